/*
 * Click listener that passes its fixed label and the clicked view to
 * TestJava8Activity.handleClick, so one class can serve many titles.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.test.java8.TestJava8Activity;

public final class TitleClickListener implements View.OnClickListener {
    public final String label;

    public TitleClickListener(String label) {
        this.label = label;
    }

    @Override
    public final void onClick(View view) {
        TestJava8Activity.handleClick(this.label, view);
    }
}
