/*
 * Relays taps in the permission prompt to the activity: showCommand posts true and hideCommand
 * posts false to permissionEvent. MainSmallVideoActivity observes that event to either request the
 * storage permissions or show its exit dialog.
 */
package com.ys.resemble.ui.smallvideo;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ys.resemble.data.AppRepository;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class MainSmallVideoViewModel extends BaseViewModel<AppRepository> {

    //权限事件单一本地数据
    public SingleLiveEvent<Boolean> permissionEvent = new SingleLiveEvent<>();
    //隐藏页面
    public BindingCommand hideCommand = new BindingCommand<>(() -> {
        hidePermission();
    });
    //显示页面
    public BindingCommand showCommand = new BindingCommand<>(() -> {
        showPermission();
    });

    public MainSmallVideoViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * 隐藏权限页面
     */
    private void hidePermission() {
        // postValue delivers the value on the main thread, so the observer runs later rather than
        // inside the tap handler.
        permissionEvent.postValue(false);
    }

    /**
     * 显示权限页面
     */
    private void showPermission() {
        permissionEvent.postValue(true);
    }
}
