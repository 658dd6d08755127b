/*
 * Records named timestamps against a start time and, on flush, builds one summary entry per mark
 * plus a total, reporting it when the server environment is dev or stage. getInstance lazily
 * creates a shared instance stamped with the current time, and mark appends TimeMark records to
 * it. Flush builds the report and then clears both the marks and the shared instance. Every public
 * method goes through dispatch or dispatchStatic, which choose a case by the command number modulo
 * a seed-derived divisor. The static flushed flag is set after the first flush and is not cleared
 * in the shown code, so later flushes return at once.
 */
package com.milevo.payapp.log;
import app.ui.ServerEnvironment;

import com.milevo.payapp.error.NeloThrowableEnum;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.ui.AltSeedProvider;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.DispatchSeedProvider;
import app.ui.ExtraSeedProvider;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.KeyProvider2;
import app.ui.Logger2;
import app.ui.SeedProvider;
import app.ui.StringDecoder;
import app.ui.StringDecoder2;
import app.ui.StringDecoder3;
import app.ui.TimeMark;

public class AppTimeMeasure {
    /**
     * Shared instance from getInstance. reset sets it back to null so the next getInstance starts
     * a fresh clock.
     */
    public static AppTimeMeasure instance;
    /**
     * Static, so it applies across all instances: once true, flush does nothing.
     */
    public static boolean flushed;
    public final static String tag;
    /**
     * Milliseconds since the epoch when this instance was created; each mark's elapsed time is
     * measured from it.
     */
    public final long startTime;
    public List<TimeMark> marks;

    static {
        // Decoded once when the class loads, with a key derived from the dispatch seed.
        tag = IntMath.decode("", (short) IntMath.mix(DispatchSeedProvider.seed(), -27114));
    }

    public AppTimeMeasure(long startTime) {
        this.startTime = startTime;
        this.marks = new ArrayList<>();
    }

