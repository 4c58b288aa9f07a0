/*
 * A bottom sheet, 200 dp tall, offering two image-share targets and a cancel button. While its
 * view exists, it listens on RxBus for BitmapHolder events and keeps the latest bitmap. A click on
 * either share row dismisses the dialog and passes that bitmap to ShareUtil.shareImage with a
 * target code, or shows a toast if no bitmap has arrived yet. The subscription is made in
 * onCreateView and disposed in onDestroyView.
 */
package com.ys.resemble.ui.smallvideo.view;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.youlin.xslc.R;
import com.ys.resemble.model.BitmapHolder;
import com.ys.resemble.util.ShareUtil;

import io.reactivex.annotations.Nullable;
import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * @des 底部弹出分享图片弹框
 */
public class ShareDialog extends BaseBottomSheetDialog implements View.OnClickListener {
    private LinearLayout wechatLayout,momentsLayout;
    private TextView cancelView;
    private View rootView;
    private Bitmap shareBitmap;
    private Disposable bitmapSubscription;

    private void onShareImageEvent(BitmapHolder holder) throws Exception {
        // Each event replaces the previous bitmap, so the last one posted before a click is the
        // one shared.
        shareBitmap = holder.bitmap;
    }

    private void initView(View view) {
        wechatLayout = view.findViewById(R.id.ll_wx);
        momentsLayout = view.findViewById(R.id.ll_pyq);
        cancelView = view.findViewById(R.id.tv_cancel);

        wechatLayout.setOnClickListener(this);
        momentsLayout.setOnClickListener(this);
        cancelView.setOnClickListener(this);
    }

    @Override
    protected int getSheetHeight() {
        // Overrides the full-screen default; dpToPx turns 200 dp into pixels for the current
        // density.
        return dpToPx(getContext(),200);
    }

    @Override
    public void onClick(View v) {
        // Both share rows dismiss before calling ShareUtil, and only toast while shareBitmap is
        // null; code 2 goes with ll_wx and code 1 with ll_pyq.
        switch (v.getId()){
            case R.id.ll_wx:
                if(shareBitmap != null){
                    dismiss();
                    ShareUtil.shareImage(getContext(),shareBitmap, 2);
                }else{
                    ToastUtils.showShort("分享图片地址为空");
                }
                break;
            case R.id.ll_pyq:
                if(shareBitmap != null){
                    dismiss();
                    ShareUtil.shareImage(getContext(),shareBitmap, 1);
                }else{
                    ToastUtils.showShort("分享图片地址为空");
                }
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_share, container);
        // initView wires the click listener onto the inflated rows, so it must run before the view
        // is returned.
        initView(rootView);
        // Subscribes on every onCreateView, until the view is destroyed; the share bitmap comes
        // only from these events.
        bitmapSubscription = RxBus.getDefault()
                .toObservable(BitmapHolder.class)
                .subscribe(holder -> onShareImageEvent(holder));

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing stops further bitmap events from reaching this fragment once its view is gone;
        // a bitmap already held is kept.
        bitmapSubscription.dispose();
    }
}
