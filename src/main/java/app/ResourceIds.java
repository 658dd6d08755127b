package app;

/**
 * Resource identifiers, grouped by resource type.
 */
public final class ResourceIds {

    /**
     * Nested class names are lowercase, so references read as ResourceIds.color.white. Within this
     * group the values climb by one in alphabetical name order, with some numbers skipped.
     * Renaming an entry moves it in that order but does not change its value.
     */
    public static final class color {
        /**
         * These fields are static but not final, so they are not compile-time constants. They
         * cannot be used as switch case labels, and every read happens at run time. Any code can
         * reassign them, after which each later lookup through that field resolves whatever id was
         * stored last.
         */
        public static int transparent_30_white = 2131100783;
        public static int transparent_3_black = 2131100784;
        /**
         * This entry and transparent_3_black are separate ids (2131100785 against 2131100784). One
         * cannot stand in for the other, even where the names look interchangeable.
         */
        public static int transparent_3_payco_black = 2131100785;
        public static int transparent_40_black = 2131100786;
        public static int transparent_4_black = 2131100787;
        public static int transparent_4_payco_black = 2131100788;
        public static int transparent_50_black = 2131100789;
        public static int transparent_50_white = 2131100790;
        public static int transparent_5_black = 2131100791;
        public static int transparent_60_black = 2131100792;
        public static int transparent_6_black = 2131100793;
        public static int transparent_70_black = 2131100794;
        public static int transparent_70_white = 2131100795;
        public static int transparent_75_black = 2131100796;
        public static int transparent_88_black = 2131100797;
        public static int transparent_8_black = 2131100798;
        public static int transparent_8_payco_black = 2131100799;
        public static int transparent_90_payco_black = 2131100800;
        public static int transparent_90_payco_white = 2131100801;
        /**
         * transparent_background and transparent_color are two distinct ids (2131100802 and
         * 2131100803). Code holding one will not resolve the other.
         */
        public static int transparent_background = 2131100802;
        public static int transparent_color = 2131100803;
        /**
         * The numbering skips here, from 2131100803 to 2131100806. No entry in this table holds
         * 2131100804 or 2131100805. Ids in this file are not contiguous, so code must never step
         * from one id to the next by adding one.
         */
        public static int very_light_payco_red = 2131100806;
        public static int warm_grey = 2131100807;
        public static int white = 2131100808;
        public static int white_transparent_35 = 2131100809;
        public static int white_transparent_60 = 2131100810;
        public static int yellow_f8e71c = 2131100811;
    }

