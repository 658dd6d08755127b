/*
 * Completion listener that passes a finished task and the held context to
 * PushTokenManager.onTokenTaskComplete through one code-selected handler.
 */
package app.ui;

import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TaskCompleteListener implements OnCompleteListener {
    public final Context context;

    public TaskCompleteListener(Context context) {
        this.context = context;
    }

    private Object handleComplete(int code, Object... args) {
        switch (code % (0x586c8949 ^ PsLogAgent.seed())) {
            case 7893: {
                Task task = (Task) args[0];
                // The task is forwarded whether it succeeded or failed; checking the outcome is
                // left to the callee.
                PushTokenManager.onTokenTaskComplete(context, task);
                return null;
            }
        }
        return null;
    }

    @Override
    public final void onComplete(Task task) {
        handleComplete(323273, task);
    }

    public Object dispatch(int code, Object... args) {
        return handleComplete(code, args);
    }
}
