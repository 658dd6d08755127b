package com.soltato.jcaos.x509;

import com.soltato.crypto.AlgorithmException;
import java.util.ArrayList;
import com.soltato.jcaos.exception.BuildCertPathException;
import com.soltato.jcaos.exception.NoSuchAlgorithmException;
import com.soltato.jcaos.exception.ParsingException;
import com.soltato.jcaos.exception.VerifyException;
import com.soltato.jcaos.resources.Resource;
import com.soltato.jcaos.util.ByteUtil;
import com.soltato.jcaos.util.LogUtil;
import com.soltato.jcaos.util.encoders.Hex;
import java.math.BigInteger;

import java.io.IOException;

/**
 * 인증서 경로를 구축하기 위해 필요한 클래스
 *
 */
@SuppressWarnings("unchecked")
public class X509CertPathBuilder {
    /* 루트 인증서를 찾기위한 빌드 */
    public final static int BUILD_TO_ROOT = 1;
    /* 발급 인증서를 찾기 위한 빌드 */
    public final static int BUILD_TO_ISSUER = 2;

    public ArrayList _certs;
    
    public X509CertPathBuilder(ArrayList certs, X509Certificate cert) {
        _certs = certs;
        _certs.add(cert); // 경로를 구축할 대상 인증서를 마지막에 추가
    }

    public X509CertPathBuilder(X509CertPath path, X509Certificate cert) {
        this(path.getCertificates(), cert);
    }

    /**
     * 인증서 경로를 빌드하는 메소드 <br/>(발급자 인증서, 루트, 교차인증서를 모두 구축)
     * 
     * @param build_mode BUILD_TO_ROOT 또는 BUILD_TO_ISSUER
     * @return 인증서 경로 객체
     * @throws BuildCertPathException 인증서 경로 구축 오류
     */
    public X509CertPath build(int build_mode) throws BuildCertPathException, ParsingException, IOException, NoSuchAlgorithmException {

        int certsSize = _certs.size();
        X509Certificate cert = null;
        ArrayList certPath = new ArrayList(); // 인증서 경로
        boolean found = false;

        LogUtil.append("- 인증서 경로 구축");
        cert = (X509Certificate) _certs.get(certsSize - 1);

        certPath.add(cert);

        for (int i = 0; i < certsSize - 1; i++) {
            X509Certificate temp_cert = (X509Certificate) _certs.get(i);

            if (isIssuer(temp_cert, cert)) {        // 교차인증서 포함에 대한 고려
                certPath.add(temp_cert);

                cert = temp_cert;
                if (build_mode != BUILD_TO_ISSUER) {

                    if (isSelfSignCert(temp_cert)) { // 자가서명인증서가 결국 Trust
                        found = true;
                        break;
                    }
                    i = -1;     // 루트 인증서를 찾기 위해 처음부터 다시 탐색
                } else {
                    found = true;
                    break;
                }
            }
        }

        if (!found) {
            throw new BuildCertPathException(Resource.getErrMsg("err.cant.find.issuer"));
        }

        // 루트인증서부터 저장되어 있도록 연출
        ArrayList rootPath = new ArrayList();

        for (int j = certPath.size() - 1; j >= 0; j--) {
            rootPath.add(certPath.get(j));
        }

        return new X509CertPath(rootPath);
    }

    public X509CertPath build() throws BuildCertPathException, ParsingException, IOException, NoSuchAlgorithmException {
        return this.build(BUILD_TO_ROOT);
    }
    
    // 자가서명인증서 여부 판단
    private boolean isSelfSignCert(X509Certificate cert) throws ParsingException, IOException, NoSuchAlgorithmException {
        if (!cert.getIssuerDN().equals(cert.getSubjectDN())) { // 발급자와 소유자가 다르므로 자가 서명인증서가 아님
            return false;
        } else { // 자기 공개키로 서명이 검증되는지 확인
            try {
                cert.verify(cert.getPublicKey());  // 자가 서명여부 체크
                return true;
            } catch (AlgorithmException e) {
                return false;
            } catch (VerifyException e) {
                return false;
            }
        }
    }

