package app.ui;

/**
 * Holds Android string resource ids as plain ints under a nested class named string, so callers
 * write ResourceIds6.string.some_name. The class is final, so it cannot be subclassed.
 */
public final class ResourceIds6 {

    /**
     * Every field is public static int and not final. Java therefore treats none of them as a
     * compile-time constant. Other classes read the current field value at run time instead of
     * inlining the number, which means changing a value here takes effect without recompiling
     * callers. Any code can also assign a new value, and every later reader sees it.
     */
    public static final class string {
        /**
         * Within this class each field has its own value, and values ascend in the order the
         * fields are declared. Keep new values unique: two names sharing one id would resolve to
         * the same resource. Keep each name spelled exactly as it stands, because callers refer to
         * the field by that identifier.
         */
        public static int point_card_issuance_close_negative_button = 2131824308;
        public static int point_card_issuance_close_positive_button = 2131824309;
        public static int point_card_issuance_date = 2131824310;
        public static int point_card_issuance_date_title = 2131824311;
        public static int point_card_issuance_delete_address_dialog_title = 2131824312;
        public static int point_card_issuance_english_first_name_hint = 2131824313;
        public static int point_card_issuance_english_last_name_hint = 2131824314;
        public static int point_card_issuance_english_name = 2131824315;
        public static int point_card_issuance_english_name_diolg_title = 2131824316;
        public static int point_card_issuance_english_name_length_error_message = 2131824317;
        public static int point_card_issuance_fee_guide_text = 2131824318;
        public static int point_card_issuance_id_card_guide_text = 2131824319;
        public static int point_card_issuance_input_alias_title = 2131824320;
        public static int point_card_issuance_input_card_info_title = 2131824321;
        public static int point_card_issuance_input_id_card_title = 2131824322;
        public static int point_card_issuance_input_user_info_usb_title = 2131824323;
        public static int point_card_issuance_issued_immediately = 2131824324;
        public static int point_card_issuance_lettering_cancel_button_text = 2131824325;
        public static int point_card_issuance_lettering_guide_message = 2131824326;
        public static int point_card_issuance_lettering_guide_sub_text = 2131824327;
        public static int point_card_issuance_lettering_guide_text = 2131824328;
        public static int point_card_issuance_lettering_service_hint = 2131824329;
        public static int point_card_issuance_lettering_service_title = 2131824330;
        public static int point_card_issuance_lettering_submit_button_text = 2131824331;
        public static int point_card_issuance_modify_add_address_title = 2131824332;
        public static int point_card_issuance_modify_address_main_title = 2131824333;
        public static int point_card_issuance_modify_current_address_title = 2131824334;
        public static int point_card_issuance_modify_new_address_title = 2131824335;
        public static int point_card_issuance_name = 2131824336;
        public static int point_card_issuance_name_diolg_title = 2131824337;
        public static int point_card_issuance_not_used = 2131824338;
        public static int point_card_issuance_prepaid_transportation = 2131824339;
        public static int point_card_issuance_prepaid_transportation_sub_title = 2131824340;
        public static int point_card_issuance_registration_title = 2131824341;
        public static int point_card_issuance_result_anonymous_user_sub_title = 2131824342;
        public static int point_card_issuance_result_banner_message = 2131824343;
        public static int point_card_issuance_result_named_user_sub_title = 2131824344;
        public static int point_card_issuance_result_title = 2131824345;
        public static int point_card_issuance_retry_text = 2131824346;
        public static int point_card_issuance_select_card_color_sub_title = 2131824347;
        public static int point_card_issuance_select_card_color_title = 2131824348;
        public static int point_card_issuance_shipping_address = 2131824349;
        public static int point_card_issuance_someone_else_takes_over_message = 2131824350;
        public static int point_card_issuance_text = 2131824351;
        public static int point_card_issuance_title = 2131824352;
        public static int point_card_issuance_use_only_local = 2131824353;
        public static int point_card_issuance_used = 2131824354;
        /**
         * The user_ fields follow use_only_local and used because '_' sorts before 'd', which
         * sorts before 'r'. Take this into account when placing a new name among them.
         */
        public static int point_card_issuance_user_auth = 2131824355;
        public static int point_card_issuance_user_english_name_length_error_message = 2131824356;
        public static int point_card_issuance_user_korean_name_length_error_message = 2131824357;
        public static int point_card_issuance_user_name_type_error_message = 2131824358;
        public static int point_card_issuance_user_status_charge_fee_title = 2131824359;
        public static int point_card_issuance_user_status_email_user_title = 2131824360;
        public static int point_card_issuance_user_status_need_auth_title = 2131824361;
        public static int point_card_issuance_user_status_not_adult_user_title = 2131824362;
        public static int point_card_lettering_error_message = 2131824363;
        public static int point_card_lettering_error_message_title = 2131824364;
        public static int point_card_like_this = 2131824365;
        public static int point_card_offline_payment_issuance_notice = 2131824366;
        public static int point_card_offline_payment_issuance_notice_description = 2131824367;
        public static int point_card_password_auth_title = 2131824368;
        public static int point_card_password_fail_message = 2131824369;
        public static int point_card_password_modify_title = 2131824370;
        public static int point_card_password_new_re_input_title = 2131824371;
        public static int point_card_password_new_title = 2131824372;
        public static int point_card_password_re_entry_title = 2131824373;
        public static int point_card_password_regist_title = 2131824374;
        public static int point_card_password_setting_fail_message = 2131824375;
        public static int point_card_password_setting_fail_title = 2131824376;
        public static int point_card_preorder_cancel_text = 2131824377;
        public static int point_card_quick_register_pay_service_sub_title = 2131824378;
        public static int point_card_quick_register_pay_service_title = 2131824379;
        public static int point_card_re_issuance_button = 2131824380;
        public static int point_card_re_issuance_conversion_popup_button = 2131824381;
        /**
         * This field and point_card_re_issue_fee further down have similar names but distinct ids.
         * Each resolves to its own resource, so swapping one for the other changes which entry is
         * looked up.
         */
        public static int point_card_re_issuance_fee = 2131824382;
        public static int point_card_re_issuance_fee_guide_text = 2131824383;
        /**
         * The _1 and _2 suffixes make separate fields with consecutive ids. Callers pick one by
         * name; nothing here links the two.
         */
        public static int point_card_re_issuance_free_1 = 2131824384;
        public static int point_card_re_issuance_free_2 = 2131824385;
        public static int point_card_re_issuance_guide_text = 2131824386;
        public static int point_card_re_issuance_message = 2131824387;
        public static int point_card_re_issuance_notice_message = 2131824388;
        public static int point_card_re_issuance_popup_button = 2131824389;
        /**
         * This name uses re_issue where the fields above use re_issuance. In string order
         * "issuance" sorts before "issue", so this field follows
         * point_card_re_issuance_popup_button.
         */
        public static int point_card_re_issue_fee = 2131824390;
        public static int point_card_re_send_message = 2131824391;
        public static int point_card_real_card_re_issuance_popup_button = 2131824392;
        public static int point_card_receive_third_persion_norice_message = 2131824393;
        public static int point_card_report_cancel_temp_menu = 2131824394;
        public static int point_card_residence_card_number_hint = 2131824395;
        public static int point_card_residence_card_number_title = 2131824396;
        public static int point_card_retry_input = 2131824397;
        public static int point_card_select_card_title = 2131824398;
        public static int point_card_select_color_terms_button_text = 2131824399;
        public static int point_card_service_center_tel_format = 2131824400;
        public static int point_card_show_card_information = 2131824401;
        public static int point_card_signed_user_input_address_title = 2131824402;
        public static int point_card_upgrade_cancellation_description = 2131824403;
        public static int point_card_upgrade_close_message = 2131824404;
        public static int point_card_upgrade_close_title = 2131824405;
        public static int point_card_upgrade_common_error_message = 2131824406;
        public static int point_card_upgrade_common_error_title = 2131824407;
        public static int point_card_upgrade_finish_button = 2131824408;
        public static int point_card_upgrade_result_page_issuance_message = 2131824409;
        public static int point_card_upgrade_result_page_issuance_title = 2131824410;
        public static int point_card_use_regist_message = 2131824411;
        public static int point_card_use_regist_title_message = 2131824412;
        public static int point_card_use_register_card_number_hint = 2131824413;
        public static int point_card_use_register_card_number_title = 2131824414;
        public static int point_card_use_register_card_password_hint = 2131824415;
        /**
         * The hint2 field is a separate id next to point_card_use_register_card_password_hint, not
         * an alias for it.
         */
        public static int point_card_use_register_card_password_hint2 = 2131824416;
        public static int point_card_use_register_card_password_title = 2131824417;
        public static int point_card_use_register_cvc_number_hint = 2131824418;
        public static int point_card_use_register_cvc_number_title = 2131824419;
        public static int point_card_use_tmoney_message = 2131824420;
        public static int point_card_use_tmoney_title = 2131824421;

