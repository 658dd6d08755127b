/*
 * Click listener for one period tab in the adapter of the payment list bottom sheet. When a tab
 * other than the selected one is clicked, it records the new position, copies the period to the
 * bottom sheet view, tells the tab controller whether the choice differs from the default period,
 * and redraws the list. All of this state lives in the shared adapter reached through holder.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.all.renewal.v2.bottomsheet.PaymentAllListRenewalBottomSheetView;

public final class PeriodTabClickListener implements View.OnClickListener {
    public final PaymentMethodViewHolder holder;
    public final DateRangeRequest period;
    public final int position;

    public PeriodTabClickListener(PaymentMethodViewHolder holder, int position, DateRangeRequest period) {
        this.holder = holder;
        this.position = position;
        this.period = period;
    }

    private Object handle(int n, Object... args) {
        switch (n % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View) args[0];
                boolean isChanged = true;
                // Clicking the tab that is already selected changes nothing and sends no update.
                if (this.position != this.holder.adapter.selectedPosition) {
                    this.holder.adapter.selectedPosition = this.position;
                    PaymentAllListRenewalBottomSheetView bottomSheetView = this.holder.adapter.tabController.bottomSheetView;
                    if (bottomSheetView != null) {
                        bottomSheetView.selectedPeriod = this.period;
                    }
                    // isChanged is false only when the chosen period's code equals the code of the
                    // adapter's defaultPeriod.
                    if (StringUtils2.areEqual(this.period.code, this.holder.adapter.defaultPeriod.code)) {
                        isChanged = false;
                    }
                    this.holder.adapter.tabController.updateTabState(BottomSheetConstants.SelectedBottomSheetTabType.PERIOD, isChanged);
                    // notifyDataSetChanged rebinds every row, so the previous selection is redrawn
                    // as well as the new one.
                    this.holder.adapter.notifyDataSetChanged();
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handle(92782, view);
    }

    public Object dispatch(int n, Object... args) {
        return handle(n, args);
    }
}
