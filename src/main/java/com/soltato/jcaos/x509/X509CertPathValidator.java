package com.soltato.jcaos.x509;

import com.soltato.crypto.AlgorithmException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.text.ParseException;
import java.util.ArrayList;
import com.soltato.jcaos.crypto.MessageDigest;
import com.soltato.jcaos.crypto.PublicKey;
import com.soltato.jcaos.exception.CanNotTrustRootException;
import com.soltato.jcaos.exception.NoSuchAlgorithmException;
import com.soltato.jcaos.exception.ParsingException;
import com.soltato.jcaos.exception.ValidateCertPathException;
import com.soltato.jcaos.exception.VerifyException;
import com.soltato.jcaos.resources.Resource;
import com.soltato.jcaos.util.ByteUtil;
import com.soltato.jcaos.util.LogUtil;

import java.io.IOException;
import java.util.Date;

/**
 * 인증서 경로 검증을 위한 클래스
 * 
 */
@SuppressWarnings("unchecked")
public class X509CertPathValidator {
    public static int VALIDATE_FULL_PATH = 1;
    public static int VALIDATE_USER_CERT = 2;
    public static int VALIDATE_FIELD_SIGNATURE = 1;
    public static int VALIDATE_FIELD_VALIDITY  = 2;
    public int _val_range;
    public int _val_field;

    // 검증을 위한 입력 변수
    public X509CertPath _path = null;

    // 인증서 경로 검증에서만 참고할 변수
    public ArrayList _valid_policy_tree = null;
    public int _explicit_policy = 0; 			// explicit_policy(초기값 : path_length 값만큼 참조)
    public int _inhibit_anyPolicy = 0; 		// inhibit_anyPolicy(초기값 : path_length 값만큼 참조)
    public int _policy_mapping = 0; 			// initial_policy_mapping_inhibit(초기값 : path_length값만큼 참조) 
    public int _max_path_length = 0; 			// 검증하는 경로 길이
    public PublicKey _working_public_key = null; // 작업 대상 공개키
    public X500Principal _working_issuer_name = null; 	        // 작업 대상 인증서의 발급자 이름
    public X509ValidatorParameters _params = null;
    public boolean _strictly = false; 			// 엄격하게 사용여부 처리

    /**
     * X509CertPathValidator 클래스 생성자
     * 
     * @param params     검증에 필요한 유효 정책 등의 사용자 옵션
     */
    public X509CertPathValidator(X509ValidatorParameters params) {
        _params = params;
        _val_range = VALIDATE_FULL_PATH;
        _val_field = 0xff;
    }

    public void setValidateRange(int range) {
        _val_range = range;
    }

    public void setValidateField(int type) {
        _val_field = type;
    }

    public void validate(String name, X509CertPath cert_path) throws NoSuchAlgorithmException, CanNotTrustRootException, ValidateCertPathException, CertificateNotYetValidException, CertificateExpiredException, AlgorithmException, ParsingException, ParseException, IOException {
        int i = 0;

        _path = cert_path;	

        if(_val_range == VALIDATE_USER_CERT)
            i =_path.getCertificates().size() - 2;

        initialization(i);

        for(i++;i < _path.getCertificates().size();i++) {
            basicCertificateProcessing(i);

            if(i != _path.getCertificates().size()-1) // final certificate가 아닌경우 다음 인증서 처리를 위한 준비
                preparationForTheNextCertificate(i);
            else // final certificate인 경우
                wrapUp(i, name);
        }
    }

    /**
     * 루트 신뢰 여부 확인 메소드
     * 
     * @return 신뢰여부 리턴
     * @throws NoSuchAlgorithmException 해시 알고리즘 없음
     * @throws AlgorithmException 해시 연산 실패
     */
    public boolean trustRoot() throws NoSuchAlgorithmException, AlgorithmException, IOException {
        X509Certificate root_cert = (X509Certificate)_path.getCertificates().get(0);
        byte[] ofCert = null;
        byte[] ofAnchor = null;
        MessageDigest md = MessageDigest.getInstance("SHA1");
        ofCert = md.digest(root_cert.getEncoded());
        X509Certificate anchor;

        for (int i = 0; i < _params.getTrustAnchors().size(); i++) {
            anchor = (X509Certificate) _params.getTrustAnchors().get(i);
            ofAnchor = md.digest(anchor.getEncoded());
            if (ByteUtil.equals(ofCert, ofAnchor))
                return true;
        }

        return false;
    }

