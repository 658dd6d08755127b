/*
 * Creates Bundle2 sessions that hold a reference back to this factory and are initialized before
 * being returned.
 */
package app.ui;

public final class CouponSessionFactory implements SessionSource {
    public BytePayload cacher;
    public BinaryPacket dataSource;

    public CouponSessionFactory(BytePayload cacher, BinaryPacket dataSource) {
        this.cacher = cacher;
        this.dataSource = dataSource;
    }

    @Override
    public CallbackTask createSession() {
        Bundle2 session = new Bundle2(this, null);
        session.initialize();
        return session;
    }

}
