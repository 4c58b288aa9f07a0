/*
 * A view model for a data-bound toolbar: observable fields hold the title, subtitle, right-button
 * text and the visibility of the back and right buttons. Two binding commands route taps to
 * overridable hooks. By default, back finishes and the right button does nothing. The self field
 * holds the instance itself.
 */
package com.ys.resemble.ui.toolbar;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.BaseModel;

public class ToolbarViewModel<M extends BaseModel> extends BaseViewModel<M> {
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> subtitle = new ObservableField<>("");
    public ObservableField<String> editText = new ObservableField<>("编辑");
    public ObservableBoolean rightVisible = new ObservableBoolean(false);
    public ObservableBoolean backVisible = new ObservableBoolean(true);

    /**
     * The lambdas call the hook methods at tap time, so subclass overrides of onBackClick and
     * onRightClick take effect.
     */
    public BindingCommand backCommand = new BindingCommand(() -> onBackClick());
    public BindingCommand rightCommand = new BindingCommand(() -> onRightClick());
    public ToolbarViewModel self=this;

    public ToolbarViewModel(@NonNull Application application) {
        super(application);
    }


    public ToolbarViewModel(@NonNull Application application,M model) {
        super(application, model);

    }

    /**
     * Overriding this replaces the default finish call.
     */
    protected void onBackClick(){
        finish();
    }

    /**
     * A no-op by default; rightVisible starts false, so the right button stays hidden unless
     * something sets it.
     */
    protected void onRightClick(){

    }

}
