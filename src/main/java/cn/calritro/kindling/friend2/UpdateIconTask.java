/*
 * Sends a new icon for a jid through checkUserExists and, on success, copies it into the in-memory
 * profile before calling saveCurrentUser.
 */
package cn.calritro.kindling.friend2;

import cn.calritro.kindling.AppConfig;

final class UpdateIconTask implements Runnable {
   final ProfilePresenter presenter;
   private final String jid;
   private final String icon;

   UpdateIconTask(ProfilePresenter presenter, String jid, String icon) {
      this.presenter = presenter;
      this.jid = jid;
      this.icon = icon;
   }

   @Override
   public final void run() {
      boolean success = this.presenter.myInfoDao.checkUserExists(this.jid, this.icon);
      // With a null AppConfig.myInfo the local copy is skipped, but the view is still told the
      // call succeeded.
      if(success && AppConfig.myInfo != null) {
         AppConfig.myInfo.setIcon(this.icon);
         this.presenter.userDao.saveCurrentUser();
      }

      ProfilePresenter.postResult(this.presenter, new UpdateIconDelivery(this, success));
   }
}
