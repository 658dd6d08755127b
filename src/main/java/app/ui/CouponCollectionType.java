/*
 * Holds the enums for coupon collection kinds, banner kinds, more actions and links, list rows,
 * badges, nearby types, tabs, click-reward states, category types and inflow sources, inside a
 * holder class that cannot be instantiated. Most lookup helpers scan values() and return a
 * fallback constant instead of throwing, so unknown or null input maps to NONE, normal or null,
 * depending on the enum. The integer codes are constant ordinals, so inserting or reordering
 * constants changes the code of every constant after that point.
 */
package app.ui;

/**
 * 쿠폰 홈 컬렉션, 배너, 목록 아이템 타입.
 */
public final class CouponCollectionType {

    /**
     * Private and empty, so the class serves only as a namespace for the nested enums.
     */
    private CouponCollectionType() {
    }

    public enum COUPON_COLLECTION {
        NONE,
        TOP_BANNER,
        NORMAL,
        NORMAL_HORIZONTAL,
        RANKING,
        RANKING_HORIZONTAL,
        TIME_LIMIT,
        TIME_LIMIT_HORIZONTAL,
        HOT_COUPON,
        VIRAL,
        DB_VIRAL,
        BANNER_LARGE,
        BANNER_SMALL,
        REVIEW,
        PERSONAL_RELATED_BRAND,
        FOOTER,
        NO_DATA,
        DB_PRODUCT_1ROW,
        DB_PRODUCT_2ROW,
        PRODUCT_VERTICAL,
        PRODUCT_HORIZONTAL,
        AROUND_ME,
        KEYWORD_RANKING;

        /**
         * Exact, case-sensitive match on the constant name. Inputs such as "normal" or null both
         * return NONE, where valueOf would throw.
         */
        public static COUPON_COLLECTION fromCouponCollectionName(String name) {
            for (COUPON_COLLECTION type : values()) {
                if (type.name().equals(name)) {
                    return type;
                }
            }
            return NONE;
        }
    }

    public enum COUPON_COLLECTION_BANNER {
        NONE,
        NATIVE,
        SINGLE_IMAGE,
        NORMAL_HORIZONTAL,
        RANKING_HORIZONTAL,
        CLICK_REWARD,
        TAB_DEFAULT,
        AROUND_ME;

        /**
         * Assigned from ordinal() as each constant is built, so SINGLE_IMAGE has code 2 and
         * AROUND_ME has code 7. Moving a constant renumbers it and every constant after it.
         */
        public final int collectionBannerCode = ordinal();

        public String getCollectionBannerName() {
            return name();
        }

        /**
         * Linear scan over eight constants. Codes outside 0 to 7, such as -1 or 8, return NONE,
         * which is itself code 0.
         */
        public static COUPON_COLLECTION_BANNER fromCollectionBannerCode(int code) {
            for (COUPON_COLLECTION_BANNER type : values()) {
                if (type.collectionBannerCode == code) {
                    return type;
                }
            }
            return NONE;
        }

        public static COUPON_COLLECTION_BANNER fromCollectionBannerName(String name) {
            for (COUPON_COLLECTION_BANNER type : values()) {
                if (type.name().equals(name)) {
                    return type;
                }
            }
            return NONE;
        }
    }

    public enum COUPON_COLLECTION_MORE_ACTION {
        NONE,
        EXPAND,
        COLLAPSE,
        POPUP
    }

    public enum COUPON_COLLECTION_MORE_LINK {
        CATEGORY_SHORTCUT
    }

    public enum LIST_ITEM_TYPE {
        NONE,
        HEADER,
        TOP_EVENT,
        EVENT,
        EVENT_SINGLE_IMAGE,
        LOCATION_ADDRESS,
        LOADER,
        SPACE,
        FOOTER,
        COUPON_DOWN,
        SHORTCUT;

        public String getListItemName() {
            return name();
        }

        /**
         * The ordinal serves as the list item type, for example HEADER 1, FOOTER 8, SHORTCUT 10.
         */
        public int getListItemType() {
            return ordinal();
        }

        /**
         * Inverse of getListItemType: 3 maps to EVENT, and any value outside 0 to 10 maps to NONE.
         */
        public static LIST_ITEM_TYPE fromListItemType(int itemType) {
            for (LIST_ITEM_TYPE type : values()) {
                if (type.ordinal() == itemType) {
                    return type;
                }
            }
            return NONE;
        }

        public static LIST_ITEM_TYPE fromListItemName(String name) {
            for (LIST_ITEM_TYPE type : values()) {
                if (type.name().equals(name)) {
                    return type;
                }
            }
            return NONE;
        }
    }

    public enum SALE_UP_BADGE_TYPE {
        NONE;

        /**
         * NONE is the only constant, so this returns NONE for every input.
         */
        public static SALE_UP_BADGE_TYPE fromSaleUpBadgeTypeName(String name) {
            for (SALE_UP_BADGE_TYPE type : values()) {
                if (type.name().equals(name)) {
                    return type;
                }
            }
            return NONE;
        }
    }

    public enum NEARBY_TYPE {
        VISIT,
        DELIVERY;

        /**
         * Case-insensitive: "visit" or "Delivery" match. Anything else, including null, returns
         * null rather than a default constant, so callers must check the result.
         */
        public static NEARBY_TYPE fromNearbyCategoryId(String categoryId) {
            for (NEARBY_TYPE type : values()) {
                if (type.name().equalsIgnoreCase(categoryId)) {
                    return type;
                }
            }
            return null;
        }
    }

    public enum COUPON_LIST_PROPERTY_BADGE_TYPE {
        NONE,
        DISCOUNT_CODE,
        BUY,
        LEAFLET,
        LOGIN
    }

    public enum PERSONAL_RELATED_TAB_TYPE {
        NONE,
        BRAND,
        PARTY_PLUS,
        TAP
    }

    public enum CLICK_REWARD_TYPE {
        BANNER_CLICK
    }

    public enum CLICK_REWARD_EARNED_STATUS {
        NONE,
        POINT_COMPLETE,
        EVENT_CLOSE
    }

    public enum CLICK_REWARD_POINT_STATUS_TYPE {
        EARNABLE,
        NOT_EARNABLE
    }

    public enum SEARCH_INFLOW {
        APP_SEARCH
    }

    public enum CATEGORY_TYPE {
        normal,
        clickreward;

        /**
         * The constants are lowercase, so only "normal" and "clickreward" match exactly. "NORMAL"
         * or null falls back to normal.
         */
        public static CATEGORY_TYPE fromString(String name) {
            for (CATEGORY_TYPE type : values()) {
                if (type.name().equals(name)) {
                    return type;
                }
            }
            return normal;
        }
    }

    public enum INFLOW {
        NONE,
        PUSH;

        public String getInflow() {
            return name();
        }
    }
}
