// Stand-in for the GroMore ad SDK's (com.bytedance.msdk) config listener.
package com.bytedance.msdk.api.v2;

public interface GMSettingConfigCallback {
    void configLoad();
}
