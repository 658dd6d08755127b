package app.ui;

// Resource identifier constants: a nested group of integer constants that map string resource names
// to their numeric ids, covering payment, point and card related text.
public final class ResourceIds6 {

    /**
     * Each field name doubles as the key other code uses to read an id, so renaming a field breaks
     * every reference to it, and the spelling must stay exactly as written. The fields are static
     * but not final, so they are not compile-time constants. They cannot serve as switch case
     * labels, their values are read at run time, and any code that assigns one changes it for
     * every reader of this class.
     */
    public static final class string {
        /**
         * Names run in ASCII order, and ids rise with them. Within a run they step by one:
         * payment_detail_go_query is 2131823898 and payment_detail_go_store is 2131823899. Because
         * '_' sorts before letters, every payment_ name comes before the paymentrequest_ names.
         */
        public static int payment_detail_go_query = 2131823898;

        public static int payment_detail_go_store = 2131823899;

        public static int payment_detail_info = 2131823900;

        public static int payment_detail_notice1 = 2131823901;

        public static int payment_detail_notice2 = 2131823902;

        public static int payment_detail_notice3 = 2131823903;

        public static int payment_detail_ocb_point_discount_amt = 2131823904;

        public static int payment_detail_offline_cancel_select_method = 2131823905;

        public static int payment_detail_order_cancel_amt = 2131823906;

        public static int payment_detail_order_date = 2131823907;

        public static int payment_detail_order_point_charge = 2131823908;

        public static int payment_detail_order_point_charge_amt = 2131823909;

        public static int payment_detail_order_point_charge_bank_info = 2131823910;

        public static int payment_detail_order_point_charge_fee = 2131823911;

        public static int payment_detail_order_point_charge_payment_method = 2131823912;

        public static int payment_detail_order_point_charge_title = 2131823913;

        public static int payment_detail_order_point_charge_total = 2131823914;

        public static int payment_detail_order_title = 2131823915;

        public static int payment_detail_payco_discount_coupon = 2131823916;

        public static int payment_detail_payco_point = 2131823917;

        public static int payment_detail_payco_point_discount_amt = 2131823918;

        public static int payment_detail_payment_atm = 2131823919;

        public static int payment_detail_payment_cancel_amt = 2131823920;

        public static int payment_detail_payment_method = 2131823921;

        public static int payment_detail_point_charge_acm_point = 2131823922;

        public static int payment_detail_point_charge_datetime = 2131823923;

        /**
         * The noti0, noti1 and noti2 names take consecutive ids from 2131823924 to 2131823926.
         * Code that steps through them should still name each field, because the gaps elsewhere
         * show consecutive ids are not guaranteed.
         */
        public static int payment_detail_point_charge_noti0 = 2131823924;

        public static int payment_detail_point_charge_noti1 = 2131823925;

        public static int payment_detail_point_charge_noti2 = 2131823926;

        public static int payment_detail_point_charge_point = 2131823927;

        public static int payment_detail_point_charge_type = 2131823928;

        public static int payment_detail_point_refund_datetime = 2131823929;

        public static int payment_detail_point_refund_noti = 2131823930;

        public static int payment_detail_point_refund_point = 2131823931;

        public static int payment_detail_purchase_cancel_button_label = 2131823932;

        public static int payment_detail_purchase_cancel_dot_text_0 = 2131823933;

        public static int payment_detail_purchase_cancel_dot_text_1 = 2131823934;

        public static int payment_detail_purchase_decision_button_label = 2131823935;

        public static int payment_detail_purchase_decision_dot_text_0 = 2131823936;

        public static int payment_detail_purchase_decision_noti = 2131823937;

        public static int payment_detail_query_place = 2131823938;

        public static int payment_detail_refund_all_point = 2131823939;

        public static int payment_detail_refund_bank = 2131823940;

        public static int payment_detail_refund_fee = 2131823941;

        public static int payment_detail_refund_price = 2131823942;

        public static int payment_detail_refund_price_title = 2131823943;

        public static int payment_detail_refund_status = 2131823944;

        public static int payment_detail_refund_title = 2131823945;

        public static int payment_detail_refund_total_price = 2131823946;

        public static int payment_detail_saving_amt = 2131823947;

        public static int payment_detail_saving_cancel_amt = 2131823948;

        public static int payment_detail_seller = 2131823949;

        public static int payment_detail_seller_info = 2131823950;

        public static int payment_detail_seller_order_no = 2131823951;

