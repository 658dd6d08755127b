/*
 * Sets the inherited digest to HAS160 from this library's provider, with a 20-byte MAC length.
 */
package zenvetia.core.provider.hmac;

import java.security.MessageDigest;
import zenvetia.core.provider.ZenveTia;

/**
 * HMACwithHAS160
 */
public final class HMACwithHAS160 extends HMACwithAnyMD {
	public HMACwithHAS160 () {
		try {
			md = MessageDigest.getInstance("HAS160", ZenveTia.getProviderName());
			// 160 bits / 8 = 20 bytes, which is skipped if the lookup throws.
			L = 160/8;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
} // end class HMACwithHAS160
