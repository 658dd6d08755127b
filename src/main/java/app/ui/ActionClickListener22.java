/*
 * Re-applies the refresh owner's current state on any click, by passing the owner and its
 * state.current to ViewRefreshOwner.applyRefresh.
 */
package app.ui;

import android.view.View;

public class ActionClickListener22 implements View.OnClickListener
{
    public final ViewRefreshOwner owner;

    public ActionClickListener22(ViewRefreshOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        ViewRefreshOwner owner = this.owner;
        ViewRefreshOwner.applyRefresh(owner, owner.state.current);
    }
}
