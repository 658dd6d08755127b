package app.ui;

/**
 * Maps resource names to their numeric ids. This part holds the drawable ids.
 */
public final class ResourceIds {

    /**
     * These fields are static but not final, so Java does not treat them as compile-time
     * constants. They cannot be used as switch case labels, and each read goes to the field at run
     * time. Any code that assigns one changes the id every later reader sees.
     */
    public static final class drawable {
        /**
         * Ids in this class rise strictly from one field to the next and no two fields share a
         * value. A duplicate would make two names resolve to the same drawable. Gaps between
         * neighbours are normal, so code must not assume the next id is this one plus 1.
         */
        public static int payco_main_skeleton_rect_neutral_2_2 = 2131233042;
        public static int payco_nfc_apdu_atm = 2131233043;
        public static int payco_nfc_apdu_payment = 2131233044;
        public static int payco_order_history_visual = 2131233045;
        public static int payco_order_pin = 2131233046;
        public static int payco_order_show_store_btn = 2131233047;
        /**
         * The id here jumps by 11 from the field above, from 2131233047 to 2131233058. This is one
         * of the gaps that rules out stepping through the list by adding 1.
         */
        public static int payco_point_card_red_animation = 2131233058;
        public static int payco_point_card_white_animation = 2131233059;
        public static int payco_point_plus_bi = 2131233060;
        public static int payco_samsung_logo = 2131233061;
        public static int payco_shadow = 2131233062;
        public static int payment_all_list_dotted_line = 2131233063;
        public static int payment_all_list_item_dropdown = 2131233064;
        public static int payment_all_list_zigzag = 2131233065;
        public static int payment_btn_down = 2131233066;
        public static int payment_btn_up = 2131233067;
        public static int payment_method_item_default_border = 2131233068;
        public static int payment_method_item_select_border = 2131233069;
        /**
         * These two underline ids are 45 apart, from 2131233091 to 2131233136, although their
         * names differ in one word. A state lookup must read each field by name rather than derive
         * one from the other.
         */
        public static int pds_focused_underline = 2131233091;
        public static int pds_normal_underline = 2131233136;
        /**
         * The please__card_N names use a double underscore, while the please_card_btn_N names
         * below use a single one. A lookup built from a name string must match each spelling
         * exactly. Within each group of five the ids run consecutively, so N = 1..5 gives
         * please__card_1 + (N - 1). For example, card 4 is 2131233163 + 3 = 2131233166.
         */
        public static int please__card_1 = 2131233163;
        public static int please__card_2 = 2131233164;
        public static int please__card_3 = 2131233165;
        public static int please__card_4 = 2131233166;
        public static int please__card_5 = 2131233167;
        public static int please_card_btn_1 = 2131233168;
        public static int please_card_btn_2 = 2131233169;
        public static int please_card_btn_3 = 2131233170;
        public static int please_card_btn_4 = 2131233171;
        public static int please_card_btn_5 = 2131233172;
        public static int plogo_list = 2131233173;
        public static int point = 2131233174;
        public static int point_auto_charge_badge_partner = 2131233175;
        public static int point_card_guide_close_button = 2131233176;
        public static int point_card_issued_icon = 2131233177;
        public static int point_card_sold_out_stamp = 2131233178;
        public static int point_charge_bank_acc_event_tag = 2131233179;
        public static int point_ic_arrow_red = 2131233181;
        public static int point_ic_info_1 = 2131233182;
        public static int point_ic_info_2 = 2131233183;
        public static int point_ic_info_3 = 2131233184;
        public static int point_info_not_issued_card_recommend_view_background = 2131233185;
        public static int point_info_view_issued_background = 2131233186;
        public static int point_info_view_not_issued_background = 2131233187;
        public static int pointcard_bubble_new = 2131233188;
        public static int pop_bg = 2131233189;
        public static int pop_bg2 = 2131233190;
        public static int pop_bg_onlinebill = 2131233191;
        public static int pop_login_cha = 2131233192;
        public static int pop_up_x = 2131233193;
        public static int popup_shadow = 2131233194;
        public static int popup_shadow_bottom = 2131233195;
        /**
         * Each digit key 0..9 has exactly four variants in this order: normal, normal_touch,
         * special, special_touch. That gives a stride of 4 per digit, so digit d's normal id is
         * qkp_btn_0_normal + 4*d. For example, digit 5 is 2131233196 + 20 = 2131233216, which
         * matches qkp_btn_5_normal.
         */
        public static int qkp_btn_0_normal = 2131233196;
        public static int qkp_btn_0_normal_touch = 2131233197;
        public static int qkp_btn_0_special = 2131233198;
        public static int qkp_btn_0_special_touch = 2131233199;
        public static int qkp_btn_1_normal = 2131233200;
        public static int qkp_btn_1_normal_touch = 2131233201;
        public static int qkp_btn_1_special = 2131233202;
        public static int qkp_btn_1_special_touch = 2131233203;
        public static int qkp_btn_2_normal = 2131233204;
        public static int qkp_btn_2_normal_touch = 2131233205;
        public static int qkp_btn_2_special = 2131233206;
        public static int qkp_btn_2_special_touch = 2131233207;
        public static int qkp_btn_3_normal = 2131233208;
        public static int qkp_btn_3_normal_touch = 2131233209;
        public static int qkp_btn_3_special = 2131233210;
        public static int qkp_btn_3_special_touch = 2131233211;
        public static int qkp_btn_4_normal = 2131233212;
        public static int qkp_btn_4_normal_touch = 2131233213;
        public static int qkp_btn_4_special = 2131233214;
        public static int qkp_btn_4_special_touch = 2131233215;
        public static int qkp_btn_5_normal = 2131233216;
        public static int qkp_btn_5_normal_touch = 2131233217;
        public static int qkp_btn_5_special = 2131233218;
        public static int qkp_btn_5_special_touch = 2131233219;
        public static int qkp_btn_6_normal = 2131233220;
        public static int qkp_btn_6_normal_touch = 2131233221;
        public static int qkp_btn_6_special = 2131233222;
        public static int qkp_btn_6_special_touch = 2131233223;
        public static int qkp_btn_7_normal = 2131233224;
        public static int qkp_btn_7_normal_touch = 2131233225;
        public static int qkp_btn_7_special = 2131233226;
        public static int qkp_btn_7_special_touch = 2131233227;
        public static int qkp_btn_8_normal = 2131233228;
        public static int qkp_btn_8_normal_touch = 2131233229;
        public static int qkp_btn_8_special = 2131233230;
        public static int qkp_btn_8_special_touch = 2131233231;
        public static int qkp_btn_9_normal = 2131233232;
        public static int qkp_btn_9_normal_touch = 2131233233;
        public static int qkp_btn_9_special = 2131233234;
        public static int qkp_btn_9_special_touch = 2131233235;
        /**
         * Letter keys add a capital and a capital_touch variant ahead of normal and special,
         * giving up to six ids per letter. The stride is not fixed. From a_capital to b_capital it
         * is 6 (2131233236 to 2131233242), but from b_capital to c_capital it is only 5
         * (2131233242 to 2131233247). Letter ids therefore have to be read from the named fields,
         * never computed from qkp_btn_a_capital.
         */
        public static int qkp_btn_a_capital = 2131233236;
        public static int qkp_btn_a_capital_touch = 2131233237;
        public static int qkp_btn_a_normal = 2131233238;
        public static int qkp_btn_a_normal_touch = 2131233239;
        public static int qkp_btn_a_special = 2131233240;
        public static int qkp_btn_a_special_touch = 2131233241;
        public static int qkp_btn_b_capital = 2131233242;
        public static int qkp_btn_b_capital_touch = 2131233243;
        public static int qkp_btn_b_normal = 2131233244;
        public static int qkp_btn_b_normal_touch = 2131233245;
        /**
         * No qkp_btn_b_special_touch field exists, so the touch id for b in the special set cannot
         * be looked up by the usual name pattern. Code that builds names must handle that absence.
         * The same holds for m and n below.
         */
        public static int qkp_btn_b_special = 2131233246;
        public static int qkp_btn_c_capital = 2131233247;
        public static int qkp_btn_c_capital_touch = 2131233248;
        public static int qkp_btn_c_normal = 2131233249;
        public static int qkp_btn_c_normal_touch = 2131233250;
        public static int qkp_btn_c_special = 2131233251;
        public static int qkp_btn_c_special_touch = 2131233252;
        public static int qkp_btn_d_capital = 2131233253;
        public static int qkp_btn_d_capital_touch = 2131233254;
        public static int qkp_btn_d_normal = 2131233255;
        public static int qkp_btn_d_normal_touch = 2131233256;
        public static int qkp_btn_d_special = 2131233257;
        public static int qkp_btn_d_special_touch = 2131233258;
        public static int qkp_btn_e_capital = 2131233259;
        public static int qkp_btn_e_capital_touch = 2131233260;
        public static int qkp_btn_e_normal = 2131233261;
        public static int qkp_btn_e_normal_touch = 2131233262;
        public static int qkp_btn_e_special = 2131233263;
        public static int qkp_btn_e_special_touch = 2131233264;
        public static int qkp_btn_f_capital = 2131233265;
        public static int qkp_btn_f_capital_touch = 2131233266;
        public static int qkp_btn_f_normal = 2131233267;
        public static int qkp_btn_f_normal_touch = 2131233268;
        public static int qkp_btn_f_special = 2131233269;
        public static int qkp_btn_f_special_touch = 2131233270;
        public static int qkp_btn_g_capital = 2131233271;
        public static int qkp_btn_g_capital_touch = 2131233272;
        public static int qkp_btn_g_normal = 2131233273;
        public static int qkp_btn_g_normal_touch = 2131233274;
        public static int qkp_btn_g_special = 2131233275;
        public static int qkp_btn_g_special_touch = 2131233276;
        public static int qkp_btn_h_capital = 2131233277;
        public static int qkp_btn_h_capital_touch = 2131233278;
        public static int qkp_btn_h_normal = 2131233279;
        public static int qkp_btn_h_normal_touch = 2131233280;
        public static int qkp_btn_h_special = 2131233281;
        public static int qkp_btn_h_special_touch = 2131233282;
        public static int qkp_btn_i_capital = 2131233283;
        public static int qkp_btn_i_capital_touch = 2131233284;
        public static int qkp_btn_i_normal = 2131233285;
        public static int qkp_btn_i_normal_touch = 2131233286;
        public static int qkp_btn_i_special = 2131233287;
        public static int qkp_btn_i_special_touch = 2131233288;
        public static int qkp_btn_j_capital = 2131233289;
        public static int qkp_btn_j_capital_touch = 2131233290;
        public static int qkp_btn_j_normal = 2131233291;
        public static int qkp_btn_j_normal_touch = 2131233292;
        public static int qkp_btn_j_special = 2131233293;
        public static int qkp_btn_j_special_touch = 2131233294;
        public static int qkp_btn_k_capital = 2131233295;
        public static int qkp_btn_k_capital_touch = 2131233296;
        public static int qkp_btn_k_normal = 2131233297;
        public static int qkp_btn_k_normal_touch = 2131233298;
        public static int qkp_btn_k_special = 2131233299;
        public static int qkp_btn_k_special_touch = 2131233300;
        public static int qkp_btn_l_capital = 2131233301;
        public static int qkp_btn_l_capital_touch = 2131233302;
        public static int qkp_btn_l_normal = 2131233303;
        public static int qkp_btn_l_normal_touch = 2131233304;
        public static int qkp_btn_l_special = 2131233305;
        public static int qkp_btn_l_special_touch = 2131233306;
        public static int qkp_btn_m_capital = 2131233307;
        public static int qkp_btn_m_capital_touch = 2131233308;
        public static int qkp_btn_m_normal = 2131233309;
        public static int qkp_btn_m_normal_touch = 2131233310;
        /**
         * The m key has no special_touch entry; the n key starts at the next id.
         */
        public static int qkp_btn_m_special = 2131233311;
        public static int qkp_btn_n_capital = 2131233312;
        public static int qkp_btn_n_capital_touch = 2131233313;
        public static int qkp_btn_n_normal = 2131233314;
        public static int qkp_btn_n_normal_touch = 2131233315;
        /**
         * The n key has no special_touch entry; the o key starts at the next id.
         */
        public static int qkp_btn_n_special = 2131233316;
        public static int qkp_btn_o_capital = 2131233317;
        public static int qkp_btn_o_capital_touch = 2131233318;
        public static int qkp_btn_o_normal = 2131233319;
        public static int qkp_btn_o_normal_touch = 2131233320;
        public static int qkp_btn_o_special = 2131233321;
        public static int qkp_btn_o_special_touch = 2131233322;
        public static int qkp_btn_p_capital = 2131233323;
        public static int qkp_btn_p_capital_touch = 2131233324;
        public static int qkp_btn_p_normal = 2131233325;
        public static int qkp_btn_p_normal_touch = 2131233326;
        public static int qkp_btn_p_special = 2131233327;
        public static int qkp_btn_p_special_touch = 2131233328;
        public static int qkp_btn_q_capital = 2131233329;
        public static int qkp_btn_q_capital_touch = 2131233330;
        public static int qkp_btn_q_normal = 2131233331;
        public static int qkp_btn_q_normal_touch = 2131233332;
        public static int qkp_btn_q_special = 2131233333;
        public static int qkp_btn_q_special_touch = 2131233334;
        public static int qkp_btn_r_capital = 2131233335;
        public static int qkp_btn_r_capital_touch = 2131233336;
        public static int qkp_btn_r_normal = 2131233337;
        public static int qkp_btn_r_normal_touch = 2131233338;
        public static int qkp_btn_r_special = 2131233339;
        public static int qkp_btn_r_special_touch = 2131233340;
        public static int qkp_btn_s_capital = 2131233341;
        public static int qkp_btn_s_capital_touch = 2131233342;
        public static int qkp_btn_s_normal = 2131233343;
        public static int qkp_btn_s_normal_touch = 2131233344;
        public static int qkp_btn_s_special = 2131233345;
        public static int qkp_btn_s_special_touch = 2131233346;
        public static int qkp_btn_t_capital = 2131233347;
        public static int qkp_btn_t_capital_touch = 2131233348;
        public static int qkp_btn_t_normal = 2131233349;
        public static int qkp_btn_t_normal_touch = 2131233350;
        public static int qkp_btn_t_special = 2131233351;
        public static int qkp_btn_t_special_touch = 2131233352;
        public static int qkp_btn_u_capital = 2131233353;
        public static int qkp_btn_u_capital_touch = 2131233354;
        public static int qkp_btn_u_normal = 2131233355;
        public static int qkp_btn_u_normal_touch = 2131233356;
        public static int qkp_btn_u_special = 2131233357;
        public static int qkp_btn_u_special_touch = 2131233358;
        public static int qkp_btn_v_capital = 2131233359;
        public static int qkp_btn_v_capital_touch = 2131233360;
        public static int qkp_btn_v_normal = 2131233361;
        public static int qkp_btn_v_normal_touch = 2131233362;
        public static int qkp_btn_v_special = 2131233363;
        public static int qkp_btn_v_special_touch = 2131233364;
        public static int qkp_btn_w_capital = 2131233365;
        public static int qkp_btn_w_capital_touch = 2131233366;
        public static int qkp_btn_w_normal = 2131233367;
        public static int qkp_btn_w_normal_touch = 2131233368;
        public static int qkp_btn_w_special = 2131233369;
        public static int qkp_btn_w_special_touch = 2131233370;
        public static int qkp_btn_x_capital = 2131233371;
        public static int qkp_btn_x_capital_touch = 2131233372;
        public static int qkp_btn_x_normal = 2131233373;
        public static int qkp_btn_x_normal_touch = 2131233374;
        public static int qkp_btn_x_special = 2131233375;
        public static int qkp_btn_x_special_touch = 2131233376;
        public static int qkp_btn_y_capital = 2131233377;
        public static int qkp_btn_y_capital_touch = 2131233378;
        public static int qkp_btn_y_normal = 2131233379;
        public static int qkp_btn_y_normal_touch = 2131233380;
        public static int qkp_btn_y_special = 2131233381;
        public static int qkp_btn_y_special_touch = 2131233382;
        public static int qkp_btn_z_capital = 2131233383;
        public static int qkp_btn_z_capital_touch = 2131233384;
        public static int qkp_btn_z_normal = 2131233385;
        public static int qkp_btn_z_normal_touch = 2131233386;
        public static int qkp_btn_z_special = 2131233387;
        public static int qkp_btn_z_special_touch = 2131233388;
        /**
         * The two widget icons are separate drawables with adjacent ids; the _2 suffix does not
         * select a variant of the first one.
         */
        public static int qr_code_widget_icon = 2131233389;
        public static int qr_code_widget_icon_2 = 2131233390;
        public static int radio_button = 2131233391;
        public static int radiobtn_dim = 2131233392;
        public static int radiobtn_off = 2131233393;
        public static int radiobtn_off_2 = 2131233394;
        public static int radiobtn_on = 2131233395;
        public static int radiobtn_on_2 = 2131233396;
        public static int re_cancel = 2131233397;
        public static int receipt_bi_payco = 2131233398;
        public static int receipt_shadow = 2131233399;
        public static int rect_border = 2131233400;
        public static int rect_border_13000000 = 2131233401;
        public static int rect_border_aaaaaa = 2131233402;
        public static int rect_border_bbbbbb_background_ffffff = 2131233403;
        public static int rect_border_fc9393_nomal = 2131233404;
        public static int rect_border_fc9393_press = 2131233405;
        public static int rect_easy_payment_edit_alias = 2131233406;
        public static int rect_fill_ffffff_border_0_5_14000000 = 2131233407;
        public static int rect_fill_transparent_border_0_5_19000000 = 2131233408;
        public static int rect_fill_transparent_border_1_05000000 = 2131233409;
        public static int rectangle = 2131233410;
        public static int rectangle_f6f6f6 = 2131233411;
        public static int red_circle_new_badge = 2131233412;
        public static int regi_arrow_down = 2131233413;
        public static int regi_arrow_up = 2131233414;
        /**
         * Both word orders exist as distinct fields with different ids: regi_cam_bl_red is
         * 2131233416 and regi_cam_red_bl is 2131233419. Swapping "red" and the corner code in a
         * name selects a different drawable. Each of the four corners bl, br, tl and tr has all
         * four forms.
         */
        public static int regi_cam_bl = 2131233415;
        public static int regi_cam_bl_red = 2131233416;
        public static int regi_cam_br = 2131233417;
        public static int regi_cam_br_red = 2131233418;
        public static int regi_cam_red_bl = 2131233419;
        public static int regi_cam_red_br = 2131233420;
        public static int regi_cam_red_tl = 2131233421;
        public static int regi_cam_red_tr = 2131233422;
        public static int regi_cam_tl = 2131233423;
        public static int regi_cam_tl_red = 2131233424;
        public static int regi_cam_tr = 2131233425;
        public static int regi_cam_tr_red = 2131233426;
        public static int regi_ic_info_2 = 2131233427;
        public static int regi_ic_noti = 2131233428;
        public static int regi_img_simple = 2131233429;
        public static int regi_img_simple_diemd = 2131233430;
        /**
         * The _n and _s suffixed pairs are separate fields, so a checked/unchecked toggle must
         * name both explicitly. regi_terms_check_2_n_dutch is its own id, placed between
         * regi_terms_check_2_n and regi_terms_check_2_s.
         */
        public static int regi_terms_check_2_n = 2131233431;
        public static int regi_terms_check_2_n_dutch = 2131233432;
        public static int regi_terms_check_2_s = 2131233433;
        public static int regi_terms_check_n = 2131233434;
        public static int regi_terms_check_s = 2131233435;
        public static int regi_thumb_card_cvc = 2131233436;
        public static int regi_thumb_card_default = 2131233437;
        public static int repeat_list_img_receipt4 = 2131233438;
        public static int resources_flexible_pds_icons_half_ic_pds_dot_white_18_dp_th_20 = 2131233439;
        public static int resources_flexible_pds_icons_half_ic_pds_dot_white_18_dp_th_30 = 2131233440;
        public static int resources_flexible_pds_icons_ic_pds_check_red_th_20 = 2131233441;
        public static int resources_flexible_pds_icons_ic_pds_check_white_th_30 = 2131233442;
        public static int resources_flexible_pds_icons_ic_pds_chevron_down_black_th_20 = 2131233443;
        public static int resources_flexible_pds_icons_ic_pds_chevron_right_black_th_20 = 2131233444;
        public static int resources_flexible_pds_icons_ic_pds_chevron_right_black_th_30 = 2131233445;
        public static int resources_flexible_pds_icons_ic_pds_chevron_right_blue_th_20 = 2131233446;
        public static int resources_flexible_pds_icons_ic_pds_chevron_right_white_th_20 = 2131233447;
        public static int resources_flexible_pds_icons_ic_pds_chevron_right_white_th_30 = 2131233448;
        public static int resources_flexible_pds_icons_ic_pds_chevron_up_black_th_20 = 2131233449;
        public static int resources_flexible_pds_icons_ic_pds_dot_black_th_20 = 2131233450;
        public static int resources_flexible_pds_icons_ic_pds_information_outline_th_20 = 2131233451;
        public static int resources_flexible_pds_icons_ic_pds_information_outline_th_30 = 2131233452;
        public static int resources_flexible_pds_icons_ic_pds_triangle_down_black_th_20 = 2131233453;
        public static int resources_flexible_pds_icons_ic_pds_triangle_down_white_th_30 = 2131233454;
        public static int resources_flexible_pds_icons_ic_pds_triangle_up_black_th_30 = 2131233455;
        public static int resources_flexible_pds_icons_ic_pds_x_white_th_10 = 2131233456;
        public static int ribbon = 2131233457;
        public static int right_bottom_edge_rounded_rect_r8_payco_red = 2131233458;
        /**
         * Digits 0..9 for the 30dp set are consecutive, so the id for digit d is roboto_30dp_num_0
         * + d. For example, 7 gives 2131233459 + 7 = 2131233466. The comma, minus and point glyphs
         * follow at +10, +11 and +12, which makes 13 ids per size.
         */
        public static int roboto_30dp_num_0 = 2131233459;
        public static int roboto_30dp_num_1 = 2131233460;
        public static int roboto_30dp_num_2 = 2131233461;
        public static int roboto_30dp_num_3 = 2131233462;
        public static int roboto_30dp_num_4 = 2131233463;
        public static int roboto_30dp_num_5 = 2131233464;
        public static int roboto_30dp_num_6 = 2131233465;
        public static int roboto_30dp_num_7 = 2131233466;
        public static int roboto_30dp_num_8 = 2131233467;
        public static int roboto_30dp_num_9 = 2131233468;
        public static int roboto_30dp_num_comma = 2131233469;
        public static int roboto_30dp_num_minus = 2131233470;
        public static int roboto_30dp_num_point = 2131233471;
        /**
         * The 40dp set repeats the 30dp layout 13 ids later, so each 40dp id equals its 30dp
         * counterpart + 13. For example, num_9 is 2131233468 + 13 = 2131233481, and num_point is
         * 2131233471 + 13 = 2131233484.
         */
        public static int roboto_40dp_num_0 = 2131233472;
        public static int roboto_40dp_num_1 = 2131233473;
        public static int roboto_40dp_num_2 = 2131233474;
        public static int roboto_40dp_num_3 = 2131233475;
        public static int roboto_40dp_num_4 = 2131233476;
        public static int roboto_40dp_num_5 = 2131233477;
        public static int roboto_40dp_num_6 = 2131233478;
        public static int roboto_40dp_num_7 = 2131233479;
        public static int roboto_40dp_num_8 = 2131233480;
        public static int roboto_40dp_num_9 = 2131233481;
        public static int roboto_40dp_num_comma = 2131233482;
        public static int roboto_40dp_num_minus = 2131233483;
        public static int roboto_40dp_num_point = 2131233484;
        /**
         * In these shape names the parts after the prefix are kept exactly as written. Two names
         * that differ in one token, such as r8 and r11 or 05dp and 1dp, are unrelated fields with
         * their own ids.
         */
        public static int round_border_05dp_r6_dddddd = 2131233485;
        public static int round_border_05dp_r8_payco_black_light = 2131233486;
        public static int round_border_1dp_r11_payco_black_dim_8 = 2131233487;
        public static int round_border_1dp_r8_payco_black_dim_12 = 2131233488;
        public static int round_border_1dp_r8_payco_red = 2131233489;
        public static int round_border_1dp_r8_payco_white = 2131233490;
        public static int round_border_r8_0f000000 = 2131233491;
        public static int round_border_r8_14000000 = 2131233492;
        public static int round_border_r8_payco_black_light = 2131233493;
        public static int round_border_r8_w1_5_ff2233 = 2131233494;
        public static int round_border_radius_2_e3e3e3 = 2131233495;
        public static int round_border_rect_1_1_333333 = 2131233496;
        public static int round_border_rect_1_1_cccccc = 2131233497;
        public static int round_border_rect_4_4_cccccc = 2131233498;
        public static int round_border_rect_for_giftshop_order_detail_label = 2131233499;
        public static int round_border_stroke_rect_4_payco_red = 2131233500;
        public static int round_border_stroke_rect_5_black = 2131233501;
        public static int round_rect_1_1_efefef = 2131233502;
        public static int round_rect_1_1_ffffff = 2131233503;
        public static int round_rect_bottom_r8 = 2131233504;
        /**
         * The rounded_rect_N family is sorted by name as text, not by the number N. That is why
         * rounded_rect_16, _2 and _20 come before _2_f2f3f6 and _3, and their ids follow that text
         * order.
         */
        public static int rounded_rect_10_26328cff = 2131233505;
        public static int rounded_rect_10_26818cb4 = 2131233506;
        public static int rounded_rect_10_payco_black = 2131233507;
        public static int rounded_rect_10_payco_blue = 2131233508;
        public static int rounded_rect_11_white = 2131233509;
        public static int rounded_rect_12_grey = 2131233510;
        public static int rounded_rect_12_red = 2131233511;
        public static int rounded_rect_16 = 2131233512;
        public static int rounded_rect_2 = 2131233513;
        public static int rounded_rect_20 = 2131233514;
        public static int rounded_rect_20_payco_blue = 2131233515;
        public static int rounded_rect_2_f2f3f6 = 2131233516;
        public static int rounded_rect_3_f8f9fb = 2131233517;
        public static int rounded_rect_3_payco_blue_dim_8 = 2131233518;
        public static int rounded_rect_4 = 2131233519;
        public static int rounded_rect_4_bg_white_border_payco_black_light = 2131233520;
        public static int rounded_rect_4_border_payco_black = 2131233521;
        public static int rounded_rect_4_border_payco_black_light = 2131233522;
    }
}
