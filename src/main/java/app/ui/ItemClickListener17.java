/*
 * Click listener that ties one item's card id and timestamp to a screen. A click passes both
 * values to onItemSelected on the screen reached through the PasswordResultListener held at
 * construction.
 */
package app.ui;

import android.view.View;

public final class ItemClickListener17 implements View.OnClickListener {
    public final PasswordResultListener screen;
    public final String cardId;
    public final long timestamp;

    //region Constructor
    public ItemClickListener17(PasswordResultListener screen, String cardId, long timestamp) {
        this.screen = screen;
        this.cardId = cardId;
        this.timestamp = timestamp;
    }
    //endregion

    private Object handleEvent(int eventId, Object... args) {
        switch (eventId) {
            case 553722:// android.view.View.OnClickListener method, onClick
                View view = (View) args[0];
                // Both values are final, so every click of this listener reports the pair fixed
                // when it was created.
                PasswordResultListener passwordListener = screen;
                String cardId = this.cardId;
                long timestamp = this.timestamp;
                passwordListener.screen.onItemSelected(cardId, timestamp);
                return null;

        }
        return null;
    }

    //region View.OnClickListener
    @Override
    public final void onClick(View view) {
        this.handleEvent(553722, view);
    }
    //endregion
}
