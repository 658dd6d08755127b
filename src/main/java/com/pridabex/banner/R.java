package com.pridabex.banner;

public final class R {

    public static final class attr {
        public static int adRefreshTime = 2130968637;
        public static int btnAdTitle = 2130968752;
        public static int btnCloseTile = 2130968754;
        public static int overlay_height = 2130969619;
        public static int overlay_image = 2130969620;
        public static int overlay_width = 2130969621;
        public static int tile_mode = 2130970012;
        public static int type = 2130970067;
    }

    public static final class color {
        public static int colorAccent = 2131099760;
        public static int colorPrimary = 2131099761;
        public static int colorPrimaryDark = 2131099762;
        public static int en_ad_type_1_bg = 2131099828;
        public static int en_ad_type_1_btn = 2131099829;
        public static int en_ad_type_2_bg = 2131099830;
        public static int en_ad_type_2_btn = 2131099831;
        public static int en_ad_type_3_bg = 2131099832;
        public static int en_ad_type_3_btn = 2131099833;
        public static int en_banner_black = 2131099834;
        public static int en_banner_black_40 = 2131099835;
        public static int en_banner_light_gray = 2131099836;
        public static int en_banner_light_red = 2131099837;
        public static int en_banner_white = 2131099838;
        public static int en_term_content = 2131099839;
        public static int en_term_title = 2131099840;
        public static int en_transparent = 2131099841;
        public static int scratch_end_gradient = 2131100726;
        public static int scratch_start_gradient = 2131100727;
    }

    public static final class drawable {
        public static int anick_btn_toggle_nor = 2131230851;
        public static int anick_btn_toggle_sel = 2131230852;
        public static int anick_headphone_mic = 2131230853;
        public static int anick_img_notice = 2131230854;
        public static int anick_toast_bg = 2131230855;
        public static int btn_gnb_back = 2131231241;
        public static int dialog_bg = 2131231686;
        public static int dialog_ok = 2131231688;
        public static int en_ad_anick_image = 2131231720;
        public static int en_dialog_bg = 2131231721;
        public static int en_game_result_img = 2131231722;
        public static int en_save_inquire_btn_bg = 2131231723;
        public static int en_terms_detail_close = 2131231724;
        public static int finnq_bubble_shadow = 2131231775;
        public static int icon_anik = 2131232374;
        public static int mission_zone_native_btn_bg = 2131232834;
        public static int payco_point_01 = 2131233048;
        public static int payco_point_02 = 2131233049;
        public static int payco_point_03 = 2131233050;
        public static int payco_point_04 = 2131233051;
        public static int payco_point_05 = 2131233052;
        public static int payco_point_06 = 2131233053;
        public static int payco_point_07 = 2131233054;
        public static int payco_point_08 = 2131233055;
        public static int payco_point_09 = 2131233056;
        public static int payco_point_10 = 2131233057;
        public static int web_bg_resource = 2131234036;
        public static int web_btn_radius = 2131234037;
        public static int web_radius = 2131234038;
    }

    public static final class font {
        public static int custom_font_family = 2131296256;
        public static int pretendard_bold = 2131296257;
        public static int pretendard_regular = 2131296258;
    }

