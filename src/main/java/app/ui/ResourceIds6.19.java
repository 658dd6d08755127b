package app.ui;

/**
 * Holds the nested classes id, integer and layout, which declare the resource identifiers
 * for view IDs, integer values and layout files.
 */
public final class ResourceIds6 {

    /**
     * Each field is public static int without final, so it is not a compile-time constant. It
     * cannot be a switch case label or an annotation argument. The compiler also does not copy its
     * value into calling classes, so every read fetches the current field. If any code assigns to
     * a field, every later reader in the process sees the new value. Values here run from
     * 2131368659 to 2131368943, a range that overlaps neither integer nor layout. So a number from
     * this file belongs to exactly one of its three nested classes.
     */
    public static final class id {
        /**
         * Fields are listed in ascending value order, and that order also matches case-sensitive
         * character order of the names. For example, underMinWrap comes before under_line because
         * 'M' sorts before '_', and useFeeTxt comes before use_and_cancel_container for the same
         * reason. Putting a new entry at its sorted place keeps both orders true together.
         */
        public static int underMinWrap = 2131368659;
        public static int under_line = 2131368660;
        public static int under_line_view = 2131368661;
        /**
         * underline, under_line, under_line_view, underline_view and underlineView are five
         * separate fields with five separate values (2131368662, 2131368660, 2131368661,
         * 2131368668, 2131368665). A near spelling still compiles but names a different
         * identifier.
         */
        public static int underline = 2131368662;
        public static int underline1 = 2131368663;
        public static int underline2 = 2131368664;
        public static int underlineView = 2131368665;
        public static int underline_pincode = 2131368666;
        public static int underline_tax_number = 2131368667;
        public static int underline_view = 2131368668;
        /**
         * Values are not contiguous. underline_view is 2131368668 and unselect_button is
         * 2131368671, a step of three. Adding one to a neighbour or counting positions does not
         * give another value declared here, so look each identifier up by name.
         */
        public static int unselect_button = 2131368671;
        public static int up_button = 2131368673;
        public static int up_down_text = 2131368674;
        public static int updateButton = 2131368675;
        public static int upgrade_button_view = 2131368676;
        public static int upgrade_guide_button_view = 2131368677;
        public static int upgrade_guide_close_button_view = 2131368678;
        public static int upgrade_guide_down_arrow_image_view = 2131368679;
        public static int upgrade_guide_layout = 2131368680;
        /**
         * upperWrap (2131368681) and upper_wrap (2131368687) are different identifiers, as are
         * under_line and underline above.
         */
        public static int upperWrap = 2131368681;
        public static int upper_banner_view = 2131368682;
        public static int upper_dashed_line_view = 2131368683;
        public static int upper_divider = 2131368684;
        public static int upper_gradation_view = 2131368685;
        public static int upper_view = 2131368686;
        public static int upper_wrap = 2131368687;
        public static int urlimageview_progress = 2131368688;
        public static int urlimageview_progress_wrap = 2131368689;
        public static int usable_amount = 2131368690;
        public static int usable_balance_amount_container = 2131368691;
        public static int usable_date_container = 2131368692;
        public static int usable_date_text_view = 2131368693;
        public static int usage_report_button = 2131368694;
        public static int useFeeTxt = 2131368695;
        public static int use_and_cancel_container = 2131368697;
        public static int use_button = 2131368698;
        public static int use_cancel_toggle_button = 2131368699;
        public static int use_certificate_guide_view = 2131368700;
        public static int use_certificate_history_view = 2131368701;
        public static int use_certificate_layout = 2131368702;
        public static int use_certificate_lottie_image_view = 2131368703;
        public static int use_certificate_terms_view = 2131368704;
        public static int use_condition_container = 2131368705;
        public static int use_condition_container_underline = 2131368706;
        public static int use_contact_text_view = 2131368707;
        public static int use_detail_container = 2131368708;
        public static int use_detail_text_view = 2131368709;
        public static int use_fido_button = 2131368710;
        public static int use_guide_container = 2131368711;
        public static int use_guide_indent_view = 2131368712;
        public static int use_guide_list_container = 2131368713;
        public static int use_guide_message_text_view = 2131368714;
        public static int use_guide_text_view = 2131368715;
        public static int use_history_button = 2131368716;
        public static int use_history_view = 2131368717;
        public static int use_limit_guide_message_text_view = 2131368718;
        public static int use_limit_rate_card_state_graph_label_view = 2131368719;
        public static int use_limit_rate_divider = 2131368720;
        public static int use_link_bottom_background_view = 2131368721;
        public static int use_link_bottom_wrap = 2131368722;
        public static int use_link_guide_text_view = 2131368723;
        public static int use_link_point_description_text_view = 2131368724;
        public static int use_link_point_text_view = 2131368725;
        public static int use_link_point_wrap = 2131368726;
        public static int use_link_right_arrow_view = 2131368727;
        public static int use_link_wrap = 2131368728;
        public static int use_meal_ticket_button = 2131368729;
        public static int use_meal_ticket_count_text_view = 2131368730;
        public static int use_method_text_view = 2131368731;
        public static int use_only_local_view = 2131368732;
        public static int use_pattern_line_checkbox_layout = 2131368733;
        public static int use_pattern_line_checkbox_view = 2131368734;
        public static int use_place_container = 2131368735;
        public static int use_place_text_view = 2131368736;
        public static int use_point_card_point_link_image_view = 2131368737;
        public static int use_point_card_point_link_text_view = 2131368738;
        public static int use_point_card_point_link_wrap = 2131368739;
        public static int use_price_text_view = 2131368740;
        public static int use_shake_mode = 2131368741;
        public static int use_ticket_button = 2131368742;
        public static int use_tmoney_check_box_view = 2131368743;
        public static int use_tmoney_layout = 2131368744;
        public static int use_tmoney_title_view = 2131368745;
        public static int used_amount_text_view = 2131368746;
        public static int used_complete_text_view = 2131368747;
        public static int used_date_text_view = 2131368748;
        public static int used_fee_refund_text_view = 2131368749;
        public static int used_place_text_view = 2131368750;
        public static int used_state_view = 2131368751;
        public static int used_time_text_view = 2131368752;
        public static int used_view_container = 2131368753;
        public static int user = 2131368754;
        public static int user_information_business_card_view = 2131368755;
        public static int user_information_container = 2131368756;
        public static int user_name_text_view = 2131368757;
        public static int user_name_view = 2131368758;
        public static int user_report_chart_section = 2131368759;
        public static int user_report_view = 2131368760;
        public static int using_count_container = 2131368761;
        public static int using_count_text_view = 2131368762;
        public static int using_date_container = 2131368763;
        public static int using_date_text_view = 2131368764;
        public static int using_docs = 2131368765;
        public static int valid_date_content_view = 2131368766;
        public static int valid_date_title_view = 2131368767;
        public static int valid_ticket_counter_badge_view = 2131368768;
        public static int valid_time_view = 2131368769;
        public static int validate_range_text_view = 2131368770;
        /**
         * value, valueTxt, value_txt, value_text_view and value_textview each hold their own
         * number (2131368771 to 2131368778). Swapping one for another compiles without error.
         */
        public static int value = 2131368771;
        public static int valueTxt = 2131368772;
        /**
         * value_0_textview and value_1_textview are consecutive (2131368773 and 2131368774). That
         * is true only for this pair, so an index-based lookup must not be extended past it by
         * arithmetic.
         */
        public static int value_0_textview = 2131368773;
        public static int value_1_textview = 2131368774;
        public static int value_list_container = 2131368775;
        public static int value_text_view = 2131368776;
        public static int value_textview = 2131368777;
        public static int value_txt = 2131368778;
        public static int vehicle_edit_text = 2131368779;
        public static int vehicle_error_text_view = 2131368780;
        public static int vehicle_had = 2131368781;
        public static int vehicle_had_margin = 2131368782;
        public static int vehicle_has_title = 2131368783;
        public static int vehicle_none = 2131368784;
        public static int vehicle_number_container = 2131368785;
        public static int vehicle_number_title = 2131368786;
        public static int vehicle_number_underline = 2131368787;
        public static int verification_button = 2131368788;
        public static int verifyToken = 2131368789;
        public static int verifyTokenBtn = 2131368790;
        public static int versionTextView = 2131368791;
        public static int vert_divider0 = 2131368792;
        public static int vert_line = 2131368793;
        public static int vertical = 2131368794;
        public static int vertical_action_button_bar = 2131368795;
        public static int view = 2131368797;
        /**
         * view0 to view6 happen to be consecutive, 2131368798 through 2131368804. The step just
         * before them, from vertical_action_button_bar (2131368795) to view (2131368797), is two,
         * so a numbered run cannot be assumed to start one after the previous field.
         */
        public static int view0 = 2131368798;
        public static int view1 = 2131368799;
        public static int view2 = 2131368800;
        public static int view3 = 2131368801;
        public static int view4 = 2131368802;
        public static int view5 = 2131368803;
        public static int view6 = 2131368804;
        public static int viewDataImg = 2131368805;
        public static int viewHolderNameTxt = 2131368806;
        /**
         * viewPager, view_pager and viewpager are three separate identifiers (2131368807,
         * 2131368824, 2131368833). viewpager2 and viewpager_campus_cardnews are two more.
         */
        public static int viewPager = 2131368807;
        public static int view_add_card = 2131368808;
        public static int view_background = 2131368809;
        public static int view_barcode_store = 2131368810;
        public static int view_bg = 2131368811;
        public static int view_button = 2131368812;
        public static int view_category_shadow = 2131368813;
        public static int view_color = 2131368814;
        public static int view_coupon_new = 2131368815;
        /**
         * view_data_img (2131368816) differs from viewDataImg (2131368805). view_holder_name also
         * differs from viewHolderNameTxt.
         */
        public static int view_data_img = 2131368816;
        public static int view_divider = 2131368817;
        public static int view_handle = 2131368818;
        public static int view_holder_name = 2131368819;
        public static int view_holder_name_wrap = 2131368820;
        public static int view_holder_underline = 2131368821;
        public static int view_image = 2131368822;
        /**
         * view_image is 2131368822 and view_pager is 2131368824, and view_punch_hole_for_detail
         * then jumps to 2131368825. view_type_color jumps to 2131368830, so gaps can be several
         * values wide.
         */
        public static int view_pager = 2131368824;
        public static int view_punch_hole_for_detail = 2131368825;
        public static int view_type_color = 2131368830;
        public static int view_type_image = 2131368831;
        public static int view_wrap = 2131368832;
        public static int viewpager = 2131368833;
        public static int viewpager2 = 2131368834;
        public static int viewpager_campus_cardnews = 2131368835;
        public static int viral_info_view = 2131368836;
        public static int viral_item_container = 2131368837;
        public static int viral_text_view = 2131368838;
        public static int viral_title_text_view = 2131368839;
        public static int viral_title_view = 2131368840;
        public static int virus_check_service = 2131368841;
        public static int visaIcon = 2131368842;
        public static int visa_card_number_title_view = 2131368843;
        public static int visa_card_number_view = 2131368844;
        public static int visa_guide_bottom_arrow_view = 2131368845;
        public static int visa_guide_button = 2131368846;
        public static int visa_guide_content_close_button = 2131368847;
        public static int visa_guide_content_layout = 2131368848;
        /**
         * visa_image_view (2131368849) and visa_imageview (2131368850) differ only by an
         * underscore but are separate identifiers.
         */
        public static int visa_image_view = 2131368849;
        public static int visa_imageview = 2131368850;
        public static int visa_payment_layout = 2131368851;
        /**
         * visualImg and visual_img are separate (2131368854 and 2131368855). The step from
         * visa_payment_layout at 2131368851 to visualImg is three.
         */
        public static int visualImg = 2131368854;
        public static int visual_img = 2131368855;
        public static int vp_card_selector = 2131368856;
        public static int waitPointFieldWrap = 2131368857;
        public static int waitPointInfoView = 2131368858;
        public static int waitPointQuestionView = 2131368859;
        public static int waitPointText = 2131368860;
        public static int wait_progress = 2131368861;
        public static int waitingSplit = 2131368862;
        public static int waiting_container = 2131368863;
        public static int waiting_due = 2131368864;
        public static int waiting_expect_date_info_view = 2131368865;
        public static int waiting_expect_info = 2131368866;
        public static int waiting_guide_list_view = 2131368867;
        public static int waiting_icon = 2131368868;
        public static int waiting_imageview = 2131368869;
        public static int waiting_point_text_view = 2131368870;
        public static int waiting_textview = 2131368871;
        public static int wallet_button = 2131368872;
        public static int warning_message_view = 2131368873;
        public static int warning_usable_time_text_view = 2131368874;
        /**
         * webView, web_view and webview are three different identifiers (2131368875, 2131368877,
         * 2131368880). webViewWrapper and web_view_holder are separate from all three.
         */
        public static int webView = 2131368875;
        public static int webViewWrapper = 2131368876;
        public static int web_view = 2131368877;
        public static int web_view_holder = 2131368878;
        public static int web_view_navigator = 2131368879;
        public static int webview = 2131368880;
        public static int webview_test = 2131368881;
        public static int weekBtn = 2131368882;
        public static int weekSelectImg = 2131368883;
        public static int weekWrap = 2131368884;
        public static int welfare_detail_wrap = 2131368885;
        public static int welfare_history_view = 2131368886;
        public static int welfare_image_view_wrap = 2131368887;
        public static int welfare_main_title_view = 2131368888;
        public static int welfare_point_container = 2131368889;
        public static int welfare_point_view = 2131368890;
        public static int welfare_sub_title_view = 2131368891;
        public static int whenCancellationGuidance = 2131368892;
        public static int whiteBtnWrap = 2131368893;
        public static int whiteConfirmBtn = 2131368894;
        public static int whiteSubmitBtn = 2131368895;
        public static int white_background = 2131368896;
        public static int white_button = 2131368897;
        public static int white_point_card_image_view = 2131368898;
        public static int white_submit_btton = 2131368899;
        public static int widgetLinkTxt = 2131368901;
        public static int widgetRootWrap = 2131368902;
        public static int widgetSmEditText = 2131368903;
        public static int widgetSmInputLayout = 2131368904;
        public static int widgetSmUnderLine = 2131368905;
        public static int widgetSubmitBtn = 2131368906;
        public static int widgetSubmitBtnWrap = 2131368907;
        public static int widgetSubmitCancelBtn = 2131368908;
        public static int widgetSubmitConfirmBtn = 2131368909;
        public static int widget_name_sample = 2131368910;
        public static int withdrawBtn = 2131368913;
        public static int withdrawFee = 2131368914;
        public static int withdrawFeeP = 2131368915;
        public static int withdrawFeePrefix = 2131368916;
        public static int withdrawFeeTxt = 2131368917;
        public static int withdrawPoint = 2131368918;
        public static int withdrawPointP = 2131368919;
        public static int withdrawResult = 2131368920;
        public static int withdraw_view = 2131368921;
        /**
         * won, wonPost, wonTxt and won_unit_text_view keep the sorted order: shorter prefix first,
         * then 'P' and 'T' before '_'.
         */
        public static int won = 2131368923;
        public static int wonPost = 2131368924;
        public static int wonTxt = 2131368925;
        public static int won_unit_text_view = 2131368926;
        public static int wrap_back_btn = 2131368928;
        public static int wrap_layout = 2131368930;
        public static int wrap_middle_view = 2131368931;
        public static int wrap_retry = 2131368932;
        public static int wrap_trade_history_view = 2131368934;
        public static int wrapper = 2131368936;
        public static int wrapper_campus_auth_caution = 2131368937;
        public static int wrapper_campus_bottom_button = 2131368938;
        public static int write_new_inquiry_button = 2131368939;
        public static int xImg = 2131368940;
        public static int zigzagged_edge = 2131368942;
        public static int zipCode = 2131368943;
    }

