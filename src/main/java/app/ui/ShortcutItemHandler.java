/*
 * Event handler for home shortcut items. showItem passes the event data to a dispatcher whose case
 * casts it to AppHomeShortcutItem and logs its title. Reduced ids that match no case fall through
 * to BaseEventHandler2.dispatch.
 */
package app.ui;

import com.milevo.payapp.model.home.AppHomeShortcutItem;

public class ShortcutItemHandler extends BaseEventHandler2 {
    public final ShortcutViewHolder4 owner;

    public ShortcutItemHandler(ShortcutViewHolder4 holder) {
        this.owner = holder;
    }

    private Object shortcutDispatch(int eventId, Object... args) {
        int reducedId = eventId % (0x586C8949 ^ MersenneRandom.nextInt());
        switch (reducedId) {
            case 1:
                // args[0] must be an AppHomeShortcutItem; any other GaEventData throws
                // ClassCastException.
                AppHomeShortcutItem item = (AppHomeShortcutItem) ((GaEventData) args[0]);
                if (this.owner.parent.menuAdapter != null) {
                    HomeMenuAdapterRef homeMenuAdapterRef = this.owner.parent.menuAdapter;
                }
                ErrorLogger.info(Sha256Util.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xFFFFD9BB), (short) (MersenneRandom.nextInt() ^ 0xFFFFC15D)), item.mTitle);
                break;
            default:
                // The superclass receives the reduced remainder rather than the original id.
                return super.dispatch(reducedId, args);
        }
        return null;
    }

    @Override
    public void showItem(GaEventData eventData) {
        shortcutDispatch(582241, eventData);
    }

    @Override
    public Object dispatch(int eventId, Object... args) {
        return shortcutDispatch(eventId, args);
    }
}
