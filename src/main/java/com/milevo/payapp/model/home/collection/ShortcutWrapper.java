/*
 * Wraps the list of shortcut items shown as one home view, and its no-arg constructor presets the
 * view type to HOME_MENU_CHOCOLATE_BUTTON_FLEXIBLE. hasShortcutItems passes a code to handle,
 * which reduces it modulo a value mixed from MersenneRandom.nextInt(). Case 4 tests the list, and
 * other codes go to ViewTemplateBase.dispatch.
 */
package com.milevo.payapp.model.home.collection;

import com.milevo.payapp.model.common.collection.ViewTemplateBase;
import com.milevo.payapp.model.home.AppHomeShortcutItem;

import app.ui.ByteUtils2;
import app.ui.HomeViewTypes;
import app.ui.MersenneRandom;
import app.ui.KeyTable;

import java.util.List;

/**
 * Chocolate Button 리스트를 담는 Wrapper 객체
 *
 */
public class ShortcutWrapper extends ViewTemplateBase {
    public static final String TAG;

    public List<AppHomeShortcutItem> mAppHomeShortcutItems;

    static {
        // The decimal constants equal the hex ones, so mask is the XOR of the two hex values.
        int mask = (0x50c51c69 | 0x50c52610) & (~1355095145 | ~1355097616);
        int seed = KeyTable.getIntValue();
        // The first key is seed XOR mask; the second mixes a fresh value with the XOR of two
        // constants.
        TAG = ByteUtils2.decodeWithKeys("", (short) (~mask & seed | ~seed & mask),
                (short) (KeyTable.getIntValue() ^ (0x7f54f92f ^ 0x7f54b704)));
    }

    public boolean hasShortcutItems() {
        return ((Boolean) handle(278994, new Object[0])).booleanValue();
    }

    public ShortcutWrapper() {
        mViewType = HomeViewTypes.VIEW_TYPE.HOME_MENU_CHOCOLATE_BUTTON_FLEXIBLE.name();
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

    private Object handle(int i, Object... args) {
        int index = i % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (index) {
            case 4: {
                List<AppHomeShortcutItem> items = this.mAppHomeShortcutItems;
                // A null list and an empty list both give false.
                return items != null && items.size() > 0;
            }
            default:
                return super.dispatch(index, args);
        }
    }
}