        // point_charge_*
        public static int point_charge_account_complete_title = 2131824422;
        public static int point_charge_account_confirm_title = 2131824423;
        public static int point_charge_account_register = 2131824424;
        public static int point_charge_account_register_none_by_not_register_sub_msg = 2131824425;
        public static int point_charge_account_term = 2131824426;
        public static int point_charge_complete_cms_link = 2131824427;
        public static int point_charge_complete_desc = 2131824428;

        /**
         * The value jumps by 3 from point_charge_complete_desc. Ids in this class are not
         * contiguous, so code must never derive one id by adding an offset to another.
         */
        public static int point_charge_complete_title = 2131824431;
        public static int point_charge_confirm_charge_after = 2131824432;
        public static int point_charge_confirm_charge_before = 2131824433;
        public static int point_charge_confirm_charge_commission = 2131824434;
        public static int point_charge_confirm_charge_intend = 2131824435;
        public static int point_charge_confirm_msg_by_deposit = 2131824436;
        public static int point_charge_confirm_msg_by_easypayment = 2131824437;
        public static int point_charge_confirm_msg_by_easypayment_desc = 2131824438;
        public static int point_charge_confirm_to_be_charged_format = 2131824439;
        public static int point_charge_continue = 2131824440;
        public static int point_charge_culture_confirm_title = 2131824441;
        public static int point_charge_culture_id = 2131824442;
        public static int point_charge_culture_input_pin = 2131824443;
        public static int point_charge_culture_pass = 2131824444;
        public static int point_charge_fail_msg = 2131824445;
        public static int point_charge_input_amount = 2131824446;
        /**
         * Declaration order follows the names compared as strings, not the numbers they end in.
         * The _10000 id comes before _100000, which comes before _30000 and then _50000, because
         * "1" sorts before "3" and a shorter prefix sorts first. Code that maps an amount to one
         * of these fields must do it by name, not by position or by id arithmetic.
         */
        public static int point_charge_input_amount_10000 = 2131824447;
        public static int point_charge_input_amount_100000 = 2131824448;
        public static int point_charge_input_amount_30000 = 2131824449;
        public static int point_charge_input_amount_50000 = 2131824450;
        public static int point_charge_input_amount_charge_unit_error = 2131824451;
        public static int point_charge_login_payco = 2131824452;
        public static int point_charge_main_event_btn_txt = 2131824453;
        public static int point_charge_main_top_txt = 2131824454;
        public static int point_charge_paypal_chargeable_max_amt_format = 2131824455;
        public static int point_charge_paypal_chargeable_min_amt_format = 2131824456;
        public static int point_charge_paypal_complete_title_format = 2131824457;
        public static int point_charge_paypal_confirm_title_format = 2131824458;
        public static int point_charge_paypal_login_title = 2131824459;
        public static int point_charge_paypal_order_no_error = 2131824460;
        public static int point_charge_phone_agreement_text = 2131824461;
        public static int point_charge_select_auto_charge_string = 2131824462;
        public static int point_charge_select_charge_account_no1 = 2131824463;
        public static int point_charge_select_charge_account_no2 = 2131824464;
        public static int point_charge_select_charge_account_setting = 2131824465;
        public static int point_charge_select_fixed_auto_charge_desc = 2131824466;
        public static int point_charge_select_fixed_auto_charge_title = 2131824467;
        public static int point_charge_select_fixed_auto_charge_used = 2131824468;
        public static int point_charge_select_main_info1 = 2131824469;
        public static int point_charge_select_payment_autocharge = 2131824470;
        public static int point_charge_select_title = 2131824471;

