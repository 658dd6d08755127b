/*
 * Runnable that, through dispatch, hides the action button of the ExpiryTimerTask's host and
 * removes its click listener.
 */
package app.ui;

public final class HideButtonRunnable
implements Runnable {
    public final ExpiryTimerTask state;

    public HideButtonRunnable(ExpiryTimerTask state) {
        this.state = state;
    }

    @Override
    public final void run() {
        this.dispatch(118780);
    }

    public Object dispatch(int code, Object ... args) {
        Object result = null;
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9610: {
                ExpiryTimerTask state = this.state;
                // 8 is View.GONE, so the button also stops taking layout space; clearing the
                // listener keeps a stale click from acting once it is hidden.
                state.host.actionButton.setVisibility(8);
                state.host.actionButton.setOnClickListener(null);
                break;
            }
        }
        return result;
    }
}
