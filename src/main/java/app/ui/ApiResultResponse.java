package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * "result" 필드를 담는 API 응답 모델.
 */
public class ApiResultResponse extends PaymentResponse3 implements Serializable {
    @SerializedName("result")
    public MembershipCard result;
}
