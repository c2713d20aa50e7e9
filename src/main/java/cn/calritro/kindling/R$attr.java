/*
 * Assigns each attribute resource name a fixed int identifier as a compile-time constant. An id
 * names the attribute, not its value: a view reads the value from its attribute set, for example
 * through obtainStyledAttributes. The 91 values are distinct and fill 2130771968 to 2130772058
 * with no gap, but they are not sorted by field name, so no id can be inferred from a neighbour's
 * position. Because javac inlines static final int constants into the classes that read them, a
 * changed value here reaches a caller only after that caller is recompiled.
 */
package cn.calritro.kindling;

public final class R$attr {
   /**
    * The three behind* ids are out of name order: behindOffset is 2130772011, behindWidth
    * 2130772012 and behindScrollScale 2130772013, so declaration order is not value order.
    */
   public static final int behindOffset = 2130772011;
   public static final int behindScrollScale = 2130772013;
   public static final int behindWidth = 2130772012;
   public static final int borderRadius = 2130772047;
   public static final int border_color = 2130771969;
   public static final int border_width = 2130771968;
   public static final int btn_cancel_background = 2130772052;
   public static final int btn_confirm_background = 2130772051;
   public static final int btn_left_background = 2130772053;
   public static final int btn_normal_background = 2130772050;
   public static final int btn_right_background = 2130772054;
   public static final int buttonStyle = 2130772058;
   public static final int currentScale = 2130771979;
   public static final int debugDraw = 2130771985;
   public static final int emojiconSize = 2130771983;
   public static final int endScale = 2130771978;
   public static final int fadeDegree = 2130772019;
   public static final int fadeEnabled = 2130772018;
   public static final int frameDuration = 2130772045;
   public static final int framesCount = 2130772046;
   public static final int group_layout_background = 2130772055;
   public static final int group_layout_height = 2130772056;
   public static final int group_title_fontColor = 2130772057;
   public static final int internalLayout = 2130772043;
   public static final int internalMaxHeight = 2130772040;
   public static final int internalMaxWidth = 2130772042;
   public static final int internalMinHeight = 2130772039;
   public static final int internalMinWidth = 2130772041;
   public static final int layoutDirection = 2130771984;
   public static final int layout_newLine = 2130771987;
   public static final int layout_weight = 2130771988;
   public static final int maxScale = 2130771975;
   public static final int minScale = 2130771976;
   public static final int mode = 2130772008;
   /**
    * numberPickerStyle (2130772034) begins a run through virtualButtonPressedDrawable (2130772044)
    * that also covers solidColor, the three selectionDivider ids and the internal* ids; changing
    * one value inside such a dense run makes it collide with a neighbour.
    */
   public static final int numberPickerStyle = 2130772034;
   /**
    * The 19 ptr-prefixed ids form one unbroken block from 2130771989
    * (ptrRefreshableViewBackground) to 2130772007 (ptrDrawableBottom); mode, at 2130772008,
    * follows directly after it.
    */
   public static final int ptrAdapterViewBackground = 2130772005;
   public static final int ptrAnimationStyle = 2130772001;
   public static final int ptrDrawable = 2130771995;
   public static final int ptrDrawableBottom = 2130772007;
   public static final int ptrDrawableEnd = 2130771997;
   public static final int ptrDrawableStart = 2130771996;
   public static final int ptrDrawableTop = 2130772006;
   public static final int ptrHeaderBackground = 2130771990;
   public static final int ptrHeaderSubTextColor = 2130771992;
   public static final int ptrHeaderTextAppearance = 2130771999;
   public static final int ptrHeaderTextColor = 2130771991;
   public static final int ptrListViewExtrasEnabled = 2130772003;
   public static final int ptrMode = 2130771993;
   public static final int ptrOverScroll = 2130771998;
   public static final int ptrRefreshableViewBackground = 2130771989;
   public static final int ptrRotateDrawableWhilePulling = 2130772004;
   public static final int ptrScrollingWhileRefreshingEnabled = 2130772002;
   public static final int ptrShowIndicator = 2130771994;
   public static final int ptrSubHeaderTextAppearance = 2130772000;
   public static final int right_width = 2130772049;
   public static final int roundColor = 2130771970;
   public static final int roundProgressColor = 2130771971;
   public static final int roundWidth = 2130771972;
   public static final int runMode = 2130771982;
   public static final int selectionDivider = 2130772036;
   public static final int selectionDividerHeight = 2130772037;
   public static final int selectionDividersDistance = 2130772038;
   public static final int selectorDrawable = 2130772021;
   public static final int selectorEnabled = 2130772020;
   public static final int shadowDrawable = 2130772016;
   public static final int shadowWidth = 2130772017;
   public static final int solidColor = 2130772035;
   public static final int startScale = 2130771977;
   public static final int style = 2130771981;
   /**
    * The twelve swipe* ids occupy 2130772022 to 2130772033 without a gap; swipeDrawableChecked and
    * swipeDrawableUnchecked hold the last two, 2130772032 and 2130772033, although they are
    * declared after swipeOpenOnLongPress.
    */
   public static final int swipeActionLeft = 2130772030;
   public static final int swipeActionRight = 2130772031;
   public static final int swipeAnimationTime = 2130772023;
   public static final int swipeBackView = 2130772028;
   public static final int swipeCloseAllItemsWhenMoveList = 2130772026;
   public static final int swipeFrontView = 2130772027;
   public static final int swipeMode = 2130772029;
   public static final int swipeOffsetLeft = 2130772024;
   public static final int swipeOffsetRight = 2130772025;
   public static final int swipeOpenOnLongPress = 2130772022;
   public static final int swipeDrawableChecked = 2130772032;
   public static final int swipeDrawableUnchecked = 2130772033;
   /**
    * textColor, textSize and layoutDirection share their names with android.R.attr constants but
    * carry this class's own values, e.g. textColor is 2130771973; static imports of both classes
    * make the simple name ambiguous.
    */
   public static final int textColor = 2130771973;
   public static final int textIsDisplayable = 2130771980;
   public static final int textSize = 2130771974;
   public static final int touchModeAbove = 2130772014;
   public static final int touchModeBehind = 2130772015;
   public static final int type = 2130772048;
   public static final int viewAbove = 2130772009;
   public static final int viewBehind = 2130772010;
   public static final int virtualButtonPressedDrawable = 2130772044;
   public static final int weightDefault = 2130771986;
}
