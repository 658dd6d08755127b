/*
 * Holds resource identifiers grouped by resource type in nested classes. Some fields copy values
 * from the generated R class when the nested class initialises; others are fixed integer literals.
 * Every literal has to match the resource table packaged with the app, or a lookup gets a
 * different resource or fails with Resources.NotFoundException. Code that reads these fields gets
 * the same ints it would get from R only where a field is an R alias.
 */
package app.ui;

import com.milevo.payapp.R;

/**
 * Has only static nested classes and no instance members, so it is used by name and never
 * constructed in this code.
 */
public final class ResourceIds {
    /**
     * Literal array ids. The fields are static but not final, so they are not compile-time
     * constants: they cannot be switch case labels, and any code can reassign them, which every
     * later reader sees.
     */
    public static final class array {
        public static int charge_mobile_bridge_caution_list = 2130903043;
        public static int point_family_input_limit_caution_sheet_caution_list = 2130903051;
    }


    /**
     * Drawable ids, almost all literals; ic_check_finished at the end is the only one read from R.
     * A literal keeps its value if R is regenerated after resources are added or removed, while an
     * R-based field follows the change.
     */
    public static final class drawable {
        public static int ic_44_search_grey = 2131231895;
        public static int ic_addmember = 2131231914;
        public static int ic_edit = 2131232034;
        public static int ic_info = 2131232059;
        public static int ic_keypad_delete = 2131232069;
        public static int ic_member_delete = 2131232092;
        public static int ic_member_white = 2131232093;
        public static int ic_point_warning = 2131232231;
        public static int ic_popover_arrow_down_black_12 = 2131232232;
        public static int ic_popover_arrow_up_black_12dp = 2131232235;
        public static int img_wrong = 2131232623;
        public static int point_charge_close = 2131233180;
        public static int switch_off = 2131233912;
        public static int switch_on = 2131233913;

        /**
         * The second run of literal drawable ids. Nothing in this class checks these values
         * against R, so a stale value only shows up when a view or Resources lookup uses it.
         */
        public static int payco_main_skeleton_rect_neutral_2_2 = 2131233042;
        public static int payco_nfc_apdu_atm = 2131233043;
        public static int payco_nfc_apdu_payment = 2131233044;
        public static int payco_order_history_visual = 2131233045;
        public static int payco_order_pin = 2131233046;
        public static int payco_order_show_store_btn = 2131233047;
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
        public static int pds_focused_underline = 2131233091;
        public static int pds_normal_underline = 2131233136;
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
         * Keypad key drawables come as separate fields per key and per variant name. Code that
         * chooses a variant has to reference each field by name, because no table here links the
         * variants of one key.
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
        public static int qkp_btn_m_special = 2131233311;
        public static int qkp_btn_n_capital = 2131233312;
        public static int qkp_btn_n_capital_touch = 2131233313;
        public static int qkp_btn_n_normal = 2131233314;
        public static int qkp_btn_n_normal_touch = 2131233315;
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
        /**
         * Copied from R.drawable when ResourceIds.drawable initialises, so it stays correct after
         * R is regenerated, unlike the literals above.
         */
        public static int ic_check_finished = R.drawable.ic_check_finished;
    }


    /**
     * Literal raw-resource ids, bound to the packaged resource table in the same way as the other
     * literals.
     */
    public static final class raw {
        public static int confirm_check = 2131755011;
        public static int family_point_more_lottie = 2131755015;
        public static int family_point_period_lottie = 2131755016;
        public static int family_point_shape_lottie = 2131755017;
        public static int family_point_what_is_lottie = 2131755018;
    }


