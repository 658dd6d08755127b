/*
 * A two-way switch with no fields; callers decide what each value selects.
 */
package com.milevo.payapp.base.mvvm.coroutine;

public enum ResponseType {
    DATA,
    RESULT
}
