/*
 * Holds the content bytes and unprotected attributes of a PKCS7 message. Attributes are appended
 * from an ASN.1 set and later looked up by OID, which returns their octet-string values. Static
 * helpers parse PEM or DER input into a ContentInfo, map digest algorithm names to HAS160, SHA1 or
 * SHA256, and turn an ASN.1 certificate set into SGCertificate objects.
 */
package com.sg.welleza.api.pkcs7;

import com.ellazo.security.asn1.ASN1Object;
import com.ellazo.security.asn1.ASN1Set;
import com.ellazo.security.asn1.DEREncodable;
import com.ellazo.security.asn1.DEREncodableVector;
import com.ellazo.security.asn1.DERObjectIdentifier;
import com.ellazo.security.asn1.DEROctetString;
import com.ellazo.security.asn1.cms.Attribute;
import com.ellazo.security.asn1.cms.ContentInfo;
import com.sg.welleza.api.crypto.SGPEMReader;
import com.sg.welleza.api.exception.SGCryptoException;
import com.sg.welleza.api.exception.SGPkcs7Exception;
import com.sg.welleza.api.key.SGCertificate;
import com.sg.welleza.api.key.SGCertificateFactory;
import com.sg.welleza.common.util.ByteUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

public class SGPKCS7Data {

	/**
	 * None of these mode and type constants is read inside this class; callers pass them around.
	 */
	public static final int ATTACHED = 0;
	public static final int DETACHED= 1;
	public static final int ATTACHED_NO_ATTRIBUTE = 2;
	public static final int DETACHED_NO_ATTRIBUTE = 3;

	public static final int P7_TYPE_DATA = 0;
	public static final int P7_TYPE_SIGNED_DATA = 1;
	public static final int P7_TYPE_ENVELOPED_DATA = 2;

	public static final int P7_TYPE_SIGNEDANDENVELOPED_DATA = 3;

	/**
	 * getContentInfo compares the first bytes of its input with this header to choose between PEM
	 * and DER decoding.
	 */
	public static final String P7_HEADER = "-----BEGIN PKCS7-----";

	public static final String p7_FOOTER = "-----END PKCS7-----";
	
	/**
	 * Not assigned in this class, so getContentData returns null until something outside sets it.
	 */
	public byte[] contentData;

	/**
	 * Filled only by setUnprotectedAttributes, which appends, so repeated calls accumulate
	 * entries.
	 */
	public DEREncodableVector unprotectedAttrs;

	public SGPKCS7Data () {
		unprotectedAttrs = new DEREncodableVector();
	}

	public byte[] getContentData() {
		return contentData;
	}

	public String getContentType(byte[] derData) throws SGPkcs7Exception {
		ContentInfo contentInfo = getContentInfo(derData);
		return contentInfo.getContentType().getId();
	}

	/**
	 * Returns the first entry from getAttrubuteValues, or null when no attribute has that OID.
	 */
	public byte[] getAttrubuteValue(String oid) {
		byte[] value = null;
		List attrValue = getAttrubuteValues(oid);

		if (attrValue.size() > 0)
			value = (byte[]) attrValue.get(0);

		return value;
	}

	/**
	 * Scans every stored attribute, so values from several attributes sharing the OID are all
	 * returned in stored order. Each value must be an octet string, because
	 * DEROctetString.getInstance is applied to it.
	 */
	public List getAttrubuteValues(String oid) {
		List attrValues = new ArrayList();
		DERObjectIdentifier index = new DERObjectIdentifier(oid);
		for (int i = 0; i < unprotectedAttrs.size(); i++) {
			Attribute attrObject = Attribute.getInstance(unprotectedAttrs
					.get(i));

			if (attrObject.getAttrType().equals(index)) {
				for (int j = 0; j < attrObject.getAttrValues().size(); j++) {
					DEROctetString value = DEROctetString.getInstance(attrObject
							.getAttrValues().getObjectAt(j));
					byte[] attrValue = value.getOctets();
					attrValues.add(attrValue);
				}
			}
		}

		return attrValues;
	}

