/*
 * Sets the inherited digest to SHA-256 from this library's provider, with a 32-byte MAC length.
 */
package zenvetia.core.provider.hmac;

import java.security.MessageDigest;
import zenvetia.core.provider.ZenveTia;

/**
 * HMACwithSHA256
 */
public class HMACwithSHA256 extends HMACwithAnyMD {
	public HMACwithSHA256 () {
		try {
			md = MessageDigest.getInstance("SHA-256", ZenveTia.getProviderName());
			// 256 bits / 8 = 32 bytes, which is assigned only after the lookup succeeds.
			L = 256/8;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}	
} // end class HMACwithSHA256
