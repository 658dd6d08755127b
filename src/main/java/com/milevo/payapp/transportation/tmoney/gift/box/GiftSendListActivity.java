/*
 * Gift list screen for sent gifts. It supplies a SendGiftAdapter and fetches each page from the
 * sent-gift list endpoint with a page number, the base page size and one fixed parameter. Layout,
 * paging state and empty handling come from the base class.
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
import app.ui.MaskSeed;
import app.ui.PadSeed;
import app.ui.SendGiftAdapter;
import app.ui.SendListCallback;
import app.ui.StringCipher;
import app.ui.StringMasker;
import app.ui.StringScrambler;

public class GiftSendListActivity extends BaseGiftListActivity {

    /**
     * Built once when the class loads; the code shown never reassigns it.
     */
    public static String tag;

    static {
        short s = (short) (PadSeed.value() ^ 0x2878);
        int seed = PadSeed.value();
        short s1 = (short) ((seed | 0x4989) & (~seed | ~18825));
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
            int shifted = IntMath.add(StringMasker.add(s, index), value);
            // shifted is value + s + index, and (shifted & s1) + (shifted | s1) adds s1 to it; for
            // s = 2, s1 = 5 at index 3, the code point is raised by 10.
            iArr[index] = each.fromValue((shifted & s1) + (shifted | s1));
            // (index & 1) + (index | 1) equals index + 1.
            index = (index & 1) + (index | 1);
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
        adapter = new SendGiftAdapter(this);
    }

    @Override
    public void loadPage(int pageNum) {
        // Each call builds a new request object and a callback that is constructed with pageNum,
        // so every page request carries its own page number.
        RequestParams3 manager = new RequestParams3();
        SendListCallback callback = new SendListCallback(this, pageNum);
        Map<String, String> paramMap = new HashMap<>();
        String page = String.valueOf(pageNum);
        // decode the page parameter's key
        int seed = PadSeed.value();
        short qe = (short) ((seed | 0x6f8f) & (~seed | ~28559));
        int[] iArr = new int["".length()];
        CodePointIterator codePointIter = new CodePointIterator("");
        int z = 0;
        while (true) {
            if (!codePointIter.hasNext()) {
                break;
            }
            int codePoint = codePointIter.next();
            CharCodec each = CharCodec.of(codePoint);
            // Each code point is lowered by 3 * qe plus its position; for qe = 2 at z = 1 this is
            // 7.
            iArr[z] = each.fromValue(each.toValue(codePoint) - ArithUtil.add(ArithUtil.add(IntMath.add(qe, qe), qe), z));
            z++;
        }
        paramMap.put(new String(iArr, 0, z), page);
        // The second parameter is the base pageSize, 20.
        paramMap.put(StringMasker.decode("", (short) StringCipher.mix(KeySeed.value(), -32688)), String.valueOf(pageSize));
        // decode the third parameter's key
        short s = (short) StringScrambler.mix(PadSeed.value(), 10635);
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
            // sum starts at s + s, the first carry loop adds s again, and the second adds z2, so
            // each code point is raised by 3 * s + z2; for s = 1 at z2 = 2 this is 5.
            int sum = StringMasker.add(s, s);
            int carry = s;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int carry2 = z2;
            while (carry2 != 0) {
                int partial = sum ^ carry2;
                carry2 = (sum & carry2) << 1;
                sum = partial;
            }
            iArr2[z2] = each.fromValue(IntMath.add(sum, value));
            // (z2 & 1) + (z2 | 1) equals z2 + 1.
            z2 = (z2 & 1) + (z2 | 1);
        }
        String key = new String(iArr2, 0, z2);
        short s2 = (short) IntMath.mix(MaskSeed.value(), 5490);
        int seed2 = MaskSeed.value();
        paramMap.put(key, StringCipher.unscramble("", s2, (short) (~4397 & seed2 | ~seed2 & 0x112d)));
        // Uses the same request pattern as the received list, aimed at the sent-gift endpoint.
        manager.request(this, 0, ApiEndpoint.PAYCO_TMONEY_URL.V2_GIFT_LIST_SEND.getURL(), paramMap, "", callback);
    }

    @Override
    public int getLayoutResId() {
        // Shares the base layout, which must contain every id that initViews looks up.
        return R.layout.activity_gift_list;
    }

    @Override
    public SubGnbType getGnbType() {
        return SubGnbType.TMONEY_GIFT_LIST_SEND_GIFT;
    }
}
