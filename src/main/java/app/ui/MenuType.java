package app.ui;

/**
 * 메인 화면의 메뉴, 유입 경로, 타이틀 영역 이동 대상 타입.
 */
public final class MenuType {

    private MenuType() {
    }

    public enum MENU {
        NONE(-1),
        PAYMENT(0),
        COUPON(1),
        POINT(2),
        FINANCE(3),
        LIFE(4),
        CAMPUS(5),
        MORE_SERVICE(6),
        BIZ_WELFARE(7),
        QP(8),
        PAY(9),
        CP(10),
        BZT(11);

        private final int menuId;

        MENU(int menuId) {
            this.menuId = menuId;
        }

        public int getMenuId() {
            return menuId;
        }

        public String getMenuName() {
            return name();
        }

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
