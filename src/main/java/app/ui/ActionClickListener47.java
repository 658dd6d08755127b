/*
 * Passes each click on the view it is attached to straight to NotificationViewHolder3.onViewClick.
 */
package app.ui;

import android.view.View;

public final class ActionClickListener47 implements View.OnClickListener {
    @Override
	public final void onClick(View v) {
		NotificationViewHolder3.onViewClick(v);
	}
}
