/*
 * Full-screen tip whose background is the drawable id passed in the "image" extra; taps on the
 * container are handled by TipsFinishListener.
 */
package cn.calritro.kindling.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.calritro.kindling.R;

/**
 * 提示框页面
 */
public class TipsActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tips);

        Intent intent = getIntent();
        // Without the extra the id is 0, and setBackgroundResource(0) removes the background.
        int imageResource = intent.getIntExtra("image", 0);

        View alertContainer = findViewById(R.id.tips_container);
        alertContainer.setBackgroundResource(imageResource);
        alertContainer.setOnClickListener(new TipsFinishListener(this));
    }
}
