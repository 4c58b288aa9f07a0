/*
 * Gives the layout two commands. Both go through openAgreement, which starts AgreementActivity
 * with a flag naming the document.
 */
package com.ys.resemble.ui.smallvideo;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.ys.resemble.data.AppRepository;
import com.ys.resemble.ui.mine.AgreementActivity;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 短视频我的: opens the user agreement and the privacy policy.
 */
public class MineSmallVideoViewModel extends BaseViewModel<AppRepository> {

    //用户协议
    public BindingCommand agreementCommand = new BindingCommand<>(() -> openAgreement(1));
    //隐私政策
    public BindingCommand privacyCommand = new BindingCommand<>(() -> openAgreement(2));

    public MineSmallVideoViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    private void openAgreement(int flag) {
        Bundle bundle = new Bundle();
        // The flag travels as the "flag" extra. The agreement command passes 1 and the privacy
        // command passes 2.
        bundle.putInt("flag", flag);
        startActivity(AgreementActivity.class, bundle);
    }
}
