/*
 * Handles the response to a request made for MealTicketBringHomeActivity. onEventStart parses the
 * body. On success it stores the result as the activity's bringSession, shows a loading dialog and
 * requests meal ticket settings. Otherwise it shows an error dialog and logs the failure.
 * onEventEnd treats the call as a network failure. Every path hides the progress dialog before
 * showing anything, and log tags and message text are decoded at run time by keyed code-point
 * shifts.
 */
package app.ui;

import com.milevo.payapp.R;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.mealticket.bring.home.MealTicketBringHomeActivity;

public class MealTicketBringPresenter2 extends BaseEventHandler {
    public final MealTicketBringHomeActivity activity;

    public MealTicketBringPresenter2(MealTicketBringHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEventStart(ApiResponse27 responseData) {
        // 로그 태그 복호화
        int shiftValue = CipherShift.get();
        // Each code point of the tag is shifted up by twice this key plus its index.
        short tagKey = (short) ~(shiftValue ^ 0x7ca7);
        int[] tagChars = new int["".length()];
        CodePointReader tagReader = new CodePointReader("");
        int tagLength = 0;
        while (tagReader.hasNext()) {
            int codePoint = tagReader.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            tagChars[tagLength] = codec.fromValue(codec.toValue(codePoint) + tagKey + tagKey + tagLength);
            tagLength++;
        }
        String tag = new String(tagChars, 0, tagLength);

        // 실패 로그 메시지 접두어 복호화
        short prefixMask = (short) (CipherSeed.get() ^ 0xffffe176);
        int seedValue = CipherSeed.get();
        short prefixStep = (short) ~(seedValue ^ 0x7312);
        int[] prefixChars = new int["".length()];
        CodePointReader prefixReader = new CodePointReader("");
        int prefixLength = 0;
        while (prefixReader.hasNext()) {
            int codePoint = prefixReader.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            // Here * binds tighter than ^, so each code point moves down by (index * step) XOR
            // mask. At index 0 the shift is just the mask.
            prefixChars[prefixLength] = codec.fromValue(codec.toValue(codePoint) - (prefixLength * prefixStep ^ prefixMask));
            prefixLength++;
        }
        String failPrefix = new String(prefixChars, 0, prefixLength);

        // The tag and prefix were decoded before this point even though only the failure paths use
        // them.
        ProgressDialogs.hideProgress();
        try {
            // The body is parsed with a type token for ApiResponse3 of RequestInfo. An exception
            // thrown anywhere in this try, including in the settings request, ends in the catch
            // block below.
            ApiResponse3<RequestInfo> jsonObject = (ApiResponse3) JsonUtils3.fromJson12(responseData.body, new BringSessionTypeToken(this).getType());
            if (jsonObject.isSuccess()) {
                // The session must be stored before requesting settings so the next handler can
                // read it from the activity.
                this.activity.bringSession = (RequestInfo) jsonObject.result;
                ProgressDialogs.showLoading(this.activity, false);
                MealTicketApi.requestMealTicketSettings(this.activity, new MealTicketKickoffHandler2(this.activity));
                return;
            }
            // The server's error message is shown in a cancelable dialog. The warning logged
            // afterwards is the decoded prefix followed by the response code.
            DialogHelper6.showWithCancelable(this.activity, jsonObject.getErrorMessage(), true);
            ErrorLogger.warnNelo(tag, NeloThrowableEnum.MEAL_TICKET_KICKOFF_FAIL, failPrefix + responseData.code);
        } catch (Exception e) {
            // An unexpected error shows the generic unknown-error string.
            DialogHelper6.showWithCancelable(this.activity, this.activity.getResources().getString(R.string.common_error_unknown), true);
            // The detail text is a decoded head, then the exception message, a decoded separator,
            // and the stack trace text.
            StringBuilder detail = new StringBuilder(PairCipher.decode("", (short) (CipherSalt.get() ^ 0x2bf5), (short) (CipherSalt.get() ^ 0x4adb))).append(e.getMessage());
            short separatorKey = (short) (CipherBase.get() ^ 0x16cf);
            int[] separatorChars = new int["".length()];
            CodePointReader separatorReader = new CodePointReader("");
            int separatorLength = 0;
            while (separatorReader.hasNext()) {
                int codePoint = separatorReader.next();
                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                // Unlike the additive shifts above, the separator shifts each code point by the
                // key XOR its index.
                separatorChars[separatorLength] = codec.fromValue(codec.toValue(codePoint) + (separatorKey ^ separatorLength));
                separatorLength++;
            }
            ErrorLogger.reportSimple(tag, NeloThrowableEnum.MEAL_TICKET_KICKOFF_FAIL, detail.append(new String(separatorChars, 0, separatorLength)).append(e.getStackTrace().toString()).toString());
        }
    }

    @Override
    public void onEventEnd(ApiResponse27 endApiData) {
        ProgressDialogs.hideProgress();
        DialogHelper6.showWithCancelable(this.activity, this.activity.getResources().getString(R.string.common_error_network), true);
        // The log detail is a decoded prefix plus the raw response body.
        String detail = TextCipher.decode("", (short) (CipherMask.get() ^ 0x4a17)) + endApiData.body;

        // 로그 태그 복호화
        short tagKey = (short) (CipherMod.get() ^ 0xffffa1c3);
        int[] tagChars = new int["".length()];
        CodePointReader tagReader = new CodePointReader("");
        int tagLength = 0;
        while (tagReader.hasNext()) {
            int codePoint = tagReader.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            // Each code point moves down by three times the key plus its index, the same scheme as
            // validate in the payload class.
            tagChars[tagLength] = codec.fromValue(codec.toValue(codePoint) - (tagKey + tagKey + tagKey + tagLength));
            tagLength++;
        }
        ErrorLogger.reportSimple(new String(tagChars, 0, tagLength), NeloThrowableEnum.MEAL_TICKET_KICKOFF_FAIL, detail);
    }
}
