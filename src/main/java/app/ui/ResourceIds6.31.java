package app.ui;

// String resource identifiers used by the money-sending screens, such as the send, receive,
// favorite, reserve and alarm flows.
public final class ResourceIds6 {

    /**
     * Each field holds an int identifier, not the text itself; the text comes only from resolving
     * the id. The fields are static but not final, so they are not compile-time constants. They
     * cannot be used as case labels in a switch statement, and the compiler does not copy their
     * values into calling code. Any code in the program can also assign a new value to one at run
     * time, and every later read then sees that new value. Code that needs a fixed value should
     * read the field when it needs it rather than keep a copy.
     */
    public static final class string {
        /**
         * Within this class, each id is one more than the id of the field before it, with the
         * single gap noted at send_select_contact. Values run from 2131825209 here to 2131825562
         * at the last field. No id should be worked out from its position or from a neighbouring
         * id; refer to each field by its name, as spelled.
         */
        public static int send_favorite_input_memo = 2131825209;
        public static int send_input_acc_add_favorite_btn = 2131825210;
        public static int send_input_acc_check = 2131825211;
        public static int send_input_acc_check_error = 2131825212;
        /**
         * The three entries with the 4517 suffix take the consecutive ids 2131825213, 2131825214
         * and 2131825215, for the _dialog, _message and _time forms. Each one resolves on its own,
         * so showing one of them does not bring in the other two.
         */
        public static int send_input_acc_check_error_4517_dialog = 2131825213;
        public static int send_input_acc_check_error_4517_message = 2131825214;
        public static int send_input_acc_check_error_4517_time = 2131825215;
        public static int send_input_acc_check_error_title = 2131825216;
        public static int send_input_acc_check_not_text = 2131825217;
        public static int send_input_api_error = 2131825218;
        public static int send_input_error = 2131825219;
        public static int send_input_favorite_edit = 2131825220;
        public static int send_input_passwd = 2131825221;
        public static int send_input_phone = 2131825222;
        public static int send_input_receiver_title = 2131825223;
        /**
         * The amount entries sort by the text of their names, not by the amount in the suffix. _0
         * is 2131825224, _1000 is 2131825225, _10000 is 2131825226 and _100000 is 2131825227, and
         * only after those comes _30000 at 2131825228, then _5000 at 2131825229 and _50000 at
         * 2131825230. Code that maps a button position or an amount to one of these ids must name
         * each field explicitly. Counting up from the _0 id by offset would put 100000 before
         * 5000.
         */
        public static int send_input_send_amount_0 = 2131825224;
        public static int send_input_send_amount_1000 = 2131825225;
        public static int send_input_send_amount_10000 = 2131825226;
        public static int send_input_send_amount_100000 = 2131825227;
        public static int send_input_send_amount_30000 = 2131825228;
        public static int send_input_send_amount_5000 = 2131825229;
        public static int send_input_send_amount_50000 = 2131825230;
        public static int send_input_send_message_alert = 2131825231;
        public static int send_input_send_request_amount_hint = 2131825232;
        public static int send_input_sendmain_amount_hint = 2131825233;
        public static int send_input_sendmain_amount_hint_html = 2131825234;
        public static int send_list_bottom_info = 2131825235;
        public static int send_list_title = 2131825236;
        public static int send_main_receive_acc = 2131825237;
        public static int send_main_receive_point = 2131825238;
        public static int send_main_regist_acc = 2131825239;
        public static int send_main_regist_acc_certi = 2131825240;
        public static int send_main_regist_acc_safety_lock_atm = 2131825241;
        public static int send_main_regist_phone = 2131825242;
        public static int send_main_view_all = 2131825243;
        public static int send_method_edit = 2131825244;
        public static int send_money_account_certi_btn_txt = 2131825245;
        public static int send_money_account_certi_card_dim_btn = 2131825246;
        public static int send_money_account_certi_card_dim_txt = 2131825247;
        public static int send_money_account_certi_fail = 2131825248;
        /**
         * The guide entries sort by text, so guide3_btn (2131825253) comes before guide3_time
         * (2131825254) and guide3_title (2131825255). guide1 and guide2 each have only title1 and
         * title2 forms, and guide3 has no title1 or title2 form.
         */
        public static int send_money_account_certi_guide1_title1 = 2131825249;
        public static int send_money_account_certi_guide1_title2 = 2131825250;
        public static int send_money_account_certi_guide2_title1 = 2131825251;
        public static int send_money_account_certi_guide2_title2 = 2131825252;
        public static int send_money_account_certi_guide3_btn = 2131825253;
        public static int send_money_account_certi_guide3_time = 2131825254;
        public static int send_money_account_certi_guide3_title = 2131825255;
        public static int send_money_account_certi_success = 2131825256;
        public static int send_money_account_certi_time_over = 2131825257;
        public static int send_money_account_certi_title1 = 2131825258;
        public static int send_money_account_certi_title2 = 2131825259;
        public static int send_money_clipboard_dialog_title = 2131825260;
        public static int send_money_clipboard_dialog_title_no_amount = 2131825261;
        public static int send_money_favorite_edit_memo_fail = 2131825262;
        public static int send_money_favorite_edit_memo_success = 2131825263;
        public static int send_money_favorite_edit_order_fail = 2131825264;
        public static int send_money_favorite_edit_order_success = 2131825265;
        public static int send_money_favorite_reg_complete = 2131825266;
        public static int send_money_req_acc_title = 2131825267;
        public static int send_money_req_complete_desc1 = 2131825268;
        public static int send_money_req_complete_title = 2131825269;
        public static int send_money_req_confirm_amount_sum = 2131825270;
        public static int send_money_req_confirm_title = 2131825271;
        public static int send_money_req_error_duplicated = 2131825272;
        public static int send_money_req_error_max_count = 2131825273;
        public static int send_money_req_input_amount = 2131825274;
        public static int send_money_req_input_phone = 2131825275;
        public static int send_money_req_input_title = 2131825276;
        public static int send_money_req_input_title_hint = 2131825277;
        public static int send_money_req_member_cnt = 2131825278;
        public static int send_money_request_dialog_title = 2131825279;
        public static int send_money_withdraw_acccount = 2131825280;
        public static int send_money_withdraw_acccount_split = 2131825281;
        public static int send_no_data_recent = 2131825282;
        public static int send_once_per_day = 2131825283;
        public static int send_receive_account_empty_message = 2131825284;
        public static int send_receive_list_delete_confirm = 2131825285;
        public static int send_receive_other_acc_btn = 2131825286;
        public static int send_receive_point_btn = 2131825287;
        public static int send_receive_select_acc_btn = 2131825288;
        public static int send_receive_select_none = 2131825289;
        public static int send_receive_select_other_acc_btn = 2131825290;
        public static int send_receive_title = 2131825291;
        public static int send_receive_title_point = 2131825292;
        public static int send_recive_complete = 2131825293;
        public static int send_recive_point_complete = 2131825294;
        /**
         * The field before this one, send_recive_point_complete, holds 2131825294, and this field
         * holds 2131825296. No field in this class holds 2131825295. A loop that walks from one id
         * to another by adding one would reach that value and find no field declared here for it.
         */
        public static int send_select_contact = 2131825296;
        public static int send_sendmain_hint_complete_memo = 2131825297;
        public static int send_sendmain_hint_complete_viewholder = 2131825298;
        public static int send_sendmain_hint_init_memo = 2131825299;
        public static int send_sendmain_select_account = 2131825300;
        public static int send_sendmain_select_account_receiver_name_hint = 2131825301;
        public static int send_sendmain_select_bank = 2131825302;
        public static int send_status_complete = 2131825303;
        public static int send_status_error = 2131825304;
        public static int send_status_receiver_cancel = 2131825305;
        public static int send_status_receiver_expire = 2131825306;
        public static int send_status_selector_recent_error = 2131825307;
        public static int send_status_selector_recent_favorite = 2131825308;
        public static int send_status_selector_recent_my = 2131825309;
        public static int send_status_sender_cancel = 2131825310;
        public static int send_status_sender_cancel_wailt = 2131825311;
        public static int send_status_sender_expire = 2131825312;
        public static int send_status_sender_expire_wait = 2131825313;
        public static int send_status_wait = 2131825314;
        public static int send_submit = 2131825315;
        public static int send_submit_account_kakao_content = 2131825316;
        public static int send_submit_account_kakao_line_content = 2131825317;
        public static int send_submit_complete_kakao = 2131825318;
        public static int send_submit_complete_line = 2131825319;
        public static int send_submit_complete_sms = 2131825320;
        public static int send_submit_input_amount = 2131825321;
        public static int send_submit_input_sender = 2131825322;
        public static int send_submit_phone_kakao_content = 2131825323;
        public static int send_submit_phone_kakao_line_content = 2131825324;
        public static int send_submit_sms_content = 2131825325;
        public static int send_submit_word = 2131825326;
        public static int send_tutorial_naver_view = 2131825327;
        /**
         * sender_name_hint sits between the send_ group and the sendmain_ group because the names
         * sort by character code. '_' is 95, 'e' is 101 and 'm' is 109, so the prefixes fall in
         * the order send_, sender_, sendmain_, sendmoney_. A name that is a prefix of another
         * sorts before it, which is why sendmain_complete_receiver (2131825341) comes before
         * sendmain_complete_receiver_acc (2131825342).
         */
        public static int sender_name_hint = 2131825328;
        /**
         * The sendmain_ entries run from 2131825329 here to 2131825375 at
         * sendmain_select_bank_dialog, which is 47 ids in a row.
         */
        public static int sendmain_check_balance = 2131825329;
        public static int sendmain_complete_acc_title_asc = 2131825330;
        public static int sendmain_complete_amount = 2131825331;
        public static int sendmain_complete_dialog_memo = 2131825332;
        public static int sendmain_complete_dialog_phone = 2131825333;
        public static int sendmain_complete_dialog_title1 = 2131825334;
        public static int sendmain_complete_dialog_title2 = 2131825335;
        public static int sendmain_complete_dialog_title3 = 2131825336;
        public static int sendmain_complete_dialog_title4 = 2131825337;
        public static int sendmain_complete_fee = 2131825338;
        public static int sendmain_complete_memo = 2131825339;
        public static int sendmain_complete_message_send = 2131825340;
        public static int sendmain_complete_receiver = 2131825341;
        public static int sendmain_complete_receiver_acc = 2131825342;
        public static int sendmain_complete_receiver_title = 2131825343;
        public static int sendmain_complete_register_favorite = 2131825344;
        public static int sendmain_complete_send_memo = 2131825345;
        public static int sendmain_complete_sender_name = 2131825346;
        public static int sendmain_complete_title = 2131825347;
        public static int sendmain_input_account_confirm_dialog = 2131825348;
        public static int sendmain_input_account_confirm_dialog_v3 = 2131825349;
        public static int sendmain_input_account_retry = 2131825350;
        public static int sendmain_input_amount_dialog = 2131825351;
        public static int sendmain_input_amount_hint = 2131825352;
        public static int sendmain_input_complete_amount = 2131825353;
        public static int sendmain_input_complete_amount_text = 2131825354;
        public static int sendmain_input_complete_name = 2131825355;
        public static int sendmain_input_complete_name_unknown = 2131825356;
        public static int sendmain_input_complete_wrong_name = 2131825357;
        public static int sendmain_input_memo_desc = 2131825358;
        public static int sendmain_input_min_toast = 2131825359;
        public static int sendmain_input_select_btn_favorite = 2131825360;
        public static int sendmain_input_select_btn_my = 2131825361;
        public static int sendmain_input_select_btn_recent = 2131825362;
        public static int sendmain_need_to_account_check = 2131825363;
        public static int sendmain_phone_memo_complete_hint = 2131825364;
        public static int sendmain_phone_memo_desc = 2131825365;
        public static int sendmain_phone_memo_hint = 2131825366;
        public static int sendmain_phone_number_address_send = 2131825367;
        public static int sendmain_phone_number_address_send_hint = 2131825368;
        public static int sendmain_phone_number_complete_desc = 2131825369;
        public static int sendmain_phone_number_error = 2131825370;
        public static int sendmain_phone_number_hint = 2131825371;
        public static int sendmain_phone_recent_btn = 2131825372;
        public static int sendmain_phone_search_btn = 2131825373;
        public static int sendmain_receiver_gnb_text = 2131825374;
        public static int sendmain_select_bank_dialog = 2131825375;
        public static int sendmoney_account_main_setting = 2131825376;
        public static int sendmoney_account_register_none_by_not_register_msg = 2131825377;
        public static int sendmoney_account_search_fail_dialog_desc_main = 2131825378;
        /**
         * Only the _main entry in this group has a sibling with the numeric suffix. _main is
         * 2131825378 and _main_9992 is 2131825379. The _desc_sub, _title and _title_main entries
         * have no suffixed form in this class, so a name built by adding that suffix to them
         * matches no field here.
         */
        public static int sendmoney_account_search_fail_dialog_desc_main_9992 = 2131825379;
        public static int sendmoney_account_search_fail_dialog_desc_sub = 2131825380;
        public static int sendmoney_account_search_fail_dialog_title = 2131825381;
        public static int sendmoney_account_search_fail_dialog_title_main = 2131825382;
        public static int sendmoney_address_permission_btn = 2131825383;
        public static int sendmoney_address_permission_desc = 2131825384;
        public static int sendmoney_address_permission_title = 2131825385;
        /**
         * The sendmoney_alarm_ entries run without a gap from 2131825386 to 2131825430, which is
         * 45 ids. Several come in pairs with and without a trailing _s. For example, message_hint
         * is 2131825399 and message_hint_s is 2131825400. The two members of a pair are separate
         * ids, and choosing one has no effect on the other.
         */
        public static int sendmoney_alarm_alarm_date_month_info = 2131825386;
        public static int sendmoney_alarm_alarm_date_month_select_info = 2131825387;
        public static int sendmoney_alarm_alarm_date_one_time_info = 2131825388;
        public static int sendmoney_alarm_alarm_date_one_time_select_info = 2131825389;
        public static int sendmoney_alarm_alarm_date_select = 2131825390;
        public static int sendmoney_alarm_alarm_date_select_day = 2131825391;
        public static int sendmoney_alarm_alarm_date_select_month = 2131825392;
        public static int sendmoney_alarm_alarm_date_select_one = 2131825393;
        public static int sendmoney_alarm_alarm_date_select_week = 2131825394;
        public static int sendmoney_alarm_alarm_date_select_week_title = 2131825395;
        public static int sendmoney_alarm_alarm_date_week_info = 2131825396;
        public static int sendmoney_alarm_alarm_date_week_select_info = 2131825397;
        public static int sendmoney_alarm_alarm_day_selected = 2131825398;
        public static int sendmoney_alarm_alarm_message_hint = 2131825399;
        public static int sendmoney_alarm_alarm_message_hint_s = 2131825400;
        public static int sendmoney_alarm_alarm_modify_success = 2131825401;
        public static int sendmoney_alarm_alarm_register_success = 2131825402;
        public static int sendmoney_alarm_alarm_time_gnb_title = 2131825403;
        public static int sendmoney_alarm_alarm_week_selected = 2131825404;
        public static int sendmoney_alarm_amount_hint = 2131825405;
        public static int sendmoney_alarm_amount_input_hint = 2131825406;
        public static int sendmoney_alarm_confirm_amount = 2131825407;
        public static int sendmoney_alarm_confirm_edit = 2131825408;
        public static int sendmoney_alarm_confirm_memo = 2131825409;
        public static int sendmoney_alarm_confirm_period = 2131825410;
        public static int sendmoney_alarm_delete_dialog = 2131825411;
        public static int sendmoney_alarm_delete_toast = 2131825412;
        public static int sendmoney_alarm_empty_btn = 2131825413;
        public static int sendmoney_alarm_empty_desc1 = 2131825414;
        public static int sendmoney_alarm_empty_desc2 = 2131825415;
        public static int sendmoney_alarm_empty_title1 = 2131825416;
        public static int sendmoney_alarm_empty_title2 = 2131825417;
        public static int sendmoney_alarm_gnb_title = 2131825418;
        public static int sendmoney_alarm_modify_gnb_title = 2131825419;
        public static int sendmoney_alarm_my_acc_hint = 2131825420;
        public static int sendmoney_alarm_my_acc_hint_s = 2131825421;
        public static int sendmoney_alarm_period_hint = 2131825422;
        public static int sendmoney_alarm_period_hint_s = 2131825423;
        public static int sendmoney_alarm_push_config_dialog_cancel = 2131825424;
        public static int sendmoney_alarm_push_config_dialog_confirm = 2131825425;
        public static int sendmoney_alarm_push_config_dialog_desc = 2131825426;
        public static int sendmoney_alarm_push_config_dialog_title = 2131825427;
        public static int sendmoney_alarm_receiver_hint = 2131825428;
        public static int sendmoney_alarm_receiver_hint_s = 2131825429;
        public static int sendmoney_alarm_regist_gnb_title = 2131825430;
        public static int sendmoney_check_time_bank_cancel = 2131825431;
        public static int sendmoney_check_time_bank_complete_desc = 2131825432;
        public static int sendmoney_check_time_bank_complete_title = 2131825433;
        public static int sendmoney_check_time_bank_confirm = 2131825434;
        public static int sendmoney_complete_account_amount = 2131825435;
        public static int sendmoney_complete_account_receiver = 2131825436;
        public static int sendmoney_complete_memo_hint = 2131825437;
        public static int sendmoney_complete_phone_message = 2131825438;
        public static int sendmoney_complete_viewholder_hint = 2131825439;
        public static int sendmoney_duplicate_history_desc = 2131825440;
        public static int sendmoney_duplicate_history_dialog_cancel_btn = 2131825441;
        public static int sendmoney_duplicate_history_dialog_confirm_btn = 2131825442;
        public static int sendmoney_duplicate_history_title = 2131825443;
        public static int sendmoney_duplicate_process_desc = 2131825444;
        public static int sendmoney_duplicate_process_title = 2131825445;
        public static int sendmoney_favorite_add_btn = 2131825446;
        public static int sendmoney_favorite_add_gnb = 2131825447;
        public static int sendmoney_favorite_click_info = 2131825448;
        public static int sendmoney_favorite_empty_btn = 2131825449;
        public static int sendmoney_favorite_empty_desc = 2131825450;
        public static int sendmoney_favorite_empty_title = 2131825451;
        public static int sendmoney_favorite_gnb = 2131825452;
        public static int sendmoney_favorite_gosendmain = 2131825453;
        public static int sendmoney_favorite_input_memocnt = 2131825454;
        public static int sendmoney_favorite_input_recent = 2131825455;
        public static int sendmoney_favorite_input_title = 2131825456;
        public static int sendmoney_history_callcenter = 2131825457;
        public static int sendmoney_history_confirm = 2131825458;
        public static int sendmoney_history_confirm_desc = 2131825459;
        public static int sendmoney_history_confirm_save = 2131825460;
        public static int sendmoney_history_confirm_save_complete = 2131825461;
        public static int sendmoney_history_confirm_save_fail = 2131825462;
        public static int sendmoney_history_confirm_sender = 2131825463;
        public static int sendmoney_history_favorite_add_confirm = 2131825464;
        public static int sendmoney_history_gnb = 2131825465;
        public static int sendmoney_history_paymentspinner_title = 2131825466;
        public static int sendmoney_history_receive_point_accountregist_dialog_btn = 2131825467;
        public static int sendmoney_history_receive_point_accountregist_dialog_title = 2131825468;
        public static int sendmoney_history_receive_wait_cancel_date = 2131825469;
        public static int sendmoney_history_receive_wait_from = 2131825470;
        public static int sendmoney_history_reserve_cancel = 2131825471;
        public static int sendmoney_history_reserve_cancel_complete = 2131825472;
        public static int sendmoney_history_reserve_cancel_confirm = 2131825473;
        public static int sendmoney_history_reserve_info = 2131825474;
        public static int sendmoney_history_reserve_post_name = 2131825475;
        public static int sendmoney_history_send_cancel = 2131825476;
        public static int sendmoney_history_send_retry = 2131825477;
        public static int sendmoney_history_sendconfirm_dialog_desc = 2131825478;
        public static int sendmoney_history_sendconfirm_dialog_title = 2131825479;
        public static int sendmoney_history_status_error = 2131825480;
        public static int sendmoney_increase_cancel_btn = 2131825481;
        public static int sendmoney_increase_confirm_btn = 2131825482;
        public static int sendmoney_increase_info_title = 2131825483;
        public static int sendmoney_increase_success = 2131825484;
        public static int sendmoney_input_acc_check_error = 2131825485;
        public static int sendmoney_input_account_empty_toast = 2131825486;
        public static int sendmoney_input_account_viewholder_hint = 2131825487;
        public static int sendmoney_input_bank_empty_toast = 2131825488;
        public static int sendmoney_input_reciver_info_error = 2131825489;
        public static int sendmoney_input_text_dialog_info = 2131825490;
        public static int sendmoney_kakao_link_btn_title = 2131825491;
        public static int sendmoney_maxlength_over_toast = 2131825492;
        public static int sendmoney_not_regist_account_button = 2131825493;
        public static int sendmoney_not_regist_account_title = 2131825494;
        public static int sendmoney_openbanking_reagree_fail_alert = 2131825495;
        public static int sendmoney_openbanking_reagree_success_alert = 2131825496;
        public static int sendmoney_phone_certi_common_btn = 2131825497;
        public static int sendmoney_phone_certi_common_desc1 = 2131825498;
        public static int sendmoney_phone_certi_common_desc2 = 2131825499;
        public static int sendmoney_phone_certi_common_title = 2131825500;
        public static int sendmoney_phone_noname = 2131825501;
        public static int sendmoney_phone_receiver_title = 2131825502;
        public static int sendmoney_phone_recent_nodata = 2131825503;
        public static int sendmoney_phone_search_nothing = 2131825504;
        public static int sendmoney_phone_send_message = 2131825505;
        public static int sendmoney_phone_send_message_desc = 2131825506;
        public static int sendmoney_phone_send_message_hint = 2131825507;
        public static int sendmoney_receive_point_gnb = 2131825508;
        public static int sendmoney_receiver_check_bank_time_dialog_btn = 2131825509;
        public static int sendmoney_receiver_check_bank_time_dialog_desc = 2131825510;
        public static int sendmoney_receiver_message = 2131825511;
        public static int sendmoney_receiver_message_desc = 2131825512;
        public static int sendmoney_receiver_message_hint = 2131825513;
        public static int sendmoney_receiver_name_title = 2131825514;
        public static int sendmoney_receiver_name_title_single = 2131825515;
        public static int sendmoney_receiver_name_title_single_split = 2131825516;
        public static int sendmoney_receiver_phonenumber_invalid = 2131825517;
        public static int sendmoney_receiver_phonenumber_invalid_alert = 2131825518;
        public static int sendmoney_receiver_tab_account = 2131825519;
        public static int sendmoney_receiver_tab_account_receiver_hint = 2131825520;
        public static int sendmoney_receiver_tab_account_receiver_hint_error = 2131825521;
        public static int sendmoney_receiver_tab_account_receiver_hint_normal = 2131825522;
        public static int sendmoney_receiver_tab_address = 2131825523;
        public static int sendmoney_receiver_tab_favorite = 2131825524;
        public static int sendmoney_receiver_tab_gnb = 2131825525;
        public static int sendmoney_receiver_tab_myacc = 2131825526;
        public static int sendmoney_receiver_tab_recent = 2131825527;
        public static int sendmoney_recent_delete_confirm = 2131825528;
        public static int sendmoney_recent_phone_delete_confirm = 2131825529;
        public static int sendmoney_recent_used_list_title = 2131825530;
        public static int sendmoney_regist_fido_dialog_cancel = 2131825531;
        public static int sendmoney_regist_fido_dialog_confirm = 2131825532;
        public static int sendmoney_regist_fido_dialog_desc = 2131825533;
        public static int sendmoney_regist_fido_dialog_title = 2131825534;
        public static int sendmoney_request_partner_dontedit = 2131825535;
        /**
         * The sendmoney_reserve entries take 2131825536 to 2131825562, which is 27 ids, and they
         * close the class. 2131825562 is the highest value declared here.
         */
        public static int sendmoney_reserve = 2131825536;
        public static int sendmoney_reserve_detail_today_block = 2131825537;
        public static int sendmoney_reserve_detail_today_block_desc = 2131825538;
        public static int sendmoney_reserve_edit_gnb = 2131825539;
        public static int sendmoney_reserve_gnb = 2131825540;
        public static int sendmoney_reserve_input_max_amt = 2131825541;
        public static int sendmoney_reserve_input_min_amt = 2131825542;
        public static int sendmoney_reserve_input_min_amt_hint = 2131825543;
        public static int sendmoney_reserve_input_min_max_guide = 2131825544;
        public static int sendmoney_reserve_list_delete_complete = 2131825545;
        public static int sendmoney_reserve_list_delete_confirm = 2131825546;
        public static int sendmoney_reserve_list_empty_desc = 2131825547;
        public static int sendmoney_reserve_list_empty_info1 = 2131825548;
        public static int sendmoney_reserve_list_empty_info2 = 2131825549;
        public static int sendmoney_reserve_list_empty_title = 2131825550;
        public static int sendmoney_reserve_list_footer_faq = 2131825551;
        public static int sendmoney_reserve_list_history_btn = 2131825552;
        public static int sendmoney_reserve_list_order_confirm = 2131825553;
        public static int sendmoney_reserve_list_renew_check_all = 2131825554;
        public static int sendmoney_reserve_list_renew_check_select = 2131825555;
        public static int sendmoney_reserve_list_renew_empty_title = 2131825556;
        public static int sendmoney_reserve_list_renew_empty_title_name = 2131825557;
        public static int sendmoney_reserve_list_renew_more_btn = 2131825558;
        public static int sendmoney_reserve_list_renew_submit_btn = 2131825559;
        public static int sendmoney_reserve_list_renew_type_alarm = 2131825560;
        public static int sendmoney_reserve_list_renew_type_expire = 2131825561;
        public static int sendmoney_reserve_list_renew_type_sendmoney = 2131825562;
    }
}
