/*
 * Authentication types for issuing: none, or by bank account.
 */
package com.milevo.payapp.model.certification.issue;

public enum AuthenticationTypeCode {
    NONE,
    BANK_ACCOUNT
}
