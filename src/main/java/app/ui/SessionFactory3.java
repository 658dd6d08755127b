/*
 * Holds a payload and a private copy of a message list, and builds a PointCardNoticeMessage from
 * itself through the action switch.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class SessionFactory3 implements SessionSource {
    public List<PayloadMessage> items;
    public Payload source;

    public SessionFactory3(Payload payload, List<PayloadMessage> list) {
        this.source = payload;
        // Copying the list means later changes to the caller's list are not seen here; a null list
        // makes the ArrayList constructor throw NullPointerException.
        this.items = new ArrayList<>(list);
    }

    /**
     * The PartMarker argument is ignored.
     */
    public SessionFactory3(Payload payload, List list, PartMarker partMarker) {
        this(payload, list);
    }

    @Override
    public CallbackTask createSession() {
        // Any action code that reaches default gives null, and casting null to CallbackTask
        // succeeds.
        return (CallbackTask) handleAction(473657, new Object[0]);
    }

    @Override
    public Object dispatch(int action, Object... args) {
        return handleAction(action, args);
    }

    private Object handleAction(int action, Object... args) {
        switch (action % (MersenneRandom.nextInt() ^ 0x586c8949)) {
            case 587:
                PointCardNoticeMessage pointCardNoticeMessage = new PointCardNoticeMessage(this);
                // writeFields is called before the message is returned.
                pointCardNoticeMessage.writeFields();
                return pointCardNoticeMessage;
            default:
                return null;
        }
    }
}
