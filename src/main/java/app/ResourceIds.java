/*
 * Integer resource identifiers for an Android app, grouped into nested holder classes by resource
 * kind (color, dimen, id, layout, string, styleable, xml). Code reads a field such as
 * ResourceIds.layout.X and passes the int to a platform lookup like getColor,
 * getDimensionPixelSize, findViewById, LayoutInflater.inflate, getString or
 * obtainStyledAttributes. The classes hold only static fields, with no methods and no shared
 * logic, so no call order is required. The styleable group is the one place where fields depend on
 * each other: each int[] lists attribute ids, and the sibling int fields name positions inside
 * that array, so the two must be read together.
 */
package app;

/**
 * Resource identifiers, grouped by resource type.
 */
public final class ResourceIds {

    /**
     * Color ids, turned into an ARGB int by Context.getColor or ContextCompat.getColor. These
     * fields, like every field in this file, are static but not final, so they are not
     * compile-time constants. They cannot serve as case labels in a switch statement, and each use
     * reads the field at run time instead of inlining the number.
     */
    public static final class color {
        /**
         * Sits one below transparent_3_black (2131100783 against 2131100784) because values here
         * rise in the text order of the names, and '0' sorts before '_'. The percentage written in
         * a name therefore gives no arithmetic route from one id to another.
         */
        public static int transparent_30_white = 2131100783;
        /**
         * The 3 in this name is not an offset: 2131100784 is transparent_30_white + 1, not any
         * "transparent_0" + 3.
         */
        public static int transparent_3_black = 2131100784;
        /**
         * A separate id from transparent_3_black, one number higher. Swapping the two changes only
         * which stored color is fetched; both are distinct keys.
         */
        public static int transparent_3_payco_black = 2131100785;
        /**
         * transparent_40_black (2131100786) comes before transparent_4_black (2131100787), for the
         * same text-order reason as the 30/3 pair above.
         */
        public static int transparent_40_black = 2131100786;
        public static int transparent_4_black = 2131100787;
        /**
         * Like the other suffixed variants here, this is its own id; code comparing ids with ==
         * treats it as unrelated to transparent_4_black.
         */
        public static int transparent_4_payco_black = 2131100788;
        /**
         * transparent_50_black and transparent_50_white are neighbours (2131100789, 2131100790).
         * The black/white part of the name is the only thing telling them apart, so a wrong suffix
         * yields a valid id for the other color and no compile error.
         */
        public static int transparent_50_black = 2131100789;
        public static int transparent_50_white = 2131100790;
        /**
         * transparent_5_black follows both 50 entries, again because of text ordering, not numeric
         * ordering.
         */
        public static int transparent_5_black = 2131100791;
        public static int transparent_60_black = 2131100792;
        /**
         * The black 60 entry and this 6 entry are adjacent ids (2131100792, 2131100793). A typo
         * between them still compiles and silently picks the other color.
         */
        public static int transparent_6_black = 2131100793;
        public static int transparent_70_black = 2131100794;
        public static int transparent_70_white = 2131100795;
        /**
         * Three 70/75 entries run 2131100794 to 2131100796 before the 88 and 8 entries, following
         * text order.
         */
        public static int transparent_75_black = 2131100796;
        /**
         * transparent_88_black (2131100797) sorts ahead of transparent_8_black (2131100798).
         */
        public static int transparent_88_black = 2131100797;
        public static int transparent_8_black = 2131100798;
        public static int transparent_8_payco_black = 2131100799;
        public static int transparent_90_payco_black = 2131100800;
        public static int transparent_90_payco_white = 2131100801;
        /**
         * transparent_background and transparent_color are two separate ids (2131100802 and
         * 2131100803). An equality check on ids does not match one against the other, whatever
         * colors they resolve to.
         */
        public static int transparent_background = 2131100802;
        public static int transparent_color = 2131100803;
        /**
         * The value jumps by three from transparent_color (2131100803 to 2131100806). Ids in this
         * class are not a dense run, so stepping through them by one reaches numbers that no field
         * here names.
         */
        public static int very_light_payco_red = 2131100806;
        public static int warm_grey = 2131100807;
        /**
         * white is a plain key. The int is the id, not the color value, so it must go through
         * getColor before it is used as a paint or text color.
         */
        public static int white = 2131100808;
        /**
         * The white_transparent_ prefix and the transparent_*_white pattern above are different
         * names with different ids; searching for one spelling misses the other.
         */
        public static int white_transparent_35 = 2131100809;
        public static int white_transparent_60 = 2131100810;
        /**
         * The int is an id. The color it resolves to comes from the resource table, not from the
         * characters in the field name, so parsing the name for a color value would bypass the
         * stored resource.
         */
        public static int yellow_f8e71c = 2131100811;
    }


    /**
     * Dimension ids. Resources.getDimension returns a float in pixels, getDimensionPixelSize
     * rounds to an int, and getDimensionPixelOffset truncates, so the call chosen changes the
     * result when the stored size converts to a fractional pixel count.
     */
    public static final class dimen {
        /**
         * The horizontal and vertical margin entries are adjacent ids (2131165266, 2131165267).
         * Swapping them compiles and applies one axis's size to the other.
         */
        public static int activity_horizontal_margin = 2131165266;
        public static int activity_vertical_margin = 2131165267;
        public static int add_card_icon_top_margin = 2131165268;
        public static int add_card_link_text_top_margin = 2131165269;
        public static int add_card_main_text_top_margin = 2131165270;
        public static int add_card_sub_text_top_margin = 2131165271;
        /**
         * The four alert_dialog_padding entries run bottom, left, right, top as consecutive ids
         * 2131165272 to 2131165275. That is text order, not the order of a setPadding(left, top,
         * right, bottom) call, so each must be passed by name.
         */
        public static int alert_dialog_padding_bottom = 2131165272;
        public static int alert_dialog_padding_left = 2131165273;
        public static int alert_dialog_padding_right = 2131165274;
        public static int alert_dialog_padding_top = 2131165275;
        public static int alliance_main_banner_height = 2131165276;
        public static int alliance_main_lounge_height = 2131165277;
        /**
         * The value skips from 2131165277 to 2131165279 here, so counting lines does not give ids.
         */
        public static int auto_payment_alert_dialog_button_h = 2131165279;
        public static int bottom_action_button_bar_bottom_padding = 2131165280;
        public static int bottom_action_button_bar_height = 2131165281;
        /**
         * The value jumps from 2131165281 to 2131165284.
         */
        public static int button_text_bottom_padding = 2131165284;
        /**
         * The three card_detail entries sit at 2131165285 to 2131165287, followed by a jump to
         * 2131165304 for copy_to_clipboard_popup_w.
         */
        public static int card_detail_all_histories_button_height = 2131165285;
        public static int card_detail_bottom_slide_shadow_height = 2131165286;
        public static int card_detail_offline_wrap_height = 2131165287;
        /**
         * The three copy_to_clipboard_popup entries split into width, x offset and y offset ids
         * (2131165304 to 2131165306). The offsets are separate resources from the width, so
         * changing one leaves the others as stored.
         */
        public static int copy_to_clipboard_popup_w = 2131165304;
        public static int copy_to_clipboard_popup_x_offset = 2131165305;
        public static int copy_to_clipboard_popup_y_offset = 2131165306;
        public static int coupon_button_height = 2131165307;
        /**
         * coupon_icon_animate_scroll_y shares its suffix with
         * membership_scroll_to_top_icon_animate_scroll_y further down, but they are distinct ids
         * (2131165308 and 2131165742) and can hold different values.
         */
        public static int coupon_icon_animate_scroll_y = 2131165308;
        /**
         * The large and normal text-size entries are neighbours (2131165309, 2131165310). Each is
         * fetched on its own, and nothing here ties their values together.
         */
        public static int credit_info_home_point_text_view_size_large = 2131165309;
        public static int credit_info_home_point_text_view_size_normal = 2131165310;
        /**
         * The three dashed_line entries (gap, length, thickness) are separate ids, 2131165311 to
         * 2131165313.
         */
        public static int dashed_line_dash_gap = 2131165311;
        public static int dashed_line_dash_length = 2131165312;
        public static int dashed_line_thickness = 2131165313;
        /**
         * The value jumps from 2131165313 to 2131165364 across this line.
         */
        public static int ding_cir_refund_top_margin = 2131165364;
        public static int ding_cir_tmoney_top_margin = 2131165365;
        public static int ding_cir_top_margin = 2131165366;
        /**
         * The value jumps again, from 2131165366 to 2131165369.
         */
        public static int easy_pay_card_bottom_margin = 2131165369;
        public static int easy_pay_card_history_listitem_h = 2131165370;
        public static int easy_pay_card_selector_frame_h = 2131165371;
        /**
         * easy_pay_card_selector_h and easy_pay_card_selector_h_quarter are separate ids
         * (2131165372, 2131165373). Reading the second returns its own stored dimension,
         * independent of the first.
         */
        public static int easy_pay_card_selector_h = 2131165372;
        public static int easy_pay_card_selector_h_quarter = 2131165373;
        public static int easy_pay_card_summary_h = 2131165374;
        /**
         * Each topline margin appears as a plain entry and a _for_edit entry, four ids from
         * 2131165375 to 2131165378. A screen that switches modes must switch ids too, since one
         * entry does not hold both values.
         */
        public static int easy_pay_card_topline_margin_hori = 2131165375;
        public static int easy_pay_card_topline_margin_hori_for_edit = 2131165376;
        public static int easy_pay_card_topline_margin_vert = 2131165377;
        public static int easy_pay_card_topline_margin_vert_for_edit = 2131165378;
        public static int easy_pay_edit_bottom_margin = 2131165379;
        public static int easy_pay_edit_card_selector_h = 2131165380;
        public static int easy_pay_edit_hori_margin = 2131165381;
        public static int easy_pay_griditem_bottom_margin = 2131165382;
        public static int easy_pay_griditem_hori_margin = 2131165383;
        public static int easy_pay_margin_cardselector_summary = 2131165384;
        public static int easy_pay_phone_bottom_padding = 2131165385;
        /**
         * easy_pay_text_num_top_margin and its _for_edit counterpart are adjacent (2131165386,
         * 2131165387), another paired set chosen by mode.
         */
        public static int easy_pay_text_num_top_margin = 2131165386;
        public static int easy_pay_text_num_top_margin_for_edit = 2131165387;
        public static int easy_touch_dlg_guid_text_linespacing = 2131165388;
        public static int empty_coupon_icon_top_margin = 2131165389;
        public static int empty_coupon_main_text_top_margin = 2131165390;
        public static int empty_coupon_search_button_top_margin = 2131165391;
        public static int empty_coupon_sub_text_top_margin = 2131165392;
        public static int empty_view_additional_vert_margin = 2131165393;
        public static int empty_view_logo_no_img_vert_margin = 2131165394;
        public static int error_icon_top_margin = 2131165395;
        public static int error_main_text_top_margin = 2131165396;
        public static int event_banner_header_spacer_height = 2131165397;
        public static int event_list_item_divider_h = 2131165398;
        /**
         * The f_ series runs in text order, not numeric order. f_0 is 2131165399 and f_10 is
         * 2131165400, so f_0 + 8 gives 2131165407, which is f_17; f_8 is 2131165419.
         */
        public static int f_0 = 2131165399;
        public static int f_10 = 2131165400;
        public static int f_11 = 2131165401;
        public static int f_12 = 2131165402;
        public static int f_13 = 2131165403;
        public static int f_14 = 2131165404;
        public static int f_15 = 2131165405;
        public static int f_16 = 2131165406;
        public static int f_17 = 2131165407;
        public static int f_18 = 2131165408;
        public static int f_19 = 2131165409;
        public static int f_20 = 2131165410;
        /**
         * The run goes from f_20 straight to f_22 and then to f_24, each one above the last.
         * Values follow position in the list, not the number in the name.
         */
        public static int f_22 = 2131165411;
        public static int f_24 = 2131165412;
        public static int f_25 = 2131165413;
        public static int f_27 = 2131165414;
        public static int f_30 = 2131165415;
        public static int f_33 = 2131165416;
        /**
         * f_48, f_65, f_8 and f_85 are consecutive ids 2131165417 to 2131165420, showing that '8'
         * sorts after '6' and before "85".
         */
        public static int f_48 = 2131165417;
        public static int f_65 = 2131165418;
        public static int f_8 = 2131165419;
        public static int f_85 = 2131165420;
        /**
         * f_9 is the last of the series at 2131165421. In text order it follows f_85, even though
         * 9 is the smallest remaining number.
         */
        public static int f_9 = 2131165421;
        public static int fab_margin = 2131165422;
        /**
         * The value skips from 2131165422 to 2131165426 between fab_margin and this entry.
         */
        public static int fido_toast_message_top_margin = 2131165426;
        public static int gift_shop_barcode_height = 2131165427;
        public static int gift_shop_barcode_width = 2131165428;
        public static int gift_shop_category_tab_height = 2131165429;
        /**
         * gift_shop_category_tab_image_area_height and its _minus variant are separate ids
         * (2131165430, 2131165431). The _minus entry is its own stored dimension, not a value
         * subtracted at lookup.
         */
        public static int gift_shop_category_tab_image_area_height = 2131165430;
        public static int gift_shop_category_tab_image_area_height_minus = 2131165431;
        public static int giftshop_home_grid_item_padding = 2131165432;
        public static int guide_with_dot_view_label_gap = 2131165433;
        public static int guide_with_dot_view_label_line_spacing_extra = 2131165434;
        public static int guide_with_dot_view_label_size = 2131165435;
        public static int header_footer_left_right_padding = 2131165436;
        public static int header_footer_top_bottom_padding = 2131165437;
        /**
         * The value jumps from 2131165437 to 2131165445 here.
         */
        public static int home_main_banner_gradation_height = 2131165445;
        public static int home_main_banner_height = 2131165446;
        /**
         * The four home_main_banner dimensions are separate entries. The banner height and the
         * gradation height are different ids (2131165446 and 2131165445) despite the similar
         * names.
         */
        public static int home_main_banner_indicator_bottom_margin = 2131165447;
        public static int home_main_banner_top_margin = 2131165448;
        public static int home_main_event_item_margin = 2131165449;
        public static int icon_offline_payco_h = 2131165450;
        public static int icon_offline_payco_w = 2131165451;
        public static int icon_offline_samsung_h = 2131165452;
        public static int icon_offline_samsung_w = 2131165453;
        /**
         * The three indicator_ entries (corner radius, internal padding, right padding) are
         * consecutive ids 2131165454 to 2131165456.
         */
        public static int indicator_corner_radius = 2131165454;
        public static int indicator_internal_padding = 2131165455;
        public static int indicator_right_padding = 2131165456;
        /**
         * invoice_detail_hero_content_height and invoice_detail_hero_content_height_2 are two ids
         * (2131165457, 2131165458), so choosing between them is a choice of resource, not of
         * scale.
         */
        public static int invoice_detail_hero_content_height = 2131165457;
        public static int invoice_detail_hero_content_height_2 = 2131165458;
        public static int invoice_detail_hero_header_height = 2131165459;
        public static int invoice_detail_hero_view_height = 2131165460;
        /**
         * The value jumps from 2131165460 to 2131165464.
         */
        public static int leftmenu_dynamicmenu_item_height = 2131165464;
        public static int leftmenu_dynamicmenu_item_width = 2131165465;
        public static int leftmenu_dynamicmenu_newicon_margin_right = 2131165466;
        public static int leftmenu_dynamicmenu_newicon_margin_top = 2131165467;
        public static int leftmenu_item_h = 2131165468;
        public static int leftmenu_item_sub_h = 2131165469;
        public static int leftmenu_member_withdraw_item_h = 2131165470;
        public static int loan_recommend_banner_total_height = 2131165471;
        /**
         * The largest jump in this group, from 2131165471 to 2131165628. Any code that expects
         * neighbouring names to have neighbouring ids fails across this line.
         */
        public static int main_bottom_menu_hori_margin = 2131165628;
        public static int main_life_list_item_h = 2131165629;
        public static int main_payco_banner_trasition_offset = 2131165630;
        public static int main_payco_benefit_vip_grade_height = 2131165631;
        public static int main_payco_dynamic_menu_item_padding_bottom = 2131165632;
        public static int main_payco_dynamic_menu_padding_bottom = 2131165633;
        /**
         * The _for_3row and _for_4row horizontal paddings are separate ids (2131165634,
         * 2131165635). A layout that changes its column count has to pick the id to match.
         */
        public static int main_payco_dynamic_menu_padding_hori_for_3row = 2131165634;
        public static int main_payco_dynamic_menu_padding_hori_for_4row = 2131165635;
        public static int main_payco_dynamic_menu_padding_top = 2131165636;
        public static int main_payco_event_banner_header_spacer_height = 2131165637;
        public static int main_payco_offline_payment_thumb_h = 2131165638;
        /**
         * As with the other _minus entries, the offline payment thumb height and its _minus form
         * are read independently (2131165638, 2131165639).
         */
        public static int main_payco_offline_payment_thumb_h_minus = 2131165639;
        public static int main_payco_offline_payment_with_samsung_thumb_h = 2131165640;
        public static int main_payco_offline_payment_with_samsung_thumb_h_minus = 2131165641;
        /**
         * main_renewal_tab_min_width (2131165642) and main_tab_min_width (2131165645) are
         * different ids, three apart.
         */
        public static int main_renewal_tab_min_width = 2131165642;
        public static int main_tab_height = 2131165643;
        public static int main_tab_indicator_height = 2131165644;
        public static int main_tab_min_width = 2131165645;
        public static int main_tab_text = 2131165646;
        public static int main_title_menu_height = 2131165647;
        /**
         * The value jumps from 2131165647 to 2131165685.
         */
        public static int member_grade_image_height = 2131165685;
        public static int membership_barcode_h = 2131165686;
        /**
         * membership_barcode_h (2131165684 + 1) and membership_barcode_height (2131165687) are
         * distinct fields, as are the _w and _width pairs. Each spelling is a separate resource,
         * and using the wrong one still compiles.
         */
        public static int membership_barcode_height = 2131165687;
        public static int membership_barcode_w = 2131165688;
        public static int membership_barcode_width = 2131165689;
        /**
         * membership_barcode_zoom_h and membership_barcode_zoomin_h differ by one id (2131165690,
         * 2131165691).
         */
        public static int membership_barcode_zoom_h = 2131165690;
        public static int membership_barcode_zoomin_h = 2131165691;
        public static int membership_barcode_zoomin_w = 2131165692;
        public static int membership_coupon_image_h = 2131165693;
        public static int membership_coupon_item_h = 2131165694;
        public static int membership_coupon_pager_h = 2131165695;
        public static int membership_detail_barcode_h = 2131165696;
        public static int membership_detail_barcode_margin_top = 2131165697;
        public static int membership_detail_barcode_txt_size = 2131165698;
        public static int membership_detail_barcode_w = 2131165699;
        public static int membership_detail_barcode_wrap_h = 2131165700;
        public static int membership_detail_card_h = 2131165701;
        public static int membership_detail_card_margin_t = 2131165702;
        public static int membership_detail_card_w = 2131165703;
        /**
         * membership_detail_grade_top_margin1 and membership_detail_grade_top_margin2 are two
         * separate margins (2131165704, 2131165705), selected by name rather than by any index.
         */
        public static int membership_detail_grade_top_margin1 = 2131165704;
        public static int membership_detail_grade_top_margin2 = 2131165705;
        public static int membership_detail_member_grade_desc_w = 2131165706;
        /**
         * The renewal stamp entries and the plain stamp entries (membership_detail_stamp_item_h at
         * 2131165710) are different ids for similarly named items.
         */
        public static int membership_detail_renewal_stamp_item_h = 2131165707;
        public static int membership_detail_renewal_stamp_list_margin_b = 2131165708;
        public static int membership_detail_renewal_stamp_list_margin_t = 2131165709;
        public static int membership_detail_stamp_item_h = 2131165710;
        public static int membership_detail_stamp_item_margin_v = 2131165711;
        public static int membership_detail_stamp_item_padding_v = 2131165712;
        public static int membership_detail_stamp_wrap_padding_b = 2131165713;
        public static int membership_detail_stamp_wrap_padding_t = 2131165714;
        public static int membership_event_height = 2131165715;
        public static int membership_event_item_h = 2131165716;
        public static int membership_grid_item_for_all_h = 2131165717;
        public static int membership_grid_item_h = 2131165718;
        public static int membership_grid_item_logo_h = 2131165719;
        /**
         * membership_grid_one_h and membership_grid_two_h are separate resources (2131165720,
         * 2131165721).
         */
        public static int membership_grid_one_h = 2131165720;
        public static int membership_grid_two_h = 2131165721;
        public static int membership_item_arrow_img_h = 2131165722;
        public static int membership_item_arrow_img_w = 2131165723;
        public static int membership_item_barcode_wrap_margin_top = 2131165724;
        public static int membership_item_event_img_h = 2131165725;
        public static int membership_item_logo_h = 2131165726;
        public static int membership_item_point_txt_size = 2131165727;
        /**
         * The point unit text size has a plain entry and a "2" entry at consecutive ids 2131165728
         * and 2131165729.
         */
        public static int membership_item_point_unit_txt_size = 2131165728;
        public static int membership_item_point_unit_txt_size2 = 2131165729;
        public static int membership_item_refresh_img_h = 2131165730;
        public static int membership_listview_padding_vert = 2131165731;
        public static int membership_logo_img_h = 2131165732;
        public static int membership_logo_img_w = 2131165733;
        public static int membership_mycard_barcode_h = 2131165734;
        public static int membership_mycard_barcode_w = 2131165735;
        public static int membership_mycard_barcode_wrap_h = 2131165736;
        public static int membership_mycard_h = 2131165737;
        public static int membership_mycard_shadow_h = 2131165738;
        public static int membership_ocb_company_info_title_h = 2131165739;
        public static int membership_ocb_company_label_w = 2131165740;
        public static int membership_register_item_logo_w = 2131165741;
        /**
         * Shares the animate_scroll_y suffix with coupon_icon_animate_scroll_y but is a separate
         * id, 2131165742.
         */
        public static int membership_scroll_to_top_icon_animate_scroll_y = 2131165742;
        public static int membership_self_registration_complete_barcode_h = 2131165743;
        public static int membership_self_registration_complete_barcode_w = 2131165744;
        public static int membership_stamp_list_h = 2131165745;
        public static int min_contents_height = 2131165746;
        /**
         * The value jumps from 2131165746 to 2131165942 here.
         */
        public static int my_coupon_edit_hori_margin = 2131165942;
        public static int my_coupon_edit_right_margin = 2131165943;
        public static int my_coupon_filter_item_height = 2131165944;
        public static int my_coupon_header_view_tab_text_bottom_margin = 2131165945;
        /**
         * The mycoupon_detail barcode entries (w, h, wrap_h, barcode_only_wrap_h) are four
         * separate ids from 2131165946 to 2131165949.
         */
        public static int mycoupon_detail_barcode_h = 2131165946;
        public static int mycoupon_detail_barcode_only_wrap_h = 2131165947;
        public static int mycoupon_detail_barcode_w = 2131165948;
        public static int mycoupon_detail_barcode_wrap_h = 2131165949;
        public static int mycoupon_detail_serial_wrap_h = 2131165950;
        public static int mywallet_all_payment_link_h = 2131165951;
        public static int mywallet_all_payment_link_text_size = 2131165952;
        public static int mywallet_all_payment_title_text_size = 2131165953;
        public static int mywallet_banner_item_gap = 2131165954;
        /**
         * mywallet_banner_item_h and mywallet_banner_item_h_m are adjacent ids (2131165955,
         * 2131165956).
         */
        public static int mywallet_banner_item_h = 2131165955;
        public static int mywallet_banner_item_h_m = 2131165956;
        /**
         * The card number margins come in big, normal and small sizes, each as a plain entry and a
         * _group_ entry: six ids from 2131165957 to 2131165962, interleaved by text order.
         */
        public static int mywallet_card_num_big_margin_h = 2131165957;
        public static int mywallet_card_num_group_big_margin_h = 2131165958;
        public static int mywallet_card_num_group_normal_margin_h = 2131165959;
        public static int mywallet_card_num_group_small_margin_h = 2131165960;
        public static int mywallet_card_num_normal_margin_h = 2131165961;
        public static int mywallet_card_num_small_margin_h = 2131165962;
        public static int mywallet_goldchip_margin_l = 2131165963;
        public static int mywallet_goldchip_margin_t = 2131165964;
        public static int mywallet_griditem_card_num_group_big_margin_top = 2131165965;
        public static int mywallet_griditem_card_num_group_small_margin_bottom = 2131165966;
        public static int mywallet_griditem_card_padding = 2131165967;
        public static int mywallet_star_margin_l = 2131165968;
        /**
         * The value jumps from 2131165968 to 2131165990.
         */
        public static int ocb_membership_barcode_wrap_margin_t = 2131165990;
        public static int ocb_membership_bottom_area_h = 2131165991;
        public static int ocb_membership_bottom_menu_item_h = 2131165992;
        public static int ocb_membership_detail_barcode_wrap_h = 2131165993;
        public static int ocb_membership_item_refresh_img_h = 2131165994;
        public static int ocb_membership_setting_menu_margin_t = 2131165995;
        public static int ocb_membership_top_ctrol_h = 2131165996;
        public static int offline_payment_bar_left_margin = 2131165997;
        public static int offline_payment_bar_top_margin = 2131165998;
        public static int offline_payment_barcode_frame_h = 2131165999;
        public static int offline_payment_barcode_frame_margin_hori = 2131166000;
        /**
         * offline_payment_barcode_h (2131166001) and offline_payment_barcode_w (2131166004) are
         * separated by two other entries because of text order.
         */
        public static int offline_payment_barcode_h = 2131166001;
        public static int offline_payment_barcode_payco_h = 2131166002;
        public static int offline_payment_barcode_payco_w = 2131166003;
        public static int offline_payment_barcode_w = 2131166004;
        /**
         * The three cancel-store barcode and logo entries sit at 2131166006 to 2131166008, after
         * the cancel barcode frame at 2131166005.
         */
        public static int offline_payment_cancel_barcode_frame_h = 2131166005;
        public static int offline_payment_cancel_store_barcode_h = 2131166006;
        public static int offline_payment_cancel_store_barcode_w = 2131166007;
        public static int offline_payment_cancel_store_logo_h = 2131166008;
        public static int offline_payment_card_selector_frame_h = 2131166009;
        /**
         * offline_payment_card_selector_frame_h and its _pw_h variant are separate ids
         * (2131166009, 2131166010).
         */
        public static int offline_payment_card_selector_frame_pw_h = 2131166010;
        public static int offline_payment_card_selector_h = 2131166011;
        public static int offline_payment_complete_confirm_wrap_h = 2131166012;
        public static int offline_payment_complete_confirm_wrap_padding_bottom = 2131166013;
        public static int offline_payment_desc_margin_top = 2131166014;
        public static int offline_payment_method_top_margin = 2131166015;
        /**
         * The offline passcode button sizes (2131166016, 2131166017) have online counterparts
         * further down at 2131166028 and 2131166029. The two flows read different ids even where
         * the names match apart from the prefix.
         */
        public static int offline_payment_passcode_button_h = 2131166016;
        public static int offline_payment_passcode_button_w = 2131166017;
        public static int offline_payment_passcode_chk_margin_t = 2131166018;
        public static int offline_payment_passcode_title_margin_t = 2131166019;
        public static int offline_payment_pay_payco_logo_h = 2131166020;
        public static int offline_payment_pay_payco_logo_w = 2131166021;
        public static int offline_payment_pay_title_top_margin = 2131166022;
        public static int offline_payment_signiture_h = 2131166023;
        public static int offline_payment_title_top_margin = 2131166024;
        /**
         * The zoomed barcode height and width are neighbouring ids 2131166025 and 2131166026.
         */
        public static int offline_payment_zoomin_barcode_h = 2131166025;
        public static int offline_payment_zoomin_barcode_w = 2131166026;
        public static int online_payment_card_selector_frame_h = 2131166027;
        /**
         * The online passcode entries match the offline names above but hold their own ids,
         * 2131166028 to 2131166031.
         */
        public static int online_payment_passcode_button_h = 2131166028;
        public static int online_payment_passcode_button_w = 2131166029;
        public static int online_payment_passcode_chk_margin_t = 2131166030;
        public static int online_payment_passcode_title_margin_t = 2131166031;
        public static int online_payment_report_button_top_margin = 2131166032;
        /**
         * The two order_sheet_box dimensions are adjacent (2131166033, 2131166034).
         */
        public static int order_sheet_box_button_h = 2131166033;
        public static int order_sheet_box_title_area_h = 2131166034;
        public static int payco_banner_height = 2131166035;
        public static int payco_banner_view_pager_height = 2131166036;
        public static int payco_benefit_guide_title_w = 2131166037;
        public static int payco_main_v5_bottom_navigation_height = 2131166038;
        public static int payco_main_v5_title_view_height = 2131166039;
        public static int payco_point_frame_trade_collapse_margin_t = 2131166040;
        public static int payco_point_frame_trade_expand_margin_t = 2131166041;
        /**
         * The point info heights numbered 0, 1 and 2 are consecutive ids 2131166042 to 2131166044.
         * Here adding to the first one happens to work, but the f_ series above shows that this
         * does not hold in general.
         */
        public static int payco_point_info0_h = 2131166042;
        public static int payco_point_info1_h = 2131166043;
        public static int payco_point_info2_h = 2131166044;
        public static int payco_point_noti_h = 2131166045;
        public static int payco_point_panel_margin_t = 2131166046;
        /**
         * The value jumps from 2131166046 to 2131166051 across this line.
         */
        public static int payment_all_search_filter_popup_item_h = 2131166051;
        public static int payment_all_search_filter_popup_item_padding_hori = 2131166052;
        public static int payment_all_search_filter_popup_item_payment_method_h = 2131166053;
        public static int payment_all_search_filter_popup_item_payment_method_sub_bullet_margin_t = 2131166054;
        public static int payment_all_search_filter_popup_item_payment_method_sub_h = 2131166055;
        /**
         * The three width entries for the date, payment method and search popups are separate ids,
         * 2131166056 to 2131166058.
         */
        public static int payment_all_search_filter_popup_item_w_for_date = 2131166056;
        public static int payment_all_search_filter_popup_item_w_for_payment_method = 2131166057;
        public static int payment_all_search_filter_popup_item_w_for_search = 2131166058;
        public static int payment_coupon_num_margin_bottom = 2131166059;
        public static int payment_detail_item_hori_margin = 2131166060;
        public static int payment_detail_noti_h = 2131166061;
        public static int payment_detail_point_sub_margin_left = 2131166062;
        public static int payment_pw_keypad_margin_top = 2131166063;
        public static int pc_applogin_qr_frame_h = 2131166064;
        /**
         * The value jumps from 2131166064 to 2131166089.
         */
        public static int period_sub_text_top_margin = 2131166089;
        public static int pointexchange_list_item_h = 2131166090;
        /**
         * The popup menu item heights are listed bottom, middle, top in text order (2131166091 to
         * 2131166093). The store_ variants further down repeat the pattern with their own ids.
         */
        public static int popup_menu_item_h_bottom = 2131166091;
        public static int popup_menu_item_h_middle = 2131166092;
        public static int popup_menu_item_h_top = 2131166093;
        /**
         * The value jumps from 2131166093 to 2131166100.
         */
        public static int receipt_bottom_paper_image_h = 2131166100;
        public static int receipt_paper_margin_left = 2131166101;
        public static int receipt_paper_margin_right = 2131166102;
        public static int samsung_offline_payment_register_card_h = 2131166103;
        public static int samsung_offline_payment_signature_h = 2131166104;
        public static int scbank_setting_card_height = 2131166105;
        /**
         * The setting_ margins and paddings run from 2131166106 to 2131166114.
         * setting_item_margin_hori and setting_item_margin_hori2 are separate entries.
         */
        public static int setting_first_item_margin_t = 2131166106;
        public static int setting_item_h = 2131166107;
        public static int setting_item_margin_b = 2131166108;
        public static int setting_item_margin_hori = 2131166109;
        public static int setting_item_margin_hori2 = 2131166110;
        public static int setting_item_margin_t = 2131166111;
        public static int setting_item_padding_hori = 2131166112;
        public static int setting_sub_title_margin_l = 2131166113;
        public static int setting_sub_title_margin_t = 2131166114;
        public static int shopping_saving_banner_height = 2131166115;
        public static int store_all_header_item_margin_hori = 2131166116;
        public static int store_all_header_item_margin_vert = 2131166117;
        public static int store_all_item_padding_hori = 2131166118;
        public static int store_error_main_icon_top_margin = 2131166119;
        public static int store_error_main_text_top_margin = 2131166120;
        public static int store_goto_top_size = 2131166121;
        public static int store_home_banner_h = 2131166122;
        public static int store_img_logo_margin = 2131166123;
        /**
         * The store popup heights mirror the earlier popup_menu_item entries but are separate ids
         * (2131166124 to 2131166126), so changing one set leaves the other as stored.
         */
        public static int store_popup_menu_item_h_bottom = 2131166124;
        public static int store_popup_menu_item_h_middle = 2131166125;
        public static int store_popup_menu_item_h_top = 2131166126;
        public static int sub_gnb_content_top_margin = 2131166127;
        /**
         * The value jumps from 2131166127 to 2131166132. swipe_back_barrier and
         * swipe_back_threshold are two separate dimensions at 2131166132 and 2131166133.
         */
        public static int swipe_back_barrier = 2131166132;
        public static int swipe_back_threshold = 2131166133;
        public static int swipe_refresh_progress_bar_end_margin = 2131166134;
        public static int talk_notice_bottom_link_text_size = 2131166135;
        public static int talk_notice_coupon_benefit_padding_hori = 2131166136;
        public static int talk_notice_date_text_size = 2131166137;
        public static int talk_notice_list_center_top_item_margin = 2131166138;
        public static int talk_notice_list_item_base_type_margin_r = 2131166139;
        /**
         * The coupon_bi height and width are adjacent ids (2131166140, 2131166141), and the coupon
         * wrap pair follows at 2131166142 and 2131166143.
         */
        public static int talk_notice_list_item_coupon_bi_h = 2131166140;
        public static int talk_notice_list_item_coupon_bi_w = 2131166141;
        public static int talk_notice_list_item_coupon_wrap_h = 2131166142;
        public static int talk_notice_list_item_coupon_wrap_w = 2131166143;
        public static int talk_notice_list_item_sendmoney_wrap_h = 2131166144;
        /**
         * Last dimension id, 2131166145.
         */
        public static int talk_notice_profile_img_wrap_h = 2131166145;
    }

