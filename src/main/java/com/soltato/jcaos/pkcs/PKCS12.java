/*
 * Reads and writes PKCS#12 PFX files, which are password-protected bundles of X.509 certificates,
 * private keys and CA certificates. One instance holds the formatted password, the iteration
 * counts, the chosen PBE ciphers and index-aligned lists of certificates, keys and localKeyId
 * values. Callers fill the lists with the add methods before exportPFX; importPFX clears and
 * refills them. Export builds an AuthenticatedSafe from a plain data ContentInfo of shrouded key
 * bags and an encryptedData ContentInfo of certificate bags, then wraps it in a version 3 PFX with
 * HMAC-SHA1 MacData. Import checks the MAC when present, decrypts or reads each ContentInfo and
 * dispatches each SafeBag by type, with keyGenerate deriving every key, IV and MAC key.
 */
package com.soltato.jcaos.pkcs;

import com.soltato.crypto.AlgorithmException;
import java.security.InvalidKeyException;
import java.util.ArrayList;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.cms.Attribute;
import com.soltato.jcaos.asn1.cms.CMSVersion;
import com.soltato.jcaos.asn1.cms.ContentInfo;
import com.soltato.jcaos.asn1.cms.DigestInfo;
import com.soltato.jcaos.asn1.cms.EncryptedContentInfo;
import com.soltato.jcaos.asn1.cms.EncryptedData;
import com.soltato.jcaos.asn1.pkcs12.AuthenticatedSafe;
import com.soltato.jcaos.asn1.pkcs12.CertBag;
import com.soltato.jcaos.asn1.pkcs12.MacData;
import com.soltato.jcaos.asn1.pkcs12.PFX;
import com.soltato.jcaos.asn1.pkcs12.SafeBag;
import com.soltato.jcaos.asn1.pkcs12.SafeContents;
import com.soltato.jcaos.asn1.pkcs5.PBEParameter;
import com.soltato.jcaos.asn1.pkcs8.EncryptedPrivateKeyInfo;
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;
import com.soltato.jcaos.asn1.x509.Certificate;
import com.soltato.jcaos.crypto.Cipher;
import com.soltato.jcaos.crypto.Mac;
import com.soltato.jcaos.crypto.MessageDigest;
import com.soltato.jcaos.crypto.PrivateKey;
import com.soltato.jcaos.crypto.Random;
import com.soltato.jcaos.crypto.SecretKey;
import com.soltato.jcaos.exception.NoSuchAlgorithmException;
import com.soltato.jcaos.exception.NoSuchModeException;
import com.soltato.jcaos.exception.NoSuchPaddingException;
import com.soltato.jcaos.exception.ParsingException;
import com.soltato.jcaos.exception.VerifyException;
import com.soltato.jcaos.oid.OIDCms;
import com.soltato.jcaos.oid.OIDPkcs12;
import com.soltato.jcaos.oid.OIDPkcs9;
import com.soltato.jcaos.resources.Resource;
import com.soltato.jcaos.util.ByteUtil;
import com.soltato.jcaos.x509.X509Certificate;
import java.math.BigInteger;

import java.io.IOException;

/**
 * Holds the state for one PFX. The list fields are shared by the add methods, the export path and
 * the import path, and the getters hand out the lists themselves.
 */
public class PKCS12 {
	//--------------------------------------------------------------------
	// fields
	//--------------------------------------------------------------------
	public static int ID_KEY = 1; 
	/**
	 * ID_KEY, ID_IV and ID_KEY_FOR_MAC are the diversifier bytes given to keyGenerate, which fills
	 * its 64-byte D block with them, so one password and salt yield separate key, IV and MAC key
	 * material.
	 */
	public static int ID_IV = 2;
	public static int ID_KEY_FOR_MAC = 3;
	/**
	 * keyGenerate looks up this digest for each output block, and its block count assumes a
	 * 160-bit digest output and a 64-byte input block.
	 */
	public static String _hashAlg = "SHA1";

	/**
	 * Holds the password after passwordFormatting, with two bytes per input byte and two trailing
	 * zero bytes; this is the form every keyGenerate call here receives.
	 */
	public byte[] _password;
	public int _iterationCountForEnc;		// iteration count of the key derivation used for encryption
	/**
	 * Written into MacData on export; on import the count is taken from the file instead.
	 */
	public int _iterationCountForMac;
	
	/**
	 * Filled only during import, with the localKeyId octet string of whichever member of a
	 * key/certificate pair arrives first. Export does not read it and builds ids from list
	 * positions instead.
	 */
	public ArrayList _localKeyIds;
	/**
	 * _certs and _priKeys are paired by index, and export gives entry i of both the same
	 * localKeyId. _priKeys holds PrivateKey objects, or raw EncryptedPrivateKeyInfo byte arrays in
	 * encrypted-key mode.
	 */
	public ArrayList _certs;
	public ArrayList _priKeys;
	/**
	 * CA certificates carry no localKeyId and are not paired with keys.
	 */
	public ArrayList _caCerts;
	
	/**
	 * Both fields hold a "Cipher/Mode" transformation as returned by getEncAlg, for example
	 * "DESede/CBC" or "RC4/NONE".
	 */
	public String _certBagPBE;
	public String _pkcs8ShroudedKeyBagPBE;
	
	/**
	 * "40Bit" or "128Bit". getEncAlg sets it only for RC2 and RC4, and it is read only for those
	 * ciphers. One field serves both bag kinds, so the last setter call decides the RC2/RC4 key
	 * length for certificate bags and key bags alike.
	 */
	public String _PBEParam;
	
	/**
	 * When true, keys stay encrypted PKCS#8 bytes: add only checks their structure, export puts
	 * them into bags unchanged, and import stores the bag encoding without decrypting it. The add
	 * overload reads this flag, so useEncryptedKeyFormat must be called before that add.
	 */
	public boolean _bPkcs8ShroudedKeyDirectly;
	
	//--------------------------------------------------------------------
	// Constructor taking the password as a string
	//--------------------------------------------------------------------
	public PKCS12(String password)
	{
		// getBytes uses the platform default charset, so non-ASCII passwords depend on that
		// charset.
		this(password.getBytes());
	}
	
	//--------------------------------------------------------------------
	// Constructor taking the password as a byte array
	//--------------------------------------------------------------------
	public PKCS12(byte[] password)
	{
		// The password is formatted once here and every later key derivation uses the formatted
		// bytes.
		_password = PKCS12.passwordFormatting(password); 
		
		// These defaults apply only to export; import takes its iteration counts from the file.
		_iterationCountForEnc = 2000;
		_iterationCountForMac = 1024;
		
		// Triple DES needs no _PBEParam, so the field stays null until a setter picks RC2 or RC4.
		_certBagPBE = "DESede/CBC";
		_pkcs8ShroudedKeyBagPBE = "DESede/CBC";
	
		_localKeyIds =  new ArrayList();
		_certs = new ArrayList();
		_priKeys =  new ArrayList();
		_caCerts = new ArrayList();
	}

