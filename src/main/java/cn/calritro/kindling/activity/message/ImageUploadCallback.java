package cn.calritro.kindling.activity.message;

import cn.calritro.aframework.network.UploadCallback;
import cn.calritro.kindling.bean.message.ImageMessage;

/**
 * 图片上传事件
 */
final class ImageUploadCallback implements UploadCallback {

    final ChatActivity chatActivity;

    /** The message of this upload, so a picture picked meanwhile does not take its URL. */
    final ImageMessage image;

    ImageUploadCallback(ChatActivity chatActivity, ImageMessage image) {
        this.chatActivity = chatActivity;
        this.image = image;
    }

    /**
     * The key is not used, and only the returned url is stored before sending.
     */
    @Override
    public final void onUploadFinished(String key, String url) {
        // 设置图片URL地址
        image.setUrl(url);

        // 发送图片消息
        chatActivity.messageManager.sendMessage(image);
    }
}
