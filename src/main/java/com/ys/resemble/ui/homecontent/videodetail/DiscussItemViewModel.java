package com.ys.resemble.ui.homecontent.videodetail;

import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.ys.resemble.entity.DiscussListEntry;
import com.ys.resemble.util.AppPrefs;

import me.goldze.mvvmhabit.OooO00o.OooO00o.OooO0O0_2;
import me.goldze.mvvmhabit.base.OooO0o;

/**
 * One reply line under a comment. position is the parent comment's row; index is this reply's
 * place.
 */
public class DiscussItemViewModel extends OooO0o<VideoPlayDetailViewModel> {
    public DiscussListEntry entry;
    public int position;
    public int index;

    public ObservableField<Spanned> contentSpanned = new ObservableField<>();

    String nicknameHtml = "";
    String contentHtml = "";

    public OooO0O0_2 clickCommand = new OooO0O0_2<View>((view) -> {
        onReplyClick(view);
    });

    public DiscussItemViewModel(@NonNull VideoPlayDetailViewModel viewModel,
                                DiscussListEntry entry, int index, int position) {
        super(viewModel);
        this.entry = entry;
        this.position = position;
        this.index = index;
        // Grey nickname and black text joined by a full-width colon, e.g. "A：hi". Both go into the
        // HTML as is.
        nicknameHtml = "<font color=\"#999999\">" + entry.getNickname() + "</font>";
        contentHtml = "<font color=\"#000000\">：" + entry.getContent() + "</font>";
        contentSpanned.set(Html.fromHtml(nicknameHtml + contentHtml));
    }

    private void onReplyClick(View view) {
        // Only replies whose user_id equals the current user's id react. Taps on others do
        // nothing.
        if (AppPrefs.getUserId() == entry.getUser_id()) {
            ((VideoPlayDetailViewModel) OooO00o).selectedDiscuss.set(DiscussItemViewModel.this);
            ((VideoPlayDetailViewModel) OooO00o).discussClickEvent.postValue(view);
        }
    }
}
