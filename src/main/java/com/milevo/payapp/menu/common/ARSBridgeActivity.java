/*
 * Invisible relay between a caller and ARSCallActivity: start packs the reference key and inflow
 * path into extras and queues the caller's callback in a static deque. onCreate forwards every
 * extra to the call screen. onActivityResult takes one callback, reports fail or success, then
 * passes the same result code and data back and closes. The deque is static, so all bridge
 * instances in the process share it.
 */
package com.milevo.payapp.menu.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.milevo.payapp.base.compat.PaycoCompatActivity;

import java.util.ArrayDeque;
import java.util.Deque;

import app.ui.ActivityCallback4;
import app.ui.SeedSource;
import app.ui.StringDecoder;

public class ARSBridgeActivity extends PaycoCompatActivity {
    /**
     * Request code that onActivityResult checks; results for any other code are ignored here.
     */
    public static final int ARS_CALL_REQUEST = 10002;
    public static final int RESULT_ARS_CANCELED = 326;
    private static final String EXTRA_REFERENCE_KEY = StringDecoder.decode("", (short) (SeedSource.get() ^ 0x2b17));
    private static final String EXTRA_INFLOW_PATH = StringDecoder.decode("", (short) (SeedSource.get() ^ 0x61d4));
    /**
     * Works as a stack: push adds at the head and poll takes from the head, so with callbacks A
     * then B pending, the first result goes to B.
     */
    public static Deque<ActivityCallback4> pendingRequests;

    public static void start(Context context, String referenceKey, String inflowPath, ActivityCallback4 callback) {
        Intent intent = new Intent(context, ARSBridgeActivity.class);
        intent.putExtra(EXTRA_REFERENCE_KEY, referenceKey);
        intent.putExtra(EXTRA_INFLOW_PATH, inflowPath);
        // Starting an activity from a non-Activity context needs a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (callback != null) {
            if (pendingRequests == null) {
                pendingRequests = new ArrayDeque<>();
            }
            pendingRequests.push(callback);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setNeedAnimationForFinish(false);
        // Runs only on first creation; after recreation the earlier call screen's result still
        // arrives, and launching again would open a second call screen.
        if (savedInstanceState == null) {
            Intent intent = new Intent(this, ARSCallActivity.class);
            intent.putExtras(getIntent());
            startActivityForResult(intent, ARS_CALL_REQUEST);
            overridePendingTransition(0, 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != ARS_CALL_REQUEST) {
            return;
        }
        ActivityCallback4 callback = pendingRequests != null ? pendingRequests.poll() : null;
        if (callback != null) {
            // Only code 326 counts as failure; RESULT_CANCELED (0) or any other code calls
            // onSuccess.
            if (resultCode == RESULT_ARS_CANCELED) {
                callback.onFail();
            } else {
                callback.onSuccess();
            }
        }
        setResult(resultCode, data);
        finish();
    }
}
