/*
 * Builds the send-money main screen as an activity that routes its lifecycle callbacks, refresh
 * calls and inflow queries through one integer-coded dispatcher. Each entry point passes a fixed
 * code to dispatchScreenAction. That method takes the code's remainder against a modulus computed
 * at call time from MersenneRandom and switches on the result, and any remainder it does not match
 * goes to the parent's handle. The create branch calls the parent onCreate, shows the event popup
 * from saved settings, then pins a floating banner to the bottom of mainContentLayout. The result
 * branch logs each activity result and reloads when the settings screen returns a specific result
 * code.
 */
package com.milevo.payapp.menu.sendmoney.main.renewal;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.milevo.payapp.menu.common.eventpopup.CommonEventPopupActivity;
import com.milevo.payapp.menu.payment.mywallet.detail.PaymentInfoDetailActivity;
import com.milevo.payapp.widget.common.banner.floating.PaycoHorizontalFloatingBannerView;

import app.ui.ClickActionController;
import app.DensityUtil;
import app.ui.ErrorLogger;
import app.ui.KeyTable;
import app.ui.MersenneRandom;
import app.ui.PayAppSettings;
import app.ui.PcgRandom;
import app.ui.RandomGenerator;
import app.ui.SeedSource;
import app.ui.SendMoneyMainCallbacks;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;
import app.ui.TextDecoder;

public class SendMoneyRenewalMainActivity extends PaymentInfoDetailActivity {

    /**
     * The result branch compares requestCode with the literal 2300, which equals this value, so
     * changing one without the other stops the reload after settings.
     */
    public static final int REQUEST_CODE_SETTING = 2300;

    /**
     * Assigned once, in the static initializer, from TextDecoder output.
     */
    public static final String LOOKUP_TEXT;

    /**
     * Sends a fixed code to the dispatcher, so which branch runs depends on the modulus computed
     * at call time.
     */
    private void refreshScreen() {
        dispatchScreenAction(242628);
    }

    @Override
    public void refreshView() {
        dispatchScreenAction(339652);
    }

