package app.ui;

/**
 * Integer identifiers grouped by resource kind, one nested class per kind. Every field is a plain
 * static int, not final, so none is a compile-time constant. None of them can serve as a switch
 * case label, and any assignment at run time changes the value every later reader sees.
 */
public final class ResourceIds6 {
    /**
     * Style identifiers. Values rise by exactly one per line in declaration order, from 2131887460
     * at f_11_T8 to 2131887600 at tmoney_youth_discount_date, which makes 141 entries. A value
     * says nothing about the numbers embedded in its name.
     */
    public static final class style {
        public static int f_11_T8   = 2131887460;
        public static int f_12      = 2131887461;
        /**
         * Suffixes in a group are not contiguous. f_12 has T1, T2, T4 and T5 but no T3, and the
         * identifiers stay consecutive across the gap (T2 is 2131887463, T4 is 2131887464). A
         * missing suffix must not be assumed to sit at a computed offset.
         */
        public static int f_12_T1   = 2131887462;
        public static int f_12_T2   = 2131887463;
        public static int f_12_T4   = 2131887464;
        public static int f_12_T5   = 2131887465;
        public static int f_13      = 2131887466;
        public static int f_13_T1   = 2131887467;
        /**
         * f_13_T11, f_13_T12 and f_13_T13 sit before f_13_T2 because names are ordered character
         * by character. '1' sorts before '2', so T11 comes ahead of T2, and the values follow that
         * order rather than the numeric one.
         */
        public static int f_13_T11  = 2131887468;
        public static int f_13_T12  = 2131887469;
        public static int f_13_T13  = 2131887470;
        public static int f_13_T2   = 2131887471;
        public static int f_13_T3   = 2131887472;
        public static int f_13_T4   = 2131887473;
        public static int f_13_T5   = 2131887474;
        public static int f_13_T6   = 2131887475;
        public static int f_13_T7   = 2131887476;
        public static int f_13_T8   = 2131887477;
        public static int f_14      = 2131887478;
        public static int f_14_T1   = 2131887479;
        public static int f_14_T12  = 2131887480;
        public static int f_14_T14  = 2131887481;
        public static int f_14_T17  = 2131887482;
        public static int f_14_T18  = 2131887483;
        /**
         * A _B variant follows its base name directly: f_14_T18 is 2131887483 and f_14_T18_B is
         * 2131887484. f_14_T19_B has no plain f_14_T19 beside it.
         */
        public static int f_14_T18_B = 2131887484;
        public static int f_14_T19_B = 2131887485;
        public static int f_14_T2   = 2131887486;
        public static int f_14_T3   = 2131887487;
        public static int f_14_T4   = 2131887488;
        public static int f_14_T5   = 2131887489;
        public static int f_14_T6   = 2131887490;
        public static int f_14_T7   = 2131887491;
        public static int f_14_T8   = 2131887492;
        public static int f_14_T9   = 2131887493;
        public static int f_15      = 2131887494;
        public static int f_15_T1   = 2131887495;
        public static int f_15_T10  = 2131887496;
        public static int f_15_T11  = 2131887497;
        public static int f_15_T12  = 2131887498;
        public static int f_15_T13  = 2131887499;
        public static int f_15_T14  = 2131887500;
        public static int f_15_T2   = 2131887501;
        public static int f_15_T3   = 2131887502;
        public static int f_15_T4   = 2131887503;
        public static int f_15_T5   = 2131887504;
        public static int f_15_T6   = 2131887505;
        public static int f_15_T7   = 2131887506;
        public static int f_15_T8   = 2131887507;
        public static int f_16      = 2131887508;
        public static int f_16_T1   = 2131887509;
        public static int f_16_T2   = 2131887510;
        public static int f_16_T3   = 2131887511;
        public static int f_16_T4   = 2131887512;
        public static int f_16_T5   = 2131887513;
        public static int f_16_T6   = 2131887514;
        public static int f_16_T7   = 2131887515;
        public static int f_16_T8   = 2131887516;
        public static int f_16_T9   = 2131887517;
        public static int f_17      = 2131887518;
        public static int f_17_T1   = 2131887519;
        public static int f_17_T2   = 2131887520;
        public static int f_17_T3   = 2131887521;
        public static int f_17_T4   = 2131887522;
        public static int f_17_T5   = 2131887523;
        public static int f_17_T7   = 2131887524;
        /**
         * Same pattern: f_17_T7_B is one past f_17_T7, 2131887524 to 2131887525.
         */
        public static int f_17_T7_B = 2131887525;
        public static int f_18      = 2131887526;
        public static int f_18_T1   = 2131887527;
        public static int f_18_T2   = 2131887528;
        public static int f_18_T4   = 2131887529;
        public static int f_18_T5   = 2131887530;
        public static int f_18_T6   = 2131887531;
        public static int f_19      = 2131887532;
        public static int f_19_T1   = 2131887533;
        public static int f_19_T2   = 2131887534;
        public static int f_20      = 2131887535;
        public static int f_20_T1   = 2131887536;
        public static int f_22      = 2131887537;
        public static int f_22_T1   = 2131887538;
        public static int f_22_T2   = 2131887539;
        public static int f_22_T3   = 2131887540;
        public static int f_24      = 2131887541;
        public static int f_24_T1   = 2131887542;
        public static int f_25      = 2131887543;
        public static int f_25_T1   = 2131887544;
        public static int f_27      = 2131887545;
        public static int f_27_T1   = 2131887546;
        public static int f_30      = 2131887547;
        public static int f_30_T1   = 2131887548;
        public static int f_30_T2   = 2131887549;
        public static int f_33      = 2131887550;
        public static int f_33_T1   = 2131887551;
        public static int f_33_T2   = 2131887552;
        public static int f_33_T3   = 2131887553;
        /**
         * f_8 lands after f_33 by the same character order, since '8' sorts after '3'.
         */
        public static int f_8       = 2131887554;
        /**
         * f_85 is placed before f_8_T1 because the digit '5' sorts before the underscore. So f_85
         * is 2131887555 and f_8_T1 is 2131887557, with f_85_T1 between them.
         */
        public static int f_85      = 2131887555;
        public static int f_85_T1   = 2131887556;
        public static int f_8_T1    = 2131887557;
        public static int f_9       = 2131887558;
        public static int f_9_T1    = 2131887559;
        /**
         * From here the names are descriptive rather than numbered. They still continue the same
         * +1 sequence, so f_offline_payment_main_msg is 2131887560, one past f_9_T1.
         */
        public static int f_offline_payment_main_msg = 2131887560;
        public static int f_offline_payment_sub_msg = 2131887561;
        public static int general_payment_info = 2131887562;
        public static int home_company_info_detail = 2131887563;
        public static int home_main_terms_txt = 2131887564;
        public static int main_tab   = 2131887565;
        public static int main_tab_text_appearance = 2131887566;
        public static int meal_ticket_contents_desc = 2131887567;
        public static int meal_ticket_contents_title = 2131887568;
        public static int membership_detail_title = 2131887569;
        public static int my_coupon_contents_desc = 2131887570;
        public static int my_coupon_contents_imminent_deadline = 2131887571;
        public static int my_coupon_contents_title = 2131887572;
        public static int ocb_company_info_label = 2131887573;
        public static int ocb_company_info_value = 2131887574;
        public static int offline_payment_text_color_gray = 2131887575;
        public static int offline_payment_text_color_white = 2131887576;
        public static int online_payment_installment_disable_style = 2131887577;
        public static int online_payment_installment_style = 2131887578;
        public static int online_payment_text_color_gray = 2131887579;
        public static int online_payment_text_color_white = 2131887580;
        public static int passcode_keypad_button = 2131887581;
        public static int payco_fido_dialog   = 2131887582;
        public static int payco_fido_dialog_with_title = 2131887583;
        public static int payco_tmoney_server_error = 2131887584;
        public static int payco_tmoney_unknown_error = 2131887585;
        public static int point_charge_tab_text_appearance = 2131887586;
        public static int send_receiver_tab = 2131887587;
        public static int send_receiver_tab_text_appearance = 2131887588;
        public static int setting_button_normal = 2131887589;
        public static int setting_guide0 = 2131887590;
        public static int setting_guide1 = 2131887591;
        public static int setting_item_normal = 2131887592;
        public static int setting_item_small = 2131887593;
        public static int store_no_keyword = 2131887594;
        public static int store_no_store_by_keyword = 2131887595;
        public static int store_no_store_by_tag = 2131887596;
        public static int tax_input_text = 2131887597;
        public static int tmoney_inapp_loading_no_animation = 2131887598;
        public static int tmoney_spinner_style = 2131887599;
        public static int tmoney_youth_discount_date = 2131887600;
    }

