/*
 * Runs a started service that works like the ODA service but performs token replenishment. It asks
 * the payment SDK for a replenish acknowledgement request for a TokenKey and sends it with a token
 * ID through TokenLoader.requestReplenish, with results going to a ReplenishCallback. Lifecycle
 * callbacks and static helpers route through invokeInstance and invokeStatic, where the id modulo
 * 0xa00ffc5f XOR DispatchSeed.seed() selects the branch. Status goes back to the app as an
 * explicit intent carrying the key, a success or failure code and an optional message, and
 * scheduleRetry reposts a ReplenishRetryTask after a delay that grows with the retry count.
 * tokenLoader is created in the start-command branch before the delayed ReplenishStartTask is
 * posted.
 */
package com.milevo.payapp.menu.payment.visa.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.milevo.payapp.PaycoApplication;
import com.pelvinex.cbp.external.aam.ReplenishAckRequest;
import com.pelvinex.cbp.sdk.facade.VisaPaymentSDKImpl;
import com.pelvinex.cbp.sdk.facade.data.NotificationAction;
import com.pelvinex.cbp.sdk.facade.data.TokenKey;
import com.pelvinex.cbp.sdk.facade.exception.TokenInvalidException;

import app.ui.CharCodec;
import app.ui.SeedProvider;
import app.ui.CodePointIterator;
import app.ui.TokenLoader;
import app.ui.StringDecoder;
import app.ui.MaskSeed;
import app.ui.IntMath;
import app.ui.ReplenishCallback;
import app.ui.KeyProvider2;
import app.ui.IntMath2;
import app.ui.ReplenishStartTask;
import app.ui.SecretKeys;
import app.ui.TextUnmasker;
import app.ui.OffsetSeed;
import app.ui.DispatchSeed;
import app.ui.ReplenishRetryTask;
import app.ui.StringDecoder2;
import app.ui.DeviceSecurity;

public class VtsReplenishService extends Service {
    public static final String CONSTANT_KEY;
    public TokenLoader tokenLoader;

