/*
 * Intercepts a link URI: it reads one query parameter, logs a warning with the full URI and that
 * value, opens the send-money amount input screen with the value, and returns true on every path.
 */
package app.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity;

public class SendMoneyLinkHandler implements ActivityInterceptor {

    /**
     * Decoded once at class initialization; intercept decodes its own parameter name separately
     * and does not read this field.
     */
    public static final String PARAM_KEY = StringUtils.decodeB("", (short) (EpsilonSeed.value() ^ 0x1641));

    @Override
    public boolean intercept(Activity caller, String uri, Bundle extra) {
        Uri parsedUri = Uri.parse(uri);
        // getQueryParameter returns null when the parameter is absent, and that null is logged and
        // passed on unchanged.
        String queryValue = parsedUri.getQueryParameter(
            ShortKeyDecoder.decode("", (short) (EpsilonSeed.value() ^ 0x4338)));

        // 로그 메시지 복원
        int zetaSeed = ZetaSeed.value();
        short messageKey = (short) (~13547 & zetaSeed | ~zetaSeed & 0x34eb);
        int[] messageCodes = new int["".length()];
        CodePointIterator messageIterator = new CodePointIterator("");
        int messageLength = 0;
        while (messageIterator.hasNext()) {
            int codePoint = messageIterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            // Each code point is shifted by twice the key plus its index before conversion back.
            messageCodes[messageLength] = codec.fromCode(messageKey + messageKey + messageLength + codec.toCode(codePoint));
            messageLength++;
        }
        String message = new String(messageCodes, 0, messageLength);

        Object msgArg[] = {uri, queryValue};
        short tagKeyA = (short) (ZetaSeed.value() ^ 0x56ee);
        int zetaSeedSecond = ZetaSeed.value();
        // The tag and the message are both rebuilt at run time; the URI and query value fill the
        // message's arguments.
        ErrorLogger.warnf(TextDecoder.decodePair("", tagKeyA,
            (short) (~10257 & zetaSeedSecond | ~zetaSeedSecond & 0x2811)), message, msgArg);

        SendMoneyInputAmountActivity.launchWithValue(caller, queryValue, 1000);

        return true;
    }

}
