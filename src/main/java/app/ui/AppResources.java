/*
 * Re-exposes Android resource ids from the generated R class, grouped into nested classes by
 * resource type: strings, drawables, dimensions, layouts, view ids, a raw file, an animation,
 * colors and one styleable. Each field copies the matching R field, so its value is whatever id
 * the resource build assigned, and it changes whenever R is regenerated. Java initializes each
 * nested class separately on its first use, so reading one string id reads every R.string field
 * listed here but none of the drawable or layout ones. Callers pass these ints to the usual
 * Resources, Context or LayoutInflater calls, just as they would pass R ids.
 */
package app.ui;

import com.milevo.payapp.R;

/**
 * This class only holds the nested classes and has no fields or methods of its own. Every field
 * below is public static but not final, so none of them is a compile-time constant. They cannot be
 * used as switch case labels or annotation arguments, so code that compares ids must use if/else
 * chains or plain int comparisons.
 */
public final class AppResources {

    /**
     * String resource ids, resolved with Context.getString or Resources.getString, or passed
     * straight to TextView.setText(int). The int is only the id: the text comes from the string
     * resources for the current locale and configuration, so the same field gives different text
     * in different languages. Entries whose text takes arguments are resolved with the
     * getString(id, args) overload, and the id alone does not show which entries those are.
     */
    public static final class string {
        public static int accessibility_setting = R.string.accessibility_setting;
        public static int auth_common_error_message = R.string.auth_common_error_message;
        public static int callcenter_faq_url = R.string.callcenter_faq_url;
        public static int campus_main_banner_error_title = R.string.campus_main_banner_error_title;
        public static int campus_main_loading_error_desc = R.string.campus_main_loading_error_desc;
        public static int campus_main_loading_error_refresh_btn = R.string.campus_main_loading_error_refresh_btn;
        public static int campus_main_loading_error_title = R.string.campus_main_loading_error_title;
        public static int campus_main_mission_title = R.string.campus_main_mission_title;
        public static int cancel = R.string.cancel;
        public static int charge_mobile_caution_charge_title = R.string.charge_mobile_caution_charge_title;
        public static int close = R.string.close;
        public static int cluster_result = R.string.cluster_result;
        public static int coupon_box_detail_bottom_tel_format = R.string.coupon_box_detail_bottom_tel_format;
        public static int coupon_box_detail_reward_complete_format = R.string.coupon_box_detail_reward_complete_format;
        public static int coupon_box_detail_reward_default = R.string.coupon_box_detail_reward_default;
        public static int coupon_box_detail_reward_wait_format = R.string.coupon_box_detail_reward_wait_format;
        public static int coupon_box_detail_today_expired = R.string.coupon_box_detail_today_expired;
        public static int coupon_box_detail_today_expired_and_use_end = R.string.coupon_box_detail_today_expired_and_use_end;
        public static int coupon_box_toast_copy = R.string.coupon_box_toast_copy;
        public static int coupon_collection_time_limit_popup_title = R.string.coupon_collection_time_limit_popup_title;
        public static int credit_change_history_1 = R.string.credit_change_history_1;
        public static int credit_change_history_2 = R.string.credit_change_history_2;
        public static int empty_error = R.string.empty_error;
        public static int fido_fingerprint_deregister_confirm_msg = R.string.fido_fingerprint_deregister_confirm_msg;
        public static int fido_fingerprint_deregister_confirm_msg_title = R.string.fido_fingerprint_deregister_confirm_msg_title;
        public static int fido_fingerprint_disable = R.string.fido_fingerprint_disable;
        public static int finance_home_product_more_view_button_label = R.string.finance_home_product_more_view_button_label;
        public static int invalid_passcode4_dialog_desc = R.string.invalid_passcode4_dialog_desc;
        public static int invalid_passcode4_dialog_title = R.string.invalid_passcode4_dialog_title;
        public static int invalid_passcode5_dialog_desc = R.string.invalid_passcode5_dialog_desc;
        public static int invalid_passcode5_dialog_title = R.string.invalid_passcode5_dialog_title;
        public static int invalidate_information_error_message = R.string.invalidate_information_error_message;
        public static int invoice_auto_pay_register_app_bar_format = R.string.invoice_auto_pay_register_app_bar_format;
        public static int meal_ticket_detail_direct_label = R.string.meal_ticket_detail_direct_label;
        public static int mealticket_biz_bridge_button = R.string.mealticket_biz_bridge_button;
        public static int mealticket_biz_bridge_desc = R.string.mealticket_biz_bridge_desc;
        public static int network_protocol_error = R.string.network_protocol_error;
        public static int offline_payment_member_common_error_message = R.string.offline_payment_member_common_error_message;
        public static int offline_payment_member_common_error_title = R.string.offline_payment_member_common_error_title;
        public static int offline_payment_shortcut_widget_select_alert = R.string.offline_payment_shortcut_widget_select_alert;
        public static int otp_error_retry_message = R.string.otp_error_retry_message;
        public static int otp_gen_otp_code_err = R.string.otp_gen_otp_code_err;
        public static int otp_timeout_err = R.string.otp_timeout_err;
        public static int payco_main_point_offerwall_section_collapse = R.string.payco_main_point_offerwall_section_collapse;
        public static int payco_main_point_offerwall_section_expand = R.string.payco_main_point_offerwall_section_expand;
        public static int payment_pw_forgot_confirm_msg = R.string.payment_pw_forgot_confirm_msg;
        public static int payment_pw_forgot_confirm_title = R.string.payment_pw_forgot_confirm_title;
        /**
         * payment_pw_mismatch_message_count is a plain string under R.string, not a plurals
         * resource, so it is read with getString and not getQuantityString.
         */
        public static int payment_pw_mismatch_message_count = R.string.payment_pw_mismatch_message_count;
        public static int paymentrequest_label_payment_info = R.string.paymentrequest_label_payment_info;
        public static int point_card_issuance_close_button_message = R.string.point_card_issuance_close_button_message;
        public static int point_card_issuance_close_button_title = R.string.point_card_issuance_close_button_title;
        public static int point_card_issuance_close_negative_button = R.string.point_card_issuance_close_negative_button;
        public static int point_card_issuance_close_positive_button = R.string.point_card_issuance_close_positive_button;
        public static int point_card_issuance_not_used = R.string.point_card_issuance_not_used;
        public static int point_card_issuance_used = R.string.point_card_issuance_used;
        public static int point_family_master_member_detail_menu_pause_label = R.string.point_family_master_member_detail_menu_pause_label;
        public static int point_family_master_member_detail_phone_no_label = R.string.point_family_master_member_detail_phone_no_label;
        public static int point_family_member_home_leave_complete = R.string.point_family_member_home_leave_complete;
        public static int point_family_member_home_leave_family = R.string.point_family_member_home_leave_family;
        public static int point_history_gift_account_error_confirm = R.string.point_history_gift_account_error_confirm;
        public static int point_history_gift_account_error_title = R.string.point_history_gift_account_error_title;
        public static int push_setting_alert_message = R.string.push_setting_alert_message;
        public static int refresh = R.string.refresh;
        public static int register_payment = R.string.register_payment;
        public static int sendmoney_reserve_regist_success = R.string.sendmoney_reserve_regist_success;
        public static int sendmoney_reserve_update_success = R.string.sendmoney_reserve_update_success;
        public static int setting_payco_home_selector_acc_item_content_description = R.string.setting_payco_home_selector_acc_item_content_description;
        public static int shortcut = R.string.shortcut;
    }

