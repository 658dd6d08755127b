/*
 * Non-instantiable holder of three enums: membership item kinds, category states each tied to a
 * layout resource, and bridge targets, the last of which is UNKNOWN.
 */
package app.ui;

import com.milevo.payapp.R;

public final class BridgeType {

    private BridgeType() {
    }

    public enum ITEM_TYPE {
        MEMBERSHIP_CARD,
        EMPTY,
        BONUS,
        REGISTER_NEW_MEMBERSHIP
    }

    public enum CATEGORY {
        /**
         * getLayoutId gives the item layout to inflate for this state: the selected layout for
         * SELECTED and the not-selected one for NONE.
         */
        SELECTED(R.layout.membership_main_category_item_selected),
        NONE(R.layout.membership_main_category_item_not_selected);

        private final int layoutId;

        CATEGORY(int layoutId) {
            this.layoutId = layoutId;
        }

        public int getLayoutId() {
            return layoutId;
        }
    }

    public enum BRIDGE {
        BARCODE_POPUP,
        DETAIL,
        REGISTER,
        POINT_DETAIL,
        WEB_VIEW,
        UNKNOWN
    }
}
