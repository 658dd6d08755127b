package app.ui;

/**
 * Holds only the nested id table and declares no instance members, so nothing here depends on
 * creating an instance of this class.
 */
public final class ResourceIds6 {

  /**
   * Every field is static but not final, so none is a compile-time constant. javac reads each
   * value at run time instead of copying it into callers, and none of them can be a case label in
   * a switch statement; compare with if/else or a map instead. Any code that can see a field can
   * also reassign it, and every later read then gets the new value.
   */
  public static final class id {

    /**
     * Fields are listed in ascending ASCII order of their names, and the values rise strictly in
     * the same order, so no two fields share a value. Every value lies between 2131362187 (hex
     * 0x7F0A018B) and 2131362700 (hex 0x7F0A038C). All of them share the upper bytes 0x7F0A and
     * differ only in the low 16 bits, and all are positive and well below Integer.MAX_VALUE.
     */
    public static int app_card_terms_view = 2131362187;

    /**
     * The ordering is by character code, not by word. '_' (0x5F) sorts after capitals and before
     * lowercase letters, which is why appbar follows app_card_terms_view and applyAuthCardMenu
     * comes before apply_card_button_view.
     */
    public static int appbar = 2131362188;

    public static int applyAuthCardMenu = 2131362189;

    public static int apply_card_button_view = 2131362190;

    public static int apply_complete_date = 2131362191;

    public static int apply_payco_point_plus_close_button_view = 2131362192;

    public static int apply_payco_point_plus_issuance_background_wrap = 2131362193;

    public static int apply_payco_point_plus_issuance_wrap = 2131362194;

    public static int apply_payco_point_plus_right_arrow_view = 2131362195;

    public static int apply_payco_point_plus_text_view = 2131362196;

    public static int apply_payco_point_plus_top_arrow_view = 2131362197;

    public static int apply_payco_point_plus_wrap = 2131362198;

    public static int approve_day_of_week_text_view = 2131362199;

    public static int approve_time_container = 2131362200;

    public static int approve_time_text_view = 2131362201;

    /**
     * Values are not contiguous: 2131362202 falls between approve_time_text_view and arrow and is
     * not assigned here, and other gaps follow (2131362218, 2131362221, 2131362249). Never derive
     * one id from another by adding an offset; refer to each field by name.
     */
    public static int arrow = 2131362203;

    public static int arrowButton = 2131362204;

    public static int arrowImageView = 2131362205;

    public static int arrowImg = 2131362206;

    public static int arrowWrapper = 2131362207;

    public static int arrow_biz_welfare_view = 2131362208;

    public static int arrow_campus_view = 2131362209;

    public static int arrow_coupon_view = 2131362210;

    public static int arrow_finance_view = 2131362211;

    public static int arrow_icon_image_view = 2131362212;

    public static int arrow_image_view = 2131362213;

    public static int arrow_more_view = 2131362214;

    public static int arrow_payment_view = 2131362215;

    public static int arrow_point_view = 2131362216;

    public static int arrow_view = 2131362217;

    public static int asset_name_container = 2131362219;

    public static int asset_name_text_view = 2131362220;

    public static int atmGuideTxt = 2131362222;

    public static int atmImage = 2131362223;

    public static int atmNameTxt = 2131362224;

    public static int atmSearchBtn = 2131362225;

    public static int atmSearchDesc = 2131362226;

    public static int atmSearchTxt = 2131362227;

    public static int atm_image = 2131362228;

    public static int atm_title = 2131362229;

    public static int attach_file_trigger_button = 2131362230;

    public static int attached_file_item_container = 2131362231;

    public static int attachmentListView = 2131362232;

    public static int authCodeTxt1 = 2131362233;

    public static int authCodeTxt2 = 2131362234;

    public static int authCodeWrap = 2131362235;

    public static int auth_code_button = 2131362236;

    /**
     * auth_code_first_text, auth_code_second_text and auth_code_third_text read like a series, but
     * their values are 2131362237, 2131362240 and 2131362241. That is because auth_code_layout and
     * auth_code_refresh sort between them, so treat them as three independent ids.
     */
    public static int auth_code_first_text = 2131362237;

    public static int auth_code_layout = 2131362238;

    public static int auth_code_refresh = 2131362239;

    public static int auth_code_second_text = 2131362240;

    public static int auth_code_third_text = 2131362241;

    public static int auth_number_input_title = 2131362242;

    public static int auth_number_input_view = 2131362243;

