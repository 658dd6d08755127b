/*
 * Wraps an existing AnimationDrawable by copying its frames and durations. On start it runs the
 * frame animation, creates a Handler, and through reflection on that Handler schedules an
 * AnimationStartTask at once and an AnimationEndTask after the summed frame durations. The class
 * and method names for those reflective calls are built at runtime by per-character transforms
 * keyed by values from seed providers. Subclasses supply onFrameReady and onFrameDone, and any
 * failure, including a cause unwrapped from InvocationTargetException, leaves startWithCallbacks
 * as an unchecked throw.
 */
package app.ui;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class FrameAnimationDrawable extends AnimationDrawable {
    /**
     * Replaced on every start; the end task is posted on the instance read back from this field,
     * so both tasks share one Handler.
     */
    public Handler handler;

    /**
     * Adds each source frame's Drawable and duration in index order, so frame i here matches frame
     * i of the source; a source with no frames leaves this drawable with none.
     */
    public FrameAnimationDrawable(AnimationDrawable animationDrawable) {
        // 필름(Drawable) 장면들(Frame) 추출하여 복사해 놓기
        for (int frame = 0; frame < animationDrawable.getNumberOfFrames(); ++frame) {
            Drawable drawableFrame = animationDrawable.getFrame(frame);
            int duration = animationDrawable.getDuration(frame);

            // 장면(Drawable), 지속시간(Duration)을 지정하여, AnimationDrawable에 새로운 장면 추가
            this.addFrame(drawableFrame, duration);
        }
    }

    @Override
    public void start() {
        startWithCallbacks();
    }

    private void startWithCallbacks() {
        try {
            // The frame animation is started before either task is scheduled.
            super.start();
            // A Handler built with no Looper argument binds to the calling thread's Looper, so
            // start must run on a thread that has one.
            Handler handler = this.handler = new Handler();
            AnimationStartTask startTask = new AnimationStartTask(this);

            // invoke the start task on the handler through reflection
            int seed = SecureSeed.randomInt();
            // XOR with the constant, then truncation to short, gives the per-call key.
            short key = (short) (seed ^ 0x64A7);
            int[] chars = new int["".length()];
            CodePointIterator it = new CodePointIterator("");
            int index = 0;
            while (it.hasNext()) {
                int code = it.nextChar();
                CharCodec codec = CharCodec.forCode(code);
                // Each output code point is the measured value minus (2 × key + index), so the
                // shift grows by one per position; with key 3 at index 2 it subtracts 8.
                chars[index] = codec.transform(codec.measure(code) - (key + key + index));
                index++;
            }
            // If no class has the built name, ClassNotFoundException goes to the outer catch.
            Class<?> startTarget = Class.forName(new String(chars, 0, index));
            Class<?>[] startParameterTypes = new Class<?>[1];
            short key2 = (short) (CipherSeed.value() ^ 0x6958);
            int[] chars2 = new int["".length()];
            CodePointIterator it2 = new CodePointIterator("");
            int index2 = 0;
            while (it2.hasNext()) {
                int code = it2.nextChar();
                CharCodec codec = CharCodec.forCode(code);
                // This transform adds key2 + index2 rather than subtracting.
                chars2[index2] = codec.transform(key2 + index2 + codec.measure(code));
                index2++;
            }
            startParameterTypes[0] = Class.forName(new String(chars2, 0, index2));
            Object[] startArguments = {startTask};
            short key3 = (short) (RegisterBank.computeIntHash() ^ 0x73D6);
            int[] chars3 = new int["".length()];
            CodePointIterator it3 = new CodePointIterator("");
            int index3 = 0;
            while (it3.hasNext()) {
                int code = it3.nextChar();
                CharCodec codec = CharCodec.forCode(code);
                // Here the key is counted three times plus the index.
                chars3[index3] = codec.transform(key3 + key3 + key3 + index3 + codec.measure(code));
                index3++;
            }
            // getMethod only finds public methods, inherited ones included.
            Method startMethod = startTarget.getMethod(new String(chars3, 0, index3), startParameterTypes);
            try {
                startMethod.setAccessible(true);
                startMethod.invoke(handler, startArguments);
            } catch (InvocationTargetException e) {
                // Unwrapping lets the caller see the invoked method's own exception rather than
                // the reflection wrapper.
                throw e.getCause();
            }

            // invoke the end task on the handler with the total frame duration
            Handler endHandler = this.handler;
            AnimationEndTask endTask = new AnimationEndTask(this);
            // The delay is the sum of all frame durations: three frames of 100 ms give 300,
            // widened to long.
            int animationTransitionTime = 0;
            for (int frame = 0; frame < getNumberOfFrames(); ++frame) {
                animationTransitionTime += getDuration(frame);
            }
            long delay = animationTransitionTime;
            short key4 = (short) (CipherSalt.value() ^ 0x4AEC);
            short key5 = (short) (CipherSalt.value() ^ 0x1757);
            int[] chars4 = new int["".length()];
            CodePointIterator it4 = new CodePointIterator("");
            int index4 = 0;
            while (it4.hasNext()) {
                int code = it4.nextChar();
                CharCodec codec = CharCodec.forCode(code);
                // Subtracts key4 + index and then adds key5 to each measured value.
                chars4[index4] = codec.transform(codec.measure(code) - (key4 + index4) + key5);
                index4++;
            }
            Class<?> endTarget = Class.forName(new String(chars4, 0, index4));
            Class<?>[] endParameterTypes = new Class<?>[2];
            int seed6 = CipherSeed.value();
            int seed7 = CipherSeed.value();
            endParameterTypes[0] = Class.forName(StringDecoder2.decodeWithKeyA("", (short) (seed6 ^ 0x2847), (short) (seed7 ^ 0x3131)));
            // The second parameter is primitive long; the boxed delay in the argument array is
            // unboxed by Method.invoke.
            endParameterTypes[1] = long.class;
            Object[] endArguments = {endTask, delay};
            int seed8 = RandomGenerator.getSeedInt();
            Method endMethod = endTarget.getMethod(AppUtils2.decodeWithKey("", (short) (seed8 ^ 0xFFFF9E2D), (short) (RandomGenerator.getSeedInt() ^ 0xFFFFE032)), endParameterTypes);
            try {
                endMethod.setAccessible(true);
                endMethod.invoke(endHandler, endArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            // Checked throwables leave without wrapping, since start cannot declare them.
            throw rethrow(thrown);
        }
    }

    public abstract void onFrameReady();

    public Object dispatch(int id, Object... args) {
        // Only a remainder of 10497 restarts the animation with its callbacks; both branches
        // return null.
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 10497:
                startWithCallbacks();
                return null;
            default:
                return null;
        }
    }

    public abstract void onFrameDone();

    // rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged while the
        // compiler treats it as unchecked; the RuntimeException return type only lets callers
        // write throw rethrow(...), and the method never returns.
        throw (T) thrown;
    }
}
