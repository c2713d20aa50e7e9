/*
 * Reacts to system broadcasts. On a connectivity change it checks the static pending list and
 * returns early when that list is not empty. On shutdown it stops KindlingService, and after boot
 * it restarts that service when a user is stored and background notices are on.
 */
package cn.calritro.kindling;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.text.TextUtils;

import cn.calritro.kindling.util.PrefUtil;
import cn.calritro.kindling.service.KindlingService;

import java.util.ArrayList;

public class KindlingReceiver extends BroadcastReceiver {
	public static ArrayList<Object> pending = new ArrayList<Object>();
	
	@Override
	public void onReceive(Context context, Intent intent) {
		if(TextUtils.equals(intent.getAction(), ConnectivityManager.CONNECTIVITY_ACTION)){
			if(KindlingReceiver.pending.size() > 0){
				for(Object object: KindlingReceiver.pending){
				}
				return;
			}
		} else if(intent.getAction().equals(Intent.ACTION_SHUTDOWN)){
			context.stopService(new Intent(context, KindlingService.class));
		} else if(intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED)){
			String userJid = PrefUtil.getString("userJid");
			boolean isBackground = PrefUtil.getBoolean("noticeBackground", true);
			// Both conditions must hold: a non-empty stored userJid and the noticeBackground
			// preference, which defaults to true when unset.
			if(!TextUtils.isEmpty(userJid) && isBackground){
				Intent i = new Intent(context, KindlingService.class);
				// The boot-time start is tagged with its own action string, so this start can be
				// told apart from other starts of the service.
				i.setAction("cn.calritro.BOOT_COMPLETED");
				context.startService(i);
			}
		}
	}
}
