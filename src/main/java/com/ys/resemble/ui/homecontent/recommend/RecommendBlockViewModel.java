/*
 * Builds the view model for one recommendation module. The constructor takes the video list of the
 * first block, wraps each video in a RecommendVideoEntryViewModel that uses one shared item
 * layout, and records their ids as a comma-joined string. Both binding commands go back to the
 * parent HomeRecommendMultipleListViewModel. One opens VideoMoreListActivity with the module name
 * and the first block's topic id. The other asks the parent to refresh this block. Both commands
 * read block_list.get(0), so they rely on the module having at least one block.
 */
package com.ys.resemble.ui.homecontent.recommend;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.youlin.xslc.R;
import com.ys.resemble.entity.HomeMultipleEntry;
import com.ys.resemble.entity.RecommandVideosEntity;
import com.ys.resemble.ui.homecontent.more.VideoMoreListActivity;

import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class RecommendBlockViewModel extends MultiItemViewModel<HomeRecommendMultipleListViewModel> {

    public HomeMultipleEntry topic;

    public ObservableList<RecommendVideoEntryViewModel> videoItems = new ObservableArrayList<>();

    // 12：布局中绑定的变量 id
    public ItemBinding<RecommendVideoEntryViewModel> itemBinding =
            ItemBinding.of((itemBinding, position, item) ->
                    itemBinding.set(12, R.layout.item_home_recommend_multiple_list_item_new));

    /**
     * Stays null when the module has no videos. Otherwise it holds every id in list order, so ids
     * 7, 9 and 12 give "7,9,12".
     */
    public String videoIds;

    public BindingCommand moreCommand = new BindingCommand(() -> openMore());
    public BindingCommand loadCommand = new BindingCommand(() -> loadTopicVideos());


    public RecommendBlockViewModel(@NonNull HomeRecommendMultipleListViewModel viewModel, HomeMultipleEntry topic, String moduleTitle) {
        super(viewModel);
        this.topic = topic;
        this.multiType = moduleTitle;
        // 处理视频
        if (topic.getBlock_list() != null && topic.getBlock_list().size() > 0) {
            List<RecommandVideosEntity> videos = topic.getBlock_list().get(0).getVod_list();
            if (videos != null && videos.size() > 0) {
                // Clearing first keeps the list to exactly the videos of this block.
                videoItems.clear();
                videoIds = "";
                // 逐个处理单个视频
                for (int i = 0; i < videos.size(); i++) {
                    // Only the last id is written without a trailing comma, so the string never
                    // ends in a separator.
                    if (i == videos.size() - 1) {
                        videoIds += videos.get(i).getId();
                    } else {
                        videoIds += videos.get(i).getId() + ",";
                    }
                    // Each cell gets the module id, so it reports this module on click.
                    videoItems.add(new RecommendVideoEntryViewModel(viewModel, videos.get(i), topic.getModule_id()));
                }
            }
        }
    }

    private void openMore() {
        Bundle bundle = new Bundle();
        bundle.putString("videoTitle", topic.getModule_name());
        bundle.putInt("videoModuleId", topic.getBlock_list().get(0).getTopic_id());
        viewModel.startActivity(VideoMoreListActivity.class, bundle);
    }

    private void loadTopicVideos() {
        // Passes this object and the live videoItems list so the parent can change this block's
        // items in place. It also passes the ids currently shown and the module id.
        viewModel.refreshTopicVideos(this, topic.getBlock_list().get(0).getTopic_id(), videoItems, videoIds, topic.getModule_id());
    }
}
