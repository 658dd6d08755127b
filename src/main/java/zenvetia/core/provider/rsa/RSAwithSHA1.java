/*
 * RSA signing over a SHA1 digest, with the object identifier written into each DigestInfo.
 */
package zenvetia.core.provider.rsa;

import java.security.MessageDigest;
import zenvetia.core.provider.ZenveTia;

public class RSAwithSHA1 extends RSAwithAnyMD {

	public RSAwithSHA1() {
		mdOid = "1.3.14.3.2.26";
		try {
			md = MessageDigest.getInstance("SHA1", ZenveTia.getProviderName());
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
}
