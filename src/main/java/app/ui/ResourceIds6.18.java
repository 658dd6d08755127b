package app.ui;

// This file is an excerpt of a larger class. It holds a nested group of view resource ID constants
// used for UI lookups. The other members of the class are declared elsewhere.
public final class ResourceIds6 {

    /**
     * Each field holds one view resource ID and is looked up as ResourceIds6.id.<name>. The fields
     * are static but not final, so Java does not inline them as compile-time constants. Every
     * reference reads the current field value at run time, and any assignment to a field changes
     * what later lookups receive. The values rise with the declaration order, but nothing in this
     * class relies on that order.
     */
    public static final class id {
        /**
         * All values here sit between 2131368187 and 2131368658, well below Integer.MAX_VALUE
         * (2147483647), so each fits in an int without overflow or sign change. A lookup with a
         * number outside this set finds no view from this group.
         */
        public static int top_edge_view = 2131368187;
        public static int top_event_banner_image_view = 2131368188;
        public static int top_gradation = 2131368189;
        public static int top_indicator = 2131368190;
        /**
         * The values skip from 2131368190 to 2131368192, so no field in this group holds
         * 2131368191. Gaps like this appear several times below and do not signal a missing entry
         * in the sequence.
         */
        public static int top_layer_view = 2131368192;
        public static int top_layout = 2131368193;
        public static int top_line = 2131368194;
        public static int top_line_dot = 2131368195;
        public static int top_margin = 2131368196;
        public static int top_margin_space = 2131368197;
        public static int top_message_textview = 2131368198;
        public static int top_padding_background = 2131368199;
        public static int top_space = 2131368200;
        /**
         * top_space_view and top_space on the line above are separate IDs (2131368201 and
         * 2131368200). Code that finds one will not find the view tagged with the other.
         */
        public static int top_space_view = 2131368201;
        public static int top_wrap = 2131368202;
        public static int top_wrapper = 2131368203;
        public static int totAmountWrap = 2131368204;
        /**
         * totAmountWrap, totalAmountTxt and the snake_case total_amount_* names that follow all
         * carry distinct values. Mixed naming styles here never make two fields alias the same
         * view.
         */
        public static int totalAmountTxt = 2131368205;
        public static int total_amount_card_credit_state_label_view = 2131368206;
        public static int total_amount_credit_state_label_view = 2131368207;
        public static int total_amount_text_view = 2131368208;
        /**
         * total_amount_textview and total_amount_text_view on the line above differ only by an
         * underscore, yet they hold different IDs (2131368209 and 2131368208). Choosing the wrong
         * one looks up a different view, or no view at all.
         */
        public static int total_amount_textview = 2131368209;
        public static int total_count_card_credit_state_label_view = 2131368210;
        public static int total_count_credit_state_label_view = 2131368211;
        public static int total_count_text_view = 2131368212;
        public static int total_monthly_use_point_text_view = 2131368213;
        public static int total_page_count_text_view = 2131368214;
        public static int total_payment_amount_text_view = 2131368215;
        public static int total_payment_text_view = 2131368216;
        public static int total_possible_product_count = 2131368217;
        public static int total_possible_product_guide = 2131368218;
        /**
         * The values jump from 2131368218 to 2131368220 between total_possible_product_guide and
         * tradeDate. A new field therefore cannot be given a value by counting on from its
         * neighbour.
         */
        public static int tradeDate = 2131368220;
        public static int tradeInfoList = 2131368221;
        public static int tradeMileage = 2131368222;
        public static int trade_history_recyclerview = 2131368223;
        public static int trade_list_wrap = 2131368224;
        public static int trafficCard = 2131368225;
        /**
         * The values jump from 2131368225 (trafficCard) to 2131368233, leaving seven numbers
         * unused in this group.
         */
        public static int transportation_button_view = 2131368233;
        public static int transportation_content_wrap = 2131368234;
        public static int trashBtn = 2131368235;
        public static int triangle_content = 2131368237;
        public static int triangle_down = 2131368238;
        public static int triangle_head = 2131368239;
        public static int triangle_view = 2131368240;
        public static int tutorial_content = 2131368241;
        public static int tutorial_item_container = 2131368242;
        public static int tutorial_next_arrow = 2131368243;
        public static int tutorial_order = 2131368244;
        public static int tutorial_view = 2131368245;
        public static int tv_findedge = 2131368246;
        public static int tv_title = 2131368247;
        public static int twoBtnWrap = 2131368248;
        public static int twoLineTxtWrap = 2131368249;
        /**
         * two_btn_wrap and twoBtnWrap hold different IDs (2131368250 and 2131368248), as do
         * txtWrap and the txt_* entries. A layout tagged with one name is not found through the
         * other.
         */
        public static int two_btn_wrap = 2131368250;
        public static int txtWrap = 2131368251;
        /**
         * txt_ ends in an underscore with no suffix. It is still a distinct ID (2131368252) and
         * does not act as a prefix that matches the txt_* fields below.
         */
        public static int txt_ = 2131368252;
        public static int txt_1_content = 2131368253;
        public static int txt_1_label = 2131368254;
        public static int txt_2_content = 2131368255;
        public static int txt_2_label = 2131368256;
        public static int txt_3_content = 2131368257;
        public static int txt_3_label = 2131368258;
        public static int txt_account_name = 2131368259;
        public static int txt_account_no = 2131368260;
        public static int txt_acm_point = 2131368261;
        /**
         * Each *_dummy field pairs with the field above it but holds its own ID. For example,
         * txt_acm_point is 2131368261 and txt_acm_point_dummy is 2131368262, so a lookup of one
         * never returns the view registered under the other.
         */
        public static int txt_acm_point_dummy = 2131368262;
        public static int txt_acm_title = 2131368263;
        public static int txt_acm_title_dummy = 2131368264;
        public static int txt_action = 2131368265;
        public static int txt_action_cancel = 2131368266;
        public static int txt_ad_set_label = 2131368267;
        public static int txt_add_card = 2131368268;
        public static int txt_addr = 2131368269;
        public static int txt_addr_container = 2131368270;
        public static int txt_address = 2131368271;
        public static int txt_after_amount = 2131368272;
        public static int txt_alias = 2131368273;
        public static int txt_all_agree = 2131368274;
        public static int txt_all_clear = 2131368275;
        public static int txt_amount = 2131368276;
        public static int txt_amount_after_charge = 2131368277;
        public static int txt_amount_before = 2131368278;
        public static int txt_amount_fee = 2131368279;
        public static int txt_amount_to_be_charged = 2131368280;
        public static int txt_anti_spam_desc = 2131368281;
        public static int txt_anti_spam_title = 2131368282;
        public static int txt_asp_stamp_count = 2131368283;
        public static int txt_asp_stamp_max = 2131368284;
        public static int txt_auth_search_item_domain = 2131368285;
        public static int txt_auth_search_item_name = 2131368286;
        public static int txt_auto_payment_list = 2131368287;
        public static int txt_avail_point = 2131368288;
        public static int txt_avail_point_dummy = 2131368289;
        public static int txt_avail_title = 2131368290;
        public static int txt_avail_title_dummy = 2131368291;
        public static int txt_badge_d_day = 2131368292;
        public static int txt_balance = 2131368293;
        public static int txt_balloon = 2131368294;
        public static int txt_bank_info = 2131368295;
        public static int txt_bank_name = 2131368296;
        public static int txt_banner_desc = 2131368297;
        public static int txt_banner_title = 2131368298;
        public static int txt_barcode = 2131368299;
        public static int txt_barcode_no = 2131368300;
        public static int txt_barcode_num = 2131368301;
        public static int txt_benefit = 2131368302;
        public static int txt_benefit_desc1 = 2131368303;
        public static int txt_benefit_desc2 = 2131368304;
        public static int txt_benefit_desc3 = 2131368305;
        public static int txt_benefit_title1 = 2131368306;
        public static int txt_benefit_title2 = 2131368307;
        public static int txt_benefit_title3 = 2131368308;
        public static int txt_bottom = 2131368309;
        public static int txt_bottom_title = 2131368310;
        public static int txt_business_expenditure = 2131368311;
        /**
         * The numbered suffixes _0, _1 and _2 map to consecutive values (2131368312 to
         * 2131368314), so here an index could be turned into an ID by adding it to the first
         * value. Across this group, however, consecutive values are not guaranteed (see the gaps
         * noted above), so indexing by arithmetic holds only inside a run without gaps.
         */
        public static int txt_campus_auth_caution_0 = 2131368312;
        public static int txt_campus_auth_caution_1 = 2131368313;
        public static int txt_campus_auth_caution_2 = 2131368314;
        public static int txt_campus_auth_caution_title = 2131368315;
        public static int txt_campus_auth_dialog_content = 2131368316;
        public static int txt_campus_auth_dialog_title = 2131368317;
        public static int txt_campus_auth_result_fail_message = 2131368318;
        public static int txt_campus_auth_result_fail_title = 2131368319;
        public static int txt_campus_auth_school_domain = 2131368320;
        public static int txt_campus_auth_search_empty_0 = 2131368321;
        public static int txt_campus_auth_search_empty_1 = 2131368322;
        public static int txt_campus_auth_title_0 = 2131368323;
        public static int txt_campus_auth_title_1 = 2131368324;
        public static int txt_campus_cardnews_current_index = 2131368325;
        public static int txt_campus_cardnews_divider = 2131368326;
        public static int txt_campus_cardnews_more = 2131368327;
        public static int txt_campus_cardnews_next_button = 2131368328;
        public static int txt_campus_cardnews_prev_button = 2131368329;
        public static int txt_campus_cardnews_total_index = 2131368330;
        public static int txt_campus_name = 2131368331;
        public static int txt_cancel = 2131368332;
        public static int txt_cancel_datetime = 2131368333;
        public static int txt_cancel_point_charge_amt = 2131368334;
        public static int txt_cancel_point_charge_fee = 2131368335;
        public static int txt_cancel_point_charge_total = 2131368336;
        public static int txt_cancel_price = 2131368337;
        public static int txt_cancel_type = 2131368338;
        public static int txt_card_alias = 2131368339;
        public static int txt_card_logo = 2131368340;
        public static int txt_card_name = 2131368341;
        public static int txt_category = 2131368342;
        public static int txt_category_name = 2131368343;
        public static int txt_caution_title = 2131368344;
        public static int txt_center = 2131368345;
        public static int txt_center_bottom = 2131368346;
        public static int txt_center_bottom_banner = 2131368347;
        public static int txt_center_center = 2131368348;
        public static int txt_center_desc = 2131368349;
        public static int txt_center_menu_item0 = 2131368350;
        public static int txt_center_menu_item1 = 2131368351;
        public static int txt_center_top = 2131368352;
        public static int txt_ceo = 2131368353;
        public static int txt_ceo_container = 2131368354;
        public static int txt_cert_desc = 2131368355;
        public static int txt_change_payment_pw = 2131368356;
        public static int txt_change_phone_num_desc = 2131368357;
        public static int txt_change_phone_num_title = 2131368358;
        public static int txt_charge_point = 2131368359;
        public static int txt_commu_fee_terms = 2131368360;
        public static int txt_company = 2131368361;
        public static int txt_company_biz_info_open_close = 2131368362;
        public static int txt_complete = 2131368363;
        public static int txt_contact_us_name = 2131368364;
        public static int txt_contact_us_tel = 2131368365;
        public static int txt_copy = 2131368366;
        public static int txt_copy_cert_guide1 = 2131368367;
        public static int txt_copy_cert_guide2 = 2131368368;
        public static int txt_copyright = 2131368369;
        public static int txt_count = 2131368370;
        public static int txt_coupon = 2131368371;
        public static int txt_coupon_amt = 2131368372;
        public static int txt_coupon_benefit_text = 2131368373;
        public static int txt_coupon_bi = 2131368374;
        public static int txt_coupon_category = 2131368375;
        public static int txt_coupon_cond = 2131368376;
        public static int txt_coupon_count = 2131368377;
        public static int txt_coupon_description = 2131368378;
        public static int txt_coupon_discount = 2131368379;
        public static int txt_coupon_dur = 2131368380;
        public static int txt_coupon_list_count = 2131368381;
        public static int txt_coupon_list_name = 2131368382;
        public static int txt_coupon_more = 2131368383;
        public static int txt_coupon_more_count = 2131368384;
        public static int txt_coupon_name = 2131368385;
        public static int txt_coupon_store = 2131368386;
        public static int txt_coupon_summary = 2131368387;
        public static int txt_coupon_type_tag = 2131368388;
        public static int txt_coupon_unit = 2131368389;
        public static int txt_cur_page = 2131368390;
        public static int txt_currency = 2131368391;
        public static int txt_custom_mem_name = 2131368392;
        /**
         * txt_d_day, txt_dday below and txt_badge_d_day above are three separate IDs (2131368393,
         * 2131368395 and 2131368292). Spelling differences matter for lookups.
         */
        public static int txt_d_day = 2131368393;
        public static int txt_date = 2131368394;
        public static int txt_dday = 2131368395;
        public static int txt_delete = 2131368396;
        public static int txt_delete_all = 2131368397;
        public static int txt_desc = 2131368398;
        /**
         * txt_desc0 (2131368399) is distinct from txt_desc (2131368398). It is not an alias for
         * the first element of a numbered series.
         */
        public static int txt_desc0 = 2131368399;
        public static int txt_distance = 2131368400;
        public static int txt_duration = 2131368401;
        public static int txt_e_commerce_service_terms = 2131368402;
        public static int txt_elec_terms = 2131368403;
        public static int txt_email = 2131368404;
        public static int txt_email_container = 2131368405;
        public static int txt_empty = 2131368406;
        public static int txt_empty_coupon = 2131368407;
        public static int txt_empty_list = 2131368408;
        public static int txt_error_desc = 2131368409;
        public static int txt_event = 2131368410;
        public static int txt_event_more = 2131368411;
        public static int txt_event_more_count = 2131368412;
        public static int txt_event_name = 2131368413;
        public static int txt_event_title = 2131368414;
        public static int txt_event_ymdt = 2131368415;
        public static int txt_exclude_store = 2131368416;
        public static int txt_expect_point = 2131368417;
        public static int txt_expire_date = 2131368418;
        public static int txt_expire_noti = 2131368419;
        public static int txt_expire_point = 2131368420;
        public static int txt_expire_point_dummy = 2131368421;
        public static int txt_expire_title = 2131368422;
        public static int txt_expire_title_dummy = 2131368423;
        public static int txt_exportable_point_amount = 2131368424;
        public static int txt_extra_title = 2131368425;
        public static int txt_filter = 2131368426;
        public static int txt_free_point = 2131368427;
        public static int txt_go_franchise_detail = 2131368428;
        public static int txt_go_store = 2131368429;
        public static int txt_goto_point_all = 2131368430;
        public static int txt_grade = 2131368431;
        public static int txt_grade_text = 2131368432;
        public static int txt_guide = 2131368433;
        public static int txt_guideline_title = 2131368434;
        public static int txt_hosting_info = 2131368435;
        public static int txt_importable_point_amount = 2131368436;
        /**
         * The txt_indicator_* fields come in pairs, one plain name and one _size_ name, for
         * coupon, event, stamp and with_all. Every pair uses two different IDs.
         */
        public static int txt_indicator = 2131368437;
        public static int txt_indicator_coupon = 2131368438;
        public static int txt_indicator_event = 2131368439;
        public static int txt_indicator_size_coupon = 2131368440;
        public static int txt_indicator_size_event = 2131368441;
        public static int txt_indicator_size_stamp = 2131368442;
        public static int txt_indicator_size_with_all = 2131368443;
        public static int txt_indicator_stamp = 2131368444;
        public static int txt_indicator_with_all = 2131368445;
        public static int txt_info = 2131368446;
        public static int txt_info_dummy = 2131368447;
        public static int txt_info_key = 2131368448;
        public static int txt_info_value = 2131368449;
        public static int txt_installment_mm = 2131368450;
        public static int txt_issue_coupon = 2131368451;
        public static int txt_item = 2131368452;
        public static int txt_key = 2131368453;
        public static int txt_keyword = 2131368454;
        /**
         * The txt_label_*_amt fields here match the txt_value_*_amt fields further down by suffix.
         * Label and value always have different IDs, so code filling in amounts needs to use the
         * txt_value_* names.
         */
        public static int txt_label_coupon_discount_amt = 2131368455;
        public static int txt_label_etc_discount_amt = 2131368456;
        public static int txt_label_eticket_discount_amt = 2131368457;
        public static int txt_label_ocb_discount_amt = 2131368458;
        public static int txt_label_payment_amt = 2131368459;
        public static int txt_label_point_discount_amt = 2131368460;
        public static int txt_label_point_use_amt = 2131368461;
        public static int txt_last_changed_date = 2131368462;
        public static int txt_left_btn = 2131368463;
        public static int txt_link = 2131368464;
        public static int txt_link_text = 2131368465;
        public static int txt_link_title = 2131368466;
        public static int txt_linking = 2131368467;
        public static int txt_login_payco = 2131368468;
        public static int txt_logo = 2131368469;
        public static int txt_mall_name = 2131368470;
        public static int txt_meal_ticket_home_place = 2131368471;
        public static int txt_member_grade = 2131368472;
        public static int txt_member_grade_desc = 2131368473;
        public static int txt_member_grade_title = 2131368474;
        public static int txt_member_terms = 2131368475;
        public static int txt_membership_name = 2131368476;
        public static int txt_membership_no = 2131368477;
        public static int txt_memo = 2131368478;
        public static int txt_menu = 2131368479;
        public static int txt_menu_name = 2131368480;
        public static int txt_message = 2131368481;
        public static int txt_message_sub = 2131368482;
        public static int txt_mileage_remain = 2131368483;
        public static int txt_more_coupon = 2131368484;
        public static int txt_mrc_name = 2131368485;
        public static int txt_name = 2131368486;
        public static int txt_need_cert_benefit_title = 2131368487;
        public static int txt_need_cert_desc = 2131368488;
        public static int txt_need_cert_title = 2131368489;
        public static int txt_new_coupon = 2131368490;
        public static int txt_noti = 2131368491;
        public static int txt_noti_content = 2131368492;
        public static int txt_noti_count = 2131368493;
        public static int txt_noti_datetime = 2131368494;
        public static int txt_noti_title = 2131368495;
        public static int txt_notice = 2131368496;
        public static int txt_notice_count = 2131368497;
        public static int txt_ocb_addr = 2131368498;
        public static int txt_ocb_ceo = 2131368499;
        public static int txt_ocb_charge_info = 2131368500;
        public static int txt_ocb_company = 2131368501;
        public static int txt_ocb_company_info = 2131368502;
        public static int txt_ocb_notice = 2131368503;
        public static int txt_ocb_reg_no = 2131368504;
        public static int txt_ocb_retail_no = 2131368505;
        public static int txt_ocb_tel = 2131368506;
        public static int txt_offline_name = 2131368507;
        public static int txt_offline_pay = 2131368508;
        public static int txt_online_coupon_desc = 2131368509;
        public static int txt_online_payment_add_card_main_title = 2131368510;
        public static int txt_online_payment_request_complete_msg = 2131368511;
        public static int txt_order_date = 2131368512;
        public static int txt_order_detail = 2131368513;
        public static int txt_order_no = 2131368514;
        public static int txt_order_title = 2131368515;
        public static int txt_page = 2131368516;
        public static int txt_paid_point = 2131368517;
        public static int txt_partner_name = 2131368518;
        public static int txt_partner_point = 2131368519;
        public static int txt_pay_expire_ymdt = 2131368520;
        public static int txt_payco_point = 2131368521;
        public static int txt_payco_service_terms = 2131368522;
        public static int txt_payment_info = 2131368523;
        public static int txt_payment_status = 2131368524;
        public static int txt_pgcode_name = 2131368525;
        public static int txt_phone_num = 2131368526;
        public static int txt_pin_code = 2131368527;
        public static int txt_pin_code_title = 2131368528;
        public static int txt_point = 2131368529;
        public static int txt_point_amount = 2131368530;
        public static int txt_point_charge_acm_expect_point = 2131368531;
        public static int txt_point_charge_amt = 2131368532;
        public static int txt_point_charge_bank_info = 2131368533;
        public static int txt_point_charge_datetime = 2131368534;
        public static int txt_point_charge_fee = 2131368535;
        public static int txt_point_charge_noti0 = 2131368536;
        public static int txt_point_charge_noti1 = 2131368537;
        public static int txt_point_charge_noti2 = 2131368538;
        public static int txt_point_charge_payment_method = 2131368539;
        public static int txt_point_charge_point = 2131368540;
        public static int txt_point_charge_total = 2131368541;
        public static int txt_point_charge_type = 2131368542;
        public static int txt_point_charging_date = 2131368543;
        public static int txt_point_charging_method = 2131368544;
        public static int txt_point_expire = 2131368545;
        public static int txt_point_refund_all_point = 2131368546;
        public static int txt_point_refund_bank_info = 2131368547;
        public static int txt_point_refund_datetime = 2131368548;
        public static int txt_point_refund_fee = 2131368549;
        public static int txt_point_refund_point = 2131368550;
        public static int txt_point_refund_price = 2131368551;
        public static int txt_point_refund_status_datetime = 2131368552;
        public static int txt_point_refund_status_text = 2131368553;
        public static int txt_point_refund_total = 2131368554;
        public static int txt_point_refund_type = 2131368555;
        public static int txt_point_reward = 2131368556;
        public static int txt_point_reward_detail = 2131368557;
        public static int txt_point_status = 2131368558;
        public static int txt_point_title = 2131368559;
        public static int txt_point_unit = 2131368560;
        public static int txt_price = 2131368561;
        public static int txt_price_unit = 2131368562;
        public static int txt_privacy_notice = 2131368563;
        public static int txt_privacy_terms = 2131368564;
        public static int txt_product = 2131368565;
        public static int txt_publisher_name = 2131368566;
        public static int txt_publisher_type = 2131368567;
        public static int txt_pw = 2131368568;
        public static int txt_pw_forgot = 2131368569;
        public static int txt_realtime_charge_on_off = 2131368570;
        public static int txt_receipts_management_title = 2131368571;
        public static int txt_refund_group_desc = 2131368572;
        public static int txt_refund_group_title = 2131368573;
        public static int txt_refund_point_amount = 2131368574;
        public static int txt_refund_status_guidance_text = 2131368575;
        public static int txt_reg_no = 2131368576;
        public static int txt_reg_no_container = 2131368577;
        public static int txt_register_payment_pw = 2131368578;
        public static int txt_remain_time = 2131368579;
        public static int txt_reset = 2131368580;
        public static int txt_retail_no = 2131368581;
        public static int txt_retail_no_container = 2131368582;
        public static int txt_saving_point = 2131368583;
        public static int txt_serial = 2131368584;
        public static int txt_service_name = 2131368585;
        public static int txt_service_terms = 2131368586;
        public static int txt_sorting_type = 2131368587;
        public static int txt_spinner_item = 2131368588;
        public static int txt_state = 2131368589;
        public static int txt_status = 2131368590;
        public static int txt_store = 2131368591;
        public static int txt_store_barcode = 2131368592;
        public static int txt_sub_category_desc = 2131368593;
        public static int txt_sub_category_title = 2131368594;
        public static int txt_sub_notice_info_desc = 2131368595;
        public static int txt_sub_notice_title = 2131368596;
        public static int txt_sub_title = 2131368597;
        public static int txt_subtitle = 2131368598;
        public static int txt_swap_order = 2131368599;
        public static int txt_swap_ratio = 2131368600;
        public static int txt_tag = 2131368601;
        public static int txt_tax_deduction_title = 2131368602;
        public static int txt_tel = 2131368603;
        public static int txt_tel_container = 2131368604;
        public static int txt_tel_no = 2131368605;
        public static int txt_temp_pw = 2131368606;
        public static int txt_test = 2131368607;
        public static int txt_ticket_name = 2131368608;
        public static int txt_time = 2131368609;
        public static int txt_timeout = 2131368610;
        /**
         * txt_title, txt_title1, txt_title2 and txt_title_dummy are four distinct IDs (2131368611
         * to 2131368614), and tv_title above is a fifth.
         */
        public static int txt_title = 2131368611;
        public static int txt_title1 = 2131368612;
        public static int txt_title2 = 2131368613;
        public static int txt_title_dummy = 2131368614;
        public static int txt_title_membership = 2131368615;
        public static int txt_title_payment_method = 2131368616;
        public static int txt_title_right = 2131368617;
        public static int txt_today_expired = 2131368618;
        public static int txt_top_date = 2131368619;
        public static int txt_top_title = 2131368620;
        public static int txt_total_count = 2131368621;
        public static int txt_total_page = 2131368622;
        public static int txt_total_payment_amt = 2131368623;
        public static int txt_total_point = 2131368624;
        public static int txt_trade_amount = 2131368625;
        public static int txt_trade_date = 2131368626;
        public static int txt_trade_method = 2131368627;
        public static int txt_trade_name = 2131368628;
        public static int txt_trade_register_ymdt = 2131368629;
        public static int txt_trade_status = 2131368630;
        public static int txt_type = 2131368631;
        public static int txt_unit = 2131368632;
        public static int txt_usable_date = 2131368633;
        public static int txt_usable_place_link = 2131368634;
        public static int txt_use_end_date = 2131368635;
        public static int txt_use_place = 2131368636;
        public static int txt_user_commission = 2131368637;
        public static int txt_value = 2131368638;
        /**
         * The txt_value_* fields follow the same suffix order as the txt_label_* fields, each 184
         * higher than its label. For example, txt_label_coupon_discount_amt is 2131368455 and
         * txt_value_coupon_discount_amt is 2131368639. This offset comes from the ordering of this
         * group and does not define any relationship between the views.
         */
        public static int txt_value_coupon_discount_amt = 2131368639;
        public static int txt_value_etc_discount_amt = 2131368640;
        public static int txt_value_eticket_discount_amt = 2131368641;
        public static int txt_value_ocb_discount_amt = 2131368642;
        public static int txt_value_payment_amt = 2131368643;
        public static int txt_value_point_discount_amt = 2131368644;
        public static int txt_value_point_use_amt = 2131368645;
        public static int txt_wait_dday = 2131368646;
        /**
         * The field is named type, like type_buy, type_sell and type_text_view below, and each of
         * those is a separate ID. Inside this nested class the simple name type means this int
         * field.
         */
        public static int type = 2131368647;
        public static int typeSpinner = 2131368648;
        public static int typeSpinnerWrap = 2131368649;
        public static int typeTxt = 2131368650;
        public static int type_buy = 2131368651;
        public static int type_sell = 2131368652;
        public static int type_text_view = 2131368653;
        public static int ui_layout = 2131368654;
        /**
         * The values skip 2131368655 between ui_layout (2131368654) and underLine (2131368656).
         * underLine and underLineView hold distinct IDs.
         */
        public static int underLine = 2131368656;
        public static int underLineView = 2131368657;
        public static int underMaxWrap = 2131368658;
    }
}
