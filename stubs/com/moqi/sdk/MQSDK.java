// Stand-in for the MoQi ad SDK's entry point (com.moqi.sdk.MQSDK): it keeps what it is given.
package com.moqi.sdk;

import android.content.Context;

/**
 * The ad SDK's setup: the app id and key it was initialised with, and the user's extras.
 */
public class MQSDK {

    private static final MQSDK INSTANCE = new MQSDK();

    private Context context;
    private String appId;
    private String appKey;
    private String sex;
    private String age;
    private String extras;

    public static MQSDK getInstance() {
        return INSTANCE;
    }

    public void initSdk(Context context, String appId, String appKey) {
        this.context = context.getApplicationContext();
        this.appId = appId;
        this.appKey = appKey;
    }

    public void setExtras(String sex, String age, String extras) {
        this.sex = sex;
        this.age = age;
        this.extras = extras;
    }

    public boolean isInitialized() {
        return context != null;
    }
}
