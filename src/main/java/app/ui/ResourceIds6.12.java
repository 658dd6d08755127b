package app.ui;

/**
 * Resource identifiers; the nested id class holds the view ids used by the UI.
 */
public final class ResourceIds6 {

    /**
     * The fields are static but not final, so they are not compile-time constants. A switch
     * statement cannot use them as case labels. Callers read the current field value at run time
     * instead of a copy fixed when they were compiled. Any code that can reach the class can
     * assign a new value, and every later lookup then sees that value. Within this class each
     * value is unique. Values rise in the same order as the field names sorted by character code,
     * so digits and uppercase letters sort before '_', and '_' sorts before lowercase letters.
     */
    public static final class id {
        /**
         * The values do not form one unbroken run. item_title is 2131365215 and item_user_number
         * is 2131365217, and no field here holds 2131365216. Look up each id through its own
         * field, never by adding an offset to a neighbouring id.
         */
        public static int item_name = 2131365206;
        public static int item_number = 2131365207;
        public static int item_pay_day = 2131365208;
        public static int item_root_layout = 2131365209;
        public static int item_root_view = 2131365210;
        public static int item_select_check_box = 2131365211;
        public static int item_selector = 2131365212;
        public static int item_separator = 2131365213;
        public static int item_state = 2131365214;
        public static int item_title = 2131365215;
        public static int item_user_number = 2131365217;
        public static int item_view_container = 2131365218;
        public static int item_wrap = 2131365219;
        public static int item_wrapper = 2131365220;
        public static int iv_image = 2131365221;
        public static int job_selector_view = 2131365222;
        public static int job_txt = 2131365223;
        public static int joinLinkTxt = 2131365224;
        public static int joined_employee_name_text_view = 2131365225;
        /**
         * There is a gap of two here: joined_employee_name_text_view is 2131365225 and
         * just_go_button is 2131365228. Counting fields does not give the distance between values.
         */
        public static int just_go_button = 2131365228;
        public static int kakao_test = 2131365229;
        public static int key = 2131365230;
        /**
         * key0 is followed by key00, not key1, so key0 + 1 gives 2131365232 (key00) rather than
         * 2131365233 (key1). Only key1 through key9 form a clean run: key1 + (n - 1) is keyn for n
         * from 1 to 9, for example key1 + 8 = 2131365241 = key9.
         */
        public static int key0 = 2131365231;
        public static int key00 = 2131365232;
        public static int key1 = 2131365233;
        public static int key2 = 2131365234;
        public static int key3 = 2131365235;
        public static int key4 = 2131365236;
        public static int key5 = 2131365237;
        public static int key6 = 2131365238;
        public static int key7 = 2131365239;
        public static int key8 = 2131365240;
        public static int key9 = 2131365241;
        /**
         * keyCheckBox comes straight after key9 because 'C' sorts after '9'. Adding a field whose
         * name falls between them would shift every value that follows it in name order.
         */
        public static int keyCheckBox = 2131365242;
        public static int keyPadView = 2131365243;
        public static int keyPadWrap = 2131365244;
        public static int keyTxt = 2131365245;
        public static int keyValueListView = 2131365246;
        /**
         * key_delete comes after keyValueListView because '_' sorts after uppercase 'V'. keyback
         * comes after key_value_trade_info because lowercase 'b' sorts after '_'.
         */
        public static int key_delete = 2131365247;
        public static int key_done = 2131365248;
        public static int key_press_effect = 2131365249;
        public static int key_shift = 2131365250;
        public static int key_shuffle = 2131365251;
        public static int key_space = 2131365252;
        public static int key_textview = 2131365253;
        public static int key_toggle_special = 2131365254;
        public static int key_txt = 2131365255;
        public static int key_value_container = 2131365256;
        public static int key_value_trade_info = 2131365257;
        public static int keyback = 2131365258;
        public static int keypad = 2131365259;
        /**
         * Name order puts keypad_10 between keypad_1 and keypad_2. keypad_0 + 2 is therefore
         * 2131365262, which is keypad_10, while keypad_2 is 2131365263. Computing a digit's id as
         * keypad_0 + d matches the intended field only for d of 0 and 1. Beyond that, read the
         * named field for each digit.
         */
        public static int keypad_0 = 2131365260;
        public static int keypad_1 = 2131365261;
        public static int keypad_10 = 2131365262;
        public static int keypad_2 = 2131365263;
        public static int keypad_3 = 2131365264;
        public static int keypad_4 = 2131365265;
        public static int keypad_5 = 2131365266;
        public static int keypad_6 = 2131365267;
        public static int keypad_7 = 2131365268;
        public static int keypad_8 = 2131365269;
        public static int keypad_9 = 2131365270;
        public static int keypad_back = 2131365271;
        public static int keypad_enter = 2131365272;
        public static int keypad_refresh = 2131365273;
        /**
         * keypad_row_letters_1, _2, _3 and keypad_row_numbers are consecutive, 2131365274 through
         * 2131365277. keypad_row_wrap follows at 2131365278, so keypad_row_letters_1 + 3 is the
         * numbers row and + 4 is the wrapper, not a fourth letter row.
         */
        public static int keypad_row_letters_1 = 2131365274;
        public static int keypad_row_letters_2 = 2131365275;
        public static int keypad_row_letters_3 = 2131365276;
        public static int keypad_row_numbers = 2131365277;
        public static int keypad_row_wrap = 2131365278;
        public static int keypad_wrap = 2131365279;
        public static int kt_phone_bill_customer_name_title = 2131365280;
        public static int kt_phone_bill_dot_text_list_view = 2131365281;
        public static int kt_phone_bill_empty_dot_text_list = 2131365282;
        public static int kt_phone_bill_empty_foreground = 2131365283;
        public static int kt_phone_bill_empty_image = 2131365284;
        public static int kt_phone_bill_empty_list_layout = 2131365285;
        public static int kt_phone_bill_item_bottom_border = 2131365286;
        public static int kt_phone_bill_item_bottom_space = 2131365287;
        public static int kt_phone_bill_item_left_border = 2131365288;
        public static int kt_phone_bill_item_phone_number = 2131365289;
        public static int kt_phone_bill_item_price = 2131365290;
        public static int kt_phone_bill_item_radio_button = 2131365291;
        public static int kt_phone_bill_item_right_border = 2131365292;
        public static int kt_phone_bill_item_title = 2131365293;
        public static int kt_phone_bill_item_top_border = 2131365294;
        public static int kt_phone_bill_list_container = 2131365295;
        public static int kt_phone_bill_next_button = 2131365296;
        public static int kt_phone_bill_top_dog = 2131365297;
        public static int kvc_benefit_info_wrap = 2131365298;
        public static int label = 2131365299;
        public static int labelTxt = 2131365300;
        public static int label_holder = 2131365301;
        public static int label_split_space = 2131365302;
        /**
         * label_text_view (2131365303) and label_textview (2131365304) are two separate ids. A
         * lookup with one name never finds a view that carries the other. The same applies to
         * main_text_view and main_textview, logo_image_view and logo_imageview, and item_wrap and
         * item_wrapper.
         */
        public static int label_text_view = 2131365303;
        public static int label_textview = 2131365304;
        public static int label_value_container = 2131365305;
        /**
         * Four values are skipped here: label_value_container is 2131365305 and landAddress is
         * 2131365310.
         */
        public static int landAddress = 2131365310;
        public static int large_key_value = 2131365311;
        public static int lastItemSpace = 2131365312;
        public static int last_name_under_line_view = 2131365313;
        public static int last_name_view = 2131365314;
        public static int last_step_message_view = 2131365315;
        public static int latestPaymentAmountTextView = 2131365316;
        public static int latestPaymentDateTextView = 2131365317;
        public static int latestPaymentView = 2131365318;
        public static int launch_contact_button = 2131365319;
        public static int launcherBtn = 2131365320;
        public static int launching_menu_button = 2131365321;
        public static int launching_menu_button_icon = 2131365322;
        public static int launching_menu_root_layout = 2131365323;
        public static int launching_menu_view = 2131365324;
        public static int launching_popup_more_view_button = 2131365325;
        public static int launching_popup_more_view_button_arrow_icon_image_view = 2131365326;
        public static int launching_popup_more_view_button_label_text_view = 2131365327;
        public static int layar_txt = 2131365328;
        public static int layerBgOverlay = 2131365329;
        public static int layerOverlay = 2131365330;
        public static int layer_bi = 2131365331;
        public static int layer_color = 2131365332;
        public static int layer_custom_bg = 2131365333;
        public static int layer_mask = 2131365334;
        public static int layer_overlay = 2131365335;
        public static int layer_pattern = 2131365336;
        public static int layoutRealCardUserPreorder = 2131365338;
        public static int layoutWrapper = 2131365339;
        public static int layout_bi = 2131365340;
        public static int layout_bnnr = 2131365341;
        public static int layout_button = 2131365342;
        public static int layout_campus_auth = 2131365343;
        public static int layout_card_selector = 2131365344;
        public static int layout_contents = 2131365345;
        public static int layout_noti = 2131365346;
        /**
         * layout_noti, layout_noti0 and layout_noti1 hold 2131365346, 2131365347 and 2131365348.
         * The run starts at layout_noti, so layout_noti0 + 1 is layout_noti1 and layout_noti + 1
         * is layout_noti0.
         */
        public static int layout_noti0 = 2131365347;
        public static int layout_noti1 = 2131365348;
        public static int layout_recents = 2131365349;
        public static int layout_recog_result_btn_close = 2131365350;
        public static int layout_recog_result_btn_recognize = 2131365351;
        public static int layout_recog_result_frame_progress = 2131365352;
        public static int layout_recog_result_top = 2131365353;
        public static int layout_recog_result_txt_guide = 2131365354;
        public static int layout_txt = 2131365355;
        public static int layout_wrapper = 2131365356;
        public static int lbl_mileage_remain = 2131365357;
        public static int lbl_title = 2131365358;
        public static int left = 2131365359;
        public static int leftGuide = 2131365360;
        public static int leftView = 2131365362;
        public static int left_button = 2131365363;
        public static int left_drawer = 2131365364;
        public static int left_guide_line = 2131365365;
        public static int left_layout = 2131365366;
        public static int left_line = 2131365367;
        public static int left_line_view = 2131365368;
        public static int left_round_edge_image_view = 2131365369;
        public static int left_view_container = 2131365370;
        public static int left_wrap = 2131365371;
        public static int leftmenu_cash_receipts_management = 2131365372;
        public static int leftmenu_income_tax_deduction_management = 2131365373;
        public static int leftmenu_payment_management_edit_paymentmethod_wrap = 2131365374;
        public static int leftmenu_payment_management_regist_paymentmethod_wrap = 2131365375;
        public static int leftmenu_staticmenu_appsettings_appversion_wrap = 2131365376;
        public static int leftmenu_staticmenu_appsettings_push_wrap = 2131365377;
        public static int leftmenu_staticmenu_appsettings_shortcut_icons_wrap = 2131365378;
        public static int legacy_debug_log_btn = 2131365379;
        public static int legacy_info_log_btn = 2131365380;
        public static int lettering_guide_text = 2131365381;
        public static int lettering_service_title = 2131365382;
        public static int lettering_text_view = 2131365383;
        public static int life_category_view = 2131365384;
        public static int life_common_footer_view = 2131365385;
        public static int light_button = 2131365387;
        public static int light_red_button = 2131365388;
        public static int limitChargeInfoTxt = 2131365389;
        public static int limitCountTxt = 2131365390;
        public static int limitInfoBtn = 2131365391;
        public static int limitInfoImg = 2131365392;
        public static int limitInfoTxt = 2131365393;
        public static int limitPointTxt = 2131365394;
        public static int limitPointUnderMinTxt = 2131365395;
        public static int limitTxt = 2131365396;
        public static int limit_chargeInfoBallon = 2131365397;
        public static int limit_chargeInfoBallonBtnTxt = 2131365398;
        public static int limit_info_black_box = 2131365399;
        public static int limit_info_triangle = 2131365400;
        public static int limit_label_textview = 2131365401;
        public static int limit_point_title_view = 2131365402;
        public static int limit_point_value_view = 2131365403;
        public static int limit_point_wrap = 2131365404;
        public static int limit_textview = 2131365405;
        public static int limit_xImg = 2131365406;
        /**
         * line1 through line5 are consecutive, 2131365407 to 2131365411. line1 + (n - 1) gives
         * linen for n from 1 to 5. line1 + 5 is 2131365412, which is lineWrap, not a sixth line.
         */
        public static int line1 = 2131365407;
        public static int line2 = 2131365408;
        public static int line3 = 2131365409;
        public static int line4 = 2131365410;
        public static int line5 = 2131365411;
        public static int lineWrap = 2131365412;
        public static int line_view = 2131365413;
        public static int linearLayout = 2131365415;
        public static int linearLayout2 = 2131365416;
        public static int linearRootWrap = 2131365417;
        public static int linearWrap = 2131365418;
        public static int linkBtn = 2131365419;
        public static int linkButton = 2131365420;
        public static int linkTxt = 2131365421;
        /**
         * linkTxt, linkTxt1 and linkTxt2 are consecutive, 2131365421 to 2131365423. linkTxtBar at
         * 2131365424 comes next because 'B' sorts after '2'.
         */
        public static int linkTxt1 = 2131365422;
        public static int linkTxt2 = 2131365423;
        public static int linkTxtBar = 2131365424;
        public static int link_account_info_view = 2131365425;
        public static int link_account_view = 2131365426;
        public static int link_badge_image_view = 2131365427;
        public static int link_button = 2131365428;
        public static int link_button_area = 2131365429;
        public static int link_button_container = 2131365430;
        public static int link_button_label_text_view = 2131365431;
        public static int link_button_wrap = 2131365432;
        public static int link_description_txt = 2131365433;
        public static int link_frame = 2131365434;
        public static int link_frame_contents = 2131365435;
        public static int link_info_layout = 2131365436;
        public static int link_info_right_arrow_view = 2131365437;
        public static int link_info_text_view = 2131365438;
        public static int link_info_wrap = 2131365439;
        public static int link_layer_color = 2131365440;
        public static int link_text = 2131365441;
        public static int link_text_view = 2131365442;
        public static int link_txt_center = 2131365443;
        public static int listBtn = 2131365444;
        public static int listContentWrap = 2131365445;
        public static int listRecyclerView = 2131365447;
        public static int listTouchView = 2131365448;
        public static int listView = 2131365449;
        public static int listWrap = 2131365450;
        public static int list_card = 2131365451;
        public static int list_card_history = 2131365452;
        public static int list_color = 2131365453;
        public static int list_container = 2131365454;
        public static int list_dynamic_menu = 2131365455;
        public static int list_expire = 2131365456;
        public static int list_guide = 2131365457;
        public static int list_membership = 2131365459;
        public static int list_notice = 2131365460;
        public static int list_ordersheet = 2131365461;
        public static int list_recycler_view = 2131365462;
        public static int list_separator = 2131365463;
        public static int list_stamp_info = 2131365464;
        public static int list_title = 2131365465;
        public static int list_trade = 2131365466;
        public static int list_view = 2131365467;
        public static int ll_Drivers = 2131365468;
        public static int ll_expire_date = 2131365469;
        public static int ll_expire_start = 2131365470;
        public static int ll_license_type = 2131365471;
        public static int ll_serial_num = 2131365472;
        public static int load_from_assets = 2131365473;
        public static int load_from_raw = 2131365474;
        public static int load_from_remote = 2131365475;
        public static int load_from_remote_json = 2131365476;
        public static int loading_barcode_layout = 2131365478;
        public static int loading_barcode_view = 2131365479;
        public static int loading_credit_upgrade = 2131365480;
        public static int loading_image = 2131365481;
        public static int loading_layout = 2131365482;
        public static int loading_pregress_circle = 2131365483;
        public static int loading_progress_circle_view = 2131365484;
        public static int loading_spinner = 2131365485;
        public static int loading_view = 2131365486;
        public static int loading_wrap = 2131365487;
        public static int loanNameTxt = 2131365488;
        public static int loanService = 2131365489;
        public static int loan_price_text_view = 2131365490;
        public static int location = 2131365492;
        public static int locationServiceTermsMenu = 2131365493;
        public static int location_button = 2131365494;
        public static int location_name_text_view = 2131365495;
        public static int location_pin_imageview = 2131365496;
        public static int location_textview = 2131365497;
        public static int location_title = 2131365498;
        public static int lockAccountImage = 2131365499;
        public static int lockImg = 2131365500;
        public static int lock_image_view = 2131365501;
        public static int lock_message_view = 2131365502;
        public static int lock_title_view = 2131365503;
        public static int lock_view = 2131365504;
        public static int logCaughtEx = 2131365505;
        public static int logReportAndPrint = 2131365506;
        public static int logReportOnly = 2131365507;
        public static int log_scroll_view = 2131365508;
        public static int log_text_view = 2131365509;
        public static int loginBtn = 2131365510;
        public static int loginHistory = 2131365511;
        public static int login_bridge_test_button = 2131365512;
        public static int logo = 2131365513;
        public static int logoImage = 2131365514;
        public static int logoImageView = 2131365515;
        public static int logoImg = 2131365516;
        public static int logo_background_view = 2131365517;
        public static int logo_image_view = 2131365518;
        public static int logo_image_view_button = 2131365519;
        public static int logo_imageview = 2131365520;
        public static int logo_img_view = 2131365521;
        public static int logo_spinner = 2131365522;
        public static int logo_view = 2131365523;
        public static int logo_wrapper = 2131365524;
        public static int logout_webview_test = 2131365525;
        public static int lookup_error_container = 2131365526;
        public static int lookup_error_view = 2131365527;
        public static int lookup_notice_view = 2131365528;
        public static int lookup_recycler_view = 2131365529;
        public static int lookup_rolling_feature_banner = 2131365530;
        public static int loseReportTitle = 2131365531;
        public static int lottie_amount_loading = 2131365532;
        public static int lottie_anim = 2131365533;
        public static int lottie_animation_view = 2131365534;
        public static int lottie_ars = 2131365535;
        public static int lottie_check = 2131365536;
        public static int lottie_loading = 2131365538;
        public static int lounge_banner = 2131365539;
        public static int lower_dashed_line_view = 2131365540;
        public static int lower_view = 2131365541;
        public static int mainImageView = 2131365544;
        public static int mainLayout = 2131365545;
        public static int mainSubTitleTextView = 2131365546;
        public static int mainTitle = 2131365547;
        public static int mainTitleTextView = 2131365548;
        public static int mainWrap = 2131365549;
        public static int main_amount_textview = 2131365550;
        public static int main_container = 2131365551;
        public static int main_content = 2131365552;
        public static int main_content_layout = 2131365553;
        public static int main_divider = 2131365554;
        public static int main_divider_space = 2131365555;
        public static int main_gnb_leftmenu_content_frame = 2131365556;
        public static int main_left_icon = 2131365557;
        public static int main_menu_sliding_tabs = 2131365558;
        public static int main_menu_tab_viewpager = 2131365559;
        public static int main_message_text_view = 2131365560;
        public static int main_method_container = 2131365561;
        public static int main_method_space = 2131365562;
        public static int main_name_textview = 2131365563;
        public static int main_points_to_be_canceled_text_view = 2131365564;
        public static int main_recycler_view = 2131365565;
        public static int main_right_icon = 2131365566;
        /**
         * main_right_icon2 (2131365567) sits directly after main_right_icon (2131365566), because
         * '2' sorts before '_'. main_right_icon_layout2 likewise sits directly after
         * main_right_icon_layout, at 2131365569.
         */
        public static int main_right_icon2 = 2131365567;
        public static int main_right_icon_layout = 2131365568;
        public static int main_right_icon_layout2 = 2131365569;
        /**
         * main_right_noti_text and main_right_noti_text2 are adjacent, 2131365570 and 2131365571,
         * and main_right_text follows at 2131365572.
         */
        public static int main_right_noti_text = 2131365570;
        public static int main_right_noti_text2 = 2131365571;
        public static int main_right_text = 2131365572;
        public static int main_right_text_layout = 2131365573;
        public static int main_status_view = 2131365574;
        public static int main_text = 2131365575;
        public static int main_text_view = 2131365576;
        public static int main_textview = 2131365577;
        public static int main_title_arrow_icon = 2131365579;
        public static int main_title_icon = 2131365580;
        public static int main_title_layout = 2131365581;
        public static int main_title_text = 2131365582;
        public static int main_title_view = 2131365583;
        public static int mallDesc = 2131365584;
        public static int manageAutoPaymentMenu = 2131365585;
        public static int manageFingerPrintMenu = 2131365586;
        public static int manageLoginSecurity = 2131365587;
        public static int managePaymentPasswordMenu = 2131365588;
        public static int managePaymentRefundAccountMenu = 2131365589;
        public static int managePaymentSafeMenu = 2131365590;
        public static int managePointRefundAccountMenu = 2131365591;
        public static int manage_button = 2131365592;
        public static int manage_history_chevron = 2131365593;
        public static int manage_text = 2131365594;
        public static int managmentTitle = 2131365595;
        public static int map_fragment = 2131365597;
        public static int map_imageview = 2131365598;
        public static int map_renderer_category_icon = 2131365599;
        public static int map_renderer_cluster_plus_text = 2131365600;
        public static int map_renderer_cluster_text = 2131365601;
        public static int map_renderer_name = 2131365602;
        public static int map_renderer_pin_background = 2131365603;
        public static int map_view = 2131365604;
        public static int margin_view = 2131365605;
        public static int market_image = 2131365606;
        public static int mask_image_view = 2131365607;
        public static int master_employee_text_view = 2131365609;
        public static int master_name_textview = 2131365610;
        public static int master_value_text_view = 2131365611;
        /**
         * This is the widest gap in the class: master_value_text_view is 2131365611 and maxAmtTxt
         * is 2131365631, leaving 19 values unused here. The space between two ids says nothing
         * about how many fields lie between them.
         */
        public static int maxAmtTxt = 2131365631;
        public static int maxAmtTxtWrap = 2131365632;
        public static int maxLengthTxt = 2131365633;
        public static int maxWrap = 2131365634;
        public static int maxWrapTxt = 2131365635;
        public static int max_count_list_hidden_container = 2131365636;
        public static int max_into_txt = 2131365637;
        public static int max_limit = 2131365638;
        public static int max_limit_fin_name = 2131365639;
        public static int max_limit_product_bi = 2131365640;
        public static int max_limit_product_container = 2131365641;
        public static int max_limit_rate = 2131365642;
        public static int max_limit_text_view = 2131365643;
        public static int max_limit_title = 2131365644;
        /**
         * max_text_view (2131365645) is the last of the max_ names.
         * meal_ticket_amount_edit_text_view follows at 2131365646 with no gap.
         */
        public static int max_text_view = 2131365645;
        public static int meal_ticket_amount_edit_text_view = 2131365646;
        public static int meal_ticket_background_view = 2131365647;
        public static int meal_ticket_button_label = 2131365648;
        public static int meal_ticket_check_box = 2131365649;
        public static int meal_ticket_container = 2131365650;
        public static int meal_ticket_count_view = 2131365651;
        public static int meal_ticket_day_of_week_view = 2131365652;
        public static int meal_ticket_description_text_view = 2131365653;
        public static int meal_ticket_detail_information_container = 2131365654;
        public static int meal_ticket_detail_information_view = 2131365655;
        public static int meal_ticket_detail_key_value_view = 2131365656;
        public static int meal_ticket_display_detail_view = 2131365657;
        public static int meal_ticket_header_container = 2131365658;
        public static int meal_ticket_home_place_sort_item = 2131365659;
        public static int meal_ticket_home_text_banner_text = 2131365660;
        public static int meal_ticket_master_refresh_image_view = 2131365661;
        public static int meal_ticket_name_text_view = 2131365662;
        public static int meal_ticket_widget_launcher = 2131365663;
        public static int mealticket_badge_image_view = 2131365664;
        public static int mealticket_home_bottom_sheet_list = 2131365665;
        public static int mealticket_home_bottom_sheet_scroll = 2131365666;
        public static int mealticket_home_payment_guide_button = 2131365667;
        /**
         * Two values are skipped around here. mealticket_home_payment_guide_button is 2131365667
         * and memberSeqTxt is 2131365669, so nothing here holds 2131365668.
         */
        public static int memberSeqTxt = 2131365669;
        public static int member_amount = 2131365670;
        public static int member_id = 2131365671;
        public static int member_name_textview = 2131365672;
        public static int member_not_enough = 2131365673;
        public static int memberhsip_card_error_wrap = 2131365674;
        public static int membershipCardView = 2131365675;
        public static int membershipNameEdit = 2131365676;
        public static int membershipNumberEdit = 2131365677;
        public static int membership_already_registered = 2131365678;
        public static int membership_auth_error_layout = 2131365679;
        public static int membership_auth_error_view = 2131365680;
        public static int membership_auto_save_view = 2131365681;
        public static int membership_barcode = 2131365682;
        public static int membership_bottom_info_layout = 2131365683;
        public static int membership_button = 2131365684;
        public static int membership_card = 2131365685;
        public static int membership_card_image = 2131365686;
        public static int membership_card_selector = 2131365687;
        public static int membership_check_layout = 2131365688;
        public static int membership_content_wrapper = 2131365689;
        public static int membership_coupon_content_layout = 2131365690;
        public static int membership_coupon_layout = 2131365691;
        public static int membership_coupon_wrap = 2131365692;
        public static int membership_empty_layout = 2131365693;
        public static int membership_error_layout = 2131365694;
        public static int membership_error_message = 2131365695;
        public static int membership_error_title = 2131365696;
        public static int membership_error_wrap = 2131365697;
        public static int membership_event_list = 2131365698;
        public static int membership_explanation = 2131365699;
        public static int membership_image_title_view = 2131365700;
        public static int membership_name = 2131365701;
        public static int membership_number_view = 2131365702;
        public static int membership_point = 2131365703;
        public static int membership_point_view = 2131365704;
        public static int membership_refresh_button_view = 2131365705;
        public static int membership_register = 2131365706;
        public static int membership_text = 2131365707;
        public static int membership_title = 2131365708;
        public static int membership_title_view = 2131365709;
        public static int membership_wrap = 2131365710;
        /**
         * memo through memoWrap are consecutive, 2131365711 to 2131365718, with the camel-case
         * names ahead of memo_edit_text because uppercase letters sort before '_'.
         */
        public static int memo = 2131365711;
        public static int memoBtn = 2131365712;
        public static int memoEdit = 2131365713;
        public static int memoLine = 2131365714;
        public static int memoSendEditText = 2131365715;
        public static int memoTxt = 2131365716;
        public static int memoTxtTitle = 2131365717;
        public static int memoWrap = 2131365718;
        public static int memo_edit_text = 2131365719;
        public static int memo_edit_text_underline = 2131365720;
        public static int memo_edit_text_wrap = 2131365721;
        public static int menuCheckBox = 2131365722;
        public static int menuDescription = 2131365723;
        public static int menuSubTitle = 2131365724;
        public static int menuTitle = 2131365725;
        public static int menuWrapper = 2131365726;
        public static int menu_edit_payment_method = 2131365727;
        /**
         * menu_fingerprint (2131365728) holds the highest value in this class. A new field whose
         * name sorts after it would take a value above 2131365728.
         */
        public static int menu_fingerprint = 2131365728;
    }
}
