/*
 * Reads OCSP connection and authentication settings from an "OCSPValidation" element, all in the
 * constructor, and exposes them through public fields and getters. Connection supplies the url and
 * timeout. Authentication selects "sign", which needs a Certificate child with an id, or
 * "password", which reads id and password from an Account child. Any other type becomes "none".
 * When a child element is absent, the field defaults stay in place.
 */
package com.ellazo.crypto.config;

import com.sg.welleza.common.util.XmlUtils;

import org.w3c.dom.Element;

/**
 * OCSP 연결 및 인증 정보
 */
public class OcspValidation {
	public String connectionUrl = null;
	/**
	 * Kept in milliseconds when no Connection element exists.
	 */
	public int connectionTimeout = 30000;
	public String authenticationType ="none";
	public String signCertificateId = null;
	public String id = null;
	public String password= null;

	public OcspValidation(Element element){
		if(!element.getTagName().equals("OCSPValidation"))
			throw new IllegalArgumentException("Not OCSPValidation Element");

		Element elmTmp = XmlUtils.getFirstChildElement(element, "Connection");
		if(elmTmp != null){
			connectionUrl = elmTmp.getAttribute("url");
			// A missing timeout attribute yields an empty string from DOM getAttribute, which
			// parseInt rejects with NumberFormatException.
			connectionTimeout = Integer.parseInt(elmTmp.getAttribute("timeout"));
		}

		elmTmp = XmlUtils.getFirstChildElement(element, "Authentication");
		if(elmTmp != null){
			authenticationType = elmTmp.getAttribute("type");
			if(authenticationType == null || authenticationType.trim().length() < 1)
				authenticationType = "none";
			// The comparison is case-sensitive, so "Sign" falls through to "none".
			if(authenticationType.equals("sign")){
				elmTmp = XmlUtils.getFirstChildElement(elmTmp, "Certificate");
				if(elmTmp == null || elmTmp.getAttribute("id") == null)
					throw new IllegalArgumentException("Not found Certificate Element");
				signCertificateId = elmTmp.getAttribute("id");
			}else if(authenticationType.equals("password")){
				elmTmp = XmlUtils.getFirstChildElement(elmTmp, "Account");
				if(elmTmp == null)
					throw new IllegalArgumentException("Not found Account Element");
				id = elmTmp.getAttribute("id");
				password = elmTmp.getAttribute("password");
			}else{
				// So getAuthenticationType only ever returns "none", "sign" or "password".
				authenticationType = "none";
			}
		}
	}

	/**
	 * @return the connectionUrl
	 */
	public String getConnectionUrl() {
		return connectionUrl;
	}

	/**
	 * @return the connectionTimeout
	 */
	public int getConnectionTimeout() {
		return connectionTimeout;
	}

	/**
	 * @return the authenticationType
	 */
	public String getAuthenticationType() {
		return authenticationType;
	}

	/**
	 * @return the signCertificateId
	 */
	public String getSignCertificateId() {
		return signCertificateId;
	}

	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}

	/**
	 * @return the password
	 */
	public String getPassword() {
		return password;
	}

}
