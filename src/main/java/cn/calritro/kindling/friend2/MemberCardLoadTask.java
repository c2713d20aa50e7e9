/*
 * Fetches the member card records of one jid for the requested page and posts them back through
 * MemberCardPresenter. The page number reaches getMemberCardRecords unchanged, so its base and
 * range are whatever that method expects.
 */
package cn.calritro.kindling.friend2;

import cn.calritro.kindling.bean.user.MemberCardRecordBean;

import java.util.List;

final class MemberCardLoadTask implements Runnable {
   final MemberCardPresenter presenter;
   private final String jid;
   private final int page;

   MemberCardLoadTask(MemberCardPresenter presenter, String jid, int page) {
      this.presenter = presenter;
      this.jid = jid;
      this.page = page;
   }

   @Override
   public final void run() {
      List<MemberCardRecordBean> cards = this.presenter.userDao.getMemberCardRecords(this.jid, this.page);
      MemberCardPresenter.postResult(this.presenter, new MemberCardDelivery(this, cards));
   }
}