    /**
     * String ids: first a block of literals, then, from app_name on, aliases of R.string.
     */
    public static final class string {
        public static int charge_mobile_bottom_confirm_button = 2131821069;
        public static int charge_mobile_bridge_subtitle = 2131821070;
        public static int charge_mobile_bridge_title = 2131821071;
        public static int charge_mobile_caution_cancel_title = 2131821072;
        public static int charge_mobile_caution_charge_title = 2131821073;
        public static int charge_mobile_caution_headline = 2131821074;
        public static int charge_mobile_confirm_charge_point_label = 2131821075;
        public static int charge_mobile_confirm_fee_label = 2131821076;
        public static int charge_mobile_confirm_include_fee = 2131821077;
        public static int charge_mobile_confirm_payment_label = 2131821078;
        public static int charge_mobile_input_caption_hint = 2131821079;
        public static int charge_mobile_input_hint = 2131821080;
        public static int charge_mobile_method = 2131821081;
        public static int charge_mobile_payco_point = 2131821082;
        public static int point_Family_account_selector_label = 2131824133;
        public static int point_Family_member_invite_complete_title = 2131824134;
        public static int point_charge_complete_failed_pin_list_label = 2131824429;
        public static int point_charge_complete_success = 2131824430;
        public static int point_common_confirm = 2131824472;
        public static int point_family_account_bottom_button_label_intro = 2131824584;
        public static int point_family_account_bottom_button_label_modify = 2131824585;
        public static int point_family_account_caution = 2131824586;
        public static int point_family_account_description = 2131824587;
        public static int point_family_account_sheet_register = 2131824588;
        public static int point_family_account_sheet_title = 2131824589;
        public static int point_family_account_title = 2131824590;
        public static int point_family_history_appbar_title = 2131824591;
        public static int point_family_history_category_title_date = 2131824592;
        public static int point_family_history_category_title_member = 2131824593;
        public static int point_family_history_category_title_trade = 2131824594;
        public static int point_family_history_empty_title = 2131824595;
        public static int point_family_input_available_point = 2131824596;
        public static int point_family_input_confirm_sheet_caution = 2131824597;
        public static int point_family_input_confirm_sheet_caution_more_0 = 2131824598;
        public static int point_family_input_confirm_sheet_caution_period_0 = 2131824599;
        public static int point_family_input_confirm_sheet_caution_period_1 = 2131824600;
        public static int point_family_input_limit_caution_sheet_title = 2131824601;
        public static int point_family_input_name = 2131824602;
        public static int point_family_input_period = 2131824603;
        public static int point_family_input_period_default = 2131824604;
        public static int point_family_input_picker_sheet_title = 2131824605;
        public static int point_family_input_point_korean_value_placeholder = 2131824606;
        public static int point_family_input_point_more_placeholder = 2131824607;
        public static int point_family_input_point_period_placeholder = 2131824608;
        public static int point_family_input_send_more_bottom_button = 2131824609;
        public static int point_family_input_send_period_bottom_button = 2131824610;
        public static int point_family_intro_tutorial_bottom_area_guide_link = 2131824611;
        public static int point_family_intro_tutorial_bottom_area_share_button = 2131824612;
        public static int point_family_intro_tutorial_bottom_area_share_button_description = 2131824613;
        public static int point_family_intro_tutorial_bottom_button = 2131824614;
        public static int point_family_intro_tutorial_page_content_desc_0 = 2131824615;
        public static int point_family_intro_tutorial_page_content_desc_1 = 2131824616;
        public static int point_family_intro_tutorial_page_content_title_0 = 2131824617;
        public static int point_family_intro_tutorial_page_content_title_1 = 2131824618;
        public static int point_family_intro_tutorial_page_title = 2131824619;
        public static int point_family_intro_tutorial_title = 2131824620;
        public static int point_family_intro_tutorial_top_label = 2131824621;
        public static int point_family_intro_tutorial_what_is_description = 2131824622;
        public static int point_family_intro_tutorial_what_is_title = 2131824623;
        public static int point_family_invite_contact_add_number_direct_bottom_sheet_confirm_button_label = 2131824624;
        public static int point_family_invite_contact_add_number_direct_bottom_sheet_label = 2131824625;
        public static int point_family_invite_contact_check_same_phone_number_error = 2131824626;
        public static int point_family_invite_contact_editor_placeholder = 2131824627;
        public static int point_family_invite_contact_empty_label = 2131824628;
        public static int point_family_invite_contact_list_label_entire_list = 2131824629;
        public static int point_family_invite_contact_list_label_search_result = 2131824630;
        public static int point_family_invite_contact_not_phone_format_error = 2131824631;
        public static int point_family_invite_contact_over_limit_error = 2131824632;
        public static int point_family_invite_contact_title = 2131824633;
        public static int point_family_invite_permission_button = 2131824634;
        public static int point_family_invite_permission_desc = 2131824635;
        public static int point_family_invite_permission_title = 2131824636;
        public static int point_family_invite_summary_bottom_button = 2131824637;
        public static int point_family_invite_summary_desc = 2131824638;
        public static int point_family_invite_summary_has_invalid_member = 2131824639;
        public static int point_family_invite_summary_title = 2131824640;
        public static int point_family_master_appbar_manage = 2131824641;
        public static int point_family_master_empty_button = 2131824642;
        public static int point_family_master_empty_description = 2131824643;
        public static int point_family_master_empty_title = 2131824644;
        public static int point_family_master_member_detail_alert_confirm_button_stop = 2131824645;
        public static int point_family_master_member_detail_alert_confirm_button_stop_cancel = 2131824646;
        public static int point_family_master_member_detail_alert_description_delete = 2131824647;
        public static int point_family_master_member_detail_alert_pos_button_delete = 2131824648;
        public static int point_family_master_member_detail_alert_title_delete = 2131824649;
        public static int point_family_master_member_detail_alert_title_stop = 2131824650;
        public static int point_family_master_member_detail_alert_title_stop_cancel = 2131824651;
        public static int point_family_master_member_detail_change_name_toast = 2131824652;
        public static int point_family_master_member_detail_delete_complete_description = 2131824653;
        public static int point_family_master_member_detail_delete_complete_title = 2131824654;
        public static int point_family_master_member_detail_invite_button = 2131824655;
        public static int point_family_master_member_detail_invite_message_default = 2131824656;
        public static int point_family_master_member_detail_menu_additional_send_label = 2131824657;
        public static int point_family_master_member_detail_menu_delete_member_label = 2131824658;
        public static int point_family_master_member_detail_menu_history_label = 2131824659;
        public static int point_family_master_member_detail_menu_pause_label = 2131824660;
        public static int point_family_master_member_detail_menu_title = 2131824661;
        public static int point_family_master_member_detail_modify_complete_toast_message = 2131824662;
        public static int point_family_master_member_detail_name_edit_sheet_placeholder = 2131824663;
        public static int point_family_master_member_detail_pause_sheet_description = 2131824664;
        public static int point_family_master_member_detail_pause_sheet_title = 2131824665;
        public static int point_family_master_member_detail_period_change_button = 2131824666;
        public static int point_family_master_member_detail_phone_no_label = 2131824667;
        public static int point_family_master_member_detail_restrict_tooltip = 2131824668;
        public static int point_family_master_member_detail_stop_tooltip = 2131824669;
        public static int point_family_master_my_family = 2131824670;
        public static int point_family_master_setting_account_sheet_description = 2131824671;
        public static int point_family_master_setting_account_sheet_title = 2131824672;
        public static int point_family_master_setting_appbar = 2131824673;
        public static int point_family_master_setting_delete_confirm_button = 2131824674;
        public static int point_family_master_setting_delete_description = 2131824675;
        public static int point_family_master_setting_delete_title = 2131824676;
        public static int point_family_master_setting_item_account_change = 2131824677;
        public static int point_family_master_setting_item_delete_family = 2131824678;
        public static int point_family_master_setting_item_history = 2131824679;
        public static int point_family_master_setting_item_invite_member = 2131824680;
        public static int point_family_member_home_header_restrict_tooltip = 2131824681;
        public static int point_family_member_home_header_status_approval_wait = 2131824682;
        public static int point_family_member_home_header_status_default = 2131824683;
        public static int point_family_member_home_header_stop_tooltip = 2131824684;
        public static int point_family_member_home_leave_complete = 2131824685;
        public static int point_family_member_home_leave_family = 2131824686;
        public static int point_family_member_home_period_approval_wait = 2131824687;
        public static int point_family_member_home_period_restrict = 2131824688;
        public static int point_family_member_invite_bottom_button = 2131824689;
        public static int point_family_member_invite_description = 2131824690;
        public static int point_family_member_invite_title = 2131824691;
        public static int point_family_member_invite_tutorial_text_button = 2131824692;
        public static int point_family_member_invite_under18_alert = 2131824693;
        public static int point_family_mster_setting_restrict_error_message = 2131824694;
        public static int point_family_warning_button_restrict = 2131824695;
        public static int point_family_warning_button_stop = 2131824696;
        public static int point_family_warning_text_master_restrict = 2131824697;
        /**
         * From this field down, each value is copied from the matching R.string entry at class
         * initialisation, so these fields stay in step with the built resources.
         */
        public static int app_name = R.string.app_name;
        public static int auth_biz_company_term_button = R.string.auth_biz_company_term_button;
        public static int auth_client_id_iphone = R.string.auth_client_id_iphone;
        public static int auth_client_secret = R.string.auth_client_secret;
        public static int cancel = R.string.cancel;
        public static int common_error_network = R.string.common_error_network;
        public static int common_error_unknown = R.string.common_error_unknown;
        public static int confirm = R.string.confirm;
        public static int confirm_delete = R.string.confirm_delete;
        public static int confirm_unregister = R.string.confirm_unregister;
        public static int coupon_meal_ticket_data_loading_error = R.string.coupon_meal_ticket_data_loading_error;
        public static int coupon_search_acc_prefix_max = R.string.coupon_search_acc_prefix_max;
        public static int coupon_search_acc_saving_unit = R.string.coupon_search_acc_saving_unit;
        public static int delete = R.string.delete;
        public static int empty_error = R.string.empty_error;
        public static int fast_apply_card_item_date_remain = R.string.fast_apply_card_item_date_remain;
        public static int gift_shop_common_error_message = R.string.gift_shop_common_error_message;
        public static int gift_shop_duplicate_phone_number_list_error_title = R.string.gift_shop_duplicate_phone_number_list_error_title;
        public static int meal_ticket_detail_direct_label = R.string.meal_ticket_detail_direct_label;
        public static int mealticket_bring_auto_submit_members_appbar = R.string.mealticket_bring_auto_submit_members_appbar;
        public static int mealticket_confirm = R.string.mealticket_confirm;
        public static int membership_edit_del_desc = R.string.membership_edit_del_desc;
        public static int membership_edit_del_desc_for_ocb_pay = R.string.membership_edit_del_desc_for_ocb_pay;
        public static int membership_edit_del_message = R.string.membership_edit_del_message;
        public static int membership_edit_del_message_for_ocb_pay = R.string.membership_edit_del_message_for_ocb_pay;
        public static int membership_register_complete = R.string.membership_register_complete;
        public static int network_not_connect_error = R.string.network_not_connect_error;
        public static int network_protocol_error = R.string.network_protocol_error;
        public static int paycoid_cancel = R.string.paycoid_cancel;
        public static int paycoid_delete = R.string.paycoid_delete;
        public static int paycoid_simple_login_id_delete_msg = R.string.paycoid_simple_login_id_delete_msg;
        public static int paycoid_simple_login_id_delete_title = R.string.paycoid_simple_login_id_delete_title;
        public static int paycoid_title_menu_close = R.string.paycoid_title_menu_close;
        public static int point_charge_complete_cms_link = R.string.point_charge_complete_cms_link;
        public static int point_gift_recent_delete_confirm = R.string.point_gift_recent_delete_confirm;
        public static int point_gift_send_input_bottom_toast = R.string.point_gift_send_input_bottom_toast;
        public static int point_gift_send_input_complete_desc = R.string.point_gift_send_input_complete_desc;
        public static int point_gift_send_name_alert1 = R.string.point_gift_send_name_alert1;
        public static int point_gift_send_name_alert2 = R.string.point_gift_send_name_alert2;
        public static int point_gift_send_name_none = R.string.point_gift_send_name_none;
        public static int qrcode_widget_name = R.string.qrcode_widget_name;
        public static int send_status_selector_recent_my = R.string.send_status_selector_recent_my;
        public static int send_submit_account_kakao_content = R.string.send_submit_account_kakao_content;
        public static int send_submit_account_kakao_line_content = R.string.send_submit_account_kakao_line_content;
        public static int send_submit_phone_kakao_content = R.string.send_submit_phone_kakao_content;
        public static int send_submit_phone_kakao_line_content = R.string.send_submit_phone_kakao_line_content;
        public static int sendmain_input_complete_wrong_name = R.string.sendmain_input_complete_wrong_name;
        public static int sendmoney_complete_memo_hint = R.string.sendmoney_complete_memo_hint;
        public static int simple_client_id = R.string.simple_client_id;
        public static int sub_gnb_shortcut_icons_add = R.string.sub_gnb_shortcut_icons_add;
    }

