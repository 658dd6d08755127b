/*
 * Saves a drawn card signature when its view is clicked and returns it to the calling screen.
 * onClick passes a fixed code to saveSignature, whose remainder selects the save case. That case
 * writes the handwriting view to a file in the app cache directory, attaches the file to the
 * activity's stored intent with an OK result, then hides the progress dialog and closes the
 * activity.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.milevo.payapp.menu.payment.method.card.registration.PaymentCardSignatureActivity;

import java.io.File;

public class SignatureSaveClickListener implements View.OnClickListener {
    public final PaymentCardSignatureActivity activity;

    public SignatureSaveClickListener(PaymentCardSignatureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        saveSignature(214082, view);
    }

    private Object saveSignature(int operation, Object... args) {
        switch (operation % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                // handle view click event
                View v = (View) args[0];
                ProgressDialogs.showContextMessage(activity.getBaseContext(), "", false);
                // While strokeStart is true, the click returns right after showing the message, so
                // no file is written.
                if (activity.handWriteView.strokeStart) {
                    return null;
                }

                File tempDir = AppCacheFile.getFile();
                // If the cache directory is null or cannot be created, no file is written and the
                // activity stays open.
                if (tempDir != null && (tempDir.exists() || tempDir.mkdir())) {
                    File outputFile = new File(tempDir, activity.extraValue);
                    activity.handWriteView.saveToFile(outputFile);

                    Intent stashedIntent = activity.intent;
                    if (stashedIntent != null) {
                        int seed = RandomGenerator.getSeedInt();
                        stashedIntent.putExtra(PayloadCodec.decodeString(
                                "", (short) ((seed | 0x6c26) & (~seed | ~27686))),
                                outputFile);
                        // -1 is Activity.RESULT_OK. A result is set only when a stored intent
                        // exists; without one the activity still finishes, but no result is set.
                        activity.setResult(-1, activity.intent);
                    }

                    ProgressDialogs.hideProgress();
                    activity.finish();
                    ActivityLauncher7.applyDefaultFinishTransition(activity);
                }
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int operation, Object... args) {
        return saveSignature(operation, args);
    }
}