    public static int auth_number_input_wrap = 2131362244;

    public static int auth_number_underline_view = 2131362245;

    public static int auth_start_wrap = 2131362246;

    public static int auth_title_view = 2131362247;

    public static int auth_user_wrap = 2131362248;

    public static int autoBrightnessPaymentMenu = 2131362250;

    public static int autoChargeDesc = 2131362251;

    public static int autoChargeTitle = 2131362252;

    public static int auto_payment_confirm_description = 2131362256;

    public static int auto_payment_confirm_formatted_no = 2131362257;

    public static int auto_payment_confirm_indicator = 2131362258;

    public static int auto_payment_confirm_view_title = 2131362259;

    public static int auto_payment_item_cancellation_container = 2131362260;

    public static int auto_payment_item_cancellation_textview = 2131362261;

    public static int auto_payment_item_card_badge_imageview = 2131362262;

    public static int auto_payment_item_card_imageview = 2131362263;

    public static int auto_payment_item_change_payment_method_button = 2131362264;

    public static int auto_payment_item_change_payment_method_container = 2131362265;

    public static int auto_payment_item_change_payment_method_textview = 2131362266;

    public static int auto_payment_item_divider = 2131362267;

    public static int auto_payment_item_go_site_linearlayout = 2131362268;

    public static int auto_payment_item_go_site_textview = 2131362269;

    public static int auto_payment_item_info_container = 2131362270;

    public static int auto_payment_item_info_divider = 2131362271;

    public static int auto_payment_item_payco_point_priority_textview = 2131362272;

    public static int auto_payment_item_payment_method_info = 2131362273;

    public static int auto_payment_item_payment_name_textview = 2131362274;

    public static int auto_payment_item_title_divider = 2131362275;

    public static int auto_payment_item_title_textview = 2131362276;

    public static int auto_payment_list_wrap = 2131362277;

    public static int automatic_withdrawal_title_text = 2131362279;

    public static int availPointTxt = 2131362280;

    public static int availPointTxtTitle = 2131362281;

    public static int available_app_card_wrap = 2131362282;

    public static int available_barcode_bottom_sub_layout = 2131362283;

    public static int available_barcode_layout = 2131362284;

    public static int available_corp = 2131362285;

    public static int available_point_label_text_view = 2131362286;

    public static int available_point_label_wrapper = 2131362287;

    public static int available_point_text_view = 2131362288;

    public static int average_amount_label_text_view = 2131362289;

    public static int average_label_view = 2131362290;

    public static int average_line_container = 2131362291;

    public static int average_line_view = 2131362292;

    public static int average_text_view_container = 2131362293;

    public static int backBtn = 2131362294;

    public static int back_view = 2131362296;

    public static int background = 2131362297;

    public static int background_container = 2131362298;

    public static int background_frame_view = 2131362299;

    public static int background_holder = 2131362300;

    public static int background_image_view = 2131362301;

    public static int background_layout = 2131362302;

    public static int background_view = 2131362303;

    public static int background_wrap = 2131362304;

    public static int backward_button = 2131362305;

    public static int badge_background = 2131362306;

    public static int badge_buy_image_view = 2131362307;

    public static int badge_container = 2131362308;

    public static int badge_counter = 2131362309;

    public static int badge_counter_text_view = 2131362310;

    public static int badge_counter_view = 2131362311;

    public static int badge_image_view = 2131362312;

    public static int badge_leaflet_image_view = 2131362313;

    public static int badge_login_image_view = 2131362314;

    public static int badge_tail_image_view = 2131362315;

    public static int badge_text = 2131362316;

    public static int badge_text_view = 2131362317;

    public static int badge_view = 2131362318;

    public static int badge_wrapper = 2131362319;

    public static int balanceCheckView = 2131362320;

    public static int balanceLinkBtn = 2131362321;

    public static int balanceResultTxt = 2131362322;

    public static int balanceTxt = 2131362323;

    public static int balance_amount_row = 2131362324;

    public static int balance_amount_text_view = 2131362325;

    public static int balance_info_image_view = 2131362326;

    public static int balance_info_wrap = 2131362327;

    public static int balloon_bottom_arrow_image_view = 2131362328;

    public static int balloon_info_txt = 2131362329;

    public static int balloon_info_wrap = 2131362330;

    public static int balloon_view = 2131362331;

    public static int balloon_wrap = 2131362332;

    public static int bankBi = 2131362333;

    public static int bankBiImage = 2131362334;