    /**
     * View ids, all copied from R.id, so each equals what View.getId returns for the view with
     * that id.
     */
    public static final class id {
        public static int accountReceiveBtn = R.id.accountReceiveBtn;
        public static int all_in_one_widget_bi = R.id.all_in_one_widget_bi;
        public static int all_in_one_widget_grid_view = R.id.all_in_one_widget_grid_view;
        public static int all_in_one_widget_loading_guide = R.id.all_in_one_widget_loading_guide;
        public static int amountTxt = R.id.amountTxt;
        public static int appBar = R.id.appBar;
        public static int basic_item_wrap = R.id.basic_item_wrap;
        public static int bottomOneBtn = R.id.bottomOneBtn;
        public static int bottomOneBtnTxt = R.id.bottomOneBtnTxt;
        public static int bottomToast = R.id.bottomToast;
        public static int bottomToastTxt = R.id.bottomToastTxt;
        public static int btn_notice_edit = R.id.btn_notice_edit;
        public static int btn_ordersheet_usage = R.id.btn_ordersheet_usage;
        public static int cancelDateTxt = R.id.cancelDateTxt;
        public static int check_box_select_point = R.id.check_box_select_point;
        public static int cmsLinkTxt1 = R.id.cmsLinkTxt1;
        public static int cmsLinkTxt2 = R.id.cmsLinkTxt2;
        public static int cmsLinkVertical = R.id.cmsLinkVertical;
        public static int cmsLinkWrap = R.id.cmsLinkWrap;
        public static int content_frame = R.id.content_frame;
        public static int coupon_meal_coupon_list_view_count_text_view = R.id.coupon_meal_coupon_list_view_count_text_view;
        public static int coupon_meal_coupon_list_view_postfix_text_view = R.id.coupon_meal_coupon_list_view_postfix_text_view;
        public static int coupon_meal_coupon_list_view_prefix_text_view = R.id.coupon_meal_coupon_list_view_prefix_text_view;
        public static int dateTxt = R.id.dateTxt;
        public static int descTxtList = R.id.descTxtList;
        public static int editor_recycler = R.id.editor_recycler;
        public static int editor_search = R.id.editor_search;
        public static int editor_search_line = R.id.editor_search_line;
        public static int frame_empty = R.id.frame_empty;
        public static int frame_ripple = R.id.frame_ripple;
        public static int giftInfoDotTextView = R.id.giftInfoDotTextView;
        public static int image_view = R.id.image_view;
        public static int img_dot = R.id.img_dot;
        public static int list_ordersheet = R.id.list_ordersheet;
        public static int nameAlertImg = R.id.nameAlertImg;
        public static int namePostTxt = R.id.namePostTxt;
        public static int nameTxt = R.id.nameTxt;
        public static int no_item_view = R.id.no_item_view;
        public static int np__increment = R.id.np__increment;
        public static int payco_app_bar = R.id.payco_app_bar;
        public static int payment_receipt_amount_info_view_amount_view = R.id.payment_receipt_amount_info_view_amount_view;
        public static int payment_receipt_amount_info_view_discount_container = R.id.payment_receipt_amount_info_view_discount_container;
        public static int payment_receipt_amount_info_view_discount_item_container = R.id.payment_receipt_amount_info_view_discount_item_container;
        public static int payment_receipt_amount_info_view_discount_label_spacer = R.id.payment_receipt_amount_info_view_discount_label_spacer;
        public static int payment_receipt_amount_info_view_discount_label_view = R.id.payment_receipt_amount_info_view_discount_label_view;
        public static int payment_receipt_amount_info_view_discount_spacer = R.id.payment_receipt_amount_info_view_discount_spacer;
        public static int payment_receipt_amount_info_view_item_container = R.id.payment_receipt_amount_info_view_item_container;
        public static int payment_receipt_amount_info_view_label_view = R.id.payment_receipt_amount_info_view_label_view;
        public static int payment_receipt_amount_info_view_list_spacer = R.id.payment_receipt_amount_info_view_list_spacer;
        public static int payment_receipt_amount_info_view_original_amount_view = R.id.payment_receipt_amount_info_view_original_amount_view;
        public static int payment_receipt_amount_info_view_top_spacer = R.id.payment_receipt_amount_info_view_top_spacer;
        public static int phoneMemoTxt = R.id.phoneMemoTxt;
        public static int phoneMemoWrap = R.id.phoneMemoWrap;
        public static int phoneNumTxt = R.id.phoneNumTxt;
        public static int phoneTxt = R.id.phoneTxt;
        public static int plus_button = R.id.plus_button;
        public static int pointReceiveBtn = R.id.pointReceiveBtn;
        public static int receiverNameTxt = R.id.receiverNameTxt;
        public static int recycler_view = R.id.recycler_view;
        public static int reserveBadge = R.id.reserveBadge;
        public static int sendAmount = R.id.sendAmount;
        public static int sendAmountDesc = R.id.sendAmountDesc;
        public static int simple_bottom_sheet_text_item = R.id.simple_bottom_sheet_text_item;
        public static int simple_bottom_sheet_text_item_indicator = R.id.simple_bottom_sheet_text_item_indicator;
        public static int simple_bottom_sheet_text_item_text = R.id.simple_bottom_sheet_text_item_text;
        public static int swipe_refresh_layout = R.id.swipe_refresh_layout;
        public static int txt_guide = R.id.txt_guide;
        public static int txt_point_charging_date = R.id.txt_point_charging_date;
        public static int txt_point_charging_method = R.id.txt_point_charging_method;
        public static int txt_refund_point_amount = R.id.txt_refund_point_amount;
    }

