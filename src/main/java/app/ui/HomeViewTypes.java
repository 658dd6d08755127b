/*
 * Holds two enums: TEXT_ALIGN, with left, center and right alignment, and VIEW_TYPE, which maps
 * view types to ints and names and back. A VIEW_TYPE's int is its ordinal. Both reverse lookups
 * fall back to NONE, so unknown input yields NONE rather than null or an exception.
 */
package app.ui;

public class HomeViewTypes {

    public enum TEXT_ALIGN {
        LEFT,
        CENTER,
        RIGHT
    }

    public enum VIEW_TYPE {
        NONE,
        HOME_MENU_TEXT_LINK,
        HOME_MENU_CHOCOLATE_BUTTON,
        HOME_MENU_CHOCOLATE_BUTTON_FLEXIBLE,
        EXPANDABLE_MENU,
        SWIPE_BANNER_WITH_TITLE_AND_CHOCOLATE_BUTTON,
        SWIPE_BI_SAVING_DISCOUNT,
        ROLLING_IMAGE_TEXT2_MORE_FIXED,
        SWIPE_IMAGE_TEXT2,
        SWIPE_BIG_BANNER,
        ROLLING_IMAGE_HORIZONTALLY_FULL,
        SWIPE_BIG_BANNER_V2,
        LIST_MENU_V2,
        TEXT_MENU_V2,
        SWIPE_MENU_V2,
        SWIPE_IMAGE_TEXT_BIG_BANNER_V2,
        SWIPE_BI_SAVING_DISCOUNT_V2,
        SWIPE_IMAGE_TEXT3_V2,
        LIST_IMAGE_TEXT_V2,
        SWIPE_OBJECT_SET_V2,
        ROLLING_IMAGE_HORIZONTALLY_FULL_V2,
        EMPTY_SPACE_V2,
        IMAGE_TEXT_CARD_V2,
        LIST_ICON_TEXT_V2,
        TEXT_BUTTON_V2,
        GRID_2COL_IMAGE_TEXT_V2,
        TITLE_V3,
        CAMPUS_SHORTCUT_BUTTONS,
        CAMPUS_ROLLING_BNNR,
        CAMPUS_STORE_BNNR,
        CAMPUS_SQUARE_IMG_TEXT_LIST,
        AROUND_COUPON_LIST,
        CAMPUS_COUPON_LIST,
        CAMPUS_REWARD_VIEW,
        APP_FINANCE_ACCOUNT_TEMP,
        APP_FINANCE_AFFILIATE_TEMP,
        APP_FINANCE_LOAN_TEMP,
        APP_FINANCE_MAGAZINE_TEMP,
        HOME_MENU_MEAL_TICKET,
        HOME_MENU_ACTION_VIEW,
        IMAGE_TEXT_3_GRID_V2;

        /**
         * The value is ordinal(), so inserting or reordering constants shifts every later number.
         * For example, EXPANDABLE_MENU is 4 now and would become 5 after an insert before it.
         */
        public int getViewType() {
            return ordinal();
        }

        /**
         * Linear scan over values(). With 41 constants, any number outside 0 to 40, such as -1 or
         * 99, returns NONE, and so does 0 itself.
         */
        public static VIEW_TYPE fromViewType(int viewType) {
            for (VIEW_TYPE type : values()) {
                if (type.getViewType() == viewType) {
                    return type;
                }
            }
            return NONE;
        }

        /**
         * The match is exact and case-sensitive on name(), so both null and "expandable_menu"
         * return NONE, because equals is false for each.
         */
        public static VIEW_TYPE fromViewName(String viewName) {
            for (VIEW_TYPE type : values()) {
                if (type.name().equals(viewName)) {
                    return type;
                }
            }
            return NONE;
        }
    }
}
