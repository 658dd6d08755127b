/*
 * Guava type token that captures ApiResponse33<AuthenticationInfo> and also holds a
 * CertificationIssuer reference.
 */
package app.ui;

import com.google.common.reflect.TypeToken;

public class CurrencyListTypeToken extends TypeToken<ApiResponse33<AuthenticationInfo>> {

	public final CertificationIssuer issuer;

	public CurrencyListTypeToken(CertificationIssuer issuer) {
		this.issuer = issuer;
	}
}