        // point_deposit_*
        public static int point_deposit_complete_clipboard = 2131824473;
        public static int point_deposit_complete_depoist = 2131824474;
        public static int point_deposit_complete_depoist_share = 2131824475;
        public static int point_deposit_complete_expiredate = 2131824476;
        public static int point_deposit_complete_holdername = 2131824477;
        public static int point_deposit_complete_share = 2131824478;
        public static int point_deposit_complete_title = 2131824479;

        // point_dutch_*
        public static int point_dutch_add_me = 2131824485;
        public static int point_dutch_add_person_address_btn = 2131824486;
        public static int point_dutch_add_person_alert_mobilenum = 2131824487;
        public static int point_dutch_add_person_cancel_txt = 2131824488;
        public static int point_dutch_add_person_complete = 2131824489;
        public static int point_dutch_add_person_dialog_desc = 2131824490;
        public static int point_dutch_add_person_dialog_title = 2131824491;
        public static int point_dutch_add_person_duplicated = 2131824492;
        public static int point_dutch_add_person_duplicated_multi = 2131824493;
        public static int point_dutch_add_person_gnb = 2131824494;
        public static int point_dutch_add_person_invalid = 2131824495;
        public static int point_dutch_add_person_max_error = 2131824496;
        public static int point_dutch_add_person_max_toast = 2131824497;
        public static int point_dutch_add_person_me = 2131824498;
        public static int point_dutch_add_person_n = 2131824499;
        public static int point_dutch_add_person_name_hint = 2131824500;
        public static int point_dutch_add_person_number_hint = 2131824501;
        public static int point_dutch_add_person_terms1 = 2131824502;
        public static int point_dutch_add_person_terms2 = 2131824503;
        public static int point_dutch_complete_desc = 2131824504;
        public static int point_dutch_complete_kakao_line = 2131824505;
        public static int point_dutch_complete_kakao_line_btn_msg = 2131824506;
        public static int point_dutch_complete_kakao_line_nomessage = 2131824507;
        public static int point_dutch_complete_sms = 2131824508;
        public static int point_dutch_complete_title = 2131824509;
        public static int point_dutch_confirm_msg = 2131824510;
        public static int point_dutch_confirm_submit = 2131824511;
        public static int point_dutch_confirm_title = 2131824512;
        public static int point_dutch_confirm_tot_amt = 2131824513;
        public static int point_dutch_history_gnb = 2131824514;
        public static int point_dutch_history_receive_btn = 2131824515;
        public static int point_dutch_history_receive_footer = 2131824516;
        public static int point_dutch_history_receive_tab = 2131824517;
        public static int point_dutch_history_receive_title = 2131824518;
        public static int point_dutch_history_send_footer = 2131824519;
        public static int point_dutch_history_send_tab = 2131824520;
        public static int point_dutch_history_send_title = 2131824521;
        public static int point_dutch_history_send_title_single = 2131824522;
        public static int point_dutch_input_name_hint = 2131824523;
        public static int point_dutch_main_empty_max = 2131824524;
        public static int point_dutch_main_empty_max_desc = 2131824525;
        public static int point_dutch_main_input_max = 2131824526;
        public static int point_dutch_main_memo_hint = 2131824527;
        public static int point_dutch_main_person_select_title = 2131824528;
        public static int point_dutch_main_person_zero = 2131824529;
        public static int point_dutch_main_subgnb = 2131824530;
        public static int point_dutch_main_subgnb_history = 2131824531;
        public static int point_dutch_main_submit_btn = 2131824532;
        public static int point_dutch_point_checked = 2131824533;
        public static int point_dutch_point_max_toast = 2131824534;
        public static int point_dutch_point_min_toast = 2131824535;
        public static int point_dutch_point_unchecked = 2131824536;
        public static int point_dutch_send_point_btn = 2131824537;
        public static int point_dutch_send_point_charge_go = 2131824538;
        public static int point_dutch_send_point_complete = 2131824539;
        public static int point_dutch_send_point_desc_1 = 2131824540;
        public static int point_dutch_send_point_desc_2 = 2131824541;
        public static int point_dutch_send_point_dialog_name = 2131824542;
        public static int point_dutch_send_point_dialog_point = 2131824543;
        public static int point_dutch_send_point_receiver = 2131824544;
        public static int point_dutch_send_point_remain = 2131824545;

