package app.ui;

// This file shows part of the class ResourceIds6. It holds the nested drawable and id
// classes, which map resource names to their numeric identifiers. The other parts of the
// class hold its remaining members.
public final class ResourceIds6 {

  public static final class drawable {

    // Original name: shape_rectangle_upper_corners_20_solid_neutral_1
    public static int shape_rectangle_upper_corners_20_solid_neutral_1 = 0x7f080c31;

    // Original name: shape_red_border_white_bg_round_edge_disable
    public static int shape_red_border_white_bg_round_edge_disable = 0x7f080c32;

    // Original name: shape_red_border_white_bg_round_edge_normal
    public static int shape_red_border_white_bg_round_edge_normal = 0x7f080c33;

    // Original name: shape_red_border_white_bg_round_edge_press
    public static int shape_red_border_white_bg_round_edge_press = 0x7f080c34;

    // Original name: shape_solid_white_stroke_black_dim_12_round_4dp
    public static int shape_solid_white_stroke_black_dim_12_round_4dp = 0x7f080c35;

    // Original name: shape_triangle
    public static int shape_triangle = 0x7f080c36;

    // Original name: share_bi_kakao
    public static int share_bi_kakao = 0x7f080c37;

    // Original name: share_bi_line
    public static int share_bi_line = 0x7f080c38;

    // Original name: share_bi_link
    public static int share_bi_link = 0x7f080c39;

    // Original name: share_bi_sms
    public static int share_bi_sms = 0x7f080c3a;

    // Original name: sheet_bottom_type_a
    public static int sheet_bottom_type_a = 0x7f080c3b;

    // Original name: shift_normal
    public static int shift_normal = 0x7f080c3c;

    // Original name: shift_push
    public static int shift_push = 0x7f080c3d;

    // Original name: shopping_saving_tab_icon_selector
    public static int shopping_saving_tab_icon_selector = 0x7f080c3e;

    // Original name: side_switch_off
    public static int side_switch_off = 0x7f080c3f;

    // Original name: side_switch_on
    public static int side_switch_on = 0x7f080c40;

    // Original name: side_touch
    public static int side_touch = 0x7f080c41;

    // Original name: signature_refresh
    public static int signature_refresh = 0x7f080c42;

    // Original name: speech_bubble
    public static int speech_bubble = 0x7f080c43;

    // Original name: ssapp_thumb_complete
    public static int ssapp_thumb_complete = 0x7f080c44;

    // Original name: ssapp_thumb_normal
    public static int ssapp_thumb_normal = 0x7f080c45;

    // Original name: stamp_01
    public static int stamp_01 = 0x7f080c46;

    // Original name: stamp_01_n
    public static int stamp_01_n = 0x7f080c47;

    // Original name: stamp_01_s
    public static int stamp_01_s = 0x7f080c48;

    // Original name: stamp_02
    public static int stamp_02 = 0x7f080c49;

    // Original name: stamp_02_n
    public static int stamp_02_n = 0x7f080c4a;

    // Original name: stamp_03
    public static int stamp_03 = 0x7f080c4b;

    // Original name: stamp_03_n
    public static int stamp_03_n = 0x7f080c4c;

    // Original name: stamp_03_s
    public static int stamp_03_s = 0x7f080c4d;

    // Original name: stamp_04
    public static int stamp_04 = 0x7f080c4e;

    // Original name: stamp_04_n
    public static int stamp_04_n = 0x7f080c4f;

    // Original name: stamp_05_n
    public static int stamp_05_n = 0x7f080c50;

    // Original name: stamp_05_s
    public static int stamp_05_s = 0x7f080c51;

    // Original name: stamp_06_n
    public static int stamp_06_n = 0x7f080c52;

    // Original name: stamp_07_n
    public static int stamp_07_n = 0x7f080c53;

    // Original name: stamp_07_s
    public static int stamp_07_s = 0x7f080c54;

    // Original name: stamp_08_n
    public static int stamp_08_n = 0x7f080c55;

    // Original name: stamp_09_n
    public static int stamp_09_n = 0x7f080c56;

    // Original name: stamp_10_n
    public static int stamp_10_n = 0x7f080c57;

    // Original name: stamp_10_s
    public static int stamp_10_s = 0x7f080c58;

    // Original name: stamp_11_n
    public static int stamp_11_n = 0x7f080c59;

    // Original name: stamp_12_n
    public static int stamp_12_n = 0x7f080c5a;

    // Original name: stamp_13_n
    public static int stamp_13_n = 0x7f080c5b;

    // Original name: stamp_14_n
    public static int stamp_14_n = 0x7f080c5c;

    // Original name: stamp_15_n
    public static int stamp_15_n = 0x7f080c5d;

    // Original name: stamp_15_s
    public static int stamp_15_s = 0x7f080c5e;

    // Original name: stamp_16_n
    public static int stamp_16_n = 0x7f080c5f;

    // Original name: stamp_17_n
    public static int stamp_17_n = 0x7f080c60;

    // Original name: stamp_18_n
    public static int stamp_18_n = 0x7f080c61;

    // Original name: stamp_19_n
    public static int stamp_19_n = 0x7f080c62;

    // Original name: stamp_20_n
    public static int stamp_20_n = 0x7f080c63;

    // Original name: stamp_20_s
    public static int stamp_20_s = 0x7f080c64;

    // Original name: stamp_bg
    public static int stamp_bg = 0x7f080c65;

    // Original name: stamp_btn_empty_n
    public static int stamp_btn_empty_n = 0x7f080c66;

    // Original name: stamp_btn_floating_red_n
    public static int stamp_btn_floating_red_n = 0x7f080c67;

