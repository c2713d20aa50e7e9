/*
 * Handles stadium info, per-day block status, booking applications and digests. It combines server
 * calls, through an ApiClient aimed at AppConfig.uploadUrl, with a local FinalDb store and
 * timestamps kept in PrefUtil. The getStadiumInfo and getStadiumStatus reads look in the local
 * database first, call the server only on a miss, then save what came back; getDigests reads only
 * the local rows that refreshDigests rewrites. addApply, updateApply and removeApply go to the
 * server first and touch local rows only after a 0 code, while markBlocks and releaseBlocks change
 * local records alone. Codes are sorted as in MatchService: 0 success, 1 to 99 operation failure,
 * anything else network error.
 */
package cn.calritro.kindling.service2;

import android.content.Context;

import cn.calritro.aframework.network.ApiClient;
import cn.calritro.aframework.network.NetManager;
import cn.calritro.aframework.network.NetResponse;
import cn.calritro.aframework.network.RequestParams;
import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.bean.manage.GetApplyParams;
import cn.calritro.kindling.bean.manage.GetStadiumInfoParams;
import cn.calritro.kindling.bean.manage.GetStadiumScheduleParams;
import cn.calritro.kindling.bean.manage.MyStadiumApplyBean;
import cn.calritro.kindling.bean.manage.MyStadiumApplyItemBean;
import cn.calritro.kindling.bean.manage.MyStadiumBlockBean;
import cn.calritro.kindling.bean.manage.MyStadiumDigestBean;
import cn.calritro.kindling.bean.manage.MyStadiumInfoBean;
import cn.calritro.kindling.bean.manage.MyStadiumScheduleBean;
import cn.calritro.kindling.bean.manage.MyStadiumStatusBean;
import cn.calritro.kindling.bean.manage.RemoveApplyParams;
import cn.calritro.kindling.util.PrefUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.tsz.afinal.FinalDb;

public final class StadiumManageService extends BaseService{
	
	/**
	 * The initializer runs after super(context), so the client exists when the constructor body
	 * sets its base URL.
	 */
	ApiClient client = NetManager.createClient();
	
	public StadiumManageService(Context context) {
		super(context);
		client.setBaseUrl(AppConfig.uploadUrl);
	}
	
	/**
	 * Returns the info for one stadium and sport, preferring a copy saved locally on the same
	 * calendar day. Otherwise it fetches the info, stores it and records the time in preferences.
	 * Returns null on failure, with status and message set.
	 */
	public MyStadiumInfoBean getStadiumInfo(String stadiumId,String sportType){
		MyStadiumInfoBean result = null;
		SimpleDateFormat format;
		
		// Example: stadium s1 and sport 2 give the preference key s1_2_infoUpdateTime and the
		// database id s1_2_, which ends in an underscore.
		String timestampKey = stadiumId + "_" + sportType + "_infoUpdateTime";
		Date timestamp = new Date(PrefUtil.getLong(timestampKey));
		// Days are compared as yyyyMMdd strings in the default time zone, so a copy saved late one
		// evening is fetched again just after midnight; now is also the time stored after a fetch.
		Date now = new Date();
		// the locally cached info is only reused when it was fetched on the same day
		if(new SimpleDateFormat("yyyyMMdd").format(timestamp).equals(new SimpleDateFormat("yyyyMMdd").format(now))){
			FinalDb db = openDb();
			format = new SimpleDateFormat("yyyyMMdd");
			// The lookup id ends in an underscore, matching the id given in the last save of this
			// method.
			result = db.findByIdJ(MyStadiumInfoBean.class, stadiumId+"_"+sportType+"_");
		}
		
		// A miss comes from an older stamp or from no saved row with that id; either way the
		// server is asked.
		if(result == null){
			RequestParams params = new RequestParams();
			params.setFunc("901");
			params.setUser(AppConfig.myInfo.getUserId());
			GetStadiumInfoParams infoParams = new GetStadiumInfoParams();
			infoParams.setStadiumId(stadiumId);
			infoParams.setSportType(sportType);
			params.setParams(infoParams);
			NetResponse response = client.request(params, MyStadiumInfoBean.class,false);
			if(response.getCode() == 0){
				result = (MyStadiumInfoBean)response.getResult();
				format = new SimpleDateFormat("yyyyMMdd");
				result.setId(stadiumId+"_"+sportType);
				FinalDb db = openDb();
				db.deleteAll(MyStadiumScheduleBean.class);
				db.save(result);
			}else if(response.getCode() > 0 && response.getCode() < 100){
				setStatus(RequestStatus.OPREATION_FAILD);
				setMessage(response.getMessage());
			}else{
				setStatus(RequestStatus.NETWORK_ERROR);
				setMessage(response.getMessage());
			}
			// Reached only after a fetch, and result is non-null only for code 0. So the stamp
			// moves only when fresh data was stored under the underscore-ended id that the
			// same-day lookup reads.
			if(result != null){
				FinalDb db = openDb();
				result.setId(stadiumId+"_"+sportType+"_");
				db.save(result);
				PrefUtil.putLong(timestampKey, now.getTime());
			}
		}
		return result;
	}
	
