/*
 * Request envelope that fastjson turns into JSON through its getters. HttpApiClient fills in seq
 * when it is empty, and params may be any object fastjson can serialize.
 */
package cn.calritro.aframework.network;

public class RequestParams {
	private String sn;
	private String user;
	private String seq;
	private Object params;
	private String func;
	public String getFunc() {
		return func;
	}

	public Object getParams() {
		return params;
	}

	public String getSeq() {
		return seq;
	}

	public String getSn() {
		return sn;
	}

	public String getUser() {
		return user;
	}

	public void setFunc(String func) {
		this.func = func;
	}

	public void setParams(Object params) {
		this.params = params;
	}

	public void setSeq(String seq) {
		this.seq = seq;
	}

	public void setSn(String sn) {
		this.sn = sn;
	}

	public void setUser(String user) {
		this.user = user;
	}

}
