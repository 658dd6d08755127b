/*
 * Handles the two outcomes of the campus-area coupon request for CampusAroundCouponListActivity.
 * onEventStart and onEventEnd each pass the ApiResponse27 to dispatch with their own call-site
 * code. One branch treats the response as a failure: it hides progress, shows a generic
 * empty-error alert and reports the body. The other parses the body into a ResultEnvelope, fills
 * the activity's address and count labels, and binds the coupon rows to its recycler view. Parse
 * or binding exceptions fall into a catch that shows a protocol-error alert and reports the
 * message with the stack trace.
 */
package app.ui;

import com.milevo.payapp.R;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.campus.activities.CampusAroundCouponListActivity;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemEvent;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemNone;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CampusAroundCouponPresenter2 extends BaseEventHandler {
    /**
     * Final, so every response is applied to the activity given at construction; the success path
     * writes directly into its views and adapter field.
     */
    public final CampusAroundCouponListActivity activity;

    public CampusAroundCouponPresenter2(CampusAroundCouponListActivity campusAroundCouponListActivity) {
        this.activity = campusAroundCouponListActivity;
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse27) {
        dispatch(1043181, apiResponse27);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse27) {
        dispatch(509462, apiResponse27);
    }

    private Object dispatch(int i, Object... objArr) {
        // The branch is picked by the remainder of the call-site code against a divisor built from
        // MersenneRandom.nextInt(). Codes whose remainder matches neither label return null
        // without touching the UI.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                ApiResponse27 apiResponse27 = (ApiResponse27) objArr[0];
                // Failure path: the progress dialog is closed before the cancelable alert opens.
                // The report carries the raw response body after a prefix from TextRotator, filed
                // under CAMPUS_AROUND_COUPON.
                ProgressDialogs.hideProgress();
                CampusAroundCouponListActivity campusAroundCouponListActivity = this.activity;
                PaycoAlertDialog.showWithCancelable(campusAroundCouponListActivity, campusAroundCouponListActivity.getString(R.string.empty_error), true);
                NeloThrowableEnum neloThrowableEnum = NeloThrowableEnum.CAMPUS_AROUND_COUPON;
                String bodyPrefix = TextRotator.rotate("", (short) (CipherOffset.value() ^ 0x3e03));
                String str = bodyPrefix + apiResponse27.body;
                int tagSeed = SecureSeed.randomInt();
                ErrorLogger.reportSimple(TextShifter.shift("", (short) (~4366 & tagSeed | ~tagSeed & 0x110e)), neloThrowableEnum, str);
                return null;
            case 2:
                ApiResponse27 apiResponse272 = (ApiResponse27) objArr[0];
                // The tag, code prefix and key material are built before parsing, so the same
                // descramble tag serves the non-success warning, the catch-block log and its
                // report.
                int decryptSeed = MersenneRandom.nextInt();
                String descramble = TextDecryptor.decrypt("", (short) ((decryptSeed | 0xffff8d60) & (~decryptSeed | ~-29344)));
                int xorSeed = CipherSeed.value();
                short xorKey = (short) (~10022 & xorSeed | ~xorSeed & 0x2726);
                int mulSeed = CipherSeed.value();
                short factor = (short) (~5203 & mulSeed | ~mulSeed & 0x1453);
                // deobfuscates the prefix for the result code message
                int[] codeArray = new int["".length()];
                StringCursor codeCursor = new StringCursor("");
                int codeLength = 0;
                while (codeCursor.hasNext()) {
                    int nextChar = codeCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
                    int measure = strategy.measure(nextChar);
                    int product = codeLength * factor;
                    // (a | b) & (~a | ~b) is a XOR b, so each character is shifted down by (index
                    // * factor) XOR xorKey. For example, index 2 with factor 3 and key 5 gives 6
                    // XOR 5 = 3.
                    codeArray[codeLength] = strategy.transform(measure - ((product | xorKey) & (~product | ~xorKey)));
                    codeLength++;
                }
                String codePrefix = new String(codeArray, 0, codeLength);
                // Progress is hidden before parsing, so the non-success alert, the success views
                // and the catch alert all appear with the spinner gone.
                ProgressDialogs.hideProgress();
                try {
                    // ResponseTypeToken47 supplies the generic envelope type for the JSON parser.
                    // A body that does not fit that type, or a failing cast, throws into the catch
                    // below.
                    Type type = new ResponseTypeToken47(this).getType();
                    ResultEnvelope envelope = (ResultEnvelope) JsonUtils3.fromJson12(apiResponse272.body, type);
                    // A non-success code stops here. The server's client message is shown, the
                    // code is logged after its prefix, and no label or list is changed.
                    if (!envelope.isSuccessCode()) {
                        PaycoAlertDialog.showWithCancelable(this.activity, envelope.getClientMessage(), true);
                        ErrorLogger.warnLog(descramble, NeloThrowableEnum.CAMPUS_AROUND_COUPON, codePrefix + envelope.code);
                        return null;
                    }
                    // A wrong result type throws here. A null result passes the cast but throws at
                    // the itemList read; both end in the protocol-error alert.
                    TargetCouponCampusInfo targetCouponCampusInfo = (TargetCouponCampusInfo) envelope.result;
                    ArrayList arrayList = new ArrayList();
                    List<TargetCouponItemEvent> list = targetCouponCampusInfo.itemList;
                    // A null or empty item list is replaced by one TargetCouponItemNone carrying
                    // the no-coupon message. This means the adapter always receives at least one
                    // row.
                    if (list == null || list.isEmpty()) {
                        TargetCouponItemNone targetCouponItemNone = new TargetCouponItemNone();
                        targetCouponItemNone.mMainMessage = this.activity.getString(R.string.target_coupon_not_exist_all_condition_main_message);
                        arrayList.add(targetCouponItemNone);
                    } else {
                        arrayList.addAll(list);
                    }
                    CampusAroundCouponListActivity campusAroundCouponListActivity2 = this.activity;
                    String str2 = targetCouponCampusInfo.campusName;
                    int i2 = targetCouponCampusInfo.totalCount;
                    int i3 = targetCouponCampusInfo.newCount;
                    // The address label gets the campus name. The total label is built as prefix,
                    // then totalCount, then the suffix computed below.
                    campusAroundCouponListActivity2.addressTextView.setText(str2);
                    TextView textView = campusAroundCouponListActivity2.totalCountTextView;
                    int totalSeed = MersenneRandom.nextInt();
                    String totalPrefix = TextDecipher.decipher("", (short) ((totalSeed | 0xffff8473) & (~totalSeed | ~-31629)),
                            (short) (MersenneRandom.nextInt() ^ 0xffffdfc3));
                    StringBuilder sb = new StringBuilder(totalPrefix);
                    sb.append(i2);
                    short suffixKey = (short) (CipherMask.value() ^ 0xffff9f7d);
                    // deobfuscates the suffix shared by both count labels
                    int[] suffixArray = new int["".length()];
                    StringCursor suffixCursor = new StringCursor("");
                    int suffixLength = 0;
                    while (suffixCursor.hasNext()) {
                        int nextChar = suffixCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
                        // Each character gets suffixKey XOR index added. For example, key 4 at
                        // index 1 adds 5.
                        suffixArray[suffixLength] = strategy.transform((suffixKey ^ suffixLength) + strategy.measure(nextChar));
                        suffixLength++;
                    }
                    String suffix = new String(suffixArray, 0, suffixLength);
                    // The suffix is kept in its own variable because the new-count label appends
                    // the same text after newCount.
                    sb.append(suffix);
                    textView.setText(sb.toString());
                    TextView textView2 = campusAroundCouponListActivity2.newCountTextView;
                    int newSeed = MersenneRandom.nextInt();
                    short newKey = (short) ((newSeed | 0xffff9dbd) & (~newSeed | ~-25155));
                    // deobfuscates the prefix for the new count label
                    int[] newArray = new int["".length()];
                    StringCursor newCursor = new StringCursor("");
                    int newLength = 0;
                    while (newCursor.hasNext()) {
                        int nextChar = newCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
                        int measure = strategy.measure(nextChar);
                        short tableValue = CipherTable.values[newLength % CipherTable.values.length];
                        // (k & k) + (k | k) is 2k, so shifted is 2*newKey + index. For example,
                        // newKey 3 at index 1 gives 7. That value is XORed with a CipherTable
                        // entry chosen cyclically by index, and the carry loop then adds the
                        // measured character.
                        int shifted = (newKey & newKey) + (newKey | newKey) + newLength;
                        int sum = (tableValue | shifted) & (~tableValue | ~shifted);
                        while (measure != 0) {
                            int partial = sum ^ measure;
                            measure = (sum & measure) << 1;
                            sum = partial;
                        }
                        newArray[newLength] = strategy.transform(sum);
                        // (n & 1) + (n | 1) equals n + 1. For even n it is 0 + (n + 1); for odd n
                        // it is 1 + n.
                        newLength = (newLength & 1) + (newLength | 1);
                    }
                    String newPrefix = new String(newArray, 0, newLength);
                    textView2.setText(new StringBuilder(newPrefix).append(i3).append(suffix).toString());
                    // The adapter is created only on the first successful response and reused
                    // afterwards. The layout manager and adapter are set again on every response,
                    // and the callback is assigned before setItems hands over the rows.
                    if (campusAroundCouponListActivity2.listAdapter == null) {
                        campusAroundCouponListActivity2.listAdapter = new CampusAroundCouponListAdapter(campusAroundCouponListActivity2);
                    }
                    campusAroundCouponListActivity2.recyclerView.setLayoutManager(new LinearLayoutManager(campusAroundCouponListActivity2));
                    campusAroundCouponListActivity2.recyclerView.setAdapter(campusAroundCouponListActivity2.listAdapter);
                    campusAroundCouponListActivity2.listAdapter.callback = campusAroundCouponListActivity2.callbackListener;
                    campusAroundCouponListActivity2.listAdapter.setItems(arrayList);
                    return null;
                } catch (Exception e) {
                    // Any exception from parsing, casting or view binding lands here. It is logged
                    // locally, a protocol-error alert is shown, and a report is sent with the
                    // exception message, a separator and the stack trace.
                    ErrorLogger.logError(descramble, e.getMessage(), e);
                    CampusAroundCouponListActivity campusAroundCouponListActivity3 = this.activity;
                    PaycoAlertDialog.showWithCancelable(campusAroundCouponListActivity3, campusAroundCouponListActivity3.getString(R.string.network_protocol_error), true);
                    NeloThrowableEnum neloThrowableEnum2 = NeloThrowableEnum.CAMPUS_AROUND_COUPON;
                    int messageSeed = KeyTable.getIntValue();
                    String messagePrefix = TextUnscrambler.unscramble("", (short) ((messageSeed | 0x271) & (~messageSeed | ~625)));
                    StringBuilder sb3 = new StringBuilder(messagePrefix);
                    sb3.append(e.getMessage());
                    int traceSeed = CipherMask.value();
                    short traceKey = (short) ((traceSeed | 0xffffd60d) & (~traceSeed | ~-10739));
                    // deobfuscates the separator before the stack trace
                    int[] traceArray = new int["".length()];
                    StringCursor traceCursor = new StringCursor("");
                    int traceLength = 0;
                    while (traceCursor.hasNext()) {
                        int nextChar = traceCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
                        int measure = strategy.measure(nextChar);
                        // The first carry loop adds traceLength to traceKey, and the second adds
                        // the measured character. Each output is therefore traceKey + index +
                        // character.
                        int sum = traceKey;
                        int carry = traceLength;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        while (measure != 0) {
                            int partial = sum ^ measure;
                            measure = (sum & measure) << 1;
                            sum = partial;
                        }
                        traceArray[traceLength] = strategy.transform(sum);
                        traceLength = (traceLength & 1) + (traceLength | 1);
                    }
                    sb3.append(new String(traceArray, 0, traceLength));
                    // Arrays.toString renders the stack frames as one bracketed, comma-separated
                    // list.
                    sb3.append(Arrays.toString(e.getStackTrace()));
                    ErrorLogger.reportSimple(descramble, neloThrowableEnum2, sb3.toString());
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public Object invokeMember(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
