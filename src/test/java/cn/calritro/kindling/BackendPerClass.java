package cn.calritro.kindling;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;

/**
 * For test classes whose backend stand-in runs for the whole class: started before the first test,
 * stopped after the last; each test ends with AppHost.settle.
 */
public abstract class BackendPerClass {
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
}
