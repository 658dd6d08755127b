package app.ui;

/**
 * Holds integer ids keyed by field name, one nested class per kind of resource. The class is
 * final, so no subclass can add or hide entries. Every value here is an int literal between
 * 2131232157 and 2131232583, well below Integer.MAX_VALUE (2147483647), so none overflows.
 */
public final class ResourceIds6 {

    /**
     * The lowercase nested class name is part of every caller's reference, as in
     * ResourceIds6.drawable.ic_search, so renaming it breaks each lookup. It is static, so fields
     * are read without any instance of the outer class.
     */
    public static final class drawable {
        /**
         * These fields are public static but not final, so any code can reassign them at runtime,
         * and they are not compile-time constants. Readers get the current value at each access
         * rather than a copy inlined when they were compiled, and the fields cannot be used as
         * switch case labels.
         */
        public static int ic_offpay_rk_14dp = 2131232157;
        /**
         * Values rise strictly in declaration order, and declaration order follows the names
         * alphabetically. For example, ic_offpay_rk_14dp is 2131232157 and ic_offpay_visa is
         * 2131232158. Because the values strictly rise, no two names share a value, so code
         * comparing ids can tell every entry apart; a new entry must not reuse an existing number.
         */
        public static int ic_offpay_visa = 2131232158;
        public static int ic_overrides_text_fields_line_type_active = 2131232159;
        public static int ic_overrides_text_fields_line_type_focused = 2131232160;
        public static int ic_paycerti_info_28_dp = 2131232161;
        public static int ic_paycerti_uselist_28_dp = 2131232162;
        public static int ic_payco_app_icon_background = 2131232163;
        public static int ic_payco_app_icon_foreground = 2131232164;
        public static int ic_payco_coupon_nearby_black_24 = 2131232165;
        public static int ic_payco_main_coupon_normal = 2131232166;
        public static int ic_payco_main_coupon_selected = 2131232167;
        public static int ic_payco_main_finance_all_menu_new_11dp = 2131232168;
        public static int ic_payco_main_finance_info_32_black = 2131232169;
        public static int ic_payco_main_finance_normal = 2131232170;
        public static int ic_payco_main_finance_selected = 2131232171;
        public static int ic_payco_main_life_normal = 2131232172;
        public static int ic_payco_main_life_selected = 2131232173;
        public static int ic_payco_main_more_normal = 2131232174;
        public static int ic_payco_main_more_selected = 2131232175;
        public static int ic_payco_main_payment_normal = 2131232176;
        public static int ic_payco_main_payment_selected = 2131232177;
        public static int ic_payco_order_refresh = 2131232178;
        public static int ic_paycovoucher = 2131232179;
        public static int ic_payment_all_list_firework = 2131232180;
        /**
         * The run jumps here from 2131232180 to 2131232192, skipping 11 values. No field in this
         * class carries any of them, so a lookup by one of those numbers matches nothing here.
         */
        public static int ic_pds_check_red_th20 = 2131232192;
        public static int ic_pds_check_white_th20 = 2131232193;
        /**
         * 2131232194 is skipped, so ic_pds_check_white_th20 at 2131232193 is followed directly by
         * 2131232195.
         */
        public static int ic_pds_chevron_down_black_th_20 = 2131232195;
        public static int ic_pds_chevron_down_black_th_30 = 2131232196;
        public static int ic_pds_chevron_down_black_th_40 = 2131232197;
        public static int ic_pds_chevron_right_black = 2131232198;
        public static int ic_pds_chevron_right_black_opacity_20 = 2131232199;
        public static int ic_pds_chevron_right_black_opacity_40 = 2131232200;
        /**
         * 2131232201 is skipped between the opacity_40 entry (2131232200) and this one
         * (2131232202).
         */
        public static int ic_pds_chevron_right_black_th_20 = 2131232202;
        public static int ic_pds_chevron_right_red_th_20 = 2131232203;
        /**
         * 2131232204 is skipped, so th_40 up follows th_20 red right with a gap of two.
         */
        public static int ic_pds_chevron_up_black_th_40 = 2131232205;
        public static int ic_pds_dot_black_medium = 2131232206;
        public static int ic_pds_dot_black_th_20 = 2131232207;
        public static int ic_pds_dot_red_th_20 = 2131232208;
        public static int ic_pds_dot_white_18dp_th30 = 2131232209;
        public static int ic_pds_info = 2131232210;
        public static int ic_pds_information_outline_th20 = 2131232211;
        public static int ic_pds_line_vertical_black_th_20 = 2131232212;
        public static int ic_pds_map_pin = 2131232213;
        public static int ic_pds_map_pin_activated = 2131232214;
        public static int ic_pds_plus_black_th_20 = 2131232215;
        public static int ic_pds_plus_black_th_30 = 2131232216;
        /**
         * The size suffixes th_10, th_20, th_30 and th_40 are distinct names with distinct ids, so
         * picking one variant means naming that exact field.
         */
        public static int ic_pds_plus_x_th_10 = 2131232217;
        public static int ic_pds_search_grey = 2131232218;
        public static int ic_pds_sorting_payco_black_dark = 2131232219;
        public static int ic_pds_triangle_down_black_th_20 = 2131232220;
        public static int ic_pds_x_black_th_20 = 2131232221;
        public static int ic_pds_x_white_th_10 = 2131232222;
        public static int ic_phone_for_button = 2131232223;
        public static int ic_phonecall = 2131232224;
        public static int ic_photo_close = 2131232225;
        public static int ic_plus = 2131232226;
        public static int ic_plus_black = 2131232227;
        public static int ic_plus_popup = 2131232228;
        public static int ic_point_auto_charge_tab_used_on = 2131232229;
        public static int ic_point_home_notice_header = 2131232230;
        /**
         * 2131232231 and 2131232232 are skipped between ic_point_home_notice_header and this
         * entry.
         */
        public static int ic_popover_arrow_down_black_12_dp = 2131232233;
        public static int ic_popover_arrow_up_black_12_dp = 2131232234;
        /**
         * 2131232235 is skipped, so the two up-arrow entries are 2131232234 and 2131232236.
         */
        public static int ic_popover_arrow_up_white_12dp = 2131232236;
        public static int ic_protect_blue = 2131232237;
        public static int ic_push_notification = 2131232238;
        /**
         * Three values, 2131232239 to 2131232241 exclusive of the last, are skipped after
         * ic_push_notification (2131232238).
         */
        public static int ic_qrcode_v2 = 2131232241;
        public static int ic_question = 2131232242;
        public static int ic_question_at_credit_info = 2131232243;
        public static int ic_recentlist = 2131232244;
        public static int ic_red_star_19 = 2131232245;
        public static int ic_refresh = 2131232246;
        public static int ic_refresh_black_38 = 2131232247;
        public static int ic_refresh_hangul = 2131232248;
        public static int ic_refresh_mealticket = 2131232249;
        public static int ic_refresh_payco_blue = 2131232250;
        public static int ic_refresh_w = 2131232251;
        public static int ic_refresh_white = 2131232252;
        public static int ic_regi_cam_horizontal_24 = 2131232253;
        public static int ic_regi_cam_vertical_24 = 2131232254;
        public static int ic_registration_complete = 2131232255;
        /**
         * This long prefix is part of the field name as it stands, and its ids 2131232256 to
         * 2131232266 run without a gap. They are separate from the shorter ic_pds_* entries with
         * similar suffixes, such as ic_pds_x_black_th_20 at 2131232221 versus this group's
         * x_black_th_20 at 2131232264.
         */
        public static int ic_resources_flexible_pds_icons_ic_pds_check_blue = 2131232256;
        public static int ic_resources_flexible_pds_icons_ic_pds_chevron_down_black_th_20 = 2131232257;
        public static int ic_resources_flexible_pds_icons_ic_pds_chevron_right_black_th_20 = 2131232258;
        public static int ic_resources_flexible_pds_icons_ic_pds_chevron_right_red_th_20 = 2131232259;
        public static int ic_resources_flexible_pds_icons_ic_pds_chevron_up_black_th_20 = 2131232260;
        public static int ic_resources_flexible_pds_icons_ic_pds_info_red_th_20 = 2131232261;
        public static int ic_resources_flexible_pds_icons_ic_pds_plus_black_dark_th_20 = 2131232262;
        public static int ic_resources_flexible_pds_icons_ic_pds_triangle_down_black_th_30 = 2131232263;
        public static int ic_resources_flexible_pds_icons_ic_pds_x_black_th_20 = 2131232264;
        public static int ic_resources_flexible_pds_icons_ic_pds_x_white_th_10 = 2131232265;
        public static int ic_resources_flexible_pds_icons_ic_pds_x_white_th_20 = 2131232266;
        public static int ic_resources_icons_allerts_ic_exclamation_black = 2131232267;
        public static int ic_resources_icons_allerts_ic_exclamation_white = 2131232268;
        public static int ic_road_address_tag = 2131232269;
        public static int ic_search = 2131232270;
        public static int ic_search_black = 2131232271;
        /**
         * ic_search_gray (2131232272) and ic_search_grey (2131232273) are two separate entries
         * with different ids. Callers of one do not see the other, so merging them means changing
         * every reference.
         */
        public static int ic_search_gray = 2131232272;
        public static int ic_search_grey = 2131232273;
        public static int ic_security_upgrade = 2131232274;
        public static int ic_see_more_toggle_to_collapse = 2131232275;
        public static int ic_see_more_toggle_to_expand = 2131232276;
        public static int ic_send_money_history_black_line_24 = 2131232277;
        public static int ic_sendmoney = 2131232278;
        public static int ic_sendmoney_main_shortcut = 2131232279;
        public static int ic_setting_appbar = 2131232280;
        public static int ic_setting_small_black = 2131232281;
        public static int ic_setting_small_white = 2131232282;
        public static int ic_settings = 2131232283;
        public static int ic_settings_blue = 2131232284;
        public static int ic_share_black = 2131232285;
        public static int ic_share_payco_main_coupon_list_item = 2131232286;
        public static int ic_share_red = 2131232287;
        public static int ic_shortcut_offlinepayment = 2131232288;
        public static int ic_siren = 2131232289;
        public static int ic_sort = 2131232290;
        public static int ic_sp_emoji_01 = 2131232291;
        public static int ic_sp_emoji_02 = 2131232292;
        public static int ic_star_off = 2131232293;
        public static int ic_star_often = 2131232294;
        public static int ic_star_on = 2131232295;
        public static int ic_step_completed = 2131232296;
        public static int ic_store_bi_default = 2131232297;
        public static int ic_subtract_circle = 2131232298;
        public static int ic_subtract_circle_red_24 = 2131232299;
        public static int ic_symbol_cardid_sign_visa = 2131232300;
        public static int ic_symbol_cardid_sign_visa2 = 2131232301;
        public static int ic_symbol_reward = 2131232302;
        public static int ic_tag_autosaving = 2131232303;
        public static int ic_take = 2131232304;
        /**
         * 2131232305 is skipped between ic_take (2131232304) and this entry.
         */
        public static int ic_talk_24_payco_black_mid = 2131232306;
        public static int ic_target_coupon_arrow_collapse = 2131232307;
        public static int ic_target_coupon_arrow_expand = 2131232308;
        public static int ic_target_coupon_download = 2131232309;
        public static int ic_target_coupon_location_error_hero = 2131232310;
        public static int ic_tel = 2131232311;
        public static int ic_terms_check_normal_18_dp_th_20 = 2131232312;
        public static int ic_terms_check_selected_18_dp_th_20 = 2131232313;
        public static int ic_textfield_point_red_12_dp = 2131232314;
        public static int ic_textfiled_delete_normal_20_dp = 2131232315;
        /**
         * 2131232316 is skipped after ic_textfiled_delete_normal_20_dp (2131232315).
         */
        public static int ic_toast_close = 2131232317;
        public static int ic_toast_close_bk = 2131232318;
        public static int ic_tooltip = 2131232319;
        public static int ic_top = 2131232320;
        public static int ic_total_assets = 2131232321;
        public static int ic_trash_black = 2131232322;
        public static int ic_triple_chevron_right_black = 2131232323;
        public static int ic_warning = 2131232324;
        public static int ic_warning_at_credit_info = 2131232325;
        public static int ic_warning_at_meal_ticket_invalid = 2131232326;
        public static int ic_warnning_yellow_24 = 2131232327;
        public static int icn_close = 2131232328;
        public static int icn_color_select = 2131232329;
        public static int icn_color_select_grey = 2131232330;
        public static int icn_coupon_download = 2131232331;
        public static int icn_handle = 2131232332;
        public static int icn_home_close = 2131232333;
        public static int icn_home_open = 2131232334;
        public static int icn_home_open_close = 2131232335;
        public static int icn_keypad_back = 2131232336;
        public static int icn_keypad_empty = 2131232337;
        public static int icn_keypad_input_back = 2131232338;
        public static int icn_mb_arrow_gr = 2131232339;
        public static int icn_mb_arrow_wh2 = 2131232340;
        public static int icn_mb_barcode_max = 2131232341;
        public static int icn_mb_more = 2131232342;
        public static int icn_mb_refresh = 2131232343;
        public static int icn_membership_new = 2131232344;
        public static int icn_membership_premium = 2131232345;
        public static int icn_membership_stamp_coupon = 2131232346;
        public static int icn_ocb_charge = 2131232347;
        public static int icn_ocb_company_open_close = 2131232348;
        public static int icn_ocb_offline = 2131232349;
        public static int icn_ocb_online = 2131232350;
        public static int icn_ocb_setting = 2131232351;
        public static int icn_paycocard_check = 2131232352;
        public static int icn_recent_bank = 2131232353;
        public static int icn_recent_phone = 2131232354;
        public static int icn_reward_noti = 2131232355;
        public static int icn_setting_w = 2131232356;
        public static int icn_share_kakao = 2131232357;
        public static int icn_share_line = 2131232358;
        public static int icn_share_sms = 2131232359;
        public static int icn_wallet_tap_mb_gr = 2131232360;
        public static int icn_wallet_tap_mb_rd = 2131232361;
        public static int icn_wallet_tap_pay_gr = 2131232362;
        public static int icn_wallet_tap_pay_rd = 2131232363;
        /**
         * The numbered series 1 to 5 takes consecutive ids 2131232364 to 2131232368, so for n from
         * 1 to 5 the id equals 2131232363 + n. That holds only while no entry is inserted inside
         * the run.
         */
        public static int ico_certifi_copy_num_1_22_dp = 2131232364;
        public static int ico_certifi_copy_num_2_22_dp = 2131232365;
        public static int ico_certifi_copy_num_3_22_dp = 2131232366;
        public static int ico_certifi_copy_num_4_22_dp = 2131232367;
        public static int ico_certifi_copy_num_5_22_dp = 2131232368;
        public static int ico_certifi_copy_refresh_64_dp = 2131232369;
        public static int ico_credit_bank_none = 2131232370;
        public static int ico_credit_timeline_big = 2131232371;
        public static int ico_credit_timeline_small = 2131232372;
        public static int icon_add = 2131232373;
        /**
         * 2131232374 is skipped, so icon_add and icon_arrow_link are two apart.
         */
        public static int icon_arrow_link = 2131232375;
        public static int icon_big_noaccount = 2131232376;
        public static int icon_card_plus_2 = 2131232377;
        public static int icon_card_plus_3 = 2131232378;
        public static int icon_card_plus_4 = 2131232379;
        public static int icon_cardplus = 2131232380;
        public static int icon_check_expay = 2131232381;
        public static int icon_conntac = 2131232382;
        public static int icon_equal = 2131232383;
        public static int icon_gift_cancle = 2131232384;
        public static int icon_gps_arrow_gray = 2131232385;
        public static int icon_impac_expay = 2131232386;
        public static int icon_impac_sm = 2131232387;
        public static int icon_impact = 2131232388;
        public static int icon_lock_security = 2131232389;
        public static int icon_lock_security_gr = 2131232390;
        public static int icon_lock_security_sm = 2131232391;
        public static int icon_man_check = 2131232392;
        public static int icon_map_location_pin_circle_red = 2131232393;
        public static int icon_membership = 2131232394;
        public static int icon_minus = 2131232395;
        public static int icon_new_menu2 = 2131232396;
        public static int icon_no_data = 2131232397;
        public static int icon_noti_account = 2131232398;
        public static int icon_noti_coupon = 2131232399;
        public static int icon_noti_gift = 2131232400;
        public static int icon_noti_login = 2131232401;
        public static int icon_noti_pay = 2131232402;
        public static int icon_noti_point = 2131232403;
        public static int icon_noti_pop = 2131232404;
        public static int icon_noti_promo = 2131232405;
        public static int icon_noti_res = 2131232406;
        public static int icon_noti_shop = 2131232407;
        public static int icon_noti_stemp = 2131232408;
        public static int icon_page_indicator_add_gray = 2131232409;
        public static int icon_page_indicator_add_white = 2131232410;
        public static int icon_page_indicator_gray = 2131232411;
        public static int icon_page_indicator_main_gray = 2131232412;
        public static int icon_page_indicator_main_white = 2131232413;
        public static int icon_page_indicator_white = 2131232414;
        public static int icon_payco_tm = 2131232415;
        public static int icon_payment_method = 2131232416;
        public static int icon_phone_cust = 2131232417;
        public static int icon_point_big = 2131232418;
        public static int icon_pop_onlinebill = 2131232419;
        public static int icon_search = 2131232420;
        public static int icon_ser_gift = 2131232421;
        public static int icon_ser_gift_wt = 2131232422;
        public static int icon_topbar_back_w = 2131232423;
        public static int icon_waiting = 2131232424;
        public static int icon_x2 = 2131232425;
        public static int icons_1_flexible_pds_img_ic_pds_depth_rblack_th_20 = 2131232426;
        public static int icons_flexible_pds_icons_ic_pds_chevron_right_black_th_30 = 2131232427;
        public static int iller_nfc = 2131232428;
        public static int image_finance_home_loan_condition_default_hero = 2131232429;
        public static int images_2_dotted_line = 2131232430;
        public static int img_add_account = 2131232431;
        public static int img_add_card = 2131232432;
        public static int img_agree_samsung = 2131232433;
        public static int img_alarm_character_offline = 2131232434;
        public static int img_alarm_character_online = 2131232435;
        public static int img_alarm_character_point = 2131232436;
        public static int img_alarm_character_remittance = 2131232437;
        /**
         * 2131232438 is skipped between the last img_alarm_character entry (2131232437) and this
         * one.
         */
        public static int img_ars_phoneimg_cancel_130 = 2131232439;
        public static int img_ars_phoneimg_ready_130 = 2131232440;
        public static int img_atm_overseaswithdrawal_26 = 2131232441;
        public static int img_atm_overseaswithdrawal_visa_31 = 2131232442;
        public static int img_btn_hanhwa_r = 2131232443;
        public static int img_btn_hanhwa_w = 2131232444;
        public static int img_bubble_date = 2131232445;
        public static int img_calendar = 2131232446;
        public static int img_calendarpicker = 2131232447;
        public static int img_calendarpicker_year = 2131232448;
        public static int img_call_agree = 2131232449;
        public static int img_campus_popup_activity = 2131232450;
        public static int img_card_chip_gd = 2131232451;
        public static int img_card_etc = 2131232452;
        /**
         * Digits 0 to 9 come in _g and _w pairs on consecutive ids. Digit d has _g at 2131232453 +
         * 2d and _w one higher; for d = 7, _g is 2131232467 and _w is 2131232468. The star pair
         * follows at 2131232473 and 2131232474. Index arithmetic over this run depends on the
         * fields staying in this order with no gaps.
         */
        public static int img_card_number_0_g = 2131232453;
        public static int img_card_number_0_w = 2131232454;
        public static int img_card_number_1_g = 2131232455;
        public static int img_card_number_1_w = 2131232456;
        public static int img_card_number_2_g = 2131232457;
        public static int img_card_number_2_w = 2131232458;
        public static int img_card_number_3_g = 2131232459;
        public static int img_card_number_3_w = 2131232460;
        public static int img_card_number_4_g = 2131232461;
        public static int img_card_number_4_w = 2131232462;
        public static int img_card_number_5_g = 2131232463;
        public static int img_card_number_5_w = 2131232464;
        public static int img_card_number_6_g = 2131232465;
        public static int img_card_number_6_w = 2131232466;
        public static int img_card_number_7_g = 2131232467;
        public static int img_card_number_7_w = 2131232468;
        public static int img_card_number_8_g = 2131232469;
        public static int img_card_number_8_w = 2131232470;
        public static int img_card_number_9_g = 2131232471;
        public static int img_card_number_9_w = 2131232472;
        public static int img_card_number_star_g = 2131232473;
        public static int img_card_number_star_w = 2131232474;
        public static int img_card_plus_aos = 2131232475;
        /**
         * Samples 01 to 05 are consecutive, 2131232476 to 2131232480, so sample n is 2131232475 +
         * n.
         */
        public static int img_card_sample_01 = 2131232476;
        public static int img_card_sample_02 = 2131232477;
        public static int img_card_sample_03 = 2131232478;
        public static int img_card_sample_04 = 2131232479;
        public static int img_card_sample_05 = 2131232480;
        public static int img_card_shadow = 2131232481;
        public static int img_cerfi = 2131232482;
        public static int img_cerfi_over = 2131232483;
        public static int img_certificate_fingerprint_red = 2131232484;
        public static int img_certify_tit = 2131232485;
        public static int img_certify_title_187_dp = 2131232486;
        public static int img_chagepoint_bedge_popup = 2131232487;
        public static int img_chagepoint_bedge_red = 2131232488;
        public static int img_chagepoint_bedge_white = 2131232489;
        public static int img_checked = 2131232490;
        public static int img_confirm_id_global_bubble = 2131232491;
        public static int img_coupon_alert_s = 2131232492;
        public static int img_coupon_bg = 2131232493;
        public static int img_coupon_bg_2 = 2131232494;
        public static int img_coupon_list_stamp_disable = 2131232495;
        public static int img_coupon_list_stamp_expired = 2131232496;
        public static int img_coupon_list_stamp_refunded = 2131232497;
        public static int img_coupon_list_stamp_send_complete = 2131232498;
        public static int img_coupon_list_stamp_used = 2131232499;
        public static int img_coupon_meal_ticket_shadow = 2131232500;
        public static int img_coupon_offline = 2131232501;
        public static int img_coupon_shadow_red = 2131232502;
        public static int img_coupon_stamp_disable = 2131232503;
        public static int img_coupon_stamp_expired = 2131232504;
        public static int img_coupon_stamp_send_complete = 2131232505;
        public static int img_coupon_stamp_today_expired = 2131232506;
        public static int img_coupon_stamp_used = 2131232507;
        public static int img_credit_bridge_02 = 2131232508;
        public static int img_day_lock = 2131232509;
        /**
         * 2131232510 is skipped after img_day_lock (2131232509).
         */
        public static int img_dot = 2131232511;
        public static int img_emoji_crown = 2131232512;
        public static int img_emojii_sad = 2131232513;
        public static int img_empty = 2131232514;
        public static int img_empty_black = 2131232515;
        public static int img_empty_mealticket_online = 2131232516;
        public static int img_event_alert = 2131232517;
        public static int img_ex_water_charge = 2131232518;
        public static int img_finance_complete = 2131232519;
        public static int img_finance_home_default_membership = 2131232520;
        /**
         * Institutions 01 to 10 are consecutive, 2131232521 to 2131232530, so entry n is
         * 2131232520 + n. Entry 10 is 2131232530, and the next field, img_gradation_black, is
         * 2131232531.
         */
        public static int img_financial_institution_01 = 2131232521;
        public static int img_financial_institution_02 = 2131232522;
        public static int img_financial_institution_03 = 2131232523;
        public static int img_financial_institution_04 = 2131232524;
        public static int img_financial_institution_05 = 2131232525;
        public static int img_financial_institution_06 = 2131232526;
        public static int img_financial_institution_07 = 2131232527;
        public static int img_financial_institution_08 = 2131232528;
        public static int img_financial_institution_09 = 2131232529;
        public static int img_financial_institution_10 = 2131232530;
        public static int img_gradation_black = 2131232531;
        /**
         * 2131232532 is skipped before this series. The six idcard entries run 2131232533 to
         * 2131232538 in row-major order of their two indices: 1_1, 1_2, 1_3, then 2_1, 2_2, 2_3.
         */
        public static int img_idcard_1_1 = 2131232533;
        public static int img_idcard_1_2 = 2131232534;
        public static int img_idcard_1_3 = 2131232535;
        public static int img_idcard_2_1 = 2131232536;
        public static int img_idcard_2_2 = 2131232537;
        public static int img_idcard_2_3 = 2131232538;
        public static int img_increase_credit_upgrade = 2131232539;
        public static int img_instagram_logo = 2131232540;
        public static int img_invoice_waiting = 2131232541;
        public static int img_letteringservice_card_w = 2131232542;
        public static int img_life_bus = 2131232543;
        public static int img_life_taxionda = 2131232544;
        public static int img_loading_payco = 2131232545;
        public static int img_loan_loading = 2131232546;
        /**
         * 2131232547 is skipped between img_loan_loading (2131232546) and this entry.
         */
        public static int img_mealticket_home_map = 2131232548;
        public static int img_membership_barcode = 2131232549;
        public static int img_membership_plus_aos = 2131232550;
        public static int img_membership_self_add = 2131232551;
        public static int img_membership_self_add_bg = 2131232552;
        public static int img_my_account = 2131232553;
        public static int img_my_document = 2131232554;
        public static int img_my_membership = 2131232555;
        public static int img_my_point_area = 2131232556;
        public static int img_my_save = 2131232557;
        public static int img_my_ticket = 2131232558;
        public static int img_notice = 2131232559;
        public static int img_offinepay_popupshadow = 2131232560;
        public static int img_offlinepayment_comment_banner = 2131232561;
        public static int img_offlinepayment_popup_shakeicon_60_dp = 2131232562;
        public static int img_ok_w_sample = 2131232563;
        public static int img_on_offline = 2131232564;
        public static int img_one = 2131232565;
        public static int img_online = 2131232566;
        public static int img_own = 2131232567;
        public static int img_package = 2131232568;
        public static int img_pagedeco = 2131232569;
        public static int img_past = 2131232570;
        public static int img_pay_boxbg_noti = 2131232571;
        public static int img_pay_certifi_visual_card_bg_expired_aos = 2131232572;
        public static int img_paycerti_use_logobox_60_dp = 2131232573;
        public static int img_paycertifi_trustsign_symbol = 2131232574;
        public static int img_paycertifi_visual_card_bg_normal_aos = 2131232575;
        public static int img_payco_shield_expired = 2131232576;
        public static int img_paycocard_2_small = 2131232577;
        public static int img_paycocard_add = 2131232578;
        public static int img_paycopointcard_introduce_cardinfo = 2131232579;
        public static int img_paycopointcard_ssong_customercenter = 2131232580;
        public static int img_paycoxhanwha_link_1080 = 2131232581;
        public static int img_pds_error_timeout = 2131232582;
        /**
         * This is the last and highest id in the class, 2131232583. Any entry sorting after it
         * alphabetically would take a larger value to keep the rising order.
         */
        public static int img_pds_thumbnail_empty_2_dim_192_dp = 2131232583;
    }
}