        // point_ext_*
        public static int point_ext_charge_cash = 2131824546;
        public static int point_ext_charge_cash_id = 2131824547;
        public static int point_ext_charge_cash_pass = 2131824548;
        public static int point_ext_charge_confirm_title = 2131824549;
        public static int point_ext_charge_get = 2131824550;
        public static int point_ext_charge_happymoney_cash_pass = 2131824551;
        public static int point_ext_charge_input = 2131824552;
        public static int point_ext_charge_input_idpass_error = 2131824553;
        public static int point_ext_charge_pin = 2131824554;
        public static int point_ext_fee_amt_title = 2131824555;
        public static int point_ext_input_max_exceeded_amount_alert_message = 2131824556;
        public static int point_ext_input_max_exceeded_amount_alert_positive = 2131824557;
        public static int point_ext_input_max_exceeded_amount_alert_title = 2131824558;
        public static int point_ext_input_max_exceeded_amount_default_message = 2131824559;
        public static int point_ext_input_max_exceeded_amount_toast = 2131824560;
        public static int point_ext_input_min_hint = 2131824561;
        public static int point_ext_input_remain_max_alert = 2131824562;
        public static int point_ext_payco_login_btn_txt = 2131824563;
        public static int point_ext_pg_cash = 2131824564;
        public static int point_ext_pg_paypal = 2131824565;
        public static int point_ext_pg_pin = 2131824566;
        public static int point_ext_pg_tmoney_append = 2131824567;
        public static int point_ext_pg_tmoney_charge = 2131824568;
        public static int point_ext_pin_check_amount = 2131824569;
        public static int point_ext_pin_confirm = 2131824570;
        public static int point_ext_pin_happy_money_num_certi = 2131824571;
        public static int point_ext_pin_num_certi = 2131824572;
        public static int point_ext_pin_num_hint = 2131824573;
        public static int point_ext_serti_fail = 2131824574;
        public static int point_ext_serti_success = 2131824575;
        public static int point_ext_terms_add_warn = 2131824576;
        public static int point_ext_terms_check = 2131824577;
        public static int point_ext_tmoney_amount_error = 2131824578;
        public static int point_ext_tmoney_charge_error = 2131824579;
        public static int point_ext_use_amt_title = 2131824580;
        public static int point_ext_web_certi_error = 2131824581;
        public static int point_ext_web_certi_title = 2131824582;
        public static int point_ext_web_fds_cdd_certi_title = 2131824583;

