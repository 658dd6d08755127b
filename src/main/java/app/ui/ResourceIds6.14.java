package app.ui;

/**
 * Holds a nested class of view ID constants.
 */
public final class ResourceIds6 {
    /**
     * Every field is static but not final, so none is a compile-time constant. Java will not
     * accept them as switch case labels, and each read goes through the field at run time instead
     * of being inlined. Values rise strictly in declaration order, and no two fields here share a
     * value.
     */
    public static final class id {

        /**
         * Values start at 2131366236 and climb by one per field except where noted. The order of
         * names is plain character order, so a new name has to go where its characters place it.
         */
        public static int outlink_imageview = 2131366236;

        /**
         * No field here takes 2131366237. A value therefore cannot be worked out from a field's
         * position, e.g. the second field is 2131366238, not 2131366237.
         */
        public static int overdue_state_summary_header_view = 2131366238;

        public static int overdue_summary_item_container = 2131366239;

        public static int overlay_view = 2131366240;

        public static int overseaInfoBtn = 2131366241;

        public static int overseasKoreanWonPayment = 2131366242;

        public static int own_label_textview = 2131366243;

        public static int own_point_label_text_view = 2131366244;

        public static int own_textview = 2131366245;

        public static int p_mark = 2131366246;

        public static int packageList = 2131366247;

        public static int packageListTxt = 2131366248;

        public static int package_name = 2131366249;

        /**
         * This skips 2131366250, so pageCount is 2131366251 while package_name just above is
         * 2131366249.
         */
        public static int pageCount = 2131366251;

        public static int page_indicator_view = 2131366252;

        public static int page_text_view = 2131366253;

        public static int pager_coupon = 2131366254;

        public static int pager_event = 2131366255;

        public static int pager_event_banner = 2131366256;

        public static int pager_image = 2131366257;

        public static int pager_stamp = 2131366258;

        public static int paper_end = 2131366259;

        public static int paper_receive_setting_button = 2131366260;

        /**
         * This skips 2131366261.
         */
        public static int parent = 2131366262;

        /**
         * This skips 2131366263 to 2131366265, three values with no field here.
         */
        public static int partenr_name_txt = 2131366266;

        public static int partner_bi_image_view = 2131366267;

        public static int party_plus_badge_view = 2131366268;

        public static int party_plus_icon_image_view = 2131366269;

        public static int party_plus_label_text_view = 2131366270;

        public static int party_plus_value_text_view = 2131366271;

        public static int passEdit = 2131366272;

        public static int passInputBtn = 2131366273;

        public static int passUnderLine = 2131366274;

        /**
         * passcode0 to passcode3 happen to hold consecutive values, 2131366275 to 2131366278. Any
         * code that steps from one to the next by adding 1 depends on that spacing staying
         * unbroken.
         */
        public static int passcode0 = 2131366275;

        public static int passcode1 = 2131366276;

        public static int passcode2 = 2131366277;

        public static int passcode3 = 2131366278;

        public static int passwordTextView = 2131366279;

        public static int passwordWrapper = 2131366280;

        public static int password_edit_text = 2131366281;

        public static int password_error_msg = 2131366282;

        /**
         * The four fields from here hold 2131366283 to 2131366286 in suffix order. Suffix 1 maps
         * to 2131366283, so suffix n maps to 2131366282 + n while the run stays unbroken.
         */
        public static int password_image_view_1 = 2131366283;

        public static int password_image_view_2 = 2131366284;

        public static int password_image_view_3 = 2131366285;

        public static int password_image_view_4 = 2131366286;

        /**
         * This skips 2131366287 after password_image_view_4.
         */
        public static int password_wrap = 2131366288;

        public static int past_gift_message = 2131366289;

        public static int past_gift_recyclerview = 2131366290;

        /**
         * This skips 2131366291 and 2131366292.
         */
        public static int pattern_lock_view = 2131366293;

