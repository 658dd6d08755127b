package app.ui;

// Holds a nested class of view resource identifier constants, covering the ids from
// permission views through the recycler entries.
public final class ResourceIds6 {

    /**
     * Field names keep their resource spelling, so camelCase and snake_case names sit side by side
     * and the nested class itself is the lowercase id. The fields are public static but not final,
     * so they are not compile-time constants. They cannot serve as switch case labels, every use
     * reads the field at run time, and an assignment anywhere changes the value for every reader
     * in the process.
     */
    public static final class id {
        /**
         * Values rise strictly down the list, in the same order as the names sorted by character
         * code. Digits and uppercase letters sort before the underscore, and the underscore sorts
         * before lowercase letters, which is why phoneWrap comes before phone_bill_button_space
         * and radioTwoWarp before radio_1. No value occurs twice in this class.
         */
        public static int permission_cancel_layout = 2131366632;
        public static int permission_cancel_wrap = 2131366633;
        /**
         * The range has holes: 2131366634 and 2131366635 belong to no field here. From 2131366632
         * to 2131367088 there are 457 values but only 436 fields, so 21 numbers are unused. Code
         * that walks the range must not expect every number to map to one of these fields.
         */
        public static int permission_layout = 2131366636;
        public static int permission_message = 2131366637;
        public static int permission_name = 2131366638;
        public static int permission_request_view = 2131366641;
        public static int permission_test = 2131366642;
        public static int permission_text_view = 2131366643;
        public static int person_image = 2131366644;
        public static int person_proof_area = 2131366645;
        public static int person_proof_button = 2131366646;
        public static int personal_info_edit_text = 2131366647;
        public static int personal_info_guide_list = 2131366648;
        public static int personal_info_notice_view = 2131366649;
        public static int personal_info_provide_container = 2131366650;
        public static int personal_info_provide_launch_button = 2131366651;
        public static int personalized_home_selector_button = 2131366652;
        public static int personalized_selector_view = 2131366653;
        public static int pgBtnWrap = 2131366654;
        public static int pgIconImg = 2131366655;
        public static int pg_name_text_view = 2131366656;
        public static int pg_name_with_id_text_view = 2131366657;
        public static int phoneFeeTitle = 2131366658;
        public static int phoneFeeTxt = 2131366659;
        /**
         * phoneImg, phone_imageview and phone_img are three separate ids (2131366660, 2131366685
         * and 2131366686). A view carrying one of them is not matched by a lookup with either of
         * the others.
         */
        public static int phoneImg = 2131366660;
        public static int phoneKey = 2131366661;
        public static int phoneLine = 2131366662;
        public static int phoneMemoTxt = 2131366663;
        public static int phoneMemoWrap = 2131366664;
        public static int phoneMsgTitle = 2131366665;
        public static int phoneNameTxt = 2131366666;
        public static int phoneNumEditTxt = 2131366667;
        public static int phoneNumEditTxtWrap = 2131366668;
        public static int phoneNumEditTxtunderLineView = 2131366669;
        public static int phoneNumTxt = 2131366670;
        public static int phoneNumberTxt = 2131366671;
        public static int phoneNumberTxtBtn = 2131366672;
        public static int phoneOnlyTxt = 2131366673;
        public static int phoneOnlyWrap = 2131366674;
        public static int phoneSendInfoWrap = 2131366675;
        public static int phoneSendKakaoBtn = 2131366676;
        public static int phoneSendLineBtn = 2131366677;
        public static int phoneTitleTxt = 2131366678;
        public static int phoneTxt = 2131366679;
        public static int phoneValue = 2131366680;
        public static int phoneWrap = 2131366681;
        public static int phone_bill_button_space = 2131366682;
        public static int phone_bill_description = 2131366683;
        public static int phone_icon = 2131366684;
        public static int phone_imageview = 2131366685;
        public static int phone_img = 2131366686;
        public static int phone_number_edit_text = 2131366687;
        public static int phone_number_text_view = 2131366688;
        public static int phone_textview = 2131366689;
        public static int physicalCardLostReport = 2131366690;
        public static int physicalCardPause = 2131366691;
        public static int physicalCardReissuance = 2131366692;
        public static int physicalCardUsage = 2131366693;
        public static int pickerWrap = 2131366694;
        public static int picker_container = 2131366695;
        public static int picker_title = 2131366696;
        /**
         * pinButton (2131366698) and pin_button (2131366703) differ only in spelling style but are
         * distinct ids. pinNumber and pin_number are likewise distinct, so pick the exact name the
         * layout uses.
         */
        public static int pinButton = 2131366698;
        public static int pinNumber = 2131366699;
        public static int pinNumberField = 2131366700;
        public static int pinResultWrap = 2131366701;
        public static int pinWon = 2131366702;
        public static int pin_button = 2131366703;
        public static int pin_button_text = 2131366704;
        public static int pin_code_container = 2131366705;
        public static int pin_code_text_view = 2131366706;
        public static int pin_no_text_view = 2131366707;
        public static int pin_number = 2131366708;
        public static int pin_number_wrap = 2131366709;
        public static int pin_type_info_view = 2131366710;
        public static int pin_wrapper = 2131366711;
        public static int placeName = 2131366712;
        public static int place_holder_text_view = 2131366713;
        public static int place_holder_view = 2131366714;
        public static int planning_product_background_image_view = 2131366715;
        public static int planning_product_background_text_view = 2131366716;
        public static int planning_product_current_position_text_view = 2131366717;
        public static int planning_product_item = 2131366718;
        public static int planning_product_page_indicator_view = 2131366719;
        public static int planning_product_recycler_view = 2131366720;
        public static int planning_product_total_count_text_view = 2131366721;
        public static int plus_button = 2131366722;
        public static int plus_imageview = 2131366723;
        public static int point = 2131366724;
        public static int pointAccount = 2131366725;
        public static int pointBank = 2131366726;
        public static int pointCard = 2131366727;
        public static int pointCardBenefits = 2131366728;
        public static int pointCardCancellation = 2131366729;
        public static int torreDexToolTipView = 2131366730;
        public static int pointInfoViewCloseButton = 2131366731;
        public static int pointReceiveBtn = 2131366732;
        public static int pointSavingGuidanceTitle = 2131366733;
        public static int pointTextView = 2131366734;
        public static int pointTxt = 2131366735;
        public static int pointWaitDesc = 2131366736;
        public static int pointWaitDescTitle = 2131366737;
        public static int point_arrow = 2131366738;
        public static int point_auto_charge_account_selector_badge = 2131366739;
        public static int point_auto_charge_account_selector_cancel_container = 2131366740;
        public static int point_auto_charge_account_selector_container = 2131366741;
        public static int point_auto_charge_account_selector_divider = 2131366742;
        public static int point_auto_charge_account_selector_down_arrow = 2131366743;
        public static int point_auto_charge_account_selector_insufficient_textview = 2131366744;
        public static int point_auto_charge_account_selector_label = 2131366745;
        public static int point_auto_charge_account_selector_list_item_badge = 2131366746;
        public static int point_auto_charge_account_selector_list_item_bi_imageview = 2131366747;
        public static int point_auto_charge_account_selector_list_item_divider = 2131366748;
        public static int point_auto_charge_account_selector_list_item_name_textview = 2131366749;
        public static int point_auto_charge_account_selector_list_view = 2131366750;
        public static int point_auto_charge_account_selector_logo_imageview = 2131366751;
        public static int point_auto_charge_account_selector_name_textview = 2131366752;
        public static int point_auto_charge_amount_container = 2131366753;
        public static int point_auto_charge_amount_selector_arrow = 2131366754;
        public static int point_auto_charge_amount_selector_divider = 2131366755;
        public static int point_auto_charge_amount_selector_list_item_amount_textview = 2131366756;
        public static int point_auto_charge_amount_selector_list_item_divider = 2131366757;
        public static int point_auto_charge_amount_selector_list_item_limit = 2131366758;
        public static int point_auto_charge_amount_selector_message_textview = 2131366759;
        public static int point_auto_charge_amount_selector_money_textview = 2131366760;
        public static int point_auto_charge_caution_button = 2131366761;
        public static int point_auto_charge_caution_button_arrow_imageview = 2131366762;
        public static int point_auto_charge_caution_button_divider = 2131366763;
        public static int point_auto_charge_caution_button_title_textview = 2131366764;
        public static int point_auto_charge_caution_content_container = 2131366765;
        public static int point_auto_charge_home_appbar = 2131366766;
        public static int point_auto_charge_home_frame = 2131366767;
        public static int point_auto_charge_home_tab_item_image = 2131366768;
        public static int point_auto_charge_home_tab_item_name = 2131366769;
        public static int point_auto_charge_insufficient_account_selector = 2131366770;
        public static int point_auto_charge_insufficient_bottom_button = 2131366771;
        public static int point_auto_charge_insufficient_caution_auto_close = 2131366772;
        public static int point_auto_charge_insufficient_caution_auto_container = 2131366773;
        public static int point_auto_charge_insufficient_caution_auto_divider = 2131366774;
        public static int point_auto_charge_insufficient_caution_auto_dottextlist = 2131366775;
        public static int point_auto_charge_insufficient_caution_auto_question = 2131366776;
        public static int point_auto_charge_insufficient_caution_auto_switch = 2131366777;
        public static int point_auto_charge_insufficient_caution_auto_textview = 2131366778;
        public static int point_auto_charge_insufficient_caution_auto_triangle = 2131366779;
        public static int point_auto_charge_insufficient_caution_check_button = 2131366780;
        public static int point_auto_charge_insufficient_caution_check_divider = 2131366781;
        public static int point_auto_charge_insufficient_caution_check_imageview = 2131366782;
        public static int point_auto_charge_insufficient_caution_check_textview = 2131366783;
        public static int point_auto_charge_insufficient_caution_container = 2131366784;
        public static int point_auto_charge_insufficient_caution_top = 2131366785;
        public static int point_auto_charge_insufficient_scrollview = 2131366786;
        /**
         * The numeric suffixes are only part of the names. title_1_container, title_1_end and
         * title_1_start sort between title_1 and title_2, so title_2 is 2131366792. That is five
         * above title_0, not two; title_0 plus 2 gives title_1_container instead.
         */
        public static int point_auto_charge_insufficient_title_0 = 2131366787;
        public static int point_auto_charge_insufficient_title_1 = 2131366788;
        public static int point_auto_charge_insufficient_title_1_container = 2131366789;
        public static int point_auto_charge_insufficient_title_1_end = 2131366790;
        public static int point_auto_charge_insufficient_title_1_start = 2131366791;
        public static int point_auto_charge_insufficient_title_2 = 2131366792;
        public static int point_auto_charge_register_dialog_account_badge = 2131366793;
        public static int point_auto_charge_register_dialog_account_bottom_divider = 2131366794;
        public static int point_auto_charge_register_dialog_account_container = 2131366795;
        public static int point_auto_charge_register_dialog_account_label = 2131366796;
        public static int point_auto_charge_register_dialog_account_textview = 2131366797;
        public static int point_auto_charge_register_dialog_account_top_divider = 2131366798;
        public static int point_auto_charge_register_dialog_amount_label = 2131366799;
        public static int point_auto_charge_register_dialog_amount_textview = 2131366800;
        public static int point_auto_charge_register_dialog_condition_amount_area = 2131366801;
        public static int point_auto_charge_register_dialog_condition_amount_container = 2131366802;
        public static int point_auto_charge_register_dialog_condition_divider = 2131366803;
        public static int point_auto_charge_register_dialog_condition_label = 2131366804;
        public static int point_auto_charge_register_dialog_condition_textview = 2131366805;
        public static int point_auto_charge_register_dialog_limit_container = 2131366806;
        public static int point_auto_charge_register_dialog_limit_description = 2131366807;
        public static int point_auto_charge_register_dialog_message = 2131366808;
        public static int point_auto_charge_register_dialog_title = 2131366809;
        public static int point_auto_charge_register_dialog_title_divider = 2131366810;
        public static int point_auto_charge_specific_account_selector = 2131366811;
        /**
         * These two happen to be adjacent (2131366812 and 2131366813) only because no other name
         * sorts between them. Refer to each by name rather than computing the second from the
         * first.
         */
        public static int point_auto_charge_specific_amount_view_0 = 2131366812;
        public static int point_auto_charge_specific_amount_view_1 = 2131366813;
        public static int point_auto_charge_specific_bottom_button = 2131366814;
        public static int point_auto_charge_specific_scrollview = 2131366815;
        public static int point_auto_charge_tab_imageview = 2131366816;
        public static int point_auto_charge_tab_textview = 2131366817;
        public static int point_button = 2131366818;
        public static int point_button_layout = 2131366819;
        public static int point_cancel_complete_layout = 2131366820;
        public static int point_card_register_banner_view = 2131366821;
        public static int point_charge_bank_info_wrap = 2131366822;
        public static int point_charge_info_layout = 2131366823;
        public static int point_container = 2131366824;
        public static int point_detail_image_view = 2131366825;
        public static int point_history_container = 2131366826;
        public static int point_history_container_underline = 2131366827;
        public static int point_history_list_v2_filter_dialog_recycler_main_item_check = 2131366828;
        public static int point_history_list_v2_filter_dialog_recycler_main_item_textview = 2131366829;
        public static int point_history_list_v2_filter_dialog_tab_badge = 2131366830;
        public static int point_history_list_v2_filter_dialog_tab_textview = 2131366831;
        public static int point_history_list_v2_filter_dialog_tablayout = 2131366832;
        public static int point_history_list_v2_filter_dialog_viewpager2 = 2131366833;
        /**
         * point_image_view (2131366834) and point_imageview (2131366835) differ by one underscore
         * but are unrelated ids. The same holds for point_text_view and point_textview, and for
         * price_text_view and price_textview, so a lookup with the wrong spelling targets a
         * different view.
         */
        public static int point_image_view = 2131366834;
        public static int point_imageview = 2131366835;
        public static int point_info_container = 2131366836;
        public static int point_info_container_view = 2131366837;
        public static int point_info_not_issued_recommend_view = 2131366838;
        public static int point_info_popup_view = 2131366839;
        public static int point_info_view = 2131366840;
        public static int point_item_view = 2131366841;
        public static int point_key_textview = 2131366842;
        public static int point_label_textview = 2131366843;
        public static int point_layout = 2131366844;
        public static int point_link_account_logo_view = 2131366845;
        public static int point_link_account_logo_wrap = 2131366846;
        public static int point_mall_content_view = 2131366848;
        public static int point_margin_1 = 2131366849;
        public static int point_margin_2 = 2131366850;
        public static int point_notice_list_view = 2131366851;
        public static int point_or_stamp = 2131366852;
        public static int point_promotion_view = 2131366853;
        public static int point_refund_guide_text_view = 2131366854;
        public static int point_reward_amount_textview = 2131366855;
        public static int point_reward_container = 2131366856;
        public static int point_reward_label_textview = 2131366857;
        public static int point_selector_view = 2131366858;
        public static int point_text_view = 2131366860;
        public static int point_textview = 2131366861;
        public static int point_value_textview = 2131366862;
        public static int point_view = 2131366863;
        public static int points_to_be_canceled_text_view = 2131366864;
        public static int popular_product_info_icon = 2131366866;
        public static int popular_product_view = 2131366867;
        public static int popular_recommend_view = 2131366868;
        public static int popular_search_word_container = 2131366869;
        public static int popular_search_word_text_view = 2131366870;
        public static int popup_close_button = 2131366871;
        public static int positive_button = 2131366873;
        public static int possibility_of_long_term_overdue_text_view = 2131366874;
        public static int possible_company_recycler_view = 2131366875;
        public static int possible_list_container = 2131366876;
        public static int postposition_text = 2131366878;
        public static int preImg = 2131366879;
        public static int precaution_list = 2131366880;
        public static int preventCaptureAnimationView = 2131366881;
        public static int price_text_view = 2131366882;
        public static int price_textview = 2131366883;
        public static int price_view = 2131366884;
        public static int printOffBtn = 2131366885;
        public static int printOffChk = 2131366886;
        public static int printOnBtn = 2131366887;
        public static int printOnChk = 2131366888;
        public static int privacy = 2131366889;
        public static int privacyPolicyMenu = 2131366890;
        public static int privacyProvide = 2131366891;
        public static int privacyWrapper = 2131366892;
        public static int product_badge_image_view = 2131366893;
        public static int product_badge_view = 2131366894;
        public static int product_benefit = 2131366895;
        public static int product_bi = 2131366896;
        public static int product_count_container = 2131366897;
        public static int product_count_label_text_view = 2131366898;
        public static int product_count_text_view = 2131366899;
        public static int product_description = 2131366900;
        public static int product_detail_image_view = 2131366901;
        public static int product_hashtag_container = 2131366902;
        public static int product_image = 2131366903;
        public static int product_image_container = 2131366904;
        public static int product_image_view = 2131366905;
        public static int product_image_wrapper = 2131366906;
        public static int product_info_container = 2131366907;
        /**
         * product_item_0 to product_item_2 run consecutively from 2131366908 to 2131366910. The
         * order comes from the names, not from the digit. Index arithmetic from product_item_0
         * holds only while no other name sorts between them.
         */
        public static int product_item_0 = 2131366908;
        public static int product_item_1 = 2131366909;
        public static int product_item_2 = 2131366910;
        public static int product_limit = 2131366911;
        public static int product_list_wrapper = 2131366912;
        public static int product_logo = 2131366913;
        public static int product_name = 2131366914;
        public static int product_name_text_view = 2131366915;
        public static int product_rate = 2131366916;
        public static int product_sort_spinner = 2131366917;
        public static int product_title = 2131366918;
        public static int product_title_text_view = 2131366919;
        public static int product_view = 2131366920;
        public static int production_cost_text_view = 2131366921;
        public static int prog_timeout = 2131366922;
        public static int progressTimeout = 2131366924;
        public static int progressWrap = 2131366925;
        public static int progressWrapperLayout = 2131366926;
        public static int progress_bar = 2131366927;
        public static int progress_bg = 2131366928;
        public static int progress_loading_location = 2131366931;
        public static int progress_text = 2131366932;
        public static int progress_text_view = 2131366933;
        public static int progress_wrap = 2131366934;
        public static int prominent_disclosure_container = 2131366935;
        public static int promotion_all_arrow_icon = 2131366936;
        public static int promotion_cancel_shortcut_wrap = 2131366937;
        public static int promotion_code_success_message = 2131366938;
        public static int promotion_header_clickable_holder = 2131366939;
        public static int promotion_text_view = 2131366940;
        public static int proof_code_area = 2131366941;
        public static int proof_code_button = 2131366942;
        public static int proof_code_text = 2131366943;
        public static int property_container = 2131366944;
        public static int publicKey = 2131366945;
        public static int publisher_separator = 2131366946;
        public static int purchase_button = 2131366951;
        public static int purchase_cancel_date_text_view = 2131366952;
        public static int purchase_history = 2131366953;
        public static int purchase_ticket_list_view = 2131366954;
        public static int qnaMenu = 2131366956;
        public static int qr_code_gradation_layout = 2131366957;
        public static int qr_code_reader_layout = 2131366958;
        public static int qr_code_reader_view = 2131366959;
        public static int qr_code_reader_wrap = 2131366960;
        public static int qr_layout = 2131366961;
        public static int qr_payment_available_corp = 2131366962;
        public static int qr_payment_button = 2131366963;
        public static int qr_payment_guide = 2131366964;
        public static int qr_payment_title = 2131366965;
        public static int qr_reader_view = 2131366966;
        public static int qr_text_layout = 2131366967;
        public static int qr_text_view = 2131366968;
        public static int question_category_name_text_view = 2131366969;
        public static int question_category_view = 2131366970;
        public static int question_content_text_view = 2131366971;
        public static int question_image = 2131366972;
        public static int question_register_date_text_view = 2131366973;
        public static int quickPaymentRegisterMenu = 2131366974;
        public static int quickPaymentSettingMenu = 2131366975;
        public static int quick_menu_container = 2131366976;
        /**
         * radio1Button is 2131366978 and radio2Button is 2131366980, two apart, because radio1Text
         * sorts between them. Stepping from one button to the next by adding 1 lands on a text id,
         * so select them by name.
         */
        public static int radio1Button = 2131366978;
        public static int radio1Text = 2131366979;
        public static int radio2Button = 2131366980;
        public static int radio2Text = 2131366981;
        public static int radio3Button = 2131366982;
        public static int radio3Text = 2131366983;
        public static int radioBtn = 2131366984;
        public static int radioMale = 2131366985;
        public static int radioTwoWarp = 2131366986;
        /**
         * radio_1, radio_2 and radio_3 are not consecutive either. radio_1_month and radio_1_week
         * sit between radio_1 and radio_2, giving 2131366987, 2131366990 and 2131366991.
         */
        public static int radio_1 = 2131366987;
        public static int radio_1_month = 2131366988;
        public static int radio_1_week = 2131366989;
        public static int radio_2 = 2131366990;
        public static int radio_3 = 2131366991;
        public static int radio_3_month = 2131366992;
        public static int radio_button = 2131366993;
        public static int radio_button_label = 2131366994;
        public static int radio_button_label_text_view = 2131366995;
        public static int radio_button_list_container = 2131366996;
        public static int radio_container = 2131366997;
        public static int radio_direct_button = 2131366998;
        public static int radio_dutch_button = 2131366999;
        public static int radio_group = 2131367000;
        public static int radio_image_view = 2131367001;
        public static int range = 2131367002;
        public static int range_title = 2131367003;
        public static int rank_text_view = 2131367004;
        public static int ranking_text_view = 2131367005;
        public static int rate_info = 2131367006;
        public static int rate_info_line = 2131367007;
        public static int rdv_issue_coupon = 2131367009;
        public static int reIssueMenu = 2131367010;
        public static int re_entry_title_view = 2131367011;
        public static int re_issuance_button_wrap = 2131367012;
        public static int re_issuance_fee_view = 2131367013;
        public static int re_issuance_text_view = 2131367014;
        public static int reason_dot_text_list_view = 2131367015;
        public static int reason_list_space = 2131367016;
        public static int reason_list_title = 2131367017;
        public static int reason_list_view = 2131367018;
        public static int receiptInfoBtn = 2131367019;
        public static int receiptInfoBtnTxt = 2131367020;
        public static int receivableAmount = 2131367021;
        public static int receivableAmountTitle = 2131367022;
        public static int receivableAmountWrapper = 2131367023;
        public static int receiveConfirmBtn = 2131367024;
        public static int receiveTitle = 2131367025;
        public static int received_content_container = 2131367026;
        public static int received_doc_empty_gradient = 2131367027;
        public static int received_doc_empty_view = 2131367028;
        public static int received_doc_recycler_view = 2131367029;
        public static int received_empty_img = 2131367030;
        public static int received_empty_title = 2131367031;
        public static int received_filter_view = 2131367032;
        public static int received_image_left_margin = 2131367033;
        public static int received_message_view = 2131367034;
        public static int received_tag = 2131367035;
        public static int received_tag_container = 2131367036;
        public static int received_tag_view = 2131367037;
        public static int receiverAcc = 2131367038;
        public static int receiverAccount = 2131367039;
        public static int receiverAccountInfo = 2131367040;
        public static int receiverBankAccTxt = 2131367041;
        public static int receiverBankImg = 2131367042;
        public static int receiverBankImgWrap = 2131367043;
        public static int receiverBankViewNameTxt = 2131367044;
        public static int receiverChangeBtn = 2131367045;
        public static int receiverDescTxt = 2131367046;
        public static int receiverInfoTxt = 2131367047;
        public static int receiverInfoView = 2131367048;
        public static int receiverInfoViewWrap = 2131367049;
        public static int receiverInputRootWrap = 2131367050;
        public static int receiverInputWrap = 2131367051;
        public static int receiverKey = 2131367052;
        public static int receiverLine = 2131367053;
        public static int receiverName = 2131367054;
        public static int receiverNameEdit = 2131367055;
        public static int receiverNameTxt = 2131367056;
        public static int receiverSelectBtnWrap = 2131367057;
        public static int receiverSelectFavoriteBtn = 2131367058;
        public static int receiverSelectMyBtn = 2131367059;
        public static int receiverSelectRecentBtn = 2131367060;
        public static int receiverTitleTxt = 2131367061;
        public static int receiverValue = 2131367062;
        public static int receiver_container = 2131367063;
        public static int receiver_edit_view = 2131367064;
        public static int receiver_memo_txt = 2131367065;
        public static int receiver_name_input_group = 2131367066;
        public static int receiver_name_text_view = 2131367067;
        public static int receiver_name_txt = 2131367068;
        public static int receiver_view = 2131367069;
        public static int recentBtn = 2131367070;
        public static int recent_keyword_scroll_view = 2131367071;
        public static int recent_keyword_wrap = 2131367072;
        public static int recent_phone_number_button = 2131367073;
        public static int recent_search_container = 2131367074;
        public static int recent_search_header_view = 2131367075;
        public static int recent_search_recycler_view = 2131367076;
        public static int recent_search_view = 2131367077;
        public static int recent_search_word_view = 2131367078;
        public static int recent_usage_view = 2131367079;
        public static int recent_used_scroll_view = 2131367080;
        public static int recommend_membership_list = 2131367081;
        public static int recommend_question = 2131367082;
        /**
         * recycler (2131367084) and recyclerView (2131367085) are separate ids, as are
         * recycler_category1, recycler_coupon and recycler_event. Each names its own view, and
         * none of them stands in for another.
         */
        public static int recycler = 2131367084;
        public static int recyclerView = 2131367085;
        public static int recycler_category1 = 2131367086;
        public static int recycler_coupon = 2131367087;
        /**
         * This is the largest value in the class. It lies 16,116,559 below Integer.MAX_VALUE
         * (2147483647), so small offsets from any field here cannot overflow. Every value is
         * positive, so 0 or a negative number used as a "no id" marker never matches one of these
         * fields.
         */
        public static int recycler_event = 2131367088;
    }
}
