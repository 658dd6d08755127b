/*
 * Outcome states of an API call, covering its start, success and three kinds of failure.
 */
package com.milevo.payapp.base.mvvm;

public enum ApiResultStatus {
    START,
    SUCCESS,
    API_ERROR,
    PARSE_ERROR,
    SERVER_ERROR
}
