/*
 * Binds HMACwithAnyCore to SHA-384 from this library's provider, whose 128-byte block matches the
 * fixed blockLen.
 */
package zenvetia.core.provider.hmac;

import java.security.MessageDigest;
import zenvetia.core.provider.ZenveTia;

/**
 * HMACwithSHA384
 */
public class HMACwithSHA384 extends HMACwithAnyCore {
	public HMACwithSHA384 () {
		try {
			md = MessageDigest.getInstance("SHA-384", ZenveTia.getProviderName());
			// 384 bits / 8 = 48 bytes, which engineGetMacLength returns.
			L = 384/8;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}		
}
