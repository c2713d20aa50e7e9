/*
 * Gives names to drawable IDs as int constants in a final class that has no methods, so other code
 * can write a readable name wherever a numeric drawable ID is expected. Every field is public
 * static final and set from an int literal, which makes each one a compile-time constant. The Java
 * compiler copies the number into any class that reads it. Reading such a constant does not
 * trigger loading or initialisation of this class. The class holds no runtime state and needs no
 * call order; its one duty is that each number matches the ID the app's resource table gives the
 * same name.
 */
package cn.calritro.aframework;

/**
 * The class has only static constant fields, so it serves purely as a namespace. Java still gives
 * a public class with no declared constructor an implicit public no-argument one, but an instance
 * would carry nothing. Because each field is its own literal, declaration order and blank-line
 * grouping never change a value. The file order also does not follow numeric order: btn_input_del
 * (2130837552) is declared after wheel_val (2130838859). No two fields share a value, so any mix
 * of them can serve as case labels in one switch without a duplicate-label compile error.
 */
public final class R$drawable {
	
	/**
	 * bt_nobgd holds the smallest value in the class, 2130837527, and wheel_val2 the largest,
	 * 2130838860. Every constant therefore lies in a band 1333 wide. All of them are positive, and
	 * the largest is 16644787 below Integer.MAX_VALUE (2147483647), so adding small offsets to any
	 * of them cannot overflow an int. The next value up, btn_input_del at 2130837552, is 25 higher
	 * and is declared much further down, so numeric neighbours cannot be found by reading
	 * neighbouring lines.
	 */
	public static final int bt_nobgd = 2130837527;
	/**
	 * fade_ins (2130838487) is 10 above emoji_3299 (2130838477), the last value of the long emoji
	 * run below, yet it is declared here at the top. Changing this literal only changes which
	 * number callers pass. It does not change which drawable the resource table holds under that
	 * number, so an edit that puts the two out of step makes a lookup load a different drawable or
	 * none.
	 */
	public static final int fade_ins = 2130838487;
	/**
	 * ic_launcher's value, 2130838569, is copied into every class that reads it at that class's
	 * compile time, because it is a compile-time constant. If this literal is edited and a
	 * dependent class is not recompiled, that class keeps passing the old number. The same holds
	 * for every field in this file. After any change here, rebuild all code that refers to
	 * R$drawable, not just this file.
	 */
	public static final int ic_launcher = 2130838569;
	/**
	 * icon_gcoding (2130838687) is numerically one below indicator_arrow (2130838688), which is
	 * declared near the end of the file. Searching for a value by scanning a local block of lines
	 * can therefore miss its nearest neighbours. Search the whole file for the number instead.
	 */
	public static final int icon_gcoding = 2130838687;
	/**
	 * item_background_holo_dark and item_background_holo_light hold 2130838693 and 2130838694. If
	 * a caller picks one of the pair from a theme flag, it should name each field rather than add
	 * 1 to the dark one. Adjacency holds for this pair, but nothing in the class enforces it. It
	 * does not hold across all similarly named fields either: list_focused_holo (2130838700) and
	 * list_longpressed_holo (2130838705) are 5 apart.
	 */
	public static final int item_background_holo_dark = 2130838693;
	public static final int item_background_holo_light = 2130838694;
	/**
	 * item_popupwindows (2130838695) and layout_bg (2130838696) continue the numbers straight
	 * after the item_background pair. That makes 2130838693 through 2130838696 four consecutive
	 * values declared on four consecutive lines.
	 */
	public static final int item_popupwindows = 2130838695;
	public static final int layout_bg = 2130838696;
	/**
	 * list_focused_holo is 2130838700, four above layout_bg on the line before. It is also 5 below
	 * list_longpressed_holo on the next line, so the list_* fields are not one unbroken run of
	 * numbers even though they are declared together.
	 */
	public static final int list_focused_holo = 2130838700;
	public static final int list_longpressed_holo = 2130838705;
	/**
	 * The three dark/light pairs from here to list_selector_disabled_holo_light each put light one
	 * above dark: 2130838706/2130838707, 2130838708/2130838709 and 2130838710/2130838711. Code
	 * that chooses between a dark and a light variant still has to reference the chosen field by
	 * name. The plus-one pattern is a fact of the current literals, not a rule the class checks.
	 */
	public static final int list_pressed_holo_dark = 2130838706;
	public static final int list_pressed_holo_light = 2130838707;
	/**
	 * The two transition entries, 2130838708 and 2130838709, sit between the pressed pair and the
	 * disabled pair. list_pressed_holo_dark (2130838706) through list_selector_disabled_holo_light
	 * (2130838711) is thus one unbroken run of six.
	 */
	public static final int list_selector_background_transition_holo_dark = 2130838708;
	public static final int list_selector_background_transition_holo_light = 2130838709;
	public static final int list_selector_disabled_holo_dark = 2130838710;
	public static final int list_selector_disabled_holo_light = 2130838711;
	/**
	 * np_numberpicker_selection_divider is 2130838749. That is 38 above
	 * list_selector_disabled_holo_light (2130838711) and 2 below orca_attach_camera_normal
	 * (2130838751), the first of the orca_* run declared next.
	 */
	public static final int np_numberpicker_selection_divider = 2130838749;
	
	/**
	 * The orca_* fields from here to orca_emoji_tab_dark_background form one unbroken run of 39
	 * values, 2130838751 to 2130838789. The blank lines inside the run are only layout. For
	 * example, orca_attachments_arrow_reversed is 2130838758 and
	 * orca_composer_attach_camera_button, after the blank line, is 2130838759. In each
	 * normal/pressed pair here, pressed is one above normal: camera 2130838751/2130838752,
	 * location 2130838753/2130838754, photo 2130838755/2130838756.
	 */
	public static final int orca_attach_camera_normal = 2130838751;
	public static final int orca_attach_camera_pressed = 2130838752;
	public static final int orca_attach_location_normal = 2130838753;
	public static final int orca_attach_location_pressed = 2130838754;
	public static final int orca_attach_photo_normal = 2130838755;
	public static final int orca_attach_photo_pressed = 2130838756;
	/**
	 * orca_attachments_arrow (2130838757) and orca_attachments_arrow_reversed (2130838758) are
	 * separate IDs. A caller that switches direction must pass one or the other; no value here
	 * combines the two.
	 */
	public static final int orca_attachments_arrow = 2130838757;
	public static final int orca_attachments_arrow_reversed = 2130838758;
	
	/**
	 * The three orca_composer_attach_*_button fields run camera, location, photo at 2130838759,
	 * 2130838760 and 2130838761. That is the same order as the normal/pressed pairs above at
	 * 2130838751 to 2130838756. Each button ID is a different number from both members of its
	 * pair, so code that sets a button image has to choose which kind of ID it wants.
	 */
	public static final int orca_composer_attach_camera_button = 2130838759;
	public static final int orca_composer_attach_location_button = 2130838760;
	public static final int orca_composer_attach_photo_button = 2130838761;
	
	/**
	 * The horizontal and vertical divider IDs are 2130838762 and 2130838763. Code laying out a
	 * divider for a given orientation must pick the matching field. Nothing links the two except
	 * adjacent numbers.
	 */
	public static final int orca_composer_divider_horizontal = 2130838762;
	public static final int orca_composer_divider_vertical = 2130838763;
	/**
	 * orca_composer_popup_active_normal (2130838764) and orca_composer_popup_active_pressed
	 * (2130838765) follow the dividers directly. The popup fields after the next blank line
	 * continue from 2130838766.
	 */
	public static final int orca_composer_popup_active_normal = 2130838764;
	public static final int orca_composer_popup_active_pressed = 2130838765;
	
