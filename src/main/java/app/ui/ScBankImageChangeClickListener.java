/*
 * Click handler that asks the bank client to change an SC Bank account's image. When the activity
 * has no requestInfo, it shows a simple alert titled from scbank_change_image_dialog_title and
 * stops. Otherwise it shows a progress dialog and calls requestImageChange with the account seq, a
 * string built at run time, the request's user key and card seq, and an ImageChangeCallback for
 * the activity.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.scbank.setting.ScBankAccountImageChangeActivity;

public class ScBankImageChangeClickListener implements View.OnClickListener {

    public final ScBankAccountImageChangeActivity activity;

    public ScBankImageChangeClickListener(ScBankAccountImageChangeActivity activity) {
        this.activity = activity;
    }

    private Object showChangeImageDialog(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View v = (View) args[0];
                // This check must stay ahead of the call below, which reads mUserKey and cardSeq
                // from requestInfo.
                if (this.activity.requestInfo == null) {
                    AlertDialogHelper.showSimple(this.activity, this.activity.getString(ResourceIds6.string.scbank_change_image_dialog_title));
                    return null;
                }
                ProgressDialogHelper2.showProgress(this.activity);
                int seed = SecureSeed.randomInt();
                int secondSeed = SecureSeed.randomInt();
                // The third argument is decoded from two fresh random seeds on each click, not
                // stored in a field.
                BankRequestClient.requestImageChange(this.activity.getBaseContext(), this.activity.bankAccount.accountSeq, StringDecoder2.decodeWithKeyA("", (short) ((seed | 0x176d) & ((~seed) | (~5997))), (short) (~30934 & secondSeed | ~secondSeed & 0x78d6)), this.activity.requestInfo.mUserKey, this.activity.requestInfo.cardSeq, new ImageChangeCallback(this.activity));
            }
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        this.dispatch(456682, view);
    }

    public Object dispatch(int code, Object... args) {
        return this.showChangeImageDialog(code, args);
    }
}
