package app.ui;

import com.google.gson.annotations.SerializedName;

/**
 * 결과 코드, 메시지, 결과 데이터를 담는 ApiResponse.
 *
 * <h3>API 응답 구조</h3>
 * <pre>
 * {
 *   "code": 0,            // 0: 성공
 *   "message": "...",     // 결과 메시지
 *   "result": { ... }     // PasswordStatus
 * }
 * </pre>
 */
public class ApiResponse22 {

    /**
     * 결과 코드. 0이면 성공.
     */
    @SerializedName("code")
    public int code;

    /**
     * 결과 메시지.
     */
    @SerializedName("message")
    public String message;

    /**
     * 실제 데이터.
     */
    @SerializedName("result")
    public PasswordStatus result;

    /** 성공 여부. */
    public boolean isSuccess() {
        return code == 0;
    }

    // ─── Getter / Setter ───

    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }

    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
}
