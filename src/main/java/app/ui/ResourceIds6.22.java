package app.ui;

/**
 * Carries no instance state. Its only content is the nested layout holder, read as
 * ResourceIds6.layout.<name>. Being final, it can't be subclassed.
 */
public final class ResourceIds6 {
  /**
   * These fields are public static but not final, so none is a constant expression. javac does not
   * copy their values into code that uses them; each use reads the field at run time. Any
   * assignment to a field changes what every later reader sees. For the same reason they can't
   * serve as case labels in a switch.
   */
  public static final class layout {
    /**
     * From here to the last entry, values rise by one per line, from 2131560165 to 2131560539,
     * except at the two jumps noted below. No two entries share a value. All of them stay below
     * Integer.MAX_VALUE (2147483647), with 15923108 to spare, so int holds them without overflow.
     */
    public static int payco_main_point_promotion_view=2131560165;
    public static int payco_main_point_reward_view=2131560166;
    public static int payco_main_point_skeleton_content_guide=2131560167;
    public static int payco_main_point_skeleton_function_buttons=2131560168;
    public static int payco_main_point_skeleton_point_info=2131560169;
    public static int payco_main_point_skeleton_reward=2131560170;
    public static int payco_main_point_sns_content_item=2131560171;
    public static int payco_main_point_sns_content_view=2131560172;
    public static int payco_main_skeleton_default=2131560173;
    public static int payco_main_title_view=2131560174;
    public static int payco_order_horizontal_indicator=2131560175;
    public static int payco_order_main_item_store=2131560176;
    public static int payco_order_webview_activity=2131560177;
    public static int payco_payment_password_activity=2131560178;
    public static int payco_point_card_info_bottom_sheet_layout=2131560179;
    public static int payco_point_card_issuance_anonymous_user_card_registration_activity=2131560180;
    public static int payco_point_card_issuance_anonymous_user_card_registration_result_activity=2131560181;
    public static int payco_point_card_issuance_anonymous_user_input_alias_activity=2131560182;
    public static int payco_point_card_issuance_anonymous_user_input_card_info_activity=2131560183;
    public static int payco_point_card_issuance_confirm_alias_layout=2131560184;
    public static int payco_point_card_issuance_modify_address_activity=2131560185;
    public static int payco_point_card_issuance_named_user_input_card_info_activity=2131560186;
    public static int payco_point_card_issuance_named_user_input_id_activity=2131560187;
    public static int payco_point_card_issuance_named_user_status_layout=2131560188;
    public static int payco_point_card_issuance_result_activity=2131560189;
    public static int payco_point_card_issuance_select_address_activity=2131560190;
    public static int payco_point_card_issuance_terms_layout=2131560191;
    public static int payco_point_card_issuance_user_status_layout=2131560192;
    public static int payco_point_card_modify_address_bottom_sheet_layout=2131560193;
    public static int payco_point_card_re_issuance_popup_layout=2131560194;
    public static int payco_point_charge_agreement_item=2131560195;
    public static int payco_point_charge_alert_noti_merge=2131560196;
    public static int payco_point_charge_deposit_bank_layout=2131560197;
    public static int payco_point_charge_phone_agreement_item=2131560198;
    public static int payco_point_expire_activity=2131560199;
    public static int payco_point_expire_list_header=2131560200;
    public static int payco_point_expire_list_item=2131560201;
    public static int payco_point_link_balance_dialog_view=2131560202;
    public static int payco_point_simple_view=2131560203;
    public static int payco_point_summary_info_for_card_detail=2131560204;
    public static int payco_pointcard_account_receivable_activity=2131560205;
    public static int payco_pointcard_apply_own_card_activity=2131560206;
    public static int payco_pointcard_benefit_activity=2131560207;
    public static int payco_pointcard_benefit_view=2131560208;
    public static int payco_pointcard_c8_b1_shadow_wrapper_view=2131560209;
    public static int payco_pointcard_check_my_card_info_activity=2131560210;
    public static int payco_pointcard_config_button_view=2131560211;
    public static int payco_pointcard_input_address_activity=2131560212;
    public static int payco_pointcard_input_alias_activity=2131560213;
    public static int payco_pointcard_input_name_and_address_activity=2131560214;
    public static int payco_pointcard_issuance_input_id_card_activity=2131560215;
    public static int payco_pointcard_issuance_result_2_activity=2131560216;
    public static int payco_pointcard_issuance_result_item_list=2131560217;
    public static int payco_pointcard_issuance_terms_activity=2131560218;
    public static int payco_pointcard_key_value_view=2131560219;
    public static int payco_pointcard_my_card_configuration_activity=2131560220;
    public static int payco_pointcard_my_name_upgrade_activity=2131560221;
    public static int payco_pointcard_password_activity=2131560222;
    public static int payco_pointcard_reissuance_popup_layout_legacy=2131560223;
    public static int payco_pointcard_report_cancel_complete_activity=2131560224;
    public static int payco_pointcard_report_card_lost_activity=2131560225;
    public static int payco_pointcard_report_card_lost_cancel_activity=2131560226;
    public static int payco_pointcard_report_card_lost_complete_activity=2131560227;
    public static int payco_pointcard_select_card_button_list=2131560228;
    public static int payco_pointcard_signed_user_select_card_activity=2131560229;
    public static int payco_pointcard_upgrade_cancel_activity=2131560230;
    public static int payco_pointcard_upgrade_cancel_complete_activity=2131560231;
    public static int payco_pointcard_use_regist_activity=2131560232;
    public static int payco_pointcard_use_regist_result_activity=2131560233;
    public static int payco_sharing_icon_view=2131560234;
    public static int payco_sharing_view=2131560235;
    public static int payco_simple_snack_bar=2131560236;
    public static int payco_swipe_banner_item_view=2131560237;
    public static int payco_swipe_banner_page_indicator=2131560238;
    public static int payco_swipe_banner_view=2131560239;
    public static int payco_terms_base_activity=2131560240;
    public static int payco_terms_bottomsheet_layout=2131560241;
    public static int payco_use_guide=2131560242;
    public static int payco_webview_activity=2131560243;
    public static int payco_webview_bridge_view=2131560244;
    public static int payco_webview_navigator=2131560245;
    public static int paycocertification_password_activity=2131560246;
    public static int payment_all_list_base_activity=2131560247;
    public static int payment_all_list_filter_item_view=2131560248;
    public static int payment_all_list_filter_view=2131560249;
    public static int payment_all_list_renewal_error_view=2131560250;
    public static int payment_all_list_v2_bottom_sheet_dialog_fragment=2131560251;
    public static int payment_all_list_v2_bottom_sheet_dialog_recycler_main_item=2131560252;
    public static int payment_all_list_v2_bottom_sheet_dialog_recycler_sub_item=2131560253;
    public static int payment_all_list_v2_bottom_sheet_dialog_tab_view=2131560254;
    public static int payment_all_list_v2_bottom_sheet_dialog_view=2131560255;
    public static int payment_all_list_v2_filter_group_view=2131560256;
    public static int payment_all_list_v2_filter_method_view=2131560257;
    public static int payment_all_list_v2_filter_view=2131560258;
    public static int payment_all_list_v2_history_dashboard=2131560259;
    public static int payment_all_list_v2_history_dashboard_item=2131560260;
    public static int payment_all_list_v2_history_key_value_cancel_view=2131560261;
    public static int payment_all_list_v2_history_key_value_large_view=2131560262;
    public static int payment_all_list_v2_history_key_value_small_view=2131560263;
    public static int payment_all_search_filter_popup=2131560264;
    public static int payment_all_search_filter_popup_item_for_date=2131560265;
    public static int payment_all_search_filter_popup_item_for_payment_method=2131560266;
    public static int payment_all_search_filter_popup_item_for_search=2131560267;
    public static int payment_card_input_view=2131560268;
    public static int payment_info_add_view=2131560269;
    public static int payment_info_card_view_renewal=2131560270;
    public static int payment_info_description_view=2131560271;
    public static int payment_info_detail_activity=2131560272;
    public static int payment_info_detail_viewpager_item=2131560273;
    public static int payment_info_image_view=2131560274;
    public static int payment_info_lock_ui=2131560275;
    public static int payment_info_other_view_renewal=2131560276;
    public static int payment_info_payco_point=2131560277;
    public static int payment_info_payco_point_detail_view=2131560278;
    public static int payment_info_payco_point_view=2131560279;
    public static int payment_info_register_account=2131560280;
    public static int payment_info_welfare_point_view=2131560281;
    public static int payment_info_withdraw_view_renewal=2131560282;
    public static int payment_method_app_card_terms_activity=2131560283;
    public static int payment_method_card=2131560284;
    public static int payment_method_card_registration_activity=2131560285;
    public static int payment_method_card_registration_alias_bottom_sheet=2131560286;
    public static int payment_method_detail_activity=2131560287;
    public static int payment_method_detail_dynamic_menu_item=2131560288;
    public static int payment_method_detail_dynamic_menu_item_for_3row=2131560289;
    public static int payment_method_detail_dynamic_menu_item_for_4row=2131560290;
    public static int payment_method_detail_dynamic_menu_item_for_big=2131560291;
    public static int payment_method_detail_viewpager_item=2131560292;
    public static int payment_method_element_layout=2131560293;
    public static int payment_method_lock_ui=2131560294;
    public static int payment_method_others=2131560295;
    public static int payment_method_payco=2131560296;
    public static int payment_method_register_account=2131560297;
    public static int payment_method_registrable_app_card_item=2131560298;
    public static int payment_method_select_registration_method_activity=2131560299;
    public static int payment_method_unknown=2131560300;
    public static int payment_pw_setting=2131560301;
    public static int payment_receipt_amount_info_view=2131560302;
    public static int payment_receipt_cancel_decision_view=2131560303;
    public static int payment_receipt_decoration_view=2131560304;
    public static int payment_receipt_detail_view=2131560305;
    public static int payment_receipt_footer_view=2131560306;
    public static int payment_receipt_name_amount_view=2131560307;
    public static int payment_receipt_nonbankbookwaiting_view=2131560308;
    public static int payment_receipt_payinfo_view=2131560309;
    public static int payment_receipt_reward_key_value_view=2131560310;
    public static int payment_receipt_store_view=2131560311;
    public static int payment_withdraw_lock_ui=2131560312;
    /**
     * The value jumps by 11 here, from 2131560312 to 2131560323, so the list is not one unbroken
     * run. Never work out an id by adding an offset to a neighbour's value; read the field itself.
     */
    public static int permission_test_activity=2131560323;
    public static int personal_info_agree_point_promotion_activity=2131560324;
    public static int place_holder_layout_1=2131560325;
    /**
     * Names follow plain character order, not the numeric order of their suffixes. So
     * place_holder_layout_10 (2131560326) and _11 (2131560327) sit between _1 and _2, and _2 gets
     * 2131560328. Matching a suffix number to a position in this block gives the wrong id.
     */
    public static int place_holder_layout_10=2131560326;
    public static int place_holder_layout_11=2131560327;
    public static int place_holder_layout_2=2131560328;
    public static int place_holder_layout_3=2131560329;
    public static int place_holder_layout_4=2131560330;
    public static int place_holder_layout_5=2131560331;
    public static int place_holder_layout_6=2131560332;
    public static int place_holder_layout_7=2131560333;
    public static int place_holder_layout_8=2131560334;
    public static int place_holder_layout_9=2131560335;
    /**
     * Inside each run, a new name slotted into alphabetical order would push every later entry up
     * by one to keep the one-per-line step. Without that shift, it would take a value outside the
     * run, and the ordering would no longer match the numbering.
     */
    public static int planning_product_item=2131560336;
    public static int point_atm_charge_main_caution_bottom_sheet_view=2131560337;
    public static int point_auto_charge_account_item_view=2131560338;
    public static int point_auto_charge_account_register_item_view=2131560339;
    public static int point_auto_charge_account_select_dialog_view=2131560340;
    public static int point_auto_charge_account_select_title=2131560341;
    public static int point_auto_charge_account_selector_list_item_view=2131560342;
    public static int point_auto_charge_account_selector_list_view=2131560343;
    public static int point_auto_charge_account_selector_view=2131560344;
    public static int point_auto_charge_amount_selector_list_item_view=2131560345;
    public static int point_auto_charge_amount_selector_view=2131560346;
    public static int point_auto_charge_caution_button_view=2131560347;
    public static int point_auto_charge_home_activity=2131560348;
    public static int point_auto_charge_home_tab_item_view=2131560349;
    public static int point_auto_charge_insufficient_fragment=2131560350;
    public static int point_auto_charge_register_dialog_view=2131560351;
    public static int point_auto_charge_specific_fragment=2131560352;
    public static int point_auto_charge_tab_view=2131560353;
    public static int point_card_cancel_activity=2131560354;
    public static int point_card_cancel_bottom_dialog_view=2131560355;
    public static int point_card_issuance_input_english_user_name_view=2131560356;
    public static int point_card_issuance_input_user_name_view=2131560357;
    public static int point_card_management_button_view=2131560358;
    public static int point_card_management_info_dialog_view=2131560359;
    public static int point_card_management_menu_view=2131560360;
    public static int point_charge_cancellation_guide_dot_view=2131560361;
    public static int point_charge_paypal_complete_activity=2131560362;
    public static int point_charge_paypal_confirm_activity=2131560363;
    public static int point_charge_paypal_main_activity=2131560364;
    public static int point_exchange_caution_item=2131560365;
    public static int point_gift_send_complete=2131560366;
    public static int point_history_list_v2_activity=2131560367;
    public static int point_history_list_v2_dashboard_item=2131560368;
    public static int point_history_list_v2_dashboard_key_value_view=2131560369;
    public static int point_history_list_v2_detail_bottom_view=2131560370;
    public static int point_history_list_v2_detail_key_value_container_view=2131560371;
    public static int point_history_list_v2_detail_key_value_view=2131560372;
    public static int point_history_list_v2_empty_item=2131560373;
    public static int point_history_list_v2_error_item=2131560374;
    public static int point_history_list_v2_filter_dialog_fragment=2131560375;
    public static int point_history_list_v2_filter_dialog_recycler_main_item=2131560376;
    public static int point_history_list_v2_filter_dialog_tab_view=2131560377;
    public static int point_history_list_v2_filter_dialog_view=2131560378;
    public static int point_history_list_v2_filter_group_item=2131560379;
    public static int point_history_list_v2_go_register_account_item=2131560380;
    public static int point_history_list_v2_history_item=2131560381;
    public static int point_history_list_v2_receive_point_item=2131560382;
    public static int point_history_list_v2_receive_point_list_item=2131560383;
    public static int point_info_not_issued_card_recommend_view=2131560384;
    public static int point_plus_event_code_activity=2131560385;
    public static int point_plus_input_recommender_code_view=2131560386;
    public static int point_refund_and_charge_cancellation_guideline_dot_view=2131560387;
    public static int point_refund_error_guide_activity=2131560388;
    public static int point_refundable_list_basic_item=2131560389;
    public static int point_refundable_list_header_item=2131560390;
    public static int point_swap_caution_notice_view=2131560391;
    public static int point_swap_complete_activity=2131560392;
    public static int point_swap_complete_history_item_view=2131560393;
    public static int point_swap_complete_history_view=2131560394;
    public static int point_swap_export_change_order_complete_activity=2131560395;
    public static int point_swap_export_detail_activity=2131560396;
    public static int point_swap_export_guide_view=2131560397;
    public static int point_swap_export_select_member_item=2131560398;
    public static int point_swap_export_select_member_view=2131560399;
    public static int point_swap_export_select_swap_order_view=2131560400;
    public static int point_swap_export_swap_order_type_view=2131560401;
    public static int point_swap_import_all_footer_view=2131560402;
    public static int point_swap_import_all_list_item=2131560403;
    public static int point_swap_import_all_polling_activity=2131560404;
    public static int point_swap_import_all_register_activity=2131560405;
    public static int point_swap_import_detail_activity=2131560406;
    public static int point_swap_import_export_detail_guide_view=2131560407;
    public static int point_swap_import_guide_view=2131560408;
    public static int point_swap_import_link_all_header_view=2131560409;
    public static int point_swap_link_all_agree_terms_activity=2131560410;
    public static int point_swap_link_all_category_view=2131560411;
    public static int point_swap_link_all_item=2131560412;
    public static int point_swap_link_all_select_activity=2131560413;
    public static int point_swap_main_activity=2131560414;
    public static int point_swap_main_all_linking_btn=2131560415;
    public static int point_swap_main_balloon_text=2131560416;
    public static int point_swap_main_export_fragment=2131560417;
    public static int point_swap_main_export_list_header=2131560418;
    public static int point_swap_main_import_fragment=2131560419;
    public static int point_swap_main_import_list_header=2131560420;
    public static int point_swap_main_list_banner_view=2131560421;
    public static int point_swap_main_list_item=2131560422;
    /**
     * The underscore sorts before the letter c, so every point_ name comes ahead of every
     * pointcard_ name. This entry continues straight on at 2131560423, one past 2131560422.
     */
    public static int pointcard_input_english_name_activity=2131560423;
    public static int prevent_capture_animation_view=2131560424;
    public static int progress_dialog_test_activity=2131560425;
    public static int progress_layout=2131560426;
    public static int prominent_disclosure_activity=2131560427;
    public static int prominent_disclosure_item_view=2131560428;
    public static int promotion_code_registration_element_view=2131560429;
    public static int provider_home_widget=2131560430;
    public static int purchase_history_order_header=2131560431;
    public static int push_list_listitem=2131560432;
    public static int qr_auth_code_number=2131560433;
    public static int qr_auth_code_number_list=2131560434;
    public static int qwerty_keypad=2131560435;
    public static int qwerty_keypad_key_press_view=2131560436;
    public static int qwerty_keypad_key_view=2131560437;
    public static int qwerty_keypad_row_view=2131560438;
    public static int refund_manager_info=2131560439;
    public static int refund_point_guide_view=2131560440;
    public static int refund_point_view=2131560441;
    public static int register_membership_card_view=2131560442;
    public static int register_promotion=2131560443;
    public static int renewal_offline_payment_barcode_layout=2131560444;
    public static int renewal_offline_payment_coupon_add_item=2131560445;
    public static int renewal_offline_payment_coupon_fragment=2131560446;
    public static int renewal_offline_payment_coupon_item_list=2131560447;
    public static int renewal_offline_payment_easy_payment_setting_activity=2131560448;
    public static int renewal_offline_payment_fragment=2131560449;
    public static int renewal_offline_payment_full_popup_error_layout=2131560450;
    public static int renewal_offline_payment_info_item_list=2131560451;
    public static int renewal_offline_payment_membership_fragment=2131560452;
    public static int renewal_offline_payment_memebership_add_item=2131560453;
    public static int renewal_offline_payment_memebership_item_list=2131560454;
    public static int renewal_offline_payment_more_info_bottom_sheet=2131560455;
    public static int renewal_offline_payment_skeleton_ui_layout=2131560456;
    public static int resident_number_agreed_popup_view=2131560457;
    public static int resident_number_dots_container_view=2131560458;
    public static int resident_number_input_activity=2131560459;
    public static int reward_all_list_footer_view=2131560460;
    public static int reward_list_item=2131560461;
    public static int rolling_counter_container=2131560462;
    public static int rolling_counter_view=2131560463;
    public static int rolling_feature_banner_view=2131560464;
    public static int scbank_amount_dialog_view=2131560465;
    public static int scraping_trade_history_duration_view=2131560466;
    public static int scraping_trade_history_spinner_text_view=2131560467;
    public static int search_address_activity=2131560468;
    public static int search_bar_view=2131560469;
    public static int select_bank=2131560470;
    public static int select_bank_item=2131560471;
    /**
     * A second jump, by 4, from 2131560471 to 2131560475. From this line to the end, the step is
     * one per entry again: 64 lines cover 2131560475 to 2131560539.
     */
    public static int select_gift_receiver_activity=2131560475;
    public static int select_payment_account=2131560476;
    public static int selectable_bank_item=2131560477;
    public static int selectable_option_selector_view=2131560478;
    public static int sendmoney_account_certi_dimmed_view=2131560479;
    public static int sendmoney_account_certi_dimmed_view_type_small=2131560480;
    public static int sendmoney_account_certi_dimmed_white_view=2131560481;
    public static int sendmoney_account_certi_safetylock_dimmed_view=2131560482;
    public static int sendmoney_empty_view_no_data_favorite_account=2131560483;
    public static int sendmoney_empty_view_nothing_data=2131560484;
    public static int sendmoney_empty_view_phone_certi_error=2131560485;
    public static int sendmoney_receive_account_my_acc_item=2131560486;
    public static int sendmoney_reserve_list_item_footer=2131560487;
    public static int setting_menu_view=2131560488;
    public static int settings_place_holder_for_split_activity=2131560489;
    public static int shopping_saving_arrow_item=2131560490;
    public static int shopping_saving_event_item=2131560491;
    public static int shopping_saving_footer_for_list=2131560492;
    public static int shopping_saving_info_dot_text_view=2131560493;
    public static int shopping_saving_notice_list_view=2131560494;
    public static int shopping_saving_notice_view=2131560495;
    public static int shopping_saving_sale_item=2131560496;
    public static int shopping_saving_tab_layout=2131560497;
    public static int shortcut_buttons_layout=2131560498;
    public static int shortcut_icons_add=2131560499;
    public static int shortcut_round_top_image_bottom_text_layout=2131560500;
    public static int simple_bottom_sheet_text_item=2131560501;
    public static int simple_item=2131560502;
    public static int simple_notice_dialog_content_view=2131560503;
    public static int simple_recycler_layout=2131560504;
    public static int single_number_view=2131560505;
    public static int splash=2131560506;
    public static int store_bottom_filter_chip_view=2131560507;
    public static int store_header_filter_chip_view=2131560508;
    public static int store_main_activity=2131560509;
    public static int store_nearby_item_view=2131560510;
    public static int store_nearby_loading_place_holder_view=2131560511;
    public static int store_nearby_tag_list_item_view=2131560512;
    public static int store_offline_empty_view_gps_off=2131560513;
    public static int store_offline_franchise_contact_view=2131560514;
    public static int store_offline_franchise_count_view=2131560515;
    public static int store_offline_franchise_detail_activity=2131560516;
    public static int store_offline_franchise_empty_list_text_view=2131560517;
    public static int store_offline_franchise_header_view=2131560518;
    public static int store_offline_franchise_item_view=2131560519;
    public static int store_offline_franchise_search_view=2131560520;
    public static int store_offline_merchant_contact_view=2131560521;
    public static int store_offline_merchant_detail_activity=2131560522;
    public static int store_online_offline_bottom_filter_chip_group_view=2131560523;
    public static int store_online_offline_bottom_filter_tab_view=2131560524;
    public static int store_online_offline_empty_view=2131560525;
    public static int store_online_offline_header_filter_chip_group_view=2131560526;
    public static int store_online_offline_item_view=2131560527;
    public static int store_online_offline_loading_place_holder_view=2131560528;
    public static int store_online_offline_place_holder_item_view=2131560529;
    public static int store_recent_search_view=2131560530;
    public static int store_search_activity=2131560531;
    public static int store_search_recent_keyword=2131560532;
    public static int store_search_recent_keyword_footer=2131560533;
    public static int store_search_recent_keyword_item=2131560534;
    public static int store_search_recent_keyword_text_view=2131560535;
    public static int sub_gnb_layout_frame=2131560536;
    public static int sub_gnb_menu_color_layout_frame=2131560537;
    public static int sub_gnb_no_divider_layout_frame=2131560538;
    /**
     * The last value in the class is 2131560539. A name that sorts after this one would take its
     * place below this line.
     */
    public static int sub_gnb_none_layout_frame=2131560539;
  }
}