    /**
     * Attribute positions. Each value is an index within the attribute group named by the view
     * part of the field name, not a resource identifier. Comparing one of these with an entry of
     * style, or adding them together, has no meaning.
     */
    public static final class styleable {
        /**
         * A field with no initializer holds 0, Java's default for a static int, so it marks the
         * first position of its group. AccountCertiDimmedView runs 0, 1, 2.
         */
        public static int AccountCertiDimmedView_backgroundDrawable;
        public static int AccountCertiDimmedView_redBtnTitle = 1;
        public static int AccountCertiDimmedView_smallType = 2;
        public static int AddressCheckBox_tagText;
        public static int AllianceProductStatusView_productType;
        public static int AllianceProductStatusView_status = 1;
        public static int AppFinanceInquiryCardView_inquiryType;
        public static int ArcView_arcColor;
        public static int ArcView_arcStrokeWidth = 1;
        public static int ArcView_autoAnimation = 2;
        public static int ArcView_destinationSweepAngle = 3;
        public static int ArcView_startAngle = 4;
        public static int ArcView_sweepAngle = 5;
        public static int ArcView_useAnimation = 6;
        public static int ArrowLinkTextView_linkString;
        /**
         * The group name repeats inside the attribute part of this name. The index still counts
         * from 0 for borderVisible and 1 for clickable.
         */
        public static int C8B1ShadowWrapperView_C8B1ShadowWrapperView_borderVisible;
        public static int C8B1ShadowWrapperView_C8B1ShadowWrapperView_clickable = 1;
        public static int CampusCardnewsBottomButton_setNextText;
        public static int CampusCardnewsBottomButton_setPrevText = 1;
        public static int CircularProgressBar_gaugeWidth;
        public static int CircularProgressBar_hasShadow = 1;
        public static int CircularProgressBar_progressBgColor = 2;
        public static int CircularProgressBar_progressColor = 3;
        public static int ClearEditText_clearButtonDrawable;
        public static int CloseButton_buttonTheme;
        public static int ColorfulButton_borderRadius;
        public static int CommonErrorView_bottomButtonLabel;
        public static int CommonErrorView_imageResId = 1;
        public static int CommonErrorView_message = 2;
        public static int CommonErrorView_title = 3;
        public static int CommonErrorView_useHtml = 4;
        public static int ConfigButton_configButtonBody;
        public static int ConfigButton_configButtonCaption = 1;
        public static int ConfigButton_configButtonColorText = 2;
        public static int ConfigButton_configButtonColorTextColor = 3;
        public static int ConfigButton_configButtonShowRightArrow = 4;
        public static int ConfigButton_configButtonShowSwitch = 5;
        public static int ConfigButton_configButtonSwitchEnable = 6;
        public static int ConfigButton_configButtonTitle = 7;
        public static int CounterBadgeView_badgeCount;
        public static int CounterBadgeView_badgeCountBackgroundColor = 1;
        public static int CounterBadgeView_badgeCountBackgroundDrawable = 2;
        public static int CounterBadgeView_badgeCountLabelTextColor = 3;
        public static int CounterBadgeView_badgeCountLabelTextSize = 4;
        public static int CounterBadgeView_maxCount = 5;
        public static int CouponIndentingGuideView_lineSpacing;
        public static int CouponIndentingGuideView_marginVertical = 1;
        public static int CouponIndentingGuideView_textSize = 2;
        public static int CreditInfoFinanceIntegrationTermsView_termsBackgroundColor;
        public static int CreditInfoFinanceIntegrationTermsView_termsHeight = 1;
        public static int CreditInfoFinanceIntegrationTermsView_termsPaddingTop = 2;
        public static int DashedLineView_dashColor;
        public static int DashedLineView_dashGap = 1;
        public static int DashedLineView_dashLength = 2;
        public static int DashedLineView_dashOrientation = 3;
        public static int DashedLineView_dashThickness = 4;
        public static int DotTextListView_dotTextListItemDotImage;
        public static int DotTextListView_dotTextListItemDotLeftMargin = 1;
        public static int DotTextListView_dotTextListItemDotSize = 2;
        public static int DotTextListView_dotTextListItemExtraLineSpacing = 3;
        public static int DotTextListView_dotTextListItemMarginVertical = 4;
        public static int DotTextListView_dotTextListItemTextBold = 5;
        public static int DotTextListView_dotTextListItemTextColor = 6;
        public static int DotTextListView_dotTextListItemTextSize = 7;
        public static int DotTextView_dotImage;
        public static int DotTextView_dotImageDpSize = 1;
        public static int DotTextView_dotTxtMarginLeft = 2;
        public static int DotTextView_lineSpacingExtraDpSize = 3;
        public static int DotTextView_string = 4;
        public static int DotTextView_stringColor = 5;
        public static int DotTextView_stringDpSize = 6;
        public static int DotTextView_stringLinkColor = 7;
        public static int EmojiExcludeEditText_maxTextLen;
        public static int EmptyListAlertView_subtitle;
        public static int EmptyListAlertView_title = 1;
        /**
         * EmptyView spans positions 0 through 14, fifteen attributes. Inserting or removing one
         * would shift every later index in this group only.
         */
        public static int EmptyView_additionalVertMargin;
        public static int EmptyView_emptyIcon = 1;
        public static int EmptyView_emptyIconTopMargin = 2;
        public static int EmptyView_linkText = 3;
        public static int EmptyView_linkTextStyle = 4;
        public static int EmptyView_linkTextTopMargin = 5;
        public static int EmptyView_mainText = 6;
        public static int EmptyView_mainTextStyle = 7;
        public static int EmptyView_mainTextTopMargin = 8;
        public static int EmptyView_retryButtonStyle = 9;
        public static int EmptyView_retryButtonText = 10;
        public static int EmptyView_retryButtonTopMargin = 11;
        public static int EmptyView_subText = 12;
        public static int EmptyView_subTextStyle = 13;
        public static int EmptyView_subTextTopMargin = 14;
        public static int FeatureBannerView_bannerKey;
        public static int FeatureBannerView_edgeRadius = 1;
        public static int FeatureBannerView_refreshWhenAttachWindow = 2;
        public static int FinanceFeatureBannerView_featureBannerKey;
        /**
         * Attributes prefixed android_ share the group's numbering with the app's own attributes:
         * android_foreground is 0, android_foregroundGravity 1, foregroundInsidePadding 2.
         */
        public static int ForegroundWidget_android_foreground;
        public static int ForegroundWidget_android_foregroundGravity = 1;
        public static int ForegroundWidget_foregroundInsidePadding = 2;
        public static int GiftShopHomeSearchView_searchBackgroundColor;
        public static int GiftShopHomeSearchView_searchHintText = 1;
        public static int GiftShopProductBasicInfoRowView_content;
        public static int GiftShopProductBasicInfoRowView_title = 1;
        public static int GiftShopProductCautionItemView_giftShopCaution;
        public static int GiftShopProductContactInfoRowView_contactNumber;
        public static int GiftShopProductContactInfoRowView_contactPlaceName = 1;
        public static int GiftShopProductDetailPriceView_discountRate;
        public static int GiftShopProductDetailPriceView_displayDiscountRate = 1;
        public static int GiftShopProductDetailPriceView_productName = 2;
        public static int GiftShopProductDetailPriceView_productionCost = 3;
        public static int GiftShopProductDetailPriceView_sellingPrice = 4;
        public static int GiftShopProductHeaderView_view_layout;
        public static int GiftShopSelectReservationScheduleView_reservationScheduleType;
        /**
         * Positions are per group, so a shared attribute name never implies a shared index.
         * ArcView_arcStrokeWidth is 1, but GradientArcView_arcStrokeWidth is 0 because this group
         * has no arcColor ahead of it.
         */
        public static int GradientArcView_arcStrokeWidth;
        public static int GradientArcView_autoAnimation = 1;
        public static int GradientArcView_destinationSweepAngle = 2;
        public static int GradientArcView_gradientColorPositions = 3;
        public static int GradientArcView_gradientColors = 4;
        public static int GradientArcView_startAngle = 5;
        public static int GradientArcView_sweepAngle = 6;
        public static int GradientArcView_useAnimation = 7;
        public static int GuideWithDotView_dotColor;
        public static int GuideWithDotView_label = 1;
        public static int GuideWithDotView_labelColor = 2;
        public static int GuideWithDotView_labelGap = 3;
        public static int GuideWithDotView_labelSize = 4;
        public static int GuideWithDotView_useHtml = 5;
        public static int HalfCircleBackgroundTextView_horizontalPadding;
        public static int HalfCircleBackgroundTextView_labelText = 1;
        public static int HalfCircleBackgroundTextView_labelTextColor = 2;
        public static int HalfCircleBackgroundTextView_labelTextSize = 3;
        public static int HalfCircleBackgroundTextView_representColor = 4;
        public static int HalfCircleBackgroundTextView_useStroke = 5;
        public static int HomeBadgeCounterView_badgeCount;
        /**
         * Positions here do not follow declaration order. android_fadingEdgeLength is 0,
         * android_divider is 1, android_requiresFadingEdge is 2 and dividerWidth is 3. Reading
         * attributes by line order rather than by the stored value would pick the wrong one.
         */
        public static int HorizontalListView_android_divider = 1;
        public static int HorizontalListView_android_fadingEdgeLength;
        public static int HorizontalListView_android_requiresFadingEdge = 2;
        public static int HorizontalListView_dividerWidth = 3;
        public static int IdCardInformationItem_idCardInformationHint;
        public static int IdCardInformationItem_idCardInformationTitle = 1;
        public static int InputTypedSizeTextView_englishTextSize;
        public static int InputTypedSizeTextView_etcTextSize = 1;
        public static int InputTypedSizeTextView_koreanTextSize = 2;
        public static int InputTypedSizeTextView_numberTextSize = 3;
        public static int InputUnderLineView_colorForDisable;
        public static int InputUnderLineView_colorForEnable = 1;
        public static int InputUnderLineView_heightForDisable = 2;
        public static int InputUnderLineView_heightForEnable = 3;
        public static int InquiryCategoryView_categoryTitleText;
        public static int InquiryCategoryView_defaultHintText = 1;
        public static int InvoiceManageItemView_title;
        public static int InvoiceRegisterTitleGuideView_cardCorporationName;
        public static int InvoiceSelectRadioButtonView_horizontalMargin;
        public static int InvoiceSelectRadioButtonView_isIndicatorVisible = 1;
        public static int InvoiceSelectRadioButtonView_labelMargin = 2;
        public static int InvoiceSelectRadioButtonView_verticalMargin = 3;
        public static int IssuanceCardStatusView_issuanceStatus;
        public static int KeyValueView_keyValueViewKey;
        public static int KeyValueView_keyValueViewValue = 1;
        public static int LabelValueView_label;
        public static int LabelValueView_useHtml = 1;
        public static int LabelValueView_value = 2;
        public static int LabelValueView_view_layout = 3;
        public static int MealTicketBottomEdgeView_backgroundTintColor;
        public static int MealTicketBottomEdgeView_overlayAlpha = 1;
        public static int MealTicketInputAmountPointView_editorHint;
        public static int NPNumberPicker_internalLayout;
        public static int NPNumberPicker_internalMaxHeight = 1;
        public static int NPNumberPicker_internalMaxWidth = 2;
        public static int NPNumberPicker_internalMinHeight = 3;
        public static int NPNumberPicker_internalMinWidth = 4;
        public static int NPNumberPicker_selectionDivider = 5;
        public static int NPNumberPicker_selectionDividerHeight = 6;
        public static int NPNumberPicker_selectionDividersDistance = 7;
        public static int NPNumberPicker_solidColor = 8;
        public static int NPNumberPicker_virtualButtonPressedDrawable = 9;
        public static int NoticeViewWithImageBullet_bullet_color;
        public static int NoticeViewWithImageBullet_bullet_drawable = 1;
        public static int NoticeViewWithImageBullet_guide_notice = 2;
        public static int NoticeViewWithImageBullet_useHtml = 3;
        public static int NoticeViewWithImageBullet_view_layout = 4;
        public static int PasswordTextView_margin;
        public static int PasswordTextView_passwdImg = 1;
        public static int PaycoAlertDialog_dialogDescTextAlignCenter;
        public static int PaycoAlertDialog_dialogDescTextBold = 1;
        public static int PaycoAlertDialog_dialogDescTextColor = 2;
        public static int PaycoAlertDialog_dialogDescTextSize = 3;
        public static int PaycoAlertDialog_dialogTitleTextBold = 4;
        public static int PaycoAlertDialog_dialogTitleTextColor = 5;
        public static int PaycoAlertDialog_dialogTitleTextSize = 6;
        public static int PaycoAppBar_appBarBackgroundColor;
        public static int PaycoAppBar_appBarLeftBackButtonEnable = 1;
        public static int PaycoAppBar_appBarLeftCloseButtonEnable = 2;
        public static int PaycoAppBar_appBarTitleOnCenter = 3;
        public static int PaycoAppBar_appBarType = 4;
        public static int PaycoAppBar_appBarViewColor = 5;
        public static int PaycoDefaultPreviewGuideItemView_view_layout;
        public static int PaycoDefaultPreviewGuideView_itemLayout;
        /**
         * Both floating banner groups put bannerKey at 0 and bottomDistance at 1. They are still
         * separate fields, so a change to one group's index does not move the other.
         */
        public static int PaycoHorizontalFloatingBannerView_bannerKey;
        public static int PaycoHorizontalFloatingBannerView_bottomDistance = 1;
        public static int PaycoHorizontalIconFloatingBannerView_bannerKey;
        public static int PaycoHorizontalIconFloatingBannerView_bottomDistance = 1;
        public static int PaycoMainBottomNavigationAnimatedMenuView_lottieAnimationRawRes;
        public static int PaycoMainBottomNavigationAnimatedMenuView_menuLabel = 1;
        public static int PaycoMainBottomNavigationAnimatedMenuView_normalLabelColor = 2;
        public static int PaycoMainBottomNavigationAnimatedMenuView_paycoMenu = 3;
        public static int PaycoMainBottomNavigationAnimatedMenuView_selected = 4;
        public static int PaycoMainBottomNavigationAnimatedMenuView_selectedLabelColor = 5;
        public static int PaycoMainBottomNavigationMenuView_menuLabel;
        public static int PaycoMainBottomNavigationMenuView_normalIconDrawable = 1;
        public static int PaycoMainBottomNavigationMenuView_normalLabelColor = 2;
        public static int PaycoMainBottomNavigationMenuView_paycoMenu = 3;
        public static int PaycoMainBottomNavigationMenuView_selected = 4;
        public static int PaycoMainBottomNavigationMenuView_selectedIconDrawable = 5;
        public static int PaycoMainBottomNavigationMenuView_selectedLabelColor = 6;
        public static int PaycoMainCouponPlaceHolderListView_view_layout;
        public static int PaycoMainMoreServiceNoticeBubbleView_noticeType;
        public static int PaycoMainMoreServiceWaitingPointBubbleView_waitingPoint;
        public static int PaycoMainMoreShortcutView_section;
        public static int PaycoMainSkeletonView_skeletonViewLayout;
        public static int PaycoMainTitleView_paycoTitleMenu;
        /**
         * PaycoMapBottomSheetView and PaycoMapView declare the same three attribute names at the
         * same positions. Each group owns its own fields, so keeping them equal is not enforced
         * here.
         */
        public static int PaycoMapBottomSheetView_fromFragment;
        public static int PaycoMapBottomSheetView_locationFunctionCode = 1;
        public static int PaycoMapBottomSheetView_refreshButtonEnabled = 2;
        public static int PaycoMapView_fromFragment;
        public static int PaycoMapView_locationFunctionCode = 1;
        public static int PaycoMapView_refreshButtonEnabled = 2;
        public static int PaycoPatternLockView_correctStateColor;
        public static int PaycoPatternLockView_dotCount = 1;
        public static int PaycoPatternLockView_dotHitSize = 2;
        public static int PaycoPatternLockView_dotNormalSize = 3;
        public static int PaycoPatternLockView_inputStateColor = 4;
        public static int PaycoPatternLockView_normalStateColor = 5;
        public static int PaycoPatternLockView_pathWidth = 6;
        public static int PaycoPatternLockView_wrongStateColor = 7;
        /**
         * PaycoQwertyKeypad spans positions 0 through 17, eighteen attributes. Normal and pressed
         * drawables take adjacent positions, for example drawableArrayLowercase at 0 and
         * drawableArrayLowercasePress at 1.
         */
        public static int PaycoQwertyKeypad_drawableArrayLowercase;
        public static int PaycoQwertyKeypad_drawableArrayLowercasePress = 1;
        public static int PaycoQwertyKeypad_drawableArraySpecial = 2;
        public static int PaycoQwertyKeypad_drawableArraySpecialPress = 3;
        public static int PaycoQwertyKeypad_drawableArrayUppercase = 4;
        public static int PaycoQwertyKeypad_drawableArrayUppercasePress = 5;
        public static int PaycoQwertyKeypad_drawableConfirm = 6;
        public static int PaycoQwertyKeypad_drawableDeleteNormal = 7;
        public static int PaycoQwertyKeypad_drawableDeletePush = 8;
        public static int PaycoQwertyKeypad_drawableEmptyKey = 9;
        public static int PaycoQwertyKeypad_drawableShiftNormal = 10;
        public static int PaycoQwertyKeypad_drawableShiftPush = 11;
        public static int PaycoQwertyKeypad_drawableShuffle = 12;
        public static int PaycoQwertyKeypad_drawableSpace = 13;
        public static int PaycoQwertyKeypad_drawableToggleSpecial1 = 14;
        public static int PaycoQwertyKeypad_drawableToggleSpecial2 = 15;
        /**
         * The last two entries are visibility settings rather than drawables, at 16 and 17, after
         * the drawable run that ends with drawableToggleSpecial2 at 15.
         */
        public static int PaycoQwertyKeypad_pressEffectVisibility = 16;
        public static int PaycoQwertyKeypad_shuffleKeyVisibility = 17;
        public static int PaycoSharingIconView_sharingType;
    }
}