        public static int payment_detail_state = 2131823952;

        public static int payment_detail_trade_method = 2131823953;

        public static int payment_detail_using_location = 2131823954;

        public static int payment_easy_credit_general = 2131823955;

        public static int payment_easy_credit_nfc = 2131823956;

        public static int payment_easy_culture_gift = 2131823957;

        public static int payment_easy_deposit = 2131823958;

        public static int payment_easy_etc_method = 2131823959;

        public static int payment_easy_etc_method_guide = 2131823960;

        public static int payment_easy_etc_method_renewal_guide = 2131823961;

        public static int payment_easy_etcall = 2131823962;

        public static int payment_easy_etcall_guide = 2131823963;

        public static int payment_easy_withdraw = 2131823964;

        public static int payment_expire_card = 2131823965;

        /**
         * The id skips a value here: payment_expire_card is 2131823965 and this one is 2131823967,
         * and no field holds 2131823966. Never derive an id by adding an offset to a neighbour;
         * read the field itself.
         */
        public static int payment_history = 2131823967;

        public static int payment_input_password = 2131823968;

        public static int payment_installment_month = 2131823969;

        public static int payment_lock_message = 2131823970;

        public static int payment_method_account = 2131823971;

        public static int payment_method_account_notice_message = 2131823972;

        public static int payment_method_app_card_apk_not_found = 2131823973;

        public static int payment_method_app_card_go_install_page = 2131823974;

        public static int payment_method_app_card_header = 2131823975;

        public static int payment_method_app_card_list_error = 2131823976;

        public static int payment_method_app_card_register_button = 2131823977;

        public static int payment_method_app_card_sub_title = 2131823978;

        public static int payment_method_app_card_title = 2131823979;

        public static int payment_method_available_account_corporation = 2131823980;

        public static int payment_method_card = 2131823981;

        public static int payment_method_card_bin_load_fail = 2131823982;

        public static int payment_method_card_certification_fail = 2131823983;

        public static int payment_method_card_registered_message = 2131823984;

        public static int payment_method_card_registration = 2131823985;

        public static int payment_method_card_registration_alias_hint = 2131823986;

        public static int payment_method_card_registration_alias_length_error = 2131823987;

        public static int payment_method_card_registration_alias_title = 2131823988;

        public static int payment_method_detail_network_error_title = 2131823989;

        public static int payment_method_email_address = 2131823990;

        public static int payment_method_load_fail = 2131823991;

        public static int payment_method_mobile = 2131823992;

        public static int payment_method_pw_error_message = 2131823993;

        public static int payment_method_register_button = 2131823994;

        public static int payment_method_register_email_guide = 2131823995;

        public static int payment_method_registration = 2131823996;

        public static int payment_method_registration_canceled = 2131823997;

        public static int payment_method_registration_complete = 2131823998;

        public static int payment_method_registration_fail = 2131823999;

        /**
         * The name keeps its spelling, and so must every reference to it, since the field is
         * looked up by this exact name.
         */
        public static int payment_method_registration_nomral_title = 2131824000;

        /**
         * Same as above: refer to this field by its name exactly as written.
         */
        public static int payment_method_registration_sepcific_method_title = 2131824001;

        public static int payment_method_require_certification = 2131824002;

        public static int payment_method_reset = 2131824003;

        public static int payment_method_signature_explain1 = 2131824004;

        public static int payment_method_signature_explain2 = 2131824005;

        public static int payment_method_signature_registration = 2131824006;

        public static int payment_n_transfer_history = 2131824007;

        public static int payment_nonbankbookwaiting_copy_account = 2131824008;

        public static int payment_nonbankbookwaiting_send_money = 2131824009;

        /**
         * References must use this exact spelling, because lookup is by field name.
         */
        public static int payment_not_vailable_card = 2131824010;

        public static int payment_phone = 2131824011;

        /**
         * The digit in this name is part of the field name only; no count or limit is defined
         * here.
         */
        public static int payment_pw_5counts_max_error_msg = 2131824012;

        public static int payment_pw_change_complete = 2131824013;

        public static int payment_pw_change_need_phone_cert = 2131824014;

        public static int payment_pw_change_need_phone_cert_title = 2131824015;

        public static int payment_pw_forgot = 2131824016;

        public static int payment_pw_forgot_2 = 2131824017;

        public static int payment_pw_forgot_confirm_msg = 2131824018;

        public static int payment_pw_forgot_confirm_title = 2131824019;

        public static int payment_pw_input = 2131824020;

