/*
 * Row model for the city list. The inherited type tells a header from a city, and id and name hold
 * the province or city values. Letter and position are set only on header rows, and selected only
 * on city rows.
 */
package cn.calritro.kindling.adapter;

import cn.calritro.aframework.view.listview.SectionListItem;

public final class CityListItem extends SectionListItem
{
  private String id;
  private String name;
  private boolean selected;
  private String letter;
  /**
   * Flat index of a header within the adapter's list, returned when the list jumps to its letter.
   */
  private int position;

  public CityListItem(int type)
  {
    super(type);
  }

  public final int getPosition() {
    return position;
  }

  public final void setPosition(int position) {
    this.position = position;
  }

  public final void setLetter(String letter) {
    this.letter = letter;
  }

  public final void setSelected(boolean selected) {
    this.selected = selected;
  }

  public final String getLetter() {
    return letter;
  }

  public final void setId(String id) {
    this.id = id;
  }

  public final String getId() {
    return id;
  }

  public final void setName(String name) {
    this.name = name;
  }

  public final String getName() {
    return name;
  }

  public final boolean isSelected() {
    return selected;
  }
}
