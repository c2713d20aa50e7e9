/*
 * Click handler for the invite button: it sends the app's invite text as an SMS to the contact's
 * phone through the default SmsManager, then disables the button and marks it invited.
 */
package cn.calritro.kindling.adapter;

import android.telephony.SmsManager;
import android.view.View;
import android.widget.Button;

import cn.calritro.kindling.R;
import cn.calritro.kindling.bean.user.ContactMatchItemBean;

final class InviteClickListener2
  implements View.OnClickListener
{
  final ContactMatchAdapter adapter;
 private final ContactMatchItemBean contact;

 InviteClickListener2(ContactMatchAdapter adapter, ContactMatchItemBean contact)
  {
    this.adapter = adapter;
    this.contact = contact;
  }

  public final void onClick(View v)
  {
    SmsManager smsManager = SmsManager.getDefault();
    // No sent or delivery intents are passed, so the outcome of the send is not reported.
    smsManager.sendTextMessage(this.contact.getPhone(), null, adapter.context.getString(R.string.sms_invite), null, null);
    v.setEnabled(false);
    ((Button)v).setText("已邀请");
  }
}