	//--------------------------------------------------------------------
	// Sets the PBE algorithm used for the certificate bags
	//--------------------------------------------------------------------	
	public void setCertBagPBEAlg(String alg)
	{
		// Can throw IllegalArgumentException, and as a side effect can change _PBEParam, which key
		// bags share.
		_certBagPBE = getEncAlg(alg);
	}
	
	//--------------------------------------------------------------------
	// Sets the PBE algorithm used for the shrouded private key bags
	//--------------------------------------------------------------------		
	public void setPKCS8ShroudedKeyBagPBEAlg(String alg)
	{
		_pkcs8ShroudedKeyBagPBE = getEncAlg(alg);
	}
	
	/**
	 * Removes the "SHAAnd" prefix and maps the rest to a transformation. For example,
	 * "SHAAnd40BitRC2/CBC" gives "RC2/CBC" and sets _PBEParam to "40Bit", and "SHAAnd3DES/CBC"
	 * gives "DESede/CBC". Any other suffix throws.
	 */
	public String getEncAlg(String alg)
	{
		// indexOf differs from 0 both when the prefix is absent and when it appears later in the
		// string, so only a leading "SHAAnd" passes.
		if(alg.indexOf("SHAAnd") != 0)
			throw new IllegalArgumentException(Resource.getErrMsg_InvalidAlgFormat(alg, "SHAAnd*"));
		
		String encAlg = alg.substring("SHAAnd".length());

		if(encAlg.equals("3DES/CBC"))
			encAlg = "DESede/CBC";
		else if(encAlg.equals("128BitRC4"))
		{
			encAlg = "RC4/NONE";
			
			_PBEParam = "128Bit";
		}
		else if(encAlg.equals("40BitRC4"))
		{
			encAlg = "RC4/NONE";
			
			_PBEParam = "40Bit";	
		}
		else if(encAlg.equals("128BitRC2/CBC"))
		{
			encAlg = "RC2/CBC";
			
			_PBEParam = "128Bit";
		}
		else if(encAlg.equals("40BitRC2/CBC"))
		{
			encAlg = "RC2/CBC";
			
			_PBEParam = "40Bit";	
		}
		else if(encAlg.equals("DESede/CBC") == false)
			throw new IllegalArgumentException(Resource.getErrMsg_NotSupported(alg));
		
		return encAlg;
	}

	//--------------------------------------------------------------------
	// Sets the key derivation iteration count used for encryption
	//--------------------------------------------------------------------	
	public void setIterationCountForEnc(int cnt)
	{
		// The value is not checked here and goes straight to keyGenerate as its hash repetition
		// count.
		_iterationCountForEnc = cnt;
	}
	
	//--------------------------------------------------------------------
	// Sets the key derivation iteration count used for the MAC
	//--------------------------------------------------------------------		
	public void setIterationCountForMac(int cnt)
	{
		_iterationCountForMac = cnt;
	}
	
	//--------------------------------------------------------------------
	// Private keys are given and stored as already encrypted key infos
	//--------------------------------------------------------------------		
	public void useEncryptedKeyFormat()
	{
		// Must be called before the byte[] add overload and before import, because both branch on
		// the flag when they run.
		_bPkcs8ShroudedKeyDirectly = true;
	}
	
	//--------------------------------------------------------------------
	// Adds a certificate with its private key
	//--------------------------------------------------------------------			
	public void add(X509Certificate cert, PrivateKey priKey)
	{
		// Appending to both lists at once keeps the certificate and key at the same index, which
		// export relies on for the localKeyId pairing.
		_certs.add(cert);
		_priKeys.add(priKey);
	}
	
	//--------------------------------------------------------------------
	// Adds a certificate with its encoded (or encrypted) private key info
	//--------------------------------------------------------------------		
	public void add(X509Certificate cert, byte[] enckeyInfo) throws InvalidKeyException
	{
		_certs.add(cert);
		
		if(_bPkcs8ShroudedKeyDirectly == false)
		{
			try
			{
				// In plain mode the bytes must parse as a private key, and any parsing failure
				// becomes InvalidKeyException.
				_priKeys.add(PrivateKey.getInstance(enckeyInfo));
			}
			catch(Exception e)
			{
				throw new InvalidKeyException(Resource.getErrMsg("err.not.prikey.info"));
			}
		}
		else
		{
			try
			{
				/* only checks that the data is an EncryptedPrivateKeyInfo */
				EncryptedPrivateKeyInfo.getInstance(new ASN1InputStream(enckeyInfo).readObject());
			
				// The parsed result is discarded; the array itself is stored and parsed again by
				// makePkcs8ShroudedKeyBags.
				_priKeys.add(enckeyInfo);
			}
			catch(Exception e)
			{
				throw new InvalidKeyException(Resource.getErrMsg("err.not.enc.prikey.info"));
			}
		}
	}
	
	//--------------------------------------------------------------------
	// Adds a CA certificate of the certification path
	//--------------------------------------------------------------------		
	public void add(X509Certificate caCert)
	{
		// CA certificates are exported after all owner certificates and without a localKeyId
		// attribute.
		_caCerts.add(caCert);
	}
	
	//--------------------------------------------------------------------
	// Returns the private keys
	//--------------------------------------------------------------------		
	public ArrayList getPriKeys()
	{
		// Elements are byte[] in encrypted-key mode and PrivateKey objects otherwise.
		return _priKeys;
	}

	//--------------------------------------------------------------------
	// Returns the certificates
	//--------------------------------------------------------------------			
	public ArrayList getCerts()
	{
		return _certs;
	}
	
	//--------------------------------------------------------------------
	// Returns the CA certificates
	//--------------------------------------------------------------------		
	public ArrayList getCaCerts()
	{
		return _caCerts;
	}
	
	//--------------------------------------------------------------------
	// PFX Export
	//--------------------------------------------------------------------
	public byte[] exportPFX()
	throws IOException, AlgorithmException, NoSuchAlgorithmException, 
	NoSuchModeException, NoSuchPaddingException
	{
		AuthenticatedSafe entityAuthenticatedSafe = makeAuthenticatedSafe();
		// One DER encoding is used twice, as the content of the data ContentInfo and as the MAC
		// input, so the MAC covers exactly the bytes that import later takes from the octet
		// string.
		byte[] authSafeData = entityAuthenticatedSafe.getDEREncoded();
		
		ContentInfo entityAuthSafeContentInfo = new ContentInfo(OIDCms.id_data, new DEROctetString(authSafeData));
		
		MacData entityMacData = makeMacData(authSafeData);
		
		// Version 3 is the only version importPFX accepts.
		PFX entityPFX = new PFX(3, entityAuthSafeContentInfo, entityMacData);
		
		return entityPFX.getDEREncoded();
	} 
	
