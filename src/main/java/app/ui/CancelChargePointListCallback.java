/*
 * Network callback for the cancel-charge-point target list of a
 * CancelChargePointTargetSelectActivity. onFailure and onSuccess pass the ApiResponse27 into
 * handleTargetResponse, whose branch is chosen by the remainder of the code against a value mixed
 * from MersenneRandom.nextInt(). The failure branch hides the progress dialog, shows a generic
 * error alert and reports the response message together with the target name. The success branch
 * parses the body as an ApiResponse3. When that result is successful, it installs a
 * CancelChargePagerAdapter on the activity's view pager and selects a default tab. Otherwise, or
 * on an exception, it shows an alert and reports the raw body.
 */
package app.ui;

import androidx.fragment.app.FragmentManager;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.point.chargecancel.canceltarget.CancelChargePointTargetSelectActivity;
import com.milevo.payapp.model.point.cancelcharge.CancelChargePoint;

import java.lang.reflect.Type;

public class CancelChargePointListCallback extends BaseEventHandler {
    public final CancelChargePointTargetSelectActivity activity;
    /**
     * Name of the cancel target, placed in the middle of every error report text built here.
     */
    public final String targetName;

    public CancelChargePointListCallback(CancelChargePointTargetSelectActivity baseActivity, String targetName) {
        this.activity = baseActivity;
        this.targetName = targetName;
    }

