package cn.calritro.kindling.activity.message;

import cn.calritro.aframework.network.UploadCallback;

/**
 * 图片上传事件
 */
final class ImageUploadCallback implements UploadCallback {

    /**
     * pendingImage must stay set until this callback runs, because it reads that field and not a
     * message of its own.
     */
    final ChatActivity chatActivity;

    ImageUploadCallback(ChatActivity chatActivity) {
        this.chatActivity = chatActivity;
    }

    /**
     * The key is not used, and only the returned url is stored before sending.
     */
    @Override
    public final void onUploadFinished(String key, String url) {
        // 设置图片URL地址
        chatActivity.pendingImage.setUrl(url);

        // 发送图片消息
        chatActivity.messageManager.sendMessage(chatActivity.pendingImage);
    }
}
