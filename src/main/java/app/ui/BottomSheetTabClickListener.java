/*
 * Click listener for one bottom-sheet tab that holds the owner, the tab type and the tab's
 * UsageReport. On a click, dispatch has the owner's bottomSheetView redraw with that data.
 */
package app.ui;

import android.view.View;

public final class BottomSheetTabClickListener implements View.OnClickListener {
    public final BottomSheetConstants owner;
    public final BottomSheetConstants.SelectedBottomSheetTabType tabType;
    public final UsageReport tabData;

    public BottomSheetTabClickListener(BottomSheetConstants owner, BottomSheetConstants.SelectedBottomSheetTabType type, UsageReport tab) {
        this.owner = owner;
        this.tabType = type;
        this.tabData = tab;
    }

    @Override
    public final void onClick(View it) {
        dispatch(735672, it);
    }

    public Object dispatch(int command, Object... params) {
        switch (command % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View it = (View) params[0];
                // The first entry of each of the report's method, period, state and usage-channel
                // lists becomes the initial selection. Any empty list throws
                // IndexOutOfBoundsException here.
                this.owner.bottomSheetView.setViewWithData(this.owner, this.tabType, this.tabData, this.tabData.methodList.get(0), this.tabData.periodList.get(0), this.tabData.stateList.get(0), this.tabData.usageChannelList.get(0));
                return null;
            }
            default:
                return null;
        }
    }
}
