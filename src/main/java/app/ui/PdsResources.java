/*
 * Groups integer resource identifiers into nested holder classes by kind: attributes, colors,
 * dimensions, drawables, view ids, layouts, strings, styles and styleables. Callers read a value
 * by qualified name, such as PdsResources.color.pds_status_bar, and pass the number on; nothing
 * here resolves or loads a resource. The only links between groups are the styleable arrays, which
 * copy attr values when styleable is initialized, each with index constants giving an attribute's
 * position in its array. Every field is static but not final, so no value is a compile-time
 * constant and none can be used as a switch case label.
 */
package app.ui;

/**
 * The value ranges of the groups do not overlap: every attr value is below every color value, and
 * so on upward through dimen, drawable, id, layout, string and style, so one int never names
 * entries in two of these groups.
 */
public final class PdsResources {
    /**
     * Attribute ids, ascending in listing order from 2130969185 to 2130969992; reassigning one of
     * these fields after styleable is initialized leaves the styleable arrays holding the old
     * number.
     */
    public static final class attr {
        /**
         * Also the smallest value in CheckBoxView, whose entries run in ascending order, so it
         * sits at index 0 there.
         */
        public static int fontColor = 2130969185;
        /**
         * Listed at index 0 of both BottomActionButtonBar and VerticalBottomActionButtonBar, so
         * both bars read the background type from the same slot.
         */
        public static int pdsBackgroundType = 2130969645;
        public static int pdsBottomActionButtonType = 2130969646;
        public static int pdsImageHeight = 2130969647;
        public static int pdsImageSize = 2130969648;
        public static int pdsImageWidth = 2130969649;
        /**
         * Sits at index 2 of CheckBoxView but index 1 of ToggleImageView; an index constant is
         * valid only with the array whose name it carries.
         */
        public static int pdsIsChecked = 2130969650;
        public static int pdsIsEnabled = 2130969651;
        public static int pdsNegativeButtonEnable = 2130969652;
        public static int pdsNegativeButtonLabel = 2130969653;
        public static int pdsPositiveButtonEnable = 2130969654;
        public static int pdsPositiveButtonLabel = 2130969655;
        public static int pdsSubmitButtonEnable = 2130969656;
        public static int pdsSubmitButtonLabel = 2130969657;
        public static int pdsTextButtonEnable = 2130969658;
        public static int pdsTextButtonLabel = 2130969659;
        /**
         * Index 4 in CheckBoxView and index 2 in ToggleImageView, again positions that depend on
         * the array.
         */
        public static int pdsToggleImageType = 2130969660;
        public static int text = 2130969936;
        /**
         * With text and textStyle, fills the last three CheckBoxView slots, 5 to 7, as the three
         * largest attr values in that array.
         */
        public static int textSize = 2130969990;
        public static int textStyle = 2130969992;
    }

    /**
     * Forty-two color ids, consecutive from 2131100660 to 2131100701 in listing order, one step
     * per entry.
     */
    public static final class color {
        public static int pds_bottom_action_button_negative_background = 2131100660;
        public static int pds_bottom_action_button_negative_disabled_background = 2131100661;
        public static int pds_bottom_action_button_positive_background = 2131100662;
        public static int pds_bottom_action_button_positive_disabled_background = 2131100663;
        public static int pds_navigation_bar = 2131100664;
        /**
         * The black, blue, red and white families do not share one set of dim suffixes: black and
         * blue have dim_4, dim_8 and dim_12, red adds dim_6, and white has dim_6, dim_12 and
         * dim_18, so a name built from a hue plus a suffix, such as white with dim_4, matches no
         * field.
         */
        public static int pds_payco_black = 2131100665;
        public static int pds_payco_black_dark = 2131100666;
        public static int pds_payco_black_dim_12 = 2131100667;
        public static int pds_payco_black_dim_4 = 2131100668;
        public static int pds_payco_black_dim_8 = 2131100669;
        public static int pds_payco_black_light = 2131100670;
        public static int pds_payco_black_medium = 2131100671;
        public static int pds_payco_blue = 2131100672;
        public static int pds_payco_blue_dark = 2131100673;
        public static int pds_payco_blue_dim_12 = 2131100674;
        public static int pds_payco_blue_dim_4 = 2131100675;
        public static int pds_payco_blue_dim_8 = 2131100676;
        public static int pds_payco_blue_light = 2131100677;
        public static int pds_payco_blue_medium = 2131100678;
        public static int pds_payco_neutral_1 = 2131100679;
        public static int pds_payco_neutral_2 = 2131100680;
        public static int pds_payco_neutral_3 = 2131100681;
        public static int pds_payco_red = 2131100682;
        public static int pds_payco_red_dark = 2131100683;
        public static int pds_payco_red_dim_12 = 2131100684;
        public static int pds_payco_red_dim_4 = 2131100685;
        public static int pds_payco_red_dim_6 = 2131100686;
        public static int pds_payco_red_dim_8 = 2131100687;
        public static int pds_payco_red_light = 2131100688;
        public static int pds_payco_red_medium = 2131100689;
        public static int pds_payco_white = 2131100690;
        public static int pds_payco_white_dark = 2131100691;
        public static int pds_payco_white_dim_12 = 2131100692;
        public static int pds_payco_white_dim_18 = 2131100693;
        public static int pds_payco_white_dim_6 = 2131100694;
        public static int pds_payco_white_light = 2131100695;
        public static int pds_payco_white_medium = 2131100696;
        public static int pds_selector_bottom_action_button_negative_label = 2131100697;
        public static int pds_selector_bottom_action_button_positive_label = 2131100698;
        public static int pds_selector_bottom_action_button_submit_label = 2131100699;
        public static int pds_selector_vertical_bottom_action_button_text_label = 2131100700;
        public static int pds_status_bar = 2131100701;
    }

