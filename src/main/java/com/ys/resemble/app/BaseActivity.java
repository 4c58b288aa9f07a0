/*
 * Gives each screen a fixed setup. It inflates the layout through data binding, obtains the view
 * model, binds it into the layout and attaches it to the lifecycle. It then subscribes to the view
 * model's navigation events and the network-change bus, and finally calls initData. Subclasses
 * supply the layout, the variable id and the view model; RxBus subscriptions live until onDestroy.
 */
package com.ys.resemble.app;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ys.resemble.server.NetBroadcastReceiver;

import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Base of the app's screens: binds the layout to the view model, follows the view model's UI
 * events, and shows the network dialog when the network turns unsafe.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {

    protected V binding;
    protected VM viewModel;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private Dialog netChangeDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLayoutResId receives the saved state, so a subclass may pick the layout from it.
        binding = DataBindingUtil.setContentView(this, getLayoutResId(savedInstanceState));
        viewModel = createViewModel();
        // setVariable needs the view model, so createViewModel must run before it.
        // setLifecycleOwner lets LiveData in the layout update the views.
        binding.setVariable(getBindingVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        // Subscriptions come after the view model exists because they read its UC events; initData
        // runs last, when everything is wired.
        subscribeSessionEvent();
        initData();
    }

    @SuppressWarnings("unchecked")
    private VM createViewModel() {
        final VM created = getViewModel();
        // The factory hands back the instance getViewModel just built. On recreation the store
        // already holds a view model for that class, so get returns the earlier one and the new
        // instance is dropped.
        return (VM) new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) created;
            }
        }).get(created.getClass());
    }

    public abstract int getLayoutResId(Bundle savedInstanceState);

    public abstract int getBindingVariableId();

    public abstract VM getViewModel();

    public void initData() {
    }

    /**
     * Follows the view model's requests to start a screen or finish, and the network-change
     * events NetBroadcastReceiver posts.
     */
    @SuppressWarnings("unchecked")
    public void subscribeSessionEvent() {
        BaseViewModel.UIChangeLiveData uc = viewModel.getUC();
        uc.getStartActivityEvent().observe(this, params -> {
            // The event carries the target class and an optional bundle under the ParameterField
            // keys.
            Map<String, Object> map = (Map<String, Object>) params;
            startActivity((Class<?>) map.get(BaseViewModel.ParameterField.CLASS),
                    (Bundle) map.get(BaseViewModel.ParameterField.BUNDLE));
        });
        uc.getFinishEvent().observe(this, v -> finish());
        // Each NetChangeEvent calls onNetChange, and this subscription is disposed with the others
        // in onDestroy.
        addSubscribe(RxBus.getDefault().toObservable(NetBroadcastReceiver.NetChangeEvent.class)
                .subscribe(event -> onNetChange()));
    }

    /**
     * The network turned unsafe while this screen exists. Screens act only when they are in
     * front.
     */
    public void onNetChange() {
    }

    public void handleNetChange() {
        showNetChangeDialog();
    }

    public void showNetChangeDialog() {
        // Returns early while a dialog is showing, so repeated events do not stack dialogs.
        if (netChangeDialog != null && netChangeDialog.isShowing()) {
            return;
        }
        // The dialog is not cancelable, so only the button, through onNetSureClick, closes it.
        netChangeDialog = new AlertDialog.Builder(this)
                .setTitle("网络异常")
                .setMessage("检测到网络环境异常，请关闭代理或VPN后重新打开应用")
                .setPositiveButton("确定", (dialog, which) -> onNetSureClick())
                .setCancelable(false)
                .create();
        netChangeDialog.show();
    }

    public void onNetSureClick() {
        if (netChangeDialog != null) {
            netChangeDialog.dismiss();
        }
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        // A null bundle starts the screen without extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void addSubscribe(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear disposes every subscription, so bus events stop reaching a destroyed screen.
        disposables.clear();
    }
}