    /**
     * 인증서 발급자 여부 판단하는 메소드 <br/>(아래 두 가지 정보를 비교하여 검증) <br/>1. 
     * 인증서의 AKI확장필드의 CA IssuerName과 발급자 인증서의 발급자 이름 <br/>2. AKI의 CA Serial Number와 발급자 인증서의 
     * 일련번호 <br/>or AKI의 KEY IDENTIFIER와 발급자 인증서의 SKI값
     * 
     * @param gen_cert 발급자 후보 인증서
     * @param child_cert 발급자를 찾으려는 인증서
     * @return 발급자 여부
     */
    private boolean isIssuer(X509Certificate gen_cert, X509Certificate child_cert) throws IOException, ParsingException, NoSuchAlgorithmException {
        LogUtil.append(" + AKI, SKI를 이용한 발급자 확인하여 인증서 경로 구축");
        // 확장필드 AKI(Authority Key Identifier)파싱
        X509AuthorityKeyIdentifier x509AKI = child_cert.getAuthorityKeyIdentifier();
        if (x509AKI != null) { // AKI 확장필드 존재

            // AKI 자세히 비교			
            ArrayList certIssuer = x509AKI.getAuthorityCertIssuer(); // AKI:Authority CERT Issuer
            if (certIssuer != null) {
                LogUtil.append("  + AKI의 IssuerName과 발급자 인증서의 발급자 이름 비교");
                X500Principal issuerDN_fromAKI = ((X509GeneralName) certIssuer.get(0)).getDirectoryName();
                LogUtil.append(new StringBuffer("   + AKI의 IssuerName = ").append(issuerDN_fromAKI.getName()).toString());
                LogUtil.append(new StringBuffer("   + 발급자 인증서의 발급자 이름 = ").append(gen_cert.getIssuerDN().getName()).toString());
                if (!issuerDN_fromAKI.equals(gen_cert.getIssuerDN())) {
                    LogUtil.append("  + 실패 ...");
                    return false;
                } else {
                    LogUtil.append("  + 성공 ...");
                }
            }

            // AKI의 SerialNumber 처리
            BigInteger aki_serial_number = x509AKI.getAuthorityCertSerialNumber();
            if (aki_serial_number != null) {
                LogUtil.append("  + AKI의 SerialNum과 발급자 인증서의 일련번호 비교");
                LogUtil.append("   + AKI의 SerialNum = " + new String(Hex.encode(aki_serial_number.toByteArray())));
                LogUtil.append("   + 발급자 인증서의 일련번호 = " + new String(Hex.encode(gen_cert.getSerialNumber().toByteArray())));
                // 시리얼 넘버 자세히 비교
                if (aki_serial_number.compareTo(gen_cert.getSerialNumber()) != 0) {
                    LogUtil.append("  + 실패 ...");
                    return false;
                } else {
                    LogUtil.append("  + 성공 ...");
                }
            }

            // AKI의 KEY IDENITFIER 처리
            byte[] ski = gen_cert.getSubjectKeyIdentifier();
            byte[] aki = x509AKI.getKeyIdentifier();

            if ((ski != null) && (aki != null)) {
                LogUtil.append("  + AKI의 KeyID와 발급자 인증서의 SKI값 비교");
                LogUtil.append("   + AKI의 KeyID = " + new String(Hex.encode(aki)));
                LogUtil.append("   + 발급자 인증서의 SKI = " + new String(Hex.encode(ski)));
                if (!ByteUtil.equals(aki, ski)) {
                    LogUtil.append("  + 실패 ...");
                    return false;
                } else {
                    LogUtil.append("  + 성공 ...");
                }
            }

            // 발급자가 맞다면 서명 검증은 하지 않음
            return true;
        } else { // AKI 확장필드가 존재하지 않는 경우, 인증서에 대해서만 issuer와 subject비교

            if (!child_cert.getIssuerDN().equals(gen_cert.getSubjectDN())) {
                return false; // 발급자 이름이 다르면 발급자가 아님
            }
            try {
                child_cert.verify(gen_cert.getPublicKey());
            } catch (AlgorithmException e) {
                return false;
            } catch (VerifyException e) {
                return false;
            }

            return true;
        }
    }
}
