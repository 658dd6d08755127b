/*
 * Holds three boxed values (two shorts and a byte) and builds ServerPacket objects from itself for
 * an upgrade session. newUpgradeSession and createSession both go through dispatchMember. Case 1
 * creates a packet with this object and calls encode before returning it; case 587 delegates to
 * newUpgradeSession.
 */
package app.ui;

public final class PointCardUpgradeParams implements SessionSource {

    public Short firstShort;
    public Byte byteValue;
    public Short secondShort;

    public PointCardUpgradeParams(short firstShort, byte byteValue, short secondShort) {
        this.firstShort = firstShort;
        this.byteValue = byteValue;
        this.secondShort = secondShort;
    }

    public PointCardUpgradeParams(short firstShort, byte byteValue, short secondShort, EmptyHolder15 marker) {
        // The marker argument is ignored; this constructor only forwards the three values.
        this(firstShort, byteValue, secondShort);
    }

    private Object dispatchMember(int _insnId, Object... arg1) {
        ServerPacket packet;
        switch (_insnId % (0x586c8949 ^ DispatchSeed.value())) {
            case 1:
                packet = new ServerPacket(this, null);
                packet.encode();
                break;
            case 587:
                packet = newUpgradeSession();
                break;
            default:
                return null;
        }
        return packet;
    }

    public ServerPacket newUpgradeSession() {
        return (ServerPacket) dispatchMember(36391);
    }

    @Override
    public CallbackTask createSession() {
        return (CallbackTask) dispatchMember(1068027);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchMember(i, objArr);
    }
}
