/*
 * Reads the default encryption and digest algorithm names from a CryptoInfo element, keeping the
 * built-in defaults for any entry that is missing or has an empty name.
 */
package com.ellazo.crypto.config;

import com.sg.welleza.common.util.XmlUtils;

import org.w3c.dom.Element;

/**
 * Default algorithms (CryptoInfo element): &lt;EncryptionAlg name=".."/&gt; and
 * &lt;MessageDigestAlg name=".."/&gt;; without them SEED/CBC and SHA1 are used.
 */
public class CryptoInfo {

	/** An algorithm named in the configuration. */
	public static class Algorithm {
		public String name;

		public Algorithm(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}
	}

	/**
	 * These defaults stay in effect unless the element supplies a non-empty name.
	 */
	public Algorithm encryptionAlg = new Algorithm("SEED/CBC");
	public Algorithm messageDigestAlg = new Algorithm("SHA1");

	public CryptoInfo(Element element) {
		// Only an element named CryptoInfo is accepted; any other tag name throws.
		if (!element.getTagName().equals("CryptoInfo"))
			throw new IllegalArgumentException("Not CryptoInfo Element");
		Element elmTmp = XmlUtils.getFirstChildElement(element, "EncryptionAlg");
		// Only the first EncryptionAlg child is read. An absent element or an empty name attribute
		// keeps SEED/CBC.
		if (elmTmp != null && elmTmp.getAttribute("name").length() > 0)
			encryptionAlg = new Algorithm(elmTmp.getAttribute("name"));
		elmTmp = XmlUtils.getFirstChildElement(element, "MessageDigestAlg");
		if (elmTmp != null && elmTmp.getAttribute("name").length() > 0)
			messageDigestAlg = new Algorithm(elmTmp.getAttribute("name"));
	}

	public Algorithm getEncryptionAlg() {
		return encryptionAlg;
	}

	public Algorithm getMessageDigestAlg() {
		return messageDigestAlg;
	}
}
