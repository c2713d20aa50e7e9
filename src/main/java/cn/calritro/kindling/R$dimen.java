/*
 * Maps each dimension resource name to a distinct int id; the 58 values cover 2131230720 through
 * 2131230777 with no gap. An id is not a size: it must be resolved through the app's Resources,
 * for example with getDimensionPixelSize, to get pixels for the current screen density. Used
 * directly as a length, the raw int would give a size of over two billion.
 */
package cn.calritro.kindling;

public final class R$dimen {
   public static final int activity_horizontal_margin = 2131230720;
   public static final int activity_vertical_margin = 2131230721;
   public static final int baidu_map_y_offset = 2131230775;
   public static final int banner_height = 2131230767;
   public static final int banner_point_size = 2131230768;
   public static final int banner_width = 2131230766;
   public static final int btn_default_text_size = 2131230745;
   public static final int btn_min_height = 2131230744;
   public static final int btn_min_width = 2131230743;
   public static final int chat_media_emoticon_height = 2131230757;
   public static final int chat_media_plus_height = 2131230756;
   /**
    * The default_input_* entries form one run from default_input_text_size at 2131230760 to
    * default_input_padding_right at 2131230765, with text size first by value although it is
    * declared last.
    */
   public static final int default_input_height = 2131230761;
   public static final int default_input_margin_left = 2131230762;
   public static final int default_input_margin_right = 2131230763;
   public static final int default_input_padding_left = 2131230764;
   public static final int default_input_padding_right = 2131230765;
   public static final int default_input_text_size = 2131230760;
   public static final int default_setting_margin_left = 2131230758;
   public static final int default_setting_margin_right = 2131230759;
   public static final int drawer_menu_retained_width = 2131230732;
   public static final int drawer_menu_shadow_width = 2131230731;
   public static final int header_footer_left_right_padding = 2131230728;
   public static final int header_footer_top_bottom_padding = 2131230729;
   public static final int icon_big_size = 2131230737;
   public static final int icon_default_height = 2131230740;
   public static final int icon_default_width = 2131230739;
   public static final int icon_middle_size = 2131230738;
   public static final int icon_small_height = 2131230742;
   public static final int icon_small_width = 2131230741;
   public static final int indicator_corner_radius = 2131230726;
   public static final int indicator_internal_padding = 2131230727;
   public static final int indicator_right_padding = 2131230725;
   public static final int item_popup_window_height = 2131230722;
   /**
    * item_right_width holds the highest id, 2131230777, one above title_normal_height at
    * 2131230776; any new constant must avoid 2131230720 to 2131230777 to keep ids distinct.
    */
   public static final int item_right_width = 2131230777;
   public static final int item_text_size = 2131230730;
   public static final int line_space = 2131230724;
   public static final int listview_section_height = 2131230746;
   public static final int main_footer_height = 2131230733;
   public static final int main_header_height = 2131230734;
   public static final int main_message_item_height = 2131230736;
   public static final int main_my_reserve_item_height = 2131230735;
   /**
    * The four matrix_* ids do not follow name order: matrix_column_width_small is 2131230751,
    * matrix_row_height_small 2131230752, matrix_column_width_large 2131230753 and
    * matrix_row_height_large 2131230754.
    */
   public static final int matrix_column_width_large = 2131230753;
   public static final int matrix_column_width_small = 2131230751;
   public static final int matrix_row_height_large = 2131230754;
   public static final int matrix_row_height_small = 2131230752;
   public static final int max_stadium_name_width = 2131230748;
   public static final int max_user_name_width = 2131230747;
   public static final int split_line_size = 2131230769;
   public static final int stadium_matrix_left_width = 2131230750;
   public static final int status_timeline_font = 2131230755;
   public static final int text_size = 2131230723;
   public static final int threetab_height = 2131230749;
   /**
    * The five time_scale ids run from 2131230770 to 2131230774; by value the order is padding_top,
    * text padding_top, pointx, point_radius, padding_left.
    */
   public static final int time_scale_padding_left = 2131230774;
   public static final int time_scale_padding_top = 2131230770;
   public static final int time_scale_point_radius = 2131230773;
   public static final int time_scale_pointx = 2131230772;
   public static final int time_text_scale_padding_top = 2131230771;
   public static final int title_normal_height = 2131230776;
}
