/*
 * Robolectric tests that drive the profile and settings screens with taps and typed text, then
 * check what reached the server's user record and what the screens show. Before each test, logIn
 * starts the server, seeds one user and logs in with it. The returned record `me` is what
 * assertions read saved fields from, and values put into it before a later login change what that
 * login returns. Screens opened for a result finish and then need returnResult to pass their
 * result code and intent back to the screen that opened them. The other helpers start a screen
 * directly, read a TextView's text or set an EditText's text.
 */
package cn.calritro.kindling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.calritro.aframework.crypto.AesCipher;
import cn.calritro.aframework.view.WheelView;
import cn.calritro.kindling.activity.ImageActivity;
import cn.calritro.kindling.activity.MainActivity;
import cn.calritro.kindling.activity.user.UserMarkEditActivity;
import cn.calritro.kindling.activity.user.UserSettingCityActivity;
import cn.calritro.kindling.activity.user.UserSettingFeedBackActivity;
import cn.calritro.kindling.activity.user.UserSettingInfoActivity;
import cn.calritro.kindling.activity.user.UserSettingPasswordActivity;
import cn.calritro.kindling.activity.user.UserSettingSportActivity;
import cn.calritro.kindling.adapter.CityListAdapter2;
import cn.calritro.kindling.adapter.CityListItem;
import cn.calritro.kindling.dialog.ListPickerDialog;

