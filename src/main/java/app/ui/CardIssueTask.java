/*
 * Reacts to the start and end of a membership card issue request. Both callbacks funnel into
 * dispatch, which picks its branch from the remainder of the id against a divisor computed at run
 * time. One branch hides progress, reports false to the listener and hands the response to
 * PaymentDialogs. The other parses a successful response body into a ResultPayload. It then either
 * caches the card and opens its detail screen, or shows an error dialog whose missing texts fall
 * back to string resources read through reflection.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;

import com.google.gson.GsonBuilder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CardIssueTask extends BaseEventHandler {
    public final String url;
    public final Context context;
    /**
     * May be null; every use is guarded, so a task without a listener still issues the card and
     * shows dialogs.
     */
    public final MembershipDetailListener2 listener;

    public CardIssueTask(Context context, MembershipDetailListener2 listener, String url) {
        this.context = context;
        this.listener = listener;
        this.url = url;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        dispatch(121301, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 statusCode) {
        dispatch(727802, statusCode);
    }

    @Override
    public Object invokeMethod(int number, Object... objects) {
        return dispatch(number, objects);
    }

    /**
     * The whole body sits in one try so that any Throwable, checked or not, leaves through
     * sneakyThrow unchanged instead of being wrapped.
     */
    private Object dispatch(int number, Object... objects) {
        try {
            switch (number % (0x586c8949 ^ PaytoCMSActivity.getByteCount())) {
                case 1: {
                    ApiResponse27 response = (ApiResponse27) objects[0];
                    // 진행 인디케이터 제거
                    ProgressDialogs.hideProgress();

                    if (listener != null) {
                        listener.onMembershipDetailLaunched(false);
                    }

                    // The first argument to startFlow is produced at run time by
                    // ApkCertLoader.decodeStringWithKey from two keys mixed with SeedProvider.
                    PaymentDialogs.startFlow(ApkCertLoader.decodeStringWithKey("",
                            (short) (SeedProvider.get() ^ 0xffff8de1), (short) (SeedProvider.get() ^ 0xfffff8e4)),
                            response);
                    break;
                }
                case 2: {
                    ApiResponse27 response = (ApiResponse27) objects[0];
                    // 진행 인디케이터 제거
                    ProgressDialogs.hideProgress();

                    // An unsuccessful response only hides the progress indicator; the listener is
                    // not told and no dialog appears.
                    if (response.success) {
                        Exception e = null;
                        try {
                            ResultPayload data = new GsonBuilder().create().fromJson(response.body, ResultPayload.class);

                            // Only on success is the card cached before the detail screen opens,
                            // so the cache already holds it when that screen reads it; the
                            // listener then gets true.
                            if (data.isSuccess()) {
                                // 멤버십 카드 정보 캐싱처리
                                MembershipDetailHelper.cacheMembership(data);

                                ActivityLauncher7.openMembershipDetail(context, data, false);

                                if (listener != null) {
                                    listener.onMembershipDetailLaunched(true);
                                }
                                break;
                            }

                            String title;
                            String body;
                            // Title and body are chosen independently: a non-empty server message
                            // wins, otherwise a resource string is used, so one may come from the
                            // server and the other from resources.
                            if (!StringUtils2.isEmpty(data.primaryMessage)) {
                                title = data.primaryMessage;
                            } else {
                                int i3 = R.string.alertdialog_title;
                                short classKey = (short) (MaskProvider.get() ^ 0x22e0);
                                short classShift = (short) (MaskProvider.get() ^ 0x2ce5);
                                int[] codes = new int["".length()];
                                CodePointIterator iterator = new CodePointIterator("");
                                int length = 0;
                                while (iterator.hasNext()) {
                                    int codePoint = iterator.next();
                                    CharShifter shifter = CharShifter.of(codePoint);
                                    // Each code point is shifted back by classKey plus its index
                                    // plus classShift, and the result is used as the class name.
                                    // The index term means equal input characters at different
                                    // positions produce different output.
                                    codes[length] = shifter.fromOffset(shifter.toOffset(codePoint) - (classKey + length) - classShift);
                                    length++;
                                }
                                Class c1 = Class.forName(new String(codes, 0, length));
                                Method m1 = c1.getMethod(StringDecoderR.decodeText("", (short) (OffsetProvider.get() ^ 0x4363)), new Class[] { int.class });
                                Object o;
                                try {
                                    m1.setAccessible(true);
                                    // The resolved one-int method is called on the context with
                                    // the title resource id, and its result is cast to String.
                                    o = m1.invoke(context, new Object[] { i3 });
                                } catch (InvocationTargetException ite) {
                                    // Unwrapping the cause makes the real failure visible. An
                                    // Exception is caught below and logged, while an Error escapes
                                    // through the outer catch.
                                    throw ite.getCause();
                                }
                                title = (String) o;
                            }
                            if (!StringUtils2.isEmpty(data.secondaryMessage)) {
                                body = data.secondaryMessage;
                            } else {
                                int i3 = R.string.network_protocol_error;
                                Class c2 = Class.forName(TextDecoder.decode("", (short) (SeedProvider.get() ^ 0xffffb06f)));
                                short methodShift = (short) (ShiftProvider.get() ^ 0x26b0);
                                int[] codes = new int["".length()];
                                CodePointIterator iterator = new CodePointIterator("");
                                int length = 0;
                                while (iterator.hasNext()) {
                                    int codePoint = iterator.next();
                                    CharShifter shifter = CharShifter.of(codePoint);
                                    // Unlike the title loop, each code point is shifted back by
                                    // twice methodShift plus its index; this builds the method
                                    // name looked up on class c2.
                                    int doubled = methodShift + methodShift;
                                    codes[length] = shifter.fromOffset(shifter.toOffset(codePoint) - (doubled + length));
                                    length++;
                                }
                                Method m2 = c2.getMethod(new String(codes, 0, length), new Class[] { int.class });
                                Object o;
                                try {
                                    m2.setAccessible(true);
                                    o = m2.invoke(context, new Object[] { i3 });
                                } catch (InvocationTargetException ite) {
                                    throw ite.getCause();
                                }
                                body = (String) o;
                            }
                            // shouldShowDialog receives the raw server messages, which may be
                            // empty, not the fallback texts. The generic dialog appears only when
                            // it returns false.
                            if (!PaymentDialogs.shouldShowDialog(context, data.primaryMessage, data.secondaryMessage, data.resultCode, url)) {
                                DialogHelper6.showWithCancelFlags(context, title, body, true, false);
                            }
                            break;
                        } catch (Exception ex) {
                            e = ex;
                        }
                        // Reached only after the catch, because both paths through the try break
                        // out first, so e is never null here.
                        ErrorLogger.info(StringDecoderR.decodeTextAlt("", (short) (MaskProvider.get() ^ 0x10f7)), e.getMessage());
                    }
                    break;
                }
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // 검사 예외를 선언 없이 그대로 다시 던진다
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable be thrown from a method that declares
        // only RuntimeException; the return type merely lets callers write throw.
        throw (T) thrown;
    }
}
