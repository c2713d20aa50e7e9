/*
 * Maps a raw finger offset to a damped position: dampen returns origin plus the offset divided by
 * 2.5, so a 100-pixel drag gives origin + 40.
 */
package cn.calritro.kindling.view;

/** 控制View随着手指移动量阻尼移动的偏移量 */
public final class DampOffset {

  private int             origin;
  final DampView          dampView;
  private int             startValue;

  public DampOffset(DampView dampView, int startValue, int origin) {
    this.dampView = dampView;
    this.startValue = startValue;
    this.origin = origin;
  }

  public final int dampen(float rawOffset) {
    return (int) (origin + rawOffset / 2.5f);
  }

}