    public static int bankBiTextView = 2131362335;

    public static int bankDescTxt = 2131362336;

    public static int bankImgWrap = 2131362337;

    public static int bankLogo = 2131362338;

    public static int bankLogoImg = 2131362339;

    public static int bankLogoTxt = 2131362340;

    public static int bankLogoView = 2131362341;

    public static int bankName = 2131362342;

    public static int bankNameBtn = 2131362343;

    public static int bankNameTxt = 2131362344;

    public static int bankSelectBtnView = 2131362345;

    public static int bankSelectWrap = 2131362346;

    public static int bankSelectedWrap = 2131362347;

    public static int bankSmallLogoImg = 2131362348;

    public static int bankTitle = 2131362349;

    public static int bankTxt = 2131362350;

    public static int bankUnderLineView = 2131362351;

    public static int bank_account_number_text_view = 2131362352;

    public static int bank_account_textview = 2131362353;

    public static int bank_bi_image_view = 2131362354;

    public static int bank_empty_view = 2131362355;

    public static int bank_image_view = 2131362356;

    public static int bank_info_txt = 2131362357;

    public static int bank_item_frame = 2131362358;

    public static int bank_list = 2131362359;

    public static int bank_logo = 2131362360;

    public static int bank_logo_txt = 2131362361;

    public static int bank_name = 2131362362;

    /**
     * Several names differ only by an underscore or a split word and still carry separate values.
     * bank_name_text_view is 2131362363 and bank_name_textview is 2131362364; the same holds for
     * banner_image_view / banner_imageview, benefit_price1_text_view / benefit_price_1_text_view,
     * benefit_text_view / benefit_textview, bi_image_view / bi_imageview, and
     * birthday_under_line_view / birthday_underline. Referencing the wrong spelling compiles
     * without complaint and yields the neighbouring id.
     */
    public static int bank_name_text_view = 2131362363;

    public static int bank_name_textview = 2131362364;

    public static int bank_text_view = 2131362365;

    public static int banks_text = 2131362366;

    public static int bannerWrap = 2131362367;

    public static int banner_background_image_view = 2131362368;

    public static int banner_background_view = 2131362369;

    public static int banner_border_view = 2131362370;

    public static int banner_button = 2131362371;

    public static int banner_button_label_text_view = 2131362372;

    public static int banner_close_button = 2131362375;

    public static int banner_container = 2131362376;

    public static int banner_content_text_view = 2131362377;

    public static int banner_holder = 2131362378;

    public static int banner_image_view = 2131362379;

    public static int banner_imageview = 2131362380;

    public static int banner_main_image_view = 2131362381;

    public static int banner_page_indicator_background = 2131362382;

    public static int banner_radius_wrapper = 2131362383;

    public static int banner_recycler_view = 2131362384;

    public static int banner_view = 2131362385;

    public static int banner_wrap = 2131362386;

    public static int barAbove = 2131362387;

    public static int barBottom = 2131362388;

    public static int barcodeNumber = 2131362389;

    public static int barcodeNumberWrapper = 2131362390;

    public static int barcodeReaderView = 2131362391;

    public static int barcodeText = 2131362392;

    public static int barcode_image = 2131362393;

    public static int barcode_image_view = 2131362394;

    public static int barcode_layout = 2131362395;

    public static int barcode_number = 2131362396;

    public static int barcode_number_text_view = 2131362397;

    public static int barcode_number_view = 2131362398;

    public static int barcode_payment_button = 2131362399;

    public static int barcode_payment_view = 2131362400;

    public static int barcode_refresh_timer_layout = 2131362401;

    public static int barcode_refresh_timer_text_view = 2131362402;

    public static int barcode_skeleton_view = 2131362403;

    public static int barcode_text_layout = 2131362404;

    public static int barcode_text_view = 2131362405;

    public static int barcode_wrap = 2131362406;

    public static int barcode_wrapper = 2131362407;

    public static int barrier = 2131362408;

    public static int basicOrMaxText = 2131362410;

    public static int basic_button_view = 2131362411;

    public static int basic_item_wrap = 2131362412;

    public static int beforAmtTxt = 2131362413;

    public static int beforePointTxt = 2131362414;

    /**
     * benefit1 to benefit4 each have a benefitNPoint field exactly one value above them, for
     * example benefit1 = 2131362417 and benefit1Point = 2131362418. benefit5 (2131362425) has no
     * Point partner in this table, and benefitBridgeView directly follows it.
     */
    public static int benefit1 = 2131362417;

