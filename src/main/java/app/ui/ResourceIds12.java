/*
 * Groups integer identifiers under two nested holder classes, one for size entries and one for
 * image and shape entries. Other code can then name an entry by a field such as
 * dimen.widget_margin instead of a raw number. There are no methods or shared logic, only field
 * initializers that run when each nested class is first initialized. Within each nested class, the
 * values rise with the ASCII order of the field names, even though the declarations are listed in
 * a different order. So a field's place in the source says nothing about its value, and the last
 * line is not the largest.
 */
package app.ui;

/*
 * Resource identifier constants for the dimen and drawable resource groups.
 */
public final class ResourceIds12 {
    /**
     * Holds 44 size identifiers. Because the class is static, callers reach a field as
     * ResourceIds12.dimen.name without an instance of the outer class. The final modifier only
     * blocks subclassing and does not freeze the fields. The values run from 2131166146
     * (talk_notice_profile_img_wrap_w) to 2131166210 (widget_margin). That span covers 65 numbers
     * but only 44 are declared here, so some numbers inside the span belong to no field in this
     * class.
     */
    public static final class dimen {
        /**
         * These fields are public static int without final, so none is a compile-time constant. A
         * field cannot serve as a switch case label, and the compiler reads it at run time rather
         * than copying its number into other classes. Any code may assign a new value, and every
         * later reader then sees that value. The same holds for every field in both nested
         * classes.
         */
        public static int target_promotion_rejected_h = 2131166153;
        public static int tuto_body_margin_bottom = 2131166205;
        public static int target_promotion_event_push_set_h = 2131166150;
        public static int trade_history_link_text_top_margin = 2131166202;
        /**
         * Here target_promotion_rejected_accept_w gets 2131166152 and target_promotion_rejected_h
         * gets 2131166153, one higher, because after the shared prefix 'a' sorts before 'h'. This
         * holds even though the higher value is declared first, on the line above the one with
         * 2131166150.
         */
        public static int target_promotion_rejected_accept_w = 2131166152;
        public static int text_size_roboto_sub_title_1 = 2131166179;
        public static int talk_notice_profile_img_wrap_w = 2131166146;
        /**
         * The sixteen text_size_ entries fill 2131166167 through 2131166182 with no gap: body,
         * caption and headline first, then the roboto group, then sub_title. For example, body_1 +
         * 1 equals body_2's value here. That relation comes only from the current set of names,
         * and nothing in this code enforces it.
         */
        public static int text_size_body_1 = 2131166167;
        public static int text_size_sub_title_2 = 2131166182;
        public static int tmoney_youth_discount_guide_margin_left = 2131166193;
        public static int text_size_headline_2 = 2131166172;
        public static int text_size_headline_1 = 2131166171;
        public static int trade_history_main_text_top_margin = 2131166203;
        /**
         * The roboto variants occupy 2131166173 to 2131166180, between text_size_headline_2
         * (2131166172) and text_size_sub_title_1 (2131166181). The word "roboto" sorts after
         * "headline" and before "sub", so the whole group falls between those two neighbours.
         */
        public static int text_size_roboto_caption_1 = 2131166175;
        public static int text_size_roboto_sub_title_2 = 2131166180;
        public static int tuto_payco_banner = 2131166207;
        public static int text_size_roboto_body_1 = 2131166173;
        public static int target_promotion_background_image_w = 2131166149;
        /**
         * This entry gets 2131166184, between title_menu_height (2131166183) and
         * title_menu_wrap_height (2131166185). After the shared title_menu_ prefix, 'h' sorts
         * before 'l', which sorts before 'w'.
         */
        public static int title_menu_left_button_width = 2131166184;
        public static int text_size_sub_title_1 = 2131166181;
        public static int target_promotion_aliance_marketing_h = 2131166148;
        public static int tmoney_card_main_text_top_margin = 2131166186;
        public static int tmoney_main_bi_height = 2131166187;
        public static int tmoney_main_cardno_height = 2131166188;
        public static int tmoney_main_cardno_width = 2131166189;
        /**
         * This field holds the largest value in the dimen group, 2131166210, because "widget"
         * sorts after every other name in the group. The previous value, 2131166209, belongs to
         * tutorial_text_image_min_h.
         */
        public static int widget_margin = 2131166210;
        public static int tutorial_text_image_min_h = 2131166209;
        public static int tuto_body_margin_top = 2131166206;
        public static int text_size_roboto_headline_1 = 2131166177;
        public static int target_promotion_need_update_img_size = 2131166151;
        public static int tmoney_tutorial_first_page_text_margin = 2131166192;
        public static int text_size_roboto_caption_2 = 2131166176;
        public static int text_size_roboto_headline_2 = 2131166178;
        public static int text_size_caption_2 = 2131166170;
        public static int tmoney_tutorial_first_page_logo_margin = 2131166191;
        public static int text_size_caption_1 = 2131166169;
        public static int text_size_body_2 = 2131166168;
        public static int title_menu_height = 2131166183;
        public static int title_menu_wrap_height = 2131166185;
        public static int tmoney_tutorial_first_page_image_margin = 2131166190;
        public static int talk_notice_top_h = 2131166147;
        public static int text_size_roboto_body_2 = 2131166174;
        public static int trade_history_sub_text_top_margin = 2131166204;
        public static int tutorial_text_image_margin_top = 2131166208;
    }
    /**
     * Holds 346 image and shape identifiers, with the same static, non-final fields as the dimen
     * group. The values run from 2131230833 (account_step_1) to 2131231191
     * (bt_stroke_0_round_13_fill_ffffff). That span covers 359 numbers, so 13 numbers inside it
     * belong to no field in this class.
     */
    public static final class drawable {
        /**
         * The ordering is by raw character code, not by a dictionary rule that skips underscores.
         * The underscore (95) sorts before 'a' (97), so bl_dropdown (2131231079) and
         * bl_dropdown_dimmed (2131231080) come before blank_bi (2131231081).
         */
        public static int bl_dropdown_dimmed = 2131231080;
        public static int bi_card_visa_w = 2131231059;
        public static int box_point_bg = 2131231116;
        public static int bg_neutral_1_right_rounded_8 = 2131230938;
        public static int bi_account_jeju = 2131230999;
        public static int bt_gray2_button = 2131231138;
        public static int blank_icon = 2131231082;
        /**
         * The numbered bi_color_ names sort as text, not as numbers. The order runs bi_color_1
         * (2131231062), _10 (2131231063), _16, _17, _18, then _2 (2131231067) through _9
         * (2131231074). So this _17 entry sits below _2 even though 17 is larger.
         */
        public static int bi_color_17 = 2131231065;
        public static int bt_red_sel = 2131231160;
        public static int badge_count_two_circle_red_17_dp = 2131230885;
        public static int bg_bottom_btn_red_gray = 2131230910;
        public static int auto_payment_list_item_card_border = 2131230877;
        public static int bi_hanabank = 2131231075;
        public static int bi_wooricard = 2131231078;
        /**
         * The numeric part of the bi_bank_white_ names also sorts as text. For example,
         * bi_bank_white_269_ (2131231021) comes before bi_bank_white_27_ (2131231022) because '6'
         * sorts before '7'. This entry, _34_, takes 2131231025.
         */
        public static int bi_bank_white_34_kj = 2131231025;
        public static int atm_nfc_touch = 2131230873;
        public static int banner_num_bg = 2131230892;
        public static int bi_bank_white_04_kb = 2131231016;
        /**
         * The bottom_action_button_v3_ shapes take six consecutive values. The negative group
         * takes 2131231094 to 2131231096 and the positive group takes 2131231097 to 2131231099.
         * Within each group the order is disabled, pressed, then the plain shape, following the
         * letters d, p and s.
         */
        public static int bottom_action_button_v3_positive_disabled_shape = 2131231097;
        public static int bottom_action_button_view_top_gradient_background = 2131231100;
        public static int bi_color_5 = 2131231070;
        public static int bi_account_hana = 2131230997;
        /**
         * Each bi_card_ name appears as a _g and _w pair, and the _g value is always exactly one
         * below its _w partner. Here _g is 2131231047 and this _w is 2131231048. A single unpaired
         * bi_card_point (2131231053) sits between two of the pairs.
         */
        public static int bi_card_lotte_w = 2131231048;
        public static int bg_watermark_payco = 2131230989;
        public static int bi_card_keb_w = 2131231046;
        public static int bg_white_radius_4dp = 2131230991;
        public static int bi_color_18 = 2131231066;
        public static int bg_toast_autosaving = 2131230985;
        public static int bg_stroke_20_d8d8d8 = 2131230975;
        public static int bi_account_sc = 2131231009;
        public static int bt_membership_register = 2131231147;
        public static int bg_solid_red_radius_15dp_no_border = 2131230972;
        public static int bt_red_sel_2 = 2131231161;
        public static int bi_account_kyungnam = 2131231005;
        public static int bi_bank_white_88_shinhan = 2131231033;
        public static int badge_count_one_circle_red_17_dp = 2131230883;
        public static int blank_bi = 2131231081;
        public static int bl_dropdown = 2131231079;
        public static int bi_color_3 = 2131231068;
        public static int bg_shop_bottom_red = 2131230969;
        public static int bt_dropdown_tp = 2131231126;
        public static int bg_result_coupon = 2131230965;
        public static int box_mb = 2131231113;
        public static int bi_account_shinhan = 2131231011;
        public static int bi_hanhwa = 2131231076;
        public static int bt_morelist = 2131231148;
        public static int bg_pop = 2131230949;
        public static int bi_card_samsung_w = 2131231055;
        public static int bi_card_kb_w = 2131231044;
        /**
         * The four bt_dropdown_ entries fill 2131231123 to 2131231126 in the order ct, dn, md, tp.
         * That order is simply alphabetical by their two-letter endings.
         */
        public static int bt_dropdown_ct = 2131231123;
        public static int bg_radius_4_payco_neutral_2 = 2131230960;
        public static int bg_pds_rectangle_radius_4 = 2131230947;
        public static int bi_account_jeonbuk = 2131231000;
        public static int bt_flat_red_button = 2131231133;
        public static int bg_my = 2131230935;
        public static int bt_red_nor = 2131231158;
        public static int atm_icon_withdraw = 2131230871;
        public static int bt_gift_right_nor = 2131231136;
        public static int bt_ordersheet_usage = 2131231150;
        public static int bt_stroke_0_round_10_fill_ffffff = 2131231190;
        public static int bi_color_16 = 2131231064;
        public static int bi_bank_white_02_kdb = 2131231014;
        public static int bedge_partner = 2131230897;
        public static int bg_rect_round_25_solid_ff2233 = 2131230963;
        public static int bi_bank_white_39_bnk = 2131231028;
        public static int bt_stamp_floating_red = 2131231173;
        public static int bt_dropdown_md = 2131231125;
        public static int bt_round_15_fill_2effffff = 2131231165;
        public static int bi_color_7 = 2131231072;
        public static int before_input = 2131230898;
        public static int bi_bank_white_23_sc = 2131231020;
        public static int bottom_action_button_v3_negative_disabled_shape = 2131231094;
        public static int bi_card_samsung_g = 2131231054;
        /**
         * Among the gray button entries, bt_gray2_button (2131231138) comes before bt_gray_2_nor
         * (2131231139) because '2' (50) sorts before '_' (95). This bt_gray_dim entry then takes
         * 2131231142, after bt_gray_button (2131231141).
         */
        public static int bt_gray_dim = 2131231142;
        public static int balloon_count_n = 2131230889;
        public static int badge_circle_question_12_dp = 2131230882;
        public static int box_shadow_type_b = 2131231117;
        public static int bi_bank_white_45_mg = 2131231029;
        public static int bt_red2_button = 2131231156;
        public static int bi_card_shinhan_g = 2131231056;
        public static int bi_bank_white_11_nh = 2131231018;
        public static int atm_dotline_9 = 2131230866;
        public static int bt_round_use_coupon = 2131231172;
        public static int border_gray_888_05dp_bg_transparent_radius_12dp = 2131231086;
        public static int bi_card_citi_g = 2131231037;
        public static int bi_color_4 = 2131231069;
        public static int bt_stroke_0_5_c1c1c1_fill_ffffff = 2131231182;
        public static int bi_card_citi_w = 2131231038;
        public static int bi_card_bc_g = 2131231035;
        public static int bi_account_sh = 2131231010;
        public static int bt_rd_nor = 2131231154;
        public static int banner_speaker = 2131230894;
        public static int bi_bank_white_32_bnk = 2131231024;
        public static int bi_card_shinhan_w = 2131231057;
        public static int balloon_num = 2131230891;
        public static int bt_line_2_nor = 2131231145;
        public static int border_gray_faf0f0_bg_transparent_radius_0_5dp = 2131231089;
        public static int bi_account_mg = 2131231006;
        public static int bi_color_2 = 2131231067;
        public static int bt_flat_rd_nor = 2131231131;
        public static int bi_bank_white_07_suhyup = 2131231017;
        public static int atm_icon_complete = 2131230868;
        public static int bi_bank_white_89_kbank = 2131231034;
        public static int bi_bank_white_03_ibk = 2131231015;
        public static int bi_card_jcb_w = 2131231042;
        public static int bi_card_lotte_g = 2131231047;
        public static int bi_color_10 = 2131231063;
        public static int bi_color_9 = 2131231074;
        public static int barcode_line = 2131230895;
        public static int bi_card_kb_g = 2131231043;
        public static int bi_card_visa_g = 2131231058;
        public static int bt_red_button = 2131231157;
        public static int bg_terms_agreement_element_checkbox = 2131230982;
        public static int bt_round_4_f9f9f9 = 2131231170;
        public static int bt_flat_gray_button = 2131231130;
        public static int bi_card_keb_g = 2131231045;
        public static int agree_red_check = 2131230840;
        public static int bt_flat_gr_nor = 2131231128;
        public static int auth_banner = 2131230875;
        public static int bg_terms_agreement_select_s = 2131230984;
        public static int bt_line_2_sel = 2131231146;
        public static int bi_bank_white_71_kpost = 2131231031;
        public static int bt_stroke_0_5_666666_fill_fcfcfc = 2131231176;
        public static int bi_account_shinhyup = 2131231012;
        public static int bg_my_location_pin = 2131230936;
        public static int bottom_flat_red_btn_txt_color_selector = 2131231108;
        public static int bi_account_woori = 2131231013;
        public static int bi_bank_white_20_woori = 2131231019;
        public static int bg_gift_message = 2131230919;
        public static int bg_round_6_payco_black_light = 2131230966;
        public static int balloon_new_30_x_16 = 2131230890;
        public static int bg_topbar = 2131230986;
        public static int bt_stroke_0_5_666666_fill_ffffff = 2131231177;
        public static int bi_bank_white_48_shinhyup = 2131231030;
        public static int bi_bank_white_37_jb = 2131231027;
        public static int border_gray_cccccc_05dp = 2131231088;
        public static int box_shadow_type_b_outline = 2131231118;
        public static int bi_bank_white_35_jeju = 2131231026;
        public static int bottom_action_button_v3_positive_pressed_shape = 2131231098;
        public static int bg_qr_payment_bottom_view = 2131230955;
        public static int bt_rd_sel = 2131231155;
        public static int bt_round_0_a005_000000 = 2131231163;
        public static int bt_round_6_fill_ffffff = 2131231171;
        public static int bi_bank_white_31_dgb = 2131231023;
        public static int border_black_1dp = 2131231083;
        public static int atm_bg_pinnumb_9 = 2131230865;
        public static int bi_account_kb = 2131231002;
        public static int bi_card_nh_w = 2131231052;
        public static int bi_card_master_w = 2131231050;
        public static int bt_refresh = 2131231162;
        public static int bi_color_8 = 2131231073;
        public static int bi_bank_white_269_hanwha = 2131231021;
        public static int bg_gray_ccf2f3f6_button_radius_4dp = 2131230933;
        public static int banner_num_bg_2 = 2131230893;
        public static int bt_camera = 2131231122;
        public static int benefit_event_botton_btn_n = 2131230900;
        public static int bi_color_1 = 2131231062;
        public static int bi_card_point = 2131231053;
        public static int bt_stroke_0_5_fda9a9_fill_ff2233 = 2131231188;
        public static int bt_flat_gr_sel = 2131231129;
        public static int bt_stroke_0_round_13_fill_ffffff = 2131231191;
        public static int bi_account_gwangju = 2131230996;
        /**
         * The lowest value in the drawable group, 2131230833, belongs to account_step_1, even
         * though it is declared far down the list. The following lines through the group's end
         * repeat the same order by value, with no jumps back.
         */
        public static int account_step_1 = 2131230833;
        public static int account_step_2 = 2131230834;
        public static int account_step_3 = 2131230835;
        public static int add_certi_start_img = 2131230836;
        public static int after_input = 2131230837;
        public static int agree_check = 2131230838;
        public static int agree_checkbox = 2131230839;
        public static int agree_red_check_select = 2131230841;
        public static int all_in_one_widget_coupon = 2131230842;
        public static int all_in_one_widget_mealticket = 2131230843;
        public static int all_in_one_widget_membership = 2131230844;
        public static int all_in_one_widget_payco_pay = 2131230845;
        public static int all_in_one_widget_sendmoney = 2131230846;
        public static int all_in_one_widget_system_logo = 2131230847;
        public static int alram_bg = 2131230848;
        /**
         * The value goes from alram_bg at 2131230848 to arrow at 2131230856. The numbers
         * 2131230849 through 2131230855 are not assigned to any field in this class.
         */
        public static int arrow = 2131230856;
        public static int arrow_at_shopping_saving = 2131230857;
        public static int arrow_bottom_gray = 2131230858;
        public static int arrow_icn = 2131230859;
        public static int arrow_icon_collapsible = 2131230860;
        public static int arrow_icon_expandable = 2131230861;
        public static int arrow_txt = 2131230862;
        public static int asset_product_list_item_radio_off = 2131230863;
        public static int asset_product_list_item_radio_on = 2131230864;
        public static int atm_icon_ablecheck = 2131230867;
        public static int atm_icon_deposit = 2131230869;
        public static int atm_icon_list_arrow = 2131230870;
        public static int atm_logo_sclogo = 2131230872;
        public static int atm_nfc_touch_none_gif = 2131230874;
        public static int auto_payment_item_change_payment_method_button = 2131230876;
        public static int back_pass_nor = 2131230880;
        public static int back_pass_sel = 2131230881;
        public static int badge_count_two_circle_gray_17_dp = 2131230884;
        public static int badge_event = 2131230886;
        public static int badge_link_list = 2131230887;
        public static int badge_new_txt_26_dp = 2131230888;
        public static int barcode_nodata = 2131230896;
        public static int bg_app_bar_gradation = 2131230902;
        public static int bg_barcode = 2131230903;
        public static int bg_borders_1_payco_black_dark_radius_18 = 2131230904;
        public static int bg_borders_1_payco_black_dim_12_radius_18 = 2131230905;
        public static int bg_borders_1_payco_black_dim_8_corners_5 = 2131230906;
        public static int bg_borders_2_payco_black_radius_16 = 2131230907;
        public static int bg_bottom_btn_gray = 2131230908;
        public static int bg_bottom_btn_red = 2131230909;
        public static int bg_bubble_arrow = 2131230911;
        public static int bg_circle_black = 2131230912;
        public static int bg_circle_payco_red = 2131230913;
        public static int bg_circle_white = 2131230914;
        public static int bg_dot_disabled_gray = 2131230916;
        public static int bg_dot_enable_disable = 2131230917;
        public static int bg_dot_enabled_black = 2131230918;
        public static int bg_gradient_30333f_to_191b1f = 2131230920;
        public static int bg_gradient_30395a_to_141722 = 2131230921;
        public static int bg_gradient_50b1e6_to_5a2ac4 = 2131230922;
        public static int bg_gradient_center_payco_red = 2131230923;
        public static int bg_gradient_f3ebd0_to_d2fcf6 = 2131230924;
        public static int bg_gradient_half_left_center_payco_red = 2131230925;
        public static int bg_gradient_half_right_center_payco_red = 2131230926;
        public static int bg_gradient_payco_red = 2131230927;
        public static int bg_gradient_reverse_payco_red = 2131230928;
        public static int bg_gradient_transparent_to_white = 2131230929;
        public static int bg_gradient_wave_payco_red = 2131230930;
        public static int bg_gradient_white_to_neutral_1 = 2131230931;
        public static int bg_gradient_white_to_transparent = 2131230932;
        public static int bg_institution_additional_hint_message = 2131230934;
        public static int bg_neutral_1_left_rounded_8 = 2131230937;
        public static int bg_normal_input_keypad_button = 2131230939;
        public static int bg_offline_membership = 2131230940;
        public static int bg_online_payment = 2131230941;
        public static int bg_payco_black_dim_2_borders_1_payco_black_dim_8_radius_4 = 2131230942;
        public static int bg_payco_black_radius_15 = 2131230943;
        public static int bg_payco_black_radius_20 = 2131230944;
        public static int bg_payment_detail = 2131230945;
        public static int bg_payment_info_button = 2131230946;
        public static int bg_point_link_switch = 2131230948;
        public static int bg_promotion_code_cancel_registration_n = 2131230950;
        public static int bg_promotion_code_cancel_registration_s = 2131230951;
        public static int bg_promotion_code_do_copy = 2131230952;
        public static int bg_promotion_code_registration_element = 2131230953;
        public static int bg_qr_code_gradation = 2131230954;
        public static int bg_qr_payment_camera = 2131230956;
        public static int bg_qr_payment_inner_view = 2131230957;
        public static int bg_radius_12_5_black = 2131230958;
        public static int bg_radius_4_payco_black_dim_12 = 2131230959;
        public static int bg_radius_4_stroke_1_ececec = 2131230961;
        public static int bg_radius_4_stroke_1_payco_red = 2131230962;
        public static int bg_red_button_radius_4dp = 2131230964;
        public static int bg_send_mask = 2131230967;
        public static int bg_send_mask_gift_shop = 2131230968;
        public static int bg_sign_red_button = 2131230970;
        public static int bg_solid_payco_red_dim_12_radius_4 = 2131230971;
        public static int bg_solid_white_radius_15dp_0_5_border = 2131230973;
        public static int bg_stroke_0_5_dddddd = 2131230974;
        public static int bg_stroke_20_neutral_2 = 2131230976;
        public static int bg_stroke_20_payco_red = 2131230977;
        public static int bg_stroke_ececec_1_corners_8 = 2131230978;
        public static int bg_stroke_red_1_corners_8 = 2131230979;
        public static int bg_talk_notice_sendmoney_expire_balloon = 2131230980;
        public static int bg_talk_notice_sendmoney_icon_clock = 2131230981;
        public static int bg_terms_agreement_select_n = 2131230983;
        public static int bg_transparent_40_black_radius_4 = 2131230987;
        public static int bg_transparent_50_black_corners_3 = 2131230988;
        public static int bg_widget_common_dialog = 2131230992;
        public static int bi_account_busan = 2131230993;
        public static int bi_account_citi = 2131230994;
        public static int bi_account_dgb = 2131230995;
        public static int bi_account_ibk = 2131230998;
        public static int bi_account_kakaobank = 2131231001;
        public static int bi_account_kdb = 2131231003;
        public static int bi_account_keb = 2131231004;
        public static int bi_account_nh = 2131231007;
        public static int bi_account_post = 2131231008;
        public static int bi_bank_white_27_citi = 2131231022;
        public static int bi_bank_white_81_kebhana = 2131231032;
        public static int bi_card_bc_w = 2131231036;
        public static int bi_card_hyundai_g = 2131231039;
        public static int bi_card_hyundai_w = 2131231040;
        public static int bi_card_jcb_g = 2131231041;
        public static int bi_card_master_g = 2131231049;
        public static int bi_card_nh_g = 2131231051;
        public static int bi_card_woori_g = 2131231060;
        public static int bi_card_woori_w = 2131231061;
        public static int bi_color_6 = 2131231071;
        public static int bi_paycocampus = 2131231077;
        public static int border_black_333333_1dp = 2131231084;
        public static int border_black_light_05dp = 2131231085;
        public static int border_gray_b3e3e5e9_bg_transparent_radius_0_5dp = 2131231087;
        public static int border_payco_black_dim_12_radius_24 = 2131231090;
        public static int border_rect_white_stroke = 2131231091;
        public static int bottom_action_button_bar_gradient = 2131231092;
        public static int bottom_action_button_divider = 2131231093;
        public static int bottom_action_button_v3_negative_pressed_shape = 2131231095;
        public static int bottom_action_button_v3_negative_shape = 2131231096;
        public static int bottom_action_button_v3_positive_shape = 2131231099;
        public static int bottom_action_button_white_2_disabled = 2131231101;
        public static int bottom_action_button_white_2_normal = 2131231102;
        public static int bottom_action_button_white_2_press = 2131231103;
        public static int bottom_action_button_white_3_disabled = 2131231104;
        public static int bottom_action_button_white_3_normal = 2131231105;
        public static int bottom_action_button_white_3_pressed = 2131231106;
        public static int bottom_edge_rounded_8 = 2131231107;
        public static int bottom_line = 2131231109;
        public static int bottom_sheet_button_gray = 2131231110;
        public static int bottom_sheet_button_red = 2131231111;
        public static int bottom_sheet_dialog_list_shadow = 2131231112;
        public static int box_mb_3 = 2131231114;
        public static int box_mb_shadow = 2131231115;
        public static int bt_appversion_disabled = 2131231119;
        public static int bt_appversion_enabled_normal = 2131231120;
        public static int bt_appversion_enabled_pressed = 2131231121;
        public static int bt_dropdown_dn = 2131231124;
        public static int bt_event_header_category_item = 2131231127;
        public static int bt_flat_rd_sel = 2131231132;
        public static int bt_gift_left_nor = 2131231134;
        public static int bt_gift_left_sel = 2131231135;
        public static int bt_gift_right_sel = 2131231137;
        public static int bt_gray_2_nor = 2131231139;
        public static int bt_gray_2_sel = 2131231140;
        public static int bt_gray_button = 2131231141;
        public static int bt_gray_nor = 2131231143;
        public static int bt_gray_sel = 2131231144;
        public static int bt_ocb_realtime_charge_on_off = 2131231149;
        public static int bt_payment_cancel = 2131231151;
        public static int bt_point_charge_refund = 2131231152;
        public static int bt_rd_button = 2131231153;
        public static int bt_red_nor_2 = 2131231159;
        /**
         * The rounded-button entries again follow character order. Here bt_round_14_fill_f5f5f5
         * (2131231164) and both bt_round_15_ entries come before bt_round_1_a60_ff2233
         * (2131231167), because '4' and '5' sort before '_'.
         */
        public static int bt_round_14_fill_f5f5f5 = 2131231164;
        public static int bt_round_15_fill_ffffff = 2131231166;
        public static int bt_round_1_a60_ff2233 = 2131231167;
        public static int bt_round_1_ff2233 = 2131231168;
        public static int bt_round_21_5_ff2233 = 2131231169;
        public static int bt_stamp_gray = 2131231174;
        public static int bt_stamp_red = 2131231175;
        public static int bt_stroke_0_5_979797_round_0_5_ffffff = 2131231178;
        /**
         * This entry gets 2131231179, one below bt_stroke_0_5_999999_fill_ffffff (2131231180). The
         * two names match until the seventh character after the shared prefix, where '9' sorts
         * before '_'.
         */
        public static int bt_stroke_0_5_99999999 = 2131231179;
        public static int bt_stroke_0_5_999999_fill_ffffff = 2131231180;
        public static int bt_stroke_0_5_aaaaaa_round_0_5_ffffff = 2131231181;
        public static int bt_stroke_0_5_cccccc_fill_ffffff = 2131231183;
        /**
         * This name differs from bt_stroke_0_5_cccccc_fill_ffffff only by a trailing underscore,
         * so it is a separate field with its own value, 2131231184. A longer name that starts with
         * the same text sorts right after it, which puts the two values next to each other.
         */
        public static int bt_stroke_0_5_cccccc_fill_ffffff_ = 2131231184;
        public static int bt_stroke_0_5_cccccc_round_0_5_ffffff = 2131231185;
        public static int bt_stroke_0_5_fb5c5c_fill_ff2233 = 2131231186;
        public static int bt_stroke_0_5_fda9a9_fill_e62525 = 2131231187;
        /**
         * This is the last declaration in the file, but not the largest value. The
         * bt_stroke_0_round_ entries declared earlier hold 2131231190 and 2131231191, above this
         * field's 2131231189, because '_' sorts after '5' in the shared bt_stroke_0 prefix.
         */
        public static int bt_stroke_0_5_ff2233_fill_ffffff = 2131231189;
    }
}
