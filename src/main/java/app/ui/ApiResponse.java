/*
 * All fields are public; the getters add fallbacks, returning the inherited message when
 * errorMessage or resultMessage is null, and result when data is null.
 */
package app.ui;

/**
 * 서버 응답: 통신 결과(성공 여부, 원문 body)와 해석된 결과 데이터를 함께 담는다.
 */
public class ApiResponse<T> extends BaseResponse {

    public boolean success;
    public boolean successful;
    public boolean cancelled;
    public int resultCode;
    public int responseCode;
    public String resultMessage;
    public String errorMessage;
    public String title;
    public int maxTryCnt;
    public int tryCnt;
    public String body = "";
    public T result;
    public T data;

    public boolean isSuccess() {
        return success;
    }

    public boolean isSuccessful() {
        // Reads success rather than the successful field, so it always matches isSuccess.
        return success;
    }

    public boolean isSuccessCode() {
        // Only code zero counts here, checked separately from the success flag.
        return code == 0;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public String getErrorMessage() {
        return errorMessage != null ? errorMessage : message;
    }

    public String getResultMessage() {
        return resultMessage != null ? resultMessage : message;
    }

    public String getClientMessage() {
        // Same value as getErrorMessage, including its fallback to message.
        return getErrorMessage();
    }

    public String getBody() {
        return body;
    }

    public T getResult() {
        return result;
    }

    public T getData() {
        return data != null ? data : result;
    }
}
