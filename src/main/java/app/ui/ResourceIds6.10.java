package app.ui;

/**
 * Holder for int ids only; it declares no methods and no instance state, so everything is reached
 * through the nested class by static access.
 */
public final class ResourceIds6 {
    /**
     * Every field here is public static but not final, so none is a compile-time constant. Callers
     * read the current value at run time instead of having it inlined, and any code can reassign a
     * field, which changes what every later reader sees. The same lack of final means these fields
     * cannot be used as case labels in a switch statement; compare them with if/else instead.
     */
    public static final class id {
        /**
         * Fields are listed in ASCII order of their names, and the values rise strictly in that
         * same order. This block starts at 2131364239, and the last field,
         * holding_point_title_view, is 2131364724. No two fields share a value, so an int read
         * back from a view can be matched to at most one name here.
         */
        public static int footer_dot_text_list_view = 2131364239;
        public static int footer_text_view = 2131364240;
        public static int footer_view = 2131364241;
        public static int footer_wrap = 2131364242;
        public static int foreground_layout = 2131364243;
        /**
         * The sequence has gaps. foreground_layout is 2131364243 and forgot_password_view is
         * 2131364245, so no field in this class holds 2131364244. Don't assume every int in the
         * range maps to a name here.
         */
        public static int forgot_password_view = 2131364245;
        public static int forward_button = 2131364246;
        public static int fragment_container = 2131364247;
        public static int fragment_container_view = 2131364248;
        public static int fragment_holder = 2131364250;
        public static int fragment_view_pager = 2131364252;
        /**
         * Capitals sort before the underscore in ASCII ('C' is 67, '_' is 95). That is why
         * frameCard and frameDimmed sit between frame and frame_acm_point_wrap, and why their
         * values fall in between as well.
         */
        public static int frame = 2131364253;
        public static int frameCard = 2131364254;
        public static int frameDimmed = 2131364255;
        public static int frame_acm_point_wrap = 2131364256;
        public static int frame_acm_point_wrap_dummy = 2131364257;
        public static int frame_ad_set = 2131364258;
        public static int frame_add_card = 2131364259;
        public static int frame_addition_info = 2131364260;
        public static int frame_agree = 2131364261;
        public static int frame_alias = 2131364262;
        public static int frame_alias_wrap = 2131364263;
        public static int frame_all_agree = 2131364264;
        public static int frame_all_payment = 2131364265;
        public static int frame_ars_call_not_working = 2131364266;
        public static int frame_asp_stamp_wrap = 2131364267;
        public static int frame_auto_saving_desc = 2131364268;
        public static int frame_auto_saving_desc_close = 2131364269;
        public static int frame_avail_point_wrap = 2131364270;
        public static int frame_avail_point_wrap_dummy = 2131364271;
        public static int frame_back = 2131364272;
        public static int frame_back_dummy = 2131364273;
        public static int frame_banner_all = 2131364274;
        public static int frame_banner_header_view_wrap = 2131364275;
        public static int frame_banner_wrap = 2131364276;
        public static int frame_barcode = 2131364277;
        public static int frame_barcode_text_layout = 2131364278;
        public static int frame_barcode_thumb = 2131364279;
        public static int frame_barcode_wrap = 2131364280;
        public static int frame_benefit = 2131364281;
        public static int frame_benefit_more = 2131364282;
        public static int frame_bg = 2131364283;
        public static int frame_bg_layer = 2131364284;
        public static int frame_bottom = 2131364285;
        public static int frame_bottom_dimmed = 2131364286;
        public static int frame_bottom_dimmed_none = 2131364287;
        public static int frame_bottom_none_wrap = 2131364288;
        public static int frame_bottom_wrap = 2131364289;
        public static int frame_cancel_item = 2131364290;
        public static int frame_cancel_list = 2131364291;
        /**
         * frame_card (2131364292) and frameCard (2131364254) are separate fields with different
         * values. Using one in place of the other refers to a different id.
         */
        public static int frame_card = 2131364292;
        public static int frame_card_logo = 2131364293;
        public static int frame_card_num = 2131364294;
        public static int frame_card_num2 = 2131364295;
        public static int frame_card_wrap = 2131364296;
        public static int frame_catg_container = 2131364297;
        public static int frame_caution = 2131364298;
        public static int frame_center = 2131364299;
        public static int frame_center_bottom = 2131364300;
        public static int frame_center_bottom_banner = 2131364301;
        public static int frame_center_center = 2131364302;
        public static int frame_center_desc = 2131364303;
        public static int frame_center_menu = 2131364304;
        /**
         * The item0/item1 suffixes are part of the names. They are not array indices, and nothing
         * in this class groups them into a collection.
         */
        public static int frame_center_menu_item0 = 2131364305;
        public static int frame_center_menu_item1 = 2131364306;
        public static int frame_center_top = 2131364307;
        public static int frame_charge = 2131364308;
        public static int frame_charge_point = 2131364309;
        public static int frame_charge_refund = 2131364310;
        public static int frame_charge_setting = 2131364311;
        public static int frame_circle = 2131364312;
        public static int frame_clear_keyword = 2131364313;
        public static int frame_close = 2131364314;
        public static int frame_color = 2131364315;
        public static int frame_company_biz_detail = 2131364316;
        public static int frame_company_biz_info_detail = 2131364317;
        public static int frame_company_biz_more = 2131364318;
        public static int frame_complete = 2131364319;
        public static int frame_confirm_wrap = 2131364320;
        public static int frame_contact = 2131364321;
        public static int frame_container = 2131364322;
        public static int frame_content = 2131364323;
        public static int frame_contents = 2131364324;
        public static int frame_coupon = 2131364325;
        public static int frame_coupon_benefit_amt = 2131364326;
        public static int frame_coupon_benefit_wrap = 2131364327;
        public static int frame_coupon_container = 2131364328;
        public static int frame_coupon_discount_amt_wrap = 2131364329;
        public static int frame_coupon_download = 2131364330;
        public static int frame_coupon_more = 2131364331;
        public static int frame_coupon_more_wrap = 2131364332;
        public static int frame_coupon_title = 2131364333;
        public static int frame_coupon_use = 2131364334;
        public static int frame_coupon_wrap = 2131364335;
        public static int frame_credit = 2131364336;
        public static int frame_custom = 2131364337;
        public static int frame_custom_card = 2131364338;
        public static int frame_custom_logo = 2131364339;
        public static int frame_custom_name = 2131364340;
        public static int frame_dday = 2131364341;
        public static int frame_default_type = 2131364342;
        public static int frame_delete = 2131364343;
        public static int frame_detail = 2131364344;
        public static int frame_detail_contact = 2131364345;
        public static int frame_detail_contents = 2131364346;
        public static int frame_detail_link = 2131364347;
        public static int frame_dilivery_info = 2131364348;
        public static int frame_dilivery_items = 2131364349;
        public static int frame_divider = 2131364350;
        public static int frame_empty = 2131364351;
        public static int frame_empty_contents = 2131364352;
        public static int frame_entry = 2131364353;
        public static int frame_error = 2131364354;
        public static int frame_error_contents = 2131364355;
        public static int frame_etc_discount_wrap = 2131364356;
        public static int frame_eticket_discount_wrap = 2131364357;
        public static int frame_event = 2131364358;
        public static int frame_event_more = 2131364359;
        public static int frame_event_more_wrap = 2131364360;
        public static int frame_event_title = 2131364361;
        public static int frame_exist = 2131364362;
        public static int frame_expect_point = 2131364363;
        public static int frame_expire_point = 2131364364;
        public static int frame_expire_point_exist = 2131364365;
        public static int frame_expire_point_none = 2131364366;
        public static int frame_expire_point_wrap = 2131364367;
        public static int frame_expire_point_wrap_dummy = 2131364368;
        public static int frame_extra = 2131364369;
        public static int frame_extra_link = 2131364370;
        public static int frame_extra_link_dummy = 2131364371;
        public static int frame_fail = 2131364372;
        public static int frame_fail_content = 2131364373;
        public static int frame_feature_banner = 2131364374;
        public static int frame_fullscreen = 2131364375;
        public static int frame_go_store = 2131364376;
        public static int frame_grade = 2131364377;
        public static int frame_grade_and_expire_date = 2131364378;
        public static int frame_guide = 2131364379;
        public static int frame_image_wrap = 2131364380;
        public static int frame_indicator = 2131364381;
        public static int frame_indicator_bottom_spacer = 2131364382;
        public static int frame_indicator_coupon = 2131364383;
        public static int frame_indicator_event = 2131364384;
        public static int frame_indicator_stamp = 2131364385;
        public static int frame_indicator_with_all = 2131364386;
        public static int frame_info = 2131364387;
        public static int frame_info_bg = 2131364388;
        public static int frame_info_default_items = 2131364389;
        public static int frame_info_dummy = 2131364390;
        public static int frame_info_point_charge_items = 2131364391;
        public static int frame_info_point_refund_items = 2131364392;
        public static int frame_issue_coupon = 2131364393;
        public static int frame_issue_temp_pw = 2131364394;
        public static int frame_item = 2131364395;
        public static int frame_item_container = 2131364396;
        public static int frame_item_menu = 2131364397;
        public static int frame_layout = 2131364398;
        public static int frame_left_area = 2131364399;
        public static int frame_link = 2131364400;
        public static int frame_link_item = 2131364401;
        public static int frame_logo = 2131364402;
        public static int frame_main = 2131364403;
        public static int frame_main_card = 2131364404;
        public static int frame_mandatory = 2131364405;
        public static int frame_member_grade = 2131364406;
        public static int frame_membership = 2131364407;
        public static int frame_membership_auto_saving = 2131364408;
        public static int frame_membership_benefit = 2131364409;
        public static int frame_membership_contents = 2131364410;
        public static int frame_membership_info = 2131364411;
        public static int frame_membership_name = 2131364412;
        public static int frame_membership_name_clear = 2131364413;
        public static int frame_membership_no = 2131364414;
        public static int frame_membership_no_clear = 2131364415;
        public static int frame_membership_use_place = 2131364416;
        public static int frame_mobile_web = 2131364417;
        public static int frame_my_contents = 2131364418;
        public static int frame_mycard = 2131364419;
        public static int frame_mycard_for_ocb = 2131364420;
        public static int frame_mycard_for_ocb2 = 2131364421;
        /**
         * frame_mycard_for_ocb, frame_mycard_for_ocb2 and frame_mycard_for_ocb4 are three
         * independent ids (2131364420, 2131364421, 2131364422). A numeric suffix in a name carries
         * no arithmetic relation to the value.
         */
        public static int frame_mycard_for_ocb4 = 2131364422;
        public static int frame_mycard_for_ocb_banner = 2131364423;
        public static int frame_navigator = 2131364424;
        public static int frame_network_error = 2131364425;
        public static int frame_new_coupon = 2131364426;
        public static int frame_new_notice = 2131364427;
        public static int frame_no_data = 2131364428;
        public static int frame_non_type = 2131364429;
        public static int frame_noti = 2131364430;
        public static int frame_notice = 2131364431;
        public static int frame_notice_dummy = 2131364432;
        public static int frame_ocb2_offline = 2131364433;
        public static int frame_ocb2_online = 2131364434;
        public static int frame_ocb4_charge = 2131364435;
        public static int frame_ocb4_offline = 2131364436;
        public static int frame_ocb4_online = 2131364437;
        public static int frame_ocb4_setting = 2131364438;
        public static int frame_ocb_charge_info = 2131364439;
        public static int frame_ocb_company = 2131364440;
        public static int frame_ocb_company_biz_detail = 2131364441;
        public static int frame_ocb_company_biz_more = 2131364442;
        public static int frame_ocb_company_info = 2131364443;
        public static int frame_ocb_discount_amt_wrap = 2131364444;
        public static int frame_ocb_point_cancel_discount_amt_wrap = 2131364445;
        public static int frame_ocb_point_discount_amt_wrap = 2131364446;
        public static int frame_offline_password = 2131364447;
        public static int frame_oneclick_charge = 2131364448;
        public static int frame_online_password = 2131364449;
        public static int frame_optional = 2131364450;
        public static int frame_order_info = 2131364451;
        public static int frame_order_info_point_charge = 2131364452;
        public static int frame_order_type = 2131364453;
        public static int frame_org_price_for_coupon = 2131364454;
        public static int frame_others = 2131364455;
        public static int frame_passcode_checkbox = 2131364456;
        public static int frame_password = 2131364457;
        public static int frame_pay_info = 2131364458;
        public static int frame_payco_dynamic_menu = 2131364459;
        public static int frame_payco_point = 2131364460;
        public static int frame_payment_info = 2131364461;
        public static int frame_payment_method = 2131364462;
        public static int frame_point = 2131364463;
        public static int frame_point_charge_acm_expect_point = 2131364464;
        public static int frame_point_charge_notice = 2131364465;
        public static int frame_point_charge_point = 2131364466;
        public static int frame_point_discount_amt_wrap = 2131364467;
        public static int frame_point_expire = 2131364468;
        public static int frame_point_info = 2131364469;
        public static int frame_point_use_amt_wrap = 2131364470;
        public static int frame_point_wrap = 2131364471;
        public static int frame_profile = 2131364472;
        public static int frame_purchase_info = 2131364473;
        public static int frame_pw_forgot = 2131364474;
        public static int frame_pw_init = 2131364475;
        public static int frame_query_cond = 2131364476;
        public static int frame_receipt = 2131364477;
        public static int frame_refresh = 2131364478;
        public static int frame_refund_status_guidance_text_wrap = 2131364479;
        public static int frame_register = 2131364480;
        public static int frame_register_account = 2131364481;
        public static int frame_retry = 2131364482;
        public static int frame_ripple = 2131364483;
        public static int frame_root = 2131364484;
        public static int frame_safety_lock = 2131364485;
        public static int frame_saving_point = 2131364486;
        public static int frame_self_add = 2131364487;
        public static int frame_seller_info = 2131364488;
        public static int frame_seller_order_no = 2131364489;
        public static int frame_seller_trade_no = 2131364490;
        public static int frame_sendmoney_type = 2131364491;
        public static int frame_setting = 2131364492;
        public static int frame_show_all = 2131364493;
        public static int frame_stamp = 2131364494;
        public static int frame_stamp_contents = 2131364495;
        public static int frame_stamp_title = 2131364496;
        public static int frame_stamp_wrap = 2131364497;
        public static int frame_store_info = 2131364498;
        public static int frame_store_time = 2131364499;
        public static int frame_sub_category = 2131364500;
        public static int frame_sub_notice_info = 2131364501;
        public static int frame_sub_notice_info_desc = 2131364502;
        public static int frame_temp_pw = 2131364503;
        public static int frame_terms = 2131364504;
        public static int frame_terms_all_agree_wrap = 2131364505;
        public static int frame_terms_basic_agree_item = 2131364506;
        public static int frame_terms_list_wrap = 2131364507;
        public static int frame_text = 2131364508;
        public static int frame_title = 2131364509;
        public static int frame_title_bar_2nd = 2131364510;
        public static int frame_title_bar_3rd = 2131364511;
        public static int frame_title_icon = 2131364512;
        public static int frame_title_menu_view = 2131364513;
        public static int frame_top = 2131364514;
        public static int frame_top_ctrl = 2131364515;
        public static int frame_top_dimmed = 2131364516;
        public static int frame_top_link = 2131364517;
        public static int frame_topbar = 2131364518;
        public static int frame_topbar_sub = 2131364519;
        public static int frame_total_point = 2131364520;
        public static int frame_trade = 2131364521;
        public static int frame_unknown = 2131364522;
        public static int frame_usable_date = 2131364523;
        public static int frame_use_place = 2131364524;
        public static int frame_use_place_more = 2131364525;
        public static int frame_using_location = 2131364526;
        public static int frame_view = 2131364527;
        public static int frame_waiting = 2131364528;
        public static int frame_webview_container = 2131364529;
        public static int frame_withdraw = 2131364530;
        public static int frame_wrap = 2131364531;
        public static int frame_zoom = 2131364532;
        public static int free_shipping_badge_text_view = 2131364533;
        /**
         * Names are kept exactly as declared, including unusual spellings. Any lookup by name, for
         * example through reflection, must use the spelling shown here.
         */
        public static int frmae_terms_view = 2131364534;
        public static int fromBackNameText = 2131364535;
        public static int from_text = 2131364536;
        public static int full_popup_error_layout = 2131364537;
        public static int full_resident_number_birthday_edit_text = 2131364538;
        public static int full_resident_number_container = 2131364539;
        public static int full_resident_number_dash = 2131364540;
        public static int full_resident_number_second_resident_number = 2131364541;
        public static int full_resident_number_second_resident_wrap = 2131364542;
        public static int function_button_list_view = 2131364543;
        public static int get_more_point_button = 2131364544;
        public static int get_signature_button_bar = 2131364545;
        /**
         * Another gap: get_signature_button_bar is 2131364545 and gifImageView is 2131364548, so
         * 2131364546 and 2131364547 have no field here.
         */
        public static int gifImageView = 2131364548;
        public static int giftChargeAmtTxt = 2131364549;
        public static int giftInfoDotTextView = 2131364550;
        public static int giftInfoTxt = 2131364551;
        public static int giftInfoWrap = 2131364552;
        public static int gift_bottom_action_button_view = 2131364553;
        public static int gift_card_detail_desc = 2131364554;
        public static int gift_count_text = 2131364555;
        public static int gift_detail_table_view = 2131364556;
        public static int gift_image = 2131364557;
        public static int gift_info = 2131364558;
        public static int gift_me_too_button = 2131364559;
        public static int gift_message_current_character_count_text_view = 2131364560;
        public static int gift_message_edit_text = 2131364561;
        public static int gift_message_text_view = 2131364562;
        public static int gift_message_title_text_view = 2131364563;
        public static int gift_message_total_character_count_text_view = 2131364564;
        public static int gift_receiver_count_text_view = 2131364565;
        public static int gift_receiver_list_container = 2131364566;
        public static int gift_receiver_scroll_view = 2131364567;
        public static int gift_receiver_text_view = 2131364568;
        public static int gift_shop_banner_view = 2131364569;
        public static int gift_shop_brand_home_title_view_layout = 2131364570;
        public static int gift_shop_brand_recycler_view = 2131364571;
        public static int gift_shop_home_planning_product_view = 2131364572;
        public static int gift_shop_home_search_view = 2131364573;
        public static int gift_shop_home_search_view_layout = 2131364574;
        public static int gift_shop_main_title_view_layout = 2131364575;
        public static int gift_shop_message_view = 2131364576;
        public static int gift_shop_search_view = 2131364577;
        public static int gift_state_action_view_container = 2131364578;
        public static int gift_use_complete_container = 2131364579;
        public static int gift_use_complete_text_view = 2131364580;
        public static int gift_use_complete_view = 2131364581;
        public static int gnbTitleTxt = 2131364583;
        public static int goButtonWrapper = 2131364584;
        public static int goMywalletBtn = 2131364585;
        public static int go_detail = 2131364586;
        public static int go_detail_button = 2131364587;
        public static int go_exchange_button = 2131364588;
        public static int go_history_button = 2131364589;
        /**
         * The _0, _1 and _2 suffixes give consecutive values 2131364590 to 2131364592 only because
         * the names sort next to each other. Inserting a name between them would break that
         * adjacency, so do not compute one id by adding to another.
         */
        public static int go_history_button_text_0 = 2131364590;
        public static int go_history_button_text_1 = 2131364591;
        public static int go_history_button_text_2 = 2131364592;
        public static int go_meal_ticket_home_button = 2131364593;
        public static int go_members_button = 2131364594;
        public static int go_members_label_0 = 2131364595;
        public static int go_members_label_1 = 2131364596;
        public static int go_membership_coupon_text = 2131364597;
        public static int go_membership_detail_text = 2131364598;
        public static int go_merchant_button = 2131364599;
        public static int go_merchant_button_container = 2131364600;
        public static int go_point_history_textview = 2131364601;
        public static int go_register_account_button = 2131364602;
        public static int go_state_detail_button = 2131364603;
        public static int go_to_top_button = 2131364604;
        public static int goal_txt = 2131364605;
        public static int gotten_gift_recyclerview = 2131364607;
        public static int gov_link_area = 2131364608;
        public static int gov_link_area_btn = 2131364609;
        public static int gov_link_split = 2131364610;
        public static int gov_link_text = 2131364611;
        public static int gpsSettingWrapper = 2131364612;
        public static int gps_country_code = 2131364613;
        public static int gps_latitude_text = 2131364614;
        public static int gps_longitude_text = 2131364615;
        public static int gps_os_level_country_code = 2131364616;
        public static int gradient = 2131364617;
        public static int gradient_background = 2131364618;
        public static int gradient_background_view = 2131364619;
        public static int gradient_bottom_view = 2131364620;
        public static int gradient_mask_image_view = 2131364621;
        /**
         * Like the rest of the block, this value follows from the name's ASCII position, just
         * after gradient_mask_image_view. Renaming a field would move it within this ordering.
         */
        public static int graient_view = 2131364622;
        /**
         * Two values are skipped before this field: graient_view is 2131364622 and grayBoxAreaTxt
         * is 2131364625.
         */
        public static int grayBoxAreaTxt = 2131364625;
        public static int grayBoxAreaWrap = 2131364626;
        public static int grayTopBox = 2131364627;
        public static int greySubmitBtn = 2131364628;
        public static int gridItemView = 2131364629;
        public static int grid_stamp = 2131364630;
        public static int grid_use_place = 2131364631;
        public static int group_ad_title_text_view = 2131364632;
        public static int group_date = 2131364633;
        public static int guidanceListView = 2131364636;
        public static int guidanceTitle = 2131364637;
        public static int guidanceWrapper = 2131364638;
        public static int guideContainer = 2131364639;
        public static int guideLine = 2131364640;
        public static int guideTextView = 2131364641;
        public static int guideTitle = 2131364642;
        public static int guideTopText = 2131364643;
        public static int guideTxt = 2131364644;
        public static int guideView = 2131364645;
        public static int guide_button = 2131364646;
        public static int guide_close_button = 2131364647;
        public static int guide_container = 2131364648;
        public static int guide_detail_container = 2131364649;
        public static int guide_detail_view = 2131364650;
        public static int guide_image = 2131364651;
        public static int guide_layout = 2131364652;
        public static int guide_link_text_container = 2131364653;
        public static int guide_list = 2131364654;
        public static int guide_message_list_view = 2131364655;
        public static int guide_message_view = 2131364656;
        public static int guide_second_row_container = 2131364657;
        public static int guide_text = 2131364658;
        public static int guide_text_view = 2131364659;
        public static int guide_textview = 2131364660;
        public static int guide_title = 2131364661;
        public static int guide_view = 2131364662;
        public static int guide_with_dot_view = 2131364663;
        public static int guide_wrap = 2131364664;
        public static int guide_wrap_1 = 2131364665;
        public static int guide_wrap_2 = 2131364666;
        public static int guide_wrap_3 = 2131364667;
        public static int guidebottomText = 2131364668;
        public static int guideline = 2131364669;
        public static int guideline_desc_wrap = 2131364670;
        public static int guideline_dot_text_list_view = 2131364671;
        public static int guideline_left = 2131364672;
        public static int guideline_right = 2131364673;
        public static int handWriteView = 2131364674;
        public static int handle_container = 2131364675;
        public static int hashtag = 2131364677;
        public static int have_refund_account_view = 2131364678;
        public static int headerDescTextView = 2131364679;
        public static int headerField = 2131364680;
        public static int headerRootWrap = 2131364681;
        public static int headerTitleTextView = 2131364682;
        public static int headerWrap = 2131364683;
        public static int headerWrapper = 2131364684;
        public static int header_container = 2131364685;
        public static int header_icon_image_view = 2131364686;
        public static int header_image_view = 2131364687;
        public static int header_text_view = 2131364688;
        /**
         * header_text_view is 2131364688 and header_title_text_view is 2131364690; no field in
         * this class holds 2131364689.
         */
        public static int header_title_text_view = 2131364690;
        public static int header_view = 2131364691;
        public static int header_wrap = 2131364692;
        public static int heart_icon_button = 2131364693;
        public static int heart_icon_image_view = 2131364694;
        public static int height_space = 2131364695;
        public static int hero_image_button = 2131364696;
        public static int hero_image_view = 2131364697;
        public static int hiddenEditTxt = 2131364699;
        public static int hiddenLeftBar = 2131364700;
        public static int hiddenRightBar = 2131364701;
        public static int hide_holding_point_view = 2131364703;
        /**
         * hide_holding_point_view is 2131364703 and this field is 2131364706, so 2131364704 and
         * 2131364705 are unassigned in this class.
         */
        public static int hide_payco_point_image_layout = 2131364706;
        public static int hide_payco_point_image_view = 2131364707;
        public static int hide_payco_point_text_view = 2131364708;
        public static int hide_point_button = 2131364709;
        /**
         * hide_point_button is 2131364709 and hintTxt is 2131364711, leaving 2131364710 without a
         * field here.
         */
        public static int hintTxt = 2131364711;
        public static int hintWrap = 2131364712;
        public static int hint_into_txt = 2131364713;
        public static int hint_wrap = 2131364714;
        public static int historyTitle = 2131364715;
        public static int history_btn = 2131364716;
        public static int history_change_arrow_icon = 2131364717;
        public static int history_change_text_view = 2131364718;
        public static int history_earned_point_launch_button = 2131364719;
        public static int history_inquiry_arrow_icon = 2131364720;
        public static int history_inquiry_text_view = 2131364721;
        public static int history_item_button_text = 2131364722;
        public static int history_type = 2131364723;
        public static int holding_point_title_view = 2131364724;
    }
}
