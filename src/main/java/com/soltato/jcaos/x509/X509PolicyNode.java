package com.soltato.jcaos.x509;

import java.util.ArrayList;

/**
 * A node of the valid policy tree (RFC 5280 6.1.2): its depth, valid policy, expected policies
 * and parent.
 */
public class X509PolicyNode {

	public int depth;
	public String validPolicy;
	public ArrayList expectedPolicy = new ArrayList();
	public X509PolicyNode parent = null;

	public X509PolicyNode(int depth, String validPolicy) {
		this.depth = depth;
		this.validPolicy = validPolicy;
	}

	public int getDepth() {
		return depth;
	}

	public String getValidPolicy() {
		return validPolicy;
	}

	public ArrayList getExpectedPolicy() {
		return expectedPolicy;
	}

	public void addExpectedPolicy(String policy) {
		expectedPolicy.add(policy);
	}

	public X509PolicyNode getParent() {
		return parent;
	}

	public void setParent(X509PolicyNode parent) {
		this.parent = parent;
	}
}
