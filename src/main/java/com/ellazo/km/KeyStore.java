/*
 * Loads certificate sets and their private keys from configuration and uses them to wrap secret
 * keys for storage. initStore builds one shared instance; its constructor runs init, which fills
 * certMap and ordering and prepares the MAC, and then initCipher, which derives a fresh ARIA
 * session key and RSA-encrypts it under the first loaded set's KM certificate (or sign
 * certificate). encrypt packs the ciphertext and that RSA blob into an EncryptedKey DER sequence.
 * decrypt tries the session decrypter first and, if that throws, recovers a key with the default
 * KM private key. The first id in ordering is the default for every accessor that takes no id.
 */
package com.ellazo.km;

import com.ellazo.crypto.config.CertificateInfo;
import com.ellazo.crypto.config.ConfigException;
import com.ellazo.crypto.config.CryptoConfig;
import com.ellazo.km.kd.KDParamsGeneratorFactory;
import com.ellazo.km.kd.KeyParameter;
import com.ellazo.km.kd.ParametersWithIV;
import com.ellazo.logging.Logger;
import com.ellazo.logging.LoggerFactory;
import com.ellazo.security.asn1.ASN1Encodable;
import com.ellazo.security.asn1.ASN1EncodableVector;
import com.ellazo.security.asn1.ASN1Object;
import com.ellazo.security.asn1.ASN1OctetString;
import com.ellazo.security.asn1.ASN1Sequence;
import com.ellazo.security.asn1.DERObject;
import com.ellazo.security.asn1.DEROctetString;
import com.ellazo.security.asn1.DERSequence;
import com.sg.welleza.api.crypto.SGBlockCipher;
import com.sg.welleza.api.crypto.SGFile;
import com.sg.welleza.api.crypto.SGHMac;
import com.sg.welleza.api.crypto.SGRandom;
import com.sg.welleza.api.crypto.SGSecretKey;
import com.sg.welleza.api.crypto.SGSecretKeyFactory;
import com.sg.welleza.api.exception.SGCertificateException;
import com.sg.welleza.api.exception.SGCryptoException;
import com.sg.welleza.api.key.SGCertificate;
import com.sg.welleza.api.key.SGCertificateFactory;
import com.sg.welleza.api.key.SGCertificateSet;
import com.sg.welleza.api.key.SGEnvCipher;
import com.sg.welleza.api.key.SGKeyFactory;
import com.sg.welleza.api.key.SGPrivateKey;
import com.sg.welleza.api.key.impl.NPKIPrivateKey;
import com.sg.welleza.api.pkcs12.SGPKCS12;
import com.sg.welleza.api.pkcs12.SGPKCS12Exception;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class KeyStore extends CipherFunctions
{
	/**
	 * Used only as fallback input to the MAC key digest when no sign key was loaded, so init
	 * always has key material to size into its 32-byte buffer.
	 */
	public static final byte salt[] = {
		0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
		0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00 };

	public static Logger log = LoggerFactory.getInstance().getLogger(KeyStore.class);
	public static final int SIGN_CERT = 0;
	public static final int KM_CERT   = 1;

	/**
	 * Assigned only by initStore, and at most once, because initStore checks for null; getInstance
	 * throws until that has happened.
	 */
	public static KeyStore instance = null;

	public static KeyStore getInstance()
	{
		if (instance == null)
			throw new IllegalStateException("Key manager is not initialized!");

		return instance;
	}

	/**
	 * Synchronized so that concurrent first calls build a single KeyStore; once an instance
	 * exists, later calls ignore their config.
	 */
	public static synchronized void initStore(CryptoConfig config)
		throws IOException, ConfigException, SGCryptoException
	{
		if (instance == null)
			instance = new KeyStore(config);
	}

	/**
	 * RSA-encrypted session key written into every EncryptedKey by encrypt; stays null when no
	 * certificate set was loaded, and encrypt then throws IllegalStateException.
	 */
	public byte[] encryptedKmKeyInfo;
	public SGBlockCipher encrypter = null;
	public SGBlockCipher decrypter = null;
	public SGHMac kmMac            = null;

	/**
	 * Certificate ids in load order; index 0 is the default set, so the no-id overloads and
	 * getDefaultPrivateKey throw IndexOutOfBoundsException while it is empty.
	 */
	public ArrayList ordering = new ArrayList();
	public HashMap   certMap  = new HashMap();

	public KeyStore(CryptoConfig config)
		throws IOException, SGCryptoException, ConfigException
	{
		// init must run first because initCipher reads ordering and the loaded certificates to
		// wrap the session key.
		init(config);
		initCipher();
	}

	/**
	 * Returns null for an unknown id; any certType other than SIGN_CERT selects the KM
	 * certificate.
	 */
	public SGCertificate getCertificate(String id, int certType)
	{
		SGCertificateSet certificateSet = (SGCertificateSet) certMap.get(id);

		if (certificateSet == null)
			return null;

		return certType == SIGN_CERT ? certificateSet.getSignCertificate() : certificateSet.getKmCertificate();
	}

	public SGCertificate getCertificate(int certType)
	{
		return getCertificate((String) ordering.get(0), certType);
	}

	/**
	 * No lookup happens here: the handle holds only the alias "id_type", e.g. id "main" with
	 * KM_CERT gives "main_1", so an unknown id surfaces only when transform resolves it to null.
	 */
	public KMPrivateKey getPrivateKey(String id, int certType)
	{
		return new KMPrivateKey(new Alias(id, certType).toString());
	}

	public KMPrivateKey getPrivateKey(int certType)
	{
		return getPrivateKey((String) ordering.get(0), certType);
	}

	public SGPrivateKey transform(KMPrivateKey privateKey)
	{
		return this.getPrivateKey(privateKey.getAlias());
	}

	public SGSecretKey transform(KMSecretKey secretKey)
	{
		// The stored bytes are an EncryptedKey structure; after decrypt, the key is rebuilt from
		// offset 0 using the recorded key length.
		return SGSecretKeyFactory.getInstance().generate(decrypt(secretKey.getEncoded()), 0, secretKey.getKeyLength());
	}

	public KMSecretKey transform(SGSecretKey secretKey)
	{
		// Encrypts the whole encoded key, keeps the IV unencrypted beside it and records the raw
		// key length so transform(KMSecretKey) can cut the key back out.
		return new KMSecretKey(encrypt(secretKey.getEncoded()), secretKey.getIv(), secretKey.getKey().length);
	}

	public byte[] digest(byte[] message)
	{
		kmMac.update(message);
		return kmMac.digest();
	}

	/**
	 * A password file takes precedence over inline text, and file bytes become a String with the
	 * platform default charset. "encpasswd" is decrypted through SGEnvCipher, "plain" is used as
	 * is, and any other type fails.
	 */
	public String getPassword(CertificateInfo.Certificate certificate)
		throws IOException, ConfigException
	{
		String password = null;

		if (certificate.getPassword().getFileName() != null)
			password = new String(SGFile.readBytes(certificate.getPassword().getFileName()));
		else
			password = certificate.getPassword().getTextData();

		if (password == null)
			throw new ConfigException("cannot find password in '" + certificate.getId() + "' certficate");

		String passwordEncType = certificate.getPassword().getEncodeType();

		// try to decrypt password
		if (passwordEncType.equalsIgnoreCase("encpasswd"))
			try {
				password = SGEnvCipher.decrypt(password);
			} catch (Exception error) {
				throw new ConfigException("password decrypt failure:", error);
			}
		else if (!passwordEncType.equalsIgnoreCase("plain"))
			throw new ConfigException("Unknown password type in '" + certificate.getId() + "' certficate !");

		return password;
	}

	/**
	 * Sets whose keystore type is empty or missing are treated as pkcs8. Sets of an unknown type
	 * are skipped by the continue, so they never enter ordering or certMap.
	 */
	public void init(CryptoConfig config)
		throws ConfigException, IOException, SGCryptoException
	{
		byte[] is_key = null;

		if (config.getCertificateInfo() != null)
		{
			List certificateIds = config.getCertificateInfo().getCertificateIds();

			for (int i = 0; i < certificateIds.size(); i++)
			{
				String id = (String) certificateIds.get(i);

				log.info("Loading Certificate: id=" + id);

				CertificateInfo.Certificate certificate = config.getCertificateInfo().getCertificate(id);

				SGCertificateSet certs = new SGCertificateSet();

				if (certificate.getKeyStoreType() == null || certificate.getKeyStoreType().length() == 0 ||
					certificate.getKeyStoreType().equalsIgnoreCase("pkcs8"))
				{
					SGCertificate signCert = SGCertificateFactory.getInstance().generateCertificate(
						SGFile.readBytes(certificate.getDir() + SGFile.separator + certificate.getSignCertFileName()));

					// getPassword runs again for each key, so a password file is read once per
					// private key.
					SGPrivateKey signKey = SGKeyFactory.getInstance().generatePrivate(0,
						SGFile.readBytes(certificate.getDir() + SGFile.separator + certificate.getSignKeyFileName()), getPassword(certificate));

					log.info("Loading Certificate: Sign Certificate loaded!");

					SGCertificate kmCert = SGCertificateFactory.getInstance().generateCertificate(
						SGFile.readBytes(certificate.getDir() + SGFile.separator + certificate.getKmCertFileName()));

					SGPrivateKey kmKey = SGKeyFactory.getInstance().generatePrivate(0,
						SGFile.readBytes(certificate.getDir() + SGFile.separator + certificate.getKmKeyFileName()), getPassword(certificate));

					log.info("Loading Certificate: Km Certificate loaded!");

					// set the data to certs pool
					certs.setSignCertificate(signCert);
					certs.setSignPrivateKey(signKey);

					certs.setKmCertificate(kmCert);
					certs.setKmPrivateKey(kmKey);
				}
				else if (certificate.getKeyStoreType().equalsIgnoreCase("pkcs12"))
				{
					SGPKCS12 p12 = new SGPKCS12();
					// The same password opens the store and both private keys; entry indexes
					// SIGN_CERT and KM_CERT select the sign and KM pairs inside the PKCS#12 store.
					String password = getPassword(certificate);

					p12.load(certificate.getDir() + SGFile.separator + certificate.getKeyStoreName(), password);

					try {
						certs.setSignCertificate(p12.getCertificate(SIGN_CERT));
						certs.setSignPrivateKey(p12.getPrivateKey(SIGN_CERT, password));

						certs.setKmCertificate(p12.getCertificate(KM_CERT));
						certs.setKmPrivateKey(p12.getPrivateKey(KM_CERT, password));
					} catch (SGCertificateException ce) {
						// Wrapped so that init declares only SGCryptoException for store access
						// failures.
						throw new SGCryptoException(ce);
					} catch (SGPKCS12Exception e12) {
						throw new SGCryptoException(e12);
					}
				}
				else
					continue;

				// put the id in ordering
				ordering.add(certificate.getId());
				// put the data in certMap
				certMap.put(certificate.getId(), certs);
			}

			// the MAC key is derived from the default sign key when one was loaded
			if (ordering.size() > 0)
			{
				// Uses the sign key of the first loaded set; for NPKIPrivateKey the inner key's
				// encoding is hashed rather than the wrapper's.
				SGPrivateKey privateKey = getDefaultPrivateKey(SIGN_CERT);

				if (privateKey instanceof NPKIPrivateKey)
					is_key = getSHA1Digest(((NPKIPrivateKey) privateKey).getPrivateKey().getEncoded());
				else
					is_key = getSHA1Digest(privateKey.getEncoded());
			}
		}

		if (is_key == null)
			is_key = getSHA1Digest(salt);

		byte[] is_key_256 = new byte[32];
		// The digest fills the front of the 32-byte buffer; with a 20-byte SHA-1 digest, bytes 20
		// to 31 keep their default value.
		System.arraycopy(is_key, 0, is_key_256, 0, is_key.length);
		initMac(SGSecretKeyFactory.getInstance().generate(is_key_256));
	}

	private void initMac(SGSecretKey key)
		throws SGCryptoException
	{
		kmMac = new SGHMac("HMACwithSHA1");
	}

	/**
	 * The session key is derived from 32 fresh random bytes with 1024 iterations, giving a 16-byte
	 * key and a 16-byte IV. Each new instance therefore has a different key, so data encrypted by
	 * an earlier instance fails here and takes the RSA fallback in decrypt.
	 */
	private void initCipher()
		throws SGCryptoException
	{
		ParametersWithIV params = null;

		try {
			params = (ParametersWithIV) KDParamsGeneratorFactory.getInstance().getParameterGenerator(
				0, "SHA1", new KDParamsGeneratorFactory.DerivationParameters(null, SGRandom.generateRandom(32), 1024))
				.generateDerivedParameters(16, 16);
		} catch (NoSuchAlgorithmException nae) {
			throw new SGCryptoException(nae);
		} catch (NoSuchProviderException nsp) {
			throw new SGCryptoException(nsp);
		}

		SGSecretKey keySpec = new SGSecretKey(((KeyParameter)params.getParameters()).getKey(), params.getIV());

		// mode 1 = encrypt, 2 = decrypt
		encrypter = new SGBlockCipher("ARIA/CBC/PKCS5");
		encrypter.init(1, keySpec);

		decrypter = new SGBlockCipher("ARIA/CBC/PKCS5");
		decrypter.init(2, keySpec);

		// Prefers the KM certificate of the default set; with no sets loaded, encryptedKmKeyInfo
		// stays null.
		if (ordering.size() > 0)
		{
			if (this.getCertificate(KM_CERT) != null)
				encryptedKmKeyInfo = encryptRSA(this.getCertificate(KM_CERT), keySpec.getEncoded());
			else
				encryptedKmKeyInfo = encryptRSA(this.getCertificate(SIGN_CERT), keySpec.getEncoded());
		}

		System.gc();
	}

	/**
	 * Always reads the first loaded set, and throws if ordering is empty; any certType other than
	 * SIGN_CERT returns the KM key.
	 */
	public SGPrivateKey getDefaultPrivateKey(int certType)
	{
		SGCertificateSet certs = (SGCertificateSet) certMap.get((String) ordering.get(0));
		return certType == SIGN_CERT ? certs.getSignPrivateKey() : certs.getKmPrivateKey();
	}

	public SGPrivateKey getPrivateKey(String alias)
	{
		// The alias is split at its last separator, so an id may itself contain underscores:
		// "app_main_0" resolves to id "app_main" and type 0.
		Alias aliasObj = new Alias(alias);
		SGCertificateSet certificateSet = (SGCertificateSet) certMap.get(aliasObj.getId());

		if (certificateSet == null)
			return null;

		return aliasObj.getType() == SIGN_CERT ? certificateSet.getSignPrivateKey() : certificateSet.getKmPrivateKey();
	}

	public byte[] decrypt(byte[] encrypedKeyInfo)
	{
		EncryptedKey encData = null;
		try {
			// Malformed DER is reported as IllegalArgumentException rather than IOException, so
			// callers see only unchecked failures.
			encData = new EncryptedKey(encrypedKeyInfo);
		} catch (IOException ie) {
			throw new IllegalArgumentException("Illegal EncryptedKey data: " + ie.getMessage());
		}

		try
		{
			return decrypt(this.decrypter, encData.getSecretKey());
		}
		catch (SGCryptoException ce)
		{
			// Fallback path: RSA-decrypts the systemKey field with the default KM private key and
			// retries with the recovered key; a second failure becomes IllegalArgumentException.
			SGSecretKey secretKey = SGSecretKeyFactory.getInstance().generate(decryptRSA(this.getDefaultPrivateKey(KM_CERT), encData.getSystemKey()));

			try
			{
				return this.decrypt(secretKey, encData.getSecretKey());
			}
			catch (SGCryptoException sce)
			{
				throw new IllegalArgumentException("SecretKey Decryption Failure: " + sce.getMessage());
			}
		}
	}

	public byte[] encrypt(byte[] value)
	{
		try
		{
			// The output is a DER SEQUENCE holding the session-key ciphertext followed by the
			// RSA-wrapped session key, which decrypt can parse again.
			if (encryptedKmKeyInfo != null)
				return new EncryptedKey(this.encrypt(encrypter, value), encryptedKmKeyInfo).getDEREncoded();
			else
				throw new IllegalStateException("the certificate was not registed !");
		}
		catch (SGCryptoException ce)
		{
			throw new IllegalStateException("SystemKey Encryption Failure: " + ce.getMessage());
		}
	}

	/**
	 * Encodes a certificate id and a type as id + "_" + type. Parsing throws
	 * IllegalArgumentException when there is no separator, and NumberFormatException when the
	 * suffix is not an integer.
	 */
	public static class Alias
	{
		public static final String alias_separator = "_";

		public String id;
		public int    type;

		public Alias(String aliasString)
		{
			int lastIndex = aliasString.lastIndexOf(alias_separator);

			if (lastIndex < 0)
				throw new IllegalArgumentException("Illegal Alias String, value=" + aliasString);

			this.id = aliasString.substring(0, lastIndex);
			this.type = Integer.parseInt(aliasString.substring(lastIndex + 1));
		}

		public Alias(String id, int type)
		{
			this.id   = id;
			this.type = type;
		}

		public String toString()
		{
			return id + alias_separator + type;
		}

		public String getId()
		{
			return id;
		}

		public int getType()
		{
			return type;
		}
	}

	/**
	 * 
	 * [Name] EncryptedKey
	 * [Description]
	 *  SecretKey를 감싸기 위한 클래스
	 * [Attributes]
	 *
	 *        ID    |   Description    |       Physical Constraints          | Notes
	 * -------------|------------------|-------------------------------------|------------------------------
	 * secretKey	|	secretKey      |                                     |
	 * systemKey    |    systemKey     |  RSA암호화된 SystemKey(SecretKey)		  | RSA encrypted SystemKey
	 *              |                  |                                     |
	 *              |                  |                                     |
	 */
	public class EncryptedKey extends ASN1Encodable
	{
		public ASN1OctetString secretKey, systemKey;

		/**
		 * Requires exactly two elements, in the same order that toASN1Object writes them:
		 * secretKey first, then systemKey.
		 */
		public EncryptedKey(ASN1Sequence seq)
		{
			if (seq.size() != 2)
				throw new IllegalArgumentException("Illegal EncryptedKey data!");

			this.secretKey = DEROctetString.getInstance(seq.getObjectAt(0));
			this.systemKey = DEROctetString.getInstance(seq.getObjectAt(1));
		}

		public EncryptedKey(byte secretKey[], byte systemKey[])
		{
			this(new DEROctetString(secretKey), new DEROctetString(systemKey));
		}

		public EncryptedKey(ASN1OctetString secretKey, ASN1OctetString systemKey)
		{
			this.secretKey = secretKey;
			this.systemKey = systemKey;
		}

		/**
		 * Parses DER bytes produced by getDEREncoded; a malformed input raises IOException from
		 * the ASN.1 parser.
		 */
		public EncryptedKey(byte[] keyInfo) throws IOException
		{
			this(DERSequence.getInstance(ASN1Object.fromByteArray(keyInfo)));
		}

		public byte[] getSecretKey()
		{
			return this.secretKey.getOctets();
		}

		public byte[] getSystemKey()
		{
			return this.systemKey.getOctets();
		}

		/**
		 * 
		 * returns the keyInfo in ASN.1 format
		 */
		public DERObject toASN1Object()
		{
			// The element order must stay in step with the ASN1Sequence constructor, which reads
			// index 0 as secretKey and index 1 as systemKey.
			ASN1EncodableVector v = new ASN1EncodableVector();

			v.add(secretKey);
			v.add(systemKey);

			return new DERSequence(v);
		}
	}

}
