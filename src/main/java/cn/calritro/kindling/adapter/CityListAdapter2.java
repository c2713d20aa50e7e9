/*
 * Flattens a province-grouped city list into one list of province header rows and city rows for a
 * sectioned list view, and marks the city whose id matches the selected one. The constructor
 * builds every item up front. getView inflates a header or city layout by item type, shows the
 * check icon on the selected city and attaches a click listener to city rows. getPositionForCity
 * maps a section letter back to its header's flat position so the list can jump to a section.
 */
package cn.calritro.kindling.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.calritro.aframework.view.listview.SectionListAdapter;
import cn.calritro.kindling.R;
import cn.calritro.kindling.bean.CityBean;

import java.util.ArrayList;
import java.util.List;

public final class CityListAdapter2
  extends BaseAdapter
  implements SectionListAdapter
{
  private static int TYPE_HEADER = 0;
  private static int TYPE_ITEM = 1;
  private List<CityListItem> items = new ArrayList();
  AdapterView.OnItemClickListener itemClickListener;
  LayoutInflater inflater;
  /**
   * 省份简称，按省份出现的顺序依次分配给各分组头
   */
  private String[] sectionLetters = { "#", "鲁", "京", "津", "冀", "豫", "辽", "吉", "黑", "苏", "沪", "晋", "陕", "皖", "浙", "湘", "鄂", "赣", "闽", "渝", "贵", "川", "云", "粤", "港", "澳", "桂", "琼", "台", "内", "宁", "甘", "青" };

  /**
   * Cities must arrive grouped by province, because a header is emitted each time the province id
   * changes. Example: A1 and A2 (province A) then B1 (province B) give header A at 0, A1 at 1, A2
   * at 2, header B at 3 and B1 at 4.
   */
  public CityListAdapter2(Context context, List<CityBean> cities, String selectedCityId)
  {
    // The context must also implement AdapterView.OnItemClickListener, or this cast throws
    // ClassCastException.
    itemClickListener = ((AdapterView.OnItemClickListener)context);
    inflater = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));

    String curProvinceId = "";
    int j = 0;
    int m = 0;
    for (CityBean curCityBean : cities)
   {
		   if (!curCityBean.getProvinceId().equals(curProvinceId)) {
			   CityListItem curHeaderItem = new CityListItem(TYPE_HEADER);
			   curHeaderItem.setId(curCityBean.getProvinceId());
			   curHeaderItem.setName(curCityBean.getProvinceName());
			   // The j-th header takes the j-th letter, so the list holds at most as many
			   // provinces as sectionLetters has entries.
			   curHeaderItem.setLetter(sectionLetters[j]);
			   curHeaderItem.setPosition(m);
			   items.add(curHeaderItem);
			   curProvinceId = curCityBean.getProvinceId();
			   j++;
			   m++;
		   }
      CityListItem curItem = new CityListItem(TYPE_ITEM);
      curItem.setId(curCityBean.getCityId());
      curItem.setName(curCityBean.getCityName());
      curItem.setSelected(curCityBean.getCityId().equals(selectedCityId));
      items.add(curItem);
      m++;
    }
  }

  /**
   * Scans the items for a letter, which only headers carry, and returns the first matching
   * header's flat position, or -1 for an empty list or an unknown letter.
   */
  public final int getPositionForCity(String siginCity)
  {
    if (items == null || items.size() == 0) return -1;
    for (int i = 0; i < items.size(); i++) {
      if (siginCity.equals(((CityListItem)items.get(i)).getLetter())) {
        return ((CityListItem)items.get(i)).getPosition();
      }
    }
    return -1;
  }

  @Override
  public final boolean isSectionHeader(int viewType)
  {
    return viewType == TYPE_HEADER;
  }

  public final boolean areAllItemsEnabled()
  {
    return false;
  }

  public final String[] getSectionLetters() {
    return sectionLetters;
  }

  public final CityListItem getItemAt(int position) {
    return (CityListItem)items.get(position);
  }

  public final boolean isEmpty() {
    return false;
  }

  public final int getCount() {
    return items.size();
  }

  public final Object getItem(int position) {
    return getItemAt(position);
  }

  public final long getItemId(int position) {
    return position;
  }

  public final boolean hasStableIds() {
    return false;
  }

  public final int getItemViewType(int position) {
    return getItemAt(position).type;
  }

  public final int getViewTypeCount() {
    return 2;
  }

  /**
   * Every row reports disabled, so the list's own item-click dispatch is not used and city rows
   * rely on the listener that getView sets on each row view.
   */
  public final boolean isEnabled(int position) {
    return false;
  }

  public final View getView(int position, View convertView, ViewGroup parent) {
    CityListItem item = getItemAt(position);
    if (convertView == null) {
      if (item.type == TYPE_HEADER)
        convertView = inflater.inflate(R.layout.list_city_header, null);
      else {
        convertView = inflater.inflate(R.layout.list_city_item, null);
      }
    }
    TextView textView = (TextView)convertView.findViewById(R.id.ItemText);
    textView.setText(item.getName());
    ImageView imageView = (ImageView)convertView.findViewById(R.id.ivIcon);
    if (item.type == TYPE_ITEM) {
      if (item.isSelected())
        imageView.setVisibility(View.VISIBLE);
      else
        imageView.setVisibility(View.GONE);
      // Header rows get no listener, and because getViewTypeCount keeps header and city views in
      // separate recycle pools, a recycled header view carries none.
      convertView.setOnClickListener(new CityItemClickListener(this, position));
    }
    return convertView;
  }
}
