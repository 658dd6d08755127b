package app.ui;

/**
 * 서버 응답의 공통 부분: 결과 코드와 메시지, 추가 인증이 필요할 때의 안내
 */
public class BaseResponse {

    public int code;
    public String message;
    public String paycoAuthType;
    public String paycoAuthUrl;
    public String paycoAuthMessage;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return code == 0;
    }

    public Object dispatch(int opcode, Object... args) {
        return null;
    }
}
