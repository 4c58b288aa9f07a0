/*
 * Holds the splash ad screen's view model: a visible flag for data binding that starts true, plus
 * the repository passed to the base class.
 */
package com.ys.resemble.ui.login.splash;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.ys.resemble.data.AppRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 欢迎的视图模型
 */
public class SplashAdViewModel extends BaseViewModel<AppRepository> {

    public ObservableField<Boolean> visible = new ObservableField<>(true);

  public SplashAdViewModel(@NonNull Application application, AppRepository model) {
    super(application, model);
  }
}
