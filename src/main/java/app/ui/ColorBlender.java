/*
 * Blends two packed ARGB colors by a fraction through handleBlendCall, and separately holds a
 * string decoded once in the static block.
 */
package app.ui;

public class ColorBlender {

    public final static String decodedText;

    static {
        int seed = SeedProviderQ.getSeedInt();
        String source = "";
        short key = (short) ~(seed ^ 0x7285);
        decodedText = StringDecoderM.decodeStringB(source, key);
    }

    public static int blendColor(float fraction, int startColor, int endColor) {
        // The result is unboxed, so if the default branch returns null this throws
        // NullPointerException.
        return (Integer) handleBlendCall(254733, fraction, startColor, endColor);
    }

    // Interpolates each ARGB channel between the two colors.
    public static Object handleBlendCall(int code, Object... args) {
        Object result;
        // The code's remainder against a KeyProvider2-derived divisor picks the branch.
        switch (code % (0x586c8949 ^ KeyProvider2.nextInt())) {
            case 3:
                float fraction = (Float) args[0];
                int start = (Integer) args[1];
                int end = (Integer) args[2];

                int startAlpha = start >> 24 & 255;
                int startRed = start >> 16 & 255;
                int startGreen = start >> 8 & 255;
                int startBlue = start & 255;
                int endAlpha = end >> 24 & 255;
                int endRed = end >> 16 & 255;
                int endGreen = end >> 8 & 255;
                int endBlue = end & 255;
                // The addition binds tighter than the shift, so the channel is interpolated first
                // and then shifted. Example: fraction 0.5, red 0 to 255 gives 0 + (int) 127.5 =
                // 127, then 127 << 16. A fraction outside 0 to 1 can push a channel out of 0..255
                // and into its neighbours' bits.
                int alpha = startAlpha + (int) ((float) (endAlpha - startAlpha) * fraction) << 24;
                int red = startRed + (int) ((float) (endRed - startRed) * fraction) << 16;
                int green = startGreen + (int) ((float) (endGreen - startGreen) * fraction) << 8;
                int blue = startBlue + (int) ((float) (endBlue - startBlue) * fraction);
                result = Integer.valueOf(alpha | red | green | blue);
                return result;
            default:
                return null;
        }
    }

}
