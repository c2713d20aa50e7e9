/*
 * Wraps the app's user-related server calls and a local cache of their results. Each remote method
 * builds a RequestParams tagged with the current user's id from AppConfig.myInfo and a function
 * code, sends it through the ApiClient, and treats code 0 as success, returning null or false
 * otherwise. Several methods then write results into the FinalDb from openDb: friends, user
 * relations, user index rows, order lists and recommend items. The local getters read those rows
 * back without any network call. AppConfig.myInfo must be set before any remote method runs, since
 * each one reads its user id.
 */
package cn.calritro.kindling.service2;

import android.content.Context;

import cn.calritro.aframework.crypto.AesCipher;
import cn.calritro.aframework.network.ApiClient;
import cn.calritro.aframework.network.NetManager;
import cn.calritro.aframework.network.NetResponse;
import cn.calritro.aframework.network.RequestParams;
import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.DeviceInfo;
import cn.calritro.kindling.LocationInfo;
import cn.calritro.kindling.bean.BaseParams;
import cn.calritro.kindling.bean.FriendBean;
import cn.calritro.kindling.bean.LoginResult;
import cn.calritro.kindling.bean.RecommendDocumentBean;
import cn.calritro.kindling.bean.RecommendItemBean;
import cn.calritro.kindling.bean.RecommendPhotoBean;
import cn.calritro.kindling.bean.reserve.ReserveInfoBean;
import cn.calritro.kindling.bean.user.AddFriendParams;
import cn.calritro.kindling.bean.user.AddFriendRequestParams;
import cn.calritro.kindling.bean.user.ChangePasswordParams;
import cn.calritro.kindling.bean.user.ContactMatchParams;
import cn.calritro.kindling.bean.user.GetMemberCardRecordParams;
import cn.calritro.kindling.bean.user.GetUserInfoParams;
import cn.calritro.kindling.bean.user.MemberCardInfoBean;
import cn.calritro.kindling.bean.user.MemberCardRecordBean;
import cn.calritro.kindling.bean.user.SearchUserParams;
import cn.calritro.kindling.bean.user.UpdateLocationParams;
import cn.calritro.kindling.bean.user.UpdateUserInfoParams;
import cn.calritro.kindling.bean.user.UserAccountBean;
import cn.calritro.kindling.bean.user.UserAccountRecordBean;
import cn.calritro.kindling.bean.user.UserIndexBean;
import cn.calritro.kindling.bean.user.UserInfoBean;
import cn.calritro.kindling.bean.user.UserMarkBean;
import cn.calritro.kindling.bean.user.UserMarkCareBean;
import cn.calritro.kindling.bean.user.UserOrderInfoBean;
import cn.calritro.kindling.bean.user.UserOrderListBean;
import cn.calritro.kindling.bean.user.UserRelationBean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import java.util.List;

import net.tsz.afinal.FinalDb;

import cn.calritro.kindling.util.PrefUtil;

/**
 * openDb, setStatus and setMessage used below are not declared here, so they come from the
 * BaseService side.
 */
public final class UserRepository extends BaseService {
	/**
	 * Created per instance; the constructor points it at AppConfig.apiUrl before any method can
	 * use it.
	 */
	ApiClient client = NetManager.createClient();

	public UserRepository(Context context) {
		super(context);
		client.setBaseUrl(AppConfig.apiUrl);
	}

	/**
	 * Returns the server's matching users for the keyword, or null on any non-zero code; nothing
	 * is cached.
	 */
	public final List<UserInfoBean> searchUsers(String keyword) {
		SearchUserParams searchUserParams = new SearchUserParams();
		RequestParams params = new RequestParams();
		params.setUser(AppConfig.myInfo.getUserId());
		params.setFunc("137");
		searchUserParams.setKeyword(keyword);
		params.setParams(searchUserParams);
		// The true flag is used wherever the result is then cast to a List, and false or no flag
		// where a single object is read.
		NetResponse response = client.request(params, UserInfoBean.class, true);
		if (response.getCode() == 0) {
			List<UserInfoBean> result = (List<UserInfoBean>) response.getResult();
			return result;
		}
		return null;
	}

