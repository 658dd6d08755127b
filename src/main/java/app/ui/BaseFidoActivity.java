/*
 * Abstract base that holds a host Activity, a FidoPresenter, a pending ListenerBase and a
 * cancelled flag, and runs every concrete public method through one private switch, dispatchTask,
 * keyed by an integer id. Subclasses supply the screen name, request, response and intent
 * handling. The intent path packs a UAF message, an optional cipher type, the intent type code
 * and, for UAF_OPERATION, channel-binding JSON into a Bundle. It then launches the Bundle through
 * a CardItemType whose result returns to an ActivityResultHandler13 bound to this object and the
 * request code. The error path first checks that both the host activity and the pending task are
 * set, then hands pendingTask either a listener or an ErrorInfo2.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pridalio.android.fidouaf.rp.Errors;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.asm.AsmRequest;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.client.UafIntentType;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.ChannelBinding;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.UafMessage;

import java.util.Hashtable;

public abstract class BaseFidoActivity {
    /**
     * Set to true in case 16, cleared in case 4 and read back in case 11.
     */
    public boolean cancelled;
    public Activity hostActivity;
    public FidoPresenter presenter;
    /**
     * Receives setListener or handleResult from the error path, which refuses to run while this is
     * null.
     */
    public ListenerBase pendingTask;

    /**
     * Stores the three references as given, with no null checks; checkPermissions reports a null
     * activity or listener later.
     */
    public BaseFidoActivity(Activity activity, FidoPresenter valueTable, ListenerBase listenerBase) {
        this.hostActivity = activity;
        this.presenter = valueTable;
        this.pendingTask = listenerBase;
    }

    /**
     * The case this id reaches depends on the divisor computed in dispatchTask.
     */
    public void onStart() {
        dispatchTask(230486);
    }

    public abstract String getScreenName();

    public abstract void onRequest(AsmRequest replenishRequest, byte[] data, ActivityResultListener4 listener);

    public abstract void onResponse(byte[] data, FidoAuthListener authListener);

    public boolean checkPermissions(Activity activity, ListenerBase listenerBase) {
        // The result is unboxed to boolean, so the case reached must set result rather than leave
        // it null.
        return (Boolean) dispatchTask(545852, activity, listenerBase);
    }

    public void sendIntent(String fidoMessage, String username, UafIntentType uafIntentType, int requestCode, short cipherType) {
        dispatchTask(849101, fidoMessage, username, uafIntentType, requestCode, cipherType);
    }

    public void showError(boolean handleInProgress, int resultCode, int statusTag) {
        dispatchTask(278998, handleInProgress, resultCode, statusTag);
    }

    public void showErrorWithExtras(boolean handleInProgress, int resultCode, int statusTag, Hashtable<String, String> hashtable) {
        dispatchTask(473079, handleInProgress, resultCode, statusTag, hashtable);
    }

    public void setTask(ListenerBase listenerBase) {
        dispatchTask(291134, listenerBase);
    }

    public boolean isCancelled() {
        return (Boolean) dispatchTask(630771);
    }

    public abstract void onProcess(AsmRequest replenishRequest, ActivityResultListener4 listener);

    public void setHostActivity(Activity activity) {
        dispatchTask(412433, activity);
    }

    public void setPresenter(FidoPresenter valueTable) {
        dispatchTask(509475, valueTable);
    }

    public abstract Intent buildIntent(CardItemType cardItem, Intent intent);

    public abstract void onIntentResult(Intent intent);

    public abstract void onFinish();

    public void resetState() {
        dispatchTask(545854);
    }

    /**
     * Picks a case from the remainder of taskId divided by 0x586c8949 XORed with
     * MersenneRandom.nextInt(), so that divisor decides which case a fixed wrapper id lands on.
     * result stays null except in the permission check and the cancelled read, and any remainder
     * without a case returns null.
     */
    private Object dispatchTask(int taskId, Object... args) {
        Boolean result = null;
        switch (taskId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // Reads its arguments in the order sendIntent passes them; requestCode and cipherType
            // are unboxed, so they must arrive as Integer and Short.
            case 1: {
                // sendIntent
                String fidoMessage = (String) args[0];
                String payloadUsername = (String) args[1];
                UafIntentType intentType = (UafIntentType) args[2];
                int requestCode = (Integer) args[3];
                short cipherType = (Short) args[4];

                Intent intent = new Intent();
                Bundle bundle = new Bundle();

                // The UAF message is added only for a non-empty fidoMessage, and the username is
                // attached as additional data only when it is non-empty too.
                if (StringUtils2.isNotEmpty(fidoMessage)) {
                    UafMessage.Builder requestFactory = UafMessage.newBuilder(fidoMessage);
                    if (!StringUtils2.isEmpty(payloadUsername)) {
                        requestFactory.setAdditionalData(payloadUsername);
                    }
                    String messageString = requestFactory.build().toJson();
                    short msgKeyA = (short) (PcgRandom.seedInt() ^ 0xffffbfcc);
                    int msgKey = PcgRandom.seedInt();
                    // The extra's key string is produced at runtime by AppUtils2.decodeWithKey
                    // from two shorts derived from PcgRandom.seedInt().
                    bundle.putString(AppUtils2.decodeWithKey("", msgKeyA,
                            (short) ((msgKey | 0xffffeedb) & (~msgKey | ~-4389))), messageString);
                }
                // A cipherType of -1 means no cipher-type extra is written.
                if (cipherType != -1) {
                    int k1 = SeedGenerator.getCachedInt();
                    short cipherKey = (short) ((k1 | 0x24ad) & (~k1 | ~0x24ad));
                    int k2 = SeedGenerator.getCachedInt();
                    short offset = (short) (~8243 & k2 | ~k2 & 0x2033);
                    // Builds the key for the cipher-type extra one code point at a time, writing
                    // into an int buffer sized to the source length.
                    int[] buf = new int["".length()];
                    int pos = 0;
                    CodePointIterator it = new CodePointIterator("");
                    for (; it.hasNext(); pos++) {
                        int cp = it.nextChar();
                        CharCodec cc = CharCodec.forCode(cp);
                        int decoded = cc.measure(cp);
                        int tableIdx = pos % ShortTable.values.length;
                        // (x & x) + (x | x) equals 2x, so obf is twice cipherKey.
                        int obf = (cipherKey & cipherKey) + (cipherKey | cipherKey);
                        // Since + binds tighter than ^, this is the table entry XOR (obf + pos *
                        // offset); the table entry is picked by position modulo the table length,
                        // so at pos 2 it is entry 2 % length.
                        int selection = ShortTable.values[tableIdx] ^ obf + pos * offset;
                        int xored = decoded & selection;
                        int orred = decoded | selection;
                        // (a & b) + (a | b) equals a + b, so out is the decoded unit plus
                        // selection.
                        int out = xored + orred;
                        buf[pos] = cc.transform(out);
                    }
                    // Only the first pos filled slots form the key.
                    bundle.putShort(new String(buf, 0, pos), cipherType);
                }
                bundle.putString(CertificateUtil.decodeStringA("", (short) (SeedGenerator.getCachedInt() ^ 0x2ace)),
                        intentType.getCode());
                // Channel-binding JSON, built from an empty builder, is added only for
                // UAF_OPERATION intents.
                if (intentType == UafIntentType.UAF_OPERATION) {
                    String info = ChannelBinding.newBuilder().build().toJson();
                    int m1 = MersenneRandom.nextInt();
                    int m2 = MersenneRandom.nextInt();
                    short protocolId = (short) (~-4897 & m1 | ~m1 & ~4896);
                    short lengthVal = (short) ((m2 | 0xffff9b50) & (~m2 | ~-25776));
                    bundle.putString(ReflectionHelper.decodeString("", protocolId, lengthVal), info);
                }
                intent.putExtras(bundle);

                // The requestCode is given both to the launcher and to ActivityResultHandler13, so
                // the result handler is matched to this request.
                CardItemType paymentInfo = new CardItemType(hostActivity, intent, requestCode, new ActivityResultHandler13(this, requestCode));
                paymentInfo.name = "";
                paymentInfo.description = "";
                paymentInfo.icon = null;
                paymentInfo.subtitle = "";
                paymentInfo.action = null;
                paymentInfo.footer = null;
                paymentInfo.badge = null;
                paymentInfo.tag = "";
                paymentInfo.hint = "";
                paymentInfo.color = null;
                paymentInfo.value = null;
                paymentInfo.enabled = false;
                // Every display field is cleared to empty, null or false before launch.
                CardItemType.launch(paymentInfo);
                break;
            }
            // Returns false when the listener or the activity is null; the listener is checked
            // first, so when both are null only the listener error is logged.
            case 2: {
                // checkPermissions
                Activity activity = (Activity) args[0];
                ListenerBase listenerBase = (ListenerBase) args[1];
                boolean ok = true;
                if (listenerBase == null) {
                    String tag = getScreenName();
                    int k1 = RegisterBank.computeIntHash();
                    DebugLog.error(tag, PayloadParser.transformStringWithTable("",
                            (short) ((k1 | 0x1996) & (~k1 | ~0x1996))));
                    ok = false;
                } else if (activity == null) {
                    String tag = getScreenName();
                    int k1 = RegisterBank.computeIntHash();
                    short tableKey = (short) ((k1 | 0x4b4a) & (~k1 | ~0x4b4a));
                    int k2 = RegisterBank.computeIntHash();
                    short saltA = (short) (k2 ^ 0x244a);
                    DebugLog.error(tag, StringDecoder2.decodeWithKeyB("", tableKey, saltA));
                    ok = false;
                }
                result = ok;
                break;
            }
            // Clears the cancelled flag.
            case 4:
                cancelled = false;
                break;
            // Forwards to showErrorWithExtras with null extras, which runs dispatchTask again with
            // that method's id.
            case 8:
                showErrorWithExtras((Boolean) args[0], (Integer) args[1], (Integer) args[2], null);
                break;
            case 9: {
                // showErrorWithExtras
                boolean handleInProgress = (Boolean) args[0];
                int resultCode = (Integer) args[1];
                int statusTag = (Integer) args[2];

                // With no activity or no pending task, it logs an error and returns without
                // delivering anything.
                if (!checkPermissions(hostActivity, pendingTask)) {
                    String tag = getScreenName();
                    int k1 = SecureSeed.randomInt();
                    int k2 = (k1 | 0x6ac6) & (~k1 | ~0x6ac6);
                    short offsetKey = (short) k2;
                    DebugLog.error(tag, CertificateUtil.decodeStringB("", offsetKey));
                    break;
                }
                // An in-progress result gives pendingTask a StringCache listener, carrying the
                // extras table when one is passed, and skips error mapping.
                if (handleInProgress) {
                    StringCache callback = new StringCache();
                    if (args[3] != null) {
                        callback.cache = (Hashtable<String, String>) args[3];
                    }
                    pendingTask.setListener(callback);
                    break;
                }
                ErrorInfo2 errorInfo = null;
                // 1500, 1408 and 1481 map to fixed Errors messages and ignore resultCode; any
                // other statusTag looks up resultCode as a string resource on hostActivity, so it
                // must then be a valid resource id, e.g. statusTag 1408 yields
                // ERROR_REQUEST_TIMEOUT whatever resultCode is.
                switch (statusTag) {
                    case 1500:
                        errorInfo = new ErrorInfo2(Errors.ERROR_NETWORK);
                        break;
                    case 1408:
                        errorInfo = new ErrorInfo2(Errors.ERROR_REQUEST_TIMEOUT);
                        break;
                    case 1481:
                        errorInfo = new ErrorInfo2(Errors.ERROR_INVALID_AUTHENTICATION);
                        break;
                    default:
                        errorInfo = new ErrorInfo2(hostActivity.getString(resultCode));
                }
                pendingTask.handleResult(errorInfo);
                break;
            }
            // Cases 11 to 16 read or assign single fields from args[0].
            case 11:
                result = cancelled;
                break;
            case 13:
                hostActivity = (Activity) args[0];
                break;
            case 14:
                pendingTask = (ListenerBase) args[0];
                break;
            case 15:
                presenter = (FidoPresenter) args[0];
                break;
            case 16:
                cancelled = true;
                break;
            // Returns null directly, skipping result.
            default:
                return null;
        }
        return result;
    }

    /**
     * Exposes the same switch to outside callers with the raw id.
     */
    public Object dispatch(int generatedSwitchId, Object... arguments) {
        return dispatchTask(generatedSwitchId, arguments);
    }
}
