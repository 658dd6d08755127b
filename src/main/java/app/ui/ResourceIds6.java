package app.ui;

/**
 * Holds the nested color resource id holder, which lists the integer ids of color resources.
 */
public final class ResourceIds6 {
  /**
   * Holds color resource ids as plain ints. The fields are static but not final, so they are not
   * compile-time constants. javac reads them at run time instead of inlining them, and they cannot
   * be used as switch case labels or as annotation element values. The values strictly increase
   * down the list, so no two fields share an id, and an int key taken from here maps back to
   * exactly one field.
   */
  public static final class color {
    /**
     * This is the lowest id in the list. Every value from here up to 2131100782 is positive, so 0
     * or any negative int never matches a field. The highest value still sits 16382865 below
     * Integer.MAX_VALUE.
     */
    public static int bottom_action_button_white_disabled = 2131099713;

    public static int bottom_action_button_white_normal = 2131099714;

    public static int bottom_action_button_white_press = 2131099715;

    public static int bottom_btn_bg_gray_disable = 2131099716;

    public static int bottom_btn_bg_gray_normal = 2131099717;

    public static int bottom_btn_bg_gray_press = 2131099718;

    public static int bottom_btn_bg_red_disable = 2131099719;

    public static int bottom_btn_bg_red_normal = 2131099720;

    public static int bottom_btn_bg_red_press = 2131099721;

    public static int bottom_btn_text_disable = 2131099722;

    public static int bottom_btn_text_normal = 2131099723;

    public static int bottom_one_btn_bg_gray_disable = 2131099724;

    public static int bottom_one_btn_text_disable = 2131099725;

    public static int bottom_sheet_button_gray_disable = 2131099726;

    public static int bottom_sheet_button_gray_normal = 2131099727;

    public static int bottom_sheet_button_gray_press = 2131099728;

    public static int bottom_sheet_button_red_disable = 2131099729;

    public static int bottom_sheet_button_red_normal = 2131099730;

    public static int bottom_sheet_button_red_press = 2131099731;

    /**
     * Ids are not consecutive across the list. bottom_sheet_button_red_press is 2131099731, and
     * this next field is 2131099738. Adding one to an id does not reliably give the next field's
     * id, and the values in between belong to no field here.
     */
    public static int brown_credit_manage = 2131099738;

    public static int brownish_grey = 2131099739;

    public static int campus_certificated_tag_blue = 2131099748;

    public static int circle_26ff2233 = 2131099754;

    public static int circular_progress_default_background = 2131099755;

    public static int circular_progress_default_progress = 2131099756;

    public static int closeButtonDark = 2131099757;

    public static int closeButtonLight = 2131099758;

    public static int closeButtonPrimary = 2131099759;

    public static int colorAccent = 2131099760;

    public static int colorPrimary = 2131099761;

    public static int colorPrimaryDark = 2131099762;

    /**
     * color_9aa0a8 comes after colorPrimaryDark because uppercase letters sort before '_'. Its id
     * 2131099765 is still above colorPrimaryDark's 2131099762.
     */
    public static int color_9aa0a8 = 2131099765;

    public static int coupon_summary_count_highlight = 2131099780;

    public static int coupon_summary_count_normal = 2131099781;

    public static int drawer_scrime = 2131099824;

    public static int dutch_submit_disable = 2131099825;

    public static int edfafa = 2131099826;

    public static int eff6ff = 2131099827;

    public static int f2e7e7 = 2131099844;

    public static int f6edfa = 2131099845;

    public static int f6f7f8 = 2131099846;

    public static int f_10_C1 = 2131099847;

    public static int f_11_C1 = 2131099848;

    public static int f_11_C2 = 2131099849;

    public static int f_11_C3 = 2131099850;

    public static int f_11_C4 = 2131099851;

    public static int f_11_C5 = 2131099852;

    public static int f_11_C6 = 2131099853;

    public static int f_11_C7 = 2131099854;

    public static int f_11_C8 = 2131099855;

    public static int f_12_C1 = 2131099856;

    public static int f_12_C2 = 2131099857;

    public static int f_12_C3 = 2131099858;

    public static int f_12_C4 = 2131099859;

    public static int f_12_C5 = 2131099860;

    public static int f_13_C1 = 2131099861;