	/**
	 * Both the caller's id and the target id go in the body; only code 0 counts, and the boolean
	 * payload itself is never read.
	 */
	public final boolean sendFriendRequest(String userId) {
		AddFriendRequestParams addFriendParams = new AddFriendRequestParams();
		addFriendParams.setMyUserId(AppConfig.myInfo.getUserId());
		addFriendParams.setUserId(userId);
		RequestParams params = new RequestParams();
		params.setUser(AppConfig.myInfo.getUserId());
		params.setFunc("138_1");
		params.setParams(addFriendParams);
		NetResponse response = client.request(params, boolean.class);
		boolean ret = (response.getCode() == 0);
		return ret;
	}

	/**
	 * Unlike sendFriendRequest, only the target id goes in the body; true means code 0.
	 */
	public final boolean addFriend(String userId) {
		RequestParams params = new RequestParams();
		params.setUser(AppConfig.myInfo.getUserId());
		params.setFunc("138");
		AddFriendParams obj = new AddFriendParams();
		obj.setUserId(userId);
		params.setParams(obj);
		NetResponse response = client.request(params, String.class);
		if (response.getCode() == 0) {
			return true;
		}
		return false;
	}

	/**
	 * Local rows are removed only after the server reports code 0, so a failed request leaves the
	 * cached friend and relation in place.
	 */
	public final boolean deleteFriend(String userId) {
		RequestParams params = new RequestParams();
		params.setUser(AppConfig.myInfo.getUserId());
		params.setFunc("139");
		params.setParams(userId);
		NetResponse response = client.request(params, String.class);
		boolean ret = (response.getCode() == 0);
		if (ret) {
			FinalDb db = openDb();
			FriendBean friend = db.findByIdJ(FriendBean.class, userId);
			// The instanceof check is also false for null, so a friend that was never cached is
			// simply skipped.
			if (friend instanceof FriendBean) {
				db.delete(friend);
			}
			UserRelationBean relation = db.findByIdJ(UserRelationBean.class, userId);
			if (relation instanceof UserRelationBean) {
				db.delete(relation);
			}
		}
		return ret;
	}

	/**
	 * Fetches a profile by user id and, when a UserRelationBean is already cached under that id,
	 * refreshes its id, nickname and icon; no relation is created when none exists. Returns null
	 * on a non-zero code or an empty result.
	 */
	public final UserInfoBean fetchUserInfoById(String userId) {
		RequestParams params = new RequestParams();
		params.setUser(AppConfig.myInfo.getUserId());
		params.setFunc("133");
		GetUserInfoParams getUserInfoParams = new GetUserInfoParams();
		getUserInfoParams.setUserId(userId);
		params.setParams(getUserInfoParams);
		NetResponse response = client.request(params, UserInfoBean.class);
		if (response.getCode() == 0) {
			UserInfoBean result = (UserInfoBean) response.getResult();
			if (result != null) {
				FinalDb db = openDb();
				UserRelationBean relation = db.findByIdJ(UserRelationBean.class, userId);
				if (relation != null) {
					// The old row is deleted before the refreshed copy is saved, so the relation
					// ends up stored under the server's userId rather than beside the old row.
					db.deleteByWhere(UserRelationBean.class, "userId='" + escapeSql(userId) + "'");
					// Falls back to the requested id when the reply has no userId, e.g. a request
					// for "42" whose reply has a null userId keeps the relation under "42".
					if (result.getUserId() == null) {
						relation.setUserId(userId);
					} else {
						relation.setUserId(result.getUserId());
					}
					relation.setNickname(result.getNickname());
					relation.setIcon(result.getIcon());
					db.save(relation);
				}
				return result;
			}
			return null;
		} else {
			return null;
		}
	}

