/*
 * Receives digest lists; it may be called twice per load, first with cached and then with
 * refreshed digests.
 */
package cn.calritro.kindling.presenter2;

import cn.calritro.kindling.bean.manage.MyStadiumDigestBean;

import java.util.List;

public interface DigestView {
    void showDigest(List<MyStadiumDigestBean> digests);
}
