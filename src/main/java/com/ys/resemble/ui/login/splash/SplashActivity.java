/*
 * Runs the app's launch screen. initData closes the screen on rooted devices and emulators, and
 * shows the network dialog when the network is down or goes through a proxy or VPN. Otherwise it
 * registers a network-change receiver, rolls the daily counters over and starts the privacy step.
 * The view model answers through the events wired in subscribeSessionEvent: privacyEvent picks SDK
 * setup or the small-video screen, adEntryEvent picks a full-screen ad, an on-page ad list or a
 * plain delay, and the navigate events end in navigateToHome. The shared handler carries every
 * delayed step, and adLoaded tells the fallback in fetchInviteCode whether the view model already
 * answered.
 */
package com.ys.resemble.ui.login.splash;

import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;

import com.moqi.sdk.MQSDK;
import com.youlin.xslc.R;
import com.ys.resemble.app.AppApplication;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.data.local.AdNumShowDao;
import com.ys.resemble.data.local.VideoAdLookDao;
import com.ys.resemble.data.local.VideoStayTimeDao;
import com.ys.resemble.databinding.AcitivitySplashBinding;
import com.ys.resemble.entity.AdInfoDetailEntry;
import com.ys.resemble.entity.AdInfoEntry;
import com.ys.resemble.server.NetBroadcastReceiver;
import com.ys.resemble.ui.MainActivity;
import com.ys.resemble.ui.login.SelectorSexActivity;
import com.ys.resemble.ui.smallvideo.MainSmallVideoActivity;
import com.ys.resemble.util.AdDisplayHelper;
import com.ys.resemble.util.AdEventReporter;
import com.ys.resemble.util.AppPrefs;
import com.ys.resemble.util.ClipboardReader;
import com.ys.resemble.util.DeviceChecker;
import com.ys.resemble.util.JumpHelper;
import com.ys.resemble.util.RootChecker;
import com.ys.resemble.util.ScoreFormatter;
import com.ys.resemble.widgets.dialog.PrivacyPolicyPopup;

import java.text.ParseException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.AppStatusManager;
import me.goldze.mvvmhabit.utils.DateUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtils;
import me.goldze.mvvmhabit.utils.StringUtils;

/**
 *  欢迎页面
 */
public class SplashActivity extends BaseActivity<AcitivitySplashBinding, SplashViewModel> {

    /**
     * Carries every delayed step of this screen. onDestroy empties its queue, so no posted
     * navigation or popup runs after the screen is gone.
     */
    private Handler handler = new Handler();
    private PrivacyPolicyPopup privacyPopup;
    /**
     * The ad whose jump settings onJumpClicked reads. It starts as an empty AdInfoDetailEntry.
     */
    public AdInfoDetailEntry adInfoDetail = new AdInfoDetailEntry();
    /**
     * Becomes true once the view model answers with an ad entry or a delayed navigation. The 3.5 s
     * fallback in fetchInviteCode navigates only while it is still false.
     */
    private boolean adLoaded = false;

    private void onNavigateRequested(Void v) {
        navigateToHome();
    }

