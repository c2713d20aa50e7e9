/*
 * Success callbacks from the four profile deliveries, one method per task.
 */
package cn.calritro.kindling.friend2;

public interface ProfileView2 {
   void onRecordUpdated(boolean success);

   void onIconUpdated(boolean success);

   void onStateChecked(boolean success);

   void onInfoLoaded(boolean success);

}
