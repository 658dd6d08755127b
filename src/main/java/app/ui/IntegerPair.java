/*
 * Holds two boxed integers and builds IntPairMessage objects from itself through one private
 * switch, which createSession, createInstance and dispatch all reach.
 */
package app.ui;

public final class IntegerPair implements SessionSource {
    public Integer first;
    public Integer second;

    public IntegerPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    /**
     * The third argument only selects this overload and is not stored.
     */
    public IntegerPair(int first, int second, EmptyMarker token) {
        this(first, second);
    }

    private Object pairHandler(int id, Object... args) {
        IntPairMessage message;
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                // This case builds a message from this pair and calls validate on it before
                // returning it.
                message = new IntPairMessage(this);
                message.validate();
                break;
            case 587:
                // This case delegates to createInstance, which re-enters the switch with its own
                // id.
                message = this.createInstance();
                break;
            default: {
                return null;
            }
        }
        return message;
    }

    @Override
    public CallbackTask createSession() {
        return (CallbackTask) this.pairHandler(364487);
    }

    public IntPairMessage createInstance() {
        return (IntPairMessage) this.pairHandler(97041);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return this.pairHandler(id, args);
    }
}