        // point_gift_*
        public static int point_gift_min_amount_added = 2131824698;
        public static int point_gift_min_amount_hint = 2131824699;
        public static int point_gift_min_amount_link = 2131824700;
        public static int point_gift_noname = 2131824701;
        public static int point_gift_receive_btn = 2131824702;
        public static int point_gift_receive_message = 2131824703;
        public static int point_gift_receive_retry = 2131824704;
        public static int point_gift_receive_valid_check_certi_title = 2131824705;
        public static int point_gift_receive_valid_check_title = 2131824706;
        public static int point_gift_recent_delete_confirm = 2131824707;
        public static int point_gift_send = 2131824708;
        public static int point_gift_send_available = 2131824709;
        public static int point_gift_send_btn = 2131824710;
        public static int point_gift_send_cancel_btn = 2131824711;
        public static int point_gift_send_cancel_btn_cancel = 2131824712;
        public static int point_gift_send_cancel_dialog = 2131824713;
        public static int point_gift_send_cancel_success_toast = 2131824714;
        public static int point_gift_send_complete_message = 2131824715;
        public static int point_gift_send_complete_point = 2131824716;
        public static int point_gift_send_complete_receiver = 2131824717;
        public static int point_gift_send_complete_title = 2131824718;
        public static int point_gift_send_gnb_title = 2131824719;
        public static int point_gift_send_input_bottom_toast = 2131824720;
        public static int point_gift_send_input_complete_desc = 2131824721;
        public static int point_gift_send_input_memo_complete_hint = 2131824722;
        public static int point_gift_send_input_memo_desc = 2131824723;
        public static int point_gift_send_input_memo_hint = 2131824724;
        public static int point_gift_send_input_point_hint = 2131824725;
        public static int point_gift_send_input_point_max_toast = 2131824726;
        public static int point_gift_send_input_point_min_toast = 2131824727;
        public static int point_gift_send_input_recent_send = 2131824728;
        public static int point_gift_send_input_recent_send_nodata = 2131824729;
        public static int point_gift_send_input_tooltip = 2131824730;
        public static int point_gift_send_max_zero_dialog = 2131824731;
        public static int point_gift_send_name_alert1 = 2131824732;
        public static int point_gift_send_name_alert2 = 2131824733;
        public static int point_gift_send_name_none = 2131824734;

