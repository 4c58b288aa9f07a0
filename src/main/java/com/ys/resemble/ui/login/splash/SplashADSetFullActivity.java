/*
 * Shows a full-screen splash ad, then routes the user home. The ad entry arrives serialized in the
 * intent, and its SDK ad id is fetched and shown inside flContainer. This activity is itself the
 * ad's listener. A dismissed ad and a missing ad lead to the same routing, after which this screen
 * closes.
 */
package com.ys.resemble.ui.login.splash;

import android.os.Bundle;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.youlin.xslc.R;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.databinding.ActivitySplashAdSetFullBinding;
import com.ys.resemble.entity.AdInfoDetailEntry;
import com.ys.resemble.ui.MainActivity;
import com.ys.resemble.ui.login.SelectorSexActivity;
import com.ys.resemble.util.AppPrefs;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * 全屏开屏广告: shows the splash ad of the position-11 entry passed as "adInfoDetailEntry", then
 * goes home.
 */
public class SplashADSetFullActivity extends BaseActivity<ActivitySplashAdSetFullBinding, SplashAdSetFullViewModel> implements SplashADListener {

    @Override
    public int getLayoutResId(Bundle savedInstanceState) {
        return R.layout.activity_splash_ad_set_full;
    }

    @Override
    public int getBindingVariableId() {
        return 12;
    }

    @Override
    public SplashAdSetFullViewModel getViewModel() {
        return new SplashAdSetFullViewModel(BaseApplication.getInstance(), AppRepositoryProvider.getRepository());
    }

    @Override
    public void initData() {
        // Requires the extra: without it ad is null and reading its id throws.
        AdInfoDetailEntry ad = (AdInfoDetailEntry) getIntent().getSerializableExtra("adInfoDetailEntry");
        new SplashAD(this, ad.getSdk_ad_id(), this).fetchAndShowIn(findViewById(R.id.flContainer));
    }

    @Override
    public void onADPresent() {
    }

    /**
     * Home: the main screen once the profile is set, else the profile's first step.
     */
    @Override
    public void onADDismissed() {
        // IsUpdateUser becomes 1 once the age step runs, or when the server record says so; any
        // other value sends the user to the sex step.
        startActivity(AppPrefs.getIsUpdateUser() == 1 ? MainActivity.class : SelectorSexActivity.class);
        finish();
    }

    @Override
    public void onNoAD(AdError error) {
        // Failing to get an ad routes exactly like a closed ad, so the user is not left on an
        // empty container.
        onADDismissed();
    }
}