    /**
     * Fields are ordered by character code, not by numeric suffix. That puts f_13_C10 and f_13_C11
     * between f_13_C1 and f_13_C2, and their ids follow the same order: 2131099861, 2131099862,
     * 2131099863, then 2131099864 for f_13_C2. A new entry has to follow this ordering to keep the
     * ids ascending.
     */
    public static int f_13_C10 = 2131099862;

    public static int f_13_C11 = 2131099863;

    public static int f_13_C2 = 2131099864;

    public static int f_13_C3 = 2131099865;

    public static int f_13_C4 = 2131099866;

    public static int f_13_C5 = 2131099867;

    public static int f_13_C6 = 2131099868;

    public static int f_13_C8 = 2131099869;

    public static int f_14_C1 = 2131099870;

    public static int f_14_C10 = 2131099871;

    public static int f_14_C11 = 2131099872;

    public static int f_14_C12 = 2131099873;

    public static int f_14_C13 = 2131099874;

    public static int f_14_C2 = 2131099875;

    public static int f_14_C3 = 2131099876;

    public static int f_14_C4 = 2131099877;

    public static int f_14_C5 = 2131099878;

    public static int f_14_C7 = 2131099879;

    public static int f_14_C8 = 2131099880;

    public static int f_14_C9 = 2131099881;

    public static int f_15_C1 = 2131099882;

    public static int f_15_C2 = 2131099883;

    public static int f_15_C3 = 2131099884;

    public static int f_15_C4 = 2131099885;

    public static int f_15_C5 = 2131099886;

    public static int f_15_C6 = 2131099887;

    public static int f_15_C7 = 2131099888;

    public static int f_15_C9 = 2131099889;

    public static int f_16_C1 = 2131099890;

    public static int f_16_C2 = 2131099891;

    public static int f_16_C3 = 2131099892;

    public static int f_16_C4 = 2131099893;

    public static int f_16_C5 = 2131099894;

    public static int f_16_C6 = 2131099895;

    public static int f_16_C7 = 2131099896;

    public static int f_17_C1 = 2131099897;

    public static int f_17_C2 = 2131099898;

    public static int f_17_C3 = 2131099899;

    public static int f_17_C4 = 2131099900;

    public static int f_17_C5 = 2131099901;

    public static int f_17_C6 = 2131099902;

    public static int f_17_C7 = 2131099903;

    public static int f_18_C1 = 2131099904;

    public static int f_18_C2 = 2131099905;

    public static int f_18_C3 = 2131099906;

    public static int f_18_C4 = 2131099907;

    public static int f_18_C5 = 2131099908;

    public static int f_18_C6 = 2131099909;

    public static int f_19_C1 = 2131099910;

    public static int f_19_C2 = 2131099911;

    public static int f_20_C1 = 2131099912;

    public static int f_20_C3 = 2131099913;

    public static int f_22_C1 = 2131099914;

    public static int f_22_C2 = 2131099915;

    public static int f_22_C3 = 2131099916;

    public static int f_24_C1 = 2131099917;

    public static int f_25_C1 = 2131099918;

    public static int f_27_C1 = 2131099919;

    public static int f_30_C1 = 2131099920;

    public static int f_30_C2 = 2131099921;

    public static int f_33_C1 = 2131099922;

    public static int f_33_C2 = 2131099923;

    public static int f_33_C3 = 2131099924;

    public static int f_85_C1 = 2131099925;

    /**
     * The same character ordering puts f_85_C1 (2131099925) ahead of f_8_C1 (2131099926), because
     * '5' sorts before '_'.
     */
    public static int f_8_C1 = 2131099926;

    public static int f_9_C1 = 2131099927;

    public static int f_9_C2 = 2131099928;

    public static int fcf5f5 = 2131099929;

    public static int finance_amount_blue = 2131099930;

    public static int finance_buddy_item_ad_background_color = 2131099931;

    public static int finance_buddy_item_notice_background_color = 2131099932;

    public static int finance_default_color = 2131099933;

    public static int finance_home_asset_error_background_color = 2131099934;

    public static int finance_home_asset_investment_etc_color = 2131099935;

    public static int finance_home_card_action_button_background_color = 2131099936;

    public static int finance_home_card_background_color = 2131099937;

    public static int finance_home_connection_button_background_color = 2131099938;

