/*
 * One-shot pre-draw hook that sets a floating menu's expanded state just before its next draw.
 */
package app.ui;

import android.view.ViewTreeObserver;

import com.milevo.payapp.widget.menu.FloatingMenu;

public class FloatingMenuPreDrawListener2 implements ViewTreeObserver.OnPreDrawListener {

    public final FloatingMenu menu;
    public final boolean expand;

    public FloatingMenuPreDrawListener2(FloatingMenu menu, boolean expand) {
        this.menu = menu;
        this.expand = expand;
    }

    @Override
    public boolean onPreDraw() {
        ViewTreeObserver vto = menu.getViewTreeObserver();
        // removeOnPreDrawListener throws on a dead observer, so the listener is removed only while
        // the observer is alive; removing it first makes this run once.
        if (vto.isAlive()) {
            vto.removeOnPreDrawListener(this);
        }

        menu.setExpanded(expand, true);

        // Returning true lets the pending draw go ahead.
        return true;
    }
}
