/*
 * Holds two integers, five bytes and an optional payload, and builds a SecureMessage2 from them.
 * withPayload sets the payload and returns the same holder, so the calls can chain before
 * createSession validates and returns the message.
 */
package app.ui;

public final class DataHolder implements SessionSource {
    public Integer firstInt;
    public Integer secondInt;
    public Byte firstByte;
    public Byte secondByte;
    public Byte thirdByte;
    public Byte fourthByte;
    public Byte fifthByte;
    public byte[] payload;

    /**
     * Delegates to the seven-value constructor; the EmptyHolderM argument is not stored.
     */
    public DataHolder(int intA, int intB, byte byteA, byte byteB, byte byteC, byte byteD, byte byteE, EmptyHolderM emptyHolderM) {
        this(intA, intB, byteA, byteB, byteC, byteD, byteE);
    }

    public DataHolder(int intA, int intB, byte byteA, byte byteB, byte byteC, byte byteD, byte byteE) {
        this.firstInt = intA;
        this.secondInt = intB;
        this.firstByte = byteA;
        this.secondByte = byteB;
        this.thirdByte = byteC;
        this.fourthByte = byteD;
        this.fifthByte = byteE;
        // The payload stays null until withPayload is called.
        this.payload = null;
    }

    private Object dispatchState(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                this.payload = (byte[]) args[0];
                return this;
            case 587:
                SecureMessage2 secureMessage = new SecureMessage2(this);
                // The message is validated before the caller receives it.
                secureMessage.validate();
                return secureMessage;
            default:
                return null;
        }
    }

    @Override
    public CallbackTask createSession() {
        // A null result passes this cast, but any object that is not a CallbackTask throws
        // ClassCastException.
        return (CallbackTask) dispatchState(303837);
    }

    public DataHolder withPayload(byte[] payload) {
        return (DataHolder) dispatchState(679281, payload);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return dispatchState(selector, args);
    }
}
