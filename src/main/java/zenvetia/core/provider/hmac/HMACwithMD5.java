/*
 * Sets the inherited digest to MD5 from this library's provider, with a 16-byte MAC length.
 */
package zenvetia.core.provider.hmac;

import java.security.MessageDigest;
import zenvetia.core.provider.ZenveTia;

/**
 * HMACwithMD5 
 */
public final class HMACwithMD5 extends HMACwithAnyMD {
	public HMACwithMD5 () {
		try {
			md = MessageDigest.getInstance("MD5", ZenveTia.getProviderName());
			// 128 bits / 8 = 16 bytes, which is assigned only after the lookup succeeds.
			L = 128/8;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
} // end class HMACwithMD5
