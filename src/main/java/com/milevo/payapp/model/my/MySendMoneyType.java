/*
 * Direction of a money transfer entry: SEND or RECEIVE.
 */
package com.milevo.payapp.model.my;

public enum MySendMoneyType {
    SEND,
    RECEIVE
}
