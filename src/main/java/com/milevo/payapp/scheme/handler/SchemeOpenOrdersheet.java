/*
 * Handles the order-sheet scheme by requesting the order-sheet list and routing on the response.
 * handle sends the request for the order-sheet list URL with an OrdersheetCallback that holds this
 * handler, the activity and that URL. The static handleResult then opens a screen from the
 * response. With no items it opens the list screen without data, and with several it opens the
 * list screen with the result data. With exactly one item it branches on its payment method code:
 * one code opens the item's link, a second starts the T-money online payment screen, and any other
 * code opens the link.
 */
package com.milevo.payapp.scheme.handler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.milevo.payapp.transportation.tmoney.online.TmoneyOnlinePaymentActivity;

import java.util.List;

import app.ui.ActivityNavigator;
import app.ui.ApiEndpoint;
import app.ui.IntMath;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.RequestParams3;
import app.ui.IntMath2;
import app.ui.IntMixer;
import app.ui.KeyProvider;
import app.ui.LinkOpener;
import app.ui.OrdersheetCallback;
import app.ui.OrdersheetItem;
import app.ui.OrdersheetResponse;
import app.ui.RequestDispatcher;
import app.ui.SchemeHandler;
import app.ui.DispatchSeed;
import app.ui.SeedProvider;

/**
 * 주문서 스킴 처리 클래스
 */
public class SchemeOpenOrdersheet implements SchemeHandler
{
    public static final String lookupKey;

    static
    {
        // 난독화된 문자열 복원
        int mixed = IntMixer.mix(11780437, 11770034);
        int seedKey = IntMath.mix(SeedProvider.seed(), 1659532225);
        int seed = DispatchSeed.seed();
        // (a | b) & (~a | ~b) equals a XOR b, so offset is the low 16 bits of seed ^ mixed; for
        // example, 6 and 3 give 5.
        short offset = (short) ((seed | mixed) & (~seed | ~mixed));
        short step = (short) IntMath2.mix(DispatchSeed.seed(), seedKey);
        int[] decoded = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext())
        {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point is shifted down by offset plus its position, so equal characters at
            // different positions decode differently.
            int value = codec.decode(codePoint) - (offset + index);
            int carry = step;
            // Adds step to value without the + operator: XOR gives the sum without carries and the
            // shifted AND gives the carries, repeating until no carry is left; for example, 5 and
            // 3 pass through 6/2, 4/4 and 0/8 to give 8.
            while (carry != 0)
            {
                int sum = value ^ carry;
                carry = (value & carry) << 1;
                value = sum;
            }
            // The code point is encoded back with the same codec it was decoded with.
            decoded[index] = codec.encode(value);
            index = IntMath.add(index, 1);
        }
        // index counts the code points written, so only those entries of decoded form the string.
        lookupKey = new String(decoded, 0, index);
    }

    /**
     * Sends the same request as handle, but takes a plain Context instead of an Activity.
     */
    private void requestOrdersheetList(Context context)
    {
        String url = ApiEndpoint.PAYCO_PAYMENT_2_URL.APP_ORDERSHEET_LIST.getURL();
        RequestDispatcher.request(context, new RequestParams3(), new OrdersheetCallback(this, context, url));
    }

    @Override
    public boolean handle(Activity activity, String scheme, Bundle schemeParams)
    {
        String url = ApiEndpoint.PAYCO_PAYMENT_2_URL.APP_ORDERSHEET_LIST.getURL();
        RequestDispatcher.request(activity, new RequestParams3(), new OrdersheetCallback(this, activity, url));

        // Returns true whatever the request's outcome, because the outcome is not checked here.
        return true;
    }

    public static void handleResult(SchemeOpenOrdersheet owner, final Activity activity, OrdersheetResponse response)
    {
        // A null response or null resultData leaves the activity unchanged.
        if (response != null && response.resultData != null)
        {
            List<OrdersheetItem> ordersheetList = response.resultData.ordersheetList;

            // A null list and an empty list are treated alike, and both open the list screen
            // without data.
            if (ordersheetList == null || ordersheetList.size() == 0)
            {
                ActivityNavigator.openOrdersheetList(activity, null);
            }
            else if (ordersheetList.size() == 1)
            {
                OrdersheetItem ordersheetItem = ordersheetList.get(0);
                String link = ordersheetItem.link;
                String paymentMethodCode = ordersheetItem.paymentMethodCode;

                int key = KeyProvider.value();
                // The decode key is the low 16 bits of key XOR 31935; a null paymentMethodCode
                // never matches because equals is called on the decoded string.
                if (IntMath2.decode("", (short) ((key | 31935) & (~key | ~31935)))
                        .equals(paymentMethodCode))
                {
                    // If the link is empty, this matching code does nothing.
                    if (!TextUtils.isEmpty(link))
                    {
                        LinkOpener.open(activity, link);
                    }
                }
                else
                {
                    // 난독화된 결제수단 코드 복원
                    short offset = (short) IntMath.mix(DispatchSeed.seed(), 12117);
                    short step = (short) IntMath2.mix(DispatchSeed.seed(), 26327);
                    int[] decoded = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext())
                    {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // (offset & index) + (offset | index) equals offset + index; for example,
                        // 4 and 1 give 0 + 5. So each character becomes its decoded value plus
                        // offset and position, minus step.
                        decoded[index] = codec.encode((offset & index) + (offset | index) + codec.decode(codePoint) - step);
                        index = IntMath.add(index, 1);
                    }

                    if (new String(decoded, 0, index).equals(paymentMethodCode))
                    {
                        // The item's link is passed as an extra under
                        // TmoneyOnlinePaymentActivity.EXTRA_LINK, so the payment screen can open
                        // it.
                        Intent onlineIntent = new Intent(activity, TmoneyOnlinePaymentActivity.class);
                        onlineIntent.putExtra(TmoneyOnlinePaymentActivity.EXTRA_LINK, link);
                        ActivityNavigator.startActivity(activity, onlineIntent);
                    }
                    else if (!TextUtils.isEmpty(link))
                    {
                        LinkOpener.open(activity, link);
                    }
                }
            }
            else if (ordersheetList.size() > 1)
            {
                ActivityNavigator.openOrdersheetList(activity, response.resultData);
            }
        }
    }
}
