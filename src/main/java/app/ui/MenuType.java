/*
 * Collects several enums in a holder that cannot be instantiated. Only MENU carries data: each
 * constant pairs an int menu id with a string resource id. Its two lookups scan values() and fall
 * back to NONE rather than null. The other four enums have no fields or methods.
 */
package app.ui;

import com.milevo.payapp.R;

/**
 * 메인 화면의 메뉴, 유입 경로, 타이틀 영역 이동 대상 타입.
 */
public final class MenuType {

    private MenuType() {
    }

    public enum MENU {
        /**
         * NONE, QP, PAY, CP and BZT use 0 as the label, which is never a valid resource id, so
         * their getMenuLabel result cannot be resolved to a string.
         */
        NONE(-1, 0),
        PAYMENT(0, R.string.payco_main_v5_bottom_navigation_payment),
        COUPON(1, R.string.payco_main_v5_bottom_navigation_coupon),
        POINT(2, R.string.payco_main_v5_bottom_navigation_point),
        FINANCE(3, R.string.payco_main_v5_bottom_navigation_finance),
        LIFE(4, R.string.payco_main_v5_bottom_navigation_life),
        CAMPUS(5, R.string.payco_main_v5_bottom_navigation_campus),
        MORE_SERVICE(6, R.string.payco_main_v5_bottom_navigation_more_services),
        BIZ_WELFARE(7, R.string.payco_main_v5_bottom_navigation_biz_welfare),
        QP(8, 0),
        PAY(9, 0),
        CP(10, 0),
        BZT(11, 0);

        private final int menuId;

        private final int menuLabel;

        MENU(int menuId, int menuLabel) {
            this.menuId = menuId;
            this.menuLabel = menuLabel;
        }

        public int getMenuLabel() {
            return menuLabel;
        }

        public int getMenuId() {
            return menuId;
        }

        public String getMenuName() {
            return name();
        }

        /**
         * Ids are distinct, so at most one constant matches: 3 gives FINANCE, -1 gives NONE by
         * matching, 12 gives NONE as fallback.
         */
        public static MENU fromMenuId(int menuId) {
            for (MENU menu : values()) {
                if (menu.menuId == menuId) {
                    return menu;
                }
            }
            return NONE;
        }

        public static MENU fromMenuName(String menuName) {
            for (MENU menu : values()) {
                // Exact, case-sensitive match: "COUPON" gives COUPON, while "coupon" or null falls
                // through to NONE.
                if (menu.name().equals(menuName)) {
                    return menu;
                }
            }
            return NONE;
        }
    }

    public enum INFLOW {
        NONE,
        PAYCO_HOME,
        CAMPUS_HOME,
        BIZ_WELFARE_HOME,
        APP_SEARCH,
        PUSH
    }

    public enum TITLE_VIEW_TARGET {
        ADD_SHORTCUT,
        RECEIVED_COUPON,
        WALLET,
        BENEFIT_NOTIFICATION,
        NOTIFICATION,
        MY,
        CERTIFICATION,
        SEARCH,
        SETTING,
        CAMPUS_SETTINGS
    }

    public enum MENU_TYPE {
        NORMAL,
        PERSONALIZED
    }

    public enum MORE_VIEW_MENU {
        NONE,
        FIXED_SERVICE,
        ETC_SERVICE
    }
}
