/*
 * Turns an RSA cipher into a signature engine. A subclass constructor picks the digest and its
 * identifier, and an init call builds a PKCS#1-padded cipher from the provider and resets the
 * digest. Updates feed only the digest. Sign and verify wrap the finished digest in a DigestInfo
 * sequence: signing encrypts that encoding with the private key, and verifying decrypts the
 * signature with the public key and compares bytes.
 */
package zenvetia.core.provider.rsa;

import java.security.InvalidKeyException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Arrays;

import zenvetia.core.crypto.asn1.Asn1Exception;
import zenvetia.core.crypto.asn1.OctetString;
import zenvetia.core.crypto.asn1.Sequence;
import zenvetia.core.crypto.x509.AlgorithmId;
import javax.crypto.Cipher;
import java.security.MessageDigest;
import java.security.SignatureSpi;

public abstract class RSAwithAnyMD extends SignatureSpi {

	public String mdOid;
	public MessageDigest md;
	public byte[] data;
	public RSAPublicKey pubKey;
	public RSAPrivateCrtKey privKey;
	public Cipher rsa;
	public DigestInfo digestInfo;

	public void engineInitVerify(PublicKey publickey)
	throws java.security.InvalidKeyException {
		try {
			// Mode 2 is Cipher.DECRYPT_MODE, so verifying recovers the padded block the signer
			// produced.
			rsa = Cipher.getInstance("RSA/1/PKCS1Padding",
					zenvetia.core.provider.ZenveTia.getProviderName());
			rsa.init(2, publickey);
			md.reset();
		}
		catch (InvalidKeyException e) {
			throw e;
		}
		catch (Exception e) {
		}
	}


	public void engineInitSign(PrivateKey privatekey)
	throws java.security.InvalidKeyException {
		try {
			rsa = Cipher.getInstance("RSA/1/PKCS1Padding",
					zenvetia.core.provider.ZenveTia.getProviderName());
            // Mode 1 is Cipher.ENCRYPT_MODE, which with a private key yields the signature value.
            rsa.init(1, privatekey);
			md.reset();
		}
		catch (InvalidKeyException e) {
			throw e;
		}
		catch (Exception e) {
		}
	}


	public void engineUpdate(byte byte0)
	throws java.security.SignatureException {
		engineUpdate(new byte[]{byte0}, 0, 1);
	}


	public void engineUpdate(byte[] buf, int off, int len)
	throws java.security.SignatureException {
		// Only an empty array is refused; a zero len over a non-empty array still reaches the
		// digest.
		if(buf.length == 0)
			throw new SignatureException("Nothing to sign or Nothing to verify");

		md.update(buf, off, len);
	}


	public byte[] engineSign()
	throws java.security.SignatureException {
		try {
			byte[] tcb = data;

			// An empty mdOid, as the HAS160 subclass sets, signs the field data as it stands
			// instead of a DigestInfo encoding.
			if( ! mdOid.equals(""))
				tcb = new DigestInfo(mdOid, data).encode();

			return rsa.doFinal(tcb);
		}
		catch (Exception e) {
			throw new SignatureException(e.toString());
		}
	}


	public boolean engineVerify(byte[] sigBytes)
	throws java.security.SignatureException {
		try {
			byte[] result = rsa.doFinal(sigBytes);
			byte[] tcb;

			if( ! mdOid.equals("")) {
				tcb = new DigestInfo(mdOid, data).encode();
			}
			else {
				tcb = data;
			}

			// A recovered block that differs in any byte, or in length, fails verification.
			if( ! Arrays.equals(tcb, result))
				return false;
			else
				return true;
		}
		catch (Exception e) {
			throw new SignatureException(e.toString());
		}
	}


	public Object engineGetParameter(String s)
	throws java.security.InvalidParameterException {
		return null;
	}


	public void engineSetParameter(AlgorithmParameterSpec params)
	throws java.security.InvalidAlgorithmParameterException {
	}


	public void engineSetParameter(String s, Object obj)
	throws java.security.InvalidParameterException {
	}

	public class DigestInfo extends Sequence {

		public String oid;
		public byte[] bytes;

		public DigestInfo(String oid, byte[] bytes) throws Asn1Exception {
			byte[] digestValue;

			// md.digest() covers everything passed to engineUpdate since the last reset and resets
			// the digest again; the bytes argument is only stored, never encoded.
			digestValue = md.digest();

			this.oid = oid;
			this.addComponent(new AlgorithmId(oid, null));
			this.bytes = bytes;
			this.addComponent(new OctetString(digestValue));
		}

		public DigestInfo(byte[] encoded) throws Asn1Exception {
			this.doDecode(encoded);
			// Component 1 is the OctetString holding the digest, after the AlgorithmId at index 0.
			bytes = ((OctetString) components.elementAt(1)).getBytes();
		}

		public byte[] getBytes() {
			return bytes;
		}
	}
}
