/*
 * Applies the filter chosen in a payment-list bottom sheet when its button is clicked. It copies
 * the sheet's start date, end date, status and sort selections into the host's filter state. It
 * then asks the host's filter requester to reload with the resulting codes and dismisses the
 * dialog. The host and dialog are fixed at construction.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.all.renewal.v2.bottomsheet.PaymentAllListRenewalBottomSheetView;

/**
 * 필터 적용 버튼 클릭 리스너
 */
public final class FilterApplyClickListener implements View.OnClickListener {

    public final BottomSheetHost host;
    
    public final DialogEnums dialog;

    public FilterApplyClickListener(BottomSheetHost host, DialogEnums dialog) {
        this.host = host;
        this.dialog = dialog;
    }
    
    private Object dispatch(int i, Object... objs) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View)objs[0];
                BottomSheetHost sheetHost = host;
                DialogEnums filterDialog = dialog;
                PaymentAllListRenewalBottomSheetView sheetView = sheetHost.bottomSheetView;
                // The State object only carries the four sheet values into setSelectedFilter, in
                // the order start date, end date, status, sort.
                State selection = new State();
                {
                    selection.disabledStyle = sheetView.startDate;
                    selection.configSource = sheetView.endDate;
                    selection.normalStyle = sheetView.statusType;
                    selection.pressedStyle = sheetView.sortType;
                }
                // The state must be updated first, because applyFilter below reads its codes from
                // this same filterState.
                sheetHost.filterState
                .setSelectedFilter(selection.disabledStyle, selection.configSource, selection.normalStyle, selection.pressedStyle);

                // A start time of zero is passed on as null, so 0 becomes null and 5000 becomes
                // Long 5000.
                long startMillis = sheetHost.filterState.timeRange.startMillis;

                sheetHost.filterRequester
                .applyFilter(sheetHost.filterState.category.code, 
                sheetHost.filterState.timeRange.code, sheetHost.filterState.status.code, 
                        sheetHost.filterState.period.value, sheetHost.filterState.period.label, 
                        (startMillis == 0) ? null : Long.valueOf(startMillis));

                // The dialog closes only after the filter request has been issued.
                filterDialog.dismiss();
                break;
            }
        }
        return null;
    }

    @Override
    public final void onClick(View view) {
        this.dispatch(796322, view);
    }

    public Object invoke(int n, Object... arrobject) {
        return this.dispatch(n, arrobject);
    }

}
