/*
 * Shows one reply inside a comment: nickname in grey and content in black, joined with a
 * full-width colon and parsed as HTML. A tap on the reply goes to the parent view model only when
 * the reply belongs to the signed-in user.
 */
package com.ys.resemble.ui.homecontent.videodetail;

import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.ys.resemble.entity.DiscussListEntry;
import com.ys.resemble.util.AppPrefs;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class DiscussItemViewModel extends ItemViewModel<VideoPlayDetailViewModel> {
    public DiscussListEntry entry;
    /**
     * Position of the parent comment in the outer list.
     */
    public int position;
    /**
     * Index of this reply within its parent's reply list.
     */
    public int index;

    public ObservableField<Spanned> contentSpanned = new ObservableField<>();

    String nicknameHtml = "";
    String contentHtml = "";

    public BindingCommand clickCommand = new BindingCommand<View>((view) -> {
        onReplyClick(view);
    });

    public DiscussItemViewModel(@NonNull VideoPlayDetailViewModel viewModel,
                                DiscussListEntry entry, int index, int position) {
        super(viewModel);
        this.entry = entry;
        this.position = position;
        this.index = index;
        nicknameHtml = "<font color=\"#999999\">" + entry.getNickname() + "</font>";
        contentHtml = "<font color=\"#000000\">：" + entry.getContent() + "</font>";
        contentSpanned.set(Html.fromHtml(nicknameHtml + contentHtml));
    }

    private void onReplyClick(View view) {
        // Only the author of the reply gets a reaction. selectedDiscuss is set before the event is
        // posted, so an observer of discussClickEvent can read it.
        if (AppPrefs.getUserId() == entry.getUser_id()) {
            viewModel.selectedDiscuss.set(DiscussItemViewModel.this);
            viewModel.discussClickEvent.postValue(view);
        }
    }
}
