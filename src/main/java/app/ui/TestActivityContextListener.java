/*
 * Runs Hilt member injection on the test activity once a context becomes available.
 * onContextAvailable passes a fixed code to handleEvent, which calls activity.inject() only when
 * the reduced code is 7920 and otherwise returns null without injecting. The context argument is
 * read but not used.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixdatro.presentation.test.Hilt_HiltTestActivity;

public class TestActivityContextListener implements OnContextAvailableListener {
    public final Hilt_HiltTestActivity activity;

    private Object handleEvent(int e, Object... args) {
        int i = e % (0x586c8949 ^ MersenneRandom.nextInt());
        if (i != 7920) {
            return null;
        }
        Context context = (Context) args[0];
        this.activity.inject();
        return null;
    }

    @Override
    public void onContextAvailable(Context context) {
        handleEvent(1026840, context);
    }

    public TestActivityContextListener(Hilt_HiltTestActivity hiltTestActivity) {
        this.activity = hiltTestActivity;
    }

    public Object dispatch(int i, Object... args) {
        return handleEvent(i, args);
    }
}
