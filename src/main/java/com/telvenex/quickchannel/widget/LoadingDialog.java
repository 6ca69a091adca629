/*
 * Modal loading indicator. onCreate inflates a layout found by name through ReflectResource and
 * starts a frame animation on its image. show restarts the animation and resizes and centres the
 * window, and dismiss stops the animation.
 */
package com.telvenex.quickchannel.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvenex.quickchannel.base.BaseDialog;
import com.telvenex.quickchannel.resource.ReflectResource;
import com.telvenex.quickchannel.utils.ScreenUtil;

/**
 * 自定义进度条
 */
public class LoadingDialog extends BaseDialog {
    private TextView mTvHint;
    private ImageView mImageLoading;
    private View contentView;
    private final int DEFAULT_WIDTH = 260;
    private final int DEFAULT_HEIGHT = 80;
    AnimationDrawable mLoadAnim;
    private Context mContext;

    public LoadingDialog(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout and the ids loading_tv_hint and loading_img are looked up by name at runtime,
        // so renaming them in resources breaks this lookup without any compile error.
        contentView = ReflectResource.getInstance(mContext).getLayoutView("game_sdk_dialog_loading");
        setContentView(contentView);
        initView();
        setCancelable(true);
        // The back key dismisses the dialog, but touches outside it do not.
        setCanceledOnTouchOutside(false);
    }

    private void initView() {
        mTvHint = (TextView) ReflectResource.getInstance(mContext).
                getWidgetView(contentView,"loading_tv_hint");
        mImageLoading = (ImageView) ReflectResource.getInstance(mContext).
                getWidgetView(contentView,"loading_img");
        //ImageView的背景为帧动画，调用start()后开始循环播放
        mLoadAnim = (AnimationDrawable) mImageLoading.getBackground();
        mLoadAnim.start();
    }

    @Override
    public void setMessage(CharSequence message) {
        // mTvHint is assigned only in onCreate, so a message set before show creates the dialog
        // first.
        if (mTvHint == null) {
            create();
        }
        mTvHint.setText(message);
    }

    public void setMessage(int resId) {
        if (mTvHint == null) {
            create();
        }
        mTvHint.setText(resId);
    }

    @Override
    public void show() {
        super.show();
        // dismiss stops the animation, so a dialog shown again starts it anew.
        mLoadAnim.start();
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // This runs after super.show(), so these attributes override the size the window took from
        // its content. DEFAULT_WIDTH by DEFAULT_HEIGHT are in dp and are converted to pixels by
        // ScreenUtil.
        params.width = ScreenUtil.dip2px(mContext, DEFAULT_WIDTH);
        params.height = ScreenUtil.dip2px(mContext, DEFAULT_HEIGHT);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (mLoadAnim != null) {
            mLoadAnim.stop();
        }
    }
}