    /**
     * 초기화 처리 과정 메소드
     * 
     * @param depth 검증을 시작할 신뢰 인증서의 인덱스
     */
    public void initialization(int depth) throws IOException, ParsingException, ParseException, CertificateNotYetValidException, CertificateExpiredException, NoSuchAlgorithmException {
        X509Certificate trustCert = null;
        Date validityTime = null;

        // 최초 작업 대상의 공개키 및 발급자 이름 설정
        trustCert = (X509Certificate)_path.getCertificates().get(depth);
        _working_public_key = trustCert.getPublicKey();
        _working_issuer_name = trustCert.getSubjectDN();

        if(_val_range == VALIDATE_USER_CERT)
            return;

        if ((_val_field & VALIDATE_FIELD_VALIDITY) != 0) {
            validityTime = _params.getDate();

            if (validityTime == null)
                trustCert.checkValidity();
            else
                trustCert.checkValidity(validityTime);
        }

        // 정책 처리 초기화 -> 모든 정책을 허용(any policy)하고 있음을 정의해줌
        X509PolicyNode anyPolicyNode = new X509PolicyNode(0, "2.5.29.32.0");

        anyPolicyNode.addExpectedPolicy("2.5.29.32.0");

        _valid_policy_tree = new ArrayList();
        _valid_policy_tree.add(anyPolicyNode);

        // 기본 인증 경로 처리 제한 각각의 초기값 세팅
        if(_params.isExplicitPolicyRequired())
            _explicit_policy = 0;
        else
            _explicit_policy = _path.getCertificates().size() + 1;

        if(_params.isAnyPolicyInhibited())
            _inhibit_anyPolicy = 0;
        else
            _inhibit_anyPolicy = _path.getCertificates().size() + 1;

        if(_params.isPolicyMappingInhibited())
            _policy_mapping = 0;
        else
            _policy_mapping = _path.getCertificates().size() + 1;

        _max_path_length = _path.getCertificates().size();
    }

    /**
     * 기본적인 인증서 처리 과정을 세부적으로 정해놓은 메소드
     * 
     * @param cert_index 처리하려는 인증서의 인덱스번호(0부터 -> 루트 인증서)
     * @throws NoSuchAlgorithmException 해당 알고리즘 없음
     * @throws ValidateCertPathException 해당 인증서에 대한 인증서 경로 유효성 검사 실패
     * @throws CertificateNotYetValidException 해당 인증서의 유효기간 시작 전
     * @throws CertificateExpiredException 해당 인증서의 유효기간 만료
     * @throws ParsingException 해당 인증서 검증을 위한 파싱 실패
     * @throws ParseException 해당 인증서 검증을 위한 정보처리 오류
     */
    public void basicCertificateProcessing(int cert_index) throws NoSuchAlgorithmException, ValidateCertPathException, CertificateNotYetValidException, CertificateExpiredException, ParsingException, ParseException, IOException {
        X509Certificate curr_cert = (X509Certificate)_path.getCertificates().get(cert_index);


        if ((_val_field & VALIDATE_FIELD_SIGNATURE) != 0) {
            try { 
                curr_cert.verify(_working_public_key); // 대상이 되는 인증서의 서명값 검증
            } catch (AlgorithmException e) {
                throw new ValidateCertPathException(Resource.getErrMsg("err.failed.cert.sign.verify"));
            } catch (VerifyException e) {
                throw new ValidateCertPathException(Resource.getErrMsg("err.failed.cert.sign.verify"));
            
            }
        }

        if ((_val_field & VALIDATE_FIELD_VALIDITY) != 0) {
            Date validityTime = _params.getDate();
            if (validityTime == null)
                curr_cert.checkValidity();
            else
                curr_cert.checkValidity(validityTime);
        }

        LogUtil.append("  +- 하위인증서의 발급자 필드와 상위인증서의 소유자 필드를 확인");
        LogUtil.append(new StringBuffer("    +- 상위 인증서의 소유자 : ").append(_working_issuer_name.getName()).toString());
        LogUtil.append(new StringBuffer("    +- 하위 인증서의 발급자 : ").append(curr_cert.getIssuerDN().getName()).toString());

        if (!_working_issuer_name.equals(curr_cert.getIssuerDN())) {
            throw new ValidateCertPathException(Resource.getErrMsg_CompareIssDN(curr_cert.getIssuerDN().getName(), _working_issuer_name.getName()));
        }

        LogUtil.append("  +- 성공 ...");

        if(_val_range == VALIDATE_USER_CERT)
            return;

        LogUtil.append("  + 인증서 정책 검증");
        if(_valid_policy_tree != null && curr_cert.getCertificatePolicies() != null)
            addChildNode(cert_index, curr_cert.getCertificatePolicies());

        if(curr_cert.getCertificatePolicies() == null) 
            _valid_policy_tree = null;

        LogUtil.append("   +- 유효한 정책 트리가 NULL이 아님을 확인 ...");

        if(_explicit_policy == 0 && _valid_policy_tree == null)
            throw new ValidateCertPathException(Resource.getErrMsg("err.failed.verify.policy"));

        LogUtil.append("  +- 성공 ...");
    }