        public static int pay_info_view_container = 2131366294;

        /**
         * This skips 2131366295. The camelCase names starting "paycoAppBar" come before the
         * underscore names starting "payco_" because 'A' (65) sorts before '_' (95) in character
         * order. The same holds for 'L', 'N' and 'P' in the names that follow.
         */
        public static int paycoAppBar = 2131366296;

        public static int paycoAppBarCenterTitleTextView = 2131366297;

        public static int paycoAppBarCenterTitleWrapper = 2131366298;

        public static int paycoAppBarCenterWrapper = 2131366299;

        public static int paycoAppBarEmptyImageView = 2131366300;

        public static int paycoAppBarEmptyTextView = 2131366301;

        public static int paycoAppBarEmptyTextWrapper = 2131366302;

        public static int paycoAppBarEmptyWrapper = 2131366303;

        public static int paycoAppBarLeftWrapper = 2131366304;

        public static int paycoAppBarNoticeCountTextView = 2131366305;

        public static int paycoAppBarNoticeImageView = 2131366306;

        public static int paycoAppBarNoticeWrapper = 2131366307;

        public static int paycoAppBarRightWrapper = 2131366308;

        public static int paycoAppBarWrapper = 2131366309;

        public static int paycoLoginBtn = 2131366310;

        public static int paycoLoginTxt = 2131366311;

        /**
         * paycoNumberKeypadView (2131366312) and payco_number_keypad_view (2131366365) differ only
         * in case and underscores, yet they hold different values. Each name is its own ID, and
         * neither stands in for the other.
         */
        public static int paycoNumberKeypadView = 2131366312;

        public static int paycoPointMainMsg = 2131366313;

        /**
         * payco_app_bar (2131366314) is distinct from both paycoAppBar (2131366296) and
         * payco_app_bar_view (2131366315). Finding one of them says nothing about the others.
         */
        public static int payco_app_bar = 2131366314;

        public static int payco_app_bar_view = 2131366315;

        public static int payco_bottom_action_button_view = 2131366316;

        public static int payco_company_info = 2131366317;

        public static int payco_coupon_popular_search_word_view = 2131366318;

        public static int payco_coupon_search_recent_view = 2131366319;

        public static int payco_default_preview_guide_view = 2131366320;

        public static int payco_dialog_button = 2131366321;

        public static int payco_dialog_compose_button = 2131366322;

        public static int payco_dialog_java_button = 2131366323;

        public static int payco_feature_banner_container = 2131366324;

        public static int payco_feature_banner_view = 2131366325;

        public static int payco_home_button = 2131366326;

        public static int payco_info_detail_appbar = 2131366327;

        public static int payco_info_detail_term = 2131366328;

        public static int payco_info_detail_term_indicator_bottom = 2131366329;

        public static int payco_info_detail_term_indicator_top = 2131366330;

        public static int payco_info_detail_term_name = 2131366331;

        public static int payco_info_detail_term_see = 2131366332;

        public static int payco_info_detail_term_title = 2131366333;

        public static int payco_info_detail_withdraw = 2131366334;

        public static int payco_info_detail_withdraw_button = 2131366335;

        public static int payco_info_detail_withdraw_button_text = 2131366336;

        public static int payco_info_detail_withdraw_contents = 2131366337;

        public static int payco_info_detail_withdraw_indicator_bottom = 2131366338;

        public static int payco_info_detail_withdraw_indicator_top = 2131366339;

        public static int payco_info_detail_withdraw_subtitle = 2131366340;

        public static int payco_info_detail_withdraw_title = 2131366341;

        public static int payco_logo_view = 2131366342;

        public static int payco_lost_id_stop_wrap = 2131366343;

        public static int payco_main_coupon_search_view = 2131366344;

        public static int payco_main_title_view = 2131366345;

        public static int payco_map_bottom_cluster_container = 2131366346;

        public static int payco_map_bottom_cluster_result_see_entire_result = 2131366347;

