/*
 * View holder that passes its item view to SimpleViewHolder2 and adds no behavior of its own.
 */
package app.ui;

import android.view.View;

public class ViewContainer extends SimpleViewHolder2 {
    public ViewContainer(View view) {
        super(view);
    }
}
