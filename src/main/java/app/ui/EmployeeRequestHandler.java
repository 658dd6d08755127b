/*
 * Handles the outcome of an employee lookup request made by an EmployeeSearch owner. Both
 * base-handler callbacks route into one dispatcher with fixed codes. One branch treats the
 * response as a failed request; the other parses the body into an Employee. On success the
 * Employee is stored on the owner and handed to its callback. A non-success code or a parse error
 * sends a failure or error text to the callback and reports the request tag, body or message, and
 * parameters. The owner's context, callback and employee field are shared state read and written
 * here.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.model.mealticket.delivery.Employee;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Map;

public class EmployeeRequestHandler extends BaseEventHandler {

    /**
     * Search whose context, result callback and current employee this handler reads, and whose
     * employee field it overwrites on success.
     */
    public final EmployeeSearch owner;

    /**
     * Request identifier that is passed into every failure log message built below.
     */
    public final String requestTag;

    /**
     * Request parameters, included in the failure log messages together with the tag and the body
     * or message.
     */
    public final Map params;

    public EmployeeRequestHandler(EmployeeSearch search, String tag, Map map) {
        this.owner = search;
        this.requestTag = tag;
        this.params = map;
    }

    /**
     * Chooses a branch from the remainder of the request code against a run-time modulus.
     * Remainders other than 1 and 2 do nothing and return null. Any Throwable raised inside,
     * checked ones included, escapes unchanged through rethrow.
     */
    private Object handleDispatch(int requestCode, Object... dispatchArgs) {
        try {
            switch (requestCode % (0x586c8949 ^ ErrorLogger.analyzeContent())) {
                // Failure branch: the body is not parsed. If a callback exists, it gets the
                // empty_error string resource as error text, and the server message is always
                // reported.
                case 1: {
                    ApiResponse27 result = (ApiResponse27) dispatchArgs[0];
                    // With no callback registered the user is not notified, but the report at the
                    // end of this branch still runs.
                    if (owner.employees != null) {
                        ResultCallback<Employee> callback = owner.employees;
                        Context context = owner.context;
                        int emptyError = ResourceIds.string.empty_error;
                        // class and method names are decoded from obfuscated literals
                        short classKey = (short) (StringKeySeed.seed() ^ 0x5e2f);
                        int[] classChars = new int["".length()];
                        CodePointReader classReader = new CodePointReader("");
                        int classLength = 0;
                        while (classReader.hasNext()) {
                            int codePoint = classReader.next();
                            CharMapper mapper = CharMapper.forChar(codePoint);
                            // Each code point is shifted back by the key plus its position, so the
                            // same character decodes differently at different indices.
                            classChars[classLength] = mapper.encode(mapper.decode(codePoint) - (classKey + classLength));
                            classLength++;
                        }
                        // The class is resolved by name at run time. A method on it taking one int
                        // is then invoked on the owner's context with the resource id, producing
                        // the text for onError.
                        Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
                        Class[] parameterTypes = {int.class};
                        Object[] arguments = {emptyError};
                        short methodKey = (short) (MethodKeySeed.seed() ^ 0xffff8e9d);
                        int[] methodChars = new int["".length()];
                        CodePointReader methodReader = new CodePointReader("");
                        int methodLength = 0;
                        while (methodReader.hasNext()) {
                            int codePoint = methodReader.next();
                            CharMapper mapper = CharMapper.forChar(codePoint);
                            methodChars[methodLength] = mapper.encode(mapper.decode(codePoint) - (3 * methodKey + methodLength));
                            methodLength++;
                        }
                        Method method = targetClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
                        Object text;
                        try {
                            method.setAccessible(true);
                            // The invoke target is the context itself, so the resolved class must
                            // be one the context is an instance of; the result is cast to String
                            // below.
                            text = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            // Unwraps the exception thrown by the invoked method so callers see
                            // the real cause instead of the reflection wrapper; it leaves through
                            // the outer catch and rethrow.
                            throw e.getCause();
                        }
                        callback.onError((String) text);
                    }
                    // The report runs whether or not a callback was present, so every failure of
                    // this kind is logged.
                    NeloThrowableEnum neloThrowableEnum = NeloThrowableEnum.MEAL_TICKET_MASTER_EMPLOYEE_REQUEST_FAIL;
                    String tag = requestTag;
                    String message = result.message;
                    Map data = params;
                    short templateKey = (short) (TagKeySeed.seed() ^ 0x72f4);
                    int[] templateChars = new int["".length()];
                    CodePointReader templateReader = new CodePointReader("");
                    int templateLength = 0;
                    while (templateReader.hasNext()) {
                        int codePoint = templateReader.next();
                        CharMapper mapper = CharMapper.forChar(codePoint);
                        templateChars[templateLength] = mapper.encode(2 * templateKey + templateLength + mapper.decode(codePoint));
                        templateLength++;
                    }
                    // The log text combines the decoded template with the request tag, the server
                    // message and the parameters.
                    String logMessage = LogMessageBuilder.build(new String(templateChars, 0, templateLength), tag, message, data);
                    short logTagKey = (short) (LogKeySeed.seed() ^ 0xffffddbd);
                    short logTagStep = (short) (LogKeySeed.seed() ^ -3391);
                    int[] logTagChars = new int["".length()];
                    CodePointReader logTagReader = new CodePointReader("");
                    int logTagLength = 0;
                    while (logTagReader.hasNext()) {
                        int codePoint = logTagReader.next();
                        CharMapper mapper = CharMapper.forChar(codePoint);
                        // The shift for each character is the key XORed with its position times a
                        // second seed value, so it changes from one character to the next.
                        int step = logTagLength * logTagStep;
                        logTagChars[logTagLength] = mapper.encode(mapper.decode(codePoint) - (logTagKey ^ step));
                        logTagLength++;
                    }
                    NeloReporter.report(new String(logTagChars, 0, logTagLength), neloThrowableEnum, logMessage);
                    break;
                }
                // Parse branch: the template and tag are decoded first because the server-failure
                // path and the exception path both use them.
                case 2: {
                    ApiResponse27 result = (ApiResponse27) dispatchArgs[0];
                    short templateKey = (short) (StringKeySeed.seed() ^ 0x2e23);
                    short templateOffset = (short) (StringKeySeed.seed() ^ 0x6ae1);
                    int[] templateChars = new int["".length()];
                    CodePointReader templateReader = new CodePointReader("");
                    int templateLength = 0;
                    while (templateReader.hasNext()) {
                        int codePoint = templateReader.next();
                        CharMapper mapper = CharMapper.forChar(codePoint);
                        templateChars[templateLength] = mapper.encode(mapper.decode(codePoint) - (templateKey + templateLength) - templateOffset);
                        templateLength++;
                    }
                    String logTemplate = new String(templateChars, 0, templateLength);
                    short logTagKey = (short) (MessageKeySeed.seed() ^ 0x3243);
                    int[] logTagChars = new int["".length()];
                    CodePointReader logTagReader = new CodePointReader("");
                    int logTagLength = 0;
                    while (logTagReader.hasNext()) {
                        int codePoint = logTagReader.next();
                        CharMapper mapper = CharMapper.forChar(codePoint);
                        // Each code point is shifted forward by the key XORed with its position.
                        logTagChars[logTagLength] = mapper.encode((logTagKey ^ logTagLength) + mapper.decode(codePoint));
                        logTagLength++;
                    }
                    String logTag = new String(logTagChars, 0, logTagLength);
                    Exception error;
                    try {
                        // The type token supplies the full generic response type, so
                        // JsonUtil.fromJson can build the response with an Employee data field.
                        Type type = new EmployeeTypeToken(this).getType();
                        ApiResponse response = (ApiResponse) JsonUtil.fromJson(result.body, type);
                        // On success the employee is stored on the owner before the callback
                        // fires, so the callback can read owner.employee; nothing is reported and
                        // break skips the error path.
                        if (response.isSuccess()) {
                            owner.employee = (Employee) response.data;
                            if (owner.employees != null) {
                                owner.employees.onSuccess(owner.employee);
                            }
                            break;
                        }
                        // A code of -3 also shows an alert dialog with a decoded text before the
                        // usual failure callback and report.
                        if (response.code == -3) {
                            Context context = owner.context;
                            int alertKey = LogKeySeed.seed();
                            String alertText = StringDecoder.decode("", (short) (alertKey ^ 0xffffe2e8));
                            PaycoAlertDialog.show(context, alertText);
                        }
                        if (owner.employees != null) {
                            owner.employees.onFailure(response.code, response.getMessage());
                        }
                        // A server-side failure logs the raw response body, not the message, along
                        // with the tag and parameters.
                        NeloReporter.report(logTag, NeloThrowableEnum.MEAL_TICKET_MASTER_EMPLOYEE_REQUEST_FAIL,
                                LogMessageBuilder.build(logTemplate, requestTag, result.body, params));
                        break;
                    } catch (Exception e) {
                        error = e;
                    }
                    // Error path: the callback gets the empty_error text through the same
                    // reflective lookup plus the caught exception through onException.
                    if (owner.employees != null) {
                        ResultCallback<Employee> callback = owner.employees;
                        Context context = owner.context;
                        int emptyError = ResourceIds.string.empty_error;
                        short classKey = (short) (TagKeySeed.seed() ^ 0x7c93);
                        int[] classChars = new int["".length()];
                        CodePointReader classReader = new CodePointReader("");
                        int classLength = 0;
                        while (classReader.hasNext()) {
                            int codePoint = classReader.next();
                            CharMapper mapper = CharMapper.forChar(codePoint);
                            classChars[classLength] = mapper.encode(mapper.decode(codePoint) - (2 * classKey + classLength));
                            classLength++;
                        }
                        Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
                        Class[] parameterTypes = {int.class};
                        Object[] arguments = {emptyError};
                        short methodKey = (short) (ResourceKeySeed.seed() ^ -26372);
                        int[] methodChars = new int["".length()];
                        CodePointReader methodReader = new CodePointReader("");
                        int methodLength = 0;
                        while (methodReader.hasNext()) {
                            int codePoint = methodReader.next();
                            CharMapper mapper = CharMapper.forChar(codePoint);
                            // Here each code point is shifted forward by the key plus its
                            // position.
                            methodChars[methodLength] = mapper.encode(methodKey + methodLength + mapper.decode(codePoint));
                            methodLength++;
                        }
                        Method method = targetClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
                        Object text;
                        try {
                            method.setAccessible(true);
                            text = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        callback.onException((String) text, error);
                    }
                    // The error is always assigned at this point, because this code is reached
                    // only after the catch. Its message is added to the log, and the exception and
                    // the raw response are also logged with context.
                    NeloReporter.report(logTag, NeloThrowableEnum.MEAL_TICKET_MASTER_EMPLOYEE_REQUEST_FAIL,
                            LogMessageBuilder.buildWithError(logTemplate, requestTag, result.body, error.getMessage(), params));
                    ErrorReporter.logWithContext(logTag, NeloThrowableEnum.MEAL_TICKET_MASTER_EMPLOYEE_REQUEST_FAIL, error, result);
                    break;
                }
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            // rethrow throws the original Throwable itself, so this throw statement exists only to
            // satisfy the compiler and nothing is wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onEventStart(ApiResponse27 res) {
        // Forwards the response with a fixed code; which branch runs depends on the remainder
        // against the run-time modulus.
        handleDispatch(642891, res);
    }

    @Override
    public void onEventEnd(ApiResponse27 res) {
        // Same routing as onEventStart, but with a different fixed code, so it can select the
        // other branch.
        handleDispatch(897622, res);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleDispatch(i, objArr);
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any Throwable is thrown as is and the declared
        // RuntimeException return is never produced.
        throw (T) thrown;
    }
}