    // Original name: stamp_btn_floating_red_p
    public static int stamp_btn_floating_red_p = 0x7f080c68;

    // Original name: stamp_btn_point_d
    public static int stamp_btn_point_d = 0x7f080c69;

    // Original name: stamp_btn_point_n
    public static int stamp_btn_point_n = 0x7f080c6a;

    // Original name: stamp_btn_point_p
    public static int stamp_btn_point_p = 0x7f080c6b;

    // Original name: stamp_btn_store_n
    public static int stamp_btn_store_n = 0x7f080c6c;

    // Original name: stamp_btn_store_p
    public static int stamp_btn_store_p = 0x7f080c6d;

    // Original name: stamp_empty_bg
    public static int stamp_empty_bg = 0x7f080c6e;

    // Original name: stamp_top_date
    public static int stamp_top_date = 0x7f080c6f;

    // Original name: stamp_top_title
    public static int stamp_top_title = 0x7f080c70;

    // Original name: star_component_disabled
    public static int star_component_disabled = 0x7f080c71;

    // Original name: star_component_enabled
    public static int star_component_enabled = 0x7f080c72;

    // Original name: star_nor_wt
    public static int star_nor_wt = 0x7f080c73;

    // Original name: star_sel
    public static int star_sel = 0x7f080c74;

    // Original name: stroke_rounded_rect_large_payco_black_dim_8
    public static int stroke_rounded_rect_large_payco_black_dim_8 = 0x7f080c75;

    // Original name: submit_btn_txt_color_selector
    public static int submit_btn_txt_color_selector = 0x7f080c76;

    // Original name: success_dog
    public static int success_dog = 0x7f080c77;

    // Original name: switch_off
    public static int switch_off = 0x7f080c78;

    // Original name: switch_on
    public static int switch_on = 0x7f080c79;

    // Original name: t_ic_dropdown_arrow_bottom
    public static int t_ic_dropdown_arrow_bottom = 0x7f080c7a;

    // Original name: t_ic_pay_refresh
    public static int t_ic_pay_refresh = 0x7f080c7b;

    // Original name: t_shadow
    public static int t_shadow = 0x7f080c7c;

    // Original name: tab_ic_account_often
    public static int tab_ic_account_often = 0x7f080c7d;

    // Original name: tabbar_icon_alert
    public static int tabbar_icon_alert = 0x7f080c7e;

    // Original name: tabbar_icon_alert_b
    public static int tabbar_icon_alert_b = 0x7f080c7f;

    // Original name: tag_bg_nomal
    public static int tag_bg_nomal = 0x7f080c80;

    // Original name: tag_bg_selected
    public static int tag_bg_selected = 0x7f080c81;

    // Original name: target_coupon_badge_buy
    public static int target_coupon_badge_buy = 0x7f080c82;

    // Original name: target_coupon_badge_leaflet
    public static int target_coupon_badge_leaflet = 0x7f080c83;

    // Original name: target_coupon_badge_login
    public static int target_coupon_badge_login = 0x7f080c84;

    // Original name: target_coupon_brand_thumb_01
    public static int target_coupon_brand_thumb_01 = 0x7f080c85;

    // Original name: target_coupon_brand_thumb_02
    public static int target_coupon_brand_thumb_02 = 0x7f080c86;

    // Original name: target_coupon_category_red_dot
    public static int target_coupon_category_red_dot = 0x7f080c87;

    // Original name: target_coupon_item_border
    public static int target_coupon_item_border = 0x7f080c88;

    // Original name: target_coupon_normal_item_border_v2
    public static int target_coupon_normal_item_border_v2 = 0x7f080c89;

    // Original name: target_coupon_normal_item_thumbnail_border
    public static int target_coupon_normal_item_thumbnail_border = 0x7f080c8a;

    // Original name: target_coupon_null_right_image
    public static int target_coupon_null_right_image = 0x7f080c8b;

    // Original name: target_coupon_product_image_background
    public static int target_coupon_product_image_background = 0x7f080c8c;

    // Original name: target_coupon_single_image_item_border
    public static int target_coupon_single_image_item_border = 0x7f080c8d;

    // Original name: target_coupon_store_distance_and_information_view_background
    public static int target_coupon_store_distance_and_information_view_background = 0x7f080c8e;

    // Original name: target_exchange_rate_empty_image
    public static int target_exchange_rate_empty_image = 0x7f080c8f;

    // Original name: tele_ssong
    public static int tele_ssong = 0x7f080c90;

    // Original name: terms_all_check_agree
    public static int terms_all_check_agree = 0x7f080c91;

    // Original name: terms_check_agree
    public static int terms_check_agree = 0x7f080c92;

    // Original name: terms_check_agree_v2
    public static int terms_check_agree_v2 = 0x7f080c93;

    // Original name: tip
    public static int tip = 0x7f080c96;

    // Original name: tmoney_bg_gr
    public static int tmoney_bg_gr = 0x7f080c97;

    // Original name: tmoney_bg_wt
    public static int tmoney_bg_wt = 0x7f080c98;

    // Original name: to_t
    public static int to_t = 0x7f080c99;

    // Original name: toast_2
    public static int toast_2 = 0x7f080c9a;

    // Original name: toast_arrow_up
    public static int toast_arrow_up = 0x7f080c9b;

    // Original name: toast_arrow_up_tool_tip
    public static int toast_arrow_up_tool_tip = 0x7f080c9c;

    // Original name: toast_gift
    public static int toast_gift = 0x7f080c9d;

    // Original name: toast_x
    public static int toast_x = 0x7f080c9e;

    // Original name: today_exchange_rate_empty_image
    public static int today_exchange_rate_empty_image = 0x7f080c9f;

    // Original name: top_back
    public static int top_back = 0x7f080ca2;