        public static int payco_map_bottom_cluster_result_title = 2131366348;

        public static int payco_map_bottom_sheet_bar = 2131366349;

        public static int payco_map_bottom_sheet_container = 2131366350;

        public static int payco_map_bottom_sheet_handle_view = 2131366351;

        public static int payco_map_bottom_sheet_top_touch_area = 2131366352;

        public static int payco_map_bottom_sheet_view = 2131366353;

        public static int payco_map_container = 2131366354;

        public static int payco_map_list_recycler_view = 2131366355;

        public static int payco_map_my_location_button = 2131366356;

        public static int payco_map_my_location_progress = 2131366357;

        public static int payco_map_refresh_button = 2131366358;

        public static int payco_map_scroll_to_top_button = 2131366359;

        public static int payco_map_search_result_container = 2131366360;

        public static int payco_map_search_result_text = 2131366361;

        public static int payco_map_see_map_button = 2131366362;

        public static int payco_map_view = 2131366363;

        public static int payco_my_button = 2131366364;

        /**
         * This is the underscore twin of paycoNumberKeypadView, with a different value: 2131366365
         * against 2131366312.
         */
        public static int payco_number_keypad_view = 2131366365;

        public static int payco_order_main_coming_soon = 2131366366;

        public static int payco_order_main_see_store_view = 2131366367;

        public static int payco_order_main_store_container = 2131366368;

        public static int payco_order_main_store_img = 2131366369;

        public static int payco_order_main_store_indicator = 2131366370;

        public static int payco_order_main_store_name = 2131366371;

        public static int payco_order_main_store_promotion = 2131366372;

        public static int payco_otp_wrap = 2131366373;

        public static int payco_point_bi_text_view = 2131366374;

        public static int payco_point_charge_account_register_cancel_btn = 2131366375;

        public static int payco_point_charge_account_register_img = 2131366376;

        public static int payco_point_charge_account_register_reg_btn = 2131366377;

        public static int payco_point_charge_account_register_scroll = 2131366378;

        public static int payco_point_charge_account_register_sub_txt = 2131366379;

        public static int payco_point_charge_account_register_txt = 2131366380;

        public static int payco_point_charge_agreement_chk_gap = 2131366381;

        public static int payco_point_charge_agreement_chk_img = 2131366382;

        public static int payco_point_charge_agreement_chk_txt = 2131366383;

        public static int payco_point_charge_agreement_chk_wrap = 2131366384;

        public static int payco_point_charge_agreement_moreview_wrap = 2131366385;

        public static int payco_point_charge_agreement_wrap = 2131366386;

        public static int payco_point_charge_confirm_scroll = 2131366387;

        public static int payco_point_charge_confirm_sub_txt = 2131366388;

        public static int payco_point_charge_confirm_txt = 2131366389;

        public static int payco_point_charge_deposit_bank_img = 2131366390;

        public static int payco_point_charge_deposit_bank_name_txt = 2131366391;

        public static int payco_point_charge_deposit_bank_wrap = 2131366392;

        public static int payco_point_charge_input_method_wrap = 2131366393;

        public static int payco_point_charge_input_point_amount_wrap = 2131366394;

        public static int payco_point_charge_phone_agreement_chk = 2131366395;

        public static int payco_point_charge_phone_agreement_chk_gap = 2131366396;

        public static int payco_point_charge_phone_agreement_chk_txt = 2131366397;

        public static int payco_point_charge_phone_agreement_chk_wrap = 2131366398;

        public static int payco_point_charge_phone_agreement_moreview_wrap = 2131366399;

        public static int payco_point_charge_phone_agreement_wrap = 2131366400;

        public static int payco_point_detail_wrap = 2131366401;

        public static int payco_point_discount_text_view = 2131366402;

        public static int payco_point_expire_desc_text = 2131366403;

        public static int payco_point_guide_bottom_message = 2131366404;

