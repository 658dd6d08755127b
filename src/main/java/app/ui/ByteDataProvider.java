/*
 * Wraps a byte array and builds MessageWithPayload sessions around itself. createSession and
 * newSession both go through one opcode switch. One case constructs and validates a new
 * MessageWithPayload, and another calls newSession.
 */
package app.ui;

public final class ByteDataProvider implements SessionSource {

    public byte[] data;

    public ByteDataProvider(byte[] data) {
        this.data = data;
    }

    /**
     * The second parameter is never read; this constructor only forwards to the one-argument form.
     */
    public ByteDataProvider(byte[] data, PlaceholderClass defaultConstructorMarker) {
        this(data);
    }

    private Object dispatchSession(int opcode, Object... args) {
        MessageWithPayload result = null;
        int selector = opcode % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (selector) {
            case 1:
                MessageWithPayload byteSink = new MessageWithPayload(this);
                // validate() is called on each new sink before the sink is handed back.
                byteSink.validate();
                result = byteSink;
                break;
            case 587:
                result = newSession();
                break;
            default:
                return null;
        }
        return result;
    }

    @Override // app.ui.SessionSource
    public CallbackTask createSession() {
        // The dispatch result is cast to CallbackTask, so the case reached has to produce that
        // type or null.
        return (CallbackTask) dispatchSession(934597, new Object[0]);
    }

    public MessageWithPayload newSession() {
        return (MessageWithPayload) dispatchSession(1006791, new Object[0]);
    }

    @Override // app.ui.SessionSource
    public Object dispatch(int opcode, Object... args) {
        return dispatchSession(opcode, args);
    }
}
