/*
 * Code outside app.ui reaches these ids by importing app.ui.ResourceIds_2 and naming the nested
 * class, as in ResourceIds_2.layout.tutorial_activity. Code in app.ui can use the simple name
 * ResourceIds_2 without an import. Every member is static, so no instance of the outer class or of
 * any nested class is needed to read a value.
 */
package app.ui;

/**
 * Resource identifier constants for layouts, mipmaps, raw resources and strings.
 */
public final class ResourceIds_2 {

    /**
     * Layout ids live here as public static int fields. None is final, so none is a constant
     * expression. Each read fetches the field's current value at run time rather than a value
     * copied into the calling class when it was compiled. A switch statement cannot use these
     * fields as case labels. Any code that can see a field can assign it, and every later reader
     * sees the new value. The values rise strictly in listed order from 2131560540 to 2131560787,
     * so no two layout fields share a value.
     */
    public static final class layout {
        /**
         * The first five entries take consecutive values, 2131560540 through 2131560544. That step
         * of one breaks at several places below. Never derive one id by adding an offset to
         * another: refer to each layout by its own field.
         */
        public static int sub_option_earnings_input_view = 2131560540;
        public static int sub_option_edit_input_view = 2131560541;
        public static int sub_option_horizontal_select_view = 2131560542;
        public static int sub_option_vehicle_number_input_view = 2131560543;
        public static int sub_terms_element_layout = 2131560544;
        /**
         * The value jumps from 2131560544 on the line above to 2131560546 here. No field in this
         * class holds 2131560545, so comparing a runtime id against these fields will not match
         * that number.
         */
        public static int table_order_corp_title_view_holder = 2131560546;
        public static int table_order_corp_view_holder = 2131560547;
        public static int table_order_qr_code_activity = 2131560548;
        public static int talk_notice_badge_counter_title_view = 2131560549;
        public static int talk_notice_list_center_top_item = 2131560550;
        public static int talk_notice_list_item = 2131560551;
        /**
         * The three payment banner entries and the point banner entry below take the four
         * consecutive values 2131560552 to 2131560555. The digit suffixes are literal parts of the
         * field names and are not computed from the values. Related names still need separate
         * references.
         */
        public static int talk_notice_list_item_action_append_banner_payment_0001 = 2131560552;
        public static int talk_notice_list_item_action_append_banner_payment_0002 = 2131560553;
        public static int talk_notice_list_item_action_append_banner_payment_0003 = 2131560554;
        public static int talk_notice_list_item_action_append_banner_point_0001 = 2131560555;
        public static int talk_notice_list_item_default_type = 2131560556;
        public static int talk_notice_list_item_non_type = 2131560557;
        public static int talk_notice_list_item_order_type = 2131560558;
        public static int talk_notice_list_item_sendmoney_type = 2131560559;
        /**
         * The custom scheme layout and its desc and redbox item layouts are three independent
         * fields with consecutive values, 2131560560 to 2131560562. The class offers no grouping
         * or lookup between related ids, so a caller that needs all three must name each one.
         */
        public static int talk_notice_list_item_type_custom_scheme = 2131560560;
        public static int talk_notice_list_item_type_custom_scheme_desc_item = 2131560561;
        public static int talk_notice_list_item_type_custom_scheme_redbox_item = 2131560562;
        public static int talk_notice_list_item_type_group_ad = 2131560563;
        public static int talk_notice_list_item_type_group_ad_list_contents_item = 2131560564;
        public static int talk_notice_list_item_type_group_ad_swipe_contents_item = 2131560565;
        public static int talk_notice_popup_menu = 2131560566;
        /**
         * The target_coupon entries form an unbroken run from 2131560567 to 2131560592. That is 26
         * values for 26 names, one per line, with no value skipped. Adding a field inside this run
         * would need a value outside it to keep the existing numbers unchanged.
         */
        public static int target_coupon_accept_view = 2131560567;
        public static int target_coupon_category_item = 2131560568;
        public static int target_coupon_category_item_for_layer = 2131560569;
        public static int target_coupon_category_layer_view = 2131560570;
        public static int target_coupon_category_recommend_item_view_for_layer = 2131560571;
        public static int target_coupon_category_view = 2131560572;
        public static int target_coupon_check_box_view = 2131560573;
        public static int target_coupon_list_click_reward_item = 2131560574;
        public static int target_coupon_list_coupon_down_item = 2131560575;
        public static int target_coupon_list_event_item_v2 = 2131560576;
        public static int target_coupon_list_event_nearby_delivery_item = 2131560577;
        public static int target_coupon_list_event_nearby_visit_item = 2131560578;
        public static int target_coupon_list_footer_item = 2131560579;
        public static int target_coupon_list_header_item = 2131560580;
        public static int target_coupon_list_image_item = 2131560581;
        public static int target_coupon_list_loader_item = 2131560582;
        public static int target_coupon_list_location_address_item = 2131560583;
        public static int target_coupon_list_mall_reward_item = 2131560584;
        public static int target_coupon_list_none_item = 2131560585;
        public static int target_coupon_list_shortcut_item = 2131560586;
        public static int target_coupon_list_space_item = 2131560587;
        public static int target_coupon_list_top_event_item = 2131560588;
        public static int target_coupon_location_error_retry_view = 2131560589;
        public static int target_coupon_radio_button_view = 2131560590;
        public static int target_coupon_search_activity = 2131560591;
        public static int target_coupon_store_distance_and_information_view = 2131560592;
        /**
         * The tax_manager pair continues straight on from the last target_coupon value, taking
         * 2131560593 and 2131560594. The terms entries that follow continue the sequence up to
         * 2131560604.
         */
        public static int tax_manager_info = 2131560593;
        public static int tax_manager_register = 2131560594;
        public static int terms_agreement_element_layout = 2131560595;
        public static int terms_agreement_view_layout = 2131560596;
        public static int terms_bottomsheet_view = 2131560597;
        public static int terms_checkbox_layout = 2131560598;
        public static int terms_email_edit_text_view = 2131560599;
        public static int terms_layout_basic = 2131560600;
        public static int terms_layout_with_disc = 2131560601;
        public static int terms_open_bank_activity = 2131560602;
        public static int terms_test_2_activity = 2131560603;
        public static int terms_test_activity = 2131560604;
        /**
         * The run breaks here. The value goes from 2131560604 on the line above to 2131560609,
         * leaving 2131560605 through 2131560608 without a name in this class. Code holding one of
         * those four numbers finds no matching field here.
         */
        public static int test_java8_activity = 2131560609;
        public static int test_main_activity = 2131560610;
        /**
         * A larger jump: from 2131560610 above to 2131560622. The eleven values 2131560611 through
         * 2131560621 have no name in this class.
         */
        public static int title_and_subtile_view = 2131560622;
        public static int title_menu_view = 2131560623;
        public static int title_menu_view_wrap = 2131560624;
        public static int toast_center_bottom_only_message = 2131560625;
        public static int toast_center_icon = 2131560626;
        public static int toast_center_only_message = 2131560627;
        public static int toggle_button_test_activity = 2131560628;
        public static int top_edge_rounding_view = 2131560629;
        public static int tutorial_activity = 2131560630;
        public static int tutorial_pager_item = 2131560631;
        public static int vertical_add_card_view = 2131560632;
        /**
         * 2131560633 lies between vertical_add_card_view above and this entry and has no field
         * here.
         */
        public static int vertical_credit_card_view = 2131560634;
        /**
         * 2131560635 is likewise skipped between the credit card view above and this entry. That
         * makes two single-value gaps in the vertical_ card group.
         */
        public static int vertical_issuance_payco_point_card_view = 2131560636;
        public static int vertical_payco_point_card_view = 2131560637;
        public static int vertical_rolling_notice_view = 2131560638;
        public static int vertical_welfare_point_card_view = 2131560639;
        public static int view_template_swipe_banner_with_title_and_chocolate_button_view = 2131560640;
        public static int visa_token_service_initialize_progress_dialog = 2131560641;
        public static int webview_navigator = 2131560642;
        public static int welfare_payco_pointcard_account_receivable_activity = 2131560643;
        public static int welfare_payco_pointcard_benefit_activity = 2131560644;
        public static int welfare_payco_pointcard_check_my_card_info_activity = 2131560645;
        public static int welfare_payco_pointcard_my_card_configuration_activity = 2131560646;
        public static int welfare_payco_pointcard_report_cancel_complete_activity = 2131560647;
        public static int welfare_payco_pointcard_report_card_lost_activity = 2131560648;
        public static int welfare_payco_pointcard_report_card_lost_cancel_activity = 2131560649;
        public static int welfare_payco_pointcard_report_card_lost_complete_activity = 2131560650;
        public static int welfare_payco_pointcard_upgrade_cancel_activity = 2131560651;
        public static int welfare_payco_pointcard_upgrade_cancel_complete_activity = 2131560652;
        public static int welfare_point_card_input_english_name_activity = 2131560653;
        public static int welfare_point_card_unsigned_user_status_activity = 2131560654;
        public static int welfare_point_expired_holder = 2131560655;
        public static int welfare_point_view = 2131560656;
        /**
         * The widget_ entries run from 2131560657 to 2131560785. That covers 129 values but only
         * 127 names, because 2131560721 and 2131560725 are skipped further down. Counting lines
         * from here therefore stops matching the values after the first of those gaps.
         */
        public static int widget_account_charge_input_point_edit_view = 2131560657;
        public static int widget_account_edit_text_view = 2131560658;
        public static int widget_account_search_max_error_dialog_view = 2131560659;
        public static int widget_account_search_success_dialog_view = 2131560660;
        public static int widget_amount_select_view = 2131560661;
        public static int widget_amount_select_view_item = 2131560662;
        public static int widget_arrow_link_text_view = 2131560663;
        public static int widget_atm_withdraw_input_confirm_dialog_view = 2131560664;
        public static int widget_atm_withdraw_input_point_edit_view = 2131560665;
        public static int widget_auto_charge_confirm_dialog_view = 2131560666;
        public static int widget_autocharge_info_item = 2131560667;
        public static int widget_balance_check_balloon_view = 2131560668;
        public static int widget_balance_n_select_bank_view = 2131560669;
        public static int widget_bank_bi_text_view = 2131560670;
        public static int widget_bank_select_btn_view = 2131560671;
        public static int widget_bottom_flat_btn_view = 2131560672;
        public static int widget_check_time_bank_dialog_view = 2131560673;
        public static int widget_clipboard_item_view = 2131560674;
        public static int widget_cms_title_link_view = 2131560675;
        public static int widget_contact_select_horizontal_list_view = 2131560676;
        public static int widget_contact_select_item_round_view = 2131560677;
        public static int widget_display_confirm_list_view = 2131560678;
        public static int widget_dot_text_view = 2131560679;
        public static int widget_draw_bank_list_view_item = 2131560680;
        public static int widget_draw_bank_select_dialog_list = 2131560681;
        public static int widget_dutch_complete_list_item_view = 2131560682;
        public static int widget_dutch_input_phone_number_view = 2131560683;
        public static int widget_dutch_main_list_item_view = 2131560684;
        public static int widget_dutch_point_send_confirm_dialog_view = 2131560685;
        public static int widget_email_edit_text_view = 2131560686;
        public static int widget_empty_list_alert_view = 2131560687;
        public static int widget_empty_view_nodata_character_title = 2131560688;
        public static int widget_empty_view_nodata_sendmoney = 2131560689;
        public static int widget_empty_view_nodata_sendmoney_recent = 2131560690;
        public static int widget_fds_id_result_dialog_list = 2131560691;
        public static int widget_fds_id_result_dialog_list_item = 2131560692;
        public static int widget_fido_regist_propose_dialog_view = 2131560693;
        public static int widget_full_resident_number_edit_view = 2131560694;
        public static int widget_id_card_jumin_number_item_view = 2131560695;
        public static int widget_input_account_complete_confirm_dialog_view = 2131560696;
        public static int widget_input_account_edit_text_view = 2131560697;
        public static int widget_input_addition_select_item_view = 2131560698;
        public static int widget_input_amount_edit_view = 2131560699;
        public static int widget_input_amount_group_text_view = 2131560700;
        public static int widget_input_amount_invalid_toast_view = 2131560701;
        public static int widget_input_confirm_account_dialog_view = 2131560702;
        public static int widget_input_confirm_phone_bottom_dialog_view = 2131560703;
        public static int widget_input_dutch_total_point_edit_view = 2131560704;
        public static int widget_input_name_edit_text_view = 2131560705;
        public static int widget_input_phone_num_edit_text_view = 2131560706;
        public static int widget_input_point_edit_view = 2131560707;
        public static int widget_invoice_detail_automatic_withdrawal_title = 2131560708;
        public static int widget_invoice_detail_simple_summary_view = 2131560709;
        public static int widget_map_my_location = 2131560710;
        public static int widget_map_renderer = 2131560711;
        public static int widget_meal_ticket_input_point_edit_view = 2131560712;
        public static int widget_meal_ticket_recent_select_dialog_item = 2131560713;
        public static int widget_meal_ticket_send_confirm_dialog_view = 2131560714;
        public static int widget_number_key_pad_view = 2131560715;
        public static int widget_open_source_license = 2131560716;
        public static int widget_open_source_title_dot_text_view = 2131560717;
        public static int widget_order_sheet_arrive_dialog = 2131560718;
        public static int widget_payco_alert_detail_msg_dialog = 2131560719;
        public static int widget_payco_alert_icon_dialog = 2131560720;
        /**
         * 2131560721 sits between the alert icon dialog entry above, at 2131560720, and this one,
         * at 2131560722. No field in this class holds it.
         */
        public static int widget_payco_icon_common_dialog = 2131560722;
        public static int widget_payco_map_bottom_sheet = 2131560723;
        public static int widget_payco_map_view = 2131560724;
        /**
         * 2131560725 is skipped here, the second gap in the widget_ run. Values below continue one
         * apart again until the end of the class.
         */
        public static int widget_payco_number_keypad = 2131560726;
        public static int widget_payco_slider_banner_with_indicator = 2131560727;
        public static int widget_phone_num_select_dialog_item = 2131560728;
        public static int widget_phone_number_input_dialog = 2131560729;
        public static int widget_point_atm_charge_account_dialog_view = 2131560730;
        public static int widget_point_atm_charge_account_dialog_view_item = 2131560731;
        public static int widget_point_atm_charge_main_confirm_dialog_view = 2131560732;
        public static int widget_point_atm_withdraw_input_confirm_dialog_view = 2131560733;
        public static int widget_point_bottom_toast_view = 2131560734;
        public static int widget_point_charge_select_grid_item = 2131560735;
        public static int widget_point_charge_select_grid_view = 2131560736;
        public static int widget_point_gift_complete_confirm_dialog_view = 2131560737;
        public static int widget_point_gift_tool_tip_view = 2131560738;
        public static int widget_radio_three_button_layout = 2131560739;
        public static int widget_radio_two_button_layout = 2131560740;
        public static int widget_receiver_account_info_view = 2131560741;
        public static int widget_receiver_addition_info_account_view = 2131560742;
        public static int widget_receiver_addition_info_phone_view = 2131560743;
        public static int widget_receiver_name_edit_text_view = 2131560744;
        public static int widget_recent_account_select_dialog_item = 2131560745;
        public static int widget_recent_used_list_item_view = 2131560746;
        public static int widget_recent_used_list_scroll_view = 2131560747;
        public static int widget_refund_cancel_radio_button_view = 2131560748;
        public static int widget_reserve_bottom_btn_view = 2131560749;
        public static int widget_reserve_regist_circle_checkbox_view = 2131560750;
        public static int widget_reserve_regist_cycle_date_month = 2131560751;
        public static int widget_reserve_regist_cycle_date_one_time = 2131560752;
        public static int widget_reserve_regist_cycle_date_week = 2131560753;
        public static int widget_reserve_regist_cycle_radio = 2131560754;
        public static int widget_reserve_regist_cycle_select_dialog = 2131560755;
        public static int widget_reserve_regist_dialog_view = 2131560756;
        public static int widget_reserve_regist_input_under_line_view = 2131560757;
        public static int widget_reserve_regist_item_optional_info_view = 2131560758;
        public static int widget_reserve_regist_item_start_end_view = 2131560759;
        public static int widget_reserve_regist_item_withdraw_view = 2131560760;
        public static int widget_reserve_regist_receiver_view = 2131560761;
        public static int widget_reserve_regist_search_item_view = 2131560762;
        public static int widget_reserve_regist_select_cycle_view = 2131560763;
        public static int widget_resident_number_edit_text_view = 2131560764;
        public static int widget_round_rect_button = 2131560765;
        public static int widget_round_rect_gray_button = 2131560766;
        public static int widget_scbank_terms_custom_dialog = 2131560767;
        public static int widget_send_main_edit_text = 2131560768;
        public static int widget_send_money_complete_send_message_dialog_view = 2131560769;
        public static int widget_sendmoney_bank_select_btn_view = 2131560770;
        public static int widget_sendmoney_bottom_action_button_view = 2131560771;
        public static int widget_sendmoney_empty_view = 2131560772;
        public static int widget_sendmoney_input_text_dialog = 2131560773;
        public static int widget_sendmoney_phone_num_edit_text_view = 2131560774;
        public static int widget_sendmoney_reserve_input_amount_view = 2131560775;
        public static int widget_sendmoney_reserve_list_empty_view = 2131560776;
        /**
         * The name is used exactly as declared. Callers must spell it this way, since the Java
         * compiler matches field names character for character.
         */
        public static int widget_sendmony_status_box = 2131560777;
        public static int widget_submit_gray_red_two_button = 2131560778;
        public static int widget_submit_gray_red_two_button_v2 = 2131560779;
        public static int widget_submit_red_button = 2131560780;
        public static int widget_submit_red_flat_button = 2131560781;
        public static int widget_terms_detail_info_view = 2131560782;
        public static int widget_the_cheat_info_dialog_view = 2131560783;
        public static int widget_tmoney_empty_view_doing_check = 2131560784;
        public static int widget_white_flat_btn_view = 2131560785;
        /**
         * The two withdraw_account entries take 2131560786 and 2131560787. The second is the
         * highest layout value in this class, and every later class in this file uses larger
         * values.
         */
        public static int withdraw_account_list_content_view = 2131560786;
        public static int withdraw_account_list_item = 2131560787;
    }

