package app;

/**
 * None of these fields is final, so none is a compile-time constant. They cannot serve as switch
 * case labels, and reassigning one at run time changes what every later reader of that field gets.
 */
public final class ResourceIds {
  /**
   * Each int field here is an index into the int[] array whose name matches its prefix. For
   * example, PaycoSliderIndicator_sliderSize = 5 selects PaycoSliderIndicator[5], which is
   * 2130969827. An index and its array must change together, because inserting an id into an array
   * shifts every later index of that array.
   */
  public static final class styleable {
    /**
     * A field with no initializer takes the Java default of 0, so this is the first slot,
     * 2130969817. Every prefix begins its run this way rather than with an explicit 0.
     */
    public static int PaycoSliderBannerWithIndicatorView_sliderActivatedColor;
    public static int PaycoSliderBannerWithIndicatorView_sliderGravity = 1;
    public static int PaycoSliderBannerWithIndicatorView_sliderMarginBottom = 2;
    public static int PaycoSliderBannerWithIndicatorView_sliderMarginEnd = 3;
    public static int PaycoSliderBannerWithIndicatorView_sliderMarginStart = 4;
    public static int PaycoSliderBannerWithIndicatorView_sliderMarginTop = 5;
    /**
     * One attribute id can sit at different positions in different arrays. 2130969824 is index 6
     * in PaycoSliderBannerWithIndicatorView but index 2 in PaycoSliderIndicator (see
     * PaycoSliderIndicator_sliderNormalColor). An index is only meaningful against the array its
     * prefix names.
     */
    public static int PaycoSliderBannerWithIndicatorView_sliderNormalColor = 6;
    /**
     * Also index 0, and it resolves to the same id, 2130969817, as
     * PaycoSliderBannerWithIndicatorView_sliderActivatedColor. The two arrays agree at this
     * position and diverge after it.
     */
    public static int PaycoSliderIndicator_sliderActivatedColor;
    public static int PaycoSliderIndicator_sliderMargin = 1;
    public static int PaycoSliderIndicator_sliderNormalColor = 2;
    public static int PaycoSliderIndicator_sliderOrientation = 3;
    public static int PaycoSliderIndicator_sliderSelectedLength = 4;
    public static int PaycoSliderIndicator_sliderSize = 5;
    public static int PaycoWebViewBridgeView_bridgeFooterMessage;
    public static int PaycoWebViewBridgeView_bridgeFooterTitle = 1;
    public static int PaycoWebViewBridgeView_bridgeTitle = 2;
    public static int PaycoWebViewBridgeView_heroImageRes = 3;
    public static int PaymentRequestTemplateButtonView_buttonImage;
    /**
     * PlainEditTextView has a single entry, so 0 is its only valid index. Any other index against
     * that array throws ArrayIndexOutOfBoundsException. The same holds for every one-element array
     * below.
     */
    public static int PlainEditTextView_enabled;
    public static int PointCardManagementMenu_pointCardManagement_menuType;
    public static int PointCardManagementMenu_title = 1;
    public static int PointSwapCautionNoticeView_defaultVisibleCount;
    public static int PointSwapCautionNoticeView_privacyNoticeVisible = 1;
    public static int PointSwapExportSwapOrderTypeView_label;
    public static int PointSwapExportSwapOrderTypeView_value = 1;
    public static int PreloadPlaceHolderView_placeHolderLayout;
    /**
     * PullToRefresh holds 19 ids, so its indices run from 0 to 18.
     * PullToRefresh_ptrSubHeaderTextAppearance = 18 is the last slot. Adding an attribute means
     * adding both a new array entry and a new index.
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
    public static int PullToRefresh_ptrMode = 12;
    public static int PullToRefresh_ptrOverScroll = 13;
    public static int PullToRefresh_ptrRefreshableViewBackground = 14;
    public static int PullToRefresh_ptrRotateDrawableWhilePulling = 15;
    public static int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 16;
    public static int PullToRefresh_ptrShowIndicator = 17;
    public static int PullToRefresh_ptrSubHeaderTextAppearance = 18;
    public static int RollingCounterView_addedRange;
    public static int RollingCounterView_animationDelayTime = 1;
    public static int RollingCounterView_count = 2;
    public static int RollingCounterView_numberSet = 3;
    public static int RollingCounterView_useAnimation = 4;
    public static int RollingCounterView_useDecimal = 5;
    public static int RollingFeatureBannerView_bannerHalfSpace;
    public static int RollingFeatureBannerView_bannerKey = 1;
    public static int RollingFeatureBannerView_carousel = 2;
    public static int RollingFeatureBannerView_edgeRadius = 3;
    public static int RollingFeatureBannerView_innerPadding = 4;
    public static int RollingFeatureBannerView_parentSwipeEnable = 5;
    public static int RoundRectButton_btnBgColor;
    public static int RoundRectButton_btnRoundDp = 1;
    public static int RoundRectButton_btnText = 2;
    public static int RoundRectButton_btnTextSize = 3;
    public static int RoundRectGrayButton_grayBtnText;
    public static int RoundRectGrayButton_grayBtnTextSize = 1;
    /**
     * Index 0 is 2130968593, the lowest id in RoundRectView. The capitalised name still sorts
     * first because the indices follow the id order, not the spelling.
     */
    public static int RoundRectView_RoundDp;
    public static int RoundRectView_bgColor = 1;
    public static int RoundRectView_bottomRound = 2;
    public static int RoundRectView_outlineColor = 3;
    public static int RoundRectView_outlineThickDp = 4;
    public static int RoundRectView_topRound = 5;
    public static int RoundishImageView_cornerRadius;
    public static int RoundishImageView_roundedCorners = 1;
    public static int ScrapingAccountMonthPaginationView_lowerPage;
    public static int ScrapingAccountMonthPaginationView_upperPage = 1;
    public static int ScrapingLoadingView_message;
    public static int ScrapingLoadingView_progressDrawable = 1;
    public static int ScrapingLoginTypeView_loginTypeCode;
    public static int ScrapingLoginTypeView_loginTypeImage = 1;
    public static int ScrapingLoginTypeView_loginTypeText = 2;
    public static int ScrapingRegisterCorpView_label;
    public static int ScrapingSettingButtonView_label;
    public static int ScrapingTopErrorView_message;
    public static int SearchBar_hint;
    public static int SelectView_checkBoxItemsTextColor;
    public static int SelectView_checkBoxItemsTextSize = 1;
    public static int SelectView_checkedImageResource = 2;
    public static int SelectView_columnsAlignment = 3;
    public static int SelectView_itemsSeperatedByComma = 4;
    public static int SelectView_numberOfColumns = 5;
    public static int SelectView_rowsHeight = 6;
    public static int SelectView_uncheckedImageResource = 7;
    public static int SettingBasicMenuView_bottomExtra;
    public static int SettingBasicMenuView_rightExtra = 1;
    /**
     * This is index 2, which resolves to 2130970015. The same id is SettingMenuView_title = 4,
     * TitleAndSubTitleView_title = 1 and PointCardManagementMenu_title = 1, so one attribute is
     * read at a different index in each view's array.
     */
    public static int SettingBasicMenuView_title = 2;
    public static int SettingBasicMenuView_titleStyle = 3;
    public static int SettingCategoryView_label;
    public static int SettingHomeSelector_paycoMenu;
    public static int SettingHomeSelector_selected = 1;
    public static int SettingMenuView_menuDesc;
    public static int SettingMenuView_menuType = 1;
    public static int SettingMenuView_rightTextLabel = 2;
    public static int SettingMenuView_subtitle = 3;
    public static int SettingMenuView_title = 4;
    public static int SettingMenuView_titleBold = 5;
    public static int ShoppingSavingNoticeListView_noticeTitle;
    public static int ShoppingSavingNoticeView_noticeContent;
    public static int ShortcutButtons_shortcutType;
    public static int StrokeHighlightTextView_strokeHighlightColor;
    public static int StrokeHighlightTextView_strokeHighlightWidth = 1;
    /**
     * The V2 ids, 2130968584 and 2130968585, are not in SubmitGrayRedTwoButton. These indices must
     * not be used against that array, even though both arrays start at 0.
     */
    public static int SubmitGrayRedTwoButtonV2_GrayRedTwoButtonV2CancelTxtRes;
    public static int SubmitGrayRedTwoButtonV2_GrayRedTwoButtonV2SubmitTxtRes = 1;
    /**
     * Six indices, 0 to 5, match the six ids of SubmitGrayRedTwoButton. Cancel and submit settings
     * alternate in alphabetical name order here, not in pairs.
     */
    public static int SubmitGrayRedTwoButton_CancelBtnBackgroundColor;
    public static int SubmitGrayRedTwoButton_CancelBtnString = 1;
    public static int SubmitGrayRedTwoButton_CancelBtnTextColor = 2;
    public static int SubmitGrayRedTwoButton_SubmitBtnBackgroundColor = 3;
    public static int SubmitGrayRedTwoButton_SubmitBtnString = 4;
    public static int SubmitGrayRedTwoButton_SubmitBtnTextColor = 5;
    public static int SubmitRedButton_RedBtnEnable;
    public static int SubmitRedButton_RedBtnPadding = 1;
    public static int SubmitRedButton_RedBtnString = 2;
    public static int SubmitRedFlatButton_RedFlatBtnEnable;
    public static int SubmitRedFlatButton_RedFlatBtnPadding = 1;
    public static int SubmitRedFlatButton_RedFlatBtnString = 2;
    public static int SubmitRedFlatButton_RedFlatBtnTextSize = 3;
    public static int TermsAgreementView_allCheckLabel;
    public static int TermsAgreementView_allCheckLabelTextSize = 1;
    public static int TermsAgreementView_allCheckLabelTitleMarginLeft = 2;
    public static int TermsAgreementView_allCheckLabelTitleMarginRight = 3;
    public static int TermsAgreementView_fieldTextColor = 4;
    /**
     * A one-element array, so this default 0 is the only valid index into
     * Theme_ViewPagerIndicator.
     */
    public static int Theme_ViewPagerIndicator_vpiIconPageIndicatorStyle;
    public static int TitleAndSubTitleView_subtitle;
    public static int TitleAndSubTitleView_title = 1;
    public static int TitleMenuView_leftMenuIcon;
    public static int TitleMenuView_rightMenuIcon = 1;
    public static int TitleMenuView_titleColor = 2;
    public static int TitleMenuView_titleIcon = 3;
    public static int TitleMenuView_titleMenuType = 4;
    public static int TitleMenuView_titleText = 5;
    public static int TitleMenuView_transparentMode = 6;
    public static int UnderlineEditText_editImeOptions;
    public static int UnderlineEditText_editNextFocusDown = 1;
    public static int UnderlineEditText_editTextHint = 2;
    public static int UnderlineEditText_editTextInputType = 3;
    public static int UnderlineEditText_editTextMaxLength = 4;
    public static int UnderlineEditText_editTextMultiLine = 5;
    public static int UnderlineEditText_editTextPoint = 6;
    public static int UnderlineEditText_editTextTitle = 7;
    public static int UnderlineTextView_textArrow;
    public static int UnderlineTextView_textHint = 1;
    public static int UnderlineTextView_textPoint = 2;
    public static int UnderlineTextView_textTitle = 3;
    public static int VerticalRollingNoticeView_noticeBackground;
    public static int VerticalRollingNoticeView_noticeIconDrawablePadding = 1;
    public static int VerticalRollingNoticeView_noticeIconDrawableResId = 2;
    public static int VerticalRollingNoticeView_noticeIsBottomIndicatorVisible = 3;
    public static int VerticalRollingNoticeView_noticePaddingBottom = 4;
    public static int VerticalRollingNoticeView_noticePaddingEnd = 5;
    public static int VerticalRollingNoticeView_noticePaddingStart = 6;
    public static int VerticalRollingNoticeView_noticePaddingTop = 7;
    public static int VerticalRollingNoticeView_noticeRollingIntervalSecond = 8;
    public static int WhiteFlatBtnView_BtnEnable;
    public static int WhiteFlatBtnView_BtnString = 1;
    public static int WhiteFlatBtnView_BtnTextSize = 2;
    /**
     * Each array lists its attribute ids in ascending order, and the index fields above follow
     * that order. A new id has to go into its sorted position, and every index after it must be
     * bumped by one to stay in step.
     */
    public static int[] AccountCertiDimmedView=new int[]{2130968685,2130969727,2130969829};
    public static int[] AddressCheckBox=new int[]{2130969927};
    public static int[] AllianceProductStatusView=new int[]{2130969692,2130969862};
    public static int[] AppFinanceInquiryCardView=new int[]{2130969273};
    public static int[] ArcView=new int[]{2130968668,2130968670,2130968675,2130968997,2130969849,2130969893,2130970092};
    public static int[] ArrowLinkTextView=new int[]{2130969426};
    public static int[] C8B1ShadowWrapperView=new int[]{2130968579,2130968580};
    public static int[] CampusCardnewsBottomButton=new int[]{2130969789,2130969790};
    public static int[] CircularProgressBar=new int[]{2130969202,2130969220,2130969696,2130969697};
    public static int[] ClearEditText=new int[]{2130968834};
    public static int[] CloseButton=new int[]{2130968773};
    public static int[] ColorfulButton=new int[]{2130968725};
    public static int[] CommonErrorView=new int[]{2130968729,2130969261,2130969541,2130970015,2130970095};
    public static int[] ConfigButton=new int[]{2130968912,2130968913,2130968914,2130968915,2130968916,2130968917,2130968918,2130968919};
    public static int[] CounterBadgeView=new int[]{2130968696,2130968697,2130968698,2130968699,2130968700,2130969526};
    public static int[] CouponIndentingGuideView=new int[]{2130969423,2130969484,2130969990};
    public static int[] CreditInfoFinanceIntegrationTermsView=new int[]{2130969933,2130969934,2130969935};
    public static int[] DashedLineView=new int[]{2130968977,2130968978,2130968979,2130968980,2130968981};
    public static int[] DotTextListView=new int[]{2130969029,2130969030,2130969031,2130969032,2130969033,2130969034,2130969035,2130969036};
    public static int[] DotTextView=new int[]{2130969026,2130969027,2130969037,2130969424,2130969867,2130969868,2130969869,2130969870};
    public static int[] EmojiExcludeEditText=new int[]{2130969531};
    public static int[] EmptyListAlertView=new int[]{2130969884,2130970015};
    public static int[] EmptyView=new int[]{2130968639,2130969092,2130969093,2130969427,2130969428,2130969429,2130969476,2130969477,2130969478,2130969737,2130969738,2130969739,2130969876,2130969877,2130969878};
    public static int[] FeatureBannerView=new int[]{2130968708,2130969074,2130969729};
    public static int[] FinanceFeatureBannerView=new int[]{2130969146};
    /**
     * Platform attributes are referenced through android.R.attr rather than as literals. They come
     * first because their ids are lower than the 2130969198 that follows, which keeps the array
     * ascending.
     */
    public static int[] ForegroundWidget=new int[]{android.R.attr.foreground,android.R.attr.foregroundGravity,2130969198};
    public static int[] GiftShopHomeSearchView=new int[]{2130969768,2130969770};
    public static int[] GiftShopProductBasicInfoRowView=new int[]{2130968927,2130970015};
    public static int[] GiftShopProductCautionItemView=new int[]{2130969204};
    public static int[] GiftShopProductContactInfoRowView=new int[]{2130968925,2130968926};
    public static int[] GiftShopProductDetailPriceView=new int[]{2130969008,2130969009,2130969691,2130969693,2130969788};
    public static int[] GiftShopProductHeaderView=new int[]{2130970106};
    public static int[] GiftShopSelectReservationScheduleView=new int[]{2130969735};
    public static int[] GradientArcView=new int[]{2130968670,2130968675,2130968997,2130969206,2130969207,2130969849,2130969893,2130970092};
    public static int[] GuideWithDotView=new int[]{2130969023,2130969325,2130969327,2130969328,2130969330,2130970095};
    public static int[] HalfCircleBackgroundTextView=new int[]{2130969244,2130969332,2130969333,2130969334,2130969734,2130970098};
    public static int[] HomeBadgeCounterView=new int[]{2130968696};
    /**
     * The first three literals are smaller than 2130969022, so they precede it and keep the
     * ascending order.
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
    public static int[] LabelValueView=new int[]{2130969325,2130970095,2130970100,2130970106};
    public static int[] MealTicketBottomEdgeView=new int[]{2130968694,2130969618};
    public static int[] MealTicketInputAmountPointView=new int[]{2130969086};
    public static int[] NPNumberPicker=new int[]{2130969275,2130969276,2130969277,2130969278,2130969279,2130969783,2130969784,2130969785,2130969833,2130970107};
    public static int[] NoticeViewWithImageBullet=new int[]{2130968758,2130968759,2130969217,2130970095,2130970106};
    public static int[] PasswordTextView=new int[]{2130969482,2130969634};
    public static int[] PaycoAlertDialog=new int[]{2130968999,2130969000,2130969001,2130969002,2130969005,2130969006,2130969007};
    public static int[] PaycoAppBar=new int[]{2130968660,2130968662,2130968663,2130968664,2130968665,2130968666};
    public static int[] PaycoDefaultPreviewGuideItemView=new int[]{2130970106};
    public static int[] PaycoDefaultPreviewGuideView=new int[]{2130969293};
    public static int[] PaycoHorizontalFloatingBannerView=new int[]{2130968708,2130968730};
    public static int[] PaycoHorizontalIconFloatingBannerView=new int[]{2130968708,2130968730};
    public static int[] PaycoMainBottomNavigationAnimatedMenuView=new int[]{2130969452,2130969539,2130969587,2130969643,2130969780,2130969782};
    public static int[] PaycoMainBottomNavigationMenuView=new int[]{2130969539,2130969586,2130969587,2130969643,2130969780,2130969781,2130969782};
    public static int[] PaycoMainCouponPlaceHolderListView=new int[]{2130970106};
    public static int[] PaycoMainMoreServiceNoticeBubbleView=new int[]{2130969600};
    public static int[] PaycoMainMoreServiceWaitingPointBubbleView=new int[]{2130970111};
    public static int[] PaycoMainMoreShortcutView=new int[]{2130969776};
    public static int[] PaycoMainSkeletonView=new int[]{2130969816};
    public static int[] PaycoMainTitleView=new int[]{2130969644};
    public static int[] PaycoMapBottomSheetView=new int[]{2130969200,2130969446,2130969728};
    public static int[] PaycoMapView=new int[]{2130969200,2130969446,2130969728};
    public static int[] PaycoPatternLockView=new int[]{2130968957,2130969024,2130969025,2130969028,2130969272,2130969588,2130969641,2130970128};
    public static int[] PaycoQwertyKeypad=new int[]{2130969042,2130969043,2130969044,2130969045,2130969046,2130969047,2130969049,2130969050,2130969051,2130969052,2130969056,2130969057,2130969058,2130969060,2130969064,2130969065,2130969687,2130969811};
    public static int[] PaycoSharingIconView=new int[]{2130969796};
    /**
     * Arrays are mutable objects behind non-final fields. Writing into an element, or replacing
     * the array, changes the attribute set seen by every reader of this field. Its paired index
     * fields also stop matching unless they are updated too.
     */
    public static int[] PaycoSliderBannerWithIndicatorView=new int[]{2130969817,2130969818,2130969820,2130969821,2130969822,2130969823,2130969824};
    public static int[] PaycoSliderIndicator=new int[]{2130969817,2130969819,2130969824,2130969825,2130969826,2130969827};
    public static int[] PaycoWebViewBridgeView=new int[]{2130968748,2130968749,2130968750,2130969229};
    public static int[] PaymentRequestTemplateButtonView=new int[]{2130968768};
    public static int[] PlainEditTextView=new int[]{2130969095};
    public static int[] PointCardManagementMenu=new int[]{2130969673,2130970015};
    public static int[] PointSwapCautionNoticeView=new int[]{2130968992,2130969690};
    public static int[] PointSwapExportSwapOrderTypeView=new int[]{2130969325,2130970100};
    public static int[] PreloadPlaceHolderView=new int[]{2130969667};
    /**
     * The ids here run consecutively from 2130969699 to 2130969717. That is why each PullToRefresh
     * index equals its id minus 2130969699; for example, ptrMode = 12 maps to 2130969711. Other
     * arrays skip ids, so this offset rule holds only for this one.
     */
    public static int[] PullToRefresh=new int[]{2130969699,2130969700,2130969701,2130969702,2130969703,2130969704,2130969705,2130969706,2130969707,2130969708,2130969709,2130969710,2130969711,2130969712,2130969713,2130969714,2130969715,2130969716,2130969717};
    public static int[] RollingCounterView=new int[]{2130968638,2130968658,2130968958,2130969605,2130970092,2130970094};
    public static int[] RollingFeatureBannerView=new int[]{2130968707,2130968708,2130968792,2130969074,2130969271,2130969633};
    public static int[] RoundRectButton=new int[]{2130968753,2130968755,2130968756,2130968757};
    public static int[] RoundRectGrayButton=new int[]{2130969209,2130969210};
    public static int[] RoundRectView=new int[]{2130968593,2130968724,2130968734,2130969614,2130969615,2130970044};
    public static int[] RoundishImageView=new int[]{2130968951,2130969759};
    public static int[] ScrapingAccountMonthPaginationView=new int[]{2130969475,2130970090};
    public static int[] ScrapingLoadingView=new int[]{2130969541,2130969698};
    public static int[] ScrapingLoginTypeView=new int[]{2130969447,2130969448,2130969449};
    public static int[] ScrapingRegisterCorpView=new int[]{2130969325};
    public static int[] ScrapingSettingButtonView=new int[]{2130969325};
    public static int[] ScrapingTopErrorView=new int[]{2130969541};
    public static int[] SearchBar=new int[]{2130969234};
    public static int[] SelectView=new int[]{2130968795,2130968796,2130968809,2130968906,2130969316,2130969603,2130969761,2130970089};
    public static int[] SettingBasicMenuView=new int[]{2130968731,2130969741,2130970015,2130970030};
    public static int[] SettingCategoryView=new int[]{2130969325};
    public static int[] SettingHomeSelector=new int[]{2130969643,2130969780};
    public static int[] SettingMenuView=new int[]{2130969536,2130969540,2130969743,2130969884,2130970015,2130970016};
    public static int[] ShoppingSavingNoticeListView=new int[]{2130969599};
    public static int[] ShoppingSavingNoticeView=new int[]{2130969590};
    public static int[] ShortcutButtons=new int[]{2130969798};
    public static int[] StrokeHighlightTextView=new int[]{2130969872,2130969873};
    public static int[] SubmitGrayRedTwoButton=new int[]{2130968581,2130968582,2130968583,2130968594,2130968595,2130968596};
    public static int[] SubmitGrayRedTwoButtonV2=new int[]{2130968584,2130968585};
    public static int[] SubmitRedButton=new int[]{2130968586,2130968587,2130968588};
    public static int[] SubmitRedFlatButton=new int[]{2130968589,2130968590,2130968591,2130968592};
    public static int[] TermsAgreementView=new int[]{2130968646,2130968647,2130968648,2130968649,2130969147};
    public static int[] Theme_ViewPagerIndicator=new int[]{2130970110};
    public static int[] TitleAndSubTitleView=new int[]{2130969884,2130970015};
    public static int[] TitleMenuView=new int[]{2130969418,2130969742,2130970019,2130970021,2130970028,2130970031,2130970062};
    public static int[] UnderlineEditText=new int[]{2130969075,2130969076,2130969079,2130969080,2130969081,2130969082,2130969083,2130969085};
    public static int[] UnderlineTextView=new int[]{2130969975,2130969979,2130969989,2130969993};
    public static int[] VerticalRollingNoticeView=new int[]{2130969589,2130969591,2130969592,2130969593,2130969594,2130969595,2130969596,2130969597,2130969598};
    public static int[] WhiteFlatBtnView=new int[]{2130968576,2130968577,2130968578};
  }

  /**
   * XML resource ids. They are not contiguous: the value after file_paths skips two numbers, and
   * the value after shortcuts skips five. No id can be worked out from a neighbour by adding an
   * offset.
   */
  public static final class xml {
    public static int all_in_one_widget_info = 2132017152;

    public static int atm_apduservice = 2132017153;

    public static int file_paths = 2132017154;

    public static int network_security_config = 2132017157;

    public static int offline_apduservice = 2132017158;

    public static int offline_payment_apduservice = 2132017159;

    public static int samsung_apduservice = 2132017160;

    public static int settings_split_configuration = 2132017161;

    public static int shortcuts = 2132017162;

    public static int vts_apduservice = 2132017168;
  }
}
