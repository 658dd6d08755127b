/*
 * On click, tells the tab listener to select the METHOD bottom sheet tab. The tab is fixed, so
 * this listener picks the same tab no matter which view was tapped.
 */
package app.ui;

import android.view.View;

public final class TabSelectClickListener implements View.OnClickListener {
    public final SelectedTabListener presenter;

    private Object runAction(int action, Object... args) {
        // The action code is reduced modulo a divisor mixed from a constant and
        // MersenneRandom.nextInt() before it is matched against the case label.
        switch (action % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                presenter.onTabSelected(BottomSheetConstants.SelectedBottomSheetTabType.METHOD);
                return null;
        }

        return null;
    }

    @Override
    public final void onClick(View v) {
        this.runAction(1026792, v);
    }

    public Object dispatch(int n, Object... objectArray) {
        return this.runAction(n, objectArray);
    }

    public TabSelectClickListener(SelectedTabListener selectedTabListener) {
        this.presenter = selectedTabListener;
    }

}
