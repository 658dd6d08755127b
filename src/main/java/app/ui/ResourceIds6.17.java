package app.ui;

/**
 * Id resource constants, from shopping_button_foreground_view to top_divider_view.
 */
public final class ResourceIds6 {

    /**
     * The fields are public static but not final, so any code can reassign them at runtime. They
     * are also not compile-time constants: javac will not inline them into callers, and they
     * cannot be used as case labels in a switch statement. Each read fetches the current value
     * from this class.
     */
    public static final class id {
        /**
         * Names are ordered by their ASCII characters, and values rise with that order. Uppercase
         * letters sort before '_', which is why shortcutMenu comes before shortcut_add_title. A
         * new field belongs at its sorted position. A name outside the span from this field to
         * top_divider_view would not match the range given in the class comment.
         */
        public static int shopping_button_foreground_view = 2131367608;
        public static int short_loan_change_textview = 2131367609;
        public static int short_loan_container = 2131367610;
        public static int short_loan_label_textview = 2131367611;
        public static int short_loan_textview = 2131367612;
        /**
         * The values are not consecutive. short_loan_textview is 2131367612 and this field is
         * 2131367614, so 2131367613 is used by no field here. Across the whole class, 2131367608
         * to 2131368186 spans 579 values, and 488 fields use them. Never compute a neighbouring id
         * by adding or subtracting 1.
         */
        public static int shortcutMenu = 2131367614;
        public static int shortcut_add_title = 2131367615;
        public static int shortcut_button = 2131367616;
        public static int shortcut_buttons = 2131367617;
        public static int shortcut_buttons_wrapper = 2131367618;
        public static int shortcut_icon = 2131367619;
        public static int shortcut_icon_image_view = 2131367620;
        public static int shortcut_icon_recycler_view = 2131367621;
        public static int shortcut_icons_add_btn_meal_ticket = 2131367622;
        public static int shortcut_icons_add_btn_offline_payment = 2131367623;
        public static int shortcut_item = 2131367624;
        public static int shortcut_label_text_view = 2131367625;
        public static int shortcut_menu_recycler_view = 2131367626;
        public static int shortcut_text = 2131367627;
        public static int shortcuts_container = 2131367628;
        public static int shortcutview = 2131367629;
        /**
         * showCardInfo is 2131367630 and showLink is 2131367633, so two values in between belong
         * to no field. Values also skip by more than 1 after fields such as showNumberBtn,
         * single_select_text_view and slider_indicator.
         */
        public static int showCardInfo = 2131367630;
        public static int showLink = 2131367633;
        public static int showMoreButton = 2131367634;
        public static int showNumberBtn = 2131367635;
        public static int show_all_brand_button = 2131367637;
        public static int show_biz_info_button = 2131367638;
        public static int show_biz_info_label_text_view = 2131367639;
        public static int show_brand_button = 2131367640;
        public static int show_button = 2131367641;
        public static int show_history_button = 2131367642;
        /**
         * show_link (2131367643) and showLink (2131367633) are two fields, ten values apart.
         */
        public static int show_link = 2131367643;
        public static int show_point_button = 2131367644;
        public static int show_product_detail_button = 2131367645;
        public static int show_terms_view = 2131367646;
        public static int show_total_payment_list_view = 2131367647;
        public static int show_using_history_button = 2131367648;
        public static int sign_find_list_view = 2131367649;
        public static int sign_layout = 2131367650;
        public static int sign_progress_lottie_view = 2131367651;
        public static int sign_view = 2131367652;
        public static int signature = 2131367653;
        public static int signatureArea = 2131367654;
        public static int signatureDefaultText = 2131367655;
        public static int simpleIcon = 2131367656;
        public static int simple_bottom_sheet_text_item = 2131367657;
        public static int simple_bottom_sheet_text_item_indicator = 2131367658;
        public static int simple_bottom_sheet_text_item_text = 2131367659;
        public static int single_distance_text_view = 2131367661;
        public static int single_select_text_view = 2131367662;
        public static int single_terms_container = 2131367663;
        public static int skeleton_container = 2131367664;
        public static int skeleton_layout = 2131367665;
        public static int skeleton_root_layout = 2131367666;
        public static int skeleton_view = 2131367667;
        /**
         * skeleton_view_0 to skeleton_view_2 have consecutive values, 2131367668 to 2131367670,
         * and skeleton_view itself is 2131367667. Nothing in this class links them except their
         * names and their sorted order.
         */
        public static int skeleton_view_0 = 2131367668;
        public static int skeleton_view_1 = 2131367669;
        public static int skeleton_view_2 = 2131367670;
        public static int slider_indicator = 2131367673;
        public static int sliding_layout = 2131367674;
        public static int sliding_up_down_button = 2131367675;
        public static int sliding_up_down_button_2 = 2131367676;
        public static int sliding_up_panel_layout = 2131367677;
        public static int sloganTextView = 2131367678;
        public static int sloganWrapper = 2131367679;
        public static int slogan_text_view = 2131367680;
        public static int small_key_value = 2131367681;
        public static int small_point_balloon_view = 2131367682;
        public static int small_point_text_view = 2131367683;
        public static int snack_bar_background_view = 2131367684;
        public static int snack_bar_text_view = 2131367685;
        /**
         * The capital V at the end is part of the field name. A reference to
         * sns_content_title_text_view with a lowercase v is a different identifier and does not
         * resolve to this field.
         */
        public static int sns_content_title_text_View = 2131367690;
        public static int sns_content_view = 2131367691;
        public static int sold_out_view = 2131367693;
        public static int sort_button = 2131367694;
        public static int sort_spinner = 2131367695;
        public static int space = 2131367696;
        public static int space1 = 2131367697;
        public static int space2 = 2131367698;
        /**
         * space_0 and space_1 (2131367699 and 2131367700) are separate from space1 and space2
         * (2131367697 and 2131367698). The underscore is part of the name, so space_1 and space1
         * hold different values.
         */
        public static int space_0 = 2131367699;
        public static int space_1 = 2131367700;
        public static int space_view = 2131367704;
        public static int spacer = 2131367705;
        public static int spacer_info_top = 2131367706;
        public static int spacer_stamp = 2131367707;
        public static int speech_bubble_bottom = 2131367709;
        public static int speech_bubble_bottom_message = 2131367710;
        public static int speech_bubble_bottom_title = 2131367711;
        public static int speech_bubble_top = 2131367712;
        public static int speech_bubble_top_message = 2131367713;
        public static int speech_bubble_top_title = 2131367714;
        public static int spinner = 2131367715;
        public static int spinnerWrap = 2131367716;
        public static int spinner_dropdown_item_text_view = 2131367717;
        public static int spinner_gift_category = 2131367718;
        public static int spinner_label_text_view = 2131367719;
        public static int spinner_progress = 2131367720;
        public static int spinner_type_in_out = 2131367721;
        public static int splash_image_view = 2131367722;
        public static int splitBar = 2131367724;
        public static int splitBar2 = 2131367725;
        public static int splitBarFirst = 2131367726;
        public static int splitImg = 2131367727;
        public static int splitTitle = 2131367728;
        public static int split_bar = 2131367730;
        public static int stamp_image = 2131367737;
        public static int standard_date_text_view = 2131367739;
        public static int standby_refund_text_view = 2131367740;
        public static int startPaymentNSendMoneyHistoryTabActivity = 2131367743;
        public static int start_date_wrap = 2131367746;
        public static int start_end_view = 2131367747;
        public static int start_space = 2131367753;
        public static int state = 2131367755;
        public static int state_amount_textview = 2131367756;
        public static int state_arrow_imageview = 2131367757;
        public static int state_change_amount_textview = 2131367758;
        public static int state_container = 2131367759;
        public static int state_count_change_textview = 2131367760;
        public static int state_count_textview = 2131367761;
        public static int state_filter = 2131367762;
        public static int state_label_textview = 2131367763;
        public static int static_loading_image = 2131367766;
        public static int statusLabel = 2131367767;
        public static int statusText = 2131367768;
        public static int statusTextView = 2131367769;
        public static int statusTxt = 2131367770;
        /**
         * status_text_view, status_textview, statusTextView, statusText, statusTxt and status_txt
         * are six separate fields with six different values, from 2131367768 to 2131367774.
         * Merging or swapping any two of them changes which value a caller gets.
         */
        public static int status_text_view = 2131367772;
        public static int status_textview = 2131367773;
        public static int status_txt = 2131367774;
        public static int status_wrap = 2131367775;
        public static int stopLostId = 2131367777;
        public static int storeNameTextView = 2131367778;
        public static int store_barcode_wrap = 2131367779;
        public static int store_category_text_view = 2131367780;
        public static int store_information_view = 2131367781;
        public static int store_view = 2131367782;
        public static int stub_center = 2131367785;
        public static int subDesc1 = 2131367787;
        public static int subDesc1_1 = 2131367788;
        public static int subDesc2 = 2131367789;
        public static int subDesc2_1 = 2131367790;
        public static int subDesc3 = 2131367791;
        public static int subDesc4 = 2131367792;
        public static int subGnbDivider = 2131367793;
        public static int subNum1 = 2131367794;
        public static int subNum2 = 2131367795;
        public static int subTermsLayout = 2131367796;
        public static int subTitle = 2131367797;
        public static int subTitle1 = 2131367798;
        public static int subTitle2 = 2131367799;
        public static int subTitleTxt = 2131367800;
        public static int sub_amount_textview = 2131367801;
        public static int sub_container = 2131367802;
        public static int sub_divider = 2131367803;
        public static int sub_divider_space = 2131367804;
        public static int sub_info_container = 2131367805;
        public static int sub_message_txt = 2131367806;
        public static int sub_method_container = 2131367807;
        public static int sub_method_space = 2131367808;
        public static int sub_name_text_view = 2131367809;
        public static int sub_name_textview = 2131367810;
        public static int sub_status_view = 2131367811;
        public static int sub_text = 2131367814;
        public static int sub_text_view = 2131367815;
        public static int sub_textview = 2131367816;
        public static int sub_title = 2131367817;
        public static int sub_title_container = 2131367818;
        public static int sub_title_layout = 2131367819;
        public static int sub_title_text_view = 2131367820;
        public static int sub_title_view = 2131367821;
        public static int sub_txt = 2131367822;
        public static int submitActionButton = 2131367824;
        public static int submitBtn = 2131367825;
        public static int submitBtnTxt = 2131367826;
        public static int submitBtnWrap = 2131367827;
        /**
         * submitButton (2131367828) and submit_button (2131367833) are distinct. So are submitBtn
         * (2131367825) and sumbitBtn (2131367850). Renaming any of them changes a public field
         * name that callers refer to.
         */
        public static int submitButton = 2131367828;
        public static int submitRedFlatInternalBtn = 2131367829;
        /**
         * submitActionButton (2131367824) and submit_action_button (2131367830) are separate
         * fields. So are submit_button_view and submit_red_button_view.
         */
        public static int submit_action_button = 2131367830;
        public static int submit_action_button_view = 2131367831;
        public static int submit_button = 2131367833;
        public static int submit_button_container = 2131367834;
        public static int submit_button_textview = 2131367835;
        public static int submit_button_view = 2131367836;
        public static int submit_date_text_view = 2131367837;
        public static int submit_number_text_view = 2131367838;
        public static int submit_red_button_view = 2131367839;
        public static int subscription_expire_ticket_guide_view = 2131367840;
        public static int subtext_container = 2131367841;
        public static int subtitle = 2131367842;
        public static int subtitle_text_view = 2131367843;
        public static int subtitle_textview = 2131367844;
        public static int subtitleview = 2131367845;
        public static int success_app_card_auth_message = 2131367846;
        public static int success_app_card_auth_wrap = 2131367847;
        public static int success_issuance_current_status_view = 2131367848;
        public static int success_layout = 2131367849;
        /**
         * This name is spelled exactly as written, and it is a separate field from submitBtn. A
         * caller must use this spelling to get 2131367850.
         */
        public static int sumbitBtn = 2131367850;
        public static int summaryLinearWrap = 2131367851;
        public static int summaryView = 2131367852;
        public static int swap_history_view = 2131367853;
        public static int swap_order_free = 2131367854;
        public static int swap_order_paid = 2131367855;
        /**
         * This name is used as it stands. Its value, 2131367856, belongs to this exact spelling
         * only.
         */
        public static int swich_view_btn = 2131367856;
        public static int swipeImgView = 2131367857;
        public static int swipeImgViewWrap = 2131367858;
        public static int swipeRecyclerView = 2131367859;
        public static int swipeRecyclerViewWrap = 2131367860;
        /**
         * swipeRefreshLayout (2131367861) and swipe_refresh_layout (2131367865) are separate
         * fields. The same holds for swipeRecyclerView and swipe_recycler_view.
         */
        public static int swipeRefreshLayout = 2131367861;
        public static int swipe_banner_recycler_view = 2131367862;
        public static int swipe_indicator = 2131367863;
        public static int swipe_recycler_view = 2131367864;
        public static int swipe_refresh_layout = 2131367865;
        public static int switchButton = 2131367866;
        public static int switch_view = 2131367867;
        public static int switch_view_layout = 2131367868;
        public static int tMoneyUseTitle = 2131367869;
        /**
         * tabLayout (2131367870), tab_layout (2131367880) and tablayout (2131367884) are three
         * distinct fields. Only the exact name chosen decides which value is read.
         */
        public static int tabLayout = 2131367870;
        public static int tabLayoutWrap = 2131367871;
        public static int tab_background = 2131367873;
        public static int tab_content_container = 2131367874;
        public static int tab_count_text_view = 2131367875;
        public static int tab_icon_image_view = 2131367876;
        public static int tab_icon_text_view = 2131367877;
        public static int tab_item_view = 2131367878;
        public static int tab_label_text_view = 2131367879;
        public static int tab_layout = 2131367880;
        public static int tab_line_on = 2131367881;
        public static int tab_recycler_view = 2131367882;
        public static int tab_title_text_view = 2131367883;
        public static int tablayout = 2131367884;
        public static int table_order_camera_permission_guide_text = 2131367885;
        public static int table_order_camera_permission_image = 2131367886;
        public static int table_order_camera_permission_request_wrapper = 2131367887;
        public static int table_order_camera_permission_setting_view = 2131367888;
        public static int table_order_corp_bi_image_view = 2131367889;
        public static int table_order_corp_desc_text_view = 2131367890;
        public static int table_order_corp_name_text_view = 2131367891;
        public static int table_order_qr_app_bar = 2131367892;
        public static int table_order_qr_reader_wrapper = 2131367893;
        public static int table_order_qr_recycler_view = 2131367894;
        public static int table_order_tag = 2131367895;
        public static int tagText = 2131367896;
        public static int tag_background_view = 2131367901;
        public static int tag_brand_name_text_view = 2131367902;
        public static int tag_category_name_text_view = 2131367903;
        public static int tag_container = 2131367904;
        public static int tag_item_view_container = 2131367905;
        public static int tag_recycler_view = 2131367909;
        public static int tag_text = 2131367912;
        public static int tag_text_view = 2131367913;
        public static int tag_view = 2131367917;
        public static int tag_wrap = 2131367919;
        public static int tapText = 2131367920;
        public static int target_amount = 2131367921;
        public static int target_coupon_accept_view = 2131367922;
        public static int target_coupon_checkbox_container = 2131367923;
        public static int target_coupon_push_agreement_view = 2131367924;
        public static int target_coupon_push_agreement_view_bottom_line = 2131367925;
        public static int target_coupon_push_receive_button = 2131367926;
        public static int target_exchange_rate_add_button = 2131367927;
        public static int target_text = 2131367928;
        public static int tax_guide_desc = 2131367929;
        public static int tax_input_type = 2131367930;
        public static int tax_number = 2131367931;
        public static int tax_regdate = 2131367932;
        public static int tax_type = 2131367933;
        public static int tax_wrap = 2131367934;
        public static int tcrash = 2131367935;
        public static int tdebug = 2131367936;
        public static int tdebug2 = 2131367937;
        public static int tel_customer_center_wrap = 2131367938;
        public static int tel_no_text_view = 2131367939;
        public static int telecom_button_view = 2131367940;
        public static int telnumber_customer_center = 2131367941;
        public static int temp = 2131367942;
        public static int terminate_button = 2131367943;
        public static int terminate_expect_view = 2131367944;
        public static int termination_invoice_button = 2131367945;
        public static int termsAgreementArea = 2131367946;
        public static int termsAgreementView = 2131367947;
        public static int termsAndPolicyMenu = 2131367948;
        public static int termsBtn = 2131367949;
        public static int termsCheck = 2131367950;
        public static int termsCheckBox = 2131367951;
        public static int termsCheckBtn = 2131367952;
        public static int termsCheckWrap = 2131367953;
        public static int termsEmailEditTxt = 2131367954;
        public static int termsEmailEditTxtWrap = 2131367955;
        public static int termsField = 2131367956;
        public static int termsLayout = 2131367957;
        public static int termsLink = 2131367958;
        public static int termsPopupTitle = 2131367959;
        public static int termsTitle = 2131367960;
        public static int termsView = 2131367961;
        public static int termsViewBtn = 2131367962;
        public static int termsWrapper = 2131367963;
        public static int terms_agreement_checkbox = 2131367964;
        public static int terms_agreement_layout = 2131367965;
        public static int terms_agreement_list = 2131367966;
        public static int terms_agreement_title = 2131367967;
        public static int terms_agreement_view = 2131367968;
        public static int terms_bottomsheet_next_button = 2131367969;
        public static int terms_bottomsheet_terms_agreement_view = 2131367970;
        public static int terms_bottomsheet_terms_container = 2131367971;
        public static int terms_bottomsheet_title = 2131367972;
        public static int terms_campus_auth = 2131367973;
        public static int terms_container = 2131367974;
        public static int terms_container_scroll = 2131367975;
        public static int terms_description_view = 2131367976;
        public static int terms_detail = 2131367977;
        public static int terms_detail_bottom_margin = 2131367978;
        public static int terms_detail_chevron = 2131367979;
        public static int terms_detail_scroll = 2131367980;
        public static int terms_guide_text = 2131367981;
        public static int terms_layout = 2131367982;
        public static int terms_list = 2131367983;
        public static int terms_list_wrap = 2131367984;
        public static int terms_logo = 2131367985;
        public static int terms_recyclerView = 2131367986;
        public static int terms_select_checkbox = 2131367987;
        public static int terms_select_title = 2131367988;
        public static int terms_text_view = 2131367989;
        public static int terms_title = 2131367990;
        public static int terms_title_txt = 2131367991;
        public static int terms_title_view = 2131367992;
        public static int terms_top_title = 2131367993;
        public static int terms_view = 2131367994;
        public static int terms_view_btn = 2131367995;
        public static int terms_view_button = 2131367996;
        public static int terms_wrap = 2131367997;
        public static int terror = 2131367999;
        public static int terror2 = 2131368000;
        public static int test1Btn = 2131368001;
        public static int testDataBinding = 2131368002;
        public static int testGif = 2131368003;
        public static int testImageView = 2131368004;
        public static int testOpenBankTerms = 2131368005;
        /**
         * test_button_1 to test_button_7 run from 2131368006 to 2131368012. The next field,
         * test_layout, is 2131368015, so the numbered run does not continue into the following
         * values.
         */
        public static int test_button_1 = 2131368006;
        public static int test_button_2 = 2131368007;
        public static int test_button_3 = 2131368008;
        public static int test_button_4 = 2131368009;
        public static int test_button_5 = 2131368010;
        public static int test_button_6 = 2131368011;
        public static int test_button_7 = 2131368012;
        public static int test_layout = 2131368015;
        public static int text = 2131368018;
        /**
         * textView (2131368025) and text_view (2131368039) differ only in case and underscore.
         * Java names are case-sensitive, so these are two unrelated fields with different values.
         */
        public static int textView = 2131368025;
        public static int textView2 = 2131368026;
        public static int textViewAccName = 2131368027;
        public static int textWrap = 2131368028;
        public static int textWrapper = 2131368029;
        public static int text_area_background_view = 2131368030;
        public static int text_banner_label = 2131368031;
        public static int text_container = 2131368033;
        public static int text_content_container = 2131368034;
        public static int text_content_holder = 2131368035;
        public static int text_view = 2131368039;
        public static int texture = 2131368046;
        /**
         * textview_0 to textview_2 are 2131368047 to 2131368049. Like the other numbered groups,
         * the sequence ends at the last field shown. No textview_3 value can be derived from
         * these.
         */
        public static int textview_0 = 2131368047;
        public static int textview_1 = 2131368048;
        public static int textview_2 = 2131368049;
        public static int theme_product_view = 2131368050;
        public static int third_amount_text_view = 2131368051;
        public static int third_bar_chart_container = 2131368052;
        public static int third_bar_view = 2131368053;
        public static int third_date_text_view = 2131368054;
        public static int threeBtnWrap = 2131368055;
        public static int thumb_image_view = 2131368056;
        public static int thumb_view = 2131368057;
        public static int thumbnailImageView = 2131368058;
        public static int thumbnail_image_view = 2131368059;
        public static int thumbnail_image_wrap = 2131368060;
        public static int thumbnail_recycler_view = 2131368061;
        public static int ticket_barcode = 2131368062;
        public static int ticket_count_text_view = 2131368063;
        public static int ticket_download_button = 2131368064;
        public static int ticket_id_text_view = 2131368065;
        public static int ticket_item_container = 2131368066;
        public static int ticket_list_container = 2131368067;
        public static int ticket_name_textview = 2131368068;
        public static int ticket_number_text_view = 2131368069;
        public static int ticket_receiver_list_container = 2131368070;
        public static int ticket_refund_guide_view = 2131368071;
        public static int ticket_state_tag_image_view = 2131368072;
        public static int timeOutWrap = 2131368074;
        public static int timeTxt = 2131368075;
        public static int time_line_item_container = 2131368076;
        public static int time_right_space = 2131368077;
        public static int time_textview = 2131368078;
        public static int timeoutTxt = 2131368079;
        public static int timeout_remain_text_view = 2131368080;
        public static int timer = 2131368081;
        public static int timerTest = 2131368082;
        public static int timerWrap = 2131368083;
        public static int tinfo = 2131368084;
        public static int tinfo2 = 2131368085;
        /**
         * title is 2131368086, the lowest value of the title group. The title fields that follow
         * keep rising in sorted-name order, up to title_wrap at 2131368135.
         */
        public static int title = 2131368086;
        public static int title1_arrow_icon_image_view = 2131368087;
        public static int title1_text_view = 2131368088;
        public static int title1_underline_view = 2131368089;
        public static int title2_arrow_icon_image_view = 2131368090;
        public static int title2_text_view = 2131368091;
        public static int title2_underline_view = 2131368092;
        public static int titleAmount = 2131368093;
        public static int titleDesc = 2131368094;
        public static int titleGuideView = 2131368096;
        public static int titleSpinnerWrap = 2131368097;
        public static int titleSubTxt = 2131368098;
        public static int titleTxt = 2131368099;
        public static int titleTxt2 = 2131368100;
        public static int titleTxtWrap = 2131368101;
        public static int titleWrap = 2131368102;
        public static int titleWrapper = 2131368103;
        public static int title_1_text_view = 2131368104;
        public static int title_2_text_view = 2131368105;
        public static int title_area_container = 2131368106;
        public static int title_arrow_icon_image_view = 2131368107;
        public static int title_bg = 2131368108;
        /**
         * title_conatainer (2131368109) and title_container (2131368110) are adjacent but separate
         * fields. A reference that uses the other spelling gets the other value.
         */
        public static int title_conatainer = 2131368109;
        public static int title_container = 2131368110;
        public static int title_divider = 2131368111;
        public static int title_icon_image_view = 2131368112;
        public static int title_image_view = 2131368114;
        public static int title_layout = 2131368115;
        public static int title_logo_image_view = 2131368116;
        public static int title_menu_view = 2131368117;
        public static int title_subtitle = 2131368118;
        public static int title_text = 2131368120;
        public static int title_text_view = 2131368121;
        public static int title_text_wrap = 2131368122;
        /**
         * title_textivew (2131368123) and title_textview (2131368124) are separate fields with
         * adjacent values. They must not be folded into one.
         */
        public static int title_textivew = 2131368123;
        public static int title_textview = 2131368124;
        public static int title_txt = 2131368125;
        public static int title_underline_view = 2131368126;
        public static int title_view = 2131368127;
        public static int title_view_close_button = 2131368128;
        public static int title_view_close_image_view = 2131368129;
        public static int title_view_container = 2131368130;
        public static int title_view_my_button = 2131368131;
        public static int title_view_my_text_view = 2131368132;
        public static int title_view_search_button = 2131368133;
        public static int title_view_title_text_view = 2131368134;
        public static int title_wrap = 2131368135;
        public static int titlebar_layout = 2131368136;
        public static int titlebar_left_button_layout = 2131368137;
        public static int tmoney_test = 2131368138;
        public static int toastTxt = 2131368139;
        public static int toastWrap = 2131368140;
        public static int toast_layout_root = 2131368141;
        public static int toast_message_text_view = 2131368142;
        public static int toast_only_text = 2131368143;
        public static int toast_text = 2131368144;
        public static int toast_text_two_desc = 2131368145;
        public static int toast_text_two_title = 2131368146;
        public static int todayCancelLimitDesc = 2131368147;
        public static int today_exchange_rate_add_button = 2131368148;
        public static int today_exchange_rate_header = 2131368149;
        public static int together_meal_ticket_button = 2131368150;
        public static int together_meal_ticket_label_text_view = 2131368151;
        public static int together_meal_ticket_label_textview = 2131368152;
        public static int toggle_button = 2131368154;
        public static int toggle_icon_image_view = 2131368155;
        public static int toggle_image_view = 2131368156;
        public static int toolTipArrow = 2131368157;
        public static int toolTipBox = 2131368158;
        public static int toolTipBtn = 2131368159;
        public static int toolTipCloseBtn = 2131368160;
        public static int tool_bar_layout = 2131368161;
        public static int tool_bar_view = 2131368162;
        public static int tooltip_close_button = 2131368163;
        public static int tooltip_imageview = 2131368164;
        public static int tooltip_message = 2131368165;
        public static int tooltip_message_textview = 2131368166;
        public static int tooltip_textview = 2131368167;
        public static int tooltip_touch_area = 2131368168;
        public static int tooltip_triangle = 2131368169;
        public static int topImage = 2131368171;
        public static int topInfo = 2131368172;
        public static int topItemWrapper = 2131368173;
        public static int topLine = 2131368175;
        public static int topRound = 2131368178;
        public static int topView = 2131368180;
        public static int topWrap = 2131368181;
        public static int top_arrow = 2131368182;
        public static int top_bar = 2131368183;
        public static int top_card = 2131368184;
        public static int top_divide_line = 2131368185;
        /**
         * This is the last and highest value in the class, 2131368186. It is also the upper end of
         * the range named in the class comment.
         */
        public static int top_divider_view = 2131368186;
    }
}