    /**
     * Twenty-four dimension ids, consecutive from 2131166065 to 2131166088.
     */
    public static final class dimen {
        public static int pds_bottom_action_button_bar_divider_size = 2131166065;
        public static int pds_bottom_action_button_bar_height = 2131166066;
        public static int pds_bottom_action_button_height = 2131166067;
        public static int pds_bottom_action_button_text_size = 2131166068;
        /**
         * Bottom content padding comes as a pair: 2131166069 for the case with the bottom action
         * button bar and 2131166070 for the case without it.
         */
        public static int pds_bottom_sheet_dialog_bottom_content_padding_with_bottom_action_button_bar = 2131166069;
        public static int pds_bottom_sheet_dialog_bottom_content_padding_without_bottom_action_button_bar = 2131166070;
        public static int pds_bottom_sheet_dialog_top_edge_radius = 2131166071;
        /**
         * The seven corner radius entries are listed alphabetically, so value order runs large,
         * medium, small, xlarge, xsmall, xxlarge, xxsmall and does not follow the
         * xxsmall-to-xxlarge naming scale; pds_corner_radius_large is 2131166072 while
         * pds_corner_radius_xxsmall is 2131166078.
         */
        public static int pds_corner_radius_large = 2131166072;
        public static int pds_corner_radius_medium = 2131166073;
        public static int pds_corner_radius_small = 2131166074;
        public static int pds_corner_radius_xlarge = 2131166075;
        public static int pds_corner_radius_xsmall = 2131166076;
        public static int pds_corner_radius_xxlarge = 2131166077;
        public static int pds_corner_radius_xxsmall = 2131166078;
        /**
         * Eight text sizes, two each for body, caption, headline and sub title, in alphabetical
         * order; their names parallel the eight TextAppearance styles that each also have a _Bold
         * variant.
         */
        public static int pds_text_size_body_1 = 2131166079;
        public static int pds_text_size_body_2 = 2131166080;
        public static int pds_text_size_caption_1 = 2131166081;
        public static int pds_text_size_caption_2 = 2131166082;
        public static int pds_text_size_headline_1 = 2131166083;
        public static int pds_text_size_headline_2 = 2131166084;
        public static int pds_text_size_sub_title_1 = 2131166085;
        public static int pds_text_size_sub_title_2 = 2131166086;
        /**
         * The vertical bar has two separate height entries, 2131166087 for the button and
         * 2131166088 for the total; neither value is derived from the other here.
         */
        public static int pds_vertical_bottom_action_button_height = 2131166087;
        public static int pds_vertical_bottom_action_button_total_height = 2131166088;
    }

