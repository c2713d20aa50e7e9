/*
 * Holds int identifiers for animation resources as static final constants, one per animation,
 * which callers pass to Android animation lookups in place of a name. The values rise by one per
 * field in declaration order, from 2130968576 for app_loading to 2130968592 for slide_out_to_top,
 * so all 17 are distinct.
 */
package cn.calritro.kindling;

public final class R$anim {
   public static final int app_loading = 2130968576;
   public static final int fast_alpha_in = 2130968577;
   public static final int fast_alpha_out = 2130968578;
   public static final int head_icon_anim = 2130968579;
   public static final int hyperspace_out = 2130968580;
   public static final int pull_down_in = 2130968581;
   public static final int pull_down_out = 2130968582;
   public static final int push_bottom_in_2 = 2130968583;
   public static final int push_left_in = 2130968584;
   public static final int push_left_out = 2130968585;
   public static final int push_up_in = 2130968586;
   public static final int push_up_out = 2130968587;
   public static final int rotate = 2130968588;
   public static final int slide_in_from_bottom = 2130968589;
   public static final int slide_in_from_top = 2130968590;
   public static final int slide_out_to_bottom = 2130968591;
   public static final int slide_out_to_top = 2130968592;
}