	//--------------------------------------------------------------------
	// PFX Import
	//--------------------------------------------------------------------	
	public void importPFX(byte[] pfxData)
	throws IOException, VerifyException, AlgorithmException, NoSuchAlgorithmException, 
	ParsingException, NoSuchPaddingException, NoSuchModeException
	{
		// Clearing all four lists first makes a second import replace rather than append. A
		// failure partway leaves the lists partly filled.
		_certs.clear();
		_priKeys.clear();
		_caCerts.clear();
		_localKeyIds.clear();
		
		PFX entityPFX = PFX.getInstance(new ASN1InputStream(pfxData).readObject());
		
		// The version and the outer content type are checked before the MAC or any bag is touched.
		if(entityPFX.getVersion().getValue().intValue() != 3)
			throw new ParsingException(Resource.getErrMsg("err.invalid.version"));
		if(entityPFX.getAuthSafe().getContentType().getId().equals(OIDCms.id_data) == false)
			throw new ParsingException(Resource.getErrMsg("err.not.data.type"));
		
		// These raw octets are both the MAC input and the source of the AuthenticatedSafe,
		// matching how exportPFX produced them.
		byte[] authSafeData = DEROctetString.
		getInstance(entityPFX.getAuthSafe().getContent()).getOctets();
		
		MacData entityMacData = entityPFX.getMacData();
		
		// MacData is optional; without it the content is read with no integrity check. A mismatch
		// stops the import before any bag is decoded.
		if(entityMacData != null)
		{
			if(verifyMacData(authSafeData, entityMacData) == false)
				throw new VerifyException(Resource.getErrMsg("err.verify.mac.failed"));	
		}
		
		AuthenticatedSafe entityAuthenticatedSafe = AuthenticatedSafe.
		getInstance(new ASN1InputStream(authSafeData).readObject());
		
		// Bags are read in file order, and key/certificate pairing depends on that order through
		// _localKeyIds.
		processAuthenticatedSafe(entityAuthenticatedSafe);
	} 
	
	//--------------------------------------------------------------------
	// Builds the AuthenticatedSafe
	//--------------------------------------------------------------------
	public AuthenticatedSafe makeAuthenticatedSafe()
	throws IOException, AlgorithmException, NoSuchAlgorithmException, 
	NoSuchModeException, NoSuchPaddingException 
	{
		// In encrypted-key mode the shrouded bags share the certificate SafeContents and are
		// encrypted again by encryptCertBags. Otherwise they go into a separate unencrypted data
		// ContentInfo, added ahead of the encrypted certificate part.
		AuthenticatedSafe entityAuthenticatedSafe = new AuthenticatedSafe();
		
		SafeContents entitySafeContentsForCertBag = new SafeContents();
		
		if(_bPkcs8ShroudedKeyDirectly == true)
			makePkcs8ShroudedKeyBags(entitySafeContentsForCertBag);
		else
		{
			SafeContents entitySafeContentsForPriKey = new SafeContents();
			
			makePkcs8ShroudedKeyBags(entitySafeContentsForPriKey);
			
			ContentInfo entityContentInfoForPriKey = new ContentInfo(
			OIDCms.id_data,new DEROctetString(entitySafeContentsForPriKey.getDEREncoded()));		
		
			entityAuthenticatedSafe.add(entityContentInfoForPriKey);
		}
		
		
		// In the combined case the certificate bags follow the key bags inside the same
		// SafeContents.
		makeCertBags(entitySafeContentsForCertBag);
		
		EncryptedData entityEncryptedData = encryptCertBags(entitySafeContentsForCertBag);
		
		ContentInfo entityContentInfoForCert = new ContentInfo(
		OIDCms.id_encryptedData, entityEncryptedData);
		
		entityAuthenticatedSafe.add(entityContentInfoForCert);
		
		return entityAuthenticatedSafe;
	} 
	
	//--------------------------------------------------------------------
	// Reads the certificates and private keys from the AuthenticatedSafe
	//--------------------------------------------------------------------
	public void processAuthenticatedSafe(AuthenticatedSafe entityAuthenticatedSafe) 
	throws IOException, AlgorithmException, ParsingException, NoSuchPaddingException, 
	NoSuchModeException, NoSuchAlgorithmException
	{	
		// A ContentInfo of any type other than data or encryptedData is skipped without error.
		for(int i=0;i<entityAuthenticatedSafe.size();i++)
		{
			if(entityAuthenticatedSafe.get(i).getContentType().getId().equals(OIDCms.id_data) == true)
			{
				byte[] safeContentsData = DEROctetString.getInstance(
				entityAuthenticatedSafe.get(i).getContent()).getOctets();
				
				processSafeContents(
				SafeContents.getInstance(new ASN1InputStream(safeContentsData).readObject()));
			}
			else if(entityAuthenticatedSafe.get(i).getContentType().getId().equals(OIDCms.id_encryptedData) == true)
			{
				// The encrypted part is decrypted with a key derived from this instance's password
				// and the salt and count stored in the EncryptedData.
				byte[] safeContentsData = decryt(
				EncryptedData.getInstance(entityAuthenticatedSafe.get(i).getContent()));
				
				processSafeContents(
				SafeContents.getInstance(new ASN1InputStream(safeContentsData).readObject()));
			}
		}	
	}
	
