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
            return UNKNOWN;
        }
    }

    public enum ITEM_TYPE {
        BUTTON,
        FEATURE_BANNER
    }

    public enum ViewType {
        NOTICE
    }
}