        public static int payment_pw_input_new1 = 2131824021;

        public static int payment_pw_input_new2 = 2131824022;

        public static int payment_pw_last_changed = 2131824023;

        public static int payment_pw_management = 2131824024;

        public static int payment_pw_mismatch_message = 2131824025;

        public static int payment_pw_mismatch_message_count = 2131824026;

        public static int payment_pw_mismatch_title = 2131824027;

        public static int payment_pw_next = 2131824028;

        public static int payment_pw_register = 2131824029;

        public static int payment_pw_register_guide0 = 2131824030;

        public static int payment_pw_register_guide1 = 2131824031;

        public static int payment_pw_retry = 2131824032;

        public static int payment_pw_retry_guide = 2131824033;

        /**
         * Another single gap: payment_pw_retry_guide is 2131824033 and this one is 2131824035, so
         * 2131824034 belongs to no field in this class.
         */
        public static int payment_shortcut_select_guide = 2131824035;

        public static int payment_transfer = 2131824036;

        public static int payment_use_safe_service = 2131824037;

        public static int paymentrequest_address_appbar = 2131824038;

        public static int paymentrequest_address_text = 2131824039;

        public static int paymentrequest_button_confirm = 2131824040;

        public static int paymentrequest_button_phone = 2131824041;

        public static int paymentrequest_caution_editor = 2131824042;

        public static int paymentrequest_cert_appbar = 2131824043;

        public static int paymentrequest_cert_button = 2131824044;

        public static int paymentrequest_cert_button_retry = 2131824045;

        public static int paymentrequest_cert_number_error = 2131824046;

        public static int paymentrequest_cert_number_hint = 2131824047;

        public static int paymentrequest_cert_number_label = 2131824048;

        public static int paymentrequest_cert_phone_hint = 2131824049;

        public static int paymentrequest_cert_phone_label = 2131824050;

        public static int paymentrequest_cert_subtitle = 2131824051;

        public static int paymentrequest_cert_title = 2131824052;

        /**
         * The number in this name is part of the identifier, and this class gives it no meaning.
         * The field holds only an id.
         */
        public static int paymentrequest_error_31005_title = 2131824053;

        /**
         * As with the field above, the number is part of the name and carries no value of its own.
         */
        public static int paymentrequest_error_31006_title = 2131824054;

        public static int paymentrequest_error_finish_message = 2131824055;

        public static int paymentrequest_error_finish_title = 2131824056;

        /**
         * Thresholds in names such as over_20, over_30 and over_3_lines are not enforced anywhere
         * in this class. Any such limit lives where the text is shown, so changing the field
         * changes only which text is loaded.
         */
        public static int paymentrequest_error_over_20_toast = 2131824057;

        public static int paymentrequest_error_over_30_toast = 2131824058;

        public static int paymentrequest_error_over_3_lines_toast = 2131824059;

        public static int paymentrequest_hint_message = 2131824060;

        public static int paymentrequest_hint_name = 2131824061;

        public static int paymentrequest_hint_phone = 2131824062;

        public static int paymentrequest_label_payment_info = 2131824063;

        public static int paymentrequest_permission_agree = 2131824064;

        public static int paymentrequest_permission_deny = 2131824065;

        public static int paymentrequest_phone_permission = 2131824066;

        public static int paymentrequest_requester_hint = 2131824067;

        public static int paymentrequest_requester_label = 2131824068;

        public static int paymentrequest_title_text = 2131824069;

        public static int pc_applogin_authcode_validation_fail_msg = 2131824070;

        public static int pc_applogin_authcode_validation_fail_title = 2131824071;

        public static int pc_applogin_fail_msg = 2131824072;

        public static int pc_applogin_qrcode_validation_fail_msg = 2131824073;

        public static int pc_applogin_title_1 = 2131824074;

        public static int pc_applogin_title_2 = 2131824075;

        public static int pc_applogin_title_3 = 2131824076;

        /**
         * A wide gap: pc_applogin_title_3 is 2131824076 and this one is 2131824108, so the 31
         * values from 2131824077 to 2131824107 have no field here. A loop over a numeric range
         * would hit ids this class does not name.
         */
        public static int permission_denied_inform = 2131824108;

        /**
         * The next gap runs from 2131824109 to 2131824113, five values with no field between
         * permission_denied_inform and this one.
         */
        public static int personal_info_promotion_next_button = 2131824114;

        public static int personal_info_promotion_title = 2131824115;

