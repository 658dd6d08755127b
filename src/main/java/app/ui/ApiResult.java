/*
 * Holds an API response as three Gson-mapped public fields: an int result code, a message, and an
 * EasyPaymentCertificate5 payload, under the JSON names code, message and result.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiResult {
    /**
     * 요청 처리 결과 코드
     */
    @SerializedName("code")
    @Expose
    public int code;
    /**
     * 요청 처리결과 메시지
     */
    @SerializedName("message")
    @Expose
    public String message;
    /**
     * 요청 처려결과 데이터
     */
    @SerializedName("result")
    @Expose
    public EasyPaymentCertificate5 result;

    /**
     * Each setter only assigns its public field, with no checks or null handling.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(EasyPaymentCertificate5 result) {
        this.result = result;
    }
}
