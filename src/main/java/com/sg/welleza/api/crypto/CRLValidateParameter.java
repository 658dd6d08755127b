package com.sg.welleza.api.crypto;

import com.ellazo.crypto.config.CertValidation;
import com.ellazo.crypto.config.CryptoConfig;
import com.sg.welleza.api.key.SGCertificate;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * CRL 검증에 사용되는 파라미터를 가진다.
 *
 */
public class CRLValidateParameter extends ValidateParameter{
	public static final int CRL_FROM_CACHE = 0;
	
	public static final int CRL_FROM_LDAP = 1;

	public boolean initialPolicyMappingInhibit = false, initialExplcitPolicy = false, initialAnyPolicyInhibit = false;
	public Set initialPolicySet = null;
	public boolean revocationEnabled = true;
	public String cachePath = "crl_cache";
	public boolean cacheUse = false;

	public HashSet trustAnchors = new HashSet();
	public boolean isMPKI = false;

	/**
	 * LDAP이나 Cache 값이 들어있는 CRLParameter 객체를 생성한다.
	 */
	public CRLValidateParameter() {
		// Starts with no LDAP address and port -1. When CryptoConfig has a CertValidation section,
		// the values below replace the field defaults, including the LDAP address and port.
		super(null, -1);

		// Without a config instance or its CertValidation section, the field initializers stay:
		// revocation on, cache off, cache path "crl_cache", and a null initial policy set.
		if ( CryptoConfig.getInstance() != null && CryptoConfig.getInstance().getCertValidation() != null ) {
		    CertValidation certValidValue = CryptoConfig.getInstance().getCertValidation();

		    this.initialAnyPolicyInhibit = certValidValue.isAnyPolicyInhibited();
		    this.initialPolicyMappingInhibit = certValidValue.isPolicyMappingInhibited();
		    this.initialExplcitPolicy = certValidValue.isExplicitPolicyRequired();
		    // The configured policies are copied into a new HashSet, so later changes made here do
		    // not alter the configured list.
		    this.initialPolicySet = new HashSet(certValidValue.getInitialPolicies());
		    this.revocationEnabled = certValidValue.isRevocationEnabled();
		    this.cachePath = certValidValue.getCachePath();
		    this.cacheUse = certValidValue.isCacheEnabled();
		    this.setAddress(certValidValue.getLdapAddress());
		    this.setPort(certValidValue.getLdapPort());
		}
	}
	
	/**
	 * LDAP을 CRL정보를 저장할 장소로 사용하는 이 객체를 생성한다.
	 *
	 * @param cachePath	캐시 디렉토리
	 * @param address	조회할 LDAP 서버의 주소
	 * @param port		LDAP 의 접속 포트
	 */
	public CRLValidateParameter(String cachePath, String address, int port) {
		// Unlike the no-argument constructor, this one does not read CryptoConfig, so the policy
		// flags, revocationEnabled and cacheUse keep their field defaults.
		super(address, port);
		this.cachePath = cachePath;
	}

	/**
	 * 캐시를 정보를 저장할 장소로 사용하는 이 객체를 생성한다.
	 *
	 * @param cachePath 저장될 캐쉬 화일 디렉토리명
	 */
	public CRLValidateParameter(String cachePath) {
		// Loads the config values first, then overrides the configured cache settings by forcing
		// cache use on with the given path.
		this();
		this.cachePath = cachePath;
		this.cacheUse = true;
	}

	public void setCachePath(String path) {
		this.cachePath = path;
	}

    public void setCacheUse(boolean yn) {
       this.cacheUse = yn;
    }

    public void setMPKI(boolean yn) {
		this.isMPKI = yn;
    }

	public int isMPKI() {
		return isMPKI();
	}

    public boolean getCacheUse(){
	return this.cacheUse;
    }

	public String getCachePath() {
		return this.cachePath;
	}

	public void setInitialPolicyMappingInhibit(boolean val) {
		this.initialPolicyMappingInhibit = val;
	}

	public void setInitialExplcitPolicy(boolean val) {
		this.initialExplcitPolicy = val;
	}

	public void setInitialAnyPolicyInhibit(boolean val) {
		this.initialAnyPolicyInhibit = val;
	}

	/**
	 * Certificate Polcies 확장에서 유효하다고 인식할 OID값의 Set을 지정한다
	 *
	 * @param initialPolicySet
	 */
	public void setUserInitialPolicySet(Set initialPolicySet) {
		// Stores the caller's set itself, not a copy, and null is accepted.
		this.initialPolicySet = initialPolicySet;	
	}

	public boolean isInitialPolicyMappingInhibit() {
		return this.initialPolicyMappingInhibit;
	}

	public boolean isInitialExplcitPolicy() {
		return this.initialExplcitPolicy;
	}

	public boolean isInitialAnyPolicyInhibit() {
		return this.initialAnyPolicyInhibit;
	}

	/**
	 * User가 입력한 user-initial-policy-set 정보
	 * @return Set
	 */
	public Set getInitialPolicySet() {
		return this.initialPolicySet;
	}

	/**
	 * PKI 계층구조 CA 발행체제에서 Trust Anchor 설정
	 * @param trustAnchors
	 */
	public void setTrustAnchor(Collection trustAnchors) {
		// Adds to the anchors already held instead of replacing them, and the HashSet drops
		// duplicates. A null collection throws NullPointerException.
		this.trustAnchors.addAll(trustAnchors);
	}

	/**
	 * trust anchor 인증서 한개를 추가한다.
	 *
	 * @param cert
	 */
	public void addTrustAnchor(SGCertificate cert) {
		this.trustAnchors.add(cert);
	}

	/**
	 * trust anchor 인증서들을 반환한다.
	 *
	 * @return
	 */
	public Collection getTrustAnchor() {
		// This is a read-only view. Changes go through setTrustAnchor or addTrustAnchor, and later
		// additions show through a view obtained earlier.
		return Collections.unmodifiableCollection(this.trustAnchors);
	}

	/**
	 * CRL 검색 기능을 정지 또는 실행
	 * @return
	 */
	public boolean isRevocationEnabled() {
		return this.revocationEnabled;
	}

	/**
	 * CRL 검색 기능을 정지 또는 실행
	 * @param val
	 */
	public void setRevocationEnabled(boolean val) {
		this.revocationEnabled = val;
	}
}