    /**
     * Launcher icon ids live here: two consecutive values, 2131623936 and 2131623937. Like the
     * layout fields, they are static and not final. Reading either one initializes only this
     * nested class, which runs no code beyond assigning its two fields. The outer class and the
     * other nested classes are not initialized by that read.
     */
    public static final class mipmap {
        /**
         * The plain and round launcher entries differ by exactly one. They are still separate
         * fields, and code must choose between them by name.
         */
        public static int ic_launcher = 2131623936;
        public static int ic_launcher_round = 2131623937;
    }

    /**
     * Ids for raw resources live here, from 2131755008 to 2131755039. That spans 32 values but
     * names 27 of them, because 2131755015 through 2131755018 and 2131755020 are unnamed. The
     * whole range lies above the mipmap values and below the string values, so a raw id never
     * equals an id from another class in this file.
     */
    public static final class raw {
        /**
         * The first seven raw entries are consecutive, 2131755008 to 2131755014. A caller holding
         * 2131755015 finds no match here even though it is the next number.
         */
        public static int ars_phonecall_motion = 2131755008;
        public static int barcode_loading = 2131755009;
        public static int beep = 2131755010;
        public static int confirm_check = 2131755011;
        public static int coupon_click_reward_bridge_icon = 2131755012;
        public static int coupon_click_reward_point_icon = 2131755013;
        public static int coupon_collection_db_viral_title_icon = 2131755014;
        /**
         * The value jumps from 2131755014 above to 2131755019, leaving four numbers, 2131755015
         * through 2131755018, without names.
         */
        public static int finance_home_bank_connect = 2131755019;
        /**
         * 2131755020 is skipped between the previous entry and this one. From this entry to the
         * end of the class the values run unbroken, 2131755021 through 2131755039, nineteen names
         * for nineteen values.
         */
        public static int linepay_loading = 2131755021;
        public static int loading_credit_upgrade = 2131755022;
        public static int loading_dot_3_gray = 2131755023;
        public static int lottie_certification_scroll = 2131755024;
        public static int lottie_certification_visual = 2131755025;
        public static int payco_certificate_shield = 2131755026;
        public static int payco_certificate_sign_motion = 2131755027;
        public static int payco_home_my_data_hidden_amount_dialog = 2131755028;
        public static int payco_main_menu_coupon = 2131755029;
        public static int payco_main_menu_finance = 2131755030;
        public static int payco_main_menu_life = 2131755031;
        public static int payco_main_menu_more_service = 2131755032;
        public static int payco_main_menu_payment = 2131755033;
        public static int payco_main_point_coin_rotate = 2131755034;
        public static int pin_jump = 2131755035;
        public static int point_circle_loading = 2131755036;
        public static int point_swap_export_change_swap_order_free = 2131755037;
        public static int point_swap_export_change_swap_order_paid = 2131755038;
        public static int pointcard_payment_vts_loading_visa = 2131755039;
    }

