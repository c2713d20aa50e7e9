/*
 * Binds each color resource name to a distinct int identifier; the 63 values fill 2131165184 to
 * 2131165246 without a gap. A constant here is a resource id, not an ARGB color: it must be
 * resolved through the app's Resources before it is handed to a method that expects a color int,
 * or the id itself is drawn as a color.
 */
package cn.calritro.kindling;

public final class R$color {
   /**
    * Fields are declared in name order, but ids are not: activity_bg is 2131165236, while
    * alert_point_bg, declared next, is 2131165213.
    */
   public static final int activity_bg = 2131165236;
   public static final int alert_point_bg = 2131165213;
   public static final int alert_point_color = 2131165214;
   public static final int block_bg = 2131165207;
   public static final int block_title_bg = 2131165208;
   public static final int bottombar = 2131165205;
   public static final int btn_gray_line = 2131165246;
   /**
    * Each normal and pressed pair gets adjacent ids, e.g. btn_orange_normal 2131165226 and
    * btn_orange_pressed 2131165227, with the white pair at 2131165228 and 2131165229.
    */
   public static final int btn_orange_normal = 2131165226;
   public static final int btn_orange_pressed = 2131165227;
   public static final int btn_white_normal2 = 2131165228;
   public static final int btn_white_pressed2 = 2131165229;
   public static final int datepicker_bg = 2131165185;
   public static final int default_input_text_color = 2131165224;
   public static final int face_border = 2131165212;
   public static final int gray = 2131165187;
   public static final int group_bg = 2131165230;
   public static final int group_title = 2131165206;
   public static final int item_Able_button = 2131165233;
   public static final int item_Enabled_button = 2131165231;
   public static final int item_Enabled_button_txt = 2131165232;
   public static final int item_trans = 2131165238;
   public static final int layout_bg_black = 2131165199;
   /**
    * Here the order is reversed: listview_item_bg_pressed is 2131165201 and
    * listview_item_bg_normal 2131165202.
    */
   public static final int listview_item_bg_normal = 2131165202;
   public static final int listview_item_bg_pressed = 2131165201;
   public static final int listview_sction_bg = 2131165200;
   public static final int login_text_color = 2131165190;
   public static final int main_footer_bgColor = 2131165192;
   public static final int main_footer_split_line_corlor = 2131165193;
   public static final int main_header_bgColor = 2131165191;
   public static final int main_sport_func_split_line = 2131165194;
   public static final int mark_agree = 2131165210;
   public static final int mark_num = 2131165211;
   public static final int normal_bg = 2131165237;
   public static final int searchbar_bg_normal = 2131165203;
   public static final int searchbar_bg_pressed = 2131165204;
   public static final int split_line = 2131165239;
   public static final int swipe_list_item_back = 2131165195;
   public static final int swipe_list_item_front_black = 2131165197;
   public static final int swipe_list_item_front_gray = 2131165196;
   public static final int swipe_list_item_front_pressed = 2131165198;
   public static final int time_scale_line_color = 2131165234;
   public static final int time_scale_txt_color = 2131165235;
   public static final int title_bg = 2131165209;
   public static final int trans = 2131165186;
   /**
    * transparent holds the lowest id, 2131165184, and trans holds 2131165186; transparent1 is a
    * separate id, 2131165225, so the three names resolve to three different entries.
    */
   public static final int transparent = 2131165184;
   public static final int transparent1 = 2131165225;
   public static final int txt_black = 2131165188;
   public static final int txt_blue = 2131165220;
   public static final int txt_dark_gray = 2131165241;
   public static final int txt_disabled = 2131165223;
   public static final int txt_gray = 2131165242;
   public static final int txt_green = 2131165219;
   public static final int txt_light_gray = 2131165243;
   public static final int txt_light_green = 2131165244;
   public static final int txt_lignt_black = 2131165216;
   public static final int txt_link = 2131165222;
   public static final int txt_main_gray = 2131165217;
   public static final int txt_orange = 2131165240;
   public static final int txt_pink = 2131165245;
   public static final int txt_red = 2131165221;
   public static final int txt_section = 2131165218;
   public static final int txt_white = 2131165215;
   /**
    * white_bg is 2131165189 and has no id relation to txt_white at 2131165215; code comparing ids
    * must use each constant and cannot assume that similar names share a value.
    */
   public static final int white_bg = 2131165189;
}
