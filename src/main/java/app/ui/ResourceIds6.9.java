package app.ui;

/**
 * Holds the nested id class that declares view identifiers as static integer constants.
 */
public final class ResourceIds6 {

    /**
     * Every field is static but not final, so none is a compile-time constant. They cannot be used
     * as switch case labels, which require constant expressions; compare with if/else instead.
     * Each read goes to the field at run time, so any assignment to one of them is seen by every
     * later reader.
     */
    public static final class id {
        /**
         * Values rise strictly in declaration order, from 2131363186 here to 2131363729 in the
         * last field. That span holds 544 values and 474 fields, so 70 values have no name in this
         * class, for example 2131363196 between choiceCheck and ci_image_view. A reverse lookup
         * from a value must handle one that matches no field. Because the values rise strictly, no
         * two fields share a value.
         */
        public static int chip_scroll_view = 2131363186;
        /**
         * chk_passcode0 through chk_passcode5 are consecutive (2131363187 to 2131363192) only
         * because their names sort together; chk_passcode_wrap follows at 2131363193 because '_'
         * sorts after the digits.
         */
        public static int chk_passcode0 = 2131363187;
        public static int chk_passcode1 = 2131363188;
        public static int chk_passcode2 = 2131363189;
        public static int chk_passcode3 = 2131363190;
        public static int chk_passcode4 = 2131363191;
        public static int chk_passcode5 = 2131363192;
        public static int chk_passcode_wrap = 2131363193;
        public static int chk_select = 2131363194;
        public static int choiceCheck = 2131363195;
        public static int ci_image_view = 2131363197;
        public static int circle1 = 2131363198;
        public static int circle2 = 2131363199;
        public static int circle3 = 2131363200;
        /**
         * Case and separator both matter in these names. circleBullet (2131363201) and
         * circle_bullet (2131363203) are different fields with different values, and an uppercase
         * letter sorts before '_', which places circleBullet first.
         */
        public static int circleBullet = 2131363201;
        public static int circle_bullet = 2131363203;
        public static int circle_color = 2131363205;
        public static int clear_button = 2131363207;
        public static int click_holder = 2131363209;
        public static int click_reward_benefit_point_view = 2131363210;
        public static int click_reward_benefit_view = 2131363211;
        public static int click_reward_description_text_view = 2131363212;
        public static int click_reward_text_view = 2131363213;
        public static int clickable_container = 2131363214;
        public static int clickable_holder = 2131363215;
        public static int client_name_view = 2131363216;
        public static int clipboardItem = 2131363219;
        public static int clipboard_view_container = 2131363220;
        /**
         * Four similar names, four distinct values: closeBtn 2131363222, closeButton 2131363223,
         * close_btn 2131363225, close_button 2131363226. They are not aliases, so swapping one for
         * another refers to a different view.
         */
        public static int closeBtn = 2131363222;
        public static int closeButton = 2131363223;
        public static int close_bottom_speech_bubble = 2131363224;
        public static int close_btn = 2131363225;
        public static int close_button = 2131363226;
        public static int close_button_imageView = 2131363227;
        public static int close_button_view = 2131363228;
        public static int close_button_wrap = 2131363229;
        public static int close_icon_image_view = 2131363230;
        public static int close_top_speech_bubble = 2131363231;
        public static int cmsLinkTxt1 = 2131363232;
        public static int cmsLinkTxt2 = 2131363233;
        public static int cmsLinkVertical = 2131363234;
        public static int cmsLinkView = 2131363235;
        public static int cmsLinkWrap = 2131363236;
        public static int collapsing_toolbar_layout = 2131363240;
        public static int collect_meal_ticket_button = 2131363241;
        public static int collect_my_meal_ticket_button = 2131363242;
        public static int collection_title_view = 2131363243;
        public static int colorText = 2131363244;
        public static int colorView = 2131363245;
        /**
         * Values jump from 2131363245 to 2131363268 here, so 22 values between colorView and this
         * field have no name in this class.
         */
        public static int com_pridalio_android_fidouaf_fingerprint_dialog_content_wrap = 2131363268;
        public static int com_pridalio_android_fidouaf_fingerprint_dialog_tc_wrap = 2131363270;
        public static int comment_count_text_view = 2131363272;
        public static int comment_text_view = 2131363273;
        public static int comment_view = 2131363274;
        public static int common_footer = 2131363275;
        public static int communicationBilling = 2131363276;
        public static int company = 2131363277;
        public static int company_bi_image_view = 2131363278;
        public static int company_info_container = 2131363279;
        public static int company_name = 2131363280;
        public static int company_name_text_view = 2131363281;
        public static int completeAccountTxt = 2131363283;
        public static int completeBankBi = 2131363284;
        public static int completeBankTxt = 2131363285;
        public static int completeDescWrap = 2131363286;
        public static int completeImg = 2131363287;
        public static int completeMsgSend1Btn = 2131363288;
        public static int completeNextBtn = 2131363289;
        public static int completeReportTitle = 2131363290;
        public static int completeTxtDesc = 2131363291;
        public static int completeViewHolderTxt = 2131363292;
        public static int complete_button = 2131363293;
        public static int complete_check = 2131363294;
        public static int complete_footer_text_view = 2131363295;
        public static int complete_image_view = 2131363296;
        public static int complete_textview = 2131363297;
        public static int complete_title = 2131363298;
        public static int compose_view = 2131363299;
        public static int condition_view = 2131363302;
        public static int confirm = 2131363303;
        public static int confirmBtn = 2131363304;
        public static int confirmBtnWrap = 2131363305;
        public static int confirmButton = 2131363306;
        public static int confirmCntTxt = 2131363307;
        public static int confirmDesc = 2131363308;
        public static int confirmImg = 2131363309;
        public static int confirmOneBtn = 2131363310;
        public static int confirmTitle = 2131363311;
        public static int confirmTitleTxt = 2131363312;
        public static int confirmTwoBtn = 2131363313;
        public static int confirmTxt = 2131363314;
        public static int confirm_action_button_view = 2131363315;
        public static int confirm_button = 2131363316;
        public static int confirm_button_view = 2131363317;
        public static int confirm_lottie_image_view = 2131363318;
        public static int confirm_number_guide_arrow_view = 2131363319;
        public static int confirm_number_guide_message_wrap = 2131363320;
        public static int confirm_number_guide_title_wrap = 2131363321;
        public static int confirm_receipt = 2131363322;
        public static int confirm_red_button_view = 2131363323;
        public static int confirm_rejected_list = 2131363324;
        /**
         * This name is used as spelled. It sorts after confirm_rejected_list because "confr"
         * follows "confi".
         */
        public static int confrimView = 2131363325;
        public static int connectedService = 2131363326;
        public static int connection_button = 2131363327;
        public static int console_text_view = 2131363328;
        public static int contact = 2131363330;
        public static int contactHorizontalListView = 2131363331;
        public static int contactIndexTxt = 2131363332;
        public static int contactIndexWrap = 2131363333;
        public static int contact_button = 2131363334;
        public static int contact_container = 2131363335;
        public static int contact_input_container = 2131363336;
        public static int contact_list_container = 2131363337;
        public static int contact_name_text_view = 2131363338;
        public static int contact_tel_no_text_view = 2131363339;
        /**
         * contact_text_view (2131363340) and contact_textview (2131363341) differ only by an
         * underscore and are separate identifiers.
         */
        public static int contact_text_view = 2131363340;
        public static int contact_textview = 2131363341;
        public static int contact_title = 2131363342;
        public static int contact_wrap = 2131363343;
        public static int container = 2131363344;
        public static int container_cardnews_index = 2131363345;
        public static int container_for_e_commerce = 2131363346;
        public static int contentImgView = 2131363348;
        public static int contentListView = 2131363349;
        public static int contentRootWrap = 2131363351;
        public static int contentTopLine = 2131363352;
        /**
         * contentWrap (2131363353) and content_wrap (2131363369) are distinct, and the same holds
         * for contentWrapper and content_wrapper.
         */
        public static int contentWrap = 2131363353;
        public static int contentWrapper = 2131363354;
        public static int content_container = 2131363355;
        public static int content_container2 = 2131363356;
        public static int content_frame = 2131363357;
        public static int content_guide_view = 2131363358;
        public static int content_holder = 2131363359;
        public static int content_image_view = 2131363360;
        public static int content_layout = 2131363361;
        public static int content_nested_scroll_view = 2131363362;
        public static int content_scroll_view = 2131363363;
        public static int content_text_container = 2131363364;
        public static int content_text_view = 2131363365;
        public static int content_textview = 2131363366;
        public static int content_title_text_view = 2131363367;
        public static int content_view = 2131363368;
        public static int content_wrap = 2131363369;
        public static int content_wrapper = 2131363370;
        public static int contents_container = 2131363371;
        public static int contents_wrap = 2131363372;
        public static int control = 2131363374;
        public static int convenienceFeatureTitle = 2131363375;
        public static int cony_party = 2131363376;
        public static int cony_selly = 2131363377;
        public static int coordinator_layout = 2131363379;
        public static int copyImageView = 2131363380;
        public static int copy_pin_code_button = 2131363381;
        public static int copy_textview = 2131363382;
        public static int copyright_text_view = 2131363383;
        public static int corp_image_view = 2131363384;
        public static int corp_name_text_view = 2131363385;
        public static int corporation_name = 2131363386;
        public static int count = 2131363388;
        public static int count_container = 2131363389;
        public static int count_price_container = 2131363390;
        public static int count_price_divider = 2131363391;
        public static int count_price_textview = 2131363392;
        public static int count_text_view = 2131363393;
        public static int count_textview = 2131363394;
        public static int count_wrap = 2131363395;
        public static int counting_view = 2131363397;
        public static int couponDataField = 2131363398;
        public static int couponInfoField = 2131363399;
        public static int couponName = 2131363400;
        public static int coupon_button = 2131363401;
        public static int coupon_count_text_view = 2131363402;
        public static int coupon_default_view = 2131363403;
        public static int coupon_description_view = 2131363404;
        public static int coupon_down_button = 2131363405;
        public static int coupon_empty_layout = 2131363406;
        public static int coupon_error_layout = 2131363407;
        public static int coupon_error_message = 2131363408;
        public static int coupon_error_title = 2131363409;
        public static int coupon_error_wrap = 2131363410;
        public static int coupon_image_layout = 2131363411;
        public static int coupon_image_view = 2131363412;
        public static int coupon_item_view = 2131363413;
        public static int coupon_layout = 2131363414;
        public static int coupon_left_wrap = 2131363415;
        public static int coupon_right_wrap = 2131363416;
        public static int coupon_search_alliance_product_search_result_message_text_view = 2131363417;
        public static int coupon_selector_view = 2131363418;
        public static int coupon_share_badge_view = 2131363419;
        public static int coupon_text = 2131363420;
        public static int coupon_text_container = 2131363421;
        public static int coupon_title_view = 2131363422;
        public static int coupon_use_count_text_view = 2131363423;
        public static int coupon_wrap = 2131363424;
        public static int couponsharepoint_bottom_sheet_point_textview = 2131363425;
        public static int couponsharepoint_bottom_sheet_title = 2131363426;
        public static int couponsharepoint_input_info_address_bottom_line = 2131363427;
        public static int couponsharepoint_input_info_address_editor = 2131363428;
        public static int couponsharepoint_input_info_address_label = 2131363429;
        public static int couponsharepoint_input_info_appbar = 2131363430;
        public static int couponsharepoint_input_info_bottom_button = 2131363431;
        public static int couponsharepoint_input_info_keypad = 2131363432;
        public static int couponsharepoint_input_info_name = 2131363433;
        public static int couponsharepoint_input_info_name_divider = 2131363434;
        public static int couponsharepoint_input_info_name_label = 2131363435;
        public static int couponsharepoint_input_info_resident_number_birthday_divider = 2131363436;
        public static int couponsharepoint_input_info_resident_number_birthday_textview = 2131363437;
        public static int couponsharepoint_input_info_resident_number_divider = 2131363438;
        public static int couponsharepoint_input_info_resident_number_label = 2131363439;
        public static int couponsharepoint_input_info_resident_number_marked = 2131363440;
        public static int couponsharepoint_input_info_resident_number_marked_divider = 2131363441;
        public static int couponsharepoint_input_info_termsagreementview = 2131363442;
        /**
         * The ordinal suffixes sort alphabetically, so values do not follow position: first is
         * 2131363444, second is 2131363446, third is 2131363449, and fifth (2131363443) comes
         * before all of them. Index these fields through an explicit list in the wanted order
         * rather than by offset from one of them.
         */
        public static int couponsharepoint_rpn_fifth = 2131363443;
        public static int couponsharepoint_rpn_first = 2131363444;
        public static int couponsharepoint_rpn_forth = 2131363445;
        public static int couponsharepoint_rpn_second = 2131363446;
        public static int couponsharepoint_rpn_seventh = 2131363447;
        public static int couponsharepoint_rpn_sixth = 2131363448;
        public static int couponsharepoint_rpn_third = 2131363449;
        public static int couponsharepoint_term_appbar = 2131363450;
        public static int couponsharepoint_term_caution_container = 2131363451;
        public static int couponsharepoint_term_caution_textview = 2131363452;
        public static int couponsharepoint_term_detail_item_message = 2131363453;
        public static int couponsharepoint_term_detail_item_title = 2131363454;
        public static int couponsharepoint_term_detail_items_container = 2131363455;
        public static int cover1 = 2131363456;
        public static int cover2 = 2131363457;
        public static int cover3 = 2131363458;
        public static int cover4 = 2131363459;
        public static int coverView1 = 2131363460;
        public static int coverView2 = 2131363461;
        public static int coverView3 = 2131363462;
        public static int coverView4 = 2131363463;
        public static int cover_view = 2131363464;
        public static int credit_grade_guide_view = 2131363465;
        public static int credit_grade_history_title_view = 2131363466;
        public static int credit_grade_history_view = 2131363467;
        public static int credit_grade_time_line_view = 2131363468;
        public static int credit_history_container = 2131363469;
        /**
         * These five happen to be consecutive, 2131363470 through 2131363474, but nothing in this
         * class keeps neighbouring names adjacent in value. Do not rely on divider_0 + n to reach
         * divider_n.
         */
        public static int credit_info_divider_0 = 2131363470;
        public static int credit_info_divider_1 = 2131363471;
        public static int credit_info_divider_2 = 2131363472;
        public static int credit_info_divider_3 = 2131363473;
        public static int credit_info_divider_4 = 2131363474;
        public static int credit_info_finance_term_view = 2131363475;
        public static int credit_info_guide_button = 2131363476;
        public static int credit_info_sharing_container = 2131363477;
        public static int credit_info_state_container = 2131363478;
        public static int credit_info_state_summary_header_view = 2131363479;
        public static int credit_info_summary_view = 2131363480;
        public static int credit_info_tip_container = 2131363481;
        public static int credit_info_tip_view = 2131363482;
        public static int credit_info_tooltip_close_button = 2131363483;
        public static int credit_info_tooltip_container = 2131363484;
        public static int credit_info_tooltip_content_text_view = 2131363485;
        public static int credit_info_tooltip_title_text_view = 2131363486;
        public static int credit_info_top_banner_view = 2131363487;
        public static int credit_info_view = 2131363488;
        public static int credit_score_text_view = 2131363489;
        public static int cumulative_high_rank_text_view = 2131363490;
        public static int cumulative_point_text_view = 2131363491;
        public static int current_address_check_view = 2131363492;
        public static int current_address_info_layout = 2131363493;
        public static int current_address_modify_button = 2131363494;
        public static int current_address_title_view = 2131363495;
        public static int current_address_view = 2131363496;
        public static int current_count_text_view = 2131363497;
        public static int current_page_count_text_view = 2131363498;
        public static int current_status_text_view = 2131363499;
        public static int customEditText = 2131363501;
        public static int customText = 2131363503;
        public static int customViewPager = 2131363504;
        public static int custom_block = 2131363505;
        public static int custom_loan_product_detail_appbar = 2131363506;
        public static int custom_loan_product_detail_recycler = 2131363507;
        public static int custom_loan_user_input_app_bar = 2131363508;
        public static int custom_loan_user_input_registration_number_guide_text = 2131363509;
        public static int custom_loan_user_input_subtitle_text = 2131363510;
        public static int custom_loan_user_input_title_text = 2131363511;
        public static int custom_membership_title = 2131363512;
        public static int custom_membership_title_view = 2131363513;
        public static int custom_title = 2131363514;
        public static int customerCenter = 2131363516;
        public static int customerCenterWrapper = 2131363517;
        public static int customer_center_name = 2131363518;
        public static int customer_center_number = 2131363519;
        public static int customer_center_title = 2131363520;
        public static int customer_center_view = 2131363521;
        public static int customer_number_edit_text = 2131363522;
        public static int customer_number_find_button = 2131363523;
        public static int customer_number_place_holder = 2131363524;
        public static int customer_number_underline = 2131363525;
        public static int customer_service_view = 2131363526;
        public static int customer_wrap = 2131363527;
        public static int customize_banner_container = 2131363528;
        public static int customize_banner_view = 2131363529;
        public static int cvcNumberTextView = 2131363531;
        public static int cvcWrapper = 2131363532;
        public static int cvc_layout = 2131363533;
        public static int cvc_number_under_line_view = 2131363534;
        public static int cvc_number_view = 2131363535;
        public static int cvc_view = 2131363536;
        public static int cycle_select_view = 2131363537;
        public static int cycle_txt = 2131363538;
        public static int dark_button = 2131363540;
        public static int dash = 2131363541;
        public static int dash_imageview = 2131363542;
        public static int dash_line = 2131363543;
        public static int dash_line_view = 2131363544;
        public static int dash_line_view_2 = 2131363545;
        public static int dashboard_background_image_view = 2131363546;
        public static int dashboard_container = 2131363547;
        public static int dataView = 2131363548;
        public static int date = 2131363549;
        public static int dateMonthView = 2131363550;
        public static int dateOneTimeView = 2131363551;
        public static int datePickerContainer = 2131363552;
        public static int dateTxt = 2131363553;
        public static int dateWeekView = 2131363554;
        public static int dateWrap = 2131363555;
        public static int date_filter = 2131363556;
        public static int date_tag_image = 2131363558;
        public static int date_tag_wrapper = 2131363559;
        public static int date_text_view = 2131363560;
        public static int date_textview = 2131363561;
        public static int date_time_label_text_view = 2131363562;
        public static int day_of_week_text_view = 2131363563;
        public static int debug_log_btn = 2131363564;
        public static int decoding = 2131363567;
        public static int defaultUnderLine = 2131363569;
        public static int default_imageview = 2131363571;
        public static int default_notice_text_view = 2131363572;
        public static int default_view = 2131363573;
        public static int delete = 2131363574;
        public static int deleteAll = 2131363575;
        public static int deleteBtn = 2131363576;
        public static int deleteBtnWrap = 2131363577;
        public static int deleteCertiBtnWrap = 2131363578;
        public static int deleteIdBtnWrap = 2131363579;
        public static int deletePassBtnWrap = 2131363580;
        public static int deletePinBtnWrap = 2131363581;
        public static int delete_btn = 2131363582;
        public static int delete_button = 2131363583;
        public static int delete_button_wrapper = 2131363584;
        public static int delete_notice_button = 2131363585;
        public static int deliberation_text_view = 2131363586;
        public static int deliverable_meal_ticket_button = 2131363587;
        public static int delivery_guide_container = 2131363588;
        public static int depositBtn = 2131363590;
        public static int depositNumberBtn = 2131363591;
        public static int depositNumberBtnTxt = 2131363592;
        public static int depth_imageview = 2131363593;
        public static int desc = 2131363594;
        public static int desc1 = 2131363595;
        public static int desc1Title = 2131363596;
        public static int desc1Wrap = 2131363597;
        /**
         * desc2 (2131363598) and desc_2 (2131363614) are separate fields that sort far apart.
         */
        public static int desc2 = 2131363598;
        public static int desc2Title = 2131363599;
        public static int desc3 = 2131363600;
        public static int desc4 = 2131363601;
        public static int desc4Title = 2131363602;
        public static int descAreaWrap = 2131363603;
        public static int descText = 2131363604;
        public static int descText1 = 2131363605;
        public static int descText2 = 2131363606;
        public static int descTextView = 2131363607;
        public static int descTxt = 2131363608;
        public static int descTxtList = 2131363609;
        public static int descWon = 2131363610;
        public static int descWon1 = 2131363611;
        public static int descWon2 = 2131363612;
        public static int descWrapper = 2131363613;
        public static int desc_2 = 2131363614;
        public static int desc_text = 2131363615;
        public static int desc_textview = 2131363616;
        public static int description = 2131363617;
        public static int descriptionTxt = 2131363618;
        public static int descriptionView = 2131363619;
        public static int descriptionWrapper = 2131363620;
        public static int description_for_request = 2131363621;
        public static int description_for_shoot = 2131363622;
        public static int description_text_view = 2131363623;
        public static int description_textview = 2131363624;
        public static int description_txt = 2131363625;
        public static int description_view = 2131363626;
        public static int description_wrapper = 2131363627;
        public static int detailAddress = 2131363633;
        public static int detailField = 2131363634;
        public static int detailViewBtn = 2131363635;
        public static int detailWrapper = 2131363636;
        public static int detail_address = 2131363637;
        public static int detail_address_layout = 2131363638;
        public static int detail_button_view = 2131363639;
        public static int detail_chevron = 2131363640;
        public static int detail_container = 2131363641;
        public static int detail_info = 2131363642;
        public static int detail_info_value = 2131363643;
        public static int detail_item_text = 2131363644;
        public static int detail_list_container = 2131363646;
        public static int detail_message = 2131363647;
        public static int detail_view_2_container = 2131363648;
        public static int detail_view_button = 2131363649;
        public static int detail_view_button_label_text_view = 2131363650;
        public static int detail_view_container = 2131363651;
        public static int detectLineView = 2131363652;
        public static int devideLine = 2131363653;
        /**
         * Names here sort by character, not by number, so dialog_button_10 (2131363656) and
         * dialog_button_11 (2131363657) sit between dialog_button_1 (2131363655) and
         * dialog_button_2 (2131363658). Arithmetic like dialog_button_1 + 1 yields
         * dialog_button_10, not dialog_button_2, so look each button up by its own field.
         */
        public static int dialog_button_1 = 2131363655;
        public static int dialog_button_10 = 2131363656;
        public static int dialog_button_11 = 2131363657;
        public static int dialog_button_2 = 2131363658;
        public static int dialog_button_3 = 2131363659;
        public static int dialog_button_4 = 2131363660;
        public static int dialog_button_5 = 2131363661;
        public static int dialog_button_6 = 2131363662;
        public static int dialog_button_7 = 2131363663;
        public static int dialog_button_8 = 2131363664;
        public static int dialog_button_9 = 2131363665;
        public static int dialog_button_bar = 2131363666;
        public static int dialog_cdd = 2131363667;
        public static int dialog_container = 2131363668;
        public static int dialog_content_text_view = 2131363669;
        public static int dialog_content_wrap = 2131363670;
        public static int dialog_left_button = 2131363671;
        public static int dialog_left_button_wrap = 2131363672;
        public static int dialog_right_button = 2131363673;
        public static int dialog_right_button_wrap = 2131363674;
        public static int dialog_textview = 2131363675;
        public static int dialog_title = 2131363676;
        public static int dim_background = 2131363677;
        /**
         * dimmedView (2131363679) and dimmed_view (2131363680) are separate fields with adjacent
         * values.
         */
        public static int dimmedView = 2131363679;
        public static int dimmed_view = 2131363680;
        public static int direct_card_regi_text_view = 2131363682;
        public static int direct_debit_switch_view = 2131363683;
        public static int direct_debit_title_view = 2131363684;
        public static int direct_payment_not_scrollable_bottom_space = 2131363685;
        public static int direct_payment_not_scrollable_top_space = 2131363686;
        public static int direct_payment_scrollable_top_space = 2131363687;
        public static int disable_barcode_layout = 2131363691;
        public static int disable_certificate_image_view = 2131363692;
        public static int disable_label_view = 2131363693;
        public static int disable_meal_ticket_check_box = 2131363694;
        public static int disable_meal_ticket_layout = 2131363695;
        public static int disable_meal_ticket_text_view = 2131363696;
        public static int disabled_point_icon_large_image_view = 2131363698;
        public static int disabled_point_icon_small_image_view = 2131363699;
        public static int discountInfoTxt = 2131363700;
        public static int discount_code_text_view = 2131363701;
        public static int discount_price_text_view = 2131363702;
        public static int discount_rate_container = 2131363703;
        public static int discount_rate_text_view = 2131363704;
        public static int discount_view = 2131363705;
        public static int dismiss_button = 2131363707;
        public static int displayConfirmListView = 2131363708;
        public static int displayInfoMessage = 2131363709;
        public static int display_password_wrap = 2131363710;
        public static int display_pattern_line_wrap = 2131363711;
        public static int distance_container = 2131363712;
        public static int distance_text_view = 2131363713;
        public static int distance_textview = 2131363714;
        /**
         * divideLine (2131363715) and divide_line (2131363720) are different identifiers, as are
         * divideLine1 through divideLine4 and divide_line2.
         */
        public static int divideLine = 2131363715;
        public static int divideLine1 = 2131363716;
        public static int divideLine2 = 2131363717;
        public static int divideLine3 = 2131363718;
        public static int divideLine4 = 2131363719;
        public static int divide_line = 2131363720;
        public static int divide_line2 = 2131363721;
        public static int divider = 2131363722;
        public static int divider1 = 2131363723;
        public static int divider2 = 2131363724;
        public static int divider3 = 2131363725;
        public static int divider4 = 2131363726;
        public static int divider_campus_cardnews_button = 2131363727;
        public static int divider_center_menu = 2131363728;
        /**
         * This is the highest value in the class at 2131363729. Every value here is positive and
         * stays below Integer.MAX_VALUE (2147483647) by 16119918, so none of them is zero or
         * negative.
         */
        public static int divider_container = 2131363729;
    }
}
