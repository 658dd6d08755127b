/*
 * Turns a radio selection in the finance reward month view into a month callback. Each of three
 * radio ids is paired with a month from the view's list and with a tab type.
 */
package app.ui;

import com.milevo.payapp.R;
import android.widget.RadioGroup;

import com.milevo.payapp.menu.financerewarddetail.widget.FinanceRewardDetailSelectMonthView;

public class SelectMonthCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final FinanceRewardDetailSelectMonthView view;
    public SelectMonthCheckListener(FinanceRewardDetailSelectMonthView view) {
        this.view = view;
    }
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // With no listener set, selection changes are ignored.
        if (view.monthSelectListener == null) {
            return;
        }
        // The order is reversed: radio_1 takes monthList index 2, radio_2 index 1 and radio_3
        // index 0. monthList therefore needs at least three entries, or get throws
        // IndexOutOfBoundsException. Any other id sends nothing.
        if (checkedId == R.id.radio_1) {
            view.monthSelectListener.onMonthSelected(view.monthList.get(2), FinanceRewardDetailSelectMonthView.FinanceRewardDetailTabType.FIRST);
        } else if (checkedId == R.id.radio_2) {
            view.monthSelectListener.onMonthSelected(view.monthList.get(1), FinanceRewardDetailSelectMonthView.FinanceRewardDetailTabType.SECOND);
        } else if (checkedId == R.id.radio_3) {
            view.monthSelectListener.onMonthSelected(view.monthList.get(0), FinanceRewardDetailSelectMonthView.FinanceRewardDetailTabType.THIRD);
        }
    }

    public Object callDispatch(int i, Object... args) {
        switch (i % (0x586c8949 ^ RuntimeKey.value())) {
            case 7858:
                // The checked id arrives boxed as an Integer and is unboxed for the call.
                onCheckedChanged((RadioGroup) args[0], (Integer) args[1]);
                return null;
            default:
                return null;
        }
    }
}
