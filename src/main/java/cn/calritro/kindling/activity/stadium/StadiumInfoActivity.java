/*
 * Stadium detail screen. onCreate reads the stadium's basics from intent extras, then initView
 * binds and fills the views and starts loading through StadiumDetailPresenter, and initListener
 * wires the click listeners. The presenter calls back into showStadium, which refreshes the fields
 * and builds the photo gallery, its indicators, the feature rows and the booking button. The
 * favorite result callbacks report add and remove outcomes. The package's listener classes read
 * this activity's package-private fields directly, so those fields are shared state.
 */
package cn.calritro.kindling.activity.stadium;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.calritro.aframework.location.GeoDistance;
import cn.calritro.aframework.util.StringUtils;
import cn.calritro.aframework.view.GalleryFlow;
import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.LocationInfo;
import cn.calritro.kindling.activity.BaseActivity;
import cn.calritro.kindling.adapter.PhotoUrlAdapter;
import cn.calritro.kindling.bean.stadium.StadiumInfoBean;
import cn.calritro.kindling.ui.stadium.StadiumDetailPresenter;
import cn.calritro.kindling.ui.stadium.StadiumView;
import cn.calritro.kindling.util.DialogUtil;

import java.util.Arrays;

import net.tsz.afinal.FinalBitmap;

