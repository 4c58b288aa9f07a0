/*
 * Turns one top-level video comment into bindable state for a comment row: author name, formatted
 * time, avatar, content with its first web link made tappable, and a nested list of reply view
 * models. The constructor fills these fields once from the entry. The commands then send requests
 * to the parent VideoPlayDetailViewModel. A reply request carries this comment's position and
 * entry, a tapped link sends its URL, and load-more passes the comment id, the last loaded reply
 * id, discussItems and this object.
 */
package com.ys.resemble.ui.homecontent.videodetail;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.youlin.xslc.R;
import com.ys.resemble.entity.CommentListVideoEntry;
import com.ys.resemble.entity.DiscussListEntry;
import com.ys.resemble.model.CommentHolder;
import com.ys.resemble.util.ScoreFormatter;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.utils.DateUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CommentItemViewModel extends ItemViewModel<VideoPlayDetailViewModel> {
    /**
     * The first link the constructor finds in the content, or empty when nothing matches;
     * linkClickCommand acts only while it is empty.
     */
    private String linkUrl = "";
    public CommentListVideoEntry entry;
    public List<DiscussListEntry> discussList = new ArrayList<>();

    /**
     * Index of this comment in the outer list; copied into every reply request, every
     * DiscussItemViewModel and the load-more call.
     */
    public int position;
    /**
     * Reply count taken from the entry at construction; nothing here updates it after more replies
     * load.
     */
    public int discussSize = 0;

    public ObservableList<DiscussItemViewModel> discussItems = new ObservableArrayList<>();
    public ItemBinding<DiscussItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        // 12 为子评论 item 的绑定变量 id
        itemBinding.set(12, R.layout.item_comment_video_second_item);
    });

    public ObservableField<String> nickname = new ObservableField<>();
    public ObservableField<String> createTime = new ObservableField<>();
    public ObservableField<String> avatarUrl = new ObservableField<>();
    public ObservableField<String> contentText = new ObservableField<>();
    public ObservableField<String> extraText = new ObservableField<>();
    public ObservableField<String> moreCommentsText = new ObservableField<>();
    /**
     * 是否显示更多评论
     */
    public ObservableField<Boolean> showMore = new ObservableField<>(false);
    /**
     * 是否没有评论
     */
    public ObservableField<Boolean> noReplies = new ObservableField<>(false);
    /**
     * 是否有评论
     */
    public ObservableField<Boolean> hasReplies = new ObservableField<>(true);

    public ObservableField<SpannableStringBuilder> contentSpanned = new ObservableField<>();

    public Drawable background;

    /**
     * Opens the reply box only when no link was found, so a tap on linked text goes only to the
     * ClickableSpan.
     */
    public BindingCommand linkClickCommand = new BindingCommand<>(() -> {
        // 内容含链接时不处理
        if (!StringUtils.isEmpty(linkUrl)) return;
        CommentHolder replyTarget = new CommentHolder();
        replyTarget.setIndex(position);
        replyTarget.setEntry(entry);
        viewModel.showReplyEvent.setValue(replyTarget);
    });

    /**
     * Unlike linkClickCommand, this always posts the reply request, whether or not the text holds
     * a link.
     */
    public BindingCommand commentClickCommand = new BindingCommand<>(() -> {

        CommentHolder replyTarget = new CommentHolder();
        replyTarget.setIndex(position);
        replyTarget.setEntry(entry);
        viewModel.showReplyEvent.setValue(replyTarget);
    });

    /**
     * Hides the more-replies row before asking the parent for replies that follow the last loaded
     * one. With an empty discussList nothing is requested and the row stays hidden. Nothing runs
     * while ScoreFormatter.isFastClick() returns true.
     */
    public BindingCommand loadMoreCommand = new BindingCommand<>(() -> {
        if (!ScoreFormatter.isFastClick()) {
            showMore.set(false);

            if (discussList.size() > 0) {
                viewModel.loadMoreDiscuss(entry.getId(), discussList.get(discussList.size() - 1).getId(), discussItems, CommentItemViewModel.this, discussSize, position);
            }
        }
    });

    public BindingCommand emptyCommand = new BindingCommand<>(() -> {
    });

    public CommentItemViewModel(@NonNull final VideoPlayDetailViewModel viewModel, CommentListVideoEntry entry, int position) {
        super(viewModel);
        this.entry = entry;
        this.position = position;
        nickname.set(this.entry.getUser_info().getNickname());
        // If the timestamp cannot be parsed, the exception is printed and createTime stays unset.
        try {
            createTime.set(DateUtils.formatDateTime(DateUtils.toMillis(this.entry.getCreate_at())));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        String content = entry.getContent();
        // Empty content leaves contentSpanned null.
        if (!StringUtils.isEmpty(content)) {
            Pattern p = Pattern.compile("(http://|https://).+./");
            Matcher m = p.matcher(content);
            SpannableStringBuilder style = new SpannableStringBuilder(content);
            // Only the first match becomes clickable; any later links in the same text stay plain.
            if (m.find()) {
                linkUrl = m.group();

                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        viewModel.openUrlEvent.setValue(linkUrl);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(Color.parseColor("#365899"));       //设置链接颜色
                        ds.setUnderlineText(false);      //不显示下划线
                    }
                };

                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the link out of
                // the clickable range.
                style.setSpan(clickableSpan, m.start(), m.end(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                contentSpanned.set(style);
            } else {
                contentSpanned.set(style);
            }
        }

        // The avatar URL stays null when the head image is empty.
        if (!StringUtils.isEmpty(entry.getUser_info().getHead_img())) {
            avatarUrl.set(entry.getUser_info().getHead_img());
        }

        // A null or empty reply list sets noReplies, and any other list sets hasReplies, so the
        // two flags are opposite after construction.
        if (entry.getDiscuss_list() != null && entry.getDiscuss_list().size() > 0) {
            discussList = entry.getDiscuss_list();
            discussSize = discussList.size();

            hasReplies.set(true);
            noReplies.set(false);

            // The more-replies row shows only when the total count is above 3. For example, 5
            // shows "查看全部5条评论", while 3 hides it.
            if (entry.getDiscuss_count() > 3) {
                showMore.set(true);
                moreCommentsText.set("查看全部" + entry.getDiscuss_count() + "条评论");
            } else {
                showMore.set(false);
            }

            discussItems.clear();
            // Each reply gets its index within this list plus the parent comment's position.
            for (int i = 0; i < entry.getDiscuss_list().size(); i++) {
                DiscussItemViewModel itemViewModel = new DiscussItemViewModel(viewModel, entry.getDiscuss_list().get(i), i, position);
                discussItems.add(itemViewModel);
            }
        } else {
            hasReplies.set(false);
            noReplies.set(true);
        }
    }
}
