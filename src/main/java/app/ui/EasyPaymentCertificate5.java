package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * <pre>
 * 간편결제 인증 정보를 담고있는 클래스
 * </pre>
 */
@SuppressWarnings("unused")
public class EasyPaymentCertificate5 {
    /**
     * <pre>
     * 인증서 번호
     * </pre>
     */
    @Expose
    @SerializedName("easyPaymentCertificateSeq")
    public int certificateSeq;

    public void setCertificateSeq(int certificateSeq) {
        this.certificateSeq = certificateSeq;
    }

    // 연산 코드를 키 값으로 나눈 나머지에 따라 접근할 필드를 선택
    private Object handleAccess(int op, Object... args) {
        switch (op % (0x586c8949 ^ DispatchKey.get())) {
            case 1:
                setCertificateSeq(((Integer) args[0]).intValue());
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int op, Object... args) {
        return handleAccess(op, args);
    }
}
