/*
 * Reacts to focus changes on an ID-card input by resetting its IdCardInformationItem when focus
 * arrives and toggling the item's visibility when focus leaves. onFocusChange routes both cases
 * through a private selector switch.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.camera.IdCardInformationItem;

public class IdCardFocusListener implements View.OnFocusChangeListener {
    public final IdCardInformationItem item;

    public IdCardFocusListener(IdCardInformationItem item) {
        this.item = item;
    }

    /**
     * Only a remainder of 8074 acts. args[1] must be a Boolean, which onFocusChange supplies by
     * autoboxing hasFocus.
     */
    private Object dispatchFocus(int selector, Object... args) {
        switch (selector % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 8074:
                View view = (View) args[0];
                boolean hasFocus = (Boolean) args[1];
                if (hasFocus) {
                    item.reset();
                } else {
                    item.toggleVisibility();
                }
                break;
        }
        return null;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        dispatchFocus(299194, view, hasFocus);
    }

    public Object invoke(int selector, Object... args) {
        return dispatchFocus(selector, args);
    }
}
