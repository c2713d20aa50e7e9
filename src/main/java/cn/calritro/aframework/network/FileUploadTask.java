/*
 * Uploads one file or byte array as a multipart POST on an AsyncTask background thread and reports
 * the result through UploadCallback. uploadFile or uploadBytes stores the payload and its size in
 * fields, then calls execute. doInBackground runs upload, whose entity reports written bytes to
 * onBytesWritten, and onPostExecute passes the stored response to the callback. setCallback and
 * setUrl must come before either upload call. An AsyncTask executes only once, so each upload
 * needs a new task.
 */
package cn.calritro.aframework.network;

import android.os.AsyncTask;

import java.io.File;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.content.ByteArrayBody;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.util.EntityUtils;

public final class FileUploadTask extends AsyncTask implements ProgressListener {

	private UploadCallback callback;
	byte[] data;
	String extension;
	String filePath;
	String fileType;
	String response;
	private String url;
	long totalSize;
	long uploadedBytes;
	private int progress;

	/**
	 * 创建一个上传任务
	 * @param url 文件上传地址
	 */
    public FileUploadTask(String url) {
		this.url = url;
	}
    
    /**
     * Sends the parts data, exName and fileType, and a non-empty filePath takes precedence over
     * data. Any failure is printed and yields null, and the connection manager is shut down either
     * way.
     */
    private String upload() {
		HttpClient client = new DefaultHttpClient();
		BasicHttpContext context = new BasicHttpContext();
		HttpPost post = new HttpPost(this.url);
		String result = null;
		try {
			ProgressMultipartEntity entity;
			entity = new ProgressMultipartEntity(this);
            post.setEntity(entity);
			if (this.filePath != null && this.filePath.length() > 0) {
				File file = new File(this.filePath);
				entity.addPart("data", new FileBody(file));
			} else {
				entity.addPart("data", new ByteArrayBody(
						this.data, "fileName"));
			}
			entity.addPart("exName", new StringBody(
					this.extension));
			entity.addPart("fileType", new StringBody(
					this.fileType));
			HttpResponse httpResponse = client.execute(post, context);
			result = EntityUtils.toString(httpResponse.getEntity());
			this.response = result;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			client.getConnectionManager().shutdown();
		}
		return result;
	}

	public final int getProgress() {
		return this.progress;
	}

	@Override
	public final void onBytesWritten(long bytes) {
		this.uploadedBytes += bytes;
		if (this.totalSize != 0) {
			// totalSize covers only the payload, but the stream also carries multipart headers and
			// the other parts, so the ratio can pass 1 and is capped at 100. For example, 512 of
			// 2048 bytes gives 25.
			this.progress = (int) (this.uploadedBytes / (float) this.totalSize * 100.0);
			if (this.progress > 100) {
				this.progress = 100;
			}
		} else {
			this.progress = 100;
		}
		this.publishProgress(new Integer[] { Integer.valueOf(this.progress) });
	}

	public final void setCallback(UploadCallback cb) {
		this.callback = cb;
	}

	/**
	 * 设置文件上传到服务器的地址
	 * @param url 上传地址
	 */
	public final void setUrl(String url) {
		this.url = url;
	}

	public final void uploadFile(String fileType, String filePath) {
		String ext = "";
		File file = new File(filePath);
		this.totalSize = file.length();
		this.fileType = fileType;
		this.filePath = filePath;
		String name = file.getName();
		// Takes the text after the last dot unless there is no dot or the dot starts the name:
		// photo.jpg gives jpg, while .profile and README give an empty extension.
		if (name.lastIndexOf(".") != -1 && name.lastIndexOf(".") != 0) {
			ext = name.substring(name.lastIndexOf(".") + 1);
		}
		this.extension = ext;
		this.execute(new String[0]);
	}
	
	/**
	 * filePath stays unset, so upload sends the bytes and the callback receives a null path.
	 */
	public final void uploadBytes(byte[] data, String fileType, String extName){
		this.totalSize = data.length;
		this.data = data;
		this.fileType = fileType;
		this.extension = extName;
		this.execute(new String[0]);
	}

	@Override
	protected final Object doInBackground(Object... arg) {
		return this.upload();
	}

	@Override
	protected final void onCancelled() {
	}

	@Override
	protected final void onPostExecute(Object arg) {
		if (this.callback != null) {
			this.callback.onUploadFinished(this.filePath, this.response);
		}
	}

	@Override
	protected final void onPreExecute() {
	}

	@Override
	protected final void onProgressUpdate(Object... value) {
		Integer progressValue = (Integer) value[0];
		if (this.callback != null) {
			progressValue.intValue();
		}
	}
}
