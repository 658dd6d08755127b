package com.fenlera.listener;

import com.fenlera.Tmoney;

/**
 * Stand-in for the transit-card SDK's result callback: each SDK call answers once, with the call's name, its
 * result type and the call's result.
 */
public abstract class TmoneyCallback<T> {
    public enum ResultType {
        SUCCESS(""),
        FAIL("The transit-card device is not available.");

        private final String message;

        ResultType(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

    public abstract void onResult(Tmoney.ApiName apiName, ResultType resultType, T result);
}