        public static int payco_point_guide_close_button_layout = 2131366405;

        public static int payco_point_guide_layout = 2131366406;

        public static int payco_point_guide_lower_layout = 2131366407;

        public static int payco_point_guide_upper_message = 2131366408;

        public static int payco_point_logo_image_view = 2131366409;

        public static int payco_point_text_view = 2131366410;

        public static int payco_point_view = 2131366411;

        public static int payco_refund_view = 2131366412;

        public static int payco_reward_banner_view = 2131366413;

        public static int payco_service_center_container = 2131366414;

        public static int payco_service_center_lebel_text_view = 2131366415;

        public static int payco_service_center_tel_number_button = 2131366416;

        public static int payco_slider_banner = 2131366417;

        public static int payco_slider_indicator = 2131366418;

        public static int payco_swipe_banner_view = 2131366419;

        public static int payco_terms_view = 2131366420;

        public static int payco_test_map_fragment_container = 2131366421;

        public static int payco_test_map_fragment_view = 2131366422;

        /**
         * This skips 2131366423, so payco_web_view_bridge_view is 2131366424.
         */
        public static int payco_web_view_bridge_view = 2131366424;

        /**
         * The camelCase names starting "payment" sort ahead of "payment_" for the same reason as
         * above: 'B', 'C', 'M', 'S' and 'T' are all below '_' (95).
         */
        public static int paymentBtn = 2131366425;

        public static int paymentBtnWrap = 2131366426;

        /**
         * paymentButton (2131366427) and payment_button (2131366491) are separate IDs 64 apart,
         * not aliases.
         */
        public static int paymentButton = 2131366427;

        public static int paymentCheckBox = 2131366428;

        public static int paymentMenu = 2131366429;

        public static int paymentMethodArea = 2131366430;

        public static int paymentMethodWrap = 2131366431;

        public static int paymentSpinner = 2131366432;

        public static int paymentTitle = 2131366433;

        public static int payment_all_list_error_view = 2131366434;

        public static int payment_all_list_filter_group = 2131366435;

        public static int payment_all_list_preload_screen = 2131366436;

        public static int payment_all_list_recycler = 2131366437;

        /**
         * Long names like this one carry no extra meaning to the runtime. Only the int value is
         * compared, so renaming a field leaves its value untouched.
         */
        public static int payment_all_list_v2_bottom_sheet_dialog_recycler_sub_alias_textview = 2131366438;

        public static int payment_all_list_v2_bottom_sheet_dialog_recycler_sub_bi_imageview = 2131366439;

        public static int payment_all_list_v2_bottom_sheet_dialog_recycler_sub_check = 2131366440;

        public static int payment_all_list_v2_bottom_sheet_dialog_recycler_sub_name_textview = 2131366441;

        public static int payment_all_list_v2_bottom_sheet_dialog_tab_badge = 2131366442;

        public static int payment_all_list_v2_bottom_sheet_dialog_tab_textview = 2131366443;

        public static int payment_all_list_v2_bottom_sheet_dialog_tablayout = 2131366444;

        public static int payment_all_list_v2_bottom_sheet_dialog_viewpager2 = 2131366445;

        public static int payment_all_list_v2_bottom_sheet_recycler_main_item_check = 2131366446;

        public static int payment_all_list_v2_bottom_sheet_recycler_main_item_textview = 2131366447;

        public static int payment_all_list_v2_filter_clickable_container = 2131366448;

        public static int payment_all_list_v2_filter_group_loc = 2131366449;

        public static int payment_all_list_v2_filter_group_method = 2131366450;

        public static int payment_all_list_v2_filter_group_period = 2131366451;

        public static int payment_all_list_v2_filter_group_state = 2131366452;

        public static int payment_all_list_v2_filter_method_arrow = 2131366453;

        public static int payment_all_list_v2_filter_method_bi_imageview = 2131366454;

        public static int payment_all_list_v2_filter_method_clickable_container = 2131366455;

