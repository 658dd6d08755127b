/*
 * Click listener that takes clicks and has no effect.
 */
package app.ui;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        // Intentionally does nothing.
    }
}