	/**
	 * Sends the same function as fetchUserInfoById but keyed by jid, and returns the cached
	 * relation rather than the server's UserInfoBean. The result is null whenever no relation is
	 * cached under that jid, even if the server replied with code 0.
	 */
	public final UserRelationBean fetchUserRelationByJid(String userJid) {
		RequestParams params = new RequestParams();
		params.setUser(AppConfig.myInfo.getUserId());
		params.setFunc("133");
		GetUserInfoParams getUserInfoParams = new GetUserInfoParams();
		getUserInfoParams.setJid(userJid);
		params.setParams(getUserInfoParams);
		NetResponse response = client.request(params, UserInfoBean.class);
		if (response.getCode() == 0) {
			UserInfoBean result = (UserInfoBean) response.getResult();
			if (result != null) {
				FinalDb db = openDb();
				UserRelationBean relation = db.findByIdJ(UserRelationBean.class, userJid);
				if (relation != null) {
					db.deleteByWhere(UserRelationBean.class, "userId='" + escapeSql(userJid) + "'");
					if (result.getUserId() == null) {
						relation.setUserId(userJid);
					} else {
						relation.setUserId(result.getUserId());
					}
					relation.setNickname(result.getNickname());
					relation.setIcon(result.getIcon());
					db.save(relation);
				}
				return relation;
			}
			return null;
		} else {
			return null;
		}
	}

	/**
	 * The user id is sent as the bare body; true only for code 0.
	 */
	public final boolean followUser(String userId) {
		RequestParams params = new RequestParams();
		params.setUser(AppConfig.myInfo.getUserId());
		params.setFunc("106");
		params.setParams(userId);
		NetResponse response = client.request(params, String.class);
		if (response.getCode() == 0) {
			return true;
		}
		return false;
	}

	/**
	 * Mirrors followUser with a different function code; true only for code 0.
	 */
	public final boolean unfollowUser(String userId) {
		RequestParams params = new RequestParams();
		params.setUser(AppConfig.myInfo.getUserId());
		params.setFunc("105");
		params.setParams(userId);
		NetResponse response = client.request(params, String.class);
		if (response.getCode() == 0) {
			return true;
		}
		return false;
	}

	/**
	 * Returns the single order object on code 0, else null.
	 */
	public final UserOrderInfoBean getUserOrderInfo(String orderId) {
		RequestParams params = new RequestParams();
		params.setUser(AppConfig.myInfo.getUserId());
		params.setFunc("217");
		params.setParams(orderId);
		NetResponse response = client.request(params, UserOrderInfoBean.class, false);
		if (response.getCode() == 0) {
			return (UserOrderInfoBean) response.getResult();
		}
		return null;
	}

	/**
	 * Only the response code matters; the Boolean payload is not read.
	 */
	public final boolean verifyUser(String userId) {
		RequestParams params = new RequestParams();
		params.setUser(AppConfig.myInfo.getUserId());
		params.setFunc("230");
		params.setParams(userId);
		NetResponse response = client.request(params, Boolean.class);
		boolean result = false;
		if (response.getCode() == 0) {
			return true;
		}
		return result;
	}

	/**
	 * Reads the relation rows that fetchUserInfoById, fetchUserRelationByJid and deleteFriend
	 * maintain; no network.
	 */
	public final List<UserRelationBean> getLocalRelations() {
		FinalDb db = openDb();
		List<UserRelationBean> relations = db.findAllJ(UserRelationBean.class);
		return relations;
	}

	/**
	 * Returns the server's string payload on code 0, else null.
	 */
	public final String addUserMarkCare(UserMarkCareBean userMarkCareBean) {
		RequestParams params = new RequestParams();
		params.setUser(AppConfig.myInfo.getUserId());
		params.setFunc("159");
		params.setParams(userMarkCareBean);
		NetResponse response = client.request(params, String.class);
		if (response.getCode() == 0) {
			return (String) response.getResult();
		}
		return null;
	}

	/**
	 * Returns the server's string payload on code 0, else null.
	 */
	public final String addUserMark(UserMarkBean userMarkBean) {
		RequestParams params = new RequestParams();
		params.setUser(AppConfig.myInfo.getUserId());
		params.setFunc("157");
		params.setParams(userMarkBean);
		NetResponse response = client.request(params, String.class);
		if (response.getCode() == 0) {
			return (String) response.getResult();
		}
		return null;
	}

