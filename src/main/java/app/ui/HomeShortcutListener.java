/*
 * Event handler for the home menu holder; toggle changes and clicks both go through one code-based
 * switch. A toggle status change finds the chocolate-button row in the parent adapter's shortcut
 * list, stores the status on the adapter and on that row's wrapper, and refreshes only that row. A
 * click on the edit-order button, when the adapter has both shortcuts and a menu reference, builds
 * two strings and writes them to the info log. Any code that matches neither case is passed to the
 * base handler's dispatch.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.model.home.AppHomeShortcutWrapper;

/**
 * Home shortcut event handler.
 */
public class HomeShortcutListener extends BaseEventHandler2 {
    public final AppHomeMenuActionHolder owner;

    public HomeShortcutListener(AppHomeMenuActionHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onViewClicked(View view) {
        handleAction(436683, view);
    }

    @Override
    public void onToggleStatusChanged(ChocolateToggleHelper.TOGGLE_STATUS status) {
        handleAction(970402, status);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handleAction(code, args);
    }

    private Object handleAction(int code, Object... args) {
        // The code is reduced modulo a value derived from DispatchSeed. A remainder of 2 handles a
        // toggle status, 3 handles a click, and any other remainder falls through to
        // super.dispatch.
        switch (code % (0x586c8949 ^ DispatchSeed.nextInt())) {
            case 2:
                ChocolateToggleHelper.TOGGLE_STATUS status = (ChocolateToggleHelper.TOGGLE_STATUS) args[0];
                if (owner.parent.shortcuts != null) {
                    int idx = ChocolateToggleHelper.findPosition(owner.parent, HomeViewTypes.VIEW_TYPE.HOME_MENU_CHOCOLATE_BUTTON);
                    // findPosition returns -1 when there is no chocolate-button row; in that case
                    // nothing changes.
                    if (idx != -1) {
                        AppHomeShortcutWrapper wrapper = (AppHomeShortcutWrapper) owner.parent.shortcuts.get(idx);
                        if (wrapper != null) {
                            // The status is stored on both the adapter and the wrapper before
                            // notifyItemChanged(idx), which redraws only that row.
                            owner.parent.toggleStatus = status;
                            wrapper.setToggleStatus(status);
                            owner.parent.notifyItemChanged(idx);
                        }
                    }
                }
                break;
            case 3:
                View v = (View) args[0];
                // Clicks on any other view are ignored.
                if (v.getId() == ResourceIds6.id.edit_order_button) {
                    if (owner.parent.shortcuts != null && owner.parent.menuRef != null) {
                        // Decode the log category
                        short categoryKey = (short) (CipherSalt.get() ^ 0x697f);
                        int[] categoryCodes = new int["".length()];
                        CodePointIterator categoryIterator = new CodePointIterator("");
                        int categoryLength = 0;
                        while (categoryIterator.hasNext()) {
                            int cp = categoryIterator.next();
                            GlyphCodec codec = GlyphCodec.of(cp);
                            // Each code point is shifted up by twice categoryKey plus its index.
                            categoryCodes[categoryLength] = codec.fromCode(codec.toCode(cp) + (categoryKey + categoryKey + categoryLength));
                            categoryLength++;
                        }
                        String x = new String(categoryCodes, 0, categoryLength);
                        // Decode the log message
                        short messageKey = (short) (CipherMask.get() ^ -6125);
                        short messageStep = (short) (CipherMask.get() ^ 0xffff81a1);
                        int[] messageCodes = new int["".length()];
                        CodePointIterator messageIterator = new CodePointIterator("");
                        int messageLength = 0;
                        while (messageIterator.hasNext()) {
                            int cp = messageIterator.next();
                            GlyphCodec codec = GlyphCodec.of(cp);
                            // Each code point is shifted down by its index times messageStep,
                            // XORed with messageKey. The multiplication binds tighter than the
                            // XOR, so the product is XORed, not the index alone.
                            messageCodes[messageLength] = codec.fromCode(codec.toCode(cp) - (messageLength * messageStep ^ messageKey));
                            messageLength++;
                        }
                        ErrorLogger.info(x,
                                     new String(messageCodes, 0, messageLength));
                        int chocolateIdx = ChocolateToggleHelper.findPosition(owner.parent, HomeViewTypes.VIEW_TYPE.HOME_MENU_CHOCOLATE_BUTTON);
                        if (chocolateIdx != -1) {
                            AppHomeShortcutWrapper cw = (AppHomeShortcutWrapper) owner.parent.shortcuts.get(chocolateIdx);
                        }
                        HomeMenuAdapterRef ref = owner.parent.menuRef;
                    }
                }
                break;
            default:
                return super.dispatch(code, args);
        }
        return null;
    }
}