    public static int benefit1Point = 2131362418;

    public static int benefit2 = 2131362419;

    public static int benefit2Point = 2131362420;

    public static int benefit3 = 2131362421;

    public static int benefit3Point = 2131362422;

    public static int benefit4 = 2131362423;

    public static int benefit4Point = 2131362424;

    public static int benefit5 = 2131362425;

    public static int benefitBridgeView = 2131362426;

    public static int benefitIcon = 2131362427;

    public static int benefitMenu = 2131362428;

    public static int benefitSearchButton = 2131362429;

    public static int benefitWrapper = 2131362430;

    public static int benefit_badge_counter_view = 2131362431;

    public static int benefit_condition_text_view = 2131362432;

    public static int benefit_conditions_text_view = 2131362433;

    public static int benefit_container = 2131362434;

    public static int benefit_description_text_view = 2131362435;

    public static int benefit_icon_image_view = 2131362436;

    public static int benefit_list = 2131362438;

    public static int benefit_notification_button = 2131362439;

    public static int benefit_price1_text_view = 2131362440;

    public static int benefit_price_1_text_view = 2131362441;

    public static int benefit_price_2_text_view = 2131362442;

    public static int benefit_price_container = 2131362443;

    public static int benefit_price_text_view = 2131362444;

    public static int benefit_product_view = 2131362445;

    public static int benefit_text_view = 2131362446;

    public static int benefit_textview = 2131362447;

    public static int benefit_title_1_text_view = 2131362448;

    public static int benefit_title_2_text_view = 2131362449;

    public static int benefit_title_container = 2131362450;

    public static int benefit_title_text_view = 2131362451;

    public static int benefit_type_text_view = 2131362452;

    public static int benefit_use_time_text_view = 2131362453;

    public static int benefit_view = 2131362454;

    public static int benefit_wrap = 2131362455;

    public static int best_three_recycler_view = 2131362456;

    public static int between_category_space = 2131362457;

    public static int bg = 2131362458;

    public static int bg_wrap = 2131362459;

    public static int bi = 2131362460;

    public static int biImageView = 2131362461;

    public static int bi_border = 2131362462;

    public static int bi_container = 2131362463;

    public static int bi_image = 2131362464;

    public static int bi_image_view = 2131362465;

    public static int bi_imageview = 2131362466;

    public static int bi_wrap = 2131362467;

    public static int billTxt = 2131362468;

    public static int billTxt1 = 2131362469;

    public static int billTxt2 = 2131362470;

    public static int billing_info_container = 2131362471;

    public static int billing_info_view = 2131362472;

    public static int birthday_container = 2131362473;

    public static int birthday_edit_text = 2131362474;

    public static int birthday_under_line_view = 2131362475;

    public static int birthday_underline = 2131362476;

    public static int birthday_view = 2131362477;

    public static int biz_register_no_text_view = 2131362478;

    public static int biz_welfare_button = 2131362479;

    public static int black_button = 2131362480;

    public static int blankView = 2131362481;

    public static int blank_brand_item_container = 2131362482;

    public static int blockOverseasKoreanWonPaymentMenu = 2131362485;

    public static int blockOverseasPayment = 2131362486;

    public static int blockOverseasPaymentMenu = 2131362487;

    public static int block_chain_arrow_view = 2131362488;

    public static int block_chain_button_wrap = 2131362489;

    public static int block_chain_wrap = 2131362490;

    public static int bodyText = 2131362492;

    public static int bodyTxt = 2131362493;

    public static int bodyWrap = 2131362494;

    public static int body_btn_wrap = 2131362495;

    public static int body_layout = 2131362496;

    public static int body_txt = 2131362497;

    public static int border = 2131362499;

    public static int border_view = 2131362500;

    public static int bottomArea = 2131362503;

    public static int bottomBar = 2131362504;

    public static int bottomBg = 2131362505;

    public static int bottomBtn = 2131362506;

    public static int bottomBtnWrap = 2131362507;

    public static int bottomButton = 2131362508;

    public static int bottomCallNum = 2131362509;

    public static int bottomGuideLine = 2131362510;

    public static int bottomItemWrapper = 2131362511;

    public static int bottomLicenseWrap = 2131362513;

    public static int bottomLineView = 2131362514;

    public static int bottomOneBtn = 2131362515;

    public static int bottomOneBtnTxt = 2131362516;

