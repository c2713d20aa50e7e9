/*
 * Uploads the image bytes held by the activity to AppConfig.imageUrl under the name face. It also
 * shows a progress dialog and relabels the confirm button.
 */
package cn.calritro.kindling.activity;

import android.view.View;

import cn.calritro.aframework.network.FileUploadTask;
import cn.calritro.aframework.network.NetManager;
import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.util.DialogUtil;

final class ImageUploadClickListener implements View.OnClickListener {
	final ImageActivity activity;
	
	ImageUploadClickListener(ImageActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		// 创建传送任务
        FileUploadTask task = NetManager.createUploader(activity);
        // 设置传送地址
        task.setUrl(AppConfig.imageUrl);
        // 发送文件
        task.uploadBytes(activity.imageData, "face", "png");
        // 显示加载进度条
        DialogUtil.showProgress(activity.context);
        
        activity.confirmButton.setText("上传中...");
	}
}
