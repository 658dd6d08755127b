/*
 * Every send method builds an Intent and ends in sendIntent, which posts it through
 * LocalBroadcastManager. Only receivers registered in this app's process get it. A null context or
 * intent turns the call into a silent no-op.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * 앱 안 화면들 사이에 로컬 브로드캐스트를 보낸다.
 */
public final class BroadcastHelper {

    private BroadcastHelper() {
    }

    public static void sendIntent(Context context, Intent intent) {
        if (context == null || intent == null) {
            return;
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public static void sendAction(Context context, String action) {
        sendIntent(context, new Intent(action));
    }

    /**
     * sendLocalBroadcast and sendBroadcastForAction both just call sendAction, so they behave the
     * same as it.
     */
    public static void sendLocalBroadcast(Context context, String action) {
        sendAction(context, action);
    }

    public static void sendBroadcastForAction(Context context, String action) {
        sendAction(context, action);
    }

    public static void sendWithExtra(Context context, String action, String value) {
        Intent intent = new Intent(action);
        // The action string also serves as the extra's key, so a receiver reads the value with
        // getStringExtra(action).
        intent.putExtra(action, value);
        sendIntent(context, intent);
    }

    public static void sendWithTwoExtras(Context context, String action, String key, String value) {
        Intent intent = new Intent(action);
        // Adds a single extra under key; action serves only as the intent's action.
        intent.putExtra(key, value);
        sendIntent(context, intent);
    }
}
