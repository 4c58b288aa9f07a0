/*
 * One episode row inside a multi-episode download group, holding its own entity and the whole
 * group list. Outside edit mode a tap opens the player with both the episode and its siblings. In
 * edit mode a tap toggles selection and mirrors it in the parent's selectedItems; unlike the
 * first-level row, no select-all label is updated here.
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

public class DownloadCompleteSecondItemViewModel extends ItemViewModel<DownloadCompleteSecondViewModel> {
    /**
     * Field initializers run after super() and before this body, so sizeText already exists even
     * though it is declared below.
     */
    public DownloadCompleteSecondItemViewModel(@NonNull DownloadCompleteSecondViewModel viewModel, VideoDownloadEntity entity, List<VideoDownloadEntity> entities) {
        super(viewModel);
        this.parentModel = viewModel;
        this.entities = entities;
        this.entity = entity;

        // Shows this episode's own size, not the group total.
        sizeText.set(SizeFormatter.format(entity.getSize()));
    }

    public ObservableField<String> sizeText = new ObservableField<>("");
    public ObservableField<Boolean> selected = new ObservableField<>(false);

    public BindingCommand<?> playCommand = new BindingCommand<>(this::openPlayer);
    public BindingCommand<?> selectCommand = new BindingCommand<>(this::toggleSelected);

    public DownloadCompleteSecondViewModel parentModel;
    public List<VideoDownloadEntity> entities;
    public VideoDownloadEntity entity;

    private void openPlayer() {
        // Playback is blocked while editing, so taps in edit mode only select.
        if (!parentModel.editing.get()) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("videoDownloadEntry", entity);
            bundle.putSerializable("videoDownloadList", (Serializable) entities);
            // Passes flag true, whereas the single-episode path from the first-level list passes
            // false.
            bundle.putSerializable("flag", true);
            parentModel.startActivity(DownloadVideoPlayActivity.class, bundle);
        }
    }

    private void toggleSelected() {
        if (parentModel.editing.get()) {
            selected.set(!selected.get());

            if (selected.get()) {
                parentModel.selectedItems.add(this);
            } else {
                parentModel.selectedItems.remove(this);
            }
        }
    }
}
