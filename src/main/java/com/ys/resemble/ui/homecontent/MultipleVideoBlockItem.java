/*
 * Builds a video row from the first block of a HomeMultipleEntry, turning each video into a
 * VideoItem and recording their ids as one comma-separated string. moreCommand opens
 * VideoMoreListActivity for the module. loadCommand hands this row, its live items list and the
 * collected ids to the view model's loadBlockVideos, so the view model works on the list the row
 * is already showing.
 */
package com.ys.resemble.ui.homecontent;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.youlin.xslc.R;
import com.ys.resemble.entity.HomeMultipleEntry;
import com.ys.resemble.ui.homecontent.more.VideoMoreListActivity;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MultipleVideoBlockItem extends MultiItemViewModel<HomeContentMultipleListViewModel> {
    public HomeMultipleEntry entry;
    public String videoIds="";
    public ObservableList<VideoItem> items = new ObservableArrayList<>();
    public ItemBinding<VideoItem> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        // 12：数据绑定变量 id
        itemBinding.set(12, R.layout.item_home_content_multiple_list_item_new);
    });

    // 更多命令、加载命令
    public BindingCommand moreCommand = new BindingCommand<>(() -> openMoreList());

    public BindingCommand loadCommand = new BindingCommand<>(() -> loadVideos());

    public MultipleVideoBlockItem(@NonNull HomeContentMultipleListViewModel viewModel, HomeMultipleEntry entry, String title) {
        super(viewModel);
        this.entry = entry;
        multiType = title;
        // Both the block list and the first block's vod list must be non-null and non-empty;
        // otherwise items stays empty and videoIds stays "".
        if (entry.getBlock_list()!=null&&entry.getBlock_list().size()>0
               &&(entry.getBlock_list().get(0).getVod_list()!=null&&entry.getBlock_list().get(0).getVod_list().size()>0)) {
            items.clear();
            videoIds="";
            for (int i = 0;i< this.entry.getBlock_list().get(0).getVod_list().size();i++){
                // The last id gets no trailing comma, so ids 5, 8 and 13 give "5,8,13".
                if (i==this.entry.getBlock_list().get(0).getVod_list().size()-1){
                    videoIds+=this.entry.getBlock_list().get(0).getVod_list().get(i).getId();
                }else {
                    videoIds+=this.entry.getBlock_list().get(0).getVod_list().get(i).getId()+",";
                }
                VideoItem item = new VideoItem(viewModel, this.entry.getBlock_list().get(0).getVod_list().get(i),entry.getModule_id());
                items.add(item);
            }
        }
    }

    private void openMoreList() {
        Bundle bundle = new Bundle();
        bundle.putString("videoTitle", entry.getModule_name());
        // The value sent under "videoModuleId" is the first block's topic id, not the module id.
        bundle.putInt("videoModuleId",entry.getBlock_list().get(0).getTopic_id());
        viewModel.startActivity(VideoMoreListActivity.class, bundle);
    }

    private void loadVideos() {
        viewModel.loadBlockVideos(this,entry.getBlock_list().get(0).getTopic_id(),items,videoIds,entry.getModule_id());
    }

}
