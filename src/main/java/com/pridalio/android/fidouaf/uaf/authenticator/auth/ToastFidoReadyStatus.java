package com.pridalio.android.fidouaf.uaf.authenticator.auth;

/**
 * Ready-status handle that the caller of a silent operation passes down through the RP, client,
 * ASM and authenticator layers to the user verifier.
 */
public interface ToastFidoReadyStatus {
}