    /**
     * Drawable resource ids, resolved with ContextCompat.getDrawable or applied with
     * setImageResource and setBackgroundResource. An id can name a bitmap, a vector or an XML
     * shape or selector, and the int does not show which. Callers that need a specific Drawable
     * subclass must check the object they load.
     */
    public static final class drawable {
        public static int common_clickable_effect_corner_round_2dp = R.drawable.common_clickable_effect_corner_round_2dp;
        public static int ic_edit = R.drawable.ic_edit;
        public static int ic_fire_28 = R.drawable.ic_fire_28;
        public static int ic_member_white = R.drawable.ic_member_white;
        public static int ic_popover_arrow_down_black_12 = R.drawable.ic_popover_arrow_down_black_12;
        public static int ic_popover_arrow_up_black_12dp = R.drawable.ic_popover_arrow_up_black_12dp;
        /**
         * This long name is a separate entry from
         * AppResources3.drawable.ic_pds_chevron_right_black_th20, which reads
         * R.drawable.ic_pds_chevron_right_black_th20, so the two fields hold different ids even
         * though the names are alike.
         */
        public static int ic_resources_flexible_pds_icons_ic_pds_chevron_right_black_th_20 = R.drawable.ic_resources_flexible_pds_icons_ic_pds_chevron_right_black_th_20;
        public static int img_coupon_stamp_disable = R.drawable.img_coupon_stamp_disable;
        public static int img_coupon_stamp_expired = R.drawable.img_coupon_stamp_expired;
        public static int img_coupon_stamp_send_complete = R.drawable.img_coupon_stamp_send_complete;
        public static int img_coupon_stamp_used = R.drawable.img_coupon_stamp_used;
        public static int indicator_g = R.drawable.indicator_g;
        public static int indicator_r = R.drawable.indicator_r;
        public static int my_empty_coupon = R.drawable.my_empty_coupon;
        public static int my_home_party_plus_icon = R.drawable.my_home_party_plus_icon;
        public static int regi_arrow_down = R.drawable.regi_arrow_down;
        public static int regi_arrow_up = R.drawable.regi_arrow_up;
        public static int rounded_rect_2 = R.drawable.rounded_rect_2;
        public static int shape_rectangle_corners_20_solid_white = R.drawable.shape_rectangle_corners_20_solid_white;
        public static int shape_rectangle_corners_4_solid_black_dim_12 = R.drawable.shape_rectangle_corners_4_solid_black_dim_12;
        public static int shape_rectangle_corners_4_solid_white_dim_12 = R.drawable.shape_rectangle_corners_4_solid_white_dim_12;
    }

