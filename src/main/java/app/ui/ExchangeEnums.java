package app.ui;

public class ExchangeEnums {

    public enum MAIN_VIEW_TYPE {
        TOP,
        SPACE,
        TARGET_RATE_HEADER,
        TARGET_RATE_FIRST_ITEM,
        TARGET_RATE_ITEM,
        TARGET_RATE_EMPTY,
        TODAY_RATE_HEADER,
        TODAY_RATE_FIRST_ITEM,
        TODAY_RATE_ITEM,
        TODAY_RATE_EMPTY,
        FOOTER
    }

    public enum NATION_VIEW_TYPE {
        FIRST_LEFT,
        FIRST_RIGHT,
        LEFT,
        RIGHT
    }
}
