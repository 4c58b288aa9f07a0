/*
 * Builds the rows of the test list once, in the constructor, from values held in AppPrefs. items
 * feeds the list through itemBinding, with item_test for each row.
 */
package com.ys.resemble.ui.mine;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.youlin.xslc.R;
import com.ys.resemble.data.AppRepository;
import com.ys.resemble.util.AppPrefs;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 测试页的视图模型: one row per stored setting worth checking.
 */
public class TestViewModel extends BaseViewModel<AppRepository> {
    public ObservableList<TestItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<TestItemViewModel> itemBinding = ItemBinding.of(12, R.layout.item_test);

    public TestViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
        // Each row is a label joined to the stored value, so a getter returning null shows as the
        // text null. The list is a snapshot taken at construction and does not follow later pref
        // changes.
        for (String text : new String[]{"接口地址：" + AppPrefs.getBaseUrl31100(), "注册时间：" + AppPrefs.getCreateTime(),
                "性别：" + AppPrefs.getIsUserSex(), "年龄：" + AppPrefs.getIsUserAge(), "头像：" + AppPrefs.getUserHeadUrl()}) {
            items.add(new TestItemViewModel(this, text));
        }
    }
}
