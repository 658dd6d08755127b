/*
 * Sets the inherited digest to SHA-224 from this library's provider, with a 28-byte MAC length.
 */
package zenvetia.core.provider.hmac;

import java.security.MessageDigest;
import zenvetia.core.provider.ZenveTia;

/**
 * HMACwithSHA224
 */
public class HMACwithSHA224 extends HMACwithAnyMD {
	public HMACwithSHA224 () 	{
		try {
			md = MessageDigest.getInstance("SHA-224", ZenveTia.getProviderName());
			// 224 bits / 8 = 28 bytes, which is skipped when the lookup throws.
			L = 224/8;
		} catch (Exception e) { 
			e.printStackTrace();
		}
	}	
}
