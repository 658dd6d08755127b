/*
 * Result callback that updates the session's view once a certificate request finishes. Both the
 * error and success branches hide the progress indicator first. On error, only errorMessage and
 * message reach showError, and errorCode and the bundle are dropped. On success, the result is
 * shown together with the stored requestId.
 */
package app.ui;

import android.os.Bundle;

public class ResultCallback36 implements ResultCallback35 {
  public final AuthFlowController session;

  public final String requestId;

  public ResultCallback36(AuthFlowController session, String requestId) {
    this.session = session;
    this.requestId = requestId;
  }

  public Object dispatch(final int code, final Object... args) {
    switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
      case 1260:
        {
          int errorCode = (Integer) args[0];
          String errorMessage = (String) args[1];
          String message = (String) args[2];
          Bundle bundle = (Bundle) args[3];
          this.session.view.showProgress(false);
          this.session.view.showError(errorMessage, message);
          return null;
        }
      case 8493:
        {
          // The success result is cast to CertificateInfo2, so any other result type throws
          // ClassCastException before the progress indicator is hidden.
          CertificateInfo2 certificateInfo = (CertificateInfo2) args[0];
          this.session.view.showProgress(false);
          this.session.view.showCertificate(this.requestId, certificateInfo);
          return null;
        }
      default:
        return null;
    }
  }

  @Override
  public void onError(int errorCode, String errorMessage, String message, Bundle bundle) {
    dispatch(0x1257D2, errorCode, errorMessage, message, bundle);
  }

  @Override
  public void onSuccess(Object result) {
    dispatch(0x60D6D, result);
  }

  @Override
  public Object invoke(int code, Object... args) {
    return dispatch(code, args);
  }
}