    /**
     * String ids live here. The lowercase class name string is distinct from java.lang.String
     * because Java names are case sensitive. Inside ResourceIds_2, the simple name string refers
     * to this nested class, while String still refers to java.lang.String. Values climb in listed
     * order from 2131820571 to 2131820689, the largest in the file.
     */
    public static final class string {
        /**
         * The acc_role and acc_state entries take nine consecutive values, 2131820571 to
         * 2131820579. For example, acc_state_open at 2131820577 and acc_state_close at 2131820576
         * differ by one, but code must not rely on that difference to switch between them.
         */
        public static int acc_role_banner = 2131820571;
        public static int acc_role_button = 2131820572;
        public static int acc_role_checkbox = 2131820573;
        public static int acc_role_radio_button = 2131820574;
        public static int acc_role_tab = 2131820575;
        public static int acc_state_close = 2131820576;
        public static int acc_state_open = 2131820577;
        public static int acc_state_selected = 2131820578;
        public static int acc_state_unselected = 2131820579;
        /**
         * The accessibility_ entries run unbroken from 2131820580 to 2131820602, twenty-three
         * values for twenty-three names. The account_ entries then continue at 2131820603.
         */
        public static int accessibility_campus_settings = 2131820580;
        public static int accessibility_certification = 2131820581;
        public static int accessibility_delete = 2131820582;
        public static int accessibility_dismiss_secure_keypad = 2131820583;
        public static int accessibility_exit = 2131820584;
        public static int accessibility_fingerprint_regist_button = 2131820585;
        public static int accessibility_list_item_desc = 2131820586;
        public static int accessibility_notification_count_description = 2131820587;
        public static int accessibility_password_order_message = 2131820588;
        public static int accessibility_payco_main_benefit_noti_view_description = 2131820589;
        public static int accessibility_payco_main_noti_view_description = 2131820590;
        public static int accessibility_payco_reward_button_label = 2131820591;
        public static int accessibility_payment_button_label = 2131820592;
        public static int accessibility_payment_card_register_success = 2131820593;
        public static int accessibility_payment_method_signature_registration = 2131820594;
        public static int accessibility_refresh_button = 2131820595;
        public static int accessibility_search = 2131820596;
        public static int accessibility_select_bank = 2131820597;
        public static int accessibility_setting = 2131820598;
        public static int accessibility_shortcut = 2131820599;
        public static int accessibility_show_secure_keypad = 2131820600;
        public static int accessibility_signature_message = 2131820601;
        public static int accessibility_super_save_button_label = 2131820602;
        public static int account_in_progress_message = 2131820603;
        /**
         * account_issuance_complete_message takes 2131820604, the last value before a three-value
         * gap.
         */
        public static int account_issuance_complete_message = 2131820604;
        /**
         * The value jumps from 2131820604 to 2131820608, so 2131820605, 2131820606 and 2131820607
         * have no field in this class.
         */
        public static int account_name = 2131820608;
        /**
         * The name is taken exactly as declared; any reference must match it character for
         * character.
         */
        public static int account_name_scape = 2131820609;
        public static int account_num = 2131820610;
        public static int account_number = 2131820611;
        public static int account_number_confirm = 2131820612;
        public static int account_product_name = 2131820613;
        public static int account_register_none_by_not_register_msg = 2131820614;
        public static int account_register_none_by_not_register_msg_atm_withdraw = 2131820615;
        public static int account_registration = 2131820616;
        public static int account_rejected_message = 2131820617;
        public static int achieve_the_target_exchange_rate_notification = 2131820618;
        public static int add = 2131820619;
        public static int add_destination_list = 2131820620;
        public static int add_favorite_message = 2131820621;
        public static int address = 2131820622;
        /**
         * 2131820623, between address at 2131820622 and this entry, is unnamed in this class.
         */
        public static int address_government_key = 2131820624;
        public static int address_search_bar_hint = 2131820625;
        public static int address_search_result_title = 2131820626;
        public static int adressbook_gnb_title = 2131820627;
        public static int agreement = 2131820628;
        public static int agreement_confirm = 2131820629;
        public static int agreement_terms_button_text = 2131820630;
        public static int alarm_msg_no_list = 2131820631;
        public static int alert_refund_info_delete = 2131820632;
        public static int alertdialog_title = 2131820633;
        public static int all_in_one_widget_create_error = 2131820634;
        public static int all_in_one_widget_launcher_name = 2131820635;
        public static int all_in_one_widget_loading_guide = 2131820636;
        public static int alliance_account_confirm = 2131820637;
        public static int alliance_account_confirm_button = 2131820638;
        public static int alliance_account_in_progress = 2131820639;
        public static int alliance_card_in_progress = 2131820640;
        public static int alliance_card_password_main_title = 2131820641;
        /**
         * The name is used as declared. References elsewhere must spell it the same way or the
         * code will not compile.
         */
        public static int alliance_card_progerss_footer = 2131820642;
        public static int alliance_data_load_fail = 2131820643;
        /**
         * 2131820644 is skipped between alliance_data_load_fail above and this entry.
         */
        public static int alliance_id_card = 2131820645;
        public static int alliance_id_card_button = 2131820646;
        /**
         * 2131820647 is skipped as well. The alliance_ group holds twenty-six names over a range
         * of twenty-eight values, 2131820637 to 2131820664.
         */
        public static int alliance_product_agreement_title = 2131820648;
        public static int alliance_product_card_complete = 2131820649;
        public static int alliance_product_card_in_progress = 2131820650;
        public static int alliance_product_main_account_continue_button = 2131820651;
        public static int alliance_product_main_account_in_progress = 2131820652;
        public static int alliance_product_main_account_remind1 = 2131820653;
        public static int alliance_product_main_account_remind2 = 2131820654;
        public static int alliance_product_main_account_request_button = 2131820655;
        public static int alliance_product_main_card_request_button = 2131820656;
        public static int alliance_product_main_go_detail = 2131820657;
        public static int alliance_product_main_hana_account_name = 2131820658;
        public static int alliance_product_main_hana_account_option1_title = 2131820659;
        public static int alliance_product_main_hana_account_option2_title = 2131820660;
        public static int alliance_product_main_hana_account_option3_title = 2131820661;
        public static int alliance_product_main_hanhwa_account_name = 2131820662;
        public static int alliance_product_main_title = 2131820663;
        public static int alliance_product_progress_title = 2131820664;
        /**
         * The two amount entries take 2131820665 and 2131820666. They are the last values before
         * the next gap.
         */
        public static int amount = 2131820665;
        public static int amount_won = 2131820666;
        /**
         * The value jumps from 2131820666 above to 2131820669, leaving 2131820667 and 2131820668
         * unnamed. The app_finance_ entries from here run unbroken to 2131820684.
         */
        public static int app_finance_account_balance = 2131820669;
        public static int app_finance_inquiry_message_format_for_all_error = 2131820670;
        public static int app_finance_inquiry_message_format_for_partial_error = 2131820671;
        public static int app_finance_inquiry_message_format_for_partial_error_multiple = 2131820672;
        public static int app_finance_this_month_card = 2131820673;
        public static int app_finance_this_month_card_unregister = 2131820674;
        public static int app_finance_usage_report_card_number_format = 2131820675;
        public static int app_finance_usage_report_first_user_message = 2131820676;
        public static int app_finance_usage_report_monthly_total_payment_amount = 2131820677;
        /**
         * The two payment count entries differ only in their digit suffix and take consecutive
         * values, 2131820678 and 2131820679. The suffix is part of the name, so code must pick the
         * wanted one explicitly.
         */
        public static int app_finance_usage_report_monthly_total_payment_count_1 = 2131820678;
        public static int app_finance_usage_report_monthly_total_payment_count_2 = 2131820679;
        public static int app_finance_usage_report_my_account_button_label = 2131820680;
        public static int app_finance_usage_report_my_account_message = 2131820681;
        public static int app_finance_usage_report_percent = 2131820682;
        public static int app_finance_usage_report_register_payment_button_label = 2131820683;
        public static int app_finance_usage_report_title = 2131820684;
        /**
         * The app_guard_ entries take 2131820685 to 2131820689, five consecutive values that close
         * the class.
         */
        public static int app_guard_rsupport_install_alert_desc = 2131820685;
        public static int app_guard_rsupport_install_alert_title = 2131820686;
        public static int app_guard_rsupport_running_desc1 = 2131820687;
        public static int app_guard_rsupport_running_desc2 = 2131820688;
        /**
         * This is the last field in the file. Its value, 2131820689, is the largest anywhere in
         * ResourceIds_2, so a new string field placed after it would need a larger value to keep
         * the listed order rising.
         */
        public static int app_guard_rsupport_running_title = 2131820689;
    }
}
