/*
 * Listener for bottom sheet tab selection, with a generic action dispatch method.
 */
package app.ui;

public interface SelectedTabListener {
    Object dispatch(int action, Object... args);

    void onTabSelected(BottomSheetConstants.SelectedBottomSheetTabType selectedBottomSheetTabType);
}