	//--------------------------------------------------------------------
	// Builds the private key SafeBags
	//--------------------------------------------------------------------	
	public void makePkcs8ShroudedKeyBags(SafeContents entitySafeContentsForCertBag) 
	throws IOException, AlgorithmException, NoSuchAlgorithmException, 
	NoSuchModeException, NoSuchPaddingException
	{
		// Fills the given SafeContents in place with one PKCS8ShroudedKeyBag per _priKeys entry,
		// in list order.
		if(_bPkcs8ShroudedKeyDirectly == true)
		{
			for(int i=0;i<_priKeys.size();i++)
			{
				EncryptedPrivateKeyInfo entityEncryptedPrivateKeyInfo = EncryptedPrivateKeyInfo.
				getInstance(new ASN1InputStream((byte[])_priKeys.get(i)).readObject());
				
				ASN1EncodableVector attributeForPriKey = new ASN1EncodableVector();
				
				// Index i gives the same localKeyId that makeCertBags gives _certs entry i, which
				// links the key to its certificate.
				attributeForPriKey.add(makeLocalKeyId(i));
				
				SafeBag entitySafeBagForPriKey = new SafeBag(OIDPkcs12.PKCS8ShroudedKeyBag, 
				entityEncryptedPrivateKeyInfo, attributeForPriKey);
				
				entitySafeContentsForCertBag.add(entitySafeBagForPriKey);
			}
		}
		else
		{
			/* PBE key generation */
			int keyLen = 0;
			int ivLen = 0;
			// One random 8-byte salt is drawn per call, and the key and IV derived from it are
			// shared by all key bags written in that call.
			byte[] salt = new byte[8];
			
			Random.nextBytes(salt);
			
			// The lengths are 24-byte key and 8-byte IV for triple DES, 5 or 16-byte key with
			// 8-byte IV for RC2, and 5 or 16-byte key with no IV for RC4, so ivKey stays null for
			// RC4.
			if(_pkcs8ShroudedKeyBagPBE.equals("DESede/CBC"))
			{
				keyLen = 24;
				ivLen = 8;			
			}
			else if(_pkcs8ShroudedKeyBagPBE.equals("RC2/CBC"))
			{
				if(_PBEParam.equals("40Bit"))
					keyLen = 5;
				else
					keyLen = 16;
				
				ivLen = 8;
			}
			else if(_pkcs8ShroudedKeyBagPBE.equals("RC4/NONE"))
			{
				if(_PBEParam.equals("40Bit"))
					keyLen = 5;
				else
					keyLen = 16;
			}
			
			byte[] encKey = PKCS12.keyGenerate(_password, salt, ID_KEY, _iterationCountForEnc, keyLen);
			byte[] ivKey = null;
			
			if(ivLen > 0)
				ivKey = PKCS12.keyGenerate(_password, salt, ID_IV, _iterationCountForEnc, ivLen);
			
			// Finds the first '/' or the string end, so "RC2/CBC" stops at ii = 3 and gives "RC2".
			// A name without '/' is used whole.
			int ii=0;
			while(true)
			{
				if(ii==_pkcs8ShroudedKeyBagPBE.length())
					break;
				if(_pkcs8ShroudedKeyBagPBE.charAt(ii) == '/')
					break;
				ii++;
			}
			String pbeSpec = _pkcs8ShroudedKeyBagPBE.substring(0, ii);
			
			// The SecretKey pairs the bare algorithm name with the derived key and the IV, which
			// is null for RC4.
			SecretKey entitySecretKey = new SecretKey(pbeSpec, encKey, ivKey);
			
			for(int i=0;i<_priKeys.size();i++)
			{
				// A fresh PBEParameter is built for every bag, but each carries the same salt and
				// count used to derive the shared key.
				PBEParameter entityPBEParam = new PBEParameter(
				salt, _iterationCountForEnc);
				
				AlgorithmIdentifier entityEncAlgForPriKey = null;
				
				if(_pkcs8ShroudedKeyBagPBE.equals("DESede/CBC"))
					entityEncAlgForPriKey = new AlgorithmIdentifier(
					OIDPkcs12.pbeWithSHAAnd3_KeyTripleDES_CBC, entityPBEParam);
				else if(_pkcs8ShroudedKeyBagPBE.equals("RC2/CBC"))
				{
					if(_PBEParam.equals("40Bit"))
						entityEncAlgForPriKey = new AlgorithmIdentifier(
						OIDPkcs12.pbeWithSHAAnd40BitRC2_CBC, entityPBEParam);
					else
						entityEncAlgForPriKey = new AlgorithmIdentifier(
						OIDPkcs12.pbeWithSHAAnd128BitRC2_CBC, entityPBEParam);
				}
				else if(_pkcs8ShroudedKeyBagPBE.equals("RC4/NONE"))
				{
					if(_PBEParam.equals("40Bit"))
						entityEncAlgForPriKey = new AlgorithmIdentifier(
						OIDPkcs12.pbeWithSHAAnd40BitRC4, entityPBEParam);
					else
						entityEncAlgForPriKey = new AlgorithmIdentifier(
						OIDPkcs12.pbeWithSHAAnd128BitRC4, entityPBEParam);
				}
				
				// Produces strings such as "DESede/CBC/PKCS5Padding" or "RC4/NONE/PKCS5Padding"
				// for the library Cipher.
				Cipher cipher = Cipher.getInstance(_pkcs8ShroudedKeyBagPBE+"/PKCS5Padding");
				
				/* 1: encrypt mode */
				cipher.init(1, entitySecretKey);
				
				/* encryption */
				byte[] priKeyInfo = cipher.doFinal(((PrivateKey)_priKeys.get(i)).getEncoded());
				
				/* builds the EncryptedPrivateKeyInfo */
				EncryptedPrivateKeyInfo entityEncryptedPrivateKeyInfo = new EncryptedPrivateKeyInfo(
				entityEncAlgForPriKey, priKeyInfo);
				
				// Each bag gets one attribute, the localKeyId.
				ASN1EncodableVector attributeForPriKey = new ASN1EncodableVector();
				
				attributeForPriKey.add(makeLocalKeyId(i));
				
				SafeBag entitySafeBagForPriKey = new SafeBag(OIDPkcs12.PKCS8ShroudedKeyBag, 
				entityEncryptedPrivateKeyInfo, attributeForPriKey);
				
				entitySafeContentsForCertBag.add(entitySafeBagForPriKey);
			}
		}	
	}
	
	//--------------------------------------------------------------------
	// Builds the certificate SafeBags
	//--------------------------------------------------------------------		
	public void makeCertBags(SafeContents entitySafeContentsForCertBag) 
	throws IOException
	{
		// Certificates in _certs get localKeyId i+1 to match their keys, and CA certificates get
		// no attributes. On import, processCertBag treats a bag without attributes as a CA
		// certificate.
		X509Certificate entityX509Cert =  null;
		Certificate entityCertificate = null;
		CertBag entityCertBag = null;
		SafeBag entitySafeBag = null;
		
		for(int i=0;i<_certs.size();i++)
		{
			entityX509Cert = (X509Certificate)_certs.get(i);
			
			// Each certificate is parsed again from its encoding into the ASN.1 Certificate that
			// CertBag takes.
			entityCertificate = Certificate.getInstance(
			new ASN1InputStream(entityX509Cert.getEncoded()).readObject());
				
			entityCertBag = new CertBag(OIDPkcs12.x509Certificate, entityCertificate);
				
			ASN1EncodableVector attributeForCertBag = new ASN1EncodableVector();
				
			attributeForCertBag.add(makeLocalKeyId(i));

			entitySafeBag = new SafeBag(OIDPkcs12.certBag, entityCertBag, attributeForCertBag);
			
			entitySafeContentsForCertBag.add(entitySafeBag);
		}
		
		for(int i=0;i<_caCerts.size();i++)
		{
			entityX509Cert = (X509Certificate)_caCerts.get(i);
			
			entityCertificate = Certificate.getInstance(
			new ASN1InputStream(entityX509Cert.getEncoded()).readObject());
				
			entityCertBag = new CertBag(OIDPkcs12.x509Certificate, entityCertificate);
			
			// No attribute vector is passed, which marks the bag as a CA certificate for
			// processCertBag.
			entitySafeBag = new SafeBag(OIDPkcs12.certBag, entityCertBag);
			
			entitySafeContentsForCertBag.add(entitySafeBag);
		}
	}
	
