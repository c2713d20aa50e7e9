/*
 * Starts taking a photo through the chat's ImagePicker, then closes the bottom panel; ChatActivity
 * handles picture results under request codes 9001 and 9004.
 */
package cn.calritro.kindling.activity.message;

import android.view.View;

/**
 * 图片选择事件
 */
final class ImagePickClickListener implements View.OnClickListener {


    final ChatActivity chatActivity;

    ImagePickClickListener(ChatActivity chatActivity) {
        this.chatActivity = chatActivity;
    }

    @Override
    public final void onClick(View view) {
        // 打开相机
        chatActivity.imagePicker.takePhoto();

        chatActivity.hidePanel();
    }
}
