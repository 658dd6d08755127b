package app.ui;

/**
 * A final holder class with no members of its own besides the nested class. Nothing here is
 * computed at run time; every value is a literal in the field initialisers of the nested class.
 */
public final class ResourceIds6 {

    /**
     * None of these fields is final, so none is a compile-time constant. javac cannot inline them
     * into calling code, and every read loads whatever the field holds at that moment. For the
     * same reason they cannot be used as case labels in a switch, which needs constant
     * expressions, so callers have to compare them with if/else chains instead. Any code can also
     * assign to them, and the new value is seen by every later read of that field.
     */
    public static final class id {
        /**
         * Values rise in the same order as the names sorted by character code. An uppercase letter
         * sorts before an underscore, so homeConfigureMenu (2131364728) comes before home_btn_wrap
         * (2131364729). Where a name lands in this list does not tell you what it means.
         */
        public static int holding_point_view = 2131364725;
        public static int homeConfigureMenu = 2131364728;
        public static int home_btn_wrap = 2131364729;
        public static int hori_line = 2131364731;
        public static int horizontal = 2131364732;
        /**
         * horizontalScrollView (2131364733) and horizontal_scroll_view (2131364734) are separate
         * fields with separate values. Java names are case- and underscore-sensitive, so picking
         * the wrong spelling compiles without error and yields a different ID.
         */
        public static int horizontalScrollView = 2131364733;
        public static int horizontal_scroll_view = 2131364734;
        public static int horizontal_separator = 2131364735;
        public static int horizontal_separator_view = 2131364736;
        public static int horizontal_view = 2131364737;
        public static int hosting_service_text_view = 2131364738;
        public static int hotIcon = 2131364739;
        public static int hot_keyword_container = 2131364740;
        public static int hot_new_badge_image_view = 2131364741;
        public static int how_to_play_button = 2131364742;
        /**
         * The ic_ fields and icon (2131364749) are unrelated apart from their names. Sorting
         * places ic_right (2131364748) directly before icon, with nothing linking the two.
         */
        public static int ic_arrow = 2131364744;
        public static int ic_arrow_image_view = 2131364745;
        public static int ic_error = 2131364746;
        public static int ic_info = 2131364747;
        public static int ic_right = 2131364748;
        public static int icon = 2131364749;
        public static int iconImage = 2131364750;
        /**
         * The numbering is not contiguous. iconImage is 2131364750 and this field is 2131364752,
         * with no field at 2131364751 here. Never derive one ID from another by adding an offset,
         * and never assume two adjacent names differ by one.
         */
        public static int icon_image_view = 2131364752;
        public static int icon_imageview = 2131364753;
        public static int icon_label_text_view = 2131364754;
        public static int icon_position_holder = 2131364756;
        public static int icon_view = 2131364757;
        public static int icon_waiting = 2131364758;
        /**
         * Field names starting with id, such as idEdit or id_card_name, are ordinary members of
         * this class like any other. The prefix gives them no special standing.
         */
        public static int idEdit = 2131364759;
        public static int idInputBtn = 2131364760;
        public static int idUnderLine = 2131364761;
        public static int id_card_check_image_view = 2131364762;
        public static int id_card_check_text_view = 2131364763;
        public static int id_card_content_wrap = 2131364764;
        public static int id_card_date = 2131364765;
        public static int id_card_drive_number = 2131364766;
        public static int id_card_input_wrap = 2131364767;
        public static int id_card_name = 2131364768;
        public static int id_card_number = 2131364769;
        public static int id_card_type_compose_view = 2131364770;
        public static int id_card_wrap = 2131364771;
        public static int id_textview = 2131364772;
        public static int id_unique_number_under_line_view = 2131364773;
        public static int id_unique_number_view = 2131364774;
        /**
         * image (2131364778) is a separate field from img_image, image_view and the other
         * image-related names.
         */
        public static int image = 2131364778;
        public static int imageSelectListView = 2131364779;
        public static int imageTxt = 2131364780;
        /**
         * imageView (2131364781), image_view (2131364787) and imageview (2131364789) are three
         * distinct values. Using one in place of another compiles, but it refers to a different
         * ID.
         */
        public static int imageView = 2131364781;
        public static int imageViewBank = 2131364782;
        public static int image_container = 2131364783;
        public static int image_content_holder = 2131364784;
        public static int image_content_image_view = 2131364785;
        public static int image_layout = 2131364786;
        public static int image_view = 2131364787;
        public static int image_view_background = 2131364788;
        public static int imageview = 2131364789;
        public static int img1 = 2131364790;
        public static int img2 = 2131364791;
        public static int img3 = 2131364792;
        public static int img4 = 2131364793;
        public static int imgCardWrapper = 2131364794;
        public static int imgWrap = 2131364795;
        public static int img_agree = 2131364796;
        public static int img_alert = 2131364797;
        public static int img_all_agree = 2131364798;
        public static int img_arrow = 2131364799;
        public static int img_ars = 2131364800;
        public static int img_ars_fail = 2131364801;
        public static int img_auto_saving = 2131364802;
        public static int img_back = 2131364803;
        public static int img_badge = 2131364804;
        public static int img_banner = 2131364805;
        public static int img_barcode = 2131364806;
        public static int img_barcode_signature = 2131364807;
        public static int img_barcode_thumb_arrow = 2131364808;
        public static int img_bg_logo = 2131364809;
        public static int img_bi = 2131364810;
        public static int img_bnnr = 2131364811;
        public static int img_bottom_right = 2131364812;
        public static int img_campus_auth_banner = 2131364814;
        public static int img_campus_auth_result_fail = 2131364815;
        public static int img_campus_cardnews_fragment_first = 2131364816;
        public static int img_campus_cardnews_fragment_first_shadow = 2131364817;
        public static int img_campus_cardnews_fragment_last = 2131364818;
        public static int img_campus_cardnews_fragment_last_shadow = 2131364819;
        public static int img_campus_cardnews_fragment_others = 2131364820;
        public static int img_campus_cardnews_fragment_others_shadow = 2131364821;
        public static int img_card = 2131364822;
        public static int img_card_logo = 2131364823;
        public static int img_card_logo2 = 2131364824;
        public static int img_card_logo_for_register = 2131364825;
        public static int img_center_bottom_banner = 2131364826;
        public static int img_center_center = 2131364827;
        /**
         * Zero-based like item_0, unlike the one-based img1 or infoTitleTxt1.
         */
        public static int img_center_menu_item0 = 2131364828;
        public static int img_center_menu_item1 = 2131364829;
        public static int img_cert = 2131364830;
        public static int img_check = 2131364831;
        public static int img_checked = 2131364832;
        public static int img_chip_card = 2131364833;
        public static int img_clear = 2131364834;
        public static int img_clear_amount = 2131364835;
        public static int img_clear_pw = 2131364836;
        public static int img_clock = 2131364837;
        public static int img_company_biz_info_open_close = 2131364838;
        public static int img_complete = 2131364839;
        public static int img_corn = 2131364840;
        public static int img_corp = 2131364841;
        public static int img_coupon = 2131364842;
        public static int img_coupon_arrow = 2131364843;
        public static int img_coupon_bi = 2131364844;
        public static int img_coupon_logo = 2131364845;
        public static int img_coupon_new = 2131364846;
        public static int img_coupon_status = 2131364847;
        public static int img_coupon_tag = 2131364848;
        public static int img_coupon_use = 2131364849;
        public static int img_ding_cir = 2131364850;
        public static int img_dot = 2131364851;
        /**
         * The value jumps from img_dot (2131364851) to img_error (2131364857). The sequence is
         * unique and rising, but gaps of several values occur.
         */
        public static int img_error = 2131364857;
        public static int img_event = 2131364858;
        public static int img_event_arrow = 2131364859;
        public static int img_event_new = 2131364860;
        public static int img_expand = 2131364861;
        public static int img_for_you = 2131364864;
        public static int img_handle = 2131364866;
        public static int img_icon = 2131364867;
        public static int img_icon_card_plus = 2131364868;
        public static int img_icon_two = 2131364869;
        public static int img_image = 2131364870;
        public static int img_impac = 2131364871;
        public static int img_item = 2131364872;
        public static int img_key = 2131364873;
        public static int img_left_icon = 2131364874;
        public static int img_link_detail = 2131364875;
        public static int img_loading = 2131364876;
        public static int img_logo = 2131364877;
        public static int img_logo_membership = 2131364878;
        public static int img_logo_payment_method = 2131364879;
        public static int img_mark = 2131364880;
        public static int img_menu = 2131364881;
        public static int img_menu_icon = 2131364882;
        public static int img_new = 2131364883;
        public static int img_new_badge = 2131364884;
        /**
         * img_new_badge (2131364884), img_new_badge0 and img_new_badge1 are three separate values.
         * The unsuffixed name is not an alias for the 0 variant.
         */
        public static int img_new_badge0 = 2131364885;
        public static int img_new_badge1 = 2131364886;
        public static int img_noti = 2131364888;
        public static int img_noti_type = 2131364889;
        public static int img_notice_new = 2131364890;
        public static int img_object = 2131364891;
        public static int img_ocb_banner = 2131364892;
        public static int img_ocb_charge_onoff = 2131364893;
        public static int img_ocb_company_biz_info_open_close = 2131364894;
        public static int img_partner = 2131364896;
        public static int img_payco = 2131364897;
        public static int img_paypal = 2131364898;
        public static int img_premium = 2131364899;
        public static int img_press_key = 2131364900;
        public static int img_profile = 2131364901;
        public static int img_realtime_charge_on_off = 2131364902;
        public static int img_refresh = 2131364903;
        public static int img_refresh_location = 2131364904;
        public static int img_round_bg = 2131364905;
        public static int img_search_icon = 2131364906;
        public static int img_service_icon = 2131364908;
        public static int img_shadow = 2131364909;
        public static int img_show_detail = 2131364910;
        public static int img_stamp = 2131364911;
        public static int img_stamp_arrow = 2131364912;
        public static int img_stamp_coupon = 2131364913;
        public static int img_stamp_entry = 2131364914;
        public static int img_state_stamp = 2131364915;
        public static int img_store_barcode = 2131364916;
        public static int img_store_logo = 2131364917;
        public static int img_sub_notice = 2131364918;
        public static int img_tmoney_noti = 2131364920;
        public static int img_tutorial_bg = 2131364921;
        public static int img_use_action = 2131364922;
        public static int immediately_issue_wrap = 2131364923;
        public static int import_cert_url_text = 2131364924;
        public static int import_contact_button = 2131364925;
        /**
         * The name is spelled proccess. Use it exactly as it stands in code.
         */
        public static int in_proccess_layout = 2131364926;
        public static int incomeDeductionMenu = 2131364927;
        public static int incomeTaxDeductionMenu = 2131364928;
        public static int increase_credit_button = 2131364929;
        public static int increase_credit_button_badge = 2131364930;
        public static int increase_credit_button_label_text_view = 2131364931;
        public static int increase_credit_cert_basic_loading_lottie = 2131364932;
        public static int increase_credit_cert_phone_security_loading_lottie = 2131364933;
        public static int indent_guide_view = 2131364934;
        public static int indexText = 2131364935;
        public static int indexView = 2131364936;
        public static int index_text_view = 2131364937;
        public static int indicateText = 2131364938;
        public static int indicator = 2131364939;
        /**
         * indicator (2131364939) and indicator1 (2131364940) sit next to each other by sort order.
         * There is no indicator0, so indicator1 is not the second of a zero-based pair.
         */
        public static int indicator1 = 2131364940;
        public static int indicator_container = 2131364941;
        public static int indicator_view = 2131364942;
        public static int induce_info_view = 2131364943;
        public static int infoAreaArrowImage = 2131364945;
        public static int infoAreaClose = 2131364946;
        public static int infoAreaTitle = 2131364947;
        public static int infoAreaWrapper = 2131364948;
        public static int infoDescTxt = 2131364949;
        public static int infoDotTextView = 2131364950;
        public static int infoIc = 2131364951;
        public static int infoTextListWrapper = 2131364952;
        /**
         * infoTitleTxt1 and infoTitleTxt2 are consecutive (2131364953, 2131364954) only because
         * nothing sorts between them.
         */
        public static int infoTitleTxt1 = 2131364953;
        public static int infoTitleTxt2 = 2131364954;
        public static int infoTxt = 2131364955;
        public static int infoWrap1 = 2131364956;
        public static int infoWrap2 = 2131364957;
        public static int infoWrapRefund = 2131364958;
        public static int infoWrapRefundTitle = 2131364959;
        public static int info_button = 2131364960;
        public static int info_container = 2131364961;
        public static int info_image = 2131364962;
        public static int info_image_view = 2131364963;
        public static int info_layer_dialog = 2131364964;
        public static int info_layer_dialog_close_button = 2131364965;
        public static int info_log_btn = 2131364966;
        public static int info_text_view = 2131364967;
        public static int info_title = 2131364968;
        public static int info_wrapper = 2131364969;
        public static int informationIcon = 2131364970;
        public static int information_button = 2131364971;
        public static int information_container = 2131364972;
        public static int information_title_text_view = 2131364973;
        public static int initialize_button = 2131364974;
        public static int initialize_button_textview = 2131364975;
        public static int initialize_container = 2131364976;
        public static int inner_view = 2131364977;
        public static int inputAccountEditView = 2131364978;
        public static int inputAmountHanTxt = 2131364979;
        public static int inputAmountTextView = 2131364980;
        public static int inputAmountTxt = 2131364981;
        public static int inputAmountTxtWrap = 2131364982;
        public static int inputAmountView = 2131364983;
        public static int inputConfirmBtn = 2131364984;
        /**
         * inputField1 to inputField4 happen to be consecutive, 2131364985 to 2131364988. That
         * follows only from the sort order. Looping from inputField1 by +1 would break as soon as
         * another name sorts between them.
         */
        public static int inputField1 = 2131364985;
        public static int inputField2 = 2131364986;
        public static int inputField3 = 2131364987;
        public static int inputField4 = 2131364988;
        public static int inputLimitTxt = 2131364989;
        public static int inputMemoWrap = 2131364990;
        public static int inputMinToastWrap = 2131364991;
        public static int inputPhoneTxt = 2131364992;
        public static int inputPointCheck = 2131364993;
        public static int inputPointDescTxt = 2131364994;
        /**
         * inputPointEditView (2131364995) and input_point_edit_view (2131365042) differ only in
         * naming style, yet their values are 47 apart. They are not interchangeable.
         */
        public static int inputPointEditView = 2131364995;
        public static int inputPointPost = 2131364996;
        public static int inputPointTxt = 2131364997;
        public static int inputReceiverNameEditView = 2131364998;
        public static int inputSearchEditTextView = 2131364999;
        public static int input_additional_card_info_layout = 2131365000;
        public static int input_address_compose_view = 2131365001;
        public static int input_alias_under_line_view = 2131365002;
        public static int input_alias_view = 2131365003;
        public static int input_alien_registration_card_layout = 2131365004;
        public static int input_amount = 2131365005;
        public static int input_area = 2131365006;
        public static int input_auth_number_guide_image_layout = 2131365007;
        public static int input_auth_number_guide_text_view = 2131365008;
        public static int input_auth_number_wrap = 2131365009;
        public static int input_card_alias_compose_view = 2131365010;
        public static int input_card_number_under_line_view = 2131365011;
        public static int input_card_number_view = 2131365012;
        public static int input_card_password_under_line_view = 2131365013;
        public static int input_card_password_view = 2131365014;
        public static int input_cvc_number_under_line_view = 2131365015;
        public static int input_cvc_number_view = 2131365016;
        public static int input_drive_card_layout = 2131365017;
        public static int input_email_address_confirm_button = 2131365018;
        public static int input_email_address_confirm_button_layout = 2131365019;
        public static int input_email_address_guide = 2131365020;
        public static int input_email_address_layout = 2131365021;
        public static int input_email_address_title = 2131365022;
        public static int input_email_address_under_line_view = 2131365023;
        public static int input_email_address_view = 2131365024;
        /**
         * The ordinal words do not set the numeric order, because the spelling of the name does.
         * first is 2131365025, forth is 2131365029, second is 2131365046 and third is 2131365050.
         * Code that walks these fields from lowest to highest value gets first, forth, second,
         * third. Keep an explicit list if the visual order matters. The spelling forth is the
         * field name as it stands and must be used exactly.
         */
        public static int input_first_alien_registration_card_number_view = 2131365025;
        public static int input_first_alien_registration_card_under_line_view = 2131365026;
        public static int input_first_drive_card_number_view = 2131365027;
        public static int input_first_drive_card_under_line_view = 2131365028;
        /**
         * This field sorts between first and second by name, so its value 2131365029 lies between
         * theirs and not after third.
         */
        public static int input_forth_alien_registration_card_number_view = 2131365029;
        public static int input_forth_alien_registration_card_under_line_view = 2131365030;
        public static int input_inquiry_length_text_view = 2131365031;
        public static int input_inquiry_max_length_text_view = 2131365032;
        public static int input_issuance_date_layout = 2131365033;
        public static int input_issuance_date_under_line_view = 2131365034;
        public static int input_issuance_date_view = 2131365035;
        public static int input_locale_under_line_view = 2131365036;
        public static int input_locale_view = 2131365037;
        public static int input_name_compose_view = 2131365038;
        public static int input_name_under_line_view = 2131365039;
        public static int input_name_view = 2131365040;
        public static int input_number_list_view = 2131365041;
        public static int input_point_edit_view = 2131365042;
        public static int input_residence_card_layout = 2131365043;
        public static int input_resident_registration_number_under_line_view = 2131365044;
        public static int input_resident_registration_number_view = 2131365045;
        public static int input_second_alien_registration_card_number_view = 2131365046;
        public static int input_second_alien_registration_card_under_line_view = 2131365047;
        public static int input_second_drive_card_number_view = 2131365048;
        public static int input_second_drive_card_under_line_view = 2131365049;
        public static int input_third_alien_registration_card_number_view = 2131365050;
        public static int input_third_alien_registration_card_under_line_view = 2131365051;
        public static int input_third_drive_card_number_view = 2131365052;
        public static int input_third_drive_card_under_line_view = 2131365053;
        public static int input_underline = 2131365054;
        public static int input_underline_amount = 2131365055;
        public static int input_underline_view = 2131365056;
        public static int input_user_name_under_line_view = 2131365057;
        public static int input_user_name_view = 2131365058;
        public static int input_view = 2131365059;
        public static int inquiry_alliance_button = 2131365060;
        public static int inquiry_answer_text_view = 2131365061;
        public static int inquiry_attached_image_view = 2131365062;
        public static int inquiry_button = 2131365063;
        public static int inquiry_content_length_container = 2131365064;
        public static int inquiry_form_container = 2131365065;
        public static int inquiry_form_content_edit_text = 2131365066;
        public static int inquiry_form_title_text_view = 2131365067;
        public static int inquiry_history_label_text_view = 2131365068;
        public static int inquiry_new_icon_image_view = 2131365069;
        public static int inquiry_no_item_hero_image_view = 2131365070;
        public static int inquiry_notice_view = 2131365071;
        public static int inquiry_refund_button = 2131365072;
        public static int inquiry_status_text_view = 2131365073;
        public static int inquiry_submit_button = 2131365074;
        public static int inquiry_terms_content_text_view = 2131365075;
        /**
         * Another gap: inquiry_terms_content_text_view is 2131365075 and this field is 2131365077.
         */
        public static int interest_rate_text_view = 2131365077;
        public static int invalid_meal_ticket_view = 2131365078;
        public static int invalid_status_background_view = 2131365079;
        public static int invite_code_layout = 2131365081;
        public static int invoiceRegisterButton = 2131365082;
        public static int invoice_auto_payment_confirm_app_bar = 2131365083;
        public static int invoice_auto_payment_confirm_empty_container = 2131365084;
        public static int invoice_auto_payment_confirm_empty_dot_text_list = 2131365085;
        public static int invoice_auto_payment_confirm_item_container = 2131365086;
        public static int invoice_auto_payment_confirm_item_scroll_view = 2131365087;
        public static int invoice_auto_payment_item_bottom_indicator = 2131365088;
        /**
         * The name ends in dog. It must be referenced by that exact spelling.
         */
        public static int invoice_auto_payment_item_dog = 2131365089;
        public static int invoice_auto_payment_item_dot_text_list_view = 2131365090;
        public static int invoice_auto_payment_item_top_indicator = 2131365091;
        public static int invoice_auto_payment_not_scrollable_bottom_space = 2131365092;
        public static int invoice_auto_payment_not_scrollable_top_space = 2131365093;
        public static int invoice_auto_payment_scrollable_top_space = 2131365094;
        public static int invoice_auto_payment_title = 2131365095;
        public static int invoice_available_button = 2131365096;
        public static int invoice_customer_number_input_app_bar = 2131365097;
        public static int invoice_customer_number_input_dot_text_list = 2131365098;
        public static int invoice_customer_number_input_empty_view = 2131365099;
        public static int invoice_customer_number_input_image = 2131365100;
        public static int invoice_customer_number_input_name = 2131365101;
        public static int invoice_customer_number_input_next_btn = 2131365102;
        public static int invoice_customer_number_input_number = 2131365103;
        public static int invoice_customer_number_input_number_container = 2131365104;
        public static int invoice_customer_number_input_title = 2131365105;
        public static int invoice_date_item_text_view = 2131365106;
        public static int invoice_date_recycler_view = 2131365107;
        public static int invoice_detail_notice_guide_view = 2131365108;
        public static int invoice_detail_record_subtitle_text = 2131365109;
        public static int invoice_detail_terminate_expect_arrow = 2131365110;
        public static int invoice_detail_terminate_expect_container = 2131365111;
        public static int invoice_detail_terminate_expect_message = 2131365112;
        public static int invoice_detail_terminate_expect_reapply = 2131365113;
        public static int invoice_detail_terminate_expect_title = 2131365114;
        public static int invoice_history_app_bar = 2131365115;
        public static int invoice_history_empty_container = 2131365116;
        public static int invoice_history_issued_date = 2131365117;
        public static int invoice_history_month = 2131365118;
        public static int invoice_history_payment_amount = 2131365119;
        public static int invoice_history_payment_info_button = 2131365120;
        public static int invoice_history_recycler_view = 2131365121;
        public static int invoice_history_state = 2131365122;
        public static int invoice_history_subtitle = 2131365123;
        public static int invoice_history_target_institution = 2131365124;
        public static int invoice_history_title = 2131365125;
        public static int invoice_kt_phone_bill_app_bar = 2131365126;
        public static int invoice_main_app_bar = 2131365127;
        public static int invoice_main_tab_layout = 2131365128;
        public static int invoice_main_view_pager = 2131365129;
        public static int invoice_payment_date_button = 2131365130;
        public static int invoice_payment_date_button_background_image_view = 2131365131;
        public static int invoice_payment_date_button_label_text_view = 2131365132;
        public static int invoice_received_date = 2131365133;
        public static int invoice_received_doc_app_bar_layout = 2131365134;
        public static int invoice_received_doc_collapsing_toolbar_layout = 2131365135;
        public static int invoice_received_doc_date = 2131365136;
        public static int invoice_received_doc_institution = 2131365137;
        public static int invoice_received_doc_name = 2131365138;
        public static int invoice_received_doc_notice_image = 2131365139;
        public static int invoice_received_doc_payment_amount = 2131365140;
        public static int invoice_received_doc_status_image = 2131365141;
        public static int invoice_received_doc_timeout = 2131365142;
        public static int invoice_received_empty_message = 2131365143;
        public static int invoice_register_event_badge = 2131365144;
        public static int invoice_register_item_benefit = 2131365145;
        public static int invoice_register_item_bi = 2131365146;
        public static int invoice_register_item_bi_border = 2131365147;
        public static int invoice_register_item_guide_text = 2131365148;
        public static int invoice_register_item_indicator = 2131365149;
        public static int invoice_register_item_title = 2131365150;
        public static int invoice_register_item_title_container = 2131365151;
        public static int invoice_registered_count = 2131365152;
        public static int invoice_registered_doc_folding_chevron = 2131365153;
        public static int invoice_registered_doc_folding_title = 2131365154;
        public static int invoice_registered_doc_indicator = 2131365155;
        public static int invoice_registered_document_container = 2131365156;
        public static int invoice_registered_document_folding_container = 2131365157;
        public static int invoice_registered_document_title = 2131365158;
        public static int invoice_registered_title = 2131365159;
        /**
         * The gap before this group runs from invoice_registered_title (2131365159) to 2131365162.
         */
        public static int issuance_card_action_wrap = 2131365162;
        public static int issuance_card_button = 2131365163;
        public static int issuance_card_button_image_view = 2131365164;
        public static int issuance_card_status_container = 2131365165;
        public static int issuance_card_status_sub_title_view = 2131365166;
        public static int issuance_card_status_text_view = 2131365167;
        public static int issuance_card_status_title_view = 2131365168;
        public static int issuance_card_step_view = 2131365169;
        public static int issuance_card_terms_agreement_view = 2131365170;
        public static int issuance_certificate_proc_wrap = 2131365171;
        public static int issuance_date = 2131365172;
        public static int issuance_date_input_wrap = 2131365173;
        public static int issuance_date_text_view = 2131365174;
        public static int issuance_status_image_view = 2131365175;
        public static int issueImg = 2131365176;
        public static int issueImgWrap = 2131365177;
        public static int issue_certificate_view = 2131365178;
        public static int issued_inuse_state_text_view = 2131365179;
        public static int issued_state_view = 2131365180;
        public static int itemBodyWrap = 2131365182;
        public static int itemRootWrap = 2131365183;
        public static int itemTopBodyWrap = 2131365184;
        public static int itemView = 2131365185;
        public static int itemWrap = 2131365186;
        public static int itemWrapper = 2131365187;
        /**
         * This group starts at zero (item_0 to item_2, 2131365188 to 2131365190), while img1 to
         * img4 start at one. Mixing up the two conventions selects the wrong element or goes out
         * of range.
         */
        public static int item_0 = 2131365188;
        public static int item_1 = 2131365189;
        public static int item_2 = 2131365190;
        public static int item_body = 2131365191;
        public static int item_border_line = 2131365192;
        public static int item_bottom_line = 2131365193;
        public static int item_btn = 2131365194;
        public static int item_chevron = 2131365195;
        public static int item_container = 2131365196;
        public static int item_contents = 2131365197;
        public static int item_contents2 = 2131365198;
        public static int item_count_edit_text = 2131365199;
        public static int item_delete_button = 2131365200;
        public static int item_detail_container = 2131365201;
        public static int item_holder = 2131365202;
        public static int item_image_view = 2131365203;
        public static int item_layout = 2131365204;
        /**
         * This is the largest value here, 2131365205. An int tops out at 2147483647, so only
         * 16118442 remains before arithmetic wraps to a negative number. These IDs are labels, not
         * quantities, so do not add or subtract them.
         */
        public static int item_layout_view = 2131365205;
    }
}
