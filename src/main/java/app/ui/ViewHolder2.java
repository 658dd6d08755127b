/*
 * Holds a title TextView, assigned after construction, together with the LeftMenuGuideAdapter
 * given to the constructor.
 */
package app.ui;

import android.widget.TextView;

public class ViewHolder2 {
    public TextView titleView;
    public final LeftMenuGuideAdapter model;

    public ViewHolder2(LeftMenuGuideAdapter model) {
        this.model = model;
    }
}