    /**
     * Dimension resource ids. Resources.getDimensionPixelSize or getDimension turns them into
     * pixels for the current screen density, so the same id gives different pixel values on
     * different devices.
     */
    public static final class dimen {
        public static int mycoupon_detail_barcode_h = R.dimen.mycoupon_detail_barcode_h;
        public static int mycoupon_detail_barcode_w = R.dimen.mycoupon_detail_barcode_w;
    }

    /**
     * Layout resource ids, used with LayoutInflater.inflate or Activity.setContentView. Each
     * inflate call builds a new view tree, so callers that reuse a view must keep the returned
     * object rather than inflate again.
     */
    public static final class layout {
        public static int activity_account_certi_guide = R.layout.activity_account_certi_guide;
        public static int activity_meal_ticket_merge_confirm_v2 = R.layout.activity_meal_ticket_merge_confirm_v2;
        public static int center_title_view = R.layout.center_title_view;
        public static int count_image_view = R.layout.count_image_view;
        public static int credit_grade_history_view = R.layout.credit_grade_history_view;
        /**
         * This has the same name as AppResources.id.credit_grade_time_line_view, but this one is a
         * layout resource and that one is a view id. Android encodes the resource type in the id,
         * so the two ints differ and cannot be swapped.
         */
        public static int credit_grade_time_line_view = R.layout.credit_grade_time_line_view;
        public static int empty_image_view = R.layout.empty_image_view;
        public static int empty_text_view = R.layout.empty_text_view;
        public static int inquiry_answer_title_item = R.layout.inquiry_answer_title_item;
        public static int link_text_view = R.layout.link_text_view;
        public static int payco_app_bar_gradation = R.layout.payco_app_bar_gradation;
        public static int welfare_payco_pointcard_account_receivable_activity = R.layout.welfare_payco_pointcard_account_receivable_activity;
        public static int widget_fds_id_result_dialog_list = R.layout.widget_fds_id_result_dialog_list;
        public static int payment_receipt_reward_key_value_view = R.layout.payment_receipt_reward_key_value_view;
        public static int payment_receipt_store_view = R.layout.payment_receipt_store_view;
    }

