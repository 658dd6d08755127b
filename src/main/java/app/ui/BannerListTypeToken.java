/*
 * Guava TypeToken subclass that keeps the full generic type ApiResponse33<SignHistoryResponse> at
 * runtime, plus a reference to its CertificationCallback3 source.
 */
package app.ui;

import com.google.common.reflect.TypeToken;

public class BannerListTypeToken extends TypeToken<ApiResponse33<SignHistoryResponse>> {
    public final CertificationCallback3 source;

    public BannerListTypeToken(CertificationCallback3 certificationCallback3) {
        this.source = certificationCallback3;
    }
}
