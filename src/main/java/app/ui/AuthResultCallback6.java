/*
 * Handles the reply to an authentication-type lookup inside a CertificateSignController flow. On
 * error it turns off loading and shows the message and title; the code and Bundle are read but not
 * used. On success it goes straight to the certificate request when the type is NONE. Otherwise it
 * turns off loading and asks the view to run authentication with the returned type and parameters.
 * Both callbacks reach these branches through one selector keyed by an integer's remainder.
 */
package app.ui;

import android.os.Bundle;

import com.milevo.payapp.model.certification.issue.AuthenticationTypeCode;

/**
 * 인증 방식 조회 결과에 따라 인증서를 요청하거나 인증을 요청하는 콜백.
 *
 */
public class AuthResultCallback6 implements ResultCallback35 {
    /**
     * The flow whose view receives the loading, error and authentication calls, and which issues
     * the certificate request.
     */
    public final CertificateSignController authFlow;
    /**
     * Passed unchanged to the certificate request when no authentication is needed.
     */
    public final String requestKey;

    public AuthResultCallback6(CertificateSignController authFlow, String requestKey) {
        this.authFlow = authFlow;
        this.requestKey = requestKey;
    }

    // 키를 런타임 값으로 나눈 나머지에 따라 동작을 고른다.
    private Object handleResult(int key, Object... args) {
        switch (key % (0x586c8949 ^ DispatchKey.value())) {
            case 1260: {
                int code = (Integer) args[0];
                String message = (String) args[1];
                String title = (String) args[2];
                Bundle data = (Bundle) args[3];
                authFlow.view.setLoading(false);
                authFlow.view.showError(message, title);
                break;
            }
            case 8493: {
                AuthResponse2 response = (AuthResponse2) args[0];

                // The comparison ignores case, so "none" also skips authentication. A null code
                // takes the authentication path because equalsIgnoreCase returns false for null.
                if (AuthenticationTypeCode.NONE.name().equalsIgnoreCase(response.authenticationTypeCode)) {
                    // Loading is not turned off on this path; the certificate request carries the
                    // flow on.
                    CertificateSignController.requestCertificateStatic(this.authFlow, this.requestKey);
                    break;
                }

                authFlow.view.setLoading(false);
                // 인증이 필요한 경우
                AuthRequest request = new AuthRequest();
                request.authenticationTypeCode = response.authenticationTypeCode;
                request.authenticationExecutionParameters = response.authenticationExecutionParameters;
                authFlow.view.requestAuthentication(request);
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onSuccess(Object object) {
        handleResult(1136583, object);
    }

    @Override
    public void onError(int code, String message, String title, Bundle data) {
        handleResult(680540, code, message, title, data);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return handleResult(key, args);
    }
}
