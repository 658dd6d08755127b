/*
 * Reacts to the outcome of a meal-ticket submission made from MealTicketAutoSubmitActivity, hiding
 * the progress indicator first in either branch. A network-failure branch shows a network error
 * alert and logs the body. The response branch parses the body and refreshes the activity's
 * members on success. Otherwise it shows the server's message, or an unknown-error alert if
 * parsing throws. Each failure is logged under MEAL_TICKET_KICKOFF_FAIL, and all entry points pass
 * through one opcode switch.
 */
package app.ui;

import com.milevo.payapp.R;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.mealticket.bring.setting.MealTicketAutoSubmitActivity;

import java.util.Arrays;

public class MealTicketSubmitHandler extends BaseEventHandler {

    public final MealTicketAutoSubmitActivity activity;

    public MealTicketSubmitHandler(MealTicketAutoSubmitActivity activity) {
        super();
        this.activity = activity;
    }

    private Object dispatchSubmit(int opcode, Object... frame) {
        // The case is picked by the opcode's remainder modulo 0x586c8949 XOR the next
        // MersenneRandom value; unmatched remainders return null.
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                ApiResponse27 wrapper = (ApiResponse27) frame[0];
                MealTicketAutoSubmitActivity owner = this.activity;
                ProgressDialogs.hideProgress();
                MealTicketAutoSubmitActivity target = this.activity;
                PaycoAlertDialog.showSimple(target, target.getResources().getString(R.string.common_error_network));
                NeloThrowableEnum reason = NeloThrowableEnum.MEAL_TICKET_KICKOFF_FAIL;
                short base = (short) (ObfuscationSeed.value() ^ 0xffffef14);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharShifter shifter = CharShifter.of(codePoint);
                    int offset = shifter.toOffset(codePoint);
                    // value starts at base, the first carry loop adds the index and the second
                    // adds the offset. The result is base + index + offset, which at index 0 is
                    // base + offset.
                    int value = base;
                    int carry = length;
                    while (carry != 0) {
                        int sum = value ^ carry;
                        carry = (value & carry) << 1;
                        value = sum;
                    }
                    while (offset != 0) {
                        int sum = value ^ offset;
                        offset = (value & offset) << 1;
                        value = sum;
                    }
                    codes[length] = shifter.fromOffset(value);
                    // Equals length + 1 by the a&b plus a|b identity.
                    length = (length & 1) + (length | 1);
                }
                String prefix = new String(codes, 0, length);
                // Logged details are the built prefix followed by the raw response body.
                String details = new StringBuilder(prefix).append(wrapper.body).toString();
                int seed = MaskSeed.value();
                ErrorLogger.reportSimple(LabelDecoder.decode("", (short) ((seed | 0x4d84) & (~seed | ~19844))), reason, details);
                break;
            }
            case 2: {
                ApiResponse27 wrapper = (ApiResponse27) frame[0];
                int seed = ShiftSeed.value();
                int seed1 = ShiftSeed.value();
                // Tag and prefix are built up front so every failure path below can use them.
                String tag = TextDecoder.decodeAlternate("",
                        (short) ((seed | 0x6c3f) & (~seed | ~27711)), (short) (~18090 & seed1 | ~seed1 & 0x46aa));
                int seed2 = ShiftSeed.value();
                int seed3 = ShiftSeed.value();
                String prefix = StringDecoder.decode("",
                        (short) (~11115 & seed2 | ~seed2 & 0x2b6b), (short) ((seed3 | 0x5be0) & (~seed3 | ~23520)));
                MealTicketAutoSubmitActivity owner = this.activity;
                // Progress is hidden before parsing, so the indicator goes away whatever the
                // outcome.
                ProgressDialogs.hideProgress();
                try {
                    ApiResponse3 apiResponse = (ApiResponse3) JsonParser2.fromJson12(wrapper.body, new MealTicketTypeToken2(this).getType());
                    if (apiResponse.isSuccess()) {
                        // Only success triggers the member refresh; the failure paths leave the
                        // activity's data as it was.
                        MealTicketAutoSubmitActivity.refreshMembers(this.activity);
                    } else {
                        PaycoAlertDialog.showSimple(this.activity, apiResponse.getMessage());
                        // Server rejections are logged as warnings with the response code
                        // appended, not the body.
                        ErrorLogger.warnNelo(tag, NeloThrowableEnum.MEAL_TICKET_KICKOFF_FAIL,
                                new StringBuilder(prefix).append(wrapper.code).toString());
                    }
                } catch (Exception e) {
                    // Any Exception from parsing, the cast or the refresh reaches here. It is
                    // logged with its message, then reported again with its stack trace.
                    ErrorLogger.logError(tag, e.getMessage(), e);
                    MealTicketAutoSubmitActivity target = this.activity;
                    PaycoAlertDialog.showSimple(target, target.getResources().getString(R.string.common_error_unknown));
                    NeloThrowableEnum reason = NeloThrowableEnum.MEAL_TICKET_KICKOFF_FAIL;
                    int seed4 = ShiftSeed.value();
                    short base = (short) (~30462 & seed4 | ~seed4 & 0x76fe);
                    int seed5 = ShiftSeed.value();
                    short step = (short) (~18936 & seed5 | ~seed5 & 0x49f8);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharShifter shifter = CharShifter.of(codePoint);
                        int offset = shifter.toOffset(codePoint);
                        short key = KeyTable.values[length % KeyTable.values.length];
                        int scaled = length * step;
                        // + binds tighter than ^, and (scaled & base) + (scaled | base) is scaled
                        // + base. The result is offset - (key ^ (index·step + base)), which at
                        // index 0 is offset - (key[0] ^ base).
                        codes[length] = shifter.fromOffset(offset - (key ^ (scaled & base) + (scaled | base)));
                        // The carry loop adds one to length.
                        int carry = 1;
                        while (carry != 0) {
                            int sum = length ^ carry;
                            carry = (length & carry) << 1;
                            length = sum;
                        }
                    }
                    String message = new String(codes, 0, length);
                    StringBuilder builder = new StringBuilder(message).append(e.getMessage());
                    int seed6 = CipherSeed.value();
                    short base2 = (short) (~-16626 & seed6 | ~seed6 & ~0x40f1);
                    int seed7 = CipherSeed.value();
                    short step2 = (short) (~-24041 & seed7 | ~seed7 & ~0x5de8);
                    int[] codes2 = new int["".length()];
                    CodePointIterator iterator2 = new CodePointIterator("");
                    int length2 = 0;
                    while (iterator2.hasNext()) {
                        int codePoint = iterator2.next();
                        CharShifter shifter = CharShifter.of(codePoint);
                        int offset = shifter.toOffset(codePoint);
                        short key = KeyTable.values[length2 % KeyTable.values.length];
                        // value starts as base2 and the carry loop adds base2 again, giving
                        // 2·base2; the next loop adds index·step2.
                        int value = base2;
                        int carry = base2;
                        while (carry != 0) {
                            int sum = value ^ carry;
                            carry = (value & carry) << 1;
                            value = sum;
                        }
                        int scaled = length2 * step2;
                        while (scaled != 0) {
                            int sum = value ^ scaled;
                            scaled = (value & scaled) << 1;
                            value = sum;
                        }
                        // The final code is offset + (key ^ (2·base2 + index·step2)), which at
                        // index 0 is offset + (key[0] ^ 2·base2).
                        int mixed = key ^ value;
                        while (offset != 0) {
                            int sum = mixed ^ offset;
                            offset = (mixed & offset) << 1;
                            mixed = sum;
                        }
                        codes2[length2] = shifter.fromOffset(mixed);
                        int increment = 1;
                        while (increment != 0) {
                            int sum = length2 ^ increment;
                            increment = (length2 & increment) << 1;
                            length2 = sum;
                        }
                    }
                    ErrorLogger.reportSimple(tag, reason,
                            builder.append(new String(codes2, 0, length2)).append(Arrays.toString(e.getStackTrace())).toString());
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onEventStart(ApiResponse27 wrapper) {
        dispatchSubmit(727801, wrapper);
    }

    @Override
    public void onEventEnd(ApiResponse27 wrapper) {
        dispatchSubmit(836972, wrapper);
    }

    @Override
    public Object dispatch(int opcode, Object... frame) {
        return dispatchSubmit(opcode, frame);
    }
}
