/*
 * Runs one biometric authentication for a context taken from a ComponentFactory and reports
 * results to callback objects that receive this instance. startListening creates a fresh
 * CancellationSignal each time. On API levels above 29 it builds a BiometricPrompt limited to
 * strong biometrics, with title, description and cancel label fetched by reflection on the
 * context; on older levels it uses the fingerprint manager from AuthenticatorKeyHelper. cancel
 * fires the current signal and sets canceled, so canceled and cancellationSignal form state shared
 * by both methods.
 */
package app.ui;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.CancellationSignal;

import androidx.core.content.ContextCompat;

import com.milevo.payapp.R;
import com.pridalio.android.fidouaf.uaf.authenticator.auth.AuthenticatorKeyHelper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;

public class BiometricAuthenticator {
    /**
     * Copied from the builder's visible flag.
     */
    public boolean hasFallback;
    public Context context;
    public FingerprintAuthCallback2 callback;
    public CancellationSignal cancellationSignal;
    /**
     * True from a call to cancel until the next startListening clears it.
     */
    public boolean canceled;

    public static final String TAG;


    public BiometricAuthenticator(ComponentFactory builder) {
        this.context = builder.context;
        this.callback = builder.helper;
        this.hasFallback = builder.visible;

    }

    public void startListening() {
        try {
            // Cleared first, so a cancel from an earlier run does not carry over into this one.
            this.canceled = false;
            this.cancellationSignal = new CancellationSignal();
            // setAllowedAuthenticators exists only from API 30, so API 29 and below take the
            // fingerprint path at the end.
            if(Build.VERSION.SDK_INT > 29) {
                // The prompt's callbacks and its cancel button run on the main thread's executor.
                Executor executor = ContextCompat.getMainExecutor(this.context);
                BiometricPrompt.Builder builder = new BiometricPrompt.Builder(this.context);

                // Title text, resolved from the resource id through reflection.
                Context titleContext = this.context;
                int titleRes = R.string.com_pridalio_android_fidouaf_biometric_title;
                // Each key expression reduces to a source value XOR a constant, since ~c & m | ~m
                // & c equals m ^ c.
                int titleMaskA = MaskSource.value();
                int titleMaskB = MaskSource.value();
                // The class name comes from NameDecoder with two keys; the method looked up on it
                // must take a single int, the resource id.
                Class<?> titleClass = Class.forName(NameDecoder.decode("",
                        (short) (~31604 & titleMaskA | ~titleMaskA & 0x7b74), (short) (~16991 & titleMaskB | ~titleMaskB & 0x425f)));
                Class[] titleParameterTypes = {int.class};
                Object[] titleArguments = {titleRes};
                int titleMaskC = MaskSource.value();
                short titleKey = (short) ((titleMaskC | 0x57fe) & (~titleMaskC | ~22526));
                int titleMaskD = MaskSource.value();
                short titleStep = (short) (~18649 & titleMaskD | ~titleMaskD & 0x48d9);
                int[] titleCodes = new int["".length()];
                CodePointReader titleReader = new CodePointReader("");
                int titleLength = 0;
                while (titleReader.hasNext()) {
                    int codePoint = titleReader.next();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    int value = mapper.toIndex(codePoint);
                    // Each character's index is shifted by (position * step) XOR key, because (a |
                    // b) & (~a | ~b) is a ^ b and (a & b) + (a | b) is a + b. For example, at
                    // position 2 with step 3 and key 5, 6 ^ 5 = 3 is added to an index of 10,
                    // giving 13.
                    int offset = titleLength * titleStep;
                    int mixed = (offset | titleKey) & (~offset | ~titleKey);
                    titleCodes[titleLength] = mapper.fromIndex((mixed & value) + (mixed | value));
                    titleLength++;
                }
                Method titleMethod = titleClass.getMethod(new String(titleCodes, 0, titleLength), titleParameterTypes);
                Object title;
                try {
                    titleMethod.setAccessible(true);
                    // The method is invoked on the context with the resource id, and its result is
                    // cast to String for setTitle.
                    title = titleMethod.invoke(titleContext, titleArguments);
                } catch (InvocationTargetException e) {
                    // Unwraps the reflective wrapper, so the caller sees the exception the invoked
                    // method itself threw.
                    throw e.getCause();
                }
                BiometricPrompt.Builder titledBuilder = builder.setTitle((String) title);

                // Description text, resolved from the resource id through reflection.
                Context messageContext = this.context;
                int messageRes = R.string.com_pridalio_android_fidouaf_biometric_message;
                int messageBlend = BlendSource.value();
                Class<?> messageClass = Class.forName(NameDecoder.decodeAlternate("",
                        (short) ((messageBlend | 0x1fc1) & (~messageBlend | ~8129)), (short) (BlendSource.value() ^ 0x624f)));
                Class[] messageParameterTypes = {int.class};
                Object[] messageArguments = {messageRes};
                int messageShift = ShiftSource.value();
                // The method name is built by TextDecoder with two keys, each again a source value
                // XOR a constant.
                Method messageMethod = messageClass.getMethod(TextDecoder.decode("",
                        (short) ((messageShift | 0x5797) & (~messageShift | ~22423)), (short) (ShiftSource.value() ^ 0x2500)), messageParameterTypes);
                Object message;
                try {
                    messageMethod.setAccessible(true);
                    message = messageMethod.invoke(messageContext, messageArguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                BiometricPrompt.Builder describedBuilder = titledBuilder.setDescription((String) message);

                // Cancel button text, resolved from the resource id through reflection.
                Context cancelContext = this.context;
                int cancelRes = FidoResources.string.com_pridalio_android_fidouaf_cancel;
                int cancelSalt = SaltSource.value();
                // This class lookup takes a single key, and the label's id comes from
                // FidoResources rather than R.
                Class<?> cancelClass = Class.forName(SingleKeyDecoder.decode("",
                        (short) (~-24949 & cancelSalt | ~cancelSalt & ~0x6174)));
                Class[] cancelParameterTypes = {int.class};
                Object[] cancelArguments = {cancelRes};
                int cancelSaltB = SaltSource.value();
                Method cancelMethod = cancelClass.getMethod(LabelDecoder.decode("",
                        (short) ((cancelSaltB | 0xfffffb45) & (~cancelSaltB | ~-1211)), (short) (SaltSource.value() ^ 0xffffbb9d)), cancelParameterTypes);
                Object cancelText;
                try {
                    cancelMethod.setAccessible(true);
                    cancelText = cancelMethod.invoke(cancelContext, cancelArguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }

                // The cancel button goes to DialogCancelClickListener and results go to
                // FingerprintAuthCallback3; the signal passed here is what cancel later fires.
                describedBuilder.setNegativeButton((String) cancelText, executor, new DialogCancelClickListener(this))
                        .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG).build().authenticate(this.cancellationSignal, executor, new FingerprintAuthCallback3(this));
                return;
            }
            // Path for API 29 and below: no crypto object, flags 0 and no handler, with results
            // going through FingerprintCallbackAdapter.
            AuthenticatorKeyHelper.providesFingerprintManager(this.context).authenticate(null, cancellationSignal, 0, new FingerprintCallbackAdapter(this), null);
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, leaves the method as is through rethrow,
            // without a throws clause.
            throw rethrow(thrown);
        }

    }

    /**
     * A second call, or one before startListening, finds no signal and does nothing. canceled is
     * set before the signal fires, and the signal is dropped afterwards.
     */
    public void cancel() {
        CancellationSignal signal = this.cancellationSignal;
        if (signal != null) {
            this.canceled = true;
            signal.cancel();
            this.cancellationSignal = null;
        }
    }

    public static ComponentFactory newBuilder(final Context context) {
        return new ComponentFactory(context, null);
    }

    // Passes checked exceptions on without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    static {
        // Tag, decoded from its obfuscated form.
        int base = BaseSource.value();
        // The key is the base value XOR a constant, because (b | c) & (~b | ~c) equals b ^ c.
        short key = (short) ((base | 0xffffd8e0) & (~base | ~-10016));
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            int value = mapper.toIndex(codePoint);
            // doubled is key + key, so sum is 3 * key + position; the inner loop then adds the
            // character's index by carry propagation. With key 2, position 1 and index 10, the
            // result is 6 + 1 + 10 = 17.
            int doubled = (key & key) + (key | key);
            int sum = (doubled & key) + (doubled | key) + index;
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codes[index] = mapper.fromIndex(sum);
            index++;
        }
        TAG = new String(codes, 0, index);
    }
}