    public static int finance_home_custom_loan_banner_a_background = 2131099939;

    public static int finance_home_custom_loan_banner_b_background = 2131099940;

    public static int finance_home_custom_loan_banner_c_background = 2131099941;

    public static int finance_home_custom_loan_banner_d_background = 2131099942;

    public static int finance_home_custom_loan_banner_lending_institution_count_background = 2131099943;

    public static int finance_home_custom_loan_banner_tag_background = 2131099944;

    public static int finance_home_hot_keyword_highlight = 2131099945;

    public static int finance_home_notice_view_background_color = 2131099946;

    public static int flat_gray_btn_disable = 2131099947;

    public static int flat_gray_btn_enable = 2131099948;

    public static int flat_red_btn_gray = 2131099949;

    public static int flat_red_btn_red = 2131099950;

    public static int gift_contact_list_divider = 2131099953;

    public static int gift_contact_list_item_normal = 2131099954;

    public static int gift_contact_list_item_selected = 2131099955;

    public static int gift_message_text_color = 2131099956;

    public static int gift_shop_hold_gift_detail_background_color = 2131099957;

    public static int gift_shop_hold_gift_detail_deco_top_left_background_color = 2131099958;

    public static int gift_shop_hold_gift_detail_deco_top_right_background_color = 2131099959;

    public static int gnb_theme_red = 2131099960;

    public static int gnb_theme_white = 2131099961;

    public static int gray_0e0e0e = 2131099962;

    public static int gray_111111 = 2131099963;

    public static int gray_141414 = 2131099964;

    public static int gray_181818 = 2131099965;

    public static int gray_19333333 = 2131099966;

    public static int gray_1c1c1c = 2131099967;

    public static int gray_1d2129 = 2131099968;

    public static int gray_1e111111 = 2131099969;

    public static int gray_1e1e1e = 2131099970;

    public static int gray_212121 = 2131099971;

    public static int gray_222222 = 2131099972;

    public static int gray_242424 = 2131099973;

    public static int gray_252525 = 2131099974;

    public static int gray_282828 = 2131099975;

    public static int gray_292929 = 2131099976;

    public static int gray_2e2e2e = 2131099977;

    public static int gray_2f2f2f = 2131099978;

    public static int gray_323232 = 2131099979;

    public static int gray_333333 = 2131099980;

    /**
     * The suffixed name has its own id, 2131099981, one above gray_333333. A suffix variant is a
     * separate resource, and its id is not computed from the base entry's id.
     */
    public static int gray_333333_transparent_95 = 2131099981;

    public static int gray_373941 = 2131099982;

    public static int gray_444444 = 2131099983;

    public static int gray_454545 = 2131099984;

    public static int gray_454643 = 2131099985;

    public static int gray_555555 = 2131099986;

    public static int gray_5e5e5e = 2131099987;

    public static int gray_66454545 = 2131099988;

    public static int gray_666666 = 2131099989;

    public static int gray_6a6a6a = 2131099990;

    public static int gray_717171 = 2131099991;

    public static int gray_727272 = 2131099992;

    public static int gray_73aeaeae = 2131099993;

    public static int gray_747474 = 2131099994;

    public static int gray_777777 = 2131099995;

    public static int gray_7b7b7b = 2131099996;

    public static int gray_808080 = 2131099997;

    public static int gray_838383 = 2131099998;

    public static int gray_848484 = 2131099999;

    public static int gray_868686 = 2131100000;

    public static int gray_878787 = 2131100001;

    public static int gray_888888 = 2131100002;

    public static int gray_898989 = 2131100003;

    public static int gray_8c8c8c = 2131100004;

    public static int gray_909090 = 2131100005;

    public static int gray_90949c = 2131100006;

    public static int gray_939393 = 2131100007;

    public static int gray_939495 = 2131100008;

    public static int gray_949494 = 2131100009;

    public static int gray_989898 = 2131100010;

    public static int gray_999999 = 2131100011;

    public static int gray_99e3e5e9 = 2131100012;

    public static int gray_9a9a9a = 2131100013;

    public static int gray_9b9b9b = 2131100014;

    public static int gray_a2a2a2 = 2131100015;

    public static int gray_a2a4a6 = 2131100016;

    public static int gray_a3a3a3 = 2131100017;

    public static int gray_a4a4a4 = 2131100018;

