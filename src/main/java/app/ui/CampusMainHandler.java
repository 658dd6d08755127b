/*
 * Processes a campus membership response for CampusMainActivity. onEventStart and onEventEnd each
 * pass a fixed code to handleResponseCall, and the branch that runs is set by that code's
 * remainder against a divisor built from KeyProvider2. One branch hides progress, shows the
 * empty_error dialog and reports the raw body. The other parses the body: a failed result shows an
 * update or error dialog, and a good one routes by member status to the home fragment or to a
 * change popup launched by reflection, then rebuilds the app bar. Any exception on the way ends in
 * a protocol-error dialog and a report that carries the stack trace.
 */
package app.ui;

import com.milevo.payapp.R;
import android.app.Activity;
import android.content.Intent;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.campus.activities.CampusChangePopupActivity;
import com.milevo.payapp.menu.campus.activities.CampusMainActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class CampusMainHandler extends BaseEventHandler {

    /**
     * Every dialog, fragment swap, app bar change and reflective launch acts on this activity; it
     * is set once in the constructor.
     */
    public final CampusMainActivity activity;

    public CampusMainHandler(CampusMainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onEventStart(ApiResponse27 responseData) {
        handleResponseCall(715671, responseData);
    }

    @Override
    public void onEventEnd(ApiResponse27 responseData) {
        handleResponseCall(436682, responseData);
    }

    private Object handleResponseCall(int code, Object... args) {
        try {
            // The remainder of the code against a divisor that mixes a constant with
            // KeyProvider2.nextInt() picks the case; a remainder matching no case falls to
            // default, which returns null with no effect.
            switch (code % (0x586c8949 ^ KeyProvider2.nextInt())) {
                case 1: {
                    ApiResponse27 responseData = (ApiResponse27) args[0];
                    // The progress indicator is hidden first, then a cancelable dialog with the
                    // empty_error string is shown.
                    ProgressDialogs.hideProgress();
                    DialogHelper6.showWithCancelable(this.activity, this.activity.getString(R.string.empty_error), true);
                    NeloThrowableEnum errorType = NeloThrowableEnum.CAMPUS_MAIN;
                    int firstSeed = SeedProvider3.computeIntHash();
                    int secondSeed = SeedProvider3.computeIntHash();
                    String prefix = StringDecoderF.decodeString("", (short) (firstSeed ^ 0x4f7d), (short) (secondSeed ^ 0x322f));
                    // The report message is a decoded prefix followed by the raw response body.
                    String message = new StringBuilder(prefix).append(responseData.body).toString();

                    // decode the log tag
                    short tagKey = (short) (SeedProviderW.randomInt() ^ 0xdb1);
                    // Each decode loop makes one output entry per iterator step, and the String is
                    // built from only the first index entries of the array.
                    int[] tagChars = new int["".length()];
                    CodePointIterator tagIterator = new CodePointIterator("");
                    int tagIndex = 0;
                    while (tagIterator.hasNext()) {
                        int codePoint = tagIterator.nextChar();
                        CharCodec codec = CharCodec.forCode(codePoint);
                        int measured = codec.measure(codePoint);
                        // Each output point is codec.transform of the index XORed with the key
                        // plus the measured value, so the result depends on position as well as
                        // source.
                        tagChars[tagIndex] = codec.transform((tagIndex ^ tagKey) + measured);
                        tagIndex++;
                    }
                    ErrorLogger.reportSimple(new String(tagChars, 0, tagIndex), errorType, message);
                    break;
                }
                case 2: {
                    ApiResponse27 responseData = (ApiResponse27) args[0];

                    // decode the log tag
                    short tagKey = (short) (SeedProviderW.randomInt() ^ 0x368e);
                    int[] tagChars = new int["".length()];
                    CodePointIterator tagIterator = new CodePointIterator("");
                    int tagIndex = 0;
                    while (tagIterator.hasNext()) {
                        int codePoint = tagIterator.nextChar();
                        CharCodec codec = CharCodec.forCode(codePoint);
                        int measured = codec.measure(codePoint);
                        // The table key is picked by modulo, so positions past KeyTable.table's
                        // length wrap to its start.
                        short tableKey = KeyTable.table[tagIndex % KeyTable.table.length];
                        tagChars[tagIndex] = codec.transform(((tagKey + tagKey + tagIndex) ^ tableKey) + measured);
                        tagIndex++;
                    }
                    String tag = new String(tagChars, 0, tagIndex);

                    // decode the result code message prefix
                    int prefixSeed = KeyProvider2.nextInt();
                    short prefixKey = (short) ~(prefixSeed ^ 0x68e0);
                    int[] prefixChars = new int["".length()];
                    CodePointIterator prefixIterator = new CodePointIterator("");
                    int prefixIndex = 0;
                    while (prefixIterator.hasNext()) {
                        int codePoint = prefixIterator.nextChar();
                        CharCodec codec = CharCodec.forCode(codePoint);
                        int measured = codec.measure(codePoint);
                        prefixChars[prefixIndex] = codec.transform(measured - (prefixKey + prefixKey + prefixIndex));
                        prefixIndex++;
                    }
                    String codePrefix = new String(prefixChars, 0, prefixIndex);

                    // Progress is hidden before parsing, so it is gone on every outcome: error
                    // dialog, update dialog, fragment swap or popup launch.
                    ProgressDialogs.hideProgress();
                    Exception error;
                    // Every caught exception is stored in error and breaks out of this block to
                    // the shared reporting after it, while each success path ends in an unlabeled
                    // break that leaves the switch.
                    failed: {
                        CampusMemberResult member;
                        // Leaving statusHandled, by a labeled break or by finishing the popup
                        // launch, continues to the app bar setup.
                        statusHandled: {
                            CampusMainActivity host;
                            Intent intent;
                            try {
                                // The TypeToken subclass supplies the full generic type, so the
                                // parser builds an ApiResponse2 whose result is then cast to
                                // CampusMemberResult.
                                ApiResponse2 apiResponse = (ApiResponse2) JsonParser2.fromJson12(responseData.body, new ResponseTypeToken104(this).getType());
                                member = (CampusMemberResult) apiResponse.result;
                                // A nonzero result code or a null result counts as failure; a zero
                                // code with a null result also lands here and shows
                                // getErrorMessage().
                                if (apiResponse.resultCode != 0 || member == null) {
                                    // Only UPDATE_REQUIRED gets the non-cancelable two-button
                                    // dialog, with yes and no actions built on the activity.
                                    if (apiResponse.resultCode == CarrierTypes.UPDATE_REQUIRED) {
                                        CampusMainActivity dialogHost = this.activity;
                                        DialogHelper6.createFull(dialogHost, apiResponse.resultMessage, null, false,
                                                dialogHost.getString(R.string.campus_main_update_app_yes),
                                                dialogHost.getString(R.string.campus_main_update_app_no), null,
                                                new UpdateAppClickListener(dialogHost, dialogHost), new CampusMainFinishAction(dialogHost));
                                    } else {
                                        DialogHelper6.showWithCancelable(this.activity, apiResponse.getErrorMessage(), true);
                                    }

                                    ErrorLogger.warnNelo(tag, NeloThrowableEnum.CAMPUS_MAIN,
                                            new StringBuilder(codePrefix).append(apiResponse.resultCode).toString());
                                    // This unlabeled break leaves the whole switch, so a failed
                                    // result skips the app bar setup and the method returns null.
                                    break;
                                }

                                host = this.activity;
                                String status = member.statusCode;
                                // The checks call equals on the enum code, so a null statusCode is
                                // neither WAIT nor ACTIVE and goes to the home fragment with no
                                // campus.
                                if (!CampusMemberResult.CampusMemberStatus.WAIT.getCode().equals(status)) {
                                    if (CampusMemberResult.CampusMemberStatus.ACTIVE.getCode().equals(status)) {
                                        // ACTIVE passes the member's campus; every other status
                                        // that is not WAIT passes null for the campus.
                                        CampusMainActivity.showHomeFragment(host, member.campus, member.detail);
                                        break statusHandled;
                                    }

                                    CampusMainActivity.showHomeFragment(host, null, member.detail);
                                    break statusHandled;
                                }

                                // WAIT builds an Intent for CampusChangePopupActivity carrying the
                                // campus, and the code below launches it by reflection.
                                intent = CampusChangePopupActivity.createIntent(host, member.campus);
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }

                            // decode the target class name
                            short classKey = (short) (SeedProvider2.seedInt() ^ -19136);
                            int[] classChars = new int["".length()];
                            CodePointIterator classIterator = new CodePointIterator("");
                            int classIndex = 0;
                            while (classIterator.hasNext()) {
                                int codePoint = classIterator.nextChar();
                                CharCodec codec = CharCodec.forCode(codePoint);
                                classChars[classIndex] = codec.transform(classKey + classIndex + codec.measure(codePoint));
                                classIndex++;
                            }
                            String className = new String(classChars, 0, classIndex);

                            Class targetClass;
                            Class[] paramTypes;
                            try {
                                // The target class and the single parameter type are both found by
                                // name at run time; a lookup failure is caught and reported like a
                                // parse error.
                                targetClass = Class.forName(className);
                                paramTypes = new Class[1];
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }

                            // decode the parameter class name
                            short paramKey = (short) (SeedProviderH.getIntValue() ^ 0x17dc);
                            int[] paramChars = new int["".length()];
                            CodePointIterator paramIterator = new CodePointIterator("");
                            int paramIndex = 0;
                            while (paramIterator.hasNext()) {
                                int codePoint = paramIterator.nextChar();
                                CharCodec codec = CharCodec.forCode(codePoint);
                                int measured = codec.measure(codePoint);
                                paramChars[paramIndex] = codec.transform(paramKey + paramKey + paramKey + paramIndex + measured);
                                paramIndex++;
                            }
                            String paramClassName = new String(paramChars, 0, paramIndex);

                            Object[] params;
                            try {
                                paramTypes[0] = Class.forName(paramClassName);
                                // The Intent is the sole argument, matching the one-element
                                // paramTypes array.
                                params = new Object[]{intent};
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }

                            int methodSeed = SeedProvider2.seedInt();
                            String methodName = StringDecoderN.decodeWithOffset("",
                                    (short) (methodSeed ^ -20421), (short) (SeedProvider2.seedInt() ^ 0xffffde37));
                            try {
                                // getMethod finds only public methods, inherited ones included,
                                // that take exactly that parameter type.
                                Method method = targetClass.getMethod(methodName, paramTypes);
                                try {
                                    method.setAccessible(true);
                                    method.invoke(host, params);
                                } catch (InvocationTargetException e) {
                                    // The invoked method's own exception is rethrown so the report
                                    // shows it instead of the reflection wrapper; a cause that is
                                    // an Error skips this catch and reaches the outer Throwable
                                    // handler.
                                    throw e.getCause();
                                }

                                // After a successful launch the transition is applied and finish()
                                // closes this activity.
                                ActivityLauncher7.applyActivityTransition((Activity) host);
                                host.finish();
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        }

                        // member is definitely assigned here, because every route into this block
                        // passed the null check.
                        try {
                            CampusMainActivity host = this.activity;
                            String status = member.statusCode;
                            // The app bar is cleared first, so nothing from its earlier state is
                            // kept.
                            host.appBar.clear();
                            // A non-empty status other than NEED_AUTHENTICATION adds the change
                            // button with a listener on the activity; an empty status or
                            // NEED_AUTHENTICATION shows the title alone.
                            if (!StringUtils2.isEmpty(status) && !CampusMemberResult.CampusMemberStatus.NEED_AUTHENTICATION.getCode().equals(status)) {
                                host.appBar.setTitle(host.getResources().getString(R.string.campus_main_title)).setLeftButton(null)
                                        .setRightButton(host.getResources().getString(R.string.change), new CampusChangeClickListener(host, host))
                                        .setTheme(R.color.white, R.color.black);
                                break;
                            }

                            host.appBar.setTitle(host.getResources().getString(R.string.campus_main_title)).setLeftButton(null)
                                    .setTheme(R.color.white, R.color.black);
                            break;
                        } catch (Exception e) {
                            error = e;
                        }
                    }

                    // Any failure in parsing, routing, reflection or app bar setup ends here: the
                    // error is logged, a cancelable network_protocol_error dialog is shown, and a
                    // report is sent.
                    ErrorLogger.logError(tag, error.getMessage(), error);
                    DialogHelper6.showWithCancelable(this.activity, this.activity.getString(R.string.network_protocol_error), true);
                    NeloThrowableEnum errorType = NeloThrowableEnum.CAMPUS_MAIN;

                    // decode the error message prefix
                    short errorBase = (short) (KeyProvider2.nextInt() ^ 0xffffc226);
                    short errorStep = (short) (KeyProvider2.nextInt() ^ 0xffffbdfb);
                    int[] errorChars = new int["".length()];
                    CodePointIterator errorIterator = new CodePointIterator("");
                    int errorIndex = 0;
                    while (errorIterator.hasNext()) {
                        int codePoint = errorIterator.nextChar();
                        CharCodec codec = CharCodec.forCode(codePoint);
                        int measured = codec.measure(codePoint);
                        errorChars[errorIndex] = codec.transform(((errorIndex * errorStep) ^ errorBase) + measured);
                        errorIndex++;
                    }

                    // The report text is a decoded prefix, the exception message, a decoded
                    // separator, then Arrays.toString of the stack frames.
                    StringBuilder builder = new StringBuilder(new String(errorChars, 0, errorIndex)).append(error.getMessage());

                    // decode the separator before the stack trace
                    short suffixBase = (short) (SeedProviderQ.getSeedInt() ^ -750);
                    short suffixStep = (short) (SeedProviderQ.getSeedInt() ^ -3126);
                    int[] suffixChars = new int["".length()];
                    CodePointIterator suffixIterator = new CodePointIterator("");
                    int suffixIndex = 0;
                    while (suffixIterator.hasNext()) {
                        int codePoint = suffixIterator.nextChar();
                        CharCodec codec = CharCodec.forCode(codePoint);
                        int measured = codec.measure(codePoint);
                        short tableKey = KeyTable.table[suffixIndex % KeyTable.table.length];
                        suffixChars[suffixIndex] = codec.transform(measured - ((suffixIndex * suffixStep + suffixBase) ^ tableKey));
                        suffixIndex++;
                    }

                    ErrorLogger.reportSimple(tag, errorType,
                            builder.append(new String(suffixChars, 0, suffixIndex)).append(Arrays.toString(error.getStackTrace())).toString());
                    break;
                }
                default:
                    // Unknown codes return null without touching the UI.
                    return null;
            }

            return null;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, is rethrown unchanged through sneakyThrow, though
            // this method declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // Callers get the same code-based entry point that the event methods use.
        return this.handleResponseCall(code, args);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw, and it is never reached.
        throw (T) thrown;
    }

}
