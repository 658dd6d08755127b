/*
 * Click handler that sets an InputPointEditView's amount to zero; dispatch is a second, indexed
 * way into the same click.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.gift.widget.InputPointEditView;

public class AmountClearClickListener implements View.OnClickListener {
    public final InputPointEditView editView;

    public AmountClearClickListener(InputPointEditView editView) {
        this.editView = editView;
    }

    @Override
    public void onClick(View v) {
        // The clicked view v is ignored, and 0L clears whatever amount the edit view held.
        this.editView.setAmount(0L);
    }

    /**
     * Calls onClick with the first argument only when the computed index matches, and otherwise
     * returns null.
     */
    public Object dispatch(int _arg_count, Object... args) {
        switch (_arg_count % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