	/**
	 * orca_composer_popup_button (2130838766), orca_composer_popup_button_active (2130838767) and
	 * orca_composer_popup_normal (2130838768) are grouped here. orca_composer_popup_pressed
	 * (2130838769) comes after a blank line, so popup_normal and popup_pressed are numeric
	 * neighbours placed in different visual groups.
	 */
	public static final int orca_composer_popup_button = 2130838766;
	public static final int orca_composer_popup_button_active = 2130838767;
	public static final int orca_composer_popup_normal = 2130838768;
	
	/**
	 * orca_composer_popup_pressed is 2130838769. The four orca_composer_tab* fields after it take
	 * 2130838770 to 2130838773 in the order plain, active, dark, pressed.
	 */
	public static final int orca_composer_popup_pressed = 2130838769;
	public static final int orca_composer_tab = 2130838770;
	public static final int orca_composer_tab_active = 2130838771;
	public static final int orca_composer_tab_dark = 2130838772;
	public static final int orca_composer_tab_pressed = 2130838773;
	
	/**
	 * orca_composer_top_divider (2130838774) is a separate ID from the horizontal and vertical
	 * dividers at 2130838762 and 2130838763. Passing one in place of another would still be a
	 * valid number but would name a different drawable.
	 */
	public static final int orca_composer_top_divider = 2130838774;
	/**
	 * The four orca_emoji_backspace_* fields take 2130838775 to 2130838778 in the order
	 * back_normal, front_button, front_normal, front_pressed. The orca_emoji_more_* fields below
	 * use the same four suffixes in the same order at 2130838784 to 2130838787. Each more_* value
	 * is therefore 9 above its backspace_* partner, for example 2130838784 minus 2130838775. Code
	 * should still not derive one from the other, since that offset comes only from the current
	 * literals.
	 */
	public static final int orca_emoji_backspace_back_normal = 2130838775;
	public static final int orca_emoji_backspace_front_button = 2130838776;
	public static final int orca_emoji_backspace_front_normal = 2130838777;
	public static final int orca_emoji_backspace_front_pressed = 2130838778;
	/**
	 * The five orca_emoji_category_* fields run 2130838779 to 2130838783 across the blank line
	 * after orca_emoji_category_objects. The order is cars, nature, objects, people, punctuation,
	 * which is ascending text order of the suffixes. Code that builds a category list from these
	 * should keep its own order rather than sort by value and expect a particular sequence.
	 */
	public static final int orca_emoji_category_cars = 2130838779;
	public static final int orca_emoji_category_nature = 2130838780;
	public static final int orca_emoji_category_objects = 2130838781;
	
	public static final int orca_emoji_category_people = 2130838782;
	public static final int orca_emoji_category_punctuation = 2130838783;
	/**
	 * orca_emoji_more_back_normal through orca_emoji_more_front_pressed occupy 2130838784 to
	 * 2130838787. As traced above, each of these is 9 above the backspace field with the same
	 * suffix.
	 */
	public static final int orca_emoji_more_back_normal = 2130838784;
	public static final int orca_emoji_more_front_button = 2130838785;
	public static final int orca_emoji_more_front_normal = 2130838786;
	public static final int orca_emoji_more_front_pressed = 2130838787;
	/**
	 * orca_emoji_tab_background (2130838788) and orca_emoji_tab_dark_background (2130838789) end
	 * the 39-value orca_* run. The next declared value, scrubber_control_normal_holo, jumps 26
	 * higher to 2130838815.
	 */
	public static final int orca_emoji_tab_background = 2130838788;
	public static final int orca_emoji_tab_dark_background = 2130838789;
	/**
	 * scrubber_control_normal_holo (2130838815) and scrubber_control_pressed_holo (2130838816)
	 * follow the same normal-then-pressed, plus-one layout as the orca pairs. They are separate
	 * constants and must each be named where used.
	 */
	public static final int scrubber_control_normal_holo = 2130838815;
	public static final int scrubber_control_pressed_holo = 2130838816;
	
	/**
	 * switch_off is 2130838830 and switch_on is 2130838831. A caller that shows state from a
	 * boolean, for example flag ? switch_on : switch_off, selects between two compile-time
	 * constants. The chosen number is inlined at that call site.
	 */
	public static final int switch_off = 2130838830;
	public static final int switch_on = 2130838831;
	/**
	 * wheel_bg (2130838858) and wheel_val (2130838859) are followed numerically by wheel_val2
	 * (2130838860). wheel_val2 is declared only at the very bottom of the class, after the
	 * indicator fields, and is the largest value in the file.
	 */
	public static final int wheel_bg = 2130838858;
	public static final int wheel_val = 2130838859;
	
