package app.ui;

import com.google.common.reflect.TypeToken;

/**
 * Uses Guava's TypeToken, not Gson's, to capture ApiResponse33<CertificateInfo4> as a generic type
 * through subclassing.
 */
public class WrappedResponseTypeToken2 extends TypeToken<ApiResponse33<CertificateInfo4>> {

    public final PaymentResponseHandler wrapped;

    public WrappedResponseTypeToken2(PaymentResponseHandler wrapped) {
        this.wrapped = wrapped;
    }
}
