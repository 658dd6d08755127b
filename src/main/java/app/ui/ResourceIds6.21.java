package app.ui;

/**
 * The outer class is final, so it cannot be subclassed. Its ids are read through the nested table
 * as ResourceIds6.layout.<name>.
 */
public final class ResourceIds6 {

    /**
     * Fields here are static but not final, so they are not compile-time constants. Java does not
     * inline them into other classes, and they cannot be used as switch case labels. Any code with
     * access can reassign one at run time. A changed value is seen by every later reader in the
     * process, and callers pick up a new value here without being recompiled.
     */
    public static final class layout {
        /**
         * Values rise by one in the same order as the names sort, character by character. For
         * example, 2131559372 is 0x7F0D03CC in hex, and the last value in this class, 2131559755,
         * is 0x7F0D054B. So every entry shares the high half 0x7F0D, and only the low half varies,
         * from 0x03CC to 0x054B. No two fields share a value, so an int taken from this class maps
         * back to exactly one name in it.
         */
        public static int gift_shop_brand_home_represent_brand_item = 2131559372;
        public static int gift_shop_brand_home_title_view = 2131559373;
        public static int gift_shop_brand_item = 2131559374;
        public static int gift_shop_brand_product_category_tag_item_view = 2131559375;
        public static int gift_shop_brand_product_category_tag_list_view = 2131559376;
        public static int gift_shop_brand_product_item = 2131559377;
        public static int gift_shop_brand_recycler_brand_item_view = 2131559378;
        public static int gift_shop_brand_recycler_category_item_view = 2131559379;
        public static int gift_shop_cancel_purchase_include = 2131559380;
        public static int gift_shop_cancel_purchase_view = 2131559381;
        /**
         * This entry and gift_shop_category_brand_tag_item_view on the next line are separate
         * fields one apart in value. The same holds for every other "_item" and "_item_view" pair
         * in this class, so swapping one name for its near twin changes the id that is read.
         */
        public static int gift_shop_category_brand_tag_item = 2131559382;
        public static int gift_shop_category_brand_tag_item_view = 2131559383;
        public static int gift_shop_category_brand_tag_list_view = 2131559384;
        public static int gift_shop_category_tab_view = 2131559385;
        public static int gift_shop_display_store_button = 2131559386;
        public static int gift_shop_edit_past_gift_item = 2131559387;
        public static int gift_shop_escape_clause_view = 2131559388;
        public static int gift_shop_footer_for_list = 2131559389;
        public static int gift_shop_gift_amount_view = 2131559390;
        public static int gift_shop_gift_detail_table_view = 2131559391;
        public static int gift_shop_gift_message_view = 2131559392;
        public static int gift_shop_gift_receiver_item_view = 2131559393;
        public static int gift_shop_gift_receiver_person_item = 2131559394;
        public static int gift_shop_gift_ticket_item_view = 2131559395;
        public static int gift_shop_hold_gift_item = 2131559396;
        public static int gift_shop_home_banner_page_indicator = 2131559397;
        public static int gift_shop_home_brand_info_item = 2131559398;
        public static int gift_shop_home_brand_info_view_item = 2131559399;
        public static int gift_shop_home_category_info_item = 2131559400;
        public static int gift_shop_home_category_info_view_item = 2131559401;
        public static int gift_shop_home_planning_procut_item = 2131559402;
        public static int gift_shop_home_planning_product_info_view_item = 2131559403;
        public static int gift_shop_home_planning_product_view = 2131559404;
        public static int gift_shop_home_rolling_banner_view_item = 2131559405;
        public static int gift_shop_home_search_view = 2131559406;
        public static int gift_shop_image_product_detail_view = 2131559407;
        public static int gift_shop_main_title_view = 2131559408;
        public static int gift_shop_my_tab_layout = 2131559409;
        public static int gift_shop_notice_today_used_subscription_view = 2131559410;
        public static int gift_shop_order_gift_detail_include = 2131559411;
        public static int gift_shop_order_gift_receiver_item_view = 2131559412;
        public static int gift_shop_order_gift_reciever_list_view = 2131559413;
        public static int gift_shop_order_info_detail_view = 2131559414;
        public static int gift_shop_order_info_view = 2131559415;
        public static int gift_shop_order_list_item = 2131559416;
        public static int gift_shop_order_purchase_detail_include = 2131559417;
        public static int gift_shop_past_amount_barcode_state_action_view = 2131559418;
        public static int gift_shop_past_amount_pincode_state_action_view = 2131559419;
        public static int gift_shop_past_gift_card_state_action_view = 2131559420;
        public static int gift_shop_past_gift_item = 2131559421;
        public static int gift_shop_past_gift_ticket_state_action_view = 2131559422;
        public static int gift_shop_past_gift_use_complete_view = 2131559423;
        public static int gift_shop_past_product_pin_state_action_view = 2131559424;
        public static int gift_shop_past_self_use_state_action_view = 2131559425;
        public static int gift_shop_payment_info_view = 2131559426;
        public static int gift_shop_pin_code_payment_view = 2131559427;
        public static int gift_shop_product_basic_info_row_view = 2131559428;
        public static int gift_shop_product_caution_info_row = 2131559429;
        public static int gift_shop_product_caution_item_view = 2131559430;
        public static int gift_shop_product_contact_info_row = 2131559431;
        public static int gift_shop_product_header_view = 2131559432;
        public static int gift_shop_product_header_view_for_renewal = 2131559433;
        public static int gift_shop_product_notice_item_view = 2131559434;
        public static int gift_shop_product_notice_view = 2131559435;
        public static int gift_shop_product_pin_payment_view = 2131559436;
        public static int gift_shop_product_price_view = 2131559437;
        public static int gift_shop_purchase_amount_view = 2131559438;
        public static int gift_shop_purchase_payment_info_view = 2131559439;
        public static int gift_shop_purchase_subscription_ticket_item_view = 2131559440;
        public static int gift_shop_purchase_ticket_item_view = 2131559441;
        public static int gift_shop_purchase_ticket_list_view = 2131559442;
        public static int gift_shop_received_message_view = 2131559443;
        public static int gift_shop_recent_search_header_view = 2131559444;
        public static int gift_shop_recent_search_word_item = 2131559445;
        public static int gift_shop_recent_search_word_view = 2131559446;
        public static int gift_shop_recent_select_gift_receiver_person_list_item = 2131559447;
        public static int gift_shop_recent_select_gift_receiver_person_list_view = 2131559448;
        public static int gift_shop_refund_account_info_view = 2131559449;
        public static int gift_shop_refund_check_include = 2131559450;
        public static int gift_shop_refund_guide_view = 2131559451;
        public static int gift_shop_refund_info_include = 2131559452;
        public static int gift_shop_refund_method_select_view = 2131559453;
        public static int gift_shop_refund_ticket_info_view = 2131559454;
        public static int gift_shop_relative_product_item = 2131559455;
        public static int gift_shop_relative_product_view = 2131559456;
        public static int gift_shop_request_refund_included = 2131559457;
        public static int gift_shop_search_brand_item = 2131559458;
        public static int gift_shop_search_brand_list_item = 2131559459;
        public static int gift_shop_search_product_item = 2131559460;
        public static int gift_shop_search_sort_item = 2131559461;
        public static int gift_shop_search_sort_view = 2131559462;
        public static int gift_shop_search_title_view = 2131559463;
        public static int gift_shop_search_view = 2131559464;
        public static int gift_shop_see_more_item = 2131559465;
        /**
         * gift_shop_select_reservation_schdule_view and the gift_shop_select_reservation_schedule_
         * names below are distinct fields with distinct values. A reference must use the exact
         * name of the entry it needs, since no two of these resolve to the same int.
         */
        public static int gift_shop_select_reservation_schdule_view = 2131559466;
        public static int gift_shop_select_reservation_schedule_activity = 2131559467;
        public static int gift_shop_select_reservation_schedule_list_item = 2131559468;
        public static int gift_shop_select_reservation_schedule_list_view = 2131559469;
        public static int gift_shop_self_use_complete_activity = 2131559470;
        public static int gift_shop_self_use_payment_view = 2131559471;
        public static int gift_shop_seller_info_view = 2131559472;
        public static int gift_shop_sort_spinner_dropdown_item = 2131559473;
        public static int gift_shop_sort_spinner_label = 2131559474;
        public static int gift_shop_sub_header_item = 2131559475;
        public static int gift_shop_terms = 2131559476;
        public static int gift_shop_ticket_refund_guide_item_view = 2131559477;
        public static int gift_shop_ticket_refund_guide_view = 2131559478;
        public static int gift_shop_title_view_with_search_icon = 2131559479;
        public static int gift_shop_use_complete_billing_info_table_view = 2131559480;
        /**
         * Every "giftshop_" name comes after every "gift_shop_" name because the underscore (0x5F)
         * sorts before the letter 's' (0x73). The two prefixes form separate names with separate
         * values; neither is an alias of the other.
         */
        public static int giftshop_edit_past_gift_view = 2131559481;
        public static int giftshop_edit_past_header = 2131559482;
        public static int giftshop_gotten_gift_footer = 2131559483;
        public static int giftshop_gotten_gift_header = 2131559484;
        public static int giftshop_gotten_gift_view = 2131559485;
        public static int giftshop_my_hold_empty_view = 2131559486;
        public static int giftshop_my_past_empty_view = 2131559487;
        public static int giftshop_my_popup_indication_view = 2131559488;
        public static int giftshop_my_popup_view = 2131559489;
        public static int giftshop_my_purchase_empty_view = 2131559490;
        public static int giftshop_past_gift_footer = 2131559491;
        public static int giftshop_past_gift_header = 2131559492;
        public static int giftshop_past_gift_view = 2131559493;
        public static int giftshop_purchase_history_footer = 2131559494;
        public static int giftshop_purchase_history_view = 2131559495;
        public static int google_auth_activity = 2131559496;
        public static int gray_home_badge_counter_view = 2131559497;
        public static int group_swipe_page_indicator = 2131559498;
        public static int guidance_view = 2131559499;
        public static int guide_with_dot_view = 2131559500;
        public static int half_circle_background_label_view = 2131559501;
        public static int home_badge_counter_view = 2131559502;
        public static int home_main_company = 2131559503;
        public static int home_main_terms = 2131559504;
        public static int home_selector_activity = 2131559505;
        public static int home_selector_item_view = 2131559506;
        public static int home_simple_list_banner_item = 2131559507;
        public static int horizontal_selectable_item_view_holder = 2131559508;
        public static int horizontal_text_link_view = 2131559509;
        public static int hscroll_pager_snap_recycler_view_banner_item = 2131559510;
        public static int icon_text_button_view = 2131559511;
        /**
         * The sequence skips here: 2131559511 is followed by 2131559514, so 2131559512 and
         * 2131559513 have no name in this class. Where neighbours are consecutive, a name inserted
         * between them in sort order has no free integer that keeps the values ascending. Only
         * skip points like this one leave room without renumbering what follows.
         */
        public static int increase_credit_button_view = 2131559514;
        public static int input_under_line_view = 2131559515;
        public static int inquiry_answer_title_item = 2131559516;
        public static int inquiry_attached_image_item = 2131559517;
        public static int inquiry_attached_image_view = 2131559518;
        public static int inquiry_category_list_item = 2131559519;
        public static int inquiry_category_list_view = 2131559520;
        public static int inquiry_category_view = 2131559521;
        public static int inquiry_detail_activity = 2131559522;
        public static int inquiry_detail_answer_item_v2 = 2131559523;
        public static int inquiry_detail_question_item_v2 = 2131559524;
        public static int inquiry_home_activity = 2131559525;
        public static int inquiry_item_v2 = 2131559526;
        public static int inquiry_personal_info_notice_item = 2131559527;
        public static int inquiry_personal_info_notice_view = 2131559528;
        public static int inquiry_question_form_view = 2131559529;
        public static int inquiry_terms_activity = 2131559530;
        public static int inquiry_write_activity = 2131559531;
        public static int integrated_search_collection_coupon_ad_brand_view_holder = 2131559532;
        public static int integrated_search_collection_coupon_ad_product_item = 2131559533;
        public static int integrated_search_collection_coupon_ad_product_view_holder = 2131559534;
        public static int integrated_search_collection_coupon_ad_related_brand_banner_item = 2131559535;
        public static int integrated_search_collection_coupon_ad_related_brand_category_view = 2131559536;
        public static int integrated_search_collection_coupon_ad_related_brand_category_view_holder = 2131559537;
        public static int integrated_search_collection_coupon_ad_related_brand_view_holder = 2131559538;
        public static int integrated_search_collection_gift_shop_brand_item = 2131559539;
        public static int integrated_search_collection_gift_shop_brand_view_holder = 2131559540;
        public static int integrated_search_collection_gift_shop_product_item = 2131559541;
        public static int integrated_search_collection_gift_shop_product_view_holder = 2131559542;
        public static int integrated_search_collection_notice_view_holder = 2131559543;
        /**
         * The digits in "11st" are compared as characters, not as a number. Both partner_11st
         * names stay together between the notice and recommend entries because 'p' falls between
         * 'n' and 'r'.
         */
        public static int integrated_search_collection_partner_11st_item = 2131559544;
        public static int integrated_search_collection_partner_11st_view_holder = 2131559545;
        public static int integrated_search_collection_recommend_coupon_view_holder = 2131559546;
        public static int integrated_search_collection_recommend_shopping_saving_view_holder = 2131559547;
        public static int integrated_search_collection_result_count_item = 2131559548;
        public static int integrated_search_collection_shopping_saving_item = 2131559549;
        public static int integrated_search_collection_shopping_saving_view_holder = 2131559550;
        public static int intro_terms_activity = 2131559551;
        public static int intro_terms_item = 2131559552;
        public static int invoice_after_cancel_select_view = 2131559553;
        public static int invoice_auto_payment_cancel_activity = 2131559554;
        public static int invoice_auto_payment_cancel_finished_activity = 2131559555;
        public static int invoice_auto_payment_confirm_activity = 2131559556;
        public static int invoice_auto_payment_item_list_view = 2131559557;
        public static int invoice_auto_payment_item_view = 2131559558;
        public static int invoice_auto_payment_item_view_holder = 2131559559;
        public static int invoice_auto_payment_manage_activity = 2131559560;
        public static int invoice_auto_payment_notice_view_holder = 2131559561;
        public static int invoice_auto_payment_select_activity = 2131559562;
        public static int invoice_auto_payment_show_history_view_holder = 2131559563;
        public static int invoice_bottom_recommendation_banner = 2131559564;
        public static int invoice_cancel_activity = 2131559565;
        public static int invoice_cancel_reason_select_view = 2131559566;
        public static int invoice_date_list_item = 2131559567;
        public static int invoice_date_list_view = 2131559568;
        public static int invoice_detail_record_item_divider_layout = 2131559569;
        public static int invoice_detail_record_item_etaxguide_link_layout = 2131559570;
        public static int invoice_detail_record_item_group_subtitle = 2131559571;
        public static int invoice_detail_record_item_group_title_layout = 2131559572;
        public static int invoice_detail_record_item_group_view = 2131559573;
        public static int invoice_detail_record_item_title_layout = 2131559574;
        public static int invoice_detail_record_label_value_layout = 2131559575;
        public static int invoice_detail_terminate_expect_view = 2131559576;
        public static int invoice_filtered_document_activity = 2131559577;
        public static int invoice_guide_info_view = 2131559578;
        public static int invoice_history_activity = 2131559579;
        public static int invoice_history_date_item = 2131559580;
        public static int invoice_history_item = 2131559581;
        public static int invoice_kt_phone_bill_list_view = 2131559582;
        public static int invoice_label_value_layout = 2131559583;
        public static int invoice_lookup_category_title_holder = 2131559584;
        public static int invoice_lookup_fragment = 2131559585;
        public static int invoice_lookup_qr_code_header_view_holder = 2131559586;
        public static int invoice_lookup_qr_code_item_view_holder = 2131559587;
        public static int invoice_main_activity = 2131559588;
        public static int invoice_main_tab_view = 2131559589;
        public static int invoice_manage_item_view = 2131559590;
        public static int invoice_manage_main_activity = 2131559591;
        public static int invoice_national_secretary_notice_banner_view = 2131559592;
        public static int invoice_office_guide_list_view = 2131559593;
        public static int invoice_office_info_view = 2131559594;
        public static int invoice_payment_summary_view = 2131559595;
        public static int invoice_received_date = 2131559596;
        public static int invoice_received_doc_filter_item_view = 2131559597;
        public static int invoice_received_doc_filter_view = 2131559598;
        public static int invoice_received_document = 2131559599;
        public static int invoice_received_document_fragment = 2131559600;
        public static int invoice_received_footer = 2131559601;
        public static int invoice_received_header = 2131559602;
        public static int invoice_received_item_tag_holder = 2131559603;
        /**
         * invoice_regist_waiting_activity sorts before every invoice_register_ name for the same
         * reason: the underscore after "regist" is lower than the 'e' of "register".
         */
        public static int invoice_regist_waiting_activity = 2131559604;
        public static int invoice_register_home_fragment = 2131559605;
        public static int invoice_register_item_already_using_all_view_holder = 2131559606;
        public static int invoice_register_item_between_category_space = 2131559607;
        public static int invoice_register_item_category_title = 2131559608;
        public static int invoice_register_item_footer = 2131559609;
        public static int invoice_register_item_header = 2131559610;
        public static int invoice_register_item_view_holder = 2131559611;
        /**
         * invoice_register_title_guide_view sorts before invoice_registered_doc_item because, at
         * the first point the names differ, the underscore (0x5F) sorts before 'e' (0x65). The
         * values follow the same order, 2131559612 then 2131559613.
         */
        public static int invoice_register_title_guide_view = 2131559612;
        public static int invoice_registered_doc_item = 2131559613;
        public static int invoice_registered_doc_manage_activity = 2131559614;
        public static int invoice_registered_document_folding_item = 2131559615;
        public static int invoice_registered_document_item = 2131559616;
        public static int invoice_registered_documents = 2131559617;
        public static int invoice_registered_item_title = 2131559618;
        public static int invoice_registered_person_info_view = 2131559619;
        public static int invoice_select_radio_button_container_view = 2131559620;
        public static int invoice_select_radio_button_list_view = 2131559621;
        public static int invoice_select_radio_button_view = 2131559622;
        public static int invoice_selectable_register_activity = 2131559623;
        public static int invoice_selectable_register_detail_item_view = 2131559624;
        public static int invoice_selectable_register_item_view = 2131559625;
        public static int invoice_seoul_sudo_action_finished_activity = 2131559626;
        public static int invoice_seoul_sudo_detail_guide_activity = 2131559627;
        public static int invoice_seoul_sudo_register_activity = 2131559628;
        public static int invoice_seoul_sudo_waiting_activity = 2131559629;
        public static int invoice_tutorial_activity = 2131559630;
        public static int invoice_tutorial_item_view = 2131559631;
        public static int invoice_tutorial_view = 2131559632;
        public static int invoice_usage_guide_main_activity = 2131559633;
        public static int invoice_waiting_expect_info_view = 2131559634;
        public static int invoice_waiting_guide_view = 2131559635;
        public static int invoice_waiting_label_value_layout = 2131559636;
        public static int issuance_card_item = 2131559637;
        public static int issuance_card_status_view = 2131559638;
        public static int issuance_card_step_view = 2131559639;
        public static int issuance_card_terms_agreement_action_view = 2131559640;
        public static int issuance_current_status_view = 2131559641;
        public static int key_value_container_view = 2131559642;
        public static int key_value_ext_item_view = 2131559643;
        public static int key_value_item_view = 2131559644;
        public static int kica_cert_view = 2131559645;
        public static int kica_import_cert_auth_code_activity = 2131559646;
        public static int kica_import_cert_password_activity = 2131559647;
        public static int kica_input_cert_pw_activity = 2131559648;
        public static int kica_select_cert_activity = 2131559649;
        public static int label_value_multiple_line = 2131559650;
        /**
         * One value, 2131559651, is skipped between the previous entry and this one.
         */
        public static int layout_id_card_infomation_item = 2131559652;
        public static int layout_dorretia_toolbar = 2131559653;
        public static int layout_membership_coupon_error = 2131559654;
        public static int layout_membership_coupon_no_item = 2131559655;
        public static int layout_my_wallet_main_footer_view = 2131559656;
        public static int layout_my_wallet_main_recycler_view = 2131559657;
        public static int layout_my_wallet_payment_etc_info = 2131559658;
        public static int layout_my_wallet_payment_info = 2131559659;
        public static int layout_my_wallet_payment_info_footer = 2131559660;
        public static int layout_my_wallet_payment_info_header = 2131559661;
        public static int layout_my_wallet_payment_info_header_no_regist_phone = 2131559662;
        public static int layout_my_wallet_payment_info_point = 2131559663;
        public static int layout_offline_payment_detail_card_renewal = 2131559664;
        public static int layout_payco_notice_list_item = 2131559665;
        public static int layout_payment_info_button = 2131559666;
        public static int layout_viewpager = 2131559667;
        /**
         * left_menu_ names come before leftmenu_line because the underscore sorts before 'm'. That
         * places leftmenu_line at 2131559672, after all four left_menu_ entries.
         */
        public static int left_menu_basic_menu_view = 2131559668;
        public static int left_menu_listed_guide_basic_item_view = 2131559669;
        public static int left_menu_listed_guide_category_view = 2131559670;
        public static int left_menu_square_menu_view = 2131559671;
        public static int leftmenu_line = 2131559672;
        public static int life_category_recommend_tab_view = 2131559673;
        public static int life_category_tab_view = 2131559674;
        public static int life_category_view = 2131559675;
        public static int life_common_footer = 2131559676;
        public static int life_common_footer_for_list = 2131559677;
        public static int link_guidance_view = 2131559678;
        public static int link_text_view = 2131559679;
        public static int loadable_layout = 2131559680;
        public static int logo_spinner = 2131559681;
        /**
         * Three values, 2131559682 through 2131559684, are skipped before this entry. "main" sorts
         * ahead of every "main_" name because a name sorts before any longer name it is a prefix
         * of.
         */
        public static int main = 2131559685;
        public static int main_finance_best_three_vertical_list_item_view = 2131559686;
        public static int main_finance_loan_item = 2131559687;
        public static int main_finance_magazine_list_item_view = 2131559688;
        public static int main_fragment_tab_item = 2131559689;
        public static int main_gnb_layout_frame = 2131559690;
        public static int main_life_list_item = 2131559691;
        public static int main_network_error_fragment = 2131559692;
        public static int main_notiheader_item = 2131559693;
        public static int main_payco_event_banner_item = 2131559694;
        public static int main_payco_fragment_dynamic_menu = 2131559695;
        public static int main_renewal_activity = 2131559696;
        public static int main_title_menu_view = 2131559697;
        public static int map_test_activity = 2131559698;
        public static int map_test_empty_fragment = 2131559699;
        public static int map_test_map_fragment = 2131559700;
        /**
         * Fourteen values, 2131559701 through 2131559714, are skipped before this entry, the
         * widest skip in the class. In all, 364 names cover a span of 384 values (2131559755 -
         * 2131559372 + 1). The 2 + 1 + 3 + 14 skipped values at the four skip points make up the
         * difference of 20.
         */
        public static int meal_ticket_able_bundle_view = 2131559715;
        public static int meal_ticket_able_merge_view = 2131559716;
        public static int meal_ticket_amount_edit_text_view = 2131559717;
        public static int meal_ticket_amount_input_view = 2131559718;
        public static int meal_ticket_amount_point_view = 2131559719;
        public static int meal_ticket_app_widget = 2131559720;
        public static int meal_ticket_balance_view = 2131559721;
        public static int meal_ticket_bottom_edge_view = 2131559722;
        public static int meal_ticket_bring_auto_submit_activity = 2131559723;
        public static int meal_ticket_bring_auto_submit_list_item = 2131559724;
        public static int meal_ticket_bring_history_activity = 2131559725;
        public static int meal_ticket_bring_history_item = 2131559726;
        public static int meal_ticket_bundle_confirm_bottom_sheet_view = 2131559727;
        public static int meal_ticket_cancel_bundle_view = 2131559728;
        public static int meal_ticket_contact_us_holder = 2131559729;
        public static int meal_ticket_count_view = 2131559730;
        public static int meal_ticket_counting_view = 2131559731;
        public static int meal_ticket_day_of_week_view = 2131559732;
        public static int meal_ticket_deliverable_balance_view = 2131559733;
        public static int meal_ticket_delivery_guide_v2_item = 2131559734;
        public static int meal_ticket_delivery_guide_view_with_image_bullet = 2131559735;
        public static int meal_ticket_detail_bottom = 2131559736;
        public static int meal_ticket_detail_information_value_view = 2131559737;
        public static int meal_ticket_detail_information_view = 2131559738;
        public static int meal_ticket_detail_key_value_dot_text_view = 2131559739;
        public static int meal_ticket_detail_top = 2131559740;
        public static int meal_ticket_display_detail_view = 2131559741;
        public static int meal_ticket_dot_guide_view = 2131559742;
        public static int meal_ticket_enable_merge_view = 2131559743;
        public static int meal_ticket_fixed_qr_code_point_view = 2131559744;
        public static int meal_ticket_home_blank_container_item = 2131559745;
        public static int meal_ticket_home_complex_payment_guide_banner_holder = 2131559746;
        public static int meal_ticket_home_feature_banner_item = 2131559747;
        public static int meal_ticket_home_invalid_status_view = 2131559748;
        public static int meal_ticket_home_launching_menu_container = 2131559749;
        public static int meal_ticket_home_launching_menu_item = 2131559750;
        public static int meal_ticket_home_launching_menu_view = 2131559751;
        public static int meal_ticket_home_map_holder = 2131559752;
        public static int meal_ticket_home_new_merchant_holder = 2131559753;
        public static int meal_ticket_home_online_merchant_holder = 2131559754;
        public static int meal_ticket_home_place_sort_item = 2131559755;
    }

}