	//--------------------------------------------------------------------
	// Processes the SafeBags
	//--------------------------------------------------------------------	
	public void processSafeContents(SafeContents entitySafeContents) 
	throws IOException,AlgorithmException, ParsingException,  
	NoSuchAlgorithmException, NoSuchPaddingException, NoSuchModeException
	{
		SafeBag safeBag  = null;
		// Bags are handled in order, and any bag type other than the three below is skipped.
		for(int i=0;i<entitySafeContents.size();i++)
		{
			safeBag = entitySafeContents.get(i);
			
			if(safeBag.getBagId().getId().equals(OIDPkcs12.PKCS8ShroudedKeyBag) == true)
			{
				processPkcs8ShroudedKeyBag(safeBag);		
			}
			else if(safeBag.getBagId().getId().equals(OIDPkcs12.keyBag) == true)
			{
				processKeyBag(safeBag);
			}
			else if(safeBag.getBagId().getId().equals(OIDPkcs12.certBag) == true)
			{
				processCertBag(safeBag);
			}	
		}
	}
	
	//--------------------------------------------------------------------
	// Processes a Key SafeBag
	//--------------------------------------------------------------------		
	public void processKeyBag(SafeBag keyBag)
	throws IOException, NoSuchAlgorithmException
	{
		// The value of a plain keyBag is parsed directly as a private key and stored the same way
		// as a decrypted shrouded key.
		setPrivateKey(keyBag, PrivateKey.getInstance(
		keyBag.getBagValue().getDERObject().getDEREncoded()));
	}
	
	//--------------------------------------------------------------------
	// Processes a Pkcs8ShroudedKeyBag
	//--------------------------------------------------------------------		
	public void processPkcs8ShroudedKeyBag(SafeBag shroudedKeyBag)
	throws IOException, AlgorithmException, ParsingException, 
	NoSuchAlgorithmException, NoSuchPaddingException, NoSuchModeException
	{
		// Parsing happens in both branches. In encrypted-key mode it serves only as a structure
		// check, and the stored value is the bag value's encoding.
		EncryptedPrivateKeyInfo entityEncryptedPrivateKeyInfo = EncryptedPrivateKeyInfo.
		getInstance(shroudedKeyBag.getBagValue());
		
		
		if(_bPkcs8ShroudedKeyDirectly == true)
		{
			setPrivateKey(shroudedKeyBag, 
			shroudedKeyBag.getBagValue().getDERObject().getEncoded());
		}
		else
		{
			// The algorithm OID selects the transformation and key/IV lengths, using the same
			// table as the export side, and an unknown OID throws ParsingException.
			AlgorithmIdentifier entityEncAlg = entityEncryptedPrivateKeyInfo.getEncryptionAlgorithm();
			
			byte[] encPriKey = entityEncryptedPrivateKeyInfo.getEncryptedData().getOctets();
			
			String transformation = null;
			PBEParameter entityPBEParam = null;
			byte[] salt = null;
			
			/* find the algorithm */
			int keyLen = 0;
			int ivLen = 0;
			
			if(entityEncAlg.getAlgorithm().getId().equals(OIDPkcs12.pbeWithSHAAnd3_KeyTripleDES_CBC))
			{
				transformation = "DESede/CBC";
				keyLen = 24;
				ivLen = 8;
			}
			else if(entityEncAlg.getAlgorithm().getId().equals(OIDPkcs12.pbeWithSHAAnd40BitRC2_CBC))
			{
				transformation = "RC2/CBC";
				keyLen = 5;
				ivLen = 8;
			}
			else if(entityEncAlg.getAlgorithm().getId().equals(OIDPkcs12.pbeWithSHAAnd128BitRC2_CBC))
			{
				transformation = "RC2/CBC";
				keyLen = 16;
				ivLen = 8;			
			}
			else if(entityEncAlg.getAlgorithm().getId().equals(OIDPkcs12.pbeWithSHAAnd40BitRC4))
			{
				transformation = "RC4/NONE";
				keyLen = 5;
			}
			else if(entityEncAlg.getAlgorithm().getId().equals(OIDPkcs12.pbeWithSHAAnd128BitRC4))
			{
				transformation = "RC4/NONE";
				keyLen = 16;
			}
			else
			{
				throw new ParsingException(Resource.getErrMsg_NotSupported(entityEncAlg.getAlgorithm().getId()));
			}
		
			/* reads the PBEParameter from the AlgorithmIdentifier parameters */
			entityPBEParam = PBEParameter.getInstance(entityEncAlg.getParameters());
			// Salt and iteration count come from the file rather than the instance fields, so
			// files written with any count can be read.
			int iteration = entityPBEParam.getIterationCount().getValue().intValue();
			salt = entityPBEParam.getSalt().getOctets(); 
		
			/* key and IV generation */
			byte[] encKey = PKCS12.keyGenerate(_password, salt, ID_KEY, iteration, keyLen);
			byte[] ivKey = null;
					
			if(ivLen > 0)
				ivKey = PKCS12.keyGenerate(_password, salt, ID_IV, iteration, ivLen);
			
			/* builds the SecretKey */
			int ii=0;
			while(true)
			{
				if(ii==transformation.length())
					break;
				if(transformation.charAt(ii) == '/')
					break;
				ii++;
			}
			String pbeSpec = transformation.substring(0, ii);
			
			SecretKey entitySecretKey = new SecretKey(pbeSpec, encKey, ivKey);
		
			/* decryption, 2: decrypt mode */
			Cipher cipher = Cipher.getInstance(transformation+"/PKCS5Padding");
			// Mode 2 decrypts, using the same SecretKey layout the export side builds.
			cipher.init(2, entitySecretKey);
		
			byte[] priKeyInfo = cipher.doFinal(encPriKey);
			
			// The decrypted bytes must parse as a private key. A wrong password usually fails here
			// or in the padding check.
			setPrivateKey(shroudedKeyBag, PrivateKey.getInstance(priKeyInfo));
		}
	}	
	
	//--------------------------------------------------------------------
	// Stores the private key in _priKeys
	//--------------------------------------------------------------------	
	public void setPrivateKey(SafeBag shroudedKeyBag, Object priKeyInfo)
	{	
		// Pairs a key with its certificate through localKeyId. If a certificate was already read,
		// the key is inserted at every index whose recorded id matches, and a key that matches
		// nothing is not stored. If no certificate has been read yet, the id and key are appended
		// at the same index for processCertBag to match later.
		ASN1EncodableVector entityAttributes = shroudedKeyBag.getAttributes();
		Attribute entityAttribute = null;
		ASN1OctetString entityLocalKeyId = null;
		
		/* takes the localKeyId value from the attributes */
		for(int i=0;i<entityAttributes.size();i++)
		{
			entityAttribute = Attribute.getInstance(entityAttributes.get(i));
			
			// Only the first value of the attribute is taken, and a later localKeyId attribute
			// overwrites an earlier one.
			if(entityAttribute.getAttrType().getId().equals(OIDPkcs9.pkcs_9_at_localKeyId) == true)
				entityLocalKeyId = (ASN1OctetString)DEROctetString.getInstance(
				entityAttribute.getAttrValues().get(0));
		}
		
		/* stores the key at the position of the certificate with the same localKeyId */
		if(_certs.size() > 0)
		{
			// Example: a certificate bag with id 01 00 00 00 is read first, so _localKeyIds[0] and
			// _certs[0] are set. A key bag with the same id then matches i = 0 and lands at
			// _priKeys index 0.
			for(int i=0;i<_localKeyIds.size();i++)
			{
				if(((ASN1OctetString)_localKeyIds.get(i)).equals(entityLocalKeyId) == true)
				{
					// add(i, ...) inserts at i and shifts any later entries up one place.
					_priKeys.add(i, priKeyInfo);
				}
			}
		}
		/* no certificate read yet: record the localKeyId and the key */
		else
		{
			_localKeyIds.add(entityLocalKeyId);
			
			_priKeys.add(priKeyInfo);
		}
	}
	
