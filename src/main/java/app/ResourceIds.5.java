package app;

/**
 * Holds int identifiers for resources, grouped into nested classes by kind. Code elsewhere refers
 * to an entry by field name instead of writing out the number, so a renamed field breaks callers
 * at compile time, while a changed number does not.
 */
public final class ResourceIds {

    /**
     * Keep the lowercase nested class name as it is, because callers refer to these ids through
     * it. Every field in this class is a public, static, non-final int. Because none is final,
     * none is a compile-time constant. So they can't be used as switch case labels, and callers
     * read the field at run time instead of having the number built into their own code.
     */
    public static final class string {
        /**
         * Ids rise with the alphabetical order of the names, starting here at 2131822019 and
         * ending at 2131822436 at the bottom. All of them are positive and far below
         * Integer.MAX_VALUE (2147483647 - 2131822019 = 15661628). No id is repeated in this class,
         * so an id maps back to exactly one name.
         */
        public static int gift_shop_order_cancel_label = 2131822019;
        public static int gift_shop_order_confirmation_title = 2131822020;
        public static int gift_shop_order_info_label = 2131822021;
        public static int gift_shop_order_purchase_detail_title = 2131822022;
        public static int gift_shop_order_result_title = 2131822023;
        public static int gift_shop_order_total_amount_label = 2131822024;
        public static int gift_shop_order_type_gift_cancel = 2131822025;
        public static int gift_shop_order_type_purchase_cancel = 2131822026;
        public static int gift_shop_payco_customer_center = 2131822027;
        public static int gift_shop_payco_gift_card_pin_no_title = 2131822028;
        public static int gift_shop_payco_point_discount_label = 2131822029;
        public static int gift_shop_payment_button_label = 2131822030;
        public static int gift_shop_payment_cancel_info_label = 2131822031;
        public static int gift_shop_payment_division_label = 2131822032;
        public static int gift_shop_payment_info_label = 2131822033;
        public static int gift_shop_payment_method_label = 2131822034;
        public static int gift_shop_payment_nfc_title = 2131822035;
        public static int gift_shop_payment_state_label = 2131822036;
        public static int gift_shop_payment_submit_date_label = 2131822037;
        public static int gift_shop_payment_total_amount_label = 2131822038;
        public static int gift_shop_payment_with_nfc = 2131822039;
        public static int gift_shop_percent_mark = 2131822040;
        public static int gift_shop_pin_no_title = 2131822041;
        public static int gift_shop_place_used_label = 2131822042;
        public static int gift_shop_point_saving_label = 2131822043;
        public static int gift_shop_price_label = 2131822044;
        public static int gift_shop_product_count = 2131822045;
        public static int gift_shop_product_count_label = 2131822046;
        public static int gift_shop_product_detail_title = 2131822047;
        public static int gift_shop_product_introduction_title = 2131822048;
        public static int gift_shop_product_name_label = 2131822049;
        public static int gift_shop_product_notice_title = 2131822050;
        public static int gift_shop_product_seller_info_title = 2131822051;
        public static int gift_shop_product_unusable_merchant_title = 2131822052;
        public static int gift_shop_product_usable_merchant_title = 2131822053;
        public static int gift_shop_product_using_info_title = 2131822054;
        public static int gift_shop_purchase_button_label = 2131822055;
        public static int gift_shop_purchase_cancel_amount_label = 2131822056;
        public static int gift_shop_purchase_cancel_state_all = 2131822057;
        public static int gift_shop_purchase_cancel_state_part = 2131822058;
        public static int gift_shop_purchase_complete = 2131822059;
        public static int gift_shop_purchase_complete_message = 2131822060;
        public static int gift_shop_purchase_complete_message_third_party_gift = 2131822061;
        public static int gift_shop_recent_search_title = 2131822062;
        public static int gift_shop_recent_sending_phone_number = 2131822063;
        public static int gift_shop_refund_account_button_label = 2131822064;
        public static int gift_shop_refund_account_label = 2131822065;
        public static int gift_shop_refund_account_no_label = 2131822066;
        public static int gift_shop_refund_amount_label = 2131822067;
        public static int gift_shop_refund_apply_date_label = 2131822068;
        public static int gift_shop_refund_bank_name_label = 2131822069;
        public static int gift_shop_refund_check_title = 2131822070;
        public static int gift_shop_refund_complete_account = 2131822071;
        public static int gift_shop_refund_complete_date_label = 2131822072;
        public static int gift_shop_refund_complete_point = 2131822073;
        public static int gift_shop_refund_complete_title = 2131822074;
        public static int gift_shop_refund_depositor_name_label = 2131822075;
        public static int gift_shop_refund_expect_amount_label = 2131822076;
        /**
         * The five guide entries have consecutive ids, 2131822077 to 2131822081. Nothing in this
         * class keeps them consecutive. Code that builds "guide n" as 2131822076 + n would
         * silently pick the wrong text if an entry were added or removed, so name each field
         * instead.
         */
        public static int gift_shop_refund_guide_1 = 2131822077;
        public static int gift_shop_refund_guide_2 = 2131822078;
        public static int gift_shop_refund_guide_3 = 2131822079;
        public static int gift_shop_refund_guide_4 = 2131822080;
        public static int gift_shop_refund_guide_5 = 2131822081;
        public static int gift_shop_refund_guide_label = 2131822082;
        public static int gift_shop_refund_guide_title = 2131822083;
        public static int gift_shop_refund_guide_title_2 = 2131822084;
        public static int gift_shop_refund_info_label = 2131822085;
        public static int gift_shop_refund_information_label = 2131822086;
        public static int gift_shop_refund_method_account = 2131822087;
        public static int gift_shop_refund_method_label = 2131822088;
        public static int gift_shop_refund_method_point = 2131822089;
        public static int gift_shop_refund_payco_point_button_label = 2131822090;
        public static int gift_shop_refund_point_unit = 2131822091;
        public static int gift_shop_refund_state_label = 2131822092;
        /**
         * These three text entries are consecutive (2131822093 to 2131822095), but the same rule
         * holds: refer to each field by name, not by an offset from the first.
         */
        public static int gift_shop_refund_text_1 = 2131822093;
        public static int gift_shop_refund_text_2 = 2131822094;
        public static int gift_shop_refund_text_3 = 2131822095;
        public static int gift_shop_refund_ticket_info_label = 2131822096;
        public static int gift_shop_refund_won_unit = 2131822097;
        public static int gift_shop_refunding = 2131822098;
        public static int gift_shop_refunding_title = 2131822099;
        public static int gift_shop_register_pin_code_button_label = 2131822100;
        public static int gift_shop_reject = 2131822101;
        public static int gift_shop_reject_button_label = 2131822102;
        public static int gift_shop_reject_notice_message = 2131822103;
        public static int gift_shop_relative_product_title = 2131822104;
        public static int gift_shop_remain_count_label = 2131822105;
        public static int gift_shop_remove_all_recent_search_words = 2131822106;
        public static int gift_shop_request_refund_button_label = 2131822107;
        public static int gift_shop_request_refund_button_label_2 = 2131822108;
        public static int gift_shop_request_refund_possible_label = 2131822109;
        public static int gift_shop_request_refund_title = 2131822110;
        public static int gift_shop_resend_mms_button_label = 2131822111;
        public static int gift_shop_resend_mms_complete_dialog_message = 2131822112;
        public static int gift_shop_restart_cause_version_check = 2131822113;
        public static int gift_shop_sample_product_name = 2131822114;
        public static int gift_shop_save_complete_gallery = 2131822115;
        public static int gift_shop_saving_point_unit = 2131822116;
        public static int gift_shop_search_field_hint = 2131822117;
        public static int gift_shop_see_more_view = 2131822118;
        public static int gift_shop_select = 2131822119;
        public static int gift_shop_select_complete = 2131822120;
        public static int gift_shop_select_date_button_label = 2131822121;
        public static int gift_shop_select_refund_method_label = 2131822122;
        public static int gift_shop_select_reservation_schedule_activity_title = 2131822123;
        public static int gift_shop_select_time_button_label = 2131822124;
        public static int gift_shop_select_user = 2131822125;
        public static int gift_shop_self_confirm_complete_guide = 2131822126;
        public static int gift_shop_self_use_offline_payment_notice = 2131822127;
        public static int gift_shop_send_gift_button_label = 2131822128;
        public static int gift_shop_send_gift_title = 2131822129;
        public static int gift_shop_send_present_button_label = 2131822130;
        public static int gift_shop_show_all_brand_product = 2131822131;
        public static int gift_shop_show_cancel_gift_detail_label = 2131822132;
        public static int gift_shop_show_complete_refund_detail = 2131822133;
        public static int gift_shop_show_product_detail = 2131822134;
        public static int gift_shop_show_reject_gift_detail_label = 2131822135;
        public static int gift_shop_show_standby_refund_detail = 2131822136;
        public static int gift_shop_show_store_button_label = 2131822137;
        public static int gift_shop_show_used_complete_label = 2131822138;
        public static int gift_shop_sold_out_label = 2131822139;
        public static int gift_shop_standby_refund_label = 2131822140;
        public static int gift_shop_sub_header_best = 2131822141;
        public static int gift_shop_sub_header_popularity_product = 2131822142;
        public static int gift_shop_submit = 2131822143;
        public static int gift_shop_submit_close = 2131822144;
        public static int gift_shop_submit_date_label = 2131822145;
        public static int gift_shop_submit_number_label = 2131822146;
        public static int gift_shop_subscribe_count = 2131822147;
        public static int gift_shop_subscribe_count_with_label = 2131822148;
        public static int gift_shop_subscribe_expire_message = 2131822149;
        public static int gift_shop_subscribe_product_name = 2131822150;
        public static int gift_shop_subscribe_remained_count = 2131822151;
        public static int gift_shop_subscribe_remained_count_with_label = 2131822152;
        public static int gift_shop_subscribe_remained_table_label = 2131822153;
        public static int gift_shop_there_is_no_purchase_history_message = 2131822154;
        public static int gift_shop_ticket_number_label = 2131822155;
        public static int gift_shop_ticket_order_number_label = 2131822156;
        public static int gift_shop_ticket_purchase_state_cancel = 2131822157;
        public static int gift_shop_ticket_purchase_state_inuse = 2131822158;
        public static int gift_shop_ticket_purchase_state_issued = 2131822159;
        public static int gift_shop_ticket_purchase_state_issued_third_party_gift = 2131822160;
        public static int gift_shop_ticket_purchase_state_subscribe = 2131822161;
        public static int gift_shop_ticket_purchase_state_subscription_complete = 2131822162;
        public static int gift_shop_ticket_purchase_state_used = 2131822163;
        public static int gift_shop_ticket_serial_number_label = 2131822164;
        public static int gift_shop_ticket_state_label = 2131822165;
        public static int gift_shop_ticket_using_complete = 2131822166;
        public static int gift_shop_time_limit_and_subscribe_product_name = 2131822167;
        public static int gift_shop_time_limit_product_name = 2131822168;
        public static int gift_shop_total = 2131822169;
        public static int gift_shop_total_brand_count = 2131822170;
        public static int gift_shop_total_cancel_payment_label = 2131822171;
        public static int gift_shop_total_count = 2131822172;
        public static int gift_shop_total_count_label = 2131822173;
        public static int gift_shop_total_payment_label = 2131822174;
        public static int gift_shop_total_product_count = 2131822175;
        public static int gift_shop_total_ticket_count = 2131822176;
        public static int gift_shop_total_ticket_purchase_count = 2131822177;
        public static int gift_shop_unusable_dialog_message = 2131822178;
        public static int gift_shop_unusable_dialog_title = 2131822179;
        public static int gift_shop_update = 2131822180;
        public static int gift_shop_update_later = 2131822181;
        public static int gift_shop_update_message = 2131822182;
        public static int gift_shop_update_title = 2131822183;
        public static int gift_shop_usable_amount_balance_label = 2131822184;
        public static int gift_shop_usable_date_label = 2131822185;
        public static int gift_shop_use_cancel_button_label = 2131822186;
        public static int gift_shop_use_cancel_notice_collapse = 2131822187;
        public static int gift_shop_use_cancel_notice_expand = 2131822188;
        public static int gift_shop_use_place_label = 2131822189;
        /**
         * The sequence skips a number here: 2131822189 is followed by 2131822191, not 2131822190.
         * Ids are not contiguous, so counting entries or subtracting two ids tells nothing about
         * how many names lie between them.
         */
        public static int gift_shop_use_terms_title = 2131822191;
        public static int gift_shop_use_ticket_button_label = 2131822192;
        public static int gift_shop_use_ticket_dialog_message = 2131822193;
        public static int gift_shop_use_ticket_dialog_title = 2131822194;
        public static int gift_shop_use_ticket_notice_message = 2131822195;
        public static int gift_shop_used_date = 2131822196;
        public static int gift_shop_used_ticket = 2131822197;
        public static int gift_shop_used_time = 2131822198;
        public static int gift_shop_using = 2131822199;
        public static int gift_shop_using_count_label = 2131822200;
        public static int gift_shop_using_date_label = 2131822201;
        public static int gift_shop_using_history = 2131822202;
        public static int gift_shop_validate_range_label = 2131822203;
        public static int gift_shop_view_self_use_confirm_button_label = 2131822204;
        public static int gift_shop_view_using_history = 2131822205;
        public static int gift_shop_view_using_history_button_label = 2131822206;
        public static int gnb_menu_default = 2131822207;
        public static int gnb_menu_payco = 2131822208;
        public static int go_exchange = 2131822209;
        public static int go_meal_ticket_home = 2131822210;
        public static int go_membership_coupon = 2131822211;
        public static int go_membership_detail = 2131822212;
        public static int go_membership_detail_and = 2131822213;
        public static int go_to_gift_shop_home_button_label = 2131822214;
        /**
         * Each of these five fields holds only an int id that names a string entry. The string
         * value itself is not stored in this class.
         */
        public static int google_api_key = 2131822215;
        public static int google_app_id = 2131822216;
        public static int google_crash_reporting_api_key = 2131822217;
        public static int google_maps_api_key = 2131822218;
        public static int google_storage_bucket = 2131822219;
        public static int gotten_gift = 2131822220;
        public static int gps_find_error = 2131822221;
        public static int gps_fine_never_ask_go_setting = 2131822222;
        public static int gps_fine_permission_over_12 = 2131822223;
        public static int gps_go_settings = 2131822224;
        public static int gps_precise = 2131822225;
        public static int gps_settings_msg = 2131822226;
        public static int gps_settings_title = 2131822227;
        public static int gspop_point_list_empty_text = 2131822228;
        /**
         * A larger gap starts here: the previous id is 2131822228 and this one is 2131822235, so
         * six numbers are not used by any field in this class.
         */
        public static int had = 2131822235;
        public static int hidden_company_biz_info = 2131822236;
        /**
         * Two more single-number gaps lie around here: 2131822237 between these two entries, and
         * 2131822240 to 2131822241 before home_elec_terms.
         */
        public static int home_commu_fee_terms = 2131822238;
        public static int home_company_biz_info = 2131822239;
        public static int home_elec_terms = 2131822242;
        /**
         * Gaps keep growing through the home_ entries: 2131822243 to 2131822244 are skipped before
         * this line, and 2131822246 to 2131822248 before home_member_terms.
         */
        public static int home_main_event = 2131822245;
        public static int home_member_terms = 2131822249;
        public static int home_menu_edit_finish = 2131822250;
        public static int home_menu_edit_order_cancel_popup_message = 2131822251;
        public static int home_menu_edit_order_cancel_popup_title = 2131822252;
        public static int home_menu_edit_order_subtitle = 2131822253;
        public static int home_menu_edit_order_title = 2131822254;
        /**
         * Seven numbers, 2131822255 to 2131822261, are skipped between the last menu-edit entry
         * and this one. Sorting by id and by name still give the same order.
         */
        public static int home_privacy_terms = 2131822262;
        public static int home_service_terms = 2131822263;
        /**
         * Here the field name is a plain two-letter word. It is one entry like any other, and its
         * id is 2131822265, with 2131822264 unused just before it.
         */
        public static int id = 2131822265;
        public static int id_card_confirm = 2131822266;
        public static int id_card_confirm_fds_gnb_title = 2131822267;
        public static int id_card_confirm_ment = 2131822268;
        public static int id_card_date = 2131822269;
        public static int id_card_drive_number = 2131822270;
        public static int id_card_guide_text1 = 2131822271;
        public static int id_card_guide_text2 = 2131822272;
        public static int id_card_guide_text_landscape = 2131822273;
        public static int id_card_info_title_2 = 2131822274;
        public static int id_card_name = 2131822275;
        public static int id_card_number = 2131822276;
        public static int id_card_number_added = 2131822277;
        public static int id_card_result_added_check = 2131822278;
        public static int id_card_result_added_goal = 2131822279;
        public static int id_card_result_added_goal_hint = 2131822280;
        public static int id_card_result_added_job = 2131822281;
        public static int id_card_result_added_job_hint = 2131822282;
        public static int id_card_result_added_job_select = 2131822283;
        public static int id_card_result_added_purpose_select = 2131822284;
        public static int id_card_result_added_title = 2131822285;
        public static int id_card_result_info = 2131822286;
        public static int id_card_result_message = 2131822287;
        public static int id_card_result_next = 2131822288;
        public static int id_card_result_retry = 2131822289;
        public static int id_card_result_title = 2131822290;
        public static int id_card_shooting = 2131822291;
        public static int id_shooting_fail = 2131822292;
        public static int id_transmission_complete = 2131822293;
        public static int id_transmission_fail = 2131822294;
        public static int id_transmission_fail_please_call = 2131822295;
        public static int id_type_card = 2131822296;
        public static int id_type_drivers = 2131822297;
        /**
         * The ids jump from 2131822297 to 2131822300, and then to 2131822304 on the next line.
         * Don't infer an entry's id from its neighbours.
         */
        public static int immediate_card_issuance = 2131822300;
        public static int increase_credit_home_caution_title = 2131822304;
        public static int increase_credit_home_credit_down_alert_message = 2131822305;
        public static int increase_credit_home_credit_down_alert_title = 2131822306;
        public static int increase_credit_home_info_point_label = 2131822307;
        public static int increase_credit_home_payment_basic_description = 2131822308;
        public static int increase_credit_home_payment_enable = 2131822309;
        public static int increase_credit_home_submit_button_basic = 2131822310;
        public static int increase_credit_home_submit_button_telecom = 2131822311;
        public static int increase_credit_home_title = 2131822312;
        public static int increase_credit_main_button = 2131822313;
        /**
         * 2131822314 is skipped before this entry, and 2131822317 before input_name_and_retry.
         */
        public static int input_detail_address = 2131822315;
        public static int input_email_hint = 2131822316;
        public static int input_name_and_retry = 2131822318;
        public static int inquiry = 2131822319;
        public static int inquiry_account = 2131822320;
        public static int inquiry_agree_terms_label = 2131822321;
        public static int inquiry_answer_title = 2131822322;
        public static int inquiry_attach_file_button_label = 2131822323;
        public static int inquiry_attach_file_title = 2131822324;
        public static int inquiry_attach_image_count = 2131822325;
        public static int inquiry_attached_image_count_limit = 2131822326;
        public static int inquiry_card = 2131822327;
        public static int inquiry_confirm_cancel = 2131822328;
        public static int inquiry_confirm_no = 2131822329;
        public static int inquiry_content_hint = 2131822330;
        public static int inquiry_content_max_count_holder = 2131822331;
        public static int inquiry_content_title = 2131822332;
        public static int inquiry_customer_center = 2131822333;
        public static int inquiry_default_notice_1 = 2131822334;
        public static int inquiry_default_notice_2 = 2131822335;
        public static int inquiry_default_terms = 2131822336;
        public static int inquiry_detail = 2131822337;
        public static int inquiry_detail_inquiry_title = 2131822338;
        public static int inquiry_detail_notice_title = 2131822339;
        public static int inquiry_exit_dialog_message = 2131822340;
        public static int inquiry_form_guide_1 = 2131822341;
        public static int inquiry_form_guide_2 = 2131822342;
        public static int inquiry_history = 2131822343;
        public static int inquiry_home_title = 2131822344;
        public static int inquiry_home_user_title = 2131822345;
        public static int inquiry_no_item_1 = 2131822346;
        public static int inquiry_no_item_2 = 2131822347;
        public static int inquiry_notice_detail_title = 2131822348;
        public static int inquiry_payco_notice_title = 2131822349;
        public static int inquiry_personal_info_content_hint = 2131822350;
        public static int inquiry_personal_info_edit_text_hint = 2131822351;
        public static int inquiry_personal_info_title = 2131822352;
        /**
         * The suffixes _0 and _1 are part of the names; the ids are 2131822353 and 2131822354.
         * Code that picks one of the two by index has to map 0 and 1 to these fields explicitly,
         * since the suffix has no link to the id.
         */
        public static int inquiry_privacy_information_agreement_message_0 = 2131822353;
        public static int inquiry_privacy_information_agreement_message_1 = 2131822354;
        public static int inquiry_question_category_default_label = 2131822355;
        public static int inquiry_question_category_title = 2131822356;
        public static int inquiry_question_form_default_hint = 2131822357;
        public static int inquiry_question_form_default_title = 2131822358;
        public static int inquiry_registration = 2131822359;
        public static int inquiry_see = 2131822360;
        public static int inquiry_select_image = 2131822361;
        public static int inquiry_select_question_category = 2131822362;
        public static int inquiry_select_service_category = 2131822363;
        public static int inquiry_select_service_category_warning = 2131822364;
        public static int inquiry_send = 2131822365;
        public static int inquiry_service_category_default_label = 2131822366;
        public static int inquiry_service_category_title = 2131822367;
        public static int inquiry_status_complete = 2131822368;
        public static int inquiry_status_processing = 2131822369;
        public static int inquiry_status_wait = 2131822370;
        public static int inquiry_success_register = 2131822371;
        public static int inquiry_tag_name = 2131822372;
        public static int inquiry_terms_agree = 2131822373;
        public static int inquiry_terms_checkbox_label = 2131822374;
        public static int inquiry_terms_content = 2131822375;
        public static int inquiry_terms_title = 2131822376;
        public static int inquiry_title = 2131822377;
        public static int inquiry_write_button_label = 2131822378;
        public static int inquiry_write_complete_dialog_message = 2131822379;
        public static int inquiry_write_title = 2131822380;
        public static int insert_last_pin_no_hint = 2131822381;
        public static int interest_free = 2131822382;
        public static int interest_rate = 2131822383;
        public static int intro_terms_message = 2131822384;
        public static int invalid_passcode4_dialog_desc = 2131822385;
        public static int invalid_passcode4_dialog_title = 2131822386;
        public static int invalid_passcode5_dialog_desc = 2131822387;
        public static int invalid_passcode5_dialog_title = 2131822388;
        public static int invalidate_information_error_message = 2131822389;
        public static int invalidate_pin_no_four_character = 2131822390;
        public static int invoice_additional_register = 2131822391;
        public static int invoice_auto_pay_cancel_after_cancel_title = 2131822392;
        public static int invoice_auto_pay_cancel_app_bar_format = 2131822393;
        public static int invoice_auto_pay_cancel_format = 2131822394;
        public static int invoice_auto_pay_cancel_reason_title = 2131822395;
        public static int invoice_auto_pay_cancel_title_format = 2131822396;
        public static int invoice_auto_pay_method = 2131822397;
        public static int invoice_auto_pay_no_items = 2131822398;
        public static int invoice_auto_pay_no_items_detail = 2131822399;
        public static int invoice_auto_pay_register_app_bar_format = 2131822400;
        public static int invoice_auto_pay_user_number_format = 2131822401;
        public static int invoice_auto_payment_confirm_message = 2131822402;
        public static int invoice_auto_payment_no_item = 2131822403;
        public static int invoice_available_footer = 2131822404;
        public static int invoice_cancel_finished = 2131822405;
        public static int invoice_cancel_gnb = 2131822406;
        public static int invoice_cancel_reason_select = 2131822407;
        public static int invoice_cancel_submit_btn = 2131822408;
        public static int invoice_cancel_target_select = 2131822409;
        public static int invoice_cancel_title = 2131822410;
        public static int invoice_customer_name = 2131822411;
        public static int invoice_customer_number = 2131822412;
        public static int invoice_customer_number_input_app_bar_title = 2131822413;
        public static int invoice_customer_number_input_title = 2131822414;
        public static int invoice_document_manage_title = 2131822415;
        public static int invoice_document_title = 2131822416;
        public static int invoice_gov24_doc_history = 2131822417;
        public static int invoice_history_empty = 2131822418;
        public static int invoice_history_see_info = 2131822419;
        public static int invoice_history_show = 2131822420;
        public static int invoice_info = 2131822421;
        public static int invoice_input_birth_gnb = 2131822422;
        public static int invoice_input_birth_hint = 2131822423;
        public static int invoice_input_birth_title = 2131822424;
        public static int invoice_input_info_title = 2131822425;
        public static int invoice_lookup = 2131822426;
        public static int invoice_lookup_guide = 2131822427;
        public static int invoice_name_number_detail = 2131822428;
        public static int invoice_payment = 2131822429;
        public static int invoice_payment_btn = 2131822430;
        public static int invoice_payment_history = 2131822431;
        public static int invoice_payment_terms_revert = 2131822432;
        public static int invoice_person_info_birthday_hint = 2131822433;
        public static int invoice_person_info_email_hint = 2131822434;
        public static int invoice_person_info_email_retry = 2131822435;
        /**
         * This is the last and highest id in the class, 2131822436. A new entry does not have to
         * go after it: its place depends on where its name falls alphabetically.
         */
        public static int invoice_person_info_prn_error = 2131822436;
    }
}
