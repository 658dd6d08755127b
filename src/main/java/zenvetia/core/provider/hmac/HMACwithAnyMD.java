package zenvetia.core.provider.hmac;

/**
 * HMAC over a digest with a 64-byte input block (MD5, SHA-1, SHA-224, SHA-256, HAS-160); the
 * subclass sets md and L.
 */
public class HMACwithAnyMD extends HMACwithAnyCore {

	public HMACwithAnyMD() {
		blockLen = 64;
	}
}
