package com.soltato.jcaos.x509;

import java.util.ArrayList;
import java.util.Date;

/**
 * Inputs of certificate path validation (RFC 5280 6.1.1): the trusted root certificates, the
 * time of validation (null for now) and the initial policy settings.
 */
public class X509ValidatorParameters {

	public ArrayList trustAnchors = new ArrayList();
	public Date date = null;
	public String[] initialPolicies = null;
	public boolean explicitPolicyRequired = false;
	public boolean anyPolicyInhibited = false;
	public boolean policyMappingInhibited = false;

	public X509ValidatorParameters() {
	}

	public ArrayList getTrustAnchors() {
		return trustAnchors;
	}

	public Date getDate() {
		return date;
	}

	public String[] getInitialPolicies() {
		return initialPolicies;
	}

	public boolean isExplicitPolicyRequired() {
		return explicitPolicyRequired;
	}

	public boolean isAnyPolicyInhibited() {
		return anyPolicyInhibited;
	}

	public boolean isPolicyMappingInhibited() {
		return policyMappingInhibited;
	}
}
