/*
 * Handles the successful result of a pending dynamic link lookup in one of two modes, chosen by
 * which constructor set its field. In referrer mode, onSuccess resolves a referrer from the data
 * and reports its link, or null, to the referrer's listener. In owner mode, processLink parses the
 * link text into the owner and shows or hides the owner's callback. It logs the link through
 * ErrorLogger under PAYCO_DYNAMIC_LINK, and on an exception it hides the callback and logs the
 * exception message.
 */
package app.ui;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.log.PaycoDynamicLinkReferrer;

public class DynamicLinkSuccessListener implements OnSuccessListener {
    public final DynamicLinkResolver owner;
    public final PaycoDynamicLinkReferrer referrer;

    /**
     * Each constructor sets one field and leaves the other null, which is what onSuccess tests to
     * pick a mode.
     */
    public DynamicLinkSuccessListener(DynamicLinkResolver owner) {
        this.owner = owner;
        this.referrer = null;
    }

    public DynamicLinkSuccessListener(PaycoDynamicLinkReferrer referrer) {
        this.owner = null;
        this.referrer = referrer;
    }

    private Object processLink(int __op_ordinal, Object... __op_args) {
        switch (__op_ordinal % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                PendingDynamicLinkData data = (PendingDynamicLinkData) __op_args[0];
                // The prefixes for shown and hidden links and the log category are decoded before
                // any work, so they are ready on every path.
                int r1 = SeedProviderT.currentSeed();
                short rmsk1 = (short) ((r1 | 0xfffffbf2) & (~r1 | ~-1038));
                int[] tmp1 = new int["".length()];
                StringCursor cur1 = new StringCursor("");
                int len1 = 0;
                while (cur1.hasNext()) {
                    int ch = cur1.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    // (~len1 & rmsk1 | ~rmsk1 & len1) is len1 XOR rmsk1; at index 3 with rmsk1 5,
                    // 6 is subtracted from the measured value.
                    tmp1[len1] = strategy.transform(strategy.measure(ch) - (~len1 & rmsk1 | ~rmsk1 & len1));
                    len1++;
                }
                String prefixSeen = new String(tmp1, 0, len1);
                short k2a = (short) (RegisterBank.computeIntHash() ^ 0x22cc);
                int k2r = RegisterBank.computeIntHash();
                short k2b = (short) ((k2r | 0x65) & (~k2r | ~101));
                String prefixEmpty = EncodedText.decode("", k2a, k2b);
                int k5r = SecureSeed.randomInt();
                String neloCategory = IntMath.decode("", (short) ((k5r | 0x18b2) & (~k5r | ~6322)));
                Exception failure;
                // break report jumps to the failure logging after this block with failure set. The
                // plain break statements leave the whole switch and skip that logging.
                report: {
                    Uri resolvedUri;
                    try {
                        // With null data, the owner keeps its earlier linkText.
                        if (data != null) {
                            owner.linkText = DynamicLinkResolver.parseLink(owner, data);
                        }

                        // Without a callback there is nothing to show or hide, so the switch is
                        // left with no logging.
                        if (owner.callback == null) {
                            break;
                        }
                        resolvedUri = owner.link;
                    } catch (Exception ex) {
                        failure = ex;
                        break report;
                    }
                    int k3a = SeedGenerator.getCachedInt();
                    // k3msk is k3a XOR 0x477b, and k4b below is k4a XOR 0x6a97.
                    short k3msk = (short) (~18299 & k3a | ~k3a & 0x477b);

                    int k4a = SeedGenerator.getCachedInt();
                    short k4b = (short) (~27287 & k4a | ~k4a & 0x6a97);

                    int[] tmp0 = new int["".length()];
                    StringCursor cur0 = new StringCursor("");
                    int len0 = 0;
                    while (cur0.hasNext()) {
                        int ch = cur0.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        // Each delimiter character is the measured value plus k3msk plus the
                        // index, minus k4b, then transformed.
                        tmp0[len0] = strategy.transform(k3msk + len0 + strategy.measure(ch) - k4b);
                        len0++;
                    }
                    String delim = new String(tmp0, 0, len0);

                    try {
                        // The message is shown only when a link exists and the parsed text is
                        // non-empty. Otherwise the callback is hidden, and a log is written only
                        // when a link is present.
                        if (resolvedUri != null && !TextUtils.isEmpty(owner.linkText)) {
                            owner.callback.showMessage(owner.linkText);
                            ErrorLogger.reportSimple(neloCategory, NeloThrowableEnum.PAYCO_DYNAMIC_LINK,
                                    prefixSeen + owner.link.toString() + delim + owner.linkText);
                        } else {
                            owner.callback.hide();
                            if (owner.link != null) {
                                ErrorLogger.reportSimple(neloCategory, NeloThrowableEnum.PAYCO_DYNAMIC_LINK,
                                        prefixEmpty + owner.link.toString() + delim + owner.linkText);
                            }
                        }
                        break;
                    } catch (Exception ex) {
                        failure = ex;
                    }
                }
                // Reached only through break report, from either try block, with failure set.
                owner.callback.hide();
                int r2 = SeedProviderT.currentSeed();
                // The expression is r2 XOR -21155 (~0x52a2), cut to a short.
                short rmsk2 = (short) (~-21155 & r2 | ~r2 & ~0x52a2);
                String prefixCat = IntMath.decode("", rmsk2);
                ErrorLogger.reportSimple(neloCategory, NeloThrowableEnum.PAYCO_DYNAMIC_LINK,
                        prefixCat + failure.getMessage());
                break;
            }
            case 8493:
                handleLink((PendingDynamicLinkData) __op_args[0]);
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onSuccess(Object obj) {
        // Referrer mode is checked first; processLink runs only when no referrer was given.
        if (referrer != null) {
            PendingDynamicLinkData data = (PendingDynamicLinkData) obj;
            // Missing data or a missing link resolves to null for the listener rather than
            // failing.
            if (data == null || data.getLink() == null) {
                referrer.listener.onReferrerResolved(null);
                return;
            }
            // The resolved referrer is stored before the listener reads getLink2 from it.
            referrer.referrer = PaycoDynamicLinkReferrer.resolveReferrer(referrer, data);
            referrer.listener.onReferrerResolved(referrer.getLink2());
            return;
        }
        processLink(1051673, obj);
    }

    /**
     * handleLink reuses processLink under its own ordinal.
     */
    public void handleLink(PendingDynamicLinkData data) {
        processLink(703541, data);
    }

    public Object dispatch(int __op_ordinal, Object... __op_args) {
        return processLink(__op_ordinal, __op_args);
    }
}
