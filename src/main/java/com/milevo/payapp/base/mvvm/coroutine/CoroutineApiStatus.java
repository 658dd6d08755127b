/*
 * Outcome of a coroutine API call: success or one of three kinds of failure.
 */
package com.milevo.payapp.base.mvvm.coroutine;

public enum CoroutineApiStatus {
    SUCCESS,
    API_ERROR,
    PARSE_ERROR,
    SERVER_ERROR
}
