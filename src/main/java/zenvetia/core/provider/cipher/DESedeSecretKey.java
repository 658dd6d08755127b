/*
 * Holds a DESede key as raw bytes; the constructor keeps the caller's array itself rather than a
 * copy, so doFinal zeroing also clears it.
 */
package zenvetia.core.provider.cipher;

import javax.crypto.SecretKey;

public class DESedeSecretKey
    implements SecretKey
{
    public byte[] keyBytes;

    public DESedeSecretKey(byte[] keyBytes)
    {
        this.keyBytes = keyBytes;
    }

    public String getAlgorithm()
    {
        return new String("DESede");
    }

    public String getFormat()
    {
        return new String("RAW");
    }

    public byte[] getEncoded()
    {
        return (byte[])keyBytes.clone();
    }

    /**
     * Clears the stored bytes; arrays already returned by getEncoded are untouched.
     */
    public void doFinal()
    {
        int len = keyBytes.length;
        for (int i = 0; i < len; i++) {
            keyBytes[i] = (byte)0x00;
        }
    }
}
