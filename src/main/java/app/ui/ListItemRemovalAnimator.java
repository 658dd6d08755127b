/*
 * Animates a ListView after one row is removed. Before removal, it records the top of each other
 * visible row under its adapter item id. It then removes the row's item from the backing list,
 * notifies the adapter, and registers a ListRepositionPreDraw for the next pre-draw pass.
 * addEndAction attaches a runnable to an animator's end. Both paths run through keyed dispatchers.
 */
package app.ui;

import android.animation.Animator;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashMap;

public class ListItemRemovalAnimator<T> {
    /**
     * Maps adapter item id to row top, taken from each row's old position before the data changes.
     */
    public HashMap<Long, Integer> previousTops = new HashMap<>();
    public static final int ANIMATION_DURATION = 200;
    public BaseAdapter adapter;
    public ListView listView;
    public ArrayList<T> items;

    public ListItemRemovalAnimator(BaseAdapter adapter, ListView listView, ArrayList<T> items) {
        this.adapter = adapter;
        this.listView = listView;
        this.items = items;
    }

    public static Object dispatchStatic(int n, Object... args) {
        switch (n % (0x586c8949 ^ SwitchSeed.getSeedValue())) {
            case 3: {
                ListItemRemovalAnimator removalAnimator = (ListItemRemovalAnimator) args[0];
                Animator animator = (Animator) args[1];
                Runnable runnable = (Runnable) args[2];
                // A null runnable adds no listener, so the animator ends without any callback from
                // here.
                if (runnable != null) {
                    animator.addListener(new AnimationEndRunner(removalAnimator, runnable));
                }
                return null;
            }
            default:
                return null;
        }
    }

    public void animateRemoval(ListView listView, View view) {
        this.dispatchCall(970401, listView, view);
    }

    private Object dispatchCall(int n, Object... args) {
        switch (n % (0x586c8949 ^ SwitchSeed.getSeedValue())) {
            case 1: {
                ListView listView = (ListView) args[0];
                View view = (View) args[1];
                if (listView == null) return null;
                if (view == null) return null;
                int firstVisiblePosition = listView.getFirstVisiblePosition();
                // remembers the top of every other visible row before the data changes
                for (int index = 0; index < listView.getChildCount(); index++) {
                    View child = listView.getChildAt(index);
                    // The row being removed is skipped, so it gets no recorded top.
                    if (child != view) {
                        // Child index plus the first visible position gives the adapter position,
                        // so child 2 with first visible 10 is item 12.
                        long itemId = this.adapter.getItemId(firstVisiblePosition + index);
                        this.previousTops.put(itemId, child.getTop());
                    }
                }
                int position = this.listView.getPositionForView(view);
                // An out-of-range position, including the -1 getPositionForView returns for a view
                // not in the list, leaves items unchanged, but the adapter is still notified.
                if (position >= 0 && position < this.items.size()) {
                    this.items.remove(position);
                }
                // Must follow the removal so the list lays out the shortened data before the
                // pre-draw listener runs.
                this.adapter.notifyDataSetChanged();
                ViewTreeObserver viewTreeObserver = listView.getViewTreeObserver();
                viewTreeObserver.addOnPreDrawListener(new ListRepositionPreDraw(this, viewTreeObserver, listView));
                return null;
            }
            default:
                return null;
        }
    }

    public static void addEndAction(ListItemRemovalAnimator removalAnimator, Animator animator, Runnable runnable) {
        ListItemRemovalAnimator.dispatchStatic(1164483, removalAnimator, animator, runnable);
    }

    public Object dispatch(int n, Object... args) {
        return this.dispatchCall(n, args);
    }
}
