/*
 * Keeps an in-memory history of coupon search words and persists it as JSON through
 * ServerUrlConfig. addWord updates the time of an existing word or inserts the new one at the
 * front, sorts with CouponSearchWordComparator, trims to ten entries and saves. removeWord and
 * clearHistory change the list, and loadWords rebuilds it from a JSON string read from
 * ServerUrlConfig. The shared words list is created lazily on most paths, and each public call
 * enters dispatch with a fixed code.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.milevo.payapp.model.home.targetcoupon.search.PaycoCouponSearchWord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchWordHistory {
    /**
     * The cap of ten is also written as a literal in addWord, so both must change together.
     */
    public static final int MAX_HISTORY_SIZE = 10;
    public static final String storageKey;
    public List<PaycoCouponSearchWord> words;
    public Context context;

    // Decodes the key once when the class is loaded.
    static {
        // The static initializer computes the key once when the class loads. Each character's code
        // is reduced by shift + index, written as (shift & index) + (shift | index); shift 4 at
        // index 3 gives 0 + 7 = 7. It is then reduced by offset, which is the seed XOR mask.
        int mask = (0x42ce7a61 | 0x1030100) & (~1120828001 | ~16974080) ^ 0x43cd1d48;
        short shift = (short) (ClockSeed.get() ^ ((0x657ed85 | 0x220b55ea) & (~106425733 | ~571168234) ^ 0x245c9496));
        int seed = ClockSeed.get();
        short offset = (short) (~mask & seed | ~seed & mask);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(c);
            codes[index] = strategy.transform(strategy.measure(c) - ((shift & index) + (shift | index)) - offset);
            index++;
        }
        storageKey = new String(codes, 0, index);
    }

    public SearchWordHistory(Context context) {
        this.context = context;
    }

    /**
     * Returns whether a word with the same text already exists. If it does, only the first match
     * gets the new word's mTime, and the list order is not changed.
     */
    public static boolean updateExisting(SearchWordHistory history, PaycoCouponSearchWord word) {
        return (Boolean) dispatchStatic(679287, history, word);
    }

    public static Object dispatchStatic(int i, Object... o) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7:
                {
                    SearchWordHistory history = (SearchWordHistory) o[0];
                    PaycoCouponSearchWord word = (PaycoCouponSearchWord) o[1];
                    // Creating the list when it is absent makes a null list yield false instead of
                    // failing.
                    if (history.words == null) {
                        history.words = new ArrayList<>();
                    }
                    int size = history.words.size();
                    boolean found = false;
                    // The step (index & 1) + (index | 1) equals index + 1.
                    for (int index = 0; index < size; index = (index & 1) + (index | 1)) {
                        // Matching uses exact, case-sensitive equality of mSearchWord, so the
                        // incoming word's other fields are not copied.
                        if (history.words.get(index).mSearchWord.equals(word.mSearchWord)) {
                            history.words.get(index).mTime = word.mTime;
                            found = true;
                            break;
                        }
                    }
                    return found;
                }
            default:
                return null;
        }
    }

    private Object dispatch(int i, Object... o) {
        Object result = null;
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                {
                    PaycoCouponSearchWord word = (PaycoCouponSearchWord) o[0];
                    if (words == null) {
                        words = new ArrayList<>();
                    }
                    // A new word is placed at index 0, but the comparator then sets the final
                    // order. An updated word stays in the list and is reordered by its new time.
                    if (!updateExisting(this, word)) {
                        words.add(0, word);
                    }
                    Collections.sort(words, new CouponSearchWordComparator(this));
                    if (words == null) {
                        words = new ArrayList<>();
                    }
                    // At most one entry is added per call, so the list can exceed ten by one.
                    // Removing the last element after sorting restores the cap and drops whichever
                    // entry the comparator ranked last.
                    if (words.size() > 10) {
                        List<PaycoCouponSearchWord> list = words;
                        list.remove(list.size() - 1);
                        saveWords(this, words);
                    }
                    saveWords(this, words);
                    break;
                }
            case 3:
                {
                    boolean success = false;
                    try {
                        // The in-memory list is replaced before initPreferences runs. If
                        // initPreferences throws, the method returns false, but the list is
                        // already empty.
                        words = new ArrayList<>();
                        ServerUrlConfig.getInstance().initPreferences(context);
                        success = true;
                    } catch (Exception e) {
                        // ignored
                    }
                    result = success;
                    break;
                }
            case 4:
                {
                    PaycoCouponSearchWord word = (PaycoCouponSearchWord) o[0];
                    List<PaycoCouponSearchWord> list = words;
                    boolean success = false;
                    // A null or empty list returns false without touching storage. Otherwise the
                    // first element equal to word is removed by List.remove(Object). The result
                    // reports that saving completed, not whether a match was found.
                    if (list != null && !list.isEmpty()) {
                        try {
                            words.remove(word);
                            saveWords(this, words);
                            success = true;
                        } catch (Exception e) {
                            // ignored
                        }
                    }
                    result = success;
                    break;
                }
            case 9:
                {
                    PaycoCouponSearchWord word = (PaycoCouponSearchWord) o[0];
                    // Unlike the other cases, words is not created here, so it must already have
                    // been loaded or added to. A word that is not present gives -1.
                    result = words.indexOf(word);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    /**
     * A null list is saved as an empty JSON array. The JSON is logged with a decoded prefix
     * through ErrorLogger.info, and then only the raw JSON is stored in ServerUrlConfig under a
     * decoded key.
     */
    public static void saveWords(SearchWordHistory history, List list) {
        List wordList = list == null ? new ArrayList<>() : list;
        String json = new Gson().toJson(wordList);
        int seed = BuildSeed.get();
        short key = (short) (~-19091 & seed | ~seed & ~0x4a92);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(c);
            int measured = strategy.measure(c);
            // mixed is index XOR key, and the next line adds it to the measured value. With key 5
            // at index 3, 5 XOR 3 is 6.
            int mixed = ~index & key | ~key & index;
            codes[index] = strategy.transform((mixed & measured) + (mixed | measured));
            index = (index & 1) + (index | 1);
        }
        String prefix = new String(codes, 0, index);
        String message = new StringBuilder(prefix).append(json).toString();
        int tagSeed = SeedProviderT.nextSeed();
        ErrorLogger.info(StringCodec.decode("",
                (short) (~-29114 & tagSeed | ~tagSeed & ~0x71b9)), message);
        ServerUrlConfig.getInstance().putString(ApkCertLoader.decodeString("", (short) (SessionSeed.get() ^ 0xfffffd88)), json);
    }

    private int indexOfWord(PaycoCouponSearchWord word) {
        return (Integer) dispatch(691419, word);
    }

    public boolean removeWord(PaycoCouponSearchWord word) {
        return (Boolean) dispatch(145564, word);
    }

    public boolean clearHistory() {
        return (Boolean) dispatch(1128093);
    }

    public void addWord(PaycoCouponSearchWord word) {
        dispatch(84911, word);
    }

    public List<PaycoCouponSearchWord> loadWords() {
        String json = ServerUrlConfig.getInstance().getApiPath();
        int seed;
        String message = new StringBuilder(TextCodec.decode("",
                (short) (~2060 & (seed = KeyTable.getIntValue()) | ~seed & 0x80c))).append(json).toString();
        int tagSeed = SecureSeed.randomInt();
        String tag = LabelCodec.decode("", (short) (~19181 & tagSeed | ~tagSeed & 0x4aed));
        ErrorLogger.info(tag, message);
        // TextUtils.isEmpty treats null and "" alike, so a missing value resets words to a fresh
        // empty list.
        if (TextUtils.isEmpty(json)) {
            return words = new ArrayList<>();
        }
        try {
            // The generic list Type comes from CouponSearchWordToken. Malformed JSON is logged
            // with its cause and replaced by an empty list, and in every case the result is stored
            // in words for later calls.
            words = (List) JsonUtils3.fromJson12(json, new CouponSearchWordToken(this).getType());
        } catch (JsonParseException e) {
            ErrorLogger.errorWithCause(tag, e.getMessage(), e);
            words = new ArrayList<>();
        }
        return words;
    }

    public Object invoke(int i, Object... o) {
        return dispatch(i, o);
    }
}