        public static int payment_all_list_v2_filter_method_nickname_textview = 2131366456;

        public static int payment_all_list_v2_filter_method_textview = 2131366457;

        public static int payment_all_list_v2_filter_textview = 2131366458;

        public static int payment_all_list_v2_history_dashboard_amount = 2131366459;

        public static int payment_all_list_v2_history_dashboard_coupon_benefit = 2131366460;

        public static int payment_all_list_v2_history_dashboard_coupon_benefit_amount = 2131366461;

        public static int payment_all_list_v2_history_dashboard_item_cancel_container = 2131366462;

        public static int payment_all_list_v2_history_dashboard_item_cancel_coupon_benefit_key = 2131366463;

        public static int payment_all_list_v2_history_dashboard_item_cancel_coupon_benefit_value = 2131366464;

        public static int payment_all_list_v2_history_dashboard_item_cancel_coupon_usage = 2131366465;

        public static int payment_all_list_v2_history_dashboard_item_cancel_key_value = 2131366466;

        public static int payment_all_list_v2_history_dashboard_item_cancel_sub_container = 2131366467;

        public static int payment_all_list_v2_history_dashboard_item_coupon_benefit_key = 2131366468;

        public static int payment_all_list_v2_history_dashboard_item_coupon_benefit_value = 2131366469;

        public static int payment_all_list_v2_history_dashboard_item_coupon_usage = 2131366470;

        public static int payment_all_list_v2_history_dashboard_item_date = 2131366471;

        public static int payment_all_list_v2_history_dashboard_item_main_container = 2131366472;

        public static int payment_all_list_v2_history_dashboard_item_main_key_value = 2131366473;

        public static int payment_all_list_v2_history_dashboard_item_sub_container = 2131366474;

        public static int payment_all_list_v2_history_dashboard_item_time = 2131366475;

        public static int payment_all_list_v2_history_dashboard_month = 2131366476;

        public static int payment_all_list_v2_history_dashboard_reward_benefit = 2131366477;

        public static int payment_all_list_v2_history_dashboard_reward_benefit_amount = 2131366478;

        public static int payment_all_list_v2_history_key_value_cancel_date = 2131366479;

        public static int payment_all_list_v2_history_key_value_cancel_label = 2131366480;

        public static int payment_all_list_v2_history_key_value_cancel_value = 2131366481;

        public static int payment_all_list_v2_history_key_value_large_key = 2131366482;

        public static int payment_all_list_v2_history_key_value_large_value = 2131366483;

        public static int payment_all_list_v2_history_key_value_small_key = 2131366484;

        public static int payment_all_list_v2_history_key_value_small_value = 2131366485;

        public static int payment_all_list_v2_history_key_value_small_value_highlight = 2131366486;

        public static int payment_all_list_v2_space = 2131366487;

        public static int payment_amount_text_view = 2131366488;

        public static int payment_auth_layout = 2131366489;

        public static int payment_bottom_action_view = 2131366490;

        /**
         * This is distinct from paymentButton: 2131366491 against 2131366427.
         */
        public static int payment_button = 2131366491;

        public static int payment_button_container = 2131366492;

        public static int payment_button_container_wrap = 2131366493;

        public static int payment_cancel_amount_text_view = 2131366494;

        public static int payment_cancel_info_arrow = 2131366495;

        public static int payment_cancel_info_button = 2131366496;

        public static int payment_cancel_info_close_button = 2131366497;

        public static int payment_cancel_info_layout = 2131366498;

        public static int payment_cancel_state_text_view = 2131366499;

        public static int payment_cancel_view = 2131366500;

        public static int payment_complete_text_view = 2131366501;

        public static int payment_complete_view = 2131366502;

        public static int payment_date_text_view = 2131366503;

        public static int payment_detail_bank_waiting_noti = 2131366504;

        public static int payment_detail_cancel_date = 2131366505;

