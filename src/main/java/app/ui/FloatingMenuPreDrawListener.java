/*
 * Registers once as a pre-draw hook. The first time it handles a pre-draw it unregisters itself
 * from the menu's observer and asks the menu to apply its layout.
 */
package app.ui;

import android.view.ViewTreeObserver;

import com.milevo.payapp.widget.menu.FloatingMenu;

public class FloatingMenuPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final FloatingMenu menu;

    public FloatingMenuPreDrawListener(FloatingMenu menu) {
        this.menu = menu;
    }

    @Override
    public boolean onPreDraw() {
        return (Boolean) handle(335791, new Object[0]);
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8281:
                ViewTreeObserver viewTreeObserver = this.menu.getViewTreeObserver();
                // Removing a listener from an observer that is no longer alive throws
                // IllegalStateException, so the removal is guarded.
                if (viewTreeObserver.isAlive()) {
                    viewTreeObserver.removeOnPreDrawListener(this);
                }
                // Layout runs after removal, so it is applied once and not before every frame.
                this.menu.applyLayout();
                // Returning true lets the current draw go ahead.
                return true;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
