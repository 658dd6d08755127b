/*
 * Wraps a PKCS#12 KeyStore from a named provider and converts between its entries and the NPKI key
 * and certificate types. Data enters through load (from a file, bytes or a stream) or through
 * setCertificate, which writes to one of two fixed aliases. Data leaves through store, encode,
 * getEncoded, toString and the getters. The getters find an entry with getAlias, which matches
 * each certificate's X.509 key-usage bits to the requested type and tests key recovery with the
 * password saved by the last load or store call. Private keys are exported re-encrypted under a
 * caller's password through SGPrivateKeyGenerator.
 */
package com.sg.welleza.api.pkcs12;

import com.ellazo.security.asn1.ASN1Object;
import com.ellazo.security.asn1.DERBitString;
import com.ellazo.security.asn1.DEREncodableVector;
import com.ellazo.security.asn1.DERSequence;
import com.ellazo.security.asn1.kisa.KISAObjectIdentifiers;
import com.ellazo.security.asn1.pkcs.PrivateKeyInfo;
import com.ellazo.security.asn1.x509.Attribute;
import com.ellazo.security.certpath.CertPathCollector;
import com.ellazo.security.provider.PKCS12BagAttributeCarrier;
import com.sg.welleza.api.exception.SGCertificateException;
import com.sg.welleza.api.exception.SGCryptoException;
import com.sg.welleza.api.key.SGCertificate;
import com.sg.welleza.api.key.SGPrivateKey;
import com.sg.welleza.api.key.SGPrivateKeyGenerator;
import com.sg.welleza.api.key.impl.NPKICertificate;
import com.sg.welleza.api.key.impl.NPKIPrivateKey;
import com.sg.welleza.api.util.PEMUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Enumeration;
import java.util.List;

import zenvetia.core.provider.rsa.RSAPrivateCrtKey;

public class SGPKCS12 {

	/**
	 * Type selector. getAlias picks the first entry whose certificate has the digitalSignature
	 * key-usage bit (index 0), and setCertificate stores this type under alias 02000000.
	 */
	public static final int SIGN_CERT = 0;

	/**
	 * Type selector for the keyEncipherment key-usage bit (index 2); setCertificate stores this
	 * type under alias 01000000.
	 */
	public static final int KM_CERT = 1;

	/**
	 * RSA key factory from the same provider as the store; setCertificate uses it to rebuild keys
	 * as this provider's own key objects before they are stored.
	 */
	public KeyFactory keyFactory = null;

	public KeyStore store = null;

	/**
	 * Keystore password from the most recent load or store call, null before either runs; getAlias
	 * uses it to test whether an entry's key can be recovered.
	 */
	public char[] password = null;

	public SGPKCS12() throws SGCryptoException {
		try {
			// load(null, null) initialises an empty store; KeyStore methods throw
			// KeyStoreException until the store has been loaded, so this call must come before any
			// other use.
			store = KeyStore.getInstance("PKCS12-3DES-40RC2", "KICA");
			store.load(null, null);

			keyFactory = KeyFactory.getInstance("RSA", "KICA");

		} catch (NoSuchAlgorithmException nsae) {
			throw new SGCryptoException(nsae);
		} catch (NoSuchProviderException nspe) {
			throw new SGCryptoException(nspe);
		} catch (KeyStoreException kse) {
			throw new SGCryptoException(kse);
		} catch (CertificateException cet) {
			throw new SGCryptoException(cet);
		} catch (IOException ioe) {
			throw new SGCryptoException(ioe);
		}
	}

	/**
	 * 
	 * @param filename
	 * @param password
	 * @throws SGCryptoException
	 * @throws IOException
	 */
	public SGPKCS12(String filename, String password) throws SGCryptoException,
		IOException {
		// Runs the no-argument constructor first so that store and keyFactory exist before the
		// file is read.
		this();
		load(filename, password);
	}