    public static int bottomSpace = 2131362518;

    public static int bottomSplit = 2131362519;

    public static int bottomToast = 2131362521;

    public static int bottomToastTxt = 2131362522;

    public static int bottomTxt = 2131362523;

    public static int bottomView = 2131362524;

    public static int bottomWrap = 2131362525;

    public static int bottomWrapper = 2131362526;

    public static int bottom_action_button_bar = 2131362527;

    public static int bottom_action_button_bar_and_payco_bottom_sheet_dialog_test_button = 2131362528;

    public static int bottom_arrow = 2131362529;

    public static int bottom_background_view = 2131362530;

    public static int bottom_banner_view = 2131362531;

    public static int bottom_bar = 2131362532;

    public static int bottom_bg_image_view = 2131362533;

    public static int bottom_blur_view = 2131362534;

    public static int bottom_border = 2131362535;

    public static int bottom_btn = 2131362536;

    public static int bottom_button = 2131362537;

    public static int bottom_button_container = 2131362538;

    public static int bottom_button_layout = 2131362539;

    public static int bottom_button_view = 2131362540;

    public static int bottom_contents_container = 2131362541;

    public static int bottom_description_wrap = 2131362542;

    public static int bottom_divider = 2131362543;

    public static int bottom_divider_view = 2131362544;

    public static int bottom_gradient_view = 2131362545;

    public static int bottom_image_view = 2131362546;

    public static int bottom_info_layout = 2131362547;

    public static int bottom_info_wrap = 2131362548;

    public static int bottom_layout = 2131362549;

    public static int bottom_line = 2131362550;

    public static int bottom_line_view = 2131362551;

    public static int bottom_loading_layout = 2131362552;

    public static int bottom_message_textview = 2131362553;

    public static int bottom_navigation_view = 2131362554;

    public static int bottom_padding_background = 2131362555;

    public static int bottom_padding_view = 2131362556;

    public static int bottom_shadow = 2131362557;

    public static int bottom_shadow_view = 2131362558;

    public static int bottom_sheet = 2131362559;

    public static int bottom_sheet_container = 2131362560;

    public static int bottom_sheet_down_wrap = 2131362561;

    public static int bottom_sheet_launcher_button = 2131362562;

    public static int bottom_skeleton_layout = 2131362563;

    public static int bottom_space = 2131362564;

    public static int bottom_space_view = 2131362565;

    public static int bottom_view = 2131362566;

    public static int bottom_wrap = 2131362567;

    public static int bottomsheet_bottom_bar = 2131362568;

    public static int bottomsheet_top_bar = 2131362569;

    public static int box_message_view = 2131362572;

    public static int box_message_wrap = 2131362573;

    public static int box_text_container = 2131362576;

    public static int box_textview = 2131362577;

    public static int box_title_view = 2131362578;

    public static int brand_bi_image_view = 2131362579;

    public static int brand_count_text_view = 2131362580;

    public static int brand_image_view = 2131362581;

    public static int brand_info_recycler_view = 2131362582;

    public static int brand_info_title_text_view = 2131362583;

    public static int brand_item_container = 2131362584;

    public static int brand_logo_image_view = 2131362585;

    public static int brand_logo_image_view_border = 2131362586;

    public static int brand_name = 2131362587;

    public static int brand_name_text_view = 2131362588;

    public static int brand_product_category_tag_list_view = 2131362589;

    public static int brand_product_image_view = 2131362590;

    public static int brand_recycler_view = 2131362591;

    public static int brand_represent_image_view = 2131362592;

    public static int brand_tag_list_view = 2131362593;

    public static int brand_title_text_view = 2131362594;

    public static int brown_heart = 2131362595;

    public static int brown_money = 2131362596;

    public static int browser_btn_wrap = 2131362602;

    public static int btn1 = 2131362604;

    public static int btn2 = 2131362605;

    public static int btn3 = 2131362606;

    public static int btn4 = 2131362607;

    public static int btnAutoCharge = 2131362608;

    public static int btnLink1 = 2131362609;

    public static int btnLink2 = 2131362610;

    public static int btnRoundRect = 2131362611;

    public static int btnText = 2131362612;

    public static int btnTxt = 2131362613;

    public static int btnWrap = 2131362614;

    /**
     * btn_00 through btn_31 hold eleven consecutive values, 2131362615 to 2131362625. For the two
     * digits d1 d2 in the name, the value is 2131362615 + 3*d1 + d2; for example, btn_21 =
     * 2131362615 + 6 + 1 = 2131362622. There is no btn_32, and the pattern holds only while no
     * other name sorts into this block.
     */
    public static int btn_00 = 2131362615;