    private Object dispatch(int msgId, Object... data) {
        String prefix;
        StringBuilder sb;
        long from;
        long result;
        int size;
        String markName;
        switch (msgId % (0xa00ffc5f ^ DispatchSeedProvider.seed())) {
            case 1 // mark
            -> {
                markName = (String) data[0];

                // Recreates the list if it was set to null, since marks is a public, non-final
                // field.
                if (null == marks) {
                    marks = new ArrayList<>();
                }

                long markTime = new Date().getTime();
                // Each record keeps a reference to this instance so flush can read its startTime
                // through owner.
                TimeMark markRecord = new TimeMark(this, markName, markTime);

                marks.add(markRecord);
                return null;
            }

            case 2 // reset
            -> {
                // Only clears the static reference; the current object stays usable by callers
                // still holding it.
                AppTimeMeasure.instance = null;
                marks.clear();
                return null;
            }

            case 3 // flush
            -> {
                if (flushed) {
                    return null;
                }

                // The mark count is read once, before the loop, so the loop bound is fixed.
                size = marks.size();
                // The prefix and per-entry label strings are decoded at flush time from
                // seed-derived keys, each character shifted by the key plus its position.
                short prefixKey = (short) IntMath2.mix(KeyProvider2.seed(), -30616);
                int[] prefixChars = new int["".length()];
                CodePointIterator prefixIterator = new CodePointIterator("");
                int prefixLength = 0;
                while (prefixIterator.hasNext()) {
                    int codePoint = prefixIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    prefixChars[prefixLength] = codec.fromIndex(codec.toIndex(codePoint) - IntMath.add(prefixKey, prefixLength));
                    prefixLength++;
                }
                prefix = new String(prefixChars, 0, prefixLength);
                sb = new StringBuilder(prefix);

                // from tracks the previous mark's time, starting at startTime, so each entry's
                // interval is the gap to the preceding mark.
                from = startTime;
                result = 0;
                for (int idx = 0; idx < size; idx++) {
                    TimeMark startMark = marks.get(idx);

                    int nameSeed = SeedProvider.seed();
                    String nameLabel = IntMath.decode("", (short) ((nameSeed | 0x852) & (~nameSeed | ~2130)));
                    short intervalKey = (short) (DispatchSeedProvider.seed() ^ 0xffffb506);
                    int intervalSeed = DispatchSeedProvider.seed();
                    String intervalLabel = StringDecoder.decode("", intervalKey,
                            (short) ((intervalSeed | 0xffff8b17) & (~intervalSeed | ~-29929)));
                    int elapsedSeed = ExtraSeedProvider.seed();
                    String elapsedLabel = StringDecoder2.decode("",
                            (short) ((elapsedSeed | 0x695e) & (~elapsedSeed | ~26974)));

                    short suffixKey = (short) StringDecoder.mix(AltSeedProvider.seed(), -17573);
                    short suffixOffset = (short) IntMath.mix(AltSeedProvider.seed(), -1461);
                    int[] suffixChars = new int["".length()];
                    CodePointIterator suffixIterator = new CodePointIterator("");
                    int suffixLength = 0;
                    while (suffixIterator.hasNext()) {
                        int codePoint = suffixIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toIndex(codePoint) - IntMath.add(suffixKey, suffixLength);
                        suffixChars[suffixLength] = codec.fromIndex(value + suffixOffset);
                        suffixLength++;
                    }
                    String entrySuffix = new String(suffixChars, 0, suffixLength);

                    // Each entry holds the mark name, its interval since the previous mark and its
                    // elapsed time since startTime. Example: startTime 1000 with marks at 1200 and
                    // 1500 gives intervals 200 and 300 and elapsed times 200 and 500.
                    sb.append(nameLabel)
                      .append(startMark.name)
                      .append(intervalLabel)
                      .append(startMark.time - from)
                      .append(elapsedLabel)
                      .append(startMark.time - startMark.owner.startTime)
                      .append(entrySuffix);

                    short endKey = (short) StringDecoder.mix(DispatchSeedProvider.seed(), -19812);
                    int[] endChars = new int["".length()];
                    CodePointIterator endIterator = new CodePointIterator("");
                    int endLength = 0;
                    while (endIterator.hasNext()) {
                        int codePoint = endIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        endChars[endLength] = codec.fromIndex(endKey + endLength + codec.toIndex(codePoint));
                        endLength = StringDecoder2.add(endLength, 1);
                    }
                    sb.append(new String(endChars, 0, endLength));

                    // result is the sum of all intervals, which reduces to the last mark time
                    // minus startTime. In the example it is 200 + 300 = 500, and it is 0 when
                    // there are no marks.
                    result += (marks.get(idx).time - from);
                    from = marks.get(idx).time;
                }

                // Appends the total after the loop, framed by two more decoded labels.
                sb.append(StringDecoder3.decode("",
                          (short) IntMath.mix(AltSeedProvider.seed(), -21198), (short) (AltSeedProvider.seed() ^ 0xffff9cfa)))
                  .append(result)
                  .append(StringDecoder2.unscramble("", (short) StringDecoder.mix(DispatchSeedProvider.seed(), -2674)));
                // 응용프로그램 시작 타임값 확인용
                if (ServerEnvironment.isDevServer() || ServerEnvironment.isStageServer()) {
                    // The report is sent only under the dev or stage environment, in the
                    // app-time-measure error category; elsewhere the text is built and discarded.
                    String message = sb.toString();
                    int tagSeed = DispatchSeedProvider.seed();
                    short tagKey = (short) (~-17192 & tagSeed | ~tagSeed & ~0x4327);
                    int tagOffsetSeed = DispatchSeedProvider.seed();
                    short tagOffset = (short) (~-13954 & tagOffsetSeed | ~tagOffsetSeed & ~0x3681);
                    int[] tagChars = new int["".length()];
                    CodePointIterator tagIterator = new CodePointIterator("");
                    int tagLength = 0;
                    while (tagIterator.hasNext()) {
                        int codePoint = tagIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = StringDecoder3.combine(StringDecoder3.combine(tagKey, tagLength), codec.toIndex(codePoint));
                        tagChars[tagLength] = codec.fromIndex(value + tagOffset);
                        tagLength = IntMath.add(tagLength, 1);
                    }
                    Logger2.report(new String(tagChars, 0, tagLength), NeloThrowableEnum.APP_TIME_MEASURE, message);
                }
                // Set before clearing, so the flag holds even though the marks and instance are
                // cleared just after.
                flushed = true;
                // 1회 flush 이후 기록 초기화
                marks.clear();
                // reset nulls the shared instance and clears marks again; the explicit clear above
                // already leaves the list empty.
                reset();
                return null;
            }
            default // return null
            -> {
                return null;
            }
        }
    }

    public static Object dispatchStatic(int msgId, Object... data) {
        switch (msgId % (0xa00ffc5f ^ DispatchSeedProvider.seed())) {
            case 6 // getInstance
            -> {
                // The first call fixes startTime to the current time; later calls return the same
                // object until reset clears it.
                if (instance == null) {
                    long now = new Date().getTime();

                    instance = new AppTimeMeasure(now);
                }
                return instance;
            }
            default // return null
            -> {
                return null;
            }
        }
    }

    public static AppTimeMeasure getInstance() {
        return (AppTimeMeasure) dispatchStatic(307206);
    }

    public void flush() {
        dispatch(491523);
    }

    // 마크 레코드 재시작
    public void reset() {
        dispatch(698882);
    }

    // 기록용 기준시점 지점 저장
    public void mark(String markName) {
        dispatch(161281, markName);
    }

    public Object invoke(int command, Object... data) {
        return dispatch(command, data);
    }
}