    // Original name: top_edge_rounded_16_payco_white
    public static int top_edge_rounded_16_payco_white = 0x7f080ca3;

    // Original name: top_edge_rounded_30_payco_white
    public static int top_edge_rounded_30_payco_white = 0x7f080ca4;

    // Original name: top_edge_rounded_rect
    public static int top_edge_rounded_rect = 0x7f080ca5;

    // Original name: top_edge_rounded_rect_8_payco_black_light
    public static int top_edge_rounded_rect_8_payco_black_light = 0x7f080ca6;

    // Original name: top_ic_mycoupon
    public static int top_ic_mycoupon = 0x7f080ca7;

    // Original name: top_round
    public static int top_round = 0x7f080ca8;

    // Original name: top_round_left
    public static int top_round_left = 0x7f080ca9;

    // Original name: top_round_right
    public static int top_round_right = 0x7f080caa;

    // Original name: top_white2
    public static int top_white2 = 0x7f080cab;

    // Original name: touch_motion
    public static int touch_motion = 0x7f080cac;

    // Original name: tp_badge_hot
    public static int tp_badge_hot = 0x7f080cad;

    // Original name: tp_badge_hot_and_new
    public static int tp_badge_hot_and_new = 0x7f080cae;

    // Original name: tp_badge_new
    public static int tp_badge_new = 0x7f080caf;

    // Original name: transparent_icon
    public static int transparent_icon = 0x7f080cb0;

    // Original name: triangle_bottom
    public static int triangle_bottom = 0x7f080cb1;

    // Original name: tutorial_1
    public static int tutorial_1 = 0x7f080cb2;

    // Original name: tutorial_2
    public static int tutorial_2 = 0x7f080cb3;

    // Original name: tutorial_3
    public static int tutorial_3 = 0x7f080cb4;

    // Original name: tutorial_4
    public static int tutorial_4 = 0x7f080cb5;

    // Original name: tutorial_5
    public static int tutorial_5 = 0x7f080cb6;

    // Original name: tutorial_image_1
    public static int tutorial_image_1 = 0x7f080cb7;

    // Original name: tutorial_image_2
    public static int tutorial_image_2 = 0x7f080cb8;

    // Original name: two_line
    public static int two_line = 0x7f080cb9;

    // Original name: two_line_horizontal
    public static int two_line_horizontal = 0x7f080cba;

    // Original name: txt_carrot
    public static int txt_carrot = 0x7f080cbb;

    // Original name: txt_dot
    public static int txt_dot = 0x7f080cbc;

    // Original name: txtcolor_000000_b8b8b8
    public static int txtcolor_000000_b8b8b8 = 0x7f080cbd;

    // Original name: txtcolor_000000_ff2233
    public static int txtcolor_000000_ff2233 = 0x7f080cbe;

    // Original name: txtcolor_555555_ff2233
    public static int txtcolor_555555_ff2233 = 0x7f080cbf;

    // Original name: txtcolor_bottom_one_btn
    public static int txtcolor_bottom_one_btn = 0x7f080cc0;

    // Original name: txtcolor_bottom_two_btn
    public static int txtcolor_bottom_two_btn = 0x7f080cc1;

    // Original name: txtcolor_easypay_menu
    public static int txtcolor_easypay_menu = 0x7f080cc2;

    // Original name: txtcolor_event_header_category_item
    public static int txtcolor_event_header_category_item = 0x7f080cc3;

    // Original name: txtcolor_ffffff_dis_a8a8a8
    public static int txtcolor_ffffff_dis_a8a8a8 = 0x7f080cc4;

    // Original name: txtcolor_point_charge_refund
    public static int txtcolor_point_charge_refund = 0x7f080cc5;

    // Original name: txtcolor_popup_menu_item
    public static int txtcolor_popup_menu_item = 0x7f080cc6;

    // Original name: txtcolor_stamp_red_button
    public static int txtcolor_stamp_red_button = 0x7f080cc7;

    // Original name: txtcolor_terms_all_agree
    public static int txtcolor_terms_all_agree = 0x7f080cc8;

    // Original name: txtcolor_titlemenu_right_text
    public static int txtcolor_titlemenu_right_text = 0x7f080cc9;

    // Original name: txtcolor_tmoney_youth_discount_date
    public static int txtcolor_tmoney_youth_discount_date = 0x7f080cca;

    // Original name: ui_toggle_off
    public static int ui_toggle_off = 0x7f080ccb;

    // Original name: ui_toggle_on
    public static int ui_toggle_on = 0x7f080ccc;

    // Original name: use_b_g
    public static int use_b_g = 0x7f080ccd;

    // Original name: vertical_dash_line
    public static int vertical_dash_line = 0x7f080cce;

    // Original name: view_template_swipe_banner_error
    public static int view_template_swipe_banner_error = 0x7f080ccf;

    // Original name: vip_family_v3
    public static int vip_family_v3 = 0x7f080cd0;

    // Original name: visa_nfc_widget
    public static int visa_nfc_widget = 0x7f080cd1;

    // Original name: visual_1
    public static int visual_1 = 0x7f080cd2;

    // Original name: vts_offline_visa_symbol_mark
    public static int vts_offline_visa_symbol_mark = 0x7f080cd3;

    // Original name: wallet_bg_day
    public static int wallet_bg_day = 0x7f080cf0;

    // Original name: wallet_bt_arrow
    public static int wallet_bt_arrow = 0x7f080cf1;

    // Original name: wave_line_gray_gray
    public static int wave_line_gray_gray = 0x7f080cf2;

    // Original name: wave_line_white_gray
    public static int wave_line_white_gray = 0x7f080cf3;

