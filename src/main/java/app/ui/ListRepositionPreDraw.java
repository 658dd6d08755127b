/*
 * Runs once per registration: it unregisters itself, maps each visible child to its adapter item
 * id and compares the stored previousTops entry on ListItemRemovalAnimator with the child's
 * current top. Each child that moved gets a 200 ms ObjectAnimator on translationY, and only the
 * first such child carries an EnableButtonRunnable end action, attached through addEndAction.
 */
package app.ui;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ListView;

/**
 * 다음 draw 직전에 한 번 실행되어, 보이는 리스트 아이템들을 이전 위치(previousTops)에서
 * 현재 위치로 세로 이동 애니메이션 시킨다. 이전 위치가 없는 아이템은 한 칸 위/아래에서 시작한다.
 * 첫 번째 애니메이션에만 종료 액션을 붙이고, 끝나면 previousTops 를 비운다.
 */
public class ListRepositionPreDraw implements ViewTreeObserver.OnPreDrawListener {

    /**
     * Provides the adapter used for item ids and the previousTops map keyed by id; this class
     * clears that map after one pass.
     */
    public final ListItemRemovalAnimator animationHost;
    public final ViewTreeObserver observer;
    public final ListView listView;

    public ListRepositionPreDraw(ListItemRemovalAnimator animationHost, ViewTreeObserver observer, ListView listView) {
        this.animationHost = animationHost;
        this.observer = observer;
        this.listView = listView;
    }

    @Override
    public boolean onPreDraw() {
        return (Boolean)animateListReposition(772471);
    }

    private Object animateListReposition(int selector,Object... args)
    {
        switch (selector % (0x586C8949 ^ MersenneRandom.nextInt()))
        {
            case 8281:
        {
                // Removed before any work so later frames do not run the animation again.
                observer.removeOnPreDrawListener(this);

                int firstVisiblePosition = listView.getFirstVisiblePosition();
                boolean needsEndAction = true;
                int i = 0;
                while (i < listView.getChildCount()) {
                    View view = listView.getChildAt(i);
                    int position = firstVisiblePosition;
                    int carry = i;

                    // The carry loop adds i to firstVisiblePosition, giving child i's adapter
                    // position; first visible 10 and i 2 give 12.
                    while (carry != 0) {
                        int sum = position ^ carry;
                        carry = (position & carry) << 1;
                        position = sum;
                    }
                    long itemId = this.animationHost.adapter.getItemId(position);
                    Integer previousTop = (Integer)this.animationHost.previousTops.get(itemId);
                    int top = view.getTop();
                    // A child with no recorded top is treated as starting one row away, its height
                    // plus the divider height.
                    if (previousTop == null) {
                        int height = view.getHeight();
                        int dividerHeight = listView.getDividerHeight();
                        while (dividerHeight != 0) {
                            int sum = height ^ dividerHeight;
                            dividerHeight = (height & dividerHeight) << 1;
                            height = sum;
                        }
                        // Only child 0 starts above; the rest start below. With height 100,
                        // divider 2 and top 50, child 0 gets previousTop -52 and deltaY -102,
                        // while a later child gets 152 and deltaY 102.
                        if (i <= 0) {
                            height = -height;
                        }
                        // (a & b) + (a | b) equals a + b, so this is top plus the signed row
                        // height.
                        previousTop = (height & top) + (height | top);
                    }
                    int deltaY = previousTop.intValue() - top;
                    // Vertical-only reposition: translationY from deltaY to 0
                    float ta = 0.0f, tb = 0.0f;
                    if (deltaY != 0) {
                        // Only the first moved child receives a runnable; later children pass
                        // null, so one end action is created per pass.
                        EnableButtonRunnable endAction = needsEndAction ? new EnableButtonRunnable(this) : null;
                        ListItemRemovalAnimator temp = this.animationHost;
                        view.animate().setDuration(200L);
                        // X translation: ta=0, tb=0 -> no-op
                        if (0.0f != 0.0f) {
                            ObjectAnimator xObjAnim = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, ta, tb);
                            xObjAnim.setDuration(200L);
                            xObjAnim.start();
                            ListItemRemovalAnimator.addEndAction(temp, xObjAnim, endAction);
                            endAction = null;
                        }
                        // Y translation: deltaY -> 0
                        if (deltaY != 0.0f) {
                            // The child starts at its old offset and slides to 0, so it appears to
                            // travel from its old place to its new one.
                            ObjectAnimator yObjAnim = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, (float)deltaY, 0.0f);
                            yObjAnim.setDuration(200L);
                            yObjAnim.start();
                            ListItemRemovalAnimator.addEndAction(temp, yObjAnim, endAction);
                        }
                        // Cleared only after a moved child, so unmoved children at the top do not
                        // use up the end action.
                        needsEndAction = false;
                    }
                    // (i & 1) + (i | 1) adds one to i; for i 2 it is 0 + 3 = 3.
                    i = (i & 1) + (i | 1);
                }
                // Cleared even when no child moved, so stale tops are never reused in a later
                // pass.
                this.animationHost.previousTops.clear();
                // Returning true lets the current frame draw.
                return true;
        }
            default: return null;
        }
    }

    public Object dispatch(int selector, Object... args) {
        return animateListReposition(selector, args);
    }
}