    /**
     * Drawable ids, ascending in listing order from 2131232181 to 2131233162; values step by one
     * within runs such as 2131233070 to 2131233090 but jump between runs, so a value cannot be
     * worked out from a name's position.
     */
    public static final class drawable {
        public static int ic_pds_appbar_addlist_black_24dp = 2131232181;
        public static int ic_pds_appbar_back_black_24dp = 2131232182;
        public static int ic_pds_appbar_bell_black_24dp = 2131232183;
        public static int ic_pds_appbar_close_black_24dp = 2131232184;
        public static int ic_pds_appbar_coupon_black_24dp = 2131232185;
        public static int ic_pds_appbar_nearby_black_24dp = 2131232186;
        public static int ic_pds_appbar_refresh_black_24dp = 2131232187;
        public static int ic_pds_appbar_search_black_24dp = 2131232188;
        /**
         * ic_pds_appbar_setting_balck_24dp (2131232189) and ic_pds_appbar_settings_black_24dp
         * (2131232190) are separate entries, so the two names are not interchangeable.
         */
        public static int ic_pds_appbar_setting_balck_24dp = 2131232189;
        public static int ic_pds_appbar_settings_black_24dp = 2131232190;
        public static int ic_pds_appbar_share_black_24dp = 2131232191;
        /**
         * Chevrons appear in three separate sets, the ic_pds_chevron entries here and the
         * pds_ic_24 and pds_ic_28 sets below, each with its own values; the down chevron, for
         * instance, is 2131232194, 2131233093 and 2131233109.
         */
        public static int ic_pds_chevron_down_black_th20 = 2131232194;
        public static int ic_pds_chevron_right_black_th20 = 2131232201;
        public static int ic_pds_chevron_up_black_th20 = 2131232204;
        public static int img_pds_thumbnail_error_1_192_dp = 2131232587;
        public static int pds_bottom_action_button_bar_divider = 2131233070;
        public static int pds_bottom_action_button_gradient_background = 2131233071;
        public static int pds_bottom_sheet_dialog_background = 2131233072;
        /**
         * Checkbox images cover two styles, check and circle, across enabled or disabled and
         * selected or unselected, eight entries; the circle style also has an enabled unselected
         * withaffordance variant, the only extra state.
         */
        public static int pds_checkbox_check_disabled_selected = 2131233073;
        public static int pds_checkbox_check_disabled_unselected = 2131233074;
        public static int pds_checkbox_check_enabled_selected = 2131233075;
        public static int pds_checkbox_check_enabled_unselected = 2131233076;
        public static int pds_checkbox_circle_disabled_selected = 2131233077;
        public static int pds_checkbox_circle_disabled_unselected = 2131233078;
        public static int pds_checkbox_circle_enabled_selected = 2131233079;
        public static int pds_checkbox_circle_enabled_unselected = 2131233080;
        public static int pds_checkbox_circle_enabled_withaffordance_unselected = 2131233081;
        /**
         * Clickable effects come plain, capsule, and in seven round-corner sizes whose suffixes
         * match the seven pds_corner_radius dimensions, all in one run from 2131233082 to
         * 2131233090.
         */
        public static int pds_clickable_effect = 2131233082;
        public static int pds_clickable_effect_capsule = 2131233083;
        public static int pds_clickable_effect_round_corner_large = 2131233084;
        public static int pds_clickable_effect_round_corner_medium = 2131233085;
        public static int pds_clickable_effect_round_corner_small = 2131233086;
        public static int pds_clickable_effect_round_corner_xlarge = 2131233087;
        public static int pds_clickable_effect_round_corner_xsmall = 2131233088;
        public static int pds_clickable_effect_round_corner_xxlarge = 2131233089;
        public static int pds_clickable_effect_round_corner_xxsmall = 2131233090;
        /**
         * The pds_ic_24 set runs from 2131233092 to 2131233107 and the pds_ic_28 set from
         * 2131233108 to 2131233120; the two sets do not hold the same icons, as line_sorting,
         * common_close and information without outline appear only in the 24 set and plus_x only
         * in the 28 set.
         */
        public static int pds_ic_24_check_black_th20 = 2131233092;
        public static int pds_ic_24_chevron_down_black_th20 = 2131233093;
        public static int pds_ic_24_chevron_left_black_th20 = 2131233094;
        public static int pds_ic_24_chevron_right_black_th20 = 2131233095;
        public static int pds_ic_24_chevron_up_black_th20 = 2131233096;
        public static int pds_ic_24_close_black_th20 = 2131233097;
        public static int pds_ic_24_common_close_black = 2131233098;
        public static int pds_ic_24_dot_black_18dp_th30 = 2131233099;
        public static int pds_ic_24_dot_black_th20 = 2131233100;
        public static int pds_ic_24_information_outline_th20 = 2131233101;
        public static int pds_ic_24_information_th20 = 2131233102;
        public static int pds_ic_24_line_sorting_black_th20 = 2131233103;
        public static int pds_ic_24_line_vertical_black_th20 = 2131233104;
        public static int pds_ic_24_plus_black_th20 = 2131233105;
        public static int pds_ic_24_triangle_down_black_th20 = 2131233106;
        public static int pds_ic_24_triangle_up_black_th20 = 2131233107;
        public static int pds_ic_28_check_black_th30 = 2131233108;
        public static int pds_ic_28_chevron_down_black_th30 = 2131233109;
        public static int pds_ic_28_chevron_left_black_th30 = 2131233110;
        public static int pds_ic_28_chevron_right_black_th30 = 2131233111;
        public static int pds_ic_28_chevron_up_black_th30 = 2131233112;
        public static int pds_ic_28_close_black_th30 = 2131233113;
        public static int pds_ic_28_dot_black_th30 = 2131233114;
        public static int pds_ic_28_information_outline_th30 = 2131233115;
        public static int pds_ic_28_line_vertical_black_th30 = 2131233116;
        public static int pds_ic_28_plus_black_th30 = 2131233117;
        public static int pds_ic_28_plus_x_th10 = 2131233118;
        public static int pds_ic_28_triangle_down_black_th30 = 2131233119;
        public static int pds_ic_28_triangle_up_black_th30 = 2131233120;
        public static int pds_ic_payco_point_oval_black = 2131233121;
        public static int pds_ic_payco_point_oval_black_medium = 2131233122;
        public static int pds_ic_payco_point_oval_red = 2131233123;
        public static int pds_img_default_fallback_image = 2131233124;
        public static int pds_img_payco_bi_black = 2131233125;
        public static int pds_img_payco_bi_black_medium = 2131233126;
        public static int pds_img_payco_bi_for_fallback_image = 2131233127;
        public static int pds_img_payco_bi_red = 2131233128;
        public static int pds_img_payco_bi_white = 2131233129;
        public static int pds_img_payco_point_bi_black = 2131233130;
        public static int pds_img_payco_point_bi_red = 2131233131;
        public static int pds_img_payco_point_bi_vertical_black = 2131233132;
        public static int pds_img_payco_point_bi_vertical_red = 2131233133;
        public static int pds_img_payco_point_bi_vertical_white = 2131233134;
        public static int pds_img_payco_point_bi_white = 2131233135;
        /**
         * Radio button images cover the same four enabled or disabled, selected or unselected
         * states as each checkbox style, 2131233137 to 2131233140.
         */
        public static int pds_radiobtn_disabled_selected = 2131233137;
        public static int pds_radiobtn_disabled_unselected = 2131233138;
        public static int pds_radiobtn_enabled_selected = 2131233139;
        public static int pds_radiobtn_enabled_unselected = 2131233140;
        /**
         * Negative and positive buttons each have a selector plus normal, disabled and press
         * shapes; submit has a selector but no shape entries of its own in this group.
         */
        public static int pds_selector_bottom_action_button_negative = 2131233141;
        public static int pds_selector_bottom_action_button_positive = 2131233142;
        public static int pds_selector_bottom_action_button_submit = 2131233143;
        public static int pds_shape_bottom_action_button_negative = 2131233144;
        public static int pds_shape_bottom_action_button_negative_disabled = 2131233145;
        public static int pds_shape_bottom_action_button_negative_press = 2131233146;
        public static int pds_shape_bottom_action_button_positive = 2131233147;
        public static int pds_shape_bottom_action_button_positive_disabled = 2131233148;
        public static int pds_shape_bottom_action_button_positive_press = 2131233149;
        /**
         * Shape entries end the drawable range at 2131233162; the seven rounded-rect sizes again
         * follow the alphabetical corner-radius order, large first and xxsmall last.
         */
        public static int pds_shape_capsule = 2131233150;
        public static int pds_shape_circle = 2131233151;
        public static int pds_shape_rect = 2131233152;
        public static int pds_shape_rect_neutral1 = 2131233153;
        public static int pds_shape_rect_transparent = 2131233154;
        public static int pds_shape_rect_white = 2131233155;
        public static int pds_shape_rounded_rect_large = 2131233156;
        public static int pds_shape_rounded_rect_medium = 2131233157;
        public static int pds_shape_rounded_rect_small = 2131233158;
        public static int pds_shape_rounded_rect_xlarge = 2131233159;
        public static int pds_shape_rounded_rect_xsmall = 2131233160;
        public static int pds_shape_rounded_rect_xxlarge = 2131233161;
        public static int pds_shape_rounded_rect_xxsmall = 2131233162;
    }

