/*
 * Builds the five age-range rows for the age screen and, when one is tapped, completes the
 * first-run profile. The pick is written to the local settings and the profile is marked as set.
 * The sex stored by the previous step is then sent with the age to the server. However the request
 * ends, the main screen opens and this screen closes.
 */
package com.ys.resemble.ui.login;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.youlin.xslc.R;
import com.ys.resemble.data.AppRepository;
import com.ys.resemble.entity.MineUserInfo;
import com.ys.resemble.rx.RxTransformers;
import com.ys.resemble.ui.MainActivity;
import com.ys.resemble.util.AppPrefs;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 选择年龄的视图模型: the age ranges to pick from; a pick completes the profile.
 */
public class SelectorAgeViewModel extends BaseViewModel<AppRepository> {
    public ObservableList<SelectorAgeItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<SelectorAgeItemViewModel> itemBinding = ItemBinding.of(12, R.layout.item_selector_age);

    public SelectorAgeViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
        // Rows appear in this array's order, youngest range first; each label is both what the row
        // shows and what gets stored and sent.
        for (String age : new String[]{"18岁以下", "18-24岁", "25-30岁", "31-40岁", "40岁以上"}) {
            items.add(new SelectorAgeItemViewModel(this, age));
        }
    }

    /**
     * Stores the profile, sends it to the server and then, whatever the answer, goes on to the
     * main screen.
     */
    public void onAgeSelected(String age) {
        AppPrefs.setIsUserAge(age);
        // Set before the request, so the splash routes to the main screen on later launches even
        // if the server update fails.
        AppPrefs.setIsUpdateUser(1);
        model.updateUser(AppPrefs.getIsUserSex(), age)
                .compose(RxTransformers::applySchedulers)
                .compose(RxTransformers::handleErrors)
                .subscribe(new SingleObserver<BaseResponse<MineUserInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<MineUserInfo> response) {
                        enterMain();
                    }

                    @Override
                    public void onError(Throwable e) {
                        enterMain();
                    }
                });
    }

    private void enterMain() {
        startActivity(MainActivity.class);
        finish();
    }
}