        public static int physical_card_lost_report_or_not = 2131824116;

        public static int physical_card_pause = 2131824117;

        public static int physical_card_pause_caption = 2131824118;

        public static int physical_card_pause_message = 2131824119;

        public static int physical_card_pause_message_2 = 2131824120;

        public static int physical_card_pause_title = 2131824121;

        public static int physical_card_reissuance = 2131824122;

        public static int physical_card_restart_message = 2131824123;

        public static int physical_card_restart_title = 2131824124;

        public static int physical_card_usage = 2131824125;

        public static int pin_cancel_charge_guide_title = 2131824126;

        public static int pin_cancel_charge_notice = 2131824127;

        public static int pin_code_copy = 2131824128;

        public static int pin_code_registered = 2131824129;

        public static int pin_number = 2131824130;

        public static int please_inquiry = 2131824131;

        public static int please_inquiry_2 = 2131824132;

        /**
         * Ids 2131824133 to 2131824135 have no field here, so please_inquiry_2 at 2131824132 is
         * followed directly by 2131824136.
         */
        public static int point_atm_auth_code_btm_txt = 2131824136;

        public static int point_atm_auth_code_expire = 2131824137;

        public static int point_atm_main_atm_gnb = 2131824138;

        public static int point_atm_main_atm_guide = 2131824139;

        public static int point_atm_main_atm_guide_plain = 2131824140;

        public static int point_atm_main_atm_search = 2131824141;

        public static int point_atm_main_atm_search_plain = 2131824142;

        public static int point_atm_main_submit_txt = 2131824143;

        public static int point_atm_main_terms_title = 2131824144;

        public static int point_atm_timer_reload_text = 2131824145;

        public static int point_atm_upper = 2131824146;

        public static int point_atm_withdraw_atm_guide = 2131824147;

        public static int point_atm_withdraw_atm_guide_plain = 2131824148;

        public static int point_atm_withdraw_auth_code_btm_txt = 2131824149;

        public static int point_atm_withdraw_avail_account = 2131824150;

        public static int point_atm_withdraw_avail_atm = 2131824151;

        public static int point_atm_withdraw_avail_charge = 2131824152;

        public static int point_atm_withdraw_avail_fee = 2131824153;

        public static int point_atm_withdraw_avail_point = 2131824154;

        public static int point_atm_withdraw_charge_account_change_title = 2131824155;

        public static int point_atm_withdraw_charge_confirm_dialog_title = 2131824156;

        public static int point_atm_withdraw_charge_expect_input = 2131824157;

        public static int point_atm_withdraw_charge_expect_none = 2131824158;

        public static int point_atm_withdraw_charge_fee = 2131824159;

        public static int point_atm_withdraw_charge_input_hint = 2131824160;

        public static int point_atm_withdraw_charge_min = 2131824161;

        public static int point_atm_withdraw_confirm_toast_info = 2131824162;

        public static int point_atm_withdraw_day_limit = 2131824163;

        public static int point_atm_withdraw_input_atm_post = 2131824164;

        public static int point_atm_withdraw_input_charge_post = 2131824165;

        public static int point_atm_withdraw_input_confirm_desc_msg = 2131824166;

        public static int point_atm_withdraw_input_confirm_msg = 2131824167;

        public static int point_atm_withdraw_input_gnb = 2131824168;

        public static int point_atm_withdraw_input_hint = 2131824169;

        public static int point_atm_withdraw_input_limit_info = 2131824170;

        public static int point_atm_withdraw_input_max_toast = 2131824171;

        public static int point_atm_withdraw_input_mypoint = 2131824172;

        /**
         * The name keeps its spelling, and references to it must match.
         */
        public static int point_atm_withdraw_limit_ballon_txt = 2131824173;

        public static int point_atm_withdraw_main_gnb = 2131824174;

        public static int point_atm_withdraw_retry_input = 2131824175;

        public static int point_atm_withdraw_submit_txt = 2131824176;

        public static int point_atm_withdraw_temporary_message = 2131824177;

        public static int point_atm_withdraw_temporary_title = 2131824178;

        public static int point_atm_withdraw_title_info = 2131824179;

        public static int point_auto_charge_account = 2131824180;

        public static int point_auto_charge_account_select_account_register = 2131824181;

        public static int point_auto_charge_account_select_subtitle = 2131824182;

        public static int point_auto_charge_account_select_title = 2131824183;

        public static int point_auto_charge_complete_info = 2131824184;

