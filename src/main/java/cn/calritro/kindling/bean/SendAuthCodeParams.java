/*
 * Parameters for requesting a verification code: the phone number and a check mode chosen from the
 * CHECK_MODE_ constants.
 */
package cn.calritro.kindling.bean;

/** 发送验证码的参数
 *
 */
public class SendAuthCodeParams {

	/**
	 * checkMode stays 0, CHECK_MODE_NONE, when setCheckMode is never called.
	 */
	public static final int CHECK_MODE_NONE = 0;
	public static final int CHECK_MODE_EXIST = 1;
	public static final int CHECK_MODE_NOTEXIST = 2;

	/**
	 * Result codes kept beside the request; nothing in this class reads or sets them.
	 */
	public static final int STATUS_OK = 0;
	public static final int STATUS_NOT_EXIST = 1;		//检查是否存在失败原因：用户不存在
	public static final int STATUS_EXIST = 2;			//检查是否存在失败原因：电话号码已经被占用

	private String phone;
	private int checkMode;

	/** 手机号 */
	public String getPhone() {return phone;}
	/** 检测模式（已存在还是未存在）
	 * <p><code>0</code> 不验证
	 * <p><code>1</code> 被占用
	 * <p><code>2</code> 被注册
	 */
	public int getCheckMode() {return checkMode;}

	public void setPhone(String phone) {this.phone = phone;}
	public void setCheckMode(int checkMode) {this.checkMode = checkMode;}

}