    /**
     * View ids used with findViewById and layout XML. findViewById returns the first match found
     * in the subtree it is called on, so when several inflated layouts reuse one of these ids, the
     * call should be made on the nearest container. Otherwise it can return a view from another
     * child.
     */
    public static final class id {
        /**
         * divider_view and divline_cancel_list are unrelated ids that happen to sit next to each
         * other (2131363730, 2131363731).
         */
        public static int divider_view = 2131363730;
        public static int divline_cancel_list = 2131363731;
        public static int doc_history_button = 2131363732;
        public static int doc_register_manage_button = 2131363733;
        public static int doc_type = 2131363734;
        public static int doc_usage_guide_button = 2131363735;
        /**
         * Names in this class mix camelCase and snake_case. doneButton (2131363737) and
         * done_button_view (2131363738) are different ids, so writing the wrong spelling targets
         * another view, or a view that a layout does not contain.
         */
        public static int doggyImage = 2131363736;
        public static int doneButton = 2131363737;
        public static int done_button_view = 2131363738;
        public static int dont_have_refund_account_view = 2131363739;
        public static int dontuseTxtTitle = 2131363740;
        public static int dontuseTxtWrap = 2131363741;
        /**
         * dotAreaTxt, dotImageView and the other dot-prefixed camelCase names sit before the dot_
         * snake_case names because uppercase letters sort before '_'.
         */
        public static int dotAreaTxt = 2131363742;
        public static int dotImageView = 2131363743;
        public static int dotTextListView = 2131363744;
        public static int dotTextListViewTitle = 2131363745;
        public static int dotTextView = 2131363746;
        public static int dotTxt = 2131363747;
        public static int dotWrap = 2131363748;
        public static int dot_bullet = 2131363749;
        /**
         * The two caution ids numbered 0 and 1 are consecutive (2131363750, 2131363751).
         */
        public static int dot_campus_auth_caution_0 = 2131363750;
        public static int dot_campus_auth_caution_1 = 2131363751;
        /**
         * dot_text_list, dot_text_list_view, dot_txt_list_view and dottxt_list are four distinct
         * ids with near-identical names. A layout must use exactly the spelling its code looks up.
         */
        public static int dot_text_list = 2131363752;
        public static int dot_text_list_view = 2131363753;
        public static int dot_text_view = 2131363754;
        public static int dot_txt_list_view = 2131363755;
        public static int dot_view = 2131363756;
        /**
         * dot_view, dot_view_1 and dot_view_2 run 2131363756 to 2131363758.
         */
        public static int dot_view_1 = 2131363757;
        public static int dot_view_2 = 2131363758;
        public static int dots_container_view = 2131363759;
        public static int dotted_line = 2131363760;
        public static int dottxt_list = 2131363761;
        public static int dottxt_list_dummy = 2131363762;
        public static int dottxt_list_stamp = 2131363763;
        public static int double_line_container = 2131363764;
        /**
         * downImg and down_img are separate ids, one apart (2131363765, 2131363766).
         */
        public static int downImg = 2131363765;
        public static int down_img = 2131363766;
        public static int download_btn_wrap = 2131363767;
        /**
         * The value jumps from 2131363767 to 2131363774 here.
         */
        public static int drag_drop_btn = 2131363774;
        public static int drawer_layout = 2131363775;
        public static int drive_card_check_image_view = 2131363776;
        public static int drive_card_check_text_view = 2131363777;
        public static int drive_card_content_wrap = 2131363778;
        public static int drive_card_input_wrap = 2131363779;
        public static int drive_card_wrap = 2131363780;
        /**
         * dropDown, dropDownImg and drop_down_icon_image_view are three different ids.
         */
        public static int dropDown = 2131363781;
        public static int dropDownImg = 2131363782;
        public static int drop_down_icon_image_view = 2131363783;
        /**
         * The value skips from 2131363783 to 2131363785.
         */
        public static int dsl_button_bar = 2131363785;
        public static int due_date_textview = 2131363786;
        /**
         * The eight dummy_ ids run 2131363787 to 2131363794. Each is distinct, so a layout that
         * reuses one name for several views makes findViewById return only the first.
         */
        public static int dummy_barcode_spacer = 2131363787;
        public static int dummy_bottom = 2131363788;
        public static int dummy_left = 2131363789;
        public static int dummy_receipt_bg = 2131363790;
        public static int dummy_right = 2131363791;
        public static int dummy_space = 2131363792;
        public static int dummy_top = 2131363793;
        public static int dummy_view = 2131363794;
        public static int dutchBtnWrap = 2131363795;
        /**
         * eFinancialTransaction sits in text order after dutchBtnWrap, since lowercase 'e' follows
         * 'd'.
         */
        public static int eFinancialTransaction = 2131363796;
        public static int earned_point_detail_button = 2131363797;
        public static int earned_point_text_view = 2131363798;
        public static int earned_point_view = 2131363799;
        /**
         * The value jumps from 2131363799 to 2131363803.
         */
        public static int easy_payment_wrap = 2131363803;
        /**
         * edit1 and edit2 are adjacent ids 2131363804 and 2131363805, named only by a digit.
         */
        public static int edit1 = 2131363804;
        public static int edit2 = 2131363805;
        public static int editCodeWrap = 2131363806;
        /**
         * editText (2131363807), edit_text (2131363823) and edit_text_view (2131363825) are
         * separate ids despite the near-identical names.
         */
        public static int editText = 2131363807;
        public static int editTextAlertTextView = 2131363808;
        public static int editTextBtn = 2131363809;
        public static int editTextView = 2131363810;
        public static int editTextWrap = 2131363811;
        public static int edit_amount = 2131363812;
        public static int edit_btn = 2131363813;
        public static int edit_campus_auth_school_id = 2131363814;
        public static int edit_campus_auth_search_school = 2131363815;
        public static int edit_exchange_rate_header = 2131363816;
        public static int edit_order_button = 2131363817;
        public static int edit_order_recycler_view = 2131363818;
        public static int edit_past_recyclerview = 2131363819;
        /**
         * The value skips from 2131363819 to 2131363821.
         */
        public static int edit_recycler_view = 2131363821;
        public static int edit_search_view = 2131363822;
        public static int edit_text = 2131363823;
        public static int edit_text_view = 2131363825;
        public static int editor = 2131363826;
        public static int editorWrapper = 2131363827;
        public static int editor_amount = 2131363828;
        public static int editor_container = 2131363829;
        public static int editor_recycler = 2131363830;
        public static int editor_search = 2131363831;
        public static int editor_search_line = 2131363832;
        /**
         * The edt_ prefix forms its own group of ids (2131363833 to 2131363842), separate from the
         * edit_ and editor names above.
         */
        public static int edt_alias = 2131363833;
        public static int edt_amount = 2131363834;
        public static int edt_code = 2131363835;
        public static int edt_custom_name = 2131363836;
        public static int edt_keyword = 2131363837;
        public static int edt_membership_benefit = 2131363838;
        public static int edt_membership_name = 2131363839;
        public static int edt_membership_no = 2131363840;
        public static int edt_membership_use_place = 2131363841;
        public static int edt_search = 2131363842;
        /**
         * The value skips from 2131363842 to 2131363844.
         */
        public static int eleven_st_bi_image_view = 2131363844;
        public static int emailEditTextView = 2131363845;
        public static int emailEditWrap = 2131363846;
        public static int emailErrorTxt = 2131363847;
        public static int emailMenu = 2131363848;
        public static int email_address_view = 2131363849;
        public static int email_text_view = 2131363850;
        /**
         * employee_name_text_view and employee_name_textview are two ids, as are the matching
         * employee_no pair.
         */
        public static int employee_name_text_view = 2131363851;
        public static int employee_name_textview = 2131363852;
        public static int employee_no_text_view = 2131363853;
        public static int employee_no_textview = 2131363854;
        public static int employee_number_edit_text = 2131363855;
        /**
         * empty, emptyView, empty_view and empty_wrap are all different ids (2131363856,
         * 2131363860, 2131363877, 2131363878).
         */
        public static int empty = 2131363856;
        public static int emptyImg = 2131363857;
        public static int emptyMessage = 2131363858;
        public static int emptyResultWrap = 2131363859;
        public static int emptyView = 2131363860;
        public static int empty_bottom_space = 2131363861;
        /**
         * The value skips from 2131363861 to 2131363863.
         */
        public static int empty_certificate_layout = 2131363863;
        public static int empty_certification_main_image_view = 2131363864;
        public static int empty_container = 2131363865;
        public static int empty_data_wrap = 2131363866;
        public static int empty_dot_text_list_view = 2131363867;
        public static int empty_image = 2131363868;
        public static int empty_image_view = 2131363869;
        public static int empty_img_view = 2131363870;
        /**
         * The three empty_list_alert_view ids (container, subtitle, title) are consecutive.
         */
        public static int empty_list_alert_view_container = 2131363871;
        public static int empty_list_alert_view_subtitle = 2131363872;
        public static int empty_list_alert_view_title = 2131363873;
        public static int empty_notice = 2131363874;
        public static int empty_revert_terms_button = 2131363875;
        public static int empty_text = 2131363876;
        public static int empty_view = 2131363877;
        public static int empty_wrap = 2131363878;
        /**
         * The value jumps from 2131363878 to 2131363882.
         */
        public static int enable_label_view = 2131363882;
        /**
         * enabled_point_icon_large_image_view and its small counterpart are neighbouring ids
         * (2131363884, 2131363885).
         */
        public static int enabled_point_icon_large_image_view = 2131363884;
        public static int enabled_point_icon_small_image_view = 2131363885;
        /**
         * The value jumps from 2131363885 to 2131363888.
         */
        public static int end_date_wrap = 2131363888;
        /**
         * pridabex_offer_wall_view (2131363896) lies between end_date_wrap (2131363888) and
         * enterprise_proof_area (2131363900) by value, although its name sorts much later. Text
         * order of names is therefore no reliable guide to value order here.
         */
        public static int pridabex_offer_wall_view = 2131363896;
        public static int pridabex_view = 2131363897;
        /**
         * The value skips from 2131363897 to 2131363900.
         */
        public static int enterprise_proof_area = 2131363900;
        public static int enterprise_proof_button = 2131363901;
        public static int entry_title_view = 2131363902;
        /**
         * errorImage, error_image_view and error_logo_view are separate ids for what may be
         * similar views.
         */
        public static int errorImage = 2131363903;
        public static int errorTxt = 2131363904;
        public static int error_container = 2131363905;
        public static int error_empty_factory_view = 2131363906;
        public static int error_image_view = 2131363907;
        public static int error_layout = 2131363908;
        public static int error_logo_view = 2131363909;
        /**
         * error_message, error_message_text_view and error_message_view are three distinct ids
         * (2131363910 to 2131363912).
         */
        public static int error_message = 2131363910;
        public static int error_message_text_view = 2131363911;
        public static int error_message_view = 2131363912;
        public static int error_text_view = 2131363913;
        public static int error_title = 2131363914;
        public static int error_title_view = 2131363915;
        public static int error_view = 2131363916;
        public static int error_view_wrap = 2131363917;
        public static int error_wrap = 2131363918;
        public static int escape_clause_view = 2131363919;
        /**
         * The et_ ids run 2131363920 to 2131363929; et_date_end and et_date_start are neighbours.
         */
        public static int et_address = 2131363920;
        public static int et_date_end = 2131363921;
        public static int et_date_start = 2131363922;
        public static int et_id = 2131363923;
        public static int et_issue_date = 2131363924;
        public static int et_issueoffice = 2131363925;
        public static int et_license_num = 2131363926;
        public static int et_license_type = 2131363927;
        public static int et_name = 2131363928;
        public static int et_serial_num = 2131363929;
        /**
         * The eventGuide, eventImage and eventMenu camelCase ids precede the event_ snake_case
         * ids, as in the dot group.
         */
        public static int eventDetailTxt = 2131363930;
        public static int eventGuideTxt = 2131363931;
        public static int eventGuideWrap = 2131363932;
        public static int eventImage = 2131363933;
        public static int eventImageView = 2131363934;
        public static int eventLogoImg = 2131363935;
        public static int eventMenu = 2131363936;
        public static int eventTag = 2131363937;
        public static int eventWrapper = 2131363938;
        /**
         * event_badge and event_badge_wrapper are consecutive (2131363939, 2131363940).
         */
        public static int event_badge = 2131363939;
        public static int event_badge_wrapper = 2131363940;
        public static int event_banner_image = 2131363941;
        public static int event_banner_wrap = 2131363942;
        public static int event_list = 2131363943;
        public static int event_lottie_animation = 2131363944;
        public static int event_merchant_name_text_view = 2131363945;
        public static int event_name_text_view = 2131363946;
        public static int event_terms = 2131363947;
        public static int event_text = 2131363948;
        public static int event_text_view = 2131363949;
        public static int event_title = 2131363950;
        public static int event_view_container = 2131363951;
        public static int event_wrapper = 2131363952;
        public static int example_list_container = 2131363953;
        public static int except_point_refresh_image = 2131363954;
        public static int except_point_wrap = 2131363955;
        public static int exchange_rate_empty_view = 2131363956;
        public static int exclusion_notice_view = 2131363957;
        /**
         * existIssueSplitView uses camelCase among snake_case neighbours, and its value still
         * follows text order.
         */
        public static int existIssueSplitView = 2131363958;
        public static int exist_coupon_layout = 2131363959;
        public static int exist_membership_layout = 2131363960;
        /**
         * The value skips from 2131363960 to 2131363962.
         */
        public static int exit_issuance_real_card_page_view = 2131363962;
        public static int expandBtn = 2131363963;
        public static int expandCheck = 2131363964;
        public static int expandWrap = 2131363965;
        /**
         * The value skips from 2131363965 to 2131363967.
         */
        public static int expand_collapse_image_view = 2131363967;
        public static int expand_textview = 2131363968;
        public static int expand_toggle_button = 2131363969;
        public static int expand_toggle_image_view = 2131363970;
        public static int expandable_button = 2131363971;
        /**
         * The value jumps from 2131363971 to 2131363974.
         */
        public static int expectChargeWonTxt = 2131363974;
        public static int expectInfoBtn = 2131363975;
        public static int expectInfoImg = 2131363976;
        public static int expect_close_date = 2131363977;
        public static int expect_info_black_box = 2131363978;
        public static int expect_info_triangle = 2131363979;
        public static int expect_refund_amount_text_view = 2131363980;
        public static int expiration_date_container = 2131363981;
        public static int expiration_date_text_view = 2131363982;
        public static int expiration_times_container = 2131363983;
        public static int expiration_times_text_view = 2131363984;
        /**
         * expireDateTxt, expire_date_view, expired_date_text_view and expired_date_view are four
         * different ids.
         */
        public static int expireDateTxt = 2131363985;
        public static int expire_and_promotion_ticket_guide_view = 2131363986;
        public static int expire_container = 2131363987;
        public static int expire_date_layout = 2131363988;
        public static int expire_date_view = 2131363989;
        public static int expire_desc_textview = 2131363990;
        public static int expire_error_view = 2131363991;
        public static int expire_key_textview = 2131363992;
        public static int expire_page_view = 2131363993;
        public static int expire_time_text_view = 2131363994;
        public static int expire_value_textview = 2131363995;
        public static int expired_date_text_view = 2131363996;
        public static int expired_date_title_view = 2131363997;
        public static int expired_date_view = 2131363998;
        public static int explain_text = 2131363999;
        public static int extendInfoImg = 2131364000;
        public static int extend_validate_date_range_button = 2131364001;
        public static int external_browser_button = 2131364002;
        public static int extra_value_text_view = 2131364003;
        /**
         * The value skips from 2131364003 to 2131364005.
         */
        public static int failMessage = 2131364005;
        public static int fail_layout = 2131364006;
        public static int fail_title_txt = 2131364007;
        public static int family_service_view_wrap = 2131364008;
        public static int faq = 2131364009;
        public static int faq_button = 2131364010;
        public static int faq_layout = 2131364011;
        public static int fast_apply_appbar = 2131364012;
        public static int fast_apply_bottom_sheet_space = 2131364013;
        public static int fast_apply_bottom_sheet_term_agreementview = 2131364014;
        public static int fast_apply_bottom_sheet_term_button = 2131364015;
        public static int fast_apply_bottom_sheet_term_text = 2131364016;
        public static int fast_apply_card_item_chevron = 2131364017;
        public static int fast_apply_card_item_container = 2131364018;
        /**
         * The name is spelled textivew, as are the description and name entries below. Code and
         * XML must use that exact spelling, or they refer to nothing.
         */
        public static int fast_apply_card_item_date_textivew = 2131364019;
        public static int fast_apply_card_item_description_textivew = 2131364020;
        public static int fast_apply_card_item_framelayout = 2131364021;
        public static int fast_apply_card_item_imageview = 2131364022;
        public static int fast_apply_card_item_name_textivew = 2131364023;
        public static int fast_apply_card_item_space = 2131364024;
        public static int fast_apply_description_textview = 2131364025;
        /**
         * The three fast_apply_empty ids numbered 0 and 1 and the image view run 2131364026 to
         * 2131364028.
         */
        public static int fast_apply_empty_0_textview = 2131364026;
        public static int fast_apply_empty_1_textview = 2131364027;
        public static int fast_apply_empty_imageview = 2131364028;
        public static int fast_apply_empty_layout = 2131364029;
        public static int fast_apply_empty_space = 2131364030;
        public static int fast_apply_feature_banner = 2131364031;
        public static int fast_apply_name_textview = 2131364032;
        public static int fast_apply_recycler = 2131364033;
        public static int fast_apply_result_card_imageview = 2131364034;
        public static int fast_apply_result_card_name_textview = 2131364035;
        public static int fast_apply_result_confirm_button = 2131364036;
        public static int fast_apply_result_masked_number_textview = 2131364037;
        public static int fatalCrash = 2131364038;
        /**
         * favoritButton (2131364039) and favoriteBtn (2131364040) are different ids.
         */
        public static int favoritButton = 2131364039;
        public static int favoriteBtn = 2131364040;
        public static int favoriteStar = 2131364041;
        public static int favorite_recommend = 2131364042;
        /**
         * featureBanner (2131364043) and feature_banner (2131364045) are separate ids despite the
         * same words.
         */
        public static int featureBanner = 2131364043;
        public static int feature_badge_wrapper = 2131364044;
        public static int feature_banner = 2131364045;
        public static int feature_banner_indicator = 2131364046;
        public static int feature_banner_view = 2131364047;
        public static int feature_banner_view1 = 2131364048;
        public static int feature_banner_view2 = 2131364049;
        /**
         * feautre_banner_view (2131364050) and feature_banner_view (2131364047) are separate ids.
         * The spelling chooses which one is meant.
         */
        public static int feautre_banner_view = 2131364050;
        public static int feeAmtTxt = 2131364051;
        public static int feeDesc = 2131364052;
        public static int feeInfo1Txt = 2131364053;
        public static int feeInfo2Txt = 2131364054;
        public static int feeTextView = 2131364055;
        public static int feeTxt = 2131364056;
        public static int feeWon = 2131364057;
        public static int fee_free_image_view = 2131364058;
        /**
         * The value jumps from 2131364058 to 2131364066.
         */
        public static int filter = 2131364066;
        public static int filter_button = 2131364067;
        public static int filter_indicator = 2131364068;
        /**
         * filter_item0 to filter_item2 are consecutive ids (2131364069 to 2131364071).
         */
        public static int filter_item0 = 2131364069;
        public static int filter_item1 = 2131364070;
        public static int filter_item2 = 2131364071;
        public static int filter_item_container = 2131364072;
        public static int filter_name = 2131364073;
        public static int filter_tooltip_view = 2131364074;
        public static int filter_view = 2131364075;
        public static int finalUsage = 2131364076;
        public static int financeTerms = 2131364077;
        public static int finance_bi_image_view = 2131364078;
        public static int finance_button = 2131364079;
        public static int finance_detail_list_container = 2131364080;
        public static int finance_home_animation_view = 2131364081;
        public static int finance_integrated_terms_view = 2131364082;
        public static int finance_item_view = 2131364083;
        public static int finance_name_text_view = 2131364084;
        public static int finance_product_image_view = 2131364085;
        public static int finance_reward_detail_divider = 2131364086;
        /**
         * The finance_reward_detail ids run from 2131364086 to 2131364112 in text order, so
         * related views such as the empty image and the empty text sit apart from each other.
         */
        public static int finance_reward_detail_empty_error_subtitle_textview = 2131364087;
        public static int finance_reward_detail_empty_error_textview = 2131364088;
        public static int finance_reward_detail_empty_imageview = 2131364089;
        public static int finance_reward_detail_empty_refresh_redbutton = 2131364090;
        public static int finance_reward_detail_empty_view = 2131364091;
        public static int finance_reward_detail_item_approve = 2131364092;
        public static int finance_reward_detail_item_date_indicator = 2131364093;
        public static int finance_reward_detail_item_date_textview = 2131364094;
        public static int finance_reward_detail_item_money_textview = 2131364095;
        public static int finance_reward_detail_item_name_textview = 2131364096;
        public static int finance_reward_detail_item_payment_textview = 2131364097;
        public static int finance_reward_detail_item_point_textview = 2131364098;
        public static int finance_reward_detail_recyclerview = 2131364099;
        public static int finance_reward_detail_remove_tooltip_linearlayout = 2131364100;
        public static int finance_reward_detail_selector = 2131364101;
        public static int finance_reward_detail_selector_wrapper = 2131364102;
        public static int finance_reward_detail_tooltip_close_imageview = 2131364103;
        public static int finance_reward_detail_tooltip_constraintlayout = 2131364104;
        public static int finance_reward_detail_tooltip_textview = 2131364105;
        public static int finance_reward_detail_tooltip_triangle_imageview = 2131364106;
        public static int finance_reward_detail_top_background_framelayout = 2131364107;
        public static int finance_reward_detail_top_card_name_textview = 2131364108;
        public static int finance_reward_detail_top_close_button_wrapper = 2131364109;
        public static int finance_reward_detail_top_info_imageview = 2131364110;
        public static int finance_reward_detail_top_month_textview = 2131364111;
        public static int finance_reward_detail_top_point_textview = 2131364112;
        public static int find_button = 2131364113;
        public static int find_store_layout = 2131364114;
        public static int find_store_view = 2131364115;
        public static int finding_image_view = 2131364116;
        public static int finhub_common_terms_app_bar = 2131364117;
        public static int finhub_common_terms_image = 2131364118;
        public static int finhub_common_terms_next_btn = 2131364119;
        public static int finhub_common_terms_view = 2131364120;
        public static int finhub_terms_title = 2131364121;
        public static int finished_animation_view = 2131364122;
        public static int finished_message = 2131364123;
        public static int finished_text = 2131364124;
        public static int finished_title = 2131364125;
        public static int firework_image = 2131364126;
        /**
         * first is a bare id, 2131364127, distinct from every first_ and firstXxx name that
         * follows.
         */
        public static int first = 2131364127;
        public static int firstBenefitLayout = 2131364128;
        public static int firstBenefitText = 2131364129;
        public static int firstItemSpace = 2131364130;
        public static int firstNameTxt = 2131364131;
        public static int firstSplitView = 2131364132;
        public static int first_amount_text_view = 2131364133;
        public static int first_bar_chart_container = 2131364134;
        public static int first_bar_view = 2131364135;
        public static int first_date_text_view = 2131364136;
        public static int first_divider = 2131364137;
        public static int first_entry_visible_content_container = 2131364138;
        public static int first_example = 2131364139;
        public static int first_label = 2131364140;
        public static int first_name_under_line_view = 2131364141;
        public static int first_name_view = 2131364142;
        public static int first_password_view = 2131364143;
        public static int first_step_confirm_wrap = 2131364144;
        public static int first_step_input_wrap = 2131364145;
        public static int first_step_wrap = 2131364146;
        public static int first_won_unit = 2131364147;
        /**
         * The value jumps from 2131364147 to 2131364152.
         */
        public static int fit_loan_company_address = 2131364152;
        public static int fit_loan_company_container = 2131364153;
        public static int fit_loan_company_name = 2131364154;
        public static int fit_loan_company_name_input_title = 2131364155;
        public static int fit_loan_company_name_search_button = 2131364156;
        public static int fit_loan_company_name_search_direct_input_button = 2131364157;
        public static int fit_loan_company_name_search_direct_input_container = 2131364158;
        public static int fit_loan_company_name_search_edit_text = 2131364159;
        public static int fit_loan_company_name_search_edit_text_cancel_button = 2131364160;
        public static int fit_loan_company_name_search_result_recycler_view = 2131364161;
        public static int fit_loan_company_name_search_top_search_bar = 2131364162;
        public static int fit_loan_company_number_input_title = 2131364163;
        public static int fit_loan_company_reg_number = 2131364164;
        public static int fit_loan_company_space = 2131364165;
        /**
         * The fit_loan_direct_company_input ids come in edit-text and underline pairs, one id
         * each.
         */
        public static int fit_loan_direct_company_input_app_bar = 2131364166;
        public static int fit_loan_direct_company_input_container = 2131364167;
        public static int fit_loan_direct_company_input_guide_title = 2131364168;
        public static int fit_loan_direct_company_input_name_edit_text = 2131364169;
        public static int fit_loan_direct_company_input_name_underline = 2131364170;
        public static int fit_loan_direct_company_input_reg_number_edit_text = 2131364171;
        public static int fit_loan_direct_company_input_reg_number_underline = 2131364172;
        public static int fit_loan_direct_company_input_scroll_view = 2131364173;
        public static int fit_loan_item_bottom_sheet_container = 2131364174;
        public static int fit_loan_item_bottom_sheet_text = 2131364175;
        public static int fit_loan_item_company_img = 2131364176;
        public static int fit_loan_item_company_name = 2131364177;
        public static int fit_loan_main_app_bar = 2131364178;
        public static int fit_loan_main_container = 2131364179;
        public static int fit_loan_product_detail_bottom_space = 2131364180;
        public static int fit_loan_product_detail_etc_info_container = 2131364181;
        public static int fit_loan_product_detail_field_key = 2131364182;
        public static int fit_loan_product_detail_field_value = 2131364183;
        public static int fit_loan_product_detail_limit = 2131364184;
        public static int fit_loan_product_detail_limit_container = 2131364185;
        public static int fit_loan_product_detail_limit_title = 2131364186;
        public static int fit_loan_product_detail_logo = 2131364187;
        public static int fit_loan_product_detail_name = 2131364188;
        public static int fit_loan_product_detail_name_space = 2131364189;
        public static int fit_loan_product_detail_period = 2131364190;
        public static int fit_loan_product_detail_period_container = 2131364191;
        public static int fit_loan_product_detail_period_title = 2131364192;
        public static int fit_loan_product_detail_promotion_text = 2131364193;
        public static int fit_loan_product_detail_rate = 2131364194;
        public static int fit_loan_product_detail_rate_title = 2131364195;
        public static int fit_loan_product_detail_top_space = 2131364196;
        public static int fit_loan_product_footer_bottom_space = 2131364197;
        public static int fit_loan_product_footer_field_key = 2131364198;
        public static int fit_loan_product_footer_field_value = 2131364199;
        public static int fit_loan_product_footer_top_space = 2131364200;
        public static int fit_loan_terms = 2131364201;
        public static int fit_loan_terms_app_bar = 2131364202;
        public static int fit_loan_terms_next_btn = 2131364203;
        public static int fit_loan_terms_wrap = 2131364204;
        /**
         * The value skips from 2131364204 to 2131364206.
         */
        public static int fixedAmountAutoChargeBtn = 2131364206;
        public static int fixedNameTxt = 2131364207;
        public static int fixedPhoneTxt = 2131364208;
        public static int fixedText = 2131364209;
        public static int fixedTxtWrap = 2131364210;
        /**
         * The value jumps from 2131364210 to 2131364219.
         */
        public static int flag_image = 2131364219;
        public static int flag_image_wrapper = 2131364220;
        /**
         * The value jumps from 2131364220 to 2131364225.
         */
        public static int floating_banner_wrap = 2131364225;
        public static int floating_button_view = 2131364226;
        public static int floating_popup_view = 2131364227;
        /**
         * focusLayout, focusView, focusViewWrapper and focus_container are four separate ids.
         */
        public static int focusLayout = 2131364228;
        public static int focusView = 2131364229;
        public static int focusViewWrapper = 2131364230;
        public static int focus_container = 2131364231;
        public static int footer = 2131364232;
        public static int footerDescWrap = 2131364233;
        public static int footerEmptyWrap = 2131364234;
        public static int footerMsgTxt = 2131364235;
        public static int footerProgress = 2131364236;
        public static int footerProgressWrap = 2131364237;
        /**
         * Last view id, 2131364238.
         */
        public static int footer_banner_imageview = 2131364238;
    }

