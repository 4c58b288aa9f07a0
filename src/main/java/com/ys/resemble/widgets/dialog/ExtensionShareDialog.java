/*
 * Builds one share text from the entry at construction, shows it in the sheet, and hands that same
 * text to either the system share chooser or the clipboard. The text is fixed once the constructor
 * runs, so a later change to the entry does not reach it.
 */
package com.ys.resemble.widgets.dialog;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.youlin.xslc.R;
import com.ys.resemble.entity.ExtensionShareEntry;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 推广分享弹窗: a bottom sheet with the share link and invite code, which it shares or copies. The
 * text carries the code between #invited# and #@#, which SplashActivity reads from the invitee's
 * clipboard.
 */
public class ExtensionShareDialog extends BottomSheetDialog {

    private final Activity activity;
    private final String shareText;

    public ExtensionShareDialog(Context context, Activity activity, ExtensionShareEntry entry) {
        super(context);
        this.activity = activity;
        // For an invite code ABC, the text ends with " #invited#ABC#@#", so the code appears
        // twice: once for people to read and once between the markers.
        this.shareText = "我在用乐播视频，免费看大片，下载地址：" + entry.getWx_app_url()
                + " 我的邀请码：" + entry.getInvited_by() + " #invited#" + entry.getInvited_by() + "#@#";
        setContentView(R.layout.dialog_extension_share);
        ((TextView) findViewById(R.id.tv_content)).setText(shareText);
        findViewById(R.id.tv_share).setOnClickListener(v -> onShareClick());
        findViewById(R.id.tv_copy).setOnClickListener(v -> onCopyClick());
    }

    /**
     * 系统分享
     */
    private void onShareClick() {
        // The sheet closes before the chooser starts, so it is already gone when the user comes
        // back from the target app.
        dismiss();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, shareText);
        activity.startActivity(Intent.createChooser(intent, "分享到"));
    }

    /**
     * 复制分享内容
     */
    private void onCopyClick() {
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces whatever was on the clipboard, and the sheet stays open after copying.
        clipboard.setPrimaryClip(ClipData.newPlainText("share", shareText));
        ToastUtils.showShort("已复制，快去分享给好友吧");
    }
}
