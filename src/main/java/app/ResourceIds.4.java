package app;

// Resource ID constants for the app's layouts.
public final class ResourceIds {

    /**
     * Each field holds the int ID of one layout. The fields are static but not final, so they are
     * not compile-time constants. Callers read the current value at run time instead of inlining
     * it, and the fields cannot serve as switch case labels. Code that branches on a layout ID has
     * to use if/else comparisons.
     */
    public static final class layout {
        /**
         * Within this listing, the IDs rise by one from each field to the next, in the same order
         * as the names. Here 2131559756 is followed by 2131559757. The rise is not strictly by one
         * everywhere further down, so the values are not a dense range.
         */
        public static int meal_ticket_home_sub_title_item = 2131559756;
        public static int meal_ticket_home_text_banner_item = 2131559757;
        public static int meal_ticket_home_ticket_information_view = 2131559758;
        public static int meal_ticket_home_user_information_business_card_view = 2131559759;
        public static int meal_ticket_home_welfare_physical_card_info_holder = 2131559760;
        public static int meal_ticket_inquiry_item = 2131559761;
        public static int meal_ticket_item_blank_container = 2131559762;
        public static int meal_ticket_kickoff_bottom_sheet_view = 2131559763;
        public static int meal_ticket_kickoff_bring_fragment = 2131559764;
        public static int meal_ticket_kickoff_bring_list_item = 2131559765;
        public static int meal_ticket_kickoff_complete_activity = 2131559766;
        public static int meal_ticket_kickoff_main_activity = 2131559767;
        public static int meal_ticket_kickoff_members_activity = 2131559768;
        public static int meal_ticket_kickoff_members_item = 2131559769;
        public static int meal_ticket_kickoff_members_top_item = 2131559770;
        public static int meal_ticket_kickoff_send_fragment = 2131559771;
        public static int meal_ticket_link_button = 2131559772;
        public static int meal_ticket_map_filter_tooltip_view = 2131559773;
        public static int meal_ticket_map_list_empty_holder = 2131559774;
        public static int meal_ticket_map_list_footer_holder = 2131559775;
        public static int meal_ticket_map_merchant_item = 2131559776;
        public static int meal_ticket_master_able_bundle_view = 2131559777;
        public static int meal_ticket_master_balance_view = 2131559778;
        public static int meal_ticket_master_cancel_bundle_view = 2131559779;
        public static int meal_ticket_master_confirm_v2_view = 2131559780;
        public static int meal_ticket_master_confirm_view = 2131559781;
        public static int meal_ticket_master_item_v2_view = 2131559782;
        public static int meal_ticket_master_item_view = 2131559783;
        public static int meal_ticket_master_view = 2131559784;
        public static int meal_ticket_merge_bundle_bottom_sheet_view = 2131559785;
        public static int meal_ticket_merge_bundle_view = 2131559786;
        public static int meal_ticket_merged_view = 2131559787;
        public static int meal_ticket_multi_merge_bottom_sheet_dialog_view = 2131559788;
        public static int meal_ticket_new_merchant_item = 2131559789;
        public static int meal_ticket_offline_payment_view = 2131559790;
        public static int meal_ticket_online_merchant_expand_holder = 2131559791;
        public static int meal_ticket_online_merchant_holder_item = 2131559792;
        public static int meal_ticket_point_view = 2131559793;
        public static int meal_ticket_together_balance_view = 2131559794;
        public static int meal_ticket_use_balance_view = 2131559795;
        public static int meal_ticket_welfare_point_holder = 2131559796;
        /**
         * The meal_ticket_ entries above and the mealticket_ entries from here on are separate
         * fields with distinct IDs. A lookup must use the exact spelling shown.
         */
        public static int mealticket_cancel_bundle_bottom_sheet_dialog_view = 2131559797;
        public static int mealticket_detail_key_value_contact_view = 2131559798;
        public static int mealticket_detail_key_value_double_view = 2131559799;
        public static int mealticket_detail_key_value_list_view = 2131559800;
        public static int mealticket_detail_key_value_single_view = 2131559801;
        /**
         * mealticket_detail_kv_view (2131559802) and the mealticket_detail_key_value_*_view fields
         * (2131559798 to 2131559801) are five distinct layouts. The shorter name is not an alias
         * of any of the longer ones.
         */
        public static int mealticket_detail_kv_view = 2131559802;
        public static int mealticket_home_bottom_sheet_view = 2131559803;
        public static int mealticket_map_activity = 2131559804;
        public static int mealticket_map_bottom_filter_chip_group_holder = 2131559805;
        public static int mealticket_map_bottom_filter_tab_view = 2131559806;
        public static int mealticket_map_filter_view = 2131559807;
        public static int member_app_easy_payment_info_small = 2131559808;
        public static int membership_asp_activity = 2131559809;
        public static int membership_asp_titlebar = 2131559810;
        public static int membership_barcode_card_view = 2131559811;
        public static int membership_barcode_fail_view = 2131559812;
        public static int membership_barcode_image_detect_activity = 2131559813;
        public static int membership_barcode_reader_activity = 2131559814;
        public static int membership_barcode_success_view = 2131559815;
        public static int membership_barcode_zoomin = 2131559816;
        public static int membership_camera_focus_view = 2131559817;
        public static int membership_color_picker_item = 2131559818;
        public static int membership_color_picker_layout_view = 2131559819;
        public static int membership_coupon_item = 2131559820;
        public static int membership_coupon_list_count_view = 2131559821;
        public static int membership_coupon_list_empty_view = 2131559822;
        public static int membership_coupon_list_expanded_view = 2131559823;
        public static int membership_coupon_list_separator_view = 2131559824;
        public static int membership_detail_activity = 2131559825;
        public static int membership_detail_card = 2131559826;
        public static int membership_detail_contents = 2131559827;
        public static int membership_detail_contents_link_item = 2131559828;
        public static int membership_detail_contents_stamp_board_item = 2131559829;
        public static int membership_detail_contents_stamp_item = 2131559830;
        public static int membership_detail_contents_use_place_item = 2131559831;
        public static int membership_detail_contents_use_place_item_for_all = 2131559832;
        public static int membership_detail_gridnotiheader = 2131559833;
        public static int membership_detail_gridnotiheader_item = 2131559834;
        public static int membership_detail_renewal_activity = 2131559835;
        public static int membership_detail_renewal_contents_coupon_item = 2131559836;
        public static int membership_detail_renewal_contents_event_item = 2131559837;
        public static int membership_detail_renewal_contents_link_item = 2131559838;
        public static int membership_detail_renewal_contents_stamp_board_item = 2131559839;
        public static int membership_detail_renewal_contents_stamp_item = 2131559840;
        public static int membership_detail_renewal_coupon = 2131559841;
        public static int membership_detail_renewal_custom = 2131559842;
        public static int membership_detail_renewal_event = 2131559843;
        public static int membership_detail_renewal_info = 2131559844;
        public static int membership_detail_renewal_link = 2131559845;
        public static int membership_detail_renewal_mycard = 2131559846;
        public static int membership_detail_renewal_ocb_company = 2131559847;
        public static int membership_detail_renewal_stamp = 2131559848;
        public static int membership_detail_renewal_topbar = 2131559849;
        public static int membership_detail_renewal_topbar_sub = 2131559850;
        public static int membership_edit_activity = 2131559851;
        public static int membership_event_item = 2131559852;
        public static int membership_event_view = 2131559853;
        public static int membership_footer_for_list = 2131559854;
        public static int membership_footer_terms = 2131559855;
        public static int membership_item_for_edit = 2131559856;
        public static int membership_loading_layout = 2131559857;
        public static int membership_main_category = 2131559858;
        public static int membership_main_category_item_not_selected = 2131559859;
        public static int membership_main_category_item_selected = 2131559860;
        public static int membership_main_list_empty_view = 2131559861;
        public static int membership_main_list_register_view = 2131559862;
        public static int membership_main_list_view = 2131559863;
        public static int membership_merchant_all_activity = 2131559864;
        public static int membership_multi_card_view = 2131559865;
        public static int membership_ocb_company = 2131559866;
        public static int membership_ocb_detail_activity = 2131559867;
        public static int membership_ocb_detail_card = 2131559868;
        public static int membership_ocb_point_trade_item = 2131559869;
        public static int membership_point_activity = 2131559870;
        public static int membership_point_card_info = 2131559871;
        public static int membership_point_card_info_dummy = 2131559872;
        public static int membership_point_renewal_activity = 2131559873;
        public static int membership_point_renewal_info_item = 2131559874;
        public static int membership_point_renewal_topbar = 2131559875;
        public static int membership_point_renewal_trade_item = 2131559876;
        public static int membership_point_renewal_trade_item_footer = 2131559877;
        public static int membership_point_trade_item = 2131559878;
        public static int membership_register_activity = 2131559879;
        public static int membership_register_auto_saving_desc = 2131559880;
        public static int membership_register_footer = 2131559881;
        public static int membership_register_item = 2131559882;
        public static int membership_self_detail_activity = 2131559883;
        public static int membership_self_detail_card = 2131559884;
        public static int membership_self_detail_contents = 2131559885;
        public static int membership_self_register_activity = 2131559886;
        public static int membership_self_register_card_view = 2131559887;
        public static int membership_self_register_complete_activity = 2131559888;
        public static int membership_self_register_renewal_activity = 2131559889;
        /**
         * The two step fields differ only in their numeric suffix, and their IDs are adjacent:
         * step_0 is 2131559890 and step_1 is 2131559891. Code that picks a step should still name
         * the field, because adding the step index to the step_0 ID is not a rule this class
         * keeps.
         */
        public static int membership_self_register_step_0 = 2131559890;
        public static int membership_self_register_step_1 = 2131559891;
        public static int membership_simple_edit_activity = 2131559892;
        public static int membership_stamp_point_activity = 2131559893;
        public static int membership_stamp_point_trade_item = 2131559894;
        public static int membership_terms = 2131559895;
        public static int membership_terms_agreee_popup_view = 2131559896;
        public static int menu_search_activity = 2131559897;
        public static int menu_search_bar_auto_complete_item = 2131559898;
        public static int menu_search_bar_guide_item = 2131559899;
        public static int menu_search_bar_hot_item = 2131559900;
        public static int menu_search_bar_recent_item = 2131559901;
        public static int menu_search_bar_service_item = 2131559902;
        public static int menu_search_bar_view = 2131559903;
        public static int merge_account_card_center_contents = 2131559904;
        public static int modify_my_info_activity = 2131559905;
        /**
         * The IDs jump here. modify_my_info_activity is 2131559905 and my_coupon_detail_activity
         * is 2131559935, a step of 30. None of the 29 values from 2131559906 to 2131559934 belongs
         * to a field in this class, so a loop or range check over consecutive IDs would produce
         * numbers with no matching layout name.
         */
        public static int my_coupon_detail_activity = 2131559935;
        public static int my_coupon_detail_barcode_view = 2131559936;
        public static int my_coupon_detail_otc_barcode_view = 2131559937;
        public static int my_coupon_detail_serial_view = 2131559938;
        public static int my_coupon_summary_view = 2131559939;
        public static int my_finance_buddy_view = 2131559940;
        public static int my_membership_card_view = 2131559941;
        public static int my_stamp_activity = 2131559942;
        public static int my_stamp_count_item = 2131559943;
        public static int my_wallet_holder = 2131559944;
        public static int my_wallet_subtext_view = 2131559945;
        public static int national_secretary_received_document_activity = 2131559946;
        public static int national_secretary_register_activity = 2131559947;
        public static int navigatable_webview_activity = 2131559948;
        public static int nearby_store_fragment = 2131559949;
        public static int no_membership_card_view = 2131559950;
        public static int no_payment_account = 2131559951;
        public static int no_possible_products_view_holder = 2131559952;
        public static int normal_input_keypad = 2131559953;
        public static int notice_view = 2131559954;
        /**
         * The IDs jump again, from notice_view at 2131559954 to number_list_view at 2131559970, a
         * step of 16. The 15 values in between match no field here. Any check that treats a layout
         * ID as valid because it falls between two known IDs will accept values this class does
         * not define.
         */
        public static int number_list_view = 2131559970;
        public static int number_picker_day_month = 2131559971;
        public static int number_picker_with_selector_wheel = 2131559972;
        public static int number_picker_year = 2131559973;
        public static int ocb_offline_payment_activity = 2131559974;
        public static int ocb_online_payment_activity = 2131559975;
        public static int ocb_payment_base_activity = 2131559976;
        public static int ocr_card_number_cover_view = 2131559977;
        public static int offerwall_conet_webview_activity = 2131559978;
        public static int offline_passcode_keypad = 2131559979;
        public static int offline_payment_activity = 2131559980;
        public static int offline_payment_auth_activity = 2131559981;
        public static int offline_payment_cancel = 2131559982;
        public static int offline_payment_cancel_main_barcode = 2131559983;
        public static int offline_payment_cancel_main_nfc = 2131559984;
        public static int offline_payment_cancel_store_barcode = 2131559985;
        public static int offline_payment_complete_renewal = 2131559986;
        public static int offline_payment_coupon_fragment = 2131559987;
        public static int offline_payment_coupon_test_activity = 2131559988;
        public static int offline_payment_membership_coupon_view = 2131559989;
        public static int offline_payment_membership_fragment = 2131559990;
        public static int offline_payment_membership_item_list = 2131559991;
        public static int offline_payment_msg = 2131559992;
        public static int offline_payment_no_auth_setting_layout = 2131559993;
        public static int offline_payment_pay_v2_activity = 2131559994;
        public static int offline_payment_select_card_item_list = 2131559995;
        public static int offline_payment_select_card_layout = 2131559996;
        public static int offline_payment_shake_mode_popup_activity = 2131559997;
        public static int offline_payment_shortcut_card_view_holder = 2131559998;
        public static int offline_payment_shortcut_configure_activity = 2131559999;
        /**
         * The IDs cross from 2131559999 to 2131560000 at this point, one step like the neighbors.
         * Code that formats or parses these IDs must not assume a fixed number of decimal digits
         * or a shared leading prefix across the whole set.
         */
        public static int offline_payment_shortcut_naming_activity = 2131560000;
        public static int offline_payment_tab_view = 2131560001;
        public static int offline_payment_vertical_card_view = 2131560002;
        public static int onda_service_main_activity = 2131560003;
        public static int onda_taxi_web_view_activity = 2131560004;
        public static int online_coupon_check_activity = 2131560005;
        public static int online_offline_store_fragment = 2131560006;
        public static int online_payment = 2131560007;
        public static int online_payment_agreement_item = 2131560008;
        public static int online_payment_auth_certi = 2131560009;
        public static int online_payment_expired_msg = 2131560010;
        public static int online_payment_method = 2131560011;
        public static int online_payment_passcode = 2131560012;
        public static int online_payment_report = 2131560013;
        public static int online_payment_request_complete = 2131560014;
        public static int online_store_fragment = 2131560015;
        public static int order_sheet_box_activity = 2131560016;
        public static int order_sheet_box_empty = 2131560017;
        public static int order_sheet_box_footer = 2131560018;
        public static int order_sheet_box_header = 2131560019;
        public static int order_sheet_box_item = 2131560020;
        public static int order_sheet_for_online_payment = 2131560021;
        public static int overseaspayment_nearby_franchise_button_view = 2131560022;
        /**
         * The 4 in this name is part of the name as it stands. The class gives it no other
         * meaning, and no passcode_checkbox field with another number exists here.
         */
        public static int passcode_checkbox_4 = 2131560023;
        public static int passcode_keypad = 2131560024;
        public static int payco_app_bar_gradation = 2131560025;
        public static int payco_app_bar_layout = 2131560026;
        public static int payco_bottom_action_button_view = 2131560027;
        public static int payco_bottom_sheet_dialog = 2131560028;
        public static int payco_bottom_sheet_dialog_message_view = 2131560029;
        public static int payco_bottom_sheet_dialog_v2 = 2131560030;
        public static int payco_bottom_toast = 2131560031;
        public static int payco_card_list_footer = 2131560032;
        public static int payco_certificate_main_fragment = 2131560033;
        public static int payco_certificate_management_activity = 2131560034;
        public static int payco_certificate_related_external_service_list = 2131560035;
        public static int payco_certificate_related_internal_service_list = 2131560036;
        public static int payco_certificate_sign_activity = 2131560037;
        public static int payco_certificate_sign_find_content_activity = 2131560038;
        public static int payco_certificate_sign_progress_dialog = 2131560039;
        public static int payco_certification_account_info_activity = 2131560040;
        public static int payco_certification_block_chain_item = 2131560041;
        public static int payco_certification_fifth_info_fragment = 2131560042;
        public static int payco_certification_first_info_fragment = 2131560043;
        public static int payco_certification_forth_info_fragment = 2131560044;
        public static int payco_certification_history_fragment = 2131560045;
        public static int payco_certification_info_activity = 2131560046;
        public static int payco_certification_info_fragment = 2131560047;
        public static int payco_certification_main_activity = 2131560048;
        public static int payco_certification_main_v2_activity = 2131560049;
        public static int payco_certification_more_item = 2131560050;
        public static int payco_certification_my_account_list = 2131560051;
        public static int payco_certification_second_info_fragment = 2131560052;
        public static int payco_certification_service_center_number_list = 2131560053;
        public static int payco_certification_sign_find_contents_header = 2131560054;
        public static int payco_certification_sign_find_contents_list = 2131560055;
        public static int payco_certification_sign_find_terms_activity = 2131560056;
        public static int payco_certification_sign_request_footer = 2131560057;
        public static int payco_certification_sign_request_fragment = 2131560058;
        public static int payco_certification_sign_request_header = 2131560059;
        public static int payco_certification_sign_request_list = 2131560060;
        public static int payco_certification_terms_activity = 2131560061;
        public static int payco_certification_third_info_fragment = 2131560062;
        public static int payco_common_popup_exposure_spec_button = 2131560063;
        public static int payco_common_popup_feature_banner_dialog_fragment = 2131560064;
        public static int payco_common_popup_feature_banner_link_button_view = 2131560065;
        public static int payco_compat_sub_gnb_layout_frame = 2131560066;
        public static int payco_coupon_click_reward_list_fragment = 2131560067;
        public static int payco_coupon_home_fragment = 2131560068;
        public static int payco_coupon_home_more_activity = 2131560069;
        public static int payco_coupon_home_place_holder_list_view = 2131560070;
        public static int payco_coupon_list_bottom_sheet_dialog_header_location_text_view = 2131560071;
        public static int payco_coupon_list_bottom_sheet_dialog_header_place_holder_text_view = 2131560072;
        public static int payco_coupon_list_bottom_sheet_dialog_header_view = 2131560073;
        public static int payco_coupon_list_bottom_sheet_dialog_location_item = 2131560074;
        public static int payco_coupon_mall_reward_list_fragment = 2131560075;
        public static int payco_coupon_popular_search_word_chip = 2131560076;
        public static int payco_coupon_popular_search_word_view = 2131560077;
        public static int payco_coupon_search_item_coupon_event_single_image_view_holder = 2131560078;
        public static int payco_coupon_search_item_coupon_title_view_holder = 2131560079;
        public static int payco_coupon_search_item_eleven_st_footer = 2131560080;
        public static int payco_coupon_search_item_eleven_st_link_item = 2131560081;
        public static int payco_coupon_search_item_eleven_st_more = 2131560082;
        public static int payco_coupon_search_item_eleven_st_title = 2131560083;
        public static int payco_coupon_search_item_not_search_coupon_result = 2131560084;
        public static int payco_coupon_search_item_recommend_coupon_title = 2131560085;
        public static int payco_coupon_search_item_shopping_saving_title_view_holder = 2131560086;
        public static int payco_coupon_search_item_shopping_saving_view_holder = 2131560087;
        public static int payco_coupon_search_recent_view = 2131560088;
        public static int payco_coupon_search_word_chip = 2131560089;
        public static int payco_default_preview_guide_item_view = 2131560090;
        public static int payco_dialog_exposure_spec_button = 2131560091;
        public static int payco_full_screen_feature_banner_guide_detail_item_view = 2131560092;
        public static int payco_full_screen_feature_banner_guide_item_view = 2131560093;
        public static int payco_full_screen_feature_banner_guide_link_text_view = 2131560094;
        /**
         * The payco_home_selector_ fields run from 2131560095 to 2131560099. The two
         * personalized_home_menu entries sit between the normal item and the personalized item
         * because of name order, not because of any grouping the class enforces.
         */
        public static int payco_home_selector_activity = 2131560095;
        public static int payco_home_selector_normal_item = 2131560096;
        public static int payco_home_selector_personalized_home_menu_item_view = 2131560097;
        public static int payco_home_selector_personalized_home_menu_list_view = 2131560098;
        public static int payco_home_selector_personalized_item = 2131560099;
        public static int payco_horizontal_floating_banner_view = 2131560100;
        public static int payco_horizontal_icon_floating_banner_view = 2131560101;
        public static int payco_integrated_search_activity = 2131560102;
        public static int payco_integrated_search_chip = 2131560103;
        public static int payco_integrated_search_more_popup_activity = 2131560104;
        public static int payco_integrated_search_popular_search_word_chip = 2131560105;
        public static int payco_integrated_search_popular_search_word_view = 2131560106;
        public static int payco_integrated_search_recent_search_word_view = 2131560107;
        public static int payco_main_all_menu_feature_banner_section_view_holder = 2131560108;
        public static int payco_main_all_menu_fragment = 2131560109;
        public static int payco_main_all_menu_horizontal_list_item = 2131560110;
        public static int payco_main_all_menu_horizontal_list_view_holder = 2131560111;
        public static int payco_main_all_menu_list_item = 2131560112;
        public static int payco_main_all_menu_list_view_holder = 2131560113;
        public static int payco_main_all_menu_notice_section_view_holder = 2131560114;
        public static int payco_main_all_menu_recent_usage_item = 2131560115;
        public static int payco_main_all_menu_recent_usage_view = 2131560116;
        public static int payco_main_all_menu_recent_usage_view_holder = 2131560117;
        public static int payco_main_all_menu_recommend_item = 2131560118;
        public static int payco_main_all_menu_recommend_view_holder = 2131560119;
        public static int payco_main_all_menu_skeleton_menu_list = 2131560120;
        public static int payco_main_all_menu_skeleton_recommend = 2131560121;
        public static int payco_main_bottom_navigation_animated_menu_view = 2131560122;
        public static int payco_main_bottom_navigation_menu_view = 2131560123;
        public static int payco_main_bottom_navigation_view = 2131560124;
        public static int payco_main_bottom_view = 2131560125;
        public static int payco_main_coupon_home_place_holder_list_view = 2131560126;
        public static int payco_main_coupon_list_item_party_plus_badge_view = 2131560127;
        public static int payco_main_coupon_list_item_property_badge_image_view = 2131560128;
        public static int payco_main_coupon_list_item_share_view = 2131560129;
        public static int payco_main_coupon_place_holder_list_view = 2131560130;
        public static int payco_main_coupon_serach_view = 2131560131;
        public static int payco_main_finance_fragment = 2131560132;
        public static int payco_main_finance_integrated_terms_view = 2131560133;
        public static int payco_main_finance_my_data_default_buddy_item = 2131560134;
        /**
         * The three skeleton views payco_main_finance_skeleton_view_0, _1 and _2 have adjacent IDs
         * 2131560135, 2131560136 and 2131560137. Choosing one by index should go through an
         * explicit mapping to the named fields rather than 2131560135 plus the index, so that
         * inserting or reordering fields cannot silently change the result.
         */
        public static int payco_main_finance_skeleton_view_0 = 2131560135;
        public static int payco_main_finance_skeleton_view_1 = 2131560136;
        public static int payco_main_finance_skeleton_view_2 = 2131560137;
        public static int payco_main_floating_popup_view = 2131560138;
        public static int payco_main_life_place_holder_list_view = 2131560139;
        public static int payco_main_more_service_notice_bubble_view = 2131560140;
        public static int payco_main_more_service_point_dashboard_charging_account_view = 2131560141;
        public static int payco_main_more_service_waiting_point_bubble_view = 2131560142;
        public static int payco_main_my_icon_guide_dialog = 2131560143;
        public static int payco_main_payment_shortcut_add_select_view = 2131560144;
        public static int payco_main_payment_shortcut_item_view = 2131560145;
        public static int payco_main_point_card_register_banner_view = 2131560146;
        public static int payco_main_point_content_guide_item = 2131560147;
        public static int payco_main_point_content_guide_view = 2131560148;
        public static int payco_main_point_fragment = 2131560149;
        public static int payco_main_point_function_button_badge_view = 2131560150;
        public static int payco_main_point_function_button_item = 2131560151;
        public static int payco_main_point_function_button_view = 2131560152;
        public static int payco_main_point_info_container_view = 2131560153;
        public static int payco_main_point_info_popup_view = 2131560154;
        public static int payco_main_point_info_view = 2131560155;
        public static int payco_main_point_mall_content_item = 2131560156;
        public static int payco_main_point_mall_view = 2131560157;
        public static int payco_main_point_monthly_brand_item = 2131560158;
        public static int payco_main_point_monthly_brand_view = 2131560159;
        public static int payco_main_point_not_issued_banner_view = 2131560160;
        public static int payco_main_point_notice_list_view = 2131560161;
        public static int payco_main_point_offerwall_section_view = 2131560162;
        public static int payco_main_point_promotion_category_tab = 2131560163;
        /**
         * The last field in the listing is payco_main_point_promotion_item at 2131560164. Nothing
         * here marks an upper bound, so code must not treat this value as the maximum layout ID.
         */
        public static int payco_main_point_promotion_item = 2131560164;
    }
}
