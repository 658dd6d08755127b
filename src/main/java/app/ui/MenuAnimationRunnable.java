/*
 * Starts or resets a bottom-navigation menu icon animation when run. run sends a code to dispatch.
 * Case 9610 plays the animation when playing is true and it is not already running. When playing
 * is false, it cancels any running animation and rewinds to frame 0.
 */
package app.ui;

import com.milevo.payapp.menu.main.v5.widgets.bottomsheetshortcut.PaycoMainBottomNavigationAnimatedMenuView;

public final class MenuAnimationRunnable implements Runnable {
    public final PaycoMainBottomNavigationAnimatedMenuView menuView;
    /**
     * Fixed at construction, so each runnable always applies the same start or stop request.
     */
    public final boolean playing;

    public MenuAnimationRunnable(PaycoMainBottomNavigationAnimatedMenuView paycoMainBottomNavigationAnimatedMenuView, boolean z) {
        this.menuView = paycoMainBottomNavigationAnimatedMenuView;
        this.playing = z;
    }

    public Object dispatch(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9610:
                PaycoMainBottomNavigationAnimatedMenuView paycoMainBottomNavigationAnimatedMenuView = this.menuView;
                boolean z = this.playing;
                // Stopping cancels only a running animation but always rewinds, so the icon shows
                // its first frame after any stop.
                if (!z) {
                    if (paycoMainBottomNavigationAnimatedMenuView.menuIconAnimationView.isAnimating()) {
                        paycoMainBottomNavigationAnimatedMenuView.menuIconAnimationView.cancelAnimation();
                    }
                    paycoMainBottomNavigationAnimatedMenuView.menuIconAnimationView.setFrame(0);
                    return null;
                } else if (paycoMainBottomNavigationAnimatedMenuView.menuIconAnimationView.isAnimating()) {
                    return null;
                } else {
                    paycoMainBottomNavigationAnimatedMenuView.menuIconAnimationView.playAnimation();
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        dispatch(1210480, new Object[0]);
    }
}