    // Original name: welfare_transfer_welfare_icon
    public static int welfare_transfer_welfare_icon = 0x7f080cf7;

    // Original name: white_background_progress_horizontal
    public static int white_background_progress_horizontal = 0x7f080cf8;

    // Original name: white_dash_line_vertical_pattern
    public static int white_dash_line_vertical_pattern = 0x7f080cf9;

    // Original name: white_submit_btn_txt_color_selector
    public static int white_submit_btn_txt_color_selector = 0x7f080cfa;

    // Original name: white_vertical_dashline
    public static int white_vertical_dashline = 0x7f080cfb;

    // Original name: widget_bg_color_00
    public static int widget_bg_color_00 = 0x7f080cfc;

    // Original name: widget_campus
    public static int widget_campus = 0x7f080cfd;

    // Original name: widget_coupon
    public static int widget_coupon = 0x7f080cfe;

    // Original name: widget_mealticket
    public static int widget_mealticket = 0x7f080cff;

    // Original name: widget_mealticket_preview
    public static int widget_mealticket_preview = 0x7f080d00;

    // Original name: widget_membership
    public static int widget_membership = 0x7f080d01;

    // Original name: worldmap
    public static int worldmap = 0x7f080d02;

    // Original name: x
    public static int x = 0x7f080d03;

    // Original name: x_barcode
    public static int x_barcode = 0x7f080d04;
  }

  public static final class id {

    // Original name: ACCOUNT
    public static int ACCOUNT = 0x7f0a0000;

    // Original name: ALARM
    public static int ALARM = 0x7f0a0001;

    // Original name: ASSET_MANAGER
    public static int ASSET_MANAGER = 0x7f0a0003;

    // Original name: AUTO_CHARGE
    public static int AUTO_CHARGE = 0x7f0a0004;

    // Original name: AddressWithZipCode
    public static int AddressWithZipCode = 0x7f0a0005;

    // Original name: BASIC
    public static int BASIC = 0x7f0a0006;

    // Original name: BENEFIT
    public static int BENEFIT = 0x7f0a0007;

    // Original name: BIZ_WELFARE
    public static int BIZ_WELFARE = 0x7f0a0008;

    // Original name: CAMPUS
    public static int CAMPUS = 0x7f0a000b;

    // Original name: CARD
    public static int CARD = 0x7f0a000d;

    // Original name: CERTIFICATION
    public static int CERTIFICATION = 0x7f0a000e;

    // Original name: COUPON
    public static int COUPON = 0x7f0a0014;

    // Original name: DARK
    public static int DARK = 0x7f0a0016;

    // Original name: DATE
    public static int DATE = 0x7f0a0017;

    // Original name: DEFAULT
    public static int DEFAULT = 0x7f0a0018;

    // Original name: ETC_SERVICE
    public static int ETC_SERVICE = 0x7f0a0019;

    // Original name: FACEBOOK
    public static int FACEBOOK = 0x7f0a001a;

    // Original name: FINANCE
    public static int FINANCE = 0x7f0a001b;

    // Original name: FINANCE_PRODUCT
    public static int FINANCE_PRODUCT = 0x7f0a001c;

    // Original name: FIXED_SERVICE
    public static int FIXED_SERVICE = 0x7f0a001d;

    // Original name: IN_PROGRESS
    public static int IN_PROGRESS = 0x7f0a0020;

    // Original name: ISSUED_COMPLETE
    public static int ISSUED_COMPLETE = 0x7f0a0021;

    // Original name: KAKAO_TALK
    public static int KAKAO_TALK = 0x7f0a0022;

    // Original name: LIFE
    public static int LIFE = 0x7f0a0023;

    // Original name: LIGHT
    public static int LIGHT = 0x7f0a0024;

    // Original name: LINE
    public static int LINE = 0x7f0a0025;

    // Original name: LINK
    public static int LINK = 0x7f0a0026;

    // Original name: MORE_SERVICE
    public static int MORE_SERVICE = 0x7f0a0028;

    // Original name: NONE
    public static int NONE = 0x7f0a0029;

    // Original name: ON_SCREENING
    public static int ON_SCREENING = 0x7f0a002b;

    // Original name: PAYMENT
    public static int PAYMENT = 0x7f0a002c;

    // Original name: POINT
    public static int POINT = 0x7f0a002d;

    // Original name: PRIMARY
    public static int PRIMARY = 0x7f0a002e;

    // Original name: RECENT
    public static int RECENT = 0x7f0a0030;

    // Original name: REQUEST_COMPLETE
    public static int REQUEST_COMPLETE = 0x7f0a0031;

    // Original name: ROUNDED
    public static int ROUNDED = 0x7f0a0032;

    // Original name: ROUND_TOP_IMAGE_BOTTOM_TEXT
    public static int ROUND_TOP_IMAGE_BOTTOM_TEXT = 0x7f0a0033;

    // Original name: RsaKeyGenerate
    public static int RsaKeyGenerate = 0x7f0a0034;

    // Original name: SEND_MONEY
    public static int SEND_MONEY = 0x7f0a0035;

    // Original name: SMS
    public static int SMS = 0x7f0a003a;

    // Original name: SUCCESS
    public static int SUCCESS = 0x7f0a003c;

    // Original name: SWITCH
    public static int SWITCH = 0x7f0a003d;

    // Original name: TEXT
    public static int TEXT = 0x7f0a003f;

    // Original name: TIME
    public static int TIME = 0x7f0a0040;

    // Original name: TRAVEL
    public static int TRAVEL = 0x7f0a0044;

    // Original name: URL_COPY
    public static int URL_COPY = 0x7f0a0045;

    // Original name: VERSION
    public static int VERSION = 0x7f0a0046;

