package app.ui;

// Layout resource ids.
public final class ResourceIds6 {
    /**
     * One int per layout name, reached as ResourceIds6.layout.<name>. The fields are static but
     * not final, so they are not compile-time constants. javac does not inline their values into
     * other classes. They cannot be used as case labels in a switch or as annotation element
     * values. Any assignment to one of them changes the value every later reader sees.
     */
    public static final class layout {

        /**
         * Within each unbroken run, values rise by exactly one per field in declaration order.
         * This line is 2131558978, the next is 2131558979, and collection_title_view_v3_type5 is
         * 2131559002. Names and values ascend together throughout this class. Every value here is
         * distinct, and a new or edited entry must not reuse one, because two names sharing a
         * value cannot be told apart by value. All values are positive and fit in int. The
         * largest, 2131559371, sits 15924276 below Integer.MAX_VALUE.
         */
        public static int collection_swipe_image_text_3_item_v2 = 2131558978;
        public static int collection_swipe_image_text_3_view = 2131558979;
        public static int collection_swipe_image_text_big_banner_item_v2_full_banner_type = 2131558980;
        public static int collection_swipe_image_text_big_banner_item_v2_separated_banner_type = 2131558981;
        public static int collection_swipe_image_text_big_banner_v2_view = 2131558982;
        public static int collection_swipe_menu_v2_banner_item = 2131558983;
        public static int collection_swipe_menu_v2_item_view = 2131558984;
        public static int collection_swipe_menu_v2_view = 2131558985;
        public static int collection_swipe_object_set_v2_inner_item = 2131558986;
        public static int collection_swipe_object_set_v2_item_view = 2131558987;
        public static int collection_swipe_object_set_v2_view = 2131558988;
        public static int collection_text_button_item_v2 = 2131558989;
        public static int collection_text_button_v2_view = 2131558990;
        public static int collection_text_menu_item_v2 = 2131558991;
        public static int collection_text_menu_v2_item_wrapper = 2131558992;
        public static int collection_text_menu_v2_view = 2131558993;
        public static int collection_title_v3_item_view_wrapper = 2131558994;
        public static int collection_title_view = 2131558995;
        public static int collection_title_view_v2 = 2131558996;
        public static int collection_title_view_v2_for_text_menu_v2 = 2131558997;
        public static int collection_title_view_v3_type1 = 2131558998;
        public static int collection_title_view_v3_type2 = 2131558999;
        public static int collection_title_view_v3_type3 = 2131559000;
        public static int collection_title_view_v3_type4 = 2131559001;
        public static int collection_title_view_v3_type5 = 2131559002;
        public static int colorful_button_layout = 2131559003;
        /**
         * The run breaks here. 2131559003 is followed by 2131559009, so no field in this class
         * holds 2131559004 through 2131559008.
         */
        public static int com_pridalio_android_paycoid_base_frame = 2131559009;
        public static int common_error_view = 2131559010;
        public static int common_loading = 2131559011;
        public static int confirm_collect_my_meal_ticket_bottom_sheet_dialog_view = 2131559012;
        public static int contact_us_write_activity = 2131559013;
        public static int copy_to_clipboard_dialog_fragment = 2131559014;
        public static int count_image_view = 2131559015;
        public static int counter_badge = 2131559016;
        public static int coupon_box_filter_chip_view = 2131559017;
        public static int coupon_box_indenting_guide_text_view = 2131559018;
        public static int coupon_box_list_banner_view = 2131559019;
        public static int coupon_box_list_empty_view = 2131559020;
        public static int coupon_box_list_error_view = 2131559021;
        public static int coupon_box_list_footer_view = 2131559022;
        public static int coupon_box_list_header_view = 2131559023;
        public static int coupon_box_list_item_view = 2131559024;
        public static int coupon_box_old_activity = 2131559025;
        public static int coupon_box_select_sorting_type_item_view = 2131559026;
        public static int coupon_box_select_sorting_type_view = 2131559027;
        public static int coupon_box_usable_activity = 2131559028;
        public static int coupon_category_tab_view = 2131559029;
        public static int coupon_category_tab_view_for_layer = 2131559030;
        public static int coupon_click_reward_benefit_point_view = 2131559031;
        public static int coupon_click_reward_dialog = 2131559032;
        public static int coupon_click_reward_error_dialog = 2131559033;
        public static int coupon_collection_banner_click_reward_view_holder = 2131559034;
        public static int coupon_collection_banner_mall_reward_view_holder = 2131559035;
        public static int coupon_collection_banner_native_around_me_view_holder = 2131559036;
        public static int coupon_collection_banner_normal_horizontal_item = 2131559037;
        public static int coupon_collection_banner_ranking_horizontal_group_item = 2131559038;
        public static int coupon_collection_banner_ranking_horizontal_item = 2131559039;
        public static int coupon_collection_banner_single_image_view_holder = 2131559040;
        public static int coupon_collection_banner_time_limit_horizontal_item = 2131559041;
        public static int coupon_collection_db_product_item = 2131559042;
        public static int coupon_collection_db_product_view_holder = 2131559043;
        public static int coupon_collection_db_viral_item = 2131559044;
        public static int coupon_collection_db_viral_item_comment_view = 2131559045;
        public static int coupon_collection_db_viral_item_view = 2131559046;
        public static int coupon_collection_db_viral_view_holder = 2131559047;
        public static int coupon_collection_hot_coupon_view_holder = 2131559048;
        public static int coupon_collection_image_large_view_holder = 2131559049;
        public static int coupon_collection_image_small_view_holder = 2131559050;
        public static int coupon_collection_mall_reward_view_holder = 2131559051;
        public static int coupon_collection_more_view_db_product_item = 2131559052;
        public static int coupon_collection_normal_horizontal_view_holder = 2131559053;
        public static int coupon_collection_normal_view_holder = 2131559054;
        public static int coupon_collection_personal_related_brand_tab_item = 2131559055;
        public static int coupon_collection_personal_related_tab_default_item = 2131559056;
        public static int coupon_collection_personal_related_tab_item_view_holder = 2131559057;
        public static int coupon_collection_personal_related_tab_party_plus_item = 2131559058;
        public static int coupon_collection_personal_related_tab_type_brand_view = 2131559059;
        public static int coupon_collection_personal_related_tab_type_party_plus_view = 2131559060;
        public static int coupon_collection_personal_related_tab_view_holder = 2131559061;
        public static int coupon_collection_ranking_horizontal_view_holder = 2131559062;
        public static int coupon_collection_ranking_view_holder = 2131559063;
        public static int coupon_collection_recommend_view_holder = 2131559064;
        public static int coupon_collection_recommend_view_item = 2131559065;
        public static int coupon_collection_time_limit_horizontal_view_holder = 2131559066;
        public static int coupon_collection_top_banner_view_holder = 2131559067;
        public static int coupon_detail_action_btn_view = 2131559068;
        public static int coupon_detail_bonus_bottom_sheet_view = 2131559069;
        public static int coupon_detail_bottom_guide_list_item = 2131559070;
        public static int coupon_detail_bottom_item_dot_list = 2131559071;
        public static int coupon_detail_bottom_item_text = 2131559072;
        public static int coupon_detail_bottom_item_what_to_use = 2131559073;
        public static int coupon_detail_bottom_link_button = 2131559074;
        public static int coupon_gift_send_complete_receiver_info_element_view = 2131559075;
        public static int coupon_list_coupon_view = 2131559076;
        public static int coupon_list_item_left_wrap = 2131559077;
        public static int coupon_list_item_right_wrap = 2131559078;
        public static int coupon_list_spinner_dropdown_view = 2131559079;
        public static int coupon_list_spinner_view = 2131559080;
        public static int couponsharepoint_input_info_activity = 2131559081;
        public static int couponsharepoint_input_info_bottom_sheet_dialog = 2131559082;
        public static int couponsharepoint_rpn_view = 2131559083;
        public static int couponsharepoint_term_activity = 2131559084;
        public static int couponsharepoint_term_detail_item_view = 2131559085;
        public static int credit_grade_guide_row_view = 2131559086;
        public static int credit_grade_history_view = 2131559087;
        public static int credit_grade_time_line_item = 2131559088;
        public static int credit_grade_time_line_view = 2131559089;
        public static int credit_info_detail_list_item = 2131559090;
        public static int credit_info_detail_tab_view = 2131559091;
        public static int credit_info_detal_list_item_label_value_view = 2131559092;
        public static int credit_info_finance_detail_item = 2131559093;
        public static int credit_info_finance_detail_sub_group_item_view = 2131559094;
        public static int credit_info_finance_detail_sub_item_view = 2131559095;
        public static int credit_info_finance_integration_terms_view = 2131559096;
        public static int credit_info_home_banner_view = 2131559097;
        public static int credit_info_home_tooltip_view = 2131559098;
        public static int credit_info_inner_state_item_view = 2131559099;
        public static int credit_info_inner_top_banner_view = 2131559100;
        public static int credit_info_no_item_view = 2131559101;
        public static int credit_info_overdue_state_summary_header_view = 2131559102;
        public static int credit_info_overdue_state_summary_item_view = 2131559103;
        public static int credit_info_overdue_state_tab_view = 2131559104;
        public static int credit_info_setting_item = 2131559105;
        public static int credit_info_state_feature_banner_view = 2131559106;
        public static int credit_info_state_guide_item_view = 2131559107;
        public static int credit_info_state_guide_row_item_view = 2131559108;
        public static int credit_info_state_summary_header_shortcut_view = 2131559109;
        public static int credit_info_state_summary_header_view = 2131559110;
        public static int credit_info_state_tab_view = 2131559111;
        public static int credit_info_summary_view = 2131559112;
        public static int credit_info_terms_agreement_view = 2131559113;
        public static int credit_info_tip_category_content_item = 2131559114;
        public static int credit_info_tip_category_title_item = 2131559115;
        public static int credit_info_tip_view = 2131559116;
        public static int credit_state_graph_label_view = 2131559117;
        public static int credit_state_label_view = 2131559118;
        public static int custom_company_info = 2131559119;

