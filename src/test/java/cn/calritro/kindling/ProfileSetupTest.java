/*
 * Robolectric tests that drive the app's screens through tap and type helpers against a backend
 * whose recorded state they read. The first test takes a flagged account (seeded with status -1)
 * through phone verification to the profile-setup screen, and the second takes a new account
 * (status 0) through three profile steps to the main screen. Each checks the seeded user record
 * afterwards for the status and fields the flow should have set. The third test checks which
 * header title the in-app browser shows, with and without a title extra.
 */
package cn.calritro.kindling;

import static cn.calritro.kindling.AppHost.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import cn.calritro.kindling.activity.ImageActivity;
import cn.calritro.kindling.activity.MainActivity;
import cn.calritro.kindling.activity.WebBrowserActivity;
import cn.calritro.kindling.activity.user.UserAuthActivity;
import cn.calritro.kindling.activity.user.UserInitActivity;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProfileSetupTest extends BackendPerClass {
	/**
	 * Looks the view up by id in the given activity and taps it, so the tests can name buttons by
	 * resource id alone.
	 */
	static void click(Activity a, int id) {
		AppHost.tap(a.findViewById(id));
	}

	@Test
	public void flaggedAccountChecksItsPhone() {
		JSONObject user = AppHost.seedUser("13900000001", "secret1", -1);
		// A seeded status of -1 makes login land on the verification screen rather than on profile
		// setup or the main screen.
		Activity auth = AppHost.logIn("13900000001", "secret1");
		assertEquals(UserAuthActivity.class, auth.getClass());
		assertEquals("13900000001", ((TextView) auth.findViewById(R.id.text_phone)).getText().toString());
		click(auth, R.id.btn_sendcode);
		// The SMS code is produced asynchronously, so the test polls until the server has recorded
		// one for this phone before reading it.
		AppHost.waitFor(() -> AppHost.server.state.smsCodes.containsKey("13900000001"));
		String code = AppHost.server.state.smsCodes.get("13900000001");
		// Always types a code that differs from the real one: if the server sent 000000 the test
		// types 111111, otherwise 000000.
		type(auth, R.id.edit_code, "000000".equals(code) ? "111111" : "000000");
		click(auth, R.id.btn_verify);
		AppHost.waitFor(() -> "验证失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
		type(auth, R.id.edit_code, code);
		click(auth, R.id.btn_verify);
		assertEquals(UserInitActivity.class, AppHost.next(auth).getClass());
		// Read after the flow, so this checks that passing verification cleared the flag from -1
		// to 0.
		assertEquals(0, user.getIntValue("status"));
	}

	@Test
	public void firstProfileInThreeSteps() {
		JSONObject user = AppHost.seedUser("13900000002", "secret1", 0);
		Activity init = AppHost.logIn("13900000002", "secret1");
		assertEquals(UserInitActivity.class, init.getClass());
		// Step 1: a sport type other than the preset one is sent (105), then the app logs in again.
		ListView types = (ListView) init.findViewById(R.id.btn_parent_confirm);
		// Row index 1 is the second sport type, and the test expects it to be stored as "2".
		AppHost.tapRow(types, 1);
		click(init, R.id.btn_delwin);
		// The refusal text becoming visible marks that step 1 finished and the second step is
		// showing.
		AppHost.waitFor(() -> init.findViewById(R.id.tv_refuse).getVisibility() == View.VISIBLE);
		assertEquals("2", user.getString("sportType"));
		// Step 2: nickname, sex and the age wheel (011).
		click(init, R.id.btn_delwin);
		// With the nickname still empty the step is rejected locally with a toast, so nothing
		// needs to be awaited here.
		assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
		type(init, R.id.step1Layout2, "Ann");
		click(init, R.id.btn_parent_confirm2);
		click(init, R.id.layout_age);
		// Tapping this button in the age dialog leaves the wheel at its default, which the next
		// line expects to be 20.
		AppHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.skip_btn));
		assertEquals("20", ((TextView) init.findViewById(R.id.tv_age)).getText().toString());
		click(init, R.id.btn_delwin);
		AppHost.waitFor(() -> init.findViewById(R.id.layout_icon).getVisibility() == View.VISIBLE);
		assertEquals("Ann", user.getString("nickname"));
		assertEquals(1, user.getIntValue("sex"));
		assertEquals(20, user.getIntValue("age"));
		// Step 3: a photo from the camera, cropped and uploaded, then 009 with its URL and 100.
		click(init, R.id.btn_photo);
		Dialog pick = ShadowDialog.getLatestDialog();
		// The picker dialog's content holds one group of options, and its first child is the
		// camera choice.
		ViewGroup options = (ViewGroup) ((ViewGroup) pick.findViewById(android.R.id.content)).getChildAt(0);
		AppHost.tap(options.getChildAt(0));
		IntentForResult camera = shadowOf(init).getNextStartedActivityForResult();
		assertEquals(9004, camera.requestCode);
		Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
		photo.eraseColor(Color.RED);
		// A 40×30 red bitmap in the "data" extra plays the camera's thumbnail, which the screen
		// then sends on to cropping with request code 1103.
		shadowOf(init).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("data", photo));
		IntentForResult crop = shadowOf(init).getNextStartedActivityForResult();
		assertEquals(1103, crop.requestCode);
		// The crop intent is only recorded, not run, so the test builds the image screen from it
		// by hand.
		ImageActivity image = Robolectric.buildActivity(ImageActivity.class, crop.intent).setup().get();
		click(image, R.id.btn_upload);
		click(image, R.id.btn_submit);
		AppHost.waitFor(image::isFinishing);
		Intent uploaded = shadowOf(image).getResultIntent();
		String url = uploaded.getStringExtra("url");
		assertNotNull(AppHost.server.stored(url));
		// Hands the image screen's code and intent back to the setup screen, just as its result
		// would arrive.
		shadowOf(init).receiveResult(crop.intent, shadowOf(image).getResultCode(), uploaded);
		// Clears the recorded starts so that next(init) returns the screen the final step opens,
		// not the earlier camera or crop.
		shadowOf(init).clearNextStartedActivities();
		AppHost.leaveMessageServiceUnbound();
		click(init, R.id.btn_delwin);
		assertEquals(MainActivity.class, AppHost.next(init).getClass());
		assertEquals(url, user.getString("icon"));
		assertEquals(1, user.getIntValue("status"));
	}

	@Test
	public void webPageShowsItsTitle() {
		String url = AppHost.server.base + "/download";
		Activity page = AppHost.start(WebBrowserActivity.class, new Intent().putExtra("url", url).putExtra("title", "下载"));
		WebView web = (WebView) page.findViewById(R.id.webView);
		assertEquals(url, shadowOf(web).getLastLoadedUrl());
		assertEquals("下载", ((TextView) page.findViewById(R.id.header_title)).getText().toString());
		// Without a title extra the page's own title shows once it arrives.
		page = AppHost.start(WebBrowserActivity.class, new Intent().putExtra("url", url));
		web = (WebView) page.findViewById(R.id.webView);
		// Plays the browser reporting the loaded page's title, which the header shows because no
		// title extra was given.
		shadowOf(web).getWebChromeClient().onReceivedTitle(web, "Kindling");
		assertEquals("Kindling", ((TextView) page.findViewById(R.id.header_title)).getText().toString());
	}
}