	/**
	 * This line starts a second section in which values fall back from 2130838859 (wheel_val) to
	 * 2130837552. From here on, the file order does not rise with the numbers across sections.
	 * btn_input_del is the second smallest value in the class, 25 above bt_nobgd.
	 */
	public static final int btn_input_del = 2130837552;
	/**
	 * default_ptr_flip (2130837631) and default_ptr_rotate (2130837632) sit just before the emoji
	 * run. The step from default_ptr_rotate to emoji_0023 (2130837634) is 2, not 1, so the emoji
	 * run does not continue straight on from these two.
	 */
	public static final int default_ptr_flip = 2130837631;
	public static final int default_ptr_rotate = 2130837632;
	/**
	 * The emoji_* run from here to emoji_3299 has 844 fields with values 2130837634 to 2130838477.
	 * Each value is one above the previous. As a result, the field n places after emoji_0023 holds
	 * 2130837634 + n; for example, emoji_1f004, 13 places on, holds 2130837647. Nothing in the
	 * class enforces this. If a caller collects these by reflection, Class.getDeclaredFields does
	 * not promise declaration order, so it should sort by name or value itself.
	 */
	public static final int emoji_0023 = 2130837634;
	public static final int emoji_0030 = 2130837635;
	public static final int emoji_0031 = 2130837636;
	public static final int emoji_0032 = 2130837637;
	public static final int emoji_0033 = 2130837638;
	public static final int emoji_0034 = 2130837639;
	public static final int emoji_0035 = 2130837640;
	public static final int emoji_0036 = 2130837641;
	public static final int emoji_0037 = 2130837642;
	public static final int emoji_0038 = 2130837643;
	public static final int emoji_0039 = 2130837644;
	public static final int emoji_00a9 = 2130837645;
	public static final int emoji_00ae = 2130837646;
	/**
	 * emoji_1f004 (2130837647) follows emoji_00ae (2130837646). Names in this run are in ascending
	 * text order and values rise by one with each, so the suffix length has no bearing on where a
	 * field falls.
	 */
	public static final int emoji_1f004 = 2130837647;
	public static final int emoji_1f0cf = 2130837648;
	public static final int emoji_1f170 = 2130837649;
	public static final int emoji_1f171 = 2130837650;
	public static final int emoji_1f17e = 2130837651;
	public static final int emoji_1f17f = 2130837652;
	public static final int emoji_1f18e = 2130837653;
	public static final int emoji_1f191 = 2130837654;
	public static final int emoji_1f192 = 2130837655;
	public static final int emoji_1f193 = 2130837656;
	public static final int emoji_1f194 = 2130837657;
	public static final int emoji_1f195 = 2130837658;
	public static final int emoji_1f196 = 2130837659;
	public static final int emoji_1f197 = 2130837660;
	public static final int emoji_1f198 = 2130837661;
	public static final int emoji_1f199 = 2130837662;
	public static final int emoji_1f19a = 2130837663;
	/**
	 * The ten fields from here to emoji_1f1fa_1f1f8 (2130837664 to 2130837673) are the only ones
	 * in the class with a second underscore-separated group after emoji_. Code that derives a
	 * field name from parts, or splits names on underscores, must handle this two-group form as
	 * well as the single-group form used everywhere else.
	 */
	public static final int emoji_1f1e8_1f1f3 = 2130837664;
	public static final int emoji_1f1e9_1f1ea = 2130837665;
	public static final int emoji_1f1ea_1f1f8 = 2130837666;
	public static final int emoji_1f1eb_1f1f7 = 2130837667;
	public static final int emoji_1f1ec_1f1e7 = 2130837668;
	public static final int emoji_1f1ee_1f1f9 = 2130837669;
	public static final int emoji_1f1ef_1f1f5 = 2130837670;
	public static final int emoji_1f1f0_1f1f7 = 2130837671;
	public static final int emoji_1f1f7_1f1fa = 2130837672;
	public static final int emoji_1f1fa_1f1f8 = 2130837673;
	/**
	 * emoji_1f201 (2130837674) directly follows emoji_1f1fa_1f1f8 (2130837673). In text order,
	 * "1f1fa_1f1f8" sorts before "1f201", so the two-group names fit into the same ascending
	 * sequence as the single-group ones.
	 */
	public static final int emoji_1f201 = 2130837674;
	public static final int emoji_1f202 = 2130837675;
	public static final int emoji_1f21a = 2130837676;
	public static final int emoji_1f22f = 2130837677;
	public static final int emoji_1f232 = 2130837678;
	public static final int emoji_1f233 = 2130837679;
	public static final int emoji_1f234 = 2130837680;
	public static final int emoji_1f235 = 2130837681;
	public static final int emoji_1f236 = 2130837682;
	public static final int emoji_1f237 = 2130837683;
	public static final int emoji_1f238 = 2130837684;
	public static final int emoji_1f239 = 2130837685;
	public static final int emoji_1f23a = 2130837686;
	public static final int emoji_1f250 = 2130837687;
	public static final int emoji_1f251 = 2130837688;
	public static final int emoji_1f300 = 2130837689;
	public static final int emoji_1f301 = 2130837690;
	public static final int emoji_1f302 = 2130837691;
	public static final int emoji_1f303 = 2130837692;
	public static final int emoji_1f304 = 2130837693;
	public static final int emoji_1f305 = 2130837694;
	public static final int emoji_1f306 = 2130837695;
	public static final int emoji_1f307 = 2130837696;
	public static final int emoji_1f308 = 2130837697;
	public static final int emoji_1f309 = 2130837698;
	public static final int emoji_1f30a = 2130837699;
	public static final int emoji_1f30b = 2130837700;
	public static final int emoji_1f30c = 2130837701;
	public static final int emoji_1f30d = 2130837702;
	public static final int emoji_1f30e = 2130837703;
	public static final int emoji_1f30f = 2130837704;
	public static final int emoji_1f310 = 2130837705;
	public static final int emoji_1f311 = 2130837706;
	public static final int emoji_1f312 = 2130837707;
	public static final int emoji_1f313 = 2130837708;
	public static final int emoji_1f314 = 2130837709;
	public static final int emoji_1f315 = 2130837710;
	public static final int emoji_1f316 = 2130837711;
	public static final int emoji_1f317 = 2130837712;
	public static final int emoji_1f318 = 2130837713;
	public static final int emoji_1f319 = 2130837714;
	public static final int emoji_1f31a = 2130837715;
	public static final int emoji_1f31b = 2130837716;
	public static final int emoji_1f31c = 2130837717;
	public static final int emoji_1f31d = 2130837718;
	public static final int emoji_1f31e = 2130837719;
	public static final int emoji_1f31f = 2130837720;
	public static final int emoji_1f330 = 2130837721;
	public static final int emoji_1f331 = 2130837722;
	public static final int emoji_1f332 = 2130837723;
	public static final int emoji_1f333 = 2130837724;
	public static final int emoji_1f334 = 2130837725;
	public static final int emoji_1f335 = 2130837726;
	/**
	 * emoji_1f337 (2130837727) directly follows emoji_1f335 (2130837726). The name suffix skips a
	 * step while the value rises by only one. A field's value therefore cannot be computed by
	 * treating its suffix as a distance from another field; each field has to be referenced by its
	 * exact name.
	 */
	public static final int emoji_1f337 = 2130837727;
	public static final int emoji_1f338 = 2130837728;
	public static final int emoji_1f339 = 2130837729;
	public static final int emoji_1f33a = 2130837730;
	public static final int emoji_1f33b = 2130837731;
	public static final int emoji_1f33c = 2130837732;
	public static final int emoji_1f33d = 2130837733;
	public static final int emoji_1f33e = 2130837734;
	public static final int emoji_1f33f = 2130837735;
	public static final int emoji_1f340 = 2130837736;
	public static final int emoji_1f341 = 2130837737;
	public static final int emoji_1f342 = 2130837738;
	public static final int emoji_1f343 = 2130837739;
	public static final int emoji_1f344 = 2130837740;
	public static final int emoji_1f345 = 2130837741;
	public static final int emoji_1f346 = 2130837742;
	public static final int emoji_1f347 = 2130837743;
	public static final int emoji_1f348 = 2130837744;
	public static final int emoji_1f349 = 2130837745;
	public static final int emoji_1f34a = 2130837746;
	public static final int emoji_1f34b = 2130837747;
	public static final int emoji_1f34c = 2130837748;
	public static final int emoji_1f34d = 2130837749;
	public static final int emoji_1f34e = 2130837750;
	public static final int emoji_1f34f = 2130837751;
	public static final int emoji_1f350 = 2130837752;
	public static final int emoji_1f351 = 2130837753;
	public static final int emoji_1f352 = 2130837754;
	public static final int emoji_1f353 = 2130837755;
	public static final int emoji_1f354 = 2130837756;
	public static final int emoji_1f355 = 2130837757;
	public static final int emoji_1f356 = 2130837758;
	public static final int emoji_1f357 = 2130837759;
	public static final int emoji_1f358 = 2130837760;
	public static final int emoji_1f359 = 2130837761;
	public static final int emoji_1f35a = 2130837762;
	public static final int emoji_1f35b = 2130837763;
	public static final int emoji_1f35c = 2130837764;
	public static final int emoji_1f35d = 2130837765;
	public static final int emoji_1f35e = 2130837766;
	public static final int emoji_1f35f = 2130837767;
	public static final int emoji_1f360 = 2130837768;
	public static final int emoji_1f361 = 2130837769;
	public static final int emoji_1f362 = 2130837770;
	public static final int emoji_1f363 = 2130837771;
	public static final int emoji_1f364 = 2130837772;
	public static final int emoji_1f365 = 2130837773;
	public static final int emoji_1f366 = 2130837774;
	public static final int emoji_1f367 = 2130837775;
	public static final int emoji_1f368 = 2130837776;
	public static final int emoji_1f369 = 2130837777;
	public static final int emoji_1f36a = 2130837778;
	public static final int emoji_1f36b = 2130837779;
	public static final int emoji_1f36c = 2130837780;
	public static final int emoji_1f36d = 2130837781;
	public static final int emoji_1f36e = 2130837782;
	public static final int emoji_1f36f = 2130837783;
	public static final int emoji_1f370 = 2130837784;
	public static final int emoji_1f371 = 2130837785;
	public static final int emoji_1f372 = 2130837786;
	public static final int emoji_1f373 = 2130837787;
	public static final int emoji_1f374 = 2130837788;
	public static final int emoji_1f375 = 2130837789;
	public static final int emoji_1f376 = 2130837790;
	public static final int emoji_1f377 = 2130837791;
	public static final int emoji_1f378 = 2130837792;
	public static final int emoji_1f379 = 2130837793;
	public static final int emoji_1f37a = 2130837794;
	public static final int emoji_1f37b = 2130837795;
	public static final int emoji_1f37c = 2130837796;
	public static final int emoji_1f380 = 2130837797;
	public static final int emoji_1f381 = 2130837798;
	public static final int emoji_1f382 = 2130837799;
	public static final int emoji_1f383 = 2130837800;
	public static final int emoji_1f384 = 2130837801;
	public static final int emoji_1f385 = 2130837802;
	public static final int emoji_1f386 = 2130837803;
	public static final int emoji_1f387 = 2130837804;
	public static final int emoji_1f388 = 2130837805;
	public static final int emoji_1f389 = 2130837806;
	public static final int emoji_1f38a = 2130837807;
	public static final int emoji_1f38b = 2130837808;
	public static final int emoji_1f38c = 2130837809;
	public static final int emoji_1f38d = 2130837810;
	public static final int emoji_1f38e = 2130837811;
	public static final int emoji_1f38f = 2130837812;
	public static final int emoji_1f390 = 2130837813;
	public static final int emoji_1f391 = 2130837814;
	public static final int emoji_1f392 = 2130837815;
	public static final int emoji_1f393 = 2130837816;
	public static final int emoji_1f3a0 = 2130837817;
	public static final int emoji_1f3a1 = 2130837818;
	public static final int emoji_1f3a2 = 2130837819;
	public static final int emoji_1f3a3 = 2130837820;
	public static final int emoji_1f3a4 = 2130837821;
	public static final int emoji_1f3a5 = 2130837822;
	public static final int emoji_1f3a6 = 2130837823;
	public static final int emoji_1f3a7 = 2130837824;
	public static final int emoji_1f3a8 = 2130837825;
	public static final int emoji_1f3a9 = 2130837826;
	public static final int emoji_1f3aa = 2130837827;
	public static final int emoji_1f3ab = 2130837828;
	public static final int emoji_1f3ac = 2130837829;
	public static final int emoji_1f3ad = 2130837830;
	public static final int emoji_1f3ae = 2130837831;
	public static final int emoji_1f3af = 2130837832;
	public static final int emoji_1f3b0 = 2130837833;
	public static final int emoji_1f3b1 = 2130837834;
	public static final int emoji_1f3b2 = 2130837835;
	public static final int emoji_1f3b3 = 2130837836;
	public static final int emoji_1f3b4 = 2130837837;
	public static final int emoji_1f3b5 = 2130837838;
	public static final int emoji_1f3b6 = 2130837839;
	public static final int emoji_1f3b7 = 2130837840;
	public static final int emoji_1f3b8 = 2130837841;
	public static final int emoji_1f3b9 = 2130837842;
	public static final int emoji_1f3ba = 2130837843;
	public static final int emoji_1f3bb = 2130837844;
	public static final int emoji_1f3bc = 2130837845;
	public static final int emoji_1f3bd = 2130837846;
	public static final int emoji_1f3be = 2130837847;
	public static final int emoji_1f3bf = 2130837848;
	public static final int emoji_1f3c0 = 2130837849;
	public static final int emoji_1f3c1 = 2130837850;
	public static final int emoji_1f3c2 = 2130837851;
	public static final int emoji_1f3c3 = 2130837852;
	public static final int emoji_1f3c4 = 2130837853;
	/**
	 * emoji_1f3c6 (2130837854) follows emoji_1f3c4 (2130837853). As at emoji_1f337, a gap in the
	 * suffix does not become a gap in the values.
	 */
	public static final int emoji_1f3c6 = 2130837854;
	public static final int emoji_1f3c7 = 2130837855;
	public static final int emoji_1f3c8 = 2130837856;
	public static final int emoji_1f3c9 = 2130837857;
	public static final int emoji_1f3ca = 2130837858;
	public static final int emoji_1f3e0 = 2130837859;
	public static final int emoji_1f3e1 = 2130837860;
	public static final int emoji_1f3e2 = 2130837861;
	public static final int emoji_1f3e3 = 2130837862;
	public static final int emoji_1f3e4 = 2130837863;
	public static final int emoji_1f3e5 = 2130837864;
	public static final int emoji_1f3e6 = 2130837865;
	public static final int emoji_1f3e7 = 2130837866;
	public static final int emoji_1f3e8 = 2130837867;
	public static final int emoji_1f3e9 = 2130837868;
	public static final int emoji_1f3ea = 2130837869;
	public static final int emoji_1f3eb = 2130837870;
	public static final int emoji_1f3ec = 2130837871;
	public static final int emoji_1f3ed = 2130837872;
	public static final int emoji_1f3ee = 2130837873;
	public static final int emoji_1f3ef = 2130837874;
	public static final int emoji_1f3f0 = 2130837875;
	public static final int emoji_1f400 = 2130837876;
	public static final int emoji_1f401 = 2130837877;
	public static final int emoji_1f402 = 2130837878;
	public static final int emoji_1f403 = 2130837879;
	public static final int emoji_1f404 = 2130837880;
	public static final int emoji_1f405 = 2130837881;
	public static final int emoji_1f406 = 2130837882;
	public static final int emoji_1f407 = 2130837883;
	public static final int emoji_1f408 = 2130837884;
	public static final int emoji_1f409 = 2130837885;
	public static final int emoji_1f40a = 2130837886;
	public static final int emoji_1f40b = 2130837887;
	public static final int emoji_1f40c = 2130837888;
	public static final int emoji_1f40d = 2130837889;
	public static final int emoji_1f40e = 2130837890;
	public static final int emoji_1f40f = 2130837891;
	public static final int emoji_1f410 = 2130837892;
	public static final int emoji_1f411 = 2130837893;
	public static final int emoji_1f412 = 2130837894;
	public static final int emoji_1f413 = 2130837895;
	public static final int emoji_1f414 = 2130837896;
	public static final int emoji_1f415 = 2130837897;
	public static final int emoji_1f416 = 2130837898;
	public static final int emoji_1f417 = 2130837899;
	public static final int emoji_1f418 = 2130837900;
	public static final int emoji_1f419 = 2130837901;
	public static final int emoji_1f41a = 2130837902;
	public static final int emoji_1f41b = 2130837903;
	public static final int emoji_1f41c = 2130837904;
	public static final int emoji_1f41d = 2130837905;
	public static final int emoji_1f41e = 2130837906;
	public static final int emoji_1f41f = 2130837907;
	public static final int emoji_1f420 = 2130837908;
	public static final int emoji_1f421 = 2130837909;
	public static final int emoji_1f422 = 2130837910;
	public static final int emoji_1f423 = 2130837911;
	public static final int emoji_1f424 = 2130837912;
	public static final int emoji_1f425 = 2130837913;
	public static final int emoji_1f426 = 2130837914;
	public static final int emoji_1f427 = 2130837915;
	public static final int emoji_1f428 = 2130837916;
	public static final int emoji_1f429 = 2130837917;
	public static final int emoji_1f42a = 2130837918;
	public static final int emoji_1f42b = 2130837919;
	public static final int emoji_1f42c = 2130837920;
	public static final int emoji_1f42d = 2130837921;
	public static final int emoji_1f42e = 2130837922;
	public static final int emoji_1f42f = 2130837923;
	public static final int emoji_1f430 = 2130837924;
	public static final int emoji_1f431 = 2130837925;
	public static final int emoji_1f432 = 2130837926;
	public static final int emoji_1f433 = 2130837927;
	public static final int emoji_1f434 = 2130837928;
	public static final int emoji_1f435 = 2130837929;
	public static final int emoji_1f436 = 2130837930;
	public static final int emoji_1f437 = 2130837931;
	public static final int emoji_1f438 = 2130837932;
	public static final int emoji_1f439 = 2130837933;
	public static final int emoji_1f43a = 2130837934;
	public static final int emoji_1f43b = 2130837935;
	public static final int emoji_1f43c = 2130837936;
	public static final int emoji_1f43d = 2130837937;
	public static final int emoji_1f43e = 2130837938;
	/**
	 * emoji_1f440 (2130837939) comes one value after emoji_1f43e (2130837938), even though the
	 * suffix moves further. The one-per-field step through this run holds regardless of how the
	 * suffixes change.
	 */
	public static final int emoji_1f440 = 2130837939;
	public static final int emoji_1f442 = 2130837940;
	public static final int emoji_1f443 = 2130837941;
	public static final int emoji_1f444 = 2130837942;
	public static final int emoji_1f445 = 2130837943;
	public static final int emoji_1f446 = 2130837944;
	public static final int emoji_1f447 = 2130837945;
	public static final int emoji_1f448 = 2130837946;
	public static final int emoji_1f449 = 2130837947;
	public static final int emoji_1f44a = 2130837948;
	public static final int emoji_1f44b = 2130837949;
	public static final int emoji_1f44c = 2130837950;
	public static final int emoji_1f44d = 2130837951;
	public static final int emoji_1f44e = 2130837952;
	public static final int emoji_1f44f = 2130837953;
	public static final int emoji_1f450 = 2130837954;
	public static final int emoji_1f451 = 2130837955;
	public static final int emoji_1f452 = 2130837956;
	public static final int emoji_1f453 = 2130837957;
	public static final int emoji_1f454 = 2130837958;
	public static final int emoji_1f455 = 2130837959;
	public static final int emoji_1f456 = 2130837960;
	public static final int emoji_1f457 = 2130837961;
	public static final int emoji_1f458 = 2130837962;
	public static final int emoji_1f459 = 2130837963;
	public static final int emoji_1f45a = 2130837964;
	public static final int emoji_1f45b = 2130837965;
	public static final int emoji_1f45c = 2130837966;
	public static final int emoji_1f45d = 2130837967;
	public static final int emoji_1f45e = 2130837968;
	public static final int emoji_1f45f = 2130837969;
	public static final int emoji_1f460 = 2130837970;
	public static final int emoji_1f461 = 2130837971;
	public static final int emoji_1f462 = 2130837972;
	public static final int emoji_1f463 = 2130837973;
	public static final int emoji_1f464 = 2130837974;
	public static final int emoji_1f465 = 2130837975;
	public static final int emoji_1f466 = 2130837976;
	public static final int emoji_1f467 = 2130837977;
	public static final int emoji_1f468 = 2130837978;
	public static final int emoji_1f469 = 2130837979;
	public static final int emoji_1f46a = 2130837980;
	public static final int emoji_1f46b = 2130837981;
	public static final int emoji_1f46c = 2130837982;
	public static final int emoji_1f46d = 2130837983;
	public static final int emoji_1f46e = 2130837984;
	public static final int emoji_1f46f = 2130837985;
	public static final int emoji_1f470 = 2130837986;
	public static final int emoji_1f471 = 2130837987;
	public static final int emoji_1f472 = 2130837988;
	public static final int emoji_1f473 = 2130837989;
	public static final int emoji_1f474 = 2130837990;
	public static final int emoji_1f475 = 2130837991;
	public static final int emoji_1f476 = 2130837992;
	public static final int emoji_1f477 = 2130837993;
	public static final int emoji_1f478 = 2130837994;
	public static final int emoji_1f479 = 2130837995;
	public static final int emoji_1f47a = 2130837996;
	public static final int emoji_1f47b = 2130837997;
	public static final int emoji_1f47c = 2130837998;
	public static final int emoji_1f47d = 2130837999;
	/**
	 * emoji_1f47e holds 2130838000, which is 366 above emoji_0023. This matches its being 366
	 * declarations further down, a worked check of the one-per-field rule at the middle of the
	 * run.
	 */
	public static final int emoji_1f47e = 2130838000;
	public static final int emoji_1f47f = 2130838001;
	public static final int emoji_1f480 = 2130838002;
	public static final int emoji_1f481 = 2130838003;
	public static final int emoji_1f482 = 2130838004;
	public static final int emoji_1f483 = 2130838005;
	public static final int emoji_1f484 = 2130838006;
	public static final int emoji_1f485 = 2130838007;
	public static final int emoji_1f486 = 2130838008;
	public static final int emoji_1f487 = 2130838009;
	public static final int emoji_1f488 = 2130838010;
	public static final int emoji_1f489 = 2130838011;
	public static final int emoji_1f48a = 2130838012;
	public static final int emoji_1f48b = 2130838013;
	public static final int emoji_1f48c = 2130838014;
	public static final int emoji_1f48d = 2130838015;
	public static final int emoji_1f48e = 2130838016;
	public static final int emoji_1f48f = 2130838017;
	public static final int emoji_1f490 = 2130838018;
	public static final int emoji_1f491 = 2130838019;
	public static final int emoji_1f492 = 2130838020;
	public static final int emoji_1f493 = 2130838021;
	public static final int emoji_1f494 = 2130838022;
	public static final int emoji_1f495 = 2130838023;
	public static final int emoji_1f496 = 2130838024;
	public static final int emoji_1f497 = 2130838025;
	public static final int emoji_1f498 = 2130838026;
	public static final int emoji_1f499 = 2130838027;
	public static final int emoji_1f49a = 2130838028;
	public static final int emoji_1f49b = 2130838029;
	public static final int emoji_1f49c = 2130838030;
	public static final int emoji_1f49d = 2130838031;
	public static final int emoji_1f49e = 2130838032;
	public static final int emoji_1f49f = 2130838033;
	public static final int emoji_1f4a0 = 2130838034;
	public static final int emoji_1f4a1 = 2130838035;
	public static final int emoji_1f4a2 = 2130838036;
	public static final int emoji_1f4a3 = 2130838037;
	public static final int emoji_1f4a4 = 2130838038;
	public static final int emoji_1f4a5 = 2130838039;
	public static final int emoji_1f4a6 = 2130838040;
	public static final int emoji_1f4a7 = 2130838041;
	public static final int emoji_1f4a8 = 2130838042;
	public static final int emoji_1f4a9 = 2130838043;
	public static final int emoji_1f4aa = 2130838044;
	public static final int emoji_1f4ab = 2130838045;
	public static final int emoji_1f4ac = 2130838046;
	public static final int emoji_1f4ad = 2130838047;
	public static final int emoji_1f4ae = 2130838048;
	public static final int emoji_1f4af = 2130838049;
	public static final int emoji_1f4b0 = 2130838050;
	public static final int emoji_1f4b1 = 2130838051;
	public static final int emoji_1f4b2 = 2130838052;
	public static final int emoji_1f4b3 = 2130838053;
	public static final int emoji_1f4b4 = 2130838054;
	public static final int emoji_1f4b5 = 2130838055;
	public static final int emoji_1f4b6 = 2130838056;
	public static final int emoji_1f4b7 = 2130838057;
	public static final int emoji_1f4b8 = 2130838058;
	public static final int emoji_1f4b9 = 2130838059;
	public static final int emoji_1f4ba = 2130838060;
	public static final int emoji_1f4bb = 2130838061;
	public static final int emoji_1f4bc = 2130838062;
	public static final int emoji_1f4bd = 2130838063;
	public static final int emoji_1f4be = 2130838064;
	public static final int emoji_1f4bf = 2130838065;
	public static final int emoji_1f4c0 = 2130838066;
	public static final int emoji_1f4c1 = 2130838067;
	public static final int emoji_1f4c2 = 2130838068;
	public static final int emoji_1f4c3 = 2130838069;
	public static final int emoji_1f4c4 = 2130838070;
	public static final int emoji_1f4c5 = 2130838071;
	public static final int emoji_1f4c6 = 2130838072;
	public static final int emoji_1f4c7 = 2130838073;
	public static final int emoji_1f4c8 = 2130838074;
	public static final int emoji_1f4c9 = 2130838075;
	public static final int emoji_1f4ca = 2130838076;
	public static final int emoji_1f4cb = 2130838077;
	public static final int emoji_1f4cc = 2130838078;
	public static final int emoji_1f4cd = 2130838079;
	public static final int emoji_1f4ce = 2130838080;
	public static final int emoji_1f4cf = 2130838081;
	public static final int emoji_1f4d0 = 2130838082;
	public static final int emoji_1f4d1 = 2130838083;
	public static final int emoji_1f4d2 = 2130838084;
	public static final int emoji_1f4d3 = 2130838085;
	public static final int emoji_1f4d4 = 2130838086;
	public static final int emoji_1f4d5 = 2130838087;
	public static final int emoji_1f4d6 = 2130838088;
	public static final int emoji_1f4d7 = 2130838089;
	public static final int emoji_1f4d8 = 2130838090;
	public static final int emoji_1f4d9 = 2130838091;
	public static final int emoji_1f4da = 2130838092;
	public static final int emoji_1f4db = 2130838093;
	public static final int emoji_1f4dc = 2130838094;
	public static final int emoji_1f4dd = 2130838095;
	public static final int emoji_1f4de = 2130838096;
	public static final int emoji_1f4df = 2130838097;
	public static final int emoji_1f4e0 = 2130838098;
	public static final int emoji_1f4e1 = 2130838099;
	public static final int emoji_1f4e2 = 2130838100;
	public static final int emoji_1f4e3 = 2130838101;
	public static final int emoji_1f4e4 = 2130838102;
	public static final int emoji_1f4e5 = 2130838103;
	public static final int emoji_1f4e6 = 2130838104;
	public static final int emoji_1f4e7 = 2130838105;
	public static final int emoji_1f4e8 = 2130838106;
	public static final int emoji_1f4e9 = 2130838107;
	public static final int emoji_1f4ea = 2130838108;
	public static final int emoji_1f4eb = 2130838109;
	public static final int emoji_1f4ec = 2130838110;
	public static final int emoji_1f4ed = 2130838111;
	public static final int emoji_1f4ee = 2130838112;
	public static final int emoji_1f4ef = 2130838113;
	public static final int emoji_1f4f0 = 2130838114;
	public static final int emoji_1f4f1 = 2130838115;
	public static final int emoji_1f4f2 = 2130838116;
	public static final int emoji_1f4f3 = 2130838117;
	public static final int emoji_1f4f4 = 2130838118;
	public static final int emoji_1f4f5 = 2130838119;
	public static final int emoji_1f4f6 = 2130838120;
	public static final int emoji_1f4f7 = 2130838121;
	/**
	 * emoji_1f4f9 (2130838122) follows emoji_1f4f7 (2130838121) with a value step of one. This is
	 * another place where the suffix and the value sequence diverge.
	 */
	public static final int emoji_1f4f9 = 2130838122;
	public static final int emoji_1f4fa = 2130838123;
	public static final int emoji_1f4fb = 2130838124;
	public static final int emoji_1f4fc = 2130838125;
	public static final int emoji_1f500 = 2130838126;
	public static final int emoji_1f501 = 2130838127;
	public static final int emoji_1f502 = 2130838128;
	public static final int emoji_1f503 = 2130838129;
	public static final int emoji_1f504 = 2130838130;
	public static final int emoji_1f505 = 2130838131;
	public static final int emoji_1f506 = 2130838132;
	public static final int emoji_1f507 = 2130838133;
	public static final int emoji_1f508 = 2130838134;
	public static final int emoji_1f509 = 2130838135;
	public static final int emoji_1f50a = 2130838136;
	public static final int emoji_1f50b = 2130838137;
	public static final int emoji_1f50c = 2130838138;
	public static final int emoji_1f50d = 2130838139;
	public static final int emoji_1f50e = 2130838140;
	public static final int emoji_1f50f = 2130838141;
	public static final int emoji_1f510 = 2130838142;
	public static final int emoji_1f511 = 2130838143;
	public static final int emoji_1f512 = 2130838144;
	public static final int emoji_1f513 = 2130838145;
	public static final int emoji_1f514 = 2130838146;
	public static final int emoji_1f515 = 2130838147;
	public static final int emoji_1f516 = 2130838148;
	public static final int emoji_1f517 = 2130838149;
	public static final int emoji_1f518 = 2130838150;
	public static final int emoji_1f519 = 2130838151;
	public static final int emoji_1f51a = 2130838152;
	public static final int emoji_1f51b = 2130838153;
	public static final int emoji_1f51c = 2130838154;
	public static final int emoji_1f51d = 2130838155;
	public static final int emoji_1f51e = 2130838156;
	public static final int emoji_1f51f = 2130838157;
	public static final int emoji_1f520 = 2130838158;
	public static final int emoji_1f521 = 2130838159;
	public static final int emoji_1f522 = 2130838160;
	public static final int emoji_1f523 = 2130838161;
	public static final int emoji_1f524 = 2130838162;
	public static final int emoji_1f525 = 2130838163;
	public static final int emoji_1f526 = 2130838164;
	public static final int emoji_1f527 = 2130838165;
	public static final int emoji_1f528 = 2130838166;
	public static final int emoji_1f529 = 2130838167;
	public static final int emoji_1f52a = 2130838168;
	public static final int emoji_1f52b = 2130838169;
	public static final int emoji_1f52c = 2130838170;
	public static final int emoji_1f52d = 2130838171;
	public static final int emoji_1f52e = 2130838172;
	public static final int emoji_1f52f = 2130838173;
	public static final int emoji_1f530 = 2130838174;
	public static final int emoji_1f531 = 2130838175;
	public static final int emoji_1f532 = 2130838176;
	public static final int emoji_1f533 = 2130838177;
	public static final int emoji_1f534 = 2130838178;
	public static final int emoji_1f535 = 2130838179;
	public static final int emoji_1f536 = 2130838180;
	public static final int emoji_1f537 = 2130838181;
	public static final int emoji_1f538 = 2130838182;
	public static final int emoji_1f539 = 2130838183;
	public static final int emoji_1f53a = 2130838184;
	public static final int emoji_1f53b = 2130838185;
	public static final int emoji_1f53c = 2130838186;
	public static final int emoji_1f53d = 2130838187;
	/**
	 * emoji_1f550 (2130838188) follows emoji_1f53d (2130838187). The suffix jumps while the value
	 * rises by one, the same pattern as elsewhere in the run.
	 */
	public static final int emoji_1f550 = 2130838188;
	public static final int emoji_1f551 = 2130838189;
	public static final int emoji_1f552 = 2130838190;
	public static final int emoji_1f553 = 2130838191;
	public static final int emoji_1f554 = 2130838192;
	public static final int emoji_1f555 = 2130838193;
	public static final int emoji_1f556 = 2130838194;
	public static final int emoji_1f557 = 2130838195;
	public static final int emoji_1f558 = 2130838196;
	public static final int emoji_1f559 = 2130838197;
	public static final int emoji_1f55a = 2130838198;
	public static final int emoji_1f55b = 2130838199;
	public static final int emoji_1f55c = 2130838200;
	public static final int emoji_1f55d = 2130838201;
	public static final int emoji_1f55e = 2130838202;
	public static final int emoji_1f55f = 2130838203;
	public static final int emoji_1f560 = 2130838204;
	public static final int emoji_1f561 = 2130838205;
	public static final int emoji_1f562 = 2130838206;
	public static final int emoji_1f563 = 2130838207;
	public static final int emoji_1f564 = 2130838208;
	public static final int emoji_1f565 = 2130838209;
	public static final int emoji_1f566 = 2130838210;
	public static final int emoji_1f567 = 2130838211;
	/**
	 * emoji_1f5fb (2130838212) follows emoji_1f567 (2130838211). Here the suffix leaps much
	 * further than anywhere nearby, but the value step is still one.
	 */
	public static final int emoji_1f5fb = 2130838212;
	public static final int emoji_1f5fc = 2130838213;
	public static final int emoji_1f5fd = 2130838214;
	public static final int emoji_1f5fe = 2130838215;
	public static final int emoji_1f5ff = 2130838216;
	public static final int emoji_1f600 = 2130838217;
	public static final int emoji_1f601 = 2130838218;
	public static final int emoji_1f602 = 2130838219;
	public static final int emoji_1f603 = 2130838220;
	public static final int emoji_1f604 = 2130838221;
	public static final int emoji_1f605 = 2130838222;
	public static final int emoji_1f606 = 2130838223;
	public static final int emoji_1f607 = 2130838224;
	public static final int emoji_1f608 = 2130838225;
	public static final int emoji_1f609 = 2130838226;
	public static final int emoji_1f60a = 2130838227;
	public static final int emoji_1f60b = 2130838228;
	public static final int emoji_1f60c = 2130838229;
	public static final int emoji_1f60d = 2130838230;
	public static final int emoji_1f60e = 2130838231;
	public static final int emoji_1f60f = 2130838232;
	public static final int emoji_1f610 = 2130838233;
	public static final int emoji_1f611 = 2130838234;
	public static final int emoji_1f612 = 2130838235;
	public static final int emoji_1f613 = 2130838236;
	public static final int emoji_1f614 = 2130838237;
	public static final int emoji_1f615 = 2130838238;
	public static final int emoji_1f616 = 2130838239;
	public static final int emoji_1f617 = 2130838240;
	public static final int emoji_1f618 = 2130838241;
	public static final int emoji_1f619 = 2130838242;
	public static final int emoji_1f61a = 2130838243;
	public static final int emoji_1f61b = 2130838244;
	public static final int emoji_1f61c = 2130838245;
	public static final int emoji_1f61d = 2130838246;
	public static final int emoji_1f61e = 2130838247;
	public static final int emoji_1f61f = 2130838248;
	public static final int emoji_1f620 = 2130838249;
	public static final int emoji_1f621 = 2130838250;
	public static final int emoji_1f622 = 2130838251;
	public static final int emoji_1f623 = 2130838252;
	public static final int emoji_1f624 = 2130838253;
	public static final int emoji_1f625 = 2130838254;
	public static final int emoji_1f626 = 2130838255;
	public static final int emoji_1f627 = 2130838256;
	public static final int emoji_1f628 = 2130838257;
	public static final int emoji_1f629 = 2130838258;
	public static final int emoji_1f62a = 2130838259;
	public static final int emoji_1f62b = 2130838260;
	public static final int emoji_1f62c = 2130838261;
	public static final int emoji_1f62d = 2130838262;
	public static final int emoji_1f62e = 2130838263;
	public static final int emoji_1f62f = 2130838264;
	public static final int emoji_1f630 = 2130838265;
	public static final int emoji_1f631 = 2130838266;
	public static final int emoji_1f632 = 2130838267;
	public static final int emoji_1f633 = 2130838268;
	public static final int emoji_1f634 = 2130838269;
	public static final int emoji_1f635 = 2130838270;
	public static final int emoji_1f636 = 2130838271;
	public static final int emoji_1f637 = 2130838272;
	public static final int emoji_1f638 = 2130838273;
	public static final int emoji_1f639 = 2130838274;
	public static final int emoji_1f63a = 2130838275;
	public static final int emoji_1f63b = 2130838276;
	public static final int emoji_1f63c = 2130838277;
	public static final int emoji_1f63d = 2130838278;
	public static final int emoji_1f63e = 2130838279;
	public static final int emoji_1f63f = 2130838280;
	public static final int emoji_1f640 = 2130838281;
	public static final int emoji_1f645 = 2130838282;
	public static final int emoji_1f646 = 2130838283;
	public static final int emoji_1f647 = 2130838284;
	public static final int emoji_1f648 = 2130838285;
	public static final int emoji_1f649 = 2130838286;
	public static final int emoji_1f64a = 2130838287;
	public static final int emoji_1f64b = 2130838288;
	public static final int emoji_1f64c = 2130838289;
	public static final int emoji_1f64d = 2130838290;
	public static final int emoji_1f64e = 2130838291;
	public static final int emoji_1f64f = 2130838292;
	/**
	 * emoji_1f680 (2130838293) follows emoji_1f64f (2130838292), again with a value step of one
	 * across a large jump in the name.
	 */
	public static final int emoji_1f680 = 2130838293;
	public static final int emoji_1f681 = 2130838294;
	public static final int emoji_1f682 = 2130838295;
	public static final int emoji_1f683 = 2130838296;
	public static final int emoji_1f684 = 2130838297;
	public static final int emoji_1f685 = 2130838298;
	public static final int emoji_1f686 = 2130838299;
	public static final int emoji_1f687 = 2130838300;
	public static final int emoji_1f688 = 2130838301;
	public static final int emoji_1f689 = 2130838302;
	public static final int emoji_1f68a = 2130838303;
	public static final int emoji_1f68b = 2130838304;
	public static final int emoji_1f68c = 2130838305;
	public static final int emoji_1f68d = 2130838306;
	public static final int emoji_1f68e = 2130838307;
	public static final int emoji_1f68f = 2130838308;
	public static final int emoji_1f690 = 2130838309;
	public static final int emoji_1f691 = 2130838310;
	public static final int emoji_1f692 = 2130838311;
	public static final int emoji_1f693 = 2130838312;
	public static final int emoji_1f694 = 2130838313;
	public static final int emoji_1f695 = 2130838314;
	public static final int emoji_1f696 = 2130838315;
	public static final int emoji_1f697 = 2130838316;
	public static final int emoji_1f698 = 2130838317;
	public static final int emoji_1f699 = 2130838318;
	public static final int emoji_1f69a = 2130838319;
	public static final int emoji_1f69b = 2130838320;
	public static final int emoji_1f69c = 2130838321;
	public static final int emoji_1f69d = 2130838322;
	public static final int emoji_1f69e = 2130838323;
	public static final int emoji_1f69f = 2130838324;
	public static final int emoji_1f6a0 = 2130838325;
	public static final int emoji_1f6a1 = 2130838326;
	public static final int emoji_1f6a2 = 2130838327;
	public static final int emoji_1f6a3 = 2130838328;
	public static final int emoji_1f6a4 = 2130838329;
	public static final int emoji_1f6a5 = 2130838330;
	public static final int emoji_1f6a6 = 2130838331;
	public static final int emoji_1f6a7 = 2130838332;
	public static final int emoji_1f6a8 = 2130838333;
	public static final int emoji_1f6a9 = 2130838334;
	public static final int emoji_1f6aa = 2130838335;
	public static final int emoji_1f6ab = 2130838336;
	public static final int emoji_1f6ac = 2130838337;
	public static final int emoji_1f6ad = 2130838338;
	public static final int emoji_1f6ae = 2130838339;
	public static final int emoji_1f6af = 2130838340;
	public static final int emoji_1f6b0 = 2130838341;
	public static final int emoji_1f6b1 = 2130838342;
	public static final int emoji_1f6b2 = 2130838343;
	public static final int emoji_1f6b3 = 2130838344;
	public static final int emoji_1f6b4 = 2130838345;
	public static final int emoji_1f6b5 = 2130838346;
	public static final int emoji_1f6b6 = 2130838347;
	public static final int emoji_1f6b7 = 2130838348;
	public static final int emoji_1f6b8 = 2130838349;
	public static final int emoji_1f6b9 = 2130838350;
	public static final int emoji_1f6ba = 2130838351;
	public static final int emoji_1f6bb = 2130838352;
	public static final int emoji_1f6bc = 2130838353;
	public static final int emoji_1f6bd = 2130838354;
	public static final int emoji_1f6be = 2130838355;
	public static final int emoji_1f6bf = 2130838356;
	public static final int emoji_1f6c0 = 2130838357;
	public static final int emoji_1f6c1 = 2130838358;
	public static final int emoji_1f6c2 = 2130838359;
	public static final int emoji_1f6c3 = 2130838360;
	public static final int emoji_1f6c4 = 2130838361;
	public static final int emoji_1f6c5 = 2130838362;
	/**
	 * emoji_203c (2130838363) follows emoji_1f6c5 (2130838362). "1f6c5" sorts before "203c" as
	 * text even though it is one character longer, and the values follow that text order. Here the
	 * run moves from five-character to four-character suffixes while the values continue in steps
	 * of one.
	 */
	public static final int emoji_203c = 2130838363;
	public static final int emoji_2049 = 2130838364;
	public static final int emoji_2122 = 2130838365;
	public static final int emoji_2139 = 2130838366;
	public static final int emoji_2194 = 2130838367;
	public static final int emoji_2195 = 2130838368;
	public static final int emoji_2196 = 2130838369;
	public static final int emoji_2197 = 2130838370;
	public static final int emoji_2198 = 2130838371;
	public static final int emoji_2199 = 2130838372;
	public static final int emoji_21a9 = 2130838373;
	public static final int emoji_21aa = 2130838374;
	public static final int emoji_231a = 2130838375;
	public static final int emoji_231b = 2130838376;
	public static final int emoji_23e9 = 2130838377;
	public static final int emoji_23ea = 2130838378;
	public static final int emoji_23eb = 2130838379;
	public static final int emoji_23ec = 2130838380;
	public static final int emoji_23f0 = 2130838381;
	public static final int emoji_23f3 = 2130838382;
	public static final int emoji_24c2 = 2130838383;
	public static final int emoji_25aa = 2130838384;
	public static final int emoji_25ab = 2130838385;
	public static final int emoji_25b6 = 2130838386;
	public static final int emoji_25c0 = 2130838387;
	public static final int emoji_25fb = 2130838388;
	public static final int emoji_25fc = 2130838389;
	public static final int emoji_25fd = 2130838390;
	public static final int emoji_25fe = 2130838391;
	public static final int emoji_2600 = 2130838392;
	public static final int emoji_2601 = 2130838393;
	public static final int emoji_260e = 2130838394;
	public static final int emoji_2611 = 2130838395;
	public static final int emoji_2614 = 2130838396;
	public static final int emoji_2615 = 2130838397;
	public static final int emoji_261d = 2130838398;
	public static final int emoji_263a = 2130838399;
	public static final int emoji_2648 = 2130838400;
	public static final int emoji_2649 = 2130838401;
	public static final int emoji_264a = 2130838402;
	public static final int emoji_264b = 2130838403;
	public static final int emoji_264c = 2130838404;
	public static final int emoji_264d = 2130838405;
	public static final int emoji_264e = 2130838406;
	public static final int emoji_264f = 2130838407;
	public static final int emoji_2650 = 2130838408;
	public static final int emoji_2651 = 2130838409;
	public static final int emoji_2652 = 2130838410;
	public static final int emoji_2653 = 2130838411;
	public static final int emoji_2660 = 2130838412;
	public static final int emoji_2663 = 2130838413;
	public static final int emoji_2665 = 2130838414;
	public static final int emoji_2666 = 2130838415;
	public static final int emoji_2668 = 2130838416;
	public static final int emoji_267b = 2130838417;
	public static final int emoji_267f = 2130838418;
	public static final int emoji_2693 = 2130838419;
	public static final int emoji_26a0 = 2130838420;
	public static final int emoji_26a1 = 2130838421;
	public static final int emoji_26aa = 2130838422;
	public static final int emoji_26ab = 2130838423;
	public static final int emoji_26bd = 2130838424;
	public static final int emoji_26be = 2130838425;
	public static final int emoji_26c4 = 2130838426;
	public static final int emoji_26c5 = 2130838427;
	public static final int emoji_26ce = 2130838428;
	public static final int emoji_26d4 = 2130838429;
	public static final int emoji_26ea = 2130838430;
	public static final int emoji_26f2 = 2130838431;
	public static final int emoji_26f3 = 2130838432;
	public static final int emoji_26f5 = 2130838433;
	public static final int emoji_26fa = 2130838434;
	public static final int emoji_26fd = 2130838435;
	public static final int emoji_2702 = 2130838436;
	public static final int emoji_2705 = 2130838437;
	public static final int emoji_2708 = 2130838438;
	public static final int emoji_2709 = 2130838439;
	public static final int emoji_270a = 2130838440;
	public static final int emoji_270b = 2130838441;
	public static final int emoji_270c = 2130838442;
	public static final int emoji_270f = 2130838443;
	public static final int emoji_2712 = 2130838444;
	public static final int emoji_2714 = 2130838445;
	public static final int emoji_2716 = 2130838446;
	public static final int emoji_2728 = 2130838447;
	public static final int emoji_2733 = 2130838448;
	public static final int emoji_2734 = 2130838449;
	public static final int emoji_2744 = 2130838450;
	public static final int emoji_2747 = 2130838451;
	public static final int emoji_274c = 2130838452;
	public static final int emoji_274e = 2130838453;
	public static final int emoji_2753 = 2130838454;
	public static final int emoji_2754 = 2130838455;
	public static final int emoji_2755 = 2130838456;
	public static final int emoji_2757 = 2130838457;
	public static final int emoji_2764 = 2130838458;
	public static final int emoji_2795 = 2130838459;
	public static final int emoji_2796 = 2130838460;
	public static final int emoji_2797 = 2130838461;
	public static final int emoji_27a1 = 2130838462;
	public static final int emoji_27b0 = 2130838463;
	public static final int emoji_27bf = 2130838464;
	public static final int emoji_2934 = 2130838465;
	public static final int emoji_2935 = 2130838466;
	public static final int emoji_2b05 = 2130838467;
	public static final int emoji_2b06 = 2130838468;
	public static final int emoji_2b07 = 2130838469;
	public static final int emoji_2b1b = 2130838470;
	public static final int emoji_2b1c = 2130838471;
	public static final int emoji_2b50 = 2130838472;
	public static final int emoji_2b55 = 2130838473;
	public static final int emoji_3030 = 2130838474;
	public static final int emoji_303d = 2130838475;
	public static final int emoji_3297 = 2130838476;
	/**
	 * emoji_3299 closes the emoji run at 2130838477. The run is 2130838477 minus 2130837634, plus
	 * 1, which gives 844 values, matching the 844 declarations from emoji_0023 to here. The next
	 * higher value in the class is fade_ins at 2130838487, 10 above.
	 */
	public static final int emoji_3299 = 2130838477;
	
	/**
	 * indicator_arrow (2130838688), indicator_bg_bottom (2130838689) and indicator_bg_top
	 * (2130838690) fall numerically between icon_gcoding (2130838687) and
	 * item_background_holo_dark (2130838693), both declared near the top. They are placed here
	 * after the emoji run, which again shows that file position says nothing about value.
	 */
	public static final int indicator_arrow = 2130838688;
	public static final int indicator_bg_bottom = 2130838689;
	public static final int indicator_bg_top = 2130838690;
	
	/**
	 * wheel_val2 holds 2130838860, the largest value in the class and one above wheel_val
	 * (2130838859) on the earlier wheel line. Because it is declared last, any caller that picks
	 * among wheel_bg, wheel_val and wheel_val2 must reference fields from two separate places in
	 * the file.
	 */
	public static final int wheel_val2 = 2130838860;
	
}