	/**
	 * Unlike most methods here, a failure also records a status and message through setStatus and
	 * setMessage for the caller to inspect.
	 */
	public final List<UserMarkBean> getUserMarks(String userId) {
		RequestParams params = new RequestParams();
		params.setUser(AppConfig.myInfo.getUserId());
		params.setFunc("156");
		params.setParams(userId);
		NetResponse response = client.request(params, UserMarkBean.class, true);
		if (response.getCode() == 0) {
			List<UserMarkBean> result = (List<UserMarkBean>) response.getResult();
			return result;
		}
		// Codes 1 to 99 count as an operation failure; any other non-zero code, negative or 100
		// and above, counts as a network error. For example, code 5 gives OPREATION_FAILD, while
		// -1 or 500 gives NETWORK_ERROR.
		if (response.getCode() > 0 && response.getCode() < 100) {
			setStatus(RequestStatus.OPREATION_FAILD);
			setMessage(response.getMessage());
		} else {
			setStatus(RequestStatus.NETWORK_ERROR);
			setMessage(response.getMessage());
		}
		return null;
	}

	/**
	 * True only on code 0.
	 */
	public final boolean deleteUserMark(String markId) {
		RequestParams params = new RequestParams();
		params.setUser(AppConfig.myInfo.getUserId());
		params.setFunc("158");
		params.setParams(markId);
		NetResponse response = client.request(params, String.class);
		boolean result = false;
		if (response.getCode() == 0) {
			return true;
		}
		return result;
	}

	/**
	 * Returns the literal string "true" on code 0 and null otherwise, so callers test for null
	 * rather than parse the text.
	 */
	public final String approveMark(String markId) {
		RequestParams params = new RequestParams();
		params.setUser(AppConfig.myInfo.getUserId());
		params.setFunc("160");
		params.setParams(markId);
		NetResponse response = client.request(params, String.class);
		if (response.getCode() == 0) {
			return "true";
		}
		return null;
	}

	/**
	 * Sends the device id. Success is set for every code except 1, so codes 0, -1 and 500 all give
	 * success and only 1 gives failure; the server message is copied in every case.
	 */
	public final OperationResult fetchUpdateStatus() {
		RequestParams params = new RequestParams();
		params.setUser(AppConfig.myInfo.getUserId());
		params.setFunc("107");
		params.setParams(DeviceInfo.deviceId);
		NetResponse response = client.request(params, String.class);
		OperationResult result = new OperationResult();
		result.setSuccess((response.getCode() != 1));
		result.setMessage(response.getMessage());
		return result;
	}

	/**
	 * Requests a fixed page of 10 orders of the given type; on failure it records status and
	 * message with the same code ranges as getUserMarks.
	 */
	public final List<UserOrderListBean> getUserOrderList(int type, int pageIndex) {
		List<UserOrderListBean> result = null;
		String userId = AppConfig.myInfo.getUserId();
		BaseParams baseParams = new BaseParams();
		baseParams.setUserId(userId);
		baseParams.setType(type);
		baseParams.setPageSize(10);
		baseParams.setPageIndex(pageIndex);
		RequestParams requestParams = new RequestParams();
		requestParams.setUser(AppConfig.myInfo.getUserId());
		requestParams.setFunc("216");
		requestParams.setParams(baseParams);
		NetResponse response = client.request(requestParams, UserOrderListBean.class, true);
		if (response.isSeccuess()) {
			result = (List<UserOrderListBean>) response.getResult();
		} else if (response.getCode() > 0 && response.getCode() < 100) {
			setStatus(RequestStatus.OPREATION_FAILD);
			setMessage(response.getMessage());
		} else {
			setStatus(RequestStatus.NETWORK_ERROR);
			setMessage(response.getMessage());
		}
		// Saving happens only when a list came back, so a failure leaves the local table untouched
		// and returns null.
		if (result != null) {
			FinalDb db = openDb();
			for (UserOrderListBean e : result) {
				db.save(e);
			}
			return result;
		}
		return result;
	}