    /**
     * View ids, ascending from 2131361804 to 2131368796; the upper-case names come first and share
     * this number space with the lower-case ones.
     */
    public static final class id {
        public static int CANCEL = 2131361804;
        public static int CHECK = 2131361807;
        public static int CHECK_CIRCLE = 2131361808;
        public static int CHECK_CIRCLE_WITH_AFFORDANCE = 2131361809;
        public static int CHEVRON_UP_DOWN = 2131361810;
        public static int CONFIRM = 2131361811;
        public static int GRADIENT = 2131361823;
        public static int RADIO_BUTTON = 2131361839;
        public static int SUBMIT = 2131361851;
        public static int TRANSPARENT = 2131361859;
        public static int add_button = 2131362027;
        public static int all_agreement_checkbox_view = 2131362088;
        /**
         * Same name as layout.bottom_action_button_bar but a different value, 2131362527 against
         * 2131558862; the enclosing group decides which number a reference gets.
         */
        public static int bottom_action_button_bar = 2131362527;
        public static int bottom_background_view = 2131362530;
        public static int checkbox_view = 2131363170;
        public static int content_holder = 2131363359;
        public static int delete_button = 2131363583;
        public static int detail_link_view = 2131363645;
        public static int gradient_background_view = 2131364619;
        public static int messate_text_view = 2131365767;
        public static int negative_button = 2131365923;
        public static int notice_dummy_view = 2131366014;
        public static int notice_layout = 2131366018;
        public static int notice_text_accessibility_view = 2131366031;
        public static int notice_text_view = 2131366032;
        public static int pds_checkbox_view_checkbox_layout = 2131366614;
        public static int pds_checkbox_view_text_view = 2131366615;
        public static int pds_checkbox_view_toggle_image_view = 2131366616;
        /**
         * pds_toggle_image_view and vertical_bottom_action_button_bar are likewise names shared
         * with layout entries, with a different value in each group.
         */
        public static int pds_toggle_image_view = 2131366617;
        public static int pds_toggle_layout = 2131366618;
        public static int positive_button = 2131366873;
        public static int recycler_view = 2131367092;
        public static int sub_terms_layout = 2131367812;
        public static int sub_terms_toggle_view = 2131367813;
        public static int submit_button = 2131367833;
        public static int subtitle_text_view = 2131367843;
        public static int terms_layout = 2131367982;
        public static int text_button = 2131368032;
        public static int text_view = 2131368039;
        public static int title_text_view = 2131368121;
        public static int toggle_image_view = 2131368156;
        public static int vertical_bottom_action_button_bar = 2131368796;
    }

