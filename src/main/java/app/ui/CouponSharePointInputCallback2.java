/*
 * Handles the start and end events of the coupon share-point input request for its activity. Both
 * events go through route, whose branch is the remainder of the passed code modulo a divisor
 * computed at call time. One branch treats the event as a failure: it shows an error alert and
 * reports the body. The other branch parses the JSON body and shows either a bottom sheet with the
 * shared point message or an error alert, logging failures under a tag built at run time. The
 * progress indicator is hidden before any dialog appears.
 */
package app.ui;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.couponsharepoint.input.CouponSharePointInputInfoActivity;
import com.milevo.payapp.menu.couponsharepoint.widget.CouponSharePointBottomSheetView;

import java.util.Arrays;

public class CouponSharePointInputCallback2 extends BaseEventHandler {

    public final CouponSharePointInputInfoActivity activity;

    public CouponSharePointInputCallback2(CouponSharePointInputInfoActivity fragment) {
        this.activity = fragment;
    }

    @Override // app.ui.BaseEventHandler
    public void onEventStart(ApiResponse27 event) {
        route(339641, event);
    }

    @Override // app.ui.BaseEventHandler
    public void onEventEnd(ApiResponse27 event) {
        route(84912, event);
    }

    private Object route(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ AlphaGenerator.nextInt())) {
            case 1:
                ApiResponse27 eventVar = (ApiResponse27) objArr[0];
                CouponSharePointInputInfoActivity couponSharePointInputInfoActivity = this.activity;
                ProgressDialogs.hideProgress();
                PaycoAlertDialog.showWithCancelable(this.activity, this.activity.getResources().getString(ResourceIds6.string.empty_error), true);
                int seed;
                // The second key is the seed XORed with the constant, because (a | b) & (~a | ~b)
                // equals a ^ b. The report message is the decoded prefix followed by the raw
                // response body.
                String message = new StringBuilder(StringCodec.decode("", (short) (PcgRandom.seedInt() ^ 0xffffab00), (short) (((seed = PcgRandom.seedInt()) | 0xffff827b) & (~seed | ~-32133)))).append(eventVar.body).toString();
                int tagKey = SeedGenerator.getCachedInt();
                // The tag key uses the same XOR written as ~c & x | ~x & c, truncated to 16 bits.
                ErrorLogger.reportSimple(CodecHelper.transformStringWithTable("", (short) (~17532 & tagKey | ~tagKey & 0x447c)), NeloThrowableEnum.COUPON_SHARE_POINT, message);
                return null;
            case 2:
                ApiResponse27 eventVar2 = (ApiResponse27) objArr[0];
                int tagSeed = AlphaGenerator.nextInt();
                // Same XOR identity: tagBase is tagSeed XOR the constant, truncated to a short.
                short tagBase = (short) ((tagSeed | 0xffff9f60) & (~tagSeed | ~-24736));
                short tagOffset = (short) (AlphaGenerator.nextInt() ^ 0xffffbe0f);
                // Each code point of the literal is shifted by tagBase plus its position plus its
                // codec index, minus tagOffset, to build the log tag.
                int[] tagChars = new int["".length()];
                Cipher2 tagCipher = new Cipher2("");
                int tagLength = 0;
                while (tagCipher.hasNext()) {
                    int codePoint = tagCipher.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    int index = codec.toIndex(codePoint);
                    // carry-based addition of base, position and index
                    int sum = tagBase;
                    int carry = tagLength;
                    // XOR adds without carry and the AND-shift moves carries left until none
                    // remain. For example, 5 + 3 steps through (6, carry 2), (4, carry 4), (0,
                    // carry 8) and (8, carry 0), giving 8.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    while (index != 0) {
                        int partial = sum ^ index;
                        index = (sum & index) << 1;
                        sum = partial;
                    }
                    tagChars[tagLength] = codec.fromIndex(sum - tagOffset);
                    // (x & 1) + (x | 1) equals x + 1, since a & b plus a | b is a + b; e.g. x = 2
                    // gives 0 + 3 = 3.
                    tagLength = (tagLength & 1) + (tagLength | 1);
                }
                String tag = new String(tagChars, 0, tagLength);
                int prefixSeed = PcgRandom.seedInt();
                short prefixKey = (short) ((prefixSeed | 0xffff9e8d) & (~prefixSeed | ~-24947));
                int[] prefixChars = new int["".length()];
                Cipher2 prefixCipher = new Cipher2("");
                int prefixLength = 0;
                while (prefixCipher.hasNext()) {
                    int codePoint = prefixCipher.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    // The subtracted shift uses the same AND-plus-OR identity, so it equals
                    // prefixKey + prefixLength.
                    prefixChars[prefixLength] = codec.fromIndex(codec.toIndex(codePoint) - ((prefixKey & prefixLength) + (prefixKey | prefixLength)));
                    prefixLength++;
                }
                String prefix = new String(prefixChars, 0, prefixLength);
                CouponSharePointInputInfoActivity couponSharePointInputInfoActivity2 = this.activity;
                ProgressDialogs.hideProgress();
                try {
                    // Parses the body into a response whose result type comes from
                    // DisplayItemListType. Any exception from parsing or from building the dialog
                    // lands in the catch below.
                    ApiResponse3 responseVar = (ApiResponse3) JsonUtils3.fromJson12(eventVar2.body, new DisplayItemListType(this).getType());
                    // The bottom sheet needs both the success flag and a non-null result, because
                    // the result's message becomes the point text.
                    if (responseVar.isSuccessful() && responseVar.result != null) {
                        CouponSharePointInputInfoActivity couponSharePointInputInfoActivity3 = this.activity;
                        String pointText = ((SharePointResult) responseVar.result).message;
                        DialogOptions paycoDialogOptions = new DialogOptions();
                        paycoDialogOptions.dialogType = DialogType2.DIALOG_TYPE.SUBMIT;
                        CouponSharePointBottomSheetView couponSharePointBottomSheetView = new CouponSharePointBottomSheetView(couponSharePointInputInfoActivity3);
                        // The title comes from the input name held by the CouponSharePointStore
                        // instance, not from the response.
                        String inputName = CouponSharePointStore.getInstance(couponSharePointBottomSheetView.getContext()).inputInfo.name;
                        couponSharePointBottomSheetView.titleTextView.setText(inputName);
                        couponSharePointBottomSheetView.pointTextView.setText(pointText);
                        // Opens a SUBMIT-type bottom sheet whose button handling goes to a
                        // CouponSharePointDialogListener bound to the activity.
                        BottomSheetDialogFactory.createBottomSheetDefault(couponSharePointInputInfoActivity3, paycoDialogOptions, new CouponSharePointDialogListener(couponSharePointInputInfoActivity3), couponSharePointBottomSheetView);
                    } else {
                        PaycoAlertDialog.showSimple(this.activity, responseVar.errorMessage);
                        // The warning carries the run-time prefix followed by the server's error
                        // code.
                        ErrorLogger.warnNelo(tag, NeloThrowableEnum.COUPON_SHARE_POINT, new StringBuilder(prefix).append(responseVar.errorCode).toString());
                    }
                    return null;
                } catch (Exception exception) {
                    ErrorLogger.logError(tag, exception.getMessage(), exception);
                    CouponSharePointInputInfoActivity couponSharePointInputInfoActivity4 = this.activity;
                    // A parse or display failure is logged first, then shown as a cancelable
                    // protocol-error alert.
                    PaycoAlertDialog.showWithCancelable(this.activity, this.activity.getResources().getString(ResourceIds6.string.network_protocol_error), true);
                    StringBuilder builder = new StringBuilder(CodecHelper.transformString("", (short) (SeedSource.value() ^ 0x5c6e))).append(exception.getMessage());
                    int separatorSeed = KeyMaterial.value();
                    short separatorKey = (short) (~1734 & separatorSeed | ~separatorSeed & 0x6c6);
                    int[] separatorChars = new int[" ".length()];
                    Cipher2 separatorCipher = new Cipher2(" ");
                    int separatorLength = 0;
                    while (separatorCipher.hasNext()) {
                        int codePoint = separatorCipher.nextCodePoint();
                        CharCodec codec = CharCodec.of(codePoint);
                        int index = codec.toIndex(codePoint);
                        // Each separator code point is moved by twice separatorKey plus its
                        // position, added with the AND-plus-OR identity.
                        int shift = separatorKey + separatorKey + separatorLength;
                        separatorChars[separatorLength] = codec.fromIndex((shift & index) + (shift | index));
                        separatorLength = (separatorLength & 1) + (separatorLength | 1);
                    }
                    // The report joins the decoded prefix, the exception message, the separator
                    // and the full stack trace.
                    ErrorLogger.reportSimple(tag, NeloThrowableEnum.COUPON_SHARE_POINT, builder.append(new String(separatorChars, 0, separatorLength)).append(Arrays.toString(exception.getStackTrace())).toString());
                    return null;
                }
            default:
                return null;
        }
    }

    @Override // app.ui.BaseEventHandler
    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }
}
