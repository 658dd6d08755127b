/*
 * Runnable that sets the index view of MultiSelectContactFragment2 to GONE, so it takes no layout
 * space. run passes 1186220 and dispatch any key to hideView, which acts on remainder 9610.
 */
package app.ui;

import android.view.View;

public class HideViewRunnable implements Runnable {
    public final MultiSelectContactFragment2 target;

    public HideViewRunnable(MultiSelectContactFragment2 target) {
        this.target = target;
    }

    private Object hideView(int key, Object... args) {
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9610: {
                target.indexView.setVisibility(View.GONE);
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void run() {
        hideView(1186220);
    }

    public Object dispatch(int key, Object... args) {
        return hideView(key, args);
    }
}
