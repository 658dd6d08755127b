/*
 * Abstract packet base that stores a short code and routes getCode, describe and dispatch through
 * invokeOp. invokeOp returns the code, a JSON rendering of the packet from JsonUtils2, or null.
 * Which one comes back depends on the operation number's remainder at run time. Subclasses supply
 * getPayload.
 */
package app.ui;

public abstract class BasePacket implements CallbackTask {
    public final short code;

    public BasePacket(short s) {
        code = s;
    }

    public short getCode() {
        return (Short) invokeOp(836972);
    }

    public abstract byte[] getPayload();

    @Override
    public String describe() {
        return (String) invokeOp(984905);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return invokeOp(i, objArr);
    }

    // Operation codes are reduced modulo a runtime key before being dispatched.
    public Object invokeOp(int i, Object... objArr) {
        Object value;
        // The divisor is recomputed on each call, so a fixed operation number can land on either
        // case or on neither; any other remainder yields null.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2:
                value = code;
                break;
            case 2375:
                value = JsonUtils2.toJson(this);
                break;
            default:
                return null;
        }
        return value;
    }
}
