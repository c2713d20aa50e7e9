/*
 * Gives each layout resource name a fixed int identifier, the value that Android methods such as
 * Activity.setContentView and LayoutInflater.inflate take to select a layout. There are 192
 * constants, each exactly one more than the field before it, from 2130903040 to 2130903231, so all
 * are distinct and can serve together as case labels in one switch. As static final int constants
 * they are copied into each class that reads them when that class is compiled, so a changed value
 * reaches a caller only after the caller is rebuilt.
 */
package cn.calritro.kindling;

public final class R$layout {
   /**
    * activity_image takes the base value 2130903040; a field's id is that base plus its zero-based
    * position in this list, e.g. the seventh field, chat_choose_friend, is 2130903040 + 6 =
    * 2130903046.
    */
   public static final int activity_image = 2130903040;
   public static final int activity_listviews_list_row = 2130903041;
   public static final int activity_location = 2130903042;
   public static final int alertdialog_message_submit = 2130903043;
   public static final int area_selected_dlg = 2130903044;
   public static final int baidu_location_layout = 2130903045;
   public static final int chat_choose_friend = 2130903046;
   public static final int chat_choose_reserve = 2130903047;
   public static final int chat_message_image = 2130903048;
   /**
    * The receive and send item layouts are neighbours at 2130903049 and 2130903050 but are
    * separate resources; code choosing between them must name each constant rather than add one to
    * the other, since that offset only reflects the current list.
    */
   public static final int chat_message_receive_item = 2130903049;
   public static final int chat_message_send_item = 2130903050;
   public static final int chat_message_text = 2130903051;
   public static final int chat_message_timestamp = 2130903052;
   public static final int chat_message_voice = 2130903053;
   public static final int chat_plus_panel = 2130903054;
   public static final int chat_single = 2130903055;
   /**
    * common_alert_dlg sits at position 16, giving 2130903040 + 16 = 2130903056; the common_* run
    * continues without a gap through common_user_agreement at 2130903086.
    */
   public static final int common_alert_dlg = 2130903056;
   public static final int common_areal = 2130903057;
   public static final int common_areal_list_item = 2130903058;
   public static final int common_areal_list_section = 2130903059;
   public static final int common_auth = 2130903060;
   public static final int common_browser = 2130903061;
   public static final int common_confirm_dlg = 2130903062;
   public static final int common_crash = 2130903063;
   public static final int common_header_inc = 2130903064;
   public static final int common_help_dlg = 2130903065;
   public static final int common_login = 2130903066;
   public static final int common_map = 2130903067;
   public static final int common_matrix_field_item = 2130903068;
   public static final int common_matrix_group_item = 2130903069;
   public static final int common_password = 2130903070;
   public static final int common_picture = 2130903071;
   public static final int common_picture_dlg = 2130903072;
   public static final int common_progress_dlg = 2130903073;
   public static final int common_refreshlistview = 2130903074;
   public static final int common_reg = 2130903075;
   public static final int common_search_bar = 2130903076;
   public static final int common_search_inc = 2130903077;
   public static final int common_select_dialog = 2130903078;
   public static final int common_start = 2130903079;
   public static final int common_switch = 2130903080;
   /**
    * common_switch_page1 to common_switch_page4 hold 2130903081 through 2130903084, right after
    * common_switch at 2130903080; reference each page constant by name, because deriving one as
    * common_switch plus a page number holds only while no field is inserted or removed between
    * them.
    */
   public static final int common_switch_page1 = 2130903081;
   public static final int common_switch_page2 = 2130903082;
   public static final int common_switch_page3 = 2130903083;
   public static final int common_switch_page4 = 2130903084;
   public static final int common_time_dlg = 2130903085;
   public static final int common_user_agreement = 2130903086;
   public static final int contact_search = 2130903087;
   public static final int emojicon_grid = 2130903088;
   public static final int emojicon_item = 2130903089;
   public static final int emojicons = 2130903090;
   public static final int item_popup_window = 2130903091;
   public static final int item_popupwindows = 2130903092;
   /**
    * item_reserve_add_recommend (2130903093) and reserve_add_recommend (2130903153) are different
    * layouts with different ids, even though most of their names match.
    */
   public static final int item_reserve_add_recommend = 2130903093;
   public static final int item_reserve_sign_manage = 2130903094;
   public static final int item_upload_picture = 2130903095;
   public static final int item_user_face = 2130903096;
   public static final int item_user_mark = 2130903097;
   public static final int item_user_mark_edit = 2130903098;
   public static final int item_user_sport = 2130903099;
   public static final int list_pop_up_window = 2130903100;
   public static final int loading = 2130903101;
   /**
    * main is at position 62, so its id is 2130903040 + 62 = 2130903102; main_check_upgrade_dlg
    * follows at 2130903103.
    */
   public static final int main = 2130903102;
   public static final int main_check_upgrade_dlg = 2130903103;
   public static final int main_conact_list_item = 2130903104;
   public static final int main_conact_list_menu = 2130903105;
   public static final int main_contact = 2130903106;
   public static final int main_footer = 2130903107;
   public static final int main_message = 2130903108;
   public static final int main_message_list_item = 2130903109;
   public static final int main_my = 2130903110;
   public static final int main_recommend = 2130903111;
   public static final int main_recommend_banner = 2130903112;
   public static final int main_recommend_document = 2130903113;
   public static final int main_recommend_match_item = 2130903114;
   public static final int main_sport_banner = 2130903115;
   public static final int main_sport_banner_item = 2130903116;
   public static final int main_sport_rank = 2130903117;
   public static final int main_sport_rank_item = 2130903118;
   public static final int main_sport_recommed = 2130903119;
   public static final int main_sport_reserve_item = 2130903120;
   /**
    * main_stadium (2130903121), main_stadium_item (2130903122) and main_stadium_refreshlistview
    * (2130903123) are three distinct layouts; passing the wrong one to an inflater still compiles,
    * since all are plain ints.
    */
   public static final int main_stadium = 2130903121;
   public static final int main_stadium_item = 2130903122;
   public static final int main_stadium_refreshlistview = 2130903123;
   /**
    * The manage_* fields run from manage_apply at 2130903124 to manage_status_matrix_item at
    * 2130903132; the two apply dialog ids, manage_status_apply_add_dlg and
    * manage_status_apply_modify_dlg, are adjacent at 2130903129 and 2130903130.
    */
   public static final int manage_apply = 2130903124;
   public static final int manage_apply_item = 2130903125;
   public static final int manage_main = 2130903126;
   public static final int manage_main_item = 2130903127;
   public static final int manage_status = 2130903128;
   public static final int manage_status_apply_add_dlg = 2130903129;
   public static final int manage_status_apply_modify_dlg = 2130903130;
   public static final int manage_status_group_item = 2130903131;
   public static final int manage_status_matrix_item = 2130903132;
   public static final int match_info = 2130903133;
   public static final int match_info_list_item = 2130903134;
   public static final int match_list = 2130903135;
   public static final int match_list_result_item = 2130903136;
   public static final int match_over_list_item = 2130903137;
   public static final int match_score_dlg = 2130903138;
   public static final int match_type_choose_dlg = 2130903139;
   public static final int my_favorite_stadium = 2130903140;
   public static final int number_picker_with_selector_wheel = 2130903141;
   public static final int pay_result_icon = 2130903142;
   public static final int pay_result_limit_dlg = 2130903143;
   /**
    * The horizontal and vertical pull_to_refresh header layouts are two separate ids, 2130903144
    * and 2130903145, at positions 104 and 105.
    */
   public static final int pull_to_refresh_header_horizontal = 2130903144;
   public static final int pull_to_refresh_header_vertical = 2130903145;
   public static final int reserve_add_date_dlg = 2130903146;
   public static final int reserve_add_firend = 2130903147;
   public static final int reserve_add_input_time = 2130903148;
   public static final int reserve_add_pay_result = 2130903149;
   public static final int reserve_add_private = 2130903150;
   public static final int reserve_add_private_item = 2130903151;
   public static final int reserve_add_private_payment_item = 2130903152;
   public static final int reserve_add_recommend = 2130903153;
   public static final int reserve_add_scope_invite_item = 2130903154;
   public static final int reserve_add_time = 2130903155;
   public static final int reserve_add_time_matrix_item = 2130903156;
   public static final int reserve_info = 2130903157;
   public static final int reserve_info_message = 2130903158;
   public static final int reserve_info_message_item = 2130903159;
   public static final int reserve_info_new_message = 2130903160;
   public static final int reserve_info_player_item = 2130903161;
   public static final int reserve_info_players = 2130903162;
   public static final int reserve_invite_list = 2130903163;
   public static final int reserve_invite_list_item = 2130903164;
   /**
    * reserve_list is 2130903165 and reserve_list_item 2130903166; the reserve_* fields run
    * unbroken from reserve_add_date_dlg at 2130903146 to reserve_time_dlg at 2130903175.
    */
   public static final int reserve_list = 2130903165;
   public static final int reserve_list_item = 2130903166;
   public static final int reserve_match_info_item = 2130903167;
   public static final int reserve_match_result = 2130903168;
   public static final int reserve_my = 2130903169;
   public static final int reserve_notification_list = 2130903170;
   public static final int reserve_notification_list_item = 2130903171;
   public static final int reserve_player_item = 2130903172;
   public static final int reserve_share = 2130903173;
   public static final int reserve_sign_manage = 2130903174;
   public static final int reserve_time_dlg = 2130903175;
   public static final int sign_dialog = 2130903176;
   public static final int simple_dialog = 2130903177;
   /**
    * slidingmenumain is 2130903178, between simple_dialog (2130903177) and stadium_choose_item
    * (2130903179); like every id here it is an int, so the compiler cannot catch a layout id
    * passed where another resource type is expected.
    */
   public static final int slidingmenumain = 2130903178;
   public static final int stadium_choose_item = 2130903179;
   public static final int stadium_info = 2130903180;
   public static final int stadium_item = 2130903181;
   public static final int stadium_list = 2130903182;
   public static final int stadium_list_item = 2130903183;
   public static final int user_account = 2130903184;
   public static final int user_account_balance = 2130903185;
   public static final int user_account_card = 2130903186;
   public static final int user_account_expense_record = 2130903187;
   public static final int user_account_expense_record_item = 2130903188;
   public static final int user_account_item = 2130903189;
   public static final int user_account_recharge = 2130903190;
   public static final int user_account_recharge_success = 2130903191;
   /**
    * user_add_book, at position 152, is 2130903192; the user_* fields starting with user_account
    * at 2130903184 run to user_setting_version at 2130903230.
    */
   public static final int user_add_book = 2130903192;
   public static final int user_add_book_list_item = 2130903193;
   public static final int user_add_search = 2130903194;
   public static final int user_base_info_edit = 2130903195;
   public static final int user_check_item = 2130903196;
   public static final int user_city_search = 2130903197;
   public static final int user_detail_info_edit = 2130903198;
   public static final int user_face = 2130903199;
   public static final int user_faces = 2130903200;
   public static final int user_fighter = 2130903201;
   public static final int user_info = 2130903202;
   public static final int user_info_detail = 2130903203;
   public static final int user_info_reserve_item = 2130903204;
   public static final int user_init = 2130903205;
   public static final int user_list_item = 2130903206;
   public static final int user_mark_edit = 2130903207;
   public static final int user_new_friend = 2130903208;
   public static final int user_order = 2130903209;
   public static final int user_order_details = 2130903210;
   public static final int user_order_field_item = 2130903211;
   public static final int user_order_item = 2130903212;
   public static final int user_relation = 2130903213;
   public static final int user_relation_item = 2130903214;
   public static final int user_reserve = 2130903215;
   /**
    * user_setting (2130903216) precedes its fourteen user_setting_* entries, which take 2130903217
    * through 2130903230.
    */
   public static final int user_setting = 2130903216;
   public static final int user_setting_about = 2130903217;
   public static final int user_setting_age_dlg = 2130903218;
   public static final int user_setting_agreement = 2130903219;
   public static final int user_setting_birthday_dlg = 2130903220;
   public static final int user_setting_city = 2130903221;
   public static final int user_setting_city_item = 2130903222;
   public static final int user_setting_city_section = 2130903223;
   public static final int user_setting_feedback = 2130903224;
   public static final int user_setting_info = 2130903225;
   public static final int user_setting_name = 2130903226;
   public static final int user_setting_notice = 2130903227;
   public static final int user_setting_password = 2130903228;
   public static final int user_setting_sport = 2130903229;
   public static final int user_setting_version = 2130903230;
   /**
    * wx_pay_entry is the last and highest id, 2130903040 + 191 = 2130903231, which accounts for
    * the 192 entries; a new constant must avoid 2130903040 through 2130903231 to remain distinct.
    */
   public static final int wx_pay_entry = 2130903231;
}
