package zenvetia.core.provider.rsa.cipher;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

/**
 * A block padding scheme for the RSA cipher.
 */
public interface Padding {

	byte[] encode(byte[] text, int blockSize) throws IllegalBlockSizeException;

	byte[] decode(byte[] paddedText) throws BadPaddingException;
}