    /**
     * Layout ids for LayoutInflater.inflate or Activity.setContentView. The first run is written
     * in hexadecimal and the second in decimal, but both are plain ints: 0x7f0d00ca equals
     * 2131558400 + 202 = 2131558602.
     */
    public static final class layout {
        /**
         * activity_my_wallet_main and activity_my_wallet_setting_v2 are consecutive (0x7f0d00ca,
         * 0x7f0d00cb).
         */
        public static int activity_my_wallet_main = 0x7f0d00ca;
        public static int activity_my_wallet_setting_v2 = 0x7f0d00cb;
        /**
         * The value skips from 0x7f0d00cb to 0x7f0d00ce.
         */
        public static int activity_need_fds_id_card_regist = 0x7f0d00ce;
        public static int activity_need_login_service = 0x7f0d00cf;
        public static int activity_need_to_phone_certi_info = 0x7f0d00d0;
        public static int activity_notice = 0x7f0d00d1;
        public static int activity_notification_setting = 0x7f0d00d2;
        public static int activity_offline_coupon_use_result = 0x7f0d00d3;
        /**
         * The membership coupon layout and its _popup variant are separate layouts (0x7f0d00d4,
         * 0x7f0d00d5), so inflating one never yields the other.
         */
        public static int activity_offline_payment_membership_coupon = 0x7f0d00d4;
        public static int activity_offline_payment_membership_coupon_popup = 0x7f0d00d5;
        public static int activity_open_source_license = 0x7f0d00d6;
        public static int activity_order_confirmation_for_gift = 0x7f0d00d7;
        public static int activity_order_confirmation_for_purchase = 0x7f0d00d8;
        public static int activity_order_result = 0x7f0d00d9;
        public static int activity_payco_all_list_renewal_torredex_header_item = 0x7f0d00da;
        public static int activity_payco_all_list_renewal_torredex_header_wrap = 0x7f0d00db;
        public static int activity_payco_certification_issue = 0x7f0d00dc;
        /**
         * The compat activity layouts (no action bar, pull to close, sliding up and down, and
         * others) each have their own id, from 0x7f0d00dd to 0x7f0d00e4.
         */
        public static int activity_payco_compat_no_action_bar = 0x7f0d00dd;
        public static int activity_payco_compat_pull_to_close = 0x7f0d00de;
        public static int activity_payco_compat_pull_to_close_with_view_pager = 0x7f0d00df;
        public static int activity_payco_compat_sliding_up_down = 0x7f0d00e0;
        public static int activity_payco_compat_sliding_up_down_2 = 0x7f0d00e1;
        /**
         * The test and test_kotlin layouts are two separate ids (0x7f0d00e2, 0x7f0d00e3).
         */
        public static int activity_payco_compat_test = 0x7f0d00e2;
        public static int activity_payco_compat_test_kotlin = 0x7f0d00e3;
        public static int activity_payco_compat_with_payco_app_bar = 0x7f0d00e4;
        public static int activity_payco_content_webview = 0x7f0d00e5;
        public static int activity_payco_dialog_example = 0x7f0d00e6;
        public static int activity_payco_full_screen_feature_banner = 0x7f0d00e7;
        public static int activity_payco_info_detail = 0x7f0d00e8;
        public static int activity_payco_info_v2 = 0x7f0d00e9;
        public static int activity_payco_main_v5 = 0x7f0d00ea;
        public static int activity_payco_map_view_test = 0x7f0d00eb;
        public static int activity_payco_notice_detail = 0x7f0d00ec;
        public static int activity_payco_point_charge_account_main = 0x7f0d00ed;
        public static int activity_payco_point_confirm = 0x7f0d00ee;
        public static int activity_payco_point_history_list_item = 0x7f0d00ef;
        public static int activity_payco_point_link_account_setting = 0x7f0d00f0;
        public static int activity_payco_point_refund_and_cancel_charge = 0x7f0d00f1;
        public static int activity_payco_point_withdraw_complete = 0x7f0d00f2;
        public static int activity_payco_point_withdraw_select = 0x7f0d00f3;
        public static int activity_payment_all_list_renewal = 0x7f0d00f4;
        public static int activity_payment_app_card_judgement = 0x7f0d00f5;
        public static int activity_payment_card_ocr = 0x7f0d00f6;
        public static int activity_payment_card_signature = 0x7f0d00f7;
        public static int activity_payment_card_signature_resgistration = 0x7f0d00f8;
        /**
         * The payment detail layouts run from 0x7f0d00f9 to 0x7f0d010a, each one a separate
         * inflatable file, including item sub-layouts.
         */
        public static int activity_payment_detail = 0x7f0d00f9;
        public static int activity_payment_detail_cancel_info = 0x7f0d00fa;
        public static int activity_payment_detail_cancel_info_point_charge = 0x7f0d00fb;
        public static int activity_payment_detail_dilivery_info = 0x7f0d00fc;
        public static int activity_payment_detail_dilivery_info_item = 0x7f0d00fd;
        public static int activity_payment_detail_for_point_refund = 0x7f0d00fe;
        public static int activity_payment_detail_item_info = 0x7f0d00ff;
        /**
         * The default, point charge and point refund item-info layouts are consecutive (0x7f0d0100
         * to 0x7f0d0102), so a screen that chooses by payment kind picks among three ids.
         */
        public static int activity_payment_detail_item_info_default_items = 0x7f0d0100;
        public static int activity_payment_detail_item_info_point_charge_items = 0x7f0d0101;
        public static int activity_payment_detail_item_info_point_refund_items = 0x7f0d0102;
        public static int activity_payment_detail_item_offline_cancel_unable_wrap = 0x7f0d0103;
        public static int activity_payment_detail_item_offline_cancel_wrap = 0x7f0d0104;
        public static int activity_payment_detail_item_top_point_charge_info = 0x7f0d0105;
        public static int activity_payment_detail_order_info = 0x7f0d0106;
        public static int activity_payment_detail_order_info_point_charge = 0x7f0d0107;
        public static int activity_payment_detail_order_info_point_refund = 0x7f0d0108;
        public static int activity_payment_detail_renewal_waiting_info = 0x7f0d0109;
        public static int activity_payment_detail_seller_info = 0x7f0d010a;
        public static int activity_payment_history_n_sendmoney_history_tab = 0x7f0d010b;
        public static int activity_payment_management = 0x7f0d010c;
        public static int activity_payment_page = 0x7f0d010d;
        public static int activity_payment_pw_setting_fido = 0x7f0d010e;
        public static int activity_payment_request_address = 0x7f0d010f;
        public static int activity_payment_webview = 0x7f0d0110;
        public static int activity_pds_payco_dialog = 0x7f0d0111;
        public static int activity_pds_test_bottom_action_button_ban_and_payco_bottom_sheet_dialog = 0x7f0d0112;
        public static int activity_pds_test_main = 0x7f0d0113;
        /**
         * The point_atm layouts run 0x7f0d0114 to 0x7f0d0118.
         */
        public static int activity_point_atm_auth_code_timer = 0x7f0d0114;
        public static int activity_point_atm_charge_main = 0x7f0d0115;
        public static int activity_point_atm_withdraw_amount = 0x7f0d0116;
        public static int activity_point_atm_withdraw_main = 0x7f0d0117;
        public static int activity_point_atm_withdraw_over_sea_info = 0x7f0d0118;
        public static int activity_point_cancel_complete = 0x7f0d0119;
        public static int activity_point_card_management = 0x7f0d011a;
        public static int activity_point_charge_account_confirm = 0x7f0d011b;
        /**
         * activity_point_charge_complete and activity_point_charge_complete_two_banner are
         * separate layouts (0x7f0d011c, 0x7f0d011d).
         */
        public static int activity_point_charge_complete = 0x7f0d011c;
        public static int activity_point_charge_complete_two_banner = 0x7f0d011d;
        public static int activity_point_charge_easypayment_complete = 0x7f0d011e;
        public static int activity_point_charge_registration_result = 0x7f0d011f;
        public static int activity_point_charge_renewal_terms = 0x7f0d0120;
        public static int activity_point_charge_select = 0x7f0d0121;
        public static int activity_point_gift_receive_bridge = 0x7f0d0122;
        public static int activity_point_gift_send = 0x7f0d0123;
        public static int activity_point_gift_send_select_phone_num_btn = 0x7f0d0124;
        public static int activity_point_input_amount = 0x7f0d0125;
        public static int activity_point_refund_acc_regist = 0x7f0d0126;
        public static int activity_point_refund_acc_view = 0x7f0d0127;
        public static int activity_private_info_supply = 0x7f0d0128;
        public static int activity_private_info_supply_list_item_category = 0x7f0d0129;
        public static int activity_private_info_supply_list_item_normal = 0x7f0d012a;
        public static int activity_promotion_biz_plus_privacy_agreement = 0x7f0d012b;
        public static int activity_promotion_code_deregistration = 0x7f0d012c;
        public static int activity_promotion_code_registration_result = 0x7f0d012d;
        public static int activity_promotion_register = 0x7f0d012e;
        public static int activity_qr_auth_code_input = 0x7f0d012f;
        public static int activity_receive_account = 0x7f0d0130;
        public static int activity_receive_input_other_account = 0x7f0d0131;
        public static int activity_receiver_account_select = 0x7f0d0132;
        public static int activity_receiver_account_select_list_item = 0x7f0d0133;
        public static int activity_receiver_confirm = 0x7f0d0134;
        public static int activity_receiver_confirm_item = 0x7f0d0135;
        public static int activity_recognize = 0x7f0d0136;
        public static int activity_refund_cancel_complete = 0x7f0d0137;
        public static int activity_refund_cancelable_confirm = 0x7f0d0138;
        public static int activity_refund_cancelable_list = 0x7f0d0139;
        /**
         * The footer, header and item layouts for the refund cancelable list are separate ids
         * (0x7f0d013a to 0x7f0d013c), each inflated on its own.
         */
        public static int activity_refund_cancelable_list_footer_item = 0x7f0d013a;
        public static int activity_refund_cancelable_list_header_item = 0x7f0d013b;
        public static int activity_refund_cancelable_list_item = 0x7f0d013c;
        public static int activity_refund_manager = 0x7f0d013d;
        public static int activity_request_complete = 0x7f0d013e;
        public static int activity_result = 0x7f0d013f;
        public static int activity_samsung_app_card_auth = 0x7f0d0140;
        public static int activity_saving_breakdown = 0x7f0d0141;
        public static int activity_sc_atm_terms_agree = 0x7f0d0142;
        public static int activity_scbank_account_image_change = 0x7f0d0143;
        public static int activity_scbank_pw_confirm = 0x7f0d0144;
        public static int activity_search = 0x7f0d0145;
        public static int activity_select_gift_receiver = 0x7f0d0146;
        public static int activity_send_confirm_view = 0x7f0d0147;
        public static int activity_send_money_account_edit = 0x7f0d0148;
        public static int activity_send_money_account_edit_item = 0x7f0d0149;
        public static int activity_send_money_sendmain_select_phone_num_btn = 0x7f0d014a;
        public static int activity_send_money_sendmain_select_recent_btn = 0x7f0d014b;
        public static int activity_send_submit_viewpager_item = 0x7f0d014c;
        public static int activity_sendmain_select_bank_tab_customview = 0x7f0d014d;
        public static int activity_sendmain_select_receiver_tab = 0x7f0d014e;
        public static int activity_sendmain_select_receiver_tab_customview = 0x7f0d014f;
        public static int activity_sendmoney_alarm_list_item = 0x7f0d0150;
        public static int activity_sendmoney_alarm_regist_gnb_merge = 0x7f0d0151;
        public static int activity_sendmoney_alarm_underline_merge = 0x7f0d0152;
        public static int activity_sendmoney_complete = 0x7f0d0153;
        public static int activity_sendmoney_complete_check_time_reserve = 0x7f0d0154;
        public static int activity_sendmoney_history = 0x7f0d0155;
        /**
         * The sendmoney history item layouts (reserve, error, etc top, spinner items, waiting
         * items) are separate ids from 0x7f0d0156 to 0x7f0d0160, one per row type.
         */
        public static int activity_sendmoney_history_check_time_reserve_item = 0x7f0d0156;
        public static int activity_sendmoney_history_error_item = 0x7f0d0157;
        public static int activity_sendmoney_history_etc_top_item = 0x7f0d0158;
        public static int activity_sendmoney_history_paymentmethod_spinner_account_item = 0x7f0d0159;
        public static int activity_sendmoney_history_paymentmethod_spinner_item = 0x7f0d015a;
        public static int activity_sendmoney_history_paymentmethod_spinner_normal_item = 0x7f0d015b;
        public static int activity_sendmoney_history_receive_etc_item = 0x7f0d015c;
        public static int activity_sendmoney_history_receive_waiting_item = 0x7f0d015d;
        public static int activity_sendmoney_history_send_etc_item = 0x7f0d015e;
        public static int activity_sendmoney_history_send_waiting_item = 0x7f0d015f;
        public static int activity_sendmoney_history_wait_top_item = 0x7f0d0160;
        public static int activity_sendmoney_input_amount = 0x7f0d0161;
        public static int activity_sendmoney_main_setting = 0x7f0d0162;
        public static int activity_sendmoney_phone_number_complete = 0x7f0d0163;
        public static int activity_sendmoney_receive_point = 0x7f0d0164;
        public static int activity_sendmoney_receiver_select = 0x7f0d0165;
        public static int activity_sendmoney_receiver_select_bank_tab = 0x7f0d0166;
        public static int activity_sendmoney_recent_used_select = 0x7f0d0167;
        public static int activity_sendmoney_recent_used_select_list_item = 0x7f0d0168;
        public static int activity_sendmoney_reserve_list = 0x7f0d0169;
        public static int activity_sendmoney_reserve_list_item = 0x7f0d016a;
        public static int activity_sendmoney_reserve_list_top_item = 0x7f0d016b;
        public static int activity_sendmoney_reserve_regist = 0x7f0d016c;
        public static int activity_sendmoney_reserve_search = 0x7f0d016d;
        public static int activity_sendmoney_reserve_start_end_tab = 0x7f0d016e;
        public static int activity_sendmoney_select_bank_tab = 0x7f0d016f;
        public static int activity_setting_main_v2 = 0x7f0d0170;
        public static int activity_shopping_saving_bridge = 0x7f0d0171;
        public static int activity_shopping_saving_detail = 0x7f0d0172;
        public static int activity_talk_notice = 0x7f0d0173;
        public static int activity_target_coupon = 0x7f0d0174;
        public static int activity_target_sdk_test = 0x7f0d0175;
        public static int activity_terms_detail = 0x7f0d0176;
        public static int activity_terms_open_bank_complete = 0x7f0d0177;
        /**
         * The tmoney spinner item and its _new variant are adjacent ids (0x7f0d0178, 0x7f0d0179).
         */
        public static int activity_tmoney_all_history_type_spinner_item = 0x7f0d0178;
        public static int activity_tmoney_all_history_type_spinner_item_new = 0x7f0d0179;
        public static int activity_welfare_point_detail = 0x7f0d017a;
        public static int activity_welfare_point_expired = 0x7f0d017b;
        public static int activity_welfare_point_history_home = 0x7f0d017c;
        public static int activity_welfare_point_home = 0x7f0d017d;
        /**
         * The value continues in hex after the activity_ run; address_checkbox_view is 0x7f0d017e.
         */
        public static int address_checkbox_view = 0x7f0d017e;
        public static int address_list_item = 0x7f0d017f;
        public static int address_underline_edit_text_view = 0x7f0d0180;
        public static int address_underline_text_view = 0x7f0d0181;
        public static int affiliate_item = 0x7f0d0182;
        public static int all_in_one_widget_default_layout = 0x7f0d0183;
        public static int all_in_one_widget_item = 0x7f0d0184;
        public static int all_in_one_widget_loading_view = 0x7f0d0185;
        /**
         * The alliance_account layouts (confirm, complete, camera, in progress, rejected) sit at
         * 0x7f0d0186 to 0x7f0d018b.
         */
        public static int alliance_account_account_confirm = 0x7f0d0186;
        public static int alliance_account_complete = 0x7f0d0187;
        public static int alliance_account_id_card_camera = 0x7f0d0188;
        public static int alliance_account_in_progress = 0x7f0d0189;
        public static int alliance_account_in_progress_base = 0x7f0d018a;
        public static int alliance_account_rejected = 0x7f0d018b;
        public static int alliance_banner_header_view = 0x7f0d018c;
        public static int alliance_card_complete = 0x7f0d018d;
        public static int alliance_card_in_progress = 0x7f0d018e;
        public static int alliance_card_number_element_view = 0x7f0d018f;
        public static int alliance_card_number_view = 0x7f0d0190;
        public static int alliance_card_password_view = 0x7f0d0191;
        public static int alliance_card_rejected = 0x7f0d0192;
        public static int alliance_main_banner_item = 0x7f0d0193;
        public static int alliance_product_account_before_request_layout = 0x7f0d0194;
        public static int alliance_product_account_complete_layout = 0x7f0d0195;
        public static int alliance_product_account_in_progress_layout = 0x7f0d0196;
        public static int alliance_product_account_registration_layout = 0x7f0d0197;
        public static int alliance_product_account_remind_layout = 0x7f0d0198;
        public static int alliance_product_card_before_request_layout = 0x7f0d0199;
        public static int alliance_product_card_complete_layout = 0x7f0d019a;
        public static int alliance_product_card_in_progress_layout = 0x7f0d019b;
        public static int alliance_product_card_registration_layout = 0x7f0d019c;
        public static int alliance_product_current_status = 0x7f0d019d;
        public static int alliance_trade_history_card_item_view = 0x7f0d019e;
        public static int alliance_trade_history_item_view = 0x7f0d019f;
        /**
         * The value skips from 0x7f0d019f to 0x7f0d01a3.
         */
        public static int app_2_app_payment_activity = 0x7f0d01a3;
        public static int app_finance_account_bottom_button = 0x7f0d01a4;
        public static int app_home_badge_counter_view = 0x7f0d01a5;
        public static int app_home_mealticket_view = 0x7f0d01a6;
        public static int app_home_menu_action_view = 0x7f0d01a7;
        /**
         * The app_home menu wrapper containers each have their own layout id, including a shortcut
         * container and its _only_home variant (0x7f0d01aa, 0x7f0d01ab).
         */
        public static int app_home_menu_default_wrapper_container = 0x7f0d01a8;
        public static int app_home_menu_finance_wrapper_container = 0x7f0d01a9;
        public static int app_home_menu_shortcut_wrapper_container = 0x7f0d01aa;
        public static int app_home_menu_shortcut_wrapper_container_only_home = 0x7f0d01ab;
        public static int app_home_menu_text_link_wrapper_container = 0x7f0d01ac;
        public static int app_home_shortcut_item = 0x7f0d01ad;
        public static int app_home_shortcut_menu_view = 0x7f0d01ae;
        public static int app_home_text_link_view = 0x7f0d01af;
        public static int appcard_fast_apply_activity = 0x7f0d01b0;
        public static int appcard_fast_apply_bottom_sheet_term_view = 0x7f0d01b1;
        public static int appcard_fast_apply_card_item = 0x7f0d01b2;
        public static int appcard_fast_apply_result_activity = 0x7f0d01b3;
        public static int appsettings = 0x7f0d01b4;
        public static int auth = 0x7f0d01b5;
        public static int auth_phone_email_certi_activity = 0x7f0d01b6;
        public static int auto_payment_alert_dialog = 0x7f0d01b7;
        public static int auto_payment_confirm_view = 0x7f0d01b8;
        public static int auto_payment_footer_guide_dot_view = 0x7f0d01b9;
        public static int auto_payment_list_item_content_view = 0x7f0d01ba;
        public static int auto_payment_list_item_footer_view = 0x7f0d01bb;
        public static int auto_payment_list_item_key_value_view = 0x7f0d01bc;
        /**
         * barcode_test2_activity (0x7f0d01bd) comes before barcode_test_activity (0x7f0d01bf)
         * because '2' and '3' sort before '_'.
         */
        public static int barcode_test2_activity = 0x7f0d01bd;
        public static int barcode_test3_activity = 0x7f0d01be;
        public static int barcode_test_activity = 0x7f0d01bf;
        public static int base_activity = 0x7f0d01c0;
        /**
         * The value skips from 0x7f0d01c0 to 0x7f0d01c2.
         */
        public static int benefit_bridge_view = 0x7f0d01c2;
        public static int benefit_payco_notification_activity = 0x7f0d01c3;
        public static int benefit_payco_notification_content_group_ad_swipe_list_item = 0x7f0d01c4;
        public static int benefit_payco_notification_content_group_ad_vertical_list_item = 0x7f0d01c5;
        public static int benefit_payco_notification_custom_scheme_ad_list_item = 0x7f0d01c6;
        public static int benefit_payco_notification_event_coupon_list_item = 0x7f0d01c7;
        public static int benefit_payco_notification_group_ad_list_item = 0x7f0d01c8;
        public static int benefit_payco_notification_new_news_list_item = 0x7f0d01c9;
        /**
         * The value skips from 0x7f0d01c9 to 0x7f0d01cb.
         */
        public static int benefit_standalone_collection_activity = 0x7f0d01cb;
        public static int black_tooltip_dialog_view = 0x7f0d01cc;
        public static int blank_layout = 0x7f0d01cd;
        /**
         * The name is spelled actrion, and the value skips from 0x7f0d01cd to 0x7f0d01cf.
         * Inflation code must use this exact spelling.
         */
        public static int bottom_actrion_button_bar = 0x7f0d01cf;
        public static int bottom_sheet_date_picker_view = 0x7f0d01d0;
        /**
         * The value skips from 0x7f0d01d0 to 0x7f0d01d3.
         */
        public static int camera_rotation_button_layout = 0x7f0d01d3;
        public static int campus_auth_dialog_content = 0x7f0d01d4;
        public static int campus_auth_result_view = 0x7f0d01d5;
        public static int campus_auth_search_empty_item = 0x7f0d01d6;
        public static int campus_auth_search_item = 0x7f0d01d7;
        public static int campus_auth_title_container = 0x7f0d01d8;
        public static int campus_before_auth_first_fragment = 0x7f0d01d9;
        public static int campus_cardnews_bottom_button = 0x7f0d01da;
        public static int campus_change_popup_activity = 0x7f0d01db;
        public static int campus_email_auth_activity = 0x7f0d01dc;
        public static int campus_email_auth_search_result_activity = 0x7f0d01dd;
        public static int campus_event_list_item = 0x7f0d01de;
        public static int campus_main_after_auth_fragment = 0x7f0d01df;
        public static int campus_main_v2_banner_view = 0x7f0d01e0;
        public static int campus_main_v2_benefit_item_view = 0x7f0d01e1;
        public static int campus_main_v2_benefit_view = 0x7f0d01e2;
        public static int campus_main_v2_campus_zone_view = 0x7f0d01e3;
        /**
         * campus_main_v2_fragment (0x7f0d01e4) and campus_main_v3_fragment (0x7f0d01eb) are
         * separate layouts.
         */
        public static int campus_main_v2_fragment = 0x7f0d01e4;
        public static int campus_main_v2_header_view = 0x7f0d01e5;
        public static int campus_main_v2_mission_item_view = 0x7f0d01e6;
        public static int campus_main_v2_mission_view = 0x7f0d01e7;
        public static int campus_main_v2_need_cert_view = 0x7f0d01e8;
        public static int campus_main_v2_place_holder_view = 0x7f0d01e9;
        public static int campus_main_v2_roller_item_view = 0x7f0d01ea;
        public static int campus_main_v3_fragment = 0x7f0d01eb;
        public static int campus_name_item = 0x7f0d01ec;
        public static int campus_reward_date_filter_item = 0x7f0d01ed;
        public static int campus_reward_history_activity = 0x7f0d01ee;
        public static int campus_reward_history_content_item = 0x7f0d01ef;
        public static int campus_reward_history_dashboard_item = 0x7f0d01f0;
        public static int campus_reward_history_empty_item = 0x7f0d01f1;
        public static int campus_reward_history_error_item = 0x7f0d01f2;
        public static int campus_reward_history_header_item = 0x7f0d01f3;
        public static int campus_search_view = 0x7f0d01f4;
        public static int campus_space_item = 0x7f0d01f5;
        public static int campus_zone_map_activity = 0x7f0d01f6;
        public static int cancel_charge_point_calculate_view = 0x7f0d01f7;
        public static int cancel_charge_point_item_view = 0x7f0d01f8;
        public static int cancel_charge_point_pin_item_view = 0x7f0d01f9;
        public static int cancel_charge_point_tab_view = 0x7f0d01fa;
        public static int cancel_charge_point_view = 0x7f0d01fb;
        public static int card_request_item_view = 0x7f0d01fc;
        public static int card_request_notice_view = 0x7f0d01fd;
        public static int categorized_checkbox_list_view = 0x7f0d01fe;
        public static int categorized_checkbox_view = 0x7f0d01ff;
        public static int category_view = 0x7f0d0200;
        public static int center_title_view = 0x7f0d0201;
        public static int certification_issue_history_item = 0x7f0d0202;
        public static int certification_local_fido_fragment = 0x7f0d0203;
        public static int certification_sign_history_item = 0x7f0d0204;
        public static int certification_use_local_fido_dialog = 0x7f0d0205;
        public static int check_box_container_layout = 0x7f0d0206;
        public static int check_box_item = 0x7f0d0207;
        public static int checkbox_item_view = 0x7f0d0208;
        public static int checkbox_terms_view = 0x7f0d0209;
        public static int close_button = 0x7f0d020a;
        /**
         * The collection_ layouts run from 0x7f0d020b onward. Many come as a _view and _item pair,
         * where the item is inflated per row and the view once.
         */
        public static int collection_around_coupon_list_view = 0x7f0d020b;
        public static int collection_best_three_vertical_list_view = 0x7f0d020c;
        public static int collection_best_three_vertical_list_view_v2 = 0x7f0d020d;
        /**
         * collection_blank and collection_blank_match_parent are two layouts (0x7f0d020e,
         * 0x7f0d020f).
         */
        public static int collection_blank = 0x7f0d020e;
        public static int collection_blank_match_parent = 0x7f0d020f;
        public static int collection_campus_coupon_list_view = 0x7f0d0210;
        public static int collection_campus_reward_view = 0x7f0d0211;
        public static int collection_campus_rolling_banner_view = 0x7f0d0212;
        public static int collection_campus_rolling_banner_view_item = 0x7f0d0213;
        public static int collection_campus_shortcut_buttons_view_item = 0x7f0d0214;
        public static int collection_campus_simple_horizontal_recycler_view = 0x7f0d0215;
        public static int collection_campus_square_image_text_list_view = 0x7f0d0216;
        public static int collection_campus_square_img_text_list_item = 0x7f0d0217;
        public static int collection_campus_subtitle_view = 0x7f0d0218;
        public static int collection_campus_zone_banner_view = 0x7f0d0219;
        public static int collection_empty_space_v2_view = 0x7f0d021a;
        public static int collection_expandable_menu_item = 0x7f0d021b;
        public static int collection_expandable_menu_view = 0x7f0d021c;
        public static int collection_expandable_menu_view_wrapper = 0x7f0d021d;
        public static int collection_grid_2col_image_text_item_v2 = 0x7f0d021e;
        public static int collection_grid_2col_image_text_v2_view = 0x7f0d021f;
        public static int collection_hero_with_bottom_buttons_view = 0x7f0d0220;
        public static int collection_image_text_3_grid_v2_item = 0x7f0d0221;
        public static int collection_image_text_3_grid_v2_view = 0x7f0d0222;
        public static int collection_image_text_card_v2_item = 0x7f0d0223;
        public static int collection_image_text_card_v2_item_full_image_type = 0x7f0d0224;
        public static int collection_image_text_card_v2_view = 0x7f0d0225;
        /**
         * The name is spelled warpper, which differs from the wrapper spelling used in
         * neighbouring names. Lookups must match it exactly.
         */
        public static int collection_item_view_warpper_v2 = 0x7f0d0226;
        public static int collection_list_icon_text_item_v2 = 0x7f0d0227;
        public static int collection_list_icon_text_v2_view = 0x7f0d0228;
        public static int collection_list_image_text_item_v2 = 0x7f0d0229;
        public static int collection_list_image_text_v2_view = 0x7f0d022a;
        public static int collection_list_menu_item_v2 = 0x7f0d022b;
        public static int collection_list_menu_v2_view = 0x7f0d022c;
        public static int collection_menu_with_top_padding_wrapper_container = 0x7f0d022d;
        public static int collection_none_space_item_view_wrapper = 0x7f0d022e;
        public static int collection_page_indicator_view = 0x7f0d022f;
        public static int collection_rolling_banner_by_view_pager_base_view = 0x7f0d0230;
        public static int collection_rolling_banner_pager_item_view = 0x7f0d0231;
        public static int collection_rolling_image_horizontally_full_item_v2 = 0x7f0d0232;
        public static int collection_rolling_image_horizontally_full_v2_view = 0x7f0d0233;
        public static int collection_rolling_image_text_2_more_fixed_pager_inner_item_view = 0x7f0d0234;
        public static int collection_rolling_image_text_2_more_fixed_pager_item_view = 0x7f0d0235;
        public static int collection_rolling_image_text_2_more_fixed_view = 0x7f0d0236;
        public static int collection_see_more_bottom_button_view = 0x7f0d0237;
        /**
         * The base view and base view v2 for swipe banners are separate ids (0x7f0d0238,
         * 0x7f0d0239).
         */
        public static int collection_swipe_banner_by_recycler_view_base_view = 0x7f0d0238;
        public static int collection_swipe_banner_by_recycler_view_base_view_v2 = 0x7f0d0239;
        public static int collection_swipe_bi_saving_discount_recycler_view_item = 0x7f0d023a;
        public static int collection_swipe_bi_saving_discount_recycler_view_item_v2 = 0x7f0d023b;
        public static int collection_swipe_bi_saving_discount_v2_view = 0x7f0d023c;
        public static int collection_swipe_big_banner_item_v2 = 0x7f0d023d;
        public static int collection_swipe_big_banner_recycler_view_item = 0x7f0d023e;
        public static int collection_swipe_big_banner_v2_view = 0x7f0d023f;
        public static int collection_swipe_big_banner_view = 0x7f0d0240;
        /**
         * Last hexadecimal layout id, 0x7f0d0241, which equals 2131558977.
         */
        public static int collection_swipe_image_text_2_recycler_view_item = 0x7f0d0241;

