/*
 * Holds a text label and a timestamp tied to a PerfTimer. getText and toString both go through
 * handleCall with fixed ids. One branch returns text. The other builds a string from a decoded
 * prefix, the text, a decoded separator, the elapsed time (timestamp minus timer.startTime) and a
 * closing brace.
 */
package app.ui;

public class Snapshot {
    public final PerfTimer timer;
    public String text;
    public long timestamp;

    public Snapshot(PerfTimer timer, String text, long timestamp) {
        this.timer = timer;
        this.text = text;
        this.timestamp = timestamp;
    }

    /**
     * Ids whose remainder matches no case return null, which getText and toString pass on
     * unchanged.
     */
    private Object handleCall(int id, Object... args) {
        String result;
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                result = text;
                break;
            case 10768:
                // The elapsed part is timestamp minus timer.startTime; a timestamp of 1500 with a
                // startTime of 1200 appends 300.
                result = new StringBuilder(ApkCertLoader.decodeString("", (short) (SecureSeed.randomInt() ^ 0x75db))).append(text)
                        .append(TextCodec.decodeText("", (short) (MersenneRandom.nextInt() ^ 0xffff8e0f))).append(timestamp - timer.startTime)
                        .append('}').toString();
                break;
            default:
                return null;
        }
        return result;
    }

    public String getText() {
        return (String) handleCall(1091701);
    }

    @Override
    public String toString() {
        return (String) handleCall(750698);
    }

    public Object dispatch(int id, Object... args) {
        return handleCall(id, args);
    }
}
