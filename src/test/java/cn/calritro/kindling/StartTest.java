/*
 * Checks that launching the start screen with no intent and no prior login leads straight to the
 * switch screen, the next activity AppHost reports after it.
 */
package cn.calritro.kindling;

import static org.junit.Assert.assertEquals;

import cn.calritro.kindling.activity.StartActivity;
import cn.calritro.kindling.activity.SwitchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends BackendPerClass {
	@Test
	public void coldStartWithoutLoginOpensEntryScreen() {
		StartActivity start = AppHost.start(StartActivity.class, null);
		assertEquals(SwitchActivity.class, AppHost.next(start).getClass());
	}
}
