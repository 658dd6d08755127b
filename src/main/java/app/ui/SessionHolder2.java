/*
 * Holds a byte array and produces ByteMessage objects that wrap this holder and are validated
 * before being returned. Both create methods and dispatch go through one switch on a reduced
 * action code.
 */
package app.ui;

public final class SessionHolder2 implements SessionSource {
    public byte[] bytes;

    public SessionHolder2(byte[] bytes) {
        this.bytes = bytes;
    }

    public SessionHolder2(byte[] bytes, EmptyHolder27 holder) {
        this(bytes);
    }

    private Object resolve(int action, Object... args) {
        switch(action % (0x586c8949 ^ MersenneRandom.nextInt())) {
        case 1: {
            ByteMessage message = new ByteMessage(this);
            // validate runs before the message is returned, so any exception it throws reaches the
            // caller.
            message.validate();
            return message;
        }
        case 587: {
            // Re-enters the switch through createSession5 with a different action number.
            return this.createSession5();
        }
        }

        // Unmatched codes yield null.
        return null;
    }

    @Override
    public CallbackTask createSession() {
        // Cast to CallbackTask; returns null when the reduced code matches no case.
        return (CallbackTask)this.resolve(764777);
    }

    public ByteMessage createSession5() {
        return (ByteMessage)this.resolve(339641);
    }

    @Override
    public Object dispatch(int action, Object... args) {
        return this.resolve(action, args);
    }
}
