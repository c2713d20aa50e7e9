/*
 * Calls initInfo with the requested jid, both types and the presenter's own jid, in that order,
 * and posts the raw int result; RecordQueryDelivery reduces it to a boolean.
 */
package cn.calritro.kindling.friend2;

final class RecordQueryTask implements Runnable {
   final ProfilePresenter presenter;
   private final String jid;
   private final int fromType;
   private final int toType;

   RecordQueryTask(ProfilePresenter presenter, String jid, int fromType, int toType) {
      this.presenter = presenter;
      this.jid = jid;
      this.fromType = fromType;
      this.toType = toType;
   }

   @Override
   public final void run() {
      int result = this.presenter.myInfoDao.initInfo(this.jid, this.fromType, this.toType, this.presenter.jid);
      ProfilePresenter.postResult(this.presenter, new RecordQueryDelivery(this, result));
   }
}
