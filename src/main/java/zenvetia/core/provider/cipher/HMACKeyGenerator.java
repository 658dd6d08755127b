/*
 * Passes "HMAC" and 128 to RawKeyGenerator; every size is accepted and no key counts as weak.
 */
package zenvetia.core.provider.cipher;

public class HMACKeyGenerator
    extends RawKeyGenerator
{
    public HMACKeyGenerator()
    {
        super("HMAC", 128);
    }

    public boolean isValidSize(int size)
    {
        return true;
    }

    public boolean isWeak(byte[] rawKey)
    {
        return false;
    }
}
