package app;

// String resource identifiers for point, refund, promotion, security and send screens.
public final class ResourceIds {

    /**
     * Nested class named in lowercase, so callers write ResourceIds.string.name and renaming it
     * breaks every reference. The fields are static but not final. That means they are not
     * compile-time constants: they cannot serve as switch case labels or annotation values, and
     * every read loads the field at run time. Code in any package can also reassign a field, and
     * every later reader then sees the new number.
     */
    public static final class string {
        /**
         * Fields are sorted by name in byte order, and the ids rise in that same order. The
         * numbers are not contiguous: after 2131824802 the next id is 2131824806. Never derive one
         * id from another by adding or subtracting.
         */
        public static int point_refund_cancel_list_title = 2131824801;
        public static int point_refund_gnb = 2131824802;
        /**
         * The _btn_label name sorts after _btn because the shorter prefix comes first, giving
         * 2131824806 then 2131824807.
         */
        public static int point_refund_main_pending_refundable_mileage_btn = 2131824806;
        public static int point_refund_main_pending_refundable_mileage_btn_label = 2131824807;
        public static int point_refund_submit = 2131824808;
        /**
         * point_refund_* entries with a further underscore sort before point_refundable ('_' <
         * 'a').
         */
        public static int point_refundable = 2131824809;
        public static int point_save = 2131824810;
        public static int point_saving_guidance_title = 2131824811;
        public static int point_swap_btn_all_linking = 2131824812;
        public static int point_swap_caution_title = 2131824813;
        public static int point_swap_complete_privacy_notice = 2131824814;
        public static int point_swap_complete_privacy_notice_alert_message_format = 2131824815;
        public static int point_swap_complete_privacy_notice_alert_title = 2131824816;
        /**
         * The int identifies a string entry; it is not the IV itself. The text has to be resolved
         * from this id, and changing the number makes the lookup return a different entry.
         */
        public static int point_swap_encryption_iv = 2131824817;
        public static int point_swap_export = 2131824818;
        public static int point_swap_export_change_swap_order_balloon = 2131824819;
        public static int point_swap_export_change_swap_order_bottom_sheet_desc = 2131824820;
        public static int point_swap_export_change_swap_order_bottom_sheet_title = 2131824821;
        public static int point_swap_export_change_swap_order_complete_desc = 2131824822;
        public static int point_swap_export_change_swap_order_complete_title_free = 2131824823;
        public static int point_swap_export_change_swap_order_complete_title_paid = 2131824824;
        public static int point_swap_export_change_swap_order_default = 2131824825;
        public static int point_swap_export_change_swap_order_free = 2131824826;
        public static int point_swap_export_change_swap_order_paid = 2131824827;
        /**
         * By its name this entry is a format template. The id carries nothing about the number or
         * type of arguments, so callers must match whatever the resolved text expects.
         */
        public static int point_swap_export_change_swap_order_snack_bar_format = 2131824828;
        public static int point_swap_export_change_swap_order_submit_change = 2131824829;
        public static int point_swap_export_change_swap_order_submit_default = 2131824830;
        public static int point_swap_export_complete_title_format = 2131824831;
        public static int point_swap_export_detail_amount_error_max_format = 2131824832;
        public static int point_swap_export_detail_amount_error_min_format = 2131824833;
        public static int point_swap_export_detail_amount_error_ratio_max_format = 2131824834;
        public static int point_swap_export_detail_amount_error_ratio_min_format = 2131824835;
        public static int point_swap_export_detail_amount_error_unit_format = 2131824836;
        public static int point_swap_export_detail_confirm_dialog_message = 2131824837;
        public static int point_swap_export_detail_confirm_dialog_title = 2131824838;
        public static int point_swap_export_detail_guide_desc1 = 2131824839;
        public static int point_swap_export_detail_guide_desc2 = 2131824840;
        public static int point_swap_export_detail_guide_desc3 = 2131824841;
        public static int point_swap_export_detail_guide_title = 2131824842;
        public static int point_swap_export_detail_hint = 2131824843;
        public static int point_swap_export_detail_select_member_title = 2131824844;
        public static int point_swap_export_detail_subtitle = 2131824845;
        public static int point_swap_export_detail_title_format = 2131824846;
        public static int point_swap_export_exchange_ratio_guide_format = 2131824847;
        public static int point_swap_import = 2131824848;
        public static int point_swap_import_all = 2131824849;
        public static int point_swap_import_all_confirm_dialog_message = 2131824850;
        public static int point_swap_import_all_confirm_dialog_title = 2131824851;
        public static int point_swap_import_all_header_title = 2131824852;
        public static int point_swap_import_all_polling_desc = 2131824853;
        public static int point_swap_import_all_polling_guide1 = 2131824854;
        public static int point_swap_import_all_polling_guide2 = 2131824855;
        public static int point_swap_import_all_polling_title = 2131824856;
        public static int point_swap_import_all_submit_button_format = 2131824857;
        public static int point_swap_import_complete_title_format = 2131824858;
        public static int point_swap_import_detail_amount_error_max_format = 2131824859;
        public static int point_swap_import_detail_amount_error_min_format = 2131824860;
        public static int point_swap_import_detail_amount_error_unit_format = 2131824861;
        public static int point_swap_import_detail_confirm_dialog_message = 2131824862;
        public static int point_swap_import_detail_confirm_dialog_title = 2131824863;
        public static int point_swap_import_detail_guide_desc1_format = 2131824864;
        public static int point_swap_import_detail_guide_desc2 = 2131824865;
        public static int point_swap_import_detail_guide_desc3 = 2131824866;
        public static int point_swap_import_detail_guide_title = 2131824867;
        public static int point_swap_import_detail_hint = 2131824868;
        public static int point_swap_import_detail_subtitle_format = 2131824869;
        public static int point_swap_import_detail_title = 2131824870;
        public static int point_swap_input_amount_btn_use_all = 2131824871;
        public static int point_swap_link_all_header_title = 2131824872;
        public static int point_swap_link_all_terms_title = 2131824873;
        public static int point_swap_link_submit_btn = 2131824874;
        public static int point_swap_main_balloon = 2131824875;
        public static int point_swap_main_export_guide_desc = 2131824876;
        public static int point_swap_main_export_guide_title = 2131824877;
        public static int point_swap_main_export_list_header_desc = 2131824878;
        public static int point_swap_main_export_point_type_free = 2131824879;
        public static int point_swap_main_export_point_type_paid = 2131824880;
        public static int point_swap_main_fail_retry_btn = 2131824881;
        public static int point_swap_main_fail_title = 2131824882;
        public static int point_swap_main_import_guide_desc = 2131824883;
        public static int point_swap_main_import_guide_title = 2131824884;
        public static int point_swap_main_import_list_header_desc = 2131824885;
        public static int point_swap_main_title = 2131824886;
        public static int point_swap_refuse_privacy_providing_3rd_party_terms = 2131824887;
        public static int point_swap_sc_bank_terms_1_title = 2131824888;
        public static int point_swap_sc_bank_terms_2_title = 2131824889;
        public static int point_swap_sc_bank_terms_agree_title = 2131824890;
        public static int point_swap_single_terms_agree_title_format = 2131824891;
        public static int point_type_code = 2131824892;
        public static int point_unit = 2131824893;
        public static int point_unit_kr = 2131824894;
        public static int point_withdraw_acc_desc = 2131824895;
        public static int point_withdraw_acc_info = 2131824896;
        public static int point_withdraw_acc_redraw = 2131824897;
        public static int point_withdraw_add_account_refund = 2131824898;
        public static int point_withdraw_amount_hint = 2131824899;
        public static int point_withdraw_change_account_success = 2131824900;
        public static int point_withdraw_complete_desc = 2131824901;
        public static int point_withdraw_complete_title1 = 2131824902;
        public static int point_withdraw_complete_title2 = 2131824903;
        public static int point_withdraw_confirm_title = 2131824904;
        public static int point_withdraw_confirm_title_gnb = 2131824905;
        public static int point_withdraw_default_p = 2131824906;
        public static int point_withdraw_donuse_desc = 2131824907;
        public static int point_withdraw_donuse_title = 2131824908;
        public static int point_withdraw_exemption_list_header_title = 2131824909;
        public static int point_withdraw_fixed_amount_list_header_title = 2131824910;
        public static int point_withdraw_fixed_rate_list_header_desc = 2131824911;
        public static int point_withdraw_fixed_rate_list_header_title = 2131824912;
        public static int point_withdraw_info_delete = 2131824913;
        public static int point_withdraw_main_cancel_info1 = 2131824914;
        public static int point_withdraw_main_cancel_info2 = 2131824915;
        public static int point_withdraw_main_cancel_type = 2131824916;
        public static int point_withdraw_mig_dialog_confirm = 2131824917;
        public static int point_withdraw_mig_dialog_msg = 2131824918;
        public static int point_withdraw_no_refundable_desc1 = 2131824919;
        public static int point_withdraw_refund_requests_btn = 2131824920;
        public static int point_withdraw_refundable_point_list_empty = 2131824921;
        public static int point_withdraw_regist_account_success = 2131824922;
        public static int point_withdraw_res_fee = 2131824923;
        public static int point_withdraw_res_point = 2131824924;
        public static int point_withdraw_result_point = 2131824925;
        public static int point_withdraw_select_bank_hint = 2131824926;
        public static int point_withdraw_select_items_desc = 2131824927;
        public static int point_withdraw_select_items_select_all_btn_checked = 2131824928;
        public static int point_withdraw_select_items_select_all_btn_unchecked = 2131824929;
        public static int point_withdraw_select_items_title_gnb = 2131824930;
        public static int point_withdraw_select_list = 2131824931;
        public static int point_withdraw_select_list_info = 2131824932;
        public static int point_withdraw_select_zero = 2131824933;
        public static int point_withdraw_server_error = 2131824934;
        public static int point_withdraw_submit_info1 = 2131824935;
        public static int point_withdraw_submit_info2 = 2131824936;
        public static int point_withdraw_unknown_error = 2131824937;
        /**
         * Underscore (95) sorts below lowercase letters, so every point_ name comes before points_
         * ("point_w" vs "points", '_' < 's'). A new name must keep this order and take a number
         * between its neighbours.
         */
        public static int points_to_be_canceled = 2131824938;
        public static int possible_bank = 2131824939;
        public static int precautions = 2131824940;
        public static int prepare_id_card = 2131824941;
        public static int privacy_collect_notice_guide = 2131824942;
        public static int privacy_info_title = 2131824943;
        public static int privacy_modify_my_info = 2131824944;
        public static int progress_loading = 2131824945;
        /**
         * The int identifies a string entry, not the project id text.
         */
        public static int project_id = 2131824946;
        public static int prominent_disclosure_activity_title = 2131824947;
        public static int prominent_disclosure_camera = 2131824948;
        public static int prominent_disclosure_contact = 2131824949;
        public static int prominent_disclosure_location = 2131824950;
        public static int prominent_disclosure_notification = 2131824951;
        public static int prominent_disclosure_phone = 2131824952;
        public static int prominent_disclosure_storage = 2131824953;
        public static int prominent_disclosure_subtitle = 2131824954;
        public static int prominent_disclosure_title = 2131824955;
        public static int promotion_code_biz_plus_gnb_title = 2131824956;
        public static int promotion_code_biz_plus_privacy_info_agreement_btn = 2131824957;
        public static int promotion_code_biz_plus_privacy_info_agreement_desc = 2131824958;
        public static int promotion_code_biz_plus_privacy_info_agreement_title = 2131824959;
        public static int promotion_code_cancel_registration_dialog_info = 2131824960;
        public static int promotion_code_cancel_registration_dialog_no = 2131824961;
        public static int promotion_code_cancel_registration_dialog_title = 2131824962;
        public static int promotion_code_cancel_registration_dialog_yes = 2131824963;
        public static int promotion_code_cancel_registration_success_confirm = 2131824964;
        public static int promotion_code_cancel_registration_success_message = 2131824965;
        public static int promotion_code_copy_success_message = 2131824966;
        public static int promotion_code_deregistration = 2131824967;
        public static int promotion_code_load_fail_default_message = 2131824968;
        public static int promotion_code_payco_voucher = 2131824969;
        public static int promotion_code_registration_list_footer_message1 = 2131824970;
        public static int promotion_code_registration_list_footer_message2 = 2131824971;
        public static int promotion_code_registration_list_footer_message3 = 2131824972;
        public static int promotion_code_registration_list_footer_message4 = 2131824973;
        public static int promotion_code_success_message = 2131824974;
        public static int promotion_point_charge_complete_title = 2131824975;
        public static int publish = 2131824976;
        public static int purchase_list = 2131824977;
        public static int push_msg_no_list = 2131824978;
        public static int push_setting_alert_message = 2131824979;
        /**
         * Ids jump from 2131824979 to 2131824981 here, so neighbouring fields do not always differ
         * by one.
         */
        public static int qr_code_scan_exception = 2131824981;
        public static int qr_code_shortcut_launcher_name = 2131824982;
        /**
         * qr_ names sort before qrcode ('_' < 'c'), so qr_payment_permission_title 2131824986
         * precedes qrcode 2131824987.
         */
        public static int qr_payment_guide_message = 2131824983;
        public static int qr_payment_permission_button = 2131824984;
        public static int qr_payment_permission_description = 2131824985;
        public static int qr_payment_permission_title = 2131824986;
        public static int qrcode = 2131824987;
        public static int qrcode_auth_code = 2131824988;
        public static int qrcode_widget_name = 2131824989;
        public static int quick_link = 2131824990;
        /**
         * Ids jump from 2131824990 to 2131824993 here.
         */
        public static int receive_invoice_guide = 2131824993;
        public static int received_coupon = 2131824994;
        public static int recharge_cash = 2131824995;
        public static int recommend_membership_list = 2131824996;
        public static int reconfigure = 2131824997;
        public static int reconfigure_card_password_message = 2131824998;
        public static int reconfigure_card_password_title = 2131824999;
        /**
         * Ids jump from 2131824999 to 2131825001 here.
         */
        public static int refresh = 2131825001;
        public static int refund = 2131825002;
        /**
         * desc1_2 sorts between desc1 and desc2, so its id 2131825005 lies between theirs. A
         * suffix like this does not follow the numeric pattern of its neighbours.
         */
        public static int refund_account_desc0 = 2131825003;
        public static int refund_account_desc1 = 2131825004;
        public static int refund_account_desc1_2 = 2131825005;
        public static int refund_account_desc2 = 2131825006;
        public static int refund_account_desc3 = 2131825007;
        public static int refund_account_info = 2131825008;
        public static int refund_account_regist_my_acc_btn = 2131825009;
        public static int refund_bank = 2131825010;
        public static int refund_change_success_toast_msg = 2131825011;
        public static int refund_delete_toast_msg = 2131825012;
        public static int refund_register_success_toast_msg = 2131825013;
        /**
         * Ids jump from 2131825013 to 2131825015 here.
         */
        public static int register = 2131825015;
        public static int register_account_guide_1 = 2131825016;
        public static int register_account_guide_2 = 2131825017;
        public static int register_cancel = 2131825018;
        public static int register_complete = 2131825019;
        public static int register_immediately = 2131825020;
        public static int register_payment = 2131825021;
        public static int register_payment_password = 2131825022;
        public static int register_promotion_edit_title = 2131825023;
        /**
         * guide0 to guide4 happen to sit at consecutive ids 2131825024 to 2131825028. That follows
         * from the sort, not from a rule, so refer to each field by name rather than stepping
         * through ids.
         */
        public static int register_promotion_guide0 = 2131825024;
        public static int register_promotion_guide1 = 2131825025;
        public static int register_promotion_guide2 = 2131825026;
        public static int register_promotion_guide3 = 2131825027;
        public static int register_promotion_guide4 = 2131825028;
        public static int register_promotion_hint = 2131825029;
        public static int register_self_offline_button_guidance = 2131825030;
        public static int registration_complete_message = 2131825031;
        public static int registration_possible_account = 2131825032;
        public static int reject = 2131825033;
        public static int remain_days = 2131825034;
        public static int report_cancel_title = 2131825035;
        public static int report_cancellation = 2131825036;
        public static int report_cancellation_complete = 2131825037;
        public static int report_cancellation_desc = 2131825038;
        public static int report_complete_title = 2131825039;
        public static int report_lost = 2131825040;
        public static int report_lost_description = 2131825041;
        public static int request = 2131825042;
        public static int request_data_will_be_deleted = 2131825043;
        public static int reset = 2131825044;
        public static int result_addr = 2131825045;
        public static int result_aptitude_date_end = 2131825046;
        public static int result_aptitude_date_start = 2131825047;
        public static int result_id = 2131825048;
        public static int result_issue_date = 2131825049;
        public static int result_issueoffice = 2131825050;
        public static int result_license_num = 2131825051;
        public static int result_license_type = 2131825052;
        public static int result_name = 2131825053;
        public static int result_security_serial = 2131825054;
        public static int result_title = 2131825055;
        public static int retry = 2131825056;
        public static int retry_later = 2131825057;
        public static int reward_footer_desc0 = 2131825058;
        public static int reward_footer_desc1 = 2131825059;
        public static int reward_footer_desc2 = 2131825060;
        public static int reward_footer_desc3 = 2131825061;
        /**
         * The int identifies a string entry; it is not the key text. The key is obtained only by
         * resolving this id, and a wrong number resolves to a different entry.
         */
        public static int rsa_public_key_from_server = 2131825062;
        public static int sale_and_event = 2131825063;
        public static int save = 2131825064;
        public static int saving = 2131825065;
        /**
         * All sc_ names sort before scbank_ and scraping_, because '_' is below 'b' and 'r'. Ids
         * therefore run sc_atm_*, sc_confirm_*, sc_terms_*, sc_visiting_*, then scbank_.
         */
        public static int sc_atm_error_invalid_pass = 2131825066;
        public static int sc_atm_error_invalid_pass_over = 2131825067;
        public static int sc_atm_error_otc_nowhere = 2131825068;
        public static int sc_atm_insert_certi_complete = 2131825069;
        public static int sc_atm_insert_certi_desc = 2131825070;
        public static int sc_atm_insert_certi_num = 2131825071;
        public static int sc_atm_insert_certi_title_deposit = 2131825072;
        public static int sc_atm_insert_certi_title_withdraw = 2131825073;
        public static int sc_atm_nfc_complete_desc = 2131825074;
        public static int sc_atm_nfc_complete_desc_deposit = 2131825075;
        public static int sc_atm_nfc_complete_title = 2131825076;
        public static int sc_atm_nfc_complete_title_deposit = 2131825077;
        public static int sc_atm_nfc_title = 2131825078;
        public static int sc_atm_nfc_title_deposit = 2131825079;
        public static int sc_atm_nfc_touch_certinum_dialog_time = 2131825080;
        public static int sc_atm_nfc_touch_certinum_dialog_title = 2131825081;
        public static int sc_atm_nfc_touch_deposit_btn = 2131825082;
        public static int sc_atm_nfc_touch_enable_time = 2131825083;
        public static int sc_atm_nfc_touch_info = 2131825084;
        public static int sc_atm_nfc_touch_input_btn = 2131825085;
        public static int sc_atm_nfc_touch_or = 2131825086;
        public static int sc_atm_nfc_touch_time_expire = 2131825087;
        public static int sc_atm_password_input_error = 2131825088;
        public static int sc_atm_password_input_title = 2131825089;
        public static int sc_atm_password_network_error = 2131825090;
        public static int sc_atm_password_request_error1 = 2131825091;
        public static int sc_atm_password_request_error2 = 2131825092;
        public static int sc_atm_password_server_error = 2131825093;
        public static int sc_atm_submit_amount = 2131825094;
        /**
         * Suffixes sort as text, not as amounts, so the order is _1, _10, _15, _5 with ids
         * 2131825095, 2131825096, 2131825097, 2131825098. Pick the field by name, never by its
         * position or by id order.
         */
        public static int sc_atm_submit_amount_1 = 2131825095;
        public static int sc_atm_submit_amount_10 = 2131825096;
        public static int sc_atm_submit_amount_15 = 2131825097;
        public static int sc_atm_submit_amount_5 = 2131825098;
        public static int sc_atm_submit_amount_hint = 2131825099;
        public static int sc_atm_submit_amount_max = 2131825100;
        public static int sc_atm_submit_amount_max_alert = 2131825101;
        public static int sc_atm_submit_bill = 2131825102;
        public static int sc_atm_submit_bill_off = 2131825103;
        public static int sc_atm_submit_bill_on = 2131825104;
        public static int sc_atm_terms_complete = 2131825105;
        public static int sc_atm_terms_confirm_btn = 2131825106;
        public static int sc_atm_terms_desc = 2131825107;
        public static int sc_atm_terms_gnb = 2131825108;
        public static int sc_atm_terms_title = 2131825109;
        public static int sc_atm_txt_deposit = 2131825110;
        public static int sc_atm_txt_list = 2131825111;
        public static int sc_atm_txt_withdraw = 2131825112;
        public static int sc_atm_txt_withdraw_gnb = 2131825113;
        public static int sc_confirm_subgnb_title = 2131825114;
        public static int sc_terms_check_desc = 2131825115;
        public static int sc_terms_dialog_desc = 2131825116;
        public static int sc_terms_dialog_terms_detail = 2131825117;
        public static int sc_terms_dialog_terms_gather = 2131825118;
        public static int sc_terms_dialog_terms_privide = 2131825119;
        /**
         * The int identifies a string entry; the number shown to the user is the resolved text,
         * not this value.
         */
        public static int sc_visiting_service_ars_number = 2131825120;
        public static int scbank_account_amount_dialog_title = 2131825121;
        public static int scbank_change_image_dialog_success = 2131825122;
        public static int scbank_change_image_dialog_title = 2131825123;
        public static int scraping_cert_expire_date_format = 2131825124;
        public static int scraping_cert_info_format = 2131825125;
        /**
         * Ids jump from 2131825125 to 2131825130 here.
         */
        public static int search = 2131825130;
        /**
         * The unsuffixed name sorts before search_guidance_1, because the shorter prefix comes
         * first. Its id 2131825131 is one below _1's 2131825132.
         */
        public static int search_guidance = 2131825131;
        public static int search_guidance_1 = 2131825132;
        public static int search_guidance_2 = 2131825133;
        public static int search_guidance_3 = 2131825134;
        public static int search_guidance_4 = 2131825135;
        public static int search_guidance_5 = 2131825136;
        public static int search_guidance_6 = 2131825137;
        /**
         * Ids jump from 2131825137 to 2131825139 here.
         */
        public static int search_tip = 2131825139;
        public static int secure_keypad_popup_message = 2131825140;
        public static int security_debugging = 2131825141;
        public static int security_detect = 2131825142;
        public static int security_detect_desc = 2131825143;
        public static int security_emulator = 2131825144;
        public static int security_exit_info_noti_desc = 2131825145;
        public static int security_exit_info_noti_desc_short = 2131825146;
        public static int security_exit_info_noti_title = 2131825147;
        public static int security_hooking = 2131825148;
        public static int security_remote_app_detect_cancel = 2131825149;
        public static int security_remote_app_detect_confirm = 2131825150;
        public static int security_remote_app_detect_desc = 2131825151;
        public static int security_remote_app_detect_title = 2131825152;
        public static int security_rooting = 2131825153;
        public static int security_tamper = 2131825154;
        /**
         * These entries hold only ids for the text of security screens. The number says nothing
         * about which check runs or when.
         */
        public static int security_v3me_start = 2131825155;
        public static int security_v3me_virus_detect_remove = 2131825156;
        public static int security_v3me_virus_detect_title = 2131825157;
        public static int security_vc_cancel = 2131825158;
        public static int security_vc_description = 2131825159;
        public static int security_vc_subtitle = 2131825160;
        public static int security_vc_title = 2131825161;
        /**
         * Digits sort below lowercase letters, so security_v3me_* comes before security_vc_*, and
         * vi_ comes before virtual ('_' < 'r').
         */
        public static int security_vi_confirm = 2131825162;
        public static int security_vi_subtitle = 2131825163;
        public static int security_vi_title = 2131825164;
        public static int security_virtual_control = 2131825165;
        public static int security_virus = 2131825166;
        public static int see_entire_result = 2131825167;
        public static int see_map = 2131825168;
        public static int see_more = 2131825169;
        public static int select = 2131825170;
        public static int select_account_please1 = 2131825171;
        public static int select_account_please2 = 2131825172;
        public static int select_bank_title = 2131825173;
        public static int select_cancel_charge_target_title = 2131825174;
        public static int select_file_title = 2131825175;
        public static int select_location = 2131825176;
        public static int select_place = 2131825177;
        public static int selectable_permission = 2131825178;
        /**
         * Ids jump from 2131825178 to 2131825180 here.
         */
        public static int sell_money = 2131825180;
        public static int send_account_cnt = 2131825181;
        public static int send_account_edit_go_mywallet = 2131825182;
        public static int send_account_edit_nodata = 2131825183;
        public static int send_account_edit_title = 2131825184;
        public static int send_cancel = 2131825185;
        public static int send_cancel_diaglog_fail = 2131825186;
        public static int send_cancel_diaglog_success = 2131825187;
        public static int send_cancel_dialog_title = 2131825188;
        public static int send_check_phone_name = 2131825189;
        public static int send_empty_view_filter_nothing_data = 2131825190;
        public static int send_empty_view_nothing_account_txt = 2131825191;
        public static int send_empty_view_nothing_atm_history_data = 2131825192;
        public static int send_empty_view_nothing_data = 2131825193;
        public static int send_empty_view_nothing_data_btn = 2131825194;
        public static int send_empty_view_nothing_data_desc = 2131825195;
        public static int send_error_call_center = 2131825196;
        public static int send_error_call_center_num = 2131825197;
        public static int send_error_delete_account_waiting = 2131825198;
        public static int send_error_delete_account_waiting_desc = 2131825199;
        public static int send_error_invalid_mobile_phonenumber = 2131825200;
        public static int send_error_invalid_phonenumber = 2131825201;
        public static int send_error_my_account = 2131825202;
        public static int send_error_password_input = 2131825203;
        public static int send_error_phone_certi_desc = 2131825204;
        public static int send_error_phone_certi_desc2 = 2131825205;
        public static int send_error_phone_certi_title = 2131825206;
        public static int send_error_system_check = 2131825207;
        public static int send_error_system_check_title = 2131825208;
    }
}
