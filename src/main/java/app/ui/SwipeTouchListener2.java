/*
 * Touch listener for a swipe collection view; onTouch sends its arguments to dispatchTouch, whose
 * case 8517 returns true.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import com.milevo.payapp.widget.common.collection.widget.CollectionSwipeObjectSetViewV2;

public class SwipeTouchListener2 implements View.OnTouchListener {
    public final CollectionSwipeObjectSetViewV2 view;

    public SwipeTouchListener2(CollectionSwipeObjectSetViewV2 collectionSwipeObjectSetViewV2) {
        this.view = collectionSwipeObjectSetViewV2;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // The Object result is cast to Boolean and unboxed; true tells Android the touch was
        // consumed.
        return (Boolean) dispatchTouch(1172997, view, motionEvent);
    }

    private Object dispatchTouch(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8517:
                return true;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return dispatchTouch(code, args);
    }
}
