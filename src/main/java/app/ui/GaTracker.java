/*
 * Static analytics front: every public method forwards its arguments to route with a fixed code.
 * The remainder of that code picks one of five cases, which log to Analytics, to ErrorLogger, or
 * both. One case unwraps a GaEventType into its GA data and re-enters route through trackError, so
 * a single call causes two dispatches. The tag field is computed once, when the class loads.
 */
package app.ui;

import com.milevo.payapp.tracking.GaEventType;
import com.milevo.payapp.tracking.MenuGaTaType;

public class GaTracker {
    public static final String tag;

    static {
        // Three PcgRandom draws are taken in a fixed order, and key depends on the first two.
        // Reordering these lines changes the arguments passed to decodePair.
        int mask = PcgRandom.nextInt() ^ 0xb6e3293a;
        // This is written as (a|b)&(~a|~b), which is a XOR b. With these constants xorKey is
        // 0xffffe14e, and the second argument below is seed XOR xorKey.
        int xorKey = (0x483fdb12 | 0xb7c03a5c) & (~1212144402 | ~-1212138916);
        short key = (short) (PcgRandom.nextInt() ^ mask);
        int seed = PcgRandom.nextInt();
        tag = StringDecoder.decodePair("", key, (short) (~xorKey & seed | ~seed & xorKey));
    }

    public static void trackMenu(MenuGaTaType menuGaTaType) {
        route(424554, menuGaTaType);
    }

    public static void trackPage(String page) {
        route(691417, page);
    }

    public static void trackEvent(String category, String action, String label) {
        route(315386, category, action, label);
    }

    public static Object route(int code, Object... args) {
        // Remainders outside 3 to 7 return null and log nothing.
        switch (code % (0x586c8949 ^ RandomGenerator.getSeedLong())) {
            case 3: {
                GaEventType gaEventType = (GaEventType) args[0];
                // A null event is ignored rather than forwarded.
                if (gaEventType != null) {
                    trackError(gaEventType.getGaData());
                }
                return null;
            }
            case 4:
                Analytics.logTaEvent((MenuGaTaType) args[0]);
                return null;
            case 5: {
                StringProvider2 provider = (StringProvider2) args[0];
                int seed = MersenneRandom.nextInt();
                short key = (short) (~1483 & seed | ~seed & 0x5cb);
                short offset = (short) (MersenneRandom.nextInt() ^ 0x2b9b);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    // Each tag character is its measured value minus (key + position) minus
                    // offset, and the position advances by one.
                    codes[index] = strategy.transform(strategy.measure(ch) - (key + index) - offset);
                    index++;
                }
                String logTag = new String(codes, 0, index);
                int prefixSeed = RandomGenerator.getSeedLong();
                short prefixKey = (short) ((prefixSeed | 0xffffd8c5) & (~prefixSeed | ~-10043));
                int[] prefixCodes = new int["".length()];
                StringCursor prefixCursor = new StringCursor("");
                int prefixIndex = 0;
                while (prefixCursor.hasNext()) {
                    int ch = prefixCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    prefixCodes[prefixIndex] = strategy.transform((prefixKey ^ prefixIndex) + strategy.measure(ch));
                    prefixIndex++;
                }
                String prefix = new String(prefixCodes, 0, prefixIndex);
                // The tag and prefix above are built even when provider is null; only the logging
                // is skipped.
                if (provider != null) {
                    // This call sits outside the try, so an exception from getTitle here is not
                    // caught by the handler below.
                    Analytics.logEvent(provider.getTitle());
                    try {
                        // The detail line reads prefix, label, separator, subtitle, suffix and
                        // then title, and goes to ErrorLogger.error under logTag.
                        StringBuilder builder = new StringBuilder(prefix).append(provider.getLabel());
                        String separator = TextDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0x774d));
                        StringBuilder detailBuilder = builder.append(separator).append(provider.getSubtitle());
                        int suffixSeed = RandomGenerator.getSeedLong();
                        short suffixKey = (short) ((suffixSeed | 0xffffdd8d) & (~suffixSeed | ~-8819));
                        int[] suffixCodes = new int["".length()];
                        StringCursor suffixCursor = new StringCursor("");
                        int suffixIndex = 0;
                        while (suffixCursor.hasNext()) {
                            int ch = suffixCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            codes = null;
                            suffixCodes[suffixIndex] = strategy.transform(strategy.measure(ch) - (suffixKey + suffixKey + suffixIndex));
                            suffixIndex++;
                        }
                        String suffix = new String(suffixCodes, 0, suffixIndex);
                        ErrorLogger.error(logTag, detailBuilder.append(suffix).append(provider.getTitle()).toString());
                    } catch (Exception e) {
                        ErrorLogger.logError(logTag, e.getMessage(), e);
                    }
                }
                return null;
            }
            case 6: {
                String category = (String) args[0];
                String action = (String) args[1];
                // Only the third argument, the label, reaches Analytics.logEvent.
                Analytics.logEvent((String) args[2]);
                return null;
            }
            case 7:
                Analytics.logEvent((String) args[0]);
                return null;
            default:
                return null;
        }
    }

    public static void trackError(StringProvider2 provider) {
        route(570115, provider);
    }

    public static void trackGaEvent(GaEventType gaEventType) {
        route(109173, gaEventType);
    }
}
