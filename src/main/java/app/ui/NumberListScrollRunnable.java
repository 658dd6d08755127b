/*
 * When run, scrolls the NumberListView's scroll view straight to its bottom. run and dispatch
 * share one private switch, and that switch returns null on every path.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.rollingcounter.assetview.NumberListView;

public class NumberListScrollRunnable implements Runnable {
    public final NumberListView listView;

    public NumberListScrollRunnable(NumberListView view) {
        listView = view;
    }

    private Object dispatchScroll(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9610:
                if (listView.scrollView != null) {
                    // Smooth scrolling is turned off before fullScroll, so the jump to FOCUS_DOWN
                    // is instant rather than animated. Nothing happens when the scroll view is
                    // null.
                    listView.scrollView.setSmoothScrollingEnabled(false);
                    listView.scrollView.fullScroll(View.FOCUS_DOWN);
                }
                break;
        }

        return null;
    }


    @Override
    public void run() {
        dispatchScroll(1028530);
    }


    public Object dispatch(int id, Object... args) {
        return dispatchScroll(id, args);
    }

}