    /**
     * A single dimension id copied from R.dimen.
     */
    public static final class dimen {
        public static int offline_payment_signiture_h = R.dimen.offline_payment_signiture_h;
    }

    /**
     * Layout ids, all copied from R.layout.
     */
    public static final class layout {
        public static int activity_gift_shop_edit_past_gift_list = R.layout.activity_gift_shop_edit_past_gift_list;
        public static int all_in_one_widget_default_layout = R.layout.all_in_one_widget_default_layout;
        public static int appcard_fast_apply_card_item = R.layout.appcard_fast_apply_card_item;
        public static int coupon_detail_bottom_guide_list_item = R.layout.coupon_detail_bottom_guide_list_item;
        public static int meal_ticket_kickoff_members_activity = R.layout.meal_ticket_kickoff_members_activity;
        public static int order_sheet_box_activity = R.layout.order_sheet_box_activity;
        public static int order_sheet_box_footer = R.layout.order_sheet_box_footer;
        public static int order_sheet_box_header = R.layout.order_sheet_box_header;
        public static int payco_compat_sub_gnb_layout_frame = R.layout.payco_compat_sub_gnb_layout_frame;
        public static int payment_info_add_view = R.layout.payment_info_add_view;
        public static int payment_info_image_view = R.layout.payment_info_image_view;
        public static int payment_receipt_amount_info_view = R.layout.payment_receipt_amount_info_view;
        public static int point_history_list_v2_filter_dialog_fragment = R.layout.point_history_list_v2_filter_dialog_fragment;
        public static int point_refundable_list_basic_item = R.layout.point_refundable_list_basic_item;
        public static int simple_bottom_sheet_text_item = R.layout.simple_bottom_sheet_text_item;
        public static int widget_cms_title_link_view = R.layout.widget_cms_title_link_view;
        public static int widget_point_bottom_toast_view = R.layout.widget_point_bottom_toast_view;
        public static int widget_point_gift_complete_confirm_dialog_view = R.layout.widget_point_gift_complete_confirm_dialog_view;
    }

