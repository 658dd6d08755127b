package app.ui;

// Integer identifiers for drawable resources.
public final class ResourceIds6 {

    /**
     * The fields below are plain static ints, not static finals, so they are not compile-time
     * constants. Callers read them at run time instead of having the numbers inlined, and they
     * cannot serve as case labels in a switch statement; an if/else chain or a map keyed by these
     * values works instead. Any code can also assign to them, and since each field exists once per
     * loaded class, an assignment changes what every later reader sees.
     */
    public static final class drawable {
        /**
         * Every value here is a positive int, and the values ascend in declaration order with no
         * two fields sharing one. So an id found at run time maps back to at most one name in this
         * class. The largest, 2131233041 on the last field, sits 2147483647 - 2131233041 =
         * 16250606 below Integer.MAX_VALUE, so adding small offsets to these ids cannot overflow.
         */
        public static int img_pds_thumbnail_empty_2_dim_310_dp = 2131232584;
        public static int img_pds_thumbnail_empty_3_dim_192_dp = 2131232585;
        public static int img_pds_thumbnail_empty_3_dim_310_dp = 2131232586;
        public static int img_pds_thumbnail_error_1_192_dp = 2131232587;
        public static int img_pds_thumbnail_error_1_310_dp = 2131232588;
        public static int img_pds_thumbnail_issue = 2131232589;
        public static int img_pds_thumbnail_move_310_dp = 2131232590;
        public static int img_photograph = 2131232591;
        public static int img_point_atm_etc = 2131232592;
        public static int img_point_atm_lotte = 2131232593;
        public static int img_point_card_first_guide = 2131232594;
        public static int img_point_card_red_for_not_issued = 2131232595;
        public static int img_point_card_second_guide = 2131232596;
        public static int img_point_card_white_for_not_issued = 2131232597;
        public static int img_point_function_button_badge_tail = 2131232598;
        public static int img_point_payco_click = 2131232599;
        public static int img_pointcard_detail_visa = 2131232600;
        public static int img_pointcard_vts_visa_20 = 2131232601;
        public static int img_pointcharge_infobubble_right = 2131232602;
        public static int img_purchased = 2131232603;
        public static int img_qr_camera = 2131232604;
        public static int img_quickpayment_popup = 2131232605;
        public static int img_receipt_divider = 2131232606;
        public static int img_recommend_pw = 2131232607;
        public static int img_report_line_pattern_black = 2131232608;
        public static int img_safe_lock = 2131232609;
        public static int img_sale_up_badge = 2131232610;
        public static int img_shadow = 2131232611;
        public static int img_shopping_bridge = 2131232612;
        public static int img_shopping_saving_rate_unit = 2131232613;
        public static int img_speech_bubble = 2131232614;
        public static int img_ssong_ok = 2131232615;
        /**
         * The _v2 field holds its own id, 2131232617, one above the plain name's 2131232616.
         * Switching between the two changes the value passed on, not just the name.
         */
        public static int img_terms_agreements_default_logo = 2131232616;
        public static int img_terms_agreements_default_logo_v2 = 2131232617;
        public static int img_tmoney_noti = 2131232618;
        public static int img_toast_name_2 = 2131232619;
        public static int img_unchecked = 2131232620;
        public static int img_useanywhere_bubble = 2131232621;
        public static int img_welfare = 2131232622;
        /**
         * The sequence is not contiguous. img_welfare is 2131232622 and impac_toast is 2131232624,
         * so no field here holds 2131232623. Code that steps from one id to the next with +1 will
         * land on values that match no name. Similar skips occur before logo_book_big,
         * m_44_menu_ic_tailor, maywallet_ic_sc_select, my_biz_banner_icon, noti_1hourleft_balloon,
         * num_input_off, offline_payment_all_card and pay_check_tearpng.
         */
        public static int impac_toast = 2131232624;
        public static int increase_credit_solid_black_radius_4dp_button_selector = 2131232625;
        /**
         * indicator_g and indicator_r sit beside indicator_grey and indicator_red under separate
         * ids, 2131232626 through 2131232629. The short and long names are not interchangeable.
         */
        public static int indicator_g = 2131232626;
        public static int indicator_grey = 2131232627;
        public static int indicator_r = 2131232628;
        public static int indicator_red = 2131232629;
        public static int info_ic_edit = 2131232630;
        public static int informative_badge_image = 2131232631;
        public static int input_form = 2131232632;
        public static int inquiry_attached_image_border_v2 = 2131232633;
        public static int inquiry_no_item_hero = 2131232634;
        public static int integrated_search_collection_coupon_ad_product_benefit_icon = 2131232635;
        public static int integrated_search_collection_coupon_ad_product_coupon_download_icon = 2131232636;
        public static int integrated_search_collection_coupon_ad_product_item_bottom_benefit_area_background = 2131232637;
        public static int integrated_search_collection_recommend_coupon_ad_brand_banner_background = 2131232638;
        /**
         * Field names are referenced exactly as spelled. Renaming one breaks every reference to it
         * at compile time, while only the numeric value travels at run time.
         */
        public static int integrated_search_collecton_coupon_ad_product_default_image = 2131232639;
        public static int intergrated_serch_collection_coupon_ad_product_default_none_item = 2131232640;
        public static int invalid_name = 2131232641;
        public static int invoice_payment_confirm_visual = 2131232642;
        public static int invoice_phone_bill_visual = 2131232643;
        public static int invoice_radiobutton_disabled = 2131232644;
        public static int invoice_radiobutton_enabled = 2131232645;
        public static int issuance_card_samsung_gradient_background = 2131232646;
        /**
         * The digit keys come in triples of base, pressed and selector, three apart per digit:
         * keypad_N holds 2131232647 + 3 * N. So keypad_4 is 2131232647 + 12 = 2131232659, with
         * _pressed one above and _selector two above. keypad_back continues the pattern at
         * 2131232647 + 30 = 2131232677. Nothing in this class enforces the spacing, so code that
         * computes a key's id from a digit, instead of reading the field, depends on declaration
         * order staying as it is.
         */
        public static int keypad_0 = 2131232647;
        public static int keypad_0_pressed = 2131232648;
        public static int keypad_0_selector = 2131232649;
        public static int keypad_1 = 2131232650;
        public static int keypad_1_pressed = 2131232651;
        public static int keypad_1_selector = 2131232652;
        public static int keypad_2 = 2131232653;
        public static int keypad_2_pressed = 2131232654;
        public static int keypad_2_selector = 2131232655;
        public static int keypad_3 = 2131232656;
        public static int keypad_3_pressed = 2131232657;
        public static int keypad_3_selector = 2131232658;
        public static int keypad_4 = 2131232659;
        public static int keypad_4_pressed = 2131232660;
        public static int keypad_4_selector = 2131232661;
        public static int keypad_5 = 2131232662;
        public static int keypad_5_pressed = 2131232663;
        public static int keypad_5_selector = 2131232664;
        public static int keypad_6 = 2131232665;
        public static int keypad_6_pressed = 2131232666;
        public static int keypad_6_selector = 2131232667;
        public static int keypad_7 = 2131232668;
        public static int keypad_7_pressed = 2131232669;
        public static int keypad_7_selector = 2131232670;
        public static int keypad_8 = 2131232671;
        public static int keypad_8_pressed = 2131232672;
        public static int keypad_8_selector = 2131232673;
        public static int keypad_9 = 2131232674;
        public static int keypad_9_pressed = 2131232675;
        public static int keypad_9_selector = 2131232676;
        public static int keypad_back = 2131232677;
        public static int keypad_back_pressed = 2131232678;
        public static int keypad_back_selector = 2131232679;
        /**
         * keypad_blank has no pressed or selector partner, which shifts every id after it by one
         * relative to the triple pattern. keypad_enter is 2131232681, not the 2131232680 the
         * pattern would give.
         */
        public static int keypad_blank = 2131232680;
        public static int keypad_enter = 2131232681;
        public static int keypad_enter_pressed = 2131232682;
        public static int keypad_enter_selector = 2131232683;
        public static int keypad_refresh = 2131232684;
        public static int keypad_refresh_pressed = 2131232685;
        public static int keypad_refresh_selector = 2131232686;
        /**
         * keypad_title and keypad_touch_bg also stand alone, each with no pressed or selector
         * partner, so no arithmetic from the keypad triples reaches them.
         */
        public static int keypad_title = 2131232687;
        public static int keypad_touch_bg = 2131232688;
        public static int label_btn_close_wt = 2131232689;
        public static int label_shadow = 2131232690;
        public static int layer_list_oval_plus_15x15 = 2131232691;
        public static int layer_list_point_swap_export_swap_order_chevron_right_12dp = 2131232692;
        public static int layer_list_point_swap_export_swap_order_settings_16dp = 2131232693;
        public static int layer_list_point_swap_main_linking_warning_size_14 = 2131232694;
        public static int layer_list_point_swap_main_list_header_info_size_14 = 2131232695;
        public static int layer_list_point_swap_main_list_header_notice = 2131232696;
        public static int layer_list_point_swap_main_notice_chevron_right_size_14 = 2131232697;
        public static int layer_list_point_swap_selected_tab_bg = 2131232698;
        public static int left_menu_button = 2131232699;
        public static int life_collection_image_text_3_grid_left_bottom = 2131232700;
        public static int life_collection_image_text_3_grid_left_top = 2131232701;
        public static int life_collection_image_text_3_grid_left_top_bottom = 2131232702;
        public static int life_collection_image_text_3_grid_normal = 2131232703;
        public static int life_collection_image_text_3_grid_right_bottom = 2131232704;
        public static int life_collection_image_text_3_grid_right_top = 2131232705;
        public static int life_collection_image_text_3_grid_right_top_bottom = 2131232706;
        public static int life_ic_new = 2131232707;
        public static int line = 2131232708;
        public static int line_2 = 2131232709;
        public static int line_account_bnk = 2131232710;
        public static int line_account_citi = 2131232711;
        public static int line_account_default = 2131232712;
        public static int line_account_dgb = 2131232713;
        public static int line_account_gwangju = 2131232714;
        public static int line_account_ibk = 2131232715;
        public static int line_account_kakaobank = 2131232716;
        public static int line_account_kb = 2131232717;
        public static int line_account_kdb = 2131232718;
        public static int line_account_keb = 2131232719;
        public static int line_account_mg = 2131232720;
        public static int line_account_nh = 2131232721;
        public static int line_account_post = 2131232722;
        public static int line_account_sc = 2131232723;
        public static int line_account_sh = 2131232724;
        public static int line_account_shinhan = 2131232725;
        public static int line_account_shinhyup = 2131232726;
        public static int line_account_woori = 2131232727;
        public static int line_details = 2131232728;
        public static int line_dot_copypng = 2131232729;
        public static int line_n = 2131232730;
        public static int line_s = 2131232731;
        public static int list_arrow_red = 2131232732;
        public static int list_btn_call2 = 2131232733;
        public static int list_btn_close = 2131232734;
        public static int list_btn_wt = 2131232735;
        public static int list_icon_online = 2131232736;
        public static int list_img_receipt1 = 2131232737;
        public static int list_img_receipt4 = 2131232738;
        public static int list_line_dot1 = 2131232739;
        public static int list_line_dot2 = 2131232740;
        public static int list_line_dot3 = 2131232741;
        public static int loading_icon = 2131232742;
        public static int lock_red = 2131232743;
        public static int logo_book_big = 2131232745;
        public static int logo_happy_big = 2131232746;
        public static int logo_lotte = 2131232747;
        public static int logo_no_img = 2131232748;
        public static int logo_payco_black = 2131232749;
        public static int logo_paycoxsc_pop = 2131232750;
        public static int logo_title = 2131232751;
        public static int logo_tmoney_big = 2131232752;
        public static int m_44_menu_ic_tailor = 2131232762;
        public static int m_info_ic = 2131232763;
        /**
         * These two names differ only by one underscore and hold distinct ids, 2131232764 and
         * 2131232765. A reference must use the exact spelling, since the other name resolves to a
         * different id.
         */
        public static int main_payco_banner_error_a_os = 2131232764;
        public static int main_payco_banner_error_aos = 2131232765;
        public static int maywallet_ic_sc_select = 2131232776;
        public static int mb_add_done = 2131232777;
        public static int mb_add_plus = 2131232778;
        public static int mb_bi_wh_amorepacific = 2131232779;
        public static int mb_bi_wh_cjone = 2131232780;
        public static int mb_bi_wh_cu = 2131232781;
        public static int mb_bi_wh_gs = 2131232782;
        public static int mb_bi_wh_happypoint = 2131232783;
        public static int mb_bi_wh_lpoint = 2131232784;
        public static int mb_bi_wh_ohpoint = 2131232785;
        public static int mb_bi_wh_shinsegae = 2131232786;
        public static int mb_no_shop = 2131232787;
        public static int meal_ticket_background = 2131232788;
        public static int meal_ticket_shadow = 2131232789;
        public static int mealticket_merchant_new_badge = 2131232791;
        public static int mealticket_outlink = 2131232792;
        public static int member_bg_cardshadow = 2131232793;
        public static int member_bg_stamp = 2131232794;
        public static int member_btn_download = 2131232795;
        public static int member_expand_icon_arrow = 2131232796;
        public static int member_icon_adown = 2131232797;
        public static int member_icon_arrow = 2131232798;
        public static int member_icon_arrow_b = 2131232799;
        public static int member_icon_arrow_small = 2131232800;
        public static int member_icon_arrow_ss = 2131232801;
        public static int member_icon_aup = 2131232802;
        public static int member_icon_barcobox = 2131232803;
        public static int member_icon_barcode_arrow = 2131232804;
        public static int member_icon_barcode_down = 2131232805;
        public static int member_icon_barcode_up = 2131232806;
        public static int member_icon_chargeoff = 2131232807;
        public static int member_icon_chargeon = 2131232808;
        public static int member_icon_dcoupon = 2131232809;
        public static int member_icon_dnew = 2131232810;
        public static int member_icon_info = 2131232811;
        public static int member_icon_market = 2131232812;
        public static int member_icon_noti = 2131232813;
        public static int member_icon_pointbullet = 2131232814;
        public static int member_icon_stamp_arrow = 2131232815;
        public static int member_icon_stamp_down = 2131232816;
        public static int member_icon_stamp_up = 2131232817;
        public static int member_icon_toptop = 2131232818;
        public static int member_okcash_01_charge = 2131232819;
        public static int member_okcash_02_setting = 2131232820;
        public static int member_okcash_03_password = 2131232821;
        public static int member_okcash_04_offpassword = 2131232822;
        public static int member_tag_autosaving = 2131232823;
        public static int member_tag_autosaving_b = 2131232824;
        public static int membership_loading = 2131232825;
        public static int membership_ocb_charge_onoff = 2131232826;
        public static int membership_popup_button_background = 2131232827;
        public static int membership_registration = 2131232828;
        public static int menu_ic_error = 2131232829;
        public static int menu_ic_pay_offline = 2131232830;
        public static int menu_ic_pay_offline_barcode = 2131232831;
        public static int menu_ic_point = 2131232832;
        public static int menu_ic_transfer = 2131232833;
        public static int ml_img_cutting = 2131232835;
        public static int more_arrow = 2131232836;
        public static int more_service_supersave_logo = 2131232837;
        public static int msend_counting_bg = 2131232838;
        public static int my_biz_banner_icon = 2131232849;
        public static int my_buddy_ad_background_color = 2131232850;
        public static int my_buddy_none_background_color = 2131232851;
        public static int my_buddy_notice_background_color = 2131232852;
        public static int my_campus_banner_icon = 2131232853;
        public static int my_card_account = 2131232854;
        public static int my_card_indi_nor = 2131232855;
        public static int my_card_indi_nor_wt = 2131232856;
        public static int my_card_indi_plus_nor_gr = 2131232857;
        public static int my_card_indi_plus_nor_wt = 2131232858;
        public static int my_card_indi_plus_sel_gr = 2131232859;
        public static int my_card_indi_plus_sel_wt = 2131232860;
        public static int my_card_indi_sel = 2131232861;
        public static int my_card_indi_sel_wt = 2131232862;
        public static int my_card_indi_star_nor = 2131232863;
        public static int my_card_indi_star_nor_wt = 2131232864;
        public static int my_card_indi_star_sel = 2131232865;
        public static int my_card_indi_star_sel_wt = 2131232866;
        /**
         * my_coupon_empty (2131232867) and my_empty_coupon (2131232871) are separate fields with
         * separate ids. Choosing one by its words rather than its exact name can pick the wrong
         * one.
         */
        public static int my_coupon_empty = 2131232867;
        public static int my_data_empty_bi = 2131232868;
        public static int my_document = 2131232869;
        public static int my_document_new = 2131232870;
        public static int my_empty_coupon = 2131232871;
        public static int my_home_down_triangle = 2131232872;
        public static int my_home_party_plus_icon = 2131232873;
        public static int my_ico_star_g = 2131232874;
        public static int my_ico_star_p = 2131232875;
        public static int my_ico_star_s = 2131232876;
        public static int my_icon_guide_dialog_upper_arrow = 2131232877;
        public static int my_img_family = 2131232878;
        public static int my_img_gold = 2131232879;
        public static int my_img_platinum = 2131232880;
        public static int my_img_silver = 2131232881;
        public static int my_membership = 2131232882;
        public static int my_payco_reward = 2131232883;
        public static int my_point_box = 2131232884;
        public static int my_point_charge = 2131232885;
        public static int my_top_bg = 2131232886;
        public static int my_top_edge_left = 2131232887;
        public static int my_top_edge_right = 2131232888;
        public static int my_vip_bg = 2131232889;
        public static int my_waiting_point_icon = 2131232890;
        public static int my_wallet_coin_icon = 2131232891;
        public static int my_wallet_detail_lock = 2131232892;
        public static int my_wallet_etc_icon = 2131232893;
        public static int my_wallet_phone_icon = 2131232894;
        public static int my_wallet_plus_icon = 2131232895;
        public static int my_wallet_summary_history_icon = 2131232896;
        public static int my_welcome_icon = 2131232897;
        public static int myw_card_shadow_aos = 2131232898;
        public static int myw_ic_balloon_n = 2131232899;
        public static int myw_ic_payment_history = 2131232900;
        public static int myw_ic_payment_history_2 = 2131232901;
        public static int myw_ic_transfer_history = 2131232902;
        public static int mywallet_bottom_rectangle = 2131232903;
        public static int n = 2131232904;
        public static int noti_1hourleft_balloon = 2131232907;
        public static int noti_balloon_bg_bottom = 2131232908;
        public static int noti_balloon_bg_bottom_diemd = 2131232909;
        public static int noti_balloon_bg_top = 2131232910;
        public static int noti_balloon_bg_top_2 = 2131232911;
        public static int noti_balloon_bg_top_diemd = 2131232912;
        public static int noti_balloon_bg_top_diemd_2 = 2131232913;
        public static int noti_balloon_btn = 2131232914;
        public static int noti_balloon_btn_2 = 2131232915;
        public static int noti_balloon_btn_diemd = 2131232916;
        public static int noti_balloon_btn_diemd_2 = 2131232917;
        public static int noti_btype_bg_dimmed = 2131232918;
        public static int noti_btype_bottom = 2131232919;
        public static int noti_btype_bottom_line = 2131232920;
        public static int noti_btype_top = 2131232921;
        public static int noti_check_normal = 2131232922;
        public static int noti_check_selected = 2131232923;
        public static int noti_coupon_bg = 2131232924;
        public static int noti_coupon_bg_2 = 2131232925;
        public static int noti_gift_ribbon = 2131232926;
        public static int noti_icon_arrow_2 = 2131232927;
        public static int noti_icon_arrow_right = 2131232928;
        public static int noti_icon_clock = 2131232929;
        public static int noti_icon_clock_2 = 2131232930;
        public static int noti_icon_gift = 2131232931;
        public static int noti_icon_income = 2131232932;
        public static int noti_icon_new = 2131232933;
        public static int noti_icon_tmoney = 2131232934;
        public static int noti_nothingleft_balloon = 2131232935;
        public static int noti_profile_bg = 2131232936;
        public static int noti_profile_payco = 2131232937;
        public static int notice_bullet = 2131232938;
        public static int notice_popup_see_more_arrow = 2131232939;
        public static int notification_1_badge_badge_partner_round_red_32_dp = 2131232940;
        public static int notification_1_badge_new_badge_n_circle_red_17_dp = 2131232941;
        public static int num_input_off = 2131232955;
        public static int num_input_on = 2131232956;
        public static int num_won = 2131232957;
        public static int ocb_off = 2131232958;
        public static int ocb_on = 2131232959;
        public static int ocr_edge_bottom_left = 2131232960;
        public static int ocr_edge_bottom_right = 2131232961;
        public static int ocr_edge_top_left = 2131232962;
        public static int ocr_edge_top_right = 2131232963;
        public static int offline_accessibility_arrow_left = 2131232964;
        public static int offline_accessibility_arrow_right = 2131232965;
        public static int offline_passcode_button = 2131232966;
        public static int offline_passcode_button_text = 2131232967;
        public static int offline_payment_all_card = 2131232971;
        public static int offline_payment_card_shadow = 2131232972;
        public static int offline_payment_nfc_image = 2131232973;
        public static int offline_payment_widget_seek_bar = 2131232974;
        public static int offline_payment_widget_seek_bar_thumb = 2131232975;
        public static int otp_join_image = 2131232976;
        public static int oval_afaeaf = 2131232977;
        public static int oval_payco_black = 2131232978;
        public static int overrides_bars_navigation_bar_top_asset_img_navi_gradation = 2131232979;
        public static int overrides_bars_navigation_bar_top_asset_img_navi_gradation_12dp = 2131232980;
        public static int overrides_bars_navigation_bar_top_basic_light_aos_icons_ic_48_close_black = 2131232981;
        public static int overrides_card_box_shadow_type_b_outline_9 = 2131232982;
        public static int overrides_card_card_shadow_type_a = 2131232983;
        /**
         * This name ends with img_pds_thumbnail_error_1_192_dp but holds its own id, 2131232984,
         * not that field's 2131232587. The two fields are not aliases, and changing one leaves the
         * other as it was.
         */
        public static int overrides_images_case_view_character_positive_img_pds_thumbnail_error_1_192_dp = 2131232984;
        public static int overrides_images_img_dotline_horizontal_black_6_dp = 2131232985;
        public static int overrides_pop_up_popovers_arrow_down_ic_popover_arrow_down_black_12_dp = 2131232986;
        public static int overrides_pop_up_popovers_arrow_up_ic_popover_arrow_up_black_12_dp = 2131232987;
        public static int paper = 2131232988;
        public static int paper_top = 2131232989;
        public static int passcode_button_del = 2131232990;
        public static int passcode_button_text = 2131232991;
        public static int passcode_button_white = 2131232992;
        public static int pattrn_card_citi = 2131232993;
        public static int pattrn_card_jcb = 2131232994;
        public static int pattrn_card_kb = 2131232995;
        public static int pattrn_card_keb = 2131232996;
        public static int pattrn_card_lotte = 2131232997;
        public static int pattrn_card_nh = 2131232998;
        public static int pattrn_card_shinhan = 2131232999;
        public static int pattrn_stamp = 2131233000;
        public static int pay_check_tearpng = 2131233002;
        public static int payco_5 = 2131233003;
        public static int payco_app_bar_back = 2131233004;
        public static int payco_bg = 2131233005;
        public static int payco_bottom_sheet_dialog_button_divider = 2131233006;
        public static int payco_bottom_sheet_dialog_top_edge = 2131233007;
        public static int payco_center_toast_rectangle = 2131233008;
        public static int payco_certificate_banner = 2131233009;
        public static int payco_certificate_main_img = 2131233010;
        public static int payco_certification_first_info = 2131233011;
        public static int payco_certification_forth_info = 2131233012;
        public static int payco_certification_second_info = 2131233013;
        public static int payco_certification_third_info = 2131233014;
        public static int payco_common_bridge_hero_vip_mall = 2131233015;
        public static int payco_common_text_cursor_drawable_payco_red_dark = 2131233016;
        public static int payco_edit_text_cursor = 2131233017;
        public static int payco_edit_text_cursor_black = 2131233018;
        public static int payco_finance_mydata_swich = 2131233019;
        public static int payco_horizontal_icon_floating_banner_view_background = 2131233020;
        public static int payco_horizontal_icon_floating_banner_view_shadow_background = 2131233021;
        public static int payco_icon = 2131233022;
        public static int payco_main_finance_all_service_menu_recycler_view_divider = 2131233023;
        public static int payco_main_finance_divider = 2131233024;
        public static int payco_main_finance_my_data_buddy_item_background = 2131233025;
        public static int payco_main_more_mealticket_background = 2131233026;
        public static int payco_main_more_point_area_bottom_bg = 2131233027;
        public static int payco_main_more_service_logout_background = 2131233028;
        public static int payco_main_more_service_point_dashboard_background = 2131233029;
        public static int payco_main_more_welcome_package_banner = 2131233030;
        public static int payco_main_moreview_dashboard_point_plus_n_background = 2131233031;
        public static int payco_main_moreview_dashboard_point_plus_y_background = 2131233032;
        public static int payco_main_my_data_hidden_amount_info_dialog_allow = 2131233033;
        public static int payco_main_point_divider = 2131233034;
        public static int payco_main_point_function_button_badge_view_background = 2131233035;
        public static int payco_main_point_info_popup_background = 2131233036;
        public static int payco_main_point_promotion_view_header_click_area = 2131233037;
        public static int payco_main_skeleton_oval_neutral_1 = 2131233038;
        public static int payco_main_skeleton_rect_neutral_1 = 2131233039;
        public static int payco_main_skeleton_rect_neutral_1_small = 2131233040;
        public static int payco_main_skeleton_rect_neutral_2 = 2131233041;
    }
}
