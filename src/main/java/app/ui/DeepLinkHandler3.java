/*
 * Handles an incoming deep link by logging it, building its query parameter names at run time, and
 * routing on them. A non-empty history parameter opens the send-money history screen and wins over
 * everything else. With no history parameter and an empty primary parameter, the launcher is
 * restarted as a fresh task on the news menu, carrying two optional query values as extras. A
 * present primary value, or any exception during routing, falls through to the main screen. Every
 * path that returns reports true, so the link is always treated as handled.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.milevo.payapp.PaycoLauncherActivity;
import com.milevo.payapp.menu.sendmoney.history.SendMoneyHistoryActivity;

public class DeepLinkHandler3 implements ActivityInterceptor {

    /**
     * Set once when the class loads, from the key seed and stream values combined with fixed
     * masks.
     */
    public static final String KEY;

    static {
        int mask = KeySeed.value() ^ 0xad957283;
        short firstKey = (short) (KeyStream.value() ^ (0xbb5e49b ^ 0x11a3a53d ^ 0x1a1657dc));
        KEY = StringDecoder.decode("", firstKey, (short) (KeyStream.value() ^ mask));
    }

    @Override
    public boolean intercept(Activity activity, String deepLink, Bundle data) {
        // Builds the second forwarded parameter name one code point at a time: each is raised by
        // its index times the step, XORed with the salt.
        short secondKeySalt = (short) (KeySeed.value() ^ 0x6c29);
        short secondKeyStep = (short) (KeySeed.value() ^ 0x4d98);
        int[] secondKeyCodes = new int["".length()];
        StringCursor secondKeyCursor = new StringCursor("");
        int secondKeyLength = 0;
        while (secondKeyCursor.hasNext()) {
            int ch = secondKeyCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            secondKeyCodes[secondKeyLength] = codec.encode(((secondKeyLength * secondKeyStep) ^ secondKeySalt) + code);
            secondKeyLength++;
        }
        // Only the filled prefix is used, since the cursor can yield fewer code points than the
        // source has chars.
        String secondForwardedKey = new String(secondKeyCodes, 0, secondKeyLength);

        String firstForwardedKey = StringDecoder.decodeAlternate("", (short) (KeyMask.value() ^ 0x7684), (short) (KeyMask.value() ^ 0x261c));
        String logMessage = TextDecoder.decode("", (short) (KeySeed.value() ^ 0x43fa), (short) (KeySeed.value() ^ 0x5b7c));

        // Each tag code point is lowered by its index XORed with the tag key.
        short tagKey = (short) (KeyModulus.value() ^ ~0x742);
        int[] tagCodes = new int["".length()];
        StringCursor tagCursor = new StringCursor("");
        int tagLength = 0;
        while (tagCursor.hasNext()) {
            int ch = tagCursor.next();
            CharCodec codec = CharCodec.of(ch);
            tagCodes[tagLength] = codec.encode(codec.decode(ch) - (tagLength ^ tagKey));
            tagLength++;
        }
        String logTag = new String(tagCodes, 0, tagLength);

        // Logs the raw link and its extras before any parsing, so the entry is recorded even if
        // parsing fails.
        ErrorLogger.warnf(logTag, logMessage, deepLink, data);

        Uri deepLinkUri = Uri.parse(deepLink);

        // Each primary name code point is raised by the offset, its index and the shift.
        short primaryOffset = (short) (KeyOffset.value() ^ 0xffffe3a0);
        short primaryShift = (short) (KeyOffset.value() ^ 0xffffc138);
        int[] primaryCodes = new int["".length()];
        StringCursor primaryCursor = new StringCursor("");
        int primaryLength = 0;
        while (primaryCursor.hasNext()) {
            int ch = primaryCursor.next();
            CharCodec codec = CharCodec.of(ch);
            primaryCodes[primaryLength] = codec.encode(primaryOffset + primaryLength + codec.decode(ch) + primaryShift);
            primaryLength++;
        }
        String primaryParamKey = new String(primaryCodes, 0, primaryLength);

        // Each history name code point is lowered by a cipher table entry, picked cyclically by
        // index, XORed with the key plus the index.
        short historyKey = (short) (KeyOffset.value() ^ ~0x655d);
        int[] historyCodes = new int["".length()];
        StringCursor historyCursor = new StringCursor("");
        int historyLength = 0;
        while (historyCursor.hasNext()) {
            int ch = historyCursor.next();
            CharCodec codec = CharCodec.of(ch);
            short tableValue = CipherTable.values[historyLength % CipherTable.values.length];
            historyCodes[historyLength] = codec.encode(codec.decode(ch) - (tableValue ^ (historyKey + historyLength)));
            historyLength++;
        }
        String historyParamKey = new String(historyCodes, 0, historyLength);

        String stateLogMessage = LabelDecoder.decode("", (short) (KeyMask.value() ^ 0x21aa), (short) (KeyMask.value() ^ 0x43d3));
        String keyOfMenuType = SingleKeyDecoder.decode("", (short) (KeyStream.value() ^ 0x531b));

        // Failures inside this block are logged and then fall through to the main screen.
        try {
            String primaryValue = deepLinkUri.getQueryParameter(primaryParamKey);
            boolean isPrimaryValueEmpty = TextUtils.isEmpty(primaryValue);

            // Only the presence of the history value matters, not its content.
            boolean isHistoryValueEmpty = TextUtils.isEmpty(deepLinkUri.getQueryParameter(historyParamKey));

            ErrorLogger.warnf(
                    logTag,
                    stateLogMessage,
                    !isHistoryValueEmpty,
                    primaryValue,
                    isPrimaryValueEmpty
            );

            // The history check runs first, so a link carrying both parameters opens history.
            if (!isHistoryValueEmpty) {
                SendMoneyHistoryActivity.launch(activity);
                return true;
            }

            if (isPrimaryValueEmpty) {
                Intent intent = new Intent();
                intent.setClass(activity, PaycoLauncherActivity.class);
                // The two flags make the launcher the root of a new task, clearing every activity
                // already in it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                intent.putExtra(keyOfMenuType, MainMenu.MenuItentType.NEWS);

                // 딥링크의 쿼리 파라미터를 그대로 intent extra 로 전달
                String firstForwardedValue = deepLinkUri.getQueryParameter(firstForwardedKey);
                // Empty values are skipped, so the launcher never receives blank extras for these
                // keys.
                if (!TextUtils.isEmpty(firstForwardedValue)) {
                    intent.putExtra(firstForwardedKey, firstForwardedValue);
                }

                String secondForwardedValue = deepLinkUri.getQueryParameter(secondForwardedKey);
                if (!TextUtils.isEmpty(secondForwardedValue)) {
                    intent.putExtra(secondForwardedKey, secondForwardedValue);
                }

                activity.startActivity(intent);
                return true;
            }

        } catch (Exception e) {
            // The error is logged, and control continues to the main screen below.
            ErrorLogger.logError(logTag, "", e);
        }

        // Reached when a primary value is present or when an exception was caught.
        ActivityLauncher7.openMainScreen(activity);

        return true;
    }
}
