/*
 * Maps each NATION_VIEW_TYPE ordinal to a small switch index from 1 to 4, filled once when the
 * class initializes. The array is sized to the enum, and any slot not assigned stays 0.
 */
package app.ui;

public class NationViewTypeMap {
    // switch index for each NATION_VIEW_TYPE ordinal
    public static final int[] nationViewTypes = new int[ExchangeEnums.NATION_VIEW_TYPE.values().length];

    static {
        // Each assignment has its own try, so a constant missing at run time (NoSuchFieldError)
        // leaves only that slot at 0 instead of failing class initialization.
        try {
            nationViewTypes[ExchangeEnums.NATION_VIEW_TYPE.FIRST_LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            nationViewTypes[ExchangeEnums.NATION_VIEW_TYPE.FIRST_RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            nationViewTypes[ExchangeEnums.NATION_VIEW_TYPE.LEFT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            nationViewTypes[ExchangeEnums.NATION_VIEW_TYPE.RIGHT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
