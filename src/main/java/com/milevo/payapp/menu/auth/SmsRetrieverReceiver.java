/*
 * Wraps a Google Play services SmsRetrieverClient in a broadcast receiver. startListening stores a
 * SmsRetrieveListener and starts the retriever, with success and failure listeners that hold this
 * receiver. On a matching broadcast, a success Status leads to a code parsed from the message
 * extra and handed to the listener, and a timeout calls onTimeout. startListening, onReceive and
 * dispatch all forward to dispatchEvent, which branches on the action code's remainder.
 */
package com.milevo.payapp.menu.auth;
import app.ui.Logger2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.common.api.Status;

import app.ui.CharCodec;
import app.ui.SeedProvider;
import app.ui.CodePointIterator;
import app.ui.StringDecoder;
import app.ui.SmsRetrieverFailureListener;
import app.ui.AuxiliarySeedProvider;
import app.ui.IntMath;
import app.ui.KeyProvider;
import app.ui.DebugLogger;
import app.ui.PrimarySeedProvider;
import app.ui.AltKeyProvider;
import app.ui.SmsRetrieveListener;
import app.ui.SmsRetrieverSuccessListener;
import app.ui.SecretKeys;
import app.ui.ShiftStringDecoder;
import app.ui.DispatchSeedProvider;
import app.ui.SmsMessageParser;
import app.ui.TextDecoder;

public class SmsRetrieverReceiver extends BroadcastReceiver {
    public final SmsRetrieverClient retrieverClient;
    /**
     * Blocks a second start request. It is false on construction and is cleared again once a
     * Status broadcast has been handled.
     */
    public boolean started;
    /**
     * Gets the parsed code or the timeout. It is replaced only when a start request is accepted.
     */
    public SmsRetrieveListener callback;

    public static final String smsKey;
    public static final String smsTag;
    
    static {
    	int seed = AltKeyProvider.value();
    	int b1 = StringDecoder.mix(254247858, -25376767);
    	int mixed = ~b1 & seed | ~seed & b1;
    	int seed2 = AltKeyProvider.value();
    	smsKey = ShiftStringDecoder.decode("", (short) ((seed2 | mixed) & (~seed2 | ~mixed)));
    	int b2 = StringDecoder.mix((0x4bf3d60c | 0x2fb1ad7d) & (~1274271244 | ~800173437), 1682064204);
    	int seed3 = PrimarySeedProvider.value();
    	smsTag = IntMath.decode("", (short) (~b2 & seed3 | ~seed3 & b2));
    }
    public SmsRetrieverReceiver(Context context) {
        this.started = false;
        // One client is taken from the given context and kept for the receiver's lifetime.
        this.retrieverClient = SmsRetriever.getClient(context);
    }

    public void startListening(SmsRetrieveListener callback) {
        dispatchEvent(130561, callback);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        dispatchEvent(752644, context, intent);
    }

    public Object dispatch(int i, Object... args) {
        return dispatchEvent(i, args);
    }

