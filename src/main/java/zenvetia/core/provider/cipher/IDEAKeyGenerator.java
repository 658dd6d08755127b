/*
 * Gives RawKeyGenerator IDEA settings: 128 is the only accepted size, and isWeak flags keys with
 * certain bits all zero.
 */
package zenvetia.core.provider.cipher;

public class IDEAKeyGenerator
    extends RawKeyGenerator
{
    public IDEAKeyGenerator()
    {
        super("IDEA", 128);
    }

    public boolean isWeak(byte[] rawKey)
    {
        // Reads indices up to 15, so a key shorter than 16 bytes may throw
        // ArrayIndexOutOfBoundsException.
        if (rawKey[0] == 0 && rawKey[1] == 0 && rawKey[2] == 0 &&
            ((rawKey[3] & 0xC0) == 0) && (rawKey[5] & 0x7f) == 0 &&
            rawKey[6] == 0 && rawKey[7] == 0 && rawKey[8] == 0 &&
            (rawKey[10] & 0x0f) == 0 && rawKey[11] == 0 &&
            ((rawKey[12] & 0xE0) == 0)) {
           // A key is weak if the outer zero bits hold and either this tighter set or the low five
           // bits of byte 15 are also zero.
           if (((rawKey[3] & 0x07) == 0) && rawKey[4] == 0 && rawKey[5] == 0 &&
               ((rawKey[9] & 0x1f) == 0) && rawKey[10] == 0 &&
               rawKey[12] == 0 && ((rawKey[13] & 0xFE) == 0)) {
               return true;
           } else if ((rawKey[15] & 0x1F) == 0) {
               return true;
           }
        }
        return false;
    }

    public boolean isValidSize(int size)
    {
        return (size == 128)? true : false;
    }
}
