/*
 * Holds an operation, a previous request and a context string as a request that can be turned into
 * JSON. Instances come either from a RequestBuilder4 or from parsing JSON. The JSON keys are fixed
 * by SerializedName. fromJson runs validate before it returns, so every parsed instance has passed
 * those checks.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

/**
 * 작업(op)과 이전 요청, 컨텍스트 정보를 담는 요청 클래스
 */
public class ActionRequest implements CallbackTask {

    @SerializedName("op")
    public final String operation;

    @SerializedName("previousRequest")
    public final String previousRequest;

    @SerializedName("context")
    public final String context;

    /**
     * Copies the builder's title, url and body into operation, previousRequest and context, in
     * that order; nothing is validated here.
     */
    public ActionRequest(RequestBuilder4 builder) {
        this.operation = builder.title;
        this.previousRequest = builder.url;
        this.context = builder.body;
    }

    public String getOperation() {
        return operation;
    }

    public String getPreviousRequest() {
        return previousRequest;
    }

    public String getContext() {
        return context;
    }

    public static RequestBuilder4 builder() {
        return new RequestBuilder4();
    }

    @Override
    public String toJson() {
        return JsonUtils2.gson().toJson(this);
    }

    @Override
    public String toString() {
        return "" + operation + "" + previousRequest + "" + context + "";
    }

    @Override
    public void validate() {
        // A null field is allowed. A non-null operation must be accepted by AllowedOperations, and
        // a non-null previousRequest or context must be non-empty.
        if (operation != null) {
            Preconditions2.checkState(AllowedOperations.isAllowed(operation),
                    "");
        }
        if (previousRequest != null) {
            Preconditions2.checkState(!previousRequest.isEmpty(),
                    "");
        }
        if (context != null) {
            Preconditions2.checkState(!context.isEmpty(),
                    "");
        }
    }

    /**
     * JSON 문자열로부터 ActionRequest 객체를 생성합니다.
     *
     * @param json JSON 문자열
     * @return ActionRequest 객체
     */
    public static ActionRequest fromJson(String json) {
        boolean isValid;
        ActionRequest menuList;
        try {
            menuList = JsonUtils2.fromJsonTyped(json, ActionRequest.class);
            isValid = menuList != null;
        } catch (Exception e) {
            // Any parse failure is rethrown as IllegalArgumentException, with the original
            // exception as its cause.
            throw new IllegalArgumentException(e);
        }
        // A parse that yields null is rejected here, outside the try, so this check's exception
        // reaches the caller as it is and is not wrapped again.
        Preconditions2.checkArgument(isValid,
                "");
        menuList.validate();
        return menuList;
    }
}
