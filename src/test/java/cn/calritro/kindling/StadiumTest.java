/*
 * Robolectric tests that drive the stadium screens through their views against the test backend
 * that BackendPerClass and AppHost provide, then check both what is shown and what the server
 * state holds. Each test starts with main(), which seeds and logs in a new user, opens the stadium
 * tab and waits for a location fix. The helpers find stadium rows through the list adapters, tap
 * rows by stadium id and fire pull gestures by reflection. The static users counter and
 * AppConfig.reserveParams outlive a single test, so freshProcess resets the location and booking
 * state before each one.
 */
package cn.calritro.kindling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.calritro.kindling.activity.MainActivity;
import cn.calritro.kindling.activity.MapActivity;
import cn.calritro.kindling.activity.reserve.ReserveAddActivity;
import cn.calritro.kindling.activity.reserve.ReserveAddChooseTimeActivity;
import cn.calritro.kindling.activity.stadium.StadiumInfoActivity;
import cn.calritro.kindling.activity.stadium.StadiumListActivity;
import cn.calritro.kindling.activity.user.UserFavoritesStadiumActivity;
import cn.calritro.kindling.bean.reserve.ReserveInfoParams;
import cn.calritro.kindling.bean.stadium.StadiumInfoBean;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StadiumTest extends BackendPerClass {
	/**
	 * Counts the users logged in so far; main() pre-increments it, so each login gets a new phone
	 * number (the first is 13800100001), and stays 11 digits up to 9999 logins.
	 */
	static int users = 0;

	/** A fresh process: no location client or fix yet, no booking in progress. */
	@Before
	public void freshProcess() throws Exception {
		// Location and booking state are static, so without this reset one test's fix or
		// half-built booking would carry into the next.
		AppHost.forgetLocation();
		AppConfig.reserveParams = null;
	}

	/** A new normal user logged in through the screens; returns the main screen on its stadium tab. */
	static MainActivity main() {
		// Formatting the counter as four digits after a seven-digit prefix gives an 11-digit
		// number that no earlier test has used.
		String phone = "1380010" + String.format("%04d", ++users);
		AppHost.seedUser(phone, "secret6", 1);
		AppHost.leaveMessageServiceUnbound();
		MainActivity main = (MainActivity) AppHost.logIn(phone, "secret6");
		AppHost.tap(main.findViewById(R.id.sign_tab));
		// The list is ordered by distance from the fix, so nothing about its order can be checked
		// until the location is ready.
		AppHost.waitFor(() -> AppConfig.locationReady);
		return main;
	}

	/**
	 * Ignores its argument and reads whoever is logged in now, so after a second main() it returns
	 * the second user's id; callers must read it before logging someone else in.
	 */
	static String userId(Activity a) {
		return AppConfig.myInfo.getUserId();
	}

	/**
	 * The pull-to-refresh widget wraps a plain ListView; the row lookups and taps work on that
	 * inner list.
	 */
	static ListView rows(Activity a, int listId) {
		return ((PullToRefreshListView) a.findViewById(listId)).getRefreshableView();
	}

	/** The stadiums the list shows, in order. */
	static List<StadiumInfoBean> shown(ListView list) {
		List<StadiumInfoBean> out = new ArrayList<>();
		ListAdapter adapter = list.getAdapter();
		// A null adapter means nothing has loaded yet, which gives an empty list, so waitFor can
		// poll this before the first page arrives.
		for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
			// Skips any item that is not a stadium bean, such as the entry behind a header, so the
			// result holds only data rows.
			if (adapter.getItem(i) instanceof StadiumInfoBean) {
				out.add((StadiumInfoBean) adapter.getItem(i));
			}
		}
		return out;
	}

	static List<String> ids(List<StadiumInfoBean> list) {
		List<String> out = new ArrayList<>();
		for (StadiumInfoBean b : list) {
			out.add(b.getId());
		}
		return out;
	}

	/** What the list's pull gesture does on release: the pull-to-refresh list reports the mode pulled. */
	static void pull(PullToRefreshListView view, PullToRefreshBase.Mode mode) throws Exception {
		// The mode is written into the private field before the listener runs so that the listener
		// sees which end was pulled; a renamed field makes getDeclaredField throw.
		Field current = PullToRefreshBase.class.getDeclaredField("mCurrentMode");
		current.setAccessible(true);
		current.set(view, mode);
		Field listener = PullToRefreshBase.class.getDeclaredField("mOnRefreshListener");
		listener.setAccessible(true);
		@SuppressWarnings("unchecked")
		PullToRefreshBase.OnRefreshListener<ListView> l = (PullToRefreshBase.OnRefreshListener<ListView>) listener.get(view);
		// Calls the listener directly, as the widget does on release, which skips the touch
		// gesture and its animation.
		l.onRefresh(view);
	}

	static void tapRow(ListView list, String stadiumId) {
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			Object item = list.getAdapter().getItem(i);
			// The index i counts header positions too, which is what AppHost.tapRow expects for an
			// adapter position.
			if (item instanceof StadiumInfoBean && ((StadiumInfoBean) item).getId().equals(stadiumId)) {
				AppHost.tapRow(list, i);
				return;
			}
		}
		// Fails loudly rather than tapping nothing when the id is not on screen.
		throw new AssertionError("no row " + stadiumId);
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** Opens a stadium from the tab's list and waits for its detail to load. */
	static StadiumInfoActivity detail(MainActivity main, String stadiumId) {
		ListView list = rows(main, R.id.stadiumList);
		// The list may still be loading, so the row is only tapped once the id appears in it.
		AppHost.waitFor(() -> ids(shown(list)).contains(stadiumId));
		tapRow(list, stadiumId);
		StadiumInfoActivity info = (StadiumInfoActivity) AppHost.next(main);
		// The distance text starts with "<" only after the detail has been filled in, for example
		// "<0.12km", so this marks the end of the load.
		AppHost.waitFor(() -> text(info, R.id.tv_distance).startsWith("<"));
		return info;
	}

	@Test
	public void listNearMeNearestFirstThenNextPage() throws Exception {
		MainActivity main = main();
		ListView list = rows(main, R.id.stadiumList);
		// The user plays sport 1: eleven seeded stadiums have its fields; ten come on the first page.
		AppHost.waitFor(() -> shown(list).size() == 10);
		List<StadiumInfoBean> first = shown(list);
		assertEquals("s1", first.get(0).getId());
		assertEquals("s2", first.get(1).getId());
		// s3 has no sport-1 field and s4 is the eleventh nearest; s3 shows only in the all-sport
		// picker and s4 only on page two.
		assertFalse(ids(first).contains("s3"));
		assertFalse(ids(first).contains("s4"));
		// Position getHeaderViewsCount() is the first data row, here s1.
		View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
		assertEquals("青岛市民健身中心", ((TextView) row.findViewById(R.id.tvName)).getText().toString());
		assertTrue(((TextView) row.findViewById(R.id.tvDistance)).getText().toString().matches("<0\\.1[0-9]km"));
		assertEquals("0532-80000001", ((TextView) row.findViewById(R.id.tvPhone)).getText().toString());
		// The price row joins the opening hours and the hourly price with two spaces.
		assertEquals("8:00-22:00  50 元/小时", ((TextView) row.findViewById(R.id.tvPrice)).getText().toString());

		// Pulling from the end asks for the next page and appends it, so the ten rows become
		// eleven.
		pull((PullToRefreshListView) main.findViewById(R.id.stadiumList), PullToRefreshBase.Mode.PULL_FROM_END);
		AppHost.waitFor(() -> shown(list).size() == 11);
		assertEquals("s4", shown(list).get(10).getId());

		// The page after the last one is empty: the list stays as it is.
		pull((PullToRefreshListView) main.findViewById(R.id.stadiumList), PullToRefreshBase.Mode.PULL_FROM_END);
		// The end-of-data toast is the only sign that the empty page was handled; the eleven rows
		// are kept.
		AppHost.waitFor(() -> "没有了".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(11, shown(list).size());

		// Pulling from the start reloads page one and replaces the list, so it drops back from
		// eleven rows to ten.
		pull((PullToRefreshListView) main.findViewById(R.id.stadiumList), PullToRefreshBase.Mode.PULL_FROM_START);
		AppHost.waitFor(() -> shown(list).size() == 10);
		assertEquals("s1", shown(list).get(0).getId());

		// Opened again with the backend unreachable, the tab shows the whole cached first page.
		AppHost.stopServer();
		try {
			MainActivity again = AppHost.start(MainActivity.class, null);
			AppHost.tap(again.findViewById(R.id.sign_tab));
			AppHost.waitFor(() -> "网络不给力".equals(ShadowToast.getTextOfLatestToast()));
			assertEquals(10, shown(rows(again, R.id.stadiumList)).size());
		} finally {
			// Runs even if an assertion fails, so later tests in the class still reach a running
			// backend.
			server();
		}
	}

	@Test
	public void searchByName() {
		MainActivity main = main();
		ListView list = rows(main, R.id.stadiumList);
		AppHost.waitFor(() -> shown(list).size() == 10);
		AppHost.tap(main.findViewById(R.id.searchButton));
		assertTrue(main.findViewById(R.id.searchContainer).isShown());
		EditText input = (EditText) main.findViewById(R.id.searchInput);
		input.setText("羽毛球");
		// The search starts from the keyboard's search action; no button is tapped.
		input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		// The unfiltered list had ten rows, so any smaller count means the search results have
		// replaced it.
		AppHost.waitFor(() -> shown(list).size() < 10);
		// Only s2 and s5 match the badminton search, and they are shown nearest first.
		assertEquals(List.of("s2", "s5"), ids(shown(list)));
	}

	@Test
	public void detailShowsDistanceAndFeatures() {
		MainActivity main = main();
		StadiumInfoActivity info = detail(main, "s1");
		assertEquals("青岛市民健身中心", text(info, R.id.tv_name));
		assertTrue(text(info, R.id.tv_distance).matches("<0\\.1[0-9]km"));
		assertEquals("0532-80000001", text(info, R.id.tv_phone));
		assertEquals("山东省青岛市市南区香港中路100号", text(info, R.id.tv_address));
		assertEquals("按小时收费", text(info, R.id.tv_price));
		ViewGroup features = (ViewGroup) info.findViewById(R.id.layout_features_group);
		assertEquals(4, features.getChildCount());
		assertEquals("交通方便", ((TextView) features.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
		// The label reads 收藏 while the stadium is not yet a favourite and 取消 once it is, as the
		// favourites test checks.
		assertEquals("收藏", ((Button) info.findViewById(R.id.btn_jump_out)).getText().toString());
		assertTrue(info.findViewById(R.id.btn_reserve).isShown());
	}

	@Test
	public void detailCallsAndShowsMap() {
		MainActivity main = main();
		StadiumInfoActivity info = detail(main, "s2");
		AppHost.tap(info.findViewById(R.id.layout_phone));
		// Tapping the phone row shows a confirmation dialog; no call starts until btn_confirm is
		// tapped.
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("0532-80000002", ((TextView) dialog.findViewById(R.id.tv_phone)).getText().toString());
		AppHost.tap(dialog.findViewById(R.id.btn_confirm));
		Intent call = shadowOf(info).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:0532-80000002", call.getDataString());

		AppHost.tap(info.findViewById(R.id.layout_address));
		Activity map = AppHost.next(info);
		assertEquals(MapActivity.class, map.getClass());
		assertEquals("五四广场羽毛球馆", text(map, R.id.header_title));
		ViewGroup mapView = (ViewGroup) map.findViewById(R.id.mapView);
		// The last child added to the map view is the info window, a button labelled with the
		// stadium's address.
		View window = mapView.getChildAt(mapView.getChildCount() - 1);
		assertEquals("山东省青岛市市南区东海西路35号", ((Button) window).getText().toString());
	}

	@Test
	public void favouriteThenFavouritesList() {
		MainActivity main = main();
		StadiumInfoActivity info = detail(main, "s2");
		AppHost.tap(info.findViewById(R.id.btn_jump_out));
		AppHost.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
		// The favourite is checked in the server state, not only on screen.
		assertTrue(AppHost.server.state.favorites(userId(info)).containsKey("s2"));

		AppHost.tap(main.findViewById(R.id.settings_tab_fourth));
		// From the fourth settings tab, the row with id row_logout opens the favourites screen.
		AppHost.tap(main.findViewById(R.id.row_logout));
		Activity favourites = AppHost.next(main);
		assertEquals(UserFavoritesStadiumActivity.class, favourites.getClass());
		ListView list = (ListView) favourites.findViewById(R.id.stadium_list);
		AppHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
		assertEquals("五四广场羽毛球馆", ((StadiumInfoBean) list.getAdapter().getItem(0)).getName());

		tapRow(list, "s2");
		StadiumInfoActivity again = (StadiumInfoActivity) AppHost.next(favourites);
		AppHost.waitFor(() -> text(again, R.id.tv_distance).startsWith("<"));
		assertEquals("取消", ((Button) again.findViewById(R.id.btn_jump_out)).getText().toString());
		AppHost.tap(again.findViewById(R.id.btn_jump_out));
		AppHost.waitFor(() -> "取消收藏".equals(ShadowToast.getTextOfLatestToast()));
		// The second tap on the same button removes the favourite, which leaves the user's server
		// map empty.
		assertTrue(AppHost.server.state.favorites(userId(again)).isEmpty());
	}

	@Test
	public void bookFromDetailFillsReserveParams() {
		MainActivity main = main();
		StadiumInfoActivity info = detail(main, "s1");
		AppHost.tap(info.findViewById(R.id.btn_reserve));
		Intent started = shadowOf(info).getNextStartedActivity();
		assertEquals(ReserveAddChooseTimeActivity.class.getName(), started.getComponent().getClassName());
		// startMode is read with a default of 0, so a missing extra would fail here as 0 instead
		// of 2.
		assertEquals(2, started.getIntExtra("startMode", 0));
		assertEquals("s1", AppConfig.reserveParams.getStadiumId());
		assertEquals("0532-80000001", AppConfig.reserveParams.getStadiumPhone());
		// The hours come from s1's 8:00-22:00 range, which gives an open time of 8 and a close
		// time of 22.
		assertEquals(8, AppConfig.reserveParams.getOpenTime());
		assertEquals(22, AppConfig.reserveParams.getCloseTime());
	}

	@Test
	public void pickerReturnsChosenStadium() {
		main();
		ReserveAddActivity add = AppHost.start(ReserveAddActivity.class, null);
		AppHost.tap(add.findViewById(R.id.activity_reserve_add_details_placeholder));
		// Peeks at the for-result intent without consuming it, so it can be handed back through
		// receiveResult later.
		Intent opened = shadowOf(add).peekNextStartedActivityForResult().intent;
		StadiumListActivity picker = (StadiumListActivity) AppHost.next(add);
		ListView list = rows(picker, R.id.listView);
		// The picker asks for every sport: the nearest ten of all twelve stadiums.
		AppHost.waitFor(() -> shown(list).size() == 10);
		assertEquals("s1", shown(list).get(0).getId());
		assertTrue(ids(shown(list)).contains("s3"));
		tapRow(list, "s2");
		// The picker sets the request code itself as its result code before it finishes.
		assertEquals(RequestCodes.requestPickLocation, shadowOf(picker).getResultCode());
		assertTrue(picker.isFinishing());
		assertEquals("s2", AppConfig.reserveParams.getStadiumId());
		assertEquals("0532-80000002", AppConfig.reserveParams.getStadiumPhone());
		assertEquals(21, AppConfig.reserveParams.getCloseTime());

		// Robolectric does not route a finished activity's result to its caller, so the result is
		// delivered by hand.
		shadowOf(add).receiveResult(opened, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
		assertEquals("五四广场羽毛球馆", text(add, R.id.activity_reserve_add_details_name));
	}

	@Test
	public void pickerRowIconOpensDetail() {
		main();
		// Supplies an empty booking before the picker starts, because it is started directly and
		// not from the reserve screen.
		AppConfig.reserveParams = new ReserveInfoParams();
		StadiumListActivity picker = AppHost.start(StadiumListActivity.class, null);
		ListView list = rows(picker, R.id.listView);
		AppHost.waitFor(() -> shown(list).size() == 10);
		// header count + 1 is the second data row (s2); subtracting the first visible position
		// turns that adapter position into a child index of the list.
		View row = list.getChildAt(list.getHeaderViewsCount() + 1 - list.getFirstVisiblePosition());
		AppHost.tap(row.findViewById(R.id.layout_show));
		Intent opened = shadowOf(picker).peekNextStartedActivity();
		assertEquals("s2", opened.getStringExtra("id"));
		assertEquals("0532-80000002", opened.getStringExtra("phone"));
		StadiumInfoActivity info = (StadiumInfoActivity) AppHost.next(picker);
		assertEquals("山东省青岛市市南区东海西路35号", text(info, R.id.tv_address));
	}

	@Test
	public void pickerAsksAFailedNextPageAgain() throws Exception {
		main();
		StadiumListActivity picker = AppHost.start(StadiumListActivity.class, null);
		ListView list = rows(picker, R.id.listView);
		AppHost.waitFor(() -> shown(list).size() == 10);
		AppHost.stopServer();
		// With the server stopped the next-page request fails, and the toast shows the failure was
		// handled.
		pull(picker.findViewById(R.id.listView), PullToRefreshBase.Mode.PULL_FROM_END);
		AppHost.waitFor(() -> "网络不给力".equals(ShadowToast.getTextOfLatestToast()));
		AppHost.startServer();
		pull(picker.findViewById(R.id.listView), PullToRefreshBase.Mode.PULL_FROM_END);
		// The retry still loads the second page, the two remaining stadiums, so the failed attempt
		// did not move the page on; 10 + 2 = 12.
		AppHost.waitFor(() -> shown(list).size() == 12);
	}

	@Test
	public void unknownStadiumShowsFailure() {
		main();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), StadiumInfoActivity.class);
		// No stadium has this id, so the detail request fails.
		intent.putExtra("id", "nope");
		intent.putExtra("name", "nope");
		StadiumInfoActivity info = AppHost.start(StadiumInfoActivity.class, intent);
		AppHost.waitFor(() -> "信息获取失败".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("收藏", ((Button) info.findViewById(R.id.btn_jump_out)).getText().toString());
		// A failed load leaves booking unavailable, and the favourite label stays at its
		// not-favourite text.
		assertFalse(info.findViewById(R.id.btn_reserve).isShown());
	}

	@Test
	public void favouritesAreEachUsersOwn() {
		MainActivity main = main();
		StadiumInfoActivity info = detail(main, "s1");
		AppHost.tap(info.findViewById(R.id.btn_jump_out));
		AppHost.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
		// Read now, because userId returns the current login and main() below logs in a second
		// user.
		String first = userId(info);

		MainActivity other = main();
		StadiumInfoActivity seen = detail(other, "s1");
		assertNotNull(seen);
		assertEquals("收藏", ((Button) seen.findViewById(R.id.btn_jump_out)).getText().toString());
		assertTrue(AppHost.server.state.favorites(first).containsKey("s1"));
		assertFalse(AppHost.server.state.favorites(userId(seen)).containsKey("s1"));
	}
}