import com.alibaba.fastjson.JSONObject;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.webkit.WebView;
import cn.calritro.kindling.activity.SwitchActivity;
import cn.calritro.kindling.activity.user.UserSettingAboutActivity;
import cn.calritro.kindling.activity.user.UserSettingAgreementActivity;
import cn.calritro.kindling.activity.user.UserSettingNoticeActivity;
import cn.calritro.kindling.activity.user.UserSettingVersionActivity;
import cn.calritro.kindling.util.PrefUtil;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
	/**
	 * Used both to seed the user and for every login in this class, so the two must stay equal.
	 */
	static final String PHONE = "13800000011";
	/**
	 * Assertions read saved fields such as nickname, album or password from this record. Puts made
	 * before a login, such as album, icon or pwdStatus, shape what that login returns.
	 */
	JSONObject me;

	@Before
	public void logIn() throws Exception {
		AppHost.startServer();
		me = AppHost.seedUser(PHONE, "secret11", 1);
		// Set before the login. With 1 the password page asks for the old password;
		// firstPasswordSkipsOldOneAndNeedsSix puts 0 and logs in again to get the page without it.
		me.put("pwdStatus", 1);
		AppHost.leaveMessageServiceUnbound();
		// Every test assumes a logged-in session, so a login that lands anywhere but the main
		// screen stops the test here.
		assertEquals(MainActivity.class, AppHost.logIn(PHONE, "secret11").getClass());
	}

	@After
	public void stop() {
		AppHost.stopServer();
	}

	static <T extends Activity> T open(Class<T> type) {
		// Builds an explicit intent on the application context, so a settings screen opens on its
		// own without tapping through the main screen.
		return AppHost.start(type, new Intent(RuntimeEnvironment.getApplication(), type));
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static void type(Activity a, int id, String s) {
		// Searches from the activity's decor view, so the View overload below serves activities
		// and dialogs alike; dialogs pass their own window's decor view.
		type(a.getWindow().getDecorView(), id, s);
	}

	static void type(View root, int id, String s) {
		((EditText) root.findViewById(id)).setText(s);
	}

	/** Hands the finished child's result back to the activity that started it for a result. */
	static void returnResult(Activity parent, Activity child) {
		// The result code and intent are only final once the child is finishing, so they are read
		// after this wait and not before.
		AppHost.waitFor(child::isFinishing);
		shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
		// The condition already holds; the wait only gives the parent a turn to handle the result
		// before the caller asserts on it.
		AppHost.waitFor(() -> true);
	}

	static UserSettingInfoActivity openInfo() {
		return open(UserSettingInfoActivity.class);
	}

	@Test
	public void editBaseInfoShowsOnServerAndPage() {
		// Each test opens a fresh info page; the base info form is started from it, so the form's
		// result comes back to this page.
		UserSettingInfoActivity info = openInfo();
		// The age, height and weight fields are set as plain TextView text, skipping whatever
		// picker normally fills them.
		Activity edit = editBaseInfo(info, "Blaze");
		((TextView) edit.findViewById(R.id.profile_age_text)).setText("28");
		((TextView) edit.findViewById(R.id.profile_height_text)).setText("180");
		((TextView) edit.findViewById(R.id.profile_weight_text)).setText("75");
		// This tap on profile_city is what finishes the form. returnResult then waits for the form
		// to finish before the server record and the page are checked.
		AppHost.tap(edit.findViewById(R.id.profile_city));
		returnResult(info, edit);
		assertEquals("Blaze", me.getString("nickname"));
		assertEquals(28, me.getIntValue("age"));
		assertEquals(180, me.getIntValue("height"));
		assertEquals(75, me.getIntValue("weight"));
		assertEquals("Blaze", text(info, R.id.nickname_text));
		// The page adds a unit to the saved number: height 180 shows as "180cm".
		assertEquals("180cm", text(info, R.id.height_text));
	}

	/** Opens the base info form from my info page and types the nickname. */
	private static Activity editBaseInfo(UserSettingInfoActivity info, String nickname) {
		// avatar_layout on the info page opens the base info form; AppHost.next returns the screen
		// it started.
		AppHost.tap(info.findViewById(R.id.avatar_layout));
		Activity edit = AppHost.next(info);
		type(edit, R.id.user_nickname_edit, nickname);
		return edit;
	}

	@Test
	public void baseInfoSavesWithTheAgeLeftBlank() {
		UserSettingInfoActivity info = openInfo();
		Activity edit = editBaseInfo(info, "Blaze");
		((TextView) edit.findViewById(R.id.profile_age_text)).setText("");
		AppHost.tap(edit.findViewById(R.id.profile_city));
		returnResult(info, edit);
		assertEquals("Blaze", me.getString("nickname"));
	}

	@Test
	public void addAndDeleteMark() {
		// The existing comment below explains the wait; mark_layout0 is tapped only after it.
		UserSettingInfoActivity info = openInfo();
		// The editor gets the marks the page holds, so they load first.
		AppHost.settle();
		// chips is the page's row of mark views; it is read again after the editor returns.
		ViewGroup chips = (ViewGroup) info.findViewById(R.id.mark_layout);
		AppHost.tap(info.findViewById(R.id.mark_layout0));
		UserMarkEditActivity edit = (UserMarkEditActivity) AppHost.next(info);
		ViewGroup tiles = (ViewGroup) edit.findViewById(R.id.flowlayout_marks);
		// The last tile in the editor is the add tile, so with no marks yet it is the only child.
		AppHost.tap(tiles.getChildAt(tiles.getChildCount() - 1).findViewById(R.id.button_add));
		Dialog dialog = ShadowDialog.getLatestDialog();
		type(dialog.getWindow().getDecorView(), R.id.et_input, "夜跑");
		AppHost.tap(dialog.getWindow().getDecorView().findViewById(R.id.dialog_ok));
		// Two tiles means the new mark plus the add tile, and the server now keeps exactly one
		// mark.
		AppHost.waitFor(() -> tiles.getChildCount() == 2);
		assertEquals(1, AppHost.server.state.marks.size());
		// Backing out finishes the editor with its result, which returnResult hands to the info
		// page so its chips reload.
		edit.onBackPressed();
		returnResult(info, edit);
		AppHost.waitFor(() -> chips.getChildCount() == 1);
		assertEquals("夜跑", ((TextView) chips.getChildAt(0).findViewById(R.id.mark_text)).getText().toString());

		// Second round: tile 0 is now the mark, and the title bar's right text commits the edit;
		// afterwards the page shows no chips and the server keeps no marks.
		AppHost.tap(info.findViewById(R.id.mark_layout0));
		UserMarkEditActivity edit2 = (UserMarkEditActivity) AppHost.next(info);
		AppHost.tap(((ViewGroup) edit2.findViewById(R.id.flowlayout_marks)).getChildAt(0));
		AppHost.tap(edit2.findViewById(R.id.and_title_right_tv));
		returnResult(info, edit2);
		AppHost.waitFor(() -> chips.getChildCount() == 0);
		assertTrue(AppHost.server.state.marks.isEmpty());
	}

	/** Picks a photo with the camera, crops it and uploads it; returns the stored file's URL. */
	static String addPhoto(UserSettingInfoActivity info, int position, boolean longPress) {
		AdapterView<?> grid = (AdapterView<?>) info.findViewById(R.id.album_grid);
		if (longPress) {
			// The long-press path calls the grid's listener directly with a null view and the
			// position as id; the short path taps the row as a user would.
			grid.getOnItemLongClickListener().onItemLongClick(grid, null, position, position);
		} else {
			AppHost.tapRow(grid, position);
		}
		return pickAndUpload(info);
	}

	static String pickAndUpload(UserSettingInfoActivity info) {
		// The first option of the latest popup leads to the camera; the test then checks that the
		// started intent is an image capture for a result.
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		ViewGroup options = (ViewGroup) popup.getContentView();
		AppHost.tap(options.getChildAt(0));
		Intent camera = shadowOf(info).getNextStartedActivityForResult().intent;
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		// A 120 by 80 red bitmap under the "data" extra makes up the camera's answer;
		// receiveResult delivers it to the info page, which then starts the crop screen.
		Bitmap photo = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
		photo.eraseColor(Color.RED);
		Intent data = new Intent();
		data.putExtra("data", photo);
		shadowOf(info).receiveResult(camera, Activity.RESULT_OK, data);
		ImageActivity crop = (ImageActivity) AppHost.next(info);
		// Upload, then submit; the crop screen finishes with the stored file's URL in its result.
		AppHost.tap(crop.findViewById(R.id.btn_upload));
		AppHost.tap(crop.findViewById(R.id.btn_submit));
		AppHost.waitFor(crop::isFinishing);
		// Read before returnResult, from the crop screen's own result intent.
		String url = shadowOf(crop).getResultIntent().getStringExtra("url");
		returnResult(info, crop);
		return url;
	}

	@Test
	public void uploadPhotosThenSetAvatar() {
		UserSettingInfoActivity info = openInfo();
		// Position 0 of an empty grid adds the first photo; the next two checks show it becomes
		// both the album and the avatar.
		String first = addPhoto(info, 0, false);
		AppHost.waitFor(() -> first.equals(me.getString("album")));
		assertEquals(first, me.getString("icon"));
		// The grid must show one photo before position 1 is used, since position 1 only then holds
		// the add slot.
		AppHost.waitFor(() -> info.getAlbumCount() == 1);
		String second = addPhoto(info, 1, false);
		// The album keeps photos in upload order, joined by commas: "first,second".
		AppHost.waitFor(() -> (first + "," + second).equals(me.getString("album")));
		assertTrue(second.startsWith(AppHost.server.base));

		AdapterView<?> grid = (AdapterView<?>) info.findViewById(R.id.album_grid);
		// Long-pressing photo 1 and choosing violate_button moves it to the front: the album
		// becomes "second,first" and the icon becomes second, with the count still 2.
		grid.getOnItemLongClickListener().onItemLongClick(grid, null, 1, 1);
		AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
		AppHost.tap(menu.getWindow().getDecorView().findViewById(R.id.violate_button));
		AppHost.waitFor(() -> (second + "," + first).equals(me.getString("album")));
		assertEquals(second, me.getString("icon"));
		assertEquals(2, info.getAlbumCount());
	}

	@Test
	public void changePasswordThenLogInWithIt() {
		Activity pwd = open(UserSettingPasswordActivity.class);
		type(pwd, R.id.old_password, "wrong11");
		type(pwd, R.id.new_password, "fresh11");
		type(pwd, R.id.confirm_password, "fresh11");
		// The view with id back is this page's submit control.
		AppHost.tap(pwd.findViewById(R.id.back));
		AppHost.waitFor(() -> "旧密码输入错误".equals(ShadowToast.getTextOfLatestToast()));
		// A wrong old password leaves the stored password as it was; the server keeps it as
		// AesCipher.encrypt of the plain text.
		assertEquals(AesCipher.encrypt("secret11"), me.getString("password"));

		type(pwd, R.id.old_password, "secret11");
		AppHost.tap(pwd.findViewById(R.id.back));
		// With the right old password the page finishes, the stored value becomes the new
		// password's ciphertext, and a fresh login with it succeeds.
		AppHost.waitFor(pwd::isFinishing);
		assertEquals(AesCipher.encrypt("fresh11"), me.getString("password"));
		assertEquals(MainActivity.class, AppHost.logIn(PHONE, "fresh11").getClass());
	}

	@Test
	public void sportSavedOnServer() {
		Activity sport = open(UserSettingSportActivity.class);
		AdapterView<?> list = (AdapterView<?>) sport.findViewById(R.id.sport_lisy);
		// Row 2 is saved as sportType "3"; tapping back then leads to the main screen.
		AppHost.tapRow(list, 2);
		AppHost.tap(sport.findViewById(R.id.back));
		assertEquals(MainActivity.class, AppHost.next(sport).getClass());
		assertEquals("3", me.getString("sportType"));
	}

	@Test
	public void citySavedOnServer() {
		Activity city = open(UserSettingCityActivity.class);
		AdapterView<?> list = (AdapterView<?>) city.findViewById(R.id.city_list);
		// The city list fills its adapter after loading, so rows are read only once it is set.
		AppHost.waitFor(() -> list.getAdapter() != null);
		int row = 0;
		// Scans for the first row whose view type is 1. The loop has no bound, so the list must
		// hold such a row.
		while (list.getAdapter().getItemViewType(row) != 1) {
			row++;
		}
		// The city id is taken from the adapter before tapping, so the check below compares
		// against the item itself.
		String cityId = ((CityListItem) list.getAdapter().getItem(row)).getId();
		AppHost.waitFor(() -> list.getChildCount() > 0);
		// getChildAt counts from the first visible row, so the adapter position is reduced by
		// getFirstVisiblePosition.
		AppHost.tap(list.getChildAt(row - list.getFirstVisiblePosition()));
		assertEquals(MainActivity.class, AppHost.next(city).getClass());
		assertEquals(cityId, me.getString("city"));
	}

	@Test
	public void feedbackNeedsContent() {
		Activity fb = open(UserSettingFeedBackActivity.class);
		// Contact alone is not enough: the page stays open and the server receives no feedback.
		type(fb, R.id.contact_edit, "13900000000");
		AppHost.tap(fb.findViewById(R.id.back));
		AppHost.waitFor(() -> true);
		assertFalse(fb.isFinishing());
		assertTrue(AppHost.server.state.feedback.isEmpty());

		// Once content is filled the submit finishes the page, the server keeps the text and a
		// "提交成功" toast shows.
		type(fb, R.id.content_edit, "希望增加夜场");
		AppHost.tap(fb.findViewById(R.id.back));
		AppHost.waitFor(fb::isFinishing);
		assertEquals("希望增加夜场", AppHost.server.state.feedback.get(0).getString("content"));
		assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
	}
	@Test
	public void sideBarLettersAreTheListsSections() {
		UserSettingCityActivity city = open(UserSettingCityActivity.class);
		View bar = city.findViewById(R.id.sideBar);
		AdapterView<?> list = (AdapterView<?>) city.findViewById(R.id.city_list);
		// A finger on the bar's 24th of 33 letters: 粤, the letter of 广东省's header.
		bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, bar.getHeight() * 23.5f / 33, 0));
		assertEquals("粤", text(city, R.id.side_bar_hint));
		// The adapter maps the bar's letter to a list position; the item there must be the
		// province header named 广东省.
		CityListItem header = ((CityListAdapter2) list.getAdapter()).getItemAt(((CityListAdapter2) list.getAdapter()).getPositionForCity("粤"));
		assertEquals("广东省", header.getName());
	}

	@Test
	public void searchCityByPinyin() {
		UserSettingCityActivity city = open(UserSettingCityActivity.class);
		// back_button4 opens the search screen; the 500 ms idle lets the main looper run what is
		// posted with a delay before the next screen is read.
		AppHost.tap(city.findViewById(R.id.back_button4));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		Activity search = AppHost.next(city);
		// Typing "jinan" must leave exactly one row.
		type(search, R.id.city_search_edit, "jinan");
		AdapterView<?> list = (AdapterView<?>) search.findViewById(R.id.city_list);
		AppHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
		AppHost.tapRow(list, 0);
		// The button beside the field takes the highlighted city.
		assertEquals("确定", ((TextView) search.findViewById(R.id.city_search_button)).getText().toString());
		AppHost.tap(search.findViewById(R.id.city_search_button));
		// The search screen's result goes back to the city page, which saves the city; the second
		// idle lets it move on to the main screen.
		returnResult(city, search);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		assertEquals(MainActivity.class, AppHost.next(city).getClass());
		// The one matching city is saved as "370100".
		assertEquals("370100", me.getString("city"));
	}

	@Test
	public void editDetailInfo() {
		UserSettingInfoActivity info = openInfo();
		AppHost.tap(info.findViewById(R.id.description_layout));
		Activity edit = AppHost.next(info);
		type(edit, R.id.user_description_edit, "周末打球");
		((TextView) edit.findViewById(R.id.profile_province_text)).setText("山东省");
		((TextView) edit.findViewById(R.id.profile_city_text)).setText("青岛市");
		// The row labelled 职业 (profile_description_row) opens the profession list.
		AppHost.tap(edit.findViewById(R.id.profile_description_row));
		// The picker opens as a dialog, so the test waits until the latest dialog is a
		// ListPickerDialog.
		AppHost.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ListPickerDialog);
		Dialog picker = ShadowDialog.getLatestDialog();
		((WheelView) picker.findViewById(R.id.dw_wv_value)).setCurrentItem(2);
		AppHost.tap(picker.findViewById(R.id.dpd_btn_confirm));
		assertEquals("IT/互联网", text(edit, R.id.profile_profession_text));
		AppHost.tap(edit.findViewById(R.id.profile_city));
		returnResult(info, edit);
		assertEquals(2, me.getIntValue("profession"));
		assertEquals("周末打球", me.getString("description"));
		// Province and city are joined with one space, on the server and on the page.
		assertEquals("山东省 青岛市", me.getString("address"));
		assertEquals("山东省 青岛市", text(info, R.id.address_text));
	}

	@Test
	public void replaceAndDeletePhotos() {
		// Two photos and an icon are put into the record, and the login is repeated so the app
		// reads them.
		me.put("album", AppHost.server.base + "/files/a.png," + AppHost.server.base + "/files/b.png");
		me.put("icon", AppHost.server.base + "/files/a.png");
		AppHost.logIn(PHONE, "secret11");
		UserSettingInfoActivity info = openInfo();
		AdapterView<?> grid = (AdapterView<?>) info.findViewById(R.id.album_grid);
		grid.getOnItemLongClickListener().onItemLongClick(grid, null, 0, 0);
		// change_head_button on photo 0 replaces it: the new upload becomes the icon and takes the
		// first album slot, with b.png kept second.
		AppHost.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.change_head_button));
		String avatar = pickAndUpload(info);
		AppHost.waitFor(() -> avatar.equals(me.getString("icon")));
		assertEquals(avatar + "," + AppHost.server.base + "/files/b.png", me.getString("album"));

		grid.getOnItemLongClickListener().onItemLongClick(grid, null, 1, 1);
		// replaced_button on photo 1 removes it: the album holds only the new avatar and the grid
		// count drops to 1.
		AppHost.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.replaced_button));
		AppHost.waitFor(() -> avatar.equals(me.getString("album")));
		assertEquals(1, info.getAlbumCount());
	}

	@Test
	public void noticeTogglesSavedToPrefs() {
		Activity notice = open(UserSettingNoticeActivity.class);
		// row1 and row2 flip sound off and vibrate on. Each getBoolean default below is the
		// opposite of the expected value, so an unwritten key fails the check.
		AppHost.tap(notice.findViewById(R.id.row1));
		AppHost.tap(notice.findViewById(R.id.row2));
		// Backing out writes the prefs; AppConfig holds the same values.
		notice.onBackPressed();
		assertFalse(PrefUtil.getBoolean("noticeSound", true));
		assertTrue(PrefUtil.getBoolean("noticeVibrate", false));
		assertFalse(AppConfig.noticeSound);
		assertTrue(AppConfig.noticeVibrate);
	}

	@Test
	public void logOutReturnsToEntry() {
		Activity main = AppHost.logIn(PHONE, "secret11");
		// The fourth tab, then row_share, opens the settings screen.
		AppHost.tap(main.findViewById(R.id.settings_tab_fourth));
		AppHost.tap(main.findViewById(R.id.row_share));
		Activity settings = AppHost.next(main);
		AppHost.tap(settings.findViewById(R.id.setting_btn_exit));
		// The exit button sets result code 5001 and clears the stored password before the screen
		// finishes.
		assertEquals(5001, shadowOf(settings).getResultCode());
		assertEquals(null, PrefUtil.getString("password"));
		AppHost.waitFor(settings::isFinishing);
		Fragment my = ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.fragment_my);
		// The result is passed to the "my" fragment by hand with request code 4001; the fragment
		// then starts SwitchActivity.
		my.onActivityResult(4001, 5001, null);
		assertEquals(SwitchActivity.class, AppHost.next(main).getClass());
	}

	@Test
	public void checkUpdateRowAsksTheServer() {
		Activity main = AppHost.logIn(PHONE, "secret11");
		AppHost.tap(main.findViewById(R.id.settings_tab_fourth));
		AppHost.tap(main.findViewById(R.id.row_share));
		Activity settings = AppHost.next(main);
		AppHost.tap(settings.findViewById(R.id.layout_upgrade));
		// With the server's version record as seeded, the check ends in the "当前已是最新版本" toast.
		AppHost.waitFor(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
		// After verCode and verName in the server's version record are raised, the same tap shows
		// a dialog whose title holds "1.1".
		AppHost.server.state.version().put("verCode", 2);
		AppHost.server.state.version().put("verName", "1.1");
		AppHost.tap(settings.findViewById(R.id.layout_upgrade));
		AppHost.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString().contains("1.1"));
	}

	@Test
	public void aboutAgreementAndVersionPages() throws Exception {
		Activity about = open(UserSettingAboutActivity.class);
		// The about page shows VersionInfo.versionName as is.
		assertEquals(VersionInfo.versionName, text(about, R.id.about_txt_content2));
		Activity agreement = open(UserSettingAgreementActivity.class);
		assertTrue(text(agreement, R.id.text).length() > 0);
		Activity version = open(UserSettingVersionActivity.class);
		// The version page loads a server URL under /appversion.
		String url = shadowOf((WebView) version.findViewById(R.id.web_view)).getLastLoadedUrl();
		assertTrue(url, url.startsWith(AppHost.server.base + "/appversion"));
		// A real HTTP request to that URL must answer 200, so the page the web view would show
		// exists on the server.
		HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
		assertEquals(200, page.getResponseCode());
	}
	@Test
	public void firstPasswordSkipsOldOneAndNeedsSix() {
		// pwdStatus 0 plus a new login gives the page for a first password, with the old password
		// row gone.
		me.put("pwdStatus", 0);
		AppHost.logIn(PHONE, "secret11");
		Activity pwd = open(UserSettingPasswordActivity.class);
		assertEquals(View.GONE, pwd.findViewById(R.id.old_password_layout).getVisibility());
		type(pwd, R.id.new_password, "12345");
		type(pwd, R.id.confirm_password, "12345");
		AppHost.tap(pwd.findViewById(R.id.back));
		// Five characters are refused with an error on the new password field, and nothing is
		// sent.
		assertEquals("密码至少6位", ((EditText) pwd.findViewById(R.id.new_password)).getError().toString());
		type(pwd, R.id.new_password, "123456");
		type(pwd, R.id.confirm_password, "123456");
		AppHost.tap(pwd.findViewById(R.id.back));
		AppHost.waitFor(pwd::isFinishing);
		assertEquals(AesCipher.encrypt("123456"), me.getString("password"));
		// Six characters are saved, encrypted, and pwdStatus becomes 1.
		assertEquals(1, me.getIntValue("pwdStatus"));
	}
}
