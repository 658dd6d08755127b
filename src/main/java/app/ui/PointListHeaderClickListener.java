/*
 * Toggles the select-all check box of a refundable point list header on click, and tells the
 * header's item listener the new state together with the header's point type.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.refund.widget.RefundablePointListHeaderView;

public class PointListHeaderClickListener implements View.OnClickListener {
    public final RefundablePointListHeaderView header;

    public PointListHeaderClickListener(RefundablePointListHeaderView refundablePointListHeaderView) {
        this.header = refundablePointListHeaderView;
    }

    private Object dispatch(int i, Object... objArr) {
        // Only remainder 7872 of i modulo a divisor from PaymentEntryPresenter20.value() toggles;
        // other codes return null.
        switch (i % (0x586c8949 ^ PaymentEntryPresenter20.value())) {
            case 7872:
                View view = (View) objArr[0];
                // The new state is the inverse of the current one, computed before setChecked so
                // the listener gets the value actually applied.
                boolean z = !this.header.selectAllCheckBox.isChecked();
                this.header.selectAllCheckBox.setChecked(z);
                // The listener is optional; without one, the check box still toggles.
                if (this.header.headerItemListener != null) {
                    this.header.headerItemListener.onSelectAllChanged(z, this.header.pointType);
                }
                return null;
            default:
                return null;
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        dispatch(1123832, view);
    }

    public Object callMethod(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