        /**
         * The decimal run starts here. 2131559756 is 0x7f0d054c, so it shares the 0x7f0d upper
         * half with the hexadecimal entries above and lies 779 above the last of them.
         */
        public static int meal_ticket_home_sub_title_item = 2131559756;
        public static int meal_ticket_home_text_banner_item = 2131559757;
        public static int meal_ticket_home_ticket_information_view = 2131559758;
        public static int meal_ticket_home_user_information_business_card_view = 2131559759;
        /**
         * The meal_ticket_home layouts each have their own id, from 2131559756 to 2131559760.
         */
        public static int meal_ticket_home_welfare_physical_card_info_holder = 2131559760;
        public static int meal_ticket_inquiry_item = 2131559761;
        public static int meal_ticket_item_blank_container = 2131559762;
        public static int meal_ticket_kickoff_bottom_sheet_view = 2131559763;
        /**
         * The kickoff layouts (bottom sheet, fragments, activities, list items) run 2131559763 to
         * 2131559771.
         */
        public static int meal_ticket_kickoff_bring_fragment = 2131559764;
        public static int meal_ticket_kickoff_bring_list_item = 2131559765;
        public static int meal_ticket_kickoff_complete_activity = 2131559766;
        public static int meal_ticket_kickoff_main_activity = 2131559767;
        public static int meal_ticket_kickoff_members_activity = 2131559768;
        public static int meal_ticket_kickoff_members_item = 2131559769;
        public static int meal_ticket_kickoff_members_top_item = 2131559770;
        public static int meal_ticket_kickoff_send_fragment = 2131559771;
        public static int meal_ticket_link_button = 2131559772;
        public static int meal_ticket_map_filter_tooltip_view = 2131559773;
        public static int meal_ticket_map_list_empty_holder = 2131559774;
        public static int meal_ticket_map_list_footer_holder = 2131559775;
        public static int meal_ticket_map_merchant_item = 2131559776;
        public static int meal_ticket_master_able_bundle_view = 2131559777;
        public static int meal_ticket_master_balance_view = 2131559778;
        public static int meal_ticket_master_cancel_bundle_view = 2131559779;
        /**
         * meal_ticket_master_confirm_v2_view and meal_ticket_master_confirm_view are separate
         * layouts (2131559780, 2131559781). The same holds for the item_v2 and item pair below.
         */
        public static int meal_ticket_master_confirm_v2_view = 2131559780;
        public static int meal_ticket_master_confirm_view = 2131559781;
        public static int meal_ticket_master_item_v2_view = 2131559782;
        public static int meal_ticket_master_item_view = 2131559783;
        public static int meal_ticket_master_view = 2131559784;
        public static int meal_ticket_merge_bundle_bottom_sheet_view = 2131559785;
        public static int meal_ticket_merge_bundle_view = 2131559786;
        public static int meal_ticket_merged_view = 2131559787;
        public static int meal_ticket_multi_merge_bottom_sheet_dialog_view = 2131559788;
        public static int meal_ticket_new_merchant_item = 2131559789;
        public static int meal_ticket_offline_payment_view = 2131559790;
        public static int meal_ticket_online_merchant_expand_holder = 2131559791;
        public static int meal_ticket_online_merchant_holder_item = 2131559792;
        public static int meal_ticket_point_view = 2131559793;
        public static int meal_ticket_together_balance_view = 2131559794;
        public static int meal_ticket_use_balance_view = 2131559795;
        public static int meal_ticket_welfare_point_holder = 2131559796;
        /**
         * The mealticket_ prefix without an underscore starts a separate alphabetical run after
         * meal_ticket_. Searching for one spelling misses layouts under the other.
         */
        public static int mealticket_cancel_bundle_bottom_sheet_dialog_view = 2131559797;
        public static int mealticket_detail_key_value_contact_view = 2131559798;
        public static int mealticket_detail_key_value_double_view = 2131559799;
        public static int mealticket_detail_key_value_list_view = 2131559800;
        public static int mealticket_detail_key_value_single_view = 2131559801;
        public static int mealticket_detail_kv_view = 2131559802;
        public static int mealticket_home_bottom_sheet_view = 2131559803;
        public static int mealticket_map_activity = 2131559804;
        public static int mealticket_map_bottom_filter_chip_group_holder = 2131559805;
        public static int mealticket_map_bottom_filter_tab_view = 2131559806;
        public static int mealticket_map_filter_view = 2131559807;
        public static int member_app_easy_payment_info_small = 2131559808;
        public static int membership_asp_activity = 2131559809;
        public static int membership_asp_titlebar = 2131559810;
        public static int membership_barcode_card_view = 2131559811;
        /**
         * membership_barcode_fail_view and membership_barcode_success_view are distinct layouts
         * (2131559812, 2131559815).
         */
        public static int membership_barcode_fail_view = 2131559812;
        public static int membership_barcode_image_detect_activity = 2131559813;
        public static int membership_barcode_reader_activity = 2131559814;
        public static int membership_barcode_success_view = 2131559815;
        public static int membership_barcode_zoomin = 2131559816;
        public static int membership_camera_focus_view = 2131559817;
        public static int membership_color_picker_item = 2131559818;
        public static int membership_color_picker_layout_view = 2131559819;
        public static int membership_coupon_item = 2131559820;
        public static int membership_coupon_list_count_view = 2131559821;
        public static int membership_coupon_list_empty_view = 2131559822;
        public static int membership_coupon_list_expanded_view = 2131559823;
        public static int membership_coupon_list_separator_view = 2131559824;
        public static int membership_detail_activity = 2131559825;
        public static int membership_detail_card = 2131559826;
        public static int membership_detail_contents = 2131559827;
        public static int membership_detail_contents_link_item = 2131559828;
        public static int membership_detail_contents_stamp_board_item = 2131559829;
        public static int membership_detail_contents_stamp_item = 2131559830;
        public static int membership_detail_contents_use_place_item = 2131559831;
        public static int membership_detail_contents_use_place_item_for_all = 2131559832;
        public static int membership_detail_gridnotiheader = 2131559833;
        public static int membership_detail_gridnotiheader_item = 2131559834;
        /**
         * The membership_detail_renewal layouts run 2131559835 to 2131559850, apart from the
         * earlier membership_detail layouts.
         */
        public static int membership_detail_renewal_activity = 2131559835;
        public static int membership_detail_renewal_contents_coupon_item = 2131559836;
        public static int membership_detail_renewal_contents_event_item = 2131559837;
        public static int membership_detail_renewal_contents_link_item = 2131559838;
        public static int membership_detail_renewal_contents_stamp_board_item = 2131559839;
        public static int membership_detail_renewal_contents_stamp_item = 2131559840;
        public static int membership_detail_renewal_coupon = 2131559841;
        public static int membership_detail_renewal_custom = 2131559842;
        public static int membership_detail_renewal_event = 2131559843;
        public static int membership_detail_renewal_info = 2131559844;
        public static int membership_detail_renewal_link = 2131559845;
        public static int membership_detail_renewal_mycard = 2131559846;
        public static int membership_detail_renewal_ocb_company = 2131559847;
        public static int membership_detail_renewal_stamp = 2131559848;
        public static int membership_detail_renewal_topbar = 2131559849;
        public static int membership_detail_renewal_topbar_sub = 2131559850;
        public static int membership_edit_activity = 2131559851;
        public static int membership_event_item = 2131559852;
        public static int membership_event_view = 2131559853;
        public static int membership_footer_for_list = 2131559854;
        public static int membership_footer_terms = 2131559855;
        public static int membership_item_for_edit = 2131559856;
        public static int membership_loading_layout = 2131559857;
        public static int membership_main_category = 2131559858;
        /**
         * The selected and not-selected category item layouts are separate ids (2131559859,
         * 2131559860), chosen by selection state.
         */
        public static int membership_main_category_item_not_selected = 2131559859;
        public static int membership_main_category_item_selected = 2131559860;
        public static int membership_main_list_empty_view = 2131559861;
        public static int membership_main_list_register_view = 2131559862;
        public static int membership_main_list_view = 2131559863;
        public static int membership_merchant_all_activity = 2131559864;
        public static int membership_multi_card_view = 2131559865;
        public static int membership_ocb_company = 2131559866;
        public static int membership_ocb_detail_activity = 2131559867;
        public static int membership_ocb_detail_card = 2131559868;
        public static int membership_ocb_point_trade_item = 2131559869;
        public static int membership_point_activity = 2131559870;
        public static int membership_point_card_info = 2131559871;
        public static int membership_point_card_info_dummy = 2131559872;
        public static int membership_point_renewal_activity = 2131559873;
        public static int membership_point_renewal_info_item = 2131559874;
        public static int membership_point_renewal_topbar = 2131559875;
        public static int membership_point_renewal_trade_item = 2131559876;
        public static int membership_point_renewal_trade_item_footer = 2131559877;
        public static int membership_point_trade_item = 2131559878;
        public static int membership_register_activity = 2131559879;
        public static int membership_register_auto_saving_desc = 2131559880;
        public static int membership_register_footer = 2131559881;
        public static int membership_register_item = 2131559882;
        public static int membership_self_detail_activity = 2131559883;
        public static int membership_self_detail_card = 2131559884;
        public static int membership_self_detail_contents = 2131559885;
        public static int membership_self_register_activity = 2131559886;
        public static int membership_self_register_card_view = 2131559887;
        public static int membership_self_register_complete_activity = 2131559888;
        public static int membership_self_register_renewal_activity = 2131559889;
        /**
         * membership_self_register_step_0 and membership_self_register_step_1 are consecutive
         * (2131559890, 2131559891).
         */
        public static int membership_self_register_step_0 = 2131559890;
        public static int membership_self_register_step_1 = 2131559891;
        public static int membership_simple_edit_activity = 2131559892;
        public static int membership_stamp_point_activity = 2131559893;
        public static int membership_stamp_point_trade_item = 2131559894;
        public static int membership_terms = 2131559895;
        public static int membership_terms_agreee_popup_view = 2131559896;
        public static int menu_search_activity = 2131559897;
        public static int menu_search_bar_auto_complete_item = 2131559898;
        public static int menu_search_bar_guide_item = 2131559899;
        public static int menu_search_bar_hot_item = 2131559900;
        public static int menu_search_bar_recent_item = 2131559901;
        public static int menu_search_bar_service_item = 2131559902;
        public static int menu_search_bar_view = 2131559903;
        public static int merge_account_card_center_contents = 2131559904;
        public static int modify_my_info_activity = 2131559905;
        /**
         * The value jumps from 2131559905 to 2131559935.
         */
        public static int my_coupon_detail_activity = 2131559935;
        public static int my_coupon_detail_barcode_view = 2131559936;
        public static int my_coupon_detail_otc_barcode_view = 2131559937;
        public static int my_coupon_detail_serial_view = 2131559938;
        public static int my_coupon_summary_view = 2131559939;
        public static int my_finance_buddy_view = 2131559940;
        public static int my_membership_card_view = 2131559941;
        public static int my_stamp_activity = 2131559942;
        public static int my_stamp_count_item = 2131559943;
        public static int my_wallet_holder = 2131559944;
        public static int my_wallet_subtext_view = 2131559945;
        public static int national_secretary_received_document_activity = 2131559946;
        public static int national_secretary_register_activity = 2131559947;
        public static int navigatable_webview_activity = 2131559948;
        public static int nearby_store_fragment = 2131559949;
        public static int no_membership_card_view = 2131559950;
        public static int no_payment_account = 2131559951;
        public static int no_possible_products_view_holder = 2131559952;
        public static int normal_input_keypad = 2131559953;
        public static int notice_view = 2131559954;
        /**
         * The value jumps from 2131559954 to 2131559970.
         */
        public static int number_list_view = 2131559970;
        public static int number_picker_day_month = 2131559971;
        public static int number_picker_with_selector_wheel = 2131559972;
        public static int number_picker_year = 2131559973;
        public static int ocb_offline_payment_activity = 2131559974;
        public static int ocb_online_payment_activity = 2131559975;
        public static int ocb_payment_base_activity = 2131559976;
        public static int ocr_card_number_cover_view = 2131559977;
        public static int offerwall_conet_webview_activity = 2131559978;
        public static int offline_passcode_keypad = 2131559979;
        /**
         * The offline_payment layouts run from 2131559980 to 2131560002, including cancel screens
         * for barcode, NFC and store barcode.
         */
        public static int offline_payment_activity = 2131559980;
        public static int offline_payment_auth_activity = 2131559981;
        public static int offline_payment_cancel = 2131559982;
        public static int offline_payment_cancel_main_barcode = 2131559983;
        public static int offline_payment_cancel_main_nfc = 2131559984;
        public static int offline_payment_cancel_store_barcode = 2131559985;
        public static int offline_payment_complete_renewal = 2131559986;
        public static int offline_payment_coupon_fragment = 2131559987;
        public static int offline_payment_coupon_test_activity = 2131559988;
        public static int offline_payment_membership_coupon_view = 2131559989;
        public static int offline_payment_membership_fragment = 2131559990;
        public static int offline_payment_membership_item_list = 2131559991;
        public static int offline_payment_msg = 2131559992;
        public static int offline_payment_no_auth_setting_layout = 2131559993;
        public static int offline_payment_pay_v2_activity = 2131559994;
        public static int offline_payment_select_card_item_list = 2131559995;
        public static int offline_payment_select_card_layout = 2131559996;
        public static int offline_payment_shake_mode_popup_activity = 2131559997;
        public static int offline_payment_shortcut_card_view_holder = 2131559998;
        public static int offline_payment_shortcut_configure_activity = 2131559999;
        public static int offline_payment_shortcut_naming_activity = 2131560000;
        public static int offline_payment_tab_view = 2131560001;
        public static int offline_payment_vertical_card_view = 2131560002;
        public static int onda_service_main_activity = 2131560003;
        public static int onda_taxi_web_view_activity = 2131560004;
        public static int online_coupon_check_activity = 2131560005;
        public static int online_offline_store_fragment = 2131560006;
        /**
         * online_payment (2131560007) is a bare layout id, distinct from the online_payment_
         * sub-layouts that follow.
         */
        public static int online_payment = 2131560007;
        public static int online_payment_agreement_item = 2131560008;
        public static int online_payment_auth_certi = 2131560009;
        public static int online_payment_expired_msg = 2131560010;
        public static int online_payment_method = 2131560011;
        public static int online_payment_passcode = 2131560012;
        public static int online_payment_report = 2131560013;
        public static int online_payment_request_complete = 2131560014;
        public static int online_store_fragment = 2131560015;
        /**
         * The order_sheet_box layouts (activity, empty, footer, header, item) are five separate
         * ids, 2131560016 to 2131560020.
         */
        public static int order_sheet_box_activity = 2131560016;
        public static int order_sheet_box_empty = 2131560017;
        public static int order_sheet_box_footer = 2131560018;
        public static int order_sheet_box_header = 2131560019;
        public static int order_sheet_box_item = 2131560020;
        public static int order_sheet_for_online_payment = 2131560021;
        public static int overseaspayment_nearby_franchise_button_view = 2131560022;
        /**
         * passcode_checkbox_4 and passcode_keypad are neighbouring ids (2131560023, 2131560024),
         * and offline_passcode_keypad (2131559979) is a separate layout.
         */
        public static int passcode_checkbox_4 = 2131560023;
        public static int passcode_keypad = 2131560024;
        public static int payco_app_bar_gradation = 2131560025;
        public static int payco_app_bar_layout = 2131560026;
        public static int payco_bottom_action_button_view = 2131560027;
        public static int payco_bottom_sheet_dialog = 2131560028;
        public static int payco_bottom_sheet_dialog_message_view = 2131560029;
        public static int payco_bottom_sheet_dialog_v2 = 2131560030;
        public static int payco_bottom_toast = 2131560031;
        public static int payco_card_list_footer = 2131560032;
        public static int payco_certificate_main_fragment = 2131560033;
        public static int payco_certificate_management_activity = 2131560034;
        public static int payco_certificate_related_external_service_list = 2131560035;
        public static int payco_certificate_related_internal_service_list = 2131560036;
        public static int payco_certificate_sign_activity = 2131560037;
        public static int payco_certificate_sign_find_content_activity = 2131560038;
        public static int payco_certificate_sign_progress_dialog = 2131560039;
        public static int payco_certification_account_info_activity = 2131560040;
        public static int payco_certification_block_chain_item = 2131560041;
        /**
         * The certification info fragments are named first to fifth but listed in text order:
         * fifth (2131560042), first, forth, then second and third later. Their ids do not follow
         * step order.
         */
        public static int payco_certification_fifth_info_fragment = 2131560042;
        public static int payco_certification_first_info_fragment = 2131560043;
        public static int payco_certification_forth_info_fragment = 2131560044;
        public static int payco_certification_history_fragment = 2131560045;
        public static int payco_certification_info_activity = 2131560046;
        public static int payco_certification_info_fragment = 2131560047;
        public static int payco_certification_main_activity = 2131560048;
        public static int payco_certification_main_v2_activity = 2131560049;
        public static int payco_certification_more_item = 2131560050;
        public static int payco_certification_my_account_list = 2131560051;
        public static int payco_certification_second_info_fragment = 2131560052;
        public static int payco_certification_service_center_number_list = 2131560053;
        public static int payco_certification_sign_find_contents_header = 2131560054;
        public static int payco_certification_sign_find_contents_list = 2131560055;
        public static int payco_certification_sign_find_terms_activity = 2131560056;
        public static int payco_certification_sign_request_footer = 2131560057;
        public static int payco_certification_sign_request_fragment = 2131560058;
        public static int payco_certification_sign_request_header = 2131560059;
        public static int payco_certification_sign_request_list = 2131560060;
        public static int payco_certification_terms_activity = 2131560061;
        public static int payco_certification_third_info_fragment = 2131560062;
        public static int payco_common_popup_exposure_spec_button = 2131560063;
        public static int payco_common_popup_feature_banner_dialog_fragment = 2131560064;
        public static int payco_common_popup_feature_banner_link_button_view = 2131560065;
        public static int payco_compat_sub_gnb_layout_frame = 2131560066;
        public static int payco_coupon_click_reward_list_fragment = 2131560067;
        public static int payco_coupon_home_fragment = 2131560068;
        public static int payco_coupon_home_more_activity = 2131560069;
        public static int payco_coupon_home_place_holder_list_view = 2131560070;
        public static int payco_coupon_list_bottom_sheet_dialog_header_location_text_view = 2131560071;
        public static int payco_coupon_list_bottom_sheet_dialog_header_place_holder_text_view = 2131560072;
        public static int payco_coupon_list_bottom_sheet_dialog_header_view = 2131560073;
        public static int payco_coupon_list_bottom_sheet_dialog_location_item = 2131560074;
        public static int payco_coupon_mall_reward_list_fragment = 2131560075;
        public static int payco_coupon_popular_search_word_chip = 2131560076;
        public static int payco_coupon_popular_search_word_view = 2131560077;
        public static int payco_coupon_search_item_coupon_event_single_image_view_holder = 2131560078;
        public static int payco_coupon_search_item_coupon_title_view_holder = 2131560079;
        public static int payco_coupon_search_item_eleven_st_footer = 2131560080;
        public static int payco_coupon_search_item_eleven_st_link_item = 2131560081;
        public static int payco_coupon_search_item_eleven_st_more = 2131560082;
        public static int payco_coupon_search_item_eleven_st_title = 2131560083;
        public static int payco_coupon_search_item_not_search_coupon_result = 2131560084;
        public static int payco_coupon_search_item_recommend_coupon_title = 2131560085;
        public static int payco_coupon_search_item_shopping_saving_title_view_holder = 2131560086;
        public static int payco_coupon_search_item_shopping_saving_view_holder = 2131560087;
        public static int payco_coupon_search_recent_view = 2131560088;
        public static int payco_coupon_search_word_chip = 2131560089;
        public static int payco_default_preview_guide_item_view = 2131560090;
        public static int payco_dialog_exposure_spec_button = 2131560091;
        public static int payco_full_screen_feature_banner_guide_detail_item_view = 2131560092;
        public static int payco_full_screen_feature_banner_guide_item_view = 2131560093;
        public static int payco_full_screen_feature_banner_guide_link_text_view = 2131560094;
        public static int payco_home_selector_activity = 2131560095;
        public static int payco_home_selector_normal_item = 2131560096;
        public static int payco_home_selector_personalized_home_menu_item_view = 2131560097;
        public static int payco_home_selector_personalized_home_menu_list_view = 2131560098;
        public static int payco_home_selector_personalized_item = 2131560099;
        public static int payco_horizontal_floating_banner_view = 2131560100;
        public static int payco_horizontal_icon_floating_banner_view = 2131560101;
        public static int payco_integrated_search_activity = 2131560102;
        public static int payco_integrated_search_chip = 2131560103;
        public static int payco_integrated_search_more_popup_activity = 2131560104;
        public static int payco_integrated_search_popular_search_word_chip = 2131560105;
        public static int payco_integrated_search_popular_search_word_view = 2131560106;
        public static int payco_integrated_search_recent_search_word_view = 2131560107;
        public static int payco_main_all_menu_feature_banner_section_view_holder = 2131560108;
        public static int payco_main_all_menu_fragment = 2131560109;
        public static int payco_main_all_menu_horizontal_list_item = 2131560110;
        public static int payco_main_all_menu_horizontal_list_view_holder = 2131560111;
        public static int payco_main_all_menu_list_item = 2131560112;
        public static int payco_main_all_menu_list_view_holder = 2131560113;
        public static int payco_main_all_menu_notice_section_view_holder = 2131560114;
        public static int payco_main_all_menu_recent_usage_item = 2131560115;
        public static int payco_main_all_menu_recent_usage_view = 2131560116;
        public static int payco_main_all_menu_recent_usage_view_holder = 2131560117;
        public static int payco_main_all_menu_recommend_item = 2131560118;
        public static int payco_main_all_menu_recommend_view_holder = 2131560119;
        /**
         * The skeleton layouts for the menu list and recommend section are separate ids
         * (2131560120, 2131560121).
         */
        public static int payco_main_all_menu_skeleton_menu_list = 2131560120;
        public static int payco_main_all_menu_skeleton_recommend = 2131560121;
        public static int payco_main_bottom_navigation_animated_menu_view = 2131560122;
        public static int payco_main_bottom_navigation_menu_view = 2131560123;
        public static int payco_main_bottom_navigation_view = 2131560124;
        public static int payco_main_bottom_view = 2131560125;
        public static int payco_main_coupon_home_place_holder_list_view = 2131560126;
        public static int payco_main_coupon_list_item_party_plus_badge_view = 2131560127;
        public static int payco_main_coupon_list_item_property_badge_image_view = 2131560128;
        public static int payco_main_coupon_list_item_share_view = 2131560129;
        public static int payco_main_coupon_place_holder_list_view = 2131560130;
        public static int payco_main_coupon_serach_view = 2131560131;
        public static int payco_main_finance_fragment = 2131560132;
        public static int payco_main_finance_integrated_terms_view = 2131560133;
        public static int payco_main_finance_my_data_default_buddy_item = 2131560134;
        /**
         * The three finance skeleton layouts numbered 0 to 2 are consecutive (2131560135 to
         * 2131560137).
         */
        public static int payco_main_finance_skeleton_view_0 = 2131560135;
        public static int payco_main_finance_skeleton_view_1 = 2131560136;
        public static int payco_main_finance_skeleton_view_2 = 2131560137;
        public static int payco_main_floating_popup_view = 2131560138;
        public static int payco_main_life_place_holder_list_view = 2131560139;
        public static int payco_main_more_service_notice_bubble_view = 2131560140;
        public static int payco_main_more_service_point_dashboard_charging_account_view = 2131560141;
        public static int payco_main_more_service_waiting_point_bubble_view = 2131560142;
        public static int payco_main_my_icon_guide_dialog = 2131560143;
        public static int payco_main_payment_shortcut_add_select_view = 2131560144;
        public static int payco_main_payment_shortcut_item_view = 2131560145;
        public static int payco_main_point_card_register_banner_view = 2131560146;
        public static int payco_main_point_content_guide_item = 2131560147;
        public static int payco_main_point_content_guide_view = 2131560148;
        public static int payco_main_point_fragment = 2131560149;
        public static int payco_main_point_function_button_badge_view = 2131560150;
        public static int payco_main_point_function_button_item = 2131560151;
        public static int payco_main_point_function_button_view = 2131560152;
        public static int payco_main_point_info_container_view = 2131560153;
        public static int payco_main_point_info_popup_view = 2131560154;
        public static int payco_main_point_info_view = 2131560155;
        public static int payco_main_point_mall_content_item = 2131560156;
        public static int payco_main_point_mall_view = 2131560157;
        public static int payco_main_point_monthly_brand_item = 2131560158;
        public static int payco_main_point_monthly_brand_view = 2131560159;
        public static int payco_main_point_not_issued_banner_view = 2131560160;
        public static int payco_main_point_notice_list_view = 2131560161;
        public static int payco_main_point_offerwall_section_view = 2131560162;
        public static int payco_main_point_promotion_category_tab = 2131560163;
        /**
         * Last layout id, 2131560164.
         */
        public static int payco_main_point_promotion_item = 2131560164;
    }