    /**  
     * 정책 트리 자식 생성 처리 메소드
     * 
     * @param depth 현재 인증서의 depth 
     * @param cert_policies 인증서 정책 확장 필드 정보
     */
    public void addChildNode(int depth, X509CertificatePolicies cert_policies) {
        X509PolicyNode parent_node = null; 	// 부모 노드 
        X509PolicyNode child_node = null; 	// 자식 노드
        ArrayList expected_policies = null; // 예상 정책
        String validPolicy = null;          // 정책 인식자

        if(_valid_policy_tree == null) // 정책 트리가 NULL일 경우, 처리 안함
            return;

        ArrayList new_valid_policy_tree = new ArrayList(); // 최종 정책 트리에 붙을 자식 배열

        for(int i = 0;i < cert_policies.size();i++) { // 정책 정보 개수 반복
            validPolicy = cert_policies.getPolicyIdentifier(i);

            LogUtil.append(new StringBuffer("   +- 정책 노드 생성 : ").append(validPolicy).toString());  

            for(int j = 0;j < _valid_policy_tree.size();j++) { // 트리의 최하위 노드들까지 반복
                parent_node = (X509PolicyNode)_valid_policy_tree.get(j);
                expected_policies = parent_node.getExpectedPolicy(); // 예상정책 리턴
                for(int k = 0;k < expected_policies.size();k++) { // 예상정책 개수만큼 반복

                    // 정책 노드 처리
                    if(validPolicy.equals("2.5.29.32.0")) { // 대상 인증서의 정책이 any policy인 경우,
                        if(_inhibit_anyPolicy > 0) { // any policy 처리 제한이 아닌 경우
                            child_node = new X509PolicyNode(depth, validPolicy);  // 자식 노드 생성
                            child_node.addExpectedPolicy(validPolicy); 
                            child_node.setParent(parent_node);
                            new_valid_policy_tree.add(child_node);
                        }
                    } else if(((String)expected_policies.get(k)).equals(validPolicy) || ((String)expected_policies.get(k)).equals("2.5.29.32.0")) {
                        child_node = new X509PolicyNode(depth, validPolicy);  // 자식 노드 생성
                        child_node.addExpectedPolicy(validPolicy);
                        child_node.setParent(parent_node);
                        new_valid_policy_tree.add(child_node);
                    }
                }
            }
        }
        // 생성된 자식 노드들로 정책 트리 교체
        LogUtil.append("   +- 자식 노드가 없는 부모 노드 삭제 ...");
        if(new_valid_policy_tree.size() == 0)
            _valid_policy_tree = null;
        else
            _valid_policy_tree = new_valid_policy_tree;
    }

