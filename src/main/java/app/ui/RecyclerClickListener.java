/*
 * Detects taps on RecyclerView items and reports them to ItemClickCallback as positions. The
 * GestureDetector built in the constructor decides whether an event counts. When it does, a
 * clickable item's visible clickable children get the first chance to consume the touch. The item
 * click is reported only if no child takes the event. The intercept result tells RecyclerView
 * whether the touch was taken.
 */
package app.ui;

import android.content.Context;
import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerClickListener extends RecyclerView.SimpleOnItemTouchListener {
    public ItemClickCallback listener;
    /**
     * When true, one is subtracted from each reported position, so with a header row the item at
     * child position 1 is reported as 0.
     */
    public boolean hasHeader;
    public GestureDetector detector;

    public RecyclerClickListener(Context context, boolean z, ItemClickCallback itemClickCallback) {
        this.listener = itemClickCallback;
        this.hasHeader = z;
        // The detector gets events only through the intercept case below.
        this.detector = new GestureDetector(context, new TapGestureListener(this));
    }

    private Object handleCall(int selector, Object... args) {
        Boolean result = null;
        switch (selector % (0x586c8949 ^ SwitchSeed.get())) {
            case 8121:
                {
                    RecyclerView recyclerView = (RecyclerView) args[0];
                    MotionEvent e = (MotionEvent) args[1];
                    View itemView = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    int index = 0;
                    boolean intercepted;
                    handled: {
                        // An event is taken only when a view lies under the touch, a listener is
                        // set and the detector reports the event handled; the detector is not fed
                        // otherwise.
                        if (itemView != null && listener != null && detector.onTouchEvent(e)) {
                            boolean isGroup = itemView instanceof ViewGroup;
                            // Set before the child scan, so a child that consumes the touch still
                            // leaves the event intercepted.
                            intercepted = true;
                            if (isGroup) {
                                ViewGroup group = (ViewGroup) itemView;
                                if (group.isClickable()) {
                                    int childCount = group.getChildCount();
                                    while (index < childCount) {
                                        View childAt = group.getChildAt(index);
                                        // A visibility of 0 is View.VISIBLE, so hidden or gone
                                        // children are skipped.
                                        if (childAt.isClickable() && childAt.getVisibility() == 0) {
                                            int touchX = (int) e.getX();
                                            int touchY = (int) e.getY();
                                            int[] location = new int[2];
                                            childAt.getLocationOnScreen(location);
                                            int left = location[0];
                                            int right = childAt.getWidth();
                                            // The carry loop adds left to the width, giving the
                                            // right edge; for left 40 and width 100 it ends at
                                            // 140.
                                            int carry = left;
                                            while (carry != 0) {
                                                int partial = right ^ carry;
                                                carry = (right & carry) << 1;
                                                right = partial;
                                            }
                                            int top = location[1];
                                            int height = childAt.getHeight();
                                            // (height & top) + (height | top) equals top + height,
                                            // the bottom edge.
                                            if (new Rect(left, top, right, (height & top) + (height | top)).contains(touchX, touchY)
                                                    && childAt.dispatchTouchEvent(e)) {
                                                // A child that contains the touch and consumes it
                                                // takes the click, so no item click is reported.
                                                break handled;
                                            }
                                        }
                                        // The carry loop adds one to index, moving to the next
                                        // child.
                                        int step = 1;
                                        while (step != 0) {
                                            int partial = index ^ step;
                                            step = (index & step) << 1;
                                            index = partial;
                                        }
                                    }
                                    // No child consumed the touch, so the whole item is reported.
                                    listener.onItemClick(itemView, recyclerView.getChildPosition(itemView) - (hasHeader ? 1 : 0));
                                } else if (!group.dispatchTouchEvent(e)) {
                                    listener.onItemClick(itemView, recyclerView.getChildPosition(itemView) - (hasHeader ? 1 : 0));
                                }
                            } else {
                                // A plain view has no children to check, so its tap is always
                                // reported.
                                listener.onItemClick(itemView, recyclerView.getChildPosition(itemView) - (hasHeader ? 1 : 0));
                            }
                        } else {
                            intercepted = false;
                        }
                    }
                    result = intercepted;
                    break;
                }
            // Reads the flag and does nothing else; result stays null.
            case 8349:
                {
                    ((Boolean) args[0]).booleanValue();
                    break;
                }
            // Does no work; result stays null.
            case 8518:
                {
                    RecyclerView recyclerView = (RecyclerView) args[0];
                    MotionEvent e = (MotionEvent) args[1];
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        // Unboxes the Boolean from handleCall as the intercept decision.
        return (Boolean) handleCall(529711, recyclerView, e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        handleCall(736149, disallowIntercept);
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        handleCall(1136608, recyclerView, e);
    }

    public Object dispatch(int i, Object... args) {
        // Lets a caller pick the case directly with a raw selector.
        return handleCall(i, args);
    }
}
