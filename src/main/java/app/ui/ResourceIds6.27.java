package app.ui;

// Holds resource identifier constants, including the string identifiers from my_* through payco_*.
public final class ResourceIds6 {
	/**
	 * Nested class named string, so callers write ResourceIds6.string.my_info. The fields are
	 * static but not final, so none of them is a compile-time constant. They cannot be used as
	 * switch case labels, and every read fetches the current field value rather than a copy fixed
	 * into the caller.
	 */
	public static final class string {
		/**
		 * Values climb by one in the same order as the field names sort, starting at 2131823086
		 * here. The run is not gapless, so never derive one identifier from another by adding an
		 * offset. Look each one up by its field name.
		 */
		public static int my_changable_coupon = 2131823086;
		public static int my_company_mealticket_button = 2131823087;
		public static int my_company_transport_button = 2131823088;
		public static int my_company_welfare_button = 2131823089;
		public static int my_coupon_d_day = 2131823090;
		public static int my_coupon_d_day_expired = 2131823091;
		public static int my_coupon_option_button = 2131823092;
		public static int my_error_page_button = 2131823093;
		public static int my_error_page_message = 2131823094;
		public static int my_error_page_title = 2131823095;
		public static int my_finance_manage_chevron_label = 2131823096;
		public static int my_finance_manage_label = 2131823097;
		public static int my_finance_payment_go_report = 2131823098;
		public static int my_finance_payment_label = 2131823099;
		public static int my_finance_product_chevron_label = 2131823100;
		public static int my_finance_product_label = 2131823101;
		public static int my_finance_sendmoney_chevron_label = 2131823102;
		public static int my_finance_sendmoney_label = 2131823103;
		public static int my_finance_title = 2131823104;
		public static int my_home_appbar = 2131823105;
		public static int my_home_logout = 2131823106;
		public static int my_home_refresh = 2131823107;
		public static int my_info = 2131823108;
		public static int my_info_mystamp = 2131823109;
		public static int my_info_register_promotion = 2131823110;
		public static int my_life_gift_chevron_label = 2131823111;
		public static int my_life_gift_label = 2131823112;
		public static int my_life_order_chevron_label = 2131823113;
		public static int my_life_order_label = 2131823114;
		public static int my_life_reward_label = 2131823115;
		public static int my_life_service_payment_value = 2131823116;
		public static int my_life_service_title_coupon = 2131823117;
		public static int my_life_service_title_document = 2131823118;
		public static int my_life_service_title_gift = 2131823119;
		public static int my_life_service_title_membership = 2131823120;
		public static int my_life_service_title_payment = 2131823121;
		public static int my_life_service_value = 2131823122;
		public static int my_life_title = 2131823123;
		public static int my_location = 2131823124;
		public static int my_location_label = 2131823125;
		public static int my_point_area_first_default = 2131823126;
		public static int my_point_area_second_default = 2131823127;
		public static int my_point_area_third_default = 2131823128;
		public static int my_reward_benefit = 2131823129;
		public static int my_reward_payment_info_value = 2131823130;
		public static int my_service_alliance_label = 2131823131;
		public static int my_service_empty = 2131823132;
		public static int my_service_gift_label = 2131823133;
		public static int my_service_order_label = 2131823134;
		public static int my_service_payment_label = 2131823135;
		public static int my_service_save_label = 2131823136;
		public static int my_service_sendmoney_label = 2131823137;
		public static int my_service_title = 2131823138;
		public static int my_shortcut_company = 2131823139;
		public static int my_shortcut_coupon_register = 2131823140;
		public static int my_shortcut_password = 2131823141;
		public static int my_shortcut_receipt = 2131823142;
		public static int my_shortcut_service_center = 2131823143;
		public static int my_stamp_empty_desc_1 = 2131823144;
		public static int my_stamp_empty_desc_2 = 2131823145;
		public static int my_target_exchange_rate = 2131823146;
		public static int my_total_count = 2131823147;
		public static int my_vip_message = 2131823148;
		/**
		 * Short names such as name, next, no, none and password live in the same namespace as the
		 * prefixed groups. A new entry must not reuse one of these names, because a duplicate
		 * field name in this class will not compile.
		 */
		public static int name = 2131823149;
		public static int name_confirm = 2131823150;
		public static int national_secretary = 2131823151;
		public static int national_secretary_cancel_finished = 2131823152;
		public static int national_secretary_cancel_subtitle = 2131823153;
		public static int national_secretary_cancel_title = 2131823154;
		public static int national_secretary_guide = 2131823155;
		public static int national_secretary_manage = 2131823156;
		public static int national_secretary_no_alarm = 2131823157;
		public static int national_secretary_not_registered = 2131823158;
		public static int national_secretary_register_app_bar_title = 2131823159;
		public static int national_secretary_register_button_label = 2131823160;
		public static int national_secretary_register_finished = 2131823161;
		public static int national_secretary_register_subtitle = 2131823162;
		public static int national_secretary_register_title = 2131823163;
		public static int national_secretary_select_all = 2131823164;
		/**
		 * The value jumps from 2131823164 to 2131823166, skipping 2131823165. Code that iterates
		 * or range-checks these values must not assume every integer in between belongs to a field
		 * here.
		 */
		public static int near_store_gps_off_desc = 2131823166;
		public static int near_store_gps_off_title = 2131823167;
		public static int need_issuance_account = 2131823168;
		public static int need_registered_account = 2131823169;
		public static int network_not_connect_error = 2131823170;
		public static int network_protocol_error = 2131823171;
		public static int network_state_not_available = 2131823172;
		public static int never_view = 2131823173;
		public static int news_msg_no_list = 2131823174;
		public static int next = 2131823175;
		public static int nfc_touch = 2131823176;
		public static int no = 2131823177;
		public static int no_card_registered = 2131823178;
		public static int no_event = 2131823179;
		public static int no_item_cancel_point_item_1 = 2131823180;
		public static int no_item_cancel_point_item_2 = 2131823181;
		public static int no_notice_data = 2131823182;
		public static int no_option_case = 2131823183;
		public static int no_payment_account1 = 2131823184;
		public static int no_payment_account2 = 2131823185;
		public static int no_register_canel = 2131823186;
		public static int no_search_result = 2131823187;
		public static int no_shop_list = 2131823188;
		public static int no_usage_message = 2131823189;
		public static int none = 2131823190;
		public static int not_agree = 2131823191;
		public static int not_enough_point = 2131823192;
		public static int not_exist_issuance_card = 2131823193;
		public static int not_issuance_card = 2131823194;
		public static int not_save = 2131823195;
		/**
		 * Two more gaps sit on either side of this entry: not_save is 2131823195 and noti_talk is
		 * 2131823197, then the next entry jumps to 2131823200. The gaps have no meaning in this
		 * class; only the listed values are valid identifiers.
		 */
		public static int noti_talk = 2131823197;
		public static int notification_setting_activity_title = 2131823200;
		public static int now_encrypting = 2131823201;
		public static int npki_cert_copy_cert_guide = 2131823202;
		public static int npki_cert_copy_cert_guide_detail_btn = 2131823203;
		public static int npki_cert_guide = 2131823204;
		public static int npki_cert_input_pw = 2131823205;
		public static int npki_cert_load_cert_list_error = 2131823206;
		public static int npki_cert_not_exist_cert = 2131823207;
		public static int npki_cert_title = 2131823208;
		public static int number_keypad_request_fail = 2131823209;
		public static int number_keypad_resident_number_title = 2131823210;
		/**
		 * The ocb_* entries skip 2131823211 before this line and 2131823220 between the offline
		 * and online notice groups. Index suffixes such as notice0 to notice5 are part of the
		 * field name only, and the numeric values do not encode them.
		 */
		public static int ocb_membership_detail_noti = 2131823212;
		public static int ocb_offline_payment_desc = 2131823213;
		/**
		 * The offline notices run notice0 through notice5 at consecutive values 2131823214 to
		 * 2131823219. The online set at 137 stops at notice4. A loop that builds field names from
		 * an index must use each group's own upper bound.
		 */
		public static int ocb_offline_payment_notice0 = 2131823214;
		public static int ocb_offline_payment_notice1 = 2131823215;
		public static int ocb_offline_payment_notice2 = 2131823216;
		public static int ocb_offline_payment_notice3 = 2131823217;
		public static int ocb_offline_payment_notice4 = 2131823218;
		public static int ocb_offline_payment_notice5 = 2131823219;
		public static int ocb_online_payment_desc = 2131823221;
		public static int ocb_online_payment_notice0 = 2131823222;
		public static int ocb_online_payment_notice1 = 2131823223;
		public static int ocb_online_payment_notice2 = 2131823224;
		public static int ocb_online_payment_notice3 = 2131823225;
		public static int ocb_online_payment_notice4 = 2131823226;
		public static int occur_error = 2131823227;
		public static int ocr_env_error = 2131823228;
		public static int offline_aid_payco = 2131823229;
		public static int offline_aid_payco_desc = 2131823230;
		public static int offline_aid_ppse = 2131823231;
		public static int offline_aid_ppse_desc = 2131823232;
		public static int offline_aid_sspay_desc = 2131823233;
		public static int offline_aid_vts = 2131823234;
		public static int offline_aid_vts_desc = 2131823235;
		public static int offline_coupon_use_complete_message = 2131823236;
		public static int offline_coupon_use_complete_message_sub = 2131823237;
		public static int offline_coupon_use_invalid_message = 2131823238;
		public static int offline_coupon_use_invalid_message_sub = 2131823239;
		public static int offline_coupon_use_overtime_message = 2131823240;
		public static int offline_coupon_use_overtime_message_sub = 2131823241;
		public static int offline_coupon_use_overtime_message_sub_2 = 2131823242;
		public static int offline_hce_desc = 2131823243;
		public static int offline_keyguard_guide_alert_title = 2131823244;
		public static int offline_payment = 2131823245;
		public static int offline_payment_account_balance_info = 2131823246;
		public static int offline_payment_add_membership_description = 2131823247;
		public static int offline_payment_all_card_title = 2131823248;
		public static int offline_payment_alliance_logo_description = 2131823249;
		public static int offline_payment_barcode_available_description = 2131823250;
		public static int offline_payment_barcode_disable_description = 2131823251;
		public static int offline_payment_barcode_need_auth_description = 2131823252;
		public static int offline_payment_barcode_no_point_description = 2131823253;
		public static int offline_payment_barcode_refresh_description = 2131823254;
		public static int offline_payment_barcode_timer_description = 2131823255;
		public static int offline_payment_barcode_zoom = 2131823256;
		public static int offline_payment_bottomsheet_common_error_message = 2131823257;
		public static int offline_payment_bottomsheet_common_error_title = 2131823258;
		public static int offline_payment_cancel = 2131823259;
		public static int offline_payment_cancel_barcode_menu_title = 2131823260;
		public static int offline_payment_cancel_complete_main_msg = 2131823261;
		public static int offline_payment_cancel_complete_sub_msg = 2131823262;
		public static int offline_payment_cancel_main_barcode_msg_1 = 2131823263;
		public static int offline_payment_cancel_main_barcode_msg_2 = 2131823264;
		public static int offline_payment_cancel_main_nfc_msg = 2131823265;
		public static int offline_payment_cancel_nfc_menu_title = 2131823266;
		public static int offline_payment_cancel_payment_guide_button_text = 2131823267;
		public static int offline_payment_cancel_payment_guide_text_1 = 2131823268;
		public static int offline_payment_cancel_payment_guide_text_2 = 2131823269;
		public static int offline_payment_coupon_empty_error_message = 2131823270;
		public static int offline_payment_coupon_empty_error_title = 2131823271;
		public static int offline_payment_disable_meal_ticket_text = 2131823272;
		public static int offline_payment_easy_payment_setting_description = 2131823273;
		public static int offline_payment_easy_payment_setting_guide_1 = 2131823274;
		public static int offline_payment_easy_payment_setting_guide_2 = 2131823275;
		public static int offline_payment_easy_payment_setting_guide_3 = 2131823276;
		public static int offline_payment_easy_payment_setting_guide_4 = 2131823277;
		public static int offline_payment_easy_payment_setting_title = 2131823278;
		public static int offline_payment_fail_msg = 2131823279;
		public static int offline_payment_fist_pay_ready_title = 2131823280;
		public static int offline_payment_infinity_stack = 2131823281;
		public static int offline_payment_invalid_keypad_msg = 2131823282;
		public static int offline_payment_issuance_point_card_notice_description = 2131823283;
		public static int offline_payment_loading_description = 2131823284;
		public static int offline_payment_lock_user_msg = 2131823285;
		public static int offline_payment_main_nfc_msg = 2131823286;
		public static int offline_payment_main_nfc_sub_msg = 2131823287;
		public static int offline_payment_main_timeout = 2131823288;
		public static int offline_payment_member_common_error_message = 2131823289;
		public static int offline_payment_member_common_error_title = 2131823290;
		public static int offline_payment_member_disable_error_message = 2131823291;
		public static int offline_payment_member_disable_error_title = 2131823292;
		public static int offline_payment_membership_auth_error_delete = 2131823293;
		public static int offline_payment_membership_auth_error_delete_description = 2131823294;
		public static int offline_payment_membership_auth_error_title = 2131823295;
		public static int offline_payment_membership_coupon = 2131823296;
		public static int offline_payment_membership_empty_error_message = 2131823297;
		public static int offline_payment_membership_empty_error_title = 2131823298;
		public static int offline_payment_more_info_faq = 2131823299;
		public static int offline_payment_more_info_find_store = 2131823300;
		public static int offline_payment_more_info_history = 2131823301;
		public static int offline_payment_more_info_no_auth_setting = 2131823302;
		public static int offline_payment_more_info_setting = 2131823303;
		public static int offline_payment_more_info_shake_mode = 2131823304;
		public static int offline_payment_more_info_use_guide = 2131823305;
		public static int offline_payment_network_error_message = 2131823306;
		public static int offline_payment_network_error_title = 2131823307;
		public static int offline_payment_nfc_available_description = 2131823308;
		public static int offline_payment_no_auth_setting_description = 2131823309;
		public static int offline_payment_no_auth_setting_message = 2131823310;
		public static int offline_payment_no_auth_setting_negative_button_label = 2131823311;
		public static int offline_payment_no_auth_setting_positive_button_label = 2131823312;
		public static int offline_payment_no_auth_setting_title = 2131823313;
		public static int offline_payment_no_card = 2131823314;
		public static int offline_payment_no_point_error_1 = 2131823315;
		public static int offline_payment_no_point_error_2 = 2131823316;
		public static int offline_payment_no_view_description = 2131823317;
		public static int offline_payment_pay = 2131823318;
		public static int offline_payment_pay_barcode = 2131823319;
		public static int offline_payment_pay_barcode_and_nfc_button = 2131823320;
		public static int offline_payment_pay_barcode_button = 2131823321;
		public static int offline_payment_pay_barcode_show_barcode_msg_new = 2131823322;
		public static int offline_payment_pay_barcode_show_nfc_msg_new = 2131823323;
		public static int offline_payment_pay_cancel_info_message_1 = 2131823324;
		public static int offline_payment_pay_cancel_info_message_2 = 2131823325;
		public static int offline_payment_pay_cancel_info_title = 2131823326;
		public static int offline_payment_pay_complete_main_msg = 2131823327;
		public static int offline_payment_pay_complete_sub_msg = 2131823328;
		public static int offline_payment_pay_qr_scan_button = 2131823329;
		public static int offline_payment_pay_timeout_main_msg = 2131823330;
		public static int offline_payment_pay_timeout_sub_msg_2 = 2131823331;
		public static int offline_payment_pay_visa = 2131823332;
		public static int offline_payment_pay_visa_card_prefix = 2131823333;
		public static int offline_payment_pay_visa_virtual_card_number = 2131823334;
		public static int offline_payment_permission_button = 2131823335;
		public static int offline_payment_permission_description = 2131823336;
		public static int offline_payment_permission_title = 2131823337;
		public static int offline_payment_point_close_notice_description = 2131823338;
		public static int offline_payment_point_hide_point_button_description = 2131823339;
		public static int offline_payment_point_hide_point_status_description = 2131823340;
		public static int offline_payment_point_hide_point_text = 2131823341;
		public static int offline_payment_point_show_point_button_description = 2131823342;
		public static int offline_payment_point_show_point_status_description = 2131823343;
		public static int offline_payment_pos = 2131823344;
		public static int offline_payment_pw_title = 2131823345;
		public static int offline_payment_refresh_barcode_text = 2131823346;
		public static int offline_payment_registration_coupon_text = 2131823347;
		public static int offline_payment_registration_membership_text = 2131823348;
		public static int offline_payment_shortcut_app_bar = 2131823349;
		public static int offline_payment_shortcut_setting_title = 2131823350;
		public static int offline_payment_shortcut_single_select = 2131823351;
		public static int offline_payment_shortcut_update = 2131823352;
		public static int offline_payment_shortcut_widget_select_alert = 2131823353;
		public static int offline_payment_text_page_indicator = 2131823354;
		public static int offline_payment_title = 2131823355;
		public static int offline_payment_title_skin = 2131823356;
		public static int offline_payment_title_transparency = 2131823357;
		public static int offline_payment_two_touch_shortcut_guide_msg = 2131823358;
		public static int offline_payment_unset_device_secure_error_title = 2131823359;
		public static int offline_payment_unset_device_secure_error_title_2 = 2131823360;
		public static int offline_payment_widget_launcher_name = 2131823361;
		public static int offline_payment_widget_select = 2131823362;
		public static int offline_payment_widget_setting = 2131823363;
		public static int offline_store_distance_kilometer = 2131823364;
		public static int offline_store_distance_meter = 2131823365;
		public static int offline_store_gps_setting = 2131823366;
		/**
		 * Gap: offline_store_gps_setting is 2131823366 and on_block is 2131823368.
		 */
		public static int on_block = 2131823368;
		public static int on_use = 2131823369;
		public static int onda_taxi_bridge_title = 2131823370;
		public static int onda_taxi_bridge_under_14 = 2131823371;
		public static int onda_taxi_footer = 2131823372;
		public static int online_all_store = 2131823374;
		public static int online_coupon_desc0 = 2131823375;
		public static int online_coupon_desc1 = 2131823376;
		public static int online_payment_add_card = 2131823379;
		public static int online_payment_add_card_main_title = 2131823380;
		public static int online_payment_add_card_main_title_for_cardauth = 2131823381;
		public static int online_payment_add_card_sub_title = 2131823382;
		public static int online_payment_agreement_all_confirm_msg = 2131823383;
		public static int online_payment_agreement_all_msg = 2131823384;
		public static int online_payment_amt = 2131823385;
		/**
		 * The digits in these names are part of the identifier text. They are not related to the
		 * field's value: 1036 maps to 2131823386 and 1037 to 2131823387.
		 */
		public static int online_payment_ars_error_1036 = 2131823386;
		public static int online_payment_ars_error_1037 = 2131823387;
		public static int online_payment_auth_certi_check_fail = 2131823388;
		public static int online_payment_auth_certi_fail = 2131823389;
		public static int online_payment_cancel_msg = 2131823390;
		public static int online_payment_change_method = 2131823391;
		public static int online_payment_content_select_method_desc = 2131823392;
		public static int online_payment_do = 2131823393;
		public static int online_payment_do_ars_auth_complete_fail = 2131823394;
		public static int online_payment_do_ars_call_fail = 2131823395;
		public static int online_payment_do_fail = 2131823396;
		public static int online_payment_do_register_paymentmethod = 2131823397;
		public static int online_payment_expire_period_lock_msg = 2131823398;
		public static int online_payment_expired_msg_1 = 2131823399;
		public static int online_payment_expired_msg_2 = 2131823400;
		public static int online_payment_expired_msg_3 = 2131823401;
		public static int online_payment_get_ordersheet_fail_msg = 2131823402;
		public static int online_payment_guide_msg = 2131823403;
		public static int online_payment_method_register_for_pay_msg = 2131823404;
		public static int online_payment_method_safety_lock_desc = 2131823405;
		public static int online_payment_not_agreement_confirm = 2131823406;
		public static int online_payment_order_no = 2131823407;
		public static int online_payment_product_name = 2131823408;
		public static int online_payment_report = 2131823409;
		public static int online_payment_report_do = 2131823410;
		public static int online_payment_report_main_callcenter = 2131823411;
		public static int online_payment_report_main_complete_title_msg = 2131823412;
		public static int online_payment_report_main_fail_msg = 2131823413;
		public static int online_payment_report_main_msg_1 = 2131823414;
		public static int online_payment_report_main_msg_2 = 2131823415;
		public static int online_payment_report_msg_1 = 2131823416;
		public static int online_payment_report_msg_2 = 2131823417;
		public static int online_payment_report_msg_3 = 2131823418;
		public static int online_payment_request_complete_msg = 2131823419;
		public static int online_payment_request_date = 2131823420;
		public static int online_payment_safety_lock_acc = 2131823421;
		public static int online_payment_safety_lock_desc = 2131823422;
		public static int online_payment_safety_lock_desc_large = 2131823423;
		public static int online_payment_safety_lock_desc_sub = 2131823424;
		public static int online_payment_safety_lock_desc_sub_large = 2131823425;
		public static int online_payment_safety_lock_msg = 2131823426;
		public static int online_payment_safety_lock_title = 2131823427;
		public static int online_payment_select_payment_method_ordersheet_exist = 2131823428;
		public static int online_payment_select_payment_method_ordersheet_exist_for_cardauth = 2131823429;
		public static int online_payment_select_payment_method_ordersheet_no = 2131823430;
		public static int online_payment_service_name = 2131823431;
		public static int online_payment_uuid_first_msg = 2131823432;
		public static int online_paymentexpire_period_lock_desc = 2131823433;
		public static int order_sheet_box_info0 = 2131823434;
		public static int order_sheet_box_info1 = 2131823435;
		public static int order_sheet_box_info2 = 2131823436;
		/**
		 * The value jumps from 2131823436 to 2131823439, so order_sheet_box_info stops at info2 in
		 * this class.
		 */
		public static int other_membership_list = 2131823439;
		public static int otp_btn_text_in_auth = 2131823440;
		public static int otp_cert_no_title = 2131823441;
		public static int otp_error_retry_message = 2131823442;
		public static int otp_gen_otp_code_err = 2131823443;
		public static int otp_join_description = 2131823444;
		public static int otp_join_title = 2131823445;
		public static int otp_reset_button = 2131823446;
		public static int otp_reset_description = 2131823447;
		public static int otp_reset_input_count_already_used_otp_code = 2131823448;
		public static int otp_reset_input_count_already_used_otp_code_message = 2131823449;
		public static int otp_reset_input_count_api_error = 2131823450;
		public static int otp_reset_input_count_invalid_serial_no = 2131823451;
		public static int otp_reset_input_count_invalid_serial_no_message = 2131823452;
		public static int otp_reset_input_count_success = 2131823453;
		public static int otp_reset_input_count_unregistered_user = 2131823454;
		public static int otp_reset_input_count_unregistered_user_message = 2131823455;
		public static int otp_reset_title = 2131823456;
		public static int otp_serial_no_desc = 2131823457;
		public static int otp_timeout_err = 2131823458;
		public static int overseas_korean_won_payment = 2131823459;
		public static int overseas_korean_won_payment_caption = 2131823460;
		public static int overseas_payment_block_message = 2131823461;
		public static int overseas_payment_block_title = 2131823462;
		public static int overseas_payment_unblock_message = 2131823463;
		public static int overseas_payment_unblock_title = 2131823464;
		public static int pager_indicator_label = 2131823465;
		/**
		 * Gaps cluster from here to the payco entries: 2131823466, 2131823469 to 2131823472,
		 * 2131823474, 2131823479 to 2131823482, 2131823484, 2131823496 and 2131823497 have no
		 * field.
		 */
		public static int passcode_mismatch_message_count = 2131823467;
		public static int password = 2131823468;
		public static int password_modify_complete = 2131823473;
		public static int past_gift = 2131823475;
		public static int past_gift_guidance = 2131823476;
		public static int past_gift_message = 2131823477;
		public static int past_gift_title = 2131823478;
		/**
		 * This holder ends with the payco_* prefix. Names that sort before my_ or after
		 * payco_certification_account_auth_title are not declared here, so look those up in their
		 * own holder class, not in this one.
		 */
		public static int payco = 2131823483;
		/**
		 * The payco_app_bar_*_description entries take consecutive values from 2131823485 to
		 * 2131823495, but the block still sits inside the name-sorted sequence. Adding a new app
		 * bar entry must not break that sorted order, and the new value is whatever the resource
		 * table assigns, not 2131823496.
		 */
		public static int payco_app_bar_auto_saving_button_description = 2131823485;
		public static int payco_app_bar_back_button_description = 2131823486;
		public static int payco_app_bar_bell_button_description = 2131823487;
		public static int payco_app_bar_close_button_description = 2131823488;
		public static int payco_app_bar_coupon_button_description = 2131823489;
		public static int payco_app_bar_payco_description = 2131823490;
		public static int payco_app_bar_qr_code_button_description = 2131823491;
		public static int payco_app_bar_refresh_button_description = 2131823492;
		public static int payco_app_bar_search_button_description = 2131823493;
		public static int payco_app_bar_setting_button_description = 2131823494;
		public static int payco_app_bar_share_button_description = 2131823495;
		/**
		 * Gap: payco_app_bar_share_button_description is 2131823495 and this entry is 2131823498.
		 */
		public static int payco_card_del_msg_for_lost_card = 2131823498;
		public static int payco_certification = 2131823499;
		public static int payco_certification_account_auth_text = 2131823500;
		/**
		 * Last entry: 2131823501. Several entries come in numbered pairs, such as
		 * my_stamp_empty_desc_1 and _2 or offline_payment_no_point_error_1 and _2, and each half
		 * is a separate identifier. Renaming or removing one half leaves any code that still names
		 * it unable to compile against this class.
		 */
		public static int payco_certification_account_auth_title = 2131823501;
	}
}
