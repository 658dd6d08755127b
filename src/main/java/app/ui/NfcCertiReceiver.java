/*
 * Handles a certification result broadcast. onReceive forwards to handleBroadcast, which logs the
 * intent, reads a string extra and compares it against two decoded values. A match with the first
 * value unregisters the receiver from LocalBroadcastManager and stops. A match with the second
 * also unregisters, then writes the session key into the intent's bundle extra and starts either
 * the NFC touch or the code-input activity. A null intent or an empty result also unregisters; any
 * other result leaves the receiver registered.
 */
package app.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.milevo.payapp.menu.scbank.atm.apdu.AtmCertiCodeInputActivity;
import com.milevo.payapp.menu.scbank.atm.apdu.AtmNfcTouchActivity;

/**
 * Receives the certification result broadcast and opens the next ATM step.
 */
public class NfcCertiReceiver extends BroadcastReceiver {

    /**
     * Serves as the LocalBroadcastManager context and as the context for the launched intents.
     */
    public final Activity activity;
    public final ScBankFlow parent;
    /**
     * Written into the forwarded bundle under AtmNfcTouchActivity.messageKey.
     */
    public final String sessionKey;

    public NfcCertiReceiver(ScBankFlow parent, Activity activity, String sessionKey) {
        this.parent = parent;
        this.activity = activity;
        this.sessionKey = sessionKey;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        handleBroadcast(327512, context, intent);
    }

    public Object dispatch(int op, Object... args) {
        return handleBroadcast(op, args);
    }

    private Object handleBroadcast(int op, Object... args) {
        // op modulo a value mixed with MersenneRandom.nextInt() selects the case. Only case 2 does
        // any work.
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2: {
                Context context = (Context) args[0];
                Intent intent = (Intent) args[1];

                // Each character is shifted by index times step plus the key, XORed with an entry
                // of XorTable.keys chosen cyclically by index. For example, with a four-entry
                // table, index 5 uses keys[1].
                short logKey = (short) (PadSource.get() ^ ~0x592f);
                short logStep = (short) (PadSource.get() ^ 0xfffffeb5);
                int[] logChars = new int["".length()];
                CodePointIterator logIterator = new CodePointIterator("");
                int logLength = 0;
                while (logIterator.hasNext()) {
                    int codePoint = logIterator.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    short tableKey = XorTable.keys[logLength % XorTable.keys.length];
                    logChars[logLength] = mapper.encode(mapper.decode(codePoint) - ((logLength * logStep + logKey) ^ tableKey));
                    logLength++;
                }
                String receiveMessage = new String(logChars, 0, logLength);

                String tag = KeyedDecoder.decodeWithKey("", (short) (SaltSource.get() ^ 0x3766),
                        (short) (SaltSource.get() ^ 0x1939));
                // Logging happens before the null check below, with the intent passed as a format
                // argument.
                ErrorLogger.warnf(tag, receiveMessage, intent);

                if (intent != null) {
                    String resultKey = StringDecoder.decodeStringA("", (short) (PadSource.get() ^ 0xffffb9b7));
                    // A missing or empty result falls through to the final unregister, the same as
                    // a null intent.
                    if (!TextUtils.isEmpty(intent.getStringExtra(resultKey))) {
                        ErrorLogger.warnf(tag, ReflectionHelper.decodeString("",
                                (short) (ShiftSource.get() ^ 0x2a83), (short) (ShiftSource.get() ^ 0x5341)),
                                intent, intent.getStringExtra(resultKey));

                        String result = intent.getStringExtra(resultKey);
                        short cancelKey = (short) (MersenneRandom.nextInt() ^ 0xffffe459);
                        int[] cancelChars = new int["".length()];
                        CodePointIterator cancelIterator = new CodePointIterator("");
                        int cancelLength = 0;
                        while (cancelIterator.hasNext()) {
                            int codePoint = cancelIterator.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            short tableKey = XorTable.keys[cancelLength % XorTable.keys.length];
                            cancelChars[cancelLength] = mapper.encode(mapper.decode(codePoint) - (tableKey ^ (cancelKey + cancelLength)));
                            cancelLength++;
                        }
                        // A match with the first decoded value unregisters the receiver and
                        // returns without launching anything.
                        if (result.equals(new String(cancelChars, 0, cancelLength))) {
                            LocalBroadcastManager.getInstance(this.activity).unregisterReceiver(this);
                            return null;
                        }

                        String finishResult = intent.getStringExtra(resultKey);
                        short finishKey = (short) (ShiftSource.get() ^ 0x4e74);
                        short finishOffset = (short) (ShiftSource.get() ^ 0x7b22);
                        int[] finishChars = new int["".length()];
                        CodePointIterator finishIterator = new CodePointIterator("");
                        int finishLength = 0;
                        while (finishIterator.hasNext()) {
                            int codePoint = finishIterator.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            finishChars[finishLength] = mapper.encode(finishKey + finishLength + mapper.decode(codePoint) - finishOffset);
                            finishLength++;
                        }
                        // A result that matches neither value ends at the return below with the
                        // receiver still registered.
                        if (finishResult.equals(new String(finishChars, 0, finishLength))) {
                            LocalBroadcastManager.getInstance(this.activity).unregisterReceiver(this);
                            // The bundle extra is changed in place: the session key and
                            // inputModeKey=false are added, and it then becomes the launched
                            // activity's extras.
                            Bundle bundle = intent.getBundleExtra(StringDecoder.decodeStringB("",
                                    (short) (SaltSource.get() ^ 0x36b)));
                            ScBankFlow parentFrag = this.parent;

                            Activity activity = this.activity;
                            String sessionKey = this.sessionKey;
                            bundle.putString(AtmNfcTouchActivity.messageKey, sessionKey);
                            bundle.putBoolean(AtmNfcTouchActivity.inputModeKey, false);
                            // ActivityUtils.isNfcTouchAvailable() chooses between the NFC touch
                            // screen and manual code entry, and both receive the same extras.
                            if (ActivityUtils.isNfcTouchAvailable()) {
                                Intent intent2 = new Intent(activity, AtmNfcTouchActivity.class);
                                intent2.putExtras(bundle);
                                ActivityLauncher7.startIntent(activity, intent2);
                            } else {
                                Intent intent3 = new Intent(activity, AtmCertiCodeInputActivity.class);
                                intent3.putExtras(bundle);
                                ActivityLauncher7.startIntent(activity, intent3);
                            }
                        }
                        return null;
                    }
                }
                // Reached for a null intent or an empty result; unregistering here stops the
                // receiver from handling further broadcasts.
                LocalBroadcastManager.getInstance(this.activity).unregisterReceiver(this);
                return null;
            }
            default:
                return null;
        }
    }
}