    /**
     * Each field holds an identifier, not a size. The int has to be passed to a resource lookup to
     * get an actual dimension. Comparing or adding these ints says nothing about the sizes they
     * name. As in the color group, values rise in alphabetical name order, with gaps.
     */
    public static final class dimen {
        /**
         * This is the lowest dimen id in the table, 2131165266. Every other dimen entry here is
         * larger, and each one is still above every color id.
         */
        public static int activity_horizontal_margin = 2131165266;
        public static int activity_vertical_margin = 2131165267;
        public static int add_card_icon_top_margin = 2131165268;
        public static int add_card_link_text_top_margin = 2131165269;
        public static int add_card_main_text_top_margin = 2131165270;
        public static int add_card_sub_text_top_margin = 2131165271;
        public static int alert_dialog_padding_bottom = 2131165272;
        public static int alert_dialog_padding_left = 2131165273;
        public static int alert_dialog_padding_right = 2131165274;
        public static int alert_dialog_padding_top = 2131165275;
        public static int alliance_main_banner_height = 2131165276;
        public static int alliance_main_lounge_height = 2131165277;
        /**
         * The numbering skips 2131165278 before this entry. It also skips 2131165282 and
         * 2131165283 before button_text_bottom_padding.
         */
        public static int auto_payment_alert_dialog_button_h = 2131165279;
        public static int bottom_action_button_bar_bottom_padding = 2131165280;
        public static int bottom_action_button_bar_height = 2131165281;
        public static int button_text_bottom_padding = 2131165284;
        public static int card_detail_all_histories_button_height = 2131165285;
        public static int card_detail_bottom_slide_shadow_height = 2131165286;
        public static int card_detail_offline_wrap_height = 2131165287;
        public static int copy_to_clipboard_popup_w = 2131165304;
        public static int copy_to_clipboard_popup_x_offset = 2131165305;
        public static int copy_to_clipboard_popup_y_offset = 2131165306;
        public static int coupon_button_height = 2131165307;
        public static int coupon_icon_animate_scroll_y = 2131165308;
        public static int credit_info_home_point_text_view_size_large = 2131165309;
        public static int credit_info_home_point_text_view_size_normal = 2131165310;
        public static int dashed_line_dash_gap = 2131165311;
        public static int dashed_line_dash_length = 2131165312;
        public static int dashed_line_thickness = 2131165313;
        public static int ding_cir_refund_top_margin = 2131165364;
        public static int ding_cir_tmoney_top_margin = 2131165365;
        public static int ding_cir_top_margin = 2131165366;
        public static int easy_pay_card_bottom_margin = 2131165369;
        public static int easy_pay_card_history_listitem_h = 2131165370;
        public static int easy_pay_card_selector_frame_h = 2131165371;
        public static int easy_pay_card_selector_h = 2131165372;
        /**
         * This is its own id, 2131165373. It is not derived from easy_pay_card_selector_h
         * (2131165372) at run time. Changing one entry leaves the other untouched.
         */
        public static int easy_pay_card_selector_h_quarter = 2131165373;
        public static int easy_pay_card_summary_h = 2131165374;
        public static int easy_pay_card_topline_margin_hori = 2131165375;
        public static int easy_pay_card_topline_margin_hori_for_edit = 2131165376;
        public static int easy_pay_card_topline_margin_vert = 2131165377;
        public static int easy_pay_card_topline_margin_vert_for_edit = 2131165378;
        public static int easy_pay_edit_bottom_margin = 2131165379;
        public static int easy_pay_edit_card_selector_h = 2131165380;
        public static int easy_pay_edit_hori_margin = 2131165381;
        public static int easy_pay_griditem_bottom_margin = 2131165382;
        public static int easy_pay_griditem_hori_margin = 2131165383;
        public static int easy_pay_margin_cardselector_summary = 2131165384;
        public static int easy_pay_phone_bottom_padding = 2131165385;
        public static int easy_pay_text_num_top_margin = 2131165386;
        public static int easy_pay_text_num_top_margin_for_edit = 2131165387;
        public static int easy_touch_dlg_guid_text_linespacing = 2131165388;
        public static int empty_coupon_icon_top_margin = 2131165389;
        public static int empty_coupon_main_text_top_margin = 2131165390;
        public static int empty_coupon_search_button_top_margin = 2131165391;
        public static int empty_coupon_sub_text_top_margin = 2131165392;
        public static int empty_view_additional_vert_margin = 2131165393;
        public static int empty_view_logo_no_img_vert_margin = 2131165394;
        public static int error_icon_top_margin = 2131165395;
        public static int error_main_text_top_margin = 2131165396;
        public static int event_banner_header_spacer_height = 2131165397;
        public static int event_list_item_divider_h = 2131165398;
        /**
         * The f_ entries are ordered by the name as a string, not by the number in the suffix. So
         * f_8 (2131165419) and f_9 (2131165421) come after f_65 (2131165418) and f_85
         * (2131165420). The suffix is part of the name only: f_10 holds 2131165400, not 10.
         */
        public static int f_0 = 2131165399;
        public static int f_10 = 2131165400;
        public static int f_11 = 2131165401;
        public static int f_12 = 2131165402;
        public static int f_13 = 2131165403;
        public static int f_14 = 2131165404;
        public static int f_15 = 2131165405;
        public static int f_16 = 2131165406;
        public static int f_17 = 2131165407;
        public static int f_18 = 2131165408;
        public static int f_19 = 2131165409;
        public static int f_20 = 2131165410;
        public static int f_22 = 2131165411;
        public static int f_24 = 2131165412;
        public static int f_25 = 2131165413;
        public static int f_27 = 2131165414;
        public static int f_30 = 2131165415;
        public static int f_33 = 2131165416;
        public static int f_48 = 2131165417;
        public static int f_65 = 2131165418;
        public static int f_8 = 2131165419;
        public static int f_85 = 2131165420;
        public static int f_9 = 2131165421;
        public static int fab_margin = 2131165422;
        public static int fido_toast_message_top_margin = 2131165426;
        public static int gift_shop_barcode_height = 2131165427;
        public static int gift_shop_barcode_width = 2131165428;
        public static int gift_shop_category_tab_height = 2131165429;
        public static int gift_shop_category_tab_image_area_height = 2131165430;
        /**
         * The _minus entry is a separate id, one above gift_shop_category_tab_image_area_height.
         * Nothing in this table computes it from the entry above. Subtracting the two ints gives
         * 1, not a size.
         */
        public static int gift_shop_category_tab_image_area_height_minus = 2131165431;
        public static int giftshop_home_grid_item_padding = 2131165432;
        public static int guide_with_dot_view_label_gap = 2131165433;
        public static int guide_with_dot_view_label_line_spacing_extra = 2131165434;
        public static int guide_with_dot_view_label_size = 2131165435;
        public static int header_footer_left_right_padding = 2131165436;
        public static int header_footer_top_bottom_padding = 2131165437;
        /**
         * The numbering jumps from 2131165437 to 2131165445 here. No entry in this table lies
         * between them.
         */
        public static int home_main_banner_gradation_height = 2131165445;
        public static int home_main_banner_height = 2131165446;
        public static int home_main_banner_indicator_bottom_margin = 2131165447;
        public static int home_main_banner_top_margin = 2131165448;
        public static int home_main_event_item_margin = 2131165449;
        public static int icon_offline_payco_h = 2131165450;
        public static int icon_offline_payco_w = 2131165451;
        public static int icon_offline_samsung_h = 2131165452;
        public static int icon_offline_samsung_w = 2131165453;
        public static int indicator_corner_radius = 2131165454;
        public static int indicator_internal_padding = 2131165455;
        public static int indicator_right_padding = 2131165456;
        public static int invoice_detail_hero_content_height = 2131165457;
        public static int invoice_detail_hero_content_height_2 = 2131165458;
        public static int invoice_detail_hero_header_height = 2131165459;
        public static int invoice_detail_hero_view_height = 2131165460;
        /**
         * Another gap, from 2131165460 to 2131165464.
         */
        public static int leftmenu_dynamicmenu_item_height = 2131165464;
        public static int leftmenu_dynamicmenu_item_width = 2131165465;
        public static int leftmenu_dynamicmenu_newicon_margin_right = 2131165466;
        public static int leftmenu_dynamicmenu_newicon_margin_top = 2131165467;
        public static int leftmenu_item_h = 2131165468;
        public static int leftmenu_item_sub_h = 2131165469;
        public static int leftmenu_member_withdraw_item_h = 2131165470;
        public static int loan_recommend_banner_total_height = 2131165471;
        /**
         * The largest gap in the dimen group: from 2131165471 (loan_recommend_banner_total_height)
         * to 2131165628. A search for a missing id in that range will find nothing in this table.
         */
        public static int main_bottom_menu_hori_margin = 2131165628;
        public static int main_life_list_item_h = 2131165629;
        public static int main_payco_banner_trasition_offset = 2131165630;
        public static int main_payco_benefit_vip_grade_height = 2131165631;
        public static int main_payco_dynamic_menu_item_padding_bottom = 2131165632;
        public static int main_payco_dynamic_menu_padding_bottom = 2131165633;
        public static int main_payco_dynamic_menu_padding_hori_for_3row = 2131165634;
        public static int main_payco_dynamic_menu_padding_hori_for_4row = 2131165635;
        public static int main_payco_dynamic_menu_padding_top = 2131165636;
        public static int main_payco_event_banner_header_spacer_height = 2131165637;
        public static int main_payco_offline_payment_thumb_h = 2131165638;
        /**
         * Like the other _minus entries, this id is simply the next number after
         * main_payco_offline_payment_thumb_h. It carries no arithmetic relation to it.
         */
        public static int main_payco_offline_payment_thumb_h_minus = 2131165639;
        public static int main_payco_offline_payment_with_samsung_thumb_h = 2131165640;
        public static int main_payco_offline_payment_with_samsung_thumb_h_minus = 2131165641;
        public static int main_renewal_tab_min_width = 2131165642;
        public static int main_tab_height = 2131165643;
        public static int main_tab_indicator_height = 2131165644;
        public static int main_tab_min_width = 2131165645;
        public static int main_tab_text = 2131165646;
        public static int main_title_menu_height = 2131165647;
        /**
         * The numbering jumps from 2131165647 to 2131165685 before this entry.
         */
        public static int member_grade_image_height = 2131165685;
        public static int membership_barcode_h = 2131165686;
        /**
         * membership_barcode_h (2131165686) and membership_barcode_height (2131165687) are both
         * present with different ids. The same holds for the _w and _width pair below. Choosing
         * one name over the other selects a different resource.
         */
        public static int membership_barcode_height = 2131165687;
        public static int membership_barcode_w = 2131165688;
        public static int membership_barcode_width = 2131165689;
        public static int membership_barcode_zoom_h = 2131165690;
        /**
         * membership_barcode_zoom_h and membership_barcode_zoomin_h are separate ids, 2131165690
         * and 2131165691.
         */
        public static int membership_barcode_zoomin_h = 2131165691;
        public static int membership_barcode_zoomin_w = 2131165692;
        public static int membership_coupon_image_h = 2131165693;
        public static int membership_coupon_item_h = 2131165694;
        public static int membership_coupon_pager_h = 2131165695;
        public static int membership_detail_barcode_h = 2131165696;
        public static int membership_detail_barcode_margin_top = 2131165697;
        public static int membership_detail_barcode_txt_size = 2131165698;
        public static int membership_detail_barcode_w = 2131165699;
        public static int membership_detail_barcode_wrap_h = 2131165700;
        public static int membership_detail_card_h = 2131165701;
        public static int membership_detail_card_margin_t = 2131165702;
        public static int membership_detail_card_w = 2131165703;
        /**
         * The trailing 1 and 2 are part of the names only. The two ids are consecutive, 2131165704
         * and 2131165705.
         */
        public static int membership_detail_grade_top_margin1 = 2131165704;
        public static int membership_detail_grade_top_margin2 = 2131165705;
        public static int membership_detail_member_grade_desc_w = 2131165706;
        public static int membership_detail_renewal_stamp_item_h = 2131165707;
        public static int membership_detail_renewal_stamp_list_margin_b = 2131165708;
        public static int membership_detail_renewal_stamp_list_margin_t = 2131165709;
        public static int membership_detail_stamp_item_h = 2131165710;
        public static int membership_detail_stamp_item_margin_v = 2131165711;
        public static int membership_detail_stamp_item_padding_v = 2131165712;
        public static int membership_detail_stamp_wrap_padding_b = 2131165713;
        public static int membership_detail_stamp_wrap_padding_t = 2131165714;
        public static int membership_event_height = 2131165715;
        public static int membership_event_item_h = 2131165716;
        public static int membership_grid_item_for_all_h = 2131165717;
        public static int membership_grid_item_h = 2131165718;
        public static int membership_grid_item_logo_h = 2131165719;
        public static int membership_grid_one_h = 2131165720;
        public static int membership_grid_two_h = 2131165721;
        public static int membership_item_arrow_img_h = 2131165722;
        public static int membership_item_arrow_img_w = 2131165723;
        public static int membership_item_barcode_wrap_margin_top = 2131165724;
        public static int membership_item_event_img_h = 2131165725;
        public static int membership_item_logo_h = 2131165726;
        public static int membership_item_point_txt_size = 2131165727;
        public static int membership_item_point_unit_txt_size = 2131165728;
        public static int membership_item_point_unit_txt_size2 = 2131165729;
        public static int membership_item_refresh_img_h = 2131165730;
        public static int membership_listview_padding_vert = 2131165731;
        public static int membership_logo_img_h = 2131165732;
        public static int membership_logo_img_w = 2131165733;
        public static int membership_mycard_barcode_h = 2131165734;
        public static int membership_mycard_barcode_w = 2131165735;
        public static int membership_mycard_barcode_wrap_h = 2131165736;
        public static int membership_mycard_h = 2131165737;
        public static int membership_mycard_shadow_h = 2131165738;
        public static int membership_ocb_company_info_title_h = 2131165739;
        public static int membership_ocb_company_label_w = 2131165740;
        public static int membership_register_item_logo_w = 2131165741;
        public static int membership_scroll_to_top_icon_animate_scroll_y = 2131165742;
        public static int membership_self_registration_complete_barcode_h = 2131165743;
        public static int membership_self_registration_complete_barcode_w = 2131165744;
        public static int membership_stamp_list_h = 2131165745;
        public static int min_contents_height = 2131165746;
        /**
         * The numbering jumps from 2131165746 (min_contents_height) to 2131165942 here.
         */
        public static int my_coupon_edit_hori_margin = 2131165942;
        public static int my_coupon_edit_right_margin = 2131165943;
        public static int my_coupon_filter_item_height = 2131165944;
        public static int my_coupon_header_view_tab_text_bottom_margin = 2131165945;
        /**
         * The mycoupon_ prefix sorts after my_coupon_ because the underscore follows the letter c
         * in string order. Both prefixes still sit in one ascending run.
         */
        public static int mycoupon_detail_barcode_h = 2131165946;
        public static int mycoupon_detail_barcode_only_wrap_h = 2131165947;
        public static int mycoupon_detail_barcode_w = 2131165948;
        public static int mycoupon_detail_barcode_wrap_h = 2131165949;
        public static int mycoupon_detail_serial_wrap_h = 2131165950;
        public static int mywallet_all_payment_link_h = 2131165951;
        public static int mywallet_all_payment_link_text_size = 2131165952;
        public static int mywallet_all_payment_title_text_size = 2131165953;
        public static int mywallet_banner_item_gap = 2131165954;
        public static int mywallet_banner_item_h = 2131165955;
        public static int mywallet_banner_item_h_m = 2131165956;
        public static int mywallet_card_num_big_margin_h = 2131165957;
        public static int mywallet_card_num_group_big_margin_h = 2131165958;
        public static int mywallet_card_num_group_normal_margin_h = 2131165959;
        public static int mywallet_card_num_group_small_margin_h = 2131165960;
        public static int mywallet_card_num_normal_margin_h = 2131165961;
        public static int mywallet_card_num_small_margin_h = 2131165962;
        public static int mywallet_goldchip_margin_l = 2131165963;
        public static int mywallet_goldchip_margin_t = 2131165964;
        public static int mywallet_griditem_card_num_group_big_margin_top = 2131165965;
        public static int mywallet_griditem_card_num_group_small_margin_bottom = 2131165966;
        public static int mywallet_griditem_card_padding = 2131165967;
        public static int mywallet_star_margin_l = 2131165968;
        /**
         * The numbering jumps from 2131165968 to 2131165990 before this entry.
         */
        public static int ocb_membership_barcode_wrap_margin_t = 2131165990;
        public static int ocb_membership_bottom_area_h = 2131165991;
        public static int ocb_membership_bottom_menu_item_h = 2131165992;
        public static int ocb_membership_detail_barcode_wrap_h = 2131165993;
        public static int ocb_membership_item_refresh_img_h = 2131165994;
        public static int ocb_membership_setting_menu_margin_t = 2131165995;
        public static int ocb_membership_top_ctrol_h = 2131165996;
        public static int offline_payment_bar_left_margin = 2131165997;
        public static int offline_payment_bar_top_margin = 2131165998;
        /**
         * offline_payment_barcode_frame_h and offline_payment_cancel_barcode_frame_h are unrelated
         * ids (2131165999 and 2131166005). Sharing a name fragment links nothing between them.
         */
        public static int offline_payment_barcode_frame_h = 2131165999;
        public static int offline_payment_barcode_frame_margin_hori = 2131166000;
        public static int offline_payment_barcode_h = 2131166001;
        public static int offline_payment_barcode_payco_h = 2131166002;
        public static int offline_payment_barcode_payco_w = 2131166003;
        public static int offline_payment_barcode_w = 2131166004;
        public static int offline_payment_cancel_barcode_frame_h = 2131166005;
        public static int offline_payment_cancel_store_barcode_h = 2131166006;
        public static int offline_payment_cancel_store_barcode_w = 2131166007;
        public static int offline_payment_cancel_store_logo_h = 2131166008;
        public static int offline_payment_card_selector_frame_h = 2131166009;
        public static int offline_payment_card_selector_frame_pw_h = 2131166010;
        public static int offline_payment_card_selector_h = 2131166011;
        public static int offline_payment_complete_confirm_wrap_h = 2131166012;
        public static int offline_payment_complete_confirm_wrap_padding_bottom = 2131166013;
        public static int offline_payment_desc_margin_top = 2131166014;
        public static int offline_payment_method_top_margin = 2131166015;
        public static int offline_payment_passcode_button_h = 2131166016;
        public static int offline_payment_passcode_button_w = 2131166017;
        public static int offline_payment_passcode_chk_margin_t = 2131166018;
        public static int offline_payment_passcode_title_margin_t = 2131166019;
        public static int offline_payment_pay_payco_logo_h = 2131166020;
        public static int offline_payment_pay_payco_logo_w = 2131166021;
        public static int offline_payment_pay_title_top_margin = 2131166022;
        public static int offline_payment_signiture_h = 2131166023;
        public static int offline_payment_title_top_margin = 2131166024;
        public static int offline_payment_zoomin_barcode_h = 2131166025;
        public static int offline_payment_zoomin_barcode_w = 2131166026;
        public static int online_payment_card_selector_frame_h = 2131166027;
        public static int online_payment_passcode_button_h = 2131166028;
        public static int online_payment_passcode_button_w = 2131166029;
        public static int online_payment_passcode_chk_margin_t = 2131166030;
        public static int online_payment_passcode_title_margin_t = 2131166031;
        public static int online_payment_report_button_top_margin = 2131166032;
        public static int order_sheet_box_button_h = 2131166033;
        public static int order_sheet_box_title_area_h = 2131166034;
        public static int payco_banner_height = 2131166035;
        public static int payco_banner_view_pager_height = 2131166036;
        public static int payco_benefit_guide_title_w = 2131166037;
        public static int payco_main_v5_bottom_navigation_height = 2131166038;
        public static int payco_main_v5_title_view_height = 2131166039;
        public static int payco_point_frame_trade_collapse_margin_t = 2131166040;
        public static int payco_point_frame_trade_expand_margin_t = 2131166041;
        /**
         * The info suffixes start at 0, giving three ids, 2131166042 through 2131166044. A loop
         * over them would need the three fields listed explicitly, not an offset from the first.
         */
        public static int payco_point_info0_h = 2131166042;
        public static int payco_point_info1_h = 2131166043;
        public static int payco_point_info2_h = 2131166044;
        public static int payco_point_noti_h = 2131166045;
        public static int payco_point_panel_margin_t = 2131166046;
        /**
         * The numbering jumps from 2131166046 to 2131166051 before this entry.
         */
        public static int payment_all_search_filter_popup_item_h = 2131166051;
        public static int payment_all_search_filter_popup_item_padding_hori = 2131166052;
        public static int payment_all_search_filter_popup_item_payment_method_h = 2131166053;
        public static int payment_all_search_filter_popup_item_payment_method_sub_bullet_margin_t = 2131166054;
        public static int payment_all_search_filter_popup_item_payment_method_sub_h = 2131166055;
        public static int payment_all_search_filter_popup_item_w_for_date = 2131166056;
        public static int payment_all_search_filter_popup_item_w_for_payment_method = 2131166057;
        public static int payment_all_search_filter_popup_item_w_for_search = 2131166058;
        public static int payment_coupon_num_margin_bottom = 2131166059;
        public static int payment_detail_item_hori_margin = 2131166060;
        public static int payment_detail_noti_h = 2131166061;
        public static int payment_detail_point_sub_margin_left = 2131166062;
        public static int payment_pw_keypad_margin_top = 2131166063;
        public static int pc_applogin_qr_frame_h = 2131166064;
        /**
         * The numbering jumps from 2131166064 to 2131166089 before this entry.
         */
        public static int period_sub_text_top_margin = 2131166089;
        public static int pointexchange_list_item_h = 2131166090;
        /**
         * The three popup_menu_item_h entries are ordered bottom, middle, top by name, not by
         * position on screen. Their ids run 2131166091 to 2131166093 in that same order.
         */
        public static int popup_menu_item_h_bottom = 2131166091;
        public static int popup_menu_item_h_middle = 2131166092;
        public static int popup_menu_item_h_top = 2131166093;
        /**
         * The numbering jumps from 2131166093 to 2131166100 before this entry.
         */
        public static int receipt_bottom_paper_image_h = 2131166100;
        public static int receipt_paper_margin_left = 2131166101;
        public static int receipt_paper_margin_right = 2131166102;
        public static int samsung_offline_payment_register_card_h = 2131166103;
        public static int samsung_offline_payment_signature_h = 2131166104;
        public static int scbank_setting_card_height = 2131166105;
        public static int setting_first_item_margin_t = 2131166106;
        public static int setting_item_h = 2131166107;
        public static int setting_item_margin_b = 2131166108;
        public static int setting_item_margin_hori = 2131166109;
        public static int setting_item_margin_hori2 = 2131166110;
        public static int setting_item_margin_t = 2131166111;
        public static int setting_item_padding_hori = 2131166112;
        public static int setting_sub_title_margin_l = 2131166113;
        public static int setting_sub_title_margin_t = 2131166114;
        public static int shopping_saving_banner_height = 2131166115;
        public static int store_all_header_item_margin_hori = 2131166116;
        public static int store_all_header_item_margin_vert = 2131166117;
        public static int store_all_item_padding_hori = 2131166118;
        public static int store_error_main_icon_top_margin = 2131166119;
        public static int store_error_main_text_top_margin = 2131166120;
        public static int store_goto_top_size = 2131166121;
        public static int store_home_banner_h = 2131166122;
        public static int store_img_logo_margin = 2131166123;
        /**
         * The store_ variants of the popup item heights are distinct ids, 2131166124 to
         * 2131166126. They do not alias the entries at 2131166091 to 2131166093.
         */
        public static int store_popup_menu_item_h_bottom = 2131166124;
        public static int store_popup_menu_item_h_middle = 2131166125;
        public static int store_popup_menu_item_h_top = 2131166126;
        public static int sub_gnb_content_top_margin = 2131166127;
        /**
         * The numbering jumps from 2131166127 to 2131166132 here. swipe_back_barrier and
         * swipe_back_threshold are two separate ids.
         */
        public static int swipe_back_barrier = 2131166132;
        public static int swipe_back_threshold = 2131166133;
        public static int swipe_refresh_progress_bar_end_margin = 2131166134;
        public static int talk_notice_bottom_link_text_size = 2131166135;
        public static int talk_notice_coupon_benefit_padding_hori = 2131166136;
        public static int talk_notice_date_text_size = 2131166137;
        public static int talk_notice_list_center_top_item_margin = 2131166138;
        public static int talk_notice_list_item_base_type_margin_r = 2131166139;
        public static int talk_notice_list_item_coupon_bi_h = 2131166140;
        public static int talk_notice_list_item_coupon_bi_w = 2131166141;
        public static int talk_notice_list_item_coupon_wrap_h = 2131166142;
        public static int talk_notice_list_item_coupon_wrap_w = 2131166143;
        public static int talk_notice_list_item_sendmoney_wrap_h = 2131166144;
        /**
         * This is the highest id in the table, 2131166145. Any entry added to this group in
         * alphabetical order after it would have to take a larger value to keep the ascending
         * order.
         */
        public static int talk_notice_profile_img_wrap_h = 2131166145;
    }
}
