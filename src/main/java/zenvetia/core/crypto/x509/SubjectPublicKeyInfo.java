package zenvetia.core.crypto.x509;

import zenvetia.core.crypto.asn1.Asn1Exception;
import zenvetia.core.crypto.asn1.BitString;
import zenvetia.core.crypto.asn1.Sequence;

/**
 * Public key info: the algorithm identifier followed by the key as a BIT STRING.
 */
public class SubjectPublicKeyInfo extends Sequence {
  // identificador do algoritmo
  public AlgorithmId algoId;
  // representacao da chave em bytes
    public byte[] encodedKey;

  /**
   * Informacao sobre a chave publica do usuario do certificado.
   * Estrutura ASN.
   */
  public SubjectPublicKeyInfo(AlgorithmId algoId, byte[] encodedKey) {
    this.algoId = algoId;
    // Order matters: the decoding constructors read the algorithm at index 0 and the key at index
    // 1.
    addComponent(algoId);
    this.encodedKey = encodedKey;
    addComponent(new BitString(encodedKey));
  }

  /**
   * Informacao sobre a chave publica do usuario do certificado.
   * Estrutura ASN.
   */
  public SubjectPublicKeyInfo(Object obj) throws Asn1Exception {
    // verificando a instancia
    if (!(obj instanceof Sequence)) {
      throw new Asn1Exception("Bad SubjectPublicKeyInfo info");
    }
    // ok, assumindo os parametros
    Sequence seq = (Sequence) obj;
    // processando (estrutura ANS)
    doDecode(seq.encode());
    // obtendo os principais componentes (atributos)
    components = seq.getComponents();
    // algo id
    algoId = new AlgorithmId(components.elementAt(0));

    BitString bstr = (BitString) components.elementAt(1);
    // identificador da chave publica
    encodedKey = bstr.getBytes();
  }
	
	/**
   * Informacao sobre a chave publica do usuario do certificado.
   * Estrutura ASN.
   */
  public SubjectPublicKeyInfo(byte[] subjectPubKeyInfo) throws Asn1Exception {
	try {
		// processando
		doDecode(subjectPubKeyInfo);
		// obtendo os principais componentes (atributos)
		Sequence tempSeq = (Sequence) components.elementAt(0);
		// AlgorithmId is rebuilt from the re-encoded bytes of element 0.
		algoId = new AlgorithmId(tempSeq.encode());
		BitString bstr = (BitString) components.elementAt(1);
		// identificador da chave publica
		encodedKey = bstr.getBytes();
	} catch (Exception ex) {
		// Any failure, including a wrong element type, is reported as this one exception, without
		// the cause.
		throw new Asn1Exception("Failed in SubjectPublicKeyInfo decoding.");
	}
}

  // getters
  public byte[] getEncodedKey() {
    return encodedKey;
  }
  public AlgorithmId getAlgorithmId() {
    return algoId;
  }
}