        public static int point_auto_charge_confirm = 2131824185;

        public static int point_auto_charge_delete = 2131824186;

        public static int point_auto_charge_dialog_bottom = 2131824187;

        public static int point_auto_charge_dialog_title = 2131824188;

        public static int point_auto_charge_gnb = 2131824189;

        public static int point_auto_charge_info_select = 2131824190;

        public static int point_auto_charge_info_select1 = 2131824191;

        public static int point_auto_charge_info_select_max = 2131824192;

        public static int point_auto_charge_insufficient_account_selector = 2131824193;

        public static int point_auto_charge_insufficient_account_selector_badge = 2131824194;

        public static int point_auto_charge_insufficient_caution_0 = 2131824195;

        public static int point_auto_charge_insufficient_caution_1 = 2131824196;

        public static int point_auto_charge_insufficient_complete_title = 2131824197;

        public static int point_auto_charge_insufficient_title = 2131824198;

        /**
         * item1 to item3 sit at 2131824199 to 2131824201, in name order. Inserting a name that
         * sorts between them would break any arithmetic that assumes this spacing.
         */
        public static int point_auto_charge_item1 = 2131824199;

        public static int point_auto_charge_item2 = 2131824200;

        public static int point_auto_charge_item3 = 2131824201;

        public static int point_auto_charge_main_info_title = 2131824202;

        public static int point_auto_charge_max_charge_alert = 2131824203;

        public static int point_auto_charge_max_charge_btn = 2131824204;

        public static int point_auto_charge_popup_delete_complete = 2131824205;

        public static int point_auto_charge_popup_delete_desc = 2131824206;

        public static int point_auto_charge_popup_delete_title = 2131824207;

        public static int point_auto_charge_specific_caution = 2131824208;

        public static int point_auto_charge_specific_caution_dot_0 = 2131824209;

        public static int point_auto_charge_specific_caution_dot_1 = 2131824210;

        public static int point_auto_charge_specific_complete_title = 2131824211;

        public static int point_auto_charge_title_desc1 = 2131824212;

        public static int point_auto_charge_title_desc2 = 2131824213;

        public static int point_auto_charge_title_desc3 = 2131824214;

        public static int point_auto_charge_v2_account_selector_cancel = 2131824215;

        public static int point_auto_charge_v2_account_selector_label = 2131824216;

        public static int point_auto_charge_v2_amount_selector_limit = 2131824217;

        public static int point_auto_charge_v2_insufficient_caution_label = 2131824218;

        public static int point_auto_charge_v2_insufficient_caution_tip_message = 2131824219;

        public static int point_auto_charge_v2_link_account_register_dialog_message = 2131824220;

        public static int point_auto_charge_v2_link_account_register_dialog_title = 2131824221;

        public static int point_auto_charge_v2_permission_read_phone_state = 2131824222;

        public static int point_auto_charge_v2_register_dialog_account_label = 2131824223;

        public static int point_auto_charge_v2_register_dialog_amount_insufficient = 2131824224;

        public static int point_auto_charge_v2_register_dialog_amount_label = 2131824225;

        public static int point_auto_charge_v2_register_dialog_condition_insufficient = 2131824226;

        public static int point_auto_charge_v2_register_dialog_condition_label = 2131824227;

        public static int point_auto_charge_v2_register_dialog_condition_specific_label = 2131824228;

        public static int point_auto_charge_v2_register_dialog_limit_message = 2131824229;

        public static int point_auto_charge_v2_register_dialog_message = 2131824230;

        public static int point_auto_charge_v2_register_dialog_title = 2131824231;

        public static int point_auto_charge_v2_register_dialog_value_specific = 2131824232;

        public static int point_auto_charge_v2_specific_amount_charge = 2131824233;

        public static int point_auto_charge_v2_specific_amount_condition = 2131824234;

        public static int point_auto_charge_v2_specific_amount_limit = 2131824235;

        public static int point_auto_charge_v2_specific_caution_label = 2131824236;

        public static int point_auto_charge_v2_specific_caution_tip_message = 2131824237;

        /**
         * Tab items are numbered from 0 in their names, and their ids still follow name order:
         * item_0 is 2131824238 and item_1 is 2131824239.
         */
        public static int point_auto_charge_v2_tab_item_0 = 2131824238;

        public static int point_auto_charge_v2_tab_item_1 = 2131824239;

        public static int point_auto_charge_v2_title = 2131824240;

        public static int point_cancel_pin_type_guide = 2131824241;

