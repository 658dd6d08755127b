/*
 * Broadcast receiver that refreshes a shortcut menu view. onReceive forwards to handleEvent, whose
 * chosen case reads a parcelable list extra from the intent. When that list is present, the case
 * replaces the items in the adapter's existing shortcut wrapper and rebinds the adapter with it.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.milevo.payapp.menu.main.home.widgets.AppHomeShortcutMenuItemView;
import com.milevo.payapp.model.home.AppHomeShortcutWrapper;

import java.util.ArrayList;

public class ShortcutReceiver extends BroadcastReceiver {
    public final AppHomeShortcutMenuItemView shortcutView;
    public ShortcutReceiver(AppHomeShortcutMenuItemView shortcutView) {
        super();
        this.shortcutView = shortcutView;
    }

    private Object handleEvent(int key, Object... a) {
        // the handler is picked by the remainder of the key
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2: {
                Context context = (Context) a[0];
                Intent intent = (Intent) a[1];
                // If the intent, the adapter or its wrapper is null, there is nothing to update,
                // so the broadcast is ignored.
                if (null != intent && null != this.shortcutView.adapter && null != this.shortcutView.adapter.shortcutWrapper) {
                    ArrayList items = intent.getParcelableArrayListExtra(ByteUtils4.decodeTextAlt("", (short)(SeedGenerator.getCachedInt() ^ 0x13BC)));
                    if (null != items) {
                        AppHomeShortcutWrapper oldWrapper = this.shortcutView.adapter.shortcutWrapper;
                        // The wrapper is changed in place and the same object is bound again, so
                        // anything else holding that wrapper sees the new list. A missing extra
                        // keeps the current items.
                        oldWrapper.mAppHomeShortcutItems = items;
                        this.shortcutView.adapter.bind(oldWrapper);
                    }
                }
                return null;
            }
            default: return null;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        handleEvent(0x1049B2, context, intent);
    }

    public Object dispatch(int a, Object... b) {
        return handleEvent(a, b);
    }
}
