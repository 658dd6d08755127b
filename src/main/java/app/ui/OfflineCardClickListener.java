/*
 * Stateless click listener that hands the clicked view to the static
 * OfflineCardViewHolder.bindView. onClick routes through handleCall with a fixed id whose
 * remainder, against a divisor built from MersenneRandom.nextInt(), selects that branch.
 */
package app.ui;

import android.view.View;

public final class OfflineCardClickListener implements View.OnClickListener {
    private Object handleCall(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                OfflineCardViewHolder.bindView((View) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handleCall(529462, view);
    }

    public Object dispatch(int id, Object... args) {
        return handleCall(id, args);
    }
}