    private Object handleTargetResponse(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                {
                    ApiResponse27 response = (ApiResponse27) args[0];
                    ProgressDialogs.hideProgress();
                    CancelChargePointTargetSelectActivity baseActivity = this.activity;
                    PaycoAlertDialog.showWithCancelable(baseActivity, baseActivity.getString(ResourceIds6.string.gift_shop_common_error_message), true);
                    NeloThrowableEnum nte = NeloThrowableEnum.CANCEL_CHARGE_POINT_LIST_REQUEST_FAIL;
                    // Decodes the text placed before the target name.
                    int key = CipherOffset.get();
                    // The two shorts are keys derived from CipherOffset.get() by bitwise mixing
                    // with constants: s shifts each code point and s1 is added afterwards.
                    short s = (short) (~-22670 & key | ~key & ~0x588d);
                    int key1 = CipherOffset.get();
                    short s1 = (short) (~-10571 & key1 | ~key1 & ~0x294a);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        int offset = mapper.toIndex(codePoint);
                        int sum = s;
                        int carry = index;
                        // Adds index into sum without the + operator. XOR gives the bitwise sum
                        // without carries, and AND shifted left gives the carries; this repeats
                        // until no carry is left. For sum 5 and carry 3 the passes give (6,2),
                        // (4,4), (0,8) and (8,0), so sum ends as 8.
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // The same carry loop, this time adding the glyph offset of the current
                        // code point.
                        while (offset != 0) {
                            int partial = sum ^ offset;
                            offset = (sum & offset) << 1;
                            sum = partial;
                        }
                        // (sum & s1) + (sum | s1) equals sum + s1, because the AND and the OR
                        // together count each set bit of both operands once. mapper.fromIndex
                        // turns the total back into a code point.
                        codes[index] = mapper.fromIndex((sum & s1) + (sum | s1));
                        int step = 1;
                        // Carry loop adding 1 to index. index is the write position and, once the
                        // outer loop ends, the decoded length used by new String(codes, 0, index).
                        while (step != 0) {
                            int partial = index ^ step;
                            step = (index & step) << 1;
                            index = partial;
                        }
                    }
                    String prefix = new String(codes, 0, index);
                    StringBuilder builder = new StringBuilder(prefix).append(this.targetName);
                    // Decodes the text placed after the target name.
                    int key2 = CipherSalt.get();
                    // s3 is the key for the second decode. Each character also uses an entry of
                    // CipherTable.keys, picked cyclically by index2 % keys.length.
                    short s3 = (short) (~542 & key2 | ~key2 & 0x21e);
                    int[] codes2 = new int["".length()];
                    CodePointIterator iterator2 = new CodePointIterator("");
                    int index2 = 0;
                    while (iterator2.hasNext()) {
                        int codePoint = iterator2.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        int offset = mapper.toIndex(codePoint);
                        short tableKey = CipherTable.keys[index2 % CipherTable.keys.length];
                        int sum = s3;
                        int carry = index2;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // (tableKey | sum) & (~tableKey | ~sum) equals tableKey ^ sum, so each
                        // offset is reduced by the table key XOR (s3 + index2).
                        codes2[index2] = mapper.fromIndex(offset - ((tableKey | sum) & (~tableKey | ~sum)));
                        // (index2 & 1) + (index2 | 1) equals index2 + 1; for index2 4 it gives 0 +
                        // 5 = 5.
                        index2 = (index2 & 1) + (index2 | 1);
                    }
                    // The report text is the prefix, the target name and the suffix, followed by
                    // the response message.
                    String detail = builder.append(new String(codes2, 0, index2)).append(response.message).toString();
                    int key3 = CipherSeed.get();
                    // The log tag comes from PairKeyDecoder with two keys derived from
                    // CipherSeed.get(), and the error enum marks the report as a failed list
                    // request.
                    ErrorLogger.reportSimple(PairKeyDecoder.decode("", (short) (~26751 & key3 | ~key3 & 0x687f),
                            (short) (CipherSeed.get() ^ 0x25f9)), nte, detail);
                    break;
                }
            case 2:
                {
                    // Success branch. The decoded strings are built before parsing, so the same
                    // logTag, prefix and suffix serve both failure reports below.
                    ApiResponse27 response2 = (ApiResponse27) args[0];
                    // Decodes the text placed after the target name.
                    short s = (short) (KeyTable.getIntValue() ^ 0xffffb6a3);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        // (s & index) + (s | index) equals s + index, so each glyph offset is
                        // lowered by the key plus its position.
                        codes[index] = mapper.fromIndex(mapper.toIndex(codePoint) - ((s & index) + (s | index)));
                        index = (index & 1) + (index | 1);
                    }
                    String suffix = new String(codes, 0, index);
                    int key = PcgRandom.seedInt();
                    String logTag = StringMask.reveal("",
                            (short) (~-7168 & key | ~key & ~0x1bff));
                    int key1 = CipherOffset.get();
                    String prefix = StringShifter.decode("",
                            (short) (~-20123 & key1 | ~key1 & ~0x4e9a));
                    ProgressDialogs.hideProgress();
                    // The type token gives JsonUtils3 the full generic type of the body. rp.result
                    // is cast to CancelChargePoint below, so the token and that cast have to
                    // agree.
                    Type type = new CancelChargeTypeToken(this).getType();
                    ApiResponse3 rp = (ApiResponse3) JsonUtils3.fromJson(response2.body, type);
                    // An exception thrown while reading the parsed response or setting up the
                    // pager lands in the catch, which reports it instead of letting it escape the
                    // callback.
                    try {
                        if (rp.isSuccessful()) {
                            CancelChargePoint cancelChargePoint = (CancelChargePoint) rp.result;
                            CancelChargePointTargetSelectActivity baseActivity = this.activity;

                            FragmentManager fm = baseActivity.getSupportFragmentManager();
                            // The adapter is stored on the activity before it is set on viewPager,
                            // so the activity keeps a reference to the adapter in use.
                            baseActivity.adapter = new CancelChargePagerAdapter(fm, 1,
                                    baseActivity, cancelChargePoint);
                            baseActivity.viewPager.setAdapter(baseActivity.adapter);

                            // The tab is chosen by the activity from the loaded data. It is
                            // applied after setAdapter because a ViewPager picks its item from the
                            // adapter's pages.
                            int tabPosition = CancelChargePointTargetSelectActivity.defaultTabIndex(baseActivity, cancelChargePoint);
                            baseActivity.viewPager.setCurrentItem(tabPosition);
                            break;
                        }
                        // The response parsed but is not successful. The server's own result
                        // message is shown, and the raw body is logged with the target name.
                        PaycoAlertDialog.showWithCancelable(this.activity, rp.getResultMessage(), true);
                        ErrorLogger.reportSimple(logTag, NeloThrowableEnum.CANCEL_CHARGE_POINT_LIST_REQUEST_FAIL,
                                new StringBuilder(prefix).append(this.targetName).append(suffix).append(response2.body).toString());
                        break;
                    } catch (Exception e) {
                        CancelChargePointTargetSelectActivity baseActivity = this.activity;
                        PaycoAlertDialog.showWithCancelable(baseActivity, baseActivity.getString(ResourceIds6.string.gift_shop_common_error_message), true);
                        NeloThrowableEnum nte = NeloThrowableEnum.CANCEL_CHARGE_POINT_LIST_REQUEST_FAIL;
                        StringBuilder builder = new StringBuilder(prefix).append(this.targetName).append(suffix).append(response2.body);
                        // Decodes the text placed before the exception message.
                        short s4 = (short) (CipherSeed.get() ^ 0x7427);
                        int key2 = CipherSeed.get();
                        short s5 = (short) ((key2 | 0x53a2) & (~key2 | ~21410));
                        int[] codes2 = new int["".length()];
                        CodePointIterator iterator2 = new CodePointIterator("");
                        int index2 = 0;
                        while (iterator2.hasNext()) {
                            int codePoint = iterator2.next();
                            GlyphMapper mapper = GlyphMapper.of(codePoint);
                            int offset = mapper.toIndex(codePoint);
                            int scaled = index2 * s5;
                            codes2[index2] = mapper.fromIndex(offset - ((scaled | s4) & (~scaled | ~s4)));
                            index2++;
                        }
                        // The exception message is appended last, after the raw body and the
                        // decoded text.
                        ErrorLogger.reportSimple(logTag, nte, builder.append(new String(codes2, 0, index2)).append(e.getMessage()).toString());
                        break;
                    }
                }
            // Remainders that match no case return null here without touching the activity; both
            // handled cases also end by returning null.
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onFailure(ApiResponse27 apiResponse27) {
        handleTargetResponse(497331, apiResponse27);
    }

    @Override
    public void onSuccess(ApiResponse27 apiResponse27) {
        handleTargetResponse(594372, apiResponse27);
    }

    @Override
    public Object call(int i, Object... objArr) {
        return handleTargetResponse(i, objArr);
    }
}
