// Stand-in for the GroMore ad SDK's (com.bytedance.msdk) legacy ad slot.
package com.bytedance.msdk.api;

public class AdSlot {

    public static class Builder {
        /**
         * Ignores the count, unlike the SDK's builder, which keeps it.
         */
        public Builder setAdCount(int count) {
            return this;
        }
    }
}