    /**
     * String ids, read with getString or getText, which return text for the current configuration.
     * The int is only a key; the text lives in the resource table.
     */
    public static final class string {
        /**
         * The gift_shop_ strings run from 2131822019 to 2131822206 in text order, so labels used
         * together on one screen may sit far apart.
         */
        public static int gift_shop_order_cancel_label = 2131822019;
        public static int gift_shop_order_confirmation_title = 2131822020;
        public static int gift_shop_order_info_label = 2131822021;
        public static int gift_shop_order_purchase_detail_title = 2131822022;
        public static int gift_shop_order_result_title = 2131822023;
        public static int gift_shop_order_total_amount_label = 2131822024;
        public static int gift_shop_order_type_gift_cancel = 2131822025;
        public static int gift_shop_order_type_purchase_cancel = 2131822026;
        public static int gift_shop_payco_customer_center = 2131822027;
        public static int gift_shop_payco_gift_card_pin_no_title = 2131822028;
        public static int gift_shop_payco_point_discount_label = 2131822029;
        public static int gift_shop_payment_button_label = 2131822030;
        public static int gift_shop_payment_cancel_info_label = 2131822031;
        public static int gift_shop_payment_division_label = 2131822032;
        public static int gift_shop_payment_info_label = 2131822033;
        public static int gift_shop_payment_method_label = 2131822034;
        public static int gift_shop_payment_nfc_title = 2131822035;
        public static int gift_shop_payment_state_label = 2131822036;
        public static int gift_shop_payment_submit_date_label = 2131822037;
        public static int gift_shop_payment_total_amount_label = 2131822038;
        public static int gift_shop_payment_with_nfc = 2131822039;
        /**
         * gift_shop_percent_mark is a string id like any other. The int is not a character or a
         * number to format.
         */
        public static int gift_shop_percent_mark = 2131822040;
        public static int gift_shop_pin_no_title = 2131822041;
        public static int gift_shop_place_used_label = 2131822042;
        public static int gift_shop_point_saving_label = 2131822043;
        public static int gift_shop_price_label = 2131822044;
        /**
         * gift_shop_product_count and gift_shop_product_count_label are separate strings
         * (2131822045, 2131822046).
         */
        public static int gift_shop_product_count = 2131822045;
        public static int gift_shop_product_count_label = 2131822046;
        public static int gift_shop_product_detail_title = 2131822047;
        public static int gift_shop_product_introduction_title = 2131822048;
        public static int gift_shop_product_name_label = 2131822049;
        public static int gift_shop_product_notice_title = 2131822050;
        public static int gift_shop_product_seller_info_title = 2131822051;
        public static int gift_shop_product_unusable_merchant_title = 2131822052;
        public static int gift_shop_product_usable_merchant_title = 2131822053;
        public static int gift_shop_product_using_info_title = 2131822054;
        public static int gift_shop_purchase_button_label = 2131822055;
        public static int gift_shop_purchase_cancel_amount_label = 2131822056;
        public static int gift_shop_purchase_cancel_state_all = 2131822057;
        public static int gift_shop_purchase_cancel_state_part = 2131822058;
        public static int gift_shop_purchase_complete = 2131822059;
        public static int gift_shop_purchase_complete_message = 2131822060;
        public static int gift_shop_purchase_complete_message_third_party_gift = 2131822061;
        public static int gift_shop_recent_search_title = 2131822062;
        public static int gift_shop_recent_sending_phone_number = 2131822063;
        public static int gift_shop_refund_account_button_label = 2131822064;
        public static int gift_shop_refund_account_label = 2131822065;
        public static int gift_shop_refund_account_no_label = 2131822066;
        public static int gift_shop_refund_amount_label = 2131822067;
        public static int gift_shop_refund_apply_date_label = 2131822068;
        public static int gift_shop_refund_bank_name_label = 2131822069;
        public static int gift_shop_refund_check_title = 2131822070;
        public static int gift_shop_refund_complete_account = 2131822071;
        public static int gift_shop_refund_complete_date_label = 2131822072;
        public static int gift_shop_refund_complete_point = 2131822073;
        public static int gift_shop_refund_complete_title = 2131822074;
        public static int gift_shop_refund_depositor_name_label = 2131822075;
        public static int gift_shop_refund_expect_amount_label = 2131822076;
        /**
         * The refund guide strings numbered 1 to 5 are consecutive (2131822077 to 2131822081).
         */
        public static int gift_shop_refund_guide_1 = 2131822077;
        public static int gift_shop_refund_guide_2 = 2131822078;
        public static int gift_shop_refund_guide_3 = 2131822079;
        public static int gift_shop_refund_guide_4 = 2131822080;
        public static int gift_shop_refund_guide_5 = 2131822081;
        public static int gift_shop_refund_guide_label = 2131822082;
        public static int gift_shop_refund_guide_title = 2131822083;
        /**
         * gift_shop_refund_guide_title and gift_shop_refund_guide_title_2 are two separate
         * strings.
         */
        public static int gift_shop_refund_guide_title_2 = 2131822084;
        public static int gift_shop_refund_info_label = 2131822085;
        public static int gift_shop_refund_information_label = 2131822086;
        public static int gift_shop_refund_method_account = 2131822087;
        public static int gift_shop_refund_method_label = 2131822088;
        public static int gift_shop_refund_method_point = 2131822089;
        public static int gift_shop_refund_payco_point_button_label = 2131822090;
        public static int gift_shop_refund_point_unit = 2131822091;
        public static int gift_shop_refund_state_label = 2131822092;
        /**
         * The refund text strings numbered 1 to 3 sit at 2131822093 to 2131822095.
         */
        public static int gift_shop_refund_text_1 = 2131822093;
        public static int gift_shop_refund_text_2 = 2131822094;
        public static int gift_shop_refund_text_3 = 2131822095;
        public static int gift_shop_refund_ticket_info_label = 2131822096;
        public static int gift_shop_refund_won_unit = 2131822097;
        public static int gift_shop_refunding = 2131822098;
        public static int gift_shop_refunding_title = 2131822099;
        public static int gift_shop_register_pin_code_button_label = 2131822100;
        public static int gift_shop_reject = 2131822101;
        public static int gift_shop_reject_button_label = 2131822102;
        public static int gift_shop_reject_notice_message = 2131822103;
        public static int gift_shop_relative_product_title = 2131822104;
        public static int gift_shop_remain_count_label = 2131822105;
        public static int gift_shop_remove_all_recent_search_words = 2131822106;
        /**
         * gift_shop_request_refund_button_label and its _2 variant are two ids (2131822107,
         * 2131822108).
         */
        public static int gift_shop_request_refund_button_label = 2131822107;
        public static int gift_shop_request_refund_button_label_2 = 2131822108;
        public static int gift_shop_request_refund_possible_label = 2131822109;
        public static int gift_shop_request_refund_title = 2131822110;
        public static int gift_shop_resend_mms_button_label = 2131822111;
        public static int gift_shop_resend_mms_complete_dialog_message = 2131822112;
        public static int gift_shop_restart_cause_version_check = 2131822113;
        public static int gift_shop_sample_product_name = 2131822114;
        public static int gift_shop_save_complete_gallery = 2131822115;
        public static int gift_shop_saving_point_unit = 2131822116;
        public static int gift_shop_search_field_hint = 2131822117;
        public static int gift_shop_see_more_view = 2131822118;
        public static int gift_shop_select = 2131822119;
        public static int gift_shop_select_complete = 2131822120;
        public static int gift_shop_select_date_button_label = 2131822121;
        public static int gift_shop_select_refund_method_label = 2131822122;
        public static int gift_shop_select_reservation_schedule_activity_title = 2131822123;
        public static int gift_shop_select_time_button_label = 2131822124;
        public static int gift_shop_select_user = 2131822125;
        public static int gift_shop_self_confirm_complete_guide = 2131822126;
        public static int gift_shop_self_use_offline_payment_notice = 2131822127;
        public static int gift_shop_send_gift_button_label = 2131822128;
        public static int gift_shop_send_gift_title = 2131822129;
        public static int gift_shop_send_present_button_label = 2131822130;
        public static int gift_shop_show_all_brand_product = 2131822131;
        public static int gift_shop_show_cancel_gift_detail_label = 2131822132;
        public static int gift_shop_show_complete_refund_detail = 2131822133;
        public static int gift_shop_show_product_detail = 2131822134;
        public static int gift_shop_show_reject_gift_detail_label = 2131822135;
        public static int gift_shop_show_standby_refund_detail = 2131822136;
        public static int gift_shop_show_store_button_label = 2131822137;
        public static int gift_shop_show_used_complete_label = 2131822138;
        public static int gift_shop_sold_out_label = 2131822139;
        public static int gift_shop_standby_refund_label = 2131822140;
        public static int gift_shop_sub_header_best = 2131822141;
        public static int gift_shop_sub_header_popularity_product = 2131822142;
        public static int gift_shop_submit = 2131822143;
        public static int gift_shop_submit_close = 2131822144;
        public static int gift_shop_submit_date_label = 2131822145;
        public static int gift_shop_submit_number_label = 2131822146;
        /**
         * The subscribe count strings come with and without _with_label, as separate ids.
         */
        public static int gift_shop_subscribe_count = 2131822147;
        public static int gift_shop_subscribe_count_with_label = 2131822148;
        public static int gift_shop_subscribe_expire_message = 2131822149;
        public static int gift_shop_subscribe_product_name = 2131822150;
        public static int gift_shop_subscribe_remained_count = 2131822151;
        public static int gift_shop_subscribe_remained_count_with_label = 2131822152;
        public static int gift_shop_subscribe_remained_table_label = 2131822153;
        public static int gift_shop_there_is_no_purchase_history_message = 2131822154;
        public static int gift_shop_ticket_number_label = 2131822155;
        public static int gift_shop_ticket_order_number_label = 2131822156;
        /**
         * The ticket purchase state strings (cancel, inuse, issued and others) run 2131822157 to
         * 2131822163. A switch on state has to map each state to its own id.
         */
        public static int gift_shop_ticket_purchase_state_cancel = 2131822157;
        public static int gift_shop_ticket_purchase_state_inuse = 2131822158;
        public static int gift_shop_ticket_purchase_state_issued = 2131822159;
        public static int gift_shop_ticket_purchase_state_issued_third_party_gift = 2131822160;
        public static int gift_shop_ticket_purchase_state_subscribe = 2131822161;
        public static int gift_shop_ticket_purchase_state_subscription_complete = 2131822162;
        public static int gift_shop_ticket_purchase_state_used = 2131822163;
        public static int gift_shop_ticket_serial_number_label = 2131822164;
        public static int gift_shop_ticket_state_label = 2131822165;
        public static int gift_shop_ticket_using_complete = 2131822166;
        public static int gift_shop_time_limit_and_subscribe_product_name = 2131822167;
        public static int gift_shop_time_limit_product_name = 2131822168;
        public static int gift_shop_total = 2131822169;
        public static int gift_shop_total_brand_count = 2131822170;
        public static int gift_shop_total_cancel_payment_label = 2131822171;
        public static int gift_shop_total_count = 2131822172;
        public static int gift_shop_total_count_label = 2131822173;
        public static int gift_shop_total_payment_label = 2131822174;
        public static int gift_shop_total_product_count = 2131822175;
        public static int gift_shop_total_ticket_count = 2131822176;
        public static int gift_shop_total_ticket_purchase_count = 2131822177;
        public static int gift_shop_unusable_dialog_message = 2131822178;
        public static int gift_shop_unusable_dialog_title = 2131822179;
        public static int gift_shop_update = 2131822180;
        public static int gift_shop_update_later = 2131822181;
        public static int gift_shop_update_message = 2131822182;
        public static int gift_shop_update_title = 2131822183;
        public static int gift_shop_usable_amount_balance_label = 2131822184;
        public static int gift_shop_usable_date_label = 2131822185;
        public static int gift_shop_use_cancel_button_label = 2131822186;
        /**
         * The collapse and expand notice strings are adjacent ids (2131822187, 2131822188).
         */
        public static int gift_shop_use_cancel_notice_collapse = 2131822187;
        public static int gift_shop_use_cancel_notice_expand = 2131822188;
        public static int gift_shop_use_place_label = 2131822189;
        /**
         * The value skips from 2131822189 to 2131822191.
         */
        public static int gift_shop_use_terms_title = 2131822191;
        public static int gift_shop_use_ticket_button_label = 2131822192;
        public static int gift_shop_use_ticket_dialog_message = 2131822193;
        public static int gift_shop_use_ticket_dialog_title = 2131822194;
        public static int gift_shop_use_ticket_notice_message = 2131822195;
        public static int gift_shop_used_date = 2131822196;
        public static int gift_shop_used_ticket = 2131822197;
        public static int gift_shop_used_time = 2131822198;
        public static int gift_shop_using = 2131822199;
        public static int gift_shop_using_count_label = 2131822200;
        public static int gift_shop_using_date_label = 2131822201;
        public static int gift_shop_using_history = 2131822202;
        public static int gift_shop_validate_range_label = 2131822203;
        public static int gift_shop_view_self_use_confirm_button_label = 2131822204;
        public static int gift_shop_view_using_history = 2131822205;
        public static int gift_shop_view_using_history_button_label = 2131822206;
        /**
         * gnb_menu_default and the next entry are adjacent ids (2131822207, 2131822208).
         */
        public static int gnb_menu_default = 2131822207;
        public static int gnb_menu_payco = 2131822208;
        public static int go_exchange = 2131822209;
        public static int go_meal_ticket_home = 2131822210;
        public static int go_membership_coupon = 2131822211;
        public static int go_membership_detail = 2131822212;
        public static int go_membership_detail_and = 2131822213;
        public static int go_to_gift_shop_home_button_label = 2131822214;
        /**
         * This field and the next four hold only ids. getString returns the stored text; the int
         * itself carries none of it.
         */
        public static int google_api_key = 2131822215;
        public static int google_app_id = 2131822216;
        public static int google_crash_reporting_api_key = 2131822217;
        public static int google_maps_api_key = 2131822218;
        public static int google_storage_bucket = 2131822219;
        /**
         * gotten_gift starts a small run of unrelated strings after the prefixed groups.
         */
        public static int gotten_gift = 2131822220;
        public static int gps_find_error = 2131822221;
        /**
         * The gps_ strings run 2131822221 to 2131822227, each a separate message.
         */
        public static int gps_fine_never_ask_go_setting = 2131822222;
        public static int gps_fine_permission_over_12 = 2131822223;
        public static int gps_go_settings = 2131822224;
        public static int gps_precise = 2131822225;
        public static int gps_settings_msg = 2131822226;
        public static int gps_settings_title = 2131822227;
        public static int gspop_point_list_empty_text = 2131822228;
        /**
         * The value jumps from 2131822228 to 2131822235.
         */
        public static int had = 2131822235;
        public static int hidden_company_biz_info = 2131822236;
        /**
         * The home_ strings skip values repeatedly: 2131822238, 2131822239, then 2131822242,
         * 2131822245 and 2131822249.
         */
        public static int home_commu_fee_terms = 2131822238;
        public static int home_company_biz_info = 2131822239;
        public static int home_elec_terms = 2131822242;
        public static int home_main_event = 2131822245;
        public static int home_member_terms = 2131822249;
        /**
         * The home_menu_edit strings run 2131822250 to 2131822254.
         */
        public static int home_menu_edit_finish = 2131822250;
        public static int home_menu_edit_order_cancel_popup_message = 2131822251;
        public static int home_menu_edit_order_cancel_popup_title = 2131822252;
        public static int home_menu_edit_order_subtitle = 2131822253;
        public static int home_menu_edit_order_title = 2131822254;
        /**
         * The value jumps from 2131822254 to 2131822262.
         */
        public static int home_privacy_terms = 2131822262;
        public static int home_service_terms = 2131822263;
        /**
         * A string id named id (2131822265), unrelated to the nested id class. Inside this string
         * class a bare id in an expression resolves to this int field before the class, so view
         * ids would have to be written ResourceIds.id.X from here.
         */
        public static int id = 2131822265;
        public static int id_card_confirm = 2131822266;
        public static int id_card_confirm_fds_gnb_title = 2131822267;
        public static int id_card_confirm_ment = 2131822268;
        public static int id_card_date = 2131822269;
        public static int id_card_drive_number = 2131822270;
        /**
         * id_card_guide_text1, id_card_guide_text2 and id_card_guide_text_landscape are three
         * strings (2131822271 to 2131822273).
         */
        public static int id_card_guide_text1 = 2131822271;
        public static int id_card_guide_text2 = 2131822272;
        public static int id_card_guide_text_landscape = 2131822273;
        public static int id_card_info_title_2 = 2131822274;
        public static int id_card_name = 2131822275;
        public static int id_card_number = 2131822276;
        public static int id_card_number_added = 2131822277;
        /**
         * The id_card_result_added strings come in value and _hint pairs, each with its own id.
         */
        public static int id_card_result_added_check = 2131822278;
        public static int id_card_result_added_goal = 2131822279;
        public static int id_card_result_added_goal_hint = 2131822280;
        public static int id_card_result_added_job = 2131822281;
        public static int id_card_result_added_job_hint = 2131822282;
        public static int id_card_result_added_job_select = 2131822283;
        public static int id_card_result_added_purpose_select = 2131822284;
        public static int id_card_result_added_title = 2131822285;
        public static int id_card_result_info = 2131822286;
        public static int id_card_result_message = 2131822287;
        public static int id_card_result_next = 2131822288;
        public static int id_card_result_retry = 2131822289;
        public static int id_card_result_title = 2131822290;
        public static int id_card_shooting = 2131822291;
        public static int id_shooting_fail = 2131822292;
        public static int id_transmission_complete = 2131822293;
        public static int id_transmission_fail = 2131822294;
        public static int id_transmission_fail_please_call = 2131822295;
        /**
         * id_type_card and id_type_drivers are adjacent (2131822296, 2131822297).
         */
        public static int id_type_card = 2131822296;
        public static int id_type_drivers = 2131822297;
        /**
         * The value jumps from 2131822297 to 2131822300.
         */
        public static int immediate_card_issuance = 2131822300;
        /**
         * The value jumps from 2131822300 to 2131822304.
         */
        public static int increase_credit_home_caution_title = 2131822304;
        public static int increase_credit_home_credit_down_alert_message = 2131822305;
        public static int increase_credit_home_credit_down_alert_title = 2131822306;
        public static int increase_credit_home_info_point_label = 2131822307;
        public static int increase_credit_home_payment_basic_description = 2131822308;
        public static int increase_credit_home_payment_enable = 2131822309;
        /**
         * The basic and telecom submit button strings are separate ids (2131822310, 2131822311).
         */
        public static int increase_credit_home_submit_button_basic = 2131822310;
        public static int increase_credit_home_submit_button_telecom = 2131822311;
        public static int increase_credit_home_title = 2131822312;
        public static int increase_credit_main_button = 2131822313;
        /**
         * The value skips from 2131822313 to 2131822315.
         */
        public static int input_detail_address = 2131822315;
        public static int input_email_hint = 2131822316;
        /**
         * The value skips from 2131822316 to 2131822318.
         */
        public static int input_name_and_retry = 2131822318;
        /**
         * The inquiry strings run from 2131822319 to 2131822380 as one alphabetical block.
         */
        public static int inquiry = 2131822319;
        public static int inquiry_account = 2131822320;
        public static int inquiry_agree_terms_label = 2131822321;
        public static int inquiry_answer_title = 2131822322;
        public static int inquiry_attach_file_button_label = 2131822323;
        public static int inquiry_attach_file_title = 2131822324;
        /**
         * inquiry_attach_image_count and inquiry_attached_image_count_limit are separate strings,
         * two spellings one id apart.
         */
        public static int inquiry_attach_image_count = 2131822325;
        public static int inquiry_attached_image_count_limit = 2131822326;
        public static int inquiry_card = 2131822327;
        public static int inquiry_confirm_cancel = 2131822328;
        public static int inquiry_confirm_no = 2131822329;
        public static int inquiry_content_hint = 2131822330;
        public static int inquiry_content_max_count_holder = 2131822331;
        public static int inquiry_content_title = 2131822332;
        public static int inquiry_customer_center = 2131822333;
        /**
         * inquiry_default_notice_1 and inquiry_default_notice_2 are consecutive ids.
         */
        public static int inquiry_default_notice_1 = 2131822334;
        public static int inquiry_default_notice_2 = 2131822335;
        public static int inquiry_default_terms = 2131822336;
        public static int inquiry_detail = 2131822337;
        public static int inquiry_detail_inquiry_title = 2131822338;
        public static int inquiry_detail_notice_title = 2131822339;
        public static int inquiry_exit_dialog_message = 2131822340;
        public static int inquiry_form_guide_1 = 2131822341;
        public static int inquiry_form_guide_2 = 2131822342;
        public static int inquiry_history = 2131822343;
        public static int inquiry_home_title = 2131822344;
        public static int inquiry_home_user_title = 2131822345;
        public static int inquiry_no_item_1 = 2131822346;
        public static int inquiry_no_item_2 = 2131822347;
        public static int inquiry_notice_detail_title = 2131822348;
        public static int inquiry_payco_notice_title = 2131822349;
        public static int inquiry_personal_info_content_hint = 2131822350;
        public static int inquiry_personal_info_edit_text_hint = 2131822351;
        public static int inquiry_personal_info_title = 2131822352;
        /**
         * The privacy agreement messages numbered 0 and 1 are adjacent (2131822353, 2131822354).
         */
        public static int inquiry_privacy_information_agreement_message_0 = 2131822353;
        public static int inquiry_privacy_information_agreement_message_1 = 2131822354;
        public static int inquiry_question_category_default_label = 2131822355;
        public static int inquiry_question_category_title = 2131822356;
        public static int inquiry_question_form_default_hint = 2131822357;
        public static int inquiry_question_form_default_title = 2131822358;
        public static int inquiry_registration = 2131822359;
        public static int inquiry_see = 2131822360;
        public static int inquiry_select_image = 2131822361;
        public static int inquiry_select_question_category = 2131822362;
        public static int inquiry_select_service_category = 2131822363;
        public static int inquiry_select_service_category_warning = 2131822364;
        public static int inquiry_send = 2131822365;
        public static int inquiry_service_category_default_label = 2131822366;
        public static int inquiry_service_category_title = 2131822367;
        /**
         * The three inquiry status strings (complete, processing, wait) are consecutive ids
         * 2131822368 to 2131822370.
         */
        public static int inquiry_status_complete = 2131822368;
        public static int inquiry_status_processing = 2131822369;
        public static int inquiry_status_wait = 2131822370;
        public static int inquiry_success_register = 2131822371;
        public static int inquiry_tag_name = 2131822372;
        public static int inquiry_terms_agree = 2131822373;
        public static int inquiry_terms_checkbox_label = 2131822374;
        public static int inquiry_terms_content = 2131822375;
        public static int inquiry_terms_title = 2131822376;
        public static int inquiry_title = 2131822377;
        public static int inquiry_write_button_label = 2131822378;
        public static int inquiry_write_complete_dialog_message = 2131822379;
        public static int inquiry_write_title = 2131822380;
        public static int insert_last_pin_no_hint = 2131822381;
        public static int interest_free = 2131822382;
        public static int interest_rate = 2131822383;
        public static int intro_terms_message = 2131822384;
        /**
         * The passcode4 and passcode5 dialog strings form two desc/title pairs, 2131822385 to
         * 2131822388.
         */
        public static int invalid_passcode4_dialog_desc = 2131822385;
        public static int invalid_passcode4_dialog_title = 2131822386;
        public static int invalid_passcode5_dialog_desc = 2131822387;
        public static int invalid_passcode5_dialog_title = 2131822388;
        public static int invalidate_information_error_message = 2131822389;
        public static int invalidate_pin_no_four_character = 2131822390;
        /**
         * The invoice_ strings run from 2131822391 to 2131822436.
         */
        public static int invoice_additional_register = 2131822391;
        public static int invoice_auto_pay_cancel_after_cancel_title = 2131822392;
        /**
         * Several invoice entries end in _format, such as this one. The int is still only the id;
         * any arguments are supplied to getString(int, Object...), which applies them to the
         * stored text.
         */
        public static int invoice_auto_pay_cancel_app_bar_format = 2131822393;
        public static int invoice_auto_pay_cancel_format = 2131822394;
        public static int invoice_auto_pay_cancel_reason_title = 2131822395;
        public static int invoice_auto_pay_cancel_title_format = 2131822396;
        public static int invoice_auto_pay_method = 2131822397;
        public static int invoice_auto_pay_no_items = 2131822398;
        public static int invoice_auto_pay_no_items_detail = 2131822399;
        public static int invoice_auto_pay_register_app_bar_format = 2131822400;
        public static int invoice_auto_pay_user_number_format = 2131822401;
        public static int invoice_auto_payment_confirm_message = 2131822402;
        public static int invoice_auto_payment_no_item = 2131822403;
        public static int invoice_available_footer = 2131822404;
        public static int invoice_cancel_finished = 2131822405;
        public static int invoice_cancel_gnb = 2131822406;
        public static int invoice_cancel_reason_select = 2131822407;
        public static int invoice_cancel_submit_btn = 2131822408;
        public static int invoice_cancel_target_select = 2131822409;
        public static int invoice_cancel_title = 2131822410;
        public static int invoice_customer_name = 2131822411;
        public static int invoice_customer_number = 2131822412;
        public static int invoice_customer_number_input_app_bar_title = 2131822413;
        public static int invoice_customer_number_input_title = 2131822414;
        public static int invoice_document_manage_title = 2131822415;
        public static int invoice_document_title = 2131822416;
        public static int invoice_gov24_doc_history = 2131822417;
        public static int invoice_history_empty = 2131822418;
        public static int invoice_history_see_info = 2131822419;
        public static int invoice_history_show = 2131822420;
        public static int invoice_info = 2131822421;
        public static int invoice_input_birth_gnb = 2131822422;
        public static int invoice_input_birth_hint = 2131822423;
        public static int invoice_input_birth_title = 2131822424;
        public static int invoice_input_info_title = 2131822425;
        public static int invoice_lookup = 2131822426;
        public static int invoice_lookup_guide = 2131822427;
        public static int invoice_name_number_detail = 2131822428;
        public static int invoice_payment = 2131822429;
        public static int invoice_payment_btn = 2131822430;
        public static int invoice_payment_history = 2131822431;
        public static int invoice_payment_terms_revert = 2131822432;
        public static int invoice_person_info_birthday_hint = 2131822433;
        public static int invoice_person_info_email_hint = 2131822434;
        public static int invoice_person_info_email_retry = 2131822435;
        /**
         * Last id before the value jumps from 2131822436 to 2131824801 at
         * point_refund_cancel_list_title.
         */
        public static int invoice_person_info_prn_error = 2131822436;

