/*
 * Loads one special's videos once and wraps each in a SpecialDetailItemViewModel bound to
 * item_special_detail_result, with each row holding this view model and its video. It shares its
 * request and flow with SpecialDetailNewViewModel and differs only in row type and layout; the
 * toolbar comes from ToolbarViewModel.
 */
package com.ys.resemble.ui.channelcontent;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.youlin.xslc.R;
import com.ys.resemble.data.AppRepository;
import com.ys.resemble.entity.RecommandVideosEntity;
import com.ys.resemble.rx.RxTransformers;
import com.ys.resemble.ui.homecontent.videodetail.VideoPlayDetailActivity;
import com.ys.resemble.ui.toolbar.ToolbarViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 专题列表: a special's videos in a grid; a tap opens the video.
 */
public class SpecialDetailViewModel extends ToolbarViewModel<AppRepository> {
    public ObservableList<SpecialDetailItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<SpecialDetailItemViewModel> itemBinding = ItemBinding.of(12, R.layout.item_special_detail_result);

    public SpecialDetailViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    public void loadData(int id) {
        // Errors are only printed, and a non-OK answer counts as one through handleErrors, so the
        // grid then stays empty.
        addSubscribe(model.getSpecialVideos(id).compose(RxTransformers::applySchedulers).compose(RxTransformers::handleErrors)
                .subscribe(response -> {
                    // Items are appended and never cleared, so calling loadData twice lists the
                    // videos twice.
                    for (RecommandVideosEntity video : response.getResult()) {
                        items.add(new SpecialDetailItemViewModel(this, video));
                    }
                }, Throwable::printStackTrace));
    }

    /**
     * Opens the video under the same "id" extra the channel tab's video tap uses.
     */
    public void onVideoClick(RecommandVideosEntity entity) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", entity.getId());
        startActivity(VideoPlayDetailActivity.class, bundle);
    }
}
