package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CertificationResult implements Serializable {
    // 인증번호
    @SerializedName("certificationCode")
    public String certificationCode;
    // 만14세 이상인지 여부, N (No): 만 14세 미만, Y (Yes): 만 14세 이상, I (Initial): 생년월일 미입력
    @SerializedName("over14Yn")
    public String over14;
    // 이메일 등록 여부
    @SerializedName("emailAuthorityYn")
    public String emailAuthority;
    // 추가 정보 등록 여부 [ Y: 등록, N: 미등록 ]
    @SerializedName("authPhoneNumberYn")
    public String authPhoneNumber;


    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ DispatchSeed.value())) {
            case 1:
                return this.emailAuthority;
            default:
                return null;
        }
    }

    public String getEmailAuthority() {
        return (String) handle(109171);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