	/**
	 * Returns the block list for one stadium, sport and day, keyed as s1_2_ plus the eight-digit
	 * yyyyMMdd day. The key has no expiry: once a day is saved, later calls for that day never
	 * reach the server.
	 */
	public MyStadiumStatusBean getStadiumStatus(String stadiumId,String sportType,Date date){
		SimpleDateFormat format;
		FinalDb db = openDb();
		
		MyStadiumStatusBean result = db.findByIdJ(MyStadiumStatusBean.class,stadiumId+"_"+sportType+"_"+new SimpleDateFormat("yyyyMMdd").format(date));
		if(result == null){
			RequestParams params = new RequestParams();
			params.setFunc("902");
			params.setUser(AppConfig.myInfo.getUserId());
			GetStadiumScheduleParams scheduleParams = new GetStadiumScheduleParams();
			scheduleParams.setStadiumId(stadiumId);
			scheduleParams.setSportType(sportType);
			scheduleParams.setDate(date);
			params.setParams(scheduleParams);
			
			// The list reply, cast to List<MyStadiumBlockBean>, is wrapped in a new
			// MyStadiumStatusBean carrying the day-keyed id.
			NetResponse response = client.request(params, MyStadiumBlockBean.class,true);
			if(response.getCode() == 0){
				format = new SimpleDateFormat("yyyyMMdd");
				result = new MyStadiumStatusBean();
				result.setId(stadiumId+"_"+sportType+"_"+format.format(date));
				result.setBlocks((List<MyStadiumBlockBean>) response.getResult());
				db = openDb();
				db.deleteAll(MyStadiumScheduleBean.class);
				db.save(result);
			}else if(response.getCode() > 0 && response.getCode() < 100){
				setStatus(RequestStatus.OPREATION_FAILD);
				setMessage(response.getMessage());
			}else{
				setStatus(RequestStatus.NETWORK_ERROR);
				setMessage(response.getMessage());
			}
			// As in getStadiumInfo, result is non-null here only after a code 0 fetch.
			if(result != null){
				db = openDb();
				format = new SimpleDateFormat("yyyyMMdd");
				result.setId(stadiumId+"_"+sportType+"_"+format.format(date));
				db.save(result);
			}
		}
		return result;
	}
	
	/**
	 * Local read only: returns whatever refreshDigests last stored, without a server call.
	 */
	public List<MyStadiumDigestBean> getDigests(){
		List<MyStadiumDigestBean> result = null;
		FinalDb db = openDb();
		result = db.findAllJ(MyStadiumDigestBean.class);
		return result;
	}
	