	/**
	 * A null set is ignored; each element is cast to DEREncodable and appended without any
	 * duplicate check.
	 */
	public void setUnprotectedAttributes (ASN1Set attrSet) {
		if (attrSet != null) {
			for (Enumeration en = attrSet.getObjects(); en.hasMoreElements();) {
				Object obj = en.nextElement();
				unprotectedAttrs.add((DEREncodable) obj);
			}
		}
	}
	
    /**
     * Matches by substring after trimming and upper-casing, checking HAS160 first. For example, "
     * sha1WithRSA" becomes SHA1WITHRSA and maps to SHA1, while "sha-256" becomes SHA-256, which
     * contains no SHA256, and throws IllegalArgumentException.
     */
    public static String toDigestAlgorithm (String algorithm) {
        String result = algorithm.trim().toUpperCase();
        if (result.indexOf("HAS160") >= 0) {
            return "HAS160";
        } else if (result.indexOf("SHA1") >= 0) {
            return "SHA1";
        } else if (result.indexOf("SHA256") >= 0) {
            return "SHA256";
         }else {
            throw new IllegalArgumentException("not supported algorithm: " + algorithm);
        }
    }	
	
	public static ContentInfo getContentInfo (byte[] in) throws SGPkcs7Exception {
		ContentInfo contentInfo	= null;

		// PEM-encoded input starts with the PKCS7 header
		boolean hasPkcs7Header = false;
		// Input shorter than the header makes arraycopy throw here, before the try, so that case
		// surfaces as an unchecked exception and not as SGPkcs7Exception.
		byte[] buf = new byte[P7_HEADER.length()];
		System.arraycopy(in, 0, buf, 0, P7_HEADER.length());

		if( ByteUtils.equals(buf, P7_HEADER.getBytes()) == true) {
			hasPkcs7Header = true;
		}

		try {
			if (hasPkcs7Header == true) {
				SGPEMReader pr = null;
				try {
					// PEM input is unwrapped by SGPEMReader into DER bytes, which are then parsed
					// like the headerless branch.
					pr = new SGPEMReader(new InputStreamReader(new ByteArrayInputStream(in)));						
					contentInfo = ContentInfo
							.getInstance(ASN1Object.fromByteArray(pr.readBytes()));
				} catch (Exception e) {
					throw new SGPkcs7Exception("decodeingFailInComponent", e);
				} finally {
					try {
						if (pr != null) pr.close();
					} catch (IOException ioe) {
					}
				}
			} else {
				// Input without the header is parsed directly as DER.
				contentInfo = ContentInfo.getInstance(ASN1Object
						.fromByteArray(in));
			}
		} catch (Exception e) {
			throw new SGPkcs7Exception("decodeingFailInComponent", e);
		}

		return contentInfo;
	}
	
	public static SGCertificate[] getCertificate(ASN1Set certSet)
			throws SGPkcs7Exception {

		// A null set is reported as an error, not returned as an empty array.
		if (certSet == null)
			throw new SGPkcs7Exception("sg.pkcs7.certNotInitialized",
					new Object[] { "SGSignedData" });

		// The array is sized from the set and filled in enumeration order. Each entry is
		// re-encoded with getDEREncoded and parsed by SGCertificateFactory, and the first failure
		// aborts the whole conversion.
		SGCertificate[] certificate = new SGCertificate[certSet.size()];
		int i = 0;
		ASN1Object certStruct = null;

		for (Enumeration objects = certSet.getObjects(); objects
				.hasMoreElements();) {
			certStruct = (ASN1Object) objects.nextElement();
			try {
				certificate[i] = SGCertificateFactory.getInstance().generateCertificate(certStruct.getDEREncoded());				
			} catch (SGCryptoException e) {
				throw new SGPkcs7Exception(e);
			}
			i++;
		}

		return certificate;
	}
}
