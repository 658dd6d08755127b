/*
 * Groups two banner enums with lookups by name or by position. A lookup that matches nothing falls
 * back to NONE instead of throwing.
 */
package app.ui;

public final class BannerKind {

    private BannerKind() {
    }

    public enum COLLECTION {
        NONE,
        AD_BRAND,
        AD_PRODUCT,
        COUPON_AD_BRAND,
        COUPON_AD_PRODUCT,
        RECOMMEND_COUPONAD;

        /**
         * Linear scan for an exact, case-sensitive name: "AD_BRAND" gives AD_BRAND, while
         * "ad_brand", null or unknown names give NONE.
         */
        public static COLLECTION fromCouponSearchCollectionName(String name) {
            for (COLLECTION type : values()) {
                if (type.name().equals(name)) {
                    return type;
                }
            }
            return NONE;
        }
    }

    public enum COLLECTION_BANNER {
        NONE,
        NATIVE,
        SINGLE_IMAGE,
        AROUND_ME,
        SEARCH_RESULT_COUNT,
        COUPONAD_RELATEDBRAND;

        /**
         * The code is the declaration position, e.g. SINGLE_IMAGE is 2, so reordering constants
         * changes every stored code.
         */
        public int getCollectionBannerCode() {
            return ordinal();
        }

        public String getCollectionBannerName() {
            return name();
        }

        /**
         * Inverse of getCollectionBannerCode: 4 gives SEARCH_RESULT_COUNT; negative or
         * out-of-range codes such as 6 give NONE.
         */
        public static COLLECTION_BANNER fromCollectionBannerCode(int code) {
            for (COLLECTION_BANNER type : values()) {
                if (type.ordinal() == code) {
                    return type;
                }
            }
            return NONE;
        }

        public static COLLECTION_BANNER fromCollectionBannerName(String name) {
            for (COLLECTION_BANNER type : values()) {
                if (type.name().equals(name)) {
                    return type;
                }
            }
            return NONE;
        }
    }
}
