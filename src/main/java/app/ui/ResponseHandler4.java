/*
 * Handles an API response for a membership list. The failure branch reports the response through
 * PaymentDialogs and hides progress. The success branch hides progress, parses the body with Gson
 * into CouponListResponse2, and opens the first card whose type equals a decoded string via
 * ActivityLauncher7 with the flag set to true. A parsed response that is not successful goes to
 * PaymentDialogs.sendRequest with a decoded tag, and any exception during parsing is logged rather
 * than thrown.
 */
package app.ui;

import android.content.Context;

import com.google.gson.GsonBuilder;

import java.util.ArrayList;

public class ResponseHandler4 extends BaseEventHandler {
    public final Context context;

    public ResponseHandler4(Context context) {
        this.context = context;
    }

    private Object responseDispatch(int eventId, Object... args) {
        switch (eventId % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                ApiResponse27 failedResponse = (ApiResponse27) args[0];
                // The failure is reported before the progress indicator is hidden.
                PaymentDialogs.reportFailure(PayloadParser.transformString("", (short) (PcgRandom.seedInt() ^ 0xFFFF8A58)), failedResponse);
                ProgressDialogs.hideProgress();
                break;
            }
            case 2: {
                ApiResponse27 response = (ApiResponse27) args[0];
                // Progress is hidden before anything else, so it goes away even when success is
                // false or parsing throws.
                ProgressDialogs.hideProgress();
                if (response.success) {
                    try {
                        // Gson returns null for a null body. That makes parsed.isSuccessful()
                        // throw NullPointerException, which the catch below logs.
                        CouponListResponse2 parsed = new GsonBuilder().create().fromJson(response.body, CouponListResponse2.class);
                        if (parsed.isSuccessful()) {
                            ArrayList<MembershipTarget> items = parsed.items;
                            // A null or empty item list opens nothing and reports nothing.
                            if (items != null && items.size() > 0) {
                                for (MembershipTarget card : items) {
                                    // equals is called on the decoded string, so a card with a
                                    // null type simply does not match. The break stops at the
                                    // first match, so at most one screen opens.
                                    if (PayloadCodec.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xFFFF8965)).equals(card.type)) {
                                        ActivityLauncher7.openWithFlag(this.context, card, true);
                                        break;
                                    }
                                }
                            }
                        } else {
                            // The tag is decoded by subtracting key XOR (position * step) from
                            // each code point's index.
                            short tagKey = (short) (KeyTable.getIntValue() ^ 0x612E);
                            short tagStep = (short) (KeyTable.getIntValue() ^ 0x511C);
                            int[] tagChars = new int["".length()];
                            CodePointReader tagReader = new CodePointReader("");
                            int tagLength = 0;
                            while (tagReader.hasNext()) {
                                int codePoint = tagReader.nextCodePoint();
                                CharShifter shifter = CharShifter.of(codePoint);
                                int step = tagLength * tagStep;
                                tagChars[tagLength] = shifter.fromIndex(shifter.toIndex(codePoint) - (tagKey ^ step));
                                tagLength++;
                            }
                            PaymentDialogs.sendRequest(new String(tagChars, 0, tagLength), parsed);
                        }
                    } catch (Exception e) {
                        // The exception is logged with its message and not rethrown, so the
                        // dispatcher still returns null.
                        ErrorLogger.info(Sha256Util.decodeString("", (short) (RegisterBank.computeIntHash() ^ 0x380B), (short) (RegisterBank.computeIntHash() ^ 0x1A81)), e.getMessage());
                    }
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onEventStart(ApiResponse27 r) {
        responseDispatch(1188741, r);
    }

    @Override
    public void onEventEnd(ApiResponse27 r) {
        responseDispatch(764192, r);
    }

    @Override
    public Object dispatch(int eventId, Object... args) {
        return responseDispatch(eventId, args);
    }
}