	/**
	 * Fetches applications from the server, sending the time of the last successful fetch. The
	 * list is returned but not saved locally.
	 */
	public List<MyStadiumApplyBean> getApplies(String stadiumId,String sportType,int pageCount){
		List<MyStadiumApplyBean> result = null;
		String stampKey = stadiumId + "_" + sportType + "_applyUpdateTime";
		
		// A stored value of 0 or less counts as never fetched, so lastUpdateTime is sent as null.
		Date timestamp = (PrefUtil.getLong(stampKey) > 0) ? new Date(PrefUtil.getLong(stampKey)) : null;
		
		RequestParams params = new RequestParams();
		params.setFunc("906");
		params.setUser(AppConfig.myInfo.getUserId());
		GetApplyParams applyParams = new GetApplyParams();
		applyParams.setStadiumId(stadiumId);
		applyParams.setSportType(sportType);
		// A pageCount of -1 leaves the page index unset on the bean.
		if (pageCount != -1) {
			applyParams.setPageIndex(pageCount);
		}

		applyParams.setLastUpdateTime(timestamp);
		params.setParams(applyParams);

		NetResponse response = client.request(params, MyStadiumApplyBean.class, true);
		FinalDb db = openDb();
		if (response.getCode() == 0) {
			// The stamp moves to now only on code 0 and is committed at once, so a failed call
			// sends the same lastUpdateTime next time.
			PrefUtil.putLong(stampKey,new Date().getTime());
			PrefUtil.commit();
			result = (List<MyStadiumApplyBean>)response.getResult();
		} else if (response.getCode() > 0 && response.getCode() < 100) {
			setStatus(RequestStatus.OPREATION_FAILD);
			setMessage(response.getMessage());
		} else {
			setStatus(RequestStatus.NETWORK_ERROR);
			setMessage(response.getMessage());
		}
		
		return result;
	}

	
	/**
	 * On code 0 the reply text is the new application id. It is written into the caller's bean,
	 * which is then saved locally, so the caller's object changes too.
	 */
	public boolean addApply(MyStadiumApplyBean apply){
		boolean result = false;
		FinalDb db;
		
		RequestParams params = new RequestParams();
		params.setFunc("903");
		params.setUser(AppConfig.myInfo.getUserId());
		params.setParams(apply);
		
		NetResponse response = client.request(params, String.class,false);
		if (response.getCode() == 0) {
			apply.setId((String)response.getResult());
			db = openDb();
			db.save(apply);
			result = true;
		} else if (response.getCode() > 0 && response.getCode() < 100) {
			setStatus(RequestStatus.OPREATION_FAILD);
			setMessage(response.getMessage());
		} else {
			setStatus(RequestStatus.NETWORK_ERROR);
			setMessage(response.getMessage());
		}
		
		return result;
	}
	
	/**
	 * Sends only the id, user name and phone; the local record is written only after code 0.
	 */
	public boolean updateApply(String applyId,String userName,String phone){
		boolean result = false;
		MyStadiumApplyBean apply;
		FinalDb db;
		
		RequestParams params = new RequestParams();
		params.setFunc("905");
		params.setUser(AppConfig.myInfo.getUserId());
		apply = new MyStadiumApplyBean();
		apply.setId(applyId);
		apply.setPhone(phone);
		apply.setUserName(userName);
		params.setParams(apply);
		NetResponse response = client.request(params, String.class,false);
		if(response.getCode() == 0){
			db = openDb();
			// A booking made elsewhere (from the list) has no local copy: the one sent is kept.
			MyStadiumApplyBean local = db.findByIdJ(MyStadiumApplyBean.class, applyId);
			apply = local == null ? apply : local;
			apply.setUserName(userName);
			apply.setPhone(phone);
			db.save(apply);
			result = true;
		}else if(response.getCode() > 0 && response.getCode() < 100){
			setStatus(RequestStatus.OPREATION_FAILD);
			setMessage(response.getMessage());
		}else{
			setStatus(RequestStatus.NETWORK_ERROR);
			setMessage(response.getMessage());
		}
		return result;
	}
	
