/*
 * RSA signing over an MD5 digest, with the object identifier written into each DigestInfo.
 */
package zenvetia.core.provider.rsa;

import java.security.MessageDigest;
import zenvetia.core.provider.ZenveTia;

public class RSAwithMD5 extends RSAwithAnyMD {

	public RSAwithMD5() {

		mdOid = "1.2.840.113549.2.5";
		try {
			md = MessageDigest.getInstance("MD5", ZenveTia.getProviderName());
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
}
