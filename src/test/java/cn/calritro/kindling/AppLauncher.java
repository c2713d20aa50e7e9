package cn.calritro.kindling;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import kindling.stub.Prosody;
import kindling.stub.XmppRelay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command's launcher (README): starts the backend stand-in and the chat server (prosody
 * behind its relay), then does the host's part
 * under Robolectric: starts the manifest's launcher activity, follows the activities it opens and
 * prints each screen. Not one of the tests (surefire leaves it out unless asked for by name).
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
	@Test
	public void run() throws Exception {
		AppHost.startServer();
		Prosody.ensureRunning();
		XmppRelay.ensureStarted();
		try {
			Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
					.setPackage(RuntimeEnvironment.getApplication().getPackageName());
			List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
			String name = launchers.get(0).activityInfo.name;
			@SuppressWarnings("unchecked")
			Activity screen = AppHost.start((Class<? extends Activity>) Class.forName(name), main);
			for (int i = 0; i < 5; i++) {
				print(screen);
				try {
					screen = AppHost.next(screen);
				} catch (AssertionError nothingOpened) {
					break;
				}
			}
		} finally {
			AppHost.stopServer();
		}
	}

	private static void print(Activity screen) {
		System.out.println("=== " + screen.getClass().getSimpleName());
		print(screen.getWindow().getDecorView(), "  ");
	}

	private static void print(View view, String indent) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				print(group.getChildAt(i), indent);
			}
		}
	}
}
