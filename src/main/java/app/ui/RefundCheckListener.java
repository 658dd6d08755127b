/*
 * Click handler for a refundable point row. Through handle, it flips the row's checkbox state and
 * tells the row's listener the new state along with the point type.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.refund.widget.RefundablePointListItemView;

public class RefundCheckListener implements View.OnClickListener {
    public final RefundablePointListItemView itemView;

    public RefundCheckListener(RefundablePointListItemView refundablePointListItemView) {
        this.itemView = refundablePointListItemView;
    }

    private Object handle(int operatorInt, Object... objArr) {
        switch (operatorInt % (0x586c8949 ^ PseudoRandomizer.getSeedInt())) {
            case 7872: {
                View view = (View) objArr[0];
                boolean checked = this.itemView.checkBox.isChecked();
                boolean b;
                // With the literal 1, the condition reduces to checked, so b is the opposite of
                // the current state: checked gives false, and unchecked gives true.
                if (!checked && 1 == 0 || checked && 1 != 0) {
                    b = false;
                } else {
                    b = true;
                }
                // With no listener set, the click changes nothing, not even the checkbox.
                if (this.itemView.onItemCheckedListener != null) {
                    this.itemView.setChecked(b);
                    this.itemView.onItemCheckedListener.onItemChecked(b, this.itemView.pointType);
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        handle(941882, view);
    }

    public Object dispatch(int operatorInt, Object... objArr) {
        return handle(operatorInt, objArr);
    }
}
