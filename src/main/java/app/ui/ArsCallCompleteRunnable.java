/*
 * Switches an AppFragment into its completed state: run hands a fixed selector to dispatch, whose
 * only case enables the complete button, sets its label, attaches an ArsCallButtonListener and
 * shows the completion message.
 */
package app.ui;

import android.view.View;

public final class ArsCallCompleteRunnable implements Runnable {
    public final AppFragment owner;

    public ArsCallCompleteRunnable(AppFragment owner) {
        this.owner = owner;
    }

    /**
     * The selector is reduced modulo a value mixed from MersenneRandom.nextInt(). Any result with
     * no case returns null and leaves the views untouched.
     */
    private Object dispatch(int n, Object... args) {
        switch (n % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9610:
                AppFragment owner = this.owner;
                owner.completeButton.setEnabled(true);
                owner.completeButton.setText(ResourceIds6.string.ars_call_button_complete);
                owner.completeButton.setOnClickListener(new ArsCallButtonListener(owner));
                owner.completeMessage.setVisibility(View.VISIBLE);
                return null;
        }
        return null;
    }

    @Override
    public final void run() {
        dispatch(361380);
    }

    public Object dispatch2(int n, Object... args) {
        return dispatch(n, args);
    }
}
