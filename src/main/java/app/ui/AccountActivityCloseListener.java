/*
 * Closes the account trade history activity when a view is clicked. Both onClick and dispatch pass
 * a mode to handleClick, which picks a branch from the remainder of that mode and, in the click
 * branch, calls finish on the held activity.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.allianceproduct.tradehistory.account.AllianceTRHAccountActivity;

/**
 * Click listener that finishes the account trade history screen.
 */
public class AccountActivityCloseListener implements View.OnClickListener {

    public final AllianceTRHAccountActivity activity;

    public AccountActivityCloseListener(AllianceTRHAccountActivity activity) {
        this.activity = activity;
    }

    /**
     * The divisor is MersenneRandom.nextInt() XOR 0x586c8949, fetched anew on each call. Remainder
     * 7872 finishes the activity; any other remainder returns null with no effect.
     */
    private Object handleClick(int mode, Object... args) {
        switch (mode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View v = (View) args[0];
                activity.finish();
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View v) {
        handleClick(577982, v);
    }

    public Object dispatch(int mode, Object... args) {
        return handleClick(mode, args);
    }
}
