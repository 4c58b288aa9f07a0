/*
 * Shows one SDK splash ad, described by the AdInfoDetailEntry passed under "adInfoDetailEntry".
 * When it ends, the screen goes to MainActivity, or it only finishes when the "flag" extra is
 * true. initData collects missing location, phone and storage permissions and requests them first.
 * showAd then runs either right away or from the permission result. Leaving needs both the ad to
 * be over (adFinished) and the screen in front (resumed), which onADDismissed and onResume each
 * check. A 3.5 s timer leaves anyway unless finishIfReady already did (jumpDone).
 */
package com.ys.resemble.ui.login.splash;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.youlin.xslc.R;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.databinding.ActivityAdSplashBinding;
import com.ys.resemble.entity.AdInfoDetailEntry;
import com.ys.resemble.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.AppManager;

/**
 *
 *   欢迎页面广告
 */
public class SplashAdActivity extends BaseActivity<ActivityAdSplashBinding, SplashAdViewModel> {
    FrameLayout adContainer;
    /**
     * Checked one by one in initData. Only the ones not yet granted go into missingPermissions and
     * are requested.
     */
    private static final String[] requiredPermissions = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    List<String> missingPermissions = new ArrayList<>();
    /**
     * Set in onResume and cleared in onPause and finishIfReady.
     */
    boolean resumed = false;
    /**
     * Set once the ad is dismissed or no ad came.
     */
    boolean adFinished = false;
    private AdInfoDetailEntry adInfo = new AdInfoDetailEntry();
    private Handler handler = new Handler();
    /**
     * 是不是从MainActivity过来
     */
    private boolean fromMain;
    /**
     * Set by finishIfReady so that the 3.5 s timer does not navigate a second time.
     */
    private boolean jumpDone = false;
    /**
     * Leaves only when both resumed and adFinished are true. resumed is cleared first, so
     * one resume leaves at most once. Launched from MainActivity, it just finishes back to the
     * caller.
     */
    private void finishIfReady() {
        if (resumed && adFinished) {
            resumed = false;
            jumpDone = true;
            if (!fromMain) {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            } else {
                finish();
            }
        }
    }

    @Override
    public void onNetSureClick() {
        super.onNetSureClick();
        AppManager.getAppManager().AppExit();
    }

    @Override
    public void initData() {
        super.initData();
        for (String permission : requiredPermissions) {
            if (ContextCompat.checkSelfPermission(this, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                missingPermissions.add(permission);
            }
        }
        fromMain = getIntent().getBooleanExtra("flag", false);
        adInfo = (AdInfoDetailEntry) getIntent().getSerializableExtra("adInfoDetailEntry");
        adContainer = findViewById(R.id.flContainer);
        if (adInfo != null) {
            // The ad is fetched once the permissions are settled.
            if (missingPermissions.isEmpty()) {
                showAd();
            } else {
                ActivityCompat.requestPermissions(this, missingPermissions.toArray(new String[0]), 1024);
            }
        } else {
            // Without an ad entry there is nothing to show. The screen goes to MainActivity unless
            // it was started from it, then finishes.
            if (!fromMain){
                startActivity(MainActivity.class);
            }
            finish();
        }
        //防止广告显示短，同步启动计时器，超过三秒，跳过广告
        startDelayedJump();
    }

    /**
     * Shows the entry's splash ad in the container; once it is over, leaves as soon as the screen
     * is in front.
     */
    private void showAd() {
        new SplashAD(this, adInfo.getSdk_ad_id(), new SplashADListener() {
            @Override
            public void onADPresent() {
            }

            @Override
            public void onADDismissed() {
                adFinished = true;
                finishIfReady();
            }

            @Override
            public void onNoAD(AdError error) {
                // Having no ad counts as a finished ad, so the screen leaves by the same path.
                onADDismissed();
            }
        }).fetchAndShowIn(adContainer);
    }




    @Override
    public void onNetChange() {
        super.onNetChange();
        if(AppManager.getAppManager().currentActivity() == this){
            showNetChangeDialog();
        }
    }

    @Override
    public int getLayoutResId(Bundle savedInstanceState) {
        return R.layout.activity_ad_splash;
    }

    @Override
    public int getBindingVariableId() {
        return 12;
    }

    @Override
    public SplashAdViewModel getViewModel() {
        return new SplashAdViewModel(BaseApplication.getInstance(), AppRepositoryProvider.getRepository());
    }


    /**
     * Leaves after 3.5 s unless finishIfReady has already left. onDestroy removes this timer if
     * the screen closes first.
     */
    public void startDelayedJump() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!jumpDone) {
                    if (!fromMain) {
                        startActivity(MainActivity.class);
                        finish();
                    } else {
                        finish();
                    }
                }
            }
        }, 3500);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }

    /**
     * 拦截返回键和Home键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true keeps these two key codes from the default handling, which for Back would
        // close the screen mid-ad.
        if ((keyCode == KeyEvent.KEYCODE_BACK) || (keyCode == KeyEvent.KEYCODE_HOME)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // An ad that ends while the screen is in the background therefore waits for onResume
        // before leaving.
        resumed = false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The ad is shown for every result, whether permissions were granted or denied.
        showAd();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Acts on a dismissal that arrived while the screen was paused.
        resumed = true;
        finishIfReady();
    }
}
