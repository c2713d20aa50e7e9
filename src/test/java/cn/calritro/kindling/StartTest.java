package cn.calritro.kindling;

import static org.junit.Assert.assertEquals;

import cn.calritro.kindling.activity.StartActivity;
import cn.calritro.kindling.activity.SwitchActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@BeforeClass
	public static void server() throws Exception {
		AppHost.startServer();
	}

	@AfterClass
	public static void stop() {
		AppHost.stopServer();
	}

	@After
	public void settle() {
		AppHost.settle();
	}

	@Test
	public void coldStartWithoutLoginOpensEntryScreen() {
		StartActivity start = AppHost.start(StartActivity.class, null);
		assertEquals(SwitchActivity.class, AppHost.next(start).getClass());
	}
}
