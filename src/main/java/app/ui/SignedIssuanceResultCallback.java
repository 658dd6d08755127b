/*
 * Reports the result of a signed welfare point card issuance on its activity. onSuccess and
 * onError pass their arguments to dispatchResult, and each acting branch first dismisses the
 * progress dialog. A ConfirmDialog result opens a full dialog with its title, message and button
 * texts, plus two actions bound to this callback and that dialog. An error shows its message in a
 * cancelable dialog.
 */
package app.ui;

import android.os.Bundle;

import com.milevo.payapp.menu.welfarepoint.card.issuance.signed.result.WelfarePointCardSignedUserIssuanceResultActivity;

public class SignedIssuanceResultCallback implements ResponseCallback
{
  public final WelfarePointCardSignedUserIssuanceResultActivity activity;

  public SignedIssuanceResultCallback(WelfarePointCardSignedUserIssuanceResultActivity paramWelfarePointCardSignedUserIssuanceResultActivity)
  {
    activity = paramWelfarePointCardSignedUserIssuanceResultActivity;
  }

  private Object dispatchResult(int eventType, Object... args)
  {
    switch (eventType % (0x586C8949 ^ MersenneRandom.nextInt()))
    {
      case 8493:
        // args[0] must be a ConfirmDialog, and both confirmButton and cancelButton are read for
        // their text.
        ConfirmDialog dialog = (ConfirmDialog)args[0];
        activity.dismissProgressDialog();
        DialogHelper6.createFull(activity, dialog.title, dialog.message, true, dialog.confirmButton.text, dialog.cancelButton.text, null, new IssuanceResultInvoker(this, dialog), new WelfarePointIssuanceAction(this, dialog));
        break;
      case 6149:
        ((Integer)args[0]).intValue();
        String str = (String)args[1];
        Bundle bundle = (Bundle)args[2];
        activity.dismissProgressDialog();
        DialogHelper6.showWithCancelable(activity, str, true);
        break;
    }
    return null;
  }

  @Override
  public void onError(int pcmd, String resultMsg, Bundle bundle) {
    dispatchResult(18279, new Object[] { Integer.valueOf(pcmd), resultMsg, bundle });
  }

  @Override
  public void onSuccess(Object result) {
    dispatchResult(845463, new Object[] { result });
  }

  @Override
  public Object dispatch(int eventType, Object... args) {
    return dispatchResult(eventType, args);
  }
}
