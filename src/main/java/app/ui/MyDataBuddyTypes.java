/*
 * Groups enums for my-data screens: asset types mapped to a currency-unit string resource, a
 * single buddy type and a set of usage statuses.
 */
package app.ui;

import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.R;

public final class MyDataBuddyTypes {

    private MyDataBuddyTypes() {
    }

    public enum ASSET_TYPE {
        CARD(R.string.won),
        POINT(R.string.point_unit),
        NONE(R.string.won);

        private final int currencyUnitResId;

        ASSET_TYPE(int currencyUnitResId) {
            this.currencyUnitResId = currencyUnitResId;
        }

        /**
         * CARD and NONE share one unit resource, and the string is read from the application
         * instance on every call.
         */
        public String getCurrencyUnit() {
            return PaycoApplication.instance.getString(currencyUnitResId);
        }

        /**
         * Matches the exact, case-sensitive constant name, so "card" gives NONE; null or any
         * unknown name also falls back to NONE.
         */
        public static ASSET_TYPE getAssetTypeFromName(String name) {
            for (ASSET_TYPE type : values()) {
                if (type.name().equals(name)) {
                    return type;
                }
            }
            return NONE;
        }
    }

    public enum MY_DATA_BUDDY_TYPE {
        BUDDY
    }

    public enum MY_DATA_USAGE_STATUS {
        USE_MY_DATA,
        NOT_CERTIFICATION,
        CERTIFICATION_NOT_LINKAGE,
        NOT_ADULT,
        NONE
    }
}
