/*
 * One row of the completed-downloads list, standing for one or more downloaded episode records.
 * The constructor derives the title, the episode count and the summed size from the list. In edit
 * mode a tap toggles selection and keeps the parent's selectedItems and select-all label in step.
 * A tap on play opens the second-level episode list when there are several entities, or the player
 * directly when there is one.
 */
package com.ys.resemble.ui.mine;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.ys.resemble.entity.table.VideoDownloadEntity;
import com.ys.resemble.util.SizeFormatter;

import java.io.Serializable;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class DownloadCompleteItemViewModel extends ItemViewModel<DownloadCompleteViewModel> {

    //是否选择
    public ObservableField<Boolean> selected = new ObservableField<>(false);

    public ObservableField<String> sizeText = new ObservableField<>("");
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> countText = new ObservableField<>("");
    public BindingCommand<?> countCommand = new BindingCommand<>(this::checkSize);
    public BindingCommand<?> selectCommand = new BindingCommand<>(this::toggleSelected);
    public BindingCommand<?> playCommand = new BindingCommand<>(this::openDetail);

    public DownloadCompleteViewModel parentModel;

    /**
     * Must hold at least one entity when play is tapped, because the single-episode path reads
     * index 0.
     */
    public List<VideoDownloadEntity> entities;

    public DownloadCompleteItemViewModel(@NonNull DownloadCompleteViewModel viewModel, List<VideoDownloadEntity> entities) {
        super(viewModel);
        this.parentModel = viewModel;
        this.entities = entities;

        // An empty list leaves the title and count blank. One entity shows its complete name and
        // no count. Three entities take the title from the first entity's getName and set the
        // count to "共3集".
        if (entities.size() > 0) {
            if (entities.size() == 1) {
                countText.set("");
                title.set(entities.get(0).getComplete_name());
            } else {
                countText.set("共" + entities.size() + "集");
                title.set(entities.get(0).getName());
            }
        }

        // Sizes of all entities are summed, so 100 and 250 format as 350; an empty list formats 0.
        long totalSize = 0;
        for (int i = 0; i < entities.size(); i++) {
            totalSize += entities.get(i).getSize();
        }
        sizeText.set(SizeFormatter.format(totalSize));
    }

    private void checkSize() {
        entities.size();
    }

    private void toggleSelected() {
        // Taps outside edit mode are ignored.
        if (parentModel.editing.get()) {
            selected.set(!selected.get());

            if (selected.get()) {
                parentModel.selectedItems.add(this);
                // The label turns to "取消全选" only when the selected count reaches the total row
                // count. Any deselection resets it to "全选".
                if (parentModel.allItems.size() == parentModel.selectedItems.size()) {
                    parentModel.selectAllText.set("取消全选");
                }
            } else {
                parentModel.selectedItems.remove(this);
                parentModel.selectAllText.set("全选");
            }
        }
    }

    private void openDetail() {
        // Several entities go to the second-level screen as one list under "entityList", and the
        // cast needs the runtime list to be Serializable. Otherwise the first entity goes straight
        // to the player with flag false.
        if (entities.size() > 1) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("entityList", (Serializable) entities);
            parentModel.startActivity(DownloadCompleteSecondActivity.class, bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("videoDownloadEntry", entities.get(0));
            bundle.putBoolean("flag", false);
            parentModel.startActivity(DownloadVideoPlayActivity.class, bundle);
        }

    }
}
