/*
 * Reasons for an authentication password step: AUTH, RENEW or REVOKE.
 */
package com.milevo.payapp.model.certification;

public enum AuthPasswordReason {
    AUTH,
    RENEW,
    REVOKE
}