        /**
         * Values jump from 2131559119 to 2131559122, leaving 2131559120 and 2131559121 held by no
         * field here.
         */
        public static int customer_support_home_activity = 2131559122;
        public static int customer_support_home_notice_item = 2131559123;
        public static int date_picker_container = 2131559124;
        public static int default_label_value_layout = 2131559125;
        public static int default_notice_view_with_image_bullet = 2131559126;

        /**
         * Values jump from 2131559126 to 2131559142. The fifteen values 2131559127 through
         * 2131559141 belong to no field in this class.
         */
        public static int dialog_atm_select = 2131559142;
        public static int dialog_autocharge_select_account = 2131559143;
        public static int dialog_autocharge_select_account_item = 2131559144;
        public static int dialog_certi_number_confirm = 2131559145;

        /**
         * Values jump from 2131559145 to 2131559150, so 2131559146 through 2131559149 are held by
         * no field here.
         */
        public static int dialog_scbank_account_image = 2131559150;
        public static int dialog_scbank_account_image_item = 2131559151;
        public static int dialog_scbank_account_image_padding_item = 2131559152;

        /**
         * Values jump from 2131559152 to 2131559154, so 2131559153 is held by no field here.
         */
        public static int direct_checked_terms_bottom_sheet_view = 2131559154;
        public static int dot_text_list_view_holder = 2131559155;
        public static int dutch_pay_send_max_demand_count_view = 2131559156;
        public static int easy_passcode = 2131559157;
        public static int easy_payment_all_list_deposit_waiting = 2131559158;
        public static int easy_payment_all_list_footer_view = 2131559159;
        public static int easy_payment_card_history_listitem = 2131559160;
        public static int easy_payment_card_history_listitem_cancel = 2131559161;
        public static int easy_payment_card_selector_viewpageritem_add = 2131559162;
        public static int easy_payment_card_selector_viewpageritem_add_offline = 2131559163;
        public static int easy_payment_card_selector_viewpageritem_add_online = 2131559164;
        public static int easy_payment_card_selector_viewpageritem_credit_bg = 2131559165;
        public static int easy_payment_card_selector_viewpageritem_others = 2131559166;
        public static int easy_payment_card_selector_viewpageritem_unknown = 2131559167;
        public static int easy_payment_card_selector_viewpageritem_withdraw = 2131559168;
        public static int easy_payment_card_selector_viewpageritem_withdraw_for_edit_renew = 2131559169;
        public static int easy_payment_edit = 2131559170;
        public static int easy_payment_edit_activity = 2131559171;
        public static int easy_payment_edit_alias = 2131559172;
        public static int easy_payment_edit_alias_bottom_sheet = 2131559173;
        public static int easy_payment_edit_delete_dialog = 2131559174;
        public static int easy_payment_edit_list_item_color = 2131559175;
        public static int easy_payment_edit_renew_list_footer = 2131559176;
        public static int easy_payment_edit_renew_list_item = 2131559177;
        public static int easy_payment_gridheader = 2131559178;
        public static int easy_payment_griditem = 2131559179;
        public static int easy_payment_griditem_add_card = 2131559180;
        public static int easy_payment_griditem_all_payment = 2131559181;
        public static int easy_payment_griditem_card_banner = 2131559182;
        public static int easy_payment_griditem_credit = 2131559183;
        public static int easy_payment_griditem_withdraw = 2131559184;
        public static int easy_payment_gridnotiheader = 2131559185;
        public static int easy_payment_gridnotiheader_item = 2131559186;
        public static int easy_payment_menuheader = 2131559187;
        public static int easy_payment_query_cond_popup_menu = 2131559188;
        public static int editable_app_home_shortcut_item = 2131559189;
        public static int empty_image_view = 2131559190;
        public static int empty_issuance_card_view = 2131559191;
        public static int empty_layout = 2131559192;
        public static int empty_renewal_view = 2131559193;
        public static int empty_text_view = 2131559194;
        public static int empty_view = 2131559195;

