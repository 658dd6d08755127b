/*
 * Guava TypeToken that captures ApiResponse33 of CertificateInfo2; it stores the
 * CertificationResultHandler5 it receives but never reads it.
 */
package app.ui;

import com.google.common.reflect.TypeToken;

public class WrappedResponseTypeToken extends TypeToken<ApiResponse33<CertificateInfo2>> {
	public final CertificationResultHandler5 handler;

	public WrappedResponseTypeToken(CertificationResultHandler5 handler) {
		this.handler = handler;
	}
}
