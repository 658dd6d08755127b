package app.ui;

import app.AppResources5;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class TermsCompleteReceiver extends BroadcastReceiver {

    public final ScBankFlow flow;
    public final Activity activity;

    public TermsCompleteReceiver(ScBankFlow flow, Activity activity) {
        this.flow = flow;
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int messageSeed = SecureSeed.randomInt();
        short messageKey = (short) (~8099 & messageSeed | ~messageSeed & 0x1fa3);
        int messageStepSeed = SecureSeed.randomInt();
        short messageStep = (short) (~20485 & messageStepSeed | ~messageStepSeed & 0x5005);
        int[] messageCodes = new int["".length()];
        CodePointIterator messageIterator = new CodePointIterator("");
        int messageLength = 0;
        while (messageIterator.hasNext()) {
            int codePoint = messageIterator.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int value = codec.measure(codePoint);
            int offset = messageLength * messageStep;
            messageCodes[messageLength] = codec.transform(value - ((offset | messageKey) & (~offset | ~messageKey)));
            int carry = 1;
            while (carry != 0) {
                int sum = messageLength ^ carry;
                carry = (messageLength & carry) << 1;
                messageLength = sum;
            }
        }
        String message = new String(messageCodes, 0, messageLength);
        Object[] logArgs = {intent};
        int tagSeed = MersenneRandom.nextInt();
        short tagKey = (short) (~-24242 & tagSeed | ~tagSeed & ~0x5eb1);
        int tagOffsetSeed = MersenneRandom.nextInt();
        short tagOffset = (short) (~-21689 & tagOffsetSeed | ~tagOffsetSeed & ~0x54b8);
        int[] tagCodes = new int["".length()];
        CodePointIterator tagIterator = new CodePointIterator("");
        int tagLength = 0;
        while (tagIterator.hasNext()) {
            int codePoint = tagIterator.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int value = codec.measure(codePoint);
            int shift = tagKey;
            int position = tagLength;
            while (position != 0) {
                int sum = shift ^ position;
                position = (shift & position) << 1;
                shift = sum;
            }
            tagCodes[tagLength] = codec.transform(value - shift - tagOffset);
            tagLength++;
        }
        String TAG = new String(tagCodes, 0, tagLength);
        ErrorLogger.warnf(TAG, message, logArgs);
        if (intent != null) {
            int extraSeed = RandomGenerator.getSeedInt();
            short extraKey = (short) ((extraSeed | 0x4386) & (~extraSeed | ~17286));
            int[] extraCodes = new int["".length()];
            CodePointIterator extraIterator = new CodePointIterator("");
            int extraLength = 0;
            while (extraIterator.hasNext()) {
                int codePoint = extraIterator.nextChar();
                CharCodec codec = CharCodec.forCode(codePoint);
                int value = codec.measure(codePoint);
                int shift = (extraKey | extraLength) & (~extraKey | ~extraLength);
                extraCodes[extraLength] = codec.transform((shift & value) + (shift | value));
                int carry = 1;
                while (carry != 0) {
                    int sum = extraLength ^ carry;
                    carry = (extraLength & carry) << 1;
                    extraLength = sum;
                }
            }
            String extraName = new String(extraCodes, 0, extraLength);
            if (!TextUtils.isEmpty(intent.getStringExtra(extraName))) {
                Object[] resultArgs = {intent, intent.getStringExtra(extraName)};
                int resultLogSeed = SeedGenerator.getSeedInt();
                ErrorLogger.warnf(TAG,
                        MessageDecoder.decode("",
                        (short) (~-1029 & resultLogSeed | ~resultLogSeed & ~0x404)), resultArgs);
                String result = intent.getStringExtra(extraName);
                int cancelSeed = SeedGenerator.getSeedInt();
                if (result.equals(StringUtils.decodeString("", (short) (~-32447 & cancelSeed | ~cancelSeed & ~0x7ebe)))) {
                    LocalBroadcastManager.getInstance(this.activity).unregisterReceiver(this);
                    return;
                }
                String completeResult = intent.getStringExtra(extraName);
                int completeSeed = SeedGenerator.getSeedInt();
                short completeKey = (short) ((completeSeed | 0xffffef03) & (~completeSeed | ~-4349));
                int[] completeCodes = new int[""
                        .length()];
                CodePointIterator completeIterator = new CodePointIterator("");
                int completeLength = 0;
                while (completeIterator.hasNext()) {
                    int codePoint = completeIterator.nextChar();
                    CharCodec codec = CharCodec.forCode(codePoint);
                    int value = codec.measure(codePoint);
                    int shift = completeKey + completeLength;
                    completeCodes[completeLength] = codec.transform((shift & value) + (shift | value));
                    completeLength++;
                }
                if (completeResult.equals(new String(completeCodes, 0, completeLength))) {
                    LocalBroadcastManager.getInstance(this.activity).unregisterReceiver(this);
                    Activity activity = this.activity;
                    DialogHelper6.showSimple(activity, activity.getString(AppResources5.string.sc_atm_terms_complete));
                }
                return;
            }
        }
        LocalBroadcastManager.getInstance(this.activity).unregisterReceiver(this);
    }

    public Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2:
                onReceive((Context) args[0], (Intent) args[1]);
                break;
        }
        return null;
    }
}