	/**
	 * Sends the current user's own id as the body and returns the single account object on code 0.
	 */
	public final UserAccountBean fetchAccount() {
		RequestParams params = new RequestParams();
		params.setUser(AppConfig.myInfo.getUserId());
		params.setFunc("150");
		params.setParams(AppConfig.myInfo.getUserId());
		NetResponse response = client.request(params, UserAccountBean.class, false);
		if (response.getCode() == 0) {
			UserAccountBean result = (UserAccountBean) response.getResult();
			return result;
		}
		return null;
	}

	/**
	 * Reads the rows that syncFriends writes; no network.
	 */
	public final List<FriendBean> getLocalFriends() {
		FinalDb db = openDb();
		List<FriendBean> friends = db.findAllJ(FriendBean.class);
		return friends;
	}

	/**
	 * Replaces each item's generic content with a typed object: types 1, 2 and 3 map to the
	 * document, photo and reserve-info beans. The content is turned back into JSON text and
	 * reparsed, as a list when it was a JSONArray and as one object otherwise. Items are changed
	 * in place, and the same list is returned.
	 */
	private static List<RecommendItemBean> parseRecommendContent(List<RecommendItemBean> items) {
		Class<?> contentClass = null;
		for (RecommendItemBean item : items) {
			String ss = item.getContent().toString();
			// Reset for each item so that a type outside 1 to 3 does not reuse the class chosen
			// for the previous item.
			contentClass = null;
			switch (item.getType()) {
			case 1:
				contentClass = RecommendDocumentBean.class;
				break;
			case 2:
				contentClass = RecommendPhotoBean.class;
				break;
			case 3:
				contentClass = ReserveInfoBean.class;
				break;
			}
			Object obj = null;
			if (item.getContent() instanceof JSONArray) {
				obj = JSON.parseArray(ss, contentClass);
			} else {
				obj = JSON.parseObject(ss, contentClass);
			}
			item.setContent(obj);

		}
		return items;
	}

	/**
	 * Writes a userId, jid and name row that getUserInfoByJid later uses to map a jid to a user
	 * id.
	 */
	private void saveUserIndex(String userId, String userJid, String userName) {
		FinalDb db = openDb();
		UserIndexBean userIndexBean = new UserIndexBean();
		userIndexBean.setUserId(userId);
		userIndexBean.setUserJid(userJid);
		userIndexBean.setUserName(userName);
		db.save(userIndexBean);
	}

	/**
	 * Items are saved before parsing, so the cached content is reparsed here the same way as fresh
	 * items.
	 */
	public final List<RecommendItemBean> getLocalRecommendItems() {
		FinalDb finalDb = openDb();
		List<RecommendItemBean> rList = finalDb.findAllJ(RecommendItemBean.class, "id");
		return parseRecommendContent(rList);
	}

	/**
	 * Sends the current location from LocationInfo with a fixed page size of 10; returns null on a
	 * non-zero code.
	 */
	public final List<RecommendItemBean> getRecommendItems(int pageIndex) {
		RequestParams requestParams = new RequestParams();
		requestParams.setFunc("149_1");
		requestParams.setUser(AppConfig.myInfo.getUserId());
		BaseParams baseParams = new BaseParams();
		baseParams.setUserId(AppConfig.myInfo.getUserId());
		baseParams.setLatitude(String.valueOf(LocationInfo.latitude));
		baseParams.setLongitude(String.valueOf(LocationInfo.longitude));
		baseParams.setPageIndex(pageIndex);
		baseParams.setPageSize(10);
		requestParams.setParams(baseParams);
		NetResponse response = client.request(requestParams, RecommendItemBean.class, true);
		if (response.getCode() == 0) {
			FinalDb finalDb = openDb();
			List<RecommendItemBean> items = (List<RecommendItemBean>) response.getResult();
			// Ids are the item's position within this page, e.g. the third item gets "2", so every
			// page uses ids from "0" upward.
			for (int i = 0; i < items.size(); i++) {
				items.get(i).setId(String.valueOf(i));
				finalDb.save(items.get(i));
			}

			// Parsing runs after the save, so stored rows keep the raw content form that
			// getLocalRecommendItems expects.
			return parseRecommendContent(items);
		}
		return null;
	}