    /**
     * Marks the answer as arrived so the fallback stays idle, then goes home after 500 ms.
     */
    private void onDelayedNavigate(Void v) {
        adLoaded = true;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                navigateToHome();
            }
        }, 500);
    }

    /**
     * On the very first run (first-splash flag 0) it sets the flag and goes home after 200 ms with
     * no ad. On later runs a non-empty position-11 list wins and hands over to the full-screen ad
     * screen. Failing that, a non-empty position-1 list is shown on this page. With neither list
     * it goes home after 200 ms.
     */
    private void showAdEntry(AdInfoEntry entry) {
        // Set before any branch, so the 3.5 s fallback cannot navigate a second time on top of the
        // path chosen here.
        adLoaded = true;
        if (AppPrefs.getFirstSplashEnter() == 0) {
            AppPrefs.setFirstSplashEnter(1);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    navigateToHome();
                }
            }, 200);
        } else {
            if (entry.getAd_position_11() != null && entry.getAd_position_11().size() > 0) {
                Bundle bundle = new Bundle();
                // Only the first position-11 entry is passed on, under the key the full-screen ad
                // reads.
                bundle.putSerializable("adInfoDetailEntry", entry.getAd_position_11().get(0));
                // Finishing after the handover removes the splash from the back stack, so Back
                // from the ad does not return here.
                startActivity(SplashADSetFullActivity.class, bundle);
                finish();
            } else if (entry.getAd_position_1() != null && entry.getAd_position_1().size() > 0) {
                // The helper shows the ads and goes home; a tap jumps by the ad on screen.
                binding.rootLayout.setOnClickListener(v -> viewModel.jumpEvent.call());
                AdDisplayHelper.showAdList(this, entry.getAd_position_1());
            } else {
                //跳转到新的页面
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        navigateToHome();
                    }
                }, 200);
            }
        }
    }

    /**
     * Acts only on jump type 3, which opens the ad's jump URL. Every other type, including zero
     * and negatives, does nothing.
     */
    private void onJumpClicked(Void v) {
        if (adInfoDetail.getJump_type() > 0) {
            switch (adInfoDetail.getJump_type()) {

                case 3:
                    JumpHelper.openJumpUrl(this, adInfoDetail.getJump_url());
                    break;

            }
        }
    }

    /**
     * The result "0" leads to SDK setup and the normal entry. Any other string opens the
     * small-video screen. A null result would throw at equals.
     */
    private void onPrivacyResult(String result) {
        if (result.equals("0")) {
            initSdkAndEnter();
        } else {
            enterSmallVideo();
        }
    }

    /**
     * The static receiver is cleared after unregistering, so onDestroy does not unregister it a
     * second time. Unregistering a receiver twice throws IllegalArgumentException.
     */
    @Override
    public void onNetSureClick() {
        super.onNetSureClick();
        if (AppApplication.netBroadcastReceiver != null) {
            unregisterReceiver(AppApplication.netBroadcastReceiver);
            AppApplication.netBroadcastReceiver = null;
        }
        AppManager.getAppManager().AppExit();
    }

    /**
     * 初始化
     */
    @Override
    public void initData() {
        super.initData();

        // Each check ends initData early. A rooted device or an emulator closes the screen, and a
        // down, proxied or VPN network shows the dialog without going on.
        if (RootChecker.getInstance().isRooted()) {
            finish();
            return;
        }

        DeviceChecker checker = DeviceChecker.forContext(this);
        if (checker.isEmulator()) {
            finish();
            return;
        }

        if (ScoreFormatter.isNetworkUnavailable(this) || ScoreFormatter.isProxyEnabled() || ScoreFormatter.isVpnEnabled()) {
            showNetChangeDialog();
            return;
        }

        // Kept in a static field so that onNetSureClick and onDestroy can unregister it. The
        // filter covers proxy changes and connectivity changes.
        AppApplication.netBroadcastReceiver = new NetBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.PROXY_CHANGE");
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(AppApplication.netBroadcastReceiver, intentFilter);

        //广告历史
        AdNumShowDao.getInstance().insertHistory();


        // With the policy already accepted, agreement goes to the view model at once. Otherwise it
        // waits for the popup's answer.
        showPrivacyPopup();

        // DayNoLogin holds the time of the previous launch. More than 604800000 ms (seven days)
        // since then sets AllUrlSet to 1, and less sets it to 0. On a first launch (0) AllUrlSet
        // is left as it is. The current time is then stored for the next launch.
        if (AppPrefs.getDayNoLogin() > 0) {
            if (System.currentTimeMillis() - AppPrefs.getDayNoLogin() > 604800000L) {
                AppPrefs.setAllUrlSet(1);
            } else {
                AppPrefs.setAllUrlSet(0);
            }
        }
        AppPrefs.setDayNoLogin(System.currentTimeMillis());

        // Filling a missing day with today first means the first launch finds no day change below
        // and resets nothing.
        String time = AppPrefs.getDayTime();
        if (StringUtils.isEmpty(time)) {
            AppPrefs.setDayTime(DateUtils.today());
        }
        String date = DateUtils.today();
        // Daily counters and histories reset whenever the stored day differs from
        // DateUtils.today().
        if (!AppPrefs.getDayTime().equals(date)) {
            //清除数据
            AppPrefs.setAppNotice(0);
            AppPrefs.setAdMyDownloadNumFail(0);
            AppPrefs.setDayTime(DateUtils.today());
            VideoStayTimeDao.getInstance().clearHistory();
            AppPrefs.setAdLookTime(0L);
            AppPrefs.setFirstEnterDay(0);
            AppPrefs.setAdMyDownloadNum(0);
            AppPrefs.setPlayViewNum(0);
            AppPrefs.setAdErrorCode(0);
            AdNumShowDao.getInstance().update();
            VideoAdLookDao.getInstance().clearHistory();
        }

        // Once more than 86400000 ms (one day) have passed since the stored creation time, share
        // state becomes 1. The exception is a share day that already equals today. A creation time
        // that fails to parse is only logged, and share state is left untouched.
        try {
            if (!StringUtils.isEmpty(AppPrefs.getCreateTime())) {
                long dayTime = DateUtils.toMillis(AppPrefs.getCreateTime());
                long day = System.currentTimeMillis() - dayTime;
                if (day > 86400000L) {
                    if (StringUtils.isEmpty(AppPrefs.getShareDayTime())) {
                        AppPrefs.setShareState(1);
                    } else {
                        if (!AppPrefs.getShareDayTime().equals(DateUtils.today())) {
                            AppPrefs.setShareState(1);
                        }
                    }
                }
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }


    }

    @Override
    public void subscribeSessionEvent() {
        super.subscribeSessionEvent();
        // Each view-model event goes to one handler. Together they carry the flow that
        // onAgreePrivacy starts.
        viewModel.navigateEvent.observe(this, this::onNavigateRequested);
        viewModel.delayedNavigateEvent.observe(this, this::onDelayedNavigate);
        viewModel.adEntryEvent.observe(this, this::showAdEntry);
        viewModel.jumpEvent.observe(this, this::onJumpClicked);
        viewModel.privacyEvent.observe(this, this::onPrivacyResult);
    }


    @Override
    public void onNetChange() {
        super.onNetChange();
        // Shows the dialog only when this instance is the one AppManager.getAppManager().currentActivity()
        // returns.
        if (AppManager.getAppManager().currentActivity() == this) {
            showNetChangeDialog();
        }
    }

    /**
     * After 30 ms, reads the clipboard, loads the user record and arms the 3.5 s fallback.
     * Every path reports exactly one code: the text between "#invited#" and "#@#", otherwise "".
     * For example, "x#invited#AB12#@#y" reports "AB12". (.+) is greedy, so with two markers the
     * capture runs to the last "#@#".
     */
    public void fetchInviteCode() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                String code = ClipboardReader.readText(SplashActivity.this);
                // The fallback is armed after loadUserInfo starts. If neither showAdEntry nor
                // onDelayedNavigate has set adLoaded within 3.5 s, it goes home anyway.
                viewModel.loadUserInfo();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!adLoaded) {
                            navigateToHome();
                        }
                    }
                }, 3500);
                if (!StringUtils.isEmpty(code)) {
                    // The whole clipboard text is kept in the static inviteCode, whether or not it
                    // holds the markers. Only the reported code is the extracted part.
                    AppApplication.inviteCode = code;
                    Pattern pattern = Pattern.compile("#invited#(.+)#@#");
                    Matcher matcher = pattern.matcher(code);
                    if (matcher.find()) {
                        String capturedCode = matcher.group(1);
                        if (!StringUtils.isEmpty(capturedCode)) {
                            AdEventReporter.reportInviteCode(capturedCode);
                        } else {
                            AdEventReporter.reportInviteCode("");
                        }
                    } else {
                        AdEventReporter.reportInviteCode("");
                    }
                } else {
                    AdEventReporter.reportInviteCode("");
                }
            }
        }, 30);
    }


    /**
     * Goes to MainActivity when the user record is marked updated (1), and to SelectorSexActivity
     * otherwise. In both cases the splash finishes.
     */
    public void navigateToHome() {
        if (AppPrefs.getIsUpdateUser() == 1) {
            startActivity(MainActivity.class);
            finish();
        } else {
            startActivity(SelectorSexActivity.class);
            finish();
        }
    }


    /**
     * Records acceptance (0 becomes 1) but skips the SDK setup that initSdkAndEnter does, then
     * opens the small-video screen.
     */
    public void enterSmallVideo() {
        if (AppPrefs.getPrivacyPolicy() == 0) {
            AppPrefs.setPrivacyPolicy(1);
        }
        openSmallVideo();
    }


    /**
     * SDK and context setup run only on the first acceptance, while the policy is still 0. Later
     * launches run only the ready flag, loadInitData and fetchInviteCode. Sex and age extras are
     * passed only when the user record is marked updated.
     */
    public void initSdkAndEnter() {
        if (AppPrefs.getPrivacyPolicy() == 0) {
            AppPrefs.setPrivacyPolicy(1);
            ScoreFormatter.initContext(BaseApplication.getInstance());
            MQSDK.getInstance().initSdk(BaseApplication.getInstance(), "YOUR_MQSDK_APP_ID", "YOUR_MQSDK_APP_KEY");
            if (AppPrefs.getIsUpdateUser() == 1) {
                MQSDK.getInstance().setExtras(AppPrefs.getIsUserSex(), AppPrefs.getIsUserAge(), "extras_data");
            }
            AdEventReporter.reportSdkInit(true, true);

        }
        AdEventReporter.setSdkReady(false);
        viewModel.loadInitData();
        fetchInviteCode();
    }


    @Override
    public int getLayoutResId(Bundle savedInstanceState) {
        return R.layout.acitivity_splash;
    }

    @Override
    public int getBindingVariableId() {
        return 12;
    }

    @Override
    public SplashViewModel getViewModel() {
        return new SplashViewModel(BaseApplication.getInstance(), AppRepositoryProvider.getRepository());
    }


    /**
     * With the policy at 1, agreement goes straight to the view model. Otherwise showAtLocation
     * needs the root layout attached to a window, and the 100 ms delay leaves time for that.
     * Cancel closes the splash, and confirm passes agreement on.
     */
    public void showPrivacyPopup() {
        if (AppPrefs.getPrivacyPolicy() == 1) {
            viewModel.onAgreePrivacy();
        } else {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    privacyPopup = new PrivacyPolicyPopup(SplashActivity.this);
                    privacyPopup.showAtLocation(binding.rootLayout, Gravity.NO_GRAVITY, 0, 0);
                    privacyPopup.setActionListener(new PrivacyPolicyPopup.PrivacyActionListener() {
                        @Override
                        public void onCancel() {
                            privacyPopup.dismiss();
                            SplashActivity.this.finish();
                        }

                        @Override
                        public void onConfirm() {
                            privacyPopup.dismiss();
                            viewModel.onAgreePrivacy();
                        }
                    });
                }
            }, 100);
        }
    }


    /**
     * Reports an empty invite code, as fetchInviteCode does when there is none. After 50 ms it
     * swaps to the small-video screen.
     */
    public void openSmallVideo() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AdEventReporter.reportInviteCode("");
                SplashActivity.this.startActivity(MainSmallVideoActivity.class);
                SplashActivity.this.finish();
            }
        }, 50);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The app status is set before super.onCreate runs initData. A splash started on top of an
        // existing task, rather than as its root, closes at once so a relaunch does not stack a
        // second splash.
        AppStatusManager.getInstance().setAppStatus(1);
        super.onCreate(savedInstanceState);
        if (!isTaskRoot()) {
            finish();
            return;
        }
        StatusBarUtils.setLightMode(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing the popup keeps its window from outliving the activity.
        if (privacyPopup != null) {
            privacyPopup.dismiss();
            privacyPopup = null;
        }
        handler.removeCallbacksAndMessages(null);
        handler = null;
        // The receiver lives on this screen's context: a later splash in the same process must
        // not find it registered.
        if (AppApplication.netBroadcastReceiver != null) {
            unregisterReceiver(AppApplication.netBroadcastReceiver);
            AppApplication.netBroadcastReceiver = null;
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
    }
}
