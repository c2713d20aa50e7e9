/*
 * Maps 687 names to fixed int values, one public static final field per name, with no methods, no
 * mutable state and no required call order. Every value lies between 2131099648 and 2131100334. In
 * hex that is 0x7F060000 to 0x7F0602AE, so all values share the top sixteen bits 0x7F06 and vary
 * only in the low sixteen bits, from 0 to 686. Each field is a constant variable set by a literal,
 * so Java copies its value into any class that reads it at compile time, and a changed value
 * reaches callers only once they are recompiled. Fields are not listed in numeric order, so their
 * position does not show which values are already taken.
 */
package cn.calritro.kindling;

/**
 * Final, so it cannot be subclassed. It declares no constructor, so Java supplies a public
 * no-argument one, but an instance would carry no state because every member is static. The fields
 * are compile-time constants, so they can serve as case labels in a switch on an int. Two fields
 * with the same value used as labels in one switch would be rejected by the compiler as duplicate
 * cases.
 */
public final class R$id {
    /**
     * FILL, RANGE and SCALE take 2131099649 through 2131099651 in listed order, while STROKE,
     * listed fourth, holds 2131099648. Listing order here and throughout the class is not value
     * order, so a new value cannot be picked by adding one to the line above. All values are
     * positive and fit in an int: the largest, 2131100334, is 16383313 below 2147483647.
     */
    public static final int FILL = 2131099649;
    public static final int RANGE = 2131099650;
    public static final int SCALE = 2131099651;
    /**
     * 2131099648 is the lowest value in the class, and its low sixteen bits are zero. Subtracting
     * it from another field gives that field's offset; for ImageView01 on the next line,
     * 2131099834 minus 2131099648 is 186.
     */
    public static final int STROKE = 2131099648;
    /**
     * Values jump between neighbouring lines: ImageView01 is 2131099834, Emoji_GridView
     * 2131099850, and address, two lines down, 2131099725.
     */
    public static final int ImageView01 = 2131099834;
    public static final int Emoji_GridView = 2131099850;
    public static final int address = 2131099725;
    public static final int age = 2131099729;
    /**
     * back (2131099907) and front (2131099908) hold consecutive values although the listing puts
     * them far apart.
     */
    public static final int back = 2131099907;
    public static final int bmapView = 2131099749;
    /**
     * both, 2131099657, lies inside the consecutive run 2131099655 to 2131099660. That run is
     * shared with pullFromStart, pullFromEnd, manualOnly, pullDownFromTop and pullUpFromBottom,
     * six names scattered across the class.
     */
    public static final int both = 2131099657;
    public static final int bottomBar = 2131099680;
    /**
     * btn1 to btn6 run 2131100212 to 2131100217 in step with their digits, so btnN equals
     * 2131100211 plus N for N from 1 to 6; for example, btn4 is 2131100215. The values just
     * outside the run, 2131100211 and 2131100218, belong to et_recharge and layout_click.
     */
    public static final int btn1 = 2131100212;
    public static final int btn2 = 2131100213;
    public static final int btn3 = 2131100214;
    public static final int btn4 = 2131100215;
    public static final int btn5 = 2131100216;
    public static final int btn6 = 2131100217;
    /**
     * btn_ablum (2131099783) and btn_album (2131099832) are two separate constants with different
     * values. Swapping one name for the other still compiles but yields the other id.
     */
    public static final int btn_ablum = 2131099783;
    /**
     * btn_back (2131099815) is listed before btn_account (2131099928), so the names are not
     * strictly alphabetical either. Neither a neighbour's value nor its position says anything
     * about the value of a new entry.
     */
    public static final int btn_back = 2131099815;
    public static final int btn_account = 2131099928;
    public static final int btn_add = 2131100027;
    public static final int btn_album = 2131099832;
    public static final int btn_agree = 2131099872;
    public static final int btn_cancel = 2131099841;
    public static final int btn_book = 2131100270;
    public static final int btn_call = 2131100067;
    public static final int btn_camera = 2131099785;
    public static final int btn_chat_send = 2131099799;
    public static final int btn_add_message = 2131100148;
    public static final int btn_close = 2131100222;
    public static final int btn_comment = 2131100147;
    public static final int btn_cut = 2131099831;
    public static final int btn_detail = 2131100198;
    public static final int btn_emoticon = 2131099796;
    public static final int btn_exit = 2131099822;
    public static final int btn_finish = 2131100028;
    public static final int btn_phone = 2131099869;
    /**
     * By value these run btn_weixin_friend 2131100170, btn_weixin_contact 2131100171, btn_qq
     * 2131100172 and btn_weibo 2131100173, with layout_sign next at 2131100174. The listing puts
     * btn_weibo first and btn_qq much later.
     */
    public static final int btn_weibo = 2131100173;
    public static final int btn_weixin_contact = 2131100171;
    public static final int btn_weixin_friend = 2131100170;
    public static final int btn_func = 2131099805;
    public static final int btn_confirm = 2131100031;
    /**
     * btn_func1 is 2131099820 and btn_func2 on the next line is 2131099819, one lower, so a
     * trailing digit does not imply ascending values.
     */
    public static final int btn_func1 = 2131099820;
    public static final int btn_func2 = 2131099819;
    public static final int btn_apply = 2131099996;
    public static final int btn_info = 2131099930;
    public static final int btn_invite = 2131099924;
    public static final int btn_jump_out = 2131099691;
    public static final int btn_left = 2131100014;
    public static final int btn_limit = 2131100095;
    /**
     * btn_login (2131099685), btn_reg (2131099686) and btn_submit (2131099687) continue the run
     * that vg_temp1 to vg_temp4 start at 2131099681. btn_title_left, btn_title_func1,
     * btn_title_func2 and btn_jump_out then carry it on to 2131099691.
     */
    public static final int btn_login = 2131099685;
    public static final int btn_logout = 2131100308;
    /**
     * The six btn_main_func fields hold 2131099708 to 2131099713, but message (2131099711) is
     * listed after contact (2131099712). Read the value from its line rather than inferring it
     * from position.
     */
    public static final int btn_main_func_recommend = 2131099708;
    public static final int btn_main_func_reserve = 2131099709;
    public static final int btn_main_func_stadium = 2131099710;
    public static final int btn_main_func_contact = 2131099712;
    public static final int btn_main_func_message = 2131099711;
    public static final int btn_main_func_self = 2131099713;
    /**
     * The btn_main_sport_func group spans 2131099738 to 2131099742 in the order coach, nearby,
     * areal, stadium, reserve, which differs from the order of these lines.
     */
    public static final int btn_main_sport_func_areal = 2131099740;
    public static final int btn_main_sport_func_coach = 2131099738;
    public static final int btn_main_sport_func_nearby = 2131099739;
    public static final int btn_main_sport_func_stadium = 2131099741;
    public static final int btn_main_sport_func_reserve = 2131099742;
    public static final int btn_ok = 2131099758;
    public static final int btn_stadium = 2131099932;
    public static final int btn_next = 2131100263;
    public static final int btn_more = 2131099934;
    public static final int btn_spot = 2131099889;
    public static final int btn_contact = 2131099789;
    /**
     * btn_operation (2131100146) and btn_opreation on the next line (2131100223) are distinct
     * constants 77 apart. A reference reaches one or the other purely by its exact spelling.
     */
    public static final int btn_operation = 2131100146;
    public static final int btn_opreation = 2131100223;
    public static final int btn_pay = 2131100288;
    public static final int btn_plus = 2131099798;
    public static final int btn_qq = 2131100172;
    public static final int btn_sign_reserve = 2131099926;
    public static final int btn_status = 2131099997;
    public static final int btn_title_edit = 2131100224;
    public static final int btn_recharge = 2131100197;
    public static final int btn_reg = 2131099686;
    public static final int btn_regSubmit = 2131099705;
    public static final int btn_reload = 2131099830;
    public static final int btn_remove = 2131099909;
    public static final int btn_reserve = 2131099787;
    public static final int btn_reserve_info = 2131100169;
    public static final int btn_restart = 2131099823;
    public static final int btn_right = 2131100015;
    public static final int btn_search = 2131099760;
    public static final int et_keyword = 2131099840;
    /**
     * btn_selected1 to btn_selected4 are consecutive, 2131099842 to 2131099845. btn_cancel holds
     * 2131099841, directly before the first of them.
     */
    public static final int btn_selected1 = 2131099842;
    public static final int btn_selected2 = 2131099843;
    public static final int btn_selected3 = 2131099844;
    public static final int btn_selected4 = 2131099845;
    public static final int btn_send = 2131100181;
    public static final int et_message = 2131099754;
    public static final int btn_sendAuthCode = 2131099701;
    public static final int btn_submit = 2131099687;
    public static final int btn_submit_msg = 2131099755;
    public static final int btn_title_left = 2131099688;
    public static final int btn_title_func1 = 2131099689;
    public static final int btn_title_func2 = 2131099690;
    public static final int btn_view = 2131100008;
    public static final int btn_title_search = 2131099965;
    public static final int btn_title_right = 2131100246;
    public static final int button1 = 2131099753;
    public static final int choice = 2131099670;
    public static final int circle = 2131099677;
    public static final int click_alipay = 2131100126;
    public static final int click_offline = 2131100118;
    public static final int clipview = 2131099828;
    public static final int count = 2131099720;
    public static final int customicon = 2131099752;
    public static final int date = 2131099721;
    public static final int time_apan = 2131100072;
    public static final int defaulticon = 2131099751;
    public static final int dialog = 2131100318;
    public static final int disabled = 2131099654;
    public static final int dismiss = 2131099669;
    public static final int distance = 2131099726;
    public static final int emojicon_icon = 2131099851;
    public static final int emojicons = 2131099792;
    public static final int emojis_backspace = 2131099859;
    public static final int emojis_pager = 2131099853;
    public static final int emojis_tab = 2131099852;
    /**
     * The five emojis_tab fields run 2131099854 to 2131099858 matching their digit, so
     * emojis_tab_K is 2131099854 plus K, and emojis_backspace follows at 2131099859. Just below
     * sit Emoji_GridView, emojicon_icon, emojis_tab and emojis_pager at 2131099850 to 2131099853.
     */
    public static final int emojis_tab_0_people = 2131099854;
    public static final int emojis_tab_1_nature = 2131099855;
    public static final int emojis_tab_2_objects = 2131099856;
    public static final int emojis_tab_3_cars = 2131099857;
    public static final int emojis_tab_4_punctuation = 2131099858;
    public static final int et_amount = 2131100075;
    public static final int et_authCode = 2131099702;
    /**
     * et_confirm_password holds the highest value in the class, 686 above STROKE. It is a
     * different constant from et_confirmPassword two lines down, which holds 2131099703.
     */
    public static final int et_confirm_password = 2131100334;
    public static final int et_contact = 2131100320;
    public static final int et_confirmPassword = 2131099703;
    public static final int et_content = 2131099797;
    public static final int et_date = 2131100069;
    public static final int et_description = 2131100237;
    public static final int et_endtime = 2131100073;
    public static final int et_name = 2131100013;
    /**
     * layout_old_password, et_old_password, et_new_password and et_confirm_password take
     * 2131100331 to 2131100334 in that order, the top four values.
     */
    public static final int et_new_password = 2131100333;
    public static final int et_nickname = 2131099699;
    public static final int et_old_password = 2131100332;
    public static final int et_password = 2131099698;
    public static final int et_phone = 2131099704;
    public static final int et_recharge = 2131100211;
    public static final int et_startTime = 2131100071;
    public static final int et_title = 2131100061;
    public static final int et_userName = 2131099697;
    public static final int ev_message = 2131100180;
    public static final int face_border = 2131099737;
    public static final int fl_emotion_media = 2131099781;
    public static final int fl_inner = 2131100053;
    public static final int flee = 2131099735;
    public static final int flip = 2131099662;
    public static final int fmale_free = 2131099715;
    /**
     * By value the fragment fields run recommend, stadium, conact, my, from 2131099885 to
     * 2131099888, while the listing puts fragment_conact first.
     */
    public static final int fragment_conact = 2131099887;
    public static final int fragment_my = 2131099888;
    public static final int fragment_recommend = 2131099885;
    public static final int fragment_stadium = 2131099886;
    public static final int front = 2131099908;
    public static final int fullscreen = 2131099666;
    public static final int gf_banner = 2131099940;
    public static final int gf_faces = 2131100245;
    public static final int gf_photo = 2131100184;
    public static final int gridview = 2131099674;
    public static final int gv_pictures = 2131100248;
    public static final int hs_field = 2131100005;
    public static final int icon = 2131099727;
    public static final int id_swipelistview = 2131099906;
    public static final int integral = 2131099716;
    public static final int item = 2131099717;
    /**
     * The three item_popupwindows fields hold 2131099862 to 2131099864. Java names are
     * case-sensitive, so the capital P in item_popupwindows_Photo must be kept when referring to
     * it.
     */
    public static final int item_popupwindows_camera = 2131099862;
    public static final int item_popupwindows_Photo = 2131099863;
    public static final int item_popupwindows_cancel = 2131099864;
    public static final int iv_aa = 2131100106;
    public static final int iv_about = 2131100307;
    public static final int iv_account = 2131099929;
    public static final int iv_face = 2131099874;
    public static final int iv_add = 2131099878;
    public static final int iv_address = 2131100188;
    public static final int iv_agreement = 2131100301;
    public static final int iv_alipay = 2131100124;
    public static final int iv_all = 2131100084;
    public static final int iv_arrow = 2131100065;
    public static final int iv_arrow1 = 2131100187;
    public static final int iv_arrow2 = 2131100189;
    public static final int iv_balance = 2131100219;
    public static final int iv_banner_image = 2131099961;
    public static final int iv_bill = 2131099931;
    public static final int iv_both = 2131100097;
    /**
     * Several btn_ values are directly followed by an iv_chat_plus_ partner. btn_ablum 2131099783
     * precedes iv_chat_plus_image 2131099784, and btn_camera 2131099785 precedes
     * iv_chat_plus_camera 2131099786. Likewise btn_reserve 2131099787 precedes
     * iv_chat_plus_reserve 2131099788, and btn_contact 2131099789 precedes iv_chat_plus_contact
     * 2131099790.
     */
    public static final int iv_chat_plus_camera = 2131099786;
    public static final int iv_chat_plus_contact = 2131099790;
    public static final int iv_chat_plus_image = 2131099784;
    public static final int iv_chat_plus_reserve = 2131099788;
    public static final int iv_checked = 2131099882;
    public static final int iv_colock = 2131100036;
    /**
     * iv_face1, tv_name1, tv_score, iv_face2 and tv_name2 occupy 2131100020 to 2131100024. This
     * interleaves the two numbered sets, with the single unnumbered tv_score between them.
     */
    public static final int iv_face1 = 2131100020;
    /**
     * The _tag fields run from iv_face1_tag at 2131100042 through tv_name2_tag at 2131100047. Both
     * score tags, 2131100044 and 2131100045, lie between the name tag of the first set and the
     * face tag of the second.
     */
    public static final int iv_face1_tag = 2131100042;
    public static final int iv_face2 = 2131100023;
    public static final int iv_face2_tag = 2131100046;
    public static final int iv_feedback = 2131100303;
    public static final int iv_female = 2131100101;
    public static final int iv_friend = 2131100086;
    public static final int iv_head_bg = 2131099917;
    public static final int iv_icon = 2131099806;
    public static final int iv_picture = 2131099873;
    public static final int iv_icon_stadium = 2131099942;
    public static final int iv_image = 2131100179;
    /**
     * iv_image1, iv_image2 and iv_image3 are consecutive at 2131099948 to 2131099950, matching
     * their digits.
     */
    public static final int iv_image1 = 2131099948;
    public static final int iv_image2 = 2131099949;
    public static final int iv_image3 = 2131099950;
    public static final int iv_invite = 2131099925;
    /**
     * Each iv_limit_num field sits one above its layout_limit_num partner: layout_limit_num2 is
     * 2131100088 and iv_limit_num2 2131100089. The same holds for 3 (2131100090, 2131100091) and 4
     * (2131100092, 2131100093), and layout_limit_num without a digit follows at 2131100094.
     */
    public static final int iv_limit_num2 = 2131100089;
    public static final int iv_limit_num3 = 2131100091;
    public static final int iv_limit_num4 = 2131100093;
    public static final int iv_logo = 2131100309;
    public static final int iv_loser = 2131100108;
    public static final int iv_male = 2131100099;
    public static final int iv_notice = 2131100296;
    public static final int iv_offline = 2131100117;
    public static final int iv_phone = 2131100186;
    public static final int iv_private = 2131100081;
    public static final int iv_password = 2131100294;
    /**
     * Several iv_ fields sit one above a layout_ field with the same suffix. For example,
     * layout_public 2131100078 pairs with iv_public 2131100079, layout_private 2131100080 with
     * iv_private 2131100081, and layout_male 2131100098 with iv_male 2131100099.
     */
    public static final int iv_public = 2131100079;
    public static final int iv_reserve = 2131099922;
    public static final int iv_reserve_finish = 2131100255;
    public static final int iv_reserve_later = 2131100251;
    public static final int iv_selected = 2131099935;
    public static final int iv_self = 2131100104;
    public static final int iv_sex = 2131099808;
    public static final int iv_sex_female = 2131100268;
    public static final int iv_sex_male = 2131100266;
    public static final int iv_sign_reserve = 2131099927;
    public static final int iv_sport = 2131099880;
    public static final int iv_stadium = 2131099933;
    public static final int iv_stadium_address = 2131099976;
    public static final int iv_stadium_charge_icon = 2131099970;
    public static final int iv_stadium_icon = 2131099967;
    public static final int iv_stadium_phone_icon = 2131099973;
    public static final int iv_status = 2131100156;
    public static final int iv_upgrade = 2131100299;
    public static final int iv_version = 2131100305;
    public static final int iv_wechat = 2131100221;
    public static final int layout = 2131099824;
    public static final int layout1 = 2131099910;
    public static final int layout2 = 2131099911;
    /**
     * layout_aa (2131100105) and iv_aa (2131100106), then layout_loser and iv_loser (2131100107,
     * 2131100108), repeat the layout_-then-iv_ pairing.
     */
    public static final int layout_aa = 2131100105;
    public static final int layout_about = 2131100306;
    public static final int layout_address = 2131100138;
    public static final int layout_age = 2131100261;
    public static final int layout_agreement = 2131100300;
    /**
     * layout_alipay, iv_alipay, tv_pay_name and click_alipay take 2131100123 to 2131100126 in that
     * order, and pay_split_line follows at 2131100127.
     */
    public static final int layout_alipay = 2131100123;
    public static final int layout_all = 2131100083;
    public static final int layout_amount = 2131100129;
    public static final int layout_balance = 2131100194;
    public static final int layout_badminton = 2131099879;
    public static final int layout_banner = 2131100183;
    public static final int layout_birthday = 2131100226;
    public static final int layout_block = 2131100279;
    public static final int layout_body = 2131099802;
    public static final int layout_both = 2131100096;
    public static final int layout_btn = 2131100207;
    public static final int layout_card = 2131100196;
    public static final int layout_cancel = 2131100289;
    public static final int layout_card_number = 2131100286;
    public static final int layout_check = 2131100233;
    public static final int layout_city = 2131099936;
    public static final int layout_click = 2131100218;
    public static final int layout_comment = 2131100145;
    public static final int layout_container = 2131099986;
    public static final int layout_control = 2131100259;
    public static final int layout_cover = 2131100016;
    public static final int layout_date = 2131100068;
    public static final int layout_description = 2131100236;
    public static final int layout_detail_info = 2131100235;
    public static final int layout_details = 2131100277;
    public static final int layout_name = 2131100225;
    public static final int layout_edit = 2131099918;
    public static final int layout_edit_base = 2131100322;
    public static final int layout_edit_detail = 2131100323;
    public static final int layout_edit_mark = 2131100324;
    public static final int layout_service = 2131100325;
    public static final int layout_emoticon = 2131099791;
    public static final int layout_features_group = 2131100192;
    public static final int layout_features_title = 2131100191;
    public static final int layout_features_wash = 2131100193;
    public static final int layout_feedback = 2131100302;
    public static final int layout_female = 2131100100;
    public static final int layout_field = 2131100006;
    public static final int layout_friend = 2131100085;
    public static final int layout_func = 2131099804;
    public static final int layout_header = 2131100134;
    public static final int layout_header_view = 2131100133;
    public static final int layout_height = 2131100227;
    public static final int layout_history = 2131099793;
    public static final int layout_icon = 2131099890;
    public static final int layout_images = 2131099945;
    public static final int layout_info = 2131099916;
    public static final int layout_input = 2131100050;
    public static final int layout_invite = 2131100077;
    public static final int layout_left = 2131100166;
    public static final int layout_limit = 2131100087;
    public static final int layout_limit_num = 2131100094;
    public static final int layout_limit_num2 = 2131100088;
    public static final int layout_limit_num3 = 2131100090;
    public static final int layout_limit_num4 = 2131100092;
    public static final int layout_location = 2131100063;
    public static final int layout_logout = 2131100297;
    public static final int layout_loser = 2131100107;
    public static final int layout_love = 2131100238;
    public static final int layout_main = 2131099849;
    public static final int layout_main_sport_rankBanner = 2131099743;
    public static final int layout_male = 2131100098;
    public static final int layout_mark = 2131099875;
    public static final int layout_marks = 2131100269;
    public static final int layout_match = 2131100038;
    public static final int layout_media = 2131099795;
    public static final int layout_message = 2131099774;
    public static final int layout_message_image = 2131099762;
    public static final int layout_message_text = 2131099775;
    public static final int layout_message_voice = 2131099780;
    public static final int layout_notice = 2131100295;
    /**
     * layout_offline, iv_offline and click_offline hold 2131100116 to 2131100118. tv_pay1, tv_pay,
     * tv_confirm and tv_field continue the run to 2131100122, just before layout_alipay.
     */
    public static final int layout_offline = 2131100116;
    public static final int layout_old_password = 2131100331;
    public static final int layout_pager = 2131100165;
    public static final int layout_password = 2131100293;
    public static final int layout_pay = 2131100284;
    public static final int layout_payment = 2131100102;
    public static final int layout_payment_span = 2131100112;
    public static final int layout_payments = 2131100113;
    public static final int layout_phone = 2131100185;
    public static final int layout_photos = 2131099947;
    public static final int layout_pictures = 2131100247;
    public static final int layout_player = 2131100144;
    public static final int layout_playing = 2131100026;
    public static final int layout_plusbar = 2131099782;
    public static final int layout_points = 2131099941;
    public static final int layout_private = 2131100080;
    public static final int layout_profession = 2131100240;
    public static final int layout_public = 2131100078;
    public static final int layout_reserve = 2131100059;
    public static final int layout_reserve_finish = 2131100254;
    /**
     * layout_reserve_info (2131100131) and layout_reservek_info (2131100137) are separate
     * constants six apart despite their near-identical spelling.
     */
    public static final int layout_reserve_info = 2131100131;
    public static final int layout_reserve_later = 2131100250;
    public static final int layout_reservek_info = 2131100137;
    public static final int layout_result = 2131100025;
    public static final int layout_right = 2131100167;
    /**
     * layout_right_side (2131099943) and layout_rightside on the next line (2131099952) are
     * different constants; the underscore is part of the name.
     */
    public static final int layout_right_side = 2131099943;
    public static final int layout_rightside = 2131099952;
    public static final int layout_salary = 2131100242;
    public static final int layout_score = 2131100032;
    public static final int layout_search = 2131099839;
    public static final int layout_search_hint = 2131099838;
    public static final int layout_selected_stadium = 2131100060;
    public static final int layout_self = 2131100103;
    public static final int layout_sendbar = 2131099794;
    public static final int layout_settiny = 2131099915;
    public static final int layout_sex = 2131099892;
    public static final int layout_sex_age = 2131099866;
    public static final int layout_sex_female = 2131100267;
    public static final int layout_sex_male = 2131100265;
    public static final int layout_show = 2131100082;
    public static final int layout_sign = 2131100174;
    public static final int layout_sound = 2131100327;
    public static final int layout_split = 2131100040;
    public static final int layout_sport = 2131099938;
    public static final int layout_stadium = 2131100062;
    public static final int layout_stadium_info = 2131100066;
    public static final int layout_stadium_address = 2131099975;
    public static final int layout_stadium_favprice = 2131099969;
    public static final int layout_stadium_phone = 2131099972;
    public static final int layout_startTime = 2131100070;
    public static final int layout_submit = 2131100029;
    public static final int layout_switch = 2131100161;
    public static final int layout_user_info = 2131100135;
    public static final int layout_switch_button = 2131100141;
    public static final int layout_timer = 2131100039;
    public static final int layout_title = 2131099800;
    public static final int layout_type = 2131100209;
    public static final int layout_upgrade = 2131100298;
    public static final int layout_user_init = 2131100262;
    public static final int layout_users = 2131100151;
    public static final int layout_version = 2131100304;
    public static final int layout_vibrate = 2131100329;
    public static final int layout_vip_card = 2131100115;
    public static final int layout_vipcard_span = 2131100114;
    public static final int layout_wechat = 2131100220;
    public static final int layout_weight = 2131100230;
    public static final int lb_forgotPassword = 2131099700;
    public static final int left = 2131099663;
    public static final int left_cover = 2131100017;
    public static final int left_margin_view = 2131099771;
    public static final int level = 2131099731;
    public static final int linearLayout1 = 2131099978;
    public static final int linearLayout2 = 2131099846;
    /**
     * listView (2131099718) and listview (2131099883) differ only in letter case, which Java
     * treats as two distinct fields.
     */
    public static final int listView = 2131099718;
    /**
     * title (2131099706) and list_contact (2131099707) fill the gap between btn_regSubmit at
     * 2131099705 and btn_main_func_recommend at 2131099708.
     */
    public static final int title = 2131099706;
    public static final int list_contact = 2131099707;
    public static final int listview = 2131099883;
    public static final int listview_reserve = 2131100292;
    public static final int listview_stadium = 2131099966;
    public static final int ll_popup = 2131099861;
    public static final int ll_recommend = 2131099962;
    public static final int ll_reserve = 2131099964;
    public static final int ll_sport = 2131099963;
    public static final int llyt_loading = 2131099745;
    public static final int lose = 2131099734;
    public static final int lt_main = 2131099998;
    public static final int lt_place = 2131100004;
    /**
     * ltr (2131099652) and rtl (2131099653) are consecutive, and disabled takes 2131099654,
     * directly before pullFromStart.
     */
    public static final int ltr = 2131099652;
    public static final int lv_city = 2131100234;
    public static final int lv_match_result = 2131100160;
    public static final int lv_message = 2131100149;
    public static final int lv_player = 2131100176;
    public static final int lv_signer = 2131100175;
    public static final int lv_sports = 2131100264;
    public static final int lv_recommend = 2131099939;
    /**
     * main_menu_layout_recommend, _stadium, _conact and _my are each followed by two tv_ fields.
     * main_menu_layout_recommend 2131099893 precedes tv_main_func_recommend 2131099894 and
     * tv_alert_recommend 2131099895, and the same shape repeats from 2131099896, 2131099900 and
     * 2131099903. main_menu_layout_reserve at 2131099899 is followed directly by
     * main_menu_layout_conact.
     */
    public static final int main_menu_layout_conact = 2131099900;
    public static final int main_menu_layout_my = 2131099903;
    public static final int main_menu_layout_recommend = 2131099893;
    public static final int main_menu_layout_stadium = 2131099896;
    public static final int main_menu_layout_reserve = 2131099899;
    public static final int main_view = 2131100317;
    public static final int manualOnly = 2131099658;
    public static final int margin = 2131099665;
    public static final int maxtrix_group = 2131099999;
    /**
     * The message_ fields lie between message_iv_msgimage at 2131099763 and
     * message_timestamp_htv_time at 2131099779. Other names are mixed in among them, such as
     * left_margin_view (2131099771) and layout_message (2131099774).
     */
    public static final int message_etv_msgtext = 2131099776;
    public static final int message_htv_loading_text = 2131099766;
    public static final int message_iv_loading = 2131099765;
    public static final int message_htv_status = 2131099773;
    public static final int message_iv_msgimage = 2131099763;
    public static final int message_iv_userphoto = 2131099769;
    public static final int message_layout_contentcontainer = 2131099767;
    public static final int message_layout_loading = 2131099764;
    public static final int message_layout_leftcontainer = 2131099770;
    public static final int message_layout_rightcontainer = 2131099768;
    public static final int message_layout_status = 2131099772;
    public static final int message_layout_timecontainer = 2131099777;
    public static final int message_timestamp_htv_time = 2131099779;
    public static final int message_timestamp_layout = 2131099778;
    public static final int name = 2131099724;
    public static final int none = 2131099667;
    /**
     * np__decrement is 2131099673, one above np__increment on the next line, so even a listed pair
     * may be in reverse value order. Both follow selected_view at 2131099671.
     */
    public static final int np__decrement = 2131099673;
    public static final int np__increment = 2131099672;
    public static final int np__numberpicker_input = 2131100051;
    /**
     * np_age, np_year, np_month and np_day hold 2131100313 to 2131100316, so year, month and day
     * ascend together, and np_age is the lowest of the four.
     */
    public static final int np_age = 2131100313;
    public static final int np_day = 2131100316;
    public static final int np_month = 2131100315;
    /**
     * tv_score1 (2131100034) is listed among the np_ fields but sits by value between tv_index
     * (2131100033) and tv_score2 (2131100035). np_score1 and np_score2 hold 2131100048 and
     * 2131100049.
     */
    public static final int tv_score1 = 2131100034;
    public static final int np_score1 = 2131100048;
    public static final int np_score2 = 2131100049;
    public static final int np_year = 2131100314;
    public static final int pay_split_line = 2131100127;
    public static final int pb_submit = 2131100037;
    public static final int pc_main = 2131099714;
    public static final int preview = 2131099829;
    public static final int progress = 2131099835;
    public static final int progressBar1 = 2131099884;
    public static final int progress_number = 2131099837;
    public static final int progress_percent = 2131099836;
    /**
     * The four pull_to_refresh fields run 2131100054 to 2131100057 in listed order, directly after
     * fl_inner at 2131100053.
     */
    public static final int pull_to_refresh_image = 2131100054;
    public static final int pull_to_refresh_progress = 2131100055;
    public static final int pull_to_refresh_text = 2131100056;
    public static final int pull_to_refresh_sub_text = 2131100057;
    /**
     * pullDownFromTop (2131099659) and pullUpFromBottom (2131099660) follow manualOnly, and rotate
     * comes next at 2131099661. pullFromEnd and pullFromStart, listed between them, hold the lower
     * values 2131099656 and 2131099655.
     */
    public static final int pullDownFromTop = 2131099659;
    public static final int pullFromEnd = 2131099656;
    public static final int pullFromStart = 2131099655;
    public static final int pullUpFromBottom = 2131099660;
    public static final int radioGroup = 2131099750;
    public static final int radio_button = 2131099865;
    public static final int rank = 2131099730;
    public static final int reserve = 2131099732;
    public static final int reservelistview = 2131099736;
    public static final int reveal = 2131099668;
    public static final int right = 2131099664;
    public static final int right_cover = 2131100019;
    public static final int rl_user_setting = 2131100321;
    public static final int rotate = 2131099661;
    public static final int round = 2131099678;
    public static final int rtl = 2131099653;
    public static final int searchkey = 2131099759;
    public static final int sc_reserve_info = 2131100132;
    public static final int scrollview = 2131099676;
    public static final int selected_view = 2131099671;
    public static final int sex = 2131099728;
    public static final int sidrbar = 2131100319;
    public static final int slidingmenumain = 2131100182;
    public static final int split_line = 2131100018;
    public static final int src_pic = 2131099827;
    /**
     * Each st_ field directly follows its layout_ partner. layout_service 2131100325 precedes
     * st_service 2131100326, layout_sound 2131100327 precedes st_sound 2131100328, and
     * layout_vibrate 2131100329 precedes st_vibrate 2131100330.
     */
    public static final int st_service = 2131100326;
    public static final int st_sound = 2131100328;
    public static final int st_vibrate = 2131100330;
    public static final int stadium = 2131099814;
    public static final int stadium_marix = 2131100002;
    public static final int sv_damp = 2131099914;
    public static final int sv_matrix = 2131100000;
    public static final int tabLabel = 2131099719;
    /**
     * tab_unpaid, tab_paid and tab_cancled are each followed by the tv_ field with the same
     * suffix, from tab_unpaid at 2131100271 to tv_cancled at 2131100276. tab_create and tv_create
     * show the same pairing at 2131100162 and 2131100163.
     */
    public static final int tab_cancled = 2131100275;
    public static final int tab_create = 2131100162;
    public static final int tab_invite = 2131100164;
    public static final int tab_paid = 2131100273;
    public static final int tab_unpaid = 2131100271;
    public static final int textView1 = 2131099833;
    public static final int textView2 = 2131100041;
    public static final int time = 2131099722;
    public static final int time_scale = 2131100001;
    public static final int titleBar = 2131099679;
    public static final int tv_add_message = 2131100140;
    public static final int tv_address = 2131100064;
    public static final int tv_age = 2131099809;
    public static final int tv_agreement = 2131099817;
    public static final int tv_alert_conact = 2131099902;
    public static final int tv_alert_my = 2131099905;
    public static final int tv_alert_recommend = 2131099895;
    public static final int tv_alert_stadium = 2131099898;
    /**
     * tv_ammount (2131100139) and tv_amount (2131100074) are separate constants 65 apart. Only the
     * spelling decides which one a reference reaches.
     */
    public static final int tv_ammount = 2131100139;
    public static final int tv_amount = 2131100074;
    public static final int tv_apply1 = 2131099988;
    public static final int tv_apply2 = 2131099991;
    public static final int tv_apply3 = 2131099994;
    public static final int tv_balance = 2131100195;
    public static final int tv_block_time = 2131100291;
    public static final int tv_cancled = 2131100276;
    public static final int tv_card_number = 2131100287;
    public static final int tv_choose = 2131100007;
    public static final int tv_city = 2131099937;
    public static final int tv_click = 2131099958;
    public static final int tv_confirm = 2131100121;
    public static final int tv_content = 2131099803;
    public static final int tv_count = 2131099891;
    public static final int tv_create = 2131100163;
    public static final int tv_creater_name = 2131100136;
    public static final int tv_credit = 2131100210;
    public static final int tv_date = 2131099826;
    public static final int tv_datetime = 2131100278;
    public static final int tv_day = 2131099985;
    public static final int tv_desc = 2131099912;
    public static final int tv_description = 2131100155;
    public static final int tv_discount = 2131100201;
    public static final int tv_distance = 2131099871;
    public static final int tv_donate = 2131100203;
    public static final int tv_emotion = 2131100258;
    /**
     * tv_start_hour, tv_start_minute, tv_end_hour and tv_end_minute hold 2131099980 to 2131099983
     * in that order, though the end pair is listed well before the start pair.
     */
    public static final int tv_end_hour = 2131099982;
    public static final int tv_end_minute = 2131099983;
    /**
     * By value, tv_start_time1 and tv_start_time2 (2131100009, 2131100010) come before
     * tv_end_time1 and tv_end_time2 (2131100011, 2131100012), and et_name follows at 2131100013.
     */
    public static final int tv_end_time1 = 2131100011;
    public static final int tv_end_time2 = 2131100012;
    public static final int tv_field = 2131100122;
    public static final int tv_fields = 2131099984;
    public static final int tv_free1 = 2131099989;
    public static final int tv_free2 = 2131099992;
    public static final int tv_free3 = 2131099995;
    public static final int tv_height = 2131100228;
    public static final int tv_height_unit = 2131100229;
    public static final int tv_hint = 2131100159;
    public static final int tv_index = 2131100033;
    public static final int tv_invite = 2131100076;
    public static final int tv_item = 2131099860;
    public static final int tv_level = 2131099813;
    public static final int tv_levelText = 2131099812;
    public static final int tv_limit = 2131100142;
    public static final int tv_limit_count = 2131100204;
    public static final int tv_loading = 2131099746;
    public static final int tv_love = 2131100239;
    public static final int tv_mail = 2131100312;
    public static final int tv_main_func_contact = 2131099901;
    public static final int tv_main_func_recommend = 2131099894;
    public static final int tv_main_func_stadium = 2131099897;
    public static final int tv_main_func_self = 2131099904;
    public static final int tv_mark = 2131099876;
    public static final int tv_message_content = 2131100150;
    public static final int tv_message_num = 2131100143;
    public static final int tv_message = 2131099960;
    public static final int tv_minus = 2131099811;
    public static final int tv_msg_count = 2131100260;
    public static final int tv_name = 2131099807;
    public static final int tv_name1 = 2131100021;
    public static final int tv_name1_tag = 2131100043;
    public static final int tv_name2 = 2131100024;
    public static final int tv_name2_tag = 2131100047;
    public static final int tv_name_result = 2131100157;
    public static final int tv_nickname = 2131099951;
    public static final int tv_num = 2131099877;
    /**
     * The four tv_order fields run number, time, status and pay at 2131100280 to 2131100283,
     * matching the listed order, and layout_pay follows at 2131100284.
     */
    public static final int tv_order_number = 2131100280;
    public static final int tv_order_pay = 2131100283;
    public static final int tv_order_status = 2131100282;
    public static final int tv_order_time = 2131100281;
    public static final int tv_origin = 2131099979;
    public static final int tv_page = 2131099748;
    public static final int tv_paid = 2131100274;
    public static final int tv_path = 2131099744;
    public static final int tv_pay = 2131100120;
    public static final int tv_pay1 = 2131100119;
    public static final int tv_pay_name = 2131100125;
    public static final int tv_payment = 2131100285;
    public static final int tv_phone = 2131099816;
    public static final int tv_points = 2131099867;
    public static final int tv_player_count = 2131100154;
    public static final int tv_price = 2131100190;
    public static final int tv_profession = 2131100241;
    public static final int tv_project = 2131100200;
    public static final int tv_province = 2131100244;
    public static final int tv_qty = 2131100130;
    public static final int tv_recharge = 2131100208;
    public static final int tv_recommend_ammount = 2131099957;
    public static final int tv_recommend_distance = 2131099954;
    public static final int tv_recommend_stadium = 2131099955;
    public static final int tv_recommend_time = 2131099956;
    public static final int tv_recommend_title = 2131099953;
    public static final int tv_recommend_sign = 2131099959;
    public static final int tv_reserve = 2131099923;
    public static final int tv_reserve_count = 2131100249;
    public static final int tv_reserve_finish = 2131100256;
    public static final int tv_reserve_finish_count = 2131100257;
    public static final int tv_reserve_later = 2131100252;
    public static final int tv_reserve_later_count = 2131100253;
    public static final int tv_right = 2131100168;
    public static final int tv_salary = 2131100243;
    public static final int tv_score = 2131100022;
    public static final int tv_score1_tag = 2131100044;
    public static final int tv_score2 = 2131100035;
    public static final int tv_score2_tag = 2131100045;
    public static final int tv_show = 2131099761;
    public static final int tv_sign_message = 2131099868;
    public static final int tv_sign_time = 2131099870;
    public static final int tv_sport = 2131099881;
    public static final int tv_stadium = 2131100199;
    public static final int tv_stadium_name = 2131099944;
    public static final int tv_stadium_address = 2131099977;
    public static final int tv_stadium_block = 2131100290;
    public static final int tv_stadium_distance = 2131099968;
    public static final int tv_stadiumname = 2131100110;
    public static final int tv_stadiumfields = 2131100111;
    public static final int tv_stadium_favprice = 2131099971;
    public static final int tv_stadium_phone = 2131099974;
    public static final int tv_stadium_tips = 2131099946;
    public static final int tv_start_hour = 2131099980;
    public static final int tv_start_minute = 2131099981;
    public static final int tv_start_time1 = 2131100009;
    public static final int tv_start_time2 = 2131100010;
    public static final int tv_status = 2131100152;
    public static final int tv_tel = 2131100311;
    public static final int tv_text = 2131099821;
    public static final int tv_time = 2131099913;
    public static final int tv_time_result = 2131100158;
    public static final int tv_timer = 2131100030;
    public static final int tv_tips = 2131100128;
    public static final int tv_title = 2131099801;
    public static final int tv_title_height = 2131099919;
    public static final int tv_title_weight = 2131099920;
    public static final int tv_title_description = 2131099921;
    /**
     * The numbered total, apply and free fields interleave by index rather than by name. tv_total1
     * is 2131099987, tv_apply1 2131099988, tv_free1 2131099989, then tv_total2 2131099990,
     * continuing up to tv_free3 at 2131099995. btn_apply and btn_status follow at 2131099996 and
     * 2131099997.
     */
    public static final int tv_total1 = 2131099987;
    public static final int tv_total2 = 2131099990;
    public static final int tv_total3 = 2131099993;
    public static final int tv_total_recharge = 2131100206;
    public static final int tv_type = 2131100109;
    public static final int tv_unpaid = 2131100272;
    public static final int tv_user_name = 2131100153;
    public static final int tv_validtime = 2131100205;
    public static final int tv_value = 2131100202;
    public static final int tv_version = 2131100310;
    public static final int tv_week = 2131099825;
    public static final int tv_weight = 2131100231;
    public static final int tv_weight_unit = 2131100232;
    public static final int tv_win = 2131099810;
    public static final int vg_legend = 2131099695;
    public static final int vg_opreation = 2131099696;
    public static final int vg_password = 2131099694;
    /**
     * vg_temp1 to vg_temp4 are consecutive from 2131099681, directly after bottomBar at
     * 2131099680. vg_password, vg_legend and vg_opreation come later at 2131099694 to 2131099696.
     */
    public static final int vg_temp1 = 2131099681;
    public static final int vg_temp2 = 2131099682;
    public static final int vg_temp3 = 2131099683;
    public static final int vg_temp4 = 2131099684;
    /**
     * viewPager (2131099693) and viewpager (2131099747) differ only by case and are distinct
     * fields. vp_guide, at 2131099692, is one below viewPager.
     */
    public static final int viewPager = 2131099693;
    public static final int view_underline = 2131100003;
    public static final int viewpager = 2131099747;
    public static final int vp_guide = 2131099692;
    /**
     * webView (2131099818) and webview (2131099675) likewise differ only in letter case and hold
     * unrelated values.
     */
    public static final int webView = 2131099818;
    public static final int webview = 2131099675;
    public static final int week = 2131099723;
    public static final int win = 2131099733;
    public static final int wv_city = 2131099757;
    public static final int wv_date = 2131100058;
    /**
     * wv_end is 2131100178, and wv_start on the last line is 2131100177, one lower. Both come
     * directly after lv_player at 2131100176.
     */
    public static final int wv_end = 2131100178;
    public static final int wv_hour = 2131099847;
    public static final int wv_minute = 2131099848;
    public static final int wv_num = 2131100052;
    public static final int wv_province = 2131099756;
    /**
     * The last line does not hold the largest value, which belongs to et_confirm_password. Its
     * value therefore says nothing about which numbers remain open for a new entry.
     */
    public static final int wv_start = 2131100177;
}
