/*
 * Lists one video's downloaded episodes and deletes the ones picked in edit mode. setEntities
 * titles the toolbar with the first episode's name and builds one row per episode, handing each
 * row the whole list. The toolbar's right button toggles edit mode and its label. deleteCommand
 * removes each selected episode from the engine and the history, from its row's list and from the
 * screen.
 */
package com.ys.resemble.ui.mine;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.youlin.xslc.R;
import com.ys.resemble.data.AppRepository;
import com.ys.resemble.entity.table.VideoDownloadEntity;
import com.ys.resemble.ui.toolbar.ToolbarViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * A video's downloaded episodes. In edit mode episodes are selected, and 删除 deletes them.
 */
public class DownloadCompleteSecondViewModel extends ToolbarViewModel<AppRepository> {
    public ObservableField<Boolean> editing = new ObservableField<>(false);
    /**
     * This class never adds to it; it only reads it when deleting and empties it afterwards.
     */
    public List<DownloadCompleteSecondItemViewModel> selectedItems = new ArrayList<>();
    public ObservableList<DownloadCompleteSecondItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<DownloadCompleteSecondItemViewModel> itemBinding = ItemBinding.of(12, R.layout.item_download_complete_second);
    public BindingCommand<?> deleteCommand = new BindingCommand<>(this::deleteSelected);

    public DownloadCompleteSecondViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    public void setEntities(List<VideoDownloadEntity> entities) {
        // Requires a non-empty list, because get(0) supplies the title.
        title.set(entities.get(0).getName());
        for (VideoDownloadEntity entity : entities) {
            items.add(new DownloadCompleteSecondItemViewModel(this, entity, entities));
        }
    }

    @Override
    protected void onRightClick() {
        editing.set(!editing.get());
        editText.set(editing.get() ? "完成" : "编辑");
    }

    private void deleteSelected() {
        for (DownloadCompleteSecondItemViewModel item : selectedItems) {
            DownloadVideoViewModel.deleteTask(item.entity.getStreamid());
            // Also removes the episode from the list held by the row, not only from the screen.
            item.entities.remove(item.entity);
            items.remove(item);
        }
        selectedItems.clear();
    }
}
