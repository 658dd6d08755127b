package app.ui;

/**
 * Holds a nested class of view ID constants.
 */
public final class ResourceIds6 {

    /**
     * Nested class named id so callers write ResourceIds6.id.message. The fields are static, so no
     * instance of either class is needed. Every field is a plain static int, not final. Javac
     * therefore never inlines them into callers. They also cannot be used as switch case labels;
     * compare them with if/else instead. Any assignment to one changes the value every reader sees
     * from then on.
     */
    public static final class id {
        /**
         * Values rise in the same order as the names sorted by character code, where uppercase
         * sorts before underscore and underscore before lowercase. For example, messageLabel comes
         * before message_container. Each field holds a distinct value, so one ID maps to one view;
         * a new entry must not reuse a value already listed.
         */
        public static int menu_icon_animation_view = 2131365729;
        public static int menu_icon_image_view = 2131365730;
        public static int menu_label_text_view = 2131365731;
        public static int menu_manage_auto_payment = 2131365732;
        public static int menu_manage_refund_account = 2131365733;
        public static int menu_manage_refund_point = 2131365734;
        public static int menu_membership = 2131365735;
        public static int menu_payment_method = 2131365736;
        public static int menu_payment_safe = 2131365737;
        public static int menu_regist_password = 2131365738;
        public static int menu_register_payment_method = 2131365739;
        public static int menu_text_view = 2131365740;
        public static int merchant_go_paycoorder_button = 2131365741;
        public static int merchant_go_paycoorder_container = 2131365742;
        public static int merchant_key_value = 2131365743;
        public static int merchant_logo_image_view = 2131365744;
        public static int merchant_name_text_view = 2131365745;
        public static int merchant_new_icon_image_view = 2131365746;
        public static int merchant_outlink_imageview = 2131365747;
        public static int merge_bundle_meal_ticket_button = 2131365748;
        public static int merge_meal_ticket_button = 2131365749;
        public static int merge_textview = 2131365750;
        public static int message = 2131365751;
        /**
         * messageLabel and messageTxt are separate IDs from message_label_textview and
         * message_text. Finding a view by the camelCase name does not return the view tagged with
         * the underscore name.
         */
        public static int messageLabel = 2131365752;
        public static int messageListWrap = 2131365753;
        public static int messageTxt = 2131365754;
        public static int messageWrap = 2131365755;
        public static int message_container = 2131365756;
        public static int message_label_textview = 2131365757;
        public static int message_text = 2131365758;
        public static int message_text_view = 2131365759;
        public static int message_textview = 2131365760;
        public static int message_view = 2131365761;
        /**
         * message_view_1 to message_view_3 currently run 2131365762 to 2131365764 with no gap.
         * Nothing here enforces that, so looking them up by adding an index to message_view_1
         * depends on the values staying adjacent.
         */
        public static int message_view_1 = 2131365762;
        public static int message_view_2 = 2131365763;
        public static int message_view_3 = 2131365764;
        public static int message_wrap = 2131365765;
        public static int messages_container = 2131365766;
        /**
         * The values are not contiguous. For example, 2131365766 is followed by 2131365768 and
         * 2131365769 by 2131365771. An ID cannot be derived by adding an offset to a neighbouring
         * field.
         */
        public static int method_key = 2131365768;
        public static int method_value = 2131365769;
        public static int middle_center_background_view = 2131365771;
        public static int middle_center_view = 2131365772;
        public static int middle_left_view = 2131365773;
        public static int middle_line = 2131365774;
        public static int middle_right_view = 2131365775;
        public static int middle_view_wrap = 2131365776;
        public static int minAmountLinkBtn = 2131365777;
        public static int minAmountLinkTxt = 2131365778;
        public static int minAmountTxt = 2131365779;
        public static int minAmountWon = 2131365780;
        public static int min_max_product_container = 2131365781;
        public static int min_rate = 2131365782;
        public static int min_rate_fin_name = 2131365783;
        public static int min_rate_limit = 2131365784;
        public static int min_rate_product_bi = 2131365785;
        public static int min_rate_product_container = 2131365786;
        public static int min_rate_title = 2131365787;
        public static int minus_button = 2131365789;
        public static int minus_imageview = 2131365790;
        public static int mission_view = 2131365792;
        public static int mission_wrap = 2131365793;
        public static int mobile_tmoney_call_center_button = 2131365794;
        public static int modifiable_indication = 2131365795;
        public static int modifyCardSigningMenu = 2131365796;
        public static int modifyPasswordMenu = 2131365797;
        public static int modifyPaymentMethodMenu = 2131365798;
        public static int modify_button = 2131365799;
        public static int month = 2131365800;
        public static int monthBtn = 2131365801;
        public static int monthSelectImg = 2131365802;
        public static int monthSpinner = 2131365803;
        /**
         * A step of six, from monthSpinner 2131365803 to month_payment_count_view 2131365809. This
         * is the same non-contiguity as above, so neighbouring names do not imply neighbouring
         * values.
         */
        public static int month_payment_count_view = 2131365809;
        public static int month_spinner_arrow = 2131365810;
        public static int month_text_view = 2131365811;
        public static int month_textview = 2131365812;
        public static int monthly_brand_view = 2131365814;
        public static int moreTxt = 2131365815;
        public static int more_btn = 2131365816;
        public static int more_img = 2131365817;
        public static int more_info_view = 2131365818;
        public static int more_services_button = 2131365819;
        public static int more_text = 2131365820;
        public static int more_view_button = 2131365821;
        public static int more_view_button_arrow_icon_image_view = 2131365822;
        public static int more_view_button_label_allow_icon_image_view = 2131365823;
        public static int more_view_button_label_text_view = 2131365824;
        public static int more_view_clamp_link_button = 2131365825;
        public static int more_view_container = 2131365826;
        public static int more_view_home_link_button = 2131365827;
        public static int more_view_icon_image_view = 2131365828;
        public static int more_view_label_text_view = 2131365829;
        public static int more_view_popup_button_label_text_view = 2131365830;
        public static int more_view_popup_link_button = 2131365831;
        public static int more_view_search_result_button = 2131365832;
        /**
         * The largest jump shown, from 2131365832 to 2131365857. Ordering by name still holds
         * across it.
         */
        public static int multiline_notice_container = 2131365857;
        public static int multiple_select_view = 2131365858;
        public static int myAccBtn = 2131365860;
        public static int myAccImg = 2131365861;
        public static int myInfo = 2131365862;
        public static int myInfoTitle = 2131365863;
        public static int myPointArea = 2131365864;
        public static int myPointTextView = 2131365865;
        public static int myPointTxt = 2131365866;
        public static int my_inquiry_history_button = 2131365867;
        public static int my_location_button = 2131365868;
        public static int my_membership_list = 2131365869;
        public static int my_party_plus_button = 2131365870;
        public static int my_tab_layout = 2131365871;
        public static int my_view_pager = 2131365872;
        public static int name = 2131365873;
        public static int nameAlertImg = 2131365874;
        public static int nameEditTextView = 2131365875;
        public static int nameEditTxt = 2131365876;
        public static int nameEditTxtWrap = 2131365877;
        public static int nameEditTxtunderLineView = 2131365878;
        public static int nameListView = 2131365879;
        public static int nameMeWrap = 2131365880;
        public static int nameOtherWrap = 2131365881;
        public static int namePostTxt = 2131365882;
        public static int nameText = 2131365883;
        public static int nameTxt = 2131365884;
        public static int nameTxtWrap = 2131365885;
        public static int nameWrap = 2131365886;
        /**
         * name_0_textview and name_1_textview are 2131365887 and 2131365888. They are adjacent
         * now, but like the other indexed names they stay correct only while no entry is placed
         * between them.
         */
        public static int name_0_textview = 2131365887;
        public static int name_1_textview = 2131365888;
        public static int name_edit_text = 2131365889;
        public static int name_key = 2131365890;
        public static int name_number_detail = 2131365891;
        public static int name_place_holder = 2131365892;
        public static int name_text_view = 2131365893;
        public static int name_textview = 2131365894;
        public static int name_title_text_view = 2131365895;
        public static int name_underline = 2131365896;
        public static int name_value = 2131365897;
        public static int name_with_no_textview = 2131365898;
        public static int nation_arrow = 2131365899;
        public static int nation_name = 2131365900;
        public static int nation_place_holder = 2131365901;
        public static int nation_set = 2131365902;
        public static int navigation_header_container = 2131365910;
        public static int nc_banner_area = 2131365911;
        public static int nc_banner_btn = 2131365912;
        public static int nc_bi = 2131365913;
        public static int nc_title_text = 2131365914;
        public static int near_by_benefit_button = 2131365915;
        public static int nearby_franchise_info_button = 2131365916;
        public static int need_app_card_auth_message = 2131365917;
        public static int need_app_card_auth_title = 2131365918;
        public static int need_app_card_auth_wrap = 2131365919;
        public static int need_auth_barcode_layout = 2131365920;
        public static int need_auth_barcode_view = 2131365921;
        public static int need_cert_view = 2131365922;
        public static int negative_button = 2131365923;
        public static int nested_scroll_view = 2131365924;
        public static int new_account_button = 2131365926;
        public static int new_address_add_button = 2131365927;
        public static int new_address_check_view = 2131365928;
        public static int new_address_delete_button = 2131365929;
        public static int new_address_info_layout = 2131365930;
        public static int new_address_modify_button = 2131365931;
        public static int new_address_title_view = 2131365932;
        public static int new_address_view = 2131365933;
        public static int new_badge_view = 2131365934;
        public static int new_count_text_view = 2131365935;
        public static int new_dot = 2131365936;
        public static int new_item_container = 2131365937;
        public static int new_notification_icon_image_view = 2131365938;
        public static int new_textview = 2131365939;
        /**
         * nextBtn, nextButton and next_button are three distinct IDs, 2131365940 to 2131365942. A
         * lookup must use the name the view was tagged with, because none of them aliases another.
         */
        public static int nextBtn = 2131365940;
        public static int nextButton = 2131365941;
        public static int next_button = 2131365942;
        public static int next_button_view = 2131365943;
        public static int next_use_view = 2131365944;
        public static int nfcTitle = 2131365945;
        public static int nfcTouchGif = 2131365946;
        public static int nfcTouchNoneGif = 2131365947;
        public static int nickname_text_view = 2131365948;
        public static int noBtnSplitView = 2131365949;
        public static int noSignatureMessage = 2131365951;
        public static int noUsageTextView = 2131365952;
        public static int no_actionbar_theme_button = 2131365953;
        public static int no_auth_setting_layout = 2131365954;
        public static int no_auth_setting_view = 2131365955;
        public static int no_available_gift_message_text_view = 2131365956;
        public static int no_cert_wrap = 2131365957;
        public static int no_coupon_message = 2131365958;
        public static int no_coupon_title = 2131365959;
        public static int no_coupon_wrap = 2131365960;
        public static int no_data_view = 2131365961;
        public static int no_display_date_wrap = 2131365962;
        public static int no_display_text_view = 2131365963;
        public static int no_item_container = 2131365964;
        public static int no_item_description_text_view = 2131365965;
        public static int no_item_guide_text_view = 2131365966;
        public static int no_item_image = 2131365967;
        public static int no_item_message = 2131365968;
        public static int no_item_title = 2131365969;
        public static int no_item_title_text_view = 2131365970;
        public static int no_item_view = 2131365971;
        public static int no_item_view_wrap = 2131365972;
        /**
         * no_memberhsip_card_wrap and no_membership_card_wrap are separate fields with different
         * values, 2131365973 and 2131365974. A view tagged with one is not found through the
         * other.
         */
        public static int no_memberhsip_card_wrap = 2131365973;
        public static int no_membership_card_wrap = 2131365974;
        public static int no_membership_message = 2131365975;
        public static int no_membership_title = 2131365976;
        public static int no_membership_view = 2131365977;
        public static int no_point_barcode_layout = 2131365978;
        public static int no_point_margin_1 = 2131365979;
        public static int no_point_margin_2 = 2131365980;
        public static int no_view_barcode_layout = 2131365981;
        public static int no_view_barcode_view = 2131365982;
        public static int normal_background = 2131365985;
        public static int normal_type_container = 2131365986;
        public static int notGifImageView = 2131365987;
        public static int not_available_app_card_wrap = 2131365988;
        public static int not_available_contact_list_view = 2131365989;
        public static int not_coupon_text_view = 2131365990;
        public static int not_issuance_card_view = 2131365991;
        public static int not_link_guide_text_view = 2131365992;
        public static int not_link_point_description_text_view = 2131365993;
        public static int not_link_point_text_view = 2131365994;
        public static int not_link_right_arrow_view = 2131365995;
        public static int not_link_wrap = 2131365996;
        public static int not_scrollable_bottom_space = 2131365997;
        public static int not_scrollable_top_space = 2131365998;
        public static int not_search_result_text_view = 2131365999;
        public static int not_set_text = 2131366000;
        public static int noti_header_container = 2131366001;
        public static int noti_image = 2131366002;
        public static int noticeAccountActivity = 2131366003;
        public static int noticeListView = 2131366004;
        public static int noticeMsgWrap = 2131366005;
        public static int notice_bank_name = 2131366006;
        public static int notice_bubble_container = 2131366007;
        public static int notice_button = 2131366008;
        public static int notice_container = 2131366009;
        public static int notice_content = 2131366010;
        public static int notice_description_text_view = 2131366011;
        public static int notice_divider = 2131366012;
        public static int notice_dot_text_list_view = 2131366013;
        public static int notice_icon = 2131366015;
        public static int notice_image_view = 2131366016;
        public static int notice_item_view = 2131366017;
        public static int notice_layout = 2131366018;
        public static int notice_list_view = 2131366019;
        public static int notice_margin_view = 2131366020;
        public static int notice_message_text_view = 2131366021;
        public static int notice_message_view = 2131366022;
        public static int notice_pay_card_dot_image_view = 2131366023;
        public static int notice_pay_card_dot_text_view = 2131366024;
        public static int notice_prefix_text_view = 2131366025;
        public static int notice_rate = 2131366026;
        public static int notice_rate_info = 2131366027;
        public static int notice_shake_mode_dot_image_view = 2131366028;
        public static int notice_shake_mode_dot_text_view = 2131366029;
        public static int notice_text = 2131366030;
        public static int notice_text_view = 2131366032;
        public static int notice_title = 2131366033;
        public static int notice_title_text_view = 2131366034;
        public static int notice_title_view = 2131366035;
        public static int notice_view = 2131366036;
        public static int notice_wrap = 2131366037;
        public static int notification_already_registered_corporation_image_view = 2131366038;
        public static int notification_already_registered_corporation_layout = 2131366039;
        public static int notification_already_registered_corporation_text_view = 2131366040;
        public static int notification_button = 2131366042;
        public static int notification_container = 2131366043;
        public static int notification_content_image_view = 2131366044;
        public static int notification_content_view = 2131366045;
        public static int notification_date_text_view = 2131366046;
        public static int notification_description_text_view = 2131366047;
        public static int notification_title_text_view = 2131366050;
        /**
         * The double underscore in np__decrement, np__increment and np__numberpicker_input is part
         * of the name as it stands. Referencing np_decrement with a single underscore does not
         * compile.
         */
        public static int np__decrement = 2131366052;
        public static int np__increment = 2131366053;
        public static int np__numberpicker_input = 2131366054;
        public static int number = 2131366055;
        public static int numberDecimal = 2131366056;
        public static int numberKeypad = 2131366057;
        public static int numberPicker = 2131366058;
        /**
         * number_0 to number_6 currently run 2131366059 to 2131366065 with no gap. That makes
         * number_0 + i equal number_i for i from 0 to 6 only while the block stays unbroken. An
         * array of the seven fields keeps working if values move.
         */
        public static int number_0 = 2131366059;
        public static int number_1 = 2131366060;
        public static int number_2 = 2131366061;
        public static int number_3 = 2131366062;
        public static int number_4 = 2131366063;
        public static int number_5 = 2131366064;
        public static int number_6 = 2131366065;
        /**
         * number_container follows number_6 directly at 2131366066. A loop that adds an index to
         * number_0 past 6 reaches this and later unrelated IDs rather than failing.
         */
        public static int number_container = 2131366066;
        public static int number_image_view = 2131366067;
        public static int number_key = 2131366068;
        public static int number_keypad = 2131366069;
        public static int number_picker = 2131366070;
        public static int number_value = 2131366071;
        public static int number_view = 2131366072;
        public static int number_wrap = 2131366073;
        public static int object_image_view = 2131366074;
        public static int ocr_guide_text = 2131366075;
        /**
         * ocr_guide_text and ocr_guide_text2 are adjacent, 2131366075 and 2131366076. The next
         * field skips to 2131366078.
         */
        public static int ocr_guide_text2 = 2131366076;
        public static int offer_wall_section_view = 2131366078;
        public static int office_guide_view = 2131366079;
        public static int office_list_container = 2131366080;
        public static int offline_keypad = 2131366081;
        public static int offline_pay_wrapper = 2131366082;
        public static int offline_payment_button = 2131366083;
        public static int offline_payment_cancel_barcode_frame_wrap = 2131366084;
        public static int offline_payment_cancel_barcode_img = 2131366085;
        public static int offline_payment_cancel_barcode_txt = 2131366086;
        public static int offline_payment_cancel_main_barcode_info_date_txt = 2131366087;
        public static int offline_payment_cancel_main_barcode_info_price = 2131366088;
        public static int offline_payment_cancel_main_barcode_info_title = 2131366089;
        public static int offline_payment_cancel_main_barcode_info_wrap = 2131366090;
        public static int offline_payment_cancel_main_barcode_wrap = 2131366091;
        public static int offline_payment_cancel_main_barcode_zoom_btn = 2131366092;
        public static int offline_payment_cancel_main_nfc_info_date_txt = 2131366093;
        public static int offline_payment_cancel_main_nfc_info_price = 2131366094;
        public static int offline_payment_cancel_main_nfc_info_title = 2131366095;
        public static int offline_payment_cancel_main_nfc_info_wrap = 2131366096;
        public static int offline_payment_cancel_main_nfc_wrap = 2131366097;
        public static int offline_payment_card_indicator = 2131366098;
        public static int offline_payment_close_btn = 2131366099;
        public static int offline_payment_container = 2131366100;
        public static int offline_payment_contents_layout = 2131366101;
        public static int offline_payment_contents_wrap = 2131366102;
        public static int offline_payment_description_layout = 2131366103;
        public static int offline_payment_main_barcode_timeout_remain = 2131366104;
        public static int offline_payment_msg_confirm_btn = 2131366105;
        public static int offline_payment_pay_barcode_img = 2131366106;
        public static int offline_payment_pay_barcode_layout = 2131366107;
        public static int offline_payment_pay_barcode_txt = 2131366108;
        public static int offline_payment_pay_barcode_wrap = 2131366109;
        public static int offline_payment_pay_frame_bg = 2131366110;
        public static int offline_payment_permission_cancel_message = 2131366111;
        public static int offline_payment_pw_card_wrap = 2131366112;
        public static int offline_payment_pw_main_method_img = 2131366113;
        public static int offline_payment_pw_main_method_img_wrap = 2131366114;
        public static int offline_payment_pw_main_method_info_wrap = 2131366115;
        public static int offline_payment_pw_main_method_num = 2131366116;
        public static int offline_payment_pw_main_method_type = 2131366117;
        public static int offline_payment_pw_main_msg = 2131366118;
        public static int offline_payment_select_method_wrap = 2131366120;
        public static int offline_payment_txt_page_indicator = 2131366121;
        /**
         * A step of three, from 2131366121 to 2131366124. Adjacent fields are not guaranteed to
         * differ by one.
         */
        public static int onOffBtn = 2131366124;
        public static int onOffCheck = 2131366125;
        public static int on_message = 2131366126;
        public static int on_screening_issuance_current_status_view = 2131366127;
        public static int onda_taxi_bridge_view = 2131366128;
        public static int onda_taxi_web_view = 2131366129;
        public static int oneBtnWrap = 2131366130;
        public static int oneLineTxtWrap = 2131366131;
        public static int oneTimeBtn = 2131366132;
        public static int oneTimeSelectImg = 2131366133;
        public static int online_payment_add_card_sub_title_1 = 2131366134;
        public static int online_payment_add_card_sub_title_1_wrap = 2131366135;
        public static int online_payment_agreement_all_chk = 2131366136;
        public static int online_payment_agreement_all_chk_txt = 2131366137;
        public static int online_payment_agreement_chk = 2131366138;
        public static int online_payment_agreement_chk_gap = 2131366139;
        public static int online_payment_agreement_chk_txt = 2131366140;
        public static int online_payment_agreement_chk_wrap = 2131366141;
        public static int online_payment_agreement_items_wrap = 2131366142;
        public static int online_payment_agreement_moreview_wrap = 2131366143;
        public static int online_payment_agreement_wrap = 2131366144;
        public static int online_payment_all_agreement_chk = 2131366145;
        public static int online_payment_all_agreement_chk_txt = 2131366146;
        public static int online_payment_ars_complete_close_btn = 2131366147;
        public static int online_payment_auth_certi_btn = 2131366148;
        public static int online_payment_auth_certi_cancel_btn = 2131366149;
        public static int online_payment_auth_certi_msg = 2131366150;
        public static int online_payment_auth_certi_title = 2131366151;
        public static int online_payment_cancel_btn = 2131366152;
        public static int online_payment_change_method_txt = 2131366153;
        public static int online_payment_change_method_txt_wrap = 2131366154;
        public static int online_payment_change_method_wrap = 2131366155;
        public static int online_payment_close_btn = 2131366156;
        public static int online_payment_close_btn_wrap = 2131366157;
        public static int online_payment_container = 2131366158;
        public static int online_payment_content_add_card_wrap = 2131366159;
        public static int online_payment_content_expire_period_lock_wrap = 2131366160;
        public static int online_payment_content_safety_lock_wrap = 2131366161;
        public static int online_payment_content_select_method_wrap = 2131366162;
        public static int online_payment_do_btn = 2131366163;
        public static int online_payment_expire_period_lock_wrap = 2131366164;
        public static int online_payment_fingerprint_not_supported_card_text = 2131366165;
        public static int online_payment_method_installment_sel_img = 2131366166;
        public static int online_payment_method_installment_sel_txt = 2131366167;
        public static int online_payment_method_installment_wrap = 2131366168;
        public static int online_payment_method_logo_wrap = 2131366169;
        public static int online_payment_method_num = 2131366170;
        public static int online_payment_method_wrap = 2131366171;
        public static int online_payment_msg_confirm_btn = 2131366172;
        public static int online_payment_order_no_txt = 2131366173;
        public static int online_payment_ordersheet_name = 2131366174;
        public static int online_payment_ordersheet_price = 2131366175;
        public static int online_payment_ordersheet_price_for_coupon = 2131366176;
        public static int online_payment_pw_forgot_msg = 2131366177;
        public static int online_payment_report_amt_txt = 2131366178;
        public static int online_payment_report_main_callcenter_txt = 2131366179;
        public static int online_payment_report_main_callcenter_wrap = 2131366180;
        public static int online_payment_report_main_cancel_btn = 2131366181;
        public static int online_payment_report_main_report_btn = 2131366182;
        public static int online_payment_report_order_no_txt = 2131366183;
        public static int online_payment_report_product_name_txt = 2131366184;
        public static int online_payment_report_request_date_txt = 2131366185;
        public static int online_payment_report_scroll = 2131366186;
        public static int online_payment_report_service_name_txt = 2131366187;
        public static int online_payment_report_txt_1 = 2131366188;
        public static int online_payment_report_txt_2 = 2131366189;
        public static int online_payment_report_txt_3 = 2131366190;
        public static int online_payment_report_wrap = 2131366191;
        public static int online_payment_request_complete_confirm_btn = 2131366192;
        public static int online_payment_request_date_txt = 2131366193;
        public static int online_payment_safety_lock_wrap = 2131366194;
        public static int online_payment_scroll = 2131366195;
        public static int online_payment_service_name_txt = 2131366196;
        public static int online_select_payment_method_btn = 2131366197;
        public static int online_select_payment_method_txt = 2131366198;
        public static int online_test = 2131366199;
        public static int onlyOneLineTxtWrap = 2131366200;
        public static int only_alarm_check_view = 2131366201;
        public static int openSource = 2131366202;
        public static int open_dialog_button = 2131366203;
        public static int open_time_view = 2131366204;
        public static int option = 2131366205;
        public static int option_additional_guide = 2131366206;
        public static int option_btn = 2131366207;
        public static int option_container = 2131366208;
        public static int option_earnings_hangul = 2131366209;
        public static int option_edit_text = 2131366210;
        public static int option_hint = 2131366211;
        public static int option_imageview = 2131366212;
        public static int option_info_wrap = 2131366213;
        public static int option_input_unit = 2131366214;
        public static int option_no_earnings = 2131366215;
        public static int option_no_earnings_check_image_view = 2131366216;
        public static int option_text_view = 2131366217;
        public static int option_textview = 2131366218;
        public static int option_title = 2131366219;
        public static int option_underline = 2131366220;
        public static int option_wrapper = 2131366221;
        public static int optional_desc_txt = 2131366222;
        public static int optional_view = 2131366223;
        public static int order_amount_text_view = 2131366224;
        public static int order_button = 2131366225;
        public static int order_cancel_button = 2131366226;
        public static int order_date_text_view = 2131366227;
        public static int order_delete_button = 2131366228;
        public static int order_gift_receiver_list_view = 2131366229;
        public static int order_info_detail_view = 2131366230;
        public static int order_info_view = 2131366231;
        public static int order_textview = 2131366232;
        public static int order_total_amount_text_view = 2131366233;
        /**
         * This is the highest value shown, 2131366234. Every value must stay within int, whose
         * maximum 2147483647 leaves a margin of 16117413 above it; a larger literal is a compile
         * error.
         */
        public static int other_membership_list = 2131366234;
    }
}
