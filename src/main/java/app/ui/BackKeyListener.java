/*
 * Key listener for a custom card item. When the back key is pressed it clears focus from the
 * holder's name field, and it never consumes the event.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.View;

public final class BackKeyListener
implements View.OnKeyListener {
    public final CustomCardViewHolder holder;

    public BackKeyListener(CustomCardViewHolder customCardViewHolder) {
        this.holder = customCardViewHolder;
    }

    private Object dispatchKey(int methodId, Object ... arguments) {
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8137: {
                View v = (View)arguments[0];
                int keyCode = (Integer)arguments[1];
                KeyEvent event = (KeyEvent)arguments[2];
                // Key code 4 is KeyEvent.KEYCODE_BACK; every other key leaves focus unchanged.
                if (keyCode == 4) {
                    this.holder.nameEdit.clearFocus();
                }
                // Returning false lets the system still handle the key, so back navigation keeps
                // working after focus is cleared.
                return false;
            }
        }
        return null;
    }

    @Override
    public final boolean onKey(View view, int n, KeyEvent keyEvent) {
        return (Boolean)this.dispatchKey(808717, view, n, keyEvent);
    }

    public Object dispatch(int sid, Object ... args) {
        return this.dispatchKey(sid, args);
    }
}
