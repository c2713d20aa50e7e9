/*
 * Pins ResponseParser's reading of the code/result/message envelope into a NetResponse, where the
 * last argument selects list parsing, and the failure codes: -1 from the client when no base URL
 * is set, and -9 for a body without a code, a non-JSON body or an unreachable server. Only the
 * last test starts AppHost's server, to check its nickname rule on call 113.
 */
package cn.calritro.kindling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.calritro.aframework.network.HttpApiClient;
import cn.calritro.aframework.network.NetResponse;
import cn.calritro.aframework.network.RequestParams;
import cn.calritro.aframework.network.ResponseParser;
import cn.calritro.kindling.bean.CityBean;
import cn.calritro.kindling.bean.LoginResult;

import com.alibaba.fastjson.JSON;

import java.net.ServerSocket;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The wire rules that every job rests on: the envelope as the app reads it, and the client's codes. */
@RunWith(RobolectricTestRunner.class)
public class WireTest {
	@Test
	public void parsesObjectListStringAndScalarResults() {
		// false asks for one object of the given class; at the list call below, true asks for a
		// list of that class.
		NetResponse obj = ResponseParser.parseResponse(
				"{\"code\":0,\"result\":{\"chatServer\":\"127.0.0.1:5223\",\"update\":true},\"message\":\"ok\"}", LoginResult.class, false);
		assertEquals("127.0.0.1:5223", ((LoginResult) obj.getResult()).getChatServer());
		assertTrue(((LoginResult) obj.getResult()).isUpdate());
		assertEquals("ok", obj.getMessage());

		NetResponse list = ResponseParser.parseResponse(
				"{\"code\":0,\"result\":[{\"cityId\":\"3702\"},{\"cityId\":\"1101\"}],\"message\":\"ok\"}", CityBean.class, true);
		List<?> cities = (List<?>) list.getResult();
		assertEquals("1101", ((CityBean) cities.get(1)).getCityId());

		NetResponse text = ResponseParser.parseResponse("{\"code\":0,\"result\":\"1001\",\"message\":\"ok\"}", String.class, false);
		assertEquals("1001", text.getResult());

		NetResponse number = ResponseParser.parseResponse("{\"code\":0,\"result\":42,\"message\":\"ok\"}", Integer.class, false);
		assertEquals(42, number.getResult());
		// Code 0 counts as success here.
		assertTrue(number.isSeccuess());
	}

	@Test
	public void businessErrorKeepsCodeAndMessage() {
		NetResponse error = ResponseParser.parseResponse("{\"code\":1,\"message\":\"用户名或密码错误\"}", LoginResult.class, false);
		assertEquals(1, error.getCode());
		assertEquals("用户名或密码错误", error.getMessage());
		// An envelope without result yields a null result.
		assertNull(error.getResult());
	}

	@Test
	public void rejectedBodyGivesMinusNine() {
		assertEquals(-9, ResponseParser.parseResponse("<html>busy</html>", String.class, false).getCode());
		assertEquals(-9, ResponseParser.parseResponse("{\"message\":\"no code\"}", String.class, false).getCode());
	}

	@Test
	public void clientCodesWithoutUrlAndWithoutServer() throws Exception {
		HttpApiClient client = new HttpApiClient();
		RequestParams request = new RequestParams();
		request.setFunc("001");
		// No base URL has been set yet, giving -1.
		assertEquals(-1, client.request(request, String.class).getCode());

		int closedPort;
		// Binding port 0 takes a free port, and closing the socket leaves nothing listening there,
		// so the request cannot connect and gets -9.
		try (ServerSocket socket = new ServerSocket(0)) {
			closedPort = socket.getLocalPort();
		}
		client.setBaseUrl("http://127.0.0.1:" + closedPort + "/api");
		assertEquals(-9, client.request(request, String.class).getCode());
	}

	@Test
	public void backendRefusesTextItCouldNotSendBack() throws Exception {
		AppHost.startServer();
		// The server is stopped in finally, so a failed assertion leaves no server running for
		// later tests.
		try {
			String user = AppHost.seedUser("13800000991", "secret1", 1).getString("userId");
			// fastjson accepts the single-quoted JSON; the nickname with brackets is refused with
			// code 50, a plain one accepted with 0.
			assertEquals(50, AppHost.post("113", user, JSON.parseObject("{'nickname':'a[1]'}")).getIntValue("code"));
			assertEquals(0, AppHost.post("113", user, JSON.parseObject("{'nickname':'Flint'}")).getIntValue("code"));
		} finally {
			AppHost.stopServer();
		}
	}
}