        /**
         * Resumes at 2131824801, 2365 above the previous entry, so the two blocks of this class do
         * not form one continuous range.
         */
        public static int point_refund_cancel_list_title = 2131824801;
        public static int point_refund_gnb = 2131824802;
        /**
         * The value jumps from 2131824802 to 2131824806.
         */
        public static int point_refund_main_pending_refundable_mileage_btn = 2131824806;
        public static int point_refund_main_pending_refundable_mileage_btn_label = 2131824807;
        public static int point_refund_submit = 2131824808;
        public static int point_refundable = 2131824809;
        public static int point_save = 2131824810;
        public static int point_saving_guidance_title = 2131824811;
        /**
         * The point_swap_ strings run 2131824812 to 2131824891, in text order.
         */
        public static int point_swap_btn_all_linking = 2131824812;
        public static int point_swap_caution_title = 2131824813;
        public static int point_swap_complete_privacy_notice = 2131824814;
        public static int point_swap_complete_privacy_notice_alert_message_format = 2131824815;
        public static int point_swap_complete_privacy_notice_alert_title = 2131824816;
        /**
         * Holds a string id, like every field here. Reading it yields only the int; the stored
         * text comes from getString.
         */
        public static int point_swap_encryption_iv = 2131824817;
        public static int point_swap_export = 2131824818;
        public static int point_swap_export_change_swap_order_balloon = 2131824819;
        public static int point_swap_export_change_swap_order_bottom_sheet_desc = 2131824820;
        public static int point_swap_export_change_swap_order_bottom_sheet_title = 2131824821;
        public static int point_swap_export_change_swap_order_complete_desc = 2131824822;
        /**
         * The complete title strings come in _free and _paid forms at consecutive ids, as do the
         * order-type strings that follow.
         */
        public static int point_swap_export_change_swap_order_complete_title_free = 2131824823;
        public static int point_swap_export_change_swap_order_complete_title_paid = 2131824824;
        public static int point_swap_export_change_swap_order_default = 2131824825;
        public static int point_swap_export_change_swap_order_free = 2131824826;
        public static int point_swap_export_change_swap_order_paid = 2131824827;
        public static int point_swap_export_change_swap_order_snack_bar_format = 2131824828;
        public static int point_swap_export_change_swap_order_submit_change = 2131824829;
        public static int point_swap_export_change_swap_order_submit_default = 2131824830;
        public static int point_swap_export_complete_title_format = 2131824831;
        /**
         * The export amount error formats (max, min, ratio max, ratio min, unit) are five separate
         * ids, 2131824832 to 2131824836.
         */
        public static int point_swap_export_detail_amount_error_max_format = 2131824832;
        public static int point_swap_export_detail_amount_error_min_format = 2131824833;
        public static int point_swap_export_detail_amount_error_ratio_max_format = 2131824834;
        public static int point_swap_export_detail_amount_error_ratio_min_format = 2131824835;
        public static int point_swap_export_detail_amount_error_unit_format = 2131824836;
        public static int point_swap_export_detail_confirm_dialog_message = 2131824837;
        public static int point_swap_export_detail_confirm_dialog_title = 2131824838;
        public static int point_swap_export_detail_guide_desc1 = 2131824839;
        public static int point_swap_export_detail_guide_desc2 = 2131824840;
        public static int point_swap_export_detail_guide_desc3 = 2131824841;
        public static int point_swap_export_detail_guide_title = 2131824842;
        public static int point_swap_export_detail_hint = 2131824843;
        public static int point_swap_export_detail_select_member_title = 2131824844;
        public static int point_swap_export_detail_subtitle = 2131824845;
        public static int point_swap_export_detail_title_format = 2131824846;
        public static int point_swap_export_exchange_ratio_guide_format = 2131824847;
        public static int point_swap_import = 2131824848;
        public static int point_swap_import_all = 2131824849;
        public static int point_swap_import_all_confirm_dialog_message = 2131824850;
        public static int point_swap_import_all_confirm_dialog_title = 2131824851;
        public static int point_swap_import_all_header_title = 2131824852;
        public static int point_swap_import_all_polling_desc = 2131824853;
        public static int point_swap_import_all_polling_guide1 = 2131824854;
        public static int point_swap_import_all_polling_guide2 = 2131824855;
        public static int point_swap_import_all_polling_title = 2131824856;
        public static int point_swap_import_all_submit_button_format = 2131824857;
        public static int point_swap_import_complete_title_format = 2131824858;
        /**
         * The import amount error formats mirror the export ones but are separate ids (2131824859
         * to 2131824861), so each flow references its own text.
         */
        public static int point_swap_import_detail_amount_error_max_format = 2131824859;
        public static int point_swap_import_detail_amount_error_min_format = 2131824860;
        public static int point_swap_import_detail_amount_error_unit_format = 2131824861;
        public static int point_swap_import_detail_confirm_dialog_message = 2131824862;
        public static int point_swap_import_detail_confirm_dialog_title = 2131824863;
        public static int point_swap_import_detail_guide_desc1_format = 2131824864;
        public static int point_swap_import_detail_guide_desc2 = 2131824865;
        public static int point_swap_import_detail_guide_desc3 = 2131824866;
        public static int point_swap_import_detail_guide_title = 2131824867;
        public static int point_swap_import_detail_hint = 2131824868;
        public static int point_swap_import_detail_subtitle_format = 2131824869;
        public static int point_swap_import_detail_title = 2131824870;
        public static int point_swap_input_amount_btn_use_all = 2131824871;
        public static int point_swap_link_all_header_title = 2131824872;
        public static int point_swap_link_all_terms_title = 2131824873;
        public static int point_swap_link_submit_btn = 2131824874;
        public static int point_swap_main_balloon = 2131824875;
        public static int point_swap_main_export_guide_desc = 2131824876;
        public static int point_swap_main_export_guide_title = 2131824877;
        public static int point_swap_main_export_list_header_desc = 2131824878;
        /**
         * The _free and _paid point type strings are adjacent ids (2131824879, 2131824880).
         */
        public static int point_swap_main_export_point_type_free = 2131824879;
        public static int point_swap_main_export_point_type_paid = 2131824880;
        public static int point_swap_main_fail_retry_btn = 2131824881;
        public static int point_swap_main_fail_title = 2131824882;
        public static int point_swap_main_import_guide_desc = 2131824883;
        public static int point_swap_main_import_guide_title = 2131824884;
        public static int point_swap_main_import_list_header_desc = 2131824885;
        public static int point_swap_main_title = 2131824886;
        public static int point_swap_refuse_privacy_providing_3rd_party_terms = 2131824887;
        public static int point_swap_sc_bank_terms_1_title = 2131824888;
        public static int point_swap_sc_bank_terms_2_title = 2131824889;
        public static int point_swap_sc_bank_terms_agree_title = 2131824890;
        public static int point_swap_single_terms_agree_title_format = 2131824891;
        public static int point_type_code = 2131824892;
        /**
         * point_unit and point_unit_kr are separate strings (2131824893, 2131824894).
         */
        public static int point_unit = 2131824893;
        public static int point_unit_kr = 2131824894;
        public static int point_withdraw_acc_desc = 2131824895;
        public static int point_withdraw_acc_info = 2131824896;
        public static int point_withdraw_acc_redraw = 2131824897;
        public static int point_withdraw_add_account_refund = 2131824898;
        public static int point_withdraw_amount_hint = 2131824899;
        public static int point_withdraw_change_account_success = 2131824900;
        public static int point_withdraw_complete_desc = 2131824901;
        /**
         * point_withdraw_complete_title1 and point_withdraw_complete_title2 are consecutive ids.
         */
        public static int point_withdraw_complete_title1 = 2131824902;
        public static int point_withdraw_complete_title2 = 2131824903;
        public static int point_withdraw_confirm_title = 2131824904;
        public static int point_withdraw_confirm_title_gnb = 2131824905;
        public static int point_withdraw_default_p = 2131824906;
        public static int point_withdraw_donuse_desc = 2131824907;
        public static int point_withdraw_donuse_title = 2131824908;
        public static int point_withdraw_exemption_list_header_title = 2131824909;
        public static int point_withdraw_fixed_amount_list_header_title = 2131824910;
        public static int point_withdraw_fixed_rate_list_header_desc = 2131824911;
        public static int point_withdraw_fixed_rate_list_header_title = 2131824912;
        public static int point_withdraw_info_delete = 2131824913;
        /**
         * point_withdraw_main_cancel_info1 and info2 are consecutive (2131824914, 2131824915).
         */
        public static int point_withdraw_main_cancel_info1 = 2131824914;
        public static int point_withdraw_main_cancel_info2 = 2131824915;
        public static int point_withdraw_main_cancel_type = 2131824916;
        public static int point_withdraw_mig_dialog_confirm = 2131824917;
        public static int point_withdraw_mig_dialog_msg = 2131824918;
        public static int point_withdraw_no_refundable_desc1 = 2131824919;
        public static int point_withdraw_refund_requests_btn = 2131824920;
        public static int point_withdraw_refundable_point_list_empty = 2131824921;
        public static int point_withdraw_regist_account_success = 2131824922;
        public static int point_withdraw_res_fee = 2131824923;
        public static int point_withdraw_res_point = 2131824924;
        public static int point_withdraw_result_point = 2131824925;
        public static int point_withdraw_select_bank_hint = 2131824926;
        public static int point_withdraw_select_items_desc = 2131824927;
        /**
         * The select-all button strings for the checked and unchecked states are adjacent ids
         * (2131824928, 2131824929), chosen by the state.
         */
        public static int point_withdraw_select_items_select_all_btn_checked = 2131824928;
        public static int point_withdraw_select_items_select_all_btn_unchecked = 2131824929;
        public static int point_withdraw_select_items_title_gnb = 2131824930;
        public static int point_withdraw_select_list = 2131824931;
        public static int point_withdraw_select_list_info = 2131824932;
        public static int point_withdraw_select_zero = 2131824933;
        public static int point_withdraw_server_error = 2131824934;
        /**
         * point_withdraw_submit_info1 and info2 sit at 2131824935 and 2131824936.
         */
        public static int point_withdraw_submit_info1 = 2131824935;
        public static int point_withdraw_submit_info2 = 2131824936;
        public static int point_withdraw_unknown_error = 2131824937;
        public static int points_to_be_canceled = 2131824938;
        public static int possible_bank = 2131824939;
        public static int precautions = 2131824940;
        public static int prepare_id_card = 2131824941;
        public static int privacy_collect_notice_guide = 2131824942;
        public static int privacy_info_title = 2131824943;
        public static int privacy_modify_my_info = 2131824944;
        public static int progress_loading = 2131824945;
        /**
         * project_id is a string resource id (2131824946), not a number held by the class itself.
         */
        public static int project_id = 2131824946;
        public static int prominent_disclosure_activity_title = 2131824947;
        /**
         * The prominent_disclosure strings for camera, contact, location, notification, phone and
         * storage are separate ids, 2131824948 to 2131824953.
         */
        public static int prominent_disclosure_camera = 2131824948;
        public static int prominent_disclosure_contact = 2131824949;
        public static int prominent_disclosure_location = 2131824950;
        public static int prominent_disclosure_notification = 2131824951;
        public static int prominent_disclosure_phone = 2131824952;
        public static int prominent_disclosure_storage = 2131824953;
        public static int prominent_disclosure_subtitle = 2131824954;
        public static int prominent_disclosure_title = 2131824955;
        public static int promotion_code_biz_plus_gnb_title = 2131824956;
        public static int promotion_code_biz_plus_privacy_info_agreement_btn = 2131824957;
        public static int promotion_code_biz_plus_privacy_info_agreement_desc = 2131824958;
        public static int promotion_code_biz_plus_privacy_info_agreement_title = 2131824959;
        /**
         * The promotion code cancel registration dialog strings (info, no, title, yes) run
         * 2131824960 to 2131824963.
         */
        public static int promotion_code_cancel_registration_dialog_info = 2131824960;
        public static int promotion_code_cancel_registration_dialog_no = 2131824961;
        public static int promotion_code_cancel_registration_dialog_title = 2131824962;
        public static int promotion_code_cancel_registration_dialog_yes = 2131824963;
        public static int promotion_code_cancel_registration_success_confirm = 2131824964;
        public static int promotion_code_cancel_registration_success_message = 2131824965;
        public static int promotion_code_copy_success_message = 2131824966;
        public static int promotion_code_deregistration = 2131824967;
        public static int promotion_code_load_fail_default_message = 2131824968;
        public static int promotion_code_payco_voucher = 2131824969;
        /**
         * The registration list footer messages numbered 1 to 4 are consecutive ids 2131824970 to
         * 2131824973.
         */
        public static int promotion_code_registration_list_footer_message1 = 2131824970;
        public static int promotion_code_registration_list_footer_message2 = 2131824971;
        public static int promotion_code_registration_list_footer_message3 = 2131824972;
        public static int promotion_code_registration_list_footer_message4 = 2131824973;
        public static int promotion_code_success_message = 2131824974;
        public static int promotion_point_charge_complete_title = 2131824975;
        public static int publish = 2131824976;
        public static int purchase_list = 2131824977;
        public static int push_msg_no_list = 2131824978;
        public static int push_setting_alert_message = 2131824979;
        /**
         * The value skips from 2131824979 to 2131824981.
         */
        public static int qr_code_scan_exception = 2131824981;
        public static int qr_code_shortcut_launcher_name = 2131824982;
        public static int qr_payment_guide_message = 2131824983;
        public static int qr_payment_permission_button = 2131824984;
        public static int qr_payment_permission_description = 2131824985;
        public static int qr_payment_permission_title = 2131824986;
        public static int qrcode = 2131824987;
        public static int qrcode_auth_code = 2131824988;
        public static int qrcode_widget_name = 2131824989;
        public static int quick_link = 2131824990;
        /**
         * The value jumps from 2131824990 to 2131824993.
         */
        public static int receive_invoice_guide = 2131824993;
        public static int received_coupon = 2131824994;
        public static int recharge_cash = 2131824995;
        public static int recommend_membership_list = 2131824996;
        public static int reconfigure = 2131824997;
        public static int reconfigure_card_password_message = 2131824998;
        public static int reconfigure_card_password_title = 2131824999;
        /**
         * The value skips from 2131824999 to 2131825001.
         */
        public static int refresh = 2131825001;
        public static int refund = 2131825002;
        /**
         * The refund account descriptions are listed desc0, desc1, desc1_2, desc2, desc3
         * (2131825003 to 2131825007), so desc1_2 takes the slot before desc2.
         */
        public static int refund_account_desc0 = 2131825003;
        public static int refund_account_desc1 = 2131825004;
        public static int refund_account_desc1_2 = 2131825005;
        public static int refund_account_desc2 = 2131825006;
        public static int refund_account_desc3 = 2131825007;
        public static int refund_account_info = 2131825008;
        public static int refund_account_regist_my_acc_btn = 2131825009;
        public static int refund_bank = 2131825010;
        public static int refund_change_success_toast_msg = 2131825011;
        public static int refund_delete_toast_msg = 2131825012;
        public static int refund_register_success_toast_msg = 2131825013;
        /**
         * The value skips from 2131825013 to 2131825015.
         */
        public static int register = 2131825015;
        public static int register_account_guide_1 = 2131825016;
        public static int register_account_guide_2 = 2131825017;
        public static int register_cancel = 2131825018;
        public static int register_complete = 2131825019;
        public static int register_immediately = 2131825020;
        public static int register_payment = 2131825021;
        public static int register_payment_password = 2131825022;
        public static int register_promotion_edit_title = 2131825023;
        /**
         * The register promotion guides numbered 0 to 4 are consecutive, 2131825024 to 2131825028.
         */
        public static int register_promotion_guide0 = 2131825024;
        public static int register_promotion_guide1 = 2131825025;
        public static int register_promotion_guide2 = 2131825026;
        public static int register_promotion_guide3 = 2131825027;
        public static int register_promotion_guide4 = 2131825028;
        public static int register_promotion_hint = 2131825029;
        public static int register_self_offline_button_guidance = 2131825030;
        public static int registration_complete_message = 2131825031;
        public static int registration_possible_account = 2131825032;
        public static int reject = 2131825033;
        public static int remain_days = 2131825034;
        public static int report_cancel_title = 2131825035;
        public static int report_cancellation = 2131825036;
        public static int report_cancellation_complete = 2131825037;
        public static int report_cancellation_desc = 2131825038;
        public static int report_complete_title = 2131825039;
        public static int report_lost = 2131825040;
        public static int report_lost_description = 2131825041;
        public static int request = 2131825042;
        public static int request_data_will_be_deleted = 2131825043;
        public static int reset = 2131825044;
        public static int result_addr = 2131825045;
        /**
         * The result_aptitude end and start strings are adjacent, with end first by text order
         * (2131825046, 2131825047).
         */
        public static int result_aptitude_date_end = 2131825046;
        public static int result_aptitude_date_start = 2131825047;
        public static int result_id = 2131825048;
        public static int result_issue_date = 2131825049;
        public static int result_issueoffice = 2131825050;
        public static int result_license_num = 2131825051;
        public static int result_license_type = 2131825052;
        public static int result_name = 2131825053;
        public static int result_security_serial = 2131825054;
        public static int result_title = 2131825055;
        public static int retry = 2131825056;
        public static int retry_later = 2131825057;
        /**
         * The reward footer descriptions numbered 0 to 3 run 2131825058 to 2131825061.
         */
        public static int reward_footer_desc0 = 2131825058;
        public static int reward_footer_desc1 = 2131825059;
        public static int reward_footer_desc2 = 2131825060;
        public static int reward_footer_desc3 = 2131825061;
        /**
         * Like the other fields, this is a string resource id (2131825062). The text it names is
         * only available through getString.
         */
        public static int rsa_public_key_from_server = 2131825062;
        public static int sale_and_event = 2131825063;
        public static int save = 2131825064;
        public static int saving = 2131825065;
        public static int sc_atm_error_invalid_pass = 2131825066;
        public static int sc_atm_error_invalid_pass_over = 2131825067;
        public static int sc_atm_error_otc_nowhere = 2131825068;
        public static int sc_atm_insert_certi_complete = 2131825069;
        public static int sc_atm_insert_certi_desc = 2131825070;
        public static int sc_atm_insert_certi_num = 2131825071;
        public static int sc_atm_insert_certi_title_deposit = 2131825072;
        public static int sc_atm_insert_certi_title_withdraw = 2131825073;
        public static int sc_atm_nfc_complete_desc = 2131825074;
        public static int sc_atm_nfc_complete_desc_deposit = 2131825075;
        public static int sc_atm_nfc_complete_title = 2131825076;
        public static int sc_atm_nfc_complete_title_deposit = 2131825077;
        public static int sc_atm_nfc_title = 2131825078;
        public static int sc_atm_nfc_title_deposit = 2131825079;
        public static int sc_atm_nfc_touch_certinum_dialog_time = 2131825080;
        public static int sc_atm_nfc_touch_certinum_dialog_title = 2131825081;
        public static int sc_atm_nfc_touch_deposit_btn = 2131825082;
        public static int sc_atm_nfc_touch_enable_time = 2131825083;
        public static int sc_atm_nfc_touch_info = 2131825084;
        public static int sc_atm_nfc_touch_input_btn = 2131825085;
        public static int sc_atm_nfc_touch_or = 2131825086;
        public static int sc_atm_nfc_touch_time_expire = 2131825087;
        public static int sc_atm_password_input_error = 2131825088;
        public static int sc_atm_password_input_title = 2131825089;
        public static int sc_atm_password_network_error = 2131825090;
        public static int sc_atm_password_request_error1 = 2131825091;
        public static int sc_atm_password_request_error2 = 2131825092;
        public static int sc_atm_password_server_error = 2131825093;
        /**
         * The submit amount strings sort as _1, _10, _15, _5 (2131825095 to 2131825098). The
         * amount in a name is therefore not an index: sc_atm_submit_amount_1 + 4 is
         * sc_atm_submit_amount_hint.
         */
        public static int sc_atm_submit_amount = 2131825094;
        public static int sc_atm_submit_amount_1 = 2131825095;
        public static int sc_atm_submit_amount_10 = 2131825096;
        public static int sc_atm_submit_amount_15 = 2131825097;
        public static int sc_atm_submit_amount_5 = 2131825098;
        public static int sc_atm_submit_amount_hint = 2131825099;
        /**
         * sc_atm_submit_amount_max and sc_atm_submit_amount_max_alert are separate strings.
         */
        public static int sc_atm_submit_amount_max = 2131825100;
        public static int sc_atm_submit_amount_max_alert = 2131825101;
        public static int sc_atm_submit_bill = 2131825102;
        /**
         * The bill off and bill on strings are adjacent ids (2131825103, 2131825104), picked by
         * the toggle state.
         */
        public static int sc_atm_submit_bill_off = 2131825103;
        public static int sc_atm_submit_bill_on = 2131825104;
        public static int sc_atm_terms_complete = 2131825105;
        public static int sc_atm_terms_confirm_btn = 2131825106;
        public static int sc_atm_terms_desc = 2131825107;
        public static int sc_atm_terms_gnb = 2131825108;
        public static int sc_atm_terms_title = 2131825109;
        public static int sc_atm_txt_deposit = 2131825110;
        public static int sc_atm_txt_list = 2131825111;
        public static int sc_atm_txt_withdraw = 2131825112;
        public static int sc_atm_txt_withdraw_gnb = 2131825113;
        public static int sc_confirm_subgnb_title = 2131825114;
        public static int sc_terms_check_desc = 2131825115;
        public static int sc_terms_dialog_desc = 2131825116;
        public static int sc_terms_dialog_terms_detail = 2131825117;
        public static int sc_terms_dialog_terms_gather = 2131825118;
        public static int sc_terms_dialog_terms_privide = 2131825119;
        public static int sc_visiting_service_ars_number = 2131825120;
        public static int scbank_account_amount_dialog_title = 2131825121;
        public static int scbank_change_image_dialog_success = 2131825122;
        public static int scbank_change_image_dialog_title = 2131825123;
        public static int scraping_cert_expire_date_format = 2131825124;
        public static int scraping_cert_info_format = 2131825125;
        /**
         * The value jumps from 2131825125 to 2131825130.
         */
        public static int search = 2131825130;
        public static int search_guidance = 2131825131;
        /**
         * The search guidance strings numbered 1 to 6 run 2131825132 to 2131825137, after the
         * unnumbered search_guidance at 2131825131.
         */
        public static int search_guidance_1 = 2131825132;
        public static int search_guidance_2 = 2131825133;
        public static int search_guidance_3 = 2131825134;
        public static int search_guidance_4 = 2131825135;
        public static int search_guidance_5 = 2131825136;
        public static int search_guidance_6 = 2131825137;
        /**
         * The value skips from 2131825137 to 2131825139.
         */
        public static int search_tip = 2131825139;
        public static int secure_keypad_popup_message = 2131825140;
        /**
         * The security_ strings run 2131825141 to 2131825166, one id per message.
         */
        public static int security_debugging = 2131825141;
        public static int security_detect = 2131825142;
        public static int security_detect_desc = 2131825143;
        public static int security_emulator = 2131825144;
        public static int security_exit_info_noti_desc = 2131825145;
        public static int security_exit_info_noti_desc_short = 2131825146;
        public static int security_exit_info_noti_title = 2131825147;
        public static int security_hooking = 2131825148;
        /**
         * The remote app detect strings (cancel, confirm, desc, title) are four consecutive ids.
         */
        public static int security_remote_app_detect_cancel = 2131825149;
        public static int security_remote_app_detect_confirm = 2131825150;
        public static int security_remote_app_detect_desc = 2131825151;
        public static int security_remote_app_detect_title = 2131825152;
        public static int security_rooting = 2131825153;
        public static int security_tamper = 2131825154;
        public static int security_v3me_start = 2131825155;
        public static int security_v3me_virus_detect_remove = 2131825156;
        public static int security_v3me_virus_detect_title = 2131825157;
        public static int security_vc_cancel = 2131825158;
        public static int security_vc_description = 2131825159;
        public static int security_vc_subtitle = 2131825160;
        public static int security_vc_title = 2131825161;
        public static int security_vi_confirm = 2131825162;
        public static int security_vi_subtitle = 2131825163;
        public static int security_vi_title = 2131825164;
        public static int security_virtual_control = 2131825165;
        public static int security_virus = 2131825166;
        public static int see_entire_result = 2131825167;
        public static int see_map = 2131825168;
        public static int see_more = 2131825169;
        public static int select = 2131825170;
        /**
         * select_account_please1 and select_account_please2 are adjacent ids.
         */
        public static int select_account_please1 = 2131825171;
        public static int select_account_please2 = 2131825172;
        public static int select_bank_title = 2131825173;
        public static int select_cancel_charge_target_title = 2131825174;
        public static int select_file_title = 2131825175;
        public static int select_location = 2131825176;
        public static int select_place = 2131825177;
        public static int selectable_permission = 2131825178;
        /**
         * The value skips from 2131825178 to 2131825180.
         */
        public static int sell_money = 2131825180;
        public static int send_account_cnt = 2131825181;
        public static int send_account_edit_go_mywallet = 2131825182;
        public static int send_account_edit_nodata = 2131825183;
        public static int send_account_edit_title = 2131825184;
        public static int send_cancel = 2131825185;
        /**
         * diaglog is spelled that way in both the fail and success names, while the title entry
         * uses dialog. Each spelling must be used exactly.
         */
        public static int send_cancel_diaglog_fail = 2131825186;
        public static int send_cancel_diaglog_success = 2131825187;
        public static int send_cancel_dialog_title = 2131825188;
        public static int send_check_phone_name = 2131825189;
        /**
         * The send_empty_view strings run 2131825190 to 2131825195, one per empty-state message.
         */
        public static int send_empty_view_filter_nothing_data = 2131825190;
        public static int send_empty_view_nothing_account_txt = 2131825191;
        public static int send_empty_view_nothing_atm_history_data = 2131825192;
        public static int send_empty_view_nothing_data = 2131825193;
        public static int send_empty_view_nothing_data_btn = 2131825194;
        public static int send_empty_view_nothing_data_desc = 2131825195;
        public static int send_error_call_center = 2131825196;
        public static int send_error_call_center_num = 2131825197;
        public static int send_error_delete_account_waiting = 2131825198;
        public static int send_error_delete_account_waiting_desc = 2131825199;
        public static int send_error_invalid_mobile_phonenumber = 2131825200;
        public static int send_error_invalid_phonenumber = 2131825201;
        public static int send_error_my_account = 2131825202;
        public static int send_error_password_input = 2131825203;
        public static int send_error_phone_certi_desc = 2131825204;
        public static int send_error_phone_certi_desc2 = 2131825205;
        public static int send_error_phone_certi_title = 2131825206;
        public static int send_error_system_check = 2131825207;
        /**
         * Last string id, 2131825208.
         */
        public static int send_error_system_check_title = 2131825208;
    }

