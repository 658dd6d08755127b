package zenvetia.core.provider.hmac;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Arrays;

import javax.crypto.MacSpi;
import java.security.MessageDigest;

/**
 * HMAC over the digest md, which a subclass sets together with the output length L in bytes.
 * blockLen must equal the digest's input block size.
 */
public class HMACwithAnyCore extends MacSpi {
	public MessageDigest md; // embedded hash function
	public int blockLen = 128; // byte length of hash input block
	public int L; // byte length of HMAC
	public byte[] k_ipad; // inner padding key XOR'd with ipad
	public byte[] k_opad; // outer padding key XOR'd with opad
	public boolean first; // true while k_ipad has not yet been hashed in
	
	public int engineGetMacLength() { return L; }

	public void engineInit(Key key, AlgorithmParameterSpec params) throws InvalidKeyException,
	InvalidAlgorithmParameterException {
		k_ipad = new byte[blockLen];
		k_opad = new byte[blockLen];
		first = true;

		if (params != null)
			throw new InvalidAlgorithmParameterException("HMAC does not use parameters");

		byte[] k = key.getEncoded();

		if (k == null || k.length == 0) throw new InvalidKeyException("Missing key data");

		// Keys longer than one block are hashed first, so a 200-byte key with blockLen 128 becomes
		// L bytes.
		if (k.length > blockLen) { // Compute k = H(k)
			byte[] k2 = md.digest(k);
			Arrays.fill(k, (byte) 0); // erase raw key

			k = k2; // assign shortened key
		}

		// The key is zero-padded to blockLen, then each byte is XORed with 0x36 for the inner pad
		// and 0x5C for the outer pad.
		for (int i = 0; i < blockLen; i++) {
			byte k_i = (byte) ((i < k.length) ? k[i] : 0x0);

			k_ipad[i] = (byte) (k_i ^ 0x36); // IPAD = 0x36 * blockLen
			k_opad[i] = (byte) (k_i ^ 0x5C); // OPAD = 0x5C * blockLen
		}

		Arrays.fill(k, (byte) 0); // erase transformed key

		engineReset();
	}

	public void engineUpdate(byte input) { // Compute H((k XOR K_IPAD) :: text)
		// k_ipad is hashed only on the first input byte, so each message starts with it exactly
		// once.
		if (first) { // first update operation triggers initial hash
			// hash in k_ipad
			md.update(k_ipad);

			first = false; // set switch
		}

		md.update(input);
	}

	public void engineUpdate(byte[] input, int offset, int len) { // Compute H((k XOR K_IPAD) :: text)
		if (first) { // first update operation triggers initial hash
			md.update(k_ipad); // hash in k_ipad first
			first = false; // set switch
		}

		md.update(input, offset, len);
	}

	public byte[] engineDoFinal() {
		// With no input, k_ipad alone is hashed, giving the HMAC of empty text.
		if (first) // processing input of no bytes
			md.update(k_ipad); // hash in k_ipad only
		else
			first = true; // set switch for next call

		try {
			// complete hashing by computing H((k XOR K_IPAD || text)
			byte[] innerDigest = md.digest();

			// compute final HMAC by doing
			// H((k XOR K_OPAD) :: H((k XOR K_IPAD) :: text))
			md.update(k_opad);
			md.update(innerDigest);

			// complete outer hashing operation
			return md.digest();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// Reached only when hashing throws; callers then get null.
		return null;
	}
	
	/**
	 * When first is true, no input has been fed since the last reset or final, so md is left
	 * alone.
	 */
	public void engineReset() {
		// reset embedded hash function if we're not just before or
		// just after digesting something

		if (!first) {
			md.reset(); // reset
			first = true; // set switch
		}
	} // end engineReset
} // end class HMACwithAnyCore
