/*
 * Opens the target of a tapped recommendation. The item is fetched from the list's own adapter at
 * the tapped position, and its type decides the screen. A type 1 item holds a document whose
 * target URL goes to WebBrowserActivity, and a type 3 item holds reservation info that is passed
 * to ReserveInfoActivity; other types are ignored.
 */
package cn.calritro.kindling.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import cn.calritro.kindling.activity.reserve.ReserveInfoActivity;
import cn.calritro.kindling.bean.RecommendDocumentBean;
import cn.calritro.kindling.bean.RecommendItemBean;
import cn.calritro.kindling.bean.reserve.ReserveInfoBean;

final class RecommendItemClickListener implements AdapterView.OnItemClickListener {
    final MainRecommendFragment fragment;

    RecommendItemClickListener(MainRecommendFragment a) {
        fragment = a;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        ListAdapter adapter = (ListAdapter) adapterView.getAdapter();
        // No offset is applied to the position here, unlike ContactItemClickListener, and the
        // adapter's item must be a RecommendItemBean.
        RecommendItemBean item = (RecommendItemBean) adapter.getItem(i);

        switch (item.getType()) {
            case 1:
                // 跳转到网页
                RecommendDocumentBean documentBean = (RecommendDocumentBean) item.getContent();
                Intent intent1 = new Intent(fragment.context, WebBrowserActivity.class);
                intent1.putExtra("url", documentBean.getTarget());
                fragment.startActivity(intent1);
                break;
            case 3:
                // 跳转到预订页
                ReserveInfoBean info = (ReserveInfoBean) item.getContent();
                Intent intent = new Intent(fragment.context, ReserveInfoActivity.class);
                intent.putExtra("id", info.getId());
                intent.putExtra("reserveInfobean", info);
                fragment.startActivity(intent);
                break;
            default:
                break;
        }
    }
}
