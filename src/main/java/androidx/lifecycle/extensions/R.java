package androidx.lifecycle.extensions;

public final class R {

    public static final class anim {
        public static int fragment_fast_out_extra_slow_in = 2130772013;
    }

    public static final class attr {
        public static int alpha = 2130968651;
        public static int font = 2130969184;
        public static int fontProviderAuthority = 2130969187;
        public static int fontProviderCerts = 2130969188;
        public static int fontProviderFetchStrategy = 2130969189;
        public static int fontProviderFetchTimeout = 2130969190;
        public static int fontProviderPackage = 2130969191;
        public static int fontProviderQuery = 2130969192;
        public static int fontStyle = 2130969194;
        public static int fontVariationSettings = 2130969195;
        public static int fontWeight = 2130969196;
        public static int ttcIndex = 2130970066;
    }

    public static final class color {
        public static int notification_action_color_filter = 2131100586;
        public static int notification_icon_bg_color = 2131100587;
        public static int ripple_material_light = 2131100723;
        public static int secondary_text_default_material_light = 2131100729;
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 2131165297;
        public static int compat_button_inset_vertical_material = 2131165298;
        public static int compat_button_padding_horizontal_material = 2131165299;
        public static int compat_button_padding_vertical_material = 2131165300;
        public static int compat_control_corner_material = 2131165301;
        public static int compat_notification_large_icon_max_height = 2131165302;
        public static int compat_notification_large_icon_max_width = 2131165303;
        public static int notification_action_icon_size = 2131165969;
        public static int notification_action_text_size = 2131165970;
        public static int notification_big_circle_margin = 2131165971;
        public static int notification_content_margin_start = 2131165972;
        public static int notification_large_icon_height = 2131165973;
        public static int notification_large_icon_width = 2131165974;
        public static int notification_main_column_padding_top = 2131165975;
        public static int notification_media_narrow_margin = 2131165976;
        public static int notification_right_icon_size = 2131165977;
        public static int notification_right_side_padding_top = 2131165978;
        public static int notification_small_icon_background_padding = 2131165979;
        public static int notification_small_icon_size_as_large = 2131165980;
        public static int notification_subtext_size = 2131165981;
        public static int notification_top_pad = 2131165982;
        public static int notification_top_pad_large_text = 2131165983;
    }

    public static final class drawable {
        public static int notification_action_background = 2131232942;
        public static int notification_bg = 2131232943;
        public static int notification_bg_low = 2131232944;
        public static int notification_bg_low_normal = 2131232945;
        public static int notification_bg_low_pressed = 2131232946;
        public static int notification_bg_normal = 2131232947;
        public static int notification_bg_normal_pressed = 2131232948;
        public static int notification_icon_background = 2131232949;
        public static int notification_template_icon_bg = 2131232951;
        public static int notification_template_icon_low_bg = 2131232952;
        public static int notification_tile_bg = 2131232953;
        public static int notify_panel_notification_icon_bg = 2131232954;
    }

    public static final class id {
        public static int accessibility_action_clickable_span = 2131361883;
        public static int accessibility_custom_action_0 = 2131361884;
        public static int accessibility_custom_action_1 = 2131361885;
        public static int accessibility_custom_action_10 = 2131361886;
        public static int accessibility_custom_action_11 = 2131361887;
        public static int accessibility_custom_action_12 = 2131361888;
        public static int accessibility_custom_action_13 = 2131361889;
        public static int accessibility_custom_action_14 = 2131361890;
        public static int accessibility_custom_action_15 = 2131361891;
        public static int accessibility_custom_action_16 = 2131361892;
        public static int accessibility_custom_action_17 = 2131361893;
        public static int accessibility_custom_action_18 = 2131361894;
        public static int accessibility_custom_action_19 = 2131361895;
        public static int accessibility_custom_action_2 = 2131361896;
        public static int accessibility_custom_action_20 = 2131361897;
        public static int accessibility_custom_action_21 = 2131361898;
        public static int accessibility_custom_action_22 = 2131361899;
        public static int accessibility_custom_action_23 = 2131361900;
        public static int accessibility_custom_action_24 = 2131361901;
        public static int accessibility_custom_action_25 = 2131361902;
        public static int accessibility_custom_action_26 = 2131361903;
        public static int accessibility_custom_action_27 = 2131361904;
        public static int accessibility_custom_action_28 = 2131361905;
        public static int accessibility_custom_action_29 = 2131361906;
        public static int accessibility_custom_action_3 = 2131361907;
        public static int accessibility_custom_action_30 = 2131361908;
        public static int accessibility_custom_action_31 = 2131361909;
        public static int accessibility_custom_action_4 = 2131361910;
        public static int accessibility_custom_action_5 = 2131361911;
        public static int accessibility_custom_action_6 = 2131361912;
        public static int accessibility_custom_action_7 = 2131361913;
        public static int accessibility_custom_action_8 = 2131361914;
        public static int accessibility_custom_action_9 = 2131361915;
        public static int action_container = 2131362004;
        public static int action_divider = 2131362006;
        public static int action_image = 2131362007;
        public static int action_text = 2131362014;
        public static int actions = 2131362016;
        public static int async = 2131362221;
        public static int blocking = 2131362491;
        public static int chronometer = 2131363196;
        public static int dialog_button = 2131363654;
        public static int forever = 2131364244;
        public static int fragment_container_view_tag = 2131364249;
        public static int icon = 2131364749;
        public static int icon_group = 2131364751;
        public static int info = 2131364944;
        public static int italic = 2131365181;
        public static int line1 = 2131365407;
        public static int line3 = 2131365409;
        public static int normal = 2131365984;
        public static int notification_background = 2131366041;
        public static int notification_main_column = 2131366048;
        public static int notification_main_column_container = 2131366049;
        public static int right_icon = 2131367303;
        public static int right_side = 2131367309;
        public static int tag_accessibility_actions = 2131367897;
        public static int tag_accessibility_clickable_spans = 2131367898;
        public static int tag_accessibility_heading = 2131367899;
        public static int tag_accessibility_pane_title = 2131367900;
        public static int tag_screen_reader_focusable = 2131367910;
        public static int tag_transition_group = 2131367914;
        public static int tag_unhandled_key_event_manager = 2131367915;
        public static int tag_unhandled_key_listeners = 2131367916;
        public static int text = 2131368018;
        public static int text2 = 2131368019;
        public static int time = 2131368073;
        public static int title = 2131368086;
        public static int visible_removing_fragment_view_tag = 2131368853;
    }

