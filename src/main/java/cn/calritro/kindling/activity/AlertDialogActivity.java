/*
 * A dialog-styled screen that shows the title and body passed in the launching intent's "title"
 * and "content" extras. Its close view is handled by AlertDialogCloseListener, which receives this
 * activity.
 */
package cn.calritro.kindling.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.calritro.kindling.R;

public class AlertDialogActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alert_dialog);

        Intent intent = this.getIntent();
        // A missing extra gives null here, and TextView.setText(null) shows empty text rather than
        // throwing.
        String title = intent.getStringExtra("title");
        String content = intent.getStringExtra("content");
        TextView titleView = (TextView) this.findViewById(R.id.ad_title);
        TextView contentView = (TextView) this.findViewById(R.id.ad_content);
        View buttonView = this.findViewById(R.id.ad_close);
        titleView.setText(title);
        contentView.setText(content);
        buttonView.setOnClickListener(new AlertDialogCloseListener(this));
    }
}
