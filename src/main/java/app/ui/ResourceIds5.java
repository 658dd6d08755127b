/*
 * Copies thirty string ids, one view id and one drawable id from R into public static int fields
 * split by resource type. Because the fields are not final, readers get whatever value is stored
 * at runtime rather than a constant fixed at compile time, and a reassignment anywhere changes
 * what every later reader sees. Each nested class copies its values from R when it is first
 * touched, independently of the other two.
 */
package app.ui;

import com.milevo.payapp.R;

public final class ResourceIds5 {

    /**
     * Field names repeat the resource names exactly, spelling included, so code that refers to
     * them by name must match them character for character.
     */
    public static final class string {
        public static int auth_biz_company_additional_hint_message = R.string.auth_biz_company_additional_hint_message;
        public static int biz_company_search_cancel = R.string.biz_company_search_cancel;
        public static int biz_company_search_title_hint_message = R.string.biz_company_search_title_hint_message;
        public static int biz_multi_companies_setting_home_appbar = R.string.biz_multi_companies_setting_home_appbar;
        public static int cancel_merged_meal_ticket_toast_message = R.string.cancel_merged_meal_ticket_toast_message;
        public static int collect_meal_ticket_complete_message = R.string.collect_meal_ticket_complete_message;
        public static int home_contact_us_title = R.string.home_contact_us_title;
        public static int meal_ticket_detail_direct_label = R.string.meal_ticket_detail_direct_label;
        public static int meal_ticket_merge_detail_title = R.string.meal_ticket_merge_detail_title;
        public static int meal_ticket_merge_label = R.string.meal_ticket_merge_label;
        public static int meal_ticket_rest_count_label = R.string.meal_ticket_rest_count_label;
        public static int meal_ticket_use_count_label = R.string.meal_ticket_use_count_label;
        public static int mealticket_bundle_cancel_message = R.string.mealticket_bundle_cancel_message;
        public static int mealticket_common_bundle = R.string.mealticket_common_bundle;
        public static int mealticket_common_cancel_bundle = R.string.mealticket_common_cancel_bundle;
        public static int mealticket_common_send = R.string.mealticket_common_send;
        public static int mealticket_common_use = R.string.mealticket_common_use;
        public static int mealticket_confirm = R.string.mealticket_confirm;
        public static int mealticket_home_setting_biz_title = R.string.mealticket_home_setting_biz_title;
        public static int mealticket_main_coupon_rest_count = R.string.mealticket_main_coupon_rest_count;
        public static int mealticket_merge_master_list_title = R.string.mealticket_merge_master_list_title;
        public static int mealticket_merge_master_title = R.string.mealticket_merge_master_title;
        /**
         * The three dialog name strings are separate resources; the trailing 0 and 1 are part of
         * each name, not array indexes.
         */
        public static int mealticket_merge_multi_dialog_master_name = R.string.mealticket_merge_multi_dialog_master_name;
        public static int mealticket_merge_multi_dialog_name_0 = R.string.mealticket_merge_multi_dialog_name_0;
        public static int mealticket_merge_multi_dialog_name_1 = R.string.mealticket_merge_multi_dialog_name_1;
        public static int mealticket_no = R.string.mealticket_no;
        public static int mealticket_won = R.string.mealticket_won;
        public static int mealticket_yes = R.string.mealticket_yes;
        public static int melaticket_biz_bridge_error_toast = R.string.melaticket_biz_bridge_error_toast;
        public static int separate_all_merged_meal_ticket = R.string.separate_all_merged_meal_ticket;
    }

    /**
     * A view id, meaningful only when looked up in a view tree that contains it.
     */
    public static final class id {
        public static int default_imageview = R.id.default_imageview;
    }

    /**
     * A drawable id, turned into an image only through Resources or a view setter.
     */
    public static final class drawable {
        public static int ic_tooltip = R.drawable.ic_tooltip;
    }
}
