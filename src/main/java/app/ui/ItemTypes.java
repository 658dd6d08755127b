/*
 * Groups list-row type enums whose int codes are their ordinals, so reordering or inserting
 * constants changes the code of every later constant.
 */
package app.ui;

public class ItemTypes {

    public enum ITEM {
        UNKNOWN,
        EVENT,
        EVENT_SINGLE_IMAGE,
        COUPON_TITLE,
        SHOPPING_SAVING,
        SHOPPING_SAVING_TITLE,
        ELEVEN_ST_TITLE,
        ELEVEN_ST_LINK_ITEM,
        ELEVEN_ST_MORE_VIEW,
        ELEVEN_ST_FOOTER,
        NOT_SEARCH_COUPON_RESULT,
        RECOMMEND_COUPON_TITLE;

        public int getItemType() {
            return ordinal();
        }

        public static ITEM getItemFromType(int itemType) {
            for (ITEM item : values()) {
                if (item.getItemType() == itemType) {
                    return item;
                }
            }
            // Codes outside 0 to 11 resolve to UNKNOWN, which is itself code 0.
            return UNKNOWN;
        }
    }

    public enum ITEM_TYPE {
        BUTTON,
        FEATURE_BANNER,
        UNKNOWN,
        MEAL_TICKET,
        USER_INFO,
        EMPLOYEE_INFORMATION,
        SUMMARY_INFORMATION,
        TEXT_BANNER,
        LAUNCHING_MENU,
        WELFARE_POINT,
        H1,
        ONLINE_MERCHANTS,
        NEW_MERCHANTS,
        HOME_MERCHANT,
        PHYSICAL_CARD_INFO,
        CONTACT_US,
        MEMBERSHIP_CARDS,
        MEMBERSHIP_H1,
        SUB_TITLE,
        COMPLEX_PAYMENT_GUIDE_BANNER;

        public int getItemType() {
            return ordinal();
        }

        public static ITEM_TYPE fromIndex(int index) {
            for (ITEM_TYPE type : values()) {
                if (type.getItemType() == index) {
                    return type;
                }
            }
            // Codes outside 0 to 19 fall back to UNKNOWN, whose own code is 2, not 0. For example,
            // fromIndex(0) gives BUTTON while fromIndex(42) gives UNKNOWN.
            return UNKNOWN;
        }
    }

    public enum ViewType {
        NOTICE
    }
}
