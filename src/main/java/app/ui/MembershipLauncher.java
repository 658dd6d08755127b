/*
 * Handles the result of a membership-detail request. onEventStart hides progress, reports a
 * non-launch and hands the response to PaymentDialogs.startFlow. onEventEnd hides progress,
 * ignores unsuccessful responses and parses the body into ResultPayload with Gson. On success it
 * caches the result, opens the menu for serviceKey and reports a launch. Otherwise it builds a
 * title and message, with string-resource fallbacks, and shows an alert unless PaymentDialogs
 * handles the case. Exceptions in that path are logged, not propagated.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MembershipLauncher extends BaseEventHandler {

    public final Context context;
    public final String serviceKey;
    /**
     * Optional; each null check lets callers pass null to skip launch notifications.
     */
    public final MembershipDetailListener2 listener;
    /**
     * Used only as an argument to PaymentDialogs.shouldShowDialog.
     */
    public final String flowType;

    public MembershipLauncher(Context context, String serviceKey, MembershipDetailListener2 listener, String flowType) {
        this.context = context;
        this.serviceKey = serviceKey;
        this.listener = listener;
        this.flowType = flowType;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        ProgressDialogs.hideProgress();
        if (listener != null) {
            listener.onMembershipDetailLaunched(false);
        }
        // The first argument is computed at run time by ByteUtils.decode, with a key mixed from
        // DispatchSeed.get().
        PaymentDialogs.startFlow(ByteUtils.decode("", (short) (DispatchSeed.get() ^ 0xffff8ba7)), response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        ProgressDialogs.hideProgress();
        // Only responses flagged successful are parsed; progress is already hidden either way.
        if (!response.success) {
            return;
        }
        try {
            Gson gson = new GsonBuilder().create();
            // Gson returns null for an empty body, which makes result.isSuccess() throw; the catch
            // below then logs it.
            ResultPayload result = gson.fromJson(response.body, ResultPayload.class);
            if (result.isSuccess()) {
                ActivityLauncher.cacheMembership(result);
                StubCallSite.openMenu(context, result, serviceKey);
                if (listener != null) {
                    listener.onMembershipDetailLaunched(true);
                }
                
            } else {
                String title;
                if (!StringUtils.isBlank(result.title)) {
                    title = result.title;
                } else {
                    // Fallback text is read from a string resource through a reflectively resolved method
                    int titleRes = R.string.alertdialog_title;
                    short classKey = (short) (ClassNameSeed.value() ^ 0x6251);
                    int classSeed = ClassNameSeed.value();
                    String className = StringCipher.decrypt("", classKey,
                            (short) ((classSeed | 0x5e5a) & (~classSeed | ~24154)));
                    // The class name and the method name are both built at run time from seed
                    // values. StringCipher builds the class name. The method name comes from
                    // shifting each code point through GlyphMapper with the key base ^ (count *
                    // step).
                    Class<?> targetClass = Class.forName(className);
                    int routingSeed = DispatchSeed.get();
                    short base = (short) (~-20597 & routingSeed | ~routingSeed & ~0x5074);
                    short step = (short) (DispatchSeed.get() ^ 0xffff8fe8);
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        int index = mapper.toIndex(codePoint);
                        int key = base ^ (count * step);
                        codePoints[count] = mapper.fromIndex(key + index);
                        count++;
                    }
                    String methodName = new String(codePoints, 0, count);
                    // getMethod finds only public methods taking one int. invoke targets context,
                    // so context must be an instance of targetClass, and any mismatch ends in the
                    // outer catch.
                    Method method = targetClass.getMethod(methodName, int.class);
                    Object value;
                    try {
                        method.setAccessible(true);
                        value = method.invoke(context, titleRes);
                    } catch (InvocationTargetException e) {
                        // Unwraps the invoked method's own exception so it reaches the outer catch
                        // unwrapped.
                        throw rethrow(e.getCause());
                    }
                    title = (String) value;
                }
                
                String msg;
                if (!StringUtils.isBlank(result.message)) {
                    msg = result.message;
                } else {
                    // Fallback text is read from a string resource through a reflectively resolved method
                    int messageRes = R.string.network_protocol_error;
                    int classSeed = ClassNameSeed.value();
                    String className = StringCipher.unscramble("",
                            (short) ((classSeed | 0xe70) & (~classSeed | ~3696)), (short) (ClassNameSeed.value() ^ 0x5c37));
                    Class<?> targetClass = Class.forName(className);
                    int methodSeed = MethodNameSeed.value();
                    short base = (short) (~-14031 & methodSeed | ~methodSeed & ~0x36ce);
                    int stepSeed = MethodNameSeed.value();
                    short step = (short) (~-10022 & stepSeed | ~stepSeed & ~0x2725);
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        int index = mapper.toIndex(codePoint);
                        short tableKey = KeyTable.values[count % KeyTable.values.length];
                        // Unlike the title loop, each key doubles base, adds count * step and XORs
                        // a KeyTable.values entry chosen by count modulo the table length.
                        int key = (base + base + count * step) ^ tableKey;
                        codePoints[count] = mapper.fromIndex(key + index);
                        count++;
                    }
                    String methodName = new String(codePoints, 0, count);
                    Method method = targetClass.getMethod(methodName, int.class);
                    Object value;
                    try {
                        method.setAccessible(true);
                        value = method.invoke(context, messageRes);
                    } catch (InvocationTargetException e) {
                        throw rethrow(e.getCause());
                    }
                    msg = (String) value;
                }
                
                // shouldShowDialog gets the raw server title and message, possibly blank, not the
                // fallback text; the generic alert appears only when it returns false.
                if (!PaymentDialogs.shouldShowDialog(context, result.title, 
                        result.message, result.code, flowType)) {
                    PaycoAlertDialog.showWithCancelFlags(context, title, msg, true, false);
                }
            }

        } catch (Exception ex) {
            // The log tag is decoded at run time from LogTagSeed; only the exception message is
            // logged, not its stack trace.
            int tagSeed = LogTagSeed.value();
            ErrorLogger.info(RegistrationUtils.decode("",
                    (short) (~5047 & tagSeed | ~tagSeed & 0x13b7)), ex.getMessage());
        }
    }

    /**
     * Throws the Throwable through an unchecked cast to T, so checked causes escape without a
     * throws clause. The RuntimeException return type lets callers write throw rethrow(...) so the
     * branch is seen as ending; it never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
