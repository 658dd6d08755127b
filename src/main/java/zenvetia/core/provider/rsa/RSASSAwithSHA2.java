/*
 * Configures PSS signing with SHA-256 by setting inherited fields: the digest OID, the scheme
 * name, a SHA-256 digest from this library's provider, the matching encoder and sLen 32, the
 * SHA-256 output length in bytes.
 */
package zenvetia.core.provider.rsa;

import java.security.MessageDigest;
import zenvetia.core.provider.ZenveTia;
import zenvetia.core.provider.rsa.sig.EMSA_PSS;
import zenvetia.core.provider.rsa.sig.RSAPSSSignature;

public class RSASSAwithSHA2 extends RSAPSSSignature{
    public RSASSAwithSHA2() {
        mdOid = "2.16.840.1.101.3.4.2.1";
        try {
            schemeName = "rsa-pss";
            md = MessageDigest.getInstance("SHA-256", ZenveTia.getProviderName());
            pss = EMSA_PSS.getInstance("SHA-256");
            sLen = 32;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
