/*
 * Holds a name/value pair and builds an AssertionPayload from itself, calling validate before
 * returning it. Both createSession() and getSession() go through the opcode switch, and branch 587
 * re-enters through getSession. The MersenneRandom-derived divisor decides the path taken.
 */
package app.ui;

public final class SessionProvider2 implements SessionSource {

    public String name;
    public String value;

    public SessionProvider2(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public CallbackTask createSession() {
        return (CallbackTask) createSession(1043767);
    }

    public AssertionPayload getSession() {
        return (AssertionPayload) createSession(169821);
    }

    private Object createSession(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                // The payload is built from this provider, so name and value are read from its
                // current public fields.
                AssertionPayload payload = new AssertionPayload(this);
                payload.validate();
                return payload;
            }
            case 587:
                // Re-enters the switch with getSession's opcode; the divisor decides which branch
                // follows.
                return getSession();
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return createSession(opcode, args);
    }
}
