/*
 * Robolectric tests of the main screen's recommend feed and of choosing a city from the located
 * position. setUp seeds one user and drops any remembered location, then sets the latitude and
 * longitude system properties that the app takes as the device's position; tearDown clears them
 * again. The helpers find the feed's PullToRefreshListView inside its fragment, unwrap the
 * header-and-footer adapter to reach the feed's own items, wait for a row count, name a row by its
 * type, and replay a pull-up gesture at the list's end. Several helpers here are static and used
 * by ReserveInfoTest as well.
 */
package cn.calritro.kindling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.calritro.kindling.activity.MainActivity;
import cn.calritro.kindling.activity.WebBrowserActivity;
import cn.calritro.kindling.activity.user.UserSettingCityActivity;
import cn.calritro.kindling.activity.user.UserSettingSportActivity;
import cn.calritro.kindling.bean.RecommendDocumentBean;
import cn.calritro.kindling.bean.RecommendItemBean;
import cn.calritro.kindling.bean.stadium.StadiumInfoBean;

import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RecommendTest {
	/**
	 * The seeded user's phone, used for every login in this class.
	 */
	static final String PHONE = "13800000509";
	/**
	 * The server-side record of the seeded user: tests put a city into it before logging in and
	 * read the saved position and city from it.
	 */
	JSONObject user;

	@Before
	public void setUp() throws Exception {
		AppHost.startServer();
		user = AppHost.seedUser(PHONE, "secret5", 1);
		AppHost.leaveMessageServiceUnbound();
		// A new process; the position is the device's: the location stand-in's setting.
		AppHost.forgetLocation();
		// The properties hold strings; feedLoadsNearThePosition expects these exact strings as the
		// saved latitude and longitude.
		System.setProperty("kindling.location.lat", "36.0671");
		System.setProperty("kindling.location.lng", "120.3826");
	}

	@After
	public void tearDown() {
		AppHost.stopServer();
		// System properties outlive a test, so they are cleared after each one.
		System.clearProperty("kindling.location.lat");
		System.clearProperty("kindling.location.lng");
	}

	static PullToRefreshListView feed(MainActivity main) {
		// The feed is found through its fragment, so this only works once the main screen has
		// added fragment_recommend.
		Fragment f = main.getSupportFragmentManager().findFragmentById(R.id.fragment_recommend);
		return (PullToRefreshListView) f.getView().findViewById(R.id.listView);
	}

	/** The feed's own adapter (the list wraps it with its loading header and footer). */
	static ListAdapter items(PullToRefreshListView list) {
		ListAdapter a = list.getRefreshableView().getAdapter();
		// Without the unwrap, counts and positions would include the list's loading header and
		// footer.
		return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
	}

	static ListAdapter waitForItems(PullToRefreshListView list, int count) {
		// Waits for at least count rows; callers that need an exact number assert it afterwards.
		AppHost.waitFor(() -> items(list) != null && items(list).getCount() >= count);
		return items(list);
	}

	static String title(ListAdapter a, int i) {
		RecommendItemBean item = (RecommendItemBean) a.getItem(i);
		// Only type 1 has a title to read; any other type reads as "gallery".
		return item.getType() == 1 ? ((RecommendDocumentBean) item.getContent()).getTitle() : "gallery";
	}

	/** The user scrolls to the end of the list and pulls it up. */
	static void pullFromTheEnd(PullToRefreshListView list) {
		ListView inner = list.getRefreshableView();
		// At most 20 scrolls of 200 px, stopping early once the last row shows; the wait after it
		// fails the test if the end was never reached.
		for (int i = 0; i < 20 && inner.getLastVisiblePosition() < inner.getCount() - 1; i++) {
			inner.scrollListBy(200);
		}
		AppHost.waitFor(() -> inner.getLastVisiblePosition() == inner.getCount() - 1);
		// A drag from 10 px above the list's bottom edge: ten moves of 30 px, 10 ms apart, then
		// the release 300 px higher at t + 200 ms.
		long t = SystemClock.uptimeMillis();
		float x = list.getWidth() / 2f;
		float y = list.getHeight() - 10f;
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		for (int i = 1; i <= 10; i++) {
			list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 30, 0));
		}
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y - 300, 0));
	}

	/** A tall screen binds both near galleries, the later one last; a tap opens its own row's photo. */
	@Test
	@Config(qualifiers = "h1600dp")
	public void feedLoadsNearThePosition() {
		// The city is set on the server before logging in, so the first feed load already uses it.
		user.put("city", "370200");
		MainActivity main = (MainActivity) AppHost.logIn(PHONE, "secret5");
		PullToRefreshListView list = feed(main);
		// The first page holds ten rows; row 0 is the article, row 1 the gallery.
		ListAdapter items = waitForItems(list, 10);
		assertEquals(10, items.getCount());
		assertEquals("周末羽毛球约战攻略", title(items, 0));
		assertEquals("gallery", title(items, 1));
		for (int i = 0; i < items.getCount(); i++) {
			// No row title starts with "北京".
			assertTrue(!title(items, i).startsWith("北京"));
		}
		// Saving the position happens apart from the feed load, so the test waits for the latitude
		// field to appear.
		AppHost.waitFor(() -> user.containsKey("latitude"));
		assertEquals("36.0671", user.getString("latitude"));
		assertEquals("120.3826", user.getString("longitude"));
		// The first row is the article, drawn with its title and subject.
		View row = items.getView(0, null, list.getRefreshableView());
		assertEquals("周末羽毛球约战攻略", ((TextView) row.findViewById(R.id.document_title_view)).getText().toString());
		// The second is a gallery: one dot per photo.
		ListView inner = list.getRefreshableView();
		// The gallery's child index is the header count plus feed row 1, less the first visible
		// position.
		View gallery = inner.getChildAt(inner.getHeaderViewsCount() + 1 - inner.getFirstVisiblePosition());
		assertEquals(2, ((ViewGroup) gallery.findViewById(R.id.dot_container)).getChildCount());
		// Tapping the gallery's photo 0 starts the web browser on the server's /download page.
		AppHost.tapRow((AdapterView<?>) gallery.findViewById(R.id.gallery_photo), 0);
		Intent web = shadowOf(main).getNextStartedActivity();
		assertEquals(WebBrowserActivity.class.getName(), web.getComponent().getClassName());
		assertEquals(AppHost.server.base + "/download", web.getStringExtra("url"));
		assertEquals("青岛市", ((TextView) main.findViewById(R.id.cityText)).getText().toString());
	}

	@Test
	public void pullFromTheEndAppendsTheNextPage() {
		user.put("city", "370200");
		MainActivity main = (MainActivity) AppHost.logIn(PHONE, "secret5");
		PullToRefreshListView list = feed(main);
		waitForItems(list, 10);
		pullFromTheEnd(list);
		// Waits for more than the first page, then checks the exact total: the second page adds
		// two rows, up to 12.
		ListAdapter items = waitForItems(list, 11);
		assertEquals(12, items.getCount());
		assertEquals("周末羽毛球约战攻略", title(items, 0));
		assertEquals("崂山徒步路线", title(items, 11));
		// Past the last page: nothing more, the list stays.
		pullFromTheEnd(list);
		AppHost.waitFor(() -> "没有了".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(12, items.getCount());
	}

	/** Waits for the dialog after login that names the located city. */
	static AlertDialog locationDialog(String cityName) {
		// A progress dialog can be the latest alert dialog while loading, so only a showing
		// non-progress dialog counts.
		AppHost.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& !(ShadowAlertDialog.getLatestAlertDialog() instanceof android.app.ProgressDialog)
				&& ShadowAlertDialog.getLatestAlertDialog().isShowing());
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		// The message is "当前定位城市为" followed by the city name.
		assertEquals("当前定位城市为" + cityName, shadowOf(d).getMessage().toString());
		return d;
	}

	@Test
	public void cityFromTheLocationIsSetOnTheServer() {
		MainActivity main = (MainActivity) AppHost.logIn(PHONE, "secret5");
		AlertDialog d = locationDialog("青岛市");
		// Accepting the located city saves code "370200" on the server, shows 青岛市 and updates
		// AppConfig.myInfo.
		AppHost.tap(d.getButton(DialogInterface.BUTTON_POSITIVE));
		AppHost.waitFor(() -> "370200".equals(user.getString("city")));
		TextView city = (TextView) main.findViewById(R.id.cityText);
		AppHost.waitFor(() -> "青岛市".equals(city.getText().toString()));
		assertEquals("370200", AppConfig.myInfo.getCity());
		assertNotNull(items(feed(main)));
	}

	@Test
	public void switchToTheDefaultCityGivesQingdaoAndItsStadiums() {
		// Overrides the located city name; cleared in finally so other tests get the default.
		System.setProperty("kindling.location.city", "北京市");
		try {
			MainActivity main = (MainActivity) AppHost.logIn(PHONE, "secret5");
			// Declining the located 北京市 still leaves the user on 370200, shown as 青岛市.
			AppHost.tap(locationDialog("北京市").getButton(DialogInterface.BUTTON_NEGATIVE));
			AppHost.waitFor(() -> "370200".equals(user.getString("city")));
			TextView city = (TextView) main.findViewById(R.id.cityText);
			AppHost.waitFor(() -> "青岛市".equals(city.getText().toString()));
			AppHost.tap(main.findViewById(R.id.sign_tab));
			ListView stadiums = StadiumTest.rows(main, R.id.stadiumList);
			// The stadium tab then lists ten stadiums, each with 青岛市 in its address.
			AppHost.waitFor(() -> StadiumTest.shown(stadiums).size() == 10);
			for (StadiumInfoBean stadium : StadiumTest.shown(stadiums)) {
				assertTrue(stadium.getAddress().contains("青岛市"));
			}
		} finally {
			System.clearProperty("kindling.location.city");
		}
	}

	@Test
	public void feedRowsAndHeaderOpenTheirScreens() {
		user.put("city", "370200");
		MainActivity main = (MainActivity) AppHost.logIn(PHONE, "secret5");
		PullToRefreshListView list = feed(main);
		waitForItems(list, 10);
		ListView inner = list.getRefreshableView();
		// Row 0 of the feed sits under the list's loading header.
		AppHost.tapRow(inner, inner.getHeaderViewsCount());
		Intent web = shadowOf(main).getNextStartedActivity();
		assertEquals(WebBrowserActivity.class.getName(), web.getComponent().getClassName());
		assertEquals(AppHost.server.base + "/download", web.getStringExtra("url"));
		// row_location starts the sport settings screen and row_service the city settings screen.
		AppHost.tap(main.findViewById(R.id.row_location));
		assertEquals(UserSettingSportActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		AppHost.tap(main.findViewById(R.id.row_service));
		assertEquals(UserSettingCityActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}
}
