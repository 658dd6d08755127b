/*
 * Wraps a byte array as a session source. createSession and createSession4 both pass a selector to
 * dispatchSession: remainder 1 builds a payload message over this source and validates it, and
 * remainder 587 re-enters through createSession4 with that method's own selector.
 */
package app.ui;

public final class ByteDataSource implements SessionSource {
    public byte[] data;

    public ByteDataSource(byte[] data) {
        this.data = data;
    }

    public ByteDataSource(byte[] data, AppUtils3 appUtils3) {
        this(data);
    }

    /**
     * Any remainder other than 1 or 587 returns null; the message is returned as Object, and each
     * public caller casts it.
     */
    private Object dispatchSession(int param, Object... args) {
        PaycoPayloadMessage message;
        switch (param % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                message = new PaycoPayloadMessage(this);
                message.validate();
                break;
            case 587:
                message = createSession4();
                break;
            default:
                return null;
        }
        return message;
    }

    /**
     * The result is cast to CallbackTask, so a non-null message of any other type would throw
     * ClassCastException here.
     */
    @Override
    public CallbackTask createSession() {
        return (CallbackTask) dispatchSession(1043767);
    }

    public PaycoPayloadMessage createSession4() {
        return (PaycoPayloadMessage) dispatchSession(824841);
    }

    @Override
    public Object dispatch(int param, Object... args) {
        return dispatchSession(param, args);
    }
}
