// Stand-in for the Pangle ad SDK's (com.bytedance.sdk.openadsdk) ad loader of a context.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdNative {

    public final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }
}
