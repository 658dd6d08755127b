/*
 * Supplies CallbackTask sessions built on a Payload. One case creates a PayloadMessage4 for this
 * provider and validates it before returning it; another returns the result of newBuilder.
 * createSession and newBuilder each pass their own code to handle, and unmatched codes return
 * null.
 */
package app.ui;

public final class ShortcutInfoProvider implements SessionSource {
    public Payload presenter;

    public ShortcutInfoProvider(Payload payload) {
        presenter = payload;
    }

    /**
     * The EmptyMarker is ignored; this only delegates to the one-argument constructor.
     */
    public ShortcutInfoProvider(Payload payload, EmptyMarker marker) {
        this(payload);
    }

    private Object handle(int id, Object... args) {
        PayloadMessage4 message;
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                message = new PayloadMessage4(this);
                message.validate();
                break;
            case 587:
                message = newBuilder();
                break;
            default:
                return null;
        }
        return message;
    }

    @Override
    public CallbackTask createSession() {
        return (CallbackTask) handle(255317);
    }

    public PayloadMessage4 newBuilder() {
        return (PayloadMessage4) handle(606501);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