	//--------------------------------------------------------------------
	// Stores the certificate in _certs or _caCerts
	//--------------------------------------------------------------------
	public void processCertBag(SafeBag certBag)
	throws IOException, ParsingException
	{
		CertBag entityCertBag = null;
		Certificate entityCert = null;
		X509Certificate x509Cert = null;

		// Only X.509 certificate bags are accepted; any other certificate type aborts the import
		// with ParsingException.
		entityCertBag = CertBag.getInstance(certBag.getBagValue());
		
		if(entityCertBag.getCertId().getId().equals(OIDPkcs12.x509Certificate) == false)
			throw new ParsingException(Resource.getErrMsg("err.cert.bag.not.x509.cert"));
	
		entityCert = Certificate.getInstance(entityCertBag.getCertValue());
		
		// The ASN.1 certificate is DER-encoded and parsed again to get the X509Certificate stored
		// in the lists.
		x509Cert = X509Certificate.getInstance(entityCert.getDEREncoded());
	
		ASN1EncodableVector entityAttributes = certBag.getAttributes();
		
		/* with attributes: certificate belonging to a private key */
		if(entityAttributes != null)
		{
			Attribute entityAttribute = null;
			ASN1OctetString entityLocalKeyId = null;
		
			for(int i=0;i<entityAttributes.size();i++)
			{
				entityAttribute = Attribute.getInstance(entityAttributes.get(i));
			
				if(entityAttribute.getAttrType().getId().equals(OIDPkcs9.pkcs_9_at_localKeyId) == true)
					entityLocalKeyId = (ASN1OctetString)DEROctetString.getInstance(
					entityAttribute.getAttrValues().get(0));
			}
		
			// Mirrors setPrivateKey: once any key exists, the certificate goes to the index of the
			// matching id, and otherwise the id and certificate are appended together.
			if(_priKeys.size() > 0)
			{
				for(int i=0;i<_localKeyIds.size();i++)
				{
					if(((ASN1OctetString)_localKeyIds.get(i)).equals(entityLocalKeyId) == true)
					{
						_certs.add(i, x509Cert);
					}
				}
			}
			else
			{
				_localKeyIds.add(entityLocalKeyId);
				_certs.add(x509Cert);
			}
		}
		/* without attributes: CA certificate */
		else
		{
			// A bag without attributes is taken as a CA certificate, which is how makeCertBags
			// writes CA entries.
			_caCerts.add(x509Cert);
		}
	}
	
	//--------------------------------------------------------------------
	// Encrypts the certificate SafeBags into an EncryptedData
	//--------------------------------------------------------------------		
	public EncryptedData encryptCertBags(SafeContents entitySafeContentsForCertBag) 
	throws AlgorithmException, NoSuchAlgorithmException, 
	NoSuchModeException, NoSuchPaddingException
	{
		/* PBE key generation */
		int keyLen = 0;
		int ivLen = 0;
		// This salt is drawn separately from the key bag salt, so the certificate part and the key
		// bags get different derived keys even with the same password and count.
		byte[] salt = new byte[8];
		Random.nextBytes(salt);
		
		if(_certBagPBE.equals("DESede/CBC"))
		{
			keyLen = 24;
			ivLen = 8;			
		}
		else if(_certBagPBE.equals("RC2/CBC"))
		{
			if(_PBEParam.equals("40Bit"))
				keyLen = 5;
			else
				keyLen = 16;
				
			ivLen = 8;
		}
		else if(_certBagPBE.equals("RC4/NONE"))
		{
			if(_PBEParam.equals("40Bit"))
				keyLen = 5;
			else
				keyLen = 16;
		}
		
		/* key and IV generation */
		byte[] encKey = PKCS12.keyGenerate(_password, salt, ID_KEY,  _iterationCountForEnc, keyLen);
	
		AlgorithmIdentifier entityEncAlg = null;
		byte[] encCertBags = null;
		byte[] ivKey = null;
		
		if(ivLen > 0)
			ivKey = PKCS12.keyGenerate(_password, salt, ID_IV, _iterationCountForEnc, ivLen);
		
		int ii=0;
		while(true)
		{
			if(ii==_certBagPBE.length())
				break;
			if(_certBagPBE.charAt(ii) == '/')
				break;
			ii++;
		}
		String pbeSpec = _certBagPBE.substring(0, ii);
		
		SecretKey entitySecretKey = new SecretKey(pbeSpec, encKey, ivKey);
		
		Cipher cipher = Cipher.getInstance(_certBagPBE+"/PKCS5Padding");
		
		/* encryption, 1: encrypt mode */
		cipher.init(1, entitySecretKey);
		
		// The whole SafeContents is encrypted as one DER block, so a single salt and key cover
		// every certificate bag.
		encCertBags = cipher.doFinal(entitySafeContentsForCertBag.getDEREncoded());
		
		/* PBE parameters (PBEParameter) */
		PBEParameter entityPBEParam = new PBEParameter(
		salt, _iterationCountForEnc);
		
		/* algorithm identifier */ 
		if(_certBagPBE.equals("DESede/CBC"))
			entityEncAlg = new AlgorithmIdentifier(
			OIDPkcs12.pbeWithSHAAnd3_KeyTripleDES_CBC, entityPBEParam);
		else if(_certBagPBE.equals("RC2/CBC"))
		{
			if(_PBEParam.equals("40Bit"))
				entityEncAlg = new AlgorithmIdentifier(OIDPkcs12.pbeWithSHAAnd40BitRC2_CBC, 
				entityPBEParam);
			else
				entityEncAlg = new AlgorithmIdentifier(OIDPkcs12.pbeWithSHAAnd128BitRC2_CBC,
				entityPBEParam);
		}
		else if(_certBagPBE.equals("RC4/NONE"))
		{
			if(_PBEParam.equals("40Bit"))
				entityEncAlg = new AlgorithmIdentifier(OIDPkcs12.pbeWithSHAAnd40BitRC4,
				entityPBEParam);
			else
				entityEncAlg = new AlgorithmIdentifier(OIDPkcs12.pbeWithSHAAnd128BitRC4,
				entityPBEParam);
		}
		
		/* builds the EncryptedContentInfo */
		EncryptedContentInfo entityEncryptedContentInfo =  new EncryptedContentInfo(
		OIDCms.id_data ,entityEncAlg ,encCertBags);
		
		/* builds the EncryptedData */
		EncryptedData entityEncryptedData = new EncryptedData(
		new CMSVersion(0), entityEncryptedContentInfo);
		
		return entityEncryptedData;
	}
	
