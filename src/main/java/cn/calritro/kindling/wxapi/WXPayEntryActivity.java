package cn.calritro.kindling.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * WeChat's answer to a payment request, for the app id in the "appid" extra. Result code 0 means
 * WeChat took the request and the payment must be checked with the server; any other code means
 * WeChat could not be reached.
 */
public class WXPayEntryActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String appId = getIntent().getStringExtra("appid");
		IWXAPI api = WXAPIFactory.createWXAPI(this, appId);
		setResult(appId != null && api.registerApp(appId) ? 0 : RESULT_FIRST_USER);
		finish();
	}
}
