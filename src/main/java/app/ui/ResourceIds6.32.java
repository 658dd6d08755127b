package app.ui;

/**
 * This file shows part of the ResourceIds6 class: the resource ID constants for
 * string and style entries. Other parts of the class hold its remaining members.
 */
public final class ResourceIds6 {
    /**
     * Fields are listed by name, and here the values also rise by exactly one per line. The first
     * is 2131825988 and the last is 2131826038, which covers 51 names with no gaps. Code that
     * walks this range still must not assume any value beyond these ends belongs to this class.
     */
    public static final class string {
        /**
         * None of these fields is final, so none is a constant variable. Other classes read the
         * value at run time instead of copying it into their own bytecode. The names also cannot
         * be used as switch case labels, which need compile-time constants; compare them with
         * if/else instead.
         */
        public static int webview_navigation_refresh=2131825988;
        public static int welfare_overseas_payment_block_title=2131825989;
        public static int welfare_overseas_payment_unblock_title=2131825990;
        public static int welfare_point=2131825991;
        public static int welfare_point_card=2131825992;
        public static int welfare_point_card_cancellation=2131825993;
        public static int welfare_point_card_cancellation_title=2131825994;
        public static int welfare_point_card_configure_temp_menu=2131825995;
        public static int welfare_point_card_input_english_name_title=2131825996;
        public static int welfare_point_card_issuance_issued_immediately=2131825997;
        public static int welfare_point_card_issuance_user_status_sub_title=2131825998;
        public static int welfare_point_card_upgrade_cancel_temporary_message=2131825999;
        public static int welfare_point_card_upgrade_cancel_temporary_title=2131826000;
        public static int welfare_point_card_upgrade_cancellation_description=2131826001;
        public static int welfare_point_card_upgrade_temporary_message=2131826002;
        public static int welfare_point_card_upgrade_temporary_title=2131826003;
        public static int welfare_point_detail_home_appbar=2131826004;
        public static int welfare_point_detail_home_expire=2131826005;
        public static int welfare_point_detail_home_point=2131826006;
        public static int welfare_point_expire_appbar=2131826007;
        public static int welfare_point_expire_desc=2131826008;
        public static int welfare_point_expire_item_desc=2131826009;
        public static int welfare_upgrade_cancellation_complete=2131826010;
        public static int welfare_upgrade_cancellation_desc=2131826011;
        public static int welfarepoint_history_appbar=2131826012;
        public static int what_is_card_pause_description=2131826013;
        public static int what_is_card_pause_title=2131826014;
        public static int what_is_dcc_description=2131826015;
        public static int what_is_dcc_title=2131826016;
        public static int what_is_overseas_payment_description=2131826017;
        public static int what_is_overseas_payment_title=2131826018;
        public static int when_cancellation_guidance=2131826019;
        public static int when_report_cancel_notice=2131826020;
        public static int when_report_lost_guidance=2131826021;
        public static int white=2131826022;
        public static int widget_add_card=2131826023;
        public static int widget_config_action_bar=2131826024;
        public static int widget_config_choice_complete=2131826025;
        public static int widget_config_choice_info=2131826026;
        public static int widget_config_expire_period_error=2131826027;
        public static int widget_config_expire_period_lock=2131826028;
        public static int widget_config_none_regist_card=2131826029;
        public static int widget_config_safetylock_error=2131826030;
        public static int widget_config_safty_lock=2131826031;
        public static int widget_method_check_error=2131826032;
        public static int withdraw=2131826033;
        public static int won=2131826034;
        public static int write_inquiry=2131826035;
        public static int write_inquiry_hint=2131826036;
        public static int yes=2131826037;
        public static int youth=2131826038;
    }