    public static int gray_a8a8a8 = 2131100019;

    public static int gray_a8acb3 = 2131100020;

    public static int gray_aaaaaa = 2131100021;

    public static int gray_aeaeae = 2131100022;

    public static int gray_b1b3b8 = 2131100023;

    public static int gray_b2b2b2 = 2131100024;

    public static int gray_b3b3b3 = 2131100025;

    public static int gray_b6bbcc = 2131100026;

    public static int gray_b8b8b8 = 2131100027;

    public static int gray_b9b9b9 = 2131100028;

    public static int gray_bbbbbb = 2131100029;

    public static int gray_bcbcbc = 2131100030;

    public static int gray_bdbdbd = 2131100031;

    public static int gray_bfbfbf = 2131100032;

    public static int gray_c3c3c3 = 2131100033;

    public static int gray_c4c4c4 = 2131100034;

    public static int gray_c7c7c7 = 2131100035;

    public static int gray_cc383838 = 2131100036;

    public static int gray_cccccc = 2131100037;

    public static int gray_cce3e5e9 = 2131100038;

    public static int gray_cdcdcd = 2131100039;

    public static int gray_cecece = 2131100040;

    public static int gray_d1d1d1 = 2131100041;

    public static int gray_d3d3d3 = 2131100042;

    public static int gray_d7d7d7 = 2131100043;

    public static int gray_d8d8d8 = 2131100044;

    public static int gray_d9d9d9 = 2131100045;

    public static int gray_dadada = 2131100046;

    public static int gray_dbd8d8 = 2131100047;

    public static int gray_dbdbdb = 2131100048;

    public static int gray_dddddd = 2131100049;

    public static int gray_dedede = 2131100050;

    public static int gray_e1e5ef = 2131100051;

    public static int gray_e2e2e2 = 2131100052;

    public static int gray_e2e3ea = 2131100053;

    public static int gray_e3e3e3 = 2131100054;

    public static int gray_e3e5e9 = 2131100055;

    public static int gray_e3e5ea = 2131100056;

    public static int gray_e4e5e9 = 2131100057;

    public static int gray_e4e8ee = 2131100058;

    public static int gray_e5e5e5 = 2131100059;

    public static int gray_e6e6e6 = 2131100060;

    public static int gray_e8e8e8 = 2131100061;

    public static int gray_eaeaea = 2131100062;

    public static int gray_eaebee = 2131100063;

    public static int gray_eaecf4 = 2131100064;

    public static int gray_ebebeb = 2131100065;

    public static int gray_ececec = 2131100066;

    public static int gray_ededed = 2131100067;

    public static int gray_edeff5 = 2131100068;

    public static int gray_edf0f4 = 2131100069;

    public static int gray_eeeeee = 2131100070;

    public static int gray_eeeef0 = 2131100071;

    public static int gray_efefef = 2131100072;

    public static int gray_f2f2f2 = 2131100073;

    public static int gray_f2f3f6 = 2131100074;

    public static int gray_f2f3f6_transparent_95 = 2131100075;

    public static int gray_f3f3f3 = 2131100076;

    public static int gray_f4f4f4 = 2131100077;

    public static int gray_f4f5f7 = 2131100078;

    public static int gray_f4f5f8 = 2131100079;

    public static int gray_f4f5f9 = 2131100080;

    public static int gray_f5f5f5 = 2131100081;

    public static int gray_f6f5f5 = 2131100082;

    public static int gray_f6f6f6 = 2131100083;

    public static int gray_f7f7f7 = 2131100084;

    public static int gray_f7f8fb = 2131100085;

    public static int gray_f7f9fc = 2131100086;

    public static int gray_f8f8f8 = 2131100087;

    public static int gray_f8f9fb = 2131100088;

    public static int gray_f9f9f9 = 2131100089;

    public static int gray_fafafa = 2131100090;

    public static int gray_fcfcfc = 2131100091;

    public static int home3_main_theme = 2131100094;

    public static int home_button_text_disable = 2131100095;

    public static int home_button_text_normal = 2131100096;

    public static int home_button_text_pressed = 2131100097;

    public static int home_main_bg = 2131100098;

    public static int ic_launcher_background = 2131100099;

    public static int integrated_search_collection_recommend_coupon_ad_brand_banner_background_color = 2131100100;

