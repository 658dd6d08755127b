/*
 * Contract for a session handler with reset, finish, byte-array send and receive hooks, and
 * dispatch.
 */
package app.ui;

public interface SecureSessionHandler {
    void reset();
    
    void finish();
    
    void onSend(final byte[] p0);
    
    void onReceive(final byte[] p0);
    
    Object dispatch(final int p0, final Object... p1);
}