        /**
         * Values jump from 2131559195 to 2131559199, so 2131559196 through 2131559198 are held by
         * no field here.
         */
        public static int pridabex_offer_wall_view = 2131559199;
        public static int pridabex_offerwall_how_to_use_bottom_sheet_dialog_content_view = 2131559200;

        /**
         * Values jump from 2131559200 to 2131559202, so 2131559201 is held by no field here.
         */
        public static int event = 2131559202;
        public static int event_banner_header_view = 2131559203;
        public static int event_banner_item = 2131559204;
        public static int event_category_header_list_item = 2131559205;
        public static int event_category_header_view = 2131559206;
        public static int event_detail_popup_menu = 2131559207;
        public static int event_list_catg_item = 2131559208;
        public static int event_list_footer = 2131559209;
        public static int event_list_item = 2131559210;
        public static int exchange_rate_edit_empty = 2131559211;
        public static int exchange_rate_edit_header = 2131559212;
        public static int exchange_rate_edit_item = 2131559213;
        public static int exchange_rate_empty_image_view = 2131559214;
        public static int exchange_rate_main_footer = 2131559215;
        public static int exchange_rate_main_space = 2131559216;
        public static int exchange_rate_main_target_header = 2131559217;
        public static int exchange_rate_main_today_header = 2131559218;
        public static int exchange_rate_main_top = 2131559219;
        public static int exchange_rate_nation_item = 2131559220;
        public static int exchange_rate_target_item = 2131559221;
        public static int exchange_rate_today_item = 2131559222;
        public static int exchange_rate_type_view = 2131559223;
        public static int family_service_group_view = 2131559224;
        public static int family_service_view = 2131559225;
        public static int feature_banner_view = 2131559226;
        public static int finance_feature_banner_view = 2131559227;
        public static int finance_home_asset_bank_connection_bottom_sheet_dialog = 2131559228;
        public static int finance_home_benefit_product_item = 2131559229;
        public static int finance_home_benefit_product_view = 2131559230;
        public static int finance_home_category_tab = 2131559231;
        public static int finance_home_hot_keyword_chip = 2131559232;
        public static int finance_home_hot_keyword_view = 2131559233;
        public static int finance_home_loan_interest_calculator_view = 2131559234;
        public static int finance_home_popular_benefit_benefit_product_view = 2131559235;
        public static int finance_home_popular_benefit_popular_product_item = 2131559236;
        public static int finance_home_popular_benefit_popular_product_view = 2131559237;
        public static int finance_home_popular_benefit_view = 2131559238;
        public static int finance_home_popular_top_three_balloon_view = 2131559239;
        public static int finance_home_popular_top_three_item = 2131559240;
        public static int finance_home_popular_top_three_view = 2131559241;
        public static int finance_home_service_list_item = 2131559242;
        public static int finance_home_service_list_view = 2131559243;
        public static int finance_home_short_ssul_banner_item = 2131559244;
        public static int finance_home_short_ssul_view = 2131559245;
        public static int finance_home_theme_product_item = 2131559246;
        public static int finance_home_theme_product_v2_view = 2131559247;
        public static int finance_home_theme_product_vertical_list_item = 2131559248;
        public static int finance_home_theme_product_view = 2131559249;
        public static int finance_home_tip_item = 2131559250;
        public static int finance_home_tip_view = 2131559251;
        public static int finance_home_user_report_view = 2131559252;
        public static int finance_notice_view = 2131559253;
        public static int finance_reward_detail_empty_view = 2131559254;
        public static int finance_reward_detail_item_view = 2131559255;
        public static int finance_reward_detail_month_view = 2131559256;

