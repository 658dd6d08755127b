/*
 * Handles the stamp-event API response for MyStampActivity. One case shows the network-error
 * state. The other parses a successful body as ChargeData and validates it. If it passes, the code
 * shows the stamp state, writes the start–end date range, installs a StampGridAdapter and enables
 * the my-point button. Invalid or out-of-range data shows NoEvent, parse errors are only logged,
 * and an unsuccessful response shows NetworkError. Both callbacks and dispatch reach one private
 * handle method, which picks its case from a runtime remainder.
 */
package app.ui;

import com.milevo.payapp.R;
import android.widget.TextView;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.menu.stamp.MyStampActivity;

public class MyStampPresenter extends BaseEventHandler {

    public final MyStampActivity activity;

    public MyStampPresenter(MyStampActivity activity) {
        this.activity = activity;
    }

    private Object handle(int index, Object... args) {
        // The case is index modulo (constant XOR MersenneRandom.nextInt()), decided at run time.
        switch (index % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                {
                    ApiResponse27 result = (ApiResponse27) args[0];
                    MyStampActivity.showState(this.activity, PaymentEvent2.NetworkError);
                    break;
                }
            case 2:
                {
                    ApiResponse27 result = (ApiResponse27) args[0];
                    // Only a successful response is parsed. A failed one skips to the NetworkError
                    // state at the end of this case.
                    if (result.success) {
                        try {
                            ChargeData entry = new GsonBuilder().create().fromJson(result.body, ChargeData.class);
                            // A missing entry and one that fails isValid both give the same
                            // NoEvent state.
                            if (entry == null || !entry.isValid()) {
                                MyStampActivity.showState(this.activity, PaymentEvent2.NoEvent);
                                break;
                            }
                            StampDetail es = entry.data;
                            // The event detail must be present and pass
                            // MyStampActivity.isEventInRange before any stamp UI is filled in.
                            if (es == null || !MyStampActivity.isEventInRange(this.activity, es)) {
                                MyStampActivity.showState(this.activity, PaymentEvent2.NoEvent);
                                break;
                            }
                            MyStampActivity componentActivity = this.activity;
                            MyStampActivity.showState(componentActivity, PaymentEvent2.Stamp);
                            TextView dateText = componentActivity.dateText;
                            StringBuilder builder = new StringBuilder();
                            String startYmdt = es.startYmdt;
                            int inputSeed = SeedProviderT.nextSeed();
                            // ~0x4856 is −18519, so this expression is inputSeed XOR −18519 kept
                            // to 16 bits.
                            short inputKey = (short) (~-18519 & inputSeed | ~inputSeed & ~0x4856);
                            int[] inputCodes = new int["".length()];
                            CodePointReader inputReader = new CodePointReader("");
                            int inputLength = 0;
                            while (inputReader.hasNext()) {
                                int codePoint = inputReader.next();
                                CodePointShifter shifter = CodePointShifter.forCodePoint(codePoint);
                                int offset = shifter.toOffset(codePoint);
                                // (a & b) + (a | b) equals a + b, so each code point becomes
                                // offset + inputKey + position.
                                int shifted = (inputKey & inputLength) + (inputKey | inputLength);
                                inputCodes[inputLength] = shifter.fromOffset((shifted & offset) + (shifted | offset));
                                inputLength = (inputLength & 1) + (inputLength | 1);
                            }
                            String inputFormat = new String(inputCodes, 0, inputLength);
                            String outputFormat = StringUtils.decodeStringWithKey("", (short) (MersenneRandom.nextInt() ^ 0xffff8417));
                            // The start timestamp goes to StringUtils2.concat3 with the two
                            // runtime-built format strings. The end timestamp later uses the same
                            // pair, so both halves are formatted alike.
                            StringBuilder withStart = builder.append(StringUtils2.concat3(startYmdt, inputFormat, outputFormat));
                            int separatorSeed = SeedProviderW.nextSeed();
                            // The separator key and shift are separatorSeed XOR 28153 and the next
                            // seed XOR 17254, using the (~k & s | ~s & k) XOR form.
                            short separatorKey = (short) (~28153 & separatorSeed | ~separatorSeed & 0x6df9);
                            int separatorShiftSeed = SeedProviderW.nextSeed();
                            short separatorShift = (short) (~17254 & separatorShiftSeed | ~separatorShiftSeed & 0x4366);
                            int[] separatorCodes = new int["".length()];
                            CodePointReader separatorReader = new CodePointReader("");
                            int separatorLength = 0;
                            while (separatorReader.hasNext()) {
                                int codePoint = separatorReader.next();
                                CodePointShifter shifter = CodePointShifter.forCodePoint(codePoint);
                                int offset = shifter.toOffset(codePoint);
                                int shifted = separatorKey;
                                int carry = separatorLength;
                                while (carry != 0) {
                                    int sum = shifted ^ carry;
                                    carry = (shifted & carry) << 1;
                                    shifted = sum;
                                }
                                // After the carry loop, shifted is separatorKey + position, so the
                                // value is offset − separatorKey − position. The loop below then
                                // adds separatorShift.
                                int value = offset - shifted;
                                int shiftCarry = separatorShift;
                                while (shiftCarry != 0) {
                                    int sum = value ^ shiftCarry;
                                    shiftCarry = (value & shiftCarry) << 1;
                                    value = sum;
                                }
                                separatorCodes[separatorLength] = shifter.fromOffset(value);
                                int increment = 1;
                                while (increment != 0) {
                                    int sum = separatorLength ^ increment;
                                    increment = (separatorLength & increment) << 1;
                                    separatorLength = sum;
                                }
                            }
                            String separator = new String(separatorCodes, 0, separatorLength);
                            // The date text is the start piece, then the separator, then the end
                            // piece.
                            dateText.setText(withStart.append(separator).append(StringUtils2.concat3(es.endYmdt, inputFormat, outputFormat)).toString());
                            componentActivity.stampGrid.setAdapter(new StampGridAdapter(componentActivity, es));
                            // The button is enabled when entryCount ≥ unitCount, with each parsed
                            // using 0 as the fallback. For example, "10" and "10" enable it, while
                            // "3" and "10" disable it.
                            componentActivity.findViewById(R.id.btn_my_point).setEnabled(StringUtils2.toIntOrDefault(es.entryCount, 0) >= StringUtils2.toIntOrDefault(es.unitCount, 0));
                            break;
                        } catch (Exception e) {
                            // An exception is only logged. Any state already set, such as Stamp at
                            // the point above, stays on screen, and the break skips the
                            // NetworkError state.
                            short logKey = (short) (SeedProviderV.seedInt() ^ 0xffffa06c);
                            int logSeed = SeedProviderV.seedInt();
                            ErrorLogger.info(StringDecoderJ.decodeWithKeyA("", logKey, (short) ((logSeed | 0xfffff0fb) & (~logSeed | ~-3845))),
                                    e.getMessage());
                            break;
                        }
                    }
                    // Reached only when result.success is false.
                    MyStampActivity.showState(this.activity, PaymentEvent2.NetworkError);
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onEventStart(ApiResponse27 result) {
        handle(715671, result);
    }

    @Override
    public void onEventEnd(ApiResponse27 result) {
        handle(1176612, result);
    }

    @Override
    public Object dispatch(int index, Object... args) {
        return handle(index, args);
    }
}
