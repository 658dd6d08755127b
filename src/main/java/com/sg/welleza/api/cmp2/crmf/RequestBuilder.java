/*
 * Base type and factory for CMP request builders. getInstance maps a body-type constant to a new
 * builder bound to the given UserInfo. Subclasses implement getRequest(Map) and use the constants
 * as the PKIBody context tag. The no-argument getRequest forwards null, so it only suits
 * subclasses that never read the map.
 */
package com.sg.welleza.api.cmp2.crmf;

import com.ellazo.security.asn1.cmp.PKIMessage;
import com.sg.welleza.api.cmp2.impl.CMPException;
import com.sg.welleza.api.cmp2.impl.UserInfo;

import java.security.SecureRandom;
import java.util.Map;
import java.util.Random;

/**
 * 요청 메시지를 작성하는 모든 클래스들이 상속하는 추상 클래스 
 */
public abstract class RequestBuilder
{

	public static RequestBuilder instance;

	/**
	 * Values 0 through 26 follow the CMP PKIBody choice numbering, from ir to pollRep.
	 */
	public static final int IR = 0;
	public static final int IP = 1;
	public static final int CR = 2;
	public static final int CP = 3;
	public static final int P10CR = 4;
	public static final int POPDECC = 5;
	public static final int POPDECR = 6;
	public static final int KUR = 7;
	public static final int KUP = 8;
	public static final int KRR = 9;
	public static final int KRP = 10;
	public static final int RR = 11;
	public static final int RP = 12;
	public static final int CCR = 13;
	public static final int CCP = 14;
	public static final int CKUANN = 15;
	public static final int CANN = 16;
	public static final int RANN = 17;
	public static final int CRLANN = 18;
	public static final int PKICONF = 19;
	public static final int NESTED = 20;
	public static final int GENM = 21;
	public static final int GENP = 22;
	public static final int ERROR = 23;
	public static final int CERTCONF = 24;
	public static final int POLLREQ = 25;
	public static final int POLLREP = 26;

	/**
	 * One SecureRandom is shared by every builder through newNonce.
	 */
	public static final Random random = new SecureRandom();

	public UserInfo userInfo;

	/**
	 * CMP 요청 메시지를 작성하는 RequestBuilder를 가져옵니다.
	 * @param type 메시지 종류
	 * @param userInfo 메시지 사용자 정보
	 * @return requestbuilder
	 */
	public static synchronized RequestBuilder getInstance(int type, UserInfo userInfo)
	{
			// Only IR, KUR, KRR, RR, PKICONF and GENM are supported, and each call returns a new
			// object. Any other constant, such as CR, throws IllegalArgumentException.
			switch (type)
			{
				case IR:
					return new IR(userInfo);
				case KUR:
					return new KUR(userInfo);
				case KRR:
					return new KRR(userInfo);
				case RR:
					return new RR(userInfo);
				case PKICONF:
					return new PKICONF(userInfo);
				// GENM is served by the class named GEMM.
				case GENM:
					return new GEMM(userInfo);

				default:
					throw new IllegalArgumentException("Illegal Message Type ,TYPE=" + type);
			}
	}

	public RequestBuilder(UserInfo userInfo)
	{
		this.userInfo = userInfo;
	}

	/**
	 * 요청 메시지를 생성합니다. 추가적으로 요구되는 파라메터는 없습니다.
	 */
	public PKIMessage getRequest() throws CMPException{
		return getRequest(null);
	}

	/**
	 * 요청 메시지를 생성합니다.
	 * @param parameter fields which required. 
	 */
	public abstract PKIMessage getRequest(Map parameter) throws CMPException;

	/**
	 * Returns 20 fresh random bytes; KUR and RR build their own 128-byte nonces instead.
	 */
	public byte[] newNonce()
	{
		byte[] nonce = new byte[20];
		random.nextBytes(nonce);

		return nonce;
	}
}