        /**
         * Values jump from 2131559256 to 2131559258, so 2131559257 is held by no field here.
         */
        public static int fit_loan_animated_example_products_view = 2131559258;
        public static int fit_loan_earnings_input_activity = 2131559259;
        public static int fit_loan_example_product_view = 2131559260;
        public static int fit_loan_hashtag_item_view = 2131559261;
        public static int fit_loan_item_bottom_sheet = 2131559262;
        public static int fit_loan_item_company = 2131559263;
        public static int fit_loan_item_company_search = 2131559264;
        public static int fit_loan_item_possible_product_footer = 2131559265;
        public static int fit_loan_item_possible_product_header = 2131559266;
        public static int fit_loan_item_see_other_product = 2131559267;
        public static int fit_loan_main_fragment = 2131559268;
        public static int fit_loan_optional_input_activity = 2131559269;
        public static int fit_loan_possible_product_list_activity = 2131559270;
        public static int fit_loan_product_detail_item = 2131559271;
        public static int fit_loan_product_detail_item_footer = 2131559272;
        public static int fit_loan_product_detail_item_header = 2131559273;
        public static int fit_loan_product_item = 2131559274;
        public static int fit_loan_rejected_empty_view = 2131559275;
        public static int fit_loan_rejected_header_view = 2131559276;
        public static int fit_loan_rejected_product_list_activity = 2131559277;
        public static int fit_loan_resident_number_input_activity = 2131559278;
        public static int fit_loan_selector_dialog_option_view = 2131559279;
        public static int fit_loan_selector_dialog_view = 2131559280;
        public static int fit_loan_simple_product_item_view = 2131559281;
        public static int fit_loan_title_products_view = 2131559282;
        public static int fragment_account_certi_guide1 = 2131559283;
        public static int fragment_account_certi_guide2 = 2131559284;
        public static int fragment_account_certi_guide_confirm = 2131559285;
        public static int fragment_affiliates = 2131559286;
        public static int fragment_ars_call = 2131559287;
        public static int fragment_ars_complete = 2131559288;
        public static int fragment_campus_cardnews_first = 2131559289;
        public static int fragment_campus_cardnews_last = 2131559290;
        public static int fragment_campus_cardnews_others = 2131559291;
        public static int fragment_card_credit_state = 2131559292;
        public static int fragment_cash_cancel = 2131559293;
        public static int fragment_cash_input = 2131559294;
        public static int fragment_credit_info_detail_list = 2131559295;
        public static int fragment_credit_info_inner = 2131559296;
        public static int fragment_credit_info_overdue_state_list = 2131559297;
        public static int fragment_credit_state = 2131559298;
        public static int fragment_dutch_pay_tab_list_item_footer = 2131559299;
        public static int fragment_gift_shop_hold_gift_list = 2131559300;
        public static int fragment_gift_shop_past_gift_list = 2131559301;
        public static int fragment_gift_shop_purchase_history = 2131559302;
        public static int fragment_gotten_gift = 2131559303;
        public static int fragment_incom_tax_deduction = 2131559304;
        public static int fragment_invoice_qr_code = 2131559305;