    // Original name: WELCOME_POINT
    public static int WELCOME_POINT = 0x7f0a0047;

    // Original name: ZIGZAGGED
    public static int ZIGZAGGED = 0x7f0a0048;

    // Original name: accBtn0
    public static int accBtn0 = 0x7f0a0049;

    // Original name: accBtn1
    public static int accBtn1 = 0x7f0a004a;

    // Original name: accBtn10
    public static int accBtn10 = 0x7f0a004b;

    // Original name: accBtn100
    public static int accBtn100 = 0x7f0a004c;

    // Original name: accBtn15
    public static int accBtn15 = 0x7f0a004d;

    // Original name: accBtn30
    public static int accBtn30 = 0x7f0a004e;

    // Original name: accBtn5
    public static int accBtn5 = 0x7f0a004f;

    // Original name: accBtn50
    public static int accBtn50 = 0x7f0a0050;

    // Original name: accCopyBtn
    public static int accCopyBtn = 0x7f0a0051;

    // Original name: accDescTxt
    public static int accDescTxt = 0x7f0a0052;

    // Original name: accHolderName
    public static int accHolderName = 0x7f0a0053;

    // Original name: accNumTxt
    public static int accNumTxt = 0x7f0a0054;

    // Original name: accNumTxtWrap
    public static int accNumTxtWrap = 0x7f0a0055;

    // Original name: accPersonName
    public static int accPersonName = 0x7f0a0056;

    // Original name: accPersonNameTxt
    public static int accPersonNameTxt = 0x7f0a0057;

    // Original name: accPostDescWrap
    public static int accPostDescWrap = 0x7f0a0058;

    // Original name: accept_button
    public static int accept_button = 0x7f0a005a;

    // Original name: accessibility_next_card_button
    public static int accessibility_next_card_button = 0x7f0a007c;

    // Original name: accessibility_prev_card_button
    public static int accessibility_prev_card_button = 0x7f0a007d;

    // Original name: accinfo_txt
    public static int accinfo_txt = 0x7f0a007e;

    // Original name: accountBiImg
    public static int accountBiImg = 0x7f0a007f;

    // Original name: accountBiImgWrap
    public static int accountBiImgWrap = 0x7f0a0080;

    // Original name: accountCertiBtn
    public static int accountCertiBtn = 0x7f0a0081;

    // Original name: accountCertiTxt
    public static int accountCertiTxt = 0x7f0a0082;

    // Original name: accountCertiWrap
    public static int accountCertiWrap = 0x7f0a0083;

    // Original name: accountCheckErrorTime
    public static int accountCheckErrorTime = 0x7f0a0084;

    // Original name: accountCheckErrorWrap
    public static int accountCheckErrorWrap = 0x7f0a0085;

    // Original name: accountCompleteWrap
    public static int accountCompleteWrap = 0x7f0a0086;

    // Original name: accountEdit
    public static int accountEdit = 0x7f0a0087;

    // Original name: accountEditWrap
    public static int accountEditWrap = 0x7f0a0088;

    // Original name: accountFavorite
    public static int accountFavorite = 0x7f0a0089;

    // Original name: accountImg
    public static int accountImg = 0x7f0a008a;

    // Original name: accountInfoMenu
    public static int accountInfoMenu = 0x7f0a008b;

    // Original name: accountInputRootWrap
    public static int accountInputRootWrap = 0x7f0a008c;

    // Original name: accountInputWrap
    public static int accountInputWrap = 0x7f0a008d;

    // Original name: accountKey
    public static int accountKey = 0x7f0a008e;

    // Original name: accountLine
    public static int accountLine = 0x7f0a008f;

    // Original name: accountMemoWrap
    public static int accountMemoWrap = 0x7f0a0090;

    // Original name: accountNumTxt
    public static int accountNumTxt = 0x7f0a0091;

    // Original name: accountNumber
    public static int accountNumber = 0x7f0a0092;

    // Original name: accountNumberTitle
    public static int accountNumberTitle = 0x7f0a0093;

    // Original name: accountReceiveBtn
    public static int accountReceiveBtn = 0x7f0a0094;

    // Original name: accountSendInfoWrap
    public static int accountSendInfoWrap = 0x7f0a0095;

    // Original name: accountTxt
    public static int accountTxt = 0x7f0a0096;

    // Original name: accountUnderLineView
    public static int accountUnderLineView = 0x7f0a0097;

    // Original name: accountValue
    public static int accountValue = 0x7f0a0098;

    // Original name: accountViewPager
    public static int accountViewPager = 0x7f0a0099;

    // Original name: accountWrap
    public static int accountWrap = 0x7f0a009a;

    // Original name: account_arrow_image_view
    public static int account_arrow_image_view = 0x7f0a009b;

    // Original name: account_badge_image_view
    public static int account_badge_image_view = 0x7f0a009c;

    // Original name: account_balance_info_layout
    public static int account_balance_info_layout = 0x7f0a009d;

    // Original name: account_benefit_content_1
    public static int account_benefit_content_1 = 0x7f0a009e;

    // Original name: account_benefit_content_2
    public static int account_benefit_content_2 = 0x7f0a009f;

    // Original name: account_benefit_content_3
    public static int account_benefit_content_3 = 0x7f0a00a0;

    // Original name: account_benefit_title_1
    public static int account_benefit_title_1 = 0x7f0a00a1;

    // Original name: account_benefit_title_2
    public static int account_benefit_title_2 = 0x7f0a00a2;

    // Original name: account_benefit_title_3
    public static int account_benefit_title_3 = 0x7f0a00a3;

    // Original name: account_bg
    public static int account_bg = 0x7f0a00a4;

    // Original name: account_confirm_button
    public static int account_confirm_button = 0x7f0a00a5;

