/*
 * Reacts to the two event callbacks of a certificate-issue request, each forwarding a fixed code
 * to dispatch. One branch only resets the activity's authentication state. The other parses the
 * response body with Gson: a success code starts authentication through the activity's presenter,
 * and any other code resets authentication and then, by that code, updates the try counter, shows
 * a toast and leaves through the help screen, or opens a dialog. An exception anywhere on that
 * path is logged under the CERTIFICATION category and shown to the user as a generic error string.
 */
package app.ui;

import android.widget.Toast;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.certification.issue.PaycoCertificationIssueActivity;

public class PaycoCertificationIssueHandler extends BaseEventHandler {
    public final PaycoCertificationIssueActivity activity;
    /**
     * Passed as a decimal string to presenter.startAuth once a response reports success.
     */
    public final long sessionId;

    public PaycoCertificationIssueHandler(PaycoCertificationIssueActivity activity, long sessionId) {
        this.activity = activity;
        this.sessionId = sessionId;
    }

    @Override
    public Object dispatch(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                ApiResponse27 response = (ApiResponse27) args[0];
                this.activity.resetAuth();
                return null;
            }
            case 2: {
                ApiResponse27 response = (ApiResponse27) args[0];
                try {
                    // Gson returns null for a null body, so isSuccessCode would then throw and end
                    // in the catch below, like a parse error or a failure inside startAuth.
                    PaycoAuthResponse2 authResponse = new GsonBuilder().create().fromJson(response.body, PaycoAuthResponse2.class);
                    if (authResponse.isSuccessCode()) {
                        this.activity.presenter.startAuth(this.activity.userId, this.activity.authTypeInfo.type, String.valueOf(this.sessionId));
                        return null;
                    }
                    // The reset runs before the code checks, so every failure outcome starts from
                    // a cleared authentication state.
                    this.activity.resetAuth();
                    int codeSeed = SeedTable.getValue();
                    // (codeSeed | 0x180a) & (~codeSeed | ~6154) equals codeSeed ^ 0x180a, since
                    // 6154 is 0x180a; the decoded text is compared with the numeric code turned
                    // into a string.
                    if (KeyPairDecoder.decode("", (short) ((codeSeed | 0x180a) & (~codeSeed | ~6154)), (short) (SeedTable.getValue() ^ 0x3f40)).equals(String.valueOf(authResponse.code))) {
                        this.activity.handleTryCount(authResponse.tryCnt, authResponse.maxTryCnt, true);
                    } else if (SingleKeyDecoder.decode("", (short) (SeedStore.getValue() ^ 0x7cdf)).equals(String.valueOf(authResponse.code))) {
                        // Duration 0 is Toast.LENGTH_SHORT; after the toast the help screen opens
                        // and the activity closes through finishSucceeded.
                        Toast.makeText(this.activity, authResponse.message, 0).show();
                        ActivityLauncher7.openHelp2(this.activity);
                        PaycoCertificationIssueActivity.finishSucceeded(this.activity);
                    } else {
                        // Any other failure code shows the server message in a dialog whose
                        // listener holds this handler.
                        PaycoCertificationIssueActivity.showDialog(this.activity, "", authResponse.message, false, new PaycoCertificationClickListener3(this));
                    }
                } catch (Exception e) {
                    // decode the prefix of the logged message
                    short offset = (short) (SeedStore.getValue() ^ 0x3a9c);
                    int shiftSeed = SeedStore.getValue();
                    // This expression equals shiftSeed ^ 0x1ee, as 494 is 0x1ee.
                    short shift = (short) ((shiftSeed | 0x1ee) & (~shiftSeed | ~494));
                    int[] prefixChars = new int["".length()];
                    StringCursor prefixCursor = new StringCursor("");
                    int prefixCount = 0;
                    while (prefixCursor.hasNext()) {
                        int c = prefixCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(c);
                        int measure = strategy.measure(c);
                        // Each output character is the transform of offset plus position plus
                        // measure plus shift; offset 3, position 2, measure 65 and shift 1 give
                        // transform(71).
                        int total = offset + prefixCount + measure;
                        prefixChars[prefixCount] = strategy.transform(total + shift);
                        prefixCount++;
                    }
                    String message = new String(prefixChars, 0, prefixCount) + e.getMessage();

                    // decode the log tag
                    int tagSeed = KeyTable.getIntValue();
                    // Equals tagSeed ^ 0x4ff4, because 20468 is 0x4ff4.
                    short tagBase = (short) (~20468 & tagSeed | ~tagSeed & 0x4ff4);
                    int[] tagChars = new int["".length()];
                    StringCursor tagCursor = new StringCursor("");
                    int tagCount = 0;
                    while (tagCursor.hasNext()) {
                        int c = tagCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(c);
                        int measure = strategy.measure(c);
                        // Keys cycle through ShiftTable.values by position, so the table must be
                        // non-empty or the modulo throws ArithmeticException.
                        short key = ShiftTable.values[tagCount % ShiftTable.values.length];
                        int mixed = tagBase + tagCount;
                        // With tagBase 5, position 1 and key 2, mixed is 6, 6 ^ 2 is 4, and
                        // transform receives measure minus 4.
                        tagChars[tagCount] = strategy.transform(measure - (mixed ^ key));
                        tagCount++;
                    }
                    ErrorLogger.reportSimple(new String(tagChars, 0, tagCount), NeloThrowableEnum.CERTIFICATION, message);
                    PaycoCertificationIssueActivity paycoCertificationIssueActivity = this.activity;
                    // The user sees a fixed resource string, while only the logged message carries
                    // the exception detail.
                    paycoCertificationIssueActivity.showMessage(paycoCertificationIssueActivity.getResources().getString(ResourceIds6.string.payco_certification_issue_error));
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        dispatch(788451, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        dispatch(169822, response);
    }
}