    public static int invoice_gov24_read_color = 2131100101;

    public static int issuance_card_notice = 2131100102;

    public static int life_template_collection_swipe_menu_v2_slider_indicator_activate = 2131100103;

    public static int life_template_collection_swipe_menu_v2_slider_indicator_normal = 2131100104;

    public static int line_size_2 = 2131100105;

    /**
     * This is the largest jump in the list. line_size_2 is 2131100105 and this field is
     * 2131100421, which leaves 315 values between them that no field in this class uses.
     */
    public static int main_home_tab_indicator_color = 2131100421;

    public static int main_home_tab_selected_text_color = 2131100422;

    public static int main_tab_default_color = 2131100423;

    public static int main_theme_bg = 2131100424;

    /**
     * Another jump: main_theme_bg is 2131100424 and this field is 2131100520, which leaves 95
     * unused values between them.
     */
    public static int material_teal = 2131100520;

    public static int material_teal_dark = 2131100521;

    public static int material_teal_light = 2131100522;

    public static int meal_ticket_home_background_color = 2131100528;

    public static int membership_theme_bg = 2131100529;

    public static int my_buddy_ad_background_color = 2131100581;

    public static int my_buddy_none_background_color = 2131100582;

    public static int my_buddy_notice_background_color = 2131100583;

    public static int navigation_bar = 2131100584;

    public static int neutral_n4 = 2131100585;

    public static int offline_passcode_btn_text_gray = 2131100589;

    public static int offline_payco_payment_background = 2131100590;

    public static int offline_payment_add_card_bg = 2131100591;

    public static int offline_payment_gray = 2131100592;

    public static int offline_payment_pay_tab_text_nor = 2131100593;

    public static int offline_payment_white = 2131100594;

    public static int offline_samsung_pay_payment_background = 2131100595;

    public static int offline_store_distance_far = 2131100596;

    public static int offline_store_distance_near = 2131100597;

    public static int online_coupon_bt_nor = 2131100598;

    public static int online_coupon_bt_sel = 2131100599;

    public static int online_coupon_theme_bg = 2131100600;

    public static int online_payment_gray = 2131100601;

    public static int online_payment_white = 2131100602;

    public static int pale_grey_two = 2131100603;

    public static int passcode_btn_text_dark_gray = 2131100604;

    public static int passcode_btn_white = 2131100605;

    public static int passcode_btn_white_full = 2131100606;

    public static int passcode_button_line = 2131100607;

    public static int passcode_wrong_msg = 2131100608;

    public static int payco_benefit_party_plus_purple = 2131100609;

    public static int payco_black = 2131100610;

    public static int payco_black_dark = 2131100611;

    public static int payco_black_dim_12 = 2131100612;

    public static int payco_black_dim_4 = 2131100613;

    public static int payco_black_dim_8 = 2131100614;

    public static int payco_black_light = 2131100615;

    public static int payco_black_medium = 2131100616;

    public static int payco_blue = 2131100617;

    public static int payco_blue_dark = 2131100618;

    public static int payco_blue_dim_12 = 2131100619;

    public static int payco_blue_dim_4 = 2131100620;

    public static int payco_blue_dim_8 = 2131100621;

    public static int payco_blue_light = 2131100622;

    public static int payco_blue_medium = 2131100623;

    public static int payco_bottom_navigation_label = 2131100624;

    public static int payco_main_finance_background_color = 2131100625;

    public static int payco_main_more_point_area_bottom_background = 2131100626;

    public static int payco_neutral_1 = 2131100627;

    public static int payco_neutral_1_alpha_20 = 2131100628;

    public static int payco_neutral_2 = 2131100629;

    public static int payco_neutral_3 = 2131100630;

    public static int payco_neutral_4 = 2131100631;

    public static int payco_point_card_info_view_issued_background_end_color = 2131100632;

    public static int payco_point_card_info_view_issued_background_start_color = 2131100633;

    public static int payco_point_card_info_view_not_issued_background_color = 2131100634;

    public static int payco_point_card_info_view_not_issued_background_end_color = 2131100635;

    public static int payco_point_card_info_view_not_issued_background_start_color = 2131100636;

    public static int payco_point_card_issuance_button_disabled_color = 2131100637;

    public static int payco_point_card_issuance_user_input_form_background_color = 2131100638;