    /**
     * View id resource ids, used with findViewById or ViewBindings lookups inside an inflated
     * tree. A lookup returns a matching descendant, or null when the id is not in that tree, so
     * the caller must search the view that actually contains it.
     */
    public static final class id {
        public static int cancel_button = R.id.cancel_button;
        public static int card_container = R.id.card_container;
        public static int circle1 = R.id.circle1;
        public static int circle2 = R.id.circle2;
        public static int circle3 = R.id.circle3;
        public static int confirmButton = R.id.confirmButton;
        /**
         * confirm_button and confirmButton on the line above are two distinct ids, so a view
         * declared with one is not found by the other.
         */
        public static int confirm_button = R.id.confirm_button;
        public static int confirm_lottie_image_view = R.id.confirm_lottie_image_view;
        public static int count_price_container = R.id.count_price_container;
        public static int count_price_divider = R.id.count_price_divider;
        public static int count_price_textview = R.id.count_price_textview;
        public static int credit_grade_guide_view = R.id.credit_grade_guide_view;
        public static int credit_grade_history_title_view = R.id.credit_grade_history_title_view;
        public static int credit_grade_time_line_view = R.id.credit_grade_time_line_view;
        public static int credit_history_container = R.id.credit_history_container;
        public static int dotTextListView = R.id.dotTextListView;
        public static int expand_toggle_button = R.id.expand_toggle_button;
        public static int expand_toggle_image_view = R.id.expand_toggle_image_view;
        public static int info_image_view = R.id.info_image_view;
        public static int info_text_view = R.id.info_text_view;
        public static int master_name_textview = R.id.master_name_textview;
        public static int paycoAppBarCenterTitleTextView = R.id.paycoAppBarCenterTitleTextView;
        public static int paycoAppBarCenterTitleWrapper = R.id.paycoAppBarCenterTitleWrapper;
        public static int paycoAppBarEmptyImageView = R.id.paycoAppBarEmptyImageView;
        public static int paycoAppBarEmptyTextView = R.id.paycoAppBarEmptyTextView;
        public static int paycoAppBarEmptyTextWrapper = R.id.paycoAppBarEmptyTextWrapper;
        public static int paycoAppBarNoticeCountTextView = R.id.paycoAppBarNoticeCountTextView;
        public static int paycoAppBarNoticeImageView = R.id.paycoAppBarNoticeImageView;
        public static int paymentButton = R.id.paymentButton;
        public static int receivableAmount = R.id.receivableAmount;
        public static int recyclerView = R.id.recyclerView;
        /**
         * recycler_view and recyclerView on the line above are also distinct ids, so the field
         * used must match the spelling in the layout.
         */
        public static int recycler_view = R.id.recycler_view;
        public static int subtitleview = R.id.subtitleview;
        public static int ticket_name_textview = R.id.ticket_name_textview;
        public static int title_textview = R.id.title_textview;
        public static int txt_link_text = R.id.txt_link_text;
        public static int iv_reward_icon = R.id.iv_reward_icon;
        public static int iv_reward_tooltip = R.id.iv_reward_tooltip;
        public static int tv_receipt_store_created = R.id.tv_receipt_store_created;
        public static int tv_receipt_store_name = R.id.tv_receipt_store_name;
        public static int tv_reward_key = R.id.tv_reward_key;
        public static int tv_reward_value = R.id.tv_reward_value;
    }

    /**
     * Raw resource id, read as a byte stream with Resources.openRawResource; the caller owns the
     * returned InputStream and must close it.
     */
    public static final class raw {
        public static int point_swap_export_change_swap_order_paid = R.raw.point_swap_export_change_swap_order_paid;
    }

    /**
     * Animation resource id, used with AnimationUtils.loadAnimation or an activity transition
     * override. The duration and effect are defined in the resource, not here.
     */
    public static final class anim {
        public static int fade_in_long = R.anim.fade_in_long;
    }

    /**
     * Color resource ids, not ARGB values: pass them through ContextCompat.getColor or
     * Resources.getColor before use. If one of these ids goes straight to a method that expects a
     * color int, such as setTextColor(int), the id's bits are painted as a color in place of the
     * resource.
     */
    public static final class color {
        public static int gray_333333 = R.color.gray_333333;
        public static int gray_666666 = R.color.gray_666666;
        public static int gray_f8f9fb = R.color.gray_f8f9fb;
        public static int payco_black = R.color.payco_black;
        public static int payco_blue = R.color.payco_blue;
        public static int payco_white = R.color.payco_white;
        public static int transparent_20_black = R.color.transparent_20_black;
        public static int white = R.color.white;
        public static int payco_black_medium = R.color.payco_black_medium;
        public static int payco_red = R.color.payco_red;
    }

    /**
     * Attribute set for a custom view. SettingMenuView is the int[] of attribute ids passed to
     * Context.obtainStyledAttributes, and each SettingMenuView_* int is an index into the returned
     * TypedArray, not a resource id. The array field refers to the same array object as
     * R.styleable.SettingMenuView, not a copy, so writing into its elements would also change what
     * R sees. For example, a view reads its title with typedArray.getString(SettingMenuView_title)
     * and must call recycle() on the TypedArray when done.
     */
    public static final class styleable {
        public static int[] SettingMenuView = R.styleable.SettingMenuView;
        public static int SettingMenuView_menuDesc = R.styleable.SettingMenuView_menuDesc;
        public static int SettingMenuView_menuType = R.styleable.SettingMenuView_menuType;
        public static int SettingMenuView_rightTextLabel = R.styleable.SettingMenuView_rightTextLabel;
        public static int SettingMenuView_subtitle = R.styleable.SettingMenuView_subtitle;
        public static int SettingMenuView_title = R.styleable.SettingMenuView_title;
        public static int SettingMenuView_titleBold = R.styleable.SettingMenuView_titleBold;
    }
}
