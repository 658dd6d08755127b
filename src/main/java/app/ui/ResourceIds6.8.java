package app.ui;

/**
 * Holder class for view identifiers; it is final, so it cannot be subclassed, and it declares no
 * state of its own beyond the nested class.
 */
public final class ResourceIds6 {

  /**
   * The lowercase class name stands as written, and callers reach the fields through it as
   * ResourceIds6.id.NAME. Renaming it breaks every such reference.
   */
  public static final class id {
      /**
       * None of these fields is final, so javac does not inline them as compile-time constants.
       * Each use reads the current value at run time, and any code with access can reassign it.
       * They also cannot appear as case labels in a switch statement, which needs constant
       * expressions; use if/else comparisons instead.
       */
      public static int btn_setting = 2131362701;
      public static int btn_share = 2131362702;
      public static int btn_stamp = 2131362703;
      public static int btn_stamp_arrow = 2131362704;
      public static int btn_start = 2131362705;
      public static int btn_submit = 2131362706;
      public static int btn_target_store = 2131362707;
      public static int btn_text_clear = 2131362708;
      public static int btn_use_all = 2131362709;
      public static int btn_wrap = 2131362710;
      /**
       * This value is btn_wrap + 2 (2131362710 + 2 = 2131362712), not btn_wrap + 1. Code must not
       * find a neighbouring id by adding or subtracting one.
       */
      public static int bubble_container = 2131362712;
      public static int buddy_icon_image_view = 2131362713;
      public static int bullet_view = 2131362714;
      public static int bundle_master_badge_container = 2131362715;
      public static int bundle_master_badge_imageview = 2131362716;
      public static int bundle_master_badge_textview = 2131362717;
      public static int bundle_meal_ticket_button = 2131362718;
      public static int bundle_textview = 2131362719;
      public static int business_info_text_view = 2131362720;
      public static int button = 2131362721;
      public static int button1 = 2131362722;
      /**
       * Entries follow string order of the names, not numeric order of their suffixes. button10
       * (2131362723) therefore sits between button1 (2131362722) and button2 (2131362724). Do not
       * derive buttonN from button1 + (N - 1).
       */
      public static int button10 = 2131362723;
      public static int button2 = 2131362724;
      public static int button3 = 2131362725;
      public static int button4 = 2131362726;
      public static int button5 = 2131362727;
      public static int button6 = 2131362728;
      public static int button7 = 2131362729;
      public static int button8 = 2131362730;
      public static int button9 = 2131362731;
      /**
       * Names with a capital letter after "button" come before names with an underscore, because
       * 'C' (67) sorts before '_' (95). buttonCamera through buttonTitle all precede button_0.
       */
      public static int buttonCamera = 2131362732;
      public static int buttonDivision = 2131362733;
      public static int buttonGallery = 2131362734;
      /**
       * Another step of two: buttonGallery is 2131362734 and buttonPreorder is 2131362736.
       * Neighbouring values are one apart only where the shown numbers say so.
       */
      public static int buttonPreorder = 2131362736;
      public static int buttonRealCardUserPreorderCancel = 2131362737;
      public static int buttonRealCardUserPreorderModifyAddress = 2131362738;
      public static int buttonSpecial = 2131362739;
      public static int buttonText = 2131362740;
      public static int buttonTextView = 2131362741;
      public static int buttonTitle = 2131362742;
      /**
       * In this run, button_0 through button_9 happen to be consecutive, so button_0 + 7 equals
       * button_7 (2131362743 + 7 = 2131362750). That holds only for these ten values as written.
       * Read each field by name rather than by offset.
       */
      public static int button_0 = 2131362743;
      public static int button_1 = 2131362744;
      public static int button_2 = 2131362745;
      public static int button_3 = 2131362746;
      public static int button_4 = 2131362747;
      public static int button_5 = 2131362748;
      public static int button_6 = 2131362749;
      public static int button_7 = 2131362750;
      public static int button_8 = 2131362751;
      public static int button_9 = 2131362752;
      public static int button_bar = 2131362753;
      public static int button_bar_1 = 2131362754;
      public static int button_bar_2 = 2131362755;
      public static int button_black_area = 2131362756;
      public static int button_cancel_camera = 2131362757;
      public static int button_change_member = 2131362758;
      public static int button_container = 2131362759;
      public static int button_delete = 2131362760;
      public static int button_divider = 2131362761;
      public static int button_findedge = 2131362762;
      public static int button_frame = 2131362763;
      public static int button_go_members = 2131362764;
      public static int button_image = 2131362765;
      /**
       * button_label_text_view and button_label_textview are separate fields with different values
       * (2131362766 and 2131362767). Swapping one for the other refers to a different view id, not
       * an alias.
       */
      public static int button_label_text_view = 2131362766;
      public static int button_label_textview = 2131362767;
      public static int button_label_wrapper = 2131362768;
      public static int button_layout = 2131362769;
      public static int button_member_info = 2131362770;
      public static int button_noti = 2131362771;
      public static int button_separator = 2131362772;
      public static int button_submit = 2131362773;
      public static int button_take_camera = 2131362774;
      /**
       * button_text, button_text_view and button_textview are three distinct ids (2131362775,
       * 2131362776, 2131362777). Each reference must use the exact spelling that matches its
       * target.
       */
      public static int button_text = 2131362775;
      public static int button_text_view = 2131362776;
      public static int button_textview = 2131362777;
      public static int button_title = 2131362778;
      public static int button_title_text_view = 2131362779;
      public static int button_top_divider = 2131362780;
      public static int button_view = 2131362781;
      public static int button_wrap = 2131362782;
      public static int button_wrapper = 2131362783;
      public static int buttons = 2131362784;
      public static int buttonsWrap = 2131362785;
      public static int callCenterNum = 2131362786;
      public static int call_button = 2131362787;
      public static int call_center_button = 2131362788;
      public static int call_center_text_view = 2131362789;
      public static int call_number_text_view = 2131362790;
      public static int call_service_center_view = 2131362791;
      public static int call_taxi_button_view = 2131362792;
      public static int call_taxi_content_wrap = 2131362793;
      public static int callcenterBtn = 2131362794;
      public static int callcenterBtnTxt = 2131362795;
      public static int cameraRotationButton = 2131362796;
      public static int camera_detect_progressbar = 2131362797;
      public static int camera_layout = 2131362798;
      public static int camera_preview = 2131362799;
      public static int camerapreview_frame_progress = 2131362800;
      public static int camerapreview_frame_progressbar = 2131362801;
      public static int campus_auth_appbar = 2131362802;
      public static int campus_auth_result_fail_wrapper = 2131362803;
      public static int campus_auth_result_feature_banner = 2131362804;
      public static int campus_auth_result_retry_button = 2131362805;
      public static int campus_auth_result_success_gif = 2131362806;
      public static int campus_auth_result_success_wrapper = 2131362807;
      public static int campus_auth_result_view = 2131362808;
      public static int campus_auth_search_inquiry_button = 2131362809;
      public static int campus_auth_search_recycler = 2131362810;
      public static int campus_auth_search_view = 2131362811;
      public static int campus_auth_title = 2131362812;
      public static int campus_button = 2131362813;
      public static int campus_cardnews_appbar = 2131362814;
      public static int campus_cardnews_more = 2131362815;
      public static int campus_change_popup_auth_button = 2131362816;
      public static int campus_change_popup_button_divider = 2131362817;
      public static int campus_change_popup_close_button = 2131362818;
      public static int campus_change_popup_confirm_button = 2131362819;
      public static int campus_change_popup_description = 2131362820;
      public static int campus_change_popup_imageview = 2131362821;
      public static int campus_change_popup_title_0_textview = 2131362822;
      public static int campus_email_auth_appbar = 2131362823;
      public static int campus_email_auth_editor = 2131362824;
      public static int campus_email_auth_search_result_appbar = 2131362825;
      public static int campus_email_auth_search_result_button = 2131362826;
      public static int campus_email_auth_search_result_caution_container = 2131362827;
      public static int campus_email_auth_search_result_caution_dottextlist = 2131362828;
      public static int campus_email_auth_search_result_caution_title = 2131362829;
      public static int campus_email_auth_search_result_editor = 2131362830;
      public static int campus_email_auth_search_result_editor_underline = 2131362831;
      public static int campus_email_auth_search_result_email_domain = 2131362832;
      public static int campus_email_auth_search_result_terms = 2131362833;
      public static int campus_email_auth_search_result_terms_container = 2131362834;
      public static int campus_email_auth_search_result_title_textview = 2131362835;
      public static int campus_email_auth_title = 2131362836;
      public static int campus_main_appbar = 2131362837;
      public static int campus_main_framelayout = 2131362838;
      public static int campus_main_recycler = 2131362839;
      public static int campus_name_textview = 2131362840;
      public static int campus_scroll_to_top_button = 2131362841;
      public static int campus_zone_view = 2131362842;
      public static int cancelBtn = 2131362843;
      public static int cancelButton = 2131362844;
      public static int cancelCardMenu = 2131362845;
      public static int cancelConfirmMessage = 2131362846;
      public static int cancelDateTxt = 2131362847;
      public static int cancelIcon = 2131362848;
      public static int cancelTicket = 2131362849;
      /**
       * cancelTicket is 2131362849 and cancel_action_button_view is 2131362851, again a step of
       * two.
       */
      public static int cancel_action_button_view = 2131362851;
      public static int cancel_amount_text_view = 2131362852;
      public static int cancel_btn = 2131362853;
      public static int cancel_bundle_meal_ticket_button = 2131362854;
      public static int cancel_button = 2131362855;
      public static int cancel_charge_button = 2131362856;
      public static int cancel_charge_notice_text_view = 2131362857;
      public static int cancel_charge_point_view = 2131362858;
      public static int cancel_container = 2131362859;
      public static int cancel_date_text_view = 2131362860;
      public static int cancel_gift_button = 2131362861;
      public static int cancel_gift_text_view = 2131362862;
      public static int cancel_guide_wrap_linear_layout = 2131362863;
      public static int cancel_info_container = 2131362864;
      public static int cancel_key_value = 2131362865;
      public static int cancel_label_container = 2131362866;
      public static int cancel_layout = 2131362867;
      public static int cancel_merge_button = 2131362868;
      public static int cancel_method_text_view = 2131362869;
      public static int cancel_payment_guide_button_layout = 2131362870;
      public static int cancel_payment_guide_close_button = 2131362871;
      public static int cancel_payment_guide_layout = 2131362872;
      public static int cancel_payment_guide_text_first_layout = 2131362873;
      public static int cancel_payment_guide_text_second_layout = 2131362874;
      public static int cancel_paymethod_container = 2131362875;
      public static int cancel_point_calculate_view = 2131362876;
      public static int cancel_reason = 2131362877;
      public static int cancel_reason_container = 2131362878;
      public static int cancel_reason_list_view = 2131362879;
      public static int cancel_reason_title = 2131362880;
      public static int cancel_regist_fido_wrap = 2131362881;
      public static int cancel_reward_container = 2131362882;
      public static int cancel_select_container = 2131362883;
      public static int cancel_select_title = 2131362884;
      public static int cancel_state_view = 2131362885;
      /**
       * cancelable_ entries come after all cancel_ entries because '_' (95) sorts before 'a' (97).
       * They are unrelated fields, not a sub-group of cancel_.
       */
      public static int cancelable_text_view = 2131362886;
      public static int cancelable_type_text_view = 2131362887;
      public static int cancellationButton = 2131362888;
      public static int cancellationFailDesc1TextView = 2131362889;
      public static int cancellationFailDesc2TextView = 2131362890;
      public static int cancellationFailTextView = 2131362891;
      public static int cancellation_description = 2131362892;
      public static int cancellation_point_text_view = 2131362893;
      public static int cannot_refund_text_view = 2131362894;
      public static int captionText = 2131362895;
      public static int card = 2131362896;
      public static int cardBgImageView = 2131362897;
      public static int cardBgLayout = 2131362898;
      public static int cardBgRectView = 2131362899;
      public static int cardEmptyWrapper = 2131362900;
      public static int cardImage = 2131362901;
      public static int cardImg = 2131362902;
      public static int cardInfo = 2131362903;
      public static int cardNumber = 2131362904;
      public static int cardPauseMenu = 2131362905;
      public static int cardRootLayout = 2131362906;
      public static int cardView = 2131362907;
      public static int cardWrap = 2131362908;
      public static int cardWrapper = 2131362909;
      public static int card_alias = 2131362910;
      public static int card_alias_view = 2131362911;
      public static int card_back_image = 2131362912;
      public static int card_bg = 2131362913;
      public static int card_charge_button = 2131362914;
      public static int card_config_layout = 2131362915;
      public static int card_container = 2131362916;
      public static int card_content_container = 2131362917;
      public static int card_content_multiple = 2131362918;
      public static int card_content_none = 2131362919;
      public static int card_content_single = 2131362920;
      public static int card_corp_name_text_view = 2131362921;
      public static int card_description_text_view = 2131362922;
      public static int card_detail_card_wrap = 2131362923;
      public static int card_detail_editing = 2131362924;
      public static int card_detail_history_list = 2131362925;
      public static int card_detail_history_list_shadow = 2131362926;
      public static int card_detail_indicator = 2131362927;
      public static int card_detail_indicator_baseline = 2131362928;
      public static int card_detail_offline_anim_wrap = 2131362929;
      public static int card_detail_offline_payment_pay_img = 2131362930;
      public static int card_detail_offline_payment_pay_txt = 2131362931;
      public static int card_detail_offline_payment_pay_wrap = 2131362932;
      public static int card_detail_offline_wrap = 2131362933;
      public static int card_detail_panel_down_view = 2131362934;
      public static int card_detail_sliding_bottom_anim_wrap = 2131362935;
      public static int card_detail_sliding_bottom_layout = 2131362936;
      public static int card_detail_sliding_layout = 2131362937;
      public static int card_detail_viewpager = 2131362938;
      public static int card_footer = 2131362939;
      public static int card_front_image = 2131362940;
      public static int card_full_number_view = 2131362941;
      public static int card_history_offline_not_support_text = 2131362942;
      public static int card_history_offline_payment_impossible_guide_txt = 2131362943;
      public static int card_history_offline_payment_impossible_guide_wrap = 2131362944;
      public static int card_history_offline_unsupport_msg_wrap = 2131362945;
      public static int card_image = 2131362946;
      public static int card_image_background_view = 2131362947;
      public static int card_image_background_view_2 = 2131362948;
      public static int card_image_background_view_wrap = 2131362949;
      public static int card_image_container = 2131362950;
      public static int card_image_layout = 2131362951;
      public static int card_image_view = 2131362952;
      public static int card_image_wrap = 2131362953;
      public static int card_imageview = 2131362954;
      public static int card_info_layout = 2131362955;
      public static int card_info_wrap = 2131362956;
      public static int card_input_guide_image_view = 2131362957;
      public static int card_issuance_layout = 2131362958;
      public static int card_issue_button = 2131362959;
      public static int card_layout = 2131362960;
      public static int card_lottie_animation_view = 2131362961;
      public static int card_lottie_image_view = 2131362962;
      public static int card_management_button = 2131362963;
      public static int card_name = 2131362964;
      public static int card_name_and_status_text_view = 2131362965;
      public static int card_name_text_view = 2131362966;
      public static int card_name_view = 2131362967;
      public static int card_number_layout = 2131362968;
      public static int card_number_under_line_view = 2131362969;
      public static int card_number_view = 2131362970;
      public static int card_password_under_line_view = 2131362971;
      public static int card_password_view = 2131362972;
      public static int card_regi_button_wrap = 2131362973;
      public static int card_regi_camera_button = 2131362974;
      public static int card_register_button = 2131362975;
      public static int card_selector = 2131362976;
      public static int card_shadow = 2131362977;
      public static int card_shadow_imageview = 2131362978;
      public static int card_shadow_view = 2131362979;
      public static int card_short_pin_view = 2131362980;
      public static int card_skeleton_layout = 2131362981;
      public static int card_state_graph_bottom = 2131362982;
      public static int card_state_graph_label_view = 2131362983;
      public static int card_status_complete_image_view = 2131362984;
      public static int card_status_in_proceed_image_view = 2131362985;
      public static int card_tab_layout = 2131362986;
      public static int card_tab_line_off = 2131362987;
      public static int card_tab_text = 2131362988;
      public static int card_text_view = 2131362989;
      public static int card_title_view = 2131362990;
      public static int card_top = 2131362991;
      public static int card_view = 2131362992;
      public static int card_view_pager = 2131362993;
      public static int card_wrapper = 2131362994;
      public static int cashReceiptsMenu = 2131362995;
      public static int cash_card_area = 2131362996;
      public static int cash_card_button = 2131362997;
      public static int cash_card_text = 2131362998;
      public static int cash_type_guide_text_view = 2131362999;
      /**
       * The value crosses from 2131362999 to 2131363000 with no special meaning. Ordering stays
       * plain integer ordering.
       */
      public static int cash_type_info_view = 2131363000;
      public static int categorized_items_container = 2131363001;
      public static int categorized_list_view = 2131363002;
      public static int category_chevron = 2131363003;
      public static int category_image_view = 2131363004;
      public static int category_info_image_view = 2131363005;
      public static int category_info_recycler_view = 2131363006;
      public static int category_info_title_text_view = 2131363007;
      public static int category_layer_view = 2131363008;
      public static int category_name = 2131363009;
      public static int category_name_text_view = 2131363010;
      public static int category_name_view = 2131363011;
      public static int category_name_wrap = 2131363012;
      public static int category_product_recycler_view = 2131363013;
      public static int category_recycler_view = 2131363014;
      public static int category_recycler_view_wrap = 2131363015;
      public static int category_tab_layout = 2131363016;
      public static int category_tab_layout_gradient = 2131363017;
      public static int category_tag_list = 2131363018;
      public static int category_textview = 2131363019;
      public static int category_title = 2131363020;
      public static int category_title_space = 2131363021;
      public static int category_title_text_view = 2131363022;
      public static int category_view = 2131363023;
      public static int category_view_toggle_button = 2131363024;
      public static int category_wrapper = 2131363025;
      public static int cautionView = 2131363026;
      public static int caution_container = 2131363027;
      public static int caution_dottextlistview = 2131363028;
      public static int caution_list_container = 2131363029;
      public static int caution_list_wrap = 2131363030;
      public static int caution_notice_view = 2131363031;
      public static int caution_text_view = 2131363032;
      public static int caution_text_view_2 = 2131363033;
      public static int caution_textview = 2131363034;
      public static int caution_title_textview = 2131363035;
      public static int cautions_container = 2131363036;
      public static int center = 2131363037;
      public static int centerBoxWrap = 2131363038;
      public static int centerDivideLine = 2131363039;
      public static int centerImage = 2131363040;
      public static int centerMsgDesc = 2131363041;
      public static int centerMsgTitle = 2131363042;
      public static int centerTxt = 2131363043;
      public static int centerViewUnderLine = 2131363044;
      public static int centerWrap = 2131363045;
      public static int center_container = 2131363046;
      /**
       * center_container is 2131363046 and center_layout is 2131363048. center_title_text
       * (2131363050) to center_wrap (2131363052) is another step of two.
       */
      public static int center_layout = 2131363048;
      public static int center_title_image = 2131363049;
      public static int center_title_text = 2131363050;
      public static int center_wrap = 2131363052;
      public static int ceo_text_view = 2131363053;
      public static int cert1_wrap = 2131363054;
      public static int cert_item_wrap = 2131363055;
      public static int cert_list_wrap = 2131363056;
      public static int cert_wrap = 2131363057;
      public static int certiCommonTitle = 2131363058;
      public static int certiName = 2131363059;
      public static int certiNo = 2131363060;
      public static int certiTxt = 2131363061;
      public static int certiView = 2131363062;
      public static int certificate_banner_layout = 2131363063;
      public static int certificate_banner_view = 2131363064;
      public static int certificate_banner_wrap = 2131363065;
      public static int certificate_card_wrap = 2131363066;
      public static int certificate_expire_date_title_view = 2131363067;
      public static int certificate_expire_date_view = 2131363068;
      public static int certificate_image_layout = 2131363069;
      public static int certificate_management_view = 2131363070;
      public static int certificate_name_view = 2131363071;
      public static int certificate_re_issue_view = 2131363072;
      public static int certificate_refresh_view = 2131363073;
      public static int certificate_sign_client_text_view = 2131363074;
      public static int certificate_sign_client_text_view_2 = 2131363075;
      public static int certificate_sign_remain_time_text_view = 2131363076;
      public static int certificate_sign_toast_layout = 2131363077;
      public static int certificate_sign_toast_right_arrow_view = 2131363078;
      public static int certificate_status_background_view = 2131363079;
      public static int certificate_status_dummy_view = 2131363080;
      public static int certificate_status_layout = 2131363081;
      public static int certificate_status_message_view = 2131363082;
      public static int certificate_terms_view = 2131363083;
      public static int certificate_upgrade_view = 2131363084;
      public static int certificate_upper_layout = 2131363085;
      public static int certificate_use_history_wrap = 2131363086;
      public static int certification = 2131363087;
      /**
       * The field name is spelled exactly as shown. Any lookup by this name, whether in source or
       * by reflection, must use that spelling; it does not resolve to changeBtn or any similar
       * field.
       */
      public static int chageSettingBtn = 2131363088;
      /**
       * changeBtn (2131363091) is three above chageSettingBtn (2131363088). A change from one to
       * the other is a different id, not an adjacent one.
       */
      public static int changeBtn = 2131363091;
      public static int changeCardPassword = 2131363092;
      public static int changeChargeAccount = 2131363093;
      public static int changeOwnCard = 2131363094;
      public static int change_account_button_view = 2131363095;
      public static int change_account_button_wrap = 2131363096;
      public static int change_textview = 2131363097;
      public static int chargeAccBtn = 2131363098;
      public static int chargeAccTxt = 2131363099;
      public static int chargeAccountTxt = 2131363100;
      public static int chargeAfterAmtTxt = 2131363101;
      public static int chargeAfterTxt = 2131363102;
      public static int chargeAmountTxt = 2131363103;
      public static int chargeAmountWon = 2131363104;
      public static int chargeAmtGuideText = 2131363105;
      public static int chargeAmtTxt = 2131363106;
      public static int chargeBeforeAmtTxt = 2131363107;
      public static int chargeBtn = 2131363108;
      public static int chargeFeeTxt = 2131363109;
      public static int chargeGuideTxt = 2131363110;
      public static int chargeInfo = 2131363111;
      public static int chargeInfoArrow = 2131363112;
      public static int chargeInfoBallon = 2131363113;
      public static int chargeInfoBallonBtnTxt = 2131363114;
      public static int chargeInfoBtn = 2131363115;
      public static int chargeInfoWrap = 2131363116;
      public static int chargeMyPointTxt = 2131363117;
      public static int chargePartnerImg = 2131363118;
      public static int chargePointAccountTxt = 2131363119;
      public static int chargePointAmountTxt = 2131363120;
      public static int chargePointFeeTxt = 2131363121;
      public static int chargePointTxt = 2131363122;
      public static int chargePreTxt = 2131363123;
      public static int chargeTitle = 2131363124;
      public static int charge_acc_setting_btn = 2131363125;
      public static int charge_account_title_view = 2131363126;
      public static int charge_account_view = 2131363127;
      public static int charge_setting_area = 2131363128;
      public static int charge_textview = 2131363129;
      public static int charging_account_badge_image_view = 2131363130;
      public static int chart_view_layout = 2131363131;
      public static int chatBotButton = 2131363132;
      public static int chat_content = 2131363133;
      public static int chat_title = 2131363134;
      /**
       * checkBox, check_box and checkbox are three different fields (2131363135, 2131363142,
       * 2131363163). They differ only in case and underscores. The compiler treats each as its own
       * identifier, so a typo between them still compiles and silently selects another id.
       */
      public static int checkBox = 2131363135;
      public static int checkBtn = 2131363136;
      public static int checkBtnTxt = 2131363137;
      public static int checkBtnWrap = 2131363138;
      public static int checkImage = 2131363139;
      public static int checkMyCardInfo = 2131363140;
      public static int checkTimeTxt = 2131363141;
      public static int check_box = 2131363142;
      public static int check_box_container = 2131363143;
      public static int check_box_group = 2131363144;
      public static int check_box_image = 2131363145;
      public static int check_box_item = 2131363146;
      public static int check_box_label_text_view = 2131363147;
      public static int check_box_layout = 2131363148;
      public static int check_box_privacy = 2131363149;
      public static int check_box_privacy_wrap = 2131363150;
      public static int check_box_select_all = 2131363151;
      public static int check_box_select_point = 2131363152;
      public static int check_box_view = 2131363153;
      public static int check_box_wrap = 2131363154;
      public static int check_btn = 2131363155;
      public static int check_count_txt = 2131363156;
      public static int check_earned_point_button = 2131363157;
      public static int check_icon_image_view = 2131363158;
      public static int check_image_view = 2131363159;
      public static int check_radio = 2131363160;
      public static int check_view = 2131363161;
      public static int check_wrap = 2131363162;
      /**
       * checkbox sorts after every check_ entry because '_' (95) comes before 'b' (98). Entries
       * sharing the visible prefix "check" are not grouped together.
       */
      public static int checkbox = 2131363163;
      public static int checkboxWrapper = 2131363164;
      public static int checkbox_container = 2131363165;
      public static int checkbox_image_view = 2131363166;
      public static int checkbox_label = 2131363167;
      public static int checkbox_list_container = 2131363168;
      public static int checkbox_list_title = 2131363169;
      public static int checkbox_view = 2131363170;
      /**
       * checkbox_view is 2131363170 and checked1 is 2131363172, a step of two.
       */
      public static int checked1 = 2131363172;
      public static int checked1Wrap = 2131363173;
      public static int checked2 = 2131363174;
      public static int checked2Wrap = 2131363175;
      public static int checkedTerms1 = 2131363176;
      public static int checkedTerms2 = 2131363177;
      public static int checkin_finished_lottie_view = 2131363178;
      public static int chevron_image_view = 2131363179;
      public static int chevron_right = 2131363180;
      /**
       * chip_group is 2131363185, five above chevron_right (2131363180). The step between
       * neighbouring fields varies and carries no meaning that code can depend on.
       */
      public static int chip_group = 2131363185;
  }
}