    /**
     * Unlike string above, the style values do not follow field order. Several entries carry a
     * value lower than the line before them, and the numbering has gaps. Look each style up by its
     * field name. Never derive one style's value by adding an offset to a neighbour's.
     */
    public static final class style {
        public static int BottomSheetDialogBase=2131886353;
        public static int BottomSheetDialogTheme=2131886354;
        public static int CampusTypeStyle=2131886355;
        public static int CancelChargePoint=2131886356;
        public static int CancelChargePoint_ActionButton=2131886357;
        public static int CancelChargePoint_AppBarShadow=2131886358;
        public static int CancelChargePoint_TabLayout=2131886359;
        public static int CancelChargePoint_TabLayout_TabTextAppearance=2131886360;
        /**
         * The value jumps from 2131886360 on the line above to 2131886364 here. No field in this
         * class holds 2131886361 through 2131886363.
         */
        public static int CouponTab=2131886364;
        public static int CreditInfo=2131886365;
        public static int CreditInfo_TabLayout=2131886366;
        public static int CreditInfo_TitleMenuView=2131886367;
        public static int CreditInfo_TitleMenuView_CENTER=2131886368;
        public static int CreditInfo_TitleMenuView_LEFT=2131886369;
        public static int CreditInfo_TitleMenuView_text=2131886370;
        public static int CreditManage_MyTabLayout=2131886371;
        public static int DatePickerSpinner=2131886373;
        public static int DefaultTabLayoutStyle=2131886374;
        public static int Delivery=2131886375;
        public static int Delivery_AlertDialog=2131886376;
        public static int Delivery_CustomDialog=2131886377;
        public static int DialogFadeInOutStyle=2131886378;
        public static int DialogTheme=2131886379;
        public static int DialogWindowTitle_Holo=2131886382;
        /**
         * These two DialogWindowTitle entries hold values in the reverse of their listed order:
         * 2131886382 is above 2131886381.
         */
        public static int DialogWindowTitle_Payco=2131886381;
        public static int DirectPaymentAnimation=2131886383;
        public static int EditAliasDialogTheme=2131886384;
        public static int EventPopupAnimation=2131886387;
        public static int FinanceRewardDetail_RewardHistory_RadioButton=2131886388;
        public static int FitLoan=2131886389;
        public static int FitLoan_DatePickerDialog=2131886390;
        public static int FitLoan_DirectInputEditText=2131886391;
        public static int FitLoan_EditText=2131886392;
        public static int FitLoan_SearchEditText=2131886393;
        public static int GiftShop=2131886396;
        /**
         * These three entries hold 2131886417 through 2131886419. That is higher than every
         * GiftShop_ entry listed after them, which run from 2131886397 to 2131886416.
         */
        public static int GiftShopMyEmptyMainTitle=2131886417;
        public static int GiftShopMyEmptySubTitle=2131886418;
        public static int GiftShopMyTabTextAppearance=2131886419;
        public static int GiftShop_ActionButton=2131886397;
        public static int GiftShop_ActionButton_GiftButton=2131886398;
        public static int GiftShop_ActionButton_Gray=2131886399;
        public static int GiftShop_ActionButton_Normal=2131886400;
        public static int GiftShop_ActionButton_Red=2131886401;
        public static int GiftShop_ActionButton_Select=2131886402;
        public static int GiftShop_AmountSpinner=2131886403;
        public static int GiftShop_AppBarShadow=2131886404;
        public static int GiftShop_Dialog=2131886405;
        public static int GiftShop_GiftMessageEditText=2131886406;
        public static int GiftShop_GiftMessageEditText2=2131886407;
        public static int GiftShop_MyTabLayout=2131886408;
        public static int GiftShop_MyTabLayout_TabTextAppearance=2131886409;
        public static int GiftShop_SearchEditText=2131886410;
        public static int GiftShop_SortSpinner=2131886411;
        /**
         * This entry holds 2131886413, while the _Dropdown entry on the next line holds
         * 2131886412. Field order and numeric order swap here.
         */
        public static int GiftShop_SortSpinner2=2131886413;
        public static int GiftShop_SortSpinner_Dropdown=2131886412;
        public static int GiftShop_TitleMenuView=2131886414;
        public static int GiftShop_TitleMenuView_CENTER=2131886415;
        public static int GiftShop_TitleMenuView_LEFT=2131886416;
        public static int Inquiry=2131886420;
        public static int Inquiry_TitleMenuView=2131886421;
        public static int Inquiry_TitleMenuView_Disabled=2131886422;
        public static int Inquiry_TitleMenuView_Disabled_Side=2131886423;
        public static int Inquiry_TitleMenuView_Side=2131886424;
        public static int Invoice=2131886425;
        public static int Invoice_TabLayout=2131886426;
        public static int IssuanceCard=2131886427;
        public static int IssuanceCard_CheckBox=2131886428;
        /**
         * MealTicket starts at 2131886448, 20 above IssuanceCard_CheckBox (2131886428). Values
         * 2131886429 through 2131886447 appear nowhere in this class.
         */
        public static int MealTicket=2131886448;
        public static int MealTicketBringTabTextAppearance=2131886452;
        public static int MealTicket_SearchEditText=2131886449;
        public static int MealTicket_TextAppearance=2131886450;
        public static int MealTicket_TextAppearance_AmountInput=2131886451;
        public static int MoreMenuAnimation=2131886453;
        public static int MyCoupon_Filter_TabLayout_TextAppearance=2131886454;
        public static int MySeekBarTheme=2131886455;
        public static int NPWidget=2131886456;
        public static int NPWidget_Holo_NumberPicker=2131886457;
        public static int NPWidget_NumberPicker=2131886458;
        public static int OfflineMembershipCouponTheme=2131886459;
        public static int PaycoAlertDialogTheme=2131886503;
        public static int PaycoBenefitGuideDesc=2131886504;
        public static int PaycoBenefitGuideDivider=2131886505;
        public static int PaycoBenefitGuideFrame=2131886506;
        public static int PaycoBenefitGuideTitle=2131886507;
        public static int PaycoBottomSheet=2131886508;
        /**
         * This entry holds 2131886515. That is above the six entries listed after it with the same
         * BottomSheet prefix, which run from 2131886509 to 2131886514.
         */
        public static int PaycoBottomSheetStyle=2131886515;
        public static int PaycoBottomSheet_ActionButton=2131886509;
        public static int PaycoBottomSheet_ActionButton_Gray=2131886510;
        public static int PaycoBottomSheet_ActionButton_Red=2131886511;
        public static int PaycoBottomSheet_Dialog=2131886512;
        public static int PaycoBottomSheet_Message=2131886513;
        public static int PaycoBottomSheet_Title=2131886514;
        public static int PaycoCommonDialogTheme=2131886516;
        public static int PaycoCompat=2131886517;
        /**
         * This entry holds 2131886592. The _Base through _TransparentStatusBar entries that follow
         * it fill 2131886518 to 2131886591, so it sorts after all of them by value.
         */
        public static int PaycoCompatProgressDialog=2131886592;
        public static int PaycoCompat_Base=2131886518;
        public static int PaycoCompat_Base_SlidingUpDown=2131886519;
        public static int PaycoCompat_Base_TransparentStatusBar=2131886520;
        public static int PaycoCompat_Dialog=2131886521;
        public static int PaycoCompat_Dialog_Fragment=2131886522;
        public static int PaycoCompat_MaterialComponents_Base=2131886523;
        public static int PaycoCompat_MaterialComponents_NoActionBar=2131886524;
        public static int PaycoCompat_NoActionBar=2131886525;
        public static int PaycoCompat_SlidingUpDown=2131886526;
        public static int PaycoCompat_Snackbar_Base=2131886527;
        public static int PaycoCompat_TextAppearance=2131886528;
        public static int PaycoCompat_TextAppearance_Body1=2131886529;
        public static int PaycoCompat_TextAppearance_Body1_Bold=2131886530;
        public static int PaycoCompat_TextAppearance_Body1_Button=2131886531;
        public static int PaycoCompat_TextAppearance_Body2=2131886532;
        public static int PaycoCompat_TextAppearance_Body2_Bold=2131886533;
        public static int PaycoCompat_TextAppearance_Body2_Bold_Button=2131886534;
        public static int PaycoCompat_TextAppearance_Body2_Button=2131886535;
        public static int PaycoCompat_TextAppearance_Caption1=2131886536;
        public static int PaycoCompat_TextAppearance_Caption1_Bold=2131886537;
        public static int PaycoCompat_TextAppearance_Caption1_Button=2131886538;
        public static int PaycoCompat_TextAppearance_Caption2=2131886539;
        public static int PaycoCompat_TextAppearance_Caption2_Bold=2131886540;
        public static int PaycoCompat_TextAppearance_Caption2_Button=2131886541;
        public static int PaycoCompat_TextAppearance_Headline1=2131886542;
        public static int PaycoCompat_TextAppearance_Headline1_Bold=2131886543;
        public static int PaycoCompat_TextAppearance_Headline2=2131886544;
        public static int PaycoCompat_TextAppearance_Headline2_Bold=2131886545;
        public static int PaycoCompat_TextAppearance_Legacy_Body1=2131886546;
        public static int PaycoCompat_TextAppearance_Legacy_Body1_Bold=2131886547;
        public static int PaycoCompat_TextAppearance_Legacy_Body2=2131886548;
        public static int PaycoCompat_TextAppearance_Legacy_Body2_Bold=2131886549;
        public static int PaycoCompat_TextAppearance_Legacy_Caption1=2131886550;
        public static int PaycoCompat_TextAppearance_Legacy_Caption1_Bold=2131886551;
        public static int PaycoCompat_TextAppearance_Legacy_Caption2=2131886552;
        public static int PaycoCompat_TextAppearance_Legacy_Caption2_Bold=2131886553;
        public static int PaycoCompat_TextAppearance_Legacy_Headline1=2131886554;
        public static int PaycoCompat_TextAppearance_Legacy_Headline1_Bold=2131886555;
        public static int PaycoCompat_TextAppearance_Legacy_Headline2=2131886556;
        public static int PaycoCompat_TextAppearance_Legacy_Headline2_Bold=2131886557;
        public static int PaycoCompat_TextAppearance_Legacy_SubTitle1=2131886558;
        public static int PaycoCompat_TextAppearance_Legacy_SubTitle1_Bold=2131886559;
        public static int PaycoCompat_TextAppearance_Legacy_SubTitle2=2131886560;
        public static int PaycoCompat_TextAppearance_Legacy_SubTitle2_Bold=2131886561;
        public static int PaycoCompat_TextAppearance_SubTitle1=2131886562;
        public static int PaycoCompat_TextAppearance_SubTitle1_Bold=2131886563;
        public static int PaycoCompat_TextAppearance_SubTitle2=2131886564;
        public static int PaycoCompat_TextAppearance_SubTitle2_Bold=2131886565;
        public static int PaycoCompat_TextAppearance_V2=2131886566;
        public static int PaycoCompat_TextAppearance_V2_Body1=2131886567;
        public static int PaycoCompat_TextAppearance_V2_Body1_Bold=2131886568;
        public static int PaycoCompat_TextAppearance_V2_Body2=2131886569;
        public static int PaycoCompat_TextAppearance_V2_Body2_Bold=2131886570;
        public static int PaycoCompat_TextAppearance_V2_Caption1=2131886571;
        public static int PaycoCompat_TextAppearance_V2_Caption1_Bold=2131886572;
        public static int PaycoCompat_TextAppearance_V2_Caption2=2131886573;
        public static int PaycoCompat_TextAppearance_V2_Caption2_Bold=2131886574;
        public static int PaycoCompat_TextAppearance_V2_Headline1=2131886575;
        public static int PaycoCompat_TextAppearance_V2_Headline1_Bold=2131886576;
        public static int PaycoCompat_TextAppearance_V2_Headline2=2131886577;
        public static int PaycoCompat_TextAppearance_V2_Headline2_Bold=2131886578;
        public static int PaycoCompat_TextAppearance_V2_Roboto_Body1=2131886579;
        public static int PaycoCompat_TextAppearance_V2_Roboto_Body2=2131886580;
        public static int PaycoCompat_TextAppearance_V2_Roboto_Caption1=2131886581;
        public static int PaycoCompat_TextAppearance_V2_Roboto_Caption2=2131886582;
        public static int PaycoCompat_TextAppearance_V2_Roboto_Headline1=2131886583;
        public static int PaycoCompat_TextAppearance_V2_Roboto_Headline2=2131886584;
        public static int PaycoCompat_TextAppearance_V2_Roboto_SubTitle1=2131886585;
        public static int PaycoCompat_TextAppearance_V2_Roboto_SubTitle2=2131886586;
        public static int PaycoCompat_TextAppearance_V2_SubTitle1=2131886587;
        public static int PaycoCompat_TextAppearance_V2_SubTitle1_Bold=2131886588;
        public static int PaycoCompat_TextAppearance_V2_SubTitle2=2131886589;
        public static int PaycoCompat_TextAppearance_V2_SubTitle2_Bold=2131886590;
        public static int PaycoCompat_TransparentStatusBar=2131886591;
        public static int PaycoCustomDialogTheme=2131886593;
        public static int PaycoCustomDialogThemeNotFloating=2131886594;
        public static int PaycoDialogTheme=2131886595;
        public static int PaycoGAuthTheme=2131886596;
        public static int PaycoProgressDialog=2131886601;
        public static int PaycoRedSwitch=2131886602;
        public static int PaycoTheme=2131886603;
        public static int PaycoTheme_AppBarOverlay=2131886604;
        public static int PaycoTheme_BorderlessButton=2131886605;
        public static int PaycoTheme_BorderlessButtonForeground=2131886606;
        public static int PaycoTheme_Button=2131886607;
        public static int PaycoTheme_Button_ActionButton=2131886608;
        public static int PaycoTheme_Button_ActionButton_BLACK=2131886609;
        public static int PaycoTheme_Button_ActionButton_DARK_GRAY=2131886610;
        public static int PaycoTheme_Button_ActionButton_LIGHT_GRAY=2131886611;
        public static int PaycoTheme_Button_ActionButton_RED_1=2131886612;
        public static int PaycoTheme_Button_ActionButton_RED_2=2131886613;
        public static int PaycoTheme_Button_ActionButton_V2=2131886614;
        public static int PaycoTheme_Button_ActionButton_V2_Negative=2131886615;
        public static int PaycoTheme_Button_ActionButton_V2_Positive=2131886616;
        public static int PaycoTheme_Button_ActionButton_V2_Submit=2131886617;
        public static int PaycoTheme_Button_ActionButton_V3=2131886618;
        public static int PaycoTheme_Button_ActionButton_V3_Negative=2131886619;
        public static int PaycoTheme_Button_ActionButton_V3_Positive=2131886620;
        public static int PaycoTheme_Button_ActionButton_V3_Submit=2131886621;
        public static int PaycoTheme_Button_ActionButton_WHITE_1=2131886622;
        public static int PaycoTheme_Button_ActionButton_WHITE_2=2131886623;
        public static int PaycoTheme_Button_ActionButton_WHITE_3=2131886624;
        public static int PaycoTheme_LoanRecommend=2131886625;
        public static int PaycoTheme_LoanRecommend_Spinner=2131886626;
        public static int PaycoTheme_LoanRecommend_Spinner_Item=2131886627;
        public static int PaycoTheme_PopupOverlay=2131886628;
        public static int PaymentHistoryMyTabTextAppearance=2131886629;
        public static int PaymentMethod=2131886630;
        public static int PaymentMethod_Dialog=2131886631;
        /**
         * PointAutoChargeCancelDialog_Title (2131886648) is listed before the two Point_PointSwap
         * entries (2131886646 and 2131886647), although its value is higher.
         */
        public static int PointAutoChargeCancelDialog_Title=2131886648;
        public static int Point_PointSwap_TabLayout=2131886646;
        public static int Point_PointSwap_TabLayout_textAppearance=2131886647;
        public static int PromotionCode=2131886649;
        public static int PromotionCode_Dialog=2131886650;
        public static int PushListAnimation=2131886651;
        public static int QueryCondMenuAnimation=2131886652;
        public static int Scraping_TradeHistory_RadioButton=2131886672;
        public static int SendMoney=2131886673;
        public static int SendMoneyTextInputLayoutHintText=2131886681;
        public static int SendMoney_Button_ActionButton_Submit=2131886674;
        public static int SendMoney_NumberKeyPad=2131886675;
        public static int SendMoney_NumberKeyPad_Key=2131886676;
        public static int SendMoney_NumberKeyPad_Row=2131886677;
        public static int SendMoney_PaycoCompat_NPWidget_Holo_NumberPicker=2131886678;
        public static int SendMoney_PaycoCompat_NPWidget_Holo_NumberPicker_Transparent=2131886679;
        public static int SendMoney_TabLayoutTextStyle=2131886680;
        public static int ShapeAppearanceOverlay_PaycoBottomSheet=2131886712;
        public static int ShoppingSaving=2131886715;
        public static int ShoppingSaving_TitleMenuView=2131886716;
        public static int ShoppingSaving_TitleMenuView_CENTER=2131886717;
        public static int StoreTab=2131886719;
        public static int Store_BottomFilter_TabLayout_TextAppearance=2131886718;
        public static int TextAppearance_Payco_DialogWindowTitle=2131886835;
        public static int Theme_AppCompat_Transparent=2131886861;
        public static int Theme_Coupon=2131886862;
        /**
         * At 2131887045 this value is far above the Theme_ entries around it, which sit near
         * 2131886861 to 2131886946. Any code that treats Theme_ values as one contiguous block
         * would miss this entry.
         */
        public static int Theme_Holo_Dialog_Alert=2131887045;
        public static int Theme_PageIndicatorDefaults=2131886942;
        public static int Theme_Transparent_NotFullScreen=2131886945;
        public static int Theme_Transparent_NotFullScreenNotDim=2131886946;
        public static int Visa_Payment_Layout=2131887048;
        public static int Widget=2131887049;
        /**
         * The value jumps from 2131887049 on the line above to 2131887136 here, and then to
         * 2131887397 on the next line. None of the values between them belongs to a field in this
         * class.
         */
        public static int Widget_IconPageIndicator=2131887136;
        public static int Widget_ProgressBar_CircularProgressBar=2131887397;
        public static int Widget_ProgressBar_Gray=2131887398;
        public static int Widget_ProgressBar_White=2131887399;
        /**
         * The lowercase names from here down hold values that again rise one per line, from
         * 2131887404 to 2131887459. Breaks exist only where a value is skipped, as between
         * app_info_item and easy_payment_alias (2131887405 through 2131887414 unused).
         */
        public static int app_info_item=2131887404;
        public static int easy_payment_alias=2131887415;
        public static int easy_payment_detail_item=2131887416;
        public static int easy_payment_detail_item_2line=2131887417;
        public static int easy_payment_detail_item_bold=2131887418;
        public static int easy_payment_detail_item_sub=2131887419;
        public static int easy_payment_detail_item_sub_value=2131887420;
        public static int easy_payment_detail_item_sub_value2=2131887421;
        public static int easy_payment_detail_item_title=2131887422;
        public static int easy_payment_griditem_alias_gr=2131887423;
        public static int easy_payment_griditem_alias_wt=2131887424;
        public static int easy_payment_griditem_title=2131887425;
        public static int easy_payment_title=2131887426;
        public static int empty_card_detail_trade_history_list=2131887427;
        public static int empty_coupon_list=2131887428;
        public static int empty_easypay_add_card_list=2131887429;
        public static int empty_easypay_add_tmoney_card_list=2131887430;
        public static int empty_easypay_add_tmoney_postpaid_not_regist_card=2131887431;
        public static int empty_easypay_tmoney_usim_error=2131887432;
        public static int empty_easypay_trade_list=2131887433;
        public static int empty_easypay_trade_list_period=2131887434;
        public static int empty_easypay_trade_list_period_for_deposit_waiting=2131887435;
        public static int empty_easypay_trade_list_period_for_purchase_decision=2131887436;
        public static int empty_easypay_trade_list_tmoney=2131887437;
        public static int empty_gspop_point_list=2131887438;
        public static int empty_list_withbutton=2131887439;
        public static int empty_membership_list=2131887440;
        public static int empty_news_list=2131887441;
        public static int empty_offline_payment_cancel_complete=2131887442;
        public static int empty_offline_payment_pay_complete=2131887443;
        public static int empty_offline_payment_pay_timeout=2131887444;
        public static int empty_payment_cancel=2131887445;
        public static int empty_push_list=2131887446;
        public static int empty_store_list=2131887447;
        public static int empty_unknown_tax_info=2131887448;
        public static int empty_unknown_tmoney_payment_cancel_refund_info=2131887449;
        public static int error_404=2131887450;
        public static int error_api_response=2131887451;
        public static int error_network_not_connect=2131887452;
        /**
         * The f_ names are kept as they stand. Their values continue the same one-step run as the
         * entries above, ending at 2131887459.
         */
        public static int f_10=2131887453;
        public static int f_11=2131887454;
        public static int f_11_T1=2131887455;
        public static int f_11_T2=2131887456;
        public static int f_11_T3=2131887457;
        public static int f_11_T4=2131887458;
        public static int f_11_T5=2131887459;
    }
}