    /**
     * Thirteen layout ids, ascending from 2131558862 to 2131560635.
     */
    public static final class layout {
        public static int bottom_action_button_bar = 2131558862;
        public static int dialog_default_content = 2131559146;
        public static int dialog_view = 2131559153;
        public static int pds_bottom_sheet_dialog = 2131560313;
        public static int pds_check_box_view = 2131560314;
        public static int pds_payco_bottom_sheet_dialog_message_view = 2131560315;
        public static int pds_payco_terms_element_view = 2131560316;
        public static int pds_payco_terms_view = 2131560317;
        public static int pds_sample_list_row_item = 2131560318;
        public static int pds_sample_list_view = 2131560319;
        public static int pds_toggle_image_view = 2131560320;
        public static int vertical_bottom_action_button_bar = 2131560633;
        public static int vertical_dialog_view = 2131560635;
    }

    /**
     * Twenty-seven string ids, consecutive from 2131824077 to 2131824103.
     */
    public static final class string {
        public static int pds_add = 2131824077;
        public static int pds_appbar_add_list = 2131824078;
        public static int pds_appbar_alarm = 2131824079;
        public static int pds_appbar_close = 2131824080;
        public static int pds_appbar_coupon = 2131824081;
        public static int pds_appbar_location = 2131824082;
        public static int pds_appbar_payment_settings = 2131824083;
        public static int pds_appbar_refresh = 2131824084;
        public static int pds_appbar_search = 2131824085;
        public static int pds_appbar_settings = 2131824086;
        public static int pds_appbar_share = 2131824087;
        public static int pds_appbar_up = 2131824088;
        public static int pds_cancel = 2131824089;
        /**
         * Checkbox accessibility text comes as a separate checked and unchecked pair, one string
         * for each state.
         */
        public static int pds_checkbox_checked_accessibility = 2131824090;
        public static int pds_checkbox_unchecked_accessibility = 2131824091;
        public static int pds_confirm = 2131824092;
        public static int pds_default_error_message = 2131824093;
        public static int pds_next = 2131824094;
        public static int pds_payco_bi = 2131824095;
        public static int pds_payco_point_bi = 2131824096;
        public static int pds_remove = 2131824097;
        public static int pds_terms_show_detail_link_accessibility = 2131824098;
        /**
         * Sub-terms toggle text has four entries, an expand and a collapse string each in a plain
         * and a status form, 2131824099 to 2131824102.
         */
        public static int pds_terms_show_sub_terms_collapse_accessibility = 2131824099;
        public static int pds_terms_show_sub_terms_collapse_status_accessibility = 2131824100;
        public static int pds_terms_show_sub_terms_expand_accessibility = 2131824101;
        public static int pds_terms_show_sub_terms_expand_status_accessibility = 2131824102;
        public static int pds_terms_view_all_agreement_text = 2131824103;
    }

