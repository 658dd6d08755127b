/*
 * Runs a started service that, on a start command, sets up device security and a TokenLoader and
 * then hands the intent to a ReplenishOdaStartTask ten seconds later. replenishToken reads the
 * provisioned token ID for a TokenKey from the payment SDK and asks tokenLoader for ODA
 * credentials, with results going to a ReplenishOdaCallback. Every lifecycle and helper method
 * routes through invokeInstance or invokeStatic with a numeric id, and the branch taken is that id
 * modulo 0xa00ffc5f XOR DispatchSeed.seed(). Outcomes are reported by starting an explicit intent
 * inside the app's own package, carrying the key, a success or failure action code and an optional
 * message. tokenLoader is assigned only in the start-command branch, so credential requests depend
 * on that branch having run first.
 */
package com.milevo.payapp.menu.payment.visa.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.pelvinex.cbp.sdk.facade.VisaPaymentSDK;
import com.pelvinex.cbp.sdk.facade.VisaPaymentSDKImpl;
import com.pelvinex.cbp.sdk.facade.data.NotificationAction;
import com.pelvinex.cbp.sdk.facade.data.TokenKey;

import app.ui.CharCodec;
import app.ui.ReplenishOdaStartTask;
import app.ui.SeedProvider;
import app.ui.ReplenishOdaCallback;
import app.ui.CodePointIterator;
import app.ui.TokenLoader;
import app.ui.StringDecoder;
import app.ui.MaskSeed;
import app.ui.IntMath;
import app.ui.SeedProvider2;
import app.ui.KeyProvider2;
import app.ui.IntMath2;
import app.ui.SecretKeys;
import app.ui.TextUnmasker;
import app.ui.DispatchSeed;
import app.ui.StringDecoder2;
import app.ui.DeviceSecurity;

public class VtsReplenishOdaService extends Service {
    /**
     * Computed once at class load by StringDecoder.decode, using two short keys derived from the
     * SeedProvider and SecretKeys seeds.
     */
    public static final String CONSTANT_KEY;
    /**
     * Assigned in the start-command branch before the delayed start task is posted. The
     * credential-request branch dereferences it, and a null value there ends up in that branch's
     * catch block as a failed replenish.
     */
    public TokenLoader tokenLoader;

    static {
        int seed = SecretKeys.seed();
        CONSTANT_KEY = StringDecoder.decode("", (short) IntMath2.mix(SeedProvider.seed(), ~-1311720327 & seed | ~seed & 0xb1d0bc79),
                (short) (SeedProvider.seed() ^ (0x4764af21 ^ 0x4764df1d)));
    }

