/*
 * Shows one booking's contact name and phone in a dialog that is either read-only or editable,
 * depending on the origin passed to configure. ContactInputWatcher records edits in the static
 * modified flag. ContactSubmitListener reads that flag to choose between closing the dialog and
 * sending lockBlock to the presenter. The dialog is built once and reused, so each configure call
 * clears the flag, rewires the buttons and shows it again.
 */
package cn.calritro.kindling.activity.manage;

import android.app.Dialog;
import android.content.Context;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.calritro.kindling.R;
import cn.calritro.kindling.presenter2.SchedulePresenter;

/**
 * @classname: ContactDialog
 * @description: It's a class to show contact details about an user.
 */
public final class ContactDialog extends Dialog {

    /**
     * Shared by all instances: ContactInputWatcher sets it, ContactSubmitListener reads it, and
     * configure clears it.
     */
    static boolean modified = false;

    Context context;
    Button cancelButton;
    Button submitButton;
    private Button callButton;
    EditText phoneEdit;
    EditText nameEdit;
    private TextView titleView;

    SchedulePresenter callback;

    private TextWatcher inputWatcher = new ContactInputWatcher(this);

    public ContactDialog(Context context, SchedulePresenter callback) {
        super(context, R.style.FullHeightDialog);
        // The title feature has to be requested before setContentView adds the content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.dialog_contact);
        this.context = context;

        cancelButton = (Button) findViewById(R.id.button_cancel);
        submitButton = (Button) findViewById(R.id.button_submit);
        callButton = (Button) findViewById(R.id.button_fetch);

        callButton.setText("拨打");

        phoneEdit = (EditText) findViewById(R.id.text_phone);
        nameEdit = (EditText) findViewById(R.id.text_name);
        titleView = (TextView) findViewById(R.id.text_title);

        callButton.setOnClickListener(new CallContactListener(this));

        this.callback = callback;
    }

    /**
     * An origin of 1 gives a read-only view; any other value gives an editable one. The recordKey
     * is only captured for the editable case's submit listener.
     */
    public final void configure(final String recordKey, String name, String phone, int origin) {

        modified = false;

        if (origin == 1) {
            cancelButton.setVisibility(View.GONE);

            // The watcher is detached before setText, so filling the fields does not count as a
            // user edit and does not set modified.
            phoneEdit.removeTextChangedListener(inputWatcher);
            nameEdit.removeTextChangedListener(inputWatcher);

            // The name goes into phoneEdit and the phone into nameEdit. CallContactListener and
            // ContactSubmitListener read the fields with the same placement.
            phoneEdit.setText(name);
            nameEdit.setText(phone);

            phoneEdit.setEnabled(false);
            nameEdit.setEnabled(false);

            submitButton.setText("返回");
            submitButton.setOnClickListener(new ContactBackListener(this));
        } else {
            cancelButton.setVisibility(View.GONE);
            submitButton.setText("返回");

            phoneEdit.removeTextChangedListener(inputWatcher);
            nameEdit.removeTextChangedListener(inputWatcher);

            phoneEdit.setEnabled(true);
            nameEdit.setEnabled(true);

            phoneEdit.setText(name);
            nameEdit.setText(phone);

            // Reattaching only after setText means that just the user's later typing shows the
            // cancel button and relabels submit.
            phoneEdit.addTextChangedListener(inputWatcher);
            nameEdit.addTextChangedListener(inputWatcher);

            cancelButton.setOnClickListener(new ContactCancelListener(this));
            // Submit starts out labelled as back. Until an edit sets modified,
            // ContactSubmitListener just closes the dialog.
            submitButton.setOnClickListener(new ContactSubmitListener(this, recordKey));
        }

        super.show();
    }
}
