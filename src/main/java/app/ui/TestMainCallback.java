/*
 * Declares a ready callback taking a TestMainActivity, plus selector-based dispatch.
 */
package app.ui;

import com.milevo.payapp.menu.test.TestMainActivity;

public interface TestMainCallback {
    void onTestMainReady(TestMainActivity testMainActivity);

    Object dispatch(int i, Object... objArr);
}
