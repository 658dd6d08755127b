/*
 * Tells a SelectedTabListener which bottom-sheet tab was clicked, passing the tab type fixed at
 * construction. The clicked View is not used.
 */
package app.ui;

import android.view.View;

public final class BottomSheetTabClickListener2 implements View.OnClickListener {
    public final BottomSheetConstants.SelectedBottomSheetTabType tabType;
    public final SelectedTabListener listener;

    public BottomSheetTabClickListener2(SelectedTabListener selectedTabListener, BottomSheetConstants.SelectedBottomSheetTabType selectedBottomSheetTabType) {
        this.listener = selectedTabListener;
        this.tabType = selectedBottomSheetTabType;
    }

    /**
     * The forward runs only when the selector leaves remainder 7872 against the value mixed from
     * MersenneRandom.nextInt(). Every other selector returns null and has no effect.
     */
    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                {
                    View view = (View) objArr[0];
                    this.listener.onTabSelected(this.tabType);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        handle(1123832, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
