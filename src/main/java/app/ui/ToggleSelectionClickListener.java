/*
 * Click listener for one row of an adapter. A click selects that row, or clears the selection if
 * the row was already selected, then refreshes the selection state and the list. If the new
 * selection is the last row, it posts a ResetSelectionRunnable on the adapter's handler after 300
 * ms.
 */
package app.ui;

import app.MembershipCardInfo;

import android.view.View;

public class ToggleSelectionClickListener implements View.OnClickListener {
    public final MembershipCardInfo adapter;
    public final int position;

    public ToggleSelectionClickListener(MembershipCardInfo adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    private Object handle(int code, Object... args) {
        switch (code % (0x586c8949 ^ RuntimeSeed.value())) {
            case 7872:
                {
                    View view = (View) args[0];
                    int selected = adapter.selectedPosition;
                    int clicked = this.position;
                    // Clicking the selected row again stores -1, which normally matches no row
                    // index.
                    if (selected != clicked) {
                        adapter.selectedPosition = clicked;
                    } else {
                        adapter.selectedPosition = -1;
                    }
                    adapter.updateSelectionState();
                    adapter.notifyDataSetChanged();
                    int current = adapter.selectedPosition;
                    // Computes getCount() - 1 as the last index.
                    int lastIndex = adapter.getCount();
                    // Adds -1 with XOR and carry, so a count of 5 gives lastIndex 4. With a count
                    // of 0, lastIndex is -1 and a cleared selection also matches.
                    int carry = -1;
                    while (carry != 0) {
                        int sum = lastIndex ^ carry;
                        carry = (lastIndex & carry) << 1;
                        lastIndex = sum;
                    }
                    if (current == lastIndex) {
                        // The runnable is given this listener and runs 300 milliseconds later on
                        // the adapter's handler.
                        adapter.handler.postDelayed(new ResetSelectionRunnable(this), 300L);
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        handle(747802, view);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