    // Original name: account_holder
    public static int account_holder = 0x7f0a00a6;

    // Original name: account_id_card_camera
    public static int account_id_card_camera = 0x7f0a00a7;

    // Original name: account_info_title_wrap
    public static int account_info_title_wrap = 0x7f0a00a8;

    // Original name: account_info_txt
    public static int account_info_txt = 0x7f0a00a9;

    // Original name: account_info_txt_wrap
    public static int account_info_txt_wrap = 0x7f0a00aa;

    // Original name: account_into_txt
    public static int account_into_txt = 0x7f0a00ab;

    // Original name: account_management_container
    public static int account_management_container = 0x7f0a00ac;

    // Original name: account_name
    public static int account_name = 0x7f0a00ad;

    // Original name: account_name_text_view
    public static int account_name_text_view = 0x7f0a00ae;

    // Original name: account_no
    public static int account_no = 0x7f0a00af;

    // Original name: account_notice_text_view
    public static int account_notice_text_view = 0x7f0a00b0;

    // Original name: account_number
    public static int account_number = 0x7f0a00b1;

    // Original name: account_number_confirm_button
    public static int account_number_confirm_button = 0x7f0a00b2;

    // Original name: account_number_input_view
    public static int account_number_input_view = 0x7f0a00b3;

    // Original name: account_number_modify_view
    public static int account_number_modify_view = 0x7f0a00b4;

    // Original name: account_number_text_view
    public static int account_number_text_view = 0x7f0a00b5;

    // Original name: account_number_title
    public static int account_number_title = 0x7f0a00b6;

    // Original name: account_number_underline_view
    public static int account_number_underline_view = 0x7f0a00b7;

    // Original name: account_number_view
    public static int account_number_view = 0x7f0a00b8;

    // Original name: account_number_wrap
    public static int account_number_wrap = 0x7f0a00b9;

    // Original name: account_tab_layout
    public static int account_tab_layout = 0x7f0a00ba;

    // Original name: account_tab_line_off
    public static int account_tab_line_off = 0x7f0a00bb;

    // Original name: account_tab_text
    public static int account_tab_text = 0x7f0a00bc;

    // Original name: account_text_view
    public static int account_text_view = 0x7f0a00bd;

    // Original name: achieve_target_header
    public static int achieve_target_header = 0x7f0a00be;

    // Original name: actionButton
    public static int actionButton = 0x7f0a00c0;

    // Original name: action_bar_container
    public static int action_bar_container = 0x7f0a00cb;

    // Original name: action_button
    public static int action_button = 0x7f0a00d0;

    // Original name: action_button_holder
    public static int action_button_holder = 0x7f0a00d1;

    // Original name: action_button_label_text_view
    public static int action_button_label_text_view = 0x7f0a00d2;

    // Original name: action_button_layout
    public static int action_button_layout = 0x7f0a00d3;

    // Original name: action_key_wrap
    public static int action_key_wrap = 0x7f0a00d8;

    // Original name: action_wrap
    public static int action_wrap = 0x7f0a00df;

    // Original name: active_feature_banner_view
    public static int active_feature_banner_view = 0x7f0a00e1;

    // Original name: ad_receive_setting_button
    public static int ad_receive_setting_button = 0x7f0a00e4;

    // Original name: addAccountBtn
    public static int addAccountBtn = 0x7f0a00e7;

    // Original name: addAccountBtnWrap
    public static int addAccountBtnWrap = 0x7f0a00e8;

    // Original name: addFavoriteButton
    public static int addFavoriteButton = 0x7f0a00e9;

    // Original name: add_btn
    public static int add_btn = 0x7f0a00ea;

    // Original name: add_card_banner_view
    public static int add_card_banner_view = 0x7f0a00ec;

    // Original name: add_card_layout
    public static int add_card_layout = 0x7f0a00ed;

    // Original name: add_coupon_view
    public static int add_coupon_view = 0x7f0a00ee;

    // Original name: add_image_view
    public static int add_image_view = 0x7f0a00ef;

    // Original name: add_membership_view
    public static int add_membership_view = 0x7f0a00f0;

    // Original name: add_payment_image_view
    public static int add_payment_image_view = 0x7f0a00f1;

    // Original name: add_shortcut_button
    public static int add_shortcut_button = 0x7f0a00f2;

    // Original name: additionInfoAccountView
    public static int additionInfoAccountView = 0x7f0a00f3;

    // Original name: additionInfoPhoneView
    public static int additionInfoPhoneView = 0x7f0a00f4;

    // Original name: additional_button_layout
    public static int additional_button_layout = 0x7f0a00f5;

    // Original name: additional_button_wrap
    public static int additional_button_wrap = 0x7f0a00f6;

    // Original name: additional_register_button
    public static int additional_register_button = 0x7f0a00f7;

    // Original name: address
    public static int address = 0x7f0a00f8;

    // Original name: addressBtn
    public static int addressBtn = 0x7f0a00f9;

    // Original name: addressNameHintTxt
    public static int addressNameHintTxt = 0x7f0a00fa;

    // Original name: addressNameTxt
    public static int addressNameTxt = 0x7f0a00fb;

    // Original name: addressUnderLineView
    public static int addressUnderLineView = 0x7f0a00fc;

    // Original name: address_container
    public static int address_container = 0x7f0a00fd;

    // Original name: address_edit_text
    public static int address_edit_text = 0x7f0a00fe;

    // Original name: address_find_text_view
    public static int address_find_text_view = 0x7f0a00ff;

    // Original name: address_text_view
    public static int address_text_view = 0x7f0a0100;

    // Original name: address_textview
    public static int address_textview = 0x7f0a0101;

