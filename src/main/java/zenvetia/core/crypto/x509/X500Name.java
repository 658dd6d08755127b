package zenvetia.core.crypto.x509;

import java.io.IOException;
import java.security.Principal;
import java.util.StringTokenizer;
import java.util.Vector;

import zenvetia.core.crypto.asn1.Asn1;
import zenvetia.core.crypto.asn1.Asn1Exception;
import zenvetia.core.crypto.asn1.Sequence;

/**
 * A classe <code>X500Name</code> representa um nome X500 que eh um padrao
 * ISO/ITU. Um nome X500 eh construido de um Nome Distinto (DN), uma sequencia
 * de mapeamentos de Identificadores de Objetos (OID's) disponiveis a um valor
 * (RDN1,RDN2,..RDNn).
 */
public class X500Name extends Sequence implements Principal {

	// nome distinto relativo
	public Vector rdns = new Vector();

	/**
	 * Each element of the decoded sequence becomes one RDN, kept in encoded order.
	 */
	public X500Name(byte[] name) throws Asn1Exception {
		// processando/obtendo os dados
		doDecode(name);
		// buscando os componentes
		for (int i=0; i<components.size(); i++) {
			rdns.addElement(new RDN(((Asn1)components.elementAt(i)).encode()));
		}
	}

	public X500Name(String s) throws IOException {
		// Splits on ",". A piece without "=" is joined back to the previous one, so "o=A, B,c=BR"
		// yields the RDNs "o=A, B" and "c=BR".
		StringTokenizer st = new StringTokenizer(s, ",", false);
		String first = st.nextToken();
		StringBuffer names = new StringBuffer(first);

		while (st.hasMoreTokens()) {
			String cur = st.nextToken();
			if (cur.indexOf('=') == -1) {
				names.append(",").append(cur);
			} else {
				// criando o rdn;
				RDN rdn = new RDN(names.toString());
				rdns.addElement(rdn);
				names = new StringBuffer(cur);
			}
		}
		// ultimo token
		RDN rdn = new RDN(names.toString());
		// RDNs are added to the sequence last to first, so the encoding order is the reverse of
		// the string order.
		rdns.addElement(rdn);

		// adicionando a sequencia
		for (int i=rdns.size(); i > 0; i--)
			addComponent((RDN)rdns.elementAt(i-1));
	}

	public X500Name(Object obj) throws Asn1Exception {
		// verificando a instancia
		if (!(obj instanceof Sequence)) {
			throw new Asn1Exception("Bad X500Name info...");
		}
		// ok, assumindo os parametros
		Sequence seq = (Sequence) obj;
		// processando (estrutura ANS - informacoes)
		doDecode(seq.encode());
		// elementos
		Vector vec = seq.getComponents();
		for (int i=0; i<vec.size(); i++) {
			rdns.addElement(new RDN(vec.elementAt(i)));
		}
	}

	// getters
	public Vector getRDNs() {
		return rdns;
	}

	/** @see java.security.Principal#getName() */
	public String getName() {
		StringBuffer buff = new StringBuffer();
		// Walks rdns from last to first, joining the names with ",".
		for (int i=rdns.size(); i > 0; i--) {
			buff.append(((RDN)rdns.elementAt(i-1)).getName());
			if (i > 1)
				buff.append(",");
		}
		return buff.toString();
	}

	public boolean equals(Object par) {
		boolean eq = false;
		if (par != null) {
			try {
				String x = ((X500Name)par).getName();
				eq = getName().equals(x);
			} catch (ClassCastException cce) {
			}
		}
		return eq;
	}

	public int hashCode() {
		// A constant hash keeps the equals contract, since equals compares getName strings.
		return 42;
	}


}
