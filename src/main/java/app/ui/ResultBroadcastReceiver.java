/*
 * Broadcast receiver for AffiliateFragment that ignores a null intent. It reads an integer request
 * id and a result string from the intent, using extra keys built at run time. Both values are
 * passed to the fragment's dataHolder.deliverResult.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ResultBroadcastReceiver extends BroadcastReceiver {
    public final AffiliateFragment owner;

    public ResultBroadcastReceiver(AffiliateFragment affiliateFragment) {
        owner = affiliateFragment;
    }

    private Object receiveDispatch(int eventId, Object... args) {
        switch (eventId % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 2:
                Context context = (Context) args[0];
                Intent intent = (Intent) args[1];
                if (intent != null) {
                    // When the extra is absent, getIntExtra yields the default -1, so
                    // deliverResult receives -1 as the request id.
                    int responseReqId = intent.getIntExtra(ApkCertLoader.decodeStringWithKey("", (short) (PcgRandom.seedInt() ^ 0xFFFF9B80), (short) (PcgRandom.seedInt() ^ 0xFFFFAC15)), -1);
                    // extra key for the result text
                    short keyBase = (short) (MersenneRandom.nextInt() ^ 0xFFFFB1E7);
                    short keyOffset = (short) (MersenneRandom.nextInt() ^ 0xFFFF8C8D);
                    int[] keyChars = new int["".length()];
                    CodePointReader keyReader = new CodePointReader("");
                    int keyLength = 0;
                    while (keyReader.hasNext()) {
                        int codePoint = keyReader.nextCodePoint();
                        CharShifter shifter = CharShifter.of(codePoint);
                        keyChars[keyLength] = shifter.fromIndex(shifter.toIndex(codePoint) - (keyBase + keyLength) - keyOffset);
                        keyLength++;
                    }
                    // getStringExtra returns null when the key is absent, so deliverResult can
                    // receive a null result.
                    String result = intent.getStringExtra(new String(keyChars, 0, keyLength));
                    this.owner.dataHolder.deliverResult(responseReqId, result);
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        receiveDispatch(485202, context, intent);
    }

    public Object dispatch(int eventId, Object... args) {
        return receiveDispatch(eventId, args);
    }
}