    /**
     * An id that lands on no case returns null. Arguments are positional and cast without checks,
     * so a wrong type throws ClassCastException and a null success flag throws when it is unboxed.
     */
    public static Object invokeStatic(int id, Object... args) {
        switch (id % (0xa00ffc5f ^ DispatchSeed.seed())) {
            case 4:
                {
                    // Sends the replenish result to the app's own service
                    VtsReplenishOdaService service = (VtsReplenishOdaService) args[0];
                    boolean success = (Boolean) args[1];
                    TokenKey key = (TokenKey) args[2];
                    String message = (String) args[3];
                    // The action string is rebuilt one code point at a time. Each value is added
                    // to actionSeed plus its position, then turned back into a character by the
                    // same CharCodec that read it.
                    short actionSeed = (short) IntMath.mix(KeyProvider2.seed(), -18545);
                    int[] actionChars = new int[""
                            .length()];
                    CodePointIterator actionIterator = new CodePointIterator("");
                    int actionLength = 0;
                    while (actionIterator.hasNext()) {
                        int codePoint = actionIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        int sum = IntMath.add(actionSeed, actionLength);
                        // bitwise addition of value to sum
                        while (value != 0) {
                            // Worked example with sum 5 and value 3: the steps give (6, carry 2),
                            // (4, carry 4), (0, carry 8), (8, carry 0), so the result is 8.
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        actionChars[actionLength] = codec.fromValue(sum);
                        actionLength = TextUnmasker.add(actionLength, 1);
                    }
                    String action = new String(actionChars, 0, actionLength);
                    // The key and the result code are stored under extra names that are computed
                    // at run time rather than written as literals.
                    Intent intent = new Intent(action);
                    intent.putExtra(TextUnmasker.decode("", (short) IntMath.mix(SecretKeys.seed(), -15521), (short) (SecretKeys.seed() ^ 0xffffebf3)),
                            key);
                    String actionExtra = StringDecoder2.decode("",
                            (short) StringDecoder.mix(SeedProvider2.seed(), 32178));
                    // Success and failure differ only in the NotificationAction code placed under
                    // the same extra name.
                    if (success) {
                        intent.putExtra(actionExtra, NotificationAction.ACTION_REPLENISH_SUCCESS.getCode());
                    } else {
                        intent.putExtra(actionExtra, NotificationAction.ACTION_REPLENISH_FAIL.getCode());
                    }
                    // The message extra is added only when the message is non-null, so a failure
                    // whose exception has no message reaches the receiver without that extra.
                    if (message != null) {
                        int seed = MaskSeed.seed();
                        // (seed | C) & (~seed | ~C) equals seed XOR C. Here C is 0xffffbcf2, which
                        // is -17166 as an int, and the result is truncated to a short.
                        short mask = (short) ((seed | 0xffffbcf2) & (~seed | ~-17166));
                        short offset = (short) (MaskSeed.seed() ^ 0xffff9c20);
                        int[] extraChars = new int["".length()];
                        CodePointIterator extraIterator = new CodePointIterator("");
                        int extraLength = 0;
                        while (extraIterator.hasNext()) {
                            int codePoint = extraIterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int value = codec.toValue(codePoint);
                            extraChars[extraLength] = codec.fromValue(StringDecoder2.add(StringDecoder2.add(mask, extraLength) + value, offset));
                            // (n & 1) + (n | 1) equals n + 1. For n = 2 it gives 0 + 3 = 3, and
                            // for n = 3 it gives 1 + 3 = 4.
                            extraLength = (extraLength & 1) + (extraLength | 1);
                        }
                        intent.putExtra(new String(extraChars, 0, extraLength), message);
                    }
                    // Pinning the package makes the intent explicit, so startService can resolve
                    // only to a component of this app; startService rejects implicit intents from
                    // API 21 on.
                    intent.setPackage(service.getApplicationContext().getPackageName());
                    service.getApplicationContext().startService(intent);
                    return null;
                }
            default:
                return null;
        }
    }

    /**
     * Passes the key as args[0], which the credential-request branch casts to TokenKey.
     */
    private void replenishToken(TokenKey key) {
        invokeInstance(599043, key);
    }

    private Object invokeInstance(int id, Object... args) {
        // Stays null for branches that only have side effects. Only the start-command branch sets
        // a value, which onStartCommand unboxes.
        Integer result = null;
        switch (id % (0xa00ffc5f ^ DispatchSeed.seed())) {
            case 3:
                {
                    TokenKey key = (TokenKey) args[0];
                    try {
                        // Any exception raised while reading token data or while calling
                        // tokenLoader is caught and reported as a failed replenish with the
                        // exception's message.
                        VisaPaymentSDK instance = VisaPaymentSDKImpl.getInstance(this);
                        String provisionedTokenId = instance.getTokenData(getApplicationContext(), key)
                                .getVProvisionedTokenID();
                        tokenLoader.requestOdaCredentials(provisionedTokenId, new ReplenishOdaCallback(this, instance, key));
                        break;
                    } catch (Exception e) {
                        sendReplenishBroadcast(this, false, key, e.getMessage());
                        break;
                    }
                }
            case 5:
                {
                    Intent intent = (Intent) args[0];
                    // Ignores the intent and yields null, which onBind returns to mean the service
                    // cannot be bound.
                    result = null;
                    break;
                }
            case 6:
                // The superclass onCreate runs first. The channel and the foreground notification
                // are created only on API 26 or higher, where NotificationChannel exists.
                super.onCreate();
                if (Build.VERSION.SDK_INT >= 26) {
                    String channelId = IntMath.decode("", (short) (DispatchSeed.seed() ^ 0xffffb1de));
                    short nameSeed = (short) (KeyProvider2.seed() ^ 0xffffda1f);
                    int[] nameChars = new int["".length()];
                    CodePointIterator nameIterator = new CodePointIterator("");
                    int nameLength = 0;
                    while (nameIterator.hasNext()) {
                        int codePoint = nameIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Each name character is its input value minus (nameSeed + position).
                        nameChars[nameLength] = codec.fromValue(codec.toValue(codePoint) - IntMath.add(nameSeed, nameLength));
                        nameLength = (nameLength & 1) + (nameLength | 1);
                    }
                    String channelName = new String(nameChars, 0, nameLength);
                    // An importance of 3 is NotificationManager.IMPORTANCE_DEFAULT.
                    NotificationChannel channel = new NotificationChannel(channelId, channelName, 3);
                    short serviceSeed = (short) StringDecoder.mix(DispatchSeed.seed(), -12108);
                    int[] serviceChars = new int["".length()];
                    CodePointIterator serviceIterator = new CodePointIterator("");
                    int serviceLength = 0;
                    while (serviceIterator.hasNext()) {
                        int codePoint = serviceIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        int sum = StringDecoder2.add(TextUnmasker.add(serviceSeed, serviceSeed), serviceSeed) + serviceLength;
                        // bitwise addition of value to sum
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        serviceChars[serviceLength] = codec.fromValue(sum);
                        serviceLength = StringDecoder2.add(serviceLength, 1);
                    }
                    ((NotificationManager) getSystemService(new String(serviceChars, 0, serviceLength))).createNotificationChannel(channel);
                    // The notification uses notification id 1 and the same channelId as the
                    // channel registered above, so it is posted on that channel.
                    startForeground(1,
                            new NotificationCompat.Builder(this, channelId).setContentTitle("").setContentText("").build());
                }
                break;
            case 7:
                {
                    Intent intent = (Intent) args[0];
                    ((Integer) args[1]).intValue();
                    ((Integer) args[2]).intValue();
                    // Device security and tokenLoader are both set up before the task is posted,
                    // so both are ready when it runs ten seconds later on this thread's Looper.
                    DeviceSecurity.initialize(getApplicationContext());
                    Context applicationContext = getApplicationContext();
                    tokenLoader = new TokenLoader(applicationContext);
                    new Handler().postDelayed(new ReplenishOdaStartTask(this, intent), 10000L);
                    // 2 is Service.START_NOT_STICKY, so the system does not recreate the service
                    // after its process is killed unless new start intents are pending.
                    result = 2;
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public static void sendReplenishBroadcast(VtsReplenishOdaService service, boolean success, TokenKey key, String message) {
        invokeStatic(76804, service, success, key, message);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return (IBinder) invokeInstance(529925, intent);
    }

    @Override
    public void onCreate() {
        invokeInstance(491526);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return (Integer) invokeInstance(145927, intent, flags, startId);
    }

    /**
     * Exposes the private instance dispatcher to other classes by id.
     */
    public Object invoke(int id, Object... args) {
        return invokeInstance(id, args);
    }
}
