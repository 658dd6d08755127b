package app.ui;

// Holds the drawable resource IDs for the app's image and icon assets.
public final class ResourceIds6 {
    /**
     * The fields in this class are public static but not final. Any code can reassign them at run
     * time, and every later reader then sees the new value. Because they are not compile-time
     * constants, they cannot be used as case labels in a switch statement. The compiler also does
     * not inline them into other classes, so each use reads the field itself.
     */
    public static final class drawable {
        /**
         * Values rise strictly in declaration order, and that order follows the alphabetical order
         * of the names. So no two names here share an ID, and an equality check on an ID matches
         * exactly one entry. The range runs from 2131231729 to 2131232156, which is 428 possible
         * values. Only 397 names are declared, so 31 numbers in that span belong to no field here.
         */
        public static int end_soon_3 = 2131231729;
        public static int end_soon_4 = 2131231730;
        public static int end_soon_5 = 2131231731;
        public static int end_soon_6 = 2131231732;
        public static int end_soon_7 = 2131231733;
        public static int pridabex_offerwall_coin = 2131231734;
        public static int error_ic = 2131231735;
        public static int et_bg = 2131231736;
        public static int exclamation_icon = 2131231737;
        public static int expand_arrow = 2131231738;
        public static int fail_dog = 2131231739;
        /**
         * The off entry comes before the on entry because of name order, not state. favo_list_off
         * is 2131231740 and favo_list_on is 2131231741, so adding 1 turns off into on here.
         */
        public static int favo_list_off = 2131231740;
        public static int favo_list_on = 2131231741;
        /**
         * feature_banner_01 through feature_banner_05 run from 2131231742 to 2131231746, so banner
         * n equals 2131231741 + n. The two-digit suffix keeps them in numeric order when sorted as
         * text. Single-digit suffixes would misorder once a tenth entry exists.
         */
        public static int feature_banner_01 = 2131231742;
        public static int feature_banner_02 = 2131231743;
        public static int feature_banner_03 = 2131231744;
        public static int feature_banner_04 = 2131231745;
        public static int feature_banner_05 = 2131231746;
        public static int filter_box_shadow = 2131231747;
        public static int filter_icon = 2131231748;
        public static int finance_buddy_ad_item_background = 2131231749;
        public static int finance_buddy_notice_item_background = 2131231750;
        public static int finance_custom_loan_banner_a_hero = 2131231751;
        public static int finance_custom_loan_banner_b_hero = 2131231752;
        public static int finance_custom_loan_banner_c_hero = 2131231753;
        public static int finance_home_asset_bank_connection_bottom_sheet_dialog_background = 2131231754;
        public static int finance_home_asset_investment_chart_background = 2131231755;
        public static int finance_home_card_background = 2131231756;
        public static int finance_home_card_banner_button_background = 2131231757;
        public static int finance_home_category_tab_normal = 2131231758;
        public static int finance_home_category_tab_selected = 2131231759;
        public static int finance_home_lending_institution_counter_background = 2131231760;
        public static int finance_home_loan_condition_view_background = 2131231761;
        public static int finance_home_notice_view_background = 2131231762;
        public static int finance_home_short_ssul_item_background = 2131231763;
        public static int finance_home_theme_product_header_background = 2131231764;
        public static int finance_home_theme_product_view_background = 2131231765;
        public static int finance_home_usage_report_average_line = 2131231766;
        public static int finance_reward_detail_close_btn = 2131231767;
        public static int finance_reward_detail_dialog_close = 2131231768;
        public static int finance_reward_detail_divider = 2131231769;
        public static int finance_reward_detail_empty = 2131231770;
        public static int finance_reward_detail_tooltip = 2131231771;
        public static int finance_reward_detail_tooltip_triangle = 2131231772;
        /**
         * finger_guide_img_1 and finger_guide_img_2 are adjacent, at 2131231773 and 2131231774.
         * The next value, 2131231775, has no name here.
         */
        public static int finger_guide_img_1 = 2131231773;
        public static int finger_guide_img_2 = 2131231774;
        /**
         * The numbering jumps from 2131231774 to 2131231776. Code that walks IDs by adding 1 from
         * finger_guide_img_2 lands on a number with no field here.
         */
        public static int fit_loan_edittext_cursor_drawable = 2131231776;
        public static int flex_box_divider_5dp = 2131231777;
        public static int floating_banner_close_button = 2131231778;
        public static int footer_arrow_down = 2131231779;
        public static int footer_arrow_up = 2131231780;
        public static int fpop_arrow_grey = 2131231781;
        public static int full_screen_feature_banner_link_button_background = 2131231782;
        public static int gift_disabled_red = 2131231783;
        public static int gift_expired_gray = 2131231784;
        public static int gift_expired_red = 2131231785;
        public static int gift_refund_gray = 2131231786;
        public static int gift_reject_gray = 2131231787;
        public static int gift_ser_pop = 2131231788;
        public static int gift_shop_amount_spinner_bg = 2131231789;
        public static int gift_shop_card_bg_9 = 2131231790;
        public static int gift_shop_category_tab_indicator_selector = 2131231791;
        public static int gift_shop_category_tab_label_selector = 2131231792;
        public static int gift_shop_detail_tag_expired_grey = 2131231793;
        public static int gift_shop_detail_tag_expired_red = 2131231794;
        public static int gift_shop_detail_tag_refund_standby_red = 2131231795;
        public static int gift_shop_detail_tag_refunded_grey = 2131231796;
        public static int gift_shop_detail_tag_reject_grey = 2131231797;
        public static int gift_shop_detail_tag_subscription_today_using_gray = 2131231798;
        public static int gift_shop_detail_tag_time_limit_gray = 2131231799;
        public static int gift_shop_detail_tag_used_grey = 2131231800;
        public static int gift_shop_list_tag_expired_grey = 2131231801;
        public static int gift_shop_list_tag_expired_red = 2131231802;
        public static int gift_shop_list_tag_inuse_red = 2131231803;
        public static int gift_shop_list_tag_refunded_grey = 2131231804;
        public static int gift_shop_list_tag_reject_grey = 2131231805;
        public static int gift_shop_list_tag_stop_using_red = 2131231806;
        public static int gift_shop_list_tag_used_grey = 2131231807;
        public static int gift_shop_my_tab_label_selector = 2131231808;
        public static int gift_shop_percent_mark = 2131231809;
        public static int gift_shop_received_message_box = 2131231810;
        public static int gift_shop_refund_button_select = 2131231811;
        public static int gift_shop_refund_method_bg = 2131231812;
        public static int gift_shop_select_reservation_schedule_list_view_bottom_background = 2131231813;
        public static int gift_shop_show_brand_product_normal = 2131231814;
        public static int gift_shop_show_brand_product_press = 2131231815;
        public static int gift_shop_show_brand_product_selector = 2131231816;
        public static int gift_subscription_today_using_complete = 2131231817;
        public static int gift_time_limit_gray = 2131231818;
        public static int gift_used_gray = 2131231819;
        public static int gift_using_red = 2131231820;
        public static int gift_x_gr = 2131231821;
        public static int go_to_top_btn_gototop_black_52_dp = 2131231822;
        /**
         * The numbering jumps by three here, from 2131231822 to 2131231825, so 2131231823 and
         * 2131231824 have no name in this class.
         */
        public static int gradation = 2131231825;
        public static int gradation_h20 = 2131231826;
        public static int gradient = 2131231827;
        public static int group = 2131231828;
        public static int group_100 = 2131231829;
        public static int group_125 = 2131231830;
        public static int group_4 = 2131231831;
        public static int group_81 = 2131231832;
        public static int half_circle_background_black_60 = 2131231833;
        public static int half_circle_background_black_70 = 2131231834;
        public static int half_circle_background_d9d9d9 = 2131231835;
        public static int half_circle_background_f3f3f3 = 2131231836;
        public static int half_circle_background_ffe3e3 = 2131231837;
        public static int half_circle_background_payco_black = 2131231838;
        public static int half_circle_background_payco_black_dim_8 = 2131231839;
        public static int half_circle_background_payco_blue = 2131231840;
        public static int half_circle_background_payco_blue_dim_12 = 2131231841;
        public static int half_circle_background_payco_neutral_2 = 2131231842;
        public static int half_circle_background_red = 2131231843;
        public static int half_circle_background_solid = 2131231844;
        public static int half_circle_background_solid_transparent_24_black = 2131231845;
        public static int half_circle_background_solid_white = 2131231846;
        public static int half_circle_background_stroke = 2131231847;
        public static int half_circle_background_transparent_stroke_1dp_1e111111 = 2131231848;
        public static int half_circle_background_transparent_stroke_1dp_payco_black_dim_12 = 2131231849;
        public static int half_circle_background_transparent_stroke_1dp_payco_black_dim_4 = 2131231850;
        public static int half_circle_solid_neutral_4 = 2131231851;
        public static int home_button = 2131231852;
        public static int home_card = 2131231853;
        public static int home_menu_ic_error = 2131231854;
        public static int home_menu_ic_membership = 2131231855;
        public static int home_menu_ic_mywallet = 2131231856;
        public static int home_menu_ic_tailor = 2131231857;
        public static int home_v5_main_title_view_benefit = 2131231858;
        public static int home_v5_main_title_view_certification = 2131231859;
        public static int home_v5_main_title_view_my = 2131231860;
        public static int home_v5_main_title_view_notification = 2131231861;
        public static int home_v5_main_title_view_search = 2131231862;
        public static int home_v5_main_title_view_setting = 2131231863;
        public static int hyundai_card_lounge = 2131231864;
        public static int iab_nav_btn_back_n = 2131231865;
        public static int iab_nav_btn_close_n = 2131231866;
        public static int iab_nav_btn_home_n = 2131231867;
        public static int iab_nav_btn_newtab_n = 2131231868;
        public static int iab_nav_btn_next_n = 2131231869;
        public static int iab_nav_btn_refresh_n = 2131231870;
        public static int ic16_warnning_black = 2131231871;
        public static int ic24_arrow_right_line_black = 2131231872;
        public static int ic24_clock_black_line = 2131231873;
        public static int ic24_drag_black = 2131231874;
        public static int ic24_list_black_line = 2131231875;
        public static int ic_02_icons_2_for_navi_ic_navi_setting_black_24_dp = 2131231876;
        public static int ic_16_close_blue = 2131231877;
        public static int ic_16_close_white = 2131231878;
        public static int ic_18_arrow_black = 2131231879;
        public static int ic_18_arrow_red = 2131231880;
        public static int ic_24_add_black = 2131231881;
        public static int ic_24_close_white = 2131231882;
        public static int ic_24_common_back_black = 2131231883;
        public static int ic_24_common_close_black = 2131231884;
        public static int ic_24_common_search_black = 2131231885;
        public static int ic_24_common_share_black = 2131231886;
        public static int ic_24_refresh_black = 2131231887;
        public static int ic_24_setting_black = 2131231888;
        public static int ic_24_shopping_saving_history = 2131231889;
        public static int ic_24_warnning_black = 2131231890;
        public static int ic_24_warnning_red = 2131231891;
        public static int ic_32_erase_grey_s = 2131231892;
        public static int ic_38_finance_send_money_black = 2131231893;
        public static int ic_44_erase_grey = 2131231894;
        public static int ic_44_search_grey = 2131231895;
        public static int ic_48_back_black = 2131231896;
        public static int ic_48_close_black = 2131231897;
        public static int ic_48_nearby_black = 2131231898;
        public static int ic_48_search_black = 2131231899;
        public static int ic_48_setting_black = 2131231900;
        public static int ic_account = 2131231901;
        public static int ic_account_2 = 2131231902;
        public static int ic_account_pay_th46 = 2131231903;
        public static int ic_account_ph_th46 = 2131231904;
        public static int ic_account_redbedge = 2131231905;
        public static int ic_accountlock = 2131231906;
        public static int ic_add = 2131231907;
        public static int ic_add_black_opacity_30 = 2131231908;
        public static int ic_add_circle_16_white = 2131231909;
        public static int ic_add_circle_first = 2131231910;
        public static int ic_add_coupon = 2131231911;
        public static int ic_add_membership = 2131231912;
        public static int ic_add_white_opacity_30 = 2131231913;
        /**
         * The numbering skips 2131231914, between ic_add_white_opacity_30 and ic_agree_check.
         */
        public static int ic_agree_check = 2131231915;
        public static int ic_agree_checkbox_2 = 2131231916;
        public static int ic_alert = 2131231917;
        public static int ic_alert_close = 2131231918;
        public static int ic_alert_close_at_invoice = 2131231919;
        public static int ic_answer = 2131231920;
        public static int ic_appinfo_launcher = 2131231921;
        public static int ic_arrow = 2131231922;
        /**
         * The numbering skips 2131231923, so ic_arrow and ic_arrow_28_100 are two apart.
         */
        public static int ic_arrow_28_100 = 2131231924;
        public static int ic_arrow_at_gift_shop_home = 2131231925;
        public static int ic_arrow_at_meal_ticket_detail = 2131231926;
        public static int ic_arrow_copy = 2131231927;
        public static int ic_arrow_detail_aos = 2131231928;
        public static int ic_arrow_details = 2131231929;
        public static int ic_arrow_down = 2131231930;
        public static int ic_arrow_down_red = 2131231931;
        public static int ic_arrow_gray = 2131231932;
        public static int ic_arrow_membership_detail = 2131231933;
        public static int ic_arrow_open = 2131231934;
        public static int ic_arrow_red = 2131231935;
        public static int ic_arrow_right_6 = 2131231936;
        public static int ic_arrow_right_black_20 = 2131231937;
        public static int ic_arrow_right_black_30 = 2131231938;
        public static int ic_arrow_right_bold_black_28 = 2131231939;
        public static int ic_arrow_right_grey_2 = 2131231940;
        public static int ic_asset_add = 2131231941;
        public static int ic_asset_change = 2131231942;
        public static int ic_asset_price_hidden = 2131231943;
        public static int ic_assets_setting = 2131231944;
        public static int ic_back = 2131231945;
        public static int ic_back_w = 2131231946;
        public static int ic_banner_point_card_18dp = 2131231947;
        /**
         * The numbering skips 2131231948 here, and again 2131231950 on the next line. This leaves
         * ic_banner_point_card_18dp, ic_barcode_aos_white and ic_barcode_mealticket spaced two
         * apart.
         */
        public static int ic_barcode_aos_white = 2131231949;
        public static int ic_barcode_mealticket = 2131231951;
        public static int ic_benefit_coupon_collection_new_badge = 2131231952;
        public static int ic_black = 2131231953;
        public static int ic_black_payco = 2131231954;
        /**
         * Each bottom-navigation pair is declared active first, then inactive. The inactive ID is
         * always the active ID plus 1; for example, benefit is 2131231955 and 2131231956. This
         * holds for all seven pairs down to point (2131231967 and 2131231968).
         */
        public static int ic_bottom_navigation_benefit_active = 2131231955;
        public static int ic_bottom_navigation_benefit_inactive = 2131231956;
        public static int ic_bottom_navigation_biz_welfare_active = 2131231957;
        public static int ic_bottom_navigation_biz_welfare_inactive = 2131231958;
        public static int ic_bottom_navigation_campus_active = 2131231959;
        public static int ic_bottom_navigation_campus_inactive = 2131231960;
        public static int ic_bottom_navigation_financial_active = 2131231961;
        public static int ic_bottom_navigation_financial_inactive = 2131231962;
        public static int ic_bottom_navigation_more_active = 2131231963;
        public static int ic_bottom_navigation_more_inactive = 2131231964;
        public static int ic_bottom_navigation_payment_active = 2131231965;
        public static int ic_bottom_navigation_payment_inactive = 2131231966;
        public static int ic_bottom_navigation_point_active = 2131231967;
        public static int ic_bottom_navigation_point_inactive = 2131231968;
        /**
         * The selected checkbox ID is one below the unselected one (2131231969 and 2131231970).
         * The same pattern appears for the circle checkboxes (2131231984 and 2131231985).
         */
        public static int ic_btn_checkbox_check_enabled_selected_24_dp = 2131231969;
        public static int ic_btn_checkbox_check_enabled_unselected_24_dp = 2131231970;
        /**
         * The largest jump in this list is here, from 2131231970 to 2131231978. That leaves seven
         * numbers, 2131231971 to 2131231977, without a name.
         */
        public static int ic_campus_benefits2 = 2131231978;
        public static int ic_campus_benefits3 = 2131231979;
        public static int ic_card_charge = 2131231980;
        public static int ic_card_pay_th46 = 2131231981;
        public static int ic_cardbenefit = 2131231982;
        /**
         * The numbering skips 2131231983, between ic_cardbenefit and the circle checkbox pair.
         */
        public static int ic_checkbox_circle_enabled_selected_24_dp = 2131231984;
        public static int ic_checkbox_circle_enabled_unselected_24_dp = 2131231985;
        public static int ic_click_reward_balloon_bottom_arrow = 2131231986;
        public static int ic_click_reward_point_disabled_large = 2131231987;
        public static int ic_click_reward_point_disabled_small = 2131231988;
        /**
         * The numbering skips 2131231989, between ic_click_reward_point_disabled_small and
         * ic_clock_black_line_24.
         */
        public static int ic_clock_black_line_24 = 2131231990;
        public static int ic_close = 2131231991;
        public static int ic_close_at_gift_shop_hold_detail = 2131231992;
        public static int ic_close_at_shopping_saving_bridge = 2131231993;
        public static int ic_close_black = 2131231994;
        public static int ic_close_black_18dp = 2131231995;
        public static int ic_close_black_2 = 2131231996;
        public static int ic_close_payco_white_medium = 2131231997;
        public static int ic_close_red = 2131231998;
        public static int ic_close_w = 2131231999;
        public static int ic_collection_title_arrow = 2131232000;
        public static int ic_colorwheel = 2131232001;
        public static int ic_comment_count_24 = 2131232002;
        public static int ic_common_close = 2131232003;
        public static int ic_comp = 2131232004;
        public static int ic_complete = 2131232005;
        public static int ic_complete_check = 2131232006;
        public static int ic_copy_blue = 2131232007;
        public static int ic_copy_stroke_black_20 = 2131232008;
        public static int ic_coupon_home_gps_gray_black = 2131232009;
        public static int ic_coupon_party_plus = 2131232010;
        public static int ic_coupon_search_11st_bi = 2131232011;
        public static int ic_couponsharepoint_home_ic_1 = 2131232012;
        public static int ic_couponsharepoint_home_ic_2 = 2131232013;
        public static int ic_couponsharepoint_home_ic_3 = 2131232014;
        public static int ic_credit_score_color_32 = 2131232015;
        public static int ic_crop_white_48dp = 2131232016;
        public static int ic_cs_stroke_blue_15dp = 2131232017;
        public static int ic_delete = 2131232018;
        public static int ic_delete_24_x_24 = 2131232019;
        public static int ic_delete_dimmed = 2131232020;
        public static int ic_delete_recent = 2131232021;
        public static int ic_delete_red = 2131232022;
        public static int ic_delivery_home = 2131232023;
        public static int ic_depth = 2131232024;
        public static int ic_detail_arrow = 2131232025;
        public static int ic_digit_doc_phone_black = 2131232026;
        public static int ic_digit_notice_23_dp = 2131232027;
        public static int ic_digit_qr_white_20_dp = 2131232028;
        public static int ic_discount = 2131232029;
        public static int ic_dot_blue_th_20 = 2131232030;
        public static int ic_dot_payco_black = 2131232031;
        public static int ic_download = 2131232032;
        public static int ic_dropdown = 2131232033;
        /**
         * The numbering skips 2131232034, between ic_dropdown and ic_emboss_division_pattern.
         */
        public static int ic_emboss_division_pattern = 2131232035;
        public static int ic_erase = 2131232036;
        public static int ic_error = 2131232037;
        public static int ic_error_exclamation = 2131232038;
        public static int ic_error_exclamation_2 = 2131232039;
        public static int ic_favorute = 2131232040;
        public static int ic_filter = 2131232041;
        public static int ic_filter_black = 2131232042;
        public static int ic_filter_square_black = 2131232043;
        public static int ic_finance_calculator_color_32 = 2131232044;
        public static int ic_finance_card_16 = 2131232045;
        public static int ic_finance_send_cancel_black = 2131232046;
        public static int ic_fire_28 = 2131232047;
        public static int ic_flexible_pds_img_ic_pds_plus_black_th_20 = 2131232048;
        public static int ic_fortune_plus = 2131232049;
        public static int ic_giftshop_search = 2131232050;
        public static int ic_home_popup_close = 2131232051;
        public static int ic_home_stroke_blue_15dp = 2131232052;
        public static int ic_home_textbanner_arrow = 2131232053;
        public static int ic_im_46_invest_etc = 2131232054;
        public static int ic_im_pupple_smile = 2131232055;
        public static int ic_img_gnbbanner_arrow_5_dp = 2131232056;
        public static int ic_img_list_select = 2131232057;
        public static int ic_include = 2131232058;
        /**
         * The numbering skips 2131232059, between ic_include and ic_info_at_edit_order.
         */
        public static int ic_info_at_edit_order = 2131232060;
        public static int ic_info_icon = 2131232061;
        public static int ic_input_cancel = 2131232062;
        public static int ic_inquiry_new = 2131232063;
        public static int ic_inquiry_notice_v2 = 2131232064;
        public static int ic_issuance_card_left_quotation = 2131232065;
        public static int ic_issuance_card_right_quotation = 2131232066;
        public static int ic_italic_info = 2131232067;
        /**
         * The numbering skips 2131232068, between ic_italic_info and ic_keypad_delete.
         */
        public static int ic_keypad_delete = 2131232069;
        public static int ic_land_address_tag = 2131232070;
        public static int ic_launcher_add = 2131232071;
        public static int ic_launcher_foreground = 2131232072;
        public static int ic_link = 2131232073;
        public static int ic_list_arrow = 2131232074;
        public static int ic_list_autosaving = 2131232075;
        public static int ic_listplus_25 = 2131232076;
        public static int ic_location_pin_gray_15dp = 2131232077;
        public static int ic_location_pin_yellow_52 = 2131232078;
        public static int ic_lock_security = 2131232079;
        /**
         * The numbering skips 2131232080, between ic_lock_security and this entry.
         */
        public static int ic_logo_payco_at_issucne_card = 2131232081;
        /**
         * The numbering jumps from 2131232081 to 2131232085, so 2131232082 to 2131232084 have no
         * name here.
         */
        public static int ic_map_meal = 2131232085;
        public static int ic_map_pin_small = 2131232086;
        public static int ic_meal_ticket = 2131232087;
        public static int ic_meal_ticket_barcode = 2131232088;
        public static int ic_meal_ticket_bundle = 2131232089;
        /**
         * The numbering skips 2131232090 here. The next line then skips 2131232092 and 2131232093,
         * so ic_mealticket_search sits three below ic_membership_card_aos.
         */
        public static int ic_mealticket_search = 2131232091;
        public static int ic_membership_card_aos = 2131232094;
        public static int ic_membership_copy = 2131232095;
        public static int ic_method_arrow = 2131232096;
        public static int ic_minus_popup = 2131232097;
        public static int ic_mobile = 2131232098;
        public static int ic_mobile_confirm = 2131232099;
        public static int ic_mobile_stroke_blue_15dp = 2131232100;
        /**
         * The numbering skips 2131232101, between ic_mobile_stroke_blue_15dp and ic_more_black.
         */
        public static int ic_more_black = 2131232102;
        /**
         * The nine ic_more_service entries are contiguous, from 2131232103 to 2131232111, in
         * alphabetical order of their suffixes. Inserting a name that sorts among them would break
         * that run.
         */
        public static int ic_more_service_asset = 2131232103;
        public static int ic_more_service_certification = 2131232104;
        public static int ic_more_service_finance = 2131232105;
        public static int ic_more_service_life = 2131232106;
        public static int ic_more_service_pay = 2131232107;
        public static int ic_more_service_point = 2131232108;
        public static int ic_more_service_recently = 2131232109;
        public static int ic_more_service_send = 2131232110;
        public static int ic_more_service_trip = 2131232111;
        public static int ic_more_vertical_24 = 2131232112;
        /**
         * The numbering jumps from 2131232112 to 2131232117, leaving four numbers, 2131232113 to
         * 2131232116, without a name in this class.
         */
        public static int ic_my_location = 2131232117;
        public static int ic_myaccount = 2131232118;
        public static int ic_mycoupon_copy = 2131232119;
        public static int ic_myplace = 2131232120;
        public static int ic_navi_paymentlist_black_24_dp = 2131232121;
        public static int ic_network_error = 2131232122;
        public static int ic_new_badge = 2131232123;
        public static int ic_none_card = 2131232124;
        public static int ic_noti_autosaving = 2131232125;
        public static int ic_notice = 2131232126;
        public static int ic_notice_gray = 2131232127;
        public static int ic_numb_refresh = 2131232128;
        public static int ic_ocr_rotation = 2131232129;
        public static int ic_offline_membership_check = 2131232130;
        public static int ic_offline_nfc = 2131232131;
        public static int ic_offline_notipicto_cancelcard_44_dp = 2131232132;
        public static int ic_offline_notipicto_expirydate_44_dp = 2131232133;
        public static int ic_offline_notipicto_safemode_44_dp = 2131232134;
        public static int ic_offline_payment = 2131232135;
        public static int ic_offline_payment_shortcut_icon = 2131232136;
        public static int ic_offlinepay_widget_icon_mealticket = 2131232137;
        public static int ic_offlinepay_widget_icon_paycopay = 2131232138;
        public static int ic_offlinepay_widget_icon_qr = 2131232139;
        public static int ic_offlinepayment_empty_coupon_poppi_66 = 2131232140;
        public static int ic_offlinepayment_empty_membership_ssong_66 = 2131232141;
        public static int ic_offlinepayment_mini_coupon_20 = 2131232142;
        public static int ic_offlinepayment_mini_link = 2131232143;
        public static int ic_offlinepayment_mini_membership_20 = 2131232144;
        public static int ic_offlinepayment_popup_error_66 = 2131232145;
        public static int ic_offpay_affiliate_30 = 2131232146;
        public static int ic_offpay_cardedit_19dp = 2131232147;
        public static int ic_offpay_cardplus_20dp = 2131232148;
        public static int ic_offpay_expirydate_14dp = 2131232149;
        public static int ic_offpay_lock_30 = 2131232150;
        /**
         * The eye pair is ordered eyeoff then eyeon, at 2131232151 and 2131232152. The "on" ID is
         * one above the "off" ID, matching the order of favo_list_off and favo_list_on.
         */
        public static int ic_offpay_mini_eyeoff_20 = 2131232151;
        public static int ic_offpay_mini_eyeon_20 = 2131232152;
        public static int ic_offpay_mini_paylist_20 = 2131232153;
        public static int ic_offpay_more_30 = 2131232154;
        public static int ic_offpay_noview_30 = 2131232155;
        /**
         * ic_offpay_refresh_18dp, at 2131232156, is the highest value here. Any entry that sorts
         * after it in name order must take a larger number to keep the rising order this list
         * follows.
         */
        public static int ic_offpay_refresh_18dp = 2131232156;
    }
}