	/**
	 * Local only: each comma-separated id that matches a saved schedule block gets status 2, and
	 * ids with no local block are skipped. For example, "a,b" with only a stored changes a alone.
	 */
	public void markBlocks(String blocks,String userName,String phone){
		FinalDb db = openDb();
		List<String> blockIds = new ArrayList<String>();
		MyStadiumScheduleBean block;
		for(String blockId : blocks.split(",")){
			block = db.findByIdJ(MyStadiumScheduleBean.class, blockId);
			if(block != null){
				block.setStatus(2);
				db.save(block);
				blockIds.add(blockId);
			}
		}
		MyStadiumApplyBean apply = new MyStadiumApplyBean();
		apply.setOrigin(2);
		apply.setUserName(userName);
		apply.setPhone(phone);
	}
	
	/**
	 * Asks the server to drop one block from an application, then removes the matching item from
	 * the local copy if one exists. Returns true on code 0 even when nothing local existed.
	 */
	public boolean removeApply(String applyId,String blockId) {
		boolean result = false;

		RequestParams params = new RequestParams();
		params.setFunc("904");
		params.setUser(AppConfig.myInfo.getUserId());

		RemoveApplyParams removeParams = new RemoveApplyParams();
		removeParams.setApplyId(applyId);
		removeParams.getBlockId().add(blockId);
		params.setParams(removeParams);

		NetResponse response = client.request(params, String.class,false);
		if (response.getCode() == 0) {
			result = true;
			FinalDb db = openDb();

			MyStadiumApplyBean apply = db.findByIdJ(MyStadiumApplyBean.class,
					applyId);
			MyStadiumApplyItemBean itemToDelete = null;
			// With no local application the loop runs over an empty list. If several items share
			// the block id, the last one found is the one removed.
			for (MyStadiumApplyItemBean item : apply == null ? new ArrayList<MyStadiumApplyItemBean>() : apply.getItems()) {
				if (item.getBlockId().equals(blockId)) {
					itemToDelete = item;
				}
			}
			if (itemToDelete != null) {
				apply.getItems().remove(itemToDelete);
				db.save(apply);
			}
		} else if (response.getCode() > 0 && response.getCode() < 100) {
			setStatus(RequestStatus.OPREATION_FAILD);
			setMessage(response.getMessage());
		} else {
			setStatus(RequestStatus.NETWORK_ERROR);
			setMessage(response.getMessage());
		}
		return result;
	}
	
	/**
	 * Local only: sets each listed block found locally back to status 1, then deletes the local
	 * application by id whether or not any block was found.
	 */
	public void releaseBlocks(String applyId,String blocks){
		FinalDb db = openDb();
		List<String> blockIds = new ArrayList<String>();
		MyStadiumScheduleBean block;
		for (String blockId : blocks.split(",")) {
			block = db.findByIdJ(MyStadiumScheduleBean.class, blockId);
			if(block != null){
				block.setStatus(1);
				db.save(block);
				blockIds.add(blockId);
			}
		}
		db.deleteById(MyStadiumApplyBean.class, applyId);
	}
	
	/**
	 * On code 0, replaces the whole local digest table with the server list; on failure the old
	 * rows stay and null is returned.
	 */
	public List<MyStadiumDigestBean> refreshDigests(){
		List<MyStadiumDigestBean> result = null;

		RequestParams params = new RequestParams();
		params.setUser(AppConfig.myInfo.getUserId());
		params.setFunc("910");
		// The user id is both the request user and the only parameter.
		params.setParams(AppConfig.myInfo.getUserId());

		NetResponse response = client.request(params, MyStadiumDigestBean.class, true);
		if (response.getCode() == 0) {
			result = (List<MyStadiumDigestBean>)response.getResult();
			FinalDb db = openDb();
			// Deleting first means digests missing from the reply disappear locally.
			db.deleteAll(MyStadiumDigestBean.class);
			for(MyStadiumDigestBean digest : result){
				db.save(digest);
			}
		} else if (response.getCode() > 0 && response.getCode() < 100) {
			setStatus(RequestStatus.OPREATION_FAILD);
			setMessage(response.getMessage());
		} else {
			setStatus(RequestStatus.NETWORK_ERROR);
			setMessage(response.getMessage());
		}
		return result;
	}
}
