/*
 * Keeps an in-memory list of gift-shop recent search words and stores it as JSON in
 * PaycoSharedContext. addRecentSearch refreshes the time of a word already present or appends a
 * new one, orders and trims the list, logs it and saves it under a seeded preference key.
 * loadRecentSearches reads the stored string back, logs it and parses it, falling back to an empty
 * list. Both methods share recentSearchWords, which is created on demand.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.milevo.payapp.model.giftshop.GiftShopRecentSearchWord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class RecentSearchStore2 {
    /**
     * addRecentSearch removes at most one element per call, so the list stays within this bound
     * only if each call starts with ten or fewer entries.
     */
    public static final int MAX_RECENT_COUNT = 10;
    /**
     * Computed once at class load by ByteUtils2.decode, using a key that mixes two seeds.
     */
    public static final String KEY;
    public Context context;
    /**
     * Null until a load or an add creates it. After addRecentSearch it is sorted by
     * RecentSearchWordComparator and then reversed.
     */
    public List<GiftShopRecentSearchWord> recentSearchWords;

    static {
        int seed = SecureSeed.randomInt();
        KEY = ByteUtils2.decode("",
                (short) (SeedGenerator.getCachedInt() ^ (seed | 0xad9547a6) & (~seed | ~-1382725722)));
    }

    public RecentSearchStore2(Context context2) {
        this.context = context2;
    }

    /**
     * Besides answering whether the word is present, this also copies the new word's time onto the
     * stored match.
     */
    public static boolean containsWord(RecentSearchStore2 rss, GiftShopRecentSearchWord searchWordData) {
        return (Boolean) updateExistingWord(570115, rss, searchWordData);
    }

    public static Object updateExistingWord(int eventId, Object... args) {
        switch (eventId % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 5:
                RecentSearchStore2 rss = (RecentSearchStore2) args[0];
                GiftShopRecentSearchWord searchWordData = (GiftShopRecentSearchWord) args[1];
                // Creating the list here lets the check run before any load.
                if (rss.recentSearchWords == null) {
                    rss.recentSearchWords = new ArrayList<>();
                }
                int listSize = rss.recentSearchWords.size();
                boolean found = false;

                for (int index = 0; index < listSize; index++) {
                    // Words are compared with equals on mSearchWord, so a stored null mSearchWord
                    // would throw NullPointerException. The first match takes the new mTime and
                    // the loop stops, so later duplicates are left unchanged.
                    if (rss.recentSearchWords.get(index).mSearchWord.equals(searchWordData.mSearchWord)) {
                        rss.recentSearchWords.get(index).mTime = searchWordData.mTime;
                        found = true;
                        break;
                    }
                }

                return found;
            default:
                return null;
        }
    }

    public List<GiftShopRecentSearchWord> addRecentSearch(GiftShopRecentSearchWord searchWordData) {
        if (this.recentSearchWords == null) {
            this.recentSearchWords = new ArrayList<>();
        }

        // A repeated word is not added a second time; containsWord has already updated its time.
        if (!containsWord(this, searchWordData)) {
            this.recentSearchWords.add(searchWordData);
        }

        Collections.sort(this.recentSearchWords, new RecentSearchWordComparator(this));
        // Reversing after the comparator sort puts the greatest element first, so the trim below
        // drops the smallest.
        Collections.reverse(this.recentSearchWords);

        if (this.recentSearchWords == null)
            this.recentSearchWords = new ArrayList<GiftShopRecentSearchWord>();
        // For example, ten stored words plus a new one make eleven, and removing the last leaves
        // ten.
        if (this.recentSearchWords.size() > MAX_RECENT_COUNT) {
            this.recentSearchWords.remove(this.recentSearchWords.size() + -1);
        }

        List<GiftShopRecentSearchWord> rswList = this.recentSearchWords;

        if (rswList == null) {
            rswList = new ArrayList<>();
        }

        // The whole list is serialised with Gson and logged after a decoded prefix before it is
        // saved.
        String json = new Gson().toJson(rswList);
        int messageSeed;
        String logMessage = new StringBuilder(AppUtils2.decode("",
                (short) (~27078 & (messageSeed = StringSeed.value()) | ~messageSeed & 0x69c6),
                (short) (StringSeed.value() ^ 0x1241))).append(json).toString();
        int tagSeed = SeedGenerator.getCachedInt();
        ErrorLogger.info(StringDecoder2.decode("", (short) (~21212 & tagSeed | ~tagSeed & 0x52dc),
                (short) (SeedGenerator.getCachedInt() ^ 0x5a36)), logMessage);

        PaycoSharedContext sharedContext = PaycoSharedContext.getInstance();
        int baseSeed = MaskSeed.value();
        short keyBase = (short) (~11756 & baseSeed | ~baseSeed & 0x2dec);
        int stepSeed = MaskSeed.value();
        short keyStep = (short) ((stepSeed | 0x7809) & (~stepSeed | ~30729));
        // decode the preference key character by character
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            short key = KeyTable.keys[index % KeyTable.keys.length];
            // Each character's key combines KeyTable.keys, cycled by index % length, with index *
            // keyStep + keyBase by XOR. With key 6, keyStep 1, keyBase 2 and index 1, mask is 3
            // and the code is lowered by 3 ^ 6 = 5.
            int mask = index * keyStep + keyBase;
            codes[index] = codec.fromCode(code - (~mask & key | ~key & mask));
            index++;
        }
        sharedContext.putString(new String(codes, 0, index), json);
        // Returns the field itself, so callers share the stored list and can change it.
        return recentSearchWords;
    }

    public abstract Object dispatch(int i, Object... objArr);

    public List<GiftShopRecentSearchWord> loadRecentSearches() {
        // getString uses an empty default, so a missing entry follows the empty-list branch below.
        String searchHistory = PaycoSharedContext.getInstance().getString(
                ByteUtils2.decodeKeyed("", (short) (MaskSeed.value() ^ 0x4448), (short) (MaskSeed.value() ^ 0x36e7)),
                "");
        int prefixSeed;
        StringBuilder logMessage = new StringBuilder(CertificateUtil.decodeStringA("",
                (short) (((prefixSeed = SecureSeed.randomInt()) | 0x6331) & (~prefixSeed | ~25393))))
                .append(searchHistory);
        int tagSeed = OffsetSeed.value();
        String logTag = ReflectionHelper.decode("",
                (short) ((tagSeed | 0xffff9f76) & (~tagSeed | ~-24714)), (short) (OffsetSeed.value() ^ 0xffffd976));
        ErrorLogger.info(logTag, logMessage.toString());

        if (TextUtils.isEmpty(searchHistory)) {
            this.recentSearchWords = new ArrayList<>();
        } else {
            try {
                try {
                    // Parses with a type token for List<GiftShopRecentSearchWord>. Malformed JSON
                    // raises JsonParseException, which is logged and replaced by an empty list.
                    this.recentSearchWords = (List<GiftShopRecentSearchWord>) JsonUtils3.fromJson(searchHistory,
                            new RecentSearchWordListTypeToken(this).getType());
                } catch (JsonParseException e) {
                    ErrorLogger.printTrace(logTag, e.getMessage());
                    this.recentSearchWords = new ArrayList<>();
                }
            } catch (Throwable e) {
                return this.recentSearchWords;
            }
        }

        return this.recentSearchWords;
    }
}
