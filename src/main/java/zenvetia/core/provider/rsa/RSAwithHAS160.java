/*
 * RSA signing over a HAS160 digest; the empty mdOid makes signing skip the DigestInfo wrapper.
 */
package zenvetia.core.provider.rsa;

import java.security.MessageDigest;
import zenvetia.core.provider.ZenveTia;

public class RSAwithHAS160 extends RSAwithAnyMD {
	public RSAwithHAS160() {
		mdOid = "";
		try {
			md = MessageDigest
			.getInstance("HAS160", ZenveTia.getProviderName());
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
}
