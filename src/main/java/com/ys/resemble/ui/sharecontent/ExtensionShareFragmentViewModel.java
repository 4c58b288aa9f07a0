/*
 * Holds the referral tab's state. requestShareInfo fetches share info from the repository through
 * a retrying, result-checking Rx chain. On success it passes the entry to bindEntry, which hands
 * it to the fragment via entryEvent and fills the invite code, count and reward texts. The type
 * argument decides whether the loading and empty flags are updated: type 0 updates them, type 1
 * leaves them as they are. Layout commands route taps to refresh, the invite-record page, or the
 * one-shot shareDialogEvent.
 */
package com.ys.resemble.ui.sharecontent;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.ys.resemble.data.AppRepository;
import com.ys.resemble.entity.ExtensionShareEntry;
import com.ys.resemble.rx.RxTransformers;
import com.ys.resemble.ui.mine.share.ExtensionRecordActivity;
import com.ys.resemble.util.ApiFallbackRetry;
import com.ys.resemble.util.ScoreFormatter;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.NetworkUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 推广分享ViewModel
 */
public class ExtensionShareFragmentViewModel extends BaseViewModel<AppRepository> {

    /**
     * Starts true with empty false, so the loading state shows until the first type-0 request
     * finishes.
     */
    public ObservableField<Boolean> loading = new ObservableField<>(true);
    public ObservableField<Boolean> empty = new ObservableField<>(false);
    /**
     * The fragment observes this to render the QR code and reward rows.
     */
    public SingleLiveEvent<ExtensionShareEntry> entryEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> shareDialogEvent = new SingleLiveEvent<>();

    public ObservableField<String> titleText = new ObservableField<>();
    //邀请码
    public ObservableField<String> inviteCode = new ObservableField<>();
    //已推广人数
    public ObservableField<String> invitedCount = new ObservableField<>();
    //每次推荐奖励
    public ObservableField<String> rewardText = new ObservableField<>();
    //刷新按钮事件
    public BindingCommand<Object> refreshCommand = new BindingCommand<>(() -> {
        loadData();
    });
    //邀请记录按钮事件
    public BindingCommand<Object> openRecordCommand = new BindingCommand<>(() -> {
        openRecordPage();
    });
    //分享按钮事件
    public BindingCommand<Object> shareCommand = new BindingCommand<>(() -> {
        onShareClick();
    });

    public ExtensionShareFragmentViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // When offline it only shows a toast and leaves the current data and flags untouched.
        if (!NetworkUtil.isNetworkAvailable(getApplication())) {
            ToastUtils.showShort("网络不可用，请检查网络");
            return;
        } else {
            // A request goes out only when isFastRefresh() is false. It uses type 0, so the loading
            // and empty flags are set again from the result.
            if (!ScoreFormatter.isFastRefresh()) {
                requestShareInfo(0);
            }
        }
    }

    //查看邀请记录
    private void openRecordPage() {
        startActivity(ExtensionRecordActivity.class);
    }

    //分享按钮点击，显示分享弹窗
    private void onShareClick() {
        // Carries no payload. The fragment opens the dialog only if it already holds an entry.
        shareDialogEvent.call();
    }

    /**
     * Every successful response passes through here, whatever its type, so the text fields and the
     * fragment's rows are refreshed together.
     */
    public void bindEntry(ExtensionShareEntry entry) {
        entryEvent.setValue(entry);
        //邀请码
        inviteCode.set("我的邀请码：" + entry.getInvited_by());
        //已推广：
        invitedCount.set("已推广：" + entry.getInvited_count() + "人");
        //每推荐一人获得至少获得奖励
        rewardText.set("人，送" + (int)(entry.getInvited_reward() / (24 * 60 * 60)) + "天免广告");
    }

    /**
     * 请求推广分享数据
     * type = 0 首次加载，1：返回页面刷新
     */
    public void requestShareInfo(final int type) {
        // Errors first pass through ApiFallbackRetry via retryWhen, and only then is handleResult
        // applied, so the observer sees failures only once retrying gives up.
        model.getExtensionShareInfo()
                .retryWhen(new ApiFallbackRetry())
                .compose(RxTransformers::handleResult)
                .compose(RxTransformers::ioToMain)
                .subscribe(new SingleObserver<BaseResponse<ExtensionShareEntry>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the subscription with the base view model so it is tracked
                        // with the model's other subscriptions.
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<ExtensionShareEntry> response) {
                        // A response that is not ok changes nothing. For type 0 this leaves
                        // loading at true.
                        if (response.isOk()) {
                            if (response.getResult() != null) {
                                if (type == 0) {
                                    loading.set(false);
                                    empty.set(false);
                                }
                                bindEntry(response.getResult());
                            } else if (type == 0) {
                                loading.set(false);
                                empty.set(true);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A type-1 refresh that fails keeps the previously shown data without any
                        // feedback.
                        if (type == 0) {
                            loading.set(false);
                            empty.set(true);
                        }
                    }
                });
    }
}