	/**
	 * Serialises the store under the given password without updating the password field, unlike
	 * getEncoded. KeyStore, algorithm and certificate failures are printed and swallowed, and
	 * whatever bytes were written are returned.
	 */
	public byte[] encode(String password) throws IOException {

		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

		try {
			store.store(outputStream, password.toCharArray());
		} catch (KeyStoreException e) {
			e.printStackTrace();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (CertificateException e) {
			e.printStackTrace();
		}
		return outputStream.toByteArray();
	}


	public void load(String filename, String password)
		throws IOException {

		FileInputStream fis = null;
		try {
			fis = new FileInputStream(filename);
			load(fis, password);
		} finally {
			// A failure to close is ignored so it cannot hide an exception thrown by load.
			if (fis != null) try {fis.close();} catch (IOException ignored) {}
		}
	}

	public void load(byte[] content, String password)
		throws IOException {

		load(new ByteArrayInputStream(content), password);
	}

	public void store(String filename, String password)
		throws IOException {

		FileOutputStream fos = null;
		try {
			// Creates or truncates the file before writing to it.
			fos = new FileOutputStream(filename);
			store(fos, password);
		} finally {
			if (fos != null) try {fos.close();} catch (IOException ignored) {}
		}
	}

	public byte[] getEncoded(String password)
		throws IOException {

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		store(baos, password);
		return baos.toByteArray();
	}

	public String toString(String password)
		throws IOException {

		byte[] pkcs12 = getEncoded(password);
		return PEMUtil.toPEM(pkcs12, "-----BEGIN PKCS12-----",
			"-----END PKCS12-----");
	}

	/**
	 *
	 * @param stream
	 * @param password this is key store's password. don't use key's password
	 * @throws IOException
	 */
	public void load(InputStream stream, String password)
		throws IOException {
		// The password is saved before loading, so it stays in effect for getAlias even when the
		// load throws.
		this.password = password.toCharArray();
		try {
			store.load(stream, password.toCharArray());
		} catch (CertificateException e) {
			// Certificate and algorithm failures are rethrown as IOException, which keeps only the
			// message.
			throw new IOException(e.getMessage());
		} catch (NoSuchAlgorithmException e) {
			throw new IOException(e.getMessage());
		}
	}


	public void store(OutputStream stream, String password)
		throws IOException {
		// Saves the password used for this write, replacing the one from load; later getAlias
		// calls test key recovery with it.
		this.password = password.toCharArray();

		try {
			// KeyStore, algorithm and certificate failures are printed and not rethrown; only an
			// IOException reaches the caller.
			store.store(stream, password.toCharArray());
		} catch (KeyStoreException e) {
			e.printStackTrace();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (CertificateException e) {
			e.printStackTrace();
		}
	}

	/**
	 * The password here is the key's own password, not the store's. It is used both to recover the
	 * entry and to encrypt the exported NPKIPrivateKey. The result is null when no entry of this
	 * type exists or its key cannot be recovered.
	 */
	public SGPrivateKey getPrivateKey(int type, String password)
		throws SGCryptoException {

		byte[] ba = getPrivateKeyBytes(type, password);
		return (ba == null) ? null :
			new NPKIPrivateKey(ba, type, password);

	}

	public byte[] getPrivateKeyBytes(int type, String password)
		throws SGCryptoException {

		PrivateKey p = getKey(type, password);
		return (p == null) ? null : toEncryptedPrivateKey(p, password);
	}

	/**
	 * Recovery failures are printed and give null, the same result as a missing alias.
	 */
	public PrivateKey getKey(int type, String password) {

		String alias = getAlias(type);
		if (alias == null)
			return null;

		PrivateKey p = null;
		try {
			p = (PrivateKey) (store.getKey(alias, password.toCharArray()));
		} catch (UnrecoverableKeyException e) {
			e.printStackTrace();
		} catch (KeyStoreException e) {
			e.printStackTrace();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return p;
	}

	/**
	 * Scans aliases in store order and stops at the first certificate whose key-usage bit matches
	 * type. If that alias has no key (getKey returns null), it falls back to
	 * getCertificateAlias(c), which names the first entry whose certificate, or first chain
	 * certificate, equals c. If the key cannot be recovered with the password field, the method
	 * returns null.
	 */
	public String getAlias(int type) {

		try {
			for (Enumeration<String> e = store.aliases(); e.hasMoreElements(); ) {

				String alias = e.nextElement();

				X509Certificate c = (X509Certificate) store.
					getCertificate(alias);

				// The array follows the X.509 KeyUsage bit order: index 0 is digitalSignature and
				// index 2 is keyEncipherment.
				boolean[] usage = c.getKeyUsage();

				if (type == SIGN_CERT && usage[0]) {
					return (store.getKey(alias, password) == null) ?
						store.getCertificateAlias(c) : alias;

				} else if (type == KM_CERT && usage[2]) {
					return (store.getKey(alias, password) == null) ?
						store.getCertificateAlias(c) : alias;
				}
			}
		} catch (UnrecoverableKeyException err) {
			// key cannot be recovered with the store password: no alias
		} catch (KeyStoreException ke) {
			// Store access failures become unchecked exceptions, so getAlias declares no checked
			// exception.
			throw new IllegalStateException(ke.getMessage());
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e.getMessage());
		}
		return null;
	}

	public SGCertificate getCertificate(int type)
		throws SGPKCS12Exception, SGCertificateException {

		byte[] ba = getCertificateBytes(type);
		// Wraps the DER encoding in an NPKICertificate. The result is null when no alias matches
		// the type or the entry has no certificate.
		return (ba == null) ? null : new NPKICertificate(ba);
	}

	public byte[] getCertificateBytes(int type) throws SGPKCS12Exception,
		SGCertificateException {

		String alias = getAlias(type);
		if (alias == null)
			return null;

		try {

			// The first getCertificate call only checks that the entry has a certificate; the
			// second one fetches it for encoding.
			if(store.getCertificate(alias) == null) {
				return null;
			} else {
				return store.getCertificate(alias).getEncoded();
			}
		} catch (CertificateEncodingException cee) {
			throw new SGPKCS12Exception(cee);
		} catch (KeyStoreException ke) {
			throw new SGPKCS12Exception(ke);
		}
	}

	/**
	 * Returns the chain stored with the key entry, each certificate re-wrapped as an
	 * NPKICertificate. The chain starts with the entry's own certificate, as
	 * KeyStore.getCertificateChain orders it. The result is null when there is no matching alias
	 * or no chain.
	 */
	public SGCertificate[] getCertificateChain(int type)
		throws SGCertificateException {

		String alias = getAlias(type);
		if (alias == null )
			return null;

		Certificate[] certs = null;
		try {
			certs = store.getCertificateChain(alias);
			if(certs == null ){
				return null;
			}
		} catch (KeyStoreException e) {
			throw new SGCertificateException(e);
		}

		try {
			SGCertificate[] sgcerts = new SGCertificate[ certs.length ];
			for(int i = 0 ; i < certs.length; i++ ) {
				sgcerts[ i ] = new NPKICertificate(certs[i].getEncoded());
			}
			return sgcerts;
		} catch (CertificateEncodingException e) {
			throw new SGCertificateException(e);
		}

	}

	/**
	 * Always reads the signing entry's chain, whatever certificates the key-management entry
	 * holds.
	 */
	public byte[] getCaPubs() throws SGCertificateException {

		String alias = getAlias(SIGN_CERT);
		if (alias == null)
			return null;

		Certificate[] capubs = null;
		try {
			capubs = store.getCertificateChain(alias);
			if( capubs == null ) {
				return null;
			}
		} catch (KeyStoreException e) {
			throw new SGCertificateException(e);
		}

		DEREncodableVector vector = new DEREncodableVector();

		try {
			// Walks from the last chain element down to index 1. This leaves out the end-entity
			// certificate at index 0 and reverses the order: a chain [user, sub-CA, root] gives
			// SEQUENCE {root, sub-CA}, and a one-certificate chain gives an empty SEQUENCE.
			for (int i = capubs.length - 1; i > 0; i--) {
				vector.add(ASN1Object.fromByteArray(capubs[i].getEncoded()));
			}
		} catch (CertificateEncodingException e) {
			throw new SGCertificateException("CertificateEncodingException", e);

		} catch (IOException e) {
			throw new SGCertificateException("IOException", e);

		}
		return new DERSequence(vector).getDEREncoded();
	}

	/**
	 * Replaces any entry already stored under the type's fixed alias with the key and the chain
	 * supplied by the caller, protected by the key's own password. The key must be an
	 * NPKIPrivateKey or the cast fails.
	 */
	public void setCertificate(int type, SGCertificate[] cert, SGPrivateKey key) throws SGPKCS12Exception,
		SGCryptoException {

		String alias;
		if (type == KM_CERT) {
			alias = "01000000";

		} else if (type == SIGN_CERT) {
			alias = "02000000";

		} else {
			// Any type other than SIGN_CERT or KM_CERT is rejected before the store is touched.
			throw new IllegalArgumentException("Illegal Certificate Type: type(" + type + ")");
		}

		Certificate[] certs = new Certificate[ cert.length ];
		for( int i = 0 ; i < cert.length ; i++ ) {
			certs[ i ] = cert[ i ].getX509Certificate();
		}

		try {
			PrivateKey pk = null;
			try {
				// Re-creates the key from its PKCS#8 encoding through this store's provider, so
				// the bag attribute below can be set on a provider key object.
				pk = (PrivateKey) keyFactory.generatePrivate(
					new PKCS8EncodedKeySpec(((NPKIPrivateKey) key)
						.getPrivateKey().getEncoded()));
				// The random value is attached only when the key carries one, as a DER bit string
				// under id_randomNum; toEncryptedPrivateKey reads it back from the same attribute.
				if( key.getRandom() != null ) {
					((PKCS12BagAttributeCarrier) pk).setBagAttribute(KISAObjectIdentifiers.id_randomNum,
						new DERBitString(key.getRandom()));
				}
			}catch (InvalidKeySpecException ikse) {
				throw new SGPKCS12Exception(ikse);
			}

			// KeyStore.setKeyEntry overwrites any existing entry with the same alias.
			store.setKeyEntry(alias, pk, key.getPassword().toCharArray(), certs);

		} catch (KeyStoreException kse) {
			throw new SGPKCS12Exception(kse);
		}

	}

	/**
	 * Works like the array form, except that CertPathCollector builds the chain from the single
	 * certificate instead of the caller supplying it. A failure to build the chain surfaces as
	 * SGPKCS12Exception.
	 */
	public void setCertificate(int type, SGCertificate cert, SGPrivateKey key) throws SGPKCS12Exception,
		SGCryptoException {

		String alias;
		if (type == KM_CERT) {
			alias = "01000000";
		} else if (type == SIGN_CERT) {
			alias = "02000000";
		} else {
			throw new IllegalArgumentException("Illegal Certificate Type: type(" + type + ")");
		}

		Certificate[] c;
		try {
			NPKICertificate nc = (NPKICertificate) cert;

			CertPathCollector cpc = new CertPathCollector();
			// The returned list, copied to an array in list order, becomes the stored chain.
			List list = cpc.setCert(1,
				nc.getX509Certificate());
			c = new Certificate[list.size()];
			list.toArray(c);

			PrivateKey pk = null;
			try {
				pk = (PrivateKey) keyFactory.generatePrivate(
					new PKCS8EncodedKeySpec(((NPKIPrivateKey) key)
						.getPrivateKey().getEncoded()));

				if( key.getRandom() != null ) {
					((PKCS12BagAttributeCarrier) pk).setBagAttribute(KISAObjectIdentifiers.id_randomNum,
						new DERBitString(key.getRandom()));
				}
			}catch (InvalidKeySpecException ikse) {
				throw new SGPKCS12Exception(ikse);
			}

			store.setKeyEntry(alias, pk, key.getPassword().toCharArray(), c);
		} catch (CertPathBuilderException cpbe) {
			throw new SGPKCS12Exception(cpbe);
		} catch (KeyStoreException kse) {
			throw new SGPKCS12Exception(kse);
		}
	}

	/**
	 * Reads the PKCS#8 PrivateKeyInfo of a recovered key and takes the id_randomNum attribute
	 * value as raw bytes if there is one. It then rebuilds an RSAPrivateCrtKey from the inner key
	 * encoding and has SGPrivateKeyGenerator encrypt it under the password, passing the random
	 * bytes only when they were found.
	 */
	private byte[] toEncryptedPrivateKey(PrivateKey p, String password)
		throws SGCryptoException {

		RSAPrivateCrtKey rsa;
		byte[] birBytes =  null;
		try {
			PrivateKeyInfo pki = PrivateKeyInfo.getInstance(ASN1Object
				.fromByteArray(p.getEncoded()));

			// Get random number
			if( pki.getAttributes() != null) {
				for (Enumeration<?> e = pki.getAttributes().getObjects(); e
					.hasMoreElements(); ) {
					Attribute a = Attribute.getInstance(e.nextElement());

					if (a.getAttrType().equals(KISAObjectIdentifiers.id_randomNum)) {
						if (a.getAttrValues() != null && a.getAttrValues().getObjectAt(0) != null)	{
							birBytes =  DERBitString.getInstance(a.getAttrValues().getObjectAt(0)).getBytes();
							// The loop stops at the first id_randomNum attribute that has a value;
							// matching attributes without a value are skipped.
							break;
						}
					}
				}
			}

			rsa = new RSAPrivateCrtKey(pki.getPrivateKey().getDEREncoded());
		} catch (Exception e) {
			throw new SGCryptoException(e);
		}

		SGPrivateKeyGenerator skg = new SGPrivateKeyGenerator(rsa);

		return ( birBytes != null ) ? skg.generate(password, birBytes ).getEncoded() : skg.generate(
			password).getEncoded();
	}
}
