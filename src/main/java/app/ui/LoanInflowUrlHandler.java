/*
 * Handles a loan inflow URL by reading three query parameters. When the terminal number is
 * present, it starts the ID camera screen in LOAN mode with all three, and intercept returns true.
 * A missing terminal number, or any exception, is reported to ErrorLogger under REGISTER_ID_CARD,
 * and intercept returns false. The static prefix is decoded when the class loads, and the log
 * texts are decoded on each call.
 */
package app.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.camera.IdCameraInflowType;
import com.milevo.payapp.menu.point.charge.loan.view.HanwhaLoanChargeCameraActivity;

public class LoanInflowUrlHandler implements ActivityInterceptor
{
    public static final String prefix;

    static
    {
        // The key mask and step mask are built from constant XOR/AND/OR expressions. Each mask is
        // then XORed with a ShiftSeed value through the (a|b)&(~a|~b) form, which equals a XOR b.
        int mixed = 0x2fd9a30a ^ 0x18f1ddc8;
        int keyMask = ~-925393153 & mixed | ~mixed & 0xc8d79eff;
        int stepMask = ~-238002901 & 0xe2fb3ba | ~238007226 & 0xf1d05d2b;
        int keySeed = ShiftSeed.get();
        short textKey = (short) ((keySeed | keyMask) & (~keySeed | ~keyMask));
        int stepSeed = ShiftSeed.get();
        short textStep = (short) ((stepSeed | stepMask) & (~stepSeed | ~stepMask));
        int[] textCodes = new int["".length()];
        CodePointIterator textReader = new CodePointIterator("");
        int textLength = 0;
        while (textReader.hasNext())
        {
            int codePoint = textReader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            // Each code is shifted down by textKey plus the index plus textStep, and the carry
            // loop below adds one to textLength.
            textCodes[textLength] = codec.fromCode(codec.toCode(codePoint) - (textKey + textLength) - textStep);
            int carry = 1;
            while (carry != 0)
            {
                int sum = textLength ^ carry;
                carry = (textLength & carry) << 1;
                textLength = sum;
            }
        }
        prefix = new String(textCodes, 0, textLength);
    }

    @Override
    public boolean intercept(Activity activity, String targetUrl, Bundle extras)
    {
        // The cast unboxes the handler's result, so this call relies on the key reducing to 10885;
        // every other path through the switch returns null.
        return (Boolean) handleLoanUrl(156445, activity, targetUrl, extras);
    }

    private Object handleLoanUrl(int key, Object... args)
    {
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt()))
        {
            case 10885:
            {
                // LoanInflowUrlHandler intercept

                Activity activity = (Activity) args[0];
                String targetUrl = (String) args[1];
                Bundle unused = (Bundle) args[2];

                String tag = StringDecoder.decode("", (short) (SaltSeed.get() ^ 0x3a46));
                int msgSeed = TableSeed.get();
                short msgKey = (short) ((msgSeed | 0xffffcc18) & (~msgSeed | ~-13288));
                int[] msgCodes = new int["".length()];
                CodePointIterator msgReader = new CodePointIterator("");
                int msgLength = 0;
                while (msgReader.hasNext())
                {
                    int codePoint = msgReader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    int code = codec.toCode(codePoint);
                    // Each message code gets its own shift: a KeyTable value, chosen by cycling
                    // the index over the table, XOR 2 times msgKey plus the index. The result is
                    // added to the code.
                    short tableKey = KeyTable.values[msgLength % KeyTable.values.length];
                    int shift = (msgKey & msgKey) + (msgKey | msgKey) + msgLength;
                    msgCodes[msgLength] = codec.fromCode((~shift & tableKey | ~tableKey & shift) + code);
                    int carry = 1;
                    while (carry != 0)
                    {
                        int sum = msgLength ^ carry;
                        carry = (msgLength & carry) << 1;
                        msgLength = sum;
                    }
                }
                String msg = new String(msgCodes, 0, msgLength);
                // handled stays false on every failure path, so the caller learns the URL was not
                // consumed whether a parameter was missing or something threw.
                boolean handled = false;
                try
                {
                    Uri uri = Uri.parse(targetUrl);

                    String registerId = uri.getQueryParameter(DestinationType.FIRST);
                    String terminalNo = uri.getQueryParameter(DestinationType.SECOND);
                    String memno = uri.getQueryParameter(DestinationType.THIRD);

                    // TextUtils.isEmpty treats an absent parameter and an empty value alike. The
                    // full target URL is appended to the logged message.
                    if (TextUtils.isEmpty(terminalNo))
                    {
                        ErrorLogger.reportSimple(
                                tag, NeloThrowableEnum.REGISTER_ID_CARD,
                                new StringBuilder(msg)
                                        .append(targetUrl)
                                        .toString()
                        );
                    }
                    else
                    {
                        // registerId and memno are passed as read, even when absent; only
                        // terminalNo is required.
                        HanwhaLoanChargeCameraActivity.start(activity, IdCameraInflowType.LOAN, registerId, terminalNo, memno);
                        handled = true;
                    }
                }
                catch (Exception e)
                {
                    // An exception from parsing or from starting the activity is logged with its
                    // message and swallowed, so intercept does not throw.
                    int errorSeed = MersenneRandom.nextInt();
                    ErrorLogger.reportSimple(
                            tag, NeloThrowableEnum.REGISTER_ID_CARD,
                            new StringBuilder(TextDecoder.decode("",
                                    (short) (~-23773 & errorSeed | ~errorSeed & ~0x5cdc)))
                                    .append(e.getMessage())
                                    .toString()
                    );
                }

                return handled;
            }
        }

        return null;
    }

    @Override
    public Object dispatch(int key, Object... args)
    {
        return handleLoanUrl(key, args);
    }
}
