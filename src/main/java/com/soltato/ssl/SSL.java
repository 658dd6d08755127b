package com.soltato.ssl;

import android.content.Context;

import com.soltato.jcaos.x509.X509CertVerifier;

/**
 * SSL 기반 암복호화 처리를 구현한 클래스.
 */
public class SSL {
	// 서버인증서 검증정책 설정상수 정의
	public static final int CERT_VERIFY_NONE = 0;	//서버인증서 검증안함
	public static final int CERT_VERIFY_FULLPATHANDDATE = 5;	//인증서경로검증 및 유효기간검증 (Root CA 자체 서명 무결성 검증 포함)
	public static final int CERT_VERIFY_FULLPATHONLY = 6;	//유효기간검증을 제외한 인증서경로검증 (Root CA 자체 서명 무결성 검증포함)

	public int result = -1;
	public SslRecordHandler engine = null;

	public int addTrustedCert(byte[] derCACert) {
		return engine.handleMessage(derCACert);
	}



	/**
	 * 서버인증서 검증 환경설정
     *
     * @param derRootCert               DER 포맷의 자체서명 루트CA인증서 바이트배열
     * @param derCRL_CA                 DER 포맷의 CRL바이트 배열(첫번째 인증서용, 없을시: "".getBytes())
     * @param derCRL_Root               DER 포맷의 CRL바이트 배열(두번째 인증서용, 없을시: "".getBytes())
     * @param certverifyConfig   certverifyConfig 설정값
     *                          | CERT_VERIFY_NONE | 서버인증서 검증안함
     *                          | CERT_VERIFY_FULLPATHANDDATE | 인증서경로검증 및 유효기간검증 (Root CA 자체 서명 무결성 검증 포함)
     *                          | CERT_VERIFY_FULLPATHONLY | 유효기간검증을 제외한 인증서경로검증 (Root CA 자체 서명 무결성 검증포함)
	 */
	public int certEnvInit(byte[] derRootCert, byte[] derCRL_CA, byte[] derCRL_Root, int certverifyConfig) {
        boolean isRefCRL = false;
        int intChkOptions1 = X509CertVerifier.FIELD_SIGNATURE;
        int certChainDepth = 2;
        switch (certverifyConfig) {
            case CERT_VERIFY_NONE:
            default:
                isRefCRL = false;
                intChkOptions1 = X509CertVerifier.FIELD_SIGNATURE;
                certChainDepth = 2;
                break;
            case CERT_VERIFY_FULLPATHANDDATE:
                isRefCRL = true;
                intChkOptions1 = X509CertVerifier.FIELD_VALIDITY;
                certChainDepth = 1;
                break;
            case CERT_VERIFY_FULLPATHONLY:
                isRefCRL = true;
                intChkOptions1 = X509CertVerifier.FIELD_SIGNATURE;
                certChainDepth = 1;
                break;
        }

        return engine.configureCipher(derRootCert, derCRL_CA, derCRL_Root, isRefCRL, 0, intChkOptions1, certChainDepth);
    }

    /**
     * 사용하고 있는 리소스를 해제한다.
     * [필수] SSL 클래스 사용을 종료할 때 반드시 호출해야 함.
     */
    public void close() throws Exception {
        engine = null;
    }

    /**
     * 데이터를 복호화 한다.
     * @param cipherData 실행을 위해 전송받은 암호문
     * @return 실행을 위한 평문
     * @throws Exception 오류발생
     */
    public byte[] decrypt(byte[] cipherData) throws Exception {
        result = -1;
        byte[] pTxtData = engine.decodeAppData(cipherData);
        result = engine.getLastStatus();
        return pTxtData;
    }

    /**
     * 데이터를 암호화 한다.
     * @param plainTxt 평문
     * @return 암호문
     * @throws Exception 오류발생
     */
    public byte[] encrypt(byte[] plainTxt) throws Exception {
        result = -1;
        byte[] ctxtData = engine.encodeAppData(plainTxt);
        result = engine.getLastStatus();
        return ctxtData;
    }

    public String getDSTKError() {
        return engine.getErrorMessage();
    }

    /**
     * TLS/SSL 레코드의 실제 값의 길이를 구한다.
     * @param recordHeader TLS/SSL 레코드의 헤더 바이트 값
     * @return 실제 값의 길이
     */
    public int getRecordLength(byte[] recordHeader) throws Exception {
        return (((0xFF & recordHeader[3]) << 8) + (0xFF & recordHeader[4]));
    }

    /**
     * 서버인증서를 구한다.
     * 필요시에 사용 가능.
     * @return 서버인증서
     */
    public byte[] getServerCert() throws Exception {
        return engine.getPendingOutput();
    }


    /**
     * 실제 Handshake 프로토콜을 수행한다.
     * @param recData Handshake 프로토콜 패킷값
     * @param recordLen recData의 길이
     * @return 응답값 혹은 평문
     * @throws Exception
     */
    public byte[] handshake(byte[] recData, int recordLen) throws Exception {
        byte[] inData = new byte[recordLen];
        System.arraycopy(recData, 0, inData, 0, recordLen);

        byte[] data = engine.processRecord(inData);
        result = engine.getLastStatus();

        return data;
    }

    /**
     * Initialize Routine 을 수행한다.
     */
    public void init() throws Exception {
        SslVersion m_sslVersion = new SslVersion(3,0);
        engine = new SslRecordHandler(m_sslVersion);
        engine.reset();
    }
	public void init(Context context) throws Exception {
		init();
	}
}
