package app.ui;

/**
 * Holds drawable resource ids as plain int fields, grouped in the nested drawable class. The file
 * contains no logic, so every rule a maintainer has to keep concerns the values and the order of
 * the fields.
 */
public final class ResourceIds6 {

    /**
     * Every field is public static but not final. Any code can reassign a value, and readers
     * always see the latest assignment. Because the fields are not compile-time constants, Java
     * does not allow them as switch case labels or annotation values, so callers have to compare
     * them with if/else. Making them final would change that, and callers would then inline the
     * values at compile time.
     */
    public static final class drawable {
        /**
         * The values run without gaps, one per field, in declaration order. A field's value is
         * 2131233523 plus its zero-based position in this class. For example, selector_btn_rect is
         * at position 85, and 2131233523 + 85 = 2131233608. Inserting, removing or reordering a
         * field in the middle breaks that link for every field after it. Each name must stay
         * unique, because two fields with the same name in one class do not compile.
         */
        public static int rounded_rect_4_f8f9fb = 2131233523;
        public static int rounded_rect_4_payco_black_dim_4 = 2131233524;
        public static int rounded_rect_4_payco_blue_dim_8 = 2131233525;
        public static int rounded_rect_4_payco_red = 2131233526;
        public static int rounded_rect_4_payco_red_dim_8 = 2131233527;
        public static int rounded_rect_4_payco_red_light = 2131233528;
        public static int rounded_rect_5 = 2131233529;
        public static int rounded_rect_5_f8f9fb = 2131233530;
        public static int rounded_rect_5r_stroke_black_opacity_10 = 2131233531;
        public static int rounded_rect_6 = 2131233532;
        public static int rounded_rect_6_border_payco_black_dim_8 = 2131233533;
        public static int rounded_rect_6_f2f3f6 = 2131233534;
        public static int rounded_rect_6_neutral = 2131233535;
        public static int rounded_rect_6_payco_blue = 2131233536;
        public static int rounded_rect_6dp_white_bottom = 2131233537;
        public static int rounded_rect_7_5_ffffff = 2131233538;
        public static int rounded_rect_8 = 2131233539;
        public static int rounded_rect_8_26818cb4 = 2131233540;
        public static int rounded_rect_8_d8dadd = 2131233541;
        public static int rounded_rect_8_e72525 = 2131233542;
        public static int rounded_rect_8_neutral = 2131233543;
        public static int rounded_rect_8_neutral_2 = 2131233544;
        public static int rounded_rect_8_neutral_3 = 2131233545;
        public static int rounded_rect_8_neutral_4 = 2131233546;
        public static int rounded_rect_8_neutral_alpha_20 = 2131233547;
        public static int rounded_rect_8_payco_black = 2131233548;
        public static int rounded_rect_8_red = 2131233549;
        public static int rounded_rect_8_white = 2131233550;
        public static int rounded_rect_8_white_alpha_16 = 2131233551;
        public static int saving_percent = 2131233552;
        public static int saving_percent_unit = 2131233553;
        public static int saving_percent_unit_white = 2131233554;
        public static int saving_percent_unit_white_only_percent = 2131233555;
        public static int sc_aos_01 = 2131233556;
        public static int sc_aos_02 = 2131233557;
        public static int sc_aos_03 = 2131233558;
        public static int sc_aos_04 = 2131233559;
        public static int sc_aos_05 = 2131233560;
        /**
         * Names are sorted by character code rather than by numeric value. Digits sort before the
         * underscore, so sc_bi2_ and sc_bi3_ come before sc_bi_. A new name has to be placed by
         * the same rule to keep the value-equals-position link in order.
         */
        public static int sc_bi2_01_a = 2131233561;
        public static int sc_bi2_01_b = 2131233562;
        public static int sc_bi2_02_a = 2131233563;
        public static int sc_bi2_02_b = 2131233564;
        public static int sc_bi2_03_a = 2131233565;
        public static int sc_bi2_03_b = 2131233566;
        public static int sc_bi2_04_a = 2131233567;
        public static int sc_bi2_04_b = 2131233568;
        public static int sc_bi2_05_a = 2131233569;
        public static int sc_bi2_05_b = 2131233570;
        public static int sc_bi3_01_a = 2131233571;
        public static int sc_bi3_01_b = 2131233572;
        public static int sc_bi3_02_a = 2131233573;
        public static int sc_bi3_02_b = 2131233574;
        public static int sc_bi3_03_a = 2131233575;
        public static int sc_bi3_03_b = 2131233576;
        public static int sc_bi3_04_a = 2131233577;
        public static int sc_bi3_04_b = 2131233578;
        public static int sc_bi3_05_a = 2131233579;
        public static int sc_bi3_05_b = 2131233580;
        /**
         * This sc_bi_ group follows the sc_bi2_ and sc_bi3_ groups because the underscore sorts
         * after every digit. The numbers step by one straight across the group boundary, from
         * 2131233580 to 2131233581.
         */
        public static int sc_bi_01_a = 2131233581;
        public static int sc_bi_01_b = 2131233582;
        public static int sc_bi_02_a = 2131233583;
        public static int sc_bi_02_b = 2131233584;
        public static int sc_bi_03_a = 2131233585;
        public static int sc_bi_03_b = 2131233586;
        public static int sc_bi_04_a = 2131233587;
        public static int sc_bi_04_b = 2131233588;
        public static int sc_bi_05_a = 2131233589;
        public static int sc_bi_05_b = 2131233590;
        public static int scraping_cert_gradient = 2131233591;
        public static int searching = 2131233592;
        public static int selec_sq = 2131233593;
        public static int selec_sq_nor = 2131233594;
        public static int selec_sq_sel = 2131233595;
        public static int select_card_welfare_logo = 2131233596;
        public static int select_circle_n = 2131233597;
        public static int select_circle_sel = 2131233598;
        public static int selected_pager_dot = 2131233599;
        /**
         * A long name like this is a single field. Its value comes only from its position in the
         * list, so the length of the name has no effect on it.
         */
        public static int selection_controls_3_switch_aos_btn_switch_enabled_off_40_dp = 2131233600;
        public static int selection_controls_3_switch_aos_btn_switch_enabled_on_40_dp = 2131233601;
        public static int selector_appversion_bottom_btn = 2131233602;
        public static int selector_ars_bottom_button_background = 2131233603;
        public static int selector_ars_bottom_button_text_color = 2131233604;
        public static int selector_asset_manage_toggle = 2131233605;
        public static int selector_asset_manage_toggle_button = 2131233606;
        public static int selector_bg_inquiry_form_multiline = 2131233607;
        public static int selector_btn_rect = 2131233608;
        public static int selector_btn_rounding_rect = 2131233609;
        public static int selector_btn_start = 2131233610;
        public static int selector_check_btn_bg_refund_point_select_all = 2131233611;
        public static int selector_checkbox_circle_24_dp = 2131233612;
        public static int selector_checkbox_enable_switch = 2131233613;
        public static int selector_checkbox_enable_switch_2 = 2131233614;
        public static int selector_checkbox_expand = 2131233615;
        public static int selector_checkbox_tmoney_purchase = 2131233616;
        public static int selector_checkbox_v_check_switch = 2131233617;
        public static int selector_coupon_box_filter_chip_bg = 2131233618;
        public static int selector_coupon_box_filter_chip_text = 2131233619;
        public static int selector_couponsharepoint_rpn_view = 2131233620;
        public static int selector_delivery_menu_category_btn = 2131233621;
        public static int selector_dropdown_item_background_sendmoney = 2131233622;
        public static int selector_finance_reward_history_bg = 2131233623;
        public static int selector_finance_reward_history_txtcolor = 2131233624;
        public static int selector_flat_red_btn = 2131233625;
        public static int selector_gift_shop_default_list = 2131233626;
        public static int selector_gray_red_stroke_btn = 2131233627;
        public static int selector_list_item_white = 2131233628;
        public static int selector_loan_recommend_spinner_item_label = 2131233629;
        public static int selector_offline_payment_toggle_button = 2131233630;
        public static int selector_offline_payment_toggle_button_text = 2131233631;
        public static int selector_payco_bottom_button_black = 2131233632;
        public static int selector_payco_bottom_button_dark_gray = 2131233633;
        public static int selector_payco_bottom_button_label = 2131233634;
        public static int selector_payco_bottom_button_label_light_gray = 2131233635;
        public static int selector_payco_bottom_button_label_red_1 = 2131233636;
        public static int selector_payco_bottom_button_label_white = 2131233637;
        public static int selector_payco_bottom_button_label_white_2 = 2131233638;
        public static int selector_payco_bottom_button_label_white_3 = 2131233639;
        public static int selector_payco_bottom_button_light_gray = 2131233640;
        public static int selector_payco_bottom_button_red_1 = 2131233641;
        public static int selector_payco_bottom_button_red_2 = 2131233642;
        public static int selector_payco_bottom_button_white = 2131233643;
        public static int selector_payco_bottom_button_white_2 = 2131233644;
        public static int selector_payco_bottom_button_white_3 = 2131233645;
        public static int selector_payco_bottom_sheet_dialog_button_label = 2131233646;
        public static int selector_paycotheme_bottom_action_button_v2_negative_background = 2131233647;
        public static int selector_paycotheme_bottom_action_button_v2_positive_background = 2131233648;
        public static int selector_paycotheme_bottom_action_button_v2_submit_background = 2131233649;
        public static int selector_paycotheme_bottom_action_button_v3_negative_background = 2131233650;
        public static int selector_paycotheme_bottom_action_button_v3_positive_background = 2131233651;
        public static int selector_paycotheme_bottom_action_button_v3_submit_background = 2131233652;
        public static int selector_payment_detail_cancel_button = 2131233653;
        public static int selector_payment_detail_decision_button = 2131233654;
        public static int selector_pds_check_th20 = 2131233655;
        public static int selector_point_refund_button_background = 2131233656;
        public static int selector_point_refund_button_text = 2131233657;
        public static int selector_point_swap_main_import_all_button_bg = 2131233658;
        public static int selector_point_swap_main_import_all_button_text = 2131233659;
        public static int selector_point_swap_use_all_btn_bg = 2131233660;
        public static int selector_point_swap_use_all_btn_text_color = 2131233661;
        public static int selector_pointcard_checkbox_card_select = 2131233662;
        public static int selector_radio_2_button = 2131233663;
        public static int selector_radio_button = 2131233664;
        public static int selector_red_border_button = 2131233665;
        public static int selector_red_rect_border_button = 2131233666;
        public static int selector_round_gray_btn = 2131233667;
        public static int selector_round_gray_btn_text = 2131233668;
        /**
         * selector_rouned_rect_4_payco_red sorts by its spelling as written. Renaming it would
         * move it in the list and, under the position rule, change its value and the value of
         * every field between its old and new places.
         */
        public static int selector_rouned_rect_4_payco_red = 2131233669;
        public static int selector_scraping_trade_history_duration_bg = 2131233670;
        public static int selector_scraping_trade_history_duration_txtcolor = 2131233671;
        public static int selector_sendmoney_addcerti_btn = 2131233672;
        public static int selector_sendmoney_addcerti_text = 2131233673;
        public static int selector_sendmoney_bottom_btn_text = 2131233674;
        public static int selector_sendmoney_button_submit_background = 2131233675;
        public static int selector_sendmoney_reserve_list_edit_btn = 2131233676;
        public static int selector_store_bottom_filter_chip_bg = 2131233677;
        public static int selector_store_bottom_filter_chip_stroke = 2131233678;
        public static int selector_store_bottom_filter_chip_text = 2131233679;
        public static int selector_tab_receiver_confirm_btn = 2131233680;
        public static int selector_tab_receiver_text = 2131233681;
        public static int selector_tmoney_all_history_spinner_text = 2131233682;
        public static int selector_tmoney_cancel_btn = 2131233683;
        public static int selector_tmoney_next_btn = 2131233684;
        public static int selector_txtcolor_refund_point_select_all = 2131233685;
        public static int selector_txtcolor_round_gray_btn = 2131233686;
        public static int selector_widget_radio_two_button = 2131233687;
        public static int setting_bg = 2131233688;
        public static int setting_icon = 2131233689;
        public static int setting_shadow = 2131233690;
        public static int shape_1 = 2131233691;
        public static int shape_allinonewidget_bg_round = 2131233692;
        public static int shape_border_1_radius_4_stroke_black_light = 2131233693;
        public static int shape_border_2_circle_stroke_black = 2131233694;
        public static int shape_border_rect_0_5 = 2131233695;
        public static int shape_border_rect_0_5_80ffffff = 2131233696;
        public static int shape_bottom_rounded_rect_medium = 2131233697;
        public static int shape_circle_payco_red = 2131233698;
        public static int shape_circle_warm_grey = 2131233699;
        public static int shape_collection_swipe_big_banner_view_border = 2131233700;
        public static int shape_edge_1_radius_6_black_dim_12 = 2131233701;
        public static int shape_edge_2_radius_38_white = 2131233702;
        public static int shape_gradient_angle_270_transparent_white = 2131233703;
        public static int shape_gradient_angle_270_white_transparent = 2131233704;
        public static int shape_gray_border_white_bg_round_edge_normal_05 = 2131233705;
        public static int shape_my_biz_campus_button = 2131233706;
        public static int shape_my_box_point_button = 2131233707;
        public static int shape_my_point_box_tooltip = 2131233708;
        public static int shape_my_point_box_tooltip_auto_charge = 2131233709;
        public static int shape_my_service_gift_icon = 2131233710;
        public static int shape_oval_999999 = 2131233711;
        public static int shape_oval_f9f9f9 = 2131233712;
        public static int shape_oval_solid_transparent_stroke_3_ff2233 = 2131233713;
        public static int shape_oval_solid_white = 2131233714;
        public static int shape_oval_stroke_faf9ff_1_solid_f3f1fa = 2131233715;
        public static int shape_point_auto_charge_tip_container = 2131233716;
        public static int shape_radius_24_solid_payco_white_with_shadow = 2131233717;
        public static int shape_rect_payco_black = 2131233718;
        public static int shape_rect_payco_white_background_payco_black_dim_12_border = 2131233719;
        public static int shape_rectangle_corner_20_solid_ffeeee = 2131233720;
        public static int shape_rectangle_corner_4_stroke_black_dim_12 = 2131233721;
        /**
         * Numbers inside names compare as text. corners_1000 comes before corners_100_, which
         * comes before corners_10_, because at each first difference a digit sorts before an
         * underscore. The numeric size of the corner value plays no part in the order.
         */
        public static int shape_rectangle_corners_1000_stroke_black_dim_8 = 2131233722;
        public static int shape_rectangle_corners_100_solid_black = 2131233723;
        public static int shape_rectangle_corners_10_solid_black_dim_4 = 2131233724;
        public static int shape_rectangle_corners_10_solid_e5e8f1 = 2131233725;
        public static int shape_rectangle_corners_10_solid_neutral1 = 2131233726;
        public static int shape_rectangle_corners_10_solid_payco_blue_dim_8 = 2131233727;
        public static int shape_rectangle_corners_10_solid_payco_white = 2131233728;
        public static int shape_rectangle_corners_10_solid_red = 2131233729;
        public static int shape_rectangle_corners_10_solid_white_dim_12 = 2131233730;
        public static int shape_rectangle_corners_10_stroke_1_black_dim_8 = 2131233731;
        public static int shape_rectangle_corners_12_solid_5673ff = 2131233732;
        public static int shape_rectangle_corners_12_solid_blue = 2131233733;
        public static int shape_rectangle_corners_12_solid_ffee57 = 2131233734;
        public static int shape_rectangle_corners_12_solid_neutral_1 = 2131233735;
        public static int shape_rectangle_corners_12_solid_neutral_2 = 2131233736;
        public static int shape_rectangle_corners_12_solid_neutral_3 = 2131233737;
        public static int shape_rectangle_corners_12_solid_red = 2131233738;
        public static int shape_rectangle_corners_14_solid_black = 2131233739;
        public static int shape_rectangle_corners_16_26818cb4 = 2131233740;
        public static int shape_rectangle_corners_16_payco_red = 2131233741;
        public static int shape_rectangle_corners_16_solid_f4f6fa = 2131233742;
        public static int shape_rectangle_corners_16_solid_neutral_1 = 2131233743;
        public static int shape_rectangle_corners_16_solid_payco_black = 2131233744;
        public static int shape_rectangle_corners_16_solid_payco_black_dim_4 = 2131233745;
        public static int shape_rectangle_corners_16_solid_white_stroke_payco_black = 2131233746;
        public static int shape_rectangle_corners_16_stroke_1_black_mid = 2131233747;
        public static int shape_rectangle_corners_16_stroke_1_white_dim_12 = 2131233748;
        public static int shape_rectangle_corners_18_solid_ffffff_stroke_1_black_dim_12 = 2131233749;
        public static int shape_rectangle_corners_18_solid_payco_black_dark = 2131233750;
        public static int shape_rectangle_corners_18_solid_payco_black_dim_12 = 2131233751;
        public static int shape_rectangle_corners_18_solid_payco_black_dim_4 = 2131233752;
        public static int shape_rectangle_corners_18_solid_payco_red = 2131233753;
        public static int shape_rectangle_corners_18_solid_payco_red_dim = 2131233754;
        public static int shape_rectangle_corners_18_stroke_1_black_light = 2131233755;
        /**
         * corners_1_ sorts after corners_18_ for the same reason. The underscore after the 1
         * compares greater than the digit 8. As a result, the single-digit corner names are spread
         * through the list instead of grouped at the start.
         */
        public static int shape_rectangle_corners_1_solid_black_dim_12 = 2131233756;
        public static int shape_rectangle_corners_1_solid_red_dim_12 = 2131233757;
        public static int shape_rectangle_corners_20_solid_5673ff = 2131233758;
        public static int shape_rectangle_corners_20_solid_blue_dim_12 = 2131233759;
        public static int shape_rectangle_corners_20_solid_blue_dim_8 = 2131233760;
        public static int shape_rectangle_corners_20_solid_e0eeff = 2131233761;
        public static int shape_rectangle_corners_20_solid_f4f6fa = 2131233762;
        public static int shape_rectangle_corners_20_solid_feefb8 = 2131233763;
        public static int shape_rectangle_corners_20_solid_neutral_1 = 2131233764;
        public static int shape_rectangle_corners_20_solid_neutral_2 = 2131233765;
        public static int shape_rectangle_corners_20_solid_payco_black_dim_4 = 2131233766;
        public static int shape_rectangle_corners_20_solid_payco_red = 2131233767;
        public static int shape_rectangle_corners_20_solid_red_dim_12 = 2131233768;
        public static int shape_rectangle_corners_20_solid_white = 2131233769;
        public static int shape_rectangle_corners_20_stroke_2_black = 2131233770;
        public static int shape_rectangle_corners_20_stroke_2_black_dim4 = 2131233771;
        public static int shape_rectangle_corners_20_transparent_stroke_5_white = 2131233772;
        public static int shape_rectangle_corners_21_solid_neutral_1 = 2131233773;
        public static int shape_rectangle_corners_24_solid_neutral_1 = 2131233774;
        public static int shape_rectangle_corners_24_solid_payco_black_dim_8 = 2131233775;
        public static int shape_rectangle_corners_25_solid_26818cb4 = 2131233776;
        public static int shape_rectangle_corners_25_solid_payco_black = 2131233777;
        public static int shape_rectangle_corners_25_solid_payco_red_dim_12 = 2131233778;
        public static int shape_rectangle_corners_25_stroke_white_solid_transparent = 2131233779;
        /**
         * corners_2_ follows corners_25_, not corners_20_, because the character after the 2
         * decides the order: 0 and 5 are both digits and sort before the underscore. Reading this
         * part of the list as numeric order leads to a wrong insertion point.
         */
        public static int shape_rectangle_corners_2_solid_ffffff = 2131233780;
        public static int shape_rectangle_corners_2_solid_neutral_1 = 2131233781;
        public static int shape_rectangle_corners_2_solid_payco_red_dim_4 = 2131233782;
        public static int shape_rectangle_corners_30_ba0000_40 = 2131233783;
        public static int shape_rectangle_corners_30_white = 2131233784;
        /**
         * Decimal parts and size parts in a name, such as 3_5 and w_6_h_6, are ordinary characters
         * for sorting. They do not turn the name into a number.
         */
        public static int shape_rectangle_corners_3_5_solid_19000000_w_6_h_6 = 2131233785;
        public static int shape_rectangle_corners_4_solid_5c111111_stroke_1_5cffffff = 2131233786;
        public static int shape_rectangle_corners_4_solid_6a7bff = 2131233787;
        public static int shape_rectangle_corners_4_solid_black = 2131233788;
        public static int shape_rectangle_corners_4_solid_black_dim_12 = 2131233789;
        public static int shape_rectangle_corners_4_solid_cc111111 = 2131233790;
        public static int shape_rectangle_corners_4_solid_f2f3f6 = 2131233791;
        public static int shape_rectangle_corners_4_solid_f9f9f9 = 2131233792;
        public static int shape_rectangle_corners_4_solid_ff2233_stroke_1_66ffffff = 2131233793;
        public static int shape_rectangle_corners_4_solid_ffffff_1_1e111111 = 2131233794;
        public static int shape_rectangle_corners_4_solid_ffffff_1_ff2233 = 2131233795;
        public static int shape_rectangle_corners_4_solid_ffffff_stroke_1_66ff2233 = 2131233796;
        public static int shape_rectangle_corners_4_solid_payco_black = 2131233797;
        public static int shape_rectangle_corners_4_solid_payco_blue = 2131233798;
        public static int shape_rectangle_corners_4_solid_payco_red = 2131233799;
        public static int shape_rectangle_corners_4_solid_white = 2131233800;
        public static int shape_rectangle_corners_4_solid_white_dim_12 = 2131233801;
        public static int shape_rectangle_corners_4_stroke_1_black_dim_8 = 2131233802;
        public static int shape_rectangle_corners_58_stroke_transparent8_black = 2131233803;
        public static int shape_rectangle_corners_60_solid_ff111111_stroke_1_40ffffff = 2131233804;
        public static int shape_rectangle_corners_6_solid_555555 = 2131233805;
        public static int shape_rectangle_corners_6_solid_ffffff_stroke_1_66ff2233 = 2131233806;
        public static int shape_rectangle_corners_7_solid_ffffff_stroke_1_dddddd = 2131233807;
        public static int shape_rectangle_corners_8_solid_000000 = 2131233808;
        public static int shape_rectangle_corners_8_solid_00ffffff_stroke_1_ececec = 2131233809;
        public static int shape_rectangle_corners_8_solid_2d3a4b = 2131233810;
        public static int shape_rectangle_corners_8_solid_black_dim_4 = 2131233811;
        public static int shape_rectangle_corners_8_solid_cc111111 = 2131233812;
        public static int shape_rectangle_corners_8_solid_e3e5e9 = 2131233813;
        public static int shape_rectangle_corners_8_solid_eaf3ff = 2131233814;
        public static int shape_rectangle_corners_8_solid_f2f3f6 = 2131233815;
        public static int shape_rectangle_corners_8_solid_f4f6fa = 2131233816;
        public static int shape_rectangle_corners_8_solid_f8f9fb = 2131233817;
        public static int shape_rectangle_corners_8_solid_faf9ff = 2131233818;
        public static int shape_rectangle_corners_8_solid_ff2233 = 2131233819;
        public static int shape_rectangle_corners_8_solid_ffffff = 2131233820;
        public static int shape_rectangle_corners_8_solid_ffffff_stroke_1_1e111111 = 2131233821;
        public static int shape_rectangle_corners_8_solid_ffffff_use_shadow = 2131233822;
        public static int shape_rectangle_corners_8_solid_neutral_1 = 2131233823;
        public static int shape_rectangle_corners_8_solid_neutral_2 = 2131233824;
        public static int shape_rectangle_corners_8_solid_payco_blue = 2131233825;
        public static int shape_rectangle_corners_8_solid_payco_blue_dim_8 = 2131233826;
        public static int shape_rectangle_corners_8_solid_red_dim_4 = 2131233827;
        public static int shape_rectangle_corners_8_solid_white_stroke_1_black_dim_12 = 2131233828;
        public static int shape_rectangle_corners_8_solid_white_stroke_1_red_mid = 2131233829;
        public static int shape_rectangle_corners_8_stroke_1_eeeeee = 2131233830;
        public static int shape_rectangle_corners_8_stroke_black_dim_12 = 2131233831;
        public static int shape_rectangle_corners_8_stroke_payco_black = 2131233832;
        public static int shape_rectangle_corners_8_stroke_payco_red = 2131233833;
        public static int shape_rectangle_corners_bottom_20_solid_white = 2131233834;
        public static int shape_rectangle_corners_top_20_solid_white = 2131233835;
        public static int shape_rectangle_lower_corners_20_solid_neutral_1 = 2131233836;
        public static int shape_rectangle_right_corners_10_solid_neutral1 = 2131233837;
        public static int shape_rectangle_solid_red_round_4 = 2131233838;
        public static int shape_rectangle_solid_white_stroke_red_1_round_2 = 2131233839;
        /**
         * This is the last entry, at position 317 from the first. 2131233523 + 317 = 2131233840,
         * which shows the run has exactly 318 fields with no gap. A field appended after it would
         * take 2131233841 under the same rule. A smaller value, or a value already used here,
         * would break the one-value-per-position layout.
         */
        public static int shape_rectangle_under_corners_8_solid_ffffff = 2131233840;
    }
}
