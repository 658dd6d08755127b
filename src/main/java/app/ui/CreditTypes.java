/*
 * Groups the enums the credit-info screens use: credit kinds, detail kinds, list item kinds and
 * setting items. ITEM_TYPE converts to and from an int through its ordinal, and SETTING_ITEM
 * resolves its title string through the application instance.
 */
package app.ui;

import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.R;

public class CreditTypes {

    public enum CREDIT_TYPE {
        CARD,
        LOAN,
        OVERDUE,
        SURETY,
        SUBROGATE_OVERDUE,
        ETC_OVERDUE,
        UNKNOWN
    }

    public enum DETAIL_TYPE {
        CREDIT_INFO_CHANGE,
        CREDIT_INFO_INQUIRY,
        NORMAL_INFO_CHANGE,
        OVERDUE_INFO_CHANGE,
        CREDIT_INFO_INQUIRY_RECENT,
        CREDIT_INFO_INQUIRY_ALL
    }

    public enum ITEM_TYPE {
        GROUP_TITLE,
        TITLE,
        FINANCE,
        FOOTER,
        FEATURE_BANNER,
        UNKNOWN;

        /** The view type index of this item type; fromIndex maps it back. */
        public int getItemType() {
            // Ordinal-based, so reordering or inserting constants changes every later view type
            // value.
            return ordinal();
        }

        /**
         * Inverse of getItemType: index 2 gives FINANCE, and an index outside 0..5 gives null, not
         * UNKNOWN.
         */
        public static ITEM_TYPE fromIndex(int index) {
            ITEM_TYPE[] types = values();
            if (index < 0 || index >= types.length) {
                return null;
            }
            return types[index];
        }
    }

    public enum SETTING_ITEM {
        CLOSE_SERVICE(R.string.credit_info_setting_item_title_close_service);

        private final int titleResId;

        SETTING_ITEM(int titleResId) {
            this.titleResId = titleResId;
        }

        /**
         * Reads the string from the application instance's resources on each call, so that
         * instance must be set first.
         */
        public String getSettingItemTitle() {
            return PaycoApplication.instance.getString(titleResId);
        }
    }
}