    private Object dispatchEvent(int i, Object... args) {
        int caseId = i % (0xa00ffc5f ^ DispatchSeedProvider.seed());
        switch (caseId) {
            case 1:
                SmsRetrieveListener listener = (SmsRetrieveListener) args[0];
                // While started is true, a request only logs a warning and returns. The earlier
                // callback stays in place and startSmsRetriever is not called again.
                if (this.started) {
                    int logSeed = AuxiliarySeedProvider.value();
                    DebugLogger.warn(IntMath.decode("", (short) ((logSeed | 0xfffff848) & (~logSeed | ~-1976))), ShiftStringDecoder.decode("", (short) (PrimarySeedProvider.value() ^ 25389)));
                    return null;
                }
                this.callback = listener;
                // The callback is stored before retrieval starts. The success and failure
                // listeners both receive this receiver.
                this.retrieverClient.startSmsRetriever().addOnSuccessListener(new SmsRetrieverSuccessListener(this)).addOnFailureListener(new SmsRetrieverFailureListener(this));
                return null;
            case 4:
                Status status;
                Context context = (Context) args[0];
                Intent intent = (Intent) args[1];
                String action = intent.getAction();
                short actionShift = (short) IntMath.mix(PrimarySeedProvider.value(), 3315);
                int actionSeed = PrimarySeedProvider.value();
                // A broadcast whose action does not match is ignored without logging.
                if (StringDecoder.decode("", actionShift, (short) (~29487 & actionSeed | ~actionSeed & 0x732f)).equals(action)) {
                    Bundle extras = intent.getExtras();
                    String tag = TextDecoder.decode("", (short) StringDecoder.mix(DispatchSeedProvider.value(), -11598));
                    // A missing extras bundle and a missing Status entry both fall through to the
                    // warning below, which appends the extras, possibly null, to its text.
                    if (extras != null) {
                    	short keyShift = (short) IntMath.mix(SecretKeys.value(), -23568);
                    	int b = SecretKeys.value();
                    	short keyBase = (short) ((b | 0xffffc393) & (~b | ~-15469));
                		int[] keyChars = new int["".length()];
                		CodePointIterator secretKeysRoute = new CodePointIterator("");
                		int keyLength = 0;
                		while (secretKeysRoute.hasNext()) {
                			int codePoint = secretKeysRoute.next();
                		    CharCodec codec = CharCodec.of(codePoint);
                		    keyChars[keyLength] = codec.fromValue(IntMath.add(codec.toValue(codePoint) - ShiftStringDecoder.offset(keyShift, keyLength), keyBase));
                		    // bitwise increment of keyLength
                		    int carry = 1;
                		    // For example, keyLength 3 gives sum 2 and carry 2, then sum 0 and
                		    // carry 4, then sum 4 and carry 0, ending at 4.
                		    while (carry != 0) {
                		        int sum = keyLength ^ carry;
                		        carry = (keyLength & carry) << 1;
                		        keyLength = sum;
                		    }
                		}
                		Object obj = extras.get(new String(keyChars, 0, keyLength));
                        if (obj != null) {
                            status = (Status) obj;
                            // Code 0 is CommonStatusCodes.SUCCESS and 15 is TIMEOUT. Any other
                            // code notifies no one but still clears started.
                            switch (status.getStatusCode()) {
                                case 0:
                                    String message = (String) extras.get(IntMath.decode("", (short) IntMath.mix(SeedProvider.value(), 21994)));
                                    String code = new SmsMessageParser(message).extractCode();
                                    // Only fixed masked placeholders go to the log, not the
                                    // extracted code or the message text.
                                    Object[] logArgs = new Object[]{"****", "****"};
                                    int formatSeed = AltKeyProvider.value();
                                    short formatShift = (short) (~-21796 & formatSeed | ~formatSeed & ~0x5523);
                            		short formatBase = (short) IntMath.mix(AltKeyProvider.value(), -31689);
                                    int[] formatChars = new int["".length()];
                                    CodePointIterator codePointIterator2 = new CodePointIterator("");
                                    int formatLength = 0;
                                    while (codePointIterator2.hasNext()) {
                                        int codePoint2 = codePointIterator2.next();
                                        CharCodec codec2 = CharCodec.of(codePoint2);
                                        // (formatShift & formatLength) + (formatShift |
                                        // formatLength) equals formatShift + formatLength. With
                                        // shift 3 at index 2 that is 2 + 3 = 5, so each value
                                        // rises by shift plus index and then drops by formatBase.
                                        formatChars[formatLength] = codec2.fromValue((formatShift & formatLength) + (formatShift | formatLength) + codec2.toValue(codePoint2) - formatBase);
                                        formatLength++;
                                    }
                                    Logger2.debug(tag, new String(formatChars, 0, formatLength), logArgs);
                                    SmsRetrieveListener receiveListener = this.callback;
                                    // The callback is null until a start request is accepted, so a
                                    // parsed code can go undelivered.
                                    if (receiveListener != null) {
                                        receiveListener.onReceive(code);
                                    }
                                    break;
                                case 15:
                                    SmsRetrieveListener timeoutListener = this.callback;
                                    if (timeoutListener != null) {
                                        timeoutListener.onTimeout();
                                    }
                                    break;
                                default:
                                    break;
                            }
                            // Reached only when a Status was found; the warning path below leaves
                            // started as it was.
                            this.started = false;
                            return null;
                        }
                    }
                    DebugLogger.warn(tag, TextDecoder.decodeText("", (short) IntMath.mix(DispatchSeedProvider.value(), -19790)) + extras + IntMath.decode("", (short) IntMath.mix(KeyProvider.value(), 18705), (short) IntMath.mix(KeyProvider.value(), 311)));
                }
                return null;
            default:
                return null;
        }
    }
}
