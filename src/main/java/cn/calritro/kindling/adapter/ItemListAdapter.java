/*
 * A generic ArrayAdapter base whose count and items come from its own list field. That field
 * starts as the list given to the constructor, and the add, append, set and replace methods grow
 * or swap it.
 */
package cn.calritro.kindling.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

public class ItemListAdapter<T> extends ArrayAdapter<T>
{

  private List<T> items;
  private int pageNo = 0;
  private int pageSize = 0;
  int layoutResId;

  public ItemListAdapter(Context context, int layoutResId, List<T> items)
  {
    super(context, layoutResId, items);
    this.items = items;
    this.layoutResId = layoutResId;
    pageSize = 10;
  }

  public final void addItems(List<T> items)
  {
    this.items.addAll(items);
  }

  /**
   * Takes any object and casts it to a List; an argument that is not a list throws
   * ClassCastException.
   */
  public final void appendItems(Object items)
  {
    this.items.addAll((List)items);
  }

  public void setItems(List<T> items) {
	  this.items = items;
  }
  
  public void clear() {
    this.items.clear();
    this.pageNo = 0;
  }

  public int getCount()
  {
    int i;
    // A null list counts as empty, so setItems(null) leaves zero rows.
    if (this.items == null)
      i = 0;
    else
      i = this.items.size();
    return i;
  }

  public T getItem(int position)
  {
    return this.items.get(position);
  }

  public long getItemId(int position)
  {
    return super.getItemId(position);
  }

  public final void replaceItems(Object items)
  {
    this.items = ((List)items);
  }
}