        public static int payment_detail_cancel_date_point_charge = 2131366506;

        public static int payment_detail_cancel_discount_etc = 2131366507;

        public static int payment_detail_cancel_discount_etc_wrap = 2131366508;

        public static int payment_detail_cancel_info_container = 2131366509;

        public static int payment_detail_cancel_info_container_point_charge = 2131366510;

        public static int payment_detail_cancel_order_amt = 2131366511;

        public static int payment_detail_cancel_payco_point = 2131366512;

        public static int payment_detail_cancel_payment_amt = 2131366513;

        public static int payment_detail_cancel_saving_amt = 2131366514;

        public static int payment_detail_cancel_saving_amt_label = 2131366515;

        public static int payment_detail_cancel_saving_amt_wrap = 2131366516;

        public static int payment_detail_cancel_state = 2131366517;

        public static int payment_detail_close_button = 2131366518;

        public static int payment_detail_contact = 2131366519;

        public static int payment_detail_contact_wrap = 2131366520;

        public static int payment_detail_container = 2131366521;

        public static int payment_detail_date = 2131366522;

        public static int payment_detail_date_text = 2131366523;

        public static int payment_detail_diliverry_item = 2131366524;

        public static int payment_detail_diliverry_status = 2131366525;

        public static int payment_detail_dilivery_title = 2131366526;

        public static int payment_detail_discount_etc = 2131366527;

        public static int payment_detail_discount_etc_wrap = 2131366528;

        public static int payment_detail_item_dynamic_container = 2131366529;

        public static int payment_detail_item_image = 2131366530;

        public static int payment_detail_item_payment_amt = 2131366531;

        public static int payment_detail_item_root = 2131366532;

        public static int payment_detail_ocb_point_cancel_discount_amt = 2131366533;

        public static int payment_detail_ocb_point_discount_amt = 2131366534;

        public static int payment_detail_offline_cancel_barcode = 2131366535;

        public static int payment_detail_offline_cancel_nfc = 2131366536;

        public static int payment_detail_offline_cancel_unable_wrap = 2131366537;

        public static int payment_detail_offline_cancel_wrap = 2131366538;

        public static int payment_detail_on_off_line = 2131366539;

        public static int payment_detail_order_amt = 2131366540;

        public static int payment_detail_order_date = 2131366541;

        public static int payment_detail_order_devider = 2131366542;

        public static int payment_detail_order_payment_amt = 2131366543;

        public static int payment_detail_order_payment_method = 2131366544;

        public static int payment_detail_order_payment_sub_method = 2131366545;

        public static int payment_detail_order_payment_sub_method_title = 2131366546;

        public static int payment_detail_order_payment_sub_method_wrap = 2131366547;

        public static int payment_detail_order_saving_point = 2131366548;

        public static int payment_detail_order_saving_point_label = 2131366549;

        public static int payment_detail_order_saving_point_wrap = 2131366550;

        public static int payment_detail_order_text = 2131366551;

        public static int payment_detail_order_title = 2131366552;

        public static int payment_detail_payco_cancel_discount_coupon = 2131366553;

        public static int payment_detail_payco_discount_coupon = 2131366554;

        public static int payment_detail_payco_discount_coupon_wrap = 2131366555;

        public static int payment_detail_payco_order_no = 2131366556;

        public static int payment_detail_payco_order_no_text = 2131366557;

        public static int payment_detail_payco_point = 2131366558;

        public static int payment_detail_payco_point_cancel_discount_amt = 2131366559;

        public static int payment_detail_payco_point_discount_amt = 2131366560;

        public static int payment_detail_payco_point_discount_amt_wrap = 2131366561;

        public static int payment_detail_payco_point_wrap = 2131366562;

        public static int payment_detail_payco_trade_no = 2131366563;

        public static int payment_detail_product_name = 2131366564;

        public static int payment_detail_purchase_decision_button = 2131366565;

