package zenvetia.core.crypto.pkcs;

import java.security.Key;
import java.security.MessageDigest;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.spec.PBEParameterSpec;

/**
 * PBKDF1 of PKCS #5 v1.5: the digest of password || salt, hashed again iterationCount - 1 times.
 * The whole digest is returned; callers take the key (and IV) bytes from it.
 */
public class PKCS5KeyDerivation {

  public MessageDigest md;

  public PKCS5KeyDerivation(MessageDigest md) {
    this.md = md;
  }

  public byte[] generateKey(Key key, AlgorithmParameterSpec spec) {
    PBEParameterSpec pbe = (PBEParameterSpec) spec;
    md.reset();
    md.update(key.getEncoded());
    md.update(pbe.getSalt());
    byte[] t = md.digest();
    for (int i = 1; i < pbe.getIterationCount(); i++) {
      t = md.digest(t);
    }
    return t;
  }
}
