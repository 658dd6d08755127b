/*
 * Reacts to the outcome of a password account verification on the hosting activity. An error
 * dismisses the progress dialog and shows a dialog chosen by its error code. Success dismisses
 * progress and puts the activity's accountNumber and requestKey into a result Intent, under extra
 * keys decoded at runtime. It then sets result code 314 and finishes the activity. onError,
 * onSuccess and dispatch all pass through one private switch, which reduces its selector modulo a
 * DispatchSeed-mixed value.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Intent;
import android.os.Bundle;

import com.milevo.payapp.menu.certification.account.PaycoPasswordAccountVerifyActivity;

    public class PasswordVerifyCallback implements ResultCallback35 {

        public final PaycoPasswordAccountVerifyActivity activity;

        public PasswordVerifyCallback(PaycoPasswordAccountVerifyActivity paycoPasswordAccountVerifyActivity) {
            this.activity = paycoPasswordAccountVerifyActivity;
        }

        @Override
        public void onError(int i, String str, String str2, Bundle bundle) {
            handleEvent(595630, i, str, str2, bundle);
        }

        private Object handleEvent(int i, Object... objArr) {
            switch (i % (0x586c8949 ^ DispatchSeed.get())) {
                case 1260: {
                    int intValue = ((Integer) objArr[0]).intValue();
                    String str = (String) objArr[1];
                    String str2 = (String) objArr[2];
                    Bundle bundle = (Bundle) objArr[3];
                    // Progress is dismissed before any dialog, so no spinner remains behind the
                    // message.
                    ProgressDialogHelper2.dismissProgress();
                    // Codes 4532 and 4539 share one dialog wired to ResultCloser, while 4533 uses
                    // ErrorConfirmAction. All of them show the server-supplied title and message.
                    if (intValue == 4532 || intValue == 4539) {
                        DialogHelper6.createWithCallbacks(this.activity, str, str2, false, null, null, new ResultCloser(this));
                    } else if (intValue == 4533) {
                        DialogHelper6.createWithCallbacks(this.activity, str, str2, false, null, null, new ErrorConfirmAction(this));
                    } else if (intValue != 4510) {
                        if (intValue == 4509) {
                            // For 4509, an empty title moves the message into the title slot and
                            // passes null as the message. The dialog then shows the text as its
                            // title rather than under a blank one.
                            if (StringUtils2.isEmpty(str)) {
                                str = str2;
                                str2 = null;
                            }
                            DialogHelper6.createWithCallbacks(this.activity, str, str2, false, null, null, new FinishActivityAction2(this));
                        } else {
                            // Any code not listed above gets a cancelable dialog with no follow-up
                            // object passed.
                            DialogHelper6.showCancelable(this.activity, str, str2, false);
                        }
                    } else {
                        DialogHelper6.createWithCallbacks(this.activity, this.activity.getString(R.string.payco_certification_auth_account_verify_number_no_match_title), this.activity.getString(R.string.payco_certification_auth_account_verify_number_no_match_message), false, null, null, null);
                    }
                    return null;
                }
                case 8493: {
                    String result = (String) objArr[0];
                    ProgressDialogHelper2.dismissProgress();
                    Intent intent = new Intent();
                    String accountNumber = this.activity.accountNumber;
                    int accountSeed = SeedProvider.get();
                    short accountMask = (short) (~-2873 & accountSeed | ~accountSeed & ~0xb38);
                    short accountOffset = (short) (SeedProvider.get() ^ 0xffff9fde);
                    int[] accountKeyCodes = new int[""
                            .length()];
                    CodePointIterator accountKeySource = new CodePointIterator("");
                    int accountKeyLength = 0;
                    while (accountKeySource.hasNext()) {
                        int codePoint = accountKeySource.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.decode(codePoint);
                        // Each key character is shifted by mask plus its index, computed by the
                        // carry loop, and then by accountOffset. (shifted & o) + (shifted | o)
                        // equals shifted + o.
                        int sum = accountMask;
                        int carry = accountKeyLength;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int shifted = sum + value;
                        accountKeyCodes[accountKeyLength] = codec.encode((shifted & accountOffset) + (shifted | accountOffset));
                        // (n & 1) + (n | 1) is n + 1; for n = 2 it is 0 + 3 = 3.
                        accountKeyLength = (accountKeyLength & 1) + (accountKeyLength | 1);
                    }
                    // The decoded key names the extra that carries accountNumber back to the
                    // caller.
                    intent.putExtra(new String(accountKeyCodes, 0, accountKeyLength), accountNumber);
                    String requestKey = this.activity.requestKey;
                    int requestSeed = SeedSource.get();
                    short requestMask = (short) ((requestSeed | 0x6812) & (~requestSeed | ~26642));
                    int[] requestKeyCodes = new int[""
                            .length()];
                    CodePointIterator requestKeySource = new CodePointIterator("");
                    int requestKeyLength = 0;
                    while (requestKeySource.hasNext()) {
                        int codePoint = requestKeySource.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.decode(codePoint);
                        // Request key characters subtract (mask + index) XOR a KeyTable entry,
                        // which cycles by index modulo the table length.
                        short key = KeyTable.values[requestKeyLength % KeyTable.values.length];
                        int sum = requestMask + requestKeyLength;
                        requestKeyCodes[requestKeyLength] = codec.encode(value - ((key | sum) & (~key | ~sum)));
                        int carry = 1;
                        while (carry != 0) {
                            int partial = requestKeyLength ^ carry;
                            carry = (requestKeyLength & carry) << 1;
                            requestKeyLength = partial;
                        }
                    }
                    intent.putExtra(new String(requestKeyCodes, 0, requestKeyLength), requestKey);
                    // The result must be set before finish so that the caller receives code 314
                    // together with both extras.
                    this.activity.setResult(314, intent);
                    this.activity.finish();
                    return null;
                }
                default:
                    return null;
            }
        }

        @Override
        public void onSuccess(Object obj) {
            handleEvent(141923, obj);
        }

        @Override
        public Object dispatch(int i, Object... objArr) {
            return handleEvent(i, objArr);
        }
    }
