package app.ui;

// Generated resource identifiers.
public final class ResourceIds6 {

    // String resource identifiers.
    public static final class string {
        /**
         * These fields are static but not final, so they are not compile-time constants: a switch
         * case label cannot use them, and any code can assign one and change the value every
         * reader sees from then on.
         */
        public static int invoice_person_info_prn_hint = 2131822437;
        public static int invoice_person_info_subgnb = 2131822438;
        public static int invoice_person_info_submit_btn = 2131822439;
        public static int invoice_person_info_submit_complete = 2131822440;
        public static int invoice_person_info_title = 2131822441;
        public static int invoice_person_info_title_desc = 2131822442;
        public static int invoice_personal_terms_revert = 2131822443;
        public static int invoice_personal_terms_revert_finished = 2131822444;
        public static int invoice_personal_terms_revert_title = 2131822445;
        public static int invoice_phone_bill_no_item = 2131822446;
        public static int invoice_qr_avail_corp = 2131822447;
        public static int invoice_qr_avail_corp_simple = 2131822448;
        public static int invoice_qr_code_desc = 2131822449;
        public static int invoice_qr_code_title = 2131822450;
        public static int invoice_qr_corp = 2131822451;
        public static int invoice_qr_payable_gnb = 2131822452;
        public static int invoice_qr_payment = 2131822453;
        public static int invoice_qr_payment_guide = 2131822454;
        public static int invoice_qr_payment_immediately = 2131822455;
        public static int invoice_received_documents = 2131822456;
        public static int invoice_received_empty_message = 2131822457;
        public static int invoice_received_empty_title = 2131822458;
        public static int invoice_register = 2131822459;
        public static int invoice_register_documents = 2131822460;
        public static int invoice_register_empty = 2131822461;
        public static int invoice_register_footer = 2131822462;
        public static int invoice_register_guide = 2131822463;
        public static int invoice_register_guide_title_1 = 2131822464;
        public static int invoice_register_label = 2131822465;
        public static int invoice_register_manage = 2131822466;
        public static int invoice_register_manage_button = 2131822467;
        public static int invoice_register_manage_expect_close_date_format = 2131822468;
        public static int invoice_register_manage_reg_date_format = 2131822469;
        public static int invoice_register_name_example = 2131822470;
        public static int invoice_registered_doc = 2131822471;
        public static int invoice_registered_doc_already_using_all = 2131822472;
        public static int invoice_registered_doc_count = 2131822473;
        public static int invoice_registered_doc_expand = 2131822474;
        public static int invoice_registered_doc_folding = 2131822475;
        public static int invoice_registered_empty = 2131822476;
        public static int invoice_registered_state = 2131822477;
        public static int invoice_registered_title = 2131822478;
        public static int invoice_seoul_sudo_app_bar_title = 2131822479;
        public static int invoice_seoul_sudo_center_location_title = 2131822480;
        public static int invoice_seoul_sudo_center_range_title = 2131822481;
        public static int invoice_seoul_sudo_customer_center_guide = 2131822482;
        public static int invoice_seoul_sudo_customer_center_title = 2131822483;
        public static int invoice_seoul_sudo_customer_number_hint = 2131822484;
        public static int invoice_seoul_sudo_detail_guide_title = 2131822485;
        public static int invoice_seoul_sudo_paper_alert_negative = 2131822486;
        public static int invoice_seoul_sudo_paper_alert_positive = 2131822487;
        public static int invoice_seoul_sudo_register_message = 2131822488;
        public static int invoice_seoul_sudo_register_title = 2131822489;
        public static int invoice_seoul_sudo_search_customer_number = 2131822490;
        public static int invoice_seoul_sudo_search_customer_number_by_address = 2131822491;
        public static int invoice_terminate_expect_reapply = 2131822492;
        public static int invoice_terms_agree_gnb = 2131822493;
        public static int invoice_usage_guide = 2131822494;
        public static int invoice_waiting_guide_1 = 2131822495;
        public static int invoice_waiting_guide_2 = 2131822496;
        public static int issuance_account = 2131822497;
        public static int issuance_card_message = 2131822498;
        public static int issuance_card_register_payment_label = 2131822499;
        public static int issuance_card_register_payment_message = 2131822500;
        public static int issuance_card_status_message = 2131822501;
        public static int issuance_date = 2131822502;
        public static int issuance_default_notice_message = 2131822503;
        public static int issuance_status_complete = 2131822504;
        public static int issuance_status_message_on_screening = 2131822505;
        public static int issuance_status_message_reject = 2131822506;
        public static int issuance_status_message_success = 2131822507;
        public static int issuance_status_on_screening = 2131822508;
        public static int issuance_status_reject = 2131822509;
        public static int issuance_status_request = 2131822510;
        public static int item_close = 2131822511;
        /**
         * No field here holds 2131822512. item_close is 2131822511 and this entry is 2131822513,
         * so the sequence can skip values, and a value cannot be found by adding to a neighbour.
         */
        public static int join_auth_cell_phone_certi_desc1 = 2131822513;
        public static int join_auth_cell_phone_certi_desc2 = 2131822514;
        public static int join_auth_cell_phone_certi_submit = 2131822515;
        public static int join_auth_cell_phone_certi_title = 2131822516;
        /**
         * Another skipped value: join_auth_cell_phone_certi_title is 2131822516 and this entry is
         * 2131822518, so no field here holds 2131822517.
         */
        public static int kaf_common_service_name = 2131822518;
        public static int kaf_common_service_prefix = 2131822519;
        public static int kaf_custom_id = 2131822520;
        public static int kaf_license = 2131822521;
        /**
         * This entry and the *_key, *_id and license entries near it hold only an int identifier.
         * The text they name is not in this class, so reading the field never yields the key or id
         * itself.
         */
        public static int kakao_app_key = 2131822522;
        public static int keb_hana_bank_provide = 2131822523;
        public static int keb_hana_bank_provide2 = 2131822524;
        public static int kica_import_cert_guide_header = 2131822525;
        public static int kica_import_cert_guide_message_1 = 2131822526;
        public static int kica_import_cert_guide_message_2 = 2131822527;
        public static int kica_import_cert_guide_message_3 = 2131822528;
        public static int kica_import_cert_guide_message_3_2 = 2131822529;
        public static int kica_import_cert_guide_title_1 = 2131822530;
        public static int kica_import_cert_guide_title_2 = 2131822531;
        public static int kica_import_cert_guide_title_3 = 2131822532;
        public static int kica_import_cert_guide_title_4 = 2131822533;
        public static int kica_import_cert_guide_title_5 = 2131822534;
        public static int kid = 2131822535;
        public static int kt_aid_key = 2131822536;
        public static int kt_ufin_key = 2131822537;
        public static int label_notice = 2131822538;
        public static int label_ok = 2131822539;
        public static int latest_usage_history = 2131822540;
        public static int leftmenu_appsettings_appversion = 2131822541;
        public static int leftmenu_appsettings_fingerprint_manage = 2131822542;
        public static int leftmenu_appsettings_fingerprint_manage_extra = 2131822543;
        public static int leftmenu_appsettings_payment_password_manage = 2131822544;
        public static int leftmenu_appsettings_payment_password_manage_extra = 2131822545;
        public static int leftmenu_appsettings_push = 2131822546;
        public static int leftmenu_appsettings_sign_register_title = 2131822547;
        public static int leftmenu_business_expenditure = 2131822548;
        public static int leftmenu_callcenter_faq = 2131822549;
        public static int leftmenu_callcenter_notice = 2131822550;
        public static int leftmenu_callcenter_usage_guide = 2131822551;
        public static int leftmenu_cash_receipts = 2131822552;
        public static int leftmenu_cash_receipts_desc = 2131822553;
        public static int leftmenu_connected_service = 2131822554;
        public static int leftmenu_income_tax_deduction = 2131822555;
        public static int leftmenu_income_tax_deduction_desc = 2131822556;
        public static int leftmenu_login_security = 2131822557;
        public static int leftmenu_lookup_my_info = 2131822558;
        public static int leftmenu_lost_stop = 2131822559;
        public static int leftmenu_manage_login_and_device = 2131822560;
        public static int leftmenu_membership_edit = 2131822561;
        public static int leftmenu_membership_register = 2131822562;
        public static int leftmenu_my_security = 2131822563;
        public static int leftmenu_payco_info_customer_center = 2131822564;
        public static int leftmenu_payment_count_this_month_renewal_format = 2131822565;
        public static int leftmenu_payment_management_auto_payment_management = 2131822566;
        public static int leftmenu_payment_management_deduction_error = 2131822567;
        public static int leftmenu_payment_management_edit_paymentmethod = 2131822568;
        public static int leftmenu_payment_management_edit_sendmoney_paymentmethod = 2131822569;
        public static int leftmenu_payment_management_fingerprint = 2131822570;
        public static int leftmenu_payment_management_passwd = 2131822571;
        public static int leftmenu_payment_management_point_refund = 2131822572;
        public static int leftmenu_payment_management_refund_account = 2131822573;
        public static int leftmenu_payment_management_register_account = 2131822574;
        public static int leftmenu_payment_management_register_paymentmethod = 2131822575;
        public static int leftmenu_shortcut_icons_add = 2131822576;
        public static int leftmenu_staticmenu_management_deduction = 2131822577;
        public static int leftmenu_staticmenu_membership = 2131822578;
        public static int leftmenu_staticmenu_payment_management = 2131822579;
        public static int leftmenu_staticmenu_use_history = 2131822580;
        public static int leftmenu_use_history_payment = 2131822581;
        public static int leftmenu_use_history_point = 2131822582;
        public static int leftmenu_use_history_sendmoney = 2131822583;
        public static int let_confirm = 2131822584;
        public static int lgu_app_key = 2131822585;
        public static int lgu_clinet_id = 2131822586;
        public static int lgu_uicc_id = 2131822587;
        /**
         * This gap is ten wide. lgu_uicc_id is 2131822587 and this entry is 2131822597, so no
         * field here takes the nine values from 2131822588 to 2131822596.
         */
        public static int life_terms_conditions_agreement = 2131822597;
        public static int link_point = 2131822598;
        /**
         * link_point is 2131822598 and this entry is 2131822600, so no field here holds
         * 2131822599.
         */
        public static int loan_recommend_tab_title = 2131822600;
        public static int location = 2131822601;
        public static int location_second_depth = 2131822602;
        public static int location_terms_agree_toast_message_international_payment = 2131822603;
        public static int location_terms_agree_toast_message_point_sendmoney = 2131822604;
        public static int location_third_depth = 2131822605;
        public static int login = 2131822606;
        /**
         * login is 2131822606 and this entry is 2131822612, so no field here takes the five values
         * from 2131822607 to 2131822611.
         */
        public static int lost_btn_text_in_auth = 2131822612;
        public static int lost_report_cancel = 2131822613;
        public static int lost_report_guidance = 2131822614;
        /**
         * This is the widest gap in the class. lost_report_guidance is 2131822614 and this entry
         * is 2131822696, so no field here takes the 81 values from 2131822615 to 2131822695.
         */
        public static int magazine_home_title = 2131822696;
        public static int main_menu_membership = 2131822698;
        public static int main_menu_my_coupon = 2131822699;
        public static int main_menu_payco_point = 2131822700;
        public static int main_menu_scbank = 2131822701;
        public static int main_menu_sendmoney = 2131822702;
        public static int main_menu_store = 2131822703;
        public static int main_menu_target_promotion = 2131822704;
        public static int main_menu_transport = 2131822705;
        public static int main_network_error_desc = 2131822706;
        public static int maintenance_dialog_detail_view = 2131822707;
        public static int maintenance_dialog_title = 2131822708;
        public static int male = 2131822709;
        public static int manage = 2131822710;
        public static int map_search_address_hint = 2131822711;
        public static int map_view_cluster_text_format = 2131822712;
        public static int marn_won = 2131822713;
        /**
         * marn_won is 2131822713 and this entry is 2131822734, so no field here takes the twenty
         * values from 2131822714 to 2131822733.
         */
        public static int max_input_length_guidance = 2131822734;
        public static int max_label = 2131822735;
        public static int max_limit = 2131822736;
        public static int maximum_5_nation_desc = 2131822737;
        public static int meal_ticket_amount_input_confirm = 2131822739;
        public static int meal_ticket_amount_input_confirm_message = 2131822740;
        public static int meal_ticket_amount_input_guide_message = 2131822741;
        public static int meal_ticket_amount_input_invalidate_alert_message = 2131822742;
        public static int meal_ticket_amount_input_title = 2131822743;
        public static int meal_ticket_balance_type = 2131822748;
        public static int meal_ticket_count_information = 2131822755;
        public static int meal_ticket_default_invalid_status = 2131822756;
        public static int meal_ticket_default_place = 2131822757;
        public static int meal_ticket_deliverable_point_title = 2131822758;
        public static int meal_ticket_delivery_title = 2131822759;
        /**
         * The 3000 and 3001 in these names are part of the identifier names only. The int stored
         * in each field follows the ordering rule above and has no arithmetic link to those
         * digits.
         */
        public static int meal_ticket_error_code_3000 = 2131822773;
        public static int meal_ticket_error_code_3000_extend = 2131822774;
        public static int meal_ticket_error_code_3001 = 2131822775;
        public static int meal_ticket_error_code_3001_extend = 2131822776;
        public static int meal_ticket_history_btn = 2131822777;
        public static int meal_ticket_history_gnb_title = 2131822778;
        public static int meal_ticket_history_no_data = 2131822779;
        public static int meal_ticket_main_name_input_hint = 2131822780;
        public static int meal_ticket_main_point_input_hint = 2131822781;
        public static int meal_ticket_main_recent_name_btn = 2131822782;
        public static int meal_ticket_main_recent_name_empty = 2131822783;
        public static int meal_ticket_main_send_btn = 2131822784;
        public static int meal_ticket_main_send_complete_desc = 2131822785;
        public static int meal_ticket_main_send_complete_title = 2131822786;
        public static int meal_ticket_main_send_confirm_dialog_btn = 2131822787;
        public static int meal_ticket_main_send_confirm_dialog_desc = 2131822788;
        public static int meal_ticket_main_send_confirm_dialog_title = 2131822789;
        public static int meal_ticket_main_total_point = 2131822790;
        public static int meal_ticket_master_confirm_title = 2131822791;
        public static int meal_ticket_merchant_count_information = 2131822792;
        public static int meal_ticket_payment_with_barcode = 2131822797;
        public static int meal_ticket_qr_guide_text = 2131822798;
        public static int meal_ticket_qr_title = 2131822799;
        public static int meal_ticket_title_prefix = 2131822801;
        public static int meal_ticket_use_limit_guide_message = 2131822804;
        public static int meal_ticket_use_method_title = 2131822806;
        public static int meal_ticket_widget_long_name = 2131822808;
        public static int meal_ticket_widget_name = 2131822809;
        public static int mealticket = 2131822810;
        /**
         * meal_ticket_* and mealticket* sort apart by the underscore, so the two groups get
         * separate runs of values. mealticket is 2131822810 and this entry is 2131822814, so no
         * field here holds 2131822811 to 2131822813.
         */
        public static int mealticket_bring_auto_submit_appbar = 2131822814;
        public static int mealticket_bring_auto_submit_desc = 2131822815;
        public static int mealticket_bring_auto_submit_dialog = 2131822816;
        public static int mealticket_bring_auto_submit_go_members_button = 2131822817;
        public static int mealticket_bring_auto_submit_members_appbar = 2131822818;
        /**
         * mealticket_bring_auto_submit_members_appbar is 2131822818 and this entry is 2131822850,
         * so no field here takes the 31 values from 2131822819 to 2131822849.
         */
        public static int mealticket_home_go_map_btn_default = 2131822850;
        public static int mealticket_home_go_map_btn_label = 2131822851;
        public static int mealticket_kickoff_complete_bring_title = 2131822854;
        public static int mealticket_kickoff_complete_send_title = 2131822855;
        public static int mealticket_kickoff_history_title = 2131822856;
        public static int mealticket_kickoff_history_title_right = 2131822857;
        public static int mealticket_kickoff_home_bring_amount_hint = 2131822858;
        public static int mealticket_kickoff_home_bring_amount_label = 2131822859;
        public static int mealticket_kickoff_home_bring_bottom_sheet_0 = 2131822860;
        public static int mealticket_kickoff_home_bring_bottom_sheet_0_alter = 2131822861;
        public static int mealticket_kickoff_home_bring_bottom_sheet_1 = 2131822862;
        public static int mealticket_kickoff_home_bring_bottom_sheet_positive = 2131822863;
        public static int mealticket_kickoff_home_bring_bottom_submit_button = 2131822864;
        public static int mealticket_kickoff_home_bring_direct_button = 2131822865;
        public static int mealticket_kickoff_home_bring_dutch_button = 2131822866;
        public static int mealticket_kickoff_home_bring_go_members_button = 2131822867;
        public static int mealticket_kickoff_home_bring_go_members_label_0 = 2131822868;
        public static int mealticket_kickoff_home_bring_go_members_label_1 = 2131822869;
        public static int mealticket_kickoff_home_bring_limit = 2131822870;
        public static int mealticket_kickoff_home_bring_limit_amount_alert = 2131822871;
        public static int mealticket_kickoff_home_bring_max_amount_alert = 2131822872;
        public static int mealticket_kickoff_home_bring_not_enough = 2131822873;
        public static int mealticket_kickoff_home_send_amount_hint = 2131822874;
        public static int mealticket_kickoff_home_send_bottom_sheet_0 = 2131822875;
        public static int mealticket_kickoff_home_send_bottom_sheet_1 = 2131822876;
        public static int mealticket_kickoff_home_send_bottom_sheet_caution = 2131822877;
        public static int mealticket_kickoff_home_send_bottom_sheet_positive = 2131822878;
        public static int mealticket_kickoff_home_send_bottom_submit_button = 2131822879;
        public static int mealticket_kickoff_home_send_go_members_button = 2131822880;
        public static int mealticket_kickoff_home_send_go_members_label_0 = 2131822881;
        public static int mealticket_kickoff_home_send_go_members_label_1 = 2131822882;
        public static int mealticket_kickoff_home_send_limit = 2131822883;
        public static int mealticket_kickoff_home_send_max_amount_alert = 2131822884;
        public static int mealticket_kickoff_home_send_noti_button = 2131822885;
        public static int mealticket_kickoff_home_send_own_label = 2131822886;
        public static int mealticket_kickoff_home_send_remain_amount_alert = 2131822887;
        public static int mealticket_kickoff_home_tab0 = 2131822888;
        public static int mealticket_kickoff_home_tab1 = 2131822889;
        public static int mealticket_kickoff_home_ticket_waiting_count = 2131822890;
        public static int mealticket_kickoff_home_title = 2131822891;
        public static int mealticket_kickoff_home_title_right = 2131822892;
        public static int mealticket_kickoff_members_bring_title = 2131822893;
        public static int mealticket_kickoff_members_hint = 2131822894;
        public static int mealticket_kickoff_members_recent = 2131822895;
        public static int mealticket_kickoff_members_send_title = 2131822896;
        /**
         * mealticket_kickoff_members_send_title is 2131822896 and this entry is 2131822917, so no
         * field here takes the twenty values from 2131822897 to 2131822916.
         */
        public static int mealticket_map_appbar_title = 2131822917;
        public static int mealticket_map_count = 2131822918;
        public static int mealticket_map_detail_copy = 2131822919;
        public static int mealticket_map_detail_order = 2131822920;
        public static int mealticket_map_go_payco_order_button = 2131822921;
        public static int mealticket_map_go_payco_order_link = 2131822922;
        public static int mealticket_map_none_search_result_error = 2131822923;
        public static int mealticket_map_search_count = 2131822924;
        public static int mealticket_map_v2_filter_category = 2131822925;
        public static int mealticket_map_v2_filter_group = 2131822926;
        public static int mealticket_map_v2_filter_new = 2131822927;
        public static int mealticket_map_v2_filter_new_item = 2131822928;
        public static int mealticket_map_v2_filter_order_item = 2131822929;
        public static int mealticket_map_v2_filter_tooltip = 2131822930;
        public static int mealticket_map_v2_initialize_filter = 2131822931;
        public static int mealticket_map_v2_initialize_search = 2131822932;
        public static int mealticket_map_v2_item_order = 2131822933;
        public static int mealticket_map_v2_no_result_filter = 2131822934;
        /**
         * mealticket_map_v2_no_result_filter is 2131822934 and this entry is 2131822948, so no
         * field here takes the thirteen values from 2131822935 to 2131822947.
         */
        public static int mealticket_merge_multi_dialog_error_over_max_limit = 2131822948;
        public static int mealticket_merge_multi_dialog_error_under_min_limit = 2131822949;
        public static int mealticket_merge_multi_max_limit_count_error_message = 2131822956;
        public static int mealticket_merge_multi_rest_count_error_message = 2131822957;
        public static int mealticket_shortcut_launcher_name = 2131822960;
        public static int member_channel = 2131822965;
        public static int membership = 2131822967;
        public static int membership_barcode_reader_fail_message = 2131822968;
        public static int membership_barcode_reader_success_message = 2131822969;
        public static int membership_benefit = 2131822970;
        public static int membership_certification_message = 2131822971;
        public static int membership_certification_title = 2131822972;
        public static int membership_delete_error = 2131822973;
        public static int membership_detail_stamp_issue_fail = 2131822974;
        public static int membership_detail_stamp_issue_success = 2131822975;
        public static int membership_edit_bold = 2131822976;
        public static int membership_edit_complete = 2131822977;
        public static int membership_edit_del_desc = 2131822978;
        public static int membership_edit_del_desc_for_ocb_pay = 2131822979;
        public static int membership_edit_del_message = 2131822980;
        public static int membership_edit_del_message_for_ocb_pay = 2131822981;
        public static int membership_info_edit = 2131822982;
        public static int membership_info_empty = 2131822983;
        public static int membership_list_empty = 2131822984;
        public static int membership_list_more = 2131822985;
        public static int membership_main_alarm = 2131822986;
        public static int membership_main_request_error = 2131822987;
        public static int membership_merchant_all = 2131822988;
        public static int membership_no_list = 2131822989;
        public static int membership_notice = 2131822990;
        public static int membership_point_list_footer_desc0 = 2131822991;
        public static int membership_point_private_info_dialog_desc = 2131822992;
        public static int membership_register = 2131822993;
        public static int membership_register_complete = 2131822994;
        public static int membership_register_error_message = 2131822995;
        public static int membership_register_footer_info = 2131822996;
        public static int membership_register_self_info = 2131822997;
        public static int membership_register_title = 2131822998;
        public static int membership_self_add = 2131822999;
        public static int membership_self_edit = 2131823000;
        public static int membership_self_edit_cancel_title = 2131823001;
        public static int membership_self_edit_msg_applied_alias_fail = 2131823002;
        public static int membership_self_edit_msg_applied_empty_alias_set = 2131823003;
        public static int membership_self_register = 2131823004;
        public static int membership_self_register_benefit = 2131823005;
        public static int membership_self_register_benefit_hint = 2131823006;
        public static int membership_self_register_cancel_message = 2131823007;
        public static int membership_self_register_cancel_title = 2131823008;
        public static int membership_self_register_name = 2131823009;
        public static int membership_self_register_name_hint = 2131823010;
        public static int membership_self_register_no = 2131823011;
        public static int membership_self_register_no_hint = 2131823012;
        public static int membership_self_register_use_place = 2131823013;
        public static int membership_self_register_use_place_hint = 2131823014;
        public static int membership_shortcut_launcher_name = 2131823015;
        public static int membership_shortcut_title = 2131823016;
        public static int membership_show_more = 2131823017;
        public static int memo = 2131823018;
        public static int merchant_usable = 2131823019;
        public static int minimum_input_length_guidance = 2131823021;
        public static int mobile_tmoney = 2131823022;
        public static int mobile_tmoney_call_center = 2131823023;
        public static int mobile_tmoney_cancel_charge_guide_title = 2131823024;
        public static int mobile_tmoney_cancel_charge_notice = 2131823025;
        public static int modify = 2131823027;
        public static int monthly_use_point_label = 2131823028;
        public static int more_item = 2131823029;
        public static int more_view = 2131823030;
        public static int more_view_lint = 2131823031;
        /**
         * more_view_lint is 2131823031 and this entry is 2131823068, so no field here takes the 36
         * values from 2131823032 to 2131823067.
         */
        public static int my_box_card_account_name = 2131823068;
        public static int my_box_card_account_value = 2131823069;
        public static int my_box_cert_name = 2131823070;
        public static int my_box_document_name = 2131823071;
        public static int my_box_document_value = 2131823072;
        public static int my_box_membership_name = 2131823073;
        public static int my_box_membership_value = 2131823074;
        public static int my_box_point_autocharge_tooltip = 2131823075;
        public static int my_box_point_charge = 2131823076;
        public static int my_box_point_charge_button = 2131823077;
        public static int my_box_point_exchange_button = 2131823078;
        public static int my_box_point_history_button = 2131823079;
        public static int my_box_point_refund_button = 2131823080;
        public static int my_box_point_save = 2131823081;
        public static int my_box_point_waiting_tooltip = 2131823082;
        public static int my_box_point_welcome_tooltip = 2131823083;
        public static int my_box_save_point_name = 2131823084;
        /**
         * This is the highest value in the class, 2131823085, and the lowest is 2131822437 on
         * invoice_person_info_prn_hint. Every field here falls within that range, and no two
         * fields share a value.
         */
        public static int my_card_configuration = 2131823085;

    }
}
