/*
 * Drives the splash screen's network steps and tells it where to go through live events. After the
 * privacy policy is accepted, onAgreePrivacy picks the app variant. loadInitData stores the config
 * and the settings it mirrors, and loadUserInfo stores the user's creation time and profile flag;
 * the two may finish in either order. pendingEntry and userLoaded hold the config event back until
 * the user record is in. A missing config short-circuits to a delayed route home.
 */
package com.ys.resemble.ui.login.splash;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ys.resemble.app.AppApplication;
import com.ys.resemble.data.AppRepository;
import com.ys.resemble.entity.AdInfoEntry;
import com.ys.resemble.entity.MineUserInfo;
import com.ys.resemble.rx.RxTransformers;
import com.ys.resemble.util.AppPrefs;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;

/**
 * 欢迎页的视图模型: loads the app config and the user record, and tells the splash where to go.
 */
public class SplashViewModel extends BaseViewModel<AppRepository> {

    public SingleLiveEvent<Void> navigateEvent = new SingleLiveEvent<>();
    /**
     * The ad config could not be loaded: go home after a short delay.
     */
    public SingleLiveEvent<Void> delayedNavigateEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> jumpEvent = new SingleLiveEvent<>();
    /**
     * Carries the whole config to the splash once both the config and the user record have come
     * back.
     */
    public SingleLiveEvent<AdInfoEntry> adEntryEvent = new SingleLiveEvent<>();
    /**
     * "0" for the full app, anything else for the short-video shell.
     */
    public SingleLiveEvent<String> privacyEvent = new SingleLiveEvent<>();

    /**
     * The app config when it arrives before the user record: the splash routes by it only once
     * the record is stored, as the route home reads the profile flag.
     */
    private AdInfoEntry pendingEntry;
    /**
     * Set on either outcome of loadUserInfo and never reset, so configs that arrive later are
     * emitted at once.
     */
    private boolean userLoaded;

    public SplashViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * The privacy policy is accepted: the app config says which app to enter, and the settings
     * mirror it as IsSmallVideo. Without a config the mirrored value decides.
     */
    public void onAgreePrivacy() {
        model.getAppConfig()
                .compose(RxTransformers::applySchedulers)
                .compose(RxTransformers::handleErrors)
                .subscribe(new SingleObserver<BaseResponse<AdInfoEntry>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<AdInfoEntry> response) {
                        AdInfoEntry config = response.getResult();
                        // A null config or a missing is_small_video keeps the previously stored
                        // value instead of overwriting it.
                        if (config != null && config.getIs_small_video() != null) {
                            AppPrefs.setIsSmallVideo(config.getIs_small_video());
                        }
                        // The event always carries the stored setting, not the response, so
                        // success and failure report the same way.
                        privacyEvent.setValue(AppPrefs.getIsSmallVideo());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network failure falls back to whatever the settings already hold.
                        privacyEvent.setValue(AppPrefs.getIsSmallVideo());
                    }
                });
    }

    /**
     * Loads the app config with its ad positions for the splash to route by, and keeps the values
     * the settings mirror.
     */
    public void loadInitData() {
        model.getAppConfig()
                .compose(RxTransformers::applySchedulers)
                .compose(RxTransformers::handleErrors)
                .subscribe(new SingleObserver<BaseResponse<AdInfoEntry>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<AdInfoEntry> response) {
                        AdInfoEntry config = response.getResult();
                        // Assigned even when null, so the global always reflects this call's
                        // result.
                        AppApplication.adConfig = config;
                        if (config == null) {
                            // Without a config there are no ad positions to route by, so the
                            // splash is told to go home after its delay; pendingEntry stays null,
                            // and the later user record emits nothing.
                            delayedNavigateEvent.call();
                            return;
                        }
                        AppApplication.apiConfList = config.getApi_conf();
                        AppPrefs.setAdDownloadNum(config.getAd_download_num());
                        AppPrefs.setMaxViewNum(config.getMax_view_num());
                        AppPrefs.setBackgroundAdTime(config.getBackground_ad_time());
                        AppPrefs.setVodFeedbackTags(config.getVod_feedback_tags());
                        // Example: if the config lands first, userLoaded is false and the config
                        // waits in pendingEntry until loadUserInfo returns and onUserLoaded emits
                        // it. If the user record came first, the config is emitted here directly.
                        if (userLoaded) {
                            adEntryEvent.setValue(config);
                        } else {
                            pendingEntry = config;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Routes the same way as a null config, so adEntryEvent does not fire for
                        // this attempt.
                        delayedNavigateEvent.call();
                    }
                });
    }

    /**
     * Loads this device's user record: when it was created, which starts the share-state day
     * count, and whether the profile was set. Then the splash may route by the app config.
     */
    public void loadUserInfo() {
        model.getUserInfo()
                .compose(RxTransformers::applySchedulers)
                .compose(RxTransformers::handleErrors)
                .subscribe(new SingleObserver<BaseResponse<MineUserInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<MineUserInfo> response) {
                        MineUserInfo user = response.getResult();
                        // create_time is kept only when present, so an earlier stored value
                        // survives a record without one.
                        if (user != null && user.getCreate_time() != null) {
                            AppPrefs.setCreateTime(user.getCreate_time());
                        }
                        if (user != null) {
                            // The server's value replaces the local one; the splash ad screen
                            // later compares it to 1 to choose between the main screen and the sex
                            // step.
                            AppPrefs.setIsUpdateUser(user.getIs_update_user());
                        }
                        onUserLoaded();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request still releases any waiting config, so an unavailable
                        // user record alone does not stop the splash from routing.
                        onUserLoaded();
                    }
                });
    }

    private void onUserLoaded() {
        userLoaded = true;
        // Emits the parked config at most once and then clears it, so a second call has nothing to
        // send again.
        if (pendingEntry != null) {
            adEntryEvent.setValue(pendingEntry);
            pendingEntry = null;
        }
    }
}
