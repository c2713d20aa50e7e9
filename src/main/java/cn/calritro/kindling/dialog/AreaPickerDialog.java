/*
 * Shows a province wheel and a city wheel and writes the choice back into two caller-owned
 * TextViews. The constructor loads a province-to-cities map, fills the province wheel from its
 * keys and seeds both wheels from the views' current text. It then attaches an AreaChangeListener,
 * which reads and writes the package-visible fields. Confirming copies both values into the views
 * and dismisses.
 */
package cn.calritro.kindling.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import cn.calritro.aframework.util.StringUtils;
import cn.calritro.aframework.view.WheelView;
import cn.calritro.aframework.view.wheel.ArrayWheelAdapter;
import cn.calritro.kindling.R;
import cn.calritro.kindling.util.AreaLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AreaPickerDialog extends Dialog implements View.OnClickListener {
  TextView provinceView;
  TextView cityView;
  String selectedProvince;
  WheelView provinceWheel;
  WheelView cityWheel;
  /**
   * Maps a province name to its city names; the constructor overwrites this empty map with the
   * loader's result.
   */
  Map<String, String[]> areaMap = new HashMap<String, String[]>();
  AreaLoader areaLoader = new AreaLoader();
  List<String> provinceNames = new ArrayList<String>();
  private Button confirmButton;
  private String initialProvince;
  private String initialCity;

  public AreaPickerDialog(Context context, TextView provinceView, TextView cityView) {
    super(context, R.style.kindling_dialog);
    this.requestWindowFeature(Window.FEATURE_NO_TITLE);
    this.setContentView(R.layout.dialog_area);
    this.provinceView = provinceView;
    this.cityView = cityView;
    confirmButton = (Button) this.findViewById(R.id.dpd_btn_confirm);
    confirmButton.setOnClickListener(this);

    // Initial status
    this.initialProvince = "" + provinceView.getText();
    this.initialCity = "" + cityView.getText();

    this.areaMap = areaLoader.loadAreaMap(context);

    // Province order on the wheel follows the key order of whatever map the loader returns.
    provinceNames.addAll(areaMap.keySet());
    String[] provinceNameArray;

    provinceWheel = (WheelView) this.findViewById(R.id.dad_wv_province);
    provinceWheel.setVisibleItems(7);
    provinceWheel.setViewAdapter(new ArrayWheelAdapter(provinceNames.toArray(), (byte) 0));
    if (!StringUtils.isEmpty(initialProvince)) {
      provinceWheel.setCurrentValue(initialProvince);
      provinceNameArray = areaMap.get(initialProvince);
    } else {
      provinceWheel.setCurrentItem(0);
      provinceNameArray = areaMap.get(provinceNames.get(0));
    }
    // If the initial province text has no entry in the map, the city wheel gets one empty entry
    // instead of a null array.
    if (provinceNameArray == null) {
      provinceNameArray = new String[] { "" };
    }

    cityWheel = (WheelView) this.findViewById(R.id.dad_wv_city);
    cityWheel.setVisibleItems(7);
    cityWheel.setViewAdapter(new ArrayWheelAdapter(provinceNameArray, (byte) 0));
    if (!StringUtils.isEmpty(initialCity)) {
      cityWheel.setCurrentValue(initialCity);
    } else {
      cityWheel.setCurrentItem(0);
    }

    // Registered last, so the seeding calls above happen before any change listener exists.
    provinceWheel.addChangingListener(new AreaChangeListener(this));
  }

  @Override
  public final void onClick(View v) {
    // Province item 0 counts as no choice, so both views are cleared instead of filled.
    if (provinceWheel.getCurrentItem() != 0) {
      provinceView.setText(provinceWheel.getCurrentValue());
      cityView.setText(cityWheel.getCurrentValue());
    } else {
      provinceView.setText("");
      cityView.setText("");
    }
    this.dismiss();
  }

}
