/*
 * When run, hides the contact fragment's send button with INVISIBLE, so the button keeps its
 * layout space.
 */
package app.ui;

import android.view.View;

public class HideViewRunnable3 implements Runnable{
    public final MultiSelectContactFragment owner;

    public HideViewRunnable3(MultiSelectContactFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.sendButton.setVisibility(View.INVISIBLE);
    }
}
