/*
 * Collects device identity. loadDeviceInfo, called from AppConfig.loadConfig, fills deviceId,
 * sdkVersion and deviceModel from TelephonyManager and Build, while getLocalIpAddress looks up a
 * local network address on demand.
 */
package cn.calritro.kindling;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import cn.calritro.aframework.util.StringUtils;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

import org.apache.http.conn.util.InetAddressUtils;

public final class DeviceInfo {
	public static String deviceId;
	public static String sdkVersion;
	public static String deviceModel;
	public static String clientType = "1";
	
	/**
	 * Walks every network interface in order and returns the first address that is not loopback
	 * and whose text form is IPv4; returns null if none matches or if enumeration throws
	 * SocketException.
	 */
	public static String getLocalIpAddress() {  
        try {
        	for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();en.hasMoreElements();) {
            	NetworkInterface intf = en.nextElement();
            	for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements();) {
            		InetAddress inetAddress = enumIpAddr.nextElement();
                	if (!inetAddress.isLoopbackAddress() && InetAddressUtils.isIPv4Address(inetAddress.getHostAddress())) { 
                		return inetAddress.getHostAddress().toString();
                	}
            	}
        	}
        }
        catch (SocketException ex) {}
        
        return null;
	}
	
	static void loadDeviceInfo(Context context) {
		TelephonyManager tm = TelephonyManager.class.cast(context.getSystemService(Context.TELEPHONY_SERVICE));

		deviceId = tm.getDeviceId();
		
		// When the telephony id is null or empty, the hardware serial from Build.SERIAL is used
		// instead.
		if(StringUtils.isEmpty(deviceId)) {
			deviceId = Build.SERIAL;
		}
		
		// Build.VERSION.SDK is the API level as a string; the replace removes an "Android " prefix
		// if one is present.
		sdkVersion = Build.VERSION.SDK.replace("Android ", "");
		deviceModel = Build.MODEL;
	}
}
