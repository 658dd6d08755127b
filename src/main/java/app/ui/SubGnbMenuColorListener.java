/*
 * Title bar listener for SubGnbActivity: a LEFT event calls the activity's onBackPressed and a
 * RIGHT event does nothing. onTitleEvent and dispatch both go through dispatchTitleEvent. That
 * method reduces the key by a divisor from MersenneRandom and acts only on remainder 3037.
 */
package app.ui;

import com.milevo.payapp.menu.gnb.SubGnbActivity;
import com.milevo.payapp.widget.menu.TitleMenuView;

/**
 * Handles click events for GNB title menu buttons (back button, etc.).
 * Implements TitleEventListener interface.
 */
public class SubGnbMenuColorListener implements TitleEventListener {
    public final SubGnbActivity activity;

    public SubGnbMenuColorListener(SubGnbActivity activity) {
        this.activity = activity;
    }

    private Object dispatchTitleEvent(int key, Object... args) {
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3037: {
                // Comparing from the constant side means a null eventType matches neither branch
                // instead of throwing.
                TitleMenuView.TitleEventType eventType = (TitleMenuView.TitleEventType) args[0];

                // Handle left button (back button) click
                if (TitleMenuView.TitleEventType.LEFT.equals(eventType)) {
                    // Uses the activity's normal back handling instead of finishing it directly.
                    activity.onBackPressed();
                }
                // Right button: no action
                else if (TitleMenuView.TitleEventType.RIGHT.equals(eventType)) {
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onTitleEvent(TitleMenuView.TitleEventType eventType) {
        // The event type travels as args[0] into the shared switch.
        dispatchTitleEvent(233507, eventType);
    }
    @Override
    public Object dispatch(int key, Object... args) {
        return dispatchTitleEvent(key, args);
    }
}
