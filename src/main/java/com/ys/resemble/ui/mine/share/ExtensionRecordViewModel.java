/*
 * Fetches the current user's invite records through the repository and appends them to items,
 * which the list shows through item_extension_record. The constructor sets the toolbar title.
 * loadData does the single request.
 */
package com.ys.resemble.ui.mine.share;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.youlin.xslc.R;
import com.ys.resemble.data.AppRepository;
import com.ys.resemble.entity.ExtensionRecordEntry;
import com.ys.resemble.rx.RxTransformers;
import com.ys.resemble.ui.toolbar.ToolbarViewModel;

import java.util.List;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 邀请记录: the users the current user has invited.
 */
public class ExtensionRecordViewModel extends ToolbarViewModel<AppRepository> {
    public ObservableList<ExtensionRecordEntry> items = new ObservableArrayList<>();
    public ItemBinding<ExtensionRecordEntry> itemBinding = ItemBinding.of(12, R.layout.item_extension_record);

    public ExtensionRecordViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
        title.set("邀请记录");
    }

    public void loadData() {
        // The request passes through the app's shared scheduler and error transformers before the
        // observer below gets it.
        model.getExtensionRecordList().compose(RxTransformers::applySchedulers).compose(RxTransformers::handleErrors).subscribe(new SingleObserver<BaseResponse<List<ExtensionRecordEntry>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The Disposable is registered with the view model, so the request is disposed
                // together with it.
                addSubscribe(d);
            }

            @Override
            public void onSuccess(BaseResponse<List<ExtensionRecordEntry>> response) {
                // A null result leaves the list as it is. Otherwise the entries are appended in
                // server order.
                if (response.getResult() != null) {
                    items.addAll(response.getResult());
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }
}