    // Original name: address_view
    public static int address_view = 0x7f0a0102;

    // Original name: address_with_zipcode
    public static int address_with_zipcode = 0x7f0a0103;

    // Original name: addtional_info_wrap
    public static int addtional_info_wrap = 0x7f0a0104;

    // Original name: admission_date_text_view
    public static int admission_date_text_view = 0x7f0a0108;

    // Original name: admission_number_text_view
    public static int admission_number_text_view = 0x7f0a0109;

    // Original name: aesEncoding
    public static int aesEncoding = 0x7f0a010a;

    // Original name: affiliate_name_text_view
    public static int affiliate_name_text_view = 0x7f0a010b;

    // Original name: afterAmtTxt
    public static int afterAmtTxt = 0x7f0a010c;

    // Original name: afterPointTxt
    public static int afterPointTxt = 0x7f0a010d;

    // Original name: after_cancel_select_view
    public static int after_cancel_select_view = 0x7f0a010e;

    // Original name: after_cancel_title
    public static int after_cancel_title = 0x7f0a010f;

    // Original name: agency_refund_view
    public static int agency_refund_view = 0x7f0a0110;

    // Original name: agree_button_view
    public static int agree_button_view = 0x7f0a0111;

    // Original name: agree_terms_checkbox
    public static int agree_terms_checkbox = 0x7f0a0112;

    // Original name: agreement_button
    public static int agreement_button = 0x7f0a0113;

    // Original name: agreement_check_box
    public static int agreement_check_box = 0x7f0a0114;

    // Original name: agreement_check_box_label
    public static int agreement_check_box_label = 0x7f0a0115;

    // Original name: agreement_check_box_label_text_view
    public static int agreement_check_box_label_text_view = 0x7f0a0116;

    // Original name: agreement_image
    public static int agreement_image = 0x7f0a0117;

    // Original name: agreement_personal_info_container
    public static int agreement_personal_info_container = 0x7f0a0118;

    // Original name: agressCheck
    public static int agressCheck = 0x7f0a0119;

    // Original name: alarmMenu
    public static int alarmMenu = 0x7f0a011a;

    // Original name: alarmTitle
    public static int alarmTitle = 0x7f0a011b;

    // Original name: alarm_text
    public static int alarm_text = 0x7f0a011c;

    // Original name: alart_img
    public static int alart_img = 0x7f0a011d;

    // Original name: alart_img_btn
    public static int alart_img_btn = 0x7f0a011e;

    // Original name: alert_message_view
    public static int alert_message_view = 0x7f0a0120;

    // Original name: alias_input_view
    public static int alias_input_view = 0x7f0a0121;

    // Original name: alias_length_text_view
    public static int alias_length_text_view = 0x7f0a0122;

    // Original name: alias_under_line_view
    public static int alias_under_line_view = 0x7f0a0123;

    // Original name: allAgreeBtn
    public static int allAgreeBtn = 0x7f0a0126;

    // Original name: allAgreeBtn2
    public static int allAgreeBtn2 = 0x7f0a0127;

    // Original name: all_btn
    public static int all_btn = 0x7f0a0129;

    // Original name: all_card_view
    public static int all_card_view = 0x7f0a012a;

    // Original name: all_check
    public static int all_check = 0x7f0a012b;

    // Original name: all_in_one_widget_bi
    public static int all_in_one_widget_bi = 0x7f0a012c;

    // Original name: all_in_one_widget_grid_view
    public static int all_in_one_widget_grid_view = 0x7f0a012d;

    // Original name: all_in_one_widget_item_container
    public static int all_in_one_widget_item_container = 0x7f0a012e;

    // Original name: all_in_one_widget_item_service_icon
    public static int all_in_one_widget_item_service_icon = 0x7f0a012f;

    // Original name: all_in_one_widget_item_service_name
    public static int all_in_one_widget_item_service_name = 0x7f0a0130;

    // Original name: all_in_one_widget_loading_guide
    public static int all_in_one_widget_loading_guide = 0x7f0a0131;

    // Original name: all_membership_list
    public static int all_membership_list = 0x7f0a0132;

    // Original name: all_terms_container
    public static int all_terms_container = 0x7f0a0133;

    // Original name: all_terms_title
    public static int all_terms_title = 0x7f0a0134;

    // Original name: all_view_arrow_button
    public static int all_view_arrow_button = 0x7f0a0135;

    // Original name: all_view_button
    public static int all_view_button = 0x7f0a0136;

    // Original name: all_view_label_text_view
    public static int all_view_label_text_view = 0x7f0a0137;

    // Original name: alliance_account_name
    public static int alliance_account_name = 0x7f0a0138;

    // Original name: alliance_account_title
    public static int alliance_account_title = 0x7f0a0139;

    // Original name: alliance_card_image_view
    public static int alliance_card_image_view = 0x7f0a013a;

    // Original name: alliance_card_name
    public static int alliance_card_name = 0x7f0a013b;

    // Original name: alliance_card_title
    public static int alliance_card_title = 0x7f0a013c;

    // Original name: alliance_company_logo
    public static int alliance_company_logo = 0x7f0a013d;

    // Original name: alliance_layout
    public static int alliance_layout = 0x7f0a013e;

    // Original name: alliance_logo_image_view
    public static int alliance_logo_image_view = 0x7f0a013f;

    // Original name: alliance_logo_layout
    public static int alliance_logo_layout = 0x7f0a0140;

    // Original name: alliance_product_main_banner_frame
    public static int alliance_product_main_banner_frame = 0x7f0a0141;

    // Original name: alliance_product_main_banner_image
    public static int alliance_product_main_banner_image = 0x7f0a0142;

