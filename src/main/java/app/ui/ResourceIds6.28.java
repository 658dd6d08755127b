package app.ui;

/**
 * Holder for int identifiers grouped by resource kind in nested classes. It is final, and the
 * shown code declares only static members, so nothing here needs an instance.
 */
public final class ResourceIds6 {

	/**
	 * Maps each string name to an int ID. Within this class the values rise strictly with the
	 * alphabetical order of the field names, so no two fields share an ID. They run from
	 * 2131823502 at the top to 2131823897 at the bottom. The fields are static but not final, so
	 * they are not compile-time constants. Code in other classes reads the current value at run
	 * time instead of a copy fixed when it was compiled. For the same reason, none of these fields
	 * can be used as a case label in a switch statement. Any code with access can also reassign a
	 * field, and later lookups through it then use the new number.
	 */
	public static final class string {
		/**
		 * Neighbouring names usually differ by exactly one: this field is 2131823502 and the next
		 * is 2131823503. Still, the values are not one unbroken run, because several gaps appear
		 * further down. Derive no ID by adding an offset to another unless both fields sit in the
		 * same unbroken run.
		 */
		public static int payco_certification_account_info = 2131823502;
		public static int payco_certification_account_info_description = 2131823503;
		public static int payco_certification_account_input_text = 2131823504;
		public static int payco_certification_already_certificate_message = 2131823505;
		public static int payco_certification_already_certificate_title = 2131823506;
		public static int payco_certification_auth_account_verify_auth = 2131823507;
		public static int payco_certification_auth_account_verify_number_no_match_message = 2131823508;
		public static int payco_certification_auth_account_verify_number_no_match_title = 2131823509;
		public static int payco_certification_auth_input_number = 2131823510;
		public static int payco_certification_auth_input_number_description = 2131823511;
		public static int payco_certification_auth_input_number_guide_message = 2131823512;
		public static int payco_certification_auth_method_description = 2131823513;
		/**
		 * The three numbered guide message fields run 2131823514, 2131823515 and 2131823516,
		 * followed at once by the guide title at 2131823517. So the numbered suffix of these names
		 * matches the ID order only for suffixes 1 to 3.
		 */
		public static int payco_certification_auth_number_confirm_guide_message_1 = 2131823514;
		public static int payco_certification_auth_number_confirm_guide_message_2 = 2131823515;
		public static int payco_certification_auth_number_confirm_guide_message_3 = 2131823516;
		public static int payco_certification_auth_number_confirm_guide_title = 2131823517;
		public static int payco_certification_auth_number_confirm_guide_title_collapse_description = 2131823518;
		public static int payco_certification_auth_number_confirm_guide_title_expand_description = 2131823519;
		public static int payco_certification_auth_result_message = 2131823520;
		public static int payco_certification_auth_result_title = 2131823521;
		public static int payco_certification_call_auth_message = 2131823522;
		public static int payco_certification_call_auth_request_ip_title = 2131823523;
		public static int payco_certification_call_auth_term_link_description = 2131823524;
		public static int payco_certification_call_auth_term_title = 2131823525;
		public static int payco_certification_call_auth_title = 2131823526;
		public static int payco_certification_call_auth_title_2 = 2131823527;
		public static int payco_certification_call_auth_type_title = 2131823528;
		public static int payco_certification_call_auth_valid_date_title = 2131823529;
		public static int payco_certification_customer_service_text = 2131823530;
		public static int payco_certification_customer_service_text_description = 2131823531;
		public static int payco_certification_delete = 2131823532;
		public static int payco_certification_detail_see_text = 2131823533;
		public static int payco_certification_disable_popup_one_month_text = 2131823534;
		public static int payco_certification_display_line_description = 2131823535;
		public static int payco_certification_do_sign = 2131823536;
		public static int payco_certification_expired_date_type_3 = 2131823537;
		public static int payco_certification_fido_error_message = 2131823538;
		public static int payco_certification_fido_error_title = 2131823539;
		public static int payco_certification_fido_key_error_message = 2131823540;
		public static int payco_certification_fido_key_error_title = 2131823541;
		public static int payco_certification_history_all = 2131823542;
		public static int payco_certification_history_certificate = 2131823543;
		public static int payco_certification_history_sign = 2131823544;
		public static int payco_certification_info_description = 2131823545;
		public static int payco_certification_invalid_certificate_title = 2131823546;
		public static int payco_certification_invalid_certification_message = 2131823547;
		public static int payco_certification_issuance_button_text = 2131823548;
		public static int payco_certification_issuance_proccess_message = 2131823549;
		public static int payco_certification_issuance_terms_guide_title = 2131823550;
		public static int payco_certification_issue_button = 2131823551;
		public static int payco_certification_issue_error = 2131823552;
		public static int payco_certification_issue_history = 2131823553;
		public static int payco_certification_issue_result_title = 2131823554;
		public static int payco_certification_local_auth_password_error = 2131823555;
		public static int payco_certification_local_auth_password_error_title = 2131823556;
		public static int payco_certification_local_password_guide_text = 2131823557;
		public static int payco_certification_local_password_title_retype = 2131823558;
		public static int payco_certification_local_password_title_type = 2131823559;
		public static int payco_certification_local_regist_password_error_message = 2131823560;
		public static int payco_certification_local_regist_password_error_title = 2131823561;
		public static int payco_certification_main_advertisement_description = 2131823562;
		public static int payco_certification_main_banner_description = 2131823563;
		/**
		 * The fifth info message fields 1 to 3 hold 2131823564 to 2131823566 with no break. The
		 * next value, 2131823567, is the fifth info title, not a fourth message.
		 */
		public static int payco_certification_main_fifth_info_message_1 = 2131823564;
		public static int payco_certification_main_fifth_info_message_2 = 2131823565;
		public static int payco_certification_main_fifth_info_message_3 = 2131823566;
		public static int payco_certification_main_fifth_info_title = 2131823567;
		public static int payco_certification_main_first_info_title = 2131823568;
		public static int payco_certification_main_first_info_title_description = 2131823569;
		public static int payco_certification_main_forth_info_message = 2131823570;
		public static int payco_certification_main_forth_info_title = 2131823571;
		public static int payco_certification_main_second_info_message = 2131823572;
		public static int payco_certification_main_second_info_title = 2131823573;
		public static int payco_certification_main_third_info_message = 2131823574;
		public static int payco_certification_main_third_info_title = 2131823575;
		public static int payco_certification_management = 2131823576;
		public static int payco_certification_modify_account_description = 2131823577;
		public static int payco_certification_month = 2131823578;
		public static int payco_certification_my_account_empty_error_message = 2131823579;
		public static int payco_certification_my_account_empty_error_title = 2131823580;
		public static int payco_certification_need_notification_message = 2131823581;
		public static int payco_certification_need_notification_title = 2131823582;
		public static int payco_certification_need_re_issue_status_message = 2131823583;
		public static int payco_certification_need_refresh_status_message = 2131823584;
		public static int payco_certification_need_upgrade_status_message = 2131823585;
		public static int payco_certification_no_cert_issue_button = 2131823586;
		public static int payco_certification_no_cert_request_auth_message = 2131823587;
		public static int payco_certification_no_exist_usim_message = 2131823588;
		public static int payco_certification_normal_status_message = 2131823589;
		public static int payco_certification_not_display_line_description = 2131823590;
		public static int payco_certification_os_version_error_message = 2131823591;
		public static int payco_certification_password_revoke_title = 2131823592;
		public static int payco_certification_pattern_description = 2131823593;
		public static int payco_certification_pattern_re_draw_button = 2131823594;
		public static int payco_certification_pattern_select_cell_message = 2131823595;
		public static int payco_certification_payment_register_account_select_auth = 2131823596;
		public static int payco_certification_payment_register_need_issuance_certification_button_message = 2131823597;
		public static int payco_certification_payment_register_need_issuance_certification_message = 2131823598;
		public static int payco_certification_regist_fido_error_message = 2131823599;
		public static int payco_certification_regist_fido_error_title = 2131823600;
		public static int payco_certification_regist_no_use_fido = 2131823601;
		public static int payco_certification_regist_use_local_fido_message = 2131823602;
		public static int payco_certification_regist_use_local_fido_title = 2131823603;
		public static int payco_certification_reissue_button = 2131823604;
		public static int payco_certification_remain_date_text = 2131823605;
		public static int payco_certification_renew_button = 2131823606;
		public static int payco_certification_renew_dialog_dday_title = 2131823607;
		public static int payco_certification_renew_dialog_message = 2131823608;
		public static int payco_certification_renew_dialog_title = 2131823609;
		public static int payco_certification_revoke_certificate_message = 2131823610;
		public static int payco_certification_revoke_certificate_title = 2131823611;
		public static int payco_certification_revoke_certification_success_message = 2131823612;
		public static int payco_certification_revoke_certification_success_title = 2131823613;
		public static int payco_certification_revoke_description = 2131823614;
		public static int payco_certification_revoke_error = 2131823615;
		public static int payco_certification_select_bank = 2131823616;
		public static int payco_certification_short_pattern_alert_message = 2131823617;
		public static int payco_certification_short_pattern_alert_title = 2131823618;
		public static int payco_certification_sign_error = 2131823619;
		public static int payco_certification_sign_history = 2131823620;
		public static int payco_certification_sign_request = 2131823621;
		public static int payco_certification_sign_use_local_fido_message = 2131823622;
		public static int payco_certification_sign_use_local_fido_title = 2131823623;
		public static int payco_certification_use_emulator_message = 2131823624;
		public static int payco_certification_use_history_issue_error_title = 2131823625;
		public static int payco_certification_use_history_sign_error_title = 2131823626;
		public static int payco_certification_use_history_text = 2131823627;
		public static int payco_certification_use_history_text_description = 2131823628;
		public static int payco_certification_use_history_title = 2131823629;
		public static int payco_certification_use_local_password_guide_text = 2131823630;
		public static int payco_certification_use_term_text = 2131823631;
		public static int payco_certification_use_term_text_description = 2131823632;
		public static int payco_certification_usim_error_message = 2131823633;
		public static int payco_certification_usim_error_title = 2131823634;
		public static int payco_common_bridge_footer_content = 2131823635;
		public static int payco_common_bridge_footer_content_only_title = 2131823636;
		public static int payco_common_bridge_vip_bridge_footer_message = 2131823637;
		public static int payco_common_bridge_vip_bridge_footer_message_2 = 2131823638;
		public static int payco_common_bridge_vip_bridge_footer_title = 2131823639;
		public static int payco_common_bridge_vip_title = 2131823640;
		public static int payco_coupon_no_keyword_title = 2131823641;
		public static int payco_customer_center_call_number = 2131823642;
		/**
		 * Gap after this field: payco_error_server_nodata is 2131823643 and payco_guide_show_more
		 * is 2131823646, so 2131823644 and 2131823645 belong to no field here.
		 */
		public static int payco_error_server_nodata = 2131823643;
		public static int payco_guide_show_more = 2131823646;
		public static int payco_history = 2131823647;
		public static int payco_home_my_icon_guide_message_at_coupon = 2131823648;
		public static int payco_home_my_icon_guide_message_at_finance = 2131823649;
		public static int payco_home_my_icon_guide_message_at_life = 2131823650;
		public static int payco_home_my_icon_guide_message_at_payment = 2131823651;
		public static int payco_home_my_icon_guide_message_at_point = 2131823652;
		public static int payco_info_call_center = 2131823653;
		public static int payco_info_notice = 2131823654;
		/**
		 * Gap after this field: payco_info_use_guide is 2131823655 and the next field is
		 * 2131823657, so 2131823656 is skipped.
		 */
		public static int payco_info_use_guide = 2131823655;
		public static int payco_main_all_menu_acc_notice_title = 2131823657;
		public static int payco_main_all_menu_acc_update_menu_title = 2131823658;
		public static int payco_main_all_menu_recent_usage_title = 2131823659;
		public static int payco_main_coupon_agree_advertise_receive = 2131823660;
		public static int payco_main_coupon_receive_button_label = 2131823661;
		public static int payco_main_coupon_rejected_title_5 = 2131823662;
		public static int payco_main_family_service = 2131823663;
		public static int payco_main_finance_credit_grade_button_label = 2131823664;
		public static int payco_main_finance_my_data_button_description = 2131823665;
		public static int payco_main_finance_my_data_button_label = 2131823666;
		public static int payco_main_finance_section_title_finance_all_service = 2131823667;
		public static int payco_main_finance_section_title_finance_asset = 2131823668;
		public static int payco_main_finance_section_title_finance_extra_service = 2131823669;
		public static int payco_main_finance_section_title_finance_life = 2131823670;
		public static int payco_main_finance_section_title_finance_life_tip = 2131823671;
		public static int payco_main_finance_section_title_finance_market = 2131823672;
		public static int payco_main_finance_section_title_finance_product_mall = 2131823673;
		public static int payco_main_finance_section_title_my_finance = 2131823674;
		public static int payco_main_finance_section_title_recommend_product = 2131823675;
		public static int payco_main_finance_send_money_usage_history_button_label = 2131823676;
		public static int payco_main_life_all_menu_button_label = 2131823677;
		public static int payco_main_life_all_menu_collapse = 2131823678;
		public static int payco_main_life_all_menu_expand = 2131823679;
		public static int payco_main_more_section_asset_manager = 2131823680;
		public static int payco_main_more_section_certification = 2131823681;
		public static int payco_main_more_section_finance = 2131823682;
		public static int payco_main_more_section_life = 2131823683;
		public static int payco_main_more_section_payment = 2131823684;
		public static int payco_main_more_section_point = 2131823685;
		public static int payco_main_more_section_recent = 2131823686;
		public static int payco_main_more_section_send_money = 2131823687;
		public static int payco_main_more_section_travel = 2131823688;
		public static int payco_main_more_service_card_and_account = 2131823689;
		public static int payco_main_more_service_coupon = 2131823690;
		public static int payco_main_more_service_coupon_share_point_terms_personal_data = 2131823691;
		public static int payco_main_more_service_coupon_share_point_text = 2131823692;
		public static int payco_main_more_service_coupon_share_point_title = 2131823693;
		public static int payco_main_more_service_dashboard_point_card_banner_message = 2131823694;
		public static int payco_main_more_service_expect_reward_point_label = 2131823695;
		public static int payco_main_more_service_membership = 2131823696;
		public static int payco_main_more_service_next_month_saving_point_title = 2131823697;
		public static int payco_main_more_service_next_month_saving_point_title_old = 2131823698;
		public static int payco_main_more_service_notice_bubble_auto_charge = 2131823699;
		public static int payco_main_more_service_notice_bubble_welcome = 2131823700;
		public static int payco_main_more_service_point_dashboard_charge_label = 2131823701;
		public static int payco_main_more_service_point_dashboard_charge_point = 2131823702;
		public static int payco_main_more_service_point_dashboard_charging_account_default_label = 2131823703;
		public static int payco_main_more_service_point_dashboard_charging_account_default_label_for_point_reward = 2131823704;
		public static int payco_main_more_service_point_dashboard_reward_label = 2131823705;
		public static int payco_main_more_service_point_dashboard_reward_point = 2131823706;
		public static int payco_main_more_service_point_dashboard_waiting_point_label = 2131823707;
		public static int payco_main_more_service_see_detail_point = 2131823708;
		public static int payco_main_more_service_this_month_payment = 2131823709;
		public static int payco_main_payment_category_biz_welfare = 2131823710;
		public static int payco_main_payment_category_payco_payment = 2131823711;
		public static int payco_main_payment_category_payment = 2131823712;
		public static int payco_main_payment_category_qr_payment = 2131823713;
		public static int payco_main_payment_shortcut_widget_qr_code = 2131823714;
		public static int payco_main_point_acc_all_view = 2131823715;
		public static int payco_main_point_acc_all_view_paging = 2131823716;
		public static int payco_main_point_acc_charge_account = 2131823717;
		public static int payco_main_point_acc_discount_price = 2131823718;
		public static int payco_main_point_acc_discount_rate = 2131823719;
		public static int payco_main_point_acc_instagram_icon = 2131823720;
		public static int payco_main_point_acc_more_view_paging = 2131823721;
		public static int payco_main_point_acc_notice_panel_title = 2131823722;
		public static int payco_main_point_acc_payco_point_reward_label = 2131823723;
		public static int payco_main_point_acc_service_button_panel_title = 2131823724;
		public static int payco_main_point_acc_total_point = 2131823725;
		public static int payco_main_point_card_management_button_label = 2131823726;
		public static int payco_main_point_card_request = 2131823727;
		public static int payco_main_point_default_promotion_activity_title = 2131823728;
		public static int payco_main_point_event_list_title = 2131823729;
		public static int payco_main_point_feature_banner_indicator_label = 2131823730;
		public static int payco_main_point_info_view_linked_account_message = 2131823731;
		public static int payco_main_point_info_view_not_linked_account_message = 2131823732;
		public static int payco_main_point_info_view_not_linked_account_message_unformatted = 2131823733;
		public static int payco_main_point_near_by_benefit_label = 2131823734;
		public static int payco_main_point_offerwall_pridabex_bottom_sheet_dialog_content_list_1 = 2131823735;
		public static int payco_main_point_offerwall_pridabex_bottom_sheet_dialog_content_list_2 = 2131823736;
		public static int payco_main_point_offerwall_pridabex_bottom_sheet_dialog_content_title = 2131823737;
		public static int payco_main_point_offerwall_pridabex_getting_point_dialog_message = 2131823738;
		public static int payco_main_point_offerwall_pridabex_invalid_service_no_adult_message = 2131823739;
		public static int payco_main_point_offerwall_pridabex_invalid_service_title = 2131823740;
		public static int payco_main_point_offerwall_pridabex_title = 2131823741;
		public static int payco_main_point_offerwall_get_more_point = 2131823742;
		public static int payco_main_point_offerwall_how_to_play = 2131823743;
		public static int payco_main_point_offerwall_list_acc_content_description = 2131823744;
		public static int payco_main_point_offerwall_section_collapse = 2131823745;
		public static int payco_main_point_offerwall_section_expand = 2131823746;
		public static int payco_main_point_promotion_description = 2131823747;
		public static int payco_main_point_promotion_more_view = 2131823748;
		public static int payco_main_point_promotion_title = 2131823749;
		public static int payco_main_point_promotion_total_count = 2131823750;
		public static int payco_main_point_register_card = 2131823751;
		/**
		 * register_message_1 is 2131823752 and register_message_2 is 2131823753. The value after
		 * them, 2131823754, belongs to payco_main_point_reward_banner_title.
		 */
		public static int payco_main_point_register_message_1 = 2131823752;
		public static int payco_main_point_register_message_2 = 2131823753;
		public static int payco_main_point_reward_banner_title = 2131823754;
		public static int payco_main_point_see_button_label = 2131823755;
		public static int payco_main_point_sns_title = 2131823756;
		public static int payco_main_title_view_benefit_notification = 2131823757;
		public static int payco_main_title_view_campus_settings = 2131823758;
		public static int payco_main_title_view_coupon = 2131823759;
		public static int payco_main_title_view_membership = 2131823760;
		public static int payco_main_title_view_my = 2131823761;
		public static int payco_main_title_view_notification = 2131823762;
		public static int payco_main_title_view_payco_certification = 2131823763;
		public static int payco_main_title_view_received_coupon = 2131823764;
		public static int payco_main_title_view_search = 2131823765;
		public static int payco_main_title_view_settings = 2131823766;
		public static int payco_main_title_view_short_cut = 2131823767;
		public static int payco_main_title_view_wallet = 2131823768;
		public static int payco_main_v5_bottom_floating_popup_acc_label = 2131823769;
		public static int payco_main_v5_bottom_navigation_biz_welfare = 2131823770;
		public static int payco_main_v5_bottom_navigation_campus = 2131823771;
		public static int payco_main_v5_bottom_navigation_coupon = 2131823772;
		public static int payco_main_v5_bottom_navigation_finance = 2131823773;
		public static int payco_main_v5_bottom_navigation_life = 2131823774;
		public static int payco_main_v5_bottom_navigation_more_services = 2131823775;
		public static int payco_main_v5_bottom_navigation_payment = 2131823776;
		public static int payco_main_v5_bottom_navigation_point = 2131823777;
		/**
		 * Gap after this field: 2131823778 is followed by 2131823782, leaving 2131823779 to
		 * 2131823781 without a field in this class.
		 */
		public static int payco_main_v5_bottom_sheet_title = 2131823778;
		public static int payco_offline_payment_shake_mode_pay_button_label = 2131823782;
		/**
		 * Gap after this field: 2131823783 is followed by 2131823785, so 2131823784 is skipped.
		 */
		public static int payco_order_brand_id_not_found_error = 2131823783;
		public static int payco_order_eng_title = 2131823785;
		public static int payco_order_history_empty = 2131823786;
		public static int payco_order_history_go_reorder = 2131823787;
		public static int payco_order_history_state_approval = 2131823788;
		public static int payco_order_history_state_finished = 2131823789;
		public static int payco_order_history_state_receipt = 2131823790;
		public static int payco_order_history_title = 2131823791;
		public static int payco_order_main_fragment_title = 2131823792;
		public static int payco_order_main_pickup_title = 2131823793;
		public static int payco_order_main_qr_code_order = 2131823794;
		public static int payco_order_main_table_title = 2131823795;
		public static int payco_order_main_title = 2131823796;
		public static int payco_order_table_corp_title = 2131823797;
		public static int payco_order_table_qr_guide_text = 2131823798;
		public static int payco_order_table_set_camera_text = 2131823799;
		/**
		 * Gap after this field: 2131823800 is followed by payco_payment_text at 2131823802, so
		 * 2131823801 is skipped.
		 */
		public static int payco_order_table_title = 2131823800;
		public static int payco_payment_text = 2131823802;
		public static int payco_point_card = 2131823803;
		public static int payco_point_card_address = 2131823804;
		public static int payco_point_card_modify_address_message = 2131823805;
		public static int payco_point_card_modify_address_title = 2131823806;
		public static int payco_point_card_no = 2131823807;
		public static int payco_point_card_pre_order_modify_address_title = 2131823808;
		public static int payco_point_charge = 2131823809;
		public static int payco_point_expire_desc = 2131823810;
		public static int payco_point_expire_title_gnb = 2131823811;
		public static int payco_point_refund = 2131823812;
		/**
		 * Gap after this field: 2131823813 is followed by payco_service_show_more at 2131823815,
		 * so 2131823814 is skipped.
		 */
		public static int payco_point_type_use = 2131823813;
		public static int payco_service_show_more = 2131823815;
		public static int payco_terms = 2131823816;
		public static int payco_terms_accessibility_title = 2131823817;
		public static int payco_tmoney_error_server = 2131823818;
		/**
		 * The widest gap in this class follows this field: 2131823819 is followed by payment at
		 * 2131823857. That leaves 37 values, from 2131823820 to 2131823856, with no field here.
		 * Any lookup that walks IDs upward from one field to the next must allow for such jumps.
		 */
		public static int payco_tmoney_error_unknown = 2131823819;
		public static int payment = 2131823857;
		public static int payment_add_card = 2131823858;
		public static int payment_add_card_account = 2131823859;
		public static int payment_add_card_desc = 2131823860;
		public static int payment_all_list = 2131823861;
		public static int payment_all_list_renewal_appbar_right_text = 2131823862;
		public static int payment_all_list_renewal_bottom_sheet_negative = 2131823863;
		public static int payment_all_list_renewal_bottom_sheet_positive = 2131823864;
		/**
		 * The four tab fields hold 2131823865 to 2131823868 in order, so tab_0 plus an index from
		 * 0 to 3 lands on the matching field. An index of 4 gives 2131823869, which is
		 * payment_all_list_renewal_copy_button rather than a fifth tab. A negative index reaches
		 * the bottom-sheet button fields above.
		 */
		public static int payment_all_list_renewal_bottom_sheet_tab_0 = 2131823865;
		public static int payment_all_list_renewal_bottom_sheet_tab_1 = 2131823866;
		public static int payment_all_list_renewal_bottom_sheet_tab_2 = 2131823867;
		public static int payment_all_list_renewal_bottom_sheet_tab_3 = 2131823868;
		public static int payment_all_list_renewal_copy_button = 2131823869;
		public static int payment_all_list_renewal_empty_main = 2131823870;
		public static int payment_all_list_renewal_empty_sub = 2131823871;
		public static int payment_all_list_renewal_error_main = 2131823872;
		public static int payment_all_list_renewal_error_sub = 2131823873;
		/**
		 * Gap after this field: 2131823874 is followed by payment_cancel_info_msg_no at
		 * 2131823876, so 2131823875 is skipped.
		 */
		public static int payment_all_renewal_list = 2131823874;
		public static int payment_cancel_info_msg_no = 2131823876;
		public static int payment_cancel_info_site_name = 2131823877;
		public static int payment_card_app_card_regi = 2131823878;
		public static int payment_card_direct_input_card_number = 2131823879;
		public static int payment_card_ocr_card_number = 2131823880;
		public static int payment_card_ocr_expire_date = 2131823881;
		public static int payment_card_ocr_subtitle = 2131823882;
		public static int payment_card_ocr_title = 2131823883;
		public static int payment_card_ocr_validation_check_fail = 2131823884;
		public static int payment_complete_copy_clipboard = 2131823885;
		public static int payment_confirm = 2131823886;
		/**
		 * The three bank waiting d_day fields hold 2131823887, 2131823888 and 2131823889.
		 * Alphabetical order places d_day_time before d_day_time2, and the IDs follow that order.
		 */
		public static int payment_detail_bank_waiting_d_day = 2131823887;
		public static int payment_detail_bank_waiting_d_day_time = 2131823888;
		public static int payment_detail_bank_waiting_d_day_time2 = 2131823889;
		public static int payment_detail_bank_waiting_noti = 2131823890;
		public static int payment_detail_cancel_info = 2131823891;
		public static int payment_detail_cancel_order_point_charge = 2131823892;
		public static int payment_detail_cancel_order_point_charge_amt = 2131823893;
		public static int payment_detail_cancel_order_point_charge_fee = 2131823894;
		public static int payment_detail_cancel_order_point_charge_total = 2131823895;
		public static int payment_detail_contact = 2131823896;
		/**
		 * The last field in this class holds the highest value here, 2131823897. A check of the
		 * form "id is between the first and last field" also accepts the skipped values inside the
		 * gaps above, which name no field in this class.
		 */
		public static int payment_detail_discount_etc = 2131823897;
	}
}
