/*
 * Handles the start and end of a membership point renewal request, then either opens the renewal
 * screen or shows an error dialog. onEventStart and onEventEnd pass the response with a fixed
 * selector to dispatchMembership, which reduces it modulo a runtime value and switches on the
 * remainder; unmatched remainders return null. The response branch hides progress and parses the
 * body with Gson into a ResultEnvelope. On success it caches renewal data and, when launchActivity
 * is false, starts MembershipPointRenewalActivity for a result. On failure it builds a title and
 * message, falling back to string resources looked up by reflection, and shows a dialog unless
 * PaymentDialogs takes over.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.menu.payment.membership.renewal.point.MembershipPointRenewalActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MembershipPointLauncher extends BaseEventHandler {

    /**
     * Tag passed both to the renewal cache and to PaymentDialogs.shouldShowDialog.
     */
    public final String sourceTag;
    /**
     * When false, a successful response opens the renewal activity and a failed one shows a
     * dialog; when true, neither happens and only the caching runs.
     */
    public final boolean launchActivity;
    /**
     * Must be an Activity: the success path casts it to start the renewal screen and to apply the
     * transition.
     */
    public final Context context;
    /**
     * May be null, in which case the launch is not reported.
     */
    public final MembershipDetailListener2 listener;

    public MembershipPointLauncher(String sourceTag, boolean launchActivity, Context context, MembershipDetailListener2 listener) {
        this.sourceTag = sourceTag;
        this.launchActivity = launchActivity;
        this.context = context;
        this.listener = listener;
    }

    private Object dispatchMembership(int opcode, Object... args) {
        try {
            switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1: {
                    ApiResponse27 response = (ApiResponse27) args[0];
                    ProgressDialogs.hideProgress();
                    PaymentDialogs.startFlow(ReflectionHelper.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffffabec), (short) (MersenneRandom.nextInt() ^ 0xffff85b5)), response);
                    break;
                }
                case 2: {
                    ApiResponse27 response = (ApiResponse27) args[0];
                    ProgressDialogs.hideProgress();
                    // A response not marked successful falls through with progress hidden and
                    // nothing shown.
                    if (response.success) {
                        try {
                            // Parsing errors, and any exception thrown by the calls in this block,
                            // are caught below and only logged.
                            ResultEnvelope envelope = new GsonBuilder().create().fromJson(response.body, ResultEnvelope.class);
                            if (envelope.isSuccess()) {
                                cq.ActivityLauncher2.cacheRenewalInfo(envelope, sourceTag);
                                if (!launchActivity) {
                                    Intent intent = MembershipPointRenewalActivity.newIntent(context, envelope.result);
                                    ((Activity) context).startActivityForResult(intent, 329);
                                    ActivityLauncher7.applyActivityTransition((Activity) context);
                                    MembershipDetailListener2 listener = this.listener;
                                    // The listener is told true only after the activity has been
                                    // started.
                                    if (listener != null) {
                                        listener.onMembershipDetailLaunched(true);
                                    }
                                }
                            } else if (launchActivity) {
                                break;
                            } else {
                                String title;
                                // A blank server title falls back to the alertdialog_title string
                                // resource, fetched by a reflected method that takes the resource
                                // id.
                                if (!StringUtils2.isBlank(envelope.title)) {
                                    title = envelope.title;
                                } else {
                                    int alertdialogTitle = ResourceIds6.string.alertdialog_title;
                                    int classKey = KeySource.current();
                                    String className = TextCipher.decode("",
                                            (short) (~-3873 & classKey | ~classKey & ~0xf20));
                                    Class<?> contextClass = Class.forName(className);
                                    Class[] paramTypes = new Class[]{int.class};
                                    Object[] invokeArgs = new Object[]{alertdialogTitle};
                                    short nameKey = (short) (SeedGenerator.getCachedInt() ^ 0xffff96cd);
                                    int nameKey2 = SeedGenerator.getCachedInt();
                                    String methodName = CertificateUtil.decodeAS2("", nameKey,
                                            (short) ((nameKey2 | 0xffff893a) & (~nameKey2 | ~-30406)));
                                    Method method = contextClass.getMethod(methodName, paramTypes);
                                    Object result;
                                    try {
                                        method.setAccessible(true);
                                        result = method.invoke(context, invokeArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    title = (String) result;
                                }
                                String message;
                                // In the same way, a blank server message falls back to the
                                // network_protocol_error resource.
                                if (!StringUtils2.isBlank(envelope.message)) {
                                    message = envelope.message;
                                } else {
                                    int networkProtocolError = ResourceIds6.string.network_protocol_error;
                                    String className = NameCipher.decode("", (short) (HashSeed.value() ^ 0x38c1));
                                    Class<?> contextClass = Class.forName(className);
                                    Class[] paramTypes = new Class[]{int.class};
                                    Object[] invokeArgs = new Object[]{networkProtocolError};
                                    int nameKey = RegisterBank.computeIntHash();
                                    short shift = (short) ((nameKey | 0x1be0) & (~nameKey | ~7136));
                                    // decode the method name; the offset is three times the shift plus the position
                                    int[] codePoints = new int["".length()];
                                    CodePointReader reader = new CodePointReader("");
                                    int length = 0;
                                    while (reader.hasNext()) {
                                        int codePoint = reader.next();
                                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                                        int value = mapper.toValue(codePoint);
                                        int doubled = shift;
                                        int carry = shift;
                                        while (carry != 0) {
                                            int sum = doubled ^ carry;
                                            carry = (doubled & carry) << 1;
                                            doubled = sum;
                                        }
                                        // (a & b) + (a | b) equals a + b, so tripled is 3 * shift;
                                        // with shift 2, the character at position 4 is lowered by
                                        // 10.
                                        int tripled = (doubled & shift) + (doubled | shift);
                                        codePoints[length] = mapper.fromValue(value - ((tripled & length) + (tripled | length)));
                                        length++;
                                    }
                                    String methodName = new String(codePoints, 0, length);
                                    Method method = contextClass.getMethod(methodName, paramTypes);
                                    Object result;
                                    try {
                                        method.setAccessible(true);
                                        result = method.invoke(context, invokeArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    message = (String) result;
                                }
                                // The server's own title, message and code decide whether
                                // PaymentDialogs takes over, not the fallbacks. Only when it
                                // returns false is the generic dialog shown with the chosen title
                                // and message.
                                if (!PaymentDialogs.shouldShowDialog(context, envelope.title, envelope.message, envelope.code, sourceTag)) {
                                    DialogHelper6.showWithCancelFlags(context, title, message, true, false);
                                }
                            }
                        } catch (Exception e) {
                            // The failure is logged with its message only, and the user sees no
                            // dialog.
                            int logKey = SeedGenerator.getCachedInt();
                            ErrorLogger.info(PayloadCodec.decodeString("", (short) ((logKey | 0xffffd311) & (~logKey | ~-11503))), e.getMessage());
                        }
                    }
                    break;
                }
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        dispatchMembership(752061, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 payload) {
        dispatchMembership(169822, payload);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchMembership(opcode, args);
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Under erasure this cast is unchecked, so a checked throwable escapes without a throws
        // clause.
        throw (T) thrown;
    }

}