	/**
	 * Persists AppConfig.myInfo as it stands in memory.
	 */
	public final void saveCurrentUser() {
		FinalDb db = openDb();
		db.save(AppConfig.myInfo);
	}

	/**
	 * Checks the cache first. fetchUserInfo stores only an index row, not the profile, so a user
	 * missing locally is fetched again on each call until saveUserInfo stores it.
	 */
	public final UserInfoBean getUserInfo(String userId) {
		UserInfoBean user = getLocalUserInfo(userId);
		if (user == null) {
			UserInfoBean _user = fetchUserInfo(userId);
			return _user;
		}
		return user;
	}

	/**
	 * Local only: takes the first index row for the jid. Returns null when no index row exists,
	 * and also when the index exists but no profile is cached under its user id.
	 */
	public final UserInfoBean getUserInfoByJid(String userJid) {
		FinalDb db = openDb();
		List<UserIndexBean> list = db.findAllByWhere(UserIndexBean.class, "userJid='" + escapeSql(userJid) + "'");
		if (list.size() > 0) {
			UserIndexBean index = list.get(0);
			UserInfoBean user = db.findByIdJ(UserInfoBean.class, index.getUserId());
			return user;
		}
		return null;
	}

	/**
	 * Uses a different function code from fetchUserInfoById and records an index row on success; a
	 * code-0 reply must carry a user, since its fields are read.
	 */
	public final UserInfoBean fetchUserInfo(String userId) {
		GetUserInfoParams getUserInfoParams = new GetUserInfoParams();
		RequestParams params = new RequestParams();
		params.setUser(AppConfig.myInfo.getUserId());
		params.setFunc("134");
		getUserInfoParams.setUserId(userId);
		params.setParams(getUserInfoParams);
		NetResponse response = client.request(params, UserInfoBean.class, false);
		if (response.getCode() == 0) {
			UserInfoBean result = (UserInfoBean) response.getResult();
			saveUserIndex(result.getUserId(), result.getUserJid(), result.getUserName());
			return result;
		}
		return null;
	}

	public final UserInfoBean getLocalUserInfo(String userId) {
		FinalDb db = openDb();
		return db.findByIdJ(UserInfoBean.class, userId);
	}

	/**
	 * Stores the profile and its index row together, so getUserInfo and getUserInfoByJid can both
	 * find this user locally afterward.
	 */
	public final void saveUserInfo(UserInfoBean user) {
		FinalDb db = openDb();
		db.save(user);
		saveUserIndex(user.getUserId(), user.getUserJid(), user.getUserName());
	}

	public final List<UserInfoBean> matchContacts(List<String> names, List<String> phones) {
		// Re-applies AppConfig.apiUrl, so a value changed after construction is used for this
		// request.
		client.setBaseUrl(AppConfig.apiUrl);
		RequestParams params = new RequestParams();
		params.setUser(AppConfig.myInfo.getUserId());
		params.setFunc("148");
		ContactMatchParams contactMatchParams = new ContactMatchParams();
		contactMatchParams.setNames(names);
		contactMatchParams.setPhones(phones);
		params.setParams(contactMatchParams);
		NetResponse response = client.request(params, UserInfoBean.class, true);
		if (response.getCode() == 0) {
			List<UserInfoBean> result = (List<UserInfoBean>) response.getResult();
			return result;
		}
		return null;
	}

	/**
	 * Same parameter type as updateUserInfo but a different function code; true only on code 0.
	 */
	public final boolean updateUserDetail(UpdateUserInfoParams updateUserInfoParams) {
		RequestParams requestParams = new RequestParams();
		requestParams.setUser(AppConfig.myInfo.getUserId());
		requestParams.setFunc("114");
		requestParams.setParams(updateUserInfoParams);
		NetResponse response = client.request(requestParams, Boolean.class);
		return (response.getCode() == 0);
	}

