/*
 * Static helpers that animate a view's height and run three decoded context tasks. animateCollapse
 * and animateExpand start a decelerating ValueAnimator from the view's current height to a target
 * and attach a per-frame listener. One height branch disables the view after starting and the
 * other enables it. showMessage decodes three strings with different schemes and hands each to
 * ContextTasks.run in turn. Every entry point funnels into dispatchStatic, and tag is decoded once
 * at class load.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public class ViewAnimations {
    public static final String tag;

    static {
        // A constant derived by bitwise mixing is xored with SecureSeed.randomInt(), cut to a
        // short, to form the decode key.
        int cs = (0x1b96e058 | 0x7ce54920) & (~0x1b96e058 | ~0x7ce54920) ^ 0x67739162;
        int s = SecureSeed.randomInt();
        tag = StringDecoderU.decode("", (short) ((s | cs) & (~s | ~cs)));
    }

    public static void animateCollapse(View view, int durationMillis, int targetHeight) {
        dispatchStatic(582244, view, durationMillis, targetHeight);
    }

    public static void animateExpand(View view, int durationMillis, int targetHeight) {
        dispatchStatic(982535, view, durationMillis, targetHeight);
    }

    public static void showMessage(Context context) {
        dispatchStatic(557983, context);
    }

    // Routes each public entry point by the remainder of its opcode.
    public static Object dispatchStatic(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3: {
                Context context = (Context) args[0];

                // Each character is shifted by twice the key plus its index.
                int a1b = KeyTable.getIntValue();
                // This key is the random value xored with 0x3b81, cut to a short.
                short s1b = (short) (~a1b & 0x3b81 | a1b & ~0x3b81);
                int[] arr1b = new int["".length()];
                StringCursor c1b = new StringCursor("");
                int i1b = 0;
                while (c1b.hasNext()) {
                    int ch1b = c1b.nextChar();
                    ShiftStrategy st1b = ShiftStrategy.forCode(ch1b);
                    int base1b = st1b.measure(ch1b);
                    int sum1b = s1b + i1b;
                    int val1b = s1b;
                    int res1b = sum1b;
                    // This carry loop adds the key to key plus index, giving twice the key plus
                    // the index. For example, key 3 at index 2 gives 5 plus 3, which is 8.
                    while (val1b != 0) {
                        int xor1b = res1b ^ val1b;
                        val1b = (res1b & val1b) << 1;
                        res1b = xor1b;
                    }
                    int combined1b = base1b;
                    // A second carry loop adds that total to the character value, so 65 plus 8
                    // gives 73.
                    while (res1b != 0) {
                        int xor2b = combined1b ^ res1b;
                        res1b = (combined1b & res1b) << 1;
                        combined1b = xor2b;
                    }
                    arr1b[i1b] = st1b.transform(combined1b);
                    i1b++;
                }
                String action1 = new String(arr1b, 0, i1b);
                // The three tasks run in order on the same context: this one, then the two-key
                // decoded one, then the third.
                ContextTasks.run(context, action1);

                int a1 = SeedGenerator.getCachedInt();
                short s1 = (short) (a1 & ~0xB20 | ~a1 & 0xB20);
                int a2 = SeedGenerator.getCachedInt();
                short s2 = (short) (a2 & ~0x2C48 | ~a2 & 0x2C48);
                // Two separately fetched cached seeds, each xored with its own constant, form the
                // two keys.
                String action2 = TwoKeyStringDecoder.decode("", s1, s2);
                ContextTasks.run(context, action2);

                int a3 = RegisterBank.computeIntHash();
                short s3 = (short) (a3 & ~0x145D | ~a3 & 0x145D);
                short s4 = (short) (0x15E2 ^ RegisterBank.computeIntHash());

                // Each character is shifted back by the key, its index and a second key.
                int[] arr2b = new int["".length()];
                StringCursor c2b = new StringCursor("");
                int i2b = 0;
                while (c2b.hasNext()) {
                    int ch2b = c2b.nextChar();
                    ShiftStrategy st2b = ShiftStrategy.forCode(ch2b);
                    int base2b = st2b.measure(ch2b);
                    int part1 = s3 & i2b;
                    int part2 = s3 | i2b;
                    // s3 & i plus s3 | i equals s3 plus i, so each character loses key plus index
                    // plus s4. For example, s3 of 5 at index 3 gives 1 plus 7, which is 8, before
                    // s4 is added.
                    int sum2b = (part1 + part2) + s4;
                    arr2b[i2b] = st2b.transform(base2b - sum2b);
                    i2b++;
                }
                String action3 = new String(arr2b, 0, i2b);
                ContextTasks.run(context, action3);
                break;
            }
            case 4: {
                View v = (View) args[0];
                int dur = (Integer) args[1];
                int endH = (Integer) args[2];
                int[] range = new int[2];
                // The start height is read when the call runs, so a new animation continues from
                // whatever size the view has now.
                range[0] = v.getHeight();
                range[1] = endH;
                ValueAnimator anim = ValueAnimator.ofInt(range);
                anim.setInterpolator(new DecelerateInterpolator());
                anim.addUpdateListener(new HeightAnimatorListener(v));
                anim.setInterpolator(new DecelerateInterpolator());
                // The duration is in milliseconds; with 0 the animation ends at once at endH.
                anim.setDuration(dur);
                anim.start();
                // The view is disabled right after starting, while the animation still runs, and
                // stays disabled until the other height branch enables it.
                v.setEnabled(false);
                break;
            }
            case 5: {
                View v = (View) args[0];
                int dur = (Integer) args[1];
                int endH = (Integer) args[2];
                int[] range = new int[2];
                range[0] = v.getHeight();
                range[1] = endH;
                ValueAnimator anim = ValueAnimator.ofInt(range);
                // Unlike the other height branch, this one uses ViewHeightUpdater as its frame
                // listener.
                anim.addUpdateListener(new ViewHeightUpdater(v));
                anim.setInterpolator(new DecelerateInterpolator());
                anim.setDuration(dur);
                anim.start();
                // Enabling here undoes the disable set by the other height branch.
                v.setEnabled(true);
                break;
            }
        }
        return null;
    }
}
