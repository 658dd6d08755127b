package zenvetia.core.crypto.x509;

import java.io.IOException;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import zenvetia.core.crypto.asn1.Asn1;
import zenvetia.core.crypto.asn1.Asn1Exception;
import zenvetia.core.crypto.asn1.SetOf;

/**
 * A set of attribute type/value pairs. rdnComponents holds them decoded, and compareTo orders RDNs
 * by the type of the first pair only.
 */
public class RDN extends SetOf implements Comparable {

    public Vector rdnComponents = new Vector();
    public byte[] encodedRDN;

    /**
     * Sort keys for compareTo: letters ascending put EmailAddress first and c last. Keys must
     * match the type text exactly, case included.
     */
    public static Hashtable orderedTypes;

    // inicializando a tabela de tipos ordenados
    static {
        orderedTypes = new Hashtable();
        orderedTypes.put("EmailAddress", "A");
        orderedTypes.put("cn", "B");
        orderedTypes.put("ou", "C");
        orderedTypes.put("o", "D");
        orderedTypes.put("l", "E");
        orderedTypes.put("st", "F");
        orderedTypes.put("c", "G");
    }

    /**
     * Nome relativo distinto, representado por uma sequencia de atributos em uma estrutura ANS.
     */
    public RDN(Object obj) throws Asn1Exception {
        // verificando a instancia
        if (!(obj instanceof SetOf)) {
            throw new Asn1Exception("Bad RDN info...");
        }
        // ok, assumindo os parametros
        SetOf set = (SetOf) obj;
        // processando (estrutura ANS - informacoes)
        doDecode(set.encode());
        // fazendo backup da estrutura codificada
        encodedRDN = set.encode();
		// atributos
		Vector vec = set.getComponents();
		for (int i=0; i<vec.size(); i++) {		
			rdnComponents.addElement(new AttributeTypeAndValue(vec.elementAt(i)));
		}
    }

    /**
     * Nome relativo distinto, representado por uma sequencia de atributos em uma estrutura ANS.
     */
    public RDN(String rdnStr) throws IOException {
        try {
            // Only the first two "=" tokens are used: "cn=Test" gives type "cn" and value "Test",
            // and text after a second "=" is dropped. A string without "=" throws, reported as
            // IOException.
            StringTokenizer st = new StringTokenizer(rdnStr, "=", false);
            String _type = st.nextToken().trim();
            String _value = st.nextToken().trim();

            AttributeTypeAndValue aTypeValue = new AttributeTypeAndValue(_type, _value);
            rdnComponents.addElement(aTypeValue);

            // The pair goes into both rdnComponents and the set's components, so it is readable by
            // getName and also part of the encoding.
            addComponent(aTypeValue);
        } catch (Exception ex) {
            throw new IOException(ex.getMessage());
        }
    }

    /**
     * Nome relativo distinto, representado por uma sequencia de atributos em uma estrutura ANS.
     */
    public RDN(byte[] encoding) throws Asn1Exception {
        // fazendo backup da estrutura codificada
        encodedRDN = encoding;
        // processando (estrutura ANS)
        doDecode(encoding);
		// processando os principais atributos
		for (int i=0; i<components.size(); i++) {
			rdnComponents.addElement(new AttributeTypeAndValue(((Asn1)components.elementAt(i)).encode()));
		}
    }

    /** 
     *  Retorna o RDN no seguinte formato:
     *		type=rdn_value
     */
    public String getName() {
        StringBuffer buff = new StringBuffer();
        for (int i=0; i<rdnComponents.size(); i++) {
            // Values are concatenated with no separator, so a multi-valued RDN reads as one run of
            // text.
            buff.append(((AttributeTypeAndValue)rdnComponents.elementAt(i)).getName());
        }
        return buff.toString();
    }

    private String getTypeOrder() {
        // Looks at the first component only. A type missing from orderedTypes yields null.
        return (String) orderedTypes.get(((AttributeTypeAndValue)rdnComponents.iterator().next()).getType());
    }

    /**
     * Ordenacao dos RDNs
     */
    public int compareTo(Object other) {
        // Both RDNs must start with a listed type. Otherwise getTypeOrder is null and this throws
        // NullPointerException.
        return getTypeOrder().compareTo(((RDN)other).getTypeOrder());
    }


    // getters
    public byte[] getEncodedRDN() {
        return encodedRDN;
    }
    public Vector getRDNComponents() {
        return rdnComponents;
    }

}