    /** 
     * 다음 처리를 위한 준비 과정 메소드 
     * 
     * @param cert_index 처리하려는 인증서의 인덱스번호(0부터 -> 루트 인증서)
     * @throws ValidateCertPathException 인증서 경로 유효성 검증 실패
     * @throws NoSuchAlgorithmException 해당 알고리즘 없음
     * @throws ParsingException 해당 인증서의 파싱 실패
     */
    public void preparationForTheNextCertificate(int cert_index) throws ValidateCertPathException, NoSuchAlgorithmException, ParsingException, IOException {
        X509Certificate curr_cert = (X509Certificate)_path.getCertificates().get(cert_index);

        _working_issuer_name = curr_cert.getSubjectDN();
        _working_public_key = curr_cert.getPublicKey();

        // 기본 인증 경로 처리 제한 각각 1씩 감소
        if(_explicit_policy != 0)
            _explicit_policy--;

        if(_policy_mapping != 0)
            _policy_mapping--;

        if(_inhibit_anyPolicy != 0)
            _inhibit_anyPolicy--;

        // 인증서의 확장필드 정책 제한 필드 체크
        int []skipCerts = curr_cert.getPolicyConstraints(); // 0번지는 requireExplicitPolicy
        // 1번지는 policyMappingInhibit 값을 저장

        if(skipCerts != null) {
            if(skipCerts[0] != -1 && skipCerts[0] < _explicit_policy)
                _explicit_policy = skipCerts[0];	

            if(skipCerts[1] != -1 && skipCerts[1] < _policy_mapping)
                _policy_mapping = skipCerts[1];
        }

        LogUtil.append("  +- 기본 제한 확장 필드 검증");

        // 기본 제한 확장 필드 검증
        int max_path_length = curr_cert.getBasicConstraints();

        if(max_path_length == -1) {
            LogUtil.append("   +- 인증기관 여부 : FALSE");
            throw new ValidateCertPathException(Resource.getErrMsg("err.not.ca.cert"));
        }
        LogUtil.append("   +- 인증기관 여부 : TRUE");
        LogUtil.append(new StringBuffer("   +- 인증 경로 길이 제한 : ").append(max_path_length).toString());
        // 인증 경로 최대 길이 제한 조건 확인

        if(_max_path_length > 0)
            _max_path_length--;

        // 인증서의 경로 길이 제한이 더 작으면 그 값을 적용
        if(max_path_length != Integer.MAX_VALUE && max_path_length < _max_path_length)
            _max_path_length = max_path_length;

        LogUtil.append(new StringBuffer("    +- max_path_length : ").append(_max_path_length).toString());

        // 인증서 발급 권한 검증
        LogUtil.append("  +- 인증서 발급 권한 검증");
        boolean[] keyUsage = curr_cert.getKeyUsage();
        LogUtil.appendKeyUsage("    +- 키 용도 : ", keyUsage);
        if(keyUsage != null && !keyUsage[5]) {
            LogUtil.append("   +- 실패 ...");
            throw new ValidateCertPathException(Resource.getErrMsg("err.not.set.key.cert.sign"));
        }
        LogUtil.append("   +- 성공 ...");

    }

