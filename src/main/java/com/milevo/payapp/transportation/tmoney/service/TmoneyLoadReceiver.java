/*
 * Starts the Tmoney limit check in response to broadcasts when the phone-state permission is
 * granted. onReceive passes a fixed id to a handler that picks a branch by its remainder. Branch 2
 * logs, checks READ_PHONE_STATE, starts TmoneyLimitCheckService and, on API level 23 and above,
 * sets a repeating alarm whose intent targets this same receiver, so later alarms come back
 * through onReceive. Without the permission it calls ActivityState.onPermissionDenied and neither
 * starts the service nor sets the alarm.
 */
package com.milevo.payapp.transportation.tmoney.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import com.ixdatro.payco.permission.Permission;

import app.ui.PermissionRequester;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.SeedProviderQB;
import app.ui.ActivityState;
import app.ui.IntMath;
import app.ui.Logger2;
import app.ui.SeedProvider2;
import app.ui.KeyProvider2;
import app.ui.TmoneyAlarmScheduler;
import app.ui.StringDecoderD;
import app.ui.SeedProviderKq;

public class TmoneyLoadReceiver extends BroadcastReceiver {
    public final String logTag;

    public TmoneyLoadReceiver() {
        int seed = SeedProviderKq.seed();
        // ~-12697 is 12696, or 0x3198, so the key is the bitwise complement of seed XOR 0x3198,
        // cut to 16 bits.
        this.logTag = IntMath.decode("", (short) (~-12697 & seed | ~seed & ~0x3198));
    }

    // Runs the handler selected by the remainder of the given id.
    private Object handle(int id, Object... args) {
        switch (id % (0xa00ffc5f ^ SeedProviderKq.seed())) {
            case 2:
                {
                    Context context = (Context) args[0];
                    Intent intent = (Intent) args[1];
                    String tag = this.logTag;
                    int seed = SeedProviderQB.seed();
                    Logger2.debug(tag,
                            StringDecoderD.decode("",
                            (short) ((seed | 0xfffff129) & (~seed | ~-3799))));
                    if (PermissionRequester.hasPermissions(context, Permission.READ_PHONE_STATE.getPermissions())) {
                        String grantedTag = this.logTag;
                        int grantedSeed = KeyProvider2.seed();
                        Logger2.debug(grantedTag,
                                IntMath.decode("",
                                (short) ((grantedSeed | 0xffff8979) & (~grantedSeed | ~-30343))));
                        try {
                            // Starting a service from the background can throw
                            // IllegalStateException on newer Android versions; the exception is
                            // logged, and the alarm below is still set.
                            context.startService(new Intent(context, TmoneyLimitCheckService.class));
                        } catch (IllegalStateException e) {
                            String errorTag = this.logTag;
                            int keySeed = SeedProvider2.seed();
                            // Both key and offset reduce to the seed XORed with a constant: 21343
                            // (0x535f) for the key and 1001 (0x3e9) for the offset.
                            short key = (short) ((keySeed | 0x535f) & (~keySeed | ~21343));
                            int offsetSeed = SeedProvider2.seed();
                            short offset = (short) (~1001 & offsetSeed | ~offsetSeed & 0x3e9);
                            int[] codes = new int[""
                                    .length()];
                            CodePointIterator iterator = new CodePointIterator("");
                            int index = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                // Each code is lowered by key plus position and then by offset.
                                codes[index] = codec.fromCode(codec.toCode(codePoint) - (key + index) - offset);
                                int carry = 1;
                                while (carry != 0) {
                                    int sum = index ^ carry;
                                    carry = (index & carry) << 1;
                                    index = sum;
                                }
                            }
                            Logger2.error(errorTag, new String(codes, 0, index), e);
                        }
                        // The repeating alarm is set only on API level 23 and above and only after
                        // the permission check passes, whether or not the service start succeeded.
                        if (Build.VERSION.SDK_INT >= 23) {
                            TmoneyAlarmScheduler scheduler = new TmoneyAlarmScheduler(context);
                            TmoneyAlarmScheduler.scheduleRepeating(scheduler, context, SystemClock.elapsedRealtime(), scheduler.alarmManager,
                                    new Intent(context, TmoneyLoadReceiver.class));
                        }
                    } else {
                        ActivityState.onPermissionDenied(context);
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Forwards with a fixed id, context first and intent second, as branch 2 casts them.
        handle(499202, context, intent);
    }

    /**
     * Lets outside callers reach the same id-keyed handler, passing arguments in the order the
     * selected branch expects.
     */
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