    public static final class id {
        public static int ad_container = 2131362019;
        public static int ad_web = 2131362021;
        public static int anick_inquiry_root = 2131362164;
        public static int anick_root_native_game_main = 2131362165;
        public static int back_image = 2131362295;
        public static int background = 2131362297;
        public static int banner_click = 2131362373;
        public static int banner_close = 2131362374;
        public static int benefit_layer = 2131362437;
        public static int bg = 2131362458;
        public static int blind_img = 2131362483;
        public static int blind_view = 2131362484;
        public static int box_bg_layer = 2131362571;
        public static int box_not_opened = 2131362574;
        public static int box_opened = 2131362575;
        public static int btn = 2131362603;
        public static int btn_back = 2131362638;
        public static int btn_inquiry = 2131362676;
        public static int btn_layer = 2131362678;
        public static int btn_more = 2131362679;
        public static int btn_push = 2131362691;
        public static int bubble = 2131362711;
        public static int circleProgressBar = 2131363202;
        public static int container = 2131363344;
        public static int content = 2131363347;
        public static int custom_toast_message = 2131363515;
        public static int empty_bubble = 2131363862;
        public static int en_banner = 2131363879;
        public static int en_web_banner_layout = 2131363880;
        public static int en_web_banner_root = 2131363881;
        public static int end_fifth = 2131363889;
        public static int end_first = 2131363890;
        public static int end_fourth = 2131363891;
        public static int end_layer = 2131363892;
        public static int end_second = 2131363894;
        public static int end_third = 2131363895;
        public static int fragment_ladder_container = 2131364251;
        public static int img_arrow = 2131364799;
        public static int img_box = 2131364813;
        public static int img_end_fifth = 2131364852;
        public static int img_end_first = 2131364853;
        public static int img_end_fourth = 2131364854;
        public static int img_end_second = 2131364855;
        public static int img_end_third = 2131364856;
        public static int img_fifth = 2131364862;
        public static int img_first = 2131364863;
        public static int img_fourth = 2131364865;
        public static int img_not_opened = 2131364887;
        public static int img_opened = 2131364895;
        public static int img_second = 2131364907;
        public static int img_third = 2131364919;
        public static int ladderView = 2131365307;
        public static int ladder_root = 2131365308;
        public static int ladder_view = 2131365309;
        public static int loading = 2131365477;
        public static int m_container = 2131365543;
        public static int main_title = 2131365578;
        public static int ok = 2131366122;
        public static int point = 2131366724;
        public static int point_loading_view = 2131366847;
        public static int point_str = 2131366859;
        public static int progressBar = 2131366923;
        public static int push_icon = 2131366955;
        public static int root = 2131367328;
        public static int shadow = 2131367580;
        public static int start_fifth = 2131367748;
        public static int start_first = 2131367749;
        public static int start_fourth = 2131367750;
        public static int start_layer = 2131367751;
        public static int start_second = 2131367752;
        public static int start_third = 2131367754;
        public static int str_title = 2131367783;
        public static int sub = 2131367786;
        public static int textView = 2131368025;
        public static int title = 2131368086;
        public static int top = 2131368170;
        public static int top_layer = 2131368191;
        public static int webview = 2131368880;
    }

    public static final class layout {
        public static int activity_ad_view = 2131558434;
        public static int activity_native_game_main = 2131558604;
        public static int activity_native_missionzone = 2131558605;
        public static int bc_web_banner_view = 2131558849;
        public static int benefit_payco_simple_layout = 2131558858;
        public static int custom_toast = 2131559121;
        public static int en_anick_toast = 2131559196;
        public static int en_game_result_dialog = 2131559197;
        public static int en_inquiry_activity = 2131559198;
        public static int finnq_benefit_item = 2131559257;
        public static int fragment_ladder = 2131559306;
        public static int ladder_view = 2131559651;
    }

    public static final class string {
        public static int en_banner_already_join_ad = 2131821558;
        public static int en_banner_no_info = 2131821559;
        public static int en_terms_agree = 2131821560;
        public static int en_terms_agree_content = 2131821561;
        public static int en_terms_title = 2131821562;
        public static int en_title_terms_bonus = 2131821563;
        public static int en_title_terms_third_party = 2131821564;
        public static int en_title_terms_use = 2131821565;
    }

    public static final class style {
        public static int CustomDialogTheme = 2131886372;
        public static int EnBannerTheme = 2131886386;
        public static int RoundBottomSheet = 2131886653;
        public static int RoundBottomSheetDialog = 2131886654;
        public static int Theme_Transparent = 2131886944;
        public static int Transparent = 2131887046;
        public static int TransparentTheme = 2131887047;
        public static int customButtonFontStyle = 2131887410;
        public static int customCheckboxFontStyle = 2131887411;
        public static int customEditTextFontStyle = 2131887412;
        public static int customRadioButtonFontStyle = 2131887413;
        public static int customTextViewFontStyle = 2131887414;
    }

    public static final class styleable {
        public static int[] EnWebBannerView = {2130968637, 2130968752, 2130968754, 2130970067};
        public static int EnWebBannerView_adRefreshTime = 0;
        public static int EnWebBannerView_btnAdTitle = 1;
        public static int EnWebBannerView_btnCloseTile = 2;
        public static int EnWebBannerView_type = 3;
        public static int[] ScratchView = {2130969619, 2130969620, 2130969621, 2130970012};
        public static int ScratchView_overlay_height = 0;
        public static int ScratchView_overlay_image = 1;
        public static int ScratchView_overlay_width = 2;
        public static int ScratchView_tile_mode = 3;
    }
}
