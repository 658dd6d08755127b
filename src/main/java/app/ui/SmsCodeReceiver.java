package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.common.api.Status;
import com.milevo.payapp.toast.logger.Log2;

/**
 * BroadcastReceiver that listens for incoming SMS messages to extract verification codes.
 *
 * <p>This class uses the Google Play Services SMS Retriever API to retrieve
 * verification SMS messages. It extracts the verification code from incoming messages
 * and provides it to a listener callback.</p>
 */
public class SmsCodeReceiver extends BroadcastReceiver {
    public static final String TAG;

    public static final String PREFIX;

    public final SmsRetrieverClient retrieverClient; // SMS Retriever API client for managing SMS retrieval operations
    public SmsCodeListener listener; // Callback for reporting code extraction results or timeouts
    public TextTransformer formatter; // Optional extractor for parsing the verification code
    public boolean pending = false; // Flag indicating whether a retrieval operation is currently in progress

    // Decodes the obfuscated constants.
    static {
        int salt = RuntimeSalt.value();
        int tagKey = 0x46460ddb ^ 0x60aa05e1;
        TAG = ShiftedString.decode("", (short) (RuntimeMask.value() ^ (salt | tagKey) & (~salt | ~tagKey)));
        int seed = RuntimeSeed.value();
        int prefixKey = ~-829089734 & seed | ~seed & 0xce95183a;
        int seed2 = RuntimeSeed.value();
        short key = (short) ((seed2 | prefixKey) & (~seed2 | ~prefixKey));
        short offset = (short) (RuntimeSeed.value() ^ (0x20afac89 ^ 0x3aefdc4 ^ 0x23015ab6));
        int[] codes = new int[""
                .length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            int value = codec.toIndex(codePoint);
            int sum = key;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[index] = codec.fromIndex(sum + value - offset);
            int increment = 1;
            while (increment != 0) {
                int partial = index ^ increment;
                increment = (index & increment) << 1;
                index = partial;
            }
        }
        PREFIX = new String(codes, 0, index);
    }

    /**
     * Constructs a new SmsCodeReceiver.
     *
     * @param context the application or activity context, used to initialize the SMS Retriever client
     */
    public SmsCodeReceiver(Context context) {
        retrieverClient = SmsRetriever.getClient(context);
    }

    /**
     * Starts listening for SMS messages with verification codes.
     *
     * <p>This method starts the SMS Retriever API. The provided listener is called when a code
     * is extracted or when the operation times out.</p>
     *
     * <p>Note: This method does not start a new retrieval operation while one is in progress
     * (indicated by the {@code pending} flag).</p>
     *
     * @param listener the callback to receive code extraction results or timeout notifications
     */
    public void startListening(SmsCodeListener listener) {
        dispatchReceive(1018921, listener);
    }

    /**
     * Called when a matching intent is received (e.g. SMS retriever broadcast).
     *
     * @param context The application context.
     * @param intent  The received intent containing SMS data.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        dispatchReceive(109174, context, intent);
    }

    public Object dispatch(int method, Object... args) {
        return dispatchReceive(method, args);
    }

    private Object dispatchReceive(int method, Object... args) {
        switch (method % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {  // startListening(SmsCodeListener)
                SmsCodeListener listener = (SmsCodeListener) args[0];

                if (pending) {
                    Log2.Level log = Log2.d;
                    String tag = EncodedString.decode("",
                            (short) (RuntimeMask.value() ^ 0x3986));
                    int salt = RuntimeSalt.value();
                    log.print(tag,
                            MaskedString.decode("",
                            (short) (~17444 & salt | ~salt & 0x4424)));
                    return null;
                }

                this.listener = listener;
                retrieverClient.startSmsRetriever()
                    .addOnSuccessListener(new TokenSuccessListener(this))
                    .addOnFailureListener(new RetrieverFailureListener(this));
                return null;
            }
            case 4: {  // onReceive(Context, Intent)
                Context context = (Context) args[0];
                Intent intent = (Intent) args[1];

                if (CertificateUtil.decodeStringB("",
                        (short) (RuntimeOffset.value() ^ 0xffffcf55)).equals(intent.getAction())) {
                    Bundle extras = intent.getExtras();
                    int nonce = RuntimeNonce.value();
                    String tag = ShiftedString.decodeVariant("",
                            (short) ((nonce | 0xffffaa87) & (~nonce | ~-21881)));
                    if (extras != null) {
                        int statusNonce = RuntimeNonce.value();
                        Object statusObj = extras.get(ObfuscatedText.decodeVariant("",
                                (short) ((statusNonce | 0xffff841c) & (~statusNonce | ~-31716))));
                        if (statusObj != null) {
                            int statusCode = ((Status) statusObj).getStatusCode();
                            if (statusCode != 0) {
                                if (statusCode == 15) {
                                    SmsCodeListener current = this.listener;
                                    if (current != null) {
                                        current.onTimeout();
                                    }
                                }
                            } else {
                                int random = MersenneRandom.nextInt();
                                int random2 = MersenneRandom.nextInt();
                                String msg = (String) extras.get(EncodedString.decodeWithKeys("",
                                        (short) (~-11396 & random | ~random & ~0x2c83),
                                        (short) (~-2486 & random2 | ~random2 & ~0x9b5)));
                                TextTransformer transformer = formatter;
                                String code = (transformer == null ? new DigitExtractor() : transformer).transform(msg);
                                SmsCodeListener current = this.listener;
                                if (current != null) {
                                    current.onCodeReceived(code);
                                }
                            }
                            pending = false;
                            return null;
                        }
                    }
                    Log2.Level log = Log2.d;
                    int bundleNonce = RuntimeNonce.value();
                    short key = (short) (~-19383 & bundleNonce | ~bundleNonce & ~0x4bb6);
                    int[] codes = new int[""
                            .length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        int value = codec.toIndex(codePoint);
                        int mixed = key ^ index;
                        codes[index] = codec.fromIndex((mixed & value) + (mixed | value));
                        int increment = 1;
                        while (increment != 0) {
                            int partial = index ^ increment;
                            increment = (index & increment) << 1;
                            index = partial;
                        }
                    }
                    String prefix = new String(codes, 0, index);
                    log.print(tag,
                            new StringBuilder(prefix).append(extras)
                            .append(ObfuscatedText.decode("", (short) (RuntimeShift.value() ^ 0x4ff8))).toString());
                }
                return null;
            }
            default:
                return null;
        }
    }
}
