/*
 * Sets the inherited digest to SHA-1 from this library's provider, with a 20-byte MAC length.
 */
package zenvetia.core.provider.hmac;

import java.security.MessageDigest;
import zenvetia.core.provider.ZenveTia;

/**
 * HMACwithSHA1
 */
public final class HMACwithSHA1 extends HMACwithAnyMD {
	public HMACwithSHA1 () {
		try {
			md = MessageDigest.getInstance("SHA-1", ZenveTia.getProviderName());
			// 160 bits / 8 = 20 bytes, which is assigned only after the lookup succeeds.
			L = 160/8;
		} catch (Exception e) {
			e.printStackTrace();   
		}
	}
} // end class HMACwithSHA1
