package app;

// Resource ID constants for the app's layout resources.
public final class ResourceIds {
    /**
     * Static nested class, so fields are read as ResourceIds.layout.name without an instance of
     * either class. Renaming this class changes every qualified reference to these fields.
     */
    public static final class layout {
        /**
         * These fields are static but not final, so they are not compile-time constants. javac
         * does not inline them into other classes. Each use reads the field at run time, and an
         * assignment to one is seen by every later read. For the same reason none of them can be a
         * case label in a switch; compare with if/else instead. Every value here has 0x7f as its
         * high byte, so all are positive ints. This one, 0x7f0d00ca, prints as 2131558602 with %d
         * or Integer.toString.
         */
        public static int activity_my_wallet_main = 0x7f0d00ca;
        /**
         * Values rise with the order of the names but are not contiguous. The next field is
         * 0x7f0d00ce, four above this one rather than one. Never derive one ID from another by
         * adding an offset or by counting fields; read each one by name.
         */
        public static int activity_my_wallet_setting_v2 = 0x7f0d00cb;
        public static int activity_need_fds_id_card_regist = 0x7f0d00ce;
        public static int activity_need_login_service = 0x7f0d00cf;
        public static int activity_need_to_phone_certi_info = 0x7f0d00d0;
        public static int activity_notice = 0x7f0d00d1;
        public static int activity_notification_setting = 0x7f0d00d2;
        public static int activity_offline_coupon_use_result = 0x7f0d00d3;
        public static int activity_offline_payment_membership_coupon = 0x7f0d00d4;
        public static int activity_offline_payment_membership_coupon_popup = 0x7f0d00d5;
        public static int activity_open_source_license = 0x7f0d00d6;
        public static int activity_order_confirmation_for_gift = 0x7f0d00d7;
        public static int activity_order_confirmation_for_purchase = 0x7f0d00d8;
        public static int activity_order_result = 0x7f0d00d9;
        public static int activity_payco_all_list_renewal_torredex_header_item = 0x7f0d00da;
        public static int activity_payco_all_list_renewal_torredex_header_wrap = 0x7f0d00db;
        public static int activity_payco_certification_issue = 0x7f0d00dc;
        public static int activity_payco_compat_no_action_bar = 0x7f0d00dd;
        public static int activity_payco_compat_pull_to_close = 0x7f0d00de;
        public static int activity_payco_compat_pull_to_close_with_view_pager = 0x7f0d00df;
        public static int activity_payco_compat_sliding_up_down = 0x7f0d00e0;
        public static int activity_payco_compat_sliding_up_down_2 = 0x7f0d00e1;
        public static int activity_payco_compat_test = 0x7f0d00e2;
        public static int activity_payco_compat_test_kotlin = 0x7f0d00e3;
        public static int activity_payco_compat_with_payco_app_bar = 0x7f0d00e4;
        public static int activity_payco_content_webview = 0x7f0d00e5;
        public static int activity_payco_dialog_example = 0x7f0d00e6;
        public static int activity_payco_full_screen_feature_banner = 0x7f0d00e7;
        public static int activity_payco_info_detail = 0x7f0d00e8;
        public static int activity_payco_info_v2 = 0x7f0d00e9;
        public static int activity_payco_main_v5 = 0x7f0d00ea;
        public static int activity_payco_map_view_test = 0x7f0d00eb;
        public static int activity_payco_notice_detail = 0x7f0d00ec;
        public static int activity_payco_point_charge_account_main = 0x7f0d00ed;
        public static int activity_payco_point_confirm = 0x7f0d00ee;
        public static int activity_payco_point_history_list_item = 0x7f0d00ef;
        public static int activity_payco_point_link_account_setting = 0x7f0d00f0;
        public static int activity_payco_point_refund_and_cancel_charge = 0x7f0d00f1;
        public static int activity_payco_point_withdraw_complete = 0x7f0d00f2;
        public static int activity_payco_point_withdraw_select = 0x7f0d00f3;
        public static int activity_payment_all_list_renewal = 0x7f0d00f4;
        public static int activity_payment_app_card_judgement = 0x7f0d00f5;
        public static int activity_payment_card_ocr = 0x7f0d00f6;
        public static int activity_payment_card_signature = 0x7f0d00f7;
        public static int activity_payment_card_signature_resgistration = 0x7f0d00f8;
        public static int activity_payment_detail = 0x7f0d00f9;
        public static int activity_payment_detail_cancel_info = 0x7f0d00fa;
        public static int activity_payment_detail_cancel_info_point_charge = 0x7f0d00fb;
        public static int activity_payment_detail_dilivery_info = 0x7f0d00fc;
        public static int activity_payment_detail_dilivery_info_item = 0x7f0d00fd;
        public static int activity_payment_detail_for_point_refund = 0x7f0d00fe;
        public static int activity_payment_detail_item_info = 0x7f0d00ff;
        public static int activity_payment_detail_item_info_default_items = 0x7f0d0100;
        public static int activity_payment_detail_item_info_point_charge_items = 0x7f0d0101;
        public static int activity_payment_detail_item_info_point_refund_items = 0x7f0d0102;
        public static int activity_payment_detail_item_offline_cancel_unable_wrap = 0x7f0d0103;
        public static int activity_payment_detail_item_offline_cancel_wrap = 0x7f0d0104;
        public static int activity_payment_detail_item_top_point_charge_info = 0x7f0d0105;
        public static int activity_payment_detail_order_info = 0x7f0d0106;
        public static int activity_payment_detail_order_info_point_charge = 0x7f0d0107;
        public static int activity_payment_detail_order_info_point_refund = 0x7f0d0108;
        public static int activity_payment_detail_renewal_waiting_info = 0x7f0d0109;
        public static int activity_payment_detail_seller_info = 0x7f0d010a;
        public static int activity_payment_history_n_sendmoney_history_tab = 0x7f0d010b;
        public static int activity_payment_management = 0x7f0d010c;
        public static int activity_payment_page = 0x7f0d010d;
        public static int activity_payment_pw_setting_fido = 0x7f0d010e;
        public static int activity_payment_request_address = 0x7f0d010f;
        public static int activity_payment_webview = 0x7f0d0110;
        public static int activity_pds_payco_dialog = 0x7f0d0111;
        public static int activity_pds_test_bottom_action_button_ban_and_payco_bottom_sheet_dialog = 0x7f0d0112;
        public static int activity_pds_test_main = 0x7f0d0113;
        public static int activity_point_atm_auth_code_timer = 0x7f0d0114;
        public static int activity_point_atm_charge_main = 0x7f0d0115;
        public static int activity_point_atm_withdraw_amount = 0x7f0d0116;
        public static int activity_point_atm_withdraw_main = 0x7f0d0117;
        public static int activity_point_atm_withdraw_over_sea_info = 0x7f0d0118;
        public static int activity_point_cancel_complete = 0x7f0d0119;
        public static int activity_point_card_management = 0x7f0d011a;
        public static int activity_point_charge_account_confirm = 0x7f0d011b;
        public static int activity_point_charge_complete = 0x7f0d011c;
        public static int activity_point_charge_complete_two_banner = 0x7f0d011d;
        public static int activity_point_charge_easypayment_complete = 0x7f0d011e;
        public static int activity_point_charge_registration_result = 0x7f0d011f;
        public static int activity_point_charge_renewal_terms = 0x7f0d0120;
        public static int activity_point_charge_select = 0x7f0d0121;
        public static int activity_point_gift_receive_bridge = 0x7f0d0122;
        public static int activity_point_gift_send = 0x7f0d0123;
        public static int activity_point_gift_send_select_phone_num_btn = 0x7f0d0124;
        public static int activity_point_input_amount = 0x7f0d0125;
        public static int activity_point_refund_acc_regist = 0x7f0d0126;
        public static int activity_point_refund_acc_view = 0x7f0d0127;
        public static int activity_private_info_supply = 0x7f0d0128;
        public static int activity_private_info_supply_list_item_category = 0x7f0d0129;
        public static int activity_private_info_supply_list_item_normal = 0x7f0d012a;
        public static int activity_promotion_biz_plus_privacy_agreement = 0x7f0d012b;
        public static int activity_promotion_code_deregistration = 0x7f0d012c;
        public static int activity_promotion_code_registration_result = 0x7f0d012d;
        public static int activity_promotion_register = 0x7f0d012e;
        public static int activity_qr_auth_code_input = 0x7f0d012f;
        public static int activity_receive_account = 0x7f0d0130;
        public static int activity_receive_input_other_account = 0x7f0d0131;
        public static int activity_receiver_account_select = 0x7f0d0132;
        public static int activity_receiver_account_select_list_item = 0x7f0d0133;
        public static int activity_receiver_confirm = 0x7f0d0134;
        public static int activity_receiver_confirm_item = 0x7f0d0135;
        public static int activity_recognize = 0x7f0d0136;
        public static int activity_refund_cancel_complete = 0x7f0d0137;
        public static int activity_refund_cancelable_confirm = 0x7f0d0138;
        public static int activity_refund_cancelable_list = 0x7f0d0139;
        public static int activity_refund_cancelable_list_footer_item = 0x7f0d013a;
        public static int activity_refund_cancelable_list_header_item = 0x7f0d013b;
        public static int activity_refund_cancelable_list_item = 0x7f0d013c;
        public static int activity_refund_manager = 0x7f0d013d;
        public static int activity_request_complete = 0x7f0d013e;
        public static int activity_result = 0x7f0d013f;
        public static int activity_samsung_app_card_auth = 0x7f0d0140;
        public static int activity_saving_breakdown = 0x7f0d0141;
        public static int activity_sc_atm_terms_agree = 0x7f0d0142;
        public static int activity_scbank_account_image_change = 0x7f0d0143;
        public static int activity_scbank_pw_confirm = 0x7f0d0144;
        public static int activity_search = 0x7f0d0145;
        public static int activity_select_gift_receiver = 0x7f0d0146;
        public static int activity_send_confirm_view = 0x7f0d0147;
        public static int activity_send_money_account_edit = 0x7f0d0148;
        public static int activity_send_money_account_edit_item = 0x7f0d0149;
        public static int activity_send_money_sendmain_select_phone_num_btn = 0x7f0d014a;
        public static int activity_send_money_sendmain_select_recent_btn = 0x7f0d014b;
        public static int activity_send_submit_viewpager_item = 0x7f0d014c;
        public static int activity_sendmain_select_bank_tab_customview = 0x7f0d014d;
        public static int activity_sendmain_select_receiver_tab = 0x7f0d014e;
        public static int activity_sendmain_select_receiver_tab_customview = 0x7f0d014f;
        public static int activity_sendmoney_alarm_list_item = 0x7f0d0150;
        public static int activity_sendmoney_alarm_regist_gnb_merge = 0x7f0d0151;
        public static int activity_sendmoney_alarm_underline_merge = 0x7f0d0152;
        public static int activity_sendmoney_complete = 0x7f0d0153;
        public static int activity_sendmoney_complete_check_time_reserve = 0x7f0d0154;
        public static int activity_sendmoney_history = 0x7f0d0155;
        public static int activity_sendmoney_history_check_time_reserve_item = 0x7f0d0156;
        public static int activity_sendmoney_history_error_item = 0x7f0d0157;
        public static int activity_sendmoney_history_etc_top_item = 0x7f0d0158;
        public static int activity_sendmoney_history_paymentmethod_spinner_account_item = 0x7f0d0159;
        public static int activity_sendmoney_history_paymentmethod_spinner_item = 0x7f0d015a;
        public static int activity_sendmoney_history_paymentmethod_spinner_normal_item = 0x7f0d015b;
        public static int activity_sendmoney_history_receive_etc_item = 0x7f0d015c;
        public static int activity_sendmoney_history_receive_waiting_item = 0x7f0d015d;
        public static int activity_sendmoney_history_send_etc_item = 0x7f0d015e;
        public static int activity_sendmoney_history_send_waiting_item = 0x7f0d015f;
        public static int activity_sendmoney_history_wait_top_item = 0x7f0d0160;
        public static int activity_sendmoney_input_amount = 0x7f0d0161;
        public static int activity_sendmoney_main_setting = 0x7f0d0162;
        public static int activity_sendmoney_phone_number_complete = 0x7f0d0163;
        public static int activity_sendmoney_receive_point = 0x7f0d0164;
        public static int activity_sendmoney_receiver_select = 0x7f0d0165;
        public static int activity_sendmoney_receiver_select_bank_tab = 0x7f0d0166;
        public static int activity_sendmoney_recent_used_select = 0x7f0d0167;
        public static int activity_sendmoney_recent_used_select_list_item = 0x7f0d0168;
        public static int activity_sendmoney_reserve_list = 0x7f0d0169;
        public static int activity_sendmoney_reserve_list_item = 0x7f0d016a;
        public static int activity_sendmoney_reserve_list_top_item = 0x7f0d016b;
        public static int activity_sendmoney_reserve_regist = 0x7f0d016c;
        public static int activity_sendmoney_reserve_search = 0x7f0d016d;
        public static int activity_sendmoney_reserve_start_end_tab = 0x7f0d016e;
        public static int activity_sendmoney_select_bank_tab = 0x7f0d016f;
        public static int activity_setting_main_v2 = 0x7f0d0170;
        public static int activity_shopping_saving_bridge = 0x7f0d0171;
        public static int activity_shopping_saving_detail = 0x7f0d0172;
        public static int activity_talk_notice = 0x7f0d0173;
        public static int activity_target_coupon = 0x7f0d0174;
        public static int activity_target_sdk_test = 0x7f0d0175;
        public static int activity_terms_detail = 0x7f0d0176;
        public static int activity_terms_open_bank_complete = 0x7f0d0177;
        public static int activity_tmoney_all_history_type_spinner_item = 0x7f0d0178;
        public static int activity_tmoney_all_history_type_spinner_item_new = 0x7f0d0179;
        public static int activity_welfare_point_detail = 0x7f0d017a;
        public static int activity_welfare_point_expired = 0x7f0d017b;
        public static int activity_welfare_point_history_home = 0x7f0d017c;
        public static int activity_welfare_point_home = 0x7f0d017d;
        public static int address_checkbox_view = 0x7f0d017e;
        public static int address_list_item = 0x7f0d017f;
        public static int address_underline_edit_text_view = 0x7f0d0180;
        public static int address_underline_text_view = 0x7f0d0181;
        public static int affiliate_item = 0x7f0d0182;
        public static int all_in_one_widget_default_layout = 0x7f0d0183;
        public static int all_in_one_widget_item = 0x7f0d0184;
        public static int all_in_one_widget_loading_view = 0x7f0d0185;
        public static int alliance_account_account_confirm = 0x7f0d0186;
        public static int alliance_account_complete = 0x7f0d0187;
        public static int alliance_account_id_card_camera = 0x7f0d0188;
        public static int alliance_account_in_progress = 0x7f0d0189;
        public static int alliance_account_in_progress_base = 0x7f0d018a;
        public static int alliance_account_rejected = 0x7f0d018b;
        public static int alliance_banner_header_view = 0x7f0d018c;
        public static int alliance_card_complete = 0x7f0d018d;
        public static int alliance_card_in_progress = 0x7f0d018e;
        public static int alliance_card_number_element_view = 0x7f0d018f;
        public static int alliance_card_number_view = 0x7f0d0190;
        public static int alliance_card_password_view = 0x7f0d0191;
        public static int alliance_card_rejected = 0x7f0d0192;
        public static int alliance_main_banner_item = 0x7f0d0193;
        public static int alliance_product_account_before_request_layout = 0x7f0d0194;
        public static int alliance_product_account_complete_layout = 0x7f0d0195;
        public static int alliance_product_account_in_progress_layout = 0x7f0d0196;
        public static int alliance_product_account_registration_layout = 0x7f0d0197;
        public static int alliance_product_account_remind_layout = 0x7f0d0198;
        public static int alliance_product_card_before_request_layout = 0x7f0d0199;
        public static int alliance_product_card_complete_layout = 0x7f0d019a;
        public static int alliance_product_card_in_progress_layout = 0x7f0d019b;
        public static int alliance_product_card_registration_layout = 0x7f0d019c;
        public static int alliance_product_current_status = 0x7f0d019d;
        public static int alliance_trade_history_card_item_view = 0x7f0d019e;
        public static int alliance_trade_history_item_view = 0x7f0d019f;
        /**
         * Another jump in the numbering. The field before ends at 0x7f0d019f and this one starts
         * at 0x7f0d01a3, so the three values in between belong to no field of this class. A table
         * indexed by these values must not assume every value in the range has a name.
         */
        public static int app_2_app_payment_activity = 0x7f0d01a3;
        public static int app_finance_account_bottom_button = 0x7f0d01a4;
        public static int app_home_badge_counter_view = 0x7f0d01a5;
        public static int app_home_mealticket_view = 0x7f0d01a6;
        public static int app_home_menu_action_view = 0x7f0d01a7;
        public static int app_home_menu_default_wrapper_container = 0x7f0d01a8;
        public static int app_home_menu_finance_wrapper_container = 0x7f0d01a9;
        public static int app_home_menu_shortcut_wrapper_container = 0x7f0d01aa;
        public static int app_home_menu_shortcut_wrapper_container_only_home = 0x7f0d01ab;
        public static int app_home_menu_text_link_wrapper_container = 0x7f0d01ac;
        public static int app_home_shortcut_item = 0x7f0d01ad;
        public static int app_home_shortcut_menu_view = 0x7f0d01ae;
        public static int app_home_text_link_view = 0x7f0d01af;
        public static int appcard_fast_apply_activity = 0x7f0d01b0;
        public static int appcard_fast_apply_bottom_sheet_term_view = 0x7f0d01b1;
        public static int appcard_fast_apply_card_item = 0x7f0d01b2;
        public static int appcard_fast_apply_result_activity = 0x7f0d01b3;
        public static int appsettings = 0x7f0d01b4;
        public static int auth = 0x7f0d01b5;
        public static int auth_phone_email_certi_activity = 0x7f0d01b6;
        public static int auto_payment_alert_dialog = 0x7f0d01b7;
        public static int auto_payment_confirm_view = 0x7f0d01b8;
        public static int auto_payment_footer_guide_dot_view = 0x7f0d01b9;
        public static int auto_payment_list_item_content_view = 0x7f0d01ba;
        public static int auto_payment_list_item_footer_view = 0x7f0d01bb;
        public static int auto_payment_list_item_key_value_view = 0x7f0d01bc;
        /**
         * Names are ordered by character code, and '2' (0x32) and '3' (0x33) sort before '_'
         * (0x5f). That is why barcode_test2 and barcode_test3 come before barcode_test here. A new
         * entry placed by this rule lands between two neighbours whose values may already be
         * consecutive, leaving no free number between them.
         */
        public static int barcode_test2_activity = 0x7f0d01bd;
        public static int barcode_test3_activity = 0x7f0d01be;
        public static int barcode_test_activity = 0x7f0d01bf;
        public static int base_activity = 0x7f0d01c0;
        /**
         * base_activity is 0x7f0d01c0 and this is 0x7f0d01c2. The entries at 257, 260 and 262 also
         * sit one or two values above the field before them.
         */
        public static int benefit_bridge_view = 0x7f0d01c2;
        public static int benefit_payco_notification_activity = 0x7f0d01c3;
        public static int benefit_payco_notification_content_group_ad_swipe_list_item = 0x7f0d01c4;
        public static int benefit_payco_notification_content_group_ad_vertical_list_item = 0x7f0d01c5;
        public static int benefit_payco_notification_custom_scheme_ad_list_item = 0x7f0d01c6;
        public static int benefit_payco_notification_event_coupon_list_item = 0x7f0d01c7;
        public static int benefit_payco_notification_group_ad_list_item = 0x7f0d01c8;
        public static int benefit_payco_notification_new_news_list_item = 0x7f0d01c9;
        public static int benefit_standalone_collection_activity = 0x7f0d01cb;
        public static int black_tooltip_dialog_view = 0x7f0d01cc;
        public static int blank_layout = 0x7f0d01cd;
        public static int bottom_actrion_button_bar = 0x7f0d01cf;
        public static int bottom_sheet_date_picker_view = 0x7f0d01d0;
        public static int camera_rotation_button_layout = 0x7f0d01d3;
        public static int campus_auth_dialog_content = 0x7f0d01d4;
        public static int campus_auth_result_view = 0x7f0d01d5;
        public static int campus_auth_search_empty_item = 0x7f0d01d6;
        public static int campus_auth_search_item = 0x7f0d01d7;
        public static int campus_auth_title_container = 0x7f0d01d8;
        public static int campus_before_auth_first_fragment = 0x7f0d01d9;
        public static int campus_cardnews_bottom_button = 0x7f0d01da;
        public static int campus_change_popup_activity = 0x7f0d01db;
        public static int campus_email_auth_activity = 0x7f0d01dc;
        public static int campus_email_auth_search_result_activity = 0x7f0d01dd;
        public static int campus_event_list_item = 0x7f0d01de;
        public static int campus_main_after_auth_fragment = 0x7f0d01df;
        public static int campus_main_v2_banner_view = 0x7f0d01e0;
        public static int campus_main_v2_benefit_item_view = 0x7f0d01e1;
        public static int campus_main_v2_benefit_view = 0x7f0d01e2;
        public static int campus_main_v2_campus_zone_view = 0x7f0d01e3;
        public static int campus_main_v2_fragment = 0x7f0d01e4;
        public static int campus_main_v2_header_view = 0x7f0d01e5;
        public static int campus_main_v2_mission_item_view = 0x7f0d01e6;
        public static int campus_main_v2_mission_view = 0x7f0d01e7;
        public static int campus_main_v2_need_cert_view = 0x7f0d01e8;
        public static int campus_main_v2_place_holder_view = 0x7f0d01e9;
        public static int campus_main_v2_roller_item_view = 0x7f0d01ea;
        public static int campus_main_v3_fragment = 0x7f0d01eb;
        public static int campus_name_item = 0x7f0d01ec;
        public static int campus_reward_date_filter_item = 0x7f0d01ed;
        public static int campus_reward_history_activity = 0x7f0d01ee;
        public static int campus_reward_history_content_item = 0x7f0d01ef;
        public static int campus_reward_history_dashboard_item = 0x7f0d01f0;
        public static int campus_reward_history_empty_item = 0x7f0d01f1;
        public static int campus_reward_history_error_item = 0x7f0d01f2;
        public static int campus_reward_history_header_item = 0x7f0d01f3;
        public static int campus_search_view = 0x7f0d01f4;
        public static int campus_space_item = 0x7f0d01f5;
        public static int campus_zone_map_activity = 0x7f0d01f6;
        public static int cancel_charge_point_calculate_view = 0x7f0d01f7;
        public static int cancel_charge_point_item_view = 0x7f0d01f8;
        public static int cancel_charge_point_pin_item_view = 0x7f0d01f9;
        public static int cancel_charge_point_tab_view = 0x7f0d01fa;
        public static int cancel_charge_point_view = 0x7f0d01fb;
        public static int card_request_item_view = 0x7f0d01fc;
        public static int card_request_notice_view = 0x7f0d01fd;
        public static int categorized_checkbox_list_view = 0x7f0d01fe;
        public static int categorized_checkbox_view = 0x7f0d01ff;
        public static int category_view = 0x7f0d0200;
        public static int center_title_view = 0x7f0d0201;
        public static int certification_issue_history_item = 0x7f0d0202;
        public static int certification_local_fido_fragment = 0x7f0d0203;
        public static int certification_sign_history_item = 0x7f0d0204;
        public static int certification_use_local_fido_dialog = 0x7f0d0205;
        public static int check_box_container_layout = 0x7f0d0206;
        public static int check_box_item = 0x7f0d0207;
        public static int checkbox_item_view = 0x7f0d0208;
        public static int checkbox_terms_view = 0x7f0d0209;
        public static int close_button = 0x7f0d020a;
        public static int collection_around_coupon_list_view = 0x7f0d020b;
        public static int collection_best_three_vertical_list_view = 0x7f0d020c;
        public static int collection_best_three_vertical_list_view_v2 = 0x7f0d020d;
        public static int collection_blank = 0x7f0d020e;
        public static int collection_blank_match_parent = 0x7f0d020f;
        public static int collection_campus_coupon_list_view = 0x7f0d0210;
        public static int collection_campus_reward_view = 0x7f0d0211;
        public static int collection_campus_rolling_banner_view = 0x7f0d0212;
        public static int collection_campus_rolling_banner_view_item = 0x7f0d0213;
        public static int collection_campus_shortcut_buttons_view_item = 0x7f0d0214;
        public static int collection_campus_simple_horizontal_recycler_view = 0x7f0d0215;
        public static int collection_campus_square_image_text_list_view = 0x7f0d0216;
        public static int collection_campus_square_img_text_list_item = 0x7f0d0217;
        public static int collection_campus_subtitle_view = 0x7f0d0218;
        public static int collection_campus_zone_banner_view = 0x7f0d0219;
        public static int collection_empty_space_v2_view = 0x7f0d021a;
        public static int collection_expandable_menu_item = 0x7f0d021b;
        public static int collection_expandable_menu_view = 0x7f0d021c;
        public static int collection_expandable_menu_view_wrapper = 0x7f0d021d;
        public static int collection_grid_2col_image_text_item_v2 = 0x7f0d021e;
        public static int collection_grid_2col_image_text_v2_view = 0x7f0d021f;
        public static int collection_hero_with_bottom_buttons_view = 0x7f0d0220;
        public static int collection_image_text_3_grid_v2_item = 0x7f0d0221;
        public static int collection_image_text_3_grid_v2_view = 0x7f0d0222;
        public static int collection_image_text_card_v2_item = 0x7f0d0223;
        public static int collection_image_text_card_v2_item_full_image_type = 0x7f0d0224;
        public static int collection_image_text_card_v2_view = 0x7f0d0225;
        public static int collection_item_view_warpper_v2 = 0x7f0d0226;
        public static int collection_list_icon_text_item_v2 = 0x7f0d0227;
        public static int collection_list_icon_text_v2_view = 0x7f0d0228;
        public static int collection_list_image_text_item_v2 = 0x7f0d0229;
        public static int collection_list_image_text_v2_view = 0x7f0d022a;
        public static int collection_list_menu_item_v2 = 0x7f0d022b;
        public static int collection_list_menu_v2_view = 0x7f0d022c;
        public static int collection_menu_with_top_padding_wrapper_container = 0x7f0d022d;
        public static int collection_none_space_item_view_wrapper = 0x7f0d022e;
        public static int collection_page_indicator_view = 0x7f0d022f;
        public static int collection_rolling_banner_by_view_pager_base_view = 0x7f0d0230;
        public static int collection_rolling_banner_pager_item_view = 0x7f0d0231;
        public static int collection_rolling_image_horizontally_full_item_v2 = 0x7f0d0232;
        public static int collection_rolling_image_horizontally_full_v2_view = 0x7f0d0233;
        public static int collection_rolling_image_text_2_more_fixed_pager_inner_item_view = 0x7f0d0234;
        public static int collection_rolling_image_text_2_more_fixed_pager_item_view = 0x7f0d0235;
        public static int collection_rolling_image_text_2_more_fixed_view = 0x7f0d0236;
        public static int collection_see_more_bottom_button_view = 0x7f0d0237;
        public static int collection_swipe_banner_by_recycler_view_base_view = 0x7f0d0238;
        public static int collection_swipe_banner_by_recycler_view_base_view_v2 = 0x7f0d0239;
        public static int collection_swipe_bi_saving_discount_recycler_view_item = 0x7f0d023a;
        public static int collection_swipe_bi_saving_discount_recycler_view_item_v2 = 0x7f0d023b;
        public static int collection_swipe_bi_saving_discount_v2_view = 0x7f0d023c;
        public static int collection_swipe_big_banner_item_v2 = 0x7f0d023d;
        public static int collection_swipe_big_banner_recycler_view_item = 0x7f0d023e;
        public static int collection_swipe_big_banner_v2_view = 0x7f0d023f;
        public static int collection_swipe_big_banner_view = 0x7f0d0240;
        /**
         * Highest value in this class. The low 16 bits run from 0x00ca (202) to 0x0241 (577),
         * which is 376 values, while the class holds 366 fields, so 10 values in that range have
         * no field. The upper 16 bits, 0x7f0d, are the same for every field here, so (id >>> 16)
         * == 0x7f0d holds for each, and id & 0xffff gives the part that differs. Values strictly
         * increase from top to bottom, so no two fields share one. A map from value back to field
         * name depends on that staying true.
         */
        public static int collection_swipe_image_text_2_recycler_view_item = 0x7f0d0241;
    }
}
