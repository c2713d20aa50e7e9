/*
 * A crash screen that shows the crashmessage string rendered from HTML and offers exit and restart
 * buttons. Those buttons are handled by CrashExitClickListener and CrashRestartClickListener.
 */
package cn.calritro.kindling.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import cn.calritro.kindling.R;

public class CrashActivity extends Activity {
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crash);
        context=this;
        TextView messageView =(TextView)this.findViewById(R.id.crash_message);
        messageView.setText(Html.fromHtml(this.getResources().getString(R.string.crashmessage)));
        // Without LinkMovementMethod, links in the rendered HTML would display but not respond to
        // taps.
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        this.findViewById(R.id.crash_exit).setOnClickListener(new CrashExitClickListener(this));
        this.findViewById(R.id.crash_restart).setOnClickListener(new CrashRestartClickListener(this));
    }

}
