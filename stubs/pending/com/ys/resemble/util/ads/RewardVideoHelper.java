// Shell of the app's util/ads/RewardVideoHelper.java (excluded by the pom until the ads issue
// joins it): only what TvDownloadPopup calls. It sits under stubs/pending, out of the ads
// excludes' reach; delete it when the real file joins.
package com.ys.resemble.util.ads;

import android.content.Context;

public class RewardVideoHelper {

    public RewardVideoHelper(Context context, String id) {
    }
}
