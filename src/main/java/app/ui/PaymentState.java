/*
 * Stores seven boxed values taken from its constructor and builds PaymentPacket objects from
 * itself. createSession and createState both pass through dispatchState. One branch constructs a
 * PaymentPacket from this object and calls validate before returning it. Another branch calls
 * createState again. The eight-argument constructor ignores its PointAutoChargeConstants argument
 * and delegates to the seven-argument one.
 */
package app.ui;

public final class PaymentState implements SessionSource {
    private Object dispatchState(int action, Object... args) {
        switch (action % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                PaymentPacket state = new PaymentPacket(this);
                state.validate();
                return state;
            case 587:
                return createState();
        }
        return null;
    }

    @Override
    public CallbackTask createSession() {
        return (CallbackTask) dispatchState(206797);
    }

    public PaymentPacket createState() {
        return (PaymentPacket) dispatchState(72781);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchState(i, objArr);
    }

    public Short minCode;
    public Byte typeCode;
    public Integer amount;
    public Short rateA;
    public Short rateB;
    public Short rateC;
    public Short period;

    /**
     * The primitive arguments are autoboxed into the wrapper fields, so every field starts
     * non-null. The fields are public, so later code can replace them.
     */
    public PaymentState(short s, byte b, int i, short s2, short s3, short s4, short s5) {
        this.minCode = s;
        this.typeCode = b;
        this.amount = i;
        this.rateA = s2;
        this.rateB = s3;
        this.rateC = s4;
        this.period = s5;
    }

    public PaymentState(short s, byte b, int i, short s2, short s3, short s4, short s5, PointAutoChargeConstants pointAutoChargeConstants) {
        this(s, b, i, s2, s3, s4, s5);
    }
}
