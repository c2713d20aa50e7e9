package cn.calritro.kindling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.widget.TextView;

import cn.calritro.kindling.activity.CrashActivity;
import cn.calritro.kindling.activity.MainActivity;
import cn.calritro.kindling.activity.StartActivity;
import cn.calritro.kindling.activity.SwitchActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class CrashTest extends BackendPerClass {
	/** A background thread of the app dies of an exception nobody catches; returns the screen it opens. */
	static Intent crash(String message) throws InterruptedException {
		Thread worker = new Thread(() -> {
			throw new IllegalStateException(message);
		});
		worker.start();
		worker.join();
		Intent[] started = new Intent[1];
		AppHost.waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
		return started[0];
	}

	static File[] logs() {
		return RuntimeEnvironment.getApplication().getFilesDir().listFiles((dir, name) -> name.startsWith("err_"));
	}

	@Test
	public void crashShowsItsScreenAndTheNextStartUploadsTheLogs() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent started = crash("boom one");
		assertEquals(CrashActivity.class.getName(), started.getComponent().getClassName());
		// The handler's thread opens the crash screen, then ends the process.
		AppHost.waitFor(() -> ShadowProcess.wasKilled(Process.myPid()));
		crash("boom two");
		// The crash handler's looper threads stay behind the killed process on a device; end them here.
		for (Looper looper : ShadowLooper.getAllLoopers()) {
			if (looper != Looper.getMainLooper()) {
				looper.quitSafely();
			}
		}
		assertEquals(2, logs().length);
		assertTrue(new String(Files.readAllBytes(logs()[0].toPath()), StandardCharsets.UTF_8).contains("IllegalStateException: boom"));

		Activity crash = AppHost.start(CrashActivity.class, started);
		assertTrue(((TextView) crash.findViewById(R.id.crash_message)).getText().toString().contains("程序出现异常"));
		AppHost.tap(crash.findViewById(R.id.crash_restart));
		Activity start = AppHost.next(crash);
		assertEquals(StartActivity.class, start.getClass());
		assertEquals(SwitchActivity.class, AppHost.next(start).getClass());

		AppHost.seedUser("13700000001", "secret1", 1);
		AppHost.leaveMessageServiceUnbound();
		assertEquals(MainActivity.class, AppHost.logIn("13700000001", "secret1").getClass());
		AppHost.waitFor(() -> logs().length == 0);
		String uploaded = new String(AppHost.server.stored("f1.log"), StandardCharsets.UTF_8)
				+ new String(AppHost.server.stored("f2.log"), StandardCharsets.UTF_8);
		assertTrue(uploaded.contains("boom one") && uploaded.contains("boom two"));
	}
}
