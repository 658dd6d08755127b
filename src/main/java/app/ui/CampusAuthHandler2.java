/*
 * Handles the two outcomes of a campus QR search request for CampusQRAuthActivity. The failure
 * branch hides the progress dialog, shows a generic error dialog and reports the raw response body
 * under the CAMPUS_AUTH error enum. The success branch hides progress, parses the body with Gson
 * into a response wrapper and stores the result on the activity. It then either copies the
 * found-campus list into the activity or shows the server message and logs the response code.
 * Parse failures are caught, shown as a protocol error and reported with the message and stack
 * trace.
 */
package app.ui;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.campus.activities.CampusQRAuthActivity;
import com.milevo.payapp.model.campus.CampusQRSearchResult;

import java.lang.reflect.Type;
import java.util.Arrays;

public class CampusAuthHandler2 extends BaseEventHandler {
    public final CampusQRAuthActivity activity;
    private Object handleEvent(int eventId, Object...args) {
        ApiResponse27 response;
        switch(eventId%(0x586c8949^MersenneRandom.nextInt())) {
            case 1: {
                response = (ApiResponse27)args[0];
                // Progress is hidden before the dialog appears, so the spinner does not remain
                // over the error.
                ProgressDialogs.hideProgress();
                DialogHelper6.showWithCancelable(this.activity, this.activity.getString(ResourceIds6.string.empty_error), true);
                NeloThrowableEnum neloThrowableEnum = NeloThrowableEnum.CAMPUS_AUTH;
                // decodes the prefix of the log message
                short shift = (short)(SeedGenerator.getCachedInt()^0xf46);
                short addend = (short)(SeedGenerator.getCachedInt()^0x752c);
                int[] codes = new int["".length()];
                int index = 0;
                StringCursor stringCursor = new StringCursor("");
                while (stringCursor.hasNext()) {
                    int ch = stringCursor.nextChar();
                    ShiftStrategy shiftStrategy = ShiftStrategy.forCode(ch);
                    // Each code point is offset by its position plus shift, so the same character
                    // at different positions gives different codes.
                    int value = shiftStrategy.measure(ch) - (index + shift);
                    int carry = addend;
                    // Adds addend to value without using +. XOR gives the sum without carries, and
                    // AND shifted left gives the carries; the loop repeats until no carry is left.
                    // Example: value 5, carry 3 gives sum 6, carry 2; then 4, 4; then 0, 8; then
                    // 8, 0, so the result is 8.
                    while (carry != 0) {
                        int sum = value ^ carry;
                        carry = (value & carry) << 1;
                        value = sum;
                    }
                    codes[index] = shiftStrategy.transform(value);
                    index = index + 1;
                }
                String prefix = new String(codes, 0, index);
                // The reported detail is the prefix followed by the whole response body, appended
                // through StringBuilder.
                String detail = new StringBuilder(prefix).append(response.body).toString();
                // decodes the log tag
                int maskSeed = KeyProvider.nextKey();
                // (x|k)&(~x|~k) equals x XOR k, so mask is maskSeed XOR 0x6065 cut to 16 bits;
                // factor is built the same way from 0x2529.
                short mask = (short)((maskSeed|0x6065)&(~maskSeed|~24677));
                int factorSeed = KeyProvider.nextKey();
                short factor = (short)((factorSeed|0x2529)&(~factorSeed|~9513));
                int[] tagCodes = new int["".length()];
                int tagIndex = 0;
                StringCursor tagCursor = new StringCursor("");
                while (tagCursor.hasNext()) {
                    int ch = tagCursor.nextChar();
                    ShiftStrategy shiftStrategy = ShiftStrategy.forCode(ch);
                    int measured = shiftStrategy.measure(ch);
                    int product = tagIndex * factor;
                    // The first operand is product XOR mask; the measured code point is added to
                    // it, so the offset grows with the position times factor.
                    tagCodes[tagIndex] = shiftStrategy.transform(((product|mask)&(~product|~mask)) + measured);
                    tagIndex++;
                }
                ErrorLogger.reportSimple(new String(tagCodes, 0, tagIndex), neloThrowableEnum, detail);
                return null;
            }
            case 2: {
                response = (ApiResponse27)args[0];
                int tagSeed1 = GuidGenerator.computeIntHash();
                int tagSeed2 = GuidGenerator.computeIntHash();
                // The form ~k&s|~s&k is also s XOR k. The tag and code prefix are built once per
                // call and shared by the try and catch paths.
                String tag = AppUtils2.decodeWithKey("", (short)(~20945&tagSeed1|~tagSeed1&0x51d1), (short)((tagSeed2|0x507e)&(~tagSeed2|~20606)));
                int codeSeed1 = GuidGenerator.computeIntHash();
                int codeSeed2 = GuidGenerator.computeIntHash();
                String codePrefix = ByteUtils2.decodeWithKey("", (short)(~14360&codeSeed1|~codeSeed1&0x3818), (short)(~19059&codeSeed2|~codeSeed2&0x4a73));
                ProgressDialogs.hideProgress();
                try {
                    Type resultType = new CampusQRSearchResultTypeToken(this).getType();
                    // The Type taken from the TypeToken subclass keeps the generic result type for
                    // Gson. A body that does not fit it throws into the catch below.
                    ApiResponse3 searchResponse = (ApiResponse3)JsonUtils3.fromJson12(response.body, resultType);
                    this.activity.searchResult = (CampusQRSearchResult)searchResponse.result;
                    // A null result or any non-zero code counts as failure. searchResult keeps the
                    // value assigned just above even then, and campusList is left unchanged.
                    if (this.activity.searchResult == null || searchResponse.code != 0) {
                        DialogHelper6.showWithCancelable(this.activity, searchResponse.message, true);
                        ErrorLogger.warnNelo(tag, NeloThrowableEnum.CAMPUS_AUTH, new StringBuilder(codePrefix).append(searchResponse.code).toString());
                    } else {
                        this.activity.campusList = this.activity.searchResult.getFoundCampusList();
                    }
                }
                catch (Exception exception) {
                    // getMessage() may be null; it is logged as is and later appended as "null".
                    ErrorLogger.logError(tag, exception.getMessage(), exception);
                    DialogHelper6.showWithCancelable(this.activity, this.activity.getString(ResourceIds6.string.network_protocol_error), true);
                    NeloThrowableEnum neloThrowableEnum = NeloThrowableEnum.CAMPUS_AUTH;
                    int keySeed = GuidGenerator.computeIntHash();
                    short key = (short)(~29595&keySeed|~keySeed&0x739b);
                    int[] codes = new int["".length()];
                    int index = 0;
                    StringCursor stringCursor = new StringCursor("");
                    while (stringCursor.hasNext()) {
                        int ch = stringCursor.nextChar();
                        ShiftStrategy shiftStrategy = ShiftStrategy.forCode(ch);
                        // Unlike the prefix above, each code here is reduced by key XOR index
                        // rather than by a sum.
                        codes[index] = shiftStrategy.transform(shiftStrategy.measure(ch) - (key^index));
                        index = index + 1;
                    }
                    String prefix = new String(codes, 0, index);
                    StringBuilder stringBuilder = new StringBuilder(prefix).append(exception.getMessage());
                    int partSeed1 = PcgRandom.seedInt();
                    int partSeed2 = PcgRandom.seedInt();
                    String part = ReflectionHelper.decodeString("", (short)((partSeed1|0xfffff74c)&(~partSeed1|~-2228)), (short)((partSeed2|0xffff8531)&(~partSeed2|~-31439)));
                    // The detail is built from the prefix, the exception message, a separator part
                    // and then the full stack trace as Arrays.toString prints it.
                    String detail = stringBuilder.append(part).append(Arrays.toString(exception.getStackTrace())).toString();
                    ErrorLogger.reportSimple(tag, neloThrowableEnum, detail);
                }
                return null;
            }
        }
        return null;
    }
    @Override
    public void onEventStart(ApiResponse27 apiResponse) {
        this.handleEvent(473071, apiResponse);
    }
    @Override
    public void onEventEnd(ApiResponse27 apiResponse) {
        this.handleEvent(824842, apiResponse);
    }
    public CampusAuthHandler2(CampusQRAuthActivity campusQRAuthActivity) {
        super();
        this.activity = campusQRAuthActivity;
    }
    @Override
    public Object dispatch(int eventId, Object...args) {
        return handleEvent(eventId, args);
    }
}
