/*
 * Session source whose createSession builds a ProtocolMessage bound to this factory, prepares its
 * fields, and returns it cast to CallbackTask.
 */
package app.ui;

public final class SessionFactory2 implements SessionSource {
    public BytesMessage source;
    public SessionTarget target;

    public SessionFactory2(BytesMessage source, SessionTarget target) {
        this.source = source;
        this.target = target;
    }

    /**
     * The marker is accepted but not stored, so this constructor behaves like the two-argument
     * one.
     */
    public SessionFactory2(BytesMessage source, SessionTarget target, SessionMarker marker) {
        this(source, target);
    }

    private Object handleCall(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 587:
                {
                    ProtocolMessage message = new ProtocolMessage(this);
                    // Fields are prepared before the message is returned, so callers receive it
                    // already set up.
                    message.prepareFields();
                    return message;
                }
            default:
                return null;
        }
    }

    @Override
    public CallbackTask createSession() {
        return (CallbackTask) handleCall(534307);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handleCall(opcode, args);
    }
}
