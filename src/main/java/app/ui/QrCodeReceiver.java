/*
 * Broadcast receiver that asks AppInflowPathTypeHolder to refresh its owner when a broadcast
 * arrives. onReceive passes the context and intent to handleReceive with a fixed key, which picks
 * a branch from the key modulo a runtime value. The refresh branch ignores both and calls the
 * static refresh with the owner.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class QrCodeReceiver extends BroadcastReceiver {
    public final AppInflowPathTypeHolder owner;

    public QrCodeReceiver(AppInflowPathTypeHolder owner) {
        this.owner = owner;
    }

    private Object handleReceive(int dispatchKey, Object... args) {
        return switch (dispatchKey % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 2 -> {
                Context ctx = (Context) args[0];
                Intent intent = (Intent) args[1];
                AppInflowPathTypeHolder.refresh(this.owner);
                yield null;
            }
            default -> null;
        };
    }

    public Object dispatch(int dispatchKey, Object... args) {
        return handleReceive(dispatchKey, args);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        handleReceive(303252, context, intent);
    }
}
