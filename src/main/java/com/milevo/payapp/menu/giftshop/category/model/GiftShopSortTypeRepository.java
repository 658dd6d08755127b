/*
 * Supplies sort types for gift-shop searches, either fetched from the server or built locally as
 * defaults. loadSortTypes passes this repository and the sort-type endpoint URL to a
 * SortTypeListener through GiftShopApi. The searchOption field holds whichever option is current.
 * getSortTypes fills searchOption with four default entries the first time it finds it null, and
 * afterwards returns the stored list. Only the Context constructor sets context, which
 * loadSortTypes passes on.
 */
package com.milevo.payapp.menu.giftshop.category.model;

import app.ui.LoadCallback2;

import android.content.Context;

import com.milevo.payapp.model.giftshop.GiftShopSearchOption;
import com.milevo.payapp.model.giftshop.GiftShopSortType;

import java.util.ArrayList;
import java.util.List;

import app.ui.CharCodec;
import app.ui.SeedProvider;
import app.ui.CodePointIterator;
import app.ui.ErrorLogger;
import app.ui.StringDecoder;
import app.ui.GiftShopApi;
import app.ui.SaltProvider;
import app.ui.RequestParams3;
import app.ui.IntMath;
import app.ui.KeyProvider;
import app.ui.SeedProvider2;
import app.ui.SortTypeListener;
import app.ui.IntMath2;
import app.ui.ApiEndpoint;
import app.ui.SecretKeys;
import app.ui.StringDecoderD;
import app.ui.MaskProvider;
import app.ui.DispatchKeyProvider;
import app.ui.StringDecoder2;

public class GiftShopSortTypeRepository {
    public static final String sortTypeTag;

    public LoadCallback2<GiftShopSearchOption> searchOptionResult;
    public GiftShopSortType sortType;
    public GiftShopSearchOption searchOption;

    public Context context;