    static {
        // The key is built from the input code points, each shifted by twice keySeed plus its
        // position.
        int seed = IntMath.mix(OffsetSeed.seed(), IntMath.mix(2106421233, 1918214498));
        short keySeed = (short) IntMath.mix(KeyProvider2.seed(), seed);
        int[] keyChars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int doubled = keySeed;
            int carry = keySeed;
            // bitwise doubling of the seed
            while (carry != 0) {
                // The carry starts equal to the value, so the first step yields 0 with the carry
                // doubled. For keySeed 3 the steps go (0, carry 6) and then (6, carry 0), giving
                // 6.
                int partial = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = partial;
            }
            // (d & n) + (d | n) equals d + n, so each character is value + 2*keySeed + position.
            keyChars[length] = codec.fromValue((doubled & length) + (doubled | length) + value);
            int increment = 1;
            // Adds 1 to length using the same carry loop. For length 3 the steps go (2, carry 2),
            // (0, carry 4), (4, carry 0).
            while (increment != 0) {
                int partial = length ^ increment;
                increment = (length & increment) << 1;
                length = partial;
            }
        }
        CONSTANT_KEY = new String(keyChars, 0, length);
    }

    /**
     * Reaches the invokeStatic branch that takes three arguments, which forwards to
     * sendReplenishBroadcast with a null message.
     */
    public static void sendReplenishStatus(VtsReplenishService service, boolean success, TokenKey key) {
        invokeStatic(291843, service, success, key);
    }

    public static void sendReplenishBroadcast(VtsReplenishService service, boolean success, TokenKey key, String message) {
        invokeStatic(721924, service, success, key, message);
    }

    private Object invokeInstance(int id, Object... args) {
        // Stays null except in the start-command branch, and onStartCommand unboxes it.
        Integer result = null;
        switch (id % (0xa00ffc5f ^ DispatchSeed.seed())) {
            case 5:
                {
                    String tokenId = (String) args[0];
                    TokenKey key = (TokenKey) args[1];
                    try {
                        // The request is sent only when the SDK returns a non-null value. When it
                        // returns null, no callback is made and no broadcast is sent for that key.
                        ReplenishAckRequest request = VisaPaymentSDKImpl.getInstance(this)
                                .constructReplenishAcknowledgementRequest(getApplicationContext(), key);
                        if (request != null) {
                            this.tokenLoader.requestReplenish(tokenId, request, new ReplenishCallback(this, key));
                        }
                        break;
                    } catch (TokenInvalidException e) {
                        sendReplenishBroadcast(this, false, key, e.getMessage());
                        break;
                    } catch (Exception e) {
                        sendReplenishBroadcast(this, false, key, e.getMessage());
                        break;
                    }
                }
            case 7:
                {
                    Intent intent = (Intent) args[0];
                    // Ignores the intent and yields null, so onBind provides no binder.
                    result = null;
                    break;
                }
            case 8:
                super.onCreate();
                if (Build.VERSION.SDK_INT >= 26) {
                    int seed = MaskSeed.seed();
                    // This equals seed XOR -18645, since 0xffffb72b is -18645 as an int; the
                    // result is truncated to a short.
                    short mask = (short) ((seed | 0xffffb72b) & (~seed | ~-18645));
                    short offset = (short) IntMath.mix(MaskSeed.seed(), -18588);
                    int[] idChars = new int["".length()];
                    CodePointIterator idIterator = new CodePointIterator("");
                    int idLength = 0;
                    while (idIterator.hasNext()) {
                        int codePoint = idIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int sum = mask + idLength + codec.toValue(codePoint);
                        // (sum & offset) + (sum | offset) equals sum + offset, so each character
                        // is mask + position + value + offset.
                        idChars[idLength] = codec.fromValue((sum & offset) + (sum | offset));
                        idLength = IntMath.add(idLength, 1);
                    }
                    String channelId = new String(idChars, 0, idLength);
                    NotificationChannel channel = new NotificationChannel(channelId,
                            IntMath.decode("",
                            (short) IntMath.mix(DispatchSeed.seed(), -23308)), 3);
                    int serviceSeedBase = SeedProvider.seed();
                    // 0x4ee8 is 20200, so this expression is serviceSeedBase XOR 20200 truncated
                    // to a short.
                    short serviceSeed = (short) (~20200 & serviceSeedBase | ~serviceSeedBase & 0x4ee8);
                    int[] serviceChars = new int["".length()];
                    CodePointIterator serviceIterator = new CodePointIterator("");
                    int serviceLength = 0;
                    while (serviceIterator.hasNext()) {
                        int codePoint = serviceIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        int sum = serviceSeed;
                        int carry = serviceLength;
                        // bitwise addition of the position to the seed
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // Each character is its input value minus (serviceSeed + position).
                        serviceChars[serviceLength] = codec.fromValue(value - sum);
                        serviceLength = (serviceLength & 1) + (serviceLength | 1);
                    }
                    ((NotificationManager) getSystemService(new String(serviceChars, 0, serviceLength))).createNotificationChannel(channel);
                    // Uses the channelId created above, so the foreground notification with id 1
                    // is posted on that channel.
                    startForeground(1,
                            new NotificationCompat.Builder(this, channelId).setContentTitle("").setContentText("").build());
                }
                break;
            case 9:
                {
                    Intent intent = (Intent) args[0];
                    ((Integer) args[1]).intValue();
                    ((Integer) args[2]).intValue();
                    // Unlike the ODA service, tokenLoader is built before device security is
                    // initialized, and device security uses the application singleton rather than
                    // this service's context. Both happen before the task is posted.
                    this.tokenLoader = new TokenLoader(getApplicationContext());
                    DeviceSecurity.initialize(PaycoApplication.instance);
                    new Handler().postDelayed(new ReplenishStartTask(this, intent), 10000L);
                    // 2 is Service.START_NOT_STICKY.
                    result = 2;
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public static Object invokeStatic(int id, Object... args) {
        switch (id % (0xa00ffc5f ^ DispatchSeed.seed())) {
            case 3:
                // Passing a null message means the resulting intent carries no message extra.
                sendReplenishBroadcast((VtsReplenishService) args[0], (Boolean) args[1], (TokenKey) args[2], null);
                break;
            case 4:
                {
                    // Sends the replenish result to the app's own service
                    VtsReplenishService service = (VtsReplenishService) args[0];
                    boolean success = (Boolean) args[1];
                    TokenKey key = (TokenKey) args[2];
                    String message = (String) args[3];
                    int seed = OffsetSeed.seed();
                    // 0x326a is 12906, so mask is seed XOR 12906 truncated to a short.
                    short mask = (short) (~12906 & seed | ~seed & 0x326a);
                    short offset = (short) StringDecoder.mix(OffsetSeed.seed(), 29258);
                    int[] actionChars = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Each action character is value minus (mask + position) plus offset.
                        actionChars[length] = codec.fromValue(TextUnmasker.add(codec.toValue(codePoint) - IntMath.add(mask, length), offset));
                        int increment = 1;
                        while (increment != 0) {
                            int partial = length ^ increment;
                            increment = (length & increment) << 1;
                            length = partial;
                        }
                    }
                    String action = new String(actionChars, 0, length);
                    Intent intent = new Intent(action);
                    intent.putExtra(IntMath2.decode("", (short) IntMath2.mix(SeedProvider.seed(), 23837)), key);
                    // MaskSeed.seed() is read twice, once for each key. The second key equals
                    // secondSeed XOR -18405, because ~0x47e4 is -18405.
                    int firstSeed = MaskSeed.seed();
                    int secondSeed = MaskSeed.seed();
                    String actionExtra = TextUnmasker.decode("",
                            (short) ((firstSeed | 0xffffbdda) & (~firstSeed | ~-16934)), (short) (~-18405 & secondSeed | ~secondSeed & ~0x47e4));
                    if (success) {
                        intent.putExtra(actionExtra, NotificationAction.ACTION_REPLENISH_SUCCESS.getCode());
                    } else {
                        intent.putExtra(actionExtra, NotificationAction.ACTION_REPLENISH_FAIL.getCode());
                    }
                    if (message != null) {
                        intent.putExtra(StringDecoder2.decode("",
                                (short) IntMath2.mix(SecretKeys.seed(), -18063)), message);
                    }
                    // Pinning the package makes the intent explicit, so startService resolves only
                    // inside this app.
                    intent.setPackage(service.getApplicationContext().getPackageName());
                    service.getApplicationContext().startService(intent);
                    break;
                }
            case 6:
                {
                    // Retries later, waiting longer for higher retry counts
                    VtsReplenishService service = (VtsReplenishService) args[0];
                    TokenKey key = (TokenKey) args[1];
                    int retryCount = (Integer) args[2];
                    // The delay is retryCount times 5000 ms, so retry 1 waits 5 s and retry 3
                    // waits 15 s. Handler treats zero or negative delays as immediate.
                    new Handler().postDelayed(new ReplenishRetryTask(service, key, retryCount), retryCount * 5000);
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    /**
     * Passes the token ID and key as args[0] and args[1], in the order the request branch casts
     * them.
     */
    private void requestReplenish(String tokenId, TokenKey key) {
        invokeInstance(207365, tokenId, key);
    }

    /**
     * Callers pass the retry count they want to use; this method only forwards it to the branch
     * that posts the delayed ReplenishRetryTask.
     */
    public static void scheduleRetry(VtsReplenishService service, TokenKey key, int retryCount) {
        invokeStatic(153606, service, key, retryCount);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return (IBinder) invokeInstance(491527, intent);
    }

    @Override
    public void onCreate() {
        invokeInstance(721928);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The dispatcher's result is unboxed here, so a branch that leaves it null would throw
        // NullPointerException.
        return (Integer) invokeInstance(691209, intent, flags, startId);
    }

    /**
     * Exposes the private instance dispatcher to other classes by id.
     */
    public Object invoke(int id, Object... args) {
        return invokeInstance(id, args);
    }
}
