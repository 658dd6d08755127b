/*
 * Static helpers that update shared state in ConfigStore.defaultFloat, RequestCounter, Counter2,
 * Defaults8 and AppState. The float updates wrap the value by modulo of a fixed or seed-derived
 * divisor. The level updates either raise RequestCounter.count or reset Defaults8.counter.
 */
package app.ui;

public class PhaseUtils {

    public static void advanceAngle(float advance) {
        // A zero or negative advance leaves the value untouched. Java float % keeps the sign of
        // the dividend.
        if (advance > 0f) {
            ConfigStore.defaultFloat = (ConfigStore.defaultFloat + advance) % Float.intBitsToFloat((0x1d529cc1 | 0x5fd29cc1) & (~491953345 | ~1607638209));
        }
    }

    public static void syncAngle(float angle) {
        float param1 = ConfigStore.defaultFloat;
        double cos = Math.cos(param1);
        long seed = LongSeed.seedLong();
        long mask = ~3452380678455064179L & 0x70efb4824e294ab8L | ~8137921523431852728L & 0x2fe951ef80bc7673L;
        // Math.min of a value with itself is that value, so this condition also requires
        // defaultFloat to be zero.
        if (cos < Double.longBitsToDouble(~mask & seed | ~seed & mask) && Math.min(ConfigStore.defaultFloat, ConfigStore.defaultFloat) == 0.0F) {
            long factorSeed;
            long factorMask;
            Counter2.count = new Float(Math.cos(param1) * Double.longBitsToDouble(((factorSeed = MaskSeed.seedLong()) | (factorMask = (0x51444b223b122415L
                    | 0xb2627ad8720eafd9L) & (~5855888025880503317L | ~-5592772717195644967L))) & (~factorSeed | ~factorMask)))
                    .intValue();
            retreatAngle(param1);
        }
    }

    public static void updateLevel(int level) {
        // Keeps the highest level seen; an equal or lower level resets Defaults8.counter instead.
        if (level > RequestCounter.count) {
            RequestCounter.count = level;
        } else {
            Defaults8.counter = CounterProvider.DEFAULT_VALUE;
        }
    }

    public static void repeatLevel(int level) {
        int count = Counter2.count;
        // (a & b) + (a | b) is a + b, so rem is (count + level) % 8. A negative sum gives a
        // negative rem and no calls.
        int rem = ((count & level) + (count | level)) % 8;
        int i = 0;
        // i steps by 4, so updateLevel runs once for rem 1 to 4 and twice for rem 5 to 7. For
        // example, count 3 and level 2 give rem 5 and two calls.
        while (i < rem) {
            updateLevel(level);
            // adds 4 to i without the + operator
            int carry = 4;
            while (carry != 0) {
                int sum = i ^ carry;
                carry = (i & carry) << 1;
                i = sum;
            }
        }
    }

    public static void retreatAngle(float d) {
        if (d < 0.0F) {
            float total = ConfigStore.defaultFloat + d;
            int seed = MaskSeed.seedInt();
            ConfigStore.defaultFloat = total % Float.intBitsToFloat(~169642956 & seed | ~seed & 0xa1c8bcc);
        }
    }

    public static void clearLabel(float param) {
        // && binds tighter than ||, so param below Defaults5.label.length() clears the token on
        // its own. With a length of 5, param 2.0 clears it.
        if (param < 0.0F && Math.log(param) > 0.0 && new Float(param).shortValue() <= CounterProvider.DEFAULT_VALUE || param < Defaults5.label.length()) {
            AppState.cachedToken = "";
        }
    }
}