        /**
         * Values jump from 2131559305 to 2131559307, so 2131559306 is held by no field here. From
         * this line on the run is unbroken through 2131559371.
         */
        public static int fragment_life_cycle_test1 = 2131559307;
        public static int fragment_life_cycle_test2 = 2131559308;
        public static int fragment_life_recommend = 2131559309;
        public static int fragment_logger_test = 2131559310;
        public static int fragment_meal_ticket_home = 2131559311;
        public static int fragment_mobile_tmoney_cancel = 2131559312;
        public static int fragment_multi_select_contact = 2131559313;
        public static int fragment_past_gift = 2131559314;
        public static int fragment_payco_content_webview = 2131559315;
        public static int fragment_payco_coupon_list = 2131559316;
        public static int fragment_payco_coupon_list_bottom_sheet_dialog = 2131559317;
        public static int fragment_payco_main_coupon = 2131559318;
        public static int fragment_payco_main_life = 2131559319;
        public static int fragment_payco_main_payment = 2131559320;
        public static int fragment_payco_map_view_test = 2131559321;
        public static int fragment_payco_notice = 2131559322;
        public static int fragment_payment_all_list_renewal = 2131559323;
        public static int fragment_pin_cancel = 2131559324;
        public static int fragment_pin_input = 2131559325;
        public static int fragment_purchase_history = 2131559326;
        public static int fragment_qr_code = 2131559327;
        public static int fragment_qr_payment = 2131559328;
        public static int fragment_refund_acc_regist = 2131559329;
        public static int fragment_select_favorite_list_item = 2131559330;
        public static int fragment_send_money_list_item_footer = 2131559331;
        public static int fragment_send_money_list_item_header = 2131559332;
        public static int fragment_send_money_tab_favorite_list_item_footer = 2131559333;
        public static int fragment_sendmoney_history = 2131559334;
        public static int fragment_sendmoney_multi_select_contact = 2131559335;
        public static int fragment_sendmoney_receiver_base = 2131559336;
        public static int fragment_sendmoney_receiver_favorite_list_item = 2131559337;
        public static int fragment_sendmoney_receiver_input_account = 2131559338;
        public static int fragment_sendmoney_receiver_my_account_list_item = 2131559339;
        public static int fragment_sendmoney_receiver_recent_list_item = 2131559340;
        public static int fragment_sendmoney_receiver_select_bank = 2131559341;
        public static int fragment_sendmoney_receiver_select_bank_list_item = 2131559342;
        public static int fragment_sendmoney_select_bank = 2131559343;
        public static int fragment_sendmoney_select_bank_list_item = 2131559344;
        public static int fragment_sendmoney_select_favorite_list_item = 2131559345;
        public static int fragment_sendmoney_select_list_item_footer = 2131559346;
        public static int fragment_sendmoney_select_myacc_list_item = 2131559347;
        public static int fragment_sendmoney_select_recent = 2131559348;
        public static int fragment_sendmoney_select_recent_list_item = 2131559349;
        public static int fragment_sendmoney_start_end_select = 2131559350;
        public static int fragment_talk_notice = 2131559351;
        public static int fragment_use_guide_list_item = 2131559352;
        public static int gift_receiver_edit_view = 2131559353;
        public static int gift_shop_amount_barcode_payment_view = 2131559354;
        public static int gift_shop_amount_barcode_state_refund_view = 2131559355;
        public static int gift_shop_amount_cancel_history_view = 2131559356;
        public static int gift_shop_amount_cancel_info_dialog = 2131559357;
        public static int gift_shop_amount_no_item_view = 2131559358;
        public static int gift_shop_amount_pin_payment_view = 2131559359;
        public static int gift_shop_amount_pincode_state_refund_view = 2131559360;
        public static int gift_shop_amount_using_history_barcode_item_view = 2131559361;
        public static int gift_shop_amount_using_history_include = 2131559362;
        public static int gift_shop_amount_using_history_item_view = 2131559363;
        public static int gift_shop_amount_using_history_notice_item_view = 2131559364;
        public static int gift_shop_amount_using_history_pin_code_item_view = 2131559365;
        public static int gift_shop_barcode_payment_view = 2131559366;
        public static int gift_shop_blank_brand_item = 2131559367;
        public static int gift_shop_brand_category_tag_item_view = 2131559368;
        public static int gift_shop_brand_category_tag_list_view = 2131559369;
        public static int gift_shop_brand_home_brand_product_category_tag_item = 2131559370;
        public static int gift_shop_brand_home_brand_product_item = 2131559371;
    }
}
