/*
 * Reads certificate path validation settings from a CertValidation DOM element into fields that
 * start at fixed defaults. Each child element is optional, and only the attributes it carries
 * change the defaults. A bare element therefore gives no policy constraints, revocation on, no
 * cache and LDAP port 389.
 */
package com.ellazo.crypto.config;

import com.sg.welleza.common.util.XmlUtils;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

/**
 * Certificate path validation settings (CertValidation element): the initial policy inputs of
 * RFC 5280 path validation, CRL checking with its cache, and the LDAP server CRLs come from.
 */
public class CertValidation {
	public boolean anyPolicyInhibited = false;
	public boolean policyMappingInhibited = false;
	public boolean explicitPolicyRequired = false;
	public List initialPolicies = new ArrayList();
	public boolean revocationEnabled = true;
	public boolean cacheEnabled = false;
	public String cachePath = null;
	public String ldapAddress = null;
	public int ldapPort = 389;

	/**
	 * Reads &lt;Policy anyPolicyInhibit=".." policyMappingInhibit=".." explicitPolicy=".."&gt; with
	 * &lt;InitialPolicy oid=".."/&gt; children, &lt;Revocation enabled=".."/&gt;,
	 * &lt;Cache enabled=".." path=".."/&gt; and &lt;LDAP address=".." port=".."/&gt;.
	 */
	public CertValidation(Element element) {
		// Any other element name is rejected before any field is read.
		if (!element.getTagName().equals("CertValidation"))
			throw new IllegalArgumentException("Not CertValidation Element");

		Element elmTmp = XmlUtils.getFirstChildElement(element, "Policy");
		if (elmTmp != null) {
			// Only the text true, in any letter case, sets a flag. A missing attribute or any
			// other value leaves it false.
			anyPolicyInhibited = "true".equalsIgnoreCase(elmTmp.getAttribute("anyPolicyInhibit"));
			policyMappingInhibited = "true".equalsIgnoreCase(elmTmp.getAttribute("policyMappingInhibit"));
			explicitPolicyRequired = "true".equalsIgnoreCase(elmTmp.getAttribute("explicitPolicy"));
			// Each InitialPolicy child adds its oid in document order. A child without an oid adds
			// an empty string, since DOM getAttribute returns "" for a missing attribute.
			List lst = XmlUtils.getChildElements(elmTmp, "InitialPolicy");
			for (int i = 0; i < lst.size(); i++) {
				initialPolicies.add(((Element) lst.get(i)).getAttribute("oid"));
			}
		}
		elmTmp = XmlUtils.getFirstChildElement(element, "Revocation");
		if (elmTmp != null) {
			// Revocation works the other way round: it stays on unless the attribute reads false,
			// so a missing attribute keeps checking enabled.
			revocationEnabled = !"false".equalsIgnoreCase(elmTmp.getAttribute("enabled"));
		}
		elmTmp = XmlUtils.getFirstChildElement(element, "Cache");
		if (elmTmp != null) {
			cacheEnabled = "true".equalsIgnoreCase(elmTmp.getAttribute("enabled"));
			// The path attribute goes through GlobalProperties.getGlobalValue before it is stored.
			cachePath = GlobalProperties.getInstance().getGlobalValue(elmTmp.getAttribute("path"));
		}
		elmTmp = XmlUtils.getFirstChildElement(element, "LDAP");
		if (elmTmp != null) {
			ldapAddress = elmTmp.getAttribute("address");
			// An empty or missing port keeps 389. A non-numeric port makes the constructor throw
			// NumberFormatException.
			if (elmTmp.getAttribute("port").length() > 0)
				ldapPort = Integer.parseInt(elmTmp.getAttribute("port"));
		}
	}

	public boolean isAnyPolicyInhibited() { return anyPolicyInhibited; }
	public boolean isPolicyMappingInhibited() { return policyMappingInhibited; }
	public boolean isExplicitPolicyRequired() { return explicitPolicyRequired; }
	public List getInitialPolicies() { return initialPolicies; }
	public boolean isRevocationEnabled() { return revocationEnabled; }
	public boolean isCacheEnabled() { return cacheEnabled; }
	public String getCachePath() { return cachePath; }
	public String getLdapAddress() { return ldapAddress; }
	public int getLdapPort() { return ldapPort; }
}
