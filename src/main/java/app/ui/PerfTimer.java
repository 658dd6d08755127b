/*
 * Records timestamped events for one measurement run and turns them into one text report.
 * getInstance lazily creates a shared timer whose start time is the moment it was created, and
 * addEvent appends snapshots taken at the current time. report writes a header, then one line per
 * event with the gap since the previous event and the time elapsed since start, then the sum of
 * the gaps. It sends this only in debug builds, then marks the run finished and drops the shared
 * instance. Because the finished flag is static, report runs once per process, even across new
 * instances.
 */
package app.ui;

import com.milevo.payapp.error.NeloThrowableEnum;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PerfTimer {
    /**
     * Static and never set back to false in this class, so after the first report every later
     * report call returns at once.
     */
    public static boolean finished = false;

    public static PerfTimer instance;
    public List<Snapshot> entries;

    public final static String TAG;

    static {
        TAG = LabelDecoder.unmask("", (short) (MaskProvider.value() ^ 0x3e32));
    }

    /**
     * Milliseconds since the epoch; the first gap and every elapsed value are measured from it.
     */
    public final long startTime;

    public PerfTimer(long time) {
        startTime = time;

        entries = new ArrayList<>();
    }

    public static PerfTimer getInstance() {
        // After reset the next call builds a new timer, so the start time moves to that call.
        if (instance == null) {
            instance = new PerfTimer(new Date().getTime());
        }

        return instance;
    }

    public void reset() {
        // Clears the shared reference even when called on some other instance; this instance's own
        // list is still emptied.
        instance = null;
        entries.clear();
    }

    public void addEvent(String event) {
        // entries is public and not final, so code outside this class can null it; the list is
        // then recreated here.
        if (entries == null) {
            entries = new ArrayList<>();
        }

        long now = new Date().getTime();
        // The snapshot keeps a reference to this timer, and report reads its start time through
        // that reference.
        Snapshot snapshot = new Snapshot(this, event, now);
        entries.add(snapshot);

    }

    public void report() {
        if (finished) {
            return;
        }

        int count = entries.size();

        // decodes the report header
        short headerKey = (short) (MaskProvider.value() ^ 0x184c);
        short headerShift = (short) (MaskProvider.value() ^ 0x11a9);
        int[] headerCodes = new int["".length()];
        CodePointIterator headerIterator = new CodePointIterator("");
        int headerLength = 0;
        while (headerIterator.hasNext()) {
            int codePoint = headerIterator.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            // Each output code point is the input's codec offset, minus the key plus the position,
            // plus the shift. Every such loop in this method has this shape and differs only in
            // how the per-position amount is derived.
            headerCodes[headerLength] = codec.fromOffset(codec.toOffset(codePoint) - (headerKey + headerLength) + headerShift);
            headerLength++;
        }

        StringBuilder builder = new StringBuilder(new String(headerCodes, 0, headerLength));
        // Each gap is measured from the previous event, and the first from startTime. Example:
        // start 1000 with events at 1200 and 1500 gives gaps 200 and 300, elapsed times 200 and
        // 500, and a total of 500.
        long lastTimestamp = this.startTime;
        long totalDurations = 0;
        for (int i = 0; i < count; i++) {
            Snapshot snapshot = entries.get(i);

            // decodes the text placed before the event name
            short prefixKey = (short) (OffsetProvider.value() ^ 0x2d09);
            short prefixStep = (short) (OffsetProvider.value() ^ 0x26d3);
            int[] prefixCodes = new int["".length()];
            CodePointIterator prefixIterator = new CodePointIterator("");
            int prefixLength = 0;
            while (prefixIterator.hasNext()) {
                int codePoint = prefixIterator.next();
                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                prefixCodes[prefixLength] = codec.fromOffset(((prefixLength * prefixStep) ^ prefixKey) + codec.toOffset(codePoint));
                prefixLength++;
            }
            StringBuilder line = new StringBuilder(new String(prefixCodes, 0, prefixLength)).append(snapshot.text);

            // decodes the text placed after the event name
            short middleKey = (short) (ShiftProvider.value() ^ 0x41e8);
            short middleStep = (short) (ShiftProvider.value() ^ 0x6e4b);
            int[] middleCodes = new int["".length()];
            CodePointIterator middleIterator = new CodePointIterator("");
            int middleLength = 0;
            while (middleIterator.hasNext()) {
                int codePoint = middleIterator.next();
                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                short mask = KeyTable.values[middleLength % KeyTable.values.length];
                // Here the amount is the position times the step plus the key, XORed with that
                // position's KeyTable entry; the table index wraps around.
                middleCodes[middleLength] = codec.fromOffset(codec.toOffset(codePoint) - ((middleLength * middleStep + middleKey) ^ mask));
                middleLength++;
            }
            // Appends the gap, a separator, and the time since the snapshot's own timer started,
            // which is this timer for snapshots added through addEvent.
            line.append(new String(middleCodes, 0, middleLength))
                .append(snapshot.timestamp - lastTimestamp)
                .append(LabelDecoder.decode("", (short) (NonceProvider.value() ^ 0xffffc76a), (short) (NonceProvider.value() ^ 0xffffd8d9)))
                .append(snapshot.timestamp - snapshot.timer.startTime);

            // decodes the text placed after the elapsed time
            short suffixKey = (short) (SeedProvider.value() ^ 0xffffc342);
            int[] suffixCodes = new int["".length()];
            CodePointIterator suffixIterator = new CodePointIterator("");
            int suffixLength = 0;
            while (suffixIterator.hasNext()) {
                int codePoint = suffixIterator.next();
                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                suffixCodes[suffixLength] = codec.fromOffset(codec.toOffset(codePoint) - (suffixKey ^ suffixLength));
                suffixLength++;
            }
            builder.append(line.append(new String(suffixCodes, 0, suffixLength)).toString());

            // decodes the text that ends each entry
            short entryEndKey = (short) (SaltProvider.value() ^ -16426);
            short entryEndShift = (short) (SaltProvider.value() ^ 0xffff8dbd);
            int[] entryEndCodes = new int["\t".length()];
            CodePointIterator entryEndIterator = new CodePointIterator("\t");
            int entryEndLength = 0;
            while (entryEndIterator.hasNext()) {
                int codePoint = entryEndIterator.next();
                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                entryEndCodes[entryEndLength] = codec.fromOffset(entryEndKey + entryEndLength + codec.toOffset(codePoint) + entryEndShift);
                entryEndLength++;
            }
            builder.append(new String(entryEndCodes, 0, entryEndLength));

            // The consecutive gaps telescope, so the total equals the last event's timestamp minus
            // startTime, or zero when there are no events.
            totalDurations += entries.get(i).timestamp - lastTimestamp;
            lastTimestamp = entries.get(i).timestamp;
        }

        // decodes the text placed before the total
        short footerKey = (short) (SaltProvider.value() ^ 0xffffca6b);
        int[] footerCodes = new int["".length()];
        CodePointIterator footerIterator = new CodePointIterator("");
        int footerLength = 0;
        while (footerIterator.hasNext()) {
            int codePoint = footerIterator.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            footerCodes[footerLength] = codec.fromOffset(codec.toOffset(codePoint) - (KeyTable.values[footerLength % KeyTable.values.length] ^ (footerKey + footerLength)));
            footerLength++;
        }

        builder.append(new String(footerCodes, 0, footerLength))
            .append(totalDurations);

        // decodes the text placed after the total
        short trailerKey = (short) (NonceProvider.value() ^ 0xffff9b75);
        short trailerShift = (short) (NonceProvider.value() ^ 0xffff9b0b);
        int[] trailerCodes = new int["".length()];
        CodePointIterator trailerIterator = new CodePointIterator("");
        int trailerLength = 0;
        while (trailerIterator.hasNext()) {
            int codePoint = trailerIterator.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            trailerCodes[trailerLength] = codec.fromOffset(trailerKey + trailerLength + codec.toOffset(codePoint) - trailerShift);
            trailerLength++;
        }

        builder.append(new String(trailerCodes, 0, trailerLength));

        // The report is sent only when the debug flag is on. The finish and reset steps below run
        // in either case, so the events are discarded regardless.
        if (DebugFlags.isDebug() || DebugFlags.isDebug()) {
            NeloThrowableEnum type = NeloThrowableEnum.APP_TIME_MEASURE;
            String msg = builder.toString();
            ErrorLogger.reportError(MessageDecoder.unmask("", (short) (OffsetProvider.value() ^ 0x42db)), type, msg);
        }

        // Since finished is set before reset, a new instance from getInstance can still record
        // events but can never report them.
        finished = true;
        entries.clear();
        reset();
    }
}
