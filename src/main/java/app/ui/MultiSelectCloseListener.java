/*
 * Closes the multi-select contact activity when the bound view is clicked. onClick sends a fixed
 * code to dispatch(), which switches on the remainder modulo a KeyTable-derived value.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.addressbook.multi.MultiSelectContactActivity;

public class MultiSelectCloseListener implements View.OnClickListener {
    public final MultiSelectContactActivity activity;

    public MultiSelectCloseListener(MultiSelectContactActivity multiSelectContactActivity) {
        this.activity = multiSelectContactActivity;
    }

    private Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ KeyTable.getIntValue())) {
            case 7872: {
                View view = (View) args[0];
                // Finishes without setting a result, and the clicked view is ignored.
                this.activity.finish();
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        dispatch(201952, view);
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