	/**
	 * Only the card id and page index are set; no page size is sent, unlike getUserOrderList.
	 */
	public final List<MemberCardRecordBean> getMemberCardRecords(String cardId, int pageIndex) {
		GetMemberCardRecordParams getMemberCardRecordParams = new GetMemberCardRecordParams();
		getMemberCardRecordParams.setPageIndex(pageIndex);
		getMemberCardRecordParams.setCardId(cardId);
		RequestParams requestParams = new RequestParams();
		requestParams.setUser(AppConfig.myInfo.getUserId());
		requestParams.setFunc("153");
		requestParams.setParams(getMemberCardRecordParams);
		NetResponse response = client.request(requestParams, MemberCardRecordBean.class, true);
		if (response.getCode() == 0) {
			List<MemberCardRecordBean> result = (List<MemberCardRecordBean>) response.getResult();
			return result;
		}
		return null;
	}

	/**
	 * Returns the single card object on code 0, else null.
	 */
	public final MemberCardInfoBean getMemberCardInfo(String cardId) {
		RequestParams requestParams = new RequestParams();
		requestParams.setUser(AppConfig.myInfo.getUserId());
		requestParams.setFunc("152");
		requestParams.setParams(cardId);
		NetResponse response = client.request(requestParams, MemberCardInfoBean.class, false);
		if (response.getCode() == 0) {
			MemberCardInfoBean result = (MemberCardInfoBean) response.getResult();
			return result;
		}
		return null;
	}

	/**
	 * Both passwords are encrypted with AesCipher before they are sent.
	 */
	public final int changePassword(String oldPassword, String newPassword) {
		RequestParams requestParams = new RequestParams();
		requestParams.setUser(AppConfig.myInfo.getUserId());
		requestParams.setFunc("103");
		ChangePasswordParams chp = new ChangePasswordParams();
		chp.setOldPassword(AesCipher.encrypt(oldPassword));
		chp.setNewPassword(AesCipher.encrypt(newPassword));
		requestParams.setParams(chp);
		NetResponse response = client.request(requestParams, LoginResult.class);
		if (response.getCode() == 0) {
			// The stored password is replaced only on success, with the same encrypted form that
			// was sent, so a failed change keeps the old stored value.
			PrefUtil.putString("password", AesCipher.encrypt(newPassword));
			PrefUtil.commit();
		}
		// Returns the raw code rather than a boolean, so callers can tell failure kinds apart.
		return response.getCode();
	}

	public final boolean updateUserInfo(UpdateUserInfoParams updateUserInfoParams) {
		RequestParams requestParams = new RequestParams();
		requestParams.setUser(AppConfig.myInfo.getUserId());
		requestParams.setFunc("113");
		requestParams.setParams(updateUserInfoParams);
		NetResponse response = client.request(requestParams, Boolean.class);
		return (response.getCode() == 0);
	}

	/**
	 * Only the page index goes in BaseParams; the user travels through setUser alone.
	 */
	public final List<UserAccountRecordBean> getAccountRecords(int pageIndex) {
		BaseParams baseParams = new BaseParams();
		baseParams.setPageIndex(pageIndex);
		RequestParams requestParams = new RequestParams();
		requestParams.setUser(AppConfig.myInfo.getUserId());
		requestParams.setFunc("151");
		requestParams.setParams(baseParams);
		NetResponse response = client.request(requestParams, UserAccountRecordBean.class, true);
		if (response.getCode() == 0) {
			return (List<UserAccountRecordBean>) response.getResult();
		}
		return null;
	}

