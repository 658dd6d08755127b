/*
 * Returns a signature for a byte array or throws GeneralSecurityException; it also exposes
 * code-based dispatch.
 */
package app.ui;

import java.security.GeneralSecurityException;

public interface Signer2 {
    public byte[] sign(byte[] data) throws GeneralSecurityException;

    public Object dispatch(int code, Object... args);

}