    /**
     * Only two entries, anim_speed at 2131427330 and anim_speed_barcode_zoom at 2131427331. They
     * follow the same non-final and sorted-order rules as the id class, and their range lies apart
     * from both other classes.
     */
    public static final class integer {
        public static int anim_speed = 2131427330;
        public static int anim_speed_barcode_zoom = 2131427331;
    }

    /**
     * Values run from 2131558428 to 2131558601 in ascending, case-sensitive name order. The same
     * non-final rule applies, so these cannot be case labels either.
     */
    public static final class layout {
        public static int account_number_confirm_button_layout = 2131558428;
        public static int account_regist_available_corp_view_item = 2131558429;
        public static int activity_account_certi_guide = 2131558430;
        public static int activity_account_certi_start = 2131558431;
        public static int activity_account_edit_footer_item = 2131558432;
        public static int activity_account_edit_header_item = 2131558433;
        /**
         * activity_account_edit_header_item is 2131558433 and this entry is 2131558435. The layout
         * numbers have gaps just like the id numbers.
         */
        public static int activity_affiliate_bridge = 2131558435;
        public static int activity_affiliate_detail = 2131558436;
        public static int activity_agreement = 2131558437;
        public static int activity_alliance_account_trade_history = 2131558438;
        public static int activity_alliance_card_password = 2131558439;
        public static int activity_alliance_card_trade_detail = 2131558440;
        public static int activity_alliance_card_trade_history = 2131558441;
        public static int activity_alliance_hanabank_trade_history = 2131558442;
        public static int activity_alliance_product = 2131558443;
        public static int activity_alliance_product_id_card_ready = 2131558444;
        public static int activity_alliance_registration = 2131558445;
        public static int activity_app_update = 2131558446;
        public static int activity_appguard_end_test = 2131558447;
        public static int activity_ars_guide = 2131558448;
        public static int activity_atm_certi_code_input = 2131558449;
        public static int activity_atm_history_list = 2131558450;
        public static int activity_atm_history_list_item = 2131558451;
        public static int activity_atm_history_list_item_footer = 2131558452;
        public static int activity_atm_nfc_touch = 2131558453;
        public static int activity_atm_nfc_touch_complete = 2131558454;
        public static int activity_atm_withdraw_main_list_item = 2131558455;
        public static int activity_atm_withdraw_main_list_item_footer = 2131558456;
        public static int activity_atm_withdraw_main_list_item_header = 2131558457;
        public static int activity_atm_withdraw_start = 2131558458;
        public static int activity_atm_withdraw_start_viewpager_item = 2131558459;
        public static int activity_auto_charge_account_register_info = 2131558460;
        public static int activity_auto_charge_complete = 2131558461;
        public static int activity_auto_charge_delete_complete = 2131558462;
        public static int activity_auto_payment_management = 2131558463;
        public static int activity_biz_plus_regist_password_page = 2131558464;
        public static int activity_bottom_sheet_test = 2131558465;
        public static int activity_camera_notice = 2131558466;
        public static int activity_camera_preview = 2131558467;
        public static int activity_camera_preview_port = 2131558468;
        public static int activity_camera_preview_result = 2131558469;
        public static int activity_campus_auth = 2131558470;
        public static int activity_campus_auth_result = 2131558471;
        public static int activity_campus_auth_search = 2131558472;
        public static int activity_campus_cardnews = 2131558473;
        public static int activity_campus_coupon_list = 2131558474;
        public static int activity_campus_main = 2131558475;
        public static int activity_cancel_charge_point_target_select = 2131558476;
        public static int activity_card_detail = 2131558477;
        public static int activity_card_detail_viewpager_item = 2131558478;
        public static int activity_card_request = 2131558479;
        public static int activity_cash_npin = 2131558480;
        public static int activity_certification_result = 2131558481;
        public static int activity_certification_use_history = 2131558482;
        public static int activity_charge_confirm = 2131558483;
        public static int activity_common_event_popup_page = 2131558484;
        public static int activity_common_terms = 2131558485;
        public static int activity_configure_target_exchange_rate = 2131558486;
        public static int activity_confirm_point_cancel = 2131558487;
        public static int activity_credit_info_detail = 2131558488;
        public static int activity_credit_info_home = 2131558489;
        public static int activity_credit_info_inquiry_history = 2131558490;
        public static int activity_credit_info_launcher = 2131558491;
        public static int activity_credit_info_overdue_state = 2131558492;
        public static int activity_credit_info_settings_home = 2131558493;
        public static int activity_credit_info_state = 2131558494;
        public static int activity_credit_info_use_tip = 2131558495;
        public static int activity_credit_manager = 2131558496;
        public static int activity_culture_land_input_pass = 2131558497;
        public static int activity_custom_loan_product_detail = 2131558498;
        public static int activity_custom_loan_user_input = 2131558499;
        public static int activity_direct_deposit = 2131558500;
        public static int activity_direct_deposit_complete = 2131558501;
        public static int activity_direct_deposit_confirm = 2131558502;
        public static int activity_edit_past_gift = 2131558503;
        /**
         * activity_edit_past_gift is 2131558503 and this entry is 2131558505, another step of two.
         */
        public static int activity_exchange_rate_edit = 2131558505;
        public static int activity_exchange_rate_main = 2131558506;
        public static int activity_favorite_account = 2131558507;
        public static int activity_favorite_add_account = 2131558508;
        public static int activity_feature_banner_view_system = 2131558509;
        public static int activity_finance_reward_detail = 2131558510;
        public static int activity_finhub_common_terms = 2131558511;
        public static int activity_firebase_crashlytics_test = 2131558512;
        public static int activity_fit_loan_company_name_search = 2131558513;
        public static int activity_fit_loan_direct_company_input = 2131558514;
        public static int activity_fit_loan_main = 2131558515;
        public static int activity_fit_loan_phone_cert = 2131558516;
        public static int activity_fit_loan_terms = 2131558517;
        public static int activity_gift_box_item_postpaid = 2131558518;
        public static int activity_gift_card_payco_login = 2131558519;
        public static int activity_gift_message = 2131558520;
        public static int activity_gift_shop_amount_using_history = 2131558521;
        public static int activity_gift_shop_brand = 2131558522;
        public static int activity_gift_shop_cancel_purchase = 2131558523;
        public static int activity_gift_shop_category = 2131558524;
        public static int activity_gift_shop_edit_past_gift_list = 2131558525;
        public static int activity_gift_shop_hold_gift_detail = 2131558526;
        public static int activity_gift_shop_main = 2131558527;
        public static int activity_gift_shop_my = 2131558528;
        public static int activity_gift_shop_my_renewal = 2131558529;
        public static int activity_gift_shop_nfc_payment = 2131558530;
        public static int activity_gift_shop_order_gift_detail = 2131558531;
        public static int activity_gift_shop_order_purchase_detail = 2131558532;
        public static int activity_gift_shop_past_gift_detail = 2131558533;
        public static int activity_gift_shop_product_detail = 2131558534;
        public static int activity_gift_shop_refund_check = 2131558535;
        public static int activity_gift_shop_refund_info = 2131558536;
        public static int activity_gift_shop_request_refund = 2131558537;
        public static int activity_gift_shop_search = 2131558538;
        /**
         * activity_giftshop_brand_home sorts after every activity_gift_shop entry because '_'
         * comes before 's'. The two spellings are separate names, so a search by one prefix does
         * not find the other.
         */
        public static int activity_giftshop_brand_home = 2131558539;
        public static int activity_gps_utils_test = 2131558540;
        public static int activity_hanwha_loan_complete = 2131558541;
        public static int activity_hanwha_loan_confirm = 2131558542;
        public static int activity_increase_credit_home = 2131558543;
        public static int activity_input_receiver = 2131558544;
        public static int activity_input_receiver_item_input = 2131558545;
        public static int activity_invoice_available_list_item = 2131558546;
        public static int activity_invoice_available_list_item_footer = 2131558547;
        public static int activity_invoice_available_list_item_view = 2131558548;
        /**
         * activity_invoice_avaliable_institution follows the activity_invoice_available entries
         * because "avai" sorts before "aval". Renaming either one would move it within the sorted
         * order.
         */
        public static int activity_invoice_avaliable_institution = 2131558549;
        public static int activity_invoice_birthday_input = 2131558550;
        public static int activity_invoice_customer_number_input = 2131558551;
        public static int activity_invoice_kt_phone_bill_main = 2131558552;
        public static int activity_invoice_main_detail_record = 2131558553;
        public static int activity_invoice_main_detail_simple = 2131558554;
        public static int activity_invoice_regist_input_person_info = 2131558555;
        public static int activity_invoice_terms_agree = 2131558556;
        public static int activity_issuance_card = 2131558557;
        public static int activity_issuance_card_agreement = 2131558558;
        public static int activity_issuance_card_detail = 2131558559;
        public static int activity_kotlin_test_main = 2131558560;
        public static int activity_kotlin_test_main_item_layout = 2131558561;
        public static int activity_life_cycle_test = 2131558562;
        public static int activity_lockscreen_over = 2131558563;
        public static int activity_logncrash_test = 2131558564;
        public static int activity_lottie_test = 2131558565;
        public static int activity_main_payco_home_edit_order_shortcut_menu = 2131558566;
        public static int activity_meal_gift_card_detail = 2131558567;
        public static int activity_meal_ticket_amount_input = 2131558568;
        public static int activity_meal_ticket_bundle_complate = 2131558569;
        public static int activity_meal_ticket_delivery = 2131558570;
        public static int activity_meal_ticket_delivery_history = 2131558571;
        public static int activity_meal_ticket_delivery_point_history_item = 2131558572;
        /**
         * activity_meal_ticket_delivery_v2 (2131558573) is a separate layout from
         * activity_meal_ticket_delivery (2131558570). The same holds for each other _v2 entry and
         * its unsuffixed name.
         */
        public static int activity_meal_ticket_delivery_v2 = 2131558573;
        public static int activity_meal_ticket_detail = 2131558574;
        public static int activity_meal_ticket_home = 2131558575;
        public static int activity_meal_ticket_inquiry = 2131558576;
        public static int activity_meal_ticket_invalid_detail_activity = 2131558577;
        public static int activity_meal_ticket_merchant_detail = 2131558578;
        public static int activity_meal_ticket_merge_confirm = 2131558579;
        public static int activity_meal_ticket_merge_confirm_v2 = 2131558580;
        public static int activity_meal_ticket_merged_detail = 2131558581;
        public static int activity_meal_ticket_merged_detail_v2 = 2131558582;
        public static int activity_meal_ticket_merged_fail = 2131558583;
        public static int activity_meal_ticket_point_delivery_complete = 2131558584;
        public static int activity_meal_ticket_point_gift_main = 2131558585;
        public static int activity_meal_ticket_qr = 2131558586;
        /**
         * activity_mealticket_bundle comes after all activity_meal_ticket entries because '_'
         * sorts before 't'. It is distinct from activity_meal_ticket_bundle_complate.
         */
        public static int activity_mealticket_bundle = 2131558587;
        public static int activity_membership_barcode_popup = 2131558588;
        public static int activity_membership_coupon_list = 2131558589;
        public static int activity_membership_event_list = 2131558590;
        public static int activity_membership_main = 2131558591;
        public static int activity_membership_main_alarm = 2131558592;
        public static int activity_membership_shortcut_configuration = 2131558593;
        /**
         * activity_multi_select_contact, its _activity form, its _activity_list_item form and its
         * _search_view form are four consecutive but separate layouts, 2131558594 to 2131558597.
         */
        public static int activity_multi_select_contact = 2131558594;
        public static int activity_multi_select_contact_activity = 2131558595;
        public static int activity_multi_select_contact_activity_list_item = 2131558596;
        public static int activity_multi_select_contact_search_view = 2131558597;
        public static int activity_multiple_keypad_test = 2131558598;
        public static int activity_my_gift_popup = 2131558599;
        public static int activity_my_info = 2131558600;
        public static int activity_my_target_exchange_rate = 2131558601;
    }
}
