/*
 * Shows a picked or captured image for clipping and upload. The bitmap comes from
 * ImagePicker.pendingImage, and the "source" extra sets the reselect button's label. Button clicks
 * go to the image cancel, confirm and upload listeners. When an upload finishes, onUploadFinished
 * hides the progress dialog, puts the bitmap back in ImagePicker.pendingImage, returns the url
 * with RESULT_OK and finishes.
 */
package cn.calritro.kindling.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import cn.calritro.aframework.network.UploadCallback;
import cn.calritro.aframework.view.ClipImageView;
import cn.calritro.aframework.view.ClipView;
import cn.calritro.kindling.R;
import cn.calritro.kindling.event.ImagePicker;
import cn.calritro.kindling.util.DialogUtil;

public class ImageActivity extends BaseActivity  implements UploadCallback {
    private ImageView imageView;
    Context context;
    Bitmap bitmap;
    private Button reselectButton;
    Button retakeButton;
    Button confirmButton;
    byte[] imageData;
    private int source;
    ImageView previewView;
    ClipImageView clipImageView;
    ClipView clipView;
    @Override
    protected final void initView() {
        imageView = (ImageView)this.findViewById(R.id.clipimage);
        // bitmap must already be read from ImagePicker.pendingImage, which onCreate does before
        // calling initView.
        imageView.setImageBitmap(bitmap);
        reselectButton = (Button)this.findViewById(R.id.btn_reselect);
        retakeButton = (Button)this.findViewById(R.id.btn_upload);
        confirmButton = (Button)this.findViewById(2131099687);
        // This finds the same clipimage view that imageView refers to.
        clipImageView = (ClipImageView)this.findViewById(R.id.clipimage);
        clipView = (ClipView)this.findViewById(R.id.clipview);
        previewView = (ImageView)this.findViewById(R.id.preview);
        // The confirm button starts hidden.
        confirmButton.setVisibility(View.GONE);
        // Source 1 gets the "choose again" label; any other value gets the "retake" label.
        if(source==1) {
            reselectButton.setText("重新选择");
        }else{
            reselectButton.setText("重新拍摄");
        }
        this.setTitle(R.string.uploadimage);
        super.initView();
    }
    @Override
    public final void onUploadFinished(String key, String url) {
       DialogUtil.dismissProgress();
        Intent intent = new Intent();
        intent.putExtra("url",url);
        ImagePicker.pendingImage=bitmap;
        ImageActivity.this.setResult(RESULT_OK,intent);
        ImageActivity.this.finish();
    }
    @Override
    protected final void initListener() {
        reselectButton.setOnClickListener(new ImageCancelClickListener(this));
        retakeButton.setOnClickListener(new ImageConfirmClickListener(this));
        confirmButton.setOnClickListener(new ImageUploadClickListener(this));
        super.initListener();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context=this;
        this.setContentView(R.layout.activity_image);
        bitmap = ImagePicker.pendingImage;
        // Precondition: the launching intent carries an Integer "source" extra; with no extras or
        // no such key, this line throws.
        source = (Integer)this.getIntent().getExtras().get("source");
        initView();
        initListener();
    }

}