public class StadiumInfoActivity extends BaseActivity
  implements StadiumView
{
  Context context;
  String address;
  TextView addressView;
  Button favoriteButton;
  /**
   * "enjoiy" means the stadium is already a favorite; any other value, null included, means it is
   * not.
   */
  String favoriteState;
  GalleryFlow gallery;
  View backView;
  TextView chargeView;
  /**
   * closeTime, dayCount and openTime come only from the loaded stadium and are passed on to
   * booking; before loading they stay 0.
   */
  int closeTime;
  int dayCount;
  View featureContainerView;
  ViewGroup featureGroup;
  TextView distanceView;
  String icon;
  ImageView imageView;
  ViewGroup indicatorGroup;
  /**
   * latitude and longitude come only from the intent extras and are what the map screen receives;
   * showStadium does not update them.
   */
  String latitude;
  String longitude;
  View mapView;
  TextView nameView;
  View noPhotoView;
  /**
   * True when AppConfig.reserveParams was null at the end of onCreate, meaning onDestroy must
   * clear whatever booking from this screen created.
   */
  boolean ownsReserveParams;
  String phone;
  TextView phoneView;
  PhotoUrlAdapter photoAdapter;
  StadiumDetailPresenter presenter;
  View reserveView;
  String stadiumId;
  String stadiumName;
  int openTime;

  @Override
  protected final void initListener()
  {
    // The view kept as backView gets the phone dialog listener.
    this.backView.setOnClickListener(new StadiumPhoneClickListener(this));
    this.mapView.setOnClickListener(new StadiumMapClickListener(this));
    this.reserveView.setOnClickListener(new ReserveBookClickListener(this));
    this.favoriteButton.setOnClickListener(new FavoriteClickListener(this));
    super.initListener();
  }

  @Override
  protected final void initView()
  {
    // Before loading finishes, title and texts show the intent extras; showStadium later
    // overwrites them.
    setTitleText(this.stadiumName);
    this.backView = findViewById(2131100185);
    this.mapView = findViewById(2131100138);
    this.nameView = ((TextView)findViewById(2131099807));
    this.nameView.setText(this.stadiumName);
    this.distanceView = ((TextView)findViewById(2131099871));
    this.phoneView = ((TextView)findViewById(2131099816));
    this.phoneView.setText(this.phone);
    this.addressView = ((TextView)findViewById(2131100064));
    this.addressView.setText(this.address);
    this.chargeView = ((TextView)findViewById(2131100190));
    this.imageView = ((ImageView)findViewById(2131099806));
    this.favoriteButton = ((Button)findViewById(2131099691));
    // favoriteState comes from the "favorite" extra (null when the opener had none) and then from
    // the loaded stadium. "enjoiy" marks a stadium that is already a favorite, so the button offers
    // to cancel.
    if ("enjoiy".equals(this.favoriteState))
      this.favoriteButton.setText("取消");
    else
      this.favoriteButton.setText("收藏");
    this.favoriteButton.setVisibility(View.VISIBLE);
    this.noPhotoView = findViewById(2131100183);
    this.featureContainerView = findViewById(2131100191);
    this.featureGroup = ((ViewGroup)findViewById(2131100192));
    this.indicatorGroup = ((ViewGroup)findViewById(2131099941));
    this.gallery = ((GalleryFlow)findViewById(2131100184));
    this.reserveView = findViewById(2131099787);
    // Booking stays hidden until the loaded stadium reports online apply.
    this.reserveView.setVisibility(View.GONE);
    // showStadium dismisses this loading dialog first, whether or not the load succeeded.
    DialogUtil.showLoading(this.context);
    this.presenter.loadStadium(this.stadiumId);
    super.initView();
  }

  /**
   * On success the button is hidden instead of relabeled, and favoriteState is left unchanged.
   */
  @Override
  public final void showAddFavoriteResult(boolean success)
  {
    if (success)
    {
      DialogUtil.showToast(this.context, "收藏成功");
      this.favoriteButton.setVisibility(View.GONE);
      return;
    }
    DialogUtil.showToast(this.context, "关注失败");
  }

  /**
   * Same pattern as adding: a successful removal hides the button and leaves favoriteState as it
   * was.
   */
  @Override
  public final void showRemoveFavoriteResult(boolean success)
  {
    if (success)
    {
      DialogUtil.showToast(this.context, "取消收藏");
      this.favoriteButton.setVisibility(View.GONE);
      return;
    }
    DialogUtil.showToast(this.context, "取消收藏失败");
  }

  @Override
  public final void showStadium(StadiumInfoBean stadium)
  {
    DialogUtil.dismissLoading();
    // A null stadium leaves the intent-extra values on screen and the booking button hidden.
    if (stadium == null)
    {
      DialogUtil.showToast(this.context, "信息获取失败");
      return;
    }
    // These fields feed the booking, phone and favorite listeners, so later taps use the loaded
    // values instead of the extras.
    this.stadiumId = stadium.getId();
    this.stadiumName = stadium.getName();
    this.icon = stadium.getIcon();
    this.phone = stadium.getPhone();
    this.address = stadium.getAddress();
    this.phone = stadium.getPhone();
    this.openTime = stadium.getOpenTime();
    this.closeTime = stadium.getCloseTime();
    this.dayCount = stadium.getDayCount();
    this.favoriteState = stadium.getFavorite();
    this.favoriteButton.setText("enjoiy".equals(this.favoriteState) ? "取消" : "收藏");
    // Distance runs from the device location in LocationInfo to the stadium; an empty result
    // blanks the label, otherwise e.g. "3.2" shows as "<3.2km".
    String distance = GeoDistance.distance(LocationInfo.latitude + "", LocationInfo.longitude + "", stadium.getLatitude(), stadium.getLongitude());
    if (StringUtils.isEmpty(distance))
      this.distanceView.setText("");
    else
      this.distanceView.setText("<" + distance + "km");
    this.phoneView.setText(stadium.getPhone());
    this.addressView.setText(stadium.getAddress());
    this.nameView.setText(stadium.getName());
    // Any nonzero onlineApply value reveals the booking button.
    if (stadium.getOnlineApply() != 0)
      this.reserveView.setVisibility(View.VISIBLE);
    if (!StringUtils.isEmpty(stadium.getCharge()))
      this.chargeView.setText(stadium.getCharge());
    // Loading and failure both show the same placeholder image.
    FinalBitmap finalBitmap = FinalBitmap.create(this.context);
    finalBitmap.configLoadingImage(2130838747);
    finalBitmap.configLoadfailImage(2130838747);
    if (!StringUtils.isEmpty(stadium.getPhoto()))
    {
      // The photo field is a comma-separated list; each entry becomes one gallery page.
      String[] photos = stadium.getPhoto().split(",");
      int count = photos.length;
      this.photoAdapter = new PhotoUrlAdapter(this.context, Arrays.asList(photos));
      this.gallery.setFastInterval();
      this.gallery.setAutoScroll(false);
      this.gallery.setAdapter(this.photoAdapter);
      // Clearing first keeps repeated showStadium calls from piling up indicators.
      this.indicatorGroup.removeAllViews();
      // A single photo gets no indicators and no page listener; e.g. "a.jpg,b.jpg" yields two
      // indicators, the first highlighted.
      if (photos.length > 1)
      {
        // one page indicator per photo, the first one highlighted
        for (int n = 0; n < count; n++)
        {
          View indicator = new View(this.context);
          LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(2131230768), -1);
          params.setMargins(6, 0, 0, 0);
          indicator.setLayoutParams(params);
          if (n == 0)
            indicator.setBackgroundResource(2130837628);
          else
            indicator.setBackgroundResource(2130837629);
          this.indicatorGroup.addView(indicator);
        }
        // The page listener is added only when indicators exist.
        this.gallery.addListener(new GalleryPageChangeListener(this));
      }
    }
    else
    {
      // Without photos, the single image view shows the stadium icon instead of the gallery.
      this.noPhotoView.setVisibility(View.GONE);
      this.imageView.setVisibility(View.VISIBLE);
      finalBitmap.display(this.imageView, this.icon);
    }
    // Hides the whole feature section when the stadium lists no features.
    if (StringUtils.isEmpty(stadium.getFeature()))
    {
      this.featureContainerView.setVisibility(View.GONE);
      this.featureGroup.setVisibility(View.GONE);
      return;
    }
    // Features are comma-separated codes "1" to "9", each mapped to an icon and label; e.g. "1,5"
    // adds the convenient-transport and free-WiFi rows.
    String[] features = stadium.getFeature().split(",");
    LayoutInflater inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    for (String feature : features)
    {
      ViewGroup featureView;
      if (feature.equals("1"))
      {
        // Every row inflates the same layout and fills its image and text views.
        featureView = (ViewGroup)inflater.inflate(2130903181, null);
        ((ImageView)featureView.findViewById(2131099806)).setImageResource(2130838560);
        ((TextView)featureView.findViewById(2131099807)).setText("交通方便");
      }
      else if (feature.equals("2"))
      {
        featureView = (ViewGroup)inflater.inflate(2130903181, null);
        ((ImageView)featureView.findViewById(2131099806)).setImageResource(2130838555);
        ((TextView)featureView.findViewById(2131099807)).setText("照明好");
      }
      else if (feature.equals("3"))
      {
        featureView = (ViewGroup)inflater.inflate(2130903181, null);
        ((ImageView)featureView.findViewById(2131099806)).setImageResource(2130838561);
        ((TextView)featureView.findViewById(2131099807)).setText("可淋浴");
      }
      else if (feature.equals("4"))
      {
        featureView = (ViewGroup)inflater.inflate(2130903181, null);
        ((ImageView)featureView.findViewById(2131099806)).setImageResource(2130838557);
        ((TextView)featureView.findViewById(2131099807)).setText("停车方便");
      }
      else if (feature.equals("5"))
      {
        featureView = (ViewGroup)inflater.inflate(2130903181, null);
        ((ImageView)featureView.findViewById(2131099806)).setImageResource(2130838562);
        ((TextView)featureView.findViewById(2131099807)).setText("免费WIFI");
      }
      else if (feature.equals("6"))
      {
        featureView = (ViewGroup)inflater.inflate(2130903181, null);
        ((ImageView)featureView.findViewById(2131099806)).setImageResource(2130838559);
        ((TextView)featureView.findViewById(2131099807)).setText("储物柜");
      }
      else if (feature.equals("7"))
      {
        featureView = (ViewGroup)inflater.inflate(2130903181, null);
        ((ImageView)featureView.findViewById(2131099806)).setImageResource(2130838554);
        ((TextView)featureView.findViewById(2131099807)).setText("器材租赁");
      }
      else if (feature.equals("8"))
      {
        featureView = (ViewGroup)inflater.inflate(2130903181, null);
        ((ImageView)featureView.findViewById(2131099806)).setImageResource(2130838556);
        ((TextView)featureView.findViewById(2131099807)).setText("器材销售");
      }
      else if (feature.equals("9"))
      {
        featureView = (ViewGroup)inflater.inflate(2130903181, null);
        ((ImageView)featureView.findViewById(2131099806)).setImageResource(2130838558);
        ((TextView)featureView.findViewById(2131099807)).setText("便利店");
      }
      else
      {
        // Unrecognized codes leave featureView null, so nothing is added for them.
        featureView = null;
      }
      if (featureView != null)
        this.featureGroup.addView(featureView);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    // -1 is Activity.RESULT_OK, so a completed booking flow also closes this screen and hands
    // RESULT_OK back to its caller.
    if (resultCode == -1)
    {
      setResult(-1);
      finish();
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  /** The intent that opens this screen on a stadium: the extras it reads before the detail loads. */
  public static Intent intentFor(Context context, StadiumInfoBean stadium)
  {
    // Extras use the keys onCreate reads; opening hours and day count are not passed, so they stay
    // 0 until showStadium runs.
    Intent intent = new Intent(context, StadiumInfoActivity.class);
    intent.putExtra("id", stadium.getId());
    intent.putExtra("name", stadium.getName());
    intent.putExtra("icon", stadium.getIcon());
    intent.putExtra("phone", stadium.getPhone());
    intent.putExtra("address", stadium.getAddress());
    intent.putExtra("favorite", stadium.getFavorite());
    intent.putExtra("latitude", stadium.getLatitude());
    intent.putExtra("longitude", stadium.getLongitude());
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(2130903180);
    this.context = this;
    this.presenter = new StadiumDetailPresenter(this);
    // These keys must match the ones intentFor writes.
    this.stadiumId = getIntent().getStringExtra("id");
    this.stadiumName = getIntent().getStringExtra("name");
    this.icon = getIntent().getStringExtra("icon");
    this.phone = getIntent().getStringExtra("phone");
    this.address = getIntent().getStringExtra("address");
    this.latitude = getIntent().getStringExtra("latitude");
    this.longitude = getIntent().getStringExtra("longitude");
    this.favoriteState = getIntent().getStringExtra("favorite");
    // initView needs the presenter and extras already set, since it shows them and starts loading;
    // initListener needs the views initView found.
    initView();
    initListener();
    // Booking runs only on a later tap, so this check sees reserveParams as they stood when the
    // screen opened.
    this.ownsReserveParams = AppConfig.reserveParams == null;
  }

  @Override
  protected void onDestroy()
  {
    // Only clears params this screen was responsible for, leaving ones created by an earlier
    // screen in place.
    if (this.ownsReserveParams)
      AppConfig.reserveParams = null;
    super.onDestroy();
  }
}
