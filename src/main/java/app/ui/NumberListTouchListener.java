package app.ui;

import android.view.MotionEvent;
import android.view.View;

import com.milevo.payapp.widget.rollingcounter.assetview.NumberListView;

/**
 * Touch listener that consumes every touch on the number list view by returning true, so the
 * view's own touch handling never receives them.
 */
public class NumberListTouchListener implements View.OnTouchListener {

    public final NumberListView listView;

    public NumberListTouchListener(NumberListView listView) {
        this.listView = listView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
