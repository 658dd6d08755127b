/*
 * Forwards a click to AppInflowPathTypeHolder.refresh with the owning holder and its binding's
 * refresh button; the clicked view passed in is not used.
 */
package app.ui;

import android.view.View;

public class ViewClickListener implements View.OnClickListener {
    public final AppInflowPathTypeHolder owner;

    public ViewClickListener(AppInflowPathTypeHolder holder) {
        this.owner = holder;
    }

    @Override
    public void onClick(View v) {
        AppInflowPathTypeHolder.refresh(this.owner, this.owner.binding.refreshButton);
    }
}
