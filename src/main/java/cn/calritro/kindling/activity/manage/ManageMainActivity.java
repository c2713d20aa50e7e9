/*
 * Shows one card per stadium digest. Each card has a sport name and icon, three slots each of
 * total, booked and remaining counts, and buttons that open the application list or the booking
 * status for that digest. onCreate builds the DigestPresenter, initView asks it for the digest and
 * shows a progress dialog, and the presenter answers through showDigest. A null list only shows a
 * failure toast and keeps the old cards, while a non-null list replaces all cards.
 */
package cn.calritro.kindling.activity.manage;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.calritro.kindling.R;
import cn.calritro.kindling.activity.BaseActivity;
import cn.calritro.kindling.bean.manage.MyStadiumDigestBean;
import cn.calritro.kindling.presenter2.DigestPresenter;
import cn.calritro.kindling.presenter2.DigestView;
import cn.calritro.kindling.util.DialogUtil;

import java.util.Iterator;
import java.util.List;

public class ManageMainActivity extends BaseActivity implements DigestView {
    DigestPresenter presenter;
    Context context;
    /**
     * Holds the cards; it is cleared and filled again on each successful load.
     */
    ViewGroup container;

    @Override
    protected final void initView() {
        container = (ViewGroup)findViewById(R.id.activity_manage_container);
        // loadDigest is called before the progress dialog is shown, and showDigest dismisses the
        // dialog when the result comes back.
        presenter.loadDigest();
        setTitle(R.string.title_manage_stadium);
        DialogUtil.showProgress(context);
        super.initView();
    }

    @Override
    public final void showDigest(List<MyStadiumDigestBean> list) {
        DialogUtil.dismissProgress();

        // On failure the cards already shown stay as they are.
        if (list == null) {
            DialogUtil.showToast(context, "加载失败");
        } else {
            // Old cards are removed so that a reload does not add duplicates.
            container.removeAllViews();
            LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            Iterator<MyStadiumDigestBean> iterator = list.iterator();

            while (iterator.hasNext()) {
                MyStadiumDigestBean digestBean = iterator.next();
                // Inflating with no parent drops the layout parameters declared on the item's
                // root, so addView gives the card default ones.
                ViewGroup digestView = (ViewGroup)inflater.inflate(R.layout.item_manage, null);
                TextView sportName = (TextView)digestView.findViewById(R.id.item_manage_title_name);
                ImageView sportIcon = (ImageView)digestView.findViewById(R.id.item_manage_title_icon);

                // Sport type codes 1 to 6 choose the name and icon, and any other code keeps the
                // item layout's defaults. getSportType must not return null, or equals throws.
                if (digestBean.getSportType().equals("1")) {
                    sportName.setText("羽毛球");
                    sportIcon.setImageResource(R.drawable.icon_sport_badminton);
                } else if(digestBean.getSportType().equals("2")) {
                    sportName.setText("乒乓球");
                    sportIcon.setImageResource(R.drawable.icon_sport_tabletennis);
                } else if(digestBean.getSportType().equals("3")) {
                    sportName.setText("台球");
                    sportIcon.setImageResource(R.drawable.icon_sport_billiards);
                } else if(digestBean.getSportType().equals("4")) {
                    sportName.setText("网球");
                    sportIcon.setImageResource(R.drawable.icon_sport_tennis);
                } else if(digestBean.getSportType().equals("5")) {
                    sportName.setText("篮球");
                    sportIcon.setImageResource(R.drawable.icon_sport_basketball);
                } else if(digestBean.getSportType().equals("6")) {
                    sportName.setText("足球");
                    sportIcon.setImageResource(R.drawable.icon_sport_soccer);
                }

                TextView totalText1 = (TextView)digestView.findViewById(R.id.item_manage_body_total1);
                TextView totalText2 = (TextView)digestView.findViewById(R.id.item_manage_body_total2);
                TextView totalText3 = (TextView)digestView.findViewById(R.id.item_manage_body_total3);
                TextView applyText1 = (TextView)digestView.findViewById(R.id.item_manage_body_apply1);
                TextView applyText2 = (TextView)digestView.findViewById(R.id.item_manage_body_apply2);
                TextView applyText3 = (TextView)digestView.findViewById(R.id.item_manage_body_apply3);
                TextView freeText1 = (TextView)digestView.findViewById(R.id.item_manage_body_free1);
                TextView freeText2 = (TextView)digestView.findViewById(R.id.item_manage_body_free2);
                TextView freeText3 = (TextView)digestView.findViewById(R.id.item_manage_body_free3);
                // The slots are filled in order 1, 2, 3 from the matching getters; for example,
                // getTotal2 returning 5 shows 总:5 in the second total field.
                totalText1.setText("总:" + digestBean.getTotal1());
                totalText2.setText("总:" + digestBean.getTotal2());
                totalText3.setText("总:" + digestBean.getTotal3());
                applyText1.setText("订:" + digestBean.getApply1());
                applyText2.setText("订:" + digestBean.getApply2());
                applyText3.setText("订:" + digestBean.getApply3());
                freeText1.setText("余:" + digestBean.getFree1());
                freeText2.setText("余:" + digestBean.getFree2());
                freeText3.setText("余:" + digestBean.getFree3());

                Button applyListButton = (Button)digestView.findViewById(R.id.button_apply);
                // Each card's listeners get that card's own bean, so its buttons act on their own
                // digest.
                applyListButton.setOnClickListener(new OpenApplyListListener(this, digestBean));
                Button openStatusButton = (Button)digestView.findViewById(R.id.item_manage_btn_open);
                openStatusButton.setOnClickListener(new OpenStatusListener(this, digestBean));
                container.addView(digestView);
            }
        }
    }

    @Override
    protected final void initListener() {
        super.initListener();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView looks up the container.
        setContentView(R.layout.activity_manage);
        context = this;
        // 实例化presenter
        presenter = new DigestPresenter(this);
        initView();
        // Calls the base initListener() directly. This class's override only delegates to it, so the effect
        // is the same.
        super.initListener();
    }
}
