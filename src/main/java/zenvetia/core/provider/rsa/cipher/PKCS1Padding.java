package zenvetia.core.provider.rsa.cipher;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public class PKCS1Padding implements Padding {

	public SecureRandom mRandom;	/* For random bytes */

	/**
	 * Create a new padding object with a new <code>SecureRandom</code> object.
	 */
	public PKCS1Padding() {
		this(new SecureRandom());
	}

	/**
	 * Create a new padding object with a specified random number generator.
	 * 
	 * @param p_random source of the random padding bytes
	 */
	public PKCS1Padding(SecureRandom p_random) {
		mRandom = p_random;
	}

	/**
	 * Decode this padded text. Check that proper padding exists and then return a byte array
	 * containing the decoded (unpadded) text.
	 */
	public byte[] decode(byte[] paddedText) throws BadPaddingException {
		int offset = 0;
		byte[] rval;
		int final_length;

		// check length of padded text
		if (paddedText.length < 10)
			throw new BadPaddingException("Message too short.");  // should really never happen

		// check encryption block type
		if (paddedText[offset] != 2) {
			throw new BadPaddingException("Message not properly formatted.");
		}

		offset++;

		do {
			if (paddedText[offset] == 0)
			{
				offset++;
				if (offset < 10)
					throw new BadPaddingException("Bad Padding--not enough padding data.");

				final_length = paddedText.length - offset;
				rval = new byte[final_length];
				System.arraycopy(paddedText, offset, rval, 0, final_length);

				return rval;

			}
			else
				offset++;
		} while (offset < paddedText.length);

		throw new BadPaddingException("Bad padding--no marker.");
	}

	/**
	 * Encode this text with padding.
	 * @param text This is byte-array which contains the data to be padded.
	 * @param blockSize This is the size of the output array.
	 * @return A byte-array with padded data.
	 */
	public byte[] encode(byte[] text, int blockSize) throws IllegalBlockSizeException {
		int length = text.length; 
		int maxSize = blockSize;

		if (length > (maxSize-10)) { // at least 10 bytes of overhead are required
			throw new IllegalBlockSizeException("Message is too long.");
		}

		int j;
		byte[] random_buffer;
		ByteArrayOutputStream byteout = new ByteArrayOutputStream();

		int random_length = maxSize - length - 2;

		random_buffer = new byte[random_length];

		for (j = 0; j < random_length; j++) {
			random_buffer[j] = (byte) (mRandom.nextInt(255) + 1);
		}

		try {
			byteout.write(2); // block type
			byteout.write(random_buffer); // the random padding string
			byteout.write(0); // data separator
			byteout.write(text); // the actual data
		}
		catch (IOException ioe) {// should never occur
			ioe.printStackTrace();
		}

		return byteout.toByteArray();
	}
}
