/*
 * Click listener that smoothly scrolls the owning fragment's list back to its first item.
 */
package app.ui;

import android.view.View;

public final class ScrollToTopListener2 implements View.OnClickListener {
    public final CampusMainFragment fragment;

    public ScrollToTopListener2(CampusMainFragment owner) {
        this.fragment = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        // The fragment's recyclerView is read on each click, so the list the fragment holds at
        // that moment is the one that scrolls.
        this.fragment.recyclerView.smoothScrollToPosition(0);
    }
}