        public static int payment_detail_purchase_decision_noti = 2131366566;

        public static int payment_detail_purchase_decision_wrap = 2131366567;

        public static int payment_detail_scroll = 2131366568;

        public static int payment_detail_seller = 2131366569;

        public static int payment_detail_seller_noti1 = 2131366570;

        public static int payment_detail_seller_noti2 = 2131366571;

        public static int payment_detail_seller_noti3 = 2131366572;

        public static int payment_detail_seller_payco_order_no = 2131366573;

        public static int payment_detail_seller_payco_order_no_text = 2131366574;

        public static int payment_detail_seller_query_place = 2131366575;

        public static int payment_detail_seller_query_place_wrap = 2131366576;

        public static int payment_detail_seller_store = 2131366577;

        public static int payment_detail_trade_method = 2131366578;

        public static int payment_detail_trade_sub_method = 2131366579;

        public static int payment_detail_trade_sub_method_title = 2131366580;

        public static int payment_detail_trade_sub_method_wrap = 2131366581;

        public static int payment_detail_wrap = 2131366582;

        public static int payment_division_text_view = 2131366583;

        public static int payment_fragment_holder = 2131366584;

        public static int payment_history_layout = 2131366585;

        public static int payment_history_list_wrap = 2131366586;

        public static int payment_history_view = 2131366587;

        public static int payment_image_view_wrap = 2131366588;

        public static int payment_info_alias = 2131366589;

        public static int payment_info_layout = 2131366590;

        public static int payment_info_title = 2131366591;

        public static int payment_info_vertical_card_view = 2131366592;

        public static int payment_info_view = 2131366593;

        public static int payment_info_wrap = 2131366594;

        public static int payment_item_container = 2131366595;

        public static int payment_item_view = 2131366596;

        public static int payment_layout = 2131366597;

        public static int payment_method_register_for_pay_wrap = 2131366598;

        public static int payment_method_register_wrap = 2131366599;

        public static int payment_method_select_layout = 2131366600;

        public static int payment_method_text_view = 2131366601;

        public static int payment_request_address_frame_layout = 2131366602;

        public static int payment_selector_view = 2131366603;

        public static int payment_setting_layout = 2131366604;

        public static int payment_submit_date_text_view = 2131366605;

        public static int payment_summary_container = 2131366606;

        public static int payment_text_view = 2131366607;

        public static int payment_title_layout = 2131366608;

        public static int payment_title_wrap = 2131366609;

        public static int payment_view_container = 2131366610;

        public static int payment_wrap = 2131366611;

        public static int paymethod_container = 2131366612;

        /**
         * The values run consecutively from payment_all_list_error_view (2131366434) up to this
         * one, 2131366613, with no gaps.
         */
        public static int pc_applogin_qr_bg_view = 2131366613;

        /**
         * This skips 2131366614 to 2131366619, the widest gap here: six values with no field.
         */
        public static int pendingRefundableMileageBtn = 2131366620;

        public static int pendingRefundableMileageBtnTxt = 2131366621;

        /**
         * This skips 2131366622. percentTextView (2131366623) sorts before percent_image_view
         * because 'T' (84) is below '_' (95). It is a separate ID from percent_text_view
         * (2131366625).
         */
        public static int percentTextView = 2131366623;

        public static int percent_image_view = 2131366624;

        public static int percent_text_view = 2131366625;

        /**
         * percentage_text_view sorts after percent_text_view because '_' (95) is below 'a' (97) at
         * the first differing character.
         */
        public static int percentage_text_view = 2131366626;

        /**
         * This skips 2131366627.
         */
        public static int periodTxt = 2131366628;

        /**
         * This skips 2131366629.
         */
        public static int permission_button = 2131366630;

        /**
         * This is the last and highest value in the class, 2131366631. A name that sorts after
         * this one would take a value above it to keep the ascending order.
         */
        public static int permission_button_2 = 2131366631;
    }

}