        public static int point_cancel_restore_guide = 2131824242;

        public static int point_card_additional_auth = 2131824243;

        public static int point_card_alien_registration_card_number_guide = 2131824244;

        public static int point_card_alien_registration_card_number_sub_title = 2131824245;

        public static int point_card_alien_registration_card_number_title = 2131824246;

        public static int point_card_alien_residence_card_number_title = 2131824247;

        public static int point_card_already_issuance_message = 2131824248;

        public static int point_card_already_issuance_title = 2131824249;

        public static int point_card_anonymous_issuance_fee_guide_text = 2131824250;

        public static int point_card_benefits = 2131824251;

        public static int point_card_cancellation = 2131824252;

        public static int point_card_cancellation_title = 2131824253;

        public static int point_card_card_change_auth_text = 2131824254;

        public static int point_card_common_error_cancel = 2131824255;

        public static int point_card_common_error_retry = 2131824256;

        public static int point_card_common_go_point_detail = 2131824257;

        public static int point_card_common_go_regist_account = 2131824258;

        public static int point_card_common_password_fail_message = 2131824259;

        public static int point_card_common_password_re_entry_title = 2131824260;

        public static int point_card_common_password_register_title = 2131824261;

        public static int point_card_common_password_setting_fail_message = 2131824262;

        public static int point_card_common_password_setting_fail_title = 2131824263;

        public static int point_card_common_password_v2_fail_message = 2131824264;

        public static int point_card_common_password_v2_setting_fail_message = 2131824265;

        public static int point_card_common_password_v2_setting_fail_title = 2131824266;

        public static int point_card_complete_common_error_message = 2131824267;

        public static int point_card_complete_common_error_title = 2131824268;

        public static int point_card_drive_card_locale_hint = 2131824269;

        public static int point_card_drive_card_number = 2131824270;

        public static int point_card_drive_card_number_title = 2131824271;

        public static int point_card_exit_issuance_real_card_string = 2131824272;

        public static int point_card_forgot_password_text = 2131824273;

        public static int point_card_id_card_number = 2131824274;

        public static int point_card_info = 2131824275;

        /**
         * The name keeps its spelling, and references to it must match.
         */
        public static int point_card_init_cvc_sccuess_message = 2131824276;

        public static int point_card_input_alias_guide_message = 2131824277;

        public static int point_card_input_alias_hint_message = 2131824278;

        public static int point_card_input_alias_lettering_service = 2131824279;

        public static int point_card_input_alias_title_message = 2131824280;

        public static int point_card_input_english_first_name_hint = 2131824281;

        public static int point_card_input_english_first_name_title = 2131824282;

        public static int point_card_input_english_last_name_hint = 2131824283;

        public static int point_card_input_english_last_name_title = 2131824284;

        public static int point_card_input_english_name_title = 2131824285;

        public static int point_card_input_full_name_hint = 2131824286;

        public static int point_card_input_full_name_title = 2131824287;

        public static int point_card_input_id_card_title = 2131824288;

        public static int point_card_input_id_unique_number_hint = 2131824289;

        public static int point_card_input_issuance_date_hint = 2131824290;

        public static int point_card_input_locale_hint = 2131824291;

        public static int point_card_input_name_and_address_title = 2131824292;

        public static int point_card_issuance_anonymous_user_issuance_text = 2131824293;

        public static int point_card_issuance_apply_card_button = 2131824294;

        public static int point_card_issuance_apply_info_title = 2131824295;

        public static int point_card_issuance_apply_text = 2131824296;

        public static int point_card_issuance_auth_text = 2131824297;

        public static int point_card_issuance_card_alias_title = 2131824298;

        public static int point_card_issuance_card_alias_title_2 = 2131824299;

        public static int point_card_issuance_card_type = 2131824300;

        public static int point_card_issuance_card_type_normal_sub_title = 2131824301;

        public static int point_card_issuance_card_type_not_used_visa = 2131824302;

        public static int point_card_issuance_card_type_used_visa = 2131824303;

        public static int point_card_issuance_card_type_used_visa_select_text = 2131824304;

        public static int point_card_issuance_card_type_visa_sub_title = 2131824305;

        public static int point_card_issuance_close_button_message = 2131824306;

        /**
         * This is the last id here, 2131824307. The class covers names from
         * payment_detail_go_query to this one, so names that sort outside that range have no field
         * in this class.
         */
        public static int point_card_issuance_close_button_title = 2131824307;

    }


}
