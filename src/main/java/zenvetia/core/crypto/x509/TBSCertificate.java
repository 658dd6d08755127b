/*
 * Models the to-be-signed body of an X.509 certificate as an ASN.1 sequence. The first constructor
 * appends fields in a fixed order: optional explicit version, serial, algorithm, issuer, validity,
 * subject, public key info, then optional explicit extensions. The two decoding constructors walk
 * the components with a running index cnt. They skip the version slot when it is absent, read the
 * six mandatory fields by offset from cnt, and then test up to three trailing explicit elements by
 * tag number 1, 2 and 3. The Object constructor builds sub-fields from the component objects; the
 * byte constructor hands each component's re-encoding to the byte-based constructors.
 */
package zenvetia.core.crypto.x509;

import java.math.BigInteger;

import zenvetia.core.crypto.asn1.Asn1;
import zenvetia.core.crypto.asn1.Asn1Exception;
import zenvetia.core.crypto.asn1.BitString;
import zenvetia.core.crypto.asn1.Explicit;
import zenvetia.core.crypto.asn1.Sequence;

/**
 * Estrutura ASN do campo TBSCertificate do certificado.
 */
public final class TBSCertificate extends Sequence {
  // versao do certificado
    public int version = 0;
  // numero de serie do certificado
  public BigInteger serialNumber;
  // algoritmo e o seu identificador
  public AlgorithmId algo;
  // emissor
  public X500Name    issuer;
  // periodo de validade
  public Validity    validity;
  // assunto
    public X500Name    subject;
  // informacoes sobre a chave publica
      public SubjectPublicKeyInfo spki;
  // identificador do emissor do certificado
  public byte[] issuerUniqueId;
  // identificador do assunto do certificado
      public byte[] subjectUniqueId;
  // conjunto de extensoes do certificado
    public Extensions    extns = null;

  public TBSCertificate(int version, BigInteger serialNumber,
			AlgorithmId algo, X500Name issuer, Validity validity,
			X500Name subject, SubjectPublicKeyInfo spki, Extensions extns) {
    // numero de serie da versao
    if (version != 0) {
        // Version 0 is the default and is left out of the encoding; any other value is wrapped in
        // explicit tag 0, the tag the decoding constructors look for.
        this.version = version;
        Explicit exVersion = new Explicit((byte) 0x80, 0);
        zenvetia.core.crypto.asn1.Integer intVersion = new zenvetia.core.crypto.asn1.Integer(this.version);
        exVersion.addComponent(intVersion);
        addComponent(exVersion);
    }
    // numero de serie do certificado
    this.serialNumber = serialNumber;
    addComponent(new zenvetia.core.crypto.asn1.Integer(this.serialNumber));
    // algorimto
    this.algo = algo;
    addComponent(algo);
    // emissor
    this.issuer = issuer;
    addComponent(issuer);
    // validade
    this.validity = validity;
    addComponent(validity);
    // assunto
    this.subject = subject;
    addComponent(subject);
    // chave publica
    this.spki = spki;
    addComponent(spki);
    // extensoes
    if (extns != null) {
        this.extns = extns;
        // Extensions are wrapped in explicit tag 3, which case 3 matches when decoding; a null
        // extns leaves this element out.
        Explicit exExtensions = new Explicit((byte) 0x80, 3);
        exExtensions.addComponent(extns);
        addComponent(exExtensions);
    }
  }
  
