/*
 * Error-message callback for a test activity that shows each message as a toast. onErrorMessage
 * forwards the text to the private dispatcher with a fixed code, and callDispatch exposes that
 * dispatcher for any code.
 */
package app.ui;

import android.widget.Toast;

import com.milevo.payapp.menu.test.java8.TestJava7Activity;

public class TestToastPresenter implements ErrorMessageCallback2 {
    public final TestJava7Activity activity;

    public TestToastPresenter(TestJava7Activity activity) {
        this.activity = activity;
    }

    // Routes an operation code to its implementation.
    private Object dispatchInternal(int opCode, Object... args) {
        switch (opCode % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 739:
                String s = (String) args[0];
                // A duration of 1 is Toast.LENGTH_LONG; the toast uses the activity's base
                // context.
                Toast.makeText(this.activity.getBaseContext(), s, 1).show();
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onErrorMessage(String s) {
        this.dispatchInternal(874099, s);
    }

    @Override
    public Object callDispatch(int opCode, Object... args) {
        return this.dispatchInternal(opCode, args);
    }
}
