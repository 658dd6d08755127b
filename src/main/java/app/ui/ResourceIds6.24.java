package app.ui;

// String resource identifiers for coupons, credit information, customer support, device checks,
// easy payment, error dialogs and fingerprint authentication.
public final class ResourceIds6 {
    /**
     * Each field here pairs one string resource name with its integer identifier. The fields are
     * public static but not final, so any code can reassign them. Reads see the current value at
     * run time instead of a copy made at compile time. Because they are not constant expressions,
     * none of them can be a case label in a switch, so branch on them with if/else.
     */
    public static final class string {
        /**
         * Values rise in the alphabetical order of the names, from 2131821257 here to 2131821658
         * at the last field. They do not rise by one at every step:
         * credit_inquiry_history_button_label is 2131821423 and the next field, credit_manager, is
         * 2131821425. Refer to a neighbour by its name, never by adding one to an id.
         */
        public static int coupon_box_list_error_view_refresh_btn = 2131821257;
        public static int coupon_box_list_error_view_title_default = 2131821258;
        public static int coupon_box_old_coupon = 2131821259;
        public static int coupon_box_old_delete_dialog_desc = 2131821260;
        public static int coupon_box_old_delete_dialog_title = 2131821261;
        public static int coupon_box_old_list_empty_desc = 2131821262;
        public static int coupon_box_old_list_empty_title = 2131821263;
        public static int coupon_box_old_list_footer_desc = 2131821264;
        /**
         * This field and expired_today further down are two separate identifiers, 2131821265 and
         * 2131821601. Switching one for the other changes which resource is read.
         */
        public static int coupon_box_today_expired = 2131821265;
        public static int coupon_box_usable_list_count_format = 2131821266;
        public static int coupon_box_usable_list_empty_btn_alarm = 2131821267;
        public static int coupon_box_usable_list_empty_btn_go_benefits = 2131821268;
        public static int coupon_box_usable_list_empty_desc_alarm = 2131821269;
        public static int coupon_box_usable_list_empty_desc_go_benefits = 2131821270;
        public static int coupon_box_usable_list_empty_title = 2131821271;
        public static int coupon_box_usable_list_footer_desc = 2131821272;
        public static int coupon_box_usable_title = 2131821273;
        public static int coupon_caution = 2131821274;
        public static int coupon_click_reward_dialog_message = 2131821275;
        public static int coupon_collection_time_limit_popup_title = 2131821276;
        public static int coupon_copy_complete_serial_no = 2131821277;
        public static int coupon_copy_to_clipboard = 2131821278;
        public static int coupon_data_loading_error = 2131821279;
        public static int coupon_delete_dialog_error_unknown_msg = 2131821280;
        public static int coupon_detail_view_button_label = 2131821281;
        public static int coupon_discount_code = 2131821282;
        public static int coupon_download_fail = 2131821283;
        public static int coupon_download_success = 2131821284;
        public static int coupon_event = 2131821285;
        public static int coupon_formatted_sale_up_end_date = 2131821286;
        public static int coupon_free_shipping_badge = 2131821287;
        public static int coupon_goto_event = 2131821288;
        public static int coupon_issue_content_description = 2131821289;
        public static int coupon_launching_popup_more_view_coupon_label = 2131821290;
        public static int coupon_launching_popup_more_view_coupon_label_for_mall_reward = 2131821291;
        public static int coupon_meal_ticket_data_loading_error = 2131821292;
        public static int coupon_mealticket_usage_place_content_description = 2131821293;
        public static int coupon_mock_up_text_1 = 2131821294;
        public static int coupon_mock_up_text_2 = 2131821295;
        public static int coupon_mock_up_text_3 = 2131821296;
        public static int coupon_msg_no_list = 2131821297;
        public static int coupon_not_exist_comment_notice = 2131821298;
        public static int coupon_recommend_collection_default_name = 2131821299;
        public static int coupon_recommend_collection_title = 2131821300;
        public static int coupon_rest = 2131821301;
        public static int coupon_rest_formatted = 2131821302;
        /**
         * The four numbered notices take consecutive ids, 2131821303 through 2131821306, in the
         * order of their suffix. The suffix counts from 1.
         */
        public static int coupon_search_11st_footer_notice_1 = 2131821303;
        public static int coupon_search_11st_footer_notice_2 = 2131821304;
        public static int coupon_search_11st_footer_notice_3 = 2131821305;
        public static int coupon_search_11st_footer_notice_4 = 2131821306;
        public static int coupon_search_11st_footer_title = 2131821307;
        public static int coupon_search_11st_search_word_postfix = 2131821308;
        public static int coupon_search_11st_search_word_prefix = 2131821309;
        public static int coupon_search_acc_11st = 2131821310;
        public static int coupon_search_acc_couponad_product_benefit = 2131821311;
        public static int coupon_search_acc_free_shipping = 2131821312;
        public static int coupon_search_acc_invalid_coupon_product = 2131821313;
        public static int coupon_search_acc_more_view_button = 2131821314;
        public static int coupon_search_acc_prefix_max = 2131821315;
        public static int coupon_search_acc_saving_unit = 2131821316;
        public static int coupon_search_alliance_product_search_result_message = 2131821317;
        public static int coupon_search_coupon_title = 2131821318;
        public static int coupon_search_hint = 2131821319;
        public static int coupon_search_integrated_search_collection_coupon_ad_product_benefit = 2131821320;
        public static int coupon_search_integrated_search_collection_coupon_ad_product_not_coupon = 2131821321;
        public static int coupon_search_invalid_request_search = 2131821322;
        public static int coupon_search_not_coupon_result_message = 2131821323;
        public static int coupon_search_now_popular_title = 2131821324;
        public static int coupon_search_now_title = 2131821325;
        public static int coupon_search_receive_coupon = 2131821326;
        public static int coupon_search_recent_remove_all_button_label = 2131821327;
        public static int coupon_search_recent_title = 2131821328;
        /**
         * This long variant has its own id, 2131821329, one above coupon_search_recent_title. Both
         * exist side by side, so picking one does not fall back to the other.
         */
        public static int coupon_search_recent_title_long = 2131821329;
        public static int coupon_search_recommend_coupon_sub_title = 2131821330;
        public static int coupon_search_recommend_coupon_title = 2131821331;
        public static int coupon_search_result_ad_brand_count = 2131821332;
        public static int coupon_search_result_ad_product_count = 2131821333;
        public static int coupon_search_result_more_view = 2131821334;
        public static int coupon_search_shopping_saving_title_with_not_search_result = 2131821335;
        public static int coupon_search_shopping_saving_title_with_search_result = 2131821336;
        public static int coupon_search_title = 2131821337;
        public static int coupon_search_warning_input_search_text = 2131821338;
        public static int coupon_shortcut_launcher_name = 2131821339;
        public static int coupon_store_information = 2131821340;
        public static int coupon_sub_msg_no_list = 2131821341;
        public static int coupon_unknown_coupon_type = 2131821342;
        public static int coupon_use = 2131821343;
        public static int coupon_use_complete = 2131821344;
        public static int coupon_widget_name = 2131821345;
        public static int couponsharepoint_history_appbar_title = 2131821346;
        public static int couponsharepoint_history_empty_description = 2131821347;
        public static int couponsharepoint_history_empty_title = 2131821348;
        public static int couponsharepoint_history_tax_free_point_label = 2131821349;
        public static int couponsharepoint_history_total_label = 2131821350;
        public static int couponsharepoint_home_appbar_title = 2131821351;
        public static int couponsharepoint_home_dashboard_disagree_button = 2131821352;
        public static int couponsharepoint_home_dashboard_disagree_description = 2131821353;
        public static int couponsharepoint_home_dashboard_disagree_label = 2131821354;
        public static int couponsharepoint_home_dashboard_see_history = 2131821355;
        public static int couponsharepoint_home_dashboard_state_exist = 2131821356;
        public static int couponsharepoint_home_dashboard_state_none = 2131821357;
        /**
         * This pair counts from 0 (_0, _1), while credit_change_history counts from 1 (_1, _2).
         * Code that builds these names from an index must use the base that matches each group.
         */
        public static int couponsharepoint_home_dashboard_state_none_description_0 = 2131821358;
        public static int couponsharepoint_home_dashboard_state_none_description_1 = 2131821359;
        public static int couponsharepoint_home_description_contents = 2131821360;
        public static int couponsharepoint_home_description_title = 2131821361;
        public static int couponsharepoint_home_method_first = 2131821362;
        public static int couponsharepoint_home_method_second = 2131821363;
        public static int couponsharepoint_home_method_third = 2131821364;
        public static int couponsharepoint_home_method_title = 2131821365;
        public static int couponsharepoint_input_info_address_hint = 2131821366;
        public static int couponsharepoint_input_info_address_label = 2131821367;
        public static int couponsharepoint_input_info_appbar_title = 2131821368;
        public static int couponsharepoint_input_info_bottom_button = 2131821369;
        public static int couponsharepoint_input_info_bottom_sheet_point_label = 2131821370;
        public static int couponsharepoint_input_info_name_label = 2131821371;
        public static int couponsharepoint_input_info_resident_number_label = 2131821372;
        public static int couponsharepoint_null_member_info_error_msg = 2131821373;
        public static int couponsharepoint_term_purpose = 2131821374;
        public static int credit_card = 2131821375;
        /**
         * Numbered from 1, unlike the state_none_description pair above, which starts at 0.
         */
        public static int credit_change_history_1 = 2131821376;
        public static int credit_change_history_2 = 2131821377;
        public static int credit_change_history_button_label = 2131821378;
        public static int credit_info_change_detail_title = 2131821379;
        public static int credit_info_finance_integration_terms_title = 2131821380;
        public static int credit_info_grade = 2131821381;
        public static int credit_info_grade_label = 2131821382;
        public static int credit_info_history_change = 2131821383;
        public static int credit_info_history_change_false = 2131821384;
        public static int credit_info_history_change_true = 2131821385;
        public static int credit_info_history_inquiry = 2131821386;
        public static int credit_info_inquiry_button_label = 2131821387;
        public static int credit_info_inquiry_date_label = 2131821388;
        public static int credit_info_inquiry_detail_title = 2131821389;
        public static int credit_info_inquiry_purpose_label = 2131821390;
        public static int credit_info_launcher_subtitle = 2131821391;
        public static int credit_info_launcher_title = 2131821392;
        public static int credit_info_launching_mean_content = 2131821393;
        public static int credit_info_launching_mean_title = 2131821394;
        public static int credit_info_manage_terms_title = 2131821395;
        public static int credit_info_no_item_message = 2131821396;
        public static int credit_info_overdue_state_item_label = 2131821397;
        public static int credit_info_overdue_state_tab_label = 2131821398;
        public static int credit_info_percent_unit = 2131821399;
        public static int credit_info_point = 2131821400;
        public static int credit_info_possibility_of_long_term_overdue = 2131821401;
        public static int credit_info_register_date_label = 2131821402;
        public static int credit_info_service_close_button_label = 2131821403;
        public static int credit_info_service_close_popup_message = 2131821404;
        public static int credit_info_service_close_popup_title = 2131821405;
        public static int credit_info_setting_item_title_close_service = 2131821406;
        public static int credit_info_sharing_title = 2131821407;
        public static int credit_info_source_label = 2131821408;
        public static int credit_info_standard_date = 2131821409;
        public static int credit_info_state_card_shortcut_button = 2131821410;
        public static int credit_info_state_card_shortcut_desc = 2131821411;
        public static int credit_info_state_card_shortcut_title = 2131821412;
        public static int credit_info_state_caution = 2131821413;
        public static int credit_info_state_title = 2131821414;
        public static int credit_info_summary_title = 2131821415;
        public static int credit_info_tab_title = 2131821416;
        public static int credit_info_terms_agreement_message = 2131821417;
        public static int credit_info_tip_title = 2131821418;
        public static int credit_info_title = 2131821419;
        public static int credit_info_top_rank_label = 2131821420;
        public static int credit_info_use_guide_title = 2131821421;
        public static int credit_info_use_tip_title = 2131821422;
        public static int credit_inquiry_history_button_label = 2131821423;
        public static int credit_manager = 2131821425;
        public static int credit_manager_sharing_subtitle = 2131821426;
        public static int credit_manager_sharing_title = 2131821427;
        public static int credit_state_amount_label = 2131821428;
        public static int credit_state_card_count_value = 2131821429;
        public static int credit_state_count_label = 2131821430;
        public static int credit_state_count_value = 2131821431;
        public static int credit_state_detail_view_button_label = 2131821432;
        /**
         * Each of the three states (minus, not_changed, plus) has a variant with parentheses and
         * one without. The six ids run 2131821433 to 2131821438 and alternate between the two
         * variants. Taking the wrong neighbour swaps the variant, not the state.
         */
        public static int credit_state_extra_value_minus = 2131821433;
        public static int credit_state_extra_value_minus_without_parenthesis = 2131821434;
        public static int credit_state_extra_value_not_changed = 2131821435;
        public static int credit_state_extra_value_not_changed_without_parenthesis = 2131821436;
        public static int credit_state_extra_value_plus = 2131821437;
        public static int credit_state_extra_value_plus_without_parenthesis = 2131821438;
        public static int credit_state_title = 2131821439;
        public static int credit_tooltip_days = 2131821440;
        public static int credit_tooltip_first = 2131821441;
        public static int currency_label = 2131821442;
        public static int currency_label_point = 2131821443;
        public static int custom_scheme_not_installed = 2131821444;
        public static int customer_center = 2131821445;
        public static int customer_center_business_hours = 2131821446;
        public static int customer_support_inquiry_button_label = 2131821447;
        public static int customer_support_list_item_faq = 2131821448;
        public static int customer_support_list_item_guide = 2131821449;
        public static int customer_support_list_item_notice = 2131821450;
        public static int customer_support_message = 2131821451;
        public static int customer_support_my_inquiry_history_button_label = 2131821452;
        public static int customer_support_notice_title = 2131821453;
        public static int customer_support_payco_service_center = 2131821454;
        public static int customer_support_payco_service_center_operating_time = 2131821455;
        public static int customer_support_payco_service_center_tel_number = 2131821456;
        public static int customer_support_title = 2131821457;
        public static int default_sharing_title = 2131821460;
        public static int default_web_client_id = 2131821461;
        public static int delete = 2131821463;
        public static int delete_all = 2131821464;
        public static int delivery_complete_message = 2131821465;
        public static int delivery_complete_to_master = 2131821466;
        public static int denial_receive = 2131821467;
        public static int deregister_cancel = 2131821468;
        public static int deregister_confirm = 2131821469;
        public static int detail_more_list = 2131821470;
        public static int detail_more_view = 2131821471;
        public static int detail_more_view_split = 2131821472;
        public static int device_checker_agreement_msg = 2131821473;
        public static int device_checker_auth_certification = 2131821474;
        public static int device_checker_fail_msg = 2131821475;
        public static int device_checker_service_name_home_widget = 2131821476;
        public static int device_checker_service_name_offline_payment = 2131821477;
        public static int device_checker_service_name_online_payment = 2131821478;
        public static int device_checker_service_name_point_charge = 2131821479;
        public static int device_checker_service_name_send_money = 2131821480;
        public static int device_checker_uuid_auth_certification_check_fail = 2131821481;
        public static int device_checker_uuid_auth_certification_fail = 2131821482;
        public static int device_checker_uuid_first_msg_offline = 2131821483;
        public static int device_checker_uuid_first_msg_point_charge = 2131821484;
        public static int device_checker_uuid_first_msg_sendmoney = 2131821485;
        public static int device_checker_uuid_first_title = 2131821486;
        public static int device_checker_uuid_register_fail_msg = 2131821487;
        public static int device_checker_uuid_second_msg = 2131821488;
        public static int device_checker_uuid_update_fail_msg = 2131821489;
        public static int direct_input = 2131821490;
        public static int disconnect = 2131821491;
        public static int discount = 2131821492;
        public static int discount_saving_label = 2131821493;
        public static int do_copy = 2131821494;
        public static int do_lost_reporting = 2131821495;
        public static int do_making_out = 2131821496;
        public static int do_publishing = 2131821497;
        public static int do_sendmoney = 2131821498;
        public static int do_update = 2131821499;
        public static int do_update_later = 2131821500;
        public static int do_you_need_a_traffic_card = 2131821501;
        public static int done = 2131821502;
        public static int dont_show_7_days = 2131821503;
        public static int down_text = 2131821504;
        public static int download_complete = 2131821505;
        public static int dynamicmenu_app_update_desc = 2131821507;
        public static int dynamicmenu_app_update_title = 2131821508;
        public static int easy_delete_error = 2131821509;
        public static int easy_passcode_fail = 2131821510;
        public static int easy_passcode_for_delete_fail = 2131821511;
        public static int easy_passcode_wrong = 2131821512;
        /**
         * The suffix here follows the name directly with no underscore and counts from 0. guide0
         * is 2131821513 and guide1 is 2131821514.
         */
        public static int easy_payment_all_list_deposit_waiting_guide0 = 2131821513;
        public static int easy_payment_all_list_deposit_waiting_guide1 = 2131821514;
        public static int easy_payment_edit_alias_message = 2131821515;
        public static int easy_payment_membership = 2131821516;
        public static int easy_payment_method = 2131821517;
        public static int easy_tmoney_error_network = 2131821518;
        public static int easy_tmoney_error_server = 2131821519;
        public static int easy_touch_payment_approve = 2131821520;
        public static int easy_touch_recognize_fail = 2131821521;
        public static int easypay_all_list = 2131821522;
        public static int easypay_edit_del_message = 2131821523;
        public static int easypay_edit_del_title = 2131821524;
        public static int easypay_edit_msg_applied_alias = 2131821525;
        public static int easypay_edit_msg_changed_alias = 2131821526;
        public static int easypay_edit_order_changed_message = 2131821527;
        public static int easypay_link_msg_no_add_tmoney_card_list = 2131821528;
        public static int easypay_msg_no_add_card_list = 2131821529;
        public static int easypay_msg_no_add_tmoney_card_list = 2131821530;
        public static int easypay_msg_no_trade_list = 2131821531;
        public static int easypay_msg_no_trade_list_period = 2131821532;
        public static int easypay_msg_no_trade_list_period_for_deposit_waiting = 2131821533;
        public static int easypay_msg_no_trade_list_period_for_purchase_decision = 2131821534;
        public static int easypay_msg_no_trade_list_tmoney = 2131821535;
        public static int easypay_msg_tmoney_usim_error = 2131821536;
        /**
         * The unsuffixed easypay_payment_footer_desc (2131821537) and easypay_payment_footer_desc0
         * (2131821538) are distinct identifiers. The 0 suffix does not mark the unsuffixed one as
         * an alias.
         */
        public static int easypay_payment_footer_desc = 2131821537;
        public static int easypay_payment_footer_desc0 = 2131821538;
        public static int easypay_recent_list = 2131821539;
        public static int easypay_sub_msg_no_add_card_list = 2131821540;
        public static int easypay_sub_msg_no_add_tmoney_card_list = 2131821541;
        public static int easypay_sub_msg_no_trade_list_period = 2131821542;
        public static int easypay_sub_msg_no_trade_list_period_for_purchase_decision = 2131821543;
        public static int edit = 2131821544;
        public static int edit_exchange_rate_control = 2131821545;
        public static int edit_order = 2131821546;
        public static int edit_past_info = 2131821547;
        public static int empty = 2131821549;
        public static int empty_error = 2131821550;
        public static int empty_favorite_message_1 = 2131821551;
        public static int empty_favorite_message_2 = 2131821552;
        /**
         * Numbered from 1 with no underscore before the digit. The three ids run 2131821553 to
         * 2131821555.
         */
        public static int empty_main_text1 = 2131821553;
        public static int empty_main_text2 = 2131821554;
        public static int empty_main_text3 = 2131821555;
        public static int empty_target_exchange_edit = 2131821556;
        public static int empty_today_exchange_edit = 2131821557;
        public static int encrypt = 2131821566;
        public static int enjoy_membership_easily = 2131821567;
        /**
         * Each error code here has four entries in the same order: left_button, message,
         * right_button, title. For 3190 they are 2131821569, 2131821570, 2131821571 and
         * 2131821572. The 3191, 7102 and 9902 groups follow at 2131821573, 2131821577 and
         * 2131821581. Look an entry up by its full name, since the code number alone does not
         * select a single id.
         */
        public static int error_code_3190_left_button = 2131821569;
        public static int error_code_3190_message = 2131821570;
        public static int error_code_3190_right_button = 2131821571;
        public static int error_code_3190_title = 2131821572;
        public static int error_code_3191_left_button = 2131821573;
        public static int error_code_3191_message = 2131821574;
        public static int error_code_3191_right_button = 2131821575;
        public static int error_code_3191_title = 2131821576;
        public static int error_code_7102_left_button = 2131821577;
        public static int error_code_7102_message = 2131821578;
        public static int error_code_7102_right_button = 2131821579;
        public static int error_code_7102_title = 2131821580;
        public static int error_code_9902_left_button = 2131821581;
        public static int error_code_9902_message = 2131821582;
        public static int error_code_9902_right_button = 2131821583;
        public static int error_code_9902_title = 2131821584;
        public static int error_message_for_communication = 2131821586;
        public static int error_msg = 2131821587;
        public static int error_with_agreement = 2131821588;
        public static int error_with_retry = 2131821589;
        public static int event_goto_link = 2131821590;
        public static int event_invalid_message = 2131821591;
        public static int event_invalid_title = 2131821592;
        public static int event_share = 2131821593;
        public static int exchange_rate_notice = 2131821595;
        public static int exchange_rate_notification_control = 2131821596;
        public static int exchange_rate_notification_inform = 2131821597;
        public static int exit = 2131821598;
        public static int exit_alert = 2131821599;
        public static int expected_invoice_date = 2131821600;
        public static int expired_today = 2131821601;
        public static int false_btn = 2131821608;
        public static int faq = 2131821609;
        public static int fast_apply_bottom_sheet_term_view = 2131821610;
        public static int fast_apply_card_item_date_remain = 2131821611;
        /**
         * Counts from 0, like the state_none_description pair. The two ids are 2131821612 and
         * 2131821613.
         */
        public static int fast_apply_empty_text_0 = 2131821612;
        public static int fast_apply_empty_text_1 = 2131821613;
        public static int fast_apply_result_top_text = 2131821614;
        public static int fds_idcard_enc_key = 2131821616;
        public static int female = 2131821617;
        public static int fido_fingerprint_able = 2131821618;
        public static int fido_fingerprint_change_biometric_setting_error_msg = 2131821619;
        public static int fido_fingerprint_change_biometric_setting_error_title = 2131821620;
        public static int fido_fingerprint_deregister_confirm_msg = 2131821621;
        public static int fido_fingerprint_deregister_confirm_msg_title = 2131821622;
        public static int fido_fingerprint_disable = 2131821623;
        public static int fido_fingerprint_error_fingerprint_error_canceled = 2131821624;
        public static int fido_fingerprint_error_fingerprint_error_lockout = 2131821625;
        public static int fido_fingerprint_error_fingerprint_error_timeout = 2131821626;
        public static int fido_fingerprint_error_fingerprint_not_recognized = 2131821627;
        public static int fido_fingerprint_error_fingerprint_not_recognized_too_fast = 2131821628;
        public static int fido_fingerprint_error_invalid_authentication_msg = 2131821629;
        public static int fido_fingerprint_error_invalid_authentication_title = 2131821630;
        public static int fido_fingerprint_error_network_message = 2131821631;
        public static int fido_fingerprint_error_network_title = 2131821632;
        /**
         * request_timeout_message (2131821633) and request_timeout_msg (2131821634) are separate
         * identifiers with near-identical names. The same holds for on_payment_error_message and
         * on_payment_error_msg (2131821643 and 2131821644). Keep each caller on the one it already
         * uses, since the two may hold different text.
         */
        public static int fido_fingerprint_error_request_timeout_message = 2131821633;
        public static int fido_fingerprint_error_request_timeout_msg = 2131821634;
        public static int fido_fingerprint_error_request_timeout_title = 2131821635;
        public static int fido_fingerprint_input_password = 2131821636;
        public static int fido_fingerprint_no_input_message = 2131821637;
        public static int fido_fingerprint_no_input_title = 2131821638;
        public static int fido_fingerprint_not_register_fingerprints_msg = 2131821639;
        public static int fido_fingerprint_not_register_fingerprints_title = 2131821640;
        public static int fido_fingerprint_not_supported_card = 2131821641;
        public static int fido_fingerprint_not_supported_device = 2131821642;
        public static int fido_fingerprint_on_payment_error_message = 2131821643;
        public static int fido_fingerprint_on_payment_error_msg = 2131821644;
        public static int fido_fingerprint_on_payment_error_title = 2131821645;
        public static int fido_fingerprint_on_payment_not_register_fingerprints_msg = 2131821646;
        public static int fido_fingerprint_on_payment_not_register_fingerprints_title = 2131821647;
        public static int fido_fingerprint_register_error_msg = 2131821648;
        public static int fido_fingerprint_settings_completed_msg = 2131821649;
        public static int fido_fingerprint_settings_device_changed_msg = 2131821650;
        public static int fido_fingerprint_settings_device_changed_title = 2131821651;
        public static int fido_fingerprint_settings_off_completed_msg = 2131821652;
        public static int fido_fingerprint_usage_settings_agreement_fail_msg = 2131821653;
        public static int fido_fingerprint_usage_settings_fail_msg = 2131821654;
        public static int fido_fingerprint_usage_settings_not_register_payment_pwd_msg = 2131821655;
        public static int fido_fingerprint_usage_settings_off_fail_msg = 2131821656;
        public static int filter = 2131821657;
        public static int finance_home_acc_close = 2131821658;
    }
}