    /**
     * 최종처리 과정 메소드
     * 
     * @param cert_index 처리하려는 인증서의 인덱스번호(0부터 -> 루트 인증서)
     * @param name 인증서 용도(sign, km, ca, ocsp, tsa)
     * @throws ValidateCertPathException 인증서 정책 또는 키용도 검증 실패
     * @throws IOException 해당 인증서의 확장필드 처리 실패
     */
    public void wrapUp(int cert_index, String name) throws IOException, ValidateCertPathException {
        X509Certificate curr_cert = null;

        if(_val_range == VALIDATE_USER_CERT)
            return;

        curr_cert = (X509Certificate)_path.getCertificates().get(cert_index);

        if(_explicit_policy != 0)
            _explicit_policy--;

        int[] skipCerts = curr_cert.getPolicyConstraints(); // 0번지가 requireExplicitPolicy, 1번지가 policyMappingInhibit 값을 저장

        if(skipCerts != null && skipCerts[0] == 0)
            _explicit_policy = 0;

        _working_public_key = curr_cert.getPublicKey();

        Object obj = null;

        obj = intersectPolicy();

        if(_explicit_policy == 0 && obj == null) 
            throw new ValidateCertPathException(Resource.getErrMsg("err.failed.verify.policy"));

        // 발급자 구별 처리(서비스 용도에 따라 종료인증서가 발급자인지 아닌지를 구별)
        if(name != null && !name.equals("ca") && curr_cert.getBasicConstraints() != -1) {
            throw new ValidateCertPathException(Resource.getErrMsg("err.must.not.use.ca.bool"));
        }

        // 키용도 및 확장용도 체크	
        LogUtil.append("  +- 키용도 검증");

        boolean[] key_usage = curr_cert.getKeyUsage();
        ArrayList ext_usage = curr_cert.getExtendedKeyUsage();

        if(name!=null && name.length()>0) {
            String stackExtOID = "";
            LogUtil.appendKeyUsage("  +-  키 용도 : ", key_usage);

            if(key_usage != null){
                if(name.equals("sign")) {
                    if(_strictly) {
                        if(!key_usage[0] || !key_usage[1]) // digital signature, non repudation이 set되어있는지
                            throw new ValidateCertPathException(Resource.getErrMsg("err.not.sign.cert"));
                    } else if(!key_usage[0] && !key_usage[1])
                        throw new ValidateCertPathException(Resource.getErrMsg("err.not.sign.cert"));

                } else if (name.equals("km")) {
                    if(!key_usage[2]) // key_encipherment가 set 되어있는지
                        throw new ValidateCertPathException(Resource.getErrMsg("err.not.km.cert"));
                } else if (name.equals("ca")) {
                    if(!key_usage[5])
                        throw new ValidateCertPathException(Resource.getErrMsg("err.not.set.key.cert.sign"));
                } else if (name.equals("ocsp") || name.equals("tsa")) {

                    if(_strictly) {
                        if(!key_usage[0] || !key_usage[1]) // digital signature, non repudation이 set되어있는지
                            throw new ValidateCertPathException(Resource.getErrMsg_NotForCert(name, _strictly));
                    } else if(!key_usage[0] && !key_usage[1])
                        throw new ValidateCertPathException(Resource.getErrMsg_NotForCert(name, _strictly));

                    if(ext_usage == null)
                        throw new ValidateCertPathException(Resource.getErrMsg_NotExistExtKeyUsage(name));


                    if(name.equals("ocsp"))
                        stackExtOID = "ocspSigning";
                    else if(name.equals("tsa"))
                        stackExtOID = "timeStamping";

                    for(int i = 0; i < ext_usage.size(); i++) {
                        if(((String)ext_usage.get(i)).equals(stackExtOID)) {
                            LogUtil.append(" +-  성공 ... ");
                            return;
                        }
                    }
                    throw new ValidateCertPathException(Resource.getErrMsg_NotContainSomeExtKeyUsage(name, stackExtOID)); 		
                } else
                    throw new IllegalArgumentException(Resource.getErrMsg_UnknownUsage(name));
            } else if(_strictly) {
                throw new ValidateCertPathException(Resource.getErrMsg_NotExistKeyUsage(name));
            }
        }

        LogUtil.append(" +-  성공 ... ");
    }

    /**
     * 초기 정책과 유효한 정책 트리의 교집합 처리 메소드
     * 
     * @return NULL, 유효한 정책 트리(ArrayList) 또는 일치하는 정책 노드(X509PolicyNode)
     */
    public Object intersectPolicy() {

        String [] initialPolicies = null;

        // 유효한 정책 트리가 없으면 교집합도 없음
        if(_valid_policy_tree == null) {
            return null;
        }

        initialPolicies = _params.getInitialPolicies();

        if(initialPolicies == null || initialPolicies[0].equals("2.5.29.32.0")) {
            return _valid_policy_tree;
        } else {
            X509PolicyNode root_node = null; 		// 작업 노드(유효한 정책 트리 정보)
            X509PolicyNode parent_node = null; 		// 부모 노드
            for(int i=0;i<_valid_policy_tree.size();i++) {
                root_node = (X509PolicyNode)_valid_policy_tree.get(i);

                parent_node = root_node.getParent();
                while(parent_node != null) {
                    // any policy인 인증서 처리(자식 노드 무시)
                    if(parent_node.getValidPolicy().equals("2.5.29.32.0")) {
                        break;
                    }
                    root_node = parent_node;
                    parent_node = root_node.getParent();
                }

                for(int j = 0;j < initialPolicies.length;j++) {
                    if(root_node.getValidPolicy().equals(initialPolicies[j])) {
                        return root_node;
                    }
                }

                if(i == _valid_policy_tree.size() - 1 && root_node.getValidPolicy().equals("2.5.29.32.0")) {
                    return root_node;
                }
            }
        }
        return null;
    }
}
