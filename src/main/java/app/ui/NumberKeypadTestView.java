/*
 * Contract for a view that shows the number keypad test on an activity.
 */
package app.ui;

import com.milevo.payapp.menu.test.keypad.NumberKeypadTestActivity;

public interface NumberKeypadTestView {
    void showKeypadTest(NumberKeypadTestActivity activity);

    public abstract Object dispatch(int callSite, Object... args);
}
