/*
 * Shows a full-screen, focusable privacy consent popup whose body is a single
 * SpannableStringBuilder joined from five pieces. The two bracketed titles are clickable and open
 * AgreementActivity, with the extra flag set to 2 for one and 1 for the other. The other three
 * pieces carry click spans whose handlers do nothing. Cancel and confirm only forward to the
 * PrivacyActionListener, so dismissing the popup and acting on consent fall to that listener.
 * ClickableLinkSpan adapts a View.OnClickListener into a ClickableSpan that draws with the paint's
 * link color and no underline.
 */
package com.ys.resemble.widgets.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.youlin.xslc.R;
import com.ys.resemble.ui.mine.AgreementActivity;

public class PrivacyPolicyPopup extends PopupWindow {
    private TextView titleText, cancelButton, confirmButton, contentText;
    /**
     * While this is null, both buttons have no effect; set it through setActionListener or
     * directly.
     */
    public PrivacyActionListener actionListener;

    public interface PrivacyActionListener {
        void onCancel();
        void onConfirm();
    }

    public void setActionListener(PrivacyActionListener actionListener){
        this.actionListener = actionListener;
    }

    public PrivacyPolicyPopup(Context context) {
        super(context);

        View view = LayoutInflater.from(context).inflate(R.layout.pop_layout_show_privacy_policy, null);
        titleText = view.findViewById(R.id.tv_pop_title);
        cancelButton = view.findViewById(R.id.tv_cancel);
        confirmButton = view.findViewById(R.id.tv_sure);
        contentText = view.findViewById(R.id.tv_content);

        // The title is fixed text here and is not read from any argument.
        titleText.setText("乐播视频隐私协议政策");
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (actionListener != null){
                    actionListener.onCancel();
                }
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (actionListener != null){
                    actionListener.onConfirm();
                }
            }
        });

        // Pieces are appended in reading order. Each SpannableString gets its spans before being
        // appended, and append copies those spans into the builder at the matching offsets.
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        SpannableString ss1 = new SpannableString("    欢迎使用“乐播视频”，在您使用“乐播视频”服务之前，请仔细阅读");
        // Every setSpan range must lie within its own string; an end beyond the string's length
        // makes setSpan throw IndexOutOfBoundsException.
        ss1.setSpan(new ClickableLinkSpan(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }), 0, 35, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_666666)), 0, 35, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(ss1);


        SpannableString ss2 = new SpannableString("《乐播视频隐私政策》");
        // The span covers all 10 characters of the bracketed title, brackets included.
        ss2.setSpan(new ClickableLinkSpan(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AgreementActivity.class);
                // The two title handlers are identical except for this flag value: 2 here and 1
                // for the second title.
                intent.putExtra("flag", 2);
                context.startActivity(intent);
            }
        }), 0, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Both titles use color_42BD56, while the three plain pieces use color_666666.
        ss2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_42BD56)), 0, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(ss2);

        SpannableString ss3 = new SpannableString("与");
        ss3.setSpan(new ClickableLinkSpan(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss3.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_666666)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(ss3);

        // The second title also spans all 10 characters, brackets included.
        SpannableString ss4 = new SpannableString("《乐播视频用户协议》");
        ss4.setSpan(new ClickableLinkSpan(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AgreementActivity.class);
                intent.putExtra("flag", 1);
                context.startActivity(intent);
            }
        }), 0, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss4.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_42BD56)), 0, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(ss4);

        // This last piece holds the closing paragraphs, with embedded newlines and leading spaces
        // that indent each line.
        SpannableString ss5 = new SpannableString("，我们将严格按照经您同意的各项条款收集、使用您的个人信息，以便为您提供更好的服务。\n" +
                "   为确保您正常使用地瓜视频，我们将向您申请如下权限：\n" +
                "   1.电话权限（读取设备识别码）将用于作为用户唯一标识，提供更多账户服务\n" +
                "   2.我们可能会申请你的相机、相册/存储权限，用于头像和图片上传以及视频缓存和上传。\n" +
                "   3.当你同意使用该app时，根据监管需要你的同意获取设备信息(mac地址、androidID)。\n" +
                "   如您清楚并同意上述内容，请点击“同意”，我们将尽力保护您的个人信息安全。");

        ss5.setSpan(new ClickableLinkSpan(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }), 0, 246, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss5.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_666666)), 0, 246, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(ss5);

        // The builder is set once, after all five pieces are appended; appending to ssb later
        // would not update the view.
        contentText.setText(ssb);
        // Without LinkMovementMethod the TextView does not pass touches to its ClickableSpans, so
        // neither title would respond.
        contentText.setMovementMethod(LinkMovementMethod.getInstance());

        setContentView(view);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setTouchable(true);
        setOutsideTouchable(false);
        // Unlike AppNoticePopup and OnceVideoPopup, this popup is focusable, so it takes key focus
        // while shown.
        setFocusable(true);

        setBackgroundDrawable(context.getResources().getDrawable(R.color.popupwindow_background1));
    }

    @Override
    public void showAsDropDown(View anchor) {
        // On Android 7.0+ size the popup to the space below the anchor
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            // Example: on a display 2000 px tall with the anchor's visible bottom at 300, h = 1700
            // and the height is set to 1800.
            setHeight(h + 100);
        }
        super.showAsDropDown(anchor);
    }


    /**
     * An inner, non-static class, so each span holds a reference to the enclosing popup. Its
     * ClickableSpan and View.OnClickListener roles share one onClick, which forwards to the
     * wrapped listener; that listener must be non-null, or a click throws NullPointerException.
     */
    class ClickableLinkSpan extends ClickableSpan implements View.OnClickListener {
        private final View.OnClickListener listener;

        public ClickableLinkSpan(View.OnClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View v) {
            listener.onClick(v);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Keeps ClickableSpan's default link color but drops the underline ClickableSpan draws
            // by default.
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);
        }
    }
}
