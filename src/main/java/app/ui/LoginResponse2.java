package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 로그인 응답 모델
 *
 * 서버 필드명 (Java 클래스 \필드):
 * - login \ loginInfo : 로그인 정보
 */
public class LoginResponse2 implements Serializable {
    // 로그인 정보
    @SerializedName("login")
    public HintInfo loginInfo;
}
