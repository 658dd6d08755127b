/*
 * Binds HMACwithAnyCore to SHA-512 from this library's provider, whose 128-byte block matches the
 * fixed blockLen.
 */
package zenvetia.core.provider.hmac;

import java.security.MessageDigest;
import zenvetia.core.provider.ZenveTia;

/**
 * HMACwithSHA512
 */
public class HMACwithSHA512 extends HMACwithAnyCore {
	
	public HMACwithSHA512 () {
		try {
			md = MessageDigest.getInstance("SHA-512", ZenveTia.getProviderName());
			// 512 bits / 8 = 64 bytes, which engineGetMacLength returns.
			L = 512/8;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}	
} // end class HMACwithSHA512