    /**
     * Color ids, all copied from R.color.
     */
    public static final class color {
        public static int black = R.color.black;
        public static int payco_black = R.color.payco_black;
        public static int payco_black_dark = R.color.payco_black_dark;
        public static int payco_black_light = R.color.payco_black_light;
        public static int payco_white = R.color.payco_white;
        public static int white = R.color.white;
    }

    /**
     * Each assignment stores the same array reference that R.styleable holds, not a copy, so
     * writing an element through either name changes what both see.
     */
    public static final class styleable {
        public static int[] AppFinanceInquiryCardView = R.styleable.AppFinanceInquiryCardView;
        public static int[] CustomFontView = R.styleable.CustomFontView;
        public static int[] InvoiceGov24TwoButtonSelectView = R.styleable.InvoiceGov24TwoButtonSelectView;
        public static int[] MealCouponCountView = R.styleable.MealCouponCountView;
        public static int[] MoreItemView = R.styleable.MoreItemView;
        public static int[] ParcelCheckBox = R.styleable.ParcelCheckBox;
        public static int[] PaycoBottomActionButtonView = R.styleable.PaycoBottomActionButtonView;
        public static int[] PaycoMainFinanceBlockMenuView = R.styleable.PaycoMainFinanceBlockMenuView;
        public static int[] PaycoMainFinanceServiceListView = R.styleable.PaycoMainFinanceServiceListView;
        public static int[] PaycoMainFinanceShortcutView = R.styleable.PaycoMainFinanceShortcutView;
        public static int[] PaycoMainMoreShortcutView = R.styleable.PaycoMainMoreShortcutView;
        public static int[] PaycoMapView = R.styleable.PaycoMapView;
        public static int[] SearchBar = R.styleable.SearchBar;
        public static int[] SettingBasicMenuView = R.styleable.SettingBasicMenuView;
        public static int[] SettingCategoryView = R.styleable.SettingCategoryView;
        public static int[] UnderlineEditText = R.styleable.UnderlineEditText;
        public static int[] UnderlineTextView = R.styleable.UnderlineTextView;
    }

    /**
     * Style ids copied from R.style.
     */
    public static final class style {
        public static int PaycoCompat_TextAppearance_V2_Caption1 = R.style.PaycoCompat_TextAppearance_V2_Caption1;
        public static int PaycoCompat_TextAppearance_V2_Caption1_Bold = R.style.PaycoCompat_TextAppearance_V2_Caption1_Bold;
    }

    /**
     * Animation ids copied from R.anim.
     */
    public static final class anim {
        public static int fade_in_short = R.anim.fade_in_short;
        public static int fade_out_med = R.anim.fade_out_med;
    }
}
