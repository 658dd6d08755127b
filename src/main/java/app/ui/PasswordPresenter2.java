/*
 * Handles the two server callbacks of a password-change screen. onEventStart and onEventEnd pass
 * an ApiResponse27 to handleResult, which picks a branch from the opcode modulo a
 * MersenneRandom-derived value. Both branches close the progress indicator and stop if the
 * fragment is detached or has no view or activity. One branch logs the server message and resets
 * the view. The other parses the body as PaymentApiResponse and then moves to the first
 * new-password step, shows a dialog for specific codes, or falls back to OLD_PWD.
 */
package app.ui;

import app.AppResources5;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.GsonBuilder;

import java.util.ArrayList;

public class PasswordPresenter2 extends BaseEventHandler {

    /**
     * Each branch checks this fragment with isDetached, getView and getActivity before any UI
     * update.
     */
    public final PasswordFragment view;

    public PasswordPresenter2(PasswordFragment passwordFragment) {
        this.view = passwordFragment;
    }

    private Object handleResult(int opcode, final Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
        case 1: {
            final ApiResponse27 simpleResponse = (ApiResponse27) args[0];

            // Runs before the detach check, so the progress indicator is dismissed even when the
            // fragment is already gone.
            CommonUtil.closeProgress();

            // Returns without touching the UI, because the later getString, view and dialog calls
            // need an attached fragment with a view and activity.
            if (view.isDetached() || view.getView() == null || view.getActivity() == null) {
                return null;
            }

            // 난독화된 문자열 복원
            int prefixKey = MersenneRandom.nextInt();
            short prefixSeed = (short) (~-23855 & prefixKey | ~prefixKey & ~0x5d2e);
            int[] prefixChars = new int["".length()];
            CharCursor prefixCursor = new CharCursor("");
            int prefixIndex = 0;
            while (prefixCursor.hasNext()) {
                int ch = prefixCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.toValue(ch);
                int sum = prefixSeed;
                int carry = prefixSeed;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // sum holds 2 × seed after the carry loop, so each prefix character is lowered by
                // 3 × seed + index.
                prefixChars[prefixIndex] = codec.toChar(value - (sum + prefixSeed + prefixIndex));
                int step = 1;
                // Carry loop that adds 1 to prefixIndex.
                while (step != 0) {
                    int partial = prefixIndex ^ step;
                    step = (prefixIndex & step) << 1;
                    prefixIndex = partial;
                }
            }
            String prefix = new String(prefixChars, 0, prefixIndex);
            String errorMessage = new StringBuilder(prefix).append(simpleResponse.message).toString();

            int tagKey = OffsetTable.getIntValue();
            // -21616 is 0xffffab90, so the seed is the OffsetTable value XOR 0xffffab90.
            short tagSeed = (short) ((tagKey | 0xffffab90) & (~tagKey | ~-21616));
            int[] tagChars = new int["".length()];
            CharCursor tagCursor = new CharCursor("");
            int tagIndex = 0;
            while (tagCursor.hasNext()) {
                int ch = tagCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.toValue(ch);
                int sum = tagSeed;
                int carry = tagSeed;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int total = sum + tagIndex;
                // total is 2 × seed + index. Through (a & b) + (a | b) = a + b, each tag character
                // is raised by that amount.
                tagChars[tagIndex] = codec.toChar((total & value) + (total | value));
                int step = 1;
                while (step != 0) {
                    int partial = tagIndex ^ step;
                    step = (tagIndex & step) << 1;
                    tagIndex = partial;
                }
            }
            Logger2.error(new String(tagChars, 0, tagIndex), errorMessage);

            PasswordFragment.resetView(view);
        break;
        }
        case 2: {
            final ApiResponse27 simpleResponse2 = (ApiResponse27) args[0];

            int messageKey1 = SaltTable.getIntValue();
            int messageKey2 = SaltTable.getIntValue();
            // 16285 is 0x3f9d and 10619 is 0x297b, both XOR forms. This prefix is used only when a
            // parsed response succeeds with a null result.
            final String messagePrefix = KeyedDecoder.decodePair("",
                    (short) ((messageKey1 | 0x3f9d) & (~messageKey1 | ~16285)), (short) (~10619 & messageKey2 | ~messageKey2 & 0x297b));

            CommonUtil.closeProgress();

            if (view.isDetached() || view.getView() == null || view.getActivity() == null) {
                return null;
            }

            // Transport success decides whether the body is parsed at all. Otherwise only a log
            // line is written.
            final boolean success = simpleResponse2.success;

            int tagKey1 = KeyTable.getIntValue();
            short tagSeed = (short) (~24942 & tagKey1 | ~tagKey1 & 0x616e);
            int tagKey2 = KeyTable.getIntValue();
            // 24942 is 0x616e and 8018 is 0x1f52, each XOR-ed with its KeyTable value.
            short tagStep = (short) (~8018 & tagKey2 | ~tagKey2 & 0x1f52);
            int[] tagChars = new int["".length()];
            CharCursor tagCursor = new CharCursor("");
            int tagIndex = 0;
            while (tagCursor.hasNext()) {
                int ch = tagCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Each tag character is lowered by seed + index + step.
                tagChars[tagIndex] = codec.toChar(codec.toValue(ch) - (tagSeed + tagIndex) - tagStep);
                int step = 1;
                while (step != 0) {
                    int partial = tagIndex ^ step;
                    step = (tagIndex & step) << 1;
                    tagIndex = partial;
                }
            }
            final String logTag = new String(tagChars, 0, tagIndex);

            int failureKey = KeyTable.getIntValue();
            // 10510 is 0x290e, so the key is the KeyTable value XOR 0x290e.
            final String failurePrefix = ShiftDecoder.decode("", (short) (~10510 & failureKey | ~failureKey & 0x290e));

            // Set true only where the screen has been fully updated. Otherwise the fragment
            // returns to OLD_PWD at the end.
            boolean handled = false;

            if (success) {
                StringBuilder resultErrorMessage = null;
                Exception error = null;
                try {
                    // A parse or UI exception is caught below and logged, not thrown. A null parse
                    // result skips all handling and leaves handled false.
                    final PaymentApiResponse response = new GsonBuilder().create().fromJson(simpleResponse2.body, PaymentApiResponse.class);

                    if (response != null) {
                        if (response.isSuccess()) {
                            final CertificateInfo3 result = response.result;

                            if (result != null) {
                                // buildPhoneList takes the certificate sequence and cdata. With 9
                                // entries or a null list nothing is stored, handled stays false,
                                // and the fragment drops back to OLD_PWD.
                                final ArrayList<String> phoneList = PhoneInfoUtil.buildPhoneList(result.easyPaymentCertificateSeq, result.cdata);
                                if (phoneList != null && phoneList.size() >= 10) { // 목록이 10개 이상일 때만 진행
                                    // Both values are stored on the view before the emptiness
                                    // check. They stay stored even when that check fails and the
                                    // step is not advanced.
                                    view.newPwd1 = result.easyPaymentCertificateSeq;
                                    view.newPwd2 = result.resetKey;
                                    if (!TextUtils.isEmpty(view.newPwd1) && !TextUtils.isEmpty(view.newPwd2)) {
                                        PasswordFragment.setViewType(view,PasswordFragment.ViewType.NEW_PWD1);
                                        PasswordFragment.showPhoneList(view,phoneList);
                                        handled = true;
                                    }
                                }
                            } else {
                                // A successful response with no result only records a message
                                // here. It is logged and the view reset after the try block.
                                resultErrorMessage = new StringBuilder(messagePrefix).append(response.message);
                            }
                        } else {
                            // The log uses the transport message, while the default branch below
                            // toasts the parsed response message.
                            final String errorMessage = new StringBuilder(failurePrefix).append(simpleResponse2.message).toString();
                            Logger2.error(logTag, errorMessage);
                            String message = response.message;

                            // Codes other than 1001 and 4702 only show a toast and leave handled
                            // false, so the screen also returns to OLD_PWD.
                            switch (response.code) {
                                case 1001:
                                    // Opens the phone-certification dialog with a
                                    // PhoneCertDialogListener built from this presenter.
                                    DialogHelper6.createWithCallbacks(view.getActivity(), view.getString(AppResources5.string.payment_pw_change_need_phone_cert_title), view.getString(AppResources5.string.payment_pw_change_need_phone_cert), false, null, null, new PhoneCertDialogListener(this));
                                    handled = true;
                                    break;
                                case 4702:
                                    int count = response.tryCount;
                                    int max = response.maxTryCount;
                                    final String strCount = String.valueOf(count);
                                    final String strMax = String.valueOf(max);
                                    String mismatchMessage = view.getString(AppResources5.string.payment_pw_mismatch_message_count, count, max);
                                    view.mismatchView.setText(mismatchMessage);

                                    PasswordFragment.resetView(view);

                                    // With max 5, count 4 shows the last-attempt dialog and count
                                    // 5 or more shows the locked dialog. Counts below 4 only
                                    // update the mismatch text and reset the view.
                                    if (count == (max - 1)) {
                                        String title = view.getString(AppResources5.string.invalid_passcode4_dialog_title, strCount, strMax);
                                        String desc = view.getString(AppResources5.string.invalid_passcode4_dialog_desc, strMax);
                                        DialogHelper6.showWithCancelFlags(view.getActivity(), StringUtils2.wrapText(title),StringUtils2.wrapText(desc),false, false);

                                    } else if (count >= max) {
                                        String title = view.getString(AppResources5.string.invalid_passcode5_dialog_title, strCount);
                                        String desc = view.getString(AppResources5.string.invalid_passcode5_dialog_desc);
                                        DialogHelper6.createWithCallbacks(view.getActivity(), StringUtils2.wrapText(title),StringUtils2.wrapText(desc),false,null,null,
                                        new LockedDialogListener(this));
                                    }
                                    handled = true;
                                    break;
                                default:
                                    if (message != null) {
                                        // Skips the toast once the fragment is closing.
                                        if (!view.isClosing()) {
                                            Toast.makeText(view.getActivity(), message, Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                    break;
                            }
                        }
                    }
                } catch (Exception e) {
                    error = e;
                }

                if (resultErrorMessage != null) {
                    // The key is the SeedTable value XOR 0xffff8ffb.
                    final String suffix = ShortKeyDecoder.decode("", (short) (SeedTable.getIntValue() ^ 0xffff8ffb));
                    try {
                        Logger2.error(logTag, resultErrorMessage.append(suffix).toString());
                        PasswordFragment.resetView(view);
                    } catch (Exception e) {
                        // Replaces any earlier parse exception, so only this later one is logged
                        // below.
                        error = e;
                    }
                }

                if (error != null) {
                    int exceptionKey = SeedTable.getIntValue();
                    final String exceptionPrefix = KeyedDecoder.decode("",
                            (short) ((exceptionKey | 0xffffa017) & (~exceptionKey | ~-24553)));
                    final String msg = new StringBuilder(exceptionPrefix).append(error.getMessage()).toString();
                    Logger2.error(logTag, msg);
                }
            } else {
                final String errorMessage = new StringBuilder(failurePrefix).append(simpleResponse2.message).toString();
                // Transport failure only logs here. handled is still false, so the fragment
                // returns to OLD_PWD.
                Logger2.error(logTag, errorMessage);
            }

            if (!handled) { // 처리되지 않았다면 OLD_PWD 화면으로 되돌림
                PasswordFragment.setViewType(view, PasswordFragment.ViewType.OLD_PWD);
            }
        break;
        }
        }
        return null;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        // The response travels as args[0], which both branches cast to ApiResponse27.
        this.handleResult(752061,response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        this.handleResult(1006792,response);
    }

    @Override
    public Object dispatch(int opcode, final Object... args) {
        return handleResult(opcode, args);
    }
}