    public static int payco_red = 2131100639;

    public static int payco_red_dark = 2131100640;

    public static int payco_red_dim_12 = 2131100641;

    public static int payco_red_dim_4 = 2131100642;

    public static int payco_red_dim_6 = 2131100643;

    public static int payco_red_dim_8 = 2131100644;

    public static int payco_red_light = 2131100645;

    public static int payco_red_medium = 2131100646;

    public static int payco_red_transparent_40 = 2131100647;

    public static int payco_white = 2131100648;

    public static int payco_white_dark = 2131100649;

    public static int payco_white_dim_12 = 2131100650;

    public static int payco_white_dim_18 = 2131100651;

    public static int payco_white_dim_6 = 2131100652;

    public static int payco_white_light = 2131100653;

    public static int payco_white_medium = 2131100654;

    public static int payment_price_color = 2131100657;

    public static int payment_price_waiting_cancel_color = 2131100658;

    public static int pc_applogin_auth_code_bg = 2131100659;

    public static int phone_icon_color = 2131100702;

    public static int point_charge_next_btn_normal = 2131100703;

    public static int point_charge_next_btn_selected = 2131100704;

    public static int point_charge_next_btn_text_normal = 2131100705;

    public static int point_charge_next_btn_text_selected = 2131100706;

    public static int point_charge_text_disable = 2131100707;

    public static int point_charge_text_normal = 2131100708;

    public static int prevent_capture_view_background_color = 2131100709;

    public static int progress_text_color = 2131100718;

    public static int red = 2131100720;

    public static int red_fc9393 = 2131100721;

    public static int samsung_issuance_card_gradient_end_color = 2131100724;

    public static int samsung_issuance_card_gradient_start_color = 2131100725;

    public static int selector_finance_home_setting_bottom_button_label = 2131100732;

    public static int selector_paycotheme_bottom_action_button_v2_negative_label = 2131100733;

    public static int selector_paycotheme_bottom_action_button_v2_positive_label = 2131100734;

    public static int selector_paycotheme_bottom_action_button_v2_submit_label = 2131100735;

    public static int selector_paycotheme_bottom_action_button_v3_negative_label = 2131100736;

    public static int selector_paycotheme_bottom_action_button_v3_positive_label = 2131100737;

    public static int selector_paycotheme_bottom_action_button_v3_submit_label = 2131100738;

    public static int selector_sendmoney_buttom_submit_label = 2131100739;

    public static int send_money_btn_disable = 2131100740;

    public static int send_money_btn_enable = 2131100741;

    public static int send_money_confirm_account_txt_disable = 2131100742;

    public static int send_money_confirm_account_txt_enable = 2131100743;

    public static int send_money_confirm_submit_disable = 2131100744;

    public static int send_money_confirm_submit_enable = 2131100745;

    public static int send_money_recent_select_item = 2131100746;

    public static int small_rect_btn_text_disable = 2131100747;

    public static int small_rect_red_btn_text_normal = 2131100748;

    public static int small_rect_white_btn_text_normal = 2131100749;

    public static int standby_refund_label = 2131100750;

    public static int status_bar = 2131100751;

    public static int status_bar_color_black = 2131100752;

    public static int status_bar_color_red = 2131100753;

    public static int store_theme_bg = 2131100754;

    public static int tab_vert_line_nor = 2131100761;

    public static int tab_vert_line_sel = 2131100762;

    public static int talk_notice_bottom_link = 2131100763;

    public static int talk_notice_bottom_link_for_non_type = 2131100764;

    public static int tomeny_regist_bg_color = 2131100768;

    public static int transparent_10_black = 2131100772;

    public static int transparent_12_payco_black = 2131100773;

    public static int transparent_15_payco_black = 2131100774;

    public static int transparent_16_black = 2131100775;

    /**
     * transparent_16_black (2131100775) and this field (2131100776) are distinct ids. Fields with
     * near-identical names are not aliases of each other.
     */
    public static int transparent_16_payco_black = 2131100776;

    public static int transparent_16_payco_white = 2131100777;

    public static int transparent_20_black = 2131100778;

    public static int transparent_20_payco_white = 2131100779;

    public static int transparent_24_black = 2131100780;

    public static int transparent_2_black = 2131100781;

    public static int transparent_2_payco_black = 2131100782;
  }
}