    /**
     * Thirty-seven style ids, consecutive from 2131886460 to 2131886496.
     */
    public static final class style {
        public static int PDS = 2131886460;
        public static int PDS_BorderlessButton = 2131886461;
        public static int PDS_BottomSheetDialog = 2131886462;
        public static int PDS_Button = 2131886463;
        public static int PDS_Button_BottomActionButton = 2131886464;
        public static int PDS_Button_BottomActionButton_Negative = 2131886465;
        public static int PDS_Button_BottomActionButton_Positive = 2131886466;
        public static int PDS_Button_BottomActionButton_Submit = 2131886467;
        public static int PDS_PaycoCompat = 2131886468;
        public static int PDS_PaycoCompat_Base = 2131886469;
        public static int PDS_PaycoCompat_Base_SlidingUpDown = 2131886470;
        public static int PDS_PaycoCompat_Base_TransparentStatusBar = 2131886471;
        public static int PDS_PaycoCompat_Dialog = 2131886472;
        public static int PDS_PaycoCompat_Dialog_Fragment = 2131886473;
        public static int PDS_PaycoCompat_NoActionBar = 2131886474;
        public static int PDS_PaycoCompat_SlidingUpDown = 2131886475;
        public static int PDS_PaycoCompat_Transparent = 2131886476;
        public static int PDS_PaycoCompat_TransparentStatusBar = 2131886477;
        public static int PDS_PaycoDialog = 2131886478;
        public static int PDS_Snackbar_Base = 2131886479;
        /**
         * The base text appearance, then eight sizes each followed by its _Bold variant, so in
         * these values a regular style plus one gives its bold form, e.g. PDS_TextAppearance_Body1
         * is 2131886481 and PDS_TextAppearance_Body1_Bold is 2131886482.
         */
        public static int PDS_TextAppearance = 2131886480;
        public static int PDS_TextAppearance_Body1 = 2131886481;
        public static int PDS_TextAppearance_Body1_Bold = 2131886482;
        public static int PDS_TextAppearance_Body2 = 2131886483;
        public static int PDS_TextAppearance_Body2_Bold = 2131886484;
        public static int PDS_TextAppearance_Caption1 = 2131886485;
        public static int PDS_TextAppearance_Caption1_Bold = 2131886486;
        public static int PDS_TextAppearance_Caption2 = 2131886487;
        public static int PDS_TextAppearance_Caption2_Bold = 2131886488;
        public static int PDS_TextAppearance_Headline1 = 2131886489;
        public static int PDS_TextAppearance_Headline1_Bold = 2131886490;
        public static int PDS_TextAppearance_Headline2 = 2131886491;
        public static int PDS_TextAppearance_Headline2_Bold = 2131886492;
        public static int PDS_TextAppearance_SubTitle1 = 2131886493;
        public static int PDS_TextAppearance_SubTitle1_Bold = 2131886494;
        public static int PDS_TextAppearance_SubTitle2 = 2131886495;
        public static int PDS_TextAppearance_SubTitle2_Bold = 2131886496;
    }