    // Original name: alliance_product_main_recyclerView
    public static int alliance_product_main_recyclerView = 0x7f0a0143;

    // Original name: alliance_product_name
    public static int alliance_product_name = 0x7f0a0144;

    // Original name: alliance_tag
    public static int alliance_tag = 0x7f0a0145;

    // Original name: allow_icon_for_title2_text_view
    public static int allow_icon_for_title2_text_view = 0x7f0a0146;

    // Original name: amount
    public static int amount = 0x7f0a014a;

    // Original name: amountAddBtnWrap
    public static int amountAddBtnWrap = 0x7f0a014b;

    // Original name: amountEdit
    public static int amountEdit = 0x7f0a014c;

    // Original name: amountEditPostTxt
    public static int amountEditPostTxt = 0x7f0a014d;

    // Original name: amountEditWrap
    public static int amountEditWrap = 0x7f0a014e;

    // Original name: amountHanTxt
    public static int amountHanTxt = 0x7f0a014f;

    // Original name: amountKey
    public static int amountKey = 0x7f0a0150;

    // Original name: amountLine
    public static int amountLine = 0x7f0a0151;

    // Original name: amountSelectViewMax
    public static int amountSelectViewMax = 0x7f0a0152;

    // Original name: amountTxt
    public static int amountTxt = 0x7f0a0153;

    // Original name: amountTxtBtn
    public static int amountTxtBtn = 0x7f0a0154;

    // Original name: amountTxtPost
    public static int amountTxtPost = 0x7f0a0155;

    // Original name: amountUnderLineView
    public static int amountUnderLineView = 0x7f0a0156;

    // Original name: amountValue
    public static int amountValue = 0x7f0a0157;

    // Original name: amountWonTxt
    public static int amountWonTxt = 0x7f0a0158;

    // Original name: amountWrap
    public static int amountWrap = 0x7f0a0159;

    // Original name: amount_barcode_state_refund_view
    public static int amount_barcode_state_refund_view = 0x7f0a015a;

    // Original name: amount_barrier
    public static int amount_barrier = 0x7f0a015b;

    // Original name: amount_container
    public static int amount_container = 0x7f0a015c;

    // Original name: amount_cycle_txt
    public static int amount_cycle_txt = 0x7f0a015d;

    // Original name: amount_edit_text_view
    public static int amount_edit_text_view = 0x7f0a015e;

    // Original name: amount_edit_text_view_wrapper
    public static int amount_edit_text_view_wrapper = 0x7f0a015f;

    // Original name: amount_info_view
    public static int amount_info_view = 0x7f0a0160;

    // Original name: amount_label_textview
    public static int amount_label_textview = 0x7f0a0161;

    // Original name: amount_number
    public static int amount_number = 0x7f0a0162;

    // Original name: amount_pin_code_state_refund_view
    public static int amount_pin_code_state_refund_view = 0x7f0a0163;

    // Original name: amount_prefix_text_view
    public static int amount_prefix_text_view = 0x7f0a0164;

    // Original name: amount_spinner
    public static int amount_spinner = 0x7f0a0165;

    // Original name: amount_text
    public static int amount_text = 0x7f0a0166;

    // Original name: amount_text_view
    public static int amount_text_view = 0x7f0a0167;

    // Original name: amount_text_view_wrapper
    public static int amount_text_view_wrapper = 0x7f0a0168;

    // Original name: amount_textview
    public static int amount_textview = 0x7f0a0169;

    // Original name: amount_txt
    public static int amount_txt = 0x7f0a016a;

    // Original name: amount_view
    public static int amount_view = 0x7f0a016b;

    // Original name: amtTopWrap
    public static int amtTopWrap = 0x7f0a016c;

    // Original name: anchorField1
    public static int anchorField1 = 0x7f0a016e;

    // Original name: anchorField2
    public static int anchorField2 = 0x7f0a016f;

    // Original name: anchorField3
    public static int anchorField3 = 0x7f0a0170;

    // Original name: animate_status
    public static int animate_status = 0x7f0a0178;

    // Original name: animated_nfc_image_view
    public static int animated_nfc_image_view = 0x7f0a0179;

    // Original name: animated_nfc_image_view_none_gif
    public static int animated_nfc_image_view_none_gif = 0x7f0a017a;

    // Original name: animated_view
    public static int animated_view = 0x7f0a017b;

    // Original name: animation_container
    public static int animation_container = 0x7f0a017c;

    // Original name: animation_view
    public static int animation_view = 0x7f0a017d;

    // Original name: anonymous_user_issuance_view
    public static int anonymous_user_issuance_view = 0x7f0a017e;

    // Original name: appBar
    public static int appBar = 0x7f0a017f;

    // Original name: appBarLayout
    public static int appBarLayout = 0x7f0a0180;

    // Original name: appGuardEncToken
    public static int appGuardEncToken = 0x7f0a0181;

    // Original name: appGuardEncTokenBtn
    public static int appGuardEncTokenBtn = 0x7f0a0182;

    // Original name: appIcon
    public static int appIcon = 0x7f0a0183;

    // Original name: appVersionMenu
    public static int appVersionMenu = 0x7f0a0184;

    // Original name: app_bar
    public static int app_bar = 0x7f0a0185;

    // Original name: app_bar_layout
    public static int app_bar_layout = 0x7f0a0186;

    // Original name: app_bar_shadow_line
    public static int app_bar_shadow_line = 0x7f0a0187;

    // Original name: app_card_name_view
    public static int app_card_name_view = 0x7f0a0188;

    // Original name: app_card_regi_text_view
    public static int app_card_regi_text_view = 0x7f0a0189;

    // Original name: app_card_terms_layout
    public static int app_card_terms_layout = 0x7f0a018a;
  }
}
