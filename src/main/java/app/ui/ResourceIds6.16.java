package app.ui;

// View resource identifiers, from recycler and refund views through to shopping views.
public final class ResourceIds6 {

    /**
     * Mirrors R.id by name, so call sites read ResourceIds6.id.x the same way as R.id.x. Each
     * field copies the R.id field of the same name, and this class adds no ids of its own. R here
     * is the R class of package app.ui, since the file imports nothing. The nested class is
     * initialized on the first read of any of its fields, and all values are copied then, in
     * declaration order. Renaming a field here does not rename the resource. Renaming the resource
     * without updating the matching line here stops this file compiling.
     */
    public static final class id {
        /**
         * These fields are static but not final, so none of them is a constant expression. None
         * can be a case label in a switch, so matching a view's id against them needs if/else
         * chains. Any code can also assign to one, and every later reader sees the new value. Each
         * int is copied from the R.id field once, so it does not follow a later change to that
         * field.
         */
        public static int recycler_info = R.id.recycler_info;
        public static int recycler_link = R.id.recycler_link;
        public static int recycler_trade = R.id.recycler_trade;
        /**
         * recycler_view and recyclerview are separate ids. findViewById with one does not return a
         * view whose layout declares the other, so use the exact name the layout uses.
         */
        public static int recycler_view = R.id.recycler_view;
        public static int recycler_view_auto_payment = R.id.recycler_view_auto_payment;
        public static int recycler_view_coupon_list = R.id.recycler_view_coupon_list;
        /**
         * Different from recycler_view above. Only the spelling in the layout decides which of the
         * two applies.
         */
        public static int recyclerview = R.id.recyclerview;
        public static int redBoxAreaWrap = R.id.redBoxAreaWrap;
        public static int redBtnTitle = R.id.redBtnTitle;
        public static int redBtnWrap = R.id.redBtnWrap;
        public static int redSubmitBtn = R.id.redSubmitBtn;
        public static int red_button = R.id.red_button;
        public static int red_point_card_image_view = R.id.red_point_card_image_view;
        public static int refresh_barcode_layout = R.id.refresh_barcode_layout;
        public static int refresh_barcode_message = R.id.refresh_barcode_message;
        public static int refresh_button = R.id.refresh_button;
        public static int refresh_guide_text_view = R.id.refresh_guide_text_view;
        public static int refresh_location_imageview = R.id.refresh_location_imageview;
        public static int refundDateTxt = R.id.refundDateTxt;
        public static int refundDateWrap = R.id.refundDateWrap;
        public static int refundExpectDt = R.id.refundExpectDt;
        public static int refundExpectDtWrap = R.id.refundExpectDtWrap;
        public static int refund_account_button = R.id.refund_account_button;
        public static int refund_account_container = R.id.refund_account_container;
        public static int refund_account_info_view = R.id.refund_account_info_view;
        /**
         * refund_account_manage_button and refund_account_management_button are two distinct ids.
         * A layout declares one or the other, and a lookup with the wrong one finds nothing.
         */
        public static int refund_account_manage_button = R.id.refund_account_manage_button;
        public static int refund_account_management_button = R.id.refund_account_management_button;
        public static int refund_account_no_container = R.id.refund_account_no_container;
        public static int refund_account_no_text_view = R.id.refund_account_no_text_view;
        public static int refund_account_text_view = R.id.refund_account_text_view;
        public static int refund_action_button = R.id.refund_action_button;
        public static int refund_agency_container = R.id.refund_agency_container;
        public static int refund_amount_container = R.id.refund_amount_container;
        public static int refund_amount_text_view = R.id.refund_amount_text_view;
        public static int refund_and_cancel_guideline_view = R.id.refund_and_cancel_guideline_view;
        public static int refund_apply_container = R.id.refund_apply_container;
        /**
         * refund_apply_date_text_view, refund_complete_date_text_view and refundDateTxt are three
         * separate ids. The camel-case refundDateTxt does not alias either of the snake-case ones.
         */
        public static int refund_apply_date_text_view = R.id.refund_apply_date_text_view;
        public static int refund_bank = R.id.refund_bank;
        public static int refund_bank_name_container = R.id.refund_bank_name_container;
        public static int refund_bank_name_text_view = R.id.refund_bank_name_text_view;
        public static int refund_complete_date_container = R.id.refund_complete_date_container;
        public static int refund_complete_date_text_view = R.id.refund_complete_date_text_view;
        public static int refund_complete_text_view = R.id.refund_complete_text_view;
        public static int refund_depositor_name_container = R.id.refund_depositor_name_container;
        public static int refund_depositor_name_text_view = R.id.refund_depositor_name_text_view;
        public static int refund_expect_amount_container = R.id.refund_expect_amount_container;
        public static int refund_expect_amount_text_view = R.id.refund_expect_amount_text_view;
        public static int refund_guide_container = R.id.refund_guide_container;
        public static int refund_guide_text_view = R.id.refund_guide_text_view;
        public static int refund_guide_view = R.id.refund_guide_view;
        public static int refund_info_button = R.id.refund_info_button;
        public static int refund_method_container = R.id.refund_method_container;
        public static int refund_method_text_view = R.id.refund_method_text_view;
        public static int refund_method_view = R.id.refund_method_view;
        /**
         * Named after a public service in plain use. The id only has to match the R.id field of
         * the same name, and nothing here depends on that service.
         */
        public static int refund_payco_guide_container = R.id.refund_payco_guide_container;
        public static int refund_payco_point_button = R.id.refund_payco_point_button;
        public static int refund_point_view = R.id.refund_point_view;
        public static int refund_standby_text_view = R.id.refund_standby_text_view;
        public static int refund_state_container = R.id.refund_state_container;
        public static int refund_state_text_view = R.id.refund_state_text_view;
        public static int refund_textview = R.id.refund_textview;
        public static int refund_ticket_info_view = R.id.refund_ticket_info_view;
        public static int refund_ticket_serial_no_container = R.id.refund_ticket_serial_no_container;
        public static int refund_ticket_serial_no_text_view = R.id.refund_ticket_serial_no_text_view;
        public static int refund_wrap = R.id.refund_wrap;
        public static int refund_wrapper = R.id.refund_wrapper;
        public static int refundable_amount_list_header = R.id.refundable_amount_list_header;
        public static int refundable_exemption_list_header = R.id.refundable_exemption_list_header;
        public static int refundable_list_for_amount = R.id.refundable_list_for_amount;
        public static int refundable_list_for_exemption = R.id.refundable_list_for_exemption;
        public static int refundable_list_for_rate = R.id.refundable_list_for_rate;
        public static int refundable_point_amount_wrap = R.id.refundable_point_amount_wrap;
        public static int refundable_point_exemption_wrap = R.id.refundable_point_exemption_wrap;
        public static int refundable_point_rate_wrap = R.id.refundable_point_rate_wrap;
        public static int refundable_rate_list_header = R.id.refundable_rate_list_header;
        /**
         * Used as it stands. It must match the R.id name character for character. It is a
         * different id from resident_number_edit_view and residentEditWrap.
         */
        public static int regidentNumberEditView = R.id.regidentNumberEditView;
        public static int regist_btn = R.id.regist_btn;
        public static int regist_password_button = R.id.regist_password_button;
        public static int registerButton = R.id.registerButton;
        public static int registerPaymentMethodMenu = R.id.registerPaymentMethodMenu;
        public static int register_bottom_banner_view = R.id.register_bottom_banner_view;
        public static int register_button = R.id.register_button;
        public static int register_complete_message = R.id.register_complete_message;
        public static int register_date_key = R.id.register_date_key;
        public static int register_date_value = R.id.register_date_value;
        public static int register_date_view = R.id.register_date_view;
        public static int register_error_container = R.id.register_error_container;
        public static int register_error_view = R.id.register_error_view;
        public static int register_info = R.id.register_info;
        public static int register_item_chevron = R.id.register_item_chevron;
        public static int register_notice_view = R.id.register_notice_view;
        public static int register_payment_button = R.id.register_payment_button;
        public static int register_payment_container = R.id.register_payment_container;
        public static int register_pin_code_button = R.id.register_pin_code_button;
        public static int register_recycler_view = R.id.register_recycler_view;
        public static int register_rolling_feature_banner = R.id.register_rolling_feature_banner;
        public static int registered_date = R.id.registered_date;
        /**
         * registered_state_container, registered_state_title and registered_state_title_indicator
         * are three separate ids, not one view and its parts. Each needs its own lookup.
         */
        public static int registered_state_container = R.id.registered_state_container;
        public static int registered_state_title = R.id.registered_state_title;
        public static int registered_state_title_indicator = R.id.registered_state_title_indicator;
        public static int registrable_app_card_layout = R.id.registrable_app_card_layout;
        public static int registrationCancelButton = R.id.registrationCancelButton;
        public static int registration_account_toggle_image_view = R.id.registration_account_toggle_image_view;
        public static int registration_account_view = R.id.registration_account_view;
        public static int registration_card_toggle_image_view = R.id.registration_card_toggle_image_view;
        public static int registration_card_view = R.id.registration_card_view;
        public static int registration_coupon_button = R.id.registration_coupon_button;
        public static int registration_membership_button = R.id.registration_membership_button;
        public static int registration_number_title_view = R.id.registration_number_title_view;
        public static int registration_phone_toggle_image_view = R.id.registration_phone_toggle_image_view;
        public static int registration_phone_view = R.id.registration_phone_view;
        public static int reissue_certificate_wrap = R.id.reissue_certificate_wrap;
        public static int reject_gift_date_text_view = R.id.reject_gift_date_text_view;
        public static int reject_gift_text_view = R.id.reject_gift_text_view;
        public static int related_external_service_recycler_view = R.id.related_external_service_recycler_view;
        public static int related_external_service_sub_title_view = R.id.related_external_service_sub_title_view;
        public static int related_external_service_title_view = R.id.related_external_service_title_view;
        /**
         * related_payco_service_* and related_external_service_* are parallel sets of ids. Only
         * the external set has a sub title view, so a loop over the two sets cannot assume they
         * have the same fields.
         */
        public static int related_payco_service_recycler_view = R.id.related_payco_service_recycler_view;
        public static int related_payco_service_title_view = R.id.related_payco_service_title_view;
        public static int related_service_arrow_image_view = R.id.related_service_arrow_image_view;
        public static int related_service_guide_close_button_view = R.id.related_service_guide_close_button_view;
        public static int related_service_guide_layout = R.id.related_service_guide_layout;
        public static int related_service_guide_text_view = R.id.related_service_guide_text_view;
        public static int related_service_guide_view = R.id.related_service_guide_view;
        public static int relative_product_container = R.id.relative_product_container;
        public static int remainPointTxt = R.id.remainPointTxt;
        public static int remainPointTxtPost = R.id.remainPointTxtPost;
        public static int remainTime = R.id.remainTime;
        public static int remain_count_text_view = R.id.remain_count_text_view;
        public static int remain_date_layout = R.id.remain_date_layout;
        public static int remain_date_text = R.id.remain_date_text;
        public static int remain_date_text_view = R.id.remain_date_text_view;
        public static int remain_days = R.id.remain_days;
        public static int remind_button = R.id.remind_button;
        public static int remote_check_service = R.id.remote_check_service;
        public static int remove_all_button = R.id.remove_all_button;
        public static int remove_button = R.id.remove_button;
        public static int remove_button_image_view = R.id.remove_button_image_view;
        public static int remove_image_button = R.id.remove_image_button;
        public static int renew_certificate_wrap = R.id.renew_certificate_wrap;
        public static int reportButton = R.id.reportButton;
        public static int reportCancelDateTextView = R.id.reportCancelDateTextView;
        public static int reportDateTextView = R.id.reportDateTextView;
        public static int reportGuidance = R.id.reportGuidance;
        public static int reportMenu = R.id.reportMenu;
        public static int reportTitle = R.id.reportTitle;
        public static int requestAmountTxt = R.id.requestAmountTxt;
        public static int requestTokenBtn = R.id.requestTokenBtn;
        public static int request_cancel_button = R.id.request_cancel_button;
        public static int request_ip_content_view = R.id.request_ip_content_view;
        public static int request_ip_title_view = R.id.request_ip_title_view;
        public static int request_refund_button = R.id.request_refund_button;
        public static int require_auth_arrow_view = R.id.require_auth_arrow_view;
        public static int require_auth_content_layout = R.id.require_auth_content_layout;
        public static int require_auth_content_view = R.id.require_auth_content_view;
        public static int require_auth_title_view = R.id.require_auth_title_view;
        public static int resendBtn = R.id.resendBtn;
        public static int resend_mms_button = R.id.resend_mms_button;
        public static int reserveBadge = R.id.reserveBadge;
        public static int reserveCheckView = R.id.reserveCheckView;
        public static int reserveCheckViewWrap = R.id.reserveCheckViewWrap;
        public static int reserveSendMoneyButton = R.id.reserveSendMoneyButton;
        public static int reserve_date_info_txt = R.id.reserve_date_info_txt;
        public static int reserve_date_txt = R.id.reserve_date_txt;
        public static int reserve_send_money_next_execution_txt = R.id.reserve_send_money_next_execution_txt;
        public static int reserve_type_txt = R.id.reserve_type_txt;
        public static int residentEditWrap = R.id.residentEditWrap;
        public static int residentNumberDash = R.id.residentNumberDash;
        /**
         * resident_number and the resident_number_* fields that follow are separate ids.
         * resident_number_edit_view is not reachable through resident_number.
         */
        public static int resident_number = R.id.resident_number;
        public static int resident_number_container = R.id.resident_number_container;
        public static int resident_number_edit_view = R.id.resident_number_edit_view;
        public static int resident_number_notice = R.id.resident_number_notice;
        public static int resident_number_title = R.id.resident_number_title;
        public static int resident_number_underline = R.id.resident_number_underline;
        public static int resident_number_wrap = R.id.resident_number_wrap;
        public static int resident_title = R.id.resident_title;
        public static int responseToken = R.id.responseToken;
        public static int rest_meal_ticket_count_text_view = R.id.rest_meal_ticket_count_text_view;
        public static int resultAmount = R.id.resultAmount;
        public static int resultListView = R.id.resultListView;
        public static int resultTextView = R.id.resultTextView;
        public static int resultWithdrawPoint = R.id.resultWithdrawPoint;
        public static int result_face = R.id.result_face;
        public static int result_id_type = R.id.result_id_type;
        public static int result_text = R.id.result_text;
        public static int retail_no_text_view = R.id.retail_no_text_view;
        /**
         * retryButton and retry_button are separate ids, and retry_button_text is a third one of
         * its own, not a child id derived from either.
         */
        public static int retryButton = R.id.retryButton;
        public static int retry_button = R.id.retry_button;
        public static int retry_button_text = R.id.retry_button_text;
        public static int retry_check_view = R.id.retry_check_view;
        public static int revert_terms_button = R.id.revert_terms_button;
        /**
         * revoke_certificate_view and revoke_certification_view are distinct ids and must not be
         * swapped.
         */
        public static int revoke_certificate_view = R.id.revoke_certificate_view;
        public static int revoke_certification_view = R.id.revoke_certification_view;
        /**
         * reward_cancel_conatiner and reward_cancel_container are two distinct ids, each copied
         * from its own R.id field. A view declared with one is not found by the other.
         */
        public static int reward_cancel_conatiner = R.id.reward_cancel_conatiner;
        public static int reward_cancel_container = R.id.reward_cancel_container;
        public static int reward_container = R.id.reward_container;
        public static int reward_points_text_view = R.id.reward_points_text_view;
        public static int reward_wrap = R.id.reward_wrap;
        public static int right = R.id.right;
        public static int rightArrow = R.id.rightArrow;
        public static int rightButton = R.id.rightButton;
        public static int rightGuide = R.id.rightGuide;
        public static int rightTextView = R.id.rightTextView;
        public static int rightView = R.id.rightView;
        public static int right_arrow_image_view = R.id.right_arrow_image_view;
        public static int right_button = R.id.right_button;
        public static int right_button_image = R.id.right_button_image;
        public static int right_guide_line = R.id.right_guide_line;
        public static int right_icon2_top_suffix = R.id.right_icon2_top_suffix;
        public static int right_line = R.id.right_line;
        public static int right_line_view = R.id.right_line_view;
        public static int right_round_edge_image_view = R.id.right_round_edge_image_view;
        public static int right_section_container = R.id.right_section_container;
        public static int right_view_container = R.id.right_view_container;
        public static int ring_mark_image_view = R.id.ring_mark_image_view;
        public static int ripple_frame_view = R.id.ripple_frame_view;
        public static int roadAddress = R.id.roadAddress;
        public static int rollingView = R.id.rollingView;
        public static int rolling_banner_view = R.id.rolling_banner_view;
        public static int rolling_counter_background = R.id.rolling_counter_background;
        public static int rolling_counter_view = R.id.rolling_counter_view;
        /**
         * The numbered counters run from _2 to _7 after the unsuffixed rolling_counter_view, so
         * there are seven counter ids and no _1 field. A mapping from a number to one of these
         * fields has to treat the unsuffixed name as its own case rather than build the name from
         * the number.
         */
        public static int rolling_counter_view_2 = R.id.rolling_counter_view_2;
        public static int rolling_counter_view_3 = R.id.rolling_counter_view_3;
        public static int rolling_counter_view_4 = R.id.rolling_counter_view_4;
        public static int rolling_counter_view_5 = R.id.rolling_counter_view_5;
        public static int rolling_counter_view_6 = R.id.rolling_counter_view_6;
        public static int rolling_counter_view_7 = R.id.rolling_counter_view_7;
        public static int rolling_feature_banner_recycler_view = R.id.rolling_feature_banner_recycler_view;
        public static int rolling_feature_banner_skeleton_view = R.id.rolling_feature_banner_skeleton_view;
        public static int rolling_feature_banner_view = R.id.rolling_feature_banner_view;
        public static int rolling_feature_banner_view_container = R.id.rolling_feature_banner_view_container;
        /**
         * rootView, rootWrap, root_container, root_content_wrap, root_layout, root_view and
         * root_wrap are seven separate ids. rootView and root_view in particular are not
         * interchangeable, even though they differ only in case and underscore.
         */
        public static int rootView = R.id.rootView;
        public static int rootWrap = R.id.rootWrap;
        public static int root_container = R.id.root_container;
        public static int root_content_wrap = R.id.root_content_wrap;
        public static int root_layout = R.id.root_layout;
        public static int root_view = R.id.root_view;
        public static int root_wrap = R.id.root_wrap;
        public static int rotate = R.id.rotate;
        public static int rotateWrapper = R.id.rotateWrapper;
        public static int round_bg = R.id.round_bg;
        public static int rounded_edge = R.id.rounded_edge;
        /**
         * row1 to row4 are numbered from 1, while shape_0 and shape_1 below are numbered from 0. A
         * loop index used to pick between these fields needs a different offset for each group.
         */
        public static int row1 = R.id.row1;
        public static int row2 = R.id.row2;
        public static int row3 = R.id.row3;
        public static int row4 = R.id.row4;
        /**
         * The rpn_ fields are sorted by spelling, not by position: fifth, first, fourth, second,
         * seventh, sixth, third. There are seven of them. Code that needs them in ordinal order
         * must list them explicitly, because declaration order gives first at index 1 and third at
         * index 6.
         */
        public static int rpn_fifth = R.id.rpn_fifth;
        public static int rpn_first = R.id.rpn_first;
        public static int rpn_fourth = R.id.rpn_fourth;
        public static int rpn_second = R.id.rpn_second;
        public static int rpn_seventh = R.id.rpn_seventh;
        public static int rpn_sixth = R.id.rpn_sixth;
        public static int rpn_third = R.id.rpn_third;
        public static int safetyLockView = R.id.safetyLockView;
        public static int safetyLockWrap = R.id.safetyLockWrap;
        public static int saleAndEventTitle = R.id.saleAndEventTitle;
        public static int saleAndEventWrapper = R.id.saleAndEventWrapper;
        public static int saleWrapper = R.id.saleWrapper;
        public static int sale_up_badge_image_view = R.id.sale_up_badge_image_view;
        /**
         * sale_up_end_date and sales_up_end_date_text_view use different prefixes, sale_ and
         * sales_. They are separate ids.
         */
        public static int sale_up_end_date = R.id.sale_up_end_date;
        public static int sales_up_end_date_text_view = R.id.sales_up_end_date_text_view;
        public static int saveBtn = R.id.saveBtn;
        public static int save_button = R.id.save_button;
        public static int save_expected_date_message_text_view = R.id.save_expected_date_message_text_view;
        public static int savingCautionList = R.id.savingCautionList;
        public static int savingCautionTitle = R.id.savingCautionTitle;
        public static int savingExcludeList = R.id.savingExcludeList;
        public static int savingExcludeTitle = R.id.savingExcludeTitle;
        public static int savingInformationDesc = R.id.savingInformationDesc;
        public static int savingInformationIcon = R.id.savingInformationIcon;
        public static int savingInformationNoticeDesc = R.id.savingInformationNoticeDesc;
        public static int savingInformationNoticeIcon = R.id.savingInformationNoticeIcon;
        public static int savingRateTextView = R.id.savingRateTextView;
        public static int saving_point_rate_text_view = R.id.saving_point_rate_text_view;
        public static int saving_point_text_view = R.id.saving_point_text_view;
        public static int saving_rates_text_view = R.id.saving_rates_text_view;
        public static int saving_ratio_wrapper = R.id.saving_ratio_wrapper;
        /**
         * scrollView, scroll_view and scrollview are three separate ids. The same holds for
         * scrollWrap, scroll_wrap and scrollWrapper, so pick the field whose spelling matches the
         * layout.
         */
        public static int scrollView = R.id.scrollView;
        public static int scrollViewWrap = R.id.scrollViewWrap;
        public static int scrollWrap = R.id.scrollWrap;
        public static int scrollWrapper = R.id.scrollWrapper;
        public static int scroll_campus_auth = R.id.scroll_campus_auth;
        public static int scroll_contents = R.id.scroll_contents;
        public static int scroll_indicator = R.id.scroll_indicator;
        public static int scroll_layout = R.id.scroll_layout;
        public static int scroll_receipt = R.id.scroll_receipt;
        public static int scroll_terms_container = R.id.scroll_terms_container;
        public static int scroll_to_top = R.id.scroll_to_top;
        public static int scroll_to_top_button = R.id.scroll_to_top_button;
        public static int scroll_view = R.id.scroll_view;
        public static int scroll_wrap = R.id.scroll_wrap;
        public static int scrollable_top_space = R.id.scrollable_top_space;
        public static int scrolled_content = R.id.scrolled_content;
        public static int scrollview = R.id.scrollview;
        public static int searchAddrsBtn = R.id.searchAddrsBtn;
        public static int searchBar = R.id.searchBar;
        public static int searchHistoryBtn = R.id.searchHistoryBtn;
        public static int searchIcon = R.id.searchIcon;
        public static int searchImg = R.id.searchImg;
        public static int searchLinkTxt = R.id.searchLinkTxt;
        public static int searchRecentBtn = R.id.searchRecentBtn;
        public static int searchText = R.id.searchText;
        public static int searchWrap = R.id.searchWrap;
        public static int searchWrapper = R.id.searchWrapper;
        public static int search_button = R.id.search_button;
        public static int search_edit_text = R.id.search_edit_text;
        public static int search_hint_text_container = R.id.search_hint_text_container;
        public static int search_hint_text_view = R.id.search_hint_text_view;
        public static int search_icon_image_view = R.id.search_icon_image_view;
        public static int search_keyword_postfix_text_view = R.id.search_keyword_postfix_text_view;
        public static int search_keyword_prefix_text_view = R.id.search_keyword_prefix_text_view;
        public static int search_keyword_text_view = R.id.search_keyword_text_view;
        public static int search_result_count_text_view = R.id.search_result_count_text_view;
        public static int search_view = R.id.search_view;
        public static int search_view_layout = R.id.search_view_layout;
        public static int search_word_text_view = R.id.search_word_text_view;
        public static int second = R.id.second;
        public static int secondBenefitLayout = R.id.secondBenefitLayout;
        public static int secondBenefitText = R.id.secondBenefitText;
        public static int secondDescAreaWrap = R.id.secondDescAreaWrap;
        public static int secondResidentNumber = R.id.secondResidentNumber;
        public static int second_amount_text_view = R.id.second_amount_text_view;
        public static int second_bar_chart_container = R.id.second_bar_chart_container;
        public static int second_bar_view = R.id.second_bar_view;
        public static int second_date_text_view = R.id.second_date_text_view;
        public static int second_divider = R.id.second_divider;
        public static int second_example = R.id.second_example;
        public static int second_label = R.id.second_label;
        public static int second_margin = R.id.second_margin;
        public static int second_password_view = R.id.second_password_view;
        public static int second_step_contents_wrap = R.id.second_step_contents_wrap;
        public static int second_step_icon_view = R.id.second_step_icon_view;
        public static int second_step_title_view = R.id.second_step_title_view;
        public static int second_step_wrap = R.id.second_step_wrap;
        public static int section_label = R.id.section_label;
        public static int see_more_bottom_button = R.id.see_more_bottom_button;
        public static int see_more_button = R.id.see_more_button;
        public static int see_more_button_wrapper = R.id.see_more_button_wrapper;
        public static int see_more_text_view = R.id.see_more_text_view;
        public static int selectBankHintTxt = R.id.selectBankHintTxt;
        public static int selectBtn = R.id.selectBtn;
        public static int selectButton = R.id.selectButton;
        public static int selectButtonText = R.id.selectButtonText;
        public static int selectCheck = R.id.selectCheck;
        public static int selectMethodContentWrap = R.id.selectMethodContentWrap;
        public static int selectMethodImage = R.id.selectMethodImage;
        public static int selectMethodItemWrap = R.id.selectMethodItemWrap;
        public static int selectMethodName = R.id.selectMethodName;
        /**
         * selectMethodRectSelectedView and select_bank_rect_selected_view are distinct ids, sorted
         * apart because uppercase letters order before underscore.
         */
        public static int selectMethodRectSelectedView = R.id.selectMethodRectSelectedView;
        public static int selectOtherBtn = R.id.selectOtherBtn;
        public static int selectOtherTxt = R.id.selectOtherTxt;
        public static int selectRadioView = R.id.selectRadioView;
        public static int selectUnderLine = R.id.selectUnderLine;
        public static int select_all_button = R.id.select_all_button;
        public static int select_all_button_checkbox = R.id.select_all_button_checkbox;
        public static int select_bank_content_wrap = R.id.select_bank_content_wrap;
        public static int select_bank_img = R.id.select_bank_img;
        public static int select_bank_item_wrap = R.id.select_bank_item_wrap;
        public static int select_bank_name_txt = R.id.select_bank_name_txt;
        public static int select_bank_rect_selected_view = R.id.select_bank_rect_selected_view;
        public static int select_bank_right_line_view = R.id.select_bank_right_line_view;
        public static int select_bank_title = R.id.select_bank_title;
        public static int select_bank_wrap = R.id.select_bank_wrap;
        public static int select_button = R.id.select_button;
        public static int select_card_layout = R.id.select_card_layout;
        public static int select_card_type_compose_view = R.id.select_card_type_compose_view;
        public static int select_cert_wrap = R.id.select_cert_wrap;
        public static int select_complete_button = R.id.select_complete_button;
        public static int select_duration_view = R.id.select_duration_view;
        public static int select_nation = R.id.select_nation;
        public static int select_notice = R.id.select_notice;
        public static int select_reservation_date_schedule_view = R.id.select_reservation_date_schedule_view;
        public static int select_reservation_time_schedule_view = R.id.select_reservation_time_schedule_view;
        public static int select_type = R.id.select_type;
        public static int select_under_line = R.id.select_under_line;
        public static int select_use_prepaid_transportation_compose_view = R.id.select_use_prepaid_transportation_compose_view;
        public static int select_view = R.id.select_view;
        public static int selectable_permission = R.id.selectable_permission;
        /**
         * selectd_wrap and selected_wrap are distinct ids that sort apart, because "selectd"
         * orders before "selecte". Keep both entries, each under its own spelling.
         */
        public static int selectd_wrap = R.id.selectd_wrap;
        public static int selectedBankTxt = R.id.selectedBankTxt;
        public static int selectedImage = R.id.selectedImage;
        public static int selected_background = R.id.selected_background;
        public static int selected_box_view = R.id.selected_box_view;
        public static int selected_count = R.id.selected_count;
        public static int selected_filter_name = R.id.selected_filter_name;
        public static int selected_info_txt = R.id.selected_info_txt;
        public static int selected_name = R.id.selected_name;
        public static int selected_name_txt = R.id.selected_name_txt;
        public static int selected_option = R.id.selected_option;
        /**
         * Used as it stands. The field name has to equal the R.id name for this line to compile.
         */
        public static int selected_stauts_view = R.id.selected_stauts_view;
        public static int selected_view = R.id.selected_view;
        public static int selected_wrap = R.id.selected_wrap;
        public static int selector_container = R.id.selector_container;
        public static int selector_title = R.id.selector_title;
        public static int self_use_wrapper = R.id.self_use_wrapper;
        public static int seller_info_container = R.id.seller_info_container;
        public static int seller_info_view = R.id.seller_info_view;
        public static int selling_price_text_view = R.id.selling_price_text_view;
        public static int sendAccBtn = R.id.sendAccBtn;
        public static int sendAmount = R.id.sendAmount;
        public static int sendAmountDesc = R.id.sendAmountDesc;
        public static int sendBtn = R.id.sendBtn;
        public static int sendBtnArrowImg = R.id.sendBtnArrowImg;
        public static int sendCompleteTitle = R.id.sendCompleteTitle;
        public static int sendKakaoBtn = R.id.sendKakaoBtn;
        public static int sendLineBtn = R.id.sendLineBtn;
        public static int sendMessageBtn = R.id.sendMessageBtn;
        public static int sendMessageRadioGroup = R.id.sendMessageRadioGroup;
        public static int sendMessageTxt = R.id.sendMessageTxt;
        public static int sendMoneyByPhoneMessage = R.id.sendMoneyByPhoneMessage;
        public static int sendMoneyMemoTxt = R.id.sendMoneyMemoTxt;
        public static int sendNotiWrap = R.id.sendNotiWrap;
        public static int sendSmsBtn = R.id.sendSmsBtn;
        public static int sendUpperBtn = R.id.sendUpperBtn;
        public static int send_button = R.id.send_button;
        public static int send_info_container = R.id.send_info_container;
        public static int send_limit_textview = R.id.send_limit_textview;
        public static int send_own_label = R.id.send_own_label;
        /**
         * send_own_label and send_own_textview are separate ids, as are send_button and sendBtn
         * above. Each maps to its own R.id entry.
         */
        public static int send_own_textview = R.id.send_own_textview;
        public static int senderAcc = R.id.senderAcc;
        public static int senderAccTxt = R.id.senderAccTxt;
        public static int senderBankAccTxt = R.id.senderBankAccTxt;
        public static int senderBankNameTxt = R.id.senderBankNameTxt;
        public static int senderNameBtn = R.id.senderNameBtn;
        public static int senderNameEditText = R.id.senderNameEditText;
        public static int senderNameTxt = R.id.senderNameTxt;
        public static int sender_check_box_view = R.id.sender_check_box_view;
        public static int sender_name = R.id.sender_name;
        public static int sender_text_view = R.id.sender_text_view;
        public static int sendmoney_button = R.id.sendmoney_button;
        public static int separator = R.id.separator;
        public static int separator_line = R.id.separator_line;
        public static int separator_space = R.id.separator_space;
        public static int separator_view = R.id.separator_view;
        public static int serial_number_text_view = R.id.serial_number_text_view;
        public static int serial_wrap = R.id.serial_wrap;
        public static int service = R.id.service;
        public static int serviceMenu = R.id.serviceMenu;
        public static int serviceName = R.id.serviceName;
        public static int serviceTitle = R.id.serviceTitle;
        public static int serviceWrapper = R.id.serviceWrapper;
        public static int service_category_name_text_view = R.id.service_category_name_text_view;
        public static int service_category_view = R.id.service_category_view;
        public static int service_center_banner_text_view = R.id.service_center_banner_text_view;
        public static int service_center_banner_wrap = R.id.service_center_banner_wrap;
        public static int service_center_recycler_view = R.id.service_center_recycler_view;
        public static int service_list_view = R.id.service_list_view;
        public static int set_text_wrap = R.id.set_text_wrap;
        public static int settingBtn = R.id.settingBtn;
        public static int setting_button = R.id.setting_button;
        public static int setting_layout = R.id.setting_layout;
        public static int setting_payment_card_layout = R.id.setting_payment_card_layout;
        public static int setting_shake_mode_layout = R.id.setting_shake_mode_layout;
        public static int setting_title_text_view = R.id.setting_title_text_view;
        public static int shadow_background_view = R.id.shadow_background_view;
        /**
         * shadow_background_view and shadow_text_view are separate ids. Each must be looked up on
         * its own.
         */
        public static int shadow_text_view = R.id.shadow_text_view;
        public static int shakePaymentMenu = R.id.shakePaymentMenu;
        public static int shake_mode_layout = R.id.shake_mode_layout;
        public static int shake_mode_switch_view = R.id.shake_mode_switch_view;
        /**
         * Numbered from 0, unlike row1 to row4. Index 1 is shape_1, the second of the two.
         */
        public static int shape_0 = R.id.shape_0;
        public static int shape_1 = R.id.shape_1;
        public static int shareInfoTxt = R.id.shareInfoTxt;
        public static int share_hang = R.id.share_hang;
        public static int share_kakao = R.id.share_kakao;
        public static int share_line = R.id.share_line;
        public static int share_sms = R.id.share_sms;
        public static int share_value_text_view = R.id.share_value_text_view;
        public static int sharing_button = R.id.sharing_button;
        public static int sharing_button_container = R.id.sharing_button_container;
        public static int sharing_icon_button = R.id.sharing_icon_button;
        public static int sharing_icon_image_view = R.id.sharing_icon_image_view;
        public static int sharing_label_text_view = R.id.sharing_label_text_view;
        public static int sharing_title_text_view = R.id.sharing_title_text_view;
        public static int shipping_badge_image_view = R.id.shipping_badge_image_view;
        public static int shooting_button = R.id.shooting_button;
        public static int shopTitle = R.id.shopTitle;
        public static int shopTitleWrapper = R.id.shopTitleWrapper;
        public static int shop_detail = R.id.shop_detail;
        public static int shop_title = R.id.shop_title;
        public static int shopping_button = R.id.shopping_button;
        public static int shopping_button_background_view = R.id.shopping_button_background_view;
    }
}
