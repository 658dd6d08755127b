/*
 * Forwards a click on a terms checkbox item to that item's itemClickListener. It calls onShow when
 * the box is checked and onHide otherwise. onClick and dispatch both go through dispatchCase,
 * whose branch depends on the selector modulo a value mixed with MersenneRandom.nextInt().
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.allianceproduct.termsagreement.CheckBoxItem;

public class CheckBoxItemClickListener implements View.OnClickListener {
    public final CheckBoxItem checkBox;

    public CheckBoxItemClickListener(CheckBoxItem checkBoxItem) {
        this.checkBox = checkBoxItem;
    }

    private Object dispatchCase(int i, Object... objArr) {
        Object obj = null;
        switch (i % (0x586c8949 ^ MersenneRandom
                .nextInt())) {
            case 7872:
                View view = (View) objArr[0];
                // The checked state is read when the click arrives, not when the listener was
                // built.
                if (this.checkBox
                        .isChecked()) {
                    this.checkBox.itemClickListener
                            .onShow();
                } else {
                    this.checkBox.itemClickListener
                            .onHide();
                }
                break;
        }
        return obj;
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchCase(i, objArr);
    }

    @Override
    public void onClick(View view) {
        this.dispatchCase(832712, view);
    }
}
