package app;

/**
 * Groups drawable ids under names. The class is final and only wraps the nested table, so it
 * cannot be subclassed.
 */
public final class AppResources5 {

  /**
   * Each field maps one drawable name to one int id. Names appear in sorted text order, and the
   * ids rise strictly with that order, with some numbers skipped. Fields are static but not final,
   * so they are not compile-time constants. They cannot be used as switch case labels, and every
   * read loads the field's current value rather than a copy fixed into the caller.
   */
  public static final class drawable {
    /**
     * The first id in this table is 2131231192. Ids never repeat here, so a reverse lookup from an
     * id back to a name finds at most one field.
     */
    public static int bt_stroke_0_round_2_fill_ffffff_shadow = 2131231192;
    public static int bt_stroke_0_round_8_f5181925 = 2131231193;
    public static int bt_stroke_1_000000_round_5_fill_transparent_5per = 2131231194;
    public static int bt_stroke_1_000000_round_6_fill_transparent_10per = 2131231195;
    public static int bt_stroke_1_222222_fill_ffffff = 2131231196;
    public static int bt_stroke_1_aeaeae_round_1_5_ffffff = 2131231197;
    public static int bt_stroke_1_cccccc_fill_ffffff = 2131231198;
    public static int bt_stroke_1_cccccc_round_4_fill_ffffff = 2131231199;
    public static int bt_stroke_1_d8d8d8_fill_ffffff = 2131231200;
    public static int bt_stroke_1_eeeeee_round_4_fill_ffffff = 2131231201;
    public static int bt_stroke_1_ff2233_fill_ffffff = 2131231202;
    public static int bt_stroke_1_ff2233_round_2_ffffff = 2131231203;
    public static int bt_stroke_1_ff2233_round_30_transparent = 2131231204;
    public static int bt_stroke_rectangle_4 = 2131231205;
    public static int bt_stroke_round_1_5_aeaeae = 2131231206;
    public static int bt_stroke_round_2_5_9e9e9e = 2131231207;
    public static int bt_stroke_round_2_5_ff2233 = 2131231208;
    public static int bt_stroke_round_8_0_fill_000000 = 2131231209;
    public static int bt_talk_notice_bottom_link = 2131231210;
    public static int bt_talk_notice_bottom_link_2 = 2131231211;
    public static int bt_target_promotion_header_category_item = 2131231212;
    public static int bt_terms_all_agree = 2131231213;
    public static int bt_top = 2131231214;
    public static int btn_alpha_to_special = 2131231215;
    public static int btn_bankcode_select = 2131231216;
    public static int btn_barcode_01 = 2131231217;
    public static int btn_bg = 2131231218;
    public static int btn_bg_pointpopup = 2131231219;
    public static int btn_bg_small = 2131231220;
    public static int btn_check_01 = 2131231221;
    public static int btn_checkbox_check_enabled_selected_24_dp = 2131231222;
    public static int btn_checkbox_check_enabled_unselected_24_dp = 2131231223;
    /**
     * Two ids (2131231224 and 2131231225) are skipped just before this entry, so adjacent names
     * are not always exactly one apart.
     */
    public static int btn_checkbox_circle_enabled_selected_24_dp = 2131231226;
    public static int btn_checkbox_circle_enabled_unselected_24_dp = 2131231227;
    public static int btn_checkbox_square_enabled_selected_24_dp = 2131231228;
    public static int btn_checkbox_square_enabled_unselected_24_dp = 2131231229;
    /**
     * Ids 2131231230 and 2131231231 are skipped here, so the gap from the previous entry is 3.
     */
    public static int btn_close = 2131231232;
    public static int btn_del_normal = 2131231233;
    public static int btn_del_push = 2131231234;
    public static int btn_delete = 2131231235;
    public static int btn_delete_circle_normal_24_dp = 2131231236;
    public static int btn_down = 2131231237;
    public static int btn_enter = 2131231238;
    public static int btn_floating_shadow = 2131231239;
    public static int btn_gift_cancle = 2131231240;
    /**
     * Id 2131231241 is skipped, so this entry is 2 past btn_gift_cancle.
     */
    public static int btn_home_point_bg_disable = 2131231242;
    public static int btn_home_point_bg_normal = 2131231243;
    public static int btn_home_point_bg_pressed = 2131231244;
    public static int btn_icon_barcode = 2131231245;
    public static int btn_icon_touch = 2131231246;
    public static int btn_more_w_normal = 2131231247;
    public static int btn_more_w_pressed = 2131231248;
    public static int btn_pincode_03 = 2131231249;
    public static int btn_point_detail = 2131231250;
    public static int btn_point_simple = 2131231251;
    public static int btn_profile_close_n = 2131231252;
    /**
     * Four ids, 2131231253 through 2131231256, are skipped before this entry.
     */
    public static int btn_radiobtn_circle_n_24_dp = 2131231257;
    public static int btn_radiobtn_circle_s_24_dp = 2131231258;
    public static int btn_re_normal = 2131231259;
    public static int btn_rect_bg = 2131231260;
    public static int btn_rect_press_bg = 2131231261;
    public static int btn_refresh_90_n = 2131231262;
    public static int btn_regi_cameramode = 2131231263;
    public static int btn_regi_gallerymode = 2131231264;
    public static int btn_regi_ic_account_n = 2131231265;
    public static int btn_regi_ic_account_s = 2131231266;
    public static int btn_regi_ic_card_n = 2131231267;
    public static int btn_regi_ic_card_s = 2131231268;
    public static int btn_regi_ic_phone_n = 2131231269;
    public static int btn_regi_ic_phone_s = 2131231270;
    public static int btn_round_gray_disable = 2131231271;
    public static int btn_round_gray_enable = 2131231272;
    public static int btn_rounding_rect_bg = 2131231273;
    public static int btn_rounding_rect_payco_color_bg = 2131231274;
    public static int btn_rounding_rect_payco_color_press = 2131231275;
    public static int btn_rounding_rect_press_bg = 2131231276;
    public static int btn_security_upgrade = 2131231277;
    public static int btn_space_normal = 2131231278;
    public static int btn_special_to_alpha = 2131231279;
    public static int btn_splash_start = 2131231280;
    public static int btn_start_n = 2131231281;
    public static int btn_start_s = 2131231282;
    public static int btn_switch_enabled_off_40dp = 2131231283;
    public static int btn_t_upper = 2131231284;
    public static int bullet = 2131231285;
    public static int bullet_down = 2131231286;
    public static int bullet_offline_store = 2131231287;
    public static int bullet_pay = 2131231288;
    public static int button_bg_1 = 2131231289;
    public static int button_bg_2 = 2131231290;
    public static int button_ic_collapse = 2131231291;
    public static int button_ic_expand = 2131231292;
    public static int button_label_selector = 2131231293;
    public static int buttons_basic_primary_square_red_small_enabled = 2131231294;
    public static int buttons_basic_primary_square_refresh_enabled = 2131231295;
    public static int call_icon = 2131231296;
    public static int campus_around_coupon_list_address_container = 2131231297;
    public static int campus_bi = 2131231298;
    public static int campus_cardview_shadow = 2131231299;
    public static int campus_edittext_drawable = 2131231300;
    public static int campus_event_list_item_border = 2131231301;
    public static int campus_more_black = 2131231302;
    public static int campus_share_black = 2131231303;
    public static int card_all_bg = 2131231304;
    public static int card_bg = 2131231305;
    public static int card_bg_gra = 2131231306;
    public static int card_bg_mask_01 = 2131231307;
    public static int card_bg_mask_02 = 2131231308;
    public static int card_bg_mask_03 = 2131231309;
    public static int card_bg_mask_04 = 2131231310;
    /**
     * card_bg_mask_06 directly follows card_bg_mask_04 with consecutive ids (2131231310,
     * 2131231311). There is no _05, so the suffix cannot be turned into an offset from
     * card_bg_mask_01 (for _06 that would give 2131231312, not 2131231311).
     */
    public static int card_bg_mask_06 = 2131231311;
    public static int card_bg_mask_07 = 2131231312;
    public static int card_bg_mask_08 = 2131231313;
    public static int card_bg_mask_09 = 2131231314;
    public static int card_bg_mask_10 = 2131231315;
    public static int card_bg_mask_11 = 2131231316;
    public static int card_bg_mask_12 = 2131231317;
    public static int card_bg_notice = 2131231318;
    public static int card_bg_notuse = 2131231319;
    public static int card_bg_overay_01 = 2131231320;
    public static int card_bi2_wt_1 = 2131231321;
    public static int card_cadbg_2_add = 2131231322;
    public static int card_cardbg_add = 2131231323;
    public static int card_dim = 2131231324;
    public static int card_edit = 2131231325;
    public static int card_empty = 2131231326;
    public static int card_empty_dot = 2131231327;
    public static int card_empty_icon = 2131231328;
    public static int card_ic_plus_new = 2131231329;
    public static int card_icon_add = 2131231330;
    public static int card_icon_credit = 2131231331;
    public static int card_icon_credit2 = 2131231332;
    public static int card_icon_dot = 2131231333;
    public static int card_icon_ic = 2131231334;
    public static int card_icon_link2 = 2131231335;
    public static int card_icon_ms = 2131231336;
    public static int card_icon_mt = 2131231337;
    public static int card_icon_pay = 2131231338;
    public static int card_icon_phone = 2131231339;
    public static int card_icon_set = 2131231340;
    public static int card_image_edge = 2131231341;
    public static int card_image_final_edge = 2131231342;
    public static int card_issuance_step_1 = 2131231343;
    public static int card_issuance_step_2 = 2131231344;
    public static int card_issuance_step_3 = 2131231345;
    public static int card_line_list = 2131231346;
    /**
     * Suffixes sort as text, not as numbers. card_logo_14 (2131231347) and card_logo_15 come
     * before card_logo_2 (2131231349), so ordering these by id does not follow the numeric suffix.
     */
    public static int card_logo_14 = 2131231347;
    public static int card_logo_15 = 2131231348;
    public static int card_logo_2 = 2131231349;
    public static int card_logo_3 = 2131231350;
    public static int card_logo_4 = 2131231351;
    public static int card_logo_5 = 2131231352;
    public static int card_logo_6 = 2131231353;
    public static int card_logo_7 = 2131231354;
    public static int card_logo_8 = 2131231355;
    public static int card_logo_9 = 2131231356;
    public static int card_mask_wallet_12 = 2131231357;
    public static int card_noti_shadow = 2131231358;
    public static int card_num_kt = 2131231359;
    public static int card_num_lgu = 2131231360;
    public static int card_num_skt = 2131231361;
    public static int card_paycopoint = 2131231362;
    /**
     * card_r_00000 through card_r_00069 take 70 consecutive ids, so each equals 2131231363 plus
     * its suffix. For example, card_r_00010 = 2131231363 + 10 = 2131231373. Any index arithmetic
     * over this run holds only while these exact values stay contiguous.
     */
    public static int card_r_00000 = 2131231363;
    public static int card_r_00001 = 2131231364;
    public static int card_r_00002 = 2131231365;
    public static int card_r_00003 = 2131231366;
    public static int card_r_00004 = 2131231367;
    public static int card_r_00005 = 2131231368;
    public static int card_r_00006 = 2131231369;
    public static int card_r_00007 = 2131231370;
    public static int card_r_00008 = 2131231371;
    public static int card_r_00009 = 2131231372;
    public static int card_r_00010 = 2131231373;
    public static int card_r_00011 = 2131231374;
    public static int card_r_00012 = 2131231375;
    public static int card_r_00013 = 2131231376;
    public static int card_r_00014 = 2131231377;
    public static int card_r_00015 = 2131231378;
    public static int card_r_00016 = 2131231379;
    public static int card_r_00017 = 2131231380;
    public static int card_r_00018 = 2131231381;
    public static int card_r_00019 = 2131231382;
    public static int card_r_00020 = 2131231383;
    public static int card_r_00021 = 2131231384;
    public static int card_r_00022 = 2131231385;
    public static int card_r_00023 = 2131231386;
    public static int card_r_00024 = 2131231387;
    public static int card_r_00025 = 2131231388;
    public static int card_r_00026 = 2131231389;
    public static int card_r_00027 = 2131231390;
    public static int card_r_00028 = 2131231391;
    public static int card_r_00029 = 2131231392;
    public static int card_r_00030 = 2131231393;
    public static int card_r_00031 = 2131231394;
    public static int card_r_00032 = 2131231395;
    public static int card_r_00033 = 2131231396;
    public static int card_r_00034 = 2131231397;
    public static int card_r_00035 = 2131231398;
    public static int card_r_00036 = 2131231399;
    public static int card_r_00037 = 2131231400;
    public static int card_r_00038 = 2131231401;
    public static int card_r_00039 = 2131231402;
    public static int card_r_00040 = 2131231403;
    public static int card_r_00041 = 2131231404;
    public static int card_r_00042 = 2131231405;
    public static int card_r_00043 = 2131231406;
    public static int card_r_00044 = 2131231407;
    public static int card_r_00045 = 2131231408;
    public static int card_r_00046 = 2131231409;
    public static int card_r_00047 = 2131231410;
    public static int card_r_00048 = 2131231411;
    public static int card_r_00049 = 2131231412;
    public static int card_r_00050 = 2131231413;
    public static int card_r_00051 = 2131231414;
    public static int card_r_00052 = 2131231415;
    public static int card_r_00053 = 2131231416;
    public static int card_r_00054 = 2131231417;
    public static int card_r_00055 = 2131231418;
    public static int card_r_00056 = 2131231419;
    public static int card_r_00057 = 2131231420;
    public static int card_r_00058 = 2131231421;
    public static int card_r_00059 = 2131231422;
    public static int card_r_00060 = 2131231423;
    public static int card_r_00061 = 2131231424;
    public static int card_r_00062 = 2131231425;
    public static int card_r_00063 = 2131231426;
    public static int card_r_00064 = 2131231427;
    public static int card_r_00065 = 2131231428;
    public static int card_r_00066 = 2131231429;
    public static int card_r_00067 = 2131231430;
    public static int card_r_00068 = 2131231431;
    public static int card_r_00069 = 2131231432;
    public static int card_shadow = 2131231433;
    public static int card_shadow_type_a = 2131231434;
    public static int card_shadow_type_b = 2131231435;
    public static int card_title_bottom = 2131231436;
    public static int card_title_top = 2131231437;
    /**
     * card_w_00000 through card_w_00034 take 35 consecutive ids starting at 2131231438. For
     * example, card_w_00020 = 2131231438 + 20 = 2131231458.
     */
    public static int card_w_00000 = 2131231438;
    public static int card_w_00001 = 2131231439;
    public static int card_w_00002 = 2131231440;
    public static int card_w_00003 = 2131231441;
    public static int card_w_00004 = 2131231442;
    public static int card_w_00005 = 2131231443;
    public static int card_w_00006 = 2131231444;
    public static int card_w_00007 = 2131231445;
    public static int card_w_00008 = 2131231446;
    public static int card_w_00009 = 2131231447;
    public static int card_w_00010 = 2131231448;
    public static int card_w_00011 = 2131231449;
    public static int card_w_00012 = 2131231450;
    public static int card_w_00013 = 2131231451;
    public static int card_w_00014 = 2131231452;
    public static int card_w_00015 = 2131231453;
    public static int card_w_00016 = 2131231454;
    public static int card_w_00017 = 2131231455;
    public static int card_w_00018 = 2131231456;
    public static int card_w_00019 = 2131231457;
    public static int card_w_00020 = 2131231458;
    public static int card_w_00021 = 2131231459;
    public static int card_w_00022 = 2131231460;
    public static int card_w_00023 = 2131231461;
    public static int card_w_00024 = 2131231462;
    public static int card_w_00025 = 2131231463;
    public static int card_w_00026 = 2131231464;
    public static int card_w_00027 = 2131231465;
    public static int card_w_00028 = 2131231466;
    public static int card_w_00029 = 2131231467;
    public static int card_w_00030 = 2131231468;
    public static int card_w_00031 = 2131231469;
    public static int card_w_00032 = 2131231470;
    public static int card_w_00033 = 2131231471;
    public static int card_w_00034 = 2131231472;
    public static int carrot03 = 2131231473;
    public static int carrot_down_gr = 2131231474;
    public static int carrot_down_wt = 2131231475;
    public static int carrot_home_sm = 2131231476;
    public static int category_gradient_mask = 2131231477;
    public static int center_toast_only_message_bg = 2131231478;
    public static int certifi_guide_img_1 = 2131231479;
    public static int certificate_account_auth_guide_image = 2131231480;
    public static int certificate_not_found_img = 2131231481;
    public static int certification_info_icon_1 = 2131231482;
    public static int certification_info_icon_2 = 2131231483;
    public static int certification_info_icon_3 = 2131231484;
    public static int certificiate_account_auth_guide_image = 2131231485;
    public static int charging_point_account_badge = 2131231486;
    /**
     * check_0001 through check_0020 are consecutive, but the suffix starts at 1, not 0. So check_n
     * = 2131231486 + n; for example, check_0020 = 2131231486 + 20 = 2131231506.
     */
    public static int check_0001 = 2131231487;
    public static int check_0002 = 2131231488;
    public static int check_0003 = 2131231489;
    public static int check_0004 = 2131231490;
    public static int check_0005 = 2131231491;
    public static int check_0006 = 2131231492;
    public static int check_0007 = 2131231493;
    public static int check_0008 = 2131231494;
    public static int check_0009 = 2131231495;
    public static int check_0010 = 2131231496;
    public static int check_0011 = 2131231497;
    public static int check_0012 = 2131231498;
    public static int check_0013 = 2131231499;
    public static int check_0014 = 2131231500;
    public static int check_0015 = 2131231501;
    public static int check_0016 = 2131231502;
    public static int check_0017 = 2131231503;
    public static int check_0018 = 2131231504;
    public static int check_0019 = 2131231505;
    public static int check_0020 = 2131231506;
    public static int check_agree = 2131231507;
    public static int check_agree_red = 2131231508;
    public static int check_password_input = 2131231509;
    public static int check_red_circle = 2131231510;
    public static int check_red_circle_v5 = 2131231511;
    public static int check_sc_ok_all = 2131231512;
    public static int check_sc_ok_all_bk = 2131231513;
    public static int check_sc_ok_all_rd = 2131231514;
    public static int check_select = 2131231515;
    public static int check_toast = 2131231516;
    public static int checkbox_off_v5 = 2131231517;
    public static int checkbox_on_v5 = 2131231518;
    public static int chip_silver_renewal = 2131231519;
    public static int cir_adv_nor = 2131231520;
    public static int cir_adv_sel = 2131231521;
    public static int circle_background = 2131231522;
    public static int circle_background_white = 2131231523;
    public static int circle_black = 2131231524;
    public static int circle_border_0a000000 = 2131231525;
    public static int circle_border_ebebeb = 2131231526;
    public static int circle_border_thin = 2131231527;
    public static int circle_border_white = 2131231528;
    public static int circle_edge = 2131231529;
    public static int circle_gray = 2131231530;
    public static int circle_red = 2131231531;
    public static int circle_white = 2131231532;
    public static int click_reward_bridge_dialog_inset = 2131231533;
    public static int click_reward_error_dialog_background_inset = 2131231534;
    public static int collapse_arrow = 2131231535;
    public static int collection_list_image_text_item_thumb_border = 2131231536;
    public static int color = 2131231537;
    public static int color_button_red = 2131231538;
    public static int color_press_button_white_text = 2131231539;
    /**
     * The ids jump from 2131231539 to 2131231600, so the 60 values from 2131231540 to 2131231599
     * are skipped here.
     */
    public static int coming_soon = 2131231600;
    public static int common_clickable_effect = 2131231601;
    public static int common_clickable_effect_corner_round_10_dp = 2131231602;
    /**
     * The radius in these names does not set their order; text order does. That is why
     * common_clickable_effect_corner_round_2dp (2131231610) comes after the _25_dp entry
     * (2131231609) and before the _4_dp entry.
     */
    public static int common_clickable_effect_corner_round_11_dp = 2131231603;
    public static int common_clickable_effect_corner_round_12_dp = 2131231604;
    public static int common_clickable_effect_corner_round_15_dp = 2131231605;
    public static int common_clickable_effect_corner_round_16_dp = 2131231606;
    public static int common_clickable_effect_corner_round_18_dp = 2131231607;
    public static int common_clickable_effect_corner_round_20_dp = 2131231608;
    public static int common_clickable_effect_corner_round_25_dp = 2131231609;
    public static int common_clickable_effect_corner_round_2dp = 2131231610;
    public static int common_clickable_effect_corner_round_4_dp = 2131231611;
    public static int common_clickable_effect_corner_round_5_dp = 2131231612;
    public static int common_clickable_effect_corner_round_6_dp = 2131231613;
    public static int common_clickable_effect_corner_round_7_5_dp = 2131231614;
    public static int common_clickable_effect_corner_round_8_dp = 2131231615;
    public static int common_clickable_effect_dark = 2131231616;
    public static int common_clickable_effect_half_circle = 2131231617;
    public static int common_clickable_effect_light = 2131231618;
    public static int common_clickable_effect_oval = 2131231619;
    /**
     * The ids jump from 2131231619 to 2131231639, so the 19 values from 2131231620 to 2131231638
     * are skipped.
     */
    public static int common_pointbg_basic = 2131231639;
    public static int common_popup_center_x = 2131231640;
    public static int complete_check = 2131231641;
    public static int complete_check_anim = 2131231642;
    /**
     * Id 2131231643 is skipped, so this entry is 2 past complete_check_anim.
     */
    public static int coupon_ad_product_free_delivery_badge = 2131231644;
    public static int coupon_badge_day = 2131231645;
    public static int coupon_bi_loading = 2131231646;
    public static int coupon_bottom_sheet_dialog_my_location_button_background = 2131231647;
    public static int coupon_btn_download = 2131231648;
    public static int coupon_category_gradient = 2131231649;
    public static int coupon_check = 2131231650;
    public static int coupon_collection_banner_image_large_sample = 2131231651;
    public static int coupon_collection_db_viral_item_comment_view_background = 2131231652;
    public static int coupon_collection_db_viral_item_image_gradient_background = 2131231653;
    public static int coupon_collection_personal_related_brand_item_image_border = 2131231654;
    public static int coupon_collection_personal_related_tab_badge_background = 2131231655;
    public static int coupon_collection_personal_related_tab_default_item_background = 2131231656;
    public static int coupon_collection_personal_related_tab_normal_background = 2131231657;
    public static int coupon_collection_personal_related_tab_selected_background = 2131231658;
    public static int coupon_collection_recommend_banner_image_circle = 2131231659;
    public static int coupon_error = 2131231660;
    public static int coupon_icon_arrow_down = 2131231661;
    public static int coupon_item_bg = 2131231662;
    public static int coupon_list_item_divider = 2131231663;
    public static int coupon_mealticket_badge = 2131231664;
    public static int coupon_offline_pay = 2131231665;
    public static int couponsharepoint_bg_xml = 2131231666;
    public static int couponsharepoint_home_coin = 2131231667;
    public static int couponsharepoint_home_share = 2131231668;
    public static int credit_info_next_arrow = 2131231669;
    public static int credit_info_state_tab_label_selector = 2131231670;
    public static int credit_info_tip_title_logo = 2131231671;
    public static int credit_rating_spinner_background = 2131231672;
    public static int credit_rise_top_bg = 2131231673;
    public static int credit_state_graph = 2131231674;
    public static int cultureland = 2131231675;
    public static int dash_line = 2131231676;
    public static int dash_line_vertical = 2131231677;
    public static int default_pager_dot = 2131231678;
    public static int default_progress_horizontal = 2131231679;
    public static int default_splash = 2131231680;
    /**
     * Six ids, 2131231681 through 2131231686, are skipped after default_splash.
     */
    public static int dialog_left_arrow = 2131231687;
    /**
     * Id 2131231688 is skipped between dialog_left_arrow and this entry.
     */
    public static int ding_cir = 2131231689;
    public static int divider_14dp = 2131231690;
    public static int divider_2dp = 2131231691;
    public static int divider_3dp = 2131231692;
    public static int divider_4dp = 2131231693;
    public static int doggy_on_top = 2131231694;
    public static int dot_line = 2131231695;
    public static int download = 2131231696;
    public static int drawable_offline_payment_loading_progress = 2131231697;
    public static int dropdown = 2131231698;
    public static int dropdown_ct_nor = 2131231699;
    public static int dropdown_ct_sel = 2131231700;
    public static int dropdown_dn_nor = 2131231701;
    public static int dropdown_dn_sel = 2131231702;
    public static int dropdown_md_nor = 2131231703;
    public static int dropdown_md_sel = 2131231704;
    public static int dropdown_tp_nor = 2131231705;
    public static int dropdown_tp_sel = 2131231706;
    public static int dummy_item = 2131231707;
    public static int dutch_profile_bg_2 = 2131231708;
    public static int easy_passcode_circle = 2131231709;
    public static int editable_shortcut_item_background = 2131231710;
    public static int editable_shortcut_item_background_nomal = 2131231711;
    public static int editable_shortcut_item_background_press = 2131231712;
    public static int edittext_cursor_blue = 2131231713;
    public static int edittext_cursor_red = 2131231714;
    public static int edt_membership_self_register = 2131231715;
    public static int emboss_divider = 2131231716;
    public static int emoji_32_smile = 2131231717;
    public static int emoji_sad = 2131231718;
    public static int empty_certification_top_visual = 2131231719;
    /**
     * Five ids, 2131231720 through 2131231724, are skipped before this entry.
     */
    public static int end_loading_01 = 2131231725;
    /**
     * end_soon_0 through end_soon_2 are consecutive starting at 2131231726, with the suffix
     * counting from 0. So end_soon_n = 2131231726 + n; for example, end_soon_2 = 2131231728.
     */
    public static int end_soon_0 = 2131231726;
    public static int end_soon_1 = 2131231727;
    public static int end_soon_2 = 2131231728;
  }
}
