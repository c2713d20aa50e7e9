/*
 * Loads invite notifications and posts them at once through ListViewNotifier. It then collects the
 * ids of items whose status is -1, 1 or 2 and fetches those reserves. It parses each match into
 * its notification, saves it, and posts the same list again in a ResultListNotifier.
 */
package cn.calritro.kindling.reserve;

import cn.calritro.aframework.util.StringUtils;
import cn.calritro.kindling.bean.reserve.InviteNotifyBean;
import cn.calritro.kindling.bean.reserve.ReserveInfoBean;

import java.util.List;

final class InviteLoadTask implements Runnable
{
    final InviteListPresenter presenter;

    InviteLoadTask(InviteListPresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public final void run()
    {
        List<InviteNotifyBean> list = presenter.inviteService.getInviteNotifies();

        // The list is posted before any server lookup; the same list object is then changed in
        // place by parse below. list must not be null, since size() is called on it next.
        presenter.post(new ListViewNotifier(this, list));

        // Ids are joined with commas, and a comma is added only once idList is non-empty: statuses
        // 1, 0, 2 on ids a, b, c give "a,c".
        String idList = "";
        for (int i = 0; i < list.size(); i++)
        {
            InviteNotifyBean inviteItem = list.get(i);
            if (inviteItem.getStatus() == -1 || inviteItem.getStatus() == 1 || inviteItem.getStatus() == 2)
            {
                if (idList.length() > 0)
                    idList += ",";
                idList += inviteItem.getId();
            }
        }

        if (!StringUtils.isEmpty(idList))
        {
            List<ReserveInfoBean> reserveList = presenter.inviteService.getReserveList(idList);
            // A null reserve list ends the task without the second notifier, so the view keeps
            // only the first posting.
            if (reserveList == null)
                return;

            for(ReserveInfoBean reserve : reserveList)
            {
                // Every reserve is compared with every notification by equals on getId(); each
                // match is parsed and saved through inviteService.
                for (InviteNotifyBean notify : list)
                {
                    if (reserve.getId().equals(notify.getId()))
                    {
                        notify.parse(reserve);
                        presenter.inviteService.saveInviteNotify(notify);
                    }
                }
            }
            presenter.post(new ResultListNotifier(this, list));
        }
    }
}
