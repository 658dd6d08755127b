/*
 * RSA signing over a SHA-256 digest, with the object identifier written into each DigestInfo.
 */
package zenvetia.core.provider.rsa;

import java.security.MessageDigest;
import zenvetia.core.provider.ZenveTia;

public class RSAwithSHA2 extends RSAwithAnyMD {

	public RSAwithSHA2() {
		mdOid = "2.16.840.1.101.3.4.2.1";
		try {
			md = MessageDigest.getInstance("SHA-256", ZenveTia.getProviderName());
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
}
