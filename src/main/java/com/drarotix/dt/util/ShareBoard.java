/*
 * Shows a full-screen popup that shares one fixed link, title, description and image to WeChat
 * through WeChatShareUtil. The constructor stores the share content and builds the view right
 * away, so show can be called as soon as the object exists. The friend and moments buttons first
 * check WeChat support and show a toast if it is missing. Any button, or a tap on the background,
 * closes the popup.
 */
package com.drarotix.dt.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.drarotix.dt.R;
import com.drarotix.dt.ui.web.WeChatShareUtil;

/**
 * 分享弹出框
 */
public class ShareBoard extends PopupWindow implements View.OnClickListener {

    private Context context;
    private WeChatShareUtil weChatShareUtil;
    private String title;
    private String description;
    private String url;
    private Bitmap image;

    public ShareBoard(Context context, String title, String description, String url, Bitmap image) {
        this.context = context;
        // The share helper is fetched once per popup and reused by both share buttons.
        this.weChatShareUtil = WeChatShareUtil.getInstance(context);
        this.title = title;
        this.description = description;
        this.url = url;
        this.image = image;
        initView();
    }

    private void initView(){
        // The layout is inflated without a parent, so its root layout params are not applied; the
        // popup's own size settings below decide how big it is.
        View contentView = LayoutInflater.from(context).inflate(R.layout.share_board, null);
        contentView.findViewById(R.id.wechat).setOnClickListener(this);
        contentView.findViewById(R.id.wechat_circle).setOnClickListener(this);
        contentView.findViewById(R.id.btn_cancel).setOnClickListener(this);

        // The root view fills the whole popup, so a tap anywhere outside the buttons reaches this
        // listener and closes the popup.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setContentView(contentView);
        //设置PopupWindow的宽度
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置PopupWindow的高度
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置PopupWindow可获取焦点
        setFocusable(true);
        //设置非PopupWindow区域可触摸
        setOutsideTouchable(true);
        //设置PopupWindow的背景
        setBackgroundDrawable(new ColorDrawable());
        //设置PopupWindow是否能响应触摸事件
        setTouchable(true);
    }

    @Override
    public void onClick(View view) {
        // The id is read before dismissing, so the branch below still knows which button was
        // tapped.
        int id = view.getId();
        dismiss();
        if (id == R.id.wechat){
            if (weChatShareUtil.isSupportWX()){
                // 0：分享给微信好友
                weChatShareUtil.shareUrl(url, title, image, description, 0);
            }else {
                Toast.makeText(context, "手机上微信版本不支持分享到朋友圈", Toast.LENGTH_SHORT).show();
            }
        }else if (id == R.id.wechat_circle){
            if (weChatShareUtil.isSupportWX()){
                // 1：分享到朋友圈
                weChatShareUtil.shareUrl(url, title, image, description, 1);
            }else {
                Toast.makeText(context, "手机上微信版本不支持分享到朋友圈", Toast.LENGTH_SHORT).show();
            }
        }
        dismiss();
    }

    /**
     * The root view only supplies the window to attach to; the popup is centred in that window
     * with no offset.
     */
    public void show(View root) {
        showAtLocation(root, Gravity.CENTER,0, 0);
    }
}
