package app;

/**
 * Holds integer ids for string entries, one public static field per name. The fields are declared
 * in ascending alphabetical order of name, and their values rise in the same order. Lookups by
 * name and by number therefore agree on sequence, so an insertion belongs at its sorted place with
 * a value between its neighbours.
 */
public final class AppResources5 {
    /**
     * Nested holder whose lowercase name follows the per-type convention, so callers write
     * AppResources5.string.name. It has no methods and no instances, only static fields.
     */
    public static final class string {
        /**
         * First and smallest value in this block. The block runs from 2131825563 to 2131825987, a
         * span of 425 values, and holds 386 fields. The 39 values in between belong to no field
         * here.
         */
        public static int sendmoney_reserve_list_renew_type_stop = 2131825563;
        public static int sendmoney_reserve_list_status_expire_title = 2131825564;
        public static int sendmoney_reserve_list_status_expire_title_only = 2131825565;
        public static int sendmoney_reserve_list_status_legacy_on_desc = 2131825566;
        public static int sendmoney_reserve_list_status_legacy_on_title = 2131825567;
        public static int sendmoney_reserve_list_status_on_desc = 2131825568;
        public static int sendmoney_reserve_list_status_on_title = 2131825569;
        public static int sendmoney_reserve_list_status_today_desc = 2131825570;
        public static int sendmoney_reserve_list_status_today_title = 2131825571;
        public static int sendmoney_reserve_regist = 2131825572;
        public static int sendmoney_reserve_regist_btn = 2131825573;
        public static int sendmoney_reserve_regist_cycle = 2131825574;
        public static int sendmoney_reserve_regist_cycle_hint = 2131825575;
        public static int sendmoney_reserve_regist_cycle_text = 2131825576;
        public static int sendmoney_reserve_regist_cycle_title = 2131825577;
        public static int sendmoney_reserve_regist_dialog_date_prefix = 2131825578;
        public static int sendmoney_reserve_regist_dialog_month = 2131825579;
        public static int sendmoney_reserve_regist_dialog_pass_info = 2131825580;
        public static int sendmoney_reserve_regist_dialog_title = 2131825581;
        public static int sendmoney_reserve_regist_dialog_title_desc = 2131825582;
        public static int sendmoney_reserve_regist_dialog_title_once = 2131825583;
        public static int sendmoney_reserve_regist_end_date = 2131825584;
        public static int sendmoney_reserve_regist_end_date_desc = 2131825585;
        public static int sendmoney_reserve_regist_input_guide_max = 2131825586;
        public static int sendmoney_reserve_regist_input_guide_min = 2131825587;
        public static int sendmoney_reserve_regist_option_balloon_text = 2131825588;
        public static int sendmoney_reserve_regist_option_desc = 2131825589;
        public static int sendmoney_reserve_regist_option_info_onlyalarm = 2131825590;
        public static int sendmoney_reserve_regist_option_info_retry = 2131825591;
        public static int sendmoney_reserve_regist_option_info_title = 2131825592;
        public static int sendmoney_reserve_regist_option_memo_hint = 2131825593;
        public static int sendmoney_reserve_regist_option_memo_title = 2131825594;
        public static int sendmoney_reserve_regist_option_viewholder_title = 2131825595;
        public static int sendmoney_reserve_regist_receiver_hint = 2131825596;
        public static int sendmoney_reserve_regist_start_date = 2131825597;
        public static int sendmoney_reserve_regist_start_date_desc = 2131825598;
        public static int sendmoney_reserve_regist_start_end_date = 2131825599;
        public static int sendmoney_reserve_regist_start_end_date_hint = 2131825600;
        public static int sendmoney_reserve_regist_success = 2131825601;
        public static int sendmoney_reserve_regist_withdraw_acc = 2131825602;
        public static int sendmoney_reserve_search_delete = 2131825603;
        public static int sendmoney_reserve_search_delete_complete = 2131825604;
        public static int sendmoney_reserve_search_enddate_notset = 2131825605;
        public static int sendmoney_reserve_search_mymemo = 2131825606;
        public static int sendmoney_reserve_search_no_use = 2131825607;
        public static int sendmoney_reserve_search_notset = 2131825608;
        public static int sendmoney_reserve_search_now_send = 2131825609;
        public static int sendmoney_reserve_search_option_balloon_text = 2131825610;
        public static int sendmoney_reserve_search_receiver = 2131825611;
        public static int sendmoney_reserve_search_regist_date = 2131825612;
        public static int sendmoney_reserve_search_reserve_date = 2131825613;
        public static int sendmoney_reserve_search_retry_dontuse = 2131825614;
        public static int sendmoney_reserve_search_retry_use = 2131825615;
        public static int sendmoney_reserve_search_show_history = 2131825616;
        public static int sendmoney_reserve_search_use = 2131825617;
        public static int sendmoney_reserve_search_use_alarm = 2131825618;
        public static int sendmoney_reserve_search_viewholder = 2131825619;
        public static int sendmoney_reserve_select_month_info = 2131825620;
        public static int sendmoney_reserve_select_month_info_sub = 2131825621;
        public static int sendmoney_reserve_select_onetime_info = 2131825622;
        public static int sendmoney_reserve_select_week_info = 2131825623;
        public static int sendmoney_reserve_title = 2131825624;
        public static int sendmoney_reserve_update_success = 2131825625;
        public static int sendmoney_sendmain_phone_input_btn = 2131825626;
        public static int sendmoney_sendmain_phone_input_dialog = 2131825627;
        public static int sendmoney_terms_reagree_title = 2131825628;
        public static int sendmoney_trade_list_reserve = 2131825629;
        /**
         * The value jumps from 2131825629 to 2131825632. No field in this block holds 2131825630
         * or 2131825631, so ids are not dense and a name cannot be derived by counting from the
         * first field.
         */
        public static int setting_acc_refund_desc = 2131825632;
        public static int setting_acc_refund_regist_title = 2131825633;
        public static int setting_acc_refund_title = 2131825634;
        public static int setting_acc_refund_update_title = 2131825635;
        public static int setting_aliance_point_exchange = 2131825636;
        public static int setting_app_home_selector_desc = 2131825637;
        public static int setting_app_info_group_title = 2131825638;
        public static int setting_app_setting_home_selector_subtitle = 2131825639;
        public static int setting_app_setting_home_selector_title = 2131825640;
        public static int setting_app_setting_section_title = 2131825641;
        public static int setting_home_selector_activity_title = 2131825642;
        public static int setting_home_selector_biz_welfare = 2131825643;
        public static int setting_home_selector_campus = 2131825644;
        public static int setting_home_selector_coupon = 2131825645;
        public static int setting_home_selector_description = 2131825646;
        public static int setting_home_selector_finance = 2131825647;
        public static int setting_home_selector_life = 2131825648;
        public static int setting_home_selector_payment = 2131825649;
        public static int setting_home_selector_result_message = 2131825650;
        public static int setting_home_selector_title = 2131825651;
        public static int setting_member_account_desc = 2131825652;
        public static int setting_member_account_info = 2131825653;
        public static int setting_member_account_info_group_title = 2131825654;
        public static int setting_offline_payment_shake_mode = 2131825655;
        public static int setting_offline_payment_shake_mode_desc = 2131825656;
        public static int setting_payco_home_selector_acc_item_content_description = 2131825657;
        public static int setting_payco_home_selector_acc_personalized_select_dialog_title = 2131825658;
        public static int setting_payco_home_selector_apply = 2131825659;
        public static int setting_payco_home_selector_apply_button_label = 2131825660;
        public static int setting_payco_home_selector_confirm_cancel_apply = 2131825661;
        public static int setting_payco_home_selector_personalized_menu_subtitle = 2131825662;
        public static int setting_payco_home_selector_restart = 2131825663;
        public static int setting_payco_home_selector_title = 2131825664;
        public static int setting_payment_pw = 2131825665;
        public static int setting_payment_pw_change = 2131825666;
        public static int setting_payment_pw_register = 2131825667;
        public static int setting_payment_tax = 2131825668;
        public static int setting_payment_tax_change = 2131825669;
        public static int setting_payment_tax_management = 2131825670;
        public static int setting_payment_tax_register = 2131825671;
        public static int setting_point_refund_desc = 2131825672;
        public static int setting_point_refund_title = 2131825673;
        public static int setting_privacy_info_manage = 2131825674;
        public static int setting_push_news = 2131825675;
        public static int setting_push_news_desc = 2131825676;
        public static int setting_push_payment = 2131825677;
        public static int setting_push_payment_desc = 2131825678;
        public static int setting_push_payment_off = 2131825679;
        public static int setting_push_payment_off_title = 2131825680;
        public static int setting_push_service = 2131825681;
        public static int setting_push_service_desc = 2131825682;
        public static int setting_s = 2131825683;
        public static int setting_secure = 2131825684;
        public static int setting_temrms_third_party_empty_title = 2131825685;
        public static int settings = 2131825686;
        public static int share = 2131825687;
        public static int share_copy_url = 2131825688;
        public static int share_facebook = 2131825689;
        public static int share_kakao = 2131825690;
        public static int share_line = 2131825691;
        public static int share_sms = 2131825692;
        public static int sharing_kakaotalk_install_msg = 2131825693;
        public static int sharing_line_install_msg = 2131825694;
        public static int shopping_bridge_immunity_title = 2131825695;
        public static int shopping_channel_title = 2131825696;
        public static int shopping_history = 2131825697;
        public static int shopping_label = 2131825698;
        public static int shopping_save_error_massage = 2131825699;
        public static int shopping_saving = 2131825700;
        public static int shopping_saving_acc_desc_favorite_button = 2131825701;
        public static int shopping_saving_acc_desc_percent_saving = 2131825702;
        public static int shopping_saving_break_down = 2131825703;
        public static int shopping_saving_break_down_detail_label = 2131825704;
        /**
         * The numeric suffixes in names such as _guide_1 and _guide_2 only sort the names. The
         * value comes from the overall order, not from the suffix.
         */
        public static int shopping_saving_break_down_guide_1 = 2131825705;
        public static int shopping_saving_break_down_guide_2 = 2131825706;
        public static int shopping_saving_close_company_info = 2131825707;
        public static int shopping_saving_cumulative_point = 2131825708;
        public static int shopping_saving_earned_point = 2131825709;
        public static int shopping_saving_exclusion_title = 2131825710;
        public static int shopping_saving_favorite_tab_empty_message_1 = 2131825711;
        public static int shopping_saving_favorite_tab_empty_message_2 = 2131825712;
        public static int shopping_saving_favorite_tab_empty_message_3 = 2131825713;
        public static int shopping_saving_footer_disclaimer = 2131825714;
        public static int shopping_saving_history = 2131825715;
        public static int shopping_saving_just_go = 2131825716;
        public static int shopping_saving_message_for_affiliate_detail_renewal = 2131825717;
        public static int shopping_saving_notice_title = 2131825718;
        public static int shopping_saving_open_company_info = 2131825719;
        public static int shopping_saving_point_message = 2131825720;
        public static int shopping_saving_service_name = 2131825721;
        public static int shopping_saving_sharing_content = 2131825722;
        public static int shopping_saving_sharing_title = 2131825723;
        public static int shoppingmall_title = 2131825724;
        public static int shortcut = 2131825725;
        public static int shortcut_icons_add_menu_text_meal_ticket = 2131825726;
        public static int shortcut_icons_add_menu_text_meal_ticket_add_icon_description = 2131825727;
        public static int shortcut_icons_add_msg = 2131825728;
        public static int shortcut_icons_desc = 2131825729;
        public static int shortcut_icons_name_offline_payment = 2131825730;
        public static int shortcut_icons_name_offline_payment_add_icon_description = 2131825731;
        public static int shortcut_inquiry = 2131825732;
        public static int show_all = 2131825733;
        public static int show_company_biz_info = 2131825734;
        public static int show_link_text = 2131825735;
        public static int signup = 2131825736;
        /**
         * Jumps from 2131825736 to 2131825739. The two values between are held by no field in this
         * block.
         */
        public static int single_payment = 2131825739;
        public static int skt_app_key = 2131825740;
        public static int skt_smart_touch_key = 2131825741;
        public static int slash = 2131825742;
        public static int sql_injection_invalid_regx = 2131825743;
        public static int ssapp_auth_fail = 2131825744;
        public static int ssapp_conrim = 2131825745;
        public static int ssapp_need_auth_button = 2131825746;
        public static int ssapp_need_auth_message = 2131825747;
        public static int ssapp_need_auth_title = 2131825748;
        public static int ssapp_success_auth_additional_message = 2131825749;
        public static int ssapp_success_auth_message = 2131825750;
        public static int ssapp_success_auth_title = 2131825751;
        public static int start_payco = 2131825752;
        public static int start_payco_app = 2131825753;
        /**
         * Jumps from 2131825753 to 2131825758, the widest gap before the end of the block besides
         * the one at usable_day_of_week.
         */
        public static int stock = 2131825758;
        public static int store_main_tab_title_home = 2131825759;
        public static int store_main_tab_title_near_by = 2131825760;
        public static int store_main_tab_title_offline = 2131825761;
        public static int store_main_tab_title_online = 2131825762;
        public static int store_main_title = 2131825763;
        public static int store_msg_no_list = 2131825764;
        public static int store_nearby_store_count_format = 2131825765;
        public static int store_nearby_store_empty_list = 2131825766;
        public static int store_no_keyword_title = 2131825767;
        public static int store_no_store_by_keyword_title = 2131825768;
        public static int store_no_store_by_tag_title = 2131825769;
        public static int store_offline_franchise_contact_title_homepage = 2131825770;
        public static int store_offline_franchise_contact_title_service_center = 2131825771;
        public static int store_offline_franchise_contact_title_tel_no = 2131825772;
        public static int store_offline_franchise_count_format = 2131825773;
        public static int store_offline_franchise_no_data = 2131825774;
        public static int store_offline_franchise_search_hint = 2131825775;
        public static int store_offline_merchant_copy_address_complete = 2131825776;
        public static int store_offline_merchant_no_data = 2131825777;
        public static int store_offline_merchant_show_all_merchant = 2131825778;
        public static int store_online_offline_bottom_filter_tab_name_category = 2131825779;
        public static int store_online_offline_bottom_filter_tab_name_tag = 2131825780;
        public static int store_online_offline_empty_list = 2131825781;
        public static int store_search_empty_result = 2131825782;
        public static int store_search_recent_search_title = 2131825783;
        public static int store_search_search_bar_hint = 2131825784;
        public static int store_type_all = 2131825785;
        public static int str_camera = 2131825786;
        public static int str_camera_cancelled = 2131825787;
        public static int str_cancel = 2131825788;
        public static int str_check_ok = 2131825789;
        public static int str_close = 2131825790;
        public static int str_next = 2131825791;
        public static int str_packagelock_fail = 2131825792;
        public static int str_recognition_type_fail = 2131825793;
        public static int str_recognize = 2131825794;
        public static int str_recognize_failed = 2131825795;
        public static int str_recognize_n_edit = 2131825796;
        public static int str_recognize_unknown = 2131825797;
        public static int str_timelock_fail = 2131825798;
        public static int str_use = 2131825799;
        public static int sub_gnb_applock_use = 2131825800;
        public static int sub_gnb_appversion = 2131825801;
        public static int sub_gnb_callcenter = 2131825802;
        public static int sub_gnb_callcenter_faq = 2131825803;
        public static int sub_gnb_callcenter_inquiry = 2131825804;
        public static int sub_gnb_fingerprint_use = 2131825805;
        public static int sub_gnb_left_switch_platform = 2131825806;
        public static int sub_gnb_payco_tmoney = 2131825807;
        public static int sub_gnb_paycoinfo = 2131825808;
        public static int sub_gnb_payment_managment = 2131825809;
        public static int sub_gnb_pushsettings = 2131825810;
        public static int sub_gnb_shortcut_icons_add = 2131825811;
        public static int sub_gnb_usage_guide = 2131825812;
        public static int submission = 2131825813;
        public static int submit = 2131825814;
        /**
         * No field here holds 2131825815. The next one, 2131825817, is skipped as well between
         * this field and tag_off.
         */
        public static int system_push_off_dialog_title = 2131825816;
        public static int tag_off = 2131825818;
        public static int tag_on = 2131825819;
        public static int talk_notice_alert_no_tmoney = 2131825820;
        public static int talk_notice_append_banner_account_link1 = 2131825821;
        public static int talk_notice_append_banner_account_link2 = 2131825822;
        public static int talk_notice_append_banner_account_title = 2131825823;
        public static int talk_notice_append_banner_offline_link1 = 2131825824;
        public static int talk_notice_append_banner_offline_link2 = 2131825825;
        public static int talk_notice_append_banner_offline_title = 2131825826;
        public static int talk_notice_append_banner_online_link1 = 2131825827;
        public static int talk_notice_append_banner_online_link2 = 2131825828;
        public static int talk_notice_append_banner_online_title = 2131825829;
        public static int talk_notice_append_banner_point_link = 2131825830;
        public static int talk_notice_append_banner_point_title = 2131825831;
        public static int talk_notice_goto_event_detail = 2131825832;
        public static int talk_notice_item_delete_msg = 2131825833;
        public static int talk_notice_item_delete_title = 2131825834;
        public static int talk_notice_sendmoney_expired = 2131825835;
        public static int talk_notice_time_expired = 2131825836;
        public static int talk_notice_tm_gift_expired = 2131825837;
        public static int target_coupon_ad_description = 2131825838;
        public static int target_coupon_ad_receive_setting_button_label = 2131825839;
        public static int target_coupon_event_push_title = 2131825840;
        public static int target_coupon_inquiry_alliance_description = 2131825841;
        public static int target_coupon_inquiry_alliance_title = 2131825842;
        public static int target_coupon_inquiry_webview_title = 2131825843;
        public static int target_coupon_not_exist_all_condition_main_message = 2131825844;
        public static int target_coupon_search_title = 2131825845;
        /**
         * 2131825846 is skipped, so the two target_promotion fields do not directly follow
         * target_coupon_search_title.
         */
        public static int target_promotion_new_count_desc = 2131825847;
        public static int target_promotion_total_count_desc = 2131825848;
        public static int tax_agree_check_box_privacy = 2131825849;
        public static int tax_change_tax_success_toast_msg = 2131825850;
        public static int tax_delete_toast_msg = 2131825851;
        /**
         * The tax_guide names start at suffix 3. Their values are still consecutive, 2131825852 to
         * 2131825854, because the value follows the sorted position, not the number in the name.
         */
        public static int tax_guide3 = 2131825852;
        public static int tax_guide4 = 2131825853;
        public static int tax_guide5 = 2131825854;
        public static int tax_info_date = 2131825855;
        public static int tax_info_dialog_delete_msg = 2131825856;
        public static int tax_info_input_type = 2131825857;
        public static int tax_info_number = 2131825858;
        public static int tax_info_subtitle = 2131825859;
        public static int tax_info_tax_type = 2131825860;
        public static int tax_input_number_hint = 2131825861;
        public static int tax_invalid_number_toast_msg = 2131825862;
        public static int tax_register_tax_success_toast_msg = 2131825863;
        public static int tax_select_enterprise_proof_title = 2131825864;
        public static int tax_select_person_proof_title = 2131825865;
        public static int tax_unknown_info = 2131825866;
        public static int temporary_error_occurred = 2131825868;
        public static int terms_agree = 2131825869;
        public static int terms_agreement_page_title = 2131825870;
        public static int terms_all = 2131825871;
        /**
         * Single values are skipped here and before terms_unchecked_description and tmoney:
         * 2131825872, 2131825876 and 2131825879.
         */
        public static int terms_checked_description = 2131825873;
        public static int terms_for = 2131825874;
        public static int terms_link_description = 2131825875;
        public static int terms_unchecked_description = 2131825877;
        public static int third_person_agreement_to_use = 2131825878;
        public static int tmoney = 2131825880;
        public static int tmoney_aid = 2131825881;
        public static int tmoney_charge = 2131825882;
        public static int tmoney_charge_payco_point_error1 = 2131825883;
        public static int tmoney_charge_payco_point_error2 = 2131825884;
        public static int tmoney_charge_payco_point_error3 = 2131825885;
        public static int tmoney_charge_payco_point_error4 = 2131825886;
        /**
         * The name ends in 6 after error4, yet the value is consecutive: error4 is 2131825886 and
         * error6 is 2131825887. No gap is reserved for a name with suffix 5.
         */
        public static int tmoney_charge_payco_point_error6 = 2131825887;
        public static int tmoney_error_call_center_msg = 2131825888;
        public static int tmoney_gift_no_more_data = 2131825889;
        public static int tmoney_gift_receiver = 2131825890;
        public static int tmoney_gift_send_contact_search = 2131825891;
        public static int tmoney_onda_service_call_taxi_button_text = 2131825892;
        public static int tmoney_onda_service_call_taxi_message = 2131825893;
        public static int tmoney_onda_service_call_taxi_sub_title = 2131825894;
        public static int tmoney_onda_service_call_taxi_title = 2131825895;
        public static int tmoney_onda_service_transportation_button_text = 2131825896;
        public static int tmoney_onda_service_transportation_message = 2131825897;
        public static int tmoney_onda_service_transportation_title = 2131825898;
        public static int tmoney_online_info_remain = 2131825899;
        public static int tmoney_payment_cancel_refund_info = 2131825900;
        public static int tmoney_register_postpaid_not_card_cardlist_link = 2131825901;
        public static int tmoney_register_postpaid_not_card_desc = 2131825902;
        public static int tmoney_register_postpaid_not_card_title = 2131825903;
        public static int tmoney_restart_cause_version_check = 2131825904;
        public static int tmoney_terms_2 = 2131825905;
        public static int tmoney_tmoney_unregister_btn = 2131825906;
        public static int tmoney_tmoney_unregister_cancel_btn = 2131825907;
        public static int tmoney_tmoney_unregister_card_fail = 2131825908;
        public static int tmoney_tmoney_unregister_confirm = 2131825909;
        public static int tmoney_tmoney_unregister_confirm_desc = 2131825910;
        public static int tmoney_tmoney_unregister_confirm_detail_center_desc = 2131825911;
        public static int tmoney_tmoney_unregister_fail = 2131825912;
        public static int tmoney_tmoney_unregister_service_fail = 2131825913;
        public static int tmoney_tmoney_unregister_success = 2131825914;
        public static int tmoney_update = 2131825915;
        public static int tmoney_update_later = 2131825916;
        public static int tmoney_youth_discount = 2131825917;
        /**
         * 2131825918 is skipped between tmoney_youth_discount and this field.
         */
        public static int toast_project_id = 2131825919;
        public static int today_exchange_rate_notification = 2131825920;
        public static int today_master_label = 2131825921;
        public static int today_master_value = 2131825922;
        /**
         * Jumps from 2131825922 to 2131825925, leaving 2131825923 and 2131825924 unassigned in
         * this block.
         */
        public static int total_own_point_label = 2131825925;
        public static int transfer_history = 2131825926;
        public static int transportation = 2131825927;
        public static int true_btn = 2131825928;
        public static int try_refresh_or_retry_later = 2131825929;
        public static int tutorial_activity_title = 2131825930;
        public static int tutorial_page_description_1 = 2131825931;
        public static int tutorial_page_description_2 = 2131825932;
        public static int tutorial_page_description_3 = 2131825933;
        public static int tutorial_page_description_4 = 2131825934;
        public static int tutorial_page_description_5 = 2131825935;
        public static int tutorial_page_start_payco_description = 2131825936;
        public static int unregist = 2131825937;
        /**
         * 2131825938 is skipped between unregist and this field.
         */
        public static int unse_today = 2131825939;
        public static int unusable_day_of_week = 2131825940;
        public static int up_text = 2131825941;
        public static int update = 2131825942;
        public static int upgrade_cancellation = 2131825943;
        public static int upgrade_cancellation_complete = 2131825944;
        public static int upgrade_cancellation_desc = 2131825945;
        /**
         * Largest gap in the block: 2131825945 is followed by 2131825958, so twelve values,
         * 2131825946 to 2131825957, have no field here.
         */
        public static int usable_day_of_week = 2131825958;
        /**
         * Values 2131825959 to 2131825961 are skipped before this field, and 2131825964 and
         * 2131825965 are skipped after use_list.
         */
        public static int use_history = 2131825962;
        public static int use_list = 2131825963;
        public static int use_mealticket = 2131825966;
        public static int use_pay_history = 2131825967;
        public static int used_fee_refund = 2131825968;
        public static int used_meal_ticket_label = 2131825969;
        /**
         * Values 2131825970 to 2131825972 are skipped, so this field follows
         * used_meal_ticket_label at a distance of four.
         */
        public static int visa_nfc_shortcut_launcher_name = 2131825973;
        public static int visa_nfc_widget_label = 2131825974;
        public static int visa_virtual_token_guide_message = 2131825975;
        public static int warning_1 = 2131825976;
        public static int warning_2 = 2131825977;
        public static int warning_3 = 2131825978;
        public static int warning_4 = 2131825979;
        public static int warning_title = 2131825980;
        public static int web_view_cannot_download_file = 2131825981;
        public static int webview_error = 2131825982;
        public static int webview_external_browser = 2131825983;
        public static int webview_navigation_backward = 2131825984;
        public static int webview_navigation_close = 2131825985;
        public static int webview_navigation_forward = 2131825986;
        /**
         * Last and largest value in the block. A name that sorts after this one needs a value
         * above 2131825987, and that value must not collide with any field elsewhere.
         */
        public static int webview_navigation_payco_home = 2131825987;
    }
}
