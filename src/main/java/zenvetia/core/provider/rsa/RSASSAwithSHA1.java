/*
 * Configures PSS signing with SHA-1 by setting inherited fields: the digest OID, the scheme name,
 * a SHA1 digest from this library's provider, the matching encoder and sLen 20, the SHA-1 output
 * length in bytes.
 */
package zenvetia.core.provider.rsa;

import java.security.MessageDigest;
import zenvetia.core.provider.ZenveTia;
import zenvetia.core.provider.rsa.sig.EMSA_PSS;
import zenvetia.core.provider.rsa.sig.RSAPSSSignature;

public class RSASSAwithSHA1 extends RSAPSSSignature{
    public RSASSAwithSHA1() {
        mdOid = "1.3.14.3.2.26";
        try {
            schemeName = "rsa-pss";
            md = MessageDigest.getInstance("SHA1", ZenveTia.getProviderName());
            pss = EMSA_PSS.getInstance("SHA1");
            sLen = 20;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