	//--------------------------------------------------------------------
	// Decrypts the encrypted certificate SafeBags
	//--------------------------------------------------------------------		
	public byte[] decryt(EncryptedData entityEncrypedData) 
	throws IOException , AlgorithmException, ParsingException, NoSuchAlgorithmException, 
	NoSuchPaddingException, NoSuchModeException
	{
		// Returns the plaintext DER of a SafeContents, rebuilt from the OID, salt and count in the
		// EncryptedData plus this instance's password.
		EncryptedContentInfo entityEncryptedContentInfo = entityEncrypedData.getEncryptedContentInfo();
		
		AlgorithmIdentifier entityContentEncAlg = entityEncryptedContentInfo.getContentEncryptionAlgorithm();
		
		/* PBE key lengths */
		int keyLen = 0;
		int ivLen = 0;
		String transformation = null;

		if(entityContentEncAlg.getAlgorithm().getId().equals(OIDPkcs12.pbeWithSHAAnd3_KeyTripleDES_CBC))
		{
			transformation = "DESede/CBC";
			keyLen = 24;
			ivLen = 8;
		}
		else if(entityContentEncAlg.getAlgorithm().getId().equals(OIDPkcs12.pbeWithSHAAnd40BitRC2_CBC))
		{
			transformation = "RC2/CBC";
			keyLen = 5;
			ivLen = 8;
		}
		else if(entityContentEncAlg.getAlgorithm().getId().equals(OIDPkcs12.pbeWithSHAAnd128BitRC2_CBC))
		{
			transformation = "RC2/CBC";
			keyLen = 16;
			ivLen = 8;			
		}
		else if(entityContentEncAlg.getAlgorithm().getId().equals(OIDPkcs12.pbeWithSHAAnd40BitRC4))
		{
			transformation = "RC4/NONE";
			keyLen = 5;
		}
		else if(entityContentEncAlg.getAlgorithm().getId().equals(OIDPkcs12.pbeWithSHAAnd128BitRC4))
		{
			transformation = "RC4/NONE";
			keyLen = 16;
		}
		else
		{
			// An unknown algorithm OID aborts the import rather than skipping that ContentInfo.
			throw new ParsingException(Resource.getErrMsg_NotSupported(entityContentEncAlg.getAlgorithm().getId()));
		}

		/* PBE parameters (PBEParameter) */
		PBEParameter entityPBEParam = PBEParameter.getInstance(entityContentEncAlg.getParameters());
		
		int iteration = entityPBEParam.getIterationCount().getValue().intValue();
		// The salt length is taken as stored; keyGenerate repeats the salt to fill 64-byte blocks.
		byte[] salt = entityPBEParam.getSalt().getOctets(); 
		
		byte[] encCertBags = entityEncryptedContentInfo.getEncryptedContent().getOctets();
		
		/* key and IV generation */
		byte[] encKey = PKCS12.keyGenerate(_password, salt, ID_KEY, iteration, keyLen);
		byte[] ivKey = null;
						
		if(ivLen > 0)
			ivKey = PKCS12.keyGenerate(_password, salt, ID_IV,iteration, ivLen);

		int ii=0;
		while(true)
		{
			if(ii==transformation.length())
				break;
			if(transformation.charAt(ii) == '/')
				break;
			ii++;
		}
		String pbeSpec = transformation.substring(0, ii);
		
		SecretKey entitySecretKey = new SecretKey(pbeSpec, encKey, ivKey);
		
		Cipher cipher = Cipher.getInstance(transformation+"/PKCS5Padding");
		
		/* 2: decrypt mode */
		cipher.init(2, entitySecretKey);
		
		/* decryption */
		return cipher.doFinal(encCertBags);
	}
	
	//--------------------------------------------------------------------
	// Builds the localKeyId attribute for the given index
	//--------------------------------------------------------------------
	public Attribute makeLocalKeyId(int index)
	{
		// Builds a 4-byte id with index+1 in the first byte, so index 0 gives 01 00 00 00 and
		// index 2 gives 03 00 00 00. The byte cast keeps only the low 8 bits, so index 255 gives
		// 00 00 00 00.
		byte[] localKeyIdData = new byte[4];
		
		for(int i=0;i<4;i++)
		{
			if(i == 0)
				localKeyIdData[i] = (byte)(index+1);
			else
				localKeyIdData[i] = 0x00;
		}
		
		ASN1EncodableVector attributeForCertBag = new ASN1EncodableVector(); 
		attributeForCertBag.add(new DEROctetString(localKeyIdData));
		
		// The attribute has exactly one value, which the import side reads as element 0.
		return new Attribute(OIDPkcs9.pkcs_9_at_localKeyId, attributeForCertBag);
	}
	
	
	//--------------------------------------------------------------------
	// Builds the MacData
	//--------------------------------------------------------------------	
	public MacData makeMacData(byte[] encData) 
	throws NoSuchAlgorithmException, AlgorithmException
	{
		// A fresh 20-byte salt is stored in the MacData so that verifyMacData can derive the same
		// MAC key.
		byte[] macSalt = new byte[20];
		
		Random.nextBytes(macSalt);
	
		/* Compute a MAC */
		byte[] macKeyInfo = PKCS12.keyGenerate(_password, macSalt, ID_KEY_FOR_MAC, _iterationCountForMac, 20);
		
		Mac mac = Mac.getInstance("HmacSHA1");
		
		mac.init(macKeyInfo);
		
		byte[] macData = mac.doFinal(encData);
		
		// The DigestInfo names SHA1 as the algorithm, and the HMAC value goes in its digest field.
		AlgorithmIdentifier entityDigestAlg = AlgorithmIdentifier.getInstance("SHA1");
		
		DigestInfo entityDigestInfo = new DigestInfo(entityDigestAlg, macData);
		
		MacData entityMacData = new MacData(entityDigestInfo, macSalt, _iterationCountForMac);
		
		return entityMacData;
	}
	
	//--------------------------------------------------------------------
	// Verifies the MacData
	//--------------------------------------------------------------------		
	public boolean verifyMacData(byte[] authSafeData, MacData entityMacData) 
	throws NoSuchAlgorithmException, AlgorithmException
	{	
		String mac = "Hmac";
		
		mac += entityMacData.getMac().getDigestAlgorithm().getString();
		
		// The received value, count and salt all come from the file.
		byte[] receivedMacValue = entityMacData.getMac().getDigest().getOctets();
		
		int iteration = entityMacData.getIterations().getValue().intValue();
		byte[] salt = entityMacData.getMacSalt().getOctets();
	
		/* Re-Compute a Mac */
		byte[] macKeyInfo = PKCS12.keyGenerate(_password, salt, ID_KEY_FOR_MAC,  iteration, 20);
		
		Mac mac2 = Mac.getInstance("HmacSHA1");
		
		mac2.init(macKeyInfo);
		
		byte[] reMacData = mac2.doFinal(authSafeData);
	
		// A false result makes importPFX throw VerifyException, which is also how a wrong password
		// first shows up.
		return ByteUtil.equals(receivedMacValue, reMacData);
	}
	
