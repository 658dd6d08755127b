package app.ui;

import android.os.Handler;
import android.view.View;
import android.widget.ScrollView;

import com.milevo.payapp.menu.invoice.main.widget.PlainEditTextView;

/**
 * Focus change of PlainEditTextView's field: on focus scrolls the bound ScrollView to the bottom
 * after 300 ms, marks the underline, and tells the view's callback.
 */
public class PlainEditTextFocusChangeListener implements View.OnFocusChangeListener {
    public final PlainEditTextView view;

    public PlainEditTextFocusChangeListener(PlainEditTextView view) {
        this.view = view;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        ScrollView scrollView = view.scrollView;
        if (hasFocus && scrollView != null) {
            new Handler().postDelayed(new ScrollToBottomRunnable2(view, scrollView), 300L);
        }
        view.underLineView.setFocused(hasFocus);
        if (view.callback != null) {
            view.callback.onFocusChanged(hasFocus);
        }
    }
}
