/*
 * Callback for scroll state changes of an NPNumberPicker. The int argument takes one of the three
 * constants below: idle 0, touch scroll 1, fling 2.
 */
package app.ui;

import com.milevo.payapp.widget.picker.numberpicker.NPNumberPicker;

public interface NumberPickerScrollListener {
    public static final int SCROLL_STATE_FLING = 2;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_TOUCH_SCROLL = 1;

    void onScrollStateChange(NPNumberPicker nPNumberPicker, int i);

    Object dispatch(int i, Object... objArr);
}