    /**
     * Name[Name_attr] yields the attr value, so each index must match its array position. Every
     * array here is in ascending value order, and keeping that order when adding an attribute
     * shifts every index after the insertion point by one.
     */
    public static final class styleable {
        /**
         * Six entries, 2130969645 up to 2130969655: background type, button type, and the enable
         * flag and label of each of the two buttons.
         */
        public static int[] BottomActionButtonBar = {attr.pdsBackgroundType, attr.pdsBottomActionButtonType,
                attr.pdsNegativeButtonEnable, attr.pdsNegativeButtonLabel, attr.pdsPositiveButtonEnable,
                attr.pdsPositiveButtonLabel};
        /**
         * Index 0 reads back attr.pdsBackgroundType: BottomActionButtonBar[0] is 2130969645.
         */
        public static int BottomActionButtonBar_pdsBackgroundType = 0;
        public static int BottomActionButtonBar_pdsBottomActionButtonType = 1;
        public static int BottomActionButtonBar_pdsNegativeButtonEnable = 2;
        /**
         * For example BottomActionButtonBar[3] is attr.pdsNegativeButtonLabel, 2130969653; the
         * enable flag sits just before its label for both buttons.
         */
        public static int BottomActionButtonBar_pdsNegativeButtonLabel = 3;
        public static int BottomActionButtonBar_pdsPositiveButtonEnable = 4;
        public static int BottomActionButtonBar_pdsPositiveButtonLabel = 5;
        /**
         * Eight entries mixing text attributes with toggle-image ones; fontColor, text, textSize
         * and textStyle appear here and in no other array.
         */
        public static int[] CheckBoxView = {attr.fontColor, attr.pdsImageSize, attr.pdsIsChecked, attr.pdsIsEnabled,
                attr.pdsToggleImageType, attr.text, attr.textSize, attr.textStyle};
        /**
         * Positions 0 to 7 follow the array: fontColor 2130969185 first, then the four pds
         * attributes, then text, textSize and textStyle.
         */
        public static int CheckBoxView_fontColor = 0;
        public static int CheckBoxView_pdsImageSize = 1;
        public static int CheckBoxView_pdsIsChecked = 2;
        public static int CheckBoxView_pdsIsEnabled = 3;
        public static int CheckBoxView_pdsToggleImageType = 4;
        public static int CheckBoxView_text = 5;
        /**
         * Worked case: CheckBoxView[CheckBoxView_textSize] is CheckBoxView[6], which holds
         * attr.textSize, 2130969990.
         */
        public static int CheckBoxView_textSize = 6;
        public static int CheckBoxView_textStyle = 7;
        /**
         * Three entries, all also in CheckBoxView but at other positions: pdsImageSize is index 1
         * there and 0 here.
         */
        public static int[] ToggleImageView = {attr.pdsImageSize, attr.pdsIsChecked, attr.pdsToggleImageType};
        public static int ToggleImageView_pdsImageSize = 0;
        /**
         * So CheckBoxView_pdsIsChecked (2) and ToggleImageView_pdsIsChecked (1) are not
         * interchangeable even though both name the same attribute, 2130969650.
         */
        public static int ToggleImageView_pdsIsChecked = 1;
        public static int ToggleImageView_pdsToggleImageType = 2;
        /**
         * Five entries; it shares only pdsBackgroundType with BottomActionButtonBar, and its
         * submit and text buttons use their own enable and label attributes, 2130969656 to
         * 2130969659.
         */
        public static int[] VerticalBottomActionButtonBar = {attr.pdsBackgroundType, attr.pdsSubmitButtonEnable,
                attr.pdsSubmitButtonLabel, attr.pdsTextButtonEnable, attr.pdsTextButtonLabel};
        public static int VerticalBottomActionButtonBar_pdsBackgroundType = 0;
        public static int VerticalBottomActionButtonBar_pdsSubmitButtonEnable = 1;
        /**
         * As in the other bar, each enable flag precedes its label: submit enable 1, label 2, text
         * enable 3, label 4.
         */
        public static int VerticalBottomActionButtonBar_pdsSubmitButtonLabel = 2;
        public static int VerticalBottomActionButtonBar_pdsTextButtonEnable = 3;
        /**
         * Largest index, one less than the array's five entries; if the ascending order is kept, a
         * new attribute valued above 2130969659 would take index 5.
         */
        public static int VerticalBottomActionButtonBar_pdsTextButtonLabel = 4;
    }
}