    public static final class integer {
        public static int status_bar_notification_info_maxnum = 2131427378;
    }

    public static final class layout {
        public static int custom_dialog = 2131559120;
        public static int notification_action = 2131559955;
        public static int notification_action_tombstone = 2131559956;
        public static int notification_template_custom_big = 2131559963;
        public static int notification_template_icon_group = 2131559964;
        public static int notification_template_part_chronometer = 2131559968;
        public static int notification_template_part_time = 2131559969;
    }

    public static final class string {
        public static int status_bar_notification_info_overflow = 2131825757;
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification = 2131886779;
        public static int TextAppearance_Compat_Notification_Info = 2131886780;
        public static int TextAppearance_Compat_Notification_Line2 = 2131886782;
        public static int TextAppearance_Compat_Notification_Time = 2131886785;
        public static int TextAppearance_Compat_Notification_Title = 2131886787;
        public static int Widget_Compat_NotificationActionContainer = 2131887123;
        public static int Widget_Compat_NotificationActionText = 2131887124;
    }

    public static final class styleable {

        public static int[] ColorStateListItem = {
            16843173,
            16843551,
            16844359,
            2130968651,
            2130969324
        };
        public static int ColorStateListItem_alpha = 3;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_color = 0;
        public static int ColorStateListItem_android_lStar = 2;
        public static int ColorStateListItem_lStar = 4;

        public static int[] FontFamily = {
            2130969187,
            2130969188,
            2130969189,
            2130969190,
            2130969191,
            2130969192,
            2130969193
        };
        public static int FontFamilyFont_android_font = 0;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;

        public static int[] FontFamilyFont = {
            16844082,
            16844083,
            16844095,
            16844143,
            16844144,
            2130969184,
            2130969194,
            2130969195,
            2130969196,
            2130970066
        };
        public static int FontFamily_fontProviderAuthority = 0;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFetchStrategy = 2;
        public static int FontFamily_fontProviderFetchTimeout = 3;
        public static int FontFamily_fontProviderPackage = 4;
        public static int FontFamily_fontProviderQuery = 5;
        public static int FontFamily_fontProviderSystemFontFamily = 6;
        public static int FragmentContainerView_android_name = 0;
        public static int FragmentContainerView_android_tag = 1;

        public static int[] FragmentContainerView = {
            android.R.attr.name,
            android.R.attr.tag
        };
        public static int Fragment_android_id = 1;
        public static int Fragment_android_name = 0;
        public static int Fragment_android_tag = 2;

        public static int[] Fragment = {
            android.R.attr.name,
            android.R.attr.id,
            android.R.attr.tag
        };
        public static int GradientColorItem_android_color = 0;
        public static int GradientColorItem_android_offset = 1;

        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;
        public static int GradientColor_android_gradientRadius = 5;
        public static int GradientColor_android_startColor = 0;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_type = 2;

        public static int[] GradientColor = {
            android.R.attr.startColor,
            android.R.attr.endColor,
            android.R.attr.type,
            android.R.attr.centerX,
            android.R.attr.centerY,
            android.R.attr.gradientRadius,
            android.R.attr.tileMode,
            android.R.attr.centerColor,
            android.R.attr.startX,
            android.R.attr.startY,
            android.R.attr.endX,
            android.R.attr.endY
        };

        public static int[] GradientColorItem = {
            android.R.attr.color,
            android.R.attr.offset
        };
    }

}