    // Decodes the tag once when the class is loaded.
    static {
        int mixed = StringDecoder.xor(SeedProvider2.seedValue2(), 1659521828);
        int keyValue = KeyProvider.keyValue();
        // The key is the XOR of keyValue and mixed, in the (a | b) & (~a | ~b) form.
        short key = (short) ((keyValue | mixed) & (~keyValue | ~mixed));
        int[] decoded = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toInt(codePoint);
            // The subtracted amount combines three uses of key with the position, so the shift
            // grows by one per character.
            decoded[index] = codec.fromInt(value - (StringDecoder2.plus(key, key) + key + index));
            index++;
        }
        sortTypeTag = new String(decoded, 0, index);
    }

    public GiftShopSortTypeRepository(Context context) {
        this.context = context;
    }

    /**
     * context stays null here, and loadSortTypes hands that field to GiftShopApi unchanged.
     */
    public GiftShopSortTypeRepository(GiftShopSearchOption searchOption) {
        this.searchOption = searchOption;
    }

    public void loadSortTypes() {
        String sortTypeUrl = ApiEndpoint.GIFT_SHOP_URL.SORT_TYPE.getApiUrl();
        GiftShopApi.fetchSortType(this.context, new RequestParams3(), new SortTypeListener(this, sortTypeUrl));
    }

    // Builds the default sort types when no search option has been set.
    public List<GiftShopSortType> getSortTypes() {
        // Defaults are built only while searchOption is null; once it is assigned below, later
        // calls skip this block and return the stored list.
        if (searchOption == null) {
            GiftShopSearchOption option = new GiftShopSearchOption();
            List<GiftShopSortType> _sortTypes = new ArrayList<>();

            int mask = MaskProvider.maskValue();
            // Each default GiftShopSortType gets two decoded strings. For this entry, one comes
            // from a single decoder call and the other from the loop below.
            String text1a = StringDecoderD.decode("", (short) ((mask | 0x3497) & (~mask | ~13463)));
            short key1 = (short) IntMath2.mix(SaltProvider.saltValue(), -29292);
            int[] decoded1 = new int["".length()];
            CodePointIterator iterator1 = new CodePointIterator("");
            int index1 = 0;
            while (iterator1.hasNext()) {
                int codePoint = iterator1.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toInt(codePoint);
                // Unlike the other loops, this one adds the key-derived amount and the position to
                // each code point instead of subtracting.
                decoded1[index1] = codec.fromInt(IntMath.add(StringDecoder2.plus(key1 + key1, key1) + index1, value));
                index1++;
            }
            String text1b = new String(decoded1, 0, index1);
            _sortTypes.add(new GiftShopSortType(text1a, text1b));

            short key2 = (short) IntMath2.mix(SeedProvider.seedValue(), 12607);
            short offset2 = (short) IntMath.subtract(SeedProvider.seedValue(), 12143);
            int[] decoded2 = new int["".length()];
            CodePointIterator iterator2 = new CodePointIterator("");
            int index2 = 0;
            while (iterator2.hasNext()) {
                int codePoint = iterator2.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Two separate terms are subtracted here: one that depends on the position, and
                // the fixed offset2.
                decoded2[index2] = codec.fromInt(codec.toInt(codePoint) - StringDecoder2.plus(key2, index2) - offset2);
                index2++;
            }
            String text2a = new String(decoded2, 0, index2);
            int salt = SaltProvider.saltValue();
            // The key is the XOR of salt and a constant, written as (a | b) & (~a | ~b).
            String text2b = StringDecoder2.decodeAlternate("", (short) ((salt | 0xffffd525) & (~salt | ~-10971)));
            _sortTypes.add(new GiftShopSortType(text2a, text2b));

            int seed3 = SeedProvider.seedValue();
            String text3a = StringDecoder.decode("", (short) (~4680 & seed3 | ~seed3 & 0x1248),
                    (short) IntMath.subtract(SeedProvider.seedValue(), 6882));
            String text3b = IntMath2.decodeWithKey("", (short) IntMath.subtract(SecretKeys.secretValue(), -13763));
            _sortTypes.add(new GiftShopSortType(text3a, text3b));

            int seed4 = SeedProvider.seedValue();
            short key4 = (short) (~11568 & seed4 | ~seed4 & 0x2d30);
            short offset4 = (short) StringDecoder.xor(SeedProvider.seedValue(), 8978);
            int[] decoded4 = new int["".length()];
            CodePointIterator iterator4 = new CodePointIterator("");
            int index4 = 0;
            while (iterator4.hasNext()) {
                int codePoint = iterator4.next();
                CharCodec codec = CharCodec.of(codePoint);
                // (key4 & index4) + (key4 | index4) always equals key4 + index4; for example, key4
                // = 5 and index4 = 3 give 1 + 7 = 8. offset4 is then subtracted.
                decoded4[index4] = codec.fromInt(IntMath.add((key4 & index4) + (key4 | index4), codec.toInt(codePoint)) - offset4);
                index4 = StringDecoder2.plus(index4, 1);
            }
            String text4a = new String(decoded4, 0, index4);
            String text4b = StringDecoder2.decode("", (short) IntMath2.mix(SeedProvider.seedValue(), 12023));
            _sortTypes.add(new GiftShopSortType(text4a, text4b));

            // The option is stored only after all four entries are built, so an exception in any
            // decode leaves searchOption null and the next call rebuilds from scratch.
            option.mSortTypes = _sortTypes;
            searchOption = option;
        }
        return searchOption.mSortTypes;
    }

    public LoadCallback2<GiftShopSearchOption> getSearchOptionResult() {
        return searchOptionResult;
    }

    // Routes an operation code to the matching member.
    public Object dispatch(int code, Object... args) {
        // The divisor is recomputed on every call; under Java's %, a negative code falls through
        // to the default null.
        switch (code % (0xa00ffc5f ^ DispatchKeyProvider.seed())) {
            case 1:
                loadSortTypes();
                return null;
            case 2:
                return getSortTypes();
            case 3:
                return searchOptionResult;
            default:
                return null;
        }
    }
}
