/*
 * Hands every motion event on its view to the HorizontalListView's gestureDetector and returns
 * whether the detector consumed it. The touched view itself is read but not used in the decision.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import com.milevo.payapp.widget.HorizontalListView;

public class ListViewTouchListener implements View.OnTouchListener {
    public final HorizontalListView listView;

    public ListViewTouchListener(HorizontalListView view) {
        this.listView = view;
    }

    private Object dispatchTouch(int __op_ordinal, Object... __op_args) {
        switch (__op_ordinal % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8517: {
                View view = (View) __op_args[0];
                MotionEvent motionEvent = (MotionEvent) __op_args[1];
                return listView.gestureDetector.onTouchEvent(motionEvent);
            }
        }
        return null;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // The Object from dispatchTouch is unboxed to boolean, so this path needs the dispatch to
        // yield a Boolean.
        return (boolean) dispatchTouch(978917, view, motionEvent);
    }

    public Object dispatch(int __op_ordinal, Object... __op_args) {
        return dispatchTouch(__op_ordinal, __op_args);
    }
}
