/*
 * Gift list screen for received gifts. It supplies a ReceiveGiftAdapter and fetches each page from
 * the received-gift list endpoint, and leaves layout, paging state and empty handling to the base
 * class.
 */
package com.milevo.payapp.transportation.tmoney.gift.box;

import android.os.Bundle;

import com.milevo.payapp.R;
import com.milevo.payapp.menu.gnb.SubGnbType;

import java.util.HashMap;
import java.util.Map;

import app.ui.ApiEndpoint;
import app.ui.ArithUtil;
import app.ui.IntMath;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.RequestParams3;
import app.ui.KeySeed;
import app.ui.ReceiveGiftAdapter;
import app.ui.ReceiveListCallback;
import app.ui.SaltSeed;
import app.ui.ShiftSeed;
import app.ui.StringCipher;
import app.ui.StringMasker;
import app.ui.StringScrambler;

public class GiftReceiveListActivity extends BaseGiftListActivity {

    /**
     * Built once when the class loads; the code shown never reassigns it.
     */
    public static String tag;

    static {
        int seed = SaltSeed.value();
        short s = (short) (~19237 & seed | ~seed & 0x4b25);
        int[] iArr = new int["".length()];
        CodePointIterator codePointIter = new CodePointIterator("");
        int index = 0;
        while (true) {
            if (!codePointIter.hasNext()) {
                break;
            }
            int codePoint = codePointIter.next();
            CharCodec each = CharCodec.of(codePoint);
            int value = each.toValue(codePoint);
            // (s & s) + (s | s) equals s + s, and the carry loop below then adds index bit by bit,
            // so sum ends as 2 * s + index.
            int sum = (s & s) + (s | s);
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The code point is raised by sum, since (a & b) + (a | b) equals a + b; for s = 5 at
            // index 1, sum is 11.
            iArr[index] = each.fromValue((sum & value) + (sum | value));
            index = IntMath.add(index, 1);
        }
        tag = new String(iArr, 0, index);
    }

    public static String getTag() {
        return tag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Only delegates; all setup happens in the base onCreate.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void createAdapter() {
        // The base initViews calls this and then sets readOnly, listMode, giftType and the item
        // listener on the result.
        adapter = new ReceiveGiftAdapter(this);
    }

    @Override
    public void loadPage(int pageNum) {
        // Each call builds a new request object and a callback that is constructed with pageNum,
        // then sends three parameters: the page number, the base pageSize of 20, and a fixed
        // key/value pair.
        RequestParams3 manager = new RequestParams3();
        ReceiveListCallback callback = new ReceiveListCallback(this, pageNum);
        Map<String, String> paramMap = new HashMap<>();
        String page = String.valueOf(pageNum);
        int seed = SaltSeed.value();
        int seed2 = SaltSeed.value();
        paramMap.put(StringCipher.decode("", (short) ((seed | 0x825) & (~seed | ~2085)),
                (short) (~3852 & seed2 | ~seed2 & 0xf0c)), page);
        paramMap.put(StringScrambler.decode("", (short) (KeySeed.value() ^ 0xffffe76e)), String.valueOf(pageSize));
        // decode the third parameter's key
        short qe = (short) StringScrambler.mix(ShiftSeed.value(), -27922);
        short qe2 = (short) (ShiftSeed.value() ^ 0xffffd547);
        int[] iArr = new int["".length()];
        CodePointIterator codePointIter = new CodePointIterator("");
        int z = 0;
        while (true) {
            if (!codePointIter.hasNext()) {
                break;
            }
            int codePoint = codePointIter.next();
            CharCodec each = CharCodec.of(codePoint);
            int value = each.toValue(codePoint);
            int shifted = IntMath.add(qe, z);
            // shifted is qe + z, and (shifted & value) + (shifted | value) adds it to value, so
            // each code point is raised by qe + z and then lowered by qe2.
            iArr[z] = each.fromValue((shifted & value) + (shifted | value) - qe2);
            z = StringMasker.add(z, 1);
        }
        String key = new String(iArr, 0, z);
        // decode the third parameter's value
        short qe3 = (short) IntMath.mix(KeySeed.value(), -18671);
        int[] iArr2 = new int["".length()];
        CodePointIterator codePointIter2 = new CodePointIterator("");
        int z2 = 0;
        while (true) {
            if (!codePointIter2.hasNext()) {
                break;
            }
            int codePoint = codePointIter2.next();
            CharCodec each = CharCodec.of(codePoint);
            int value = each.toValue(codePoint);
            int doubled = ArithUtil.add(qe3, qe3);
            // Each code point is lowered by 2 * qe3 + z2; for qe3 = 3 at z2 = 4 this is 10.
            iArr2[z2] = each.fromValue(value - ((doubled & z2) + (doubled | z2)));
            z2++;
        }
        paramMap.put(key, new String(iArr2, 0, z2));
        manager.request(this, 0, ApiEndpoint.PAYCO_TMONEY_URL.V2_GIFT_LIST_RECEIVE.getURL(), paramMap, "", callback);
    }

    @Override
    public int getLayoutResId() {
        // Shares the base layout, which must contain every id that initViews looks up.
        return R.layout.activity_gift_list;
    }

    @Override
    public SubGnbType getGnbType() {
        return SubGnbType.TMONEY_GIFT_LIST_RECEIVE_GIFT;
    }
}