	/*************************************************************************************
	//                               functions
	************************************************************************************/

	//--------------------------------------------------------------------
	// Converts the password into two-byte characters with a trailing zero pair
	//--------------------------------------------------------------------
	public static byte[] passwordFormatting(byte[] password)
	{
		// Each input byte becomes two bytes, followed by two zero bytes. "ab" (61 62) becomes 00
		// 61 00 62 00 00, and an empty password becomes 00 00.
		byte[] formattedPassword = new byte[password.length*2+2];
		
		for(int i=0;i<formattedPassword.length;i++) formattedPassword[i] = 0;
		
		for(int i=0;i!=password.length;i++)
		{
			int tempInt = i * 2;
			// password[i] is sign-extended to int before the shift, so a byte of 0xE9 gives a high
			// byte of FF and the pair FF E9, while ASCII bytes give 00.
			formattedPassword[tempInt] = (byte)(password[i] >> 8); 
			formattedPassword[tempInt+1] = password[i];
		}
	
		return formattedPassword;
	}
	
	//--------------------------------------------------------------------
	// PKCS#12 key derivation from password and salt
	//--------------------------------------------------------------------
	public static byte[] keyGenerate(byte[] password, byte[] salt, int ID, 
	int iteration, int keyLen) throws AlgorithmException, NoSuchAlgorithmException
	{
		// Implements PKCS#12 key derivation. D holds 64 copies of ID, and I0 is the salt and then
		// the password, each repeated to a multiple of 64 bytes. Each output block hashes D||I0
		// iteration times, and between blocks I0 is advanced by adding hash-derived B+1 to each of
		// its 64-byte blocks. The first keyLen bytes of the joined blocks are returned.
		byte[] encKey;
		
		byte[] D = new byte[64];
		for(int i=0;i<64;i++) D[i] = (byte) ID;
		
		/* Creates salt information */
		int saltLen = salt.length;
		int rounds = (saltLen+63)/64;
		int sizeI = 64 * rounds;
		byte[] I = new byte[sizeI];
		
		for(int i=0;i<I.length;i++)
			I[i] = salt[i % saltLen];
		
		/* Creates password information */
		int passwordLen = password.length;
		// The instance password is at least two bytes after formatting, so the modulo below never
		// divides by zero for it. A 6-byte "ab" becomes a 64-byte P.
		rounds = (passwordLen+63)/64;
		int sizeP = 64 * rounds;
		byte[] P = new byte[sizeP];
		
		for(int i=0;i<P.length;i++)
			P[i] = password[i % passwordLen];
		
		/* Concatenate I and P to form I0, I0 = I || P */
		byte[] I0 = ByteUtil.concat(I,P);	
		
		/* number of 20-byte digest blocks needed for keyLen bytes */
		rounds = ((keyLen*8)+159)/160;
		byte[] A = null;
		
		/* Concatenate combined Key */
		for(int i=0;i<rounds;i++)
		{
			/* Creates new MessageDigest object */
			MessageDigest md = MessageDigest.getInstance(PKCS12._hashAlg);
			
			byte[] newA = ByteUtil.concat(D, I0);
			
			// The first pass hashes the 64 + I0.length byte input, and every later pass hashes the
			// previous 20-byte digest.
			for(int j=0;j<iteration;j++)
				newA = md.digest(newA);
		
			// A collects the output blocks in order, for example 40 bytes for keyLen 24, of which
			// 24 are kept.
			A = ByteUtil.concat(A, newA);
			
			// I0 changes only between blocks, because the last block needs no further update.
			if(i != (rounds-1))
			{
				/* adds C + 1 to each 64-byte block of I0 */
				byte[] C = new byte[64];
		
				for(int j=0;j<64;j++)
					C[j] = newA[j % newA.length];
		
				int roundsTemp = I0.length /64;
				byte[] temp = null;
				byte[] temp2 = null;
				byte[] temp3 = new byte[64];
				
				byte[] temp4 = {0x01};
				// Computes B+1 once, kept at 64 bytes by add, before it is added to every block of
				// I0.
				C = PKCS12.add(C, temp4);
				
				for(int j=0;j<roundsTemp;j++)
				{	
					temp = new byte[64];
					
					for(int k=0;k<64;k++)
						temp[k] = I0[(j*64+k)];
							
					// Each 64-byte block of I0 becomes block + B + 1, cut to 64 bytes, and is
					// written back in place.
					temp2 = PKCS12.add(temp, C);
						
					for(int k=0;k<64;k++)
						temp3[k] = temp2[k];
					
					for(int k=0;k<64;k++)
						I0[(j*64+k)]=temp3[k];
				}
			}
		}
		
		encKey = new byte[keyLen];
		
		// Only the first keyLen bytes of A are returned; for keyLen 5 that is the first 5 bytes of
		// a single 20-byte block.
		System.arraycopy(A, 0, encKey, 0,  encKey.length);  
		
		return encKey;
	}
	
	//--------------------------------------------------------------------
	// Adds two numbers, keeping the width of the first one
	//--------------------------------------------------------------------
	public static byte[] add(byte[] a, byte[] b)
	{
		// BigInteger reads both arrays as signed two's complement, and toByteArray gives the
		// shortest two's complement form. The result is then fitted back to a.length bytes, which
		// yields the sum modulo 2^(8·a.length). Callers here pass b no longer than a, so the sum
		// is at most one byte longer than a.
		byte[] sum = new BigInteger(a).add(new BigInteger(b)).toByteArray();
		
		// For example, {7F} + {01} = 128 encodes as {00, 80}. Dropping the first byte gives {80},
		// the low byte of the sum.
		if(sum.length > a.length)
		{
			byte[] trimmed = new byte[a.length];
			System.arraycopy(sum, 1, trimmed, 0, a.length);
			sum = trimmed;
		}
		else if(sum.length < a.length)
		{
			/* sign-extend the minimal encoding back to the original width */
			byte[] padded = new byte[a.length];
			// For example, {FF, FF} + {01} is -1 + 1 = 0, which encodes as {00} and is padded to
			// {00, 00}. A negative sum is padded with FF so its low bytes keep their two's
			// complement value.
			byte fill = (sum[0] < 0) ? (byte)0xFF : 0x00;
			int offset = a.length - sum.length;
			for(int i=0;i<offset;i++) padded[i] = fill;
			System.arraycopy(sum, 0, padded, offset, sum.length);
			sum = padded;
		}
		
		return sum;
	}
}