    public static int btn_01 = 2131362616;

    public static int btn_02 = 2131362617;

    public static int btn_10 = 2131362618;

    public static int btn_11 = 2131362619;

    public static int btn_12 = 2131362620;

    public static int btn_20 = 2131362621;

    public static int btn_21 = 2131362622;

    public static int btn_22 = 2131362623;

    public static int btn_30 = 2131362624;

    public static int btn_31 = 2131362625;

    public static int btn_action = 2131362626;

    /**
     * The btn_add_ suffixes sort as text, not as numbers. btn_add_10 (2131362628) lies between
     * btn_add_1 (2131362627) and btn_add_3 (2131362629), and btn_add_5 (2131362630) comes last.
     * Mapping an amount of 1, 3, 5 or 10 to its field therefore has to name each field, because
     * stepping through the values in numeric order of the amounts gives the wrong ids.
     */
    public static int btn_add_1 = 2131362627;

    public static int btn_add_10 = 2131362628;

    public static int btn_add_3 = 2131362629;

    public static int btn_add_5 = 2131362630;

    public static int btn_add_card = 2131362631;

    public static int btn_agree = 2131362632;

    public static int btn_alarm_or_coupon = 2131362633;

    public static int btn_all_list = 2131362634;

    public static int btn_apply = 2131362635;

    public static int btn_arrow = 2131362636;

    public static int btn_ars_call = 2131362637;

    public static int btn_back = 2131362638;

    public static int btn_backward = 2131362639;

    public static int btn_banner = 2131362640;

    public static int btn_browser = 2131362641;

    public static int btn_call = 2131362642;

    public static int btn_campus_auth = 2131362643;

    public static int btn_campus_auth_result_bottom = 2131362644;

    public static int btn_campus_cardnews_bottom = 2131362645;

    public static int btn_campus_cardnews_button_group = 2131362646;

    public static int btn_cancel = 2131362647;

    public static int btn_card_more = 2131362648;

    public static int btn_change = 2131362649;

    public static int btn_charge = 2131362650;

    public static int btn_clear_alias = 2131362651;

    public static int btn_close = 2131362652;

    public static int btn_close_imageview = 2131362653;

    public static int btn_color = 2131362654;

    public static int btn_confirm = 2131362655;

    public static int btn_convert_image = 2131362656;

    public static int btn_copy = 2131362657;

    public static int btn_copy_account_no = 2131362658;

    public static int btn_custom_loan_product_detail = 2131362659;

    public static int btn_del = 2131362660;

    public static int btn_delete = 2131362661;

    public static int btn_do_cert = 2131362662;

    public static int btn_dont_show = 2131362663;

    public static int btn_download = 2131362664;

    public static int btn_edit = 2131362665;

    public static int btn_edit0 = 2131362666;

    public static int btn_edit1 = 2131362667;

    public static int btn_encrypt = 2131362668;

    public static int btn_finish = 2131362669;

    public static int btn_forward = 2131362670;

    public static int btn_go_shortcut = 2131362671;

    public static int btn_go_shortcut_textview = 2131362672;

    public static int btn_goto_link = 2131362673;

    public static int btn_home = 2131362674;

    public static int btn_import_all = 2131362675;

    public static int btn_issue_temp_pw = 2131362677;

    public static int btn_my_point = 2131362680;

    public static int btn_next = 2131362681;

    public static int btn_notice_edit = 2131362682;

    public static int btn_notice_setting = 2131362683;

    public static int btn_offline_payment_cancel = 2131362684;

    public static int btn_ordersheet_usage = 2131362685;

    public static int btn_other_event = 2131362686;

    public static int btn_payment = 2131362687;

    public static int btn_payment_method_register_for_pay = 2131362688;

    public static int btn_payment_pw_retry = 2131362689;

    public static int btn_purchase_confirm = 2131362690;

    public static int btn_receive = 2131362692;

    public static int btn_refresh = 2131362693;

    public static int btn_refund = 2131362694;

    public static int btn_refund_requests = 2131362695;

    public static int btn_register = 2131362696;

    public static int btn_register_pin_code = 2131362697;

    public static int btn_retry = 2131362698;

    public static int btn_scroll_top = 2131362699;

    public static int btn_select_member = 2131362700;
  }
}