  /**
   * Decodes from an already parsed Sequence; any other object is rejected with Asn1Exception
   * before anything is read.
   */
  public TBSCertificate(Object obj) throws Asn1Exception {
    // verificando a instancia
    if (!(obj instanceof Sequence)) {
      throw new Asn1Exception("Bad TBSCertificate info");
    }
    // ok, assumindo o objeto
      Sequence seq = (Sequence)obj;
    // processamento/codificacao
    doDecode(seq.encode());
    // obtendo os componentes
    components = seq.getComponents();
    Explicit exObj;
    // posicao do primeiro campo
    int cnt = 0;

    // obtendo a versao do certificado
    try {
      // If the first component is not an Explicit, the cast throws ClassCastException, which is
      // caught, so cnt and version both stay 0. An Explicit with a tag other than 0 throws
      // Asn1Exception instead; that exception is not caught and ends construction.
      exObj = (Explicit) components.elementAt(0);
      if (exObj.getTagNumber() != 0)
        throw new Asn1Exception("Bad Tag Num");
      Asn1 versionDER = exObj.getComponent();
	  zenvetia.core.crypto.asn1.Integer versionNum = (zenvetia.core.crypto.asn1.Integer)versionDER;
	  version = versionNum.getInt();	  
      // cnt now points at the serial number. For example, with a version element the serial is at
      // 1 and spki at 6; without one they are at 0 and 5.
      cnt++;
    } catch (ClassCastException ex) {
    }
    // numero de serie do certificado
    zenvetia.core.crypto.asn1.Integer sNumber = (zenvetia.core.crypto.asn1.Integer)components.elementAt(cnt);
    serialNumber = sNumber.getBigInteger();

    Object obj1 = (Object)components.elementAt(cnt + 1);
    algo = new AlgorithmId(obj1);
    Object obj2 = (Object)components.elementAt(cnt + 2);
    issuer = new X500Name(obj2);
    Object obj3 = (Object)components.elementAt(cnt + 3);

    validity = new Validity(obj3);
    Object obj4 = (Object)components.elementAt(cnt + 4);
    subject = new X500Name(obj4);
    Object obj5 = (Object)components.elementAt(cnt + 5);
    spki = new SubjectPublicKeyInfo(obj5);
    // cnt moves past the six mandatory fields, to 7 with a version and to 6 without, so reaching
    // the size here means there are no optional elements.
    cnt += 6;
    // fim processamento
    if (cnt == components.size()) return;

    // processando os demais componentes
    exObj = (Explicit)components.elementAt(cnt);
    // Each switch tests the element at cnt. On a tag mismatch cnt is unchanged and the same
    // element is tried against the next tag, so tags 1, 2 and 3 may each be absent but are only
    // picked up in that order.
    switch (exObj.getTagNumber()) {
    case 1:
      BitString bs = (BitString) exObj.getComponent();
      issuerUniqueId = bs.getBytes();
      cnt++;
      // Returning here stops the next elementAt(cnt) from reading past the last component.
      if (cnt == components.size()) return;
      break;
    }
    exObj = (Explicit)components.elementAt(cnt);
    switch (exObj.getTagNumber()) {
    case 2:
      BitString bs = (BitString)exObj.getComponent();
      subjectUniqueId = bs.getBytes();
      cnt++;
      if (cnt == components.size()) return;
    }
    exObj = (Explicit)components.elementAt(cnt);
    // After both earlier checks, an element tagged 3 supplies the extensions; any other tag leaves
    // extns null and ends decoding.
    switch (exObj.getTagNumber()) {
    case 3:
      Asn1 tempDER = (Asn1) exObj.getComponent();
      extns = new Extensions(tempDER);
      break;
    }
  }

  /**
   * This follows the same walk as the Sequence constructor, but over components decoded here from
   * DER bytes, with each field rebuilt from its own encoding.
   */
  public TBSCertificate(byte[] tbsPart) throws Asn1Exception {
    // processamento/codificacao
    doDecode(tbsPart);
    Explicit exObj;
    // posicao do primeiro campo
    int cnt = 0;

    // obtendo a versao do certificado
    try {
      exObj = (Explicit) components.elementAt(0);
      if (exObj.getTagNumber() != 0)
        throw new Asn1Exception("Bad Tag Num");
      Asn1 versionDER = exObj.getComponent();
	  zenvetia.core.crypto.asn1.Integer versionNum = (zenvetia.core.crypto.asn1.Integer)versionDER;
	  version = versionNum.getInt();
      cnt++;
    } catch (ClassCastException ex) {
    }
    // numero de serie do certificado
    zenvetia.core.crypto.asn1.Integer sNumber = (zenvetia.core.crypto.asn1.Integer)components.elementAt(cnt);
    serialNumber = sNumber.getBigInteger();

    byte[] obj1 = ((Asn1)components.elementAt(cnt + 1)).encode();
    algo = new AlgorithmId(obj1);
    byte[] obj2 = ((Asn1)components.elementAt(cnt + 2)).encode();
    issuer = new X500Name(obj2);
    byte[] obj3 = ((Asn1)components.elementAt(cnt + 3)).encode();

    validity = new Validity(obj3);
    byte[] obj4 = ((Asn1)components.elementAt(cnt + 4)).encode();
    subject = new X500Name(obj4);
    byte[] obj5 = ((Asn1)components.elementAt(cnt + 5)).encode();
    spki = new SubjectPublicKeyInfo(obj5);
    cnt += 6;
    // fim processamento
    if (cnt == components.size()) return;

    // processando os demais componentes
    exObj = (Explicit)components.elementAt(cnt);
    switch (exObj.getTagNumber()) {
    case 1:
      BitString bs = (BitString) exObj.getComponent();
      issuerUniqueId = bs.getBytes();
      cnt++;
      if (cnt == components.size()) return;
      break;
    }
    exObj = (Explicit)components.elementAt(cnt);
    switch (exObj.getTagNumber()) {
    case 2:
      BitString bs = (BitString)exObj.getComponent();
      subjectUniqueId = bs.getBytes();
      cnt++;
      if (cnt == components.size()) return;
    }
    exObj = (Explicit)components.elementAt(cnt);
    switch (exObj.getTagNumber()) {
    case 3:
      // The extensions are re-encoded so that Extensions parses them from bytes, as the byte-based
      // field constructors above do.
      Asn1 tempDER = exObj.getComponent();
	  byte[] extnsBytes = tempDER.encode();
      extns = new Extensions(extnsBytes);
      break;
    }
  }

  // getters
  public int getVersion() {
    return this.version;
  }
  public BigInteger getSerialNumber() {
    return this.serialNumber;
  }
  public Validity getValidity() {
    return this.validity;
  }
  public SubjectPublicKeyInfo getSubjectPubKeyInfo() {
    return this.spki;
  }
  public X500Name getSubject() {
    return this.subject;
  }
  public X500Name getIssuer() {
    return this.issuer;
  }

  public Extensions getExtensions() {
    return this.extns;
  }
}
