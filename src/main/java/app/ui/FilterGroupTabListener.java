package app.ui;

import com.milevo.payapp.menu.payment.all.renewal.v2.widget.PaymentAllListV2FilterGroupView;

/**
 * Tab listener shared by the four filter chips of the payment-list filter row: a tapped chip opens
 * the bottom sheet on its tab, with the four selections the row currently shows.
 */
public final class FilterGroupTabListener implements SelectedTabListener {
    public final PaymentAllListV2FilterGroupView groupView;

    public FilterGroupTabListener(PaymentAllListV2FilterGroupView groupView) {
        this.groupView = groupView;
    }

    @Override
    public void onTabSelected(BottomSheetConstants.SelectedBottomSheetTabType selectedBottomSheetTabType) {
        PaymentAllListV2FilterGroupView view = this.groupView;
        view.viewModel.showTabs(selectedBottomSheetTabType, view.methodData, view.periodData, view.stateData, view.locData);
    }

    @Override
    public Object dispatch(int action, Object... args) {
        onTabSelected((BottomSheetConstants.SelectedBottomSheetTabType) args[0]);
        return null;
    }
}
