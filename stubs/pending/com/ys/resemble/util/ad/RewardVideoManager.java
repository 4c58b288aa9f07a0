// Shell of the app's util/ad/RewardVideoManager.java (excluded by the pom until the ads issue
// joins it): only what TvDownloadPopup calls. It sits under stubs/pending, out of the ads
// excludes' reach; delete it when the real file joins.
package com.ys.resemble.util.ad;

import android.app.Activity;

public class RewardVideoManager {

    public RewardVideoManager(Activity activity, String codeId) {
    }
}