    // Routes an action code to its handler by its remainder against the runtime modulus.
    private Object dispatchScreenAction(int code, Object... parameters) {
        Object result = null;
        // The divisor is recomputed on every call, so a code reaches its intended case only while
        // MersenneRandom.nextInt() yields the matching value. A divisor of zero would throw
        // ArithmeticException. Java's remainder takes the sign of the dividend, so the positive
        // codes used here give non-negative remainders.
        int action = code % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (action) {
            // Cases 6 and 7 supply the send-money inflow type and its path string, which
            // getInflowType and getInflowPath cast their results to.
            case 6:
                result = ClickActionController.AppInflowPathType.SENDMONEY;
                break;
            case 7:
                result = ClickActionController.AppInflowPathType.SENDMONEY.appInflowPath;
                break;
            // Opens the settings screen for a result, using the request code that the result
            // branch checks.
            case 12:
                SendMoneyMainSettingActivity.startForResult(this, 2300);
                break;
            case 28: {
                // 63dp rounded to pixels is passed as the banner's bottom margin and is also used
                // as the layout height.
                int lBottomMarginHeight = DensityUtil.roundPx(63.0f);
                int firstSeed = SeedSource.nextInt();
                // The short cast keeps only the low 16 bits of the seed mixed with the constant.
                // The offset below is derived the same way from a second seed.
                short shift = (short) (~-4117 & firstSeed | ~firstSeed & ~0x1014);
                int secondSeed = SeedSource.nextInt();
                short offset = (short) ((secondSeed | 0xffffc02d) & (~secondSeed | ~-16339));
                int[] codePoints = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                    // (shift & index) + (shift | index) equals shift + index, for example 3 and 2
                    // give 2 + 3 = 5. Each code point is mapped to an index, reduced by shift,
                    // position and offset, then mapped back by the same ShiftStrategy.
                    codePoints[index] = strategy.fromIndex(strategy.toIndex(codePoint) - ((shift & index) + (shift | index)) - offset);
                    index++;
                }
                // Only the first index entries are used, which is the number of code points the
                // cursor produced.
                String bannerKey = new String(codePoints, 0, index);
                PaycoHorizontalFloatingBannerView paycoHorizontalFloatingBannerView = new PaycoHorizontalFloatingBannerView(this, bannerKey, lBottomMarginHeight);
                paycoHorizontalFloatingBannerView.setOnFloatingBannerViewListener(new SendMoneyMainCallbacks(this));
                int layoutHeight = DensityUtil.roundPx(63.0f);
                // In RelativeLayout.LayoutParams, -1 is MATCH_PARENT width, and rule 12 is
                // ALIGN_PARENT_BOTTOM, which pins the banner to the bottom edge.
                RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(-1, layoutHeight);
                param.addRule(12);
                this.mainContentLayout.addView(paycoHorizontalFloatingBannerView, param);
                break;
            }
            case 32: {
                Object[] objarr = new Object[3];
                // parameters must hold a boxed requestCode, a boxed resultCode and an Intent, in
                // the order onActivityResult passes them. A different type throws
                // ClassCastException.
                int requestCode = (Integer) parameters[0];
                int resultCode = (Integer) parameters[1];
                Intent data = (Intent) parameters[2];
                // The parent handles the result first, then the values are copied into objarr for
                // the log call.
                super.onActivityResult(requestCode, resultCode, data);
                objarr[0] = requestCode;
                objarr[1] = resultCode;
                objarr[2] = data;
                short tagKey = (short) (PcgRandom.seedInt() ^ 0x827);
                int[] tagChars = new int["".length()];
                StringCursor tagCursor = new StringCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int codePoint = tagCursor.next();
                    ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                    // (~i & k | ~k & i) is i XOR k, so each index is offset by position XOR
                    // tagKey.
                    tagChars[tagLength] = strategy.fromIndex((~tagLength & tagKey | ~tagKey & tagLength) + strategy.toIndex(codePoint));
                    tagLength++;
                }
                String tag = new String(tagChars, 0, tagLength);
                int seed = RandomGenerator.getSeedInt();
                short messageKey = (short) ((seed | 0xffffe8fb) & (~seed | ~-5893));
                int[] messageChars = new int[""
                        .length()];
                StringCursor messageCursor = new StringCursor("");
                int messageLength = 0;
                while (messageCursor.hasNext()) {
                    int codePoint = messageCursor.next();
                    ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                    int value = strategy.toIndex(codePoint);
                    // The key cycles through KeyTable.keys by position, wrapping with the modulo.
                    short tableKey = KeyTable.keys[messageLength % KeyTable.keys.length];
                    int sum = messageKey;
                    int carry = messageKey;
                    // Adds messageKey to itself without the + operator.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // The loop above leaves sum equal to messageKey doubled, with int overflow
                    // wrapping. Adding the position gives a per-character value.
                    int mixed = sum + messageLength;
                    // (a | b) & (~a | ~b) is a XOR b, so the table key is XORed with the mixed
                    // value before it is added to the index.
                    messageChars[messageLength] = strategy.fromIndex(((tableKey | mixed) & (~tableKey | ~mixed)) + value);
                    messageLength++;
                }
                ErrorLogger.trackLog(tag, new String(messageChars, 0, messageLength), objarr);
                // Reloads only when the settings screen, request 2300, comes back with result code
                // 327. Other results are only logged.
                if (requestCode == 2300 && resultCode == 327) {
                    reload();
                }
                break;
            }
            case 33: {
                // parameters[0] must be the saved-state Bundle, which may be null. The parent
                // onCreate runs before anything touches mainContentLayout.
                super.onCreate((Bundle) parameters[0]);
                // The event shown is the sendMoneyMainEvent field of the settings loaded from the
                // base context.
                CommonEventPopupActivity.show(this, PayAppSettings.load(getBaseContext()).sendMoneyMainEvent);
                int lBottomMarginHeight = DensityUtil.roundPx(63.0f);
                int seed = RandomGenerator.getSeedInt();
                short key = (short) (~-32444 & seed | ~seed & ~0x7ebb);
                int[] codePoints = new int[""
                        .length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                    int value = strategy.toIndex(codePoint);
                    int doubledKey = key + key;
                    // (d & i) + (d | i) equals d + i, so each index is reduced by twice the key
                    // plus its position.
                    codePoints[index] = strategy.fromIndex(value - ((doubledKey & index) + (doubledKey | index)));
                    // (i & 1) + (i | 1) equals i + 1, for example 2 gives 0 + 3 = 3, so this is a
                    // plain increment.
                    index = (index & 1) + (index | 1);
                }
                String bannerKey = new String(codePoints, 0, index);
                PaycoHorizontalFloatingBannerView paycoHorizontalFloatingBannerView = new PaycoHorizontalFloatingBannerView(this, bannerKey, lBottomMarginHeight);
                paycoHorizontalFloatingBannerView.setOnFloatingBannerViewListener(new SendMoneyMainCallbacks(this));
                int layoutHeight = DensityUtil.roundPx(63.0f);
                RelativeLayout.LayoutParams lParam = new RelativeLayout.LayoutParams(-1, layoutHeight);
                lParam.addRule(12);
                this.mainContentLayout.addView(paycoHorizontalFloatingBannerView, lParam);
                break;
            }
            default:
                // Forwards the already reduced remainder to the parent handle, not the original
                // code.
                return super.handle(action, parameters);
        }
        return result;
    }

    @Override
    public Object handle(int code, Object... args) {
        return dispatchScreenAction(code, args);
    }

    @Override
    public ClickActionController.AppInflowPathType getInflowType() {
        // The cast expects the branch that returns an AppInflowPathType. A null from an unmatched
        // branch comes back as null.
        return (ClickActionController.AppInflowPathType) dispatchScreenAction(570116, new Object[0]);
    }

    @Override
    public String getInflowPath() {
        return (String) dispatchScreenAction(570117, new Object[0]);
    }

    static {
        int seed = RandomGenerator.getSeedInt();
        int mask = 0x7885a9a6 ^ 0x5884666;
        // ~mask & seed | ~seed & mask is seed XOR mask. secondKey below is built only from
        // constants.
        int firstKey = ~mask & seed | ~seed & mask;
        int mixed = ~849420368 & 0x3eea41cd | ~1055539661 & 0x32a12050;
        int secondKey = ~206251204 & mixed | ~mixed & 0xc4b24c4;
        int firstSalt = PcgRandom.seedInt();
        int secondSalt = PcgRandom.seedInt();
        LOOKUP_TEXT = TextDecoder.decode("",
                (short) (~firstKey & firstSalt | ~firstSalt & firstKey), (short) (~secondKey & secondSalt | ~secondSalt & secondKey));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate, and this only happens inside the dispatcher's create
        // branch, so that branch must be the one reached.
        dispatchScreenAction(509493, savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        dispatchScreenAction(934042, Integer.valueOf(requestCode), Integer.valueOf(resultCode), data);
    }
}
