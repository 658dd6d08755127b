package app.ui;

// Scroll states of com.milevo.payapp.widget.HorizontalListView.
public interface ScrollStateListener {
    enum ScrollState {
        SCROLL_STATE_IDLE, SCROLL_STATE_TOUCH_SCROLL, SCROLL_STATE_FLING
    }
}