  /**
   * Attribute arrays and their indexes for custom views, used with obtainStyledAttributes(attrs,
   * Name) and then TypedArray getters such as getColor(Name_attr, default), with recycle()
   * afterwards. Each Name_attr int is a position in the Name array. Index fields without an
   * initializer are 0 by Java's default for static ints.
   */
  public static final class styleable {
    /**
     * Left at Java's default of 0, so it selects slot 0 of its array: 2130969817. The same value
     * is also slot 0 of the indicator array below.
     */
    public static int PaycoSliderBannerWithIndicatorView_sliderActivatedColor;
    /**
     * Index 1 selects 2130969818 in its array. Adding or removing an array element before that
     * slot would need this number shifted too.
     */
    public static int PaycoSliderBannerWithIndicatorView_sliderGravity = 1;
    /**
     * Index 2 reads 2130969820. The array holds 2130969817, 2130969818, then 2130969820, so
     * 2130969819 is not part of this view's set.
     */
    public static int PaycoSliderBannerWithIndicatorView_sliderMarginBottom = 2;
    public static int PaycoSliderBannerWithIndicatorView_sliderMarginEnd = 3;
    public static int PaycoSliderBannerWithIndicatorView_sliderMarginStart = 4;
    public static int PaycoSliderBannerWithIndicatorView_sliderMarginTop = 5;
    /**
     * Index 6 reads 2130969824, the last of seven slots. The indicator array below holds the same
     * value at index 2, so an index constant from one view cannot be reused for the other.
     */
    public static int PaycoSliderBannerWithIndicatorView_sliderNormalColor = 6;
    /**
     * Default 0 selects 2130969817, the same attribute as the banner view's first slot.
     */
    public static int PaycoSliderIndicator_sliderActivatedColor;
    /**
     * Index 1 reads 2130969819. This slot belongs to this array only, so obtaining it through the
     * banner view's array would read a different attribute.
     */
    public static int PaycoSliderIndicator_sliderMargin = 1;
    /**
     * Index 2 reads 2130969824, which the banner array keeps at index 6.
     */
    public static int PaycoSliderIndicator_sliderNormalColor = 2;
    /**
     * Index 3 reads 2130969825.
     */
    public static int PaycoSliderIndicator_sliderOrientation = 3;
    public static int PaycoSliderIndicator_sliderSelectedLength = 4;
    /**
     * Index 5 reads 2130969827, the last of six slots.
     */
    public static int PaycoSliderIndicator_sliderSize = 5;
    /**
     * Default 0 selects 2130968748, the first of four values in its array.
     */
    public static int PaycoWebViewBridgeView_bridgeFooterMessage;
    public static int PaycoWebViewBridgeView_bridgeFooterTitle = 1;
    public static int PaycoWebViewBridgeView_bridgeTitle = 2;
    /**
     * Index 3 reads 2130969229, the one value in that array outside the 213096874x run.
     */
    public static int PaycoWebViewBridgeView_heroImageRes = 3;
    /**
     * The only index for a one-element array, 0, reading 2130968768.
     */
    public static int PaymentRequestTemplateButtonView_buttonImage;
    /**
     * Default 0 reads 2130969095 from a one-element array.
     */
    public static int PlainEditTextView_enabled;
    /**
     * Default 0 reads 2130969673.
     */
    public static int PointCardManagementMenu_pointCardManagement_menuType;
    /**
     * Index 1 reads 2130970015. That same attribute value is reached at index 1 in
     * TitleAndSubTitleView, index 2 in SettingBasicMenuView and index 4 in SettingMenuView, so
     * each view must use its own constant.
     */
    public static int PointCardManagementMenu_title = 1;
    /**
     * Default 0 reads 2130968992.
     */
    public static int PointSwapCautionNoticeView_defaultVisibleCount;
    /**
     * Index 1 reads 2130969690.
     */
    public static int PointSwapCautionNoticeView_privacyNoticeVisible = 1;
    /**
     * Default 0 reads 2130969325, the value that SettingCategoryView and ScrapingRegisterCorpView
     * also keep at index 0.
     */
    public static int PointSwapExportSwapOrderTypeView_label;
    /**
     * Index 1 reads 2130970100. LabelValueView holds the same value at index 2.
     */
    public static int PointSwapExportSwapOrderTypeView_value = 1;
    /**
     * Default 0 reads 2130969667 from a one-element array.
     */
    public static int PreloadPlaceHolderView_placeHolderLayout;
    /**
     * Default 0 reads 2130969699, the first of nineteen consecutive values in the PullToRefresh
     * array.
     */
    public static int PullToRefresh_ptrAdapterViewBackground;
    public static int PullToRefresh_ptrAnimationStyle = 1;
    public static int PullToRefresh_ptrDrawable = 2;
    public static int PullToRefresh_ptrDrawableBottom = 3;
    public static int PullToRefresh_ptrDrawableEnd = 4;
    public static int PullToRefresh_ptrDrawableStart = 5;
    public static int PullToRefresh_ptrDrawableTop = 6;
    public static int PullToRefresh_ptrHeaderBackground = 7;
    public static int PullToRefresh_ptrHeaderSubTextColor = 8;
    public static int PullToRefresh_ptrHeaderTextAppearance = 9;
    public static int PullToRefresh_ptrHeaderTextColor = 10;
    public static int PullToRefresh_ptrListViewExtrasEnabled = 11;
    /**
     * Index 12 reads 2130969699 + 12 = 2130969711. Only because this array is a run of consecutive
     * values can the attribute be found by adding the index to its first element.
     */
    public static int PullToRefresh_ptrMode = 12;
    public static int PullToRefresh_ptrOverScroll = 13;
    public static int PullToRefresh_ptrRefreshableViewBackground = 14;
    public static int PullToRefresh_ptrRotateDrawableWhilePulling = 15;
    public static int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 16;
    public static int PullToRefresh_ptrShowIndicator = 17;
    /**
     * Index 18 reads 2130969717, the last slot. An index of 19 would fall outside the
     * nineteen-element array.
     */
    public static int PullToRefresh_ptrSubHeaderTextAppearance = 18;
    /**
     * Default 0 reads 2130968638.
     */
    public static int RollingCounterView_addedRange;
    public static int RollingCounterView_animationDelayTime = 1;
    /**
     * Index 2 reads 2130968958.
     */
    public static int RollingCounterView_count = 2;
    public static int RollingCounterView_numberSet = 3;
    /**
     * Index 4 reads 2130970092, the same value that ArcView holds at index 6.
     */
    public static int RollingCounterView_useAnimation = 4;
    /**
     * Index 5 reads 2130970094, the last of six slots.
     */
    public static int RollingCounterView_useDecimal = 5;
    /**
     * Default 0 reads 2130968707.
     */
    public static int RollingFeatureBannerView_bannerHalfSpace;
    /**
     * Index 1 reads 2130968708. FeatureBannerView keeps that value at index 0, so the two views
     * need separate constants.
     */
    public static int RollingFeatureBannerView_bannerKey = 1;
    /**
     * Index 2 reads 2130968792.
     */
    public static int RollingFeatureBannerView_carousel = 2;
    public static int RollingFeatureBannerView_edgeRadius = 3;
    public static int RollingFeatureBannerView_innerPadding = 4;
    /**
     * Index 5 reads 2130969633, the last slot.
     */
    public static int RollingFeatureBannerView_parentSwipeEnable = 5;
    /**
     * Default 0 reads 2130968753. The next slot holds 2130968755, so the four values here are not
     * strictly consecutive.
     */
    public static int RoundRectButton_btnBgColor;
    public static int RoundRectButton_btnRoundDp = 1;
    public static int RoundRectButton_btnText = 2;
    /**
     * Index 3 reads 2130968757.
     */
    public static int RoundRectButton_btnTextSize = 3;
    /**
     * Default 0 reads 2130969209.
     */
    public static int RoundRectGrayButton_grayBtnText;
    /**
     * Index 1 reads 2130969210.
     */
    public static int RoundRectGrayButton_grayBtnTextSize = 1;
    /**
     * Default 0 reads 2130968593, the smallest value in the array. The attribute name starting
     * with an uppercase letter sorts ahead of the lowercase names that follow.
     */
    public static int RoundRectView_RoundDp;
    /**
     * Index 1 reads 2130968724.
     */
    public static int RoundRectView_bgColor = 1;
    public static int RoundRectView_bottomRound = 2;
    /**
     * Index 3 reads 2130969614, and index 4 below reads 2130969615.
     */
    public static int RoundRectView_outlineColor = 3;
    public static int RoundRectView_outlineThickDp = 4;
    /**
     * Index 5 reads 2130970044, the last of six slots.
     */
    public static int RoundRectView_topRound = 5;
    /**
     * Default 0 reads 2130968951.
     */
    public static int RoundishImageView_cornerRadius;
    /**
     * Index 1 reads 2130969759.
     */
    public static int RoundishImageView_roundedCorners = 1;
    /**
     * Default 0 reads 2130969475, and upperPage at index 1 reads 2130970090.
     */
    public static int ScrapingAccountMonthPaginationView_lowerPage;
    public static int ScrapingAccountMonthPaginationView_upperPage = 1;
    /**
     * Default 0 reads 2130969541. ScrapingTopErrorView uses the same value at index 0, and
     * CommonErrorView at index 2.
     */
    public static int ScrapingLoadingView_message;
    /**
     * Index 1 reads 2130969698.
     */
    public static int ScrapingLoadingView_progressDrawable = 1;
    /**
     * Default 0 reads 2130969447. The next two indexes read 2130969448 and 2130969449.
     */
    public static int ScrapingLoginTypeView_loginTypeCode;
    public static int ScrapingLoginTypeView_loginTypeImage = 1;
    public static int ScrapingLoginTypeView_loginTypeText = 2;
    /**
     * Default 0 reads 2130969325 from a one-element array.
     */
    public static int ScrapingRegisterCorpView_label;
    /**
     * Same attribute value, 2130969325, in a separate one-element array belonging to another view.
     */
    public static int ScrapingSettingButtonView_label;
    /**
     * Default 0 reads 2130969541 from a one-element array.
     */
    public static int ScrapingTopErrorView_message;
    /**
     * Default 0 reads 2130969234.
     */
    public static int SearchBar_hint;
    /**
     * Default 0 reads 2130968795, the first of eight values.
     */
    public static int SelectView_checkBoxItemsTextColor;
    public static int SelectView_checkBoxItemsTextSize = 1;
    public static int SelectView_checkedImageResource = 2;
    public static int SelectView_columnsAlignment = 3;
    public static int SelectView_itemsSeperatedByComma = 4;
    /**
     * Index 5 reads 2130969603.
     */
    public static int SelectView_numberOfColumns = 5;
    public static int SelectView_rowsHeight = 6;
    /**
     * Index 7 reads 2130970089, the last of eight slots.
     */
    public static int SelectView_uncheckedImageResource = 7;
    /**
     * Default 0 reads 2130968731.
     */
    public static int SettingBasicMenuView_bottomExtra;
    public static int SettingBasicMenuView_rightExtra = 1;
    /**
     * Index 2 reads 2130970015.
     */
    public static int SettingBasicMenuView_title = 2;
    /**
     * Index 3 reads 2130970030.
     */
    public static int SettingBasicMenuView_titleStyle = 3;
    /**
     * Default 0 reads 2130969325.
     */
    public static int SettingCategoryView_label;
    /**
     * Default 0 reads 2130969643, a value that the bottom navigation menu arrays also contain.
     */
    public static int SettingHomeSelector_paycoMenu;
    /**
     * Index 1 reads 2130969780.
     */
    public static int SettingHomeSelector_selected = 1;
    /**
     * Default 0 reads 2130969536.
     */
    public static int SettingMenuView_menuDesc;
    /**
     * Index 1 reads 2130969540.
     */
    public static int SettingMenuView_menuType = 1;
    /**
     * Index 2 reads 2130969743.
     */
    public static int SettingMenuView_rightTextLabel = 2;
    /**
     * Index 3 reads 2130969884. TitleAndSubTitleView and EmptyListAlertView hold this value at
     * index 0.
     */
    public static int SettingMenuView_subtitle = 3;
    /**
     * Index 4 reads 2130970015.
     */
    public static int SettingMenuView_title = 4;
    /**
     * Index 5 reads 2130970016, the last slot.
     */
    public static int SettingMenuView_titleBold = 5;
    /**
     * Default 0 reads 2130969599.
     */
    public static int ShoppingSavingNoticeListView_noticeTitle;
    /**
     * Default 0 reads 2130969590.
     */
    public static int ShoppingSavingNoticeView_noticeContent;
    /**
     * Default 0 reads 2130969798.
     */
    public static int ShortcutButtons_shortcutType;
    /**
     * Default 0 reads 2130969872. Index 1 below reads 2130969873.
     */
    public static int StrokeHighlightTextView_strokeHighlightColor;
    public static int StrokeHighlightTextView_strokeHighlightWidth = 1;
    /**
     * Default 0 reads 2130968584, which sits between the values of SubmitGrayRedTwoButton's index
     * 2 and index 3.
     */
    public static int SubmitGrayRedTwoButtonV2_GrayRedTwoButtonV2CancelTxtRes;
    /**
     * Index 1 reads 2130968585.
     */
    public static int SubmitGrayRedTwoButtonV2_GrayRedTwoButtonV2SubmitTxtRes = 1;
    /**
     * Default 0 reads 2130968581.
     */
    public static int SubmitGrayRedTwoButton_CancelBtnBackgroundColor;
    public static int SubmitGrayRedTwoButton_CancelBtnString = 1;
    /**
     * Index 2 reads 2130968583. Index 3 then jumps to 2130968594, so this array's values are not
     * consecutive.
     */
    public static int SubmitGrayRedTwoButton_CancelBtnTextColor = 2;
    /**
     * Index 3 reads 2130968594.
     */
    public static int SubmitGrayRedTwoButton_SubmitBtnBackgroundColor = 3;
    public static int SubmitGrayRedTwoButton_SubmitBtnString = 4;
    /**
     * Index 5 reads 2130968596, the last slot.
     */
    public static int SubmitGrayRedTwoButton_SubmitBtnTextColor = 5;
    /**
     * Default 0 reads 2130968586. Indexes 1 and 2 read 2130968587 and 2130968588.
     */
    public static int SubmitRedButton_RedBtnEnable;
    public static int SubmitRedButton_RedBtnPadding = 1;
    public static int SubmitRedButton_RedBtnString = 2;
    /**
     * Default 0 reads 2130968589. The four slots run to 2130968592.
     */
    public static int SubmitRedFlatButton_RedFlatBtnEnable;
    public static int SubmitRedFlatButton_RedFlatBtnPadding = 1;
    public static int SubmitRedFlatButton_RedFlatBtnString = 2;
    /**
     * Index 3 reads 2130968592.
     */
    public static int SubmitRedFlatButton_RedFlatBtnTextSize = 3;
    /**
     * Default 0 reads 2130968646.
     */
    public static int TermsAgreementView_allCheckLabel;
    public static int TermsAgreementView_allCheckLabelTextSize = 1;
    public static int TermsAgreementView_allCheckLabelTitleMarginLeft = 2;
    public static int TermsAgreementView_allCheckLabelTitleMarginRight = 3;
    /**
     * Index 4 reads 2130969147, well above the 21309686xx values in the first four slots.
     */
    public static int TermsAgreementView_fieldTextColor = 4;
    /**
     * Default 0 reads 2130970110 from a one-element array.
     */
    public static int Theme_ViewPagerIndicator_vpiIconPageIndicatorStyle;
    /**
     * Default 0 reads 2130969884, the same value SettingMenuView reaches at index 3.
     */
    public static int TitleAndSubTitleView_subtitle;
    /**
     * Index 1 reads 2130970015.
     */
    public static int TitleAndSubTitleView_title = 1;
    /**
     * Default 0 reads 2130969418.
     */
    public static int TitleMenuView_leftMenuIcon;
    /**
     * Index 1 reads 2130969742.
     */
    public static int TitleMenuView_rightMenuIcon = 1;
    /**
     * Index 2 reads 2130970019.
     */
    public static int TitleMenuView_titleColor = 2;
    public static int TitleMenuView_titleIcon = 3;
    /**
     * Index 4 reads 2130970028.
     */
    public static int TitleMenuView_titleMenuType = 4;
    public static int TitleMenuView_titleText = 5;
    /**
     * Index 6 reads 2130970062, the last of seven slots.
     */
    public static int TitleMenuView_transparentMode = 6;
    /**
     * Default 0 reads 2130969075.
     */
    public static int UnderlineEditText_editImeOptions;
    public static int UnderlineEditText_editNextFocusDown = 1;
    /**
     * Index 2 reads 2130969079. The array skips from 2130969076 to 2130969079 between indexes 1
     * and 2.
     */
    public static int UnderlineEditText_editTextHint = 2;
    public static int UnderlineEditText_editTextInputType = 3;
    public static int UnderlineEditText_editTextMaxLength = 4;
    public static int UnderlineEditText_editTextMultiLine = 5;
    /**
     * Index 6 reads 2130969083.
     */
    public static int UnderlineEditText_editTextPoint = 6;
    /**
     * Index 7 reads 2130969085, the last of eight slots.
     */
    public static int UnderlineEditText_editTextTitle = 7;
    /**
     * Default 0 reads 2130969975.
     */
    public static int UnderlineTextView_textArrow;
    public static int UnderlineTextView_textHint = 1;
    public static int UnderlineTextView_textPoint = 2;
    /**
     * Index 3 reads 2130969993.
     */
    public static int UnderlineTextView_textTitle = 3;
    /**
     * Default 0 reads 2130969589, the first of nine values.
     */
    public static int VerticalRollingNoticeView_noticeBackground;
    public static int VerticalRollingNoticeView_noticeIconDrawablePadding = 1;
    public static int VerticalRollingNoticeView_noticeIconDrawableResId = 2;
    public static int VerticalRollingNoticeView_noticeIsBottomIndicatorVisible = 3;
    public static int VerticalRollingNoticeView_noticePaddingBottom = 4;
    public static int VerticalRollingNoticeView_noticePaddingEnd = 5;
    public static int VerticalRollingNoticeView_noticePaddingStart = 6;
    public static int VerticalRollingNoticeView_noticePaddingTop = 7;
    /**
     * Index 8 reads 2130969598, the last of nine slots.
     */
    public static int VerticalRollingNoticeView_noticeRollingIntervalSecond = 8;
    /**
     * Default 0 reads 2130968576. Indexes 1 and 2 read 2130968577 and 2130968578.
     */
    public static int WhiteFlatBtnView_BtnEnable;
    public static int WhiteFlatBtnView_BtnString = 1;
    public static int WhiteFlatBtnView_BtnTextSize = 2;
    /**
     * The int[] arrays start here. Each lists attribute values in ascending numeric order, which
     * obtainStyledAttributes relies on when matching attributes. A new value must go in its sorted
     * place, and every index field at or after that place must be raised by one. The array object
     * is shared by all callers and nothing here copies it, so its elements must stay as listed.
     */
    public static int[] AccountCertiDimmedView=new int[]{2130968685,2130969727,2130969829};
    /**
     * One-element array; index 0 reads 2130969927.
     */
    public static int[] AddressCheckBox=new int[]{2130969927};
    public static int[] AllianceProductStatusView=new int[]{2130969692,2130969862};
    public static int[] AppFinanceInquiryCardView=new int[]{2130969273};
    /**
     * ArcView and GradientArcView share most values but at different positions: 2130968670 is
     * index 1 here and index 0 there, and 2130969849 is index 4 here and index 5 there. Index
     * constants written for one cannot be used with the other.
     */
    public static int[] ArcView=new int[]{2130968668,2130968670,2130968675,2130968997,2130969849,2130969893,2130970092};
    public static int[] ArrowLinkTextView=new int[]{2130969426};
    public static int[] C8B1ShadowWrapperView=new int[]{2130968579,2130968580};
    public static int[] CampusCardnewsBottomButton=new int[]{2130969789,2130969790};
    /**
     * Four values; index 2 reads 2130969696 and index 3 reads 2130969697.
     */
    public static int[] CircularProgressBar=new int[]{2130969202,2130969220,2130969696,2130969697};
    public static int[] ClearEditText=new int[]{2130968834};
    public static int[] CloseButton=new int[]{2130968773};
    public static int[] ColorfulButton=new int[]{2130968725};
    /**
     * Five values, including 2130969541 at index 2, 2130970015 at index 3 and 2130970095 at index
     * 4.
     */
    public static int[] CommonErrorView=new int[]{2130968729,2130969261,2130969541,2130970015,2130970095};
    /**
     * Eight consecutive values, 2130968912 to 2130968919, so index i reads 2130968912 + i.
     */
    public static int[] ConfigButton=new int[]{2130968912,2130968913,2130968914,2130968915,2130968916,2130968917,2130968918,2130968919};
    /**
     * Six values. The first five are consecutive (2130968696 to 2130968700), and index 5 jumps to
     * 2130969526.
     */
    public static int[] CounterBadgeView=new int[]{2130968696,2130968697,2130968698,2130968699,2130968700,2130969526};
    public static int[] CouponIndentingGuideView=new int[]{2130969423,2130969484,2130969990};
    public static int[] CreditInfoFinanceIntegrationTermsView=new int[]{2130969933,2130969934,2130969935};
    /**
     * Five consecutive values from 2130968977 to 2130968981.
     */
    public static int[] DashedLineView=new int[]{2130968977,2130968978,2130968979,2130968980,2130968981};
    /**
     * Eight consecutive values, 2130969029 to 2130969036. DotTextView below shares none of them.
     */
    public static int[] DotTextListView=new int[]{2130969029,2130969030,2130969031,2130969032,2130969033,2130969034,2130969035,2130969036};
    /**
     * Eight values: 2130969026 and 2130969027, then 2130969037, then larger values from index 3
     * on.
     */
    public static int[] DotTextView=new int[]{2130969026,2130969027,2130969037,2130969424,2130969867,2130969868,2130969869,2130969870};
    public static int[] EmojiExcludeEditText=new int[]{2130969531};
    public static int[] EmptyListAlertView=new int[]{2130969884,2130970015};
    /**
     * Fifteen values, so valid indexes are 0 to 14. Index 14 reads 2130969878.
     */
    public static int[] EmptyView=new int[]{2130968639,2130969092,2130969093,2130969427,2130969428,2130969429,2130969476,2130969477,2130969478,2130969737,2130969738,2130969739,2130969876,2130969877,2130969878};
    /**
     * Three values; index 0 reads 2130968708, which RollingFeatureBannerView holds at index 1.
     */
    public static int[] FeatureBannerView=new int[]{2130968708,2130969074,2130969729};
    public static int[] FinanceFeatureBannerView=new int[]{2130969146};
    /**
     * Mixes two framework attributes from android.R.attr at indexes 0 and 1 with the app value
     * 2130969198 at index 2. Their numeric order must still be ascending.
     */
    public static int[] ForegroundWidget=new int[]{android.R.attr.foreground,android.R.attr.foregroundGravity,2130969198};
    public static int[] GiftShopHomeSearchView=new int[]{2130969768,2130969770};
    /**
     * Index 1 reads 2130970015, the value used as a title index in several other arrays.
     */
    public static int[] GiftShopProductBasicInfoRowView=new int[]{2130968927,2130970015};
    public static int[] GiftShopProductCautionItemView=new int[]{2130969204};
    public static int[] GiftShopProductContactInfoRowView=new int[]{2130968925,2130968926};
    public static int[] GiftShopProductDetailPriceView=new int[]{2130969008,2130969009,2130969691,2130969693,2130969788};
    public static int[] GiftShopProductHeaderView=new int[]{2130970106};
    public static int[] GiftShopSelectReservationScheduleView=new int[]{2130969735};
    /**
     * Eight values; see ArcView for how the shared values sit at shifted indexes.
     */
    public static int[] GradientArcView=new int[]{2130968670,2130968675,2130968997,2130969206,2130969207,2130969849,2130969893,2130970092};
    /**
     * Six values; index 5 reads 2130970095.
     */
    public static int[] GuideWithDotView=new int[]{2130969023,2130969325,2130969327,2130969328,2130969330,2130970095};
    public static int[] HalfCircleBackgroundTextView=new int[]{2130969244,2130969332,2130969333,2130969334,2130969734,2130970098};
    /**
     * One-element array whose only value, 2130968696, is index 0 of CounterBadgeView as well.
     */
    public static int[] HomeBadgeCounterView=new int[]{2130968696};
    /**
     * Begins with three small literals (16842976, 16843049, 16843685) before the app value
     * 2130969022, keeping ascending order.
     */
    public static int[] HorizontalListView=new int[]{16842976,16843049,16843685,2130969022};
    public static int[] IdCardInformationItem=new int[]{2130969256,2130969257};
    public static int[] InputTypedSizeTextView=new int[]{2130969104,2130969114,2130969323,2130969606};
    public static int[] InputUnderLineView=new int[]{2130968870,2130968871,2130969223,2130969224};
    public static int[] InquiryCategoryView=new int[]{2130968793,2130968989};
    public static int[] InvoiceManageItemView=new int[]{2130970015};
    public static int[] InvoiceRegisterTitleGuideView=new int[]{2130968785};
    public static int[] InvoiceSelectRadioButtonView=new int[]{2130969241,2130969280,2130969329,2130970102};
    public static int[] IssuanceCardStatusView=new int[]{2130969284};
    public static int[] KeyValueView=new int[]{2130969319,2130969320};
    /**
     * Four values: 2130969325 at index 0, 2130970095 at index 1, 2130970100 at index 2 and
     * 2130970106 at index 3.
     */
    public static int[] LabelValueView=new int[]{2130969325,2130970095,2130970100,2130970106};
    public static int[] MealTicketBottomEdgeView=new int[]{2130968694,2130969618};
    public static int[] MealTicketInputAmountPointView=new int[]{2130969086};
    /**
     * Ten values, so valid indexes are 0 to 9. Index 9 reads 2130970107.
     */
    public static int[] NPNumberPicker=new int[]{2130969275,2130969276,2130969277,2130969278,2130969279,2130969783,2130969784,2130969785,2130969833,2130970107};
    public static int[] NoticeViewWithImageBullet=new int[]{2130968758,2130968759,2130969217,2130970095,2130970106};
    public static int[] PasswordTextView=new int[]{2130969482,2130969634};
    /**
     * Seven values with a jump from 2130969002 at index 3 to 2130969005 at index 4.
     */
    public static int[] PaycoAlertDialog=new int[]{2130968999,2130969000,2130969001,2130969002,2130969005,2130969006,2130969007};
    public static int[] PaycoAppBar=new int[]{2130968660,2130968662,2130968663,2130968664,2130968665,2130968666};
    public static int[] PaycoDefaultPreviewGuideItemView=new int[]{2130970106};
    public static int[] PaycoDefaultPreviewGuideView=new int[]{2130969293};
    /**
     * Holds the same two values as the next array but is a separate array object, so a change to
     * one leaves the other as listed.
     */
    public static int[] PaycoHorizontalFloatingBannerView=new int[]{2130968708,2130968730};
    public static int[] PaycoHorizontalIconFloatingBannerView=new int[]{2130968708,2130968730};
    /**
     * Six values; the next array has seven, adding 2130969586 and 2130969781. The two views' index
     * constants therefore differ for shared values such as 2130969643.
     */
    public static int[] PaycoMainBottomNavigationAnimatedMenuView=new int[]{2130969452,2130969539,2130969587,2130969643,2130969780,2130969782};
    public static int[] PaycoMainBottomNavigationMenuView=new int[]{2130969539,2130969586,2130969587,2130969643,2130969780,2130969781,2130969782};
    public static int[] PaycoMainCouponPlaceHolderListView=new int[]{2130970106};
    public static int[] PaycoMainMoreServiceNoticeBubbleView=new int[]{2130969600};
    public static int[] PaycoMainMoreServiceWaitingPointBubbleView=new int[]{2130970111};
    public static int[] PaycoMainMoreShortcutView=new int[]{2130969776};
    public static int[] PaycoMainSkeletonView=new int[]{2130969816};
    public static int[] PaycoMainTitleView=new int[]{2130969644};
    /**
     * Same three values as the following array, held in a separate array object.
     */
    public static int[] PaycoMapBottomSheetView=new int[]{2130969200,2130969446,2130969728};
    public static int[] PaycoMapView=new int[]{2130969200,2130969446,2130969728};
    /**
     * Eight values; index 7 reads 2130970128.
     */
    public static int[] PaycoPatternLockView=new int[]{2130968957,2130969024,2130969025,2130969028,2130969272,2130969588,2130969641,2130970128};
    /**
     * Eighteen values, so valid indexes are 0 to 17. The first sixteen are not consecutive
     * (2130969047 is followed by 2130969049).
     */
    public static int[] PaycoQwertyKeypad=new int[]{2130969042,2130969043,2130969044,2130969045,2130969046,2130969047,2130969049,2130969050,2130969051,2130969052,2130969056,2130969057,2130969058,2130969060,2130969064,2130969065,2130969687,2130969811};
    public static int[] PaycoSharingIconView=new int[]{2130969796};
    /**
     * Seven values paired with the index fields defined at the top of this class; index i reads
     * the i-th value listed.
     */
    public static int[] PaycoSliderBannerWithIndicatorView=new int[]{2130969817,2130969818,2130969820,2130969821,2130969822,2130969823,2130969824};
    /**
     * Six values. Index 1 reads 2130969819, and index 2 reads 2130969824.
     */
    public static int[] PaycoSliderIndicator=new int[]{2130969817,2130969819,2130969824,2130969825,2130969826,2130969827};
    public static int[] PaycoWebViewBridgeView=new int[]{2130968748,2130968749,2130968750,2130969229};
    public static int[] PaymentRequestTemplateButtonView=new int[]{2130968768};
    public static int[] PlainEditTextView=new int[]{2130969095};
    public static int[] PointCardManagementMenu=new int[]{2130969673,2130970015};
    public static int[] PointSwapCautionNoticeView=new int[]{2130968992,2130969690};
    public static int[] PointSwapExportSwapOrderTypeView=new int[]{2130969325,2130970100};
    public static int[] PreloadPlaceHolderView=new int[]{2130969667};
    /**
     * Nineteen consecutive values, 2130969699 to 2130969717, matching index fields 0 to 18.
     */
    public static int[] PullToRefresh=new int[]{2130969699,2130969700,2130969701,2130969702,2130969703,2130969704,2130969705,2130969706,2130969707,2130969708,2130969709,2130969710,2130969711,2130969712,2130969713,2130969714,2130969715,2130969716,2130969717};
    /**
     * Six values; index 4 reads 2130970092, also present in ArcView and GradientArcView.
     */
    public static int[] RollingCounterView=new int[]{2130968638,2130968658,2130968958,2130969605,2130970092,2130970094};
    /**
     * Six values; index 1 reads 2130968708, the only value this array shares with
     * FeatureBannerView.
     */
    public static int[] RollingFeatureBannerView=new int[]{2130968707,2130968708,2130968792,2130969074,2130969271,2130969633};
    public static int[] RoundRectButton=new int[]{2130968753,2130968755,2130968756,2130968757};
    public static int[] RoundRectGrayButton=new int[]{2130969209,2130969210};
    /**
     * Six values matching index fields 0 to 5. Index 0 is the smallest value, 2130968593.
     */
    public static int[] RoundRectView=new int[]{2130968593,2130968724,2130968734,2130969614,2130969615,2130970044};
    public static int[] RoundishImageView=new int[]{2130968951,2130969759};
    public static int[] ScrapingAccountMonthPaginationView=new int[]{2130969475,2130970090};
    public static int[] ScrapingLoadingView=new int[]{2130969541,2130969698};
    public static int[] ScrapingLoginTypeView=new int[]{2130969447,2130969448,2130969449};
    public static int[] ScrapingRegisterCorpView=new int[]{2130969325};
    public static int[] ScrapingSettingButtonView=new int[]{2130969325};
    public static int[] ScrapingTopErrorView=new int[]{2130969541};
    public static int[] SearchBar=new int[]{2130969234};
    /**
     * Eight values matching the SelectView index fields 0 to 7.
     */
    public static int[] SelectView=new int[]{2130968795,2130968796,2130968809,2130968906,2130969316,2130969603,2130969761,2130970089};
    /**
     * Four values; index 2 reads 2130970015 and index 3 reads 2130970030.
     */
    public static int[] SettingBasicMenuView=new int[]{2130968731,2130969741,2130970015,2130970030};
    public static int[] SettingCategoryView=new int[]{2130969325};
    public static int[] SettingHomeSelector=new int[]{2130969643,2130969780};
    /**
     * Six values matching the SettingMenuView index fields; index 4 is 2130970015.
     */
    public static int[] SettingMenuView=new int[]{2130969536,2130969540,2130969743,2130969884,2130970015,2130970016};
    public static int[] ShoppingSavingNoticeListView=new int[]{2130969599};
    public static int[] ShoppingSavingNoticeView=new int[]{2130969590};
    public static int[] ShortcutButtons=new int[]{2130969798};
    public static int[] StrokeHighlightTextView=new int[]{2130969872,2130969873};
    /**
     * Six values with a gap between index 2 (2130968583) and index 3 (2130968594). The V2 array
     * below fills part of that gap with 2130968584 and 2130968585.
     */
    public static int[] SubmitGrayRedTwoButton=new int[]{2130968581,2130968582,2130968583,2130968594,2130968595,2130968596};
    public static int[] SubmitGrayRedTwoButtonV2=new int[]{2130968584,2130968585};
    public static int[] SubmitRedButton=new int[]{2130968586,2130968587,2130968588};
    public static int[] SubmitRedFlatButton=new int[]{2130968589,2130968590,2130968591,2130968592};
    /**
     * Five values; the first four run 2130968646 to 2130968649, and index 4 jumps to 2130969147.
     */
    public static int[] TermsAgreementView=new int[]{2130968646,2130968647,2130968648,2130968649,2130969147};
    public static int[] Theme_ViewPagerIndicator=new int[]{2130970110};
    public static int[] TitleAndSubTitleView=new int[]{2130969884,2130970015};
    /**
     * Seven values matching TitleMenuView index fields 0 to 6.
     */
    public static int[] TitleMenuView=new int[]{2130969418,2130969742,2130970019,2130970021,2130970028,2130970031,2130970062};
    /**
     * Eight values matching UnderlineEditText index fields 0 to 7. There is a gap of 3 between
     * 2130969076 and 2130969079.
     */
    public static int[] UnderlineEditText=new int[]{2130969075,2130969076,2130969079,2130969080,2130969081,2130969082,2130969083,2130969085};
    public static int[] UnderlineTextView=new int[]{2130969975,2130969979,2130969989,2130969993};
    /**
     * Nine consecutive values, 2130969589 to 2130969598, except for one skip: index 0 is
     * 2130969589 and index 1 is 2130969591.
     */
    public static int[] VerticalRollingNoticeView=new int[]{2130969589,2130969591,2130969592,2130969593,2130969594,2130969595,2130969596,2130969597,2130969598};
    /**
     * Three consecutive values, 2130968576 to 2130968578, matching index fields 0 to 2.
     */
    public static int[] WhiteFlatBtnView=new int[]{2130968576,2130968577,2130968578};
  }

  /**
   * Ids of XML resources. Resources.getXml returns an XmlResourceParser for one of these files,
   * and other resources or declarations can refer to them by name.
   */
  public static final class xml {
    /**
     * all_in_one_widget_info, atm_apduservice and file_paths are consecutive ids, 2132017152 to
     * 2132017154.
     */
    public static int all_in_one_widget_info = 2132017152;

    public static int atm_apduservice = 2132017153;

    public static int file_paths = 2132017154;

    /**
     * The value jumps from 2132017154 to 2132017157.
     */
    public static int network_security_config = 2132017157;

    /**
     * offline_apduservice and offline_payment_apduservice are separate XML resources (2132017158,
     * 2132017159), so a reference to one does not pick up the other.
     */
    public static int offline_apduservice = 2132017158;

    public static int offline_payment_apduservice = 2132017159;

    public static int samsung_apduservice = 2132017160;

    /**
     * settings_split_configuration and shortcuts are consecutive ids (2132017161, 2132017162).
     */
    public static int settings_split_configuration = 2132017161;

    public static int shortcuts = 2132017162;

    /**
     * The value jumps from 2132017162 to 2132017168. This is the last id in the file.
     */
    public static int vts_apduservice = 2132017168;
  }
}
