/*
 * Handles the outcome of sending an offline payment FDS log and decides how the logging service
 * ends. Both event callbacks route through handle. One case parses the response body and calls
 * finishService with the host's service, fdsSeqKey and fdsSeq when the response reports failure;
 * on success it compares fdsSeq with decoded strings and then stops the service with stopSelf. The
 * other case calls finishService without inspecting the response.
 */
package app.ui;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.menu.payment.offline.OfflinePaymentFDSLogService;

public class FdsLogTask extends BaseEventHandler {
    public final FdsLogSender host;

    public FdsLogTask(FdsLogSender sender) {
        host = sender;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        handle(303251, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        handle(424552, response);
    }

    private Object handle(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2: {
                ApiResponse27 responseX = (ApiResponse27) args[0];
                try {
                    // A new Gson instance parses each body. A null or malformed body throws, is
                    // caught below, and also ends in finishService.
                    if (!new GsonBuilder().create().fromJson(responseX.body, ApiResponse25.class).isSuccess()) {
                        OfflinePaymentFDSLogService.finishService(this.host.service, this.host.fdsSeqKey, this.host.fdsSeq);
                        break;
                    }
                    OfflinePaymentFDSLogService service = this.host.service;
                    String fdsSeq = this.host.fdsSeq;

                    int firstSeed = SeedGenerator.currentInt();
                    // (s | 0x3e78) & (~s | ~15992) equals s XOR 0x3e78, because 15992 is 0x3e78;
                    // the result is truncated to a short.
                    short firstKey = (short) ((firstSeed | 0x3e78) & (~firstSeed | ~15992));
                    int[] firstCodePoints = new int["".length()];
                    CodePointReader firstReader = new CodePointReader("");
                    int firstLength = 0;
                    while (firstReader.hasNext()) {
                        int codePoint = firstReader.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        // The mask cycles through ShortTable.values by index. For example, with a
                        // four-entry table, position 5 uses entry 1.
                        short mask = ShortTable.values[firstLength % ShortTable.values.length];
                        firstCodePoints[firstLength] = codec.fromValue(value - ((firstKey + firstLength) ^ mask));
                        firstLength++;
                    }
                    String firstSeq = new String(firstCodePoints, 0, firstLength);

                    // A null fdsSeq throws here and reaches the catch, so the service is finished
                    // there instead of stopped.
                    if (!fdsSeq.equals(firstSeq)) {
                        short addKey = (short) (RegisterBank.computeIntHash() ^ 0xffffdb0e);
                        short subKey = (short) (RegisterBank.computeIntHash() ^ 0xffffc63b);
                        int[] secondCodePoints = new int["".length()];
                        CodePointReader secondReader = new CodePointReader("");
                        int secondLength = 0;
                        while (secondReader.hasNext()) {
                            int codePoint = secondReader.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                            int value = codec.toValue(codePoint);
                            // Each code point is shifted by addKey plus its index, minus subKey.
                            secondCodePoints[secondLength] = codec.fromValue(addKey + secondLength + value - subKey);
                            secondLength++;
                        }
                        String secondSeq = new String(secondCodePoints, 0, secondLength);
                        // The result of this comparison is not used; the service is stopped either way.
                        fdsSeq.equals(secondSeq);
                    }
                    // This line runs on every successful response, whether or not the sequences
                    // match.
                    service.stopSelf();
                    break;
                } catch (Exception e) {
                    // Any failure falls back to the regular finish below.
                }
                OfflinePaymentFDSLogService.finishService(this.host.service, this.host.fdsSeqKey, this.host.fdsSeq);
                break;
            }
            case 1:
                ApiResponse27 response = (ApiResponse27) args[0];
                OfflinePaymentFDSLogService.finishService(this.host.service, this.host.fdsSeqKey, this.host.fdsSeq);
                break;
        }
        return null;
    }

    @Override
    public Object dispatch(int i, Object... objects) {
        return handle(i, objects);
    }
}