        // point_hanwha_*
        public static int point_hanwha_confirm_close_dialog = 2131824735;
        public static int point_hanwha_confirm_close_dialog_cancel = 2131824736;
        public static int point_hanwha_confirm_close_dialog_dismiss = 2131824737;
        public static int point_hanwha_confirm_complete_desc = 2131824738;
        public static int point_hanwha_confirm_complete_title = 2131824739;
        public static int point_hanwha_confirm_desc = 2131824740;
        public static int point_hanwha_confirm_desc1 = 2131824741;
        public static int point_hanwha_confirm_desc2 = 2131824742;
        public static int point_hanwha_confirm_desc3 = 2131824743;
        public static int point_hanwha_confirm_point_post_txt = 2131824744;
        public static int point_hanwha_confirm_post_txt = 2131824745;
        public static int point_hanwha_confirm_term = 2131824746;
        public static int point_hanwha_confirm_txt = 2131824747;

        // point_history_*
        public static int point_history_empty = 2131824748;
        public static int point_history_gift_account_error_confirm = 2131824749;
        public static int point_history_gift_account_error_title = 2131824750;
        public static int point_history_gift_cancel = 2131824751;
        public static int point_history_receive_button_label = 2131824752;
        public static int point_history_receive_message_label = 2131824753;
        public static int point_history_receive_name_label = 2131824754;
        public static int point_history_tab_0 = 2131824755;
        public static int point_history_tab_1 = 2131824756;
        public static int point_history_title = 2131824757;

        // point_link_*
        public static int point_link_account = 2131824758;
        public static int point_link_setting_direct_debit = 2131824759;
        public static int point_link_title = 2131824760;

        // point_plus_*
        public static int point_plus_invite_code_error_message = 2131824768;
        public static int point_plus_invite_code_hint = 2131824769;
        public static int point_plus_invite_code_send_button = 2131824770;
        public static int point_plus_invite_code_title = 2131824771;

        // point_redraw_*
        public static int point_redraw_atm_main_oversea_need_card = 2131824772;
        public static int point_redraw_atm_main_oversea_title1 = 2131824773;
        public static int point_redraw_atm_main_oversea_title2 = 2131824774;
        public static int point_redraw_atm_oversea_charge = 2131824775;
        public static int point_redraw_atm_oversea_confirm_title = 2131824776;
        public static int point_redraw_atm_oversea_info1 = 2131824777;
        public static int point_redraw_atm_oversea_info2 = 2131824778;
        public static int point_redraw_atm_oversea_info2_1 = 2131824779;
        public static int point_redraw_atm_oversea_info2_1_desc = 2131824780;
        public static int point_redraw_atm_oversea_info2_2 = 2131824781;
        public static int point_redraw_atm_oversea_info2_2_desc = 2131824782;
        public static int point_redraw_atm_oversea_info2_3 = 2131824783;
        public static int point_redraw_atm_oversea_info2_4 = 2131824784;
        public static int point_redraw_atm_oversea_mypoint = 2131824785;
        public static int point_redraw_atm_oversea_search_atm = 2131824786;
        public static int point_redraw_atm_oversea_search_atm_desc = 2131824787;
        public static int point_redraw_atm_oversea_title = 2131824788;

        // point_refund_*
        public static int point_refund = 2131824789;
        public static int point_refund_account_regist = 2131824790;
        public static int point_refund_cancel_complete_desc = 2131824791;
        public static int point_refund_cancel_complete_point = 2131824792;
        public static int point_refund_cancel_complete_title = 2131824793;
        public static int point_refund_cancel_confirm_expect = 2131824794;
        public static int point_refund_cancel_confirm_fee = 2131824795;
        public static int point_refund_cancel_confirm_point = 2131824796;
        public static int point_refund_cancel_confirm_title = 2131824797;
        public static int point_refund_cancel_list_btn = 2131824798;
        public static int point_refund_cancel_list_desc = 2131824799;
        public static int point_refund_cancel_list_gnb = 2131824800;
    }
}
