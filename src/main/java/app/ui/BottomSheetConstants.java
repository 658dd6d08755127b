/*
 * Holds the enum of bottom sheet tab types: method, period, state and usage.
 */
package app.ui;

public class BottomSheetConstants {

    public enum SelectedBottomSheetTabType {
        METHOD,
        PERIOD,
        STATE,
        USAGE
    }
}
