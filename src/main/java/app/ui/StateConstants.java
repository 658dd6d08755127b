package app.ui;

/**
 * Integer state codes: -1 for none, then 0, 1 and 2.
 */
public class StateConstants {
    public static final int STATE_NONE = -1;
    public static final int STATE_ZERO = 0;
    public static final int STATE_ONE = 1;
    public static final int STATE_TWO = 2;
}
