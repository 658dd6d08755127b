/*
 * Builds a signed CMP revocation request for the user's signing certificate and, if one is
 * present, the key-management certificate. getRequest reads an optional "ReasonFlag" Integer,
 * defaulting to 64, builds the body through generateRevReqContent and signs it. Each RevDetails
 * pairs a serial-number template with the reason flags and two critical extensions. The extensions
 * are a reason code derived by toReasonCode and an invalidity date set to the current time.
 */
package com.sg.welleza.api.cmp2.crmf;

import com.ellazo.security.asn1.ASN1EncodableVector;
import com.ellazo.security.asn1.DEREnumerated;
import com.ellazo.security.asn1.DERGeneralizedTime;
import com.ellazo.security.asn1.DEROctetString;
import com.ellazo.security.asn1.DERSequence;
import com.ellazo.security.asn1.DERTaggedObject;
import com.ellazo.security.asn1.cmp.PKIBody;
import com.ellazo.security.asn1.cmp.PKIMessage;
import com.ellazo.security.asn1.cmp.RevDetails;
import com.ellazo.security.asn1.cmp.RevReqContent;
import com.ellazo.security.asn1.pkcs.PKCSObjectIdentifiers;
import com.ellazo.security.asn1.x509.ReasonFlags;
import com.ellazo.security.asn1.x509.X509Extension;
import com.ellazo.security.asn1.x509.X509Extensions;
import com.sg.welleza.api.cmp2.impl.CMPException;
import com.sg.welleza.api.cmp2.impl.PKIMessageBuilder;
import com.sg.welleza.api.cmp2.impl.UserInfo;
import com.sg.welleza.api.exception.SGException;
import com.sg.welleza.api.key.SGCertificate;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.SecureRandom;
import java.util.Date;
import java.util.Hashtable;
import java.util.Map;
import java.util.Random;

/**
 * CMP 프로토콜에서 Revocation Request 메시지를 생성하는 클래스
 */
public class RR extends RequestBuilder
{

	public RR(UserInfo userInfo)
	{
		super(userInfo);
	}


	/**
	 * Needs a non-null map, though its "ReasonFlag" entry may be missing. IllegalArgumentException
	 * and IllegalStateException from the helpers are not wrapped in CMPException.
	 */
	public PKIMessage getRequest(Map parameter) throws CMPException
	{
		byte[] senderNonce = new byte[128];
		Random random = new SecureRandom();
		random.nextBytes(senderNonce);

		Integer reasonFlag = (Integer)parameter.get("ReasonFlag");
		// The default 64 flows through toReasonCode to reason code 1.
		if(reasonFlag == null)
			reasonFlag = new Integer(64);

		// No reference number or authorization code is given to this builder, and no message time
		// is set.
		PKIMessageBuilder ir = new PKIMessageBuilder();
		try
		{
			ir.setSender(userInfo.getSignCert());
			ir.setRecipient(" ");
			ir.setSenderNonce(senderNonce);
			// RR is the inherited constant 11, tagged explicitly (true) as the revocation request
			// body.
			ir.setBody(PKIBody.getInstance(new DERTaggedObject(true,
			                                                   RR,
			                                                   generateRevReqContent(reasonFlag.intValue()))));

			return ir.generate(PKCSObjectIdentifiers.sha1WithRSAEncryption,
			                   userInfo.getSignPriKey());
		}
		catch (IOException ioe)
		{
			throw new CMPException(ioe);
		}
		catch (SGException se)
		{
			throw new CMPException(se);
		}
		catch (InvalidKeyException ie)
		{
			throw new CMPException(ie);
		}
	}


	/**
	 * Entry 0 is always the signing certificate, and a second entry is added only when a KM
	 * certificate exists. The same reasonFlag applies to both entries.
	 */
	public RevReqContent generateRevReqContent(int reasonFlag) throws IOException, SGException
	{
		if(userInfo.getSignCert() == null)
		{
			throw new IllegalArgumentException("Signature Certificate is not setted.");
		}

		ASN1EncodableVector revReq = new ASN1EncodableVector();
		revReq.add(generateRevDetails(0,userInfo.getSignCert(),reasonFlag));

		if(userInfo.getKmCert() != null)
		{
			revReq.add(generateRevDetails(1,userInfo.getKmCert(),reasonFlag));
		}		

		return RevReqContent.getInstance(new DERSequence(revReq));
	}

	public RevDetails generateRevDetails(int certReqId,SGCertificate cert, int reasonFlag) throws IOException, SGException
	{
		CertTemplateBuilder certTemplate = new CertTemplateBuilder();
		// The serial number string must parse as a decimal int; larger or non-numeric serials
		// throw NumberFormatException.
		certTemplate.setSerialNumber(Integer.parseInt(cert.getSerialNumber()));
		certTemplate.generate();

		Hashtable exts = new Hashtable();
		// Both extensions are marked critical; the reason code is an ENUMERATED wrapped in an
		// OCTET STRING, as extension values require.
		exts.put(X509Extensions.ReasonCode,
		         new X509Extension(true, new DEROctetString(new DEREnumerated(toReasonCode(reasonFlag)))));

		// The invalidity date is the time of building, not a date supplied by the caller.
		exts.put(X509Extensions.InvalidityDate,
		         new X509Extension(true,
		                           new DEROctetString(new DERGeneralizedTime(new Date()))));

		// The raw reasonFlag is also encoded unchanged as a ReasonFlags bit string, next to the
		// derived code in the extensions.
		return new RevDetails(certTemplate.generate(),
		                      new ReasonFlags(reasonFlag),
		                      new X509Extensions(exts));

	}

	/*
	 * ReasonFlags 비트 값을 CRLReason 코드 값으로 변환한다.
	 */
	public int toReasonCode(int reasonFlag)
	{

		// Only these single-bit values are accepted. For example, 32 gives 2 and 32768 gives 10,
		// while a combination such as 3, or 0, throws IllegalStateException.
		switch (reasonFlag)
		{
			case 1:
				return 9;
			case 2:
				return 6;
			case 4:
				return 5;
			case 8:
				return 4;
			case 16:
				return 3;
			case 32:
				return 2;
			case 64:
				return 1;
			case 128:
				return 5;
			case 32768:
				return 10;
			default:
				throw new IllegalStateException("Invalid reasonFlags value[" + reasonFlag + "].");
		}
	}
}
