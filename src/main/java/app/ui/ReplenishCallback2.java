/*
 * Handles the two replenish callbacks of the replenish interface: each one may first log a single
 * tag and message pair on a first run, then passes the context and token key list to a helper.
 * Plain replenish goes to TokenAcknowledgementHelper.acknowledgeAll and ODA replenish goes to
 * TokenKeyRemover.removeAll. The logging step has no effect on which helper runs, and subclasses
 * must supply dispatch.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.toast.logger.Log2;
import com.pelvinex.cbp.sdk.facade.activeaccountmanagement.ReplenishCallbackInterface;
import com.pelvinex.cbp.sdk.facade.data.TokenKey;

import java.util.ArrayList;

public abstract class ReplenishCallback2 implements ReplenishCallbackInterface {

    @Override
    public void doReplenish(Context context, ArrayList<TokenKey> tokenKeys) {
        // Logging happens only while FeatureFlags reports a first run; the acknowledgement call
        // after the block runs in every case.
        if (FeatureFlags.getInstance().isFirstRun()) {
            Log2.Level logger = Log2.i;
            int index = SecureSeed.randomInt();
            int index2 = SecureSeed.randomInt();
            // Both key expressions reduce to an XOR: ~25282 & index | ~index & 0x62c2 is index ^
            // 0x62c2 because 0x62c2 equals 25282, and the second is index2 ^ 0x34f2; each short
            // cast keeps only the low 16 bits.
            String tag = CertificateUtil.decodeString("", (short)(~25282 & index | ~index & 0x62c2), (short)((index2 | 0x34f2) & (~index2 | ~13554)));
            int index3 = PadCounter.current();
            int index4 = PadCounter.current();
            logger.printSend(tag, ChunkSystem3.processStringWithKey("", (short)((index3 | 0xffffd6d7) & (~index3 | ~-10537)), (short)((index4 | 0xffffcf19) & (~index4 | ~-12519))));
        }
        TokenAcknowledgementHelper.acknowledgeAll(context, tokenKeys);
    }

    @Override
    public void doOdaReplenish(Context context, ArrayList<TokenKey> tokenKeys) {
        if (FeatureFlags.getInstance().isFirstRun()) {
            Log2.Level logger = Log2.i;
            // Tag and message are rebuilt code point by code point with a shifting key.
            short tagKey = (short)(ShiftCounter.current() ^ 0xffffbbca);
            int[] tagCodes = new int["".length()];
            CodePointReader tagReader = new CodePointReader("");
            int tagIndex = 0;
            while (tagReader.hasNext()) {
                int codePoint = tagReader.next();
                CodePointMapper mapper = CodePointMapper.of(codePoint);
                tagCodes[tagIndex] = mapper.fromValue(mapper.toValue(codePoint) + tagKey + tagIndex);
                tagIndex++;
            }
            String tag = new String(tagCodes, 0, tagIndex);
            int level = PadCounter.current();
            // Because ~-20247 equals 0x4f16, this is level ^ ~0x4f16; each message code point then
            // moves by three times the key plus its own index.
            short messageKey = (short)(~-20247 & level | ~level & ~0x4f16);
            int[] messageCodes = new int["".length()];
            CodePointReader messageReader = new CodePointReader("");
            int messageIndex = 0;
            while (messageReader.hasNext()) {
                int codePoint = messageReader.next();
                CodePointMapper mapper = CodePointMapper.of(codePoint);
                messageCodes[messageIndex] = mapper.fromValue(messageKey + messageKey + messageKey + messageIndex + mapper.toValue(codePoint));
                messageIndex++;
            }
            logger.printSend(tag, new String(messageCodes, 0, messageIndex));
        }
        // Keys are handed to the remover whether or not anything was logged.
        TokenKeyRemover.removeAll(context, tokenKeys);
    }

    public abstract Object dispatch(int i, Object... objArr);
}
