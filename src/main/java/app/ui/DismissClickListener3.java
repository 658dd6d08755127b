/*
 * Closes the arrive dialog held by an OrderSheetController when the listener is clicked. onClick
 * passes a fixed code to handle, and the working branch dismisses the controller's arriveDialog if
 * one is present, then sets that field to null. After that, a repeat click skips dismiss and only
 * clears the field again.
 */
package app.ui;

import android.view.View;

/** Click listener that dismisses the controller's dialog and clears it */
public class DismissClickListener3 implements View.OnClickListener {
    /**
     * The controller whose arriveDialog this listener closes and clears.
     */
    public final OrderSheetController listener;

    public DismissClickListener3(OrderSheetController listener) {
        this.listener = listener;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ DispatchSeed.value())) {
            case 7872: {
                View view = (View) objArr[0];
                if (this.listener.arriveDialog != null) {
                    this.listener.arriveDialog.dismiss();
                }
                this.listener.arriveDialog = null;
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        handle(141302, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
