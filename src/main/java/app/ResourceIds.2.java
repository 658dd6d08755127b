package app;

/**
 * Holds nothing but the nested id table. Every value is a positive int just under
 * Integer.MAX_VALUE (2147483647), so arithmetic on them overflows quickly. The largest entry,
 * 2131364238, leaves only 16119409 before the int range wraps to negative.
 */
public final class ResourceIds {

    /**
     * These fields are static but not final, so none of them is a compile-time constant. Other
     * classes read each value at run time instead of copying it into their own code. They cannot
     * be used as switch case labels, because Java requires constant expressions there. An
     * assignment to any field changes the value for every reader that later loads this class's
     * field.
     */
    public static final class id {
        /**
         * Values strictly increase down the list. The names follow character-code order:
         * upper-case letters and digits sort before an underscore, and an underscore sorts before
         * lower-case letters. For example, doneButton precedes done_button_view, and dot_view_2
         * precedes dots_container_view. An entry added out of that order breaks the pairing
         * between name order and value order.
         */
        public static int divider_view = 2131363730;
        public static int divline_cancel_list = 2131363731;
        public static int doc_history_button = 2131363732;
        public static int doc_register_manage_button = 2131363733;
        public static int doc_type = 2131363734;
        public static int doc_usage_guide_button = 2131363735;
        public static int doggyImage = 2131363736;
        /**
         * doneButton (2131363737) and done_button_view (2131363738) are separate entries. Similar
         * spelling never means a shared value, so the exact name decides which id is read.
         */
        public static int doneButton = 2131363737;
        public static int done_button_view = 2131363738;
        public static int dont_have_refund_account_view = 2131363739;
        public static int dontuseTxtTitle = 2131363740;
        public static int dontuseTxtWrap = 2131363741;
        public static int dotAreaTxt = 2131363742;
        public static int dotImageView = 2131363743;
        public static int dotTextListView = 2131363744;
        public static int dotTextListViewTitle = 2131363745;
        public static int dotTextView = 2131363746;
        public static int dotTxt = 2131363747;
        public static int dotWrap = 2131363748;
        public static int dot_bullet = 2131363749;
        public static int dot_campus_auth_caution_0 = 2131363750;
        public static int dot_campus_auth_caution_1 = 2131363751;
        public static int dot_text_list = 2131363752;
        public static int dot_text_list_view = 2131363753;
        public static int dot_text_view = 2131363754;
        public static int dot_txt_list_view = 2131363755;
        public static int dot_view = 2131363756;
        public static int dot_view_1 = 2131363757;
        public static int dot_view_2 = 2131363758;
        public static int dots_container_view = 2131363759;
        public static int dotted_line = 2131363760;
        public static int dottxt_list = 2131363761;
        public static int dottxt_list_dummy = 2131363762;
        public static int dottxt_list_stamp = 2131363763;
        public static int double_line_container = 2131363764;
        /**
         * downImg (2131363765) and down_img (2131363766) are two different ids, one apart.
         */
        public static int downImg = 2131363765;
        public static int down_img = 2131363766;
        public static int download_btn_wrap = 2131363767;
        /**
         * The values jump from 2131363767 to 2131363774 here. No field in this table holds
         * 2131363768 through 2131363773, so adding an offset to one id does not reliably reach
         * another field.
         */
        public static int drag_drop_btn = 2131363774;
        public static int drawer_layout = 2131363775;
        public static int drive_card_check_image_view = 2131363776;
        public static int drive_card_check_text_view = 2131363777;
        public static int drive_card_content_wrap = 2131363778;
        public static int drive_card_input_wrap = 2131363779;
        public static int drive_card_wrap = 2131363780;
        public static int dropDown = 2131363781;
        public static int dropDownImg = 2131363782;
        public static int drop_down_icon_image_view = 2131363783;
        public static int dsl_button_bar = 2131363785;
        public static int due_date_textview = 2131363786;
        public static int dummy_barcode_spacer = 2131363787;
        public static int dummy_bottom = 2131363788;
        public static int dummy_left = 2131363789;
        public static int dummy_receipt_bg = 2131363790;
        public static int dummy_right = 2131363791;
        public static int dummy_space = 2131363792;
        public static int dummy_top = 2131363793;
        public static int dummy_view = 2131363794;
        public static int dutchBtnWrap = 2131363795;
        public static int eFinancialTransaction = 2131363796;
        public static int earned_point_detail_button = 2131363797;
        public static int earned_point_text_view = 2131363798;
        public static int earned_point_view = 2131363799;
        /**
         * Another gap: earned_point_view is 2131363799 and easy_payment_wrap is 2131363803, which
         * skips 2131363800 to 2131363802.
         */
        public static int easy_payment_wrap = 2131363803;
        public static int edit1 = 2131363804;
        public static int edit2 = 2131363805;
        public static int editCodeWrap = 2131363806;
        public static int editText = 2131363807;
        public static int editTextAlertTextView = 2131363808;
        public static int editTextBtn = 2131363809;
        public static int editTextView = 2131363810;
        public static int editTextWrap = 2131363811;
        public static int edit_amount = 2131363812;
        public static int edit_btn = 2131363813;
        public static int edit_campus_auth_school_id = 2131363814;
        public static int edit_campus_auth_search_school = 2131363815;
        public static int edit_exchange_rate_header = 2131363816;
        public static int edit_order_button = 2131363817;
        public static int edit_order_recycler_view = 2131363818;
        public static int edit_past_recyclerview = 2131363819;
        /**
         * edit_past_recyclerview is 2131363819 and edit_recycler_view is 2131363821, so 2131363820
         * has no field here. Neighbouring names do not guarantee neighbouring values.
         */
        public static int edit_recycler_view = 2131363821;
        public static int edit_search_view = 2131363822;
        public static int edit_text = 2131363823;
        public static int edit_text_view = 2131363825;
        public static int editor = 2131363826;
        public static int editorWrapper = 2131363827;
        public static int editor_amount = 2131363828;
        public static int editor_container = 2131363829;
        public static int editor_recycler = 2131363830;
        public static int editor_search = 2131363831;
        public static int editor_search_line = 2131363832;
        public static int edt_alias = 2131363833;
        public static int edt_amount = 2131363834;
        public static int edt_code = 2131363835;
        public static int edt_custom_name = 2131363836;
        public static int edt_keyword = 2131363837;
        public static int edt_membership_benefit = 2131363838;
        public static int edt_membership_name = 2131363839;
        public static int edt_membership_no = 2131363840;
        public static int edt_membership_use_place = 2131363841;
        public static int edt_search = 2131363842;
        public static int eleven_st_bi_image_view = 2131363844;
        public static int emailEditTextView = 2131363845;
        public static int emailEditWrap = 2131363846;
        public static int emailErrorTxt = 2131363847;
        public static int emailMenu = 2131363848;
        public static int email_address_view = 2131363849;
        public static int email_text_view = 2131363850;
        /**
         * The text_view and textview spellings are different fields. employee_name_text_view is
         * 2131363851 and employee_name_textview is 2131363852. The employee_no pair follows the
         * same pattern.
         */
        public static int employee_name_text_view = 2131363851;
        public static int employee_name_textview = 2131363852;
        public static int employee_no_text_view = 2131363853;
        public static int employee_no_textview = 2131363854;
        public static int employee_number_edit_text = 2131363855;
        /**
         * empty, emptyView (2131363860) and empty_view (2131363877) all hold distinct values. Code
         * that expects one of them gets nothing from the others.
         */
        public static int empty = 2131363856;
        public static int emptyImg = 2131363857;
        public static int emptyMessage = 2131363858;
        public static int emptyResultWrap = 2131363859;
        public static int emptyView = 2131363860;
        public static int empty_bottom_space = 2131363861;
        public static int empty_certificate_layout = 2131363863;
        public static int empty_certification_main_image_view = 2131363864;
        public static int empty_container = 2131363865;
        public static int empty_data_wrap = 2131363866;
        public static int empty_dot_text_list_view = 2131363867;
        public static int empty_image = 2131363868;
        public static int empty_image_view = 2131363869;
        public static int empty_img_view = 2131363870;
        public static int empty_list_alert_view_container = 2131363871;
        public static int empty_list_alert_view_subtitle = 2131363872;
        public static int empty_list_alert_view_title = 2131363873;
        public static int empty_notice = 2131363874;
        public static int empty_revert_terms_button = 2131363875;
        public static int empty_text = 2131363876;
        public static int empty_view = 2131363877;
        public static int empty_wrap = 2131363878;
        /**
         * enable_label_view (2131363882) follows empty_wrap (2131363878) after a gap of three
         * unused values.
         */
        public static int enable_label_view = 2131363882;
        public static int enabled_point_icon_large_image_view = 2131363884;
        public static int enabled_point_icon_small_image_view = 2131363885;
        public static int end_date_wrap = 2131363888;
        public static int pridabex_offer_wall_view = 2131363896;
        public static int pridabex_view = 2131363897;
        public static int enterprise_proof_area = 2131363900;
        public static int enterprise_proof_button = 2131363901;
        public static int entry_title_view = 2131363902;
        public static int errorImage = 2131363903;
        public static int errorTxt = 2131363904;
        public static int error_container = 2131363905;
        public static int error_empty_factory_view = 2131363906;
        public static int error_image_view = 2131363907;
        public static int error_layout = 2131363908;
        public static int error_logo_view = 2131363909;
        public static int error_message = 2131363910;
        public static int error_message_text_view = 2131363911;
        public static int error_message_view = 2131363912;
        public static int error_text_view = 2131363913;
        public static int error_title = 2131363914;
        public static int error_title_view = 2131363915;
        public static int error_view = 2131363916;
        public static int error_view_wrap = 2131363917;
        public static int error_wrap = 2131363918;
        public static int escape_clause_view = 2131363919;
        public static int et_address = 2131363920;
        public static int et_date_end = 2131363921;
        public static int et_date_start = 2131363922;
        public static int et_id = 2131363923;
        public static int et_issue_date = 2131363924;
        public static int et_issueoffice = 2131363925;
        public static int et_license_num = 2131363926;
        public static int et_license_type = 2131363927;
        public static int et_name = 2131363928;
        public static int et_serial_num = 2131363929;
        public static int eventDetailTxt = 2131363930;
        public static int eventGuideTxt = 2131363931;
        public static int eventGuideWrap = 2131363932;
        public static int eventImage = 2131363933;
        public static int eventImageView = 2131363934;
        public static int eventLogoImg = 2131363935;
        public static int eventMenu = 2131363936;
        public static int eventTag = 2131363937;
        public static int eventWrapper = 2131363938;
        public static int event_badge = 2131363939;
        public static int event_badge_wrapper = 2131363940;
        public static int event_banner_image = 2131363941;
        public static int event_banner_wrap = 2131363942;
        public static int event_list = 2131363943;
        public static int event_lottie_animation = 2131363944;
        public static int event_merchant_name_text_view = 2131363945;
        public static int event_name_text_view = 2131363946;
        public static int event_terms = 2131363947;
        public static int event_text = 2131363948;
        public static int event_text_view = 2131363949;
        public static int event_title = 2131363950;
        public static int event_view_container = 2131363951;
        public static int event_wrapper = 2131363952;
        public static int example_list_container = 2131363953;
        public static int except_point_refresh_image = 2131363954;
        public static int except_point_wrap = 2131363955;
        public static int exchange_rate_empty_view = 2131363956;
        public static int exclusion_notice_view = 2131363957;
        public static int existIssueSplitView = 2131363958;
        public static int exist_coupon_layout = 2131363959;
        public static int exist_membership_layout = 2131363960;
        public static int exit_issuance_real_card_page_view = 2131363962;
        public static int expandBtn = 2131363963;
        public static int expandCheck = 2131363964;
        public static int expandWrap = 2131363965;
        /**
         * expand_collapse_image_view is 2131363967, after expandWrap at 2131363965. The names that
         * follow run from expand_textview to expandable_button. In character order an underscore
         * sorts before a lower-case letter, so expand_toggle_image_view comes ahead of
         * expandable_button.
         */
        public static int expand_collapse_image_view = 2131363967;
        public static int expand_textview = 2131363968;
        public static int expand_toggle_button = 2131363969;
        public static int expand_toggle_image_view = 2131363970;
        public static int expandable_button = 2131363971;
        public static int expectChargeWonTxt = 2131363974;
        public static int expectInfoBtn = 2131363975;
        public static int expectInfoImg = 2131363976;
        public static int expect_close_date = 2131363977;
        public static int expect_info_black_box = 2131363978;
        public static int expect_info_triangle = 2131363979;
        public static int expect_refund_amount_text_view = 2131363980;
        public static int expiration_date_container = 2131363981;
        public static int expiration_date_text_view = 2131363982;
        public static int expiration_times_container = 2131363983;
        public static int expiration_times_text_view = 2131363984;
        public static int expireDateTxt = 2131363985;
        public static int expire_and_promotion_ticket_guide_view = 2131363986;
        public static int expire_container = 2131363987;
        public static int expire_date_layout = 2131363988;
        public static int expire_date_view = 2131363989;
        public static int expire_desc_textview = 2131363990;
        public static int expire_error_view = 2131363991;
        public static int expire_key_textview = 2131363992;
        public static int expire_page_view = 2131363993;
        public static int expire_time_text_view = 2131363994;
        public static int expire_value_textview = 2131363995;
        public static int expired_date_text_view = 2131363996;
        public static int expired_date_title_view = 2131363997;
        public static int expired_date_view = 2131363998;
        public static int explain_text = 2131363999;
        public static int extendInfoImg = 2131364000;
        public static int extend_validate_date_range_button = 2131364001;
        public static int external_browser_button = 2131364002;
        public static int extra_value_text_view = 2131364003;
        public static int failMessage = 2131364005;
        public static int fail_layout = 2131364006;
        public static int fail_title_txt = 2131364007;
        public static int family_service_view_wrap = 2131364008;
        public static int faq = 2131364009;
        public static int faq_button = 2131364010;
        public static int faq_layout = 2131364011;
        public static int fast_apply_appbar = 2131364012;
        public static int fast_apply_bottom_sheet_space = 2131364013;
        public static int fast_apply_bottom_sheet_term_agreementview = 2131364014;
        public static int fast_apply_bottom_sheet_term_button = 2131364015;
        public static int fast_apply_bottom_sheet_term_text = 2131364016;
        public static int fast_apply_card_item_chevron = 2131364017;
        public static int fast_apply_card_item_container = 2131364018;
        /**
         * These field names end in _textivew, and callers must use that exact spelling. The
         * _textview names nearby, such as fast_apply_description_textview, are different fields
         * with different values.
         */
        public static int fast_apply_card_item_date_textivew = 2131364019;
        public static int fast_apply_card_item_description_textivew = 2131364020;
        public static int fast_apply_card_item_framelayout = 2131364021;
        public static int fast_apply_card_item_imageview = 2131364022;
        public static int fast_apply_card_item_name_textivew = 2131364023;
        public static int fast_apply_card_item_space = 2131364024;
        public static int fast_apply_description_textview = 2131364025;
        public static int fast_apply_empty_0_textview = 2131364026;
        public static int fast_apply_empty_1_textview = 2131364027;
        public static int fast_apply_empty_imageview = 2131364028;
        public static int fast_apply_empty_layout = 2131364029;
        public static int fast_apply_empty_space = 2131364030;
        public static int fast_apply_feature_banner = 2131364031;
        public static int fast_apply_name_textview = 2131364032;
        public static int fast_apply_recycler = 2131364033;
        public static int fast_apply_result_card_imageview = 2131364034;
        public static int fast_apply_result_card_name_textview = 2131364035;
        public static int fast_apply_result_confirm_button = 2131364036;
        public static int fast_apply_result_masked_number_textview = 2131364037;
        public static int fatalCrash = 2131364038;
        public static int favoritButton = 2131364039;
        public static int favoriteBtn = 2131364040;
        public static int favoriteStar = 2131364041;
        public static int favorite_recommend = 2131364042;
        public static int featureBanner = 2131364043;
        public static int feature_badge_wrapper = 2131364044;
        public static int feature_banner = 2131364045;
        public static int feature_banner_indicator = 2131364046;
        public static int feature_banner_view = 2131364047;
        public static int feature_banner_view1 = 2131364048;
        public static int feature_banner_view2 = 2131364049;
        /**
         * feautre_banner_view (2131364050) is a separate entry from feature_banner_view
         * (2131364047). Its name stands as written, and swapping one for the other reads a
         * different id.
         */
        public static int feautre_banner_view = 2131364050;
        public static int feeAmtTxt = 2131364051;
        public static int feeDesc = 2131364052;
        public static int feeInfo1Txt = 2131364053;
        public static int feeInfo2Txt = 2131364054;
        public static int feeTextView = 2131364055;
        public static int feeTxt = 2131364056;
        public static int feeWon = 2131364057;
        public static int fee_free_image_view = 2131364058;
        public static int filter = 2131364066;
        public static int filter_button = 2131364067;
        public static int filter_indicator = 2131364068;
        /**
         * filter_item0 to filter_item2 are consecutive (2131364069, 2131364070, 2131364071). The
         * gaps elsewhere in the table show that consecutive values are not a property the list
         * keeps in general.
         */
        public static int filter_item0 = 2131364069;
        public static int filter_item1 = 2131364070;
        public static int filter_item2 = 2131364071;
        public static int filter_item_container = 2131364072;
        public static int filter_name = 2131364073;
        public static int filter_tooltip_view = 2131364074;
        public static int filter_view = 2131364075;
        public static int finalUsage = 2131364076;
        public static int financeTerms = 2131364077;
        public static int finance_bi_image_view = 2131364078;
        public static int finance_button = 2131364079;
        public static int finance_detail_list_container = 2131364080;
        public static int finance_home_animation_view = 2131364081;
        public static int finance_integrated_terms_view = 2131364082;
        public static int finance_item_view = 2131364083;
        public static int finance_name_text_view = 2131364084;
        public static int finance_product_image_view = 2131364085;
        public static int finance_reward_detail_divider = 2131364086;
        public static int finance_reward_detail_empty_error_subtitle_textview = 2131364087;
        public static int finance_reward_detail_empty_error_textview = 2131364088;
        public static int finance_reward_detail_empty_imageview = 2131364089;
        public static int finance_reward_detail_empty_refresh_redbutton = 2131364090;
        public static int finance_reward_detail_empty_view = 2131364091;
        public static int finance_reward_detail_item_approve = 2131364092;
        public static int finance_reward_detail_item_date_indicator = 2131364093;
        public static int finance_reward_detail_item_date_textview = 2131364094;
        public static int finance_reward_detail_item_money_textview = 2131364095;
        public static int finance_reward_detail_item_name_textview = 2131364096;
        public static int finance_reward_detail_item_payment_textview = 2131364097;
        public static int finance_reward_detail_item_point_textview = 2131364098;
        public static int finance_reward_detail_recyclerview = 2131364099;
        public static int finance_reward_detail_remove_tooltip_linearlayout = 2131364100;
        public static int finance_reward_detail_selector = 2131364101;
        public static int finance_reward_detail_selector_wrapper = 2131364102;
        public static int finance_reward_detail_tooltip_close_imageview = 2131364103;
        public static int finance_reward_detail_tooltip_constraintlayout = 2131364104;
        public static int finance_reward_detail_tooltip_textview = 2131364105;
        public static int finance_reward_detail_tooltip_triangle_imageview = 2131364106;
        public static int finance_reward_detail_top_background_framelayout = 2131364107;
        public static int finance_reward_detail_top_card_name_textview = 2131364108;
        public static int finance_reward_detail_top_close_button_wrapper = 2131364109;
        public static int finance_reward_detail_top_info_imageview = 2131364110;
        public static int finance_reward_detail_top_month_textview = 2131364111;
        public static int finance_reward_detail_top_point_textview = 2131364112;
        /**
         * find_button (2131364113) sorts after the finance_ entries because "fina" precedes "find"
         * in character order. It also sorts before finding_image_view, because an underscore
         * precedes "i".
         */
        public static int find_button = 2131364113;
        public static int find_store_layout = 2131364114;
        public static int find_store_view = 2131364115;
        public static int finding_image_view = 2131364116;
        public static int finhub_common_terms_app_bar = 2131364117;
        public static int finhub_common_terms_image = 2131364118;
        public static int finhub_common_terms_next_btn = 2131364119;
        public static int finhub_common_terms_view = 2131364120;
        public static int finhub_terms_title = 2131364121;
        public static int finished_animation_view = 2131364122;
        public static int finished_message = 2131364123;
        public static int finished_text = 2131364124;
        public static int finished_title = 2131364125;
        public static int firework_image = 2131364126;
        public static int first = 2131364127;
        public static int firstBenefitLayout = 2131364128;
        public static int firstBenefitText = 2131364129;
        public static int firstItemSpace = 2131364130;
        public static int firstNameTxt = 2131364131;
        public static int firstSplitView = 2131364132;
        public static int first_amount_text_view = 2131364133;
        public static int first_bar_chart_container = 2131364134;
        public static int first_bar_view = 2131364135;
        public static int first_date_text_view = 2131364136;
        public static int first_divider = 2131364137;
        public static int first_entry_visible_content_container = 2131364138;
        public static int first_example = 2131364139;
        public static int first_label = 2131364140;
        public static int first_name_under_line_view = 2131364141;
        public static int first_name_view = 2131364142;
        public static int first_password_view = 2131364143;
        public static int first_step_confirm_wrap = 2131364144;
        public static int first_step_input_wrap = 2131364145;
        public static int first_step_wrap = 2131364146;
        public static int first_won_unit = 2131364147;
        /**
         * The values jump from first_won_unit (2131364147) to fit_loan_company_address
         * (2131364152), so 2131364148 through 2131364151 have no field here.
         */
        public static int fit_loan_company_address = 2131364152;
        public static int fit_loan_company_container = 2131364153;
        public static int fit_loan_company_name = 2131364154;
        public static int fit_loan_company_name_input_title = 2131364155;
        public static int fit_loan_company_name_search_button = 2131364156;
        public static int fit_loan_company_name_search_direct_input_button = 2131364157;
        public static int fit_loan_company_name_search_direct_input_container = 2131364158;
        public static int fit_loan_company_name_search_edit_text = 2131364159;
        public static int fit_loan_company_name_search_edit_text_cancel_button = 2131364160;
        public static int fit_loan_company_name_search_result_recycler_view = 2131364161;
        public static int fit_loan_company_name_search_top_search_bar = 2131364162;
        public static int fit_loan_company_number_input_title = 2131364163;
        public static int fit_loan_company_reg_number = 2131364164;
        public static int fit_loan_company_space = 2131364165;
        public static int fit_loan_direct_company_input_app_bar = 2131364166;
        public static int fit_loan_direct_company_input_container = 2131364167;
        public static int fit_loan_direct_company_input_guide_title = 2131364168;
        public static int fit_loan_direct_company_input_name_edit_text = 2131364169;
        public static int fit_loan_direct_company_input_name_underline = 2131364170;
        public static int fit_loan_direct_company_input_reg_number_edit_text = 2131364171;
        public static int fit_loan_direct_company_input_reg_number_underline = 2131364172;
        public static int fit_loan_direct_company_input_scroll_view = 2131364173;
        public static int fit_loan_item_bottom_sheet_container = 2131364174;
        public static int fit_loan_item_bottom_sheet_text = 2131364175;
        public static int fit_loan_item_company_img = 2131364176;
        public static int fit_loan_item_company_name = 2131364177;
        public static int fit_loan_main_app_bar = 2131364178;
        public static int fit_loan_main_container = 2131364179;
        public static int fit_loan_product_detail_bottom_space = 2131364180;
        public static int fit_loan_product_detail_etc_info_container = 2131364181;
        public static int fit_loan_product_detail_field_key = 2131364182;
        public static int fit_loan_product_detail_field_value = 2131364183;
        public static int fit_loan_product_detail_limit = 2131364184;
        public static int fit_loan_product_detail_limit_container = 2131364185;
        public static int fit_loan_product_detail_limit_title = 2131364186;
        public static int fit_loan_product_detail_logo = 2131364187;
        public static int fit_loan_product_detail_name = 2131364188;
        public static int fit_loan_product_detail_name_space = 2131364189;
        public static int fit_loan_product_detail_period = 2131364190;
        public static int fit_loan_product_detail_period_container = 2131364191;
        public static int fit_loan_product_detail_period_title = 2131364192;
        public static int fit_loan_product_detail_promotion_text = 2131364193;
        public static int fit_loan_product_detail_rate = 2131364194;
        public static int fit_loan_product_detail_rate_title = 2131364195;
        public static int fit_loan_product_detail_top_space = 2131364196;
        public static int fit_loan_product_footer_bottom_space = 2131364197;
        public static int fit_loan_product_footer_field_key = 2131364198;
        public static int fit_loan_product_footer_field_value = 2131364199;
        public static int fit_loan_product_footer_top_space = 2131364200;
        public static int fit_loan_terms = 2131364201;
        public static int fit_loan_terms_app_bar = 2131364202;
        public static int fit_loan_terms_next_btn = 2131364203;
        public static int fit_loan_terms_wrap = 2131364204;
        public static int fixedAmountAutoChargeBtn = 2131364206;
        public static int fixedNameTxt = 2131364207;
        public static int fixedPhoneTxt = 2131364208;
        public static int fixedText = 2131364209;
        public static int fixedTxtWrap = 2131364210;
        /**
         * flag_image is 2131364219 and fixedTxtWrap is 2131364210. The eight values between them
         * are not held by any field in this table.
         */
        public static int flag_image = 2131364219;
        public static int flag_image_wrapper = 2131364220;
        public static int floating_banner_wrap = 2131364225;
        public static int floating_button_view = 2131364226;
        public static int floating_popup_view = 2131364227;
        public static int focusLayout = 2131364228;
        public static int focusView = 2131364229;
        public static int focusViewWrapper = 2131364230;
        public static int focus_container = 2131364231;
        public static int footer = 2131364232;
        public static int footerDescWrap = 2131364233;
        public static int footerEmptyWrap = 2131364234;
        public static int footerMsgTxt = 2131364235;
        public static int footerProgress = 2131364236;
        public static int footerProgressWrap = 2131364237;
        /**
         * The last and largest value in the table is 2131364238. The table spans 2131363730 to
         * 2131364238, a difference of 508, even though it has fewer entries than that because of
         * the gaps.
         */
        public static int footer_banner_imageview = 2131364238;
    }
}
