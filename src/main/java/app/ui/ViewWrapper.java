/*
 * View holder that passes its item view straight to SimpleViewHolder2.
 */
package app.ui;

import android.view.View;

public class ViewWrapper extends SimpleViewHolder2 {
    public ViewWrapper(View view) {
        super(view);
    }
}