	/**
	 * Replaces the whole local friend list with the server's copy. It is synchronized so two syncs
	 * cannot interleave the clear-and-refill steps on one instance.
	 */
	public final synchronized List<FriendBean> syncFriends() {
		RequestParams params = new RequestParams();
		params.setFunc("136");
		params.setUser(AppConfig.myInfo.getUserId());
		params.setParams(AppConfig.myInfo.getUserId());
		NetResponse response = client.request(params, FriendBean.class, true);
		if (response.getCode() == 0) {
			FinalDb db = openDb();
			List<FriendBean> friends = (List<FriendBean>) response.getResult();
			// A null list returns before anything is deleted, keeping the old cache; an empty list
			// goes on to clear every cached friend.
			if (friends == null) {
				return null;
			}
			db.deleteAll(FriendBean.class);
			for (FriendBean friend : friends) {
				saveUserIndex(friend.getUserId(), friend.getUserJid(), friend.getUserName());
				// Each friend is mirrored into a UserInfoBean, so getUserInfo finds friends
				// locally without a network call.
				UserInfoBean temp = new UserInfoBean();
				temp.setIcon(friend.getIcon());
				temp.setUserId(friend.getUserId());
				temp.setUserJid(friend.getUserJid());
				temp.setUserName(friend.getUserName());
				temp.setName(friend.getName());
				temp.setNickname(friend.getNickname());
				db.save(temp);
				// Caught per friend, so one failed insert does not stop the rest; that friend's
				// index row and UserInfoBean have already been saved.
				try {
					db.insert(friend);
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
			return friends;
		}
		return null;
	}

	/**
	 * Sends the coordinates as given; true only on code 0.
	 */
	public final boolean updateLocation(String latitude, String longitude) {
		RequestParams requestParams = new RequestParams();
		requestParams.setFunc("111");
		requestParams.setUser(AppConfig.myInfo.getUserId());
		UpdateLocationParams updateLocationParams = new UpdateLocationParams();
		updateLocationParams.setLatitude(latitude);
		updateLocationParams.setLongitude(longitude);
		requestParams.setParams(updateLocationParams);
		NetResponse response = client.request(requestParams, String.class, false);
		boolean result = (response.getCode() == 0);
		return result;
	}

	/**
	 * Returns the server's text for the name on code 0, else null.
	 */
	public final String fetchTextByName(String name) {
		RequestParams requestParams = new RequestParams();
		requestParams.setUser(AppConfig.myInfo.getUserId());
		requestParams.setFunc("102");
		requestParams.setParams(name);
		NetResponse response = client.request(requestParams, String.class);
		if (response.getCode() == 0) {
			return (String) response.getResult();
		}
		return null;
	}

	/**
	 * Same pattern as fetchTextByName, keyed by a numeric id under its own function code.
	 */
	public final String fetchAgreementText(int id) {
		RequestParams requestParams = new RequestParams();
		requestParams.setUser(AppConfig.myInfo.getUserId());
		requestParams.setFunc("102_2");
		requestParams.setParams(id);
		NetResponse response = client.request(requestParams, String.class);
		if (response.getCode() == 0) {
			return (String) response.getResult();
		}
		return null;
	}

	/**
	 * Same pattern as fetchAgreementText under a different function code.
	 */
	public final String fetchPolicyText(int id) {
		RequestParams requestParams = new RequestParams();
		requestParams.setUser(AppConfig.myInfo.getUserId());
		requestParams.setFunc("102_3");
		requestParams.setParams(id);
		NetResponse response = client.request(requestParams, String.class);
		if (response.getCode() == 0) {
			return (String) response.getResult();
		}
		return null;
	}

	/**
	 * Same pattern as fetchTextByName under a different function code.
	 */
	public final String fetchAboutText(String name) {
		RequestParams requestParams = new RequestParams();
		requestParams.setUser(AppConfig.myInfo.getUserId());
		requestParams.setFunc("102_1");
		requestParams.setParams(name);
		NetResponse response = client.request(requestParams, String.class);
		if (response.getCode() == 0) {
			return (String) response.getResult();
		}
		return null;
	}

	// Doubles single quotes so a value can sit inside a quoted SQL literal; null stays null.
	private static String escapeSql(String value) {
		return value == null ? null : value.replace("'", "''");
	}

}
