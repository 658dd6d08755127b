/*
 * Opens an event in the app from the response of an event API call. onEventStart and onEventEnd
 * pass the response to handle with fixed opcodes. Remainder 1 only casts the response. Remainder 2
 * parses the response body with Gson and opens either a regular event or a pay-bridge event link,
 * and logs the pay-bridge case. The strings in that log message are built at run time by loops
 * keyed from KeyTable, RandomGenerator, DispatchKey and ByteUtils4 values.
 */
package app.ui;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.toast.logger.Log2;

public class ServiceResultHandler extends BaseEventHandler {
    public final Context context;

    public ServiceResultHandler(Context context) {
        this.context = context;
    }

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ DispatchKey.getIntValue())) {
            case 1: {
                // A wrong argument type throws ClassCastException here; otherwise nothing happens.
                ApiResponse27 response = (ApiResponse27) args[0];
                return null;
            }
            case 2: {
                ApiResponse27 apiResponse = (ApiResponse27) args[0];
                // Two keys from KeyTable seeds drive the loop below. Each character's measured
                // value gets the key, its index and the offset added before it is transformed
                // back.
                int seed = KeyTable.getIntValue();
                short prefixKey = (short) (~22418 & seed | ~seed & 0x5792);
                int seed2 = KeyTable.getIntValue();
                short prefixOffset = (short) (~16989 & seed2 | ~seed2 & 0x425d);
                // The buffer is sized to the source length because each source character produces
                // exactly one output value.
                int[] prefixChars = new int["".length()];
                StringCursor prefixCursor = new StringCursor("");
                int prefixLength = 0;
                while (prefixCursor.hasNext()) {
                    int ch = prefixCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    prefixChars[prefixLength] = strategy.transform(prefixKey + prefixLength + strategy.measure(ch) + prefixOffset);
                    prefixLength++;
                }
                // The prefix is built before the try, so an exception while building it is not
                // caught below.
                String logPrefix = new String(prefixChars, 0, prefixLength);
                try {
                    // An unsuccessful response is dropped without any logging.
                    if (!apiResponse.success) {
                        return null;
                    }
                    // A body that is not valid JSON throws and is caught below. A null body makes
                    // fromJson return null, so reading eventShareInfo throws NullPointerException,
                    // which is also caught.
                    EventInfo eventInfo = new GsonBuilder().create().fromJson(apiResponse.body, EventShareResponse.class).eventShareInfo;
                    if (eventInfo == null) {
                        return null;
                    }
                    String eventId = eventInfo.eventId;
                    String eventName = eventInfo.eventName;
                    String eventStartTime = eventInfo.eventStartTime;
                    String linkUrl = eventInfo.linkUrl;
                    // A non-pay-bridge event opens through openValidEvent, which also receives the
                    // end time and the closed flag. A pay-bridge event goes to the logging and
                    // openEventLink path instead.
                    if (!eventInfo.isPayBridgeEvent()) {
                        CouponEventRouter.openValidEvent(this.context, eventInfo.eventEndTime, eventId, eventName, eventStartTime, linkUrl, eventInfo.eventClosed, eventInfo.isShareEvent());
                        return null;
                    }
                    Log2.Level log2 = Log2.i;

                    int seed3 = RandomGenerator.getSeedInt();
                    // The tag loop masks each character with an entry of ShiftKeys.KEYS, chosen by
                    // index modulo the table length and XORed with the key plus the index.
                    short tagKey = (short) (~-30038 & seed3 | ~seed3 & ~0x7555);
                    int[] tagChars = new int["".length()];
                    StringCursor tagCursor = new StringCursor("");
                    int tagLength = 0;
                    while (tagCursor.hasNext()) {
                        int ch = tagCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        tagChars[tagLength] = strategy.transform(strategy.measure(ch) - (ShiftKeys.KEYS[tagLength % ShiftKeys.KEYS.length] ^ (tagKey + tagLength)));
                        tagLength++;
                    }
                    String tag = new String(tagChars, 0, tagLength);

                    // The log message is built as prefix, id, separator, name, separator, start
                    // time, separator and link URL, in that order.
                    StringBuilder builder = new StringBuilder(logPrefix).append(eventId);
                    int seed4 = ByteUtils4.getShortValue();
                    String firstSeparator = StringDecoder2.decodeWithKeyB("", (short) ((seed4 | 0xfffff274) & (~seed4 | ~-3468)), (short) (ByteUtils4.getShortValue() ^ 0xffffa9d3));
                    builder.append(firstSeparator).append(eventName);

                    short secondKey = (short) (DispatchKey.getIntValue() ^ 0xffff8f2c);
                    int[] secondChars = new int["".length()];
                    StringCursor secondCursor = new StringCursor("");
                    int secondLength = 0;
                    while (secondCursor.hasNext()) {
                        int ch = secondCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        // Each character is shifted down by the key plus its index.
                        secondChars[secondLength] = strategy.transform(strategy.measure(ch) - (secondKey + secondLength));
                        secondLength++;
                    }
                    String secondSeparator = new String(secondChars, 0, secondLength);
                    builder.append(secondSeparator).append(eventStartTime);

                    short thirdKey = (short) (DispatchKey.getIntValue() ^ 0xffffdac3);
                    int[] thirdChars = new int["".length()];
                    StringCursor thirdCursor = new StringCursor("");
                    int thirdLength = 0;
                    while (thirdCursor.hasNext()) {
                        int ch = thirdCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        // This loop adds the key three times before adding the index.
                        thirdChars[thirdLength] = strategy.transform(strategy.measure(ch) - (thirdKey + thirdKey + thirdKey + thirdLength));
                        thirdLength++;
                    }
                    String thirdSeparator = new String(thirdChars, 0, thirdLength);

                    log2.printSend(tag, builder.append(thirdSeparator).append(linkUrl).toString());
                    // An empty string fills the argument slot after the link URL.
                    CouponEventRouter.openEventLink(this.context, eventId, eventName, eventStartTime, linkUrl, "", eventInfo.isShareEvent());
                    return null;
                } catch (Exception e) {
                    // The exception is only printed, and the method still returns null.
                    e.printStackTrace();
                    return null;
                }
            }
            default:
                return null;
        }
    }

    @Override // app.ui.BaseEventHandler
    public void onEventStart(ApiResponse27 apiResponse) {
        handle(339641, apiResponse);
    }

    @Override // app.ui.BaseEventHandler
    public void onEventEnd(ApiResponse27 apiResponse) {
        handle(921882, apiResponse);
    }

    @Override // app.ui.BaseEventHandler
    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
