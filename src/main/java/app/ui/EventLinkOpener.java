/*
 * Handles the response to an event lookup. It parses the JSON body into an event share record. If
 * the event exists, its name differs from a decoded reference string and it has not ended, the
 * event is opened by link type: one of two detail screens, a login popup, or a generic intent
 * carrying the url. Otherwise an invalid-event alert is shown. Every screen launch and resource
 * lookup goes through reflection: a class, a parameter type and a method name are each rebuilt
 * from a keyed string, then that method is invoked on the stored context. Any exception inside
 * onEventEnd is caught and logged, not propagated.
 */
package app.ui;

import com.milevo.payapp.R;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.menu.event.EventDetailActivity;
import com.milevo.payapp.menu.event.EventDetailByUrlActivity;
import com.milevo.payapp.model.cms.DynamicMenuLoginType;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Date;

/**
 * Each instance is bound to one context, url and login type; onEventStart does nothing, so all the
 * work happens in onEventEnd.
 */
public class EventLinkOpener extends BaseEventHandler
{
    /**
     * The context creates every intent and receives every reflective invoke; whether it is an
     * Activity decides if a transition is applied.
     */
    public final Context context;
    public final String url;
    /**
     * Compared against DynamicMenuLoginType enum names; a null or unmatched value means no login
     * popup.
     */
    public final String loginType;

    public EventLinkOpener(Context context, String url, String loginType) {
        this.context = context;
        this.url = url;
        this.loginType = loginType;
    }

    @Override
    public void onEventStart(ApiResponse27 param) {
    }

    /**
     * Runs once the response arrives; part.body must be JSON with an eventShareInfo object, and a
     * missing one leads to the invalid-event alert.
     */
    @Override
    public void onEventEnd(ApiResponse27 part) {
        try {
            // A fresh Gson instance is built on each call; an absent eventShareInfo leaves event
            // null.
            EventInfo event = new GsonBuilder().create()
                    .fromJson(part.body, EventShareResponse.class)
                    .eventShareInfo;

            Date now = new Date();
            // endDate is parsed only when event exists; a null endDate would throw a
            // NullPointerException in the comparison below, which lands in the outer catch and
            // shows nothing.
            Date endDate = event != null ? CouponEventRouter.parseDate(event.eventEndTime) : null;

            // All three conditions must hold, and the time test is inclusive: an end time of
            // 10:00:00.000 still passes at exactly 10:00:00.000, but one millisecond later falls
            // through to the alert.
            if (event != null
                    && !StringCodec.decode("", (short) (KeyProvider.getIntValue() ^ 0x516c), (short) (KeyProvider.getIntValue() ^ 0x76fc)).equals(event.eventName)
                    && now.getTime() <= endDate.getTime()) {
                // Starts true; it is cleared for GEN_AUTH and for any non-login type, so only
                // PAY_AUTH passes true to the popup.
                boolean payAuth = true;
                String linkTypeCode = event.linkTypeCode;

                // Maps the link type code to 0 (detail page), 1 (detail by url) or -1 (other)
                int linkType = -1;
                // The hash only narrows the match, since each case still confirms with equals, so
                // a hash collision leaves linkType at -1; a null linkTypeCode throws here into the
                // outer catch.
                switch (linkTypeCode.hashCode()) {
                    case 1235776543: {
                        short key = (short) (KeyProvider.getIntValue() ^ 0x7cd1);
                        // Sized to the source string's UTF-16 length, which always fits because
                        // each code point uses at least one char and yields one entry.
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CharMapper mapper = CharMapper.of(ch);
                            // Each code point's mapper index is offset by its position XORed with
                            // the key, then mapped back to a code point.
                            codes[index] = mapper.fromIndex((index ^ key) + mapper.toIndex(ch));
                            index++;
                        }
                        if (linkTypeCode.equals(new String(codes, 0, index))) {
                            linkType = 0;
                        }
                        break;
                    }
                    case 1235792818: {
                        short keyA = (short) (KeyVault.getIntValue() ^ 0xffffead4);
                        short keyB = (short) (KeyVault.getIntValue() ^ 0xffffc4f6);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CharMapper mapper = CharMapper.of(ch);
                            // Here the offset is subtracted: keyA plus the position, then keyB.
                            codes[index] = mapper.fromIndex(mapper.toIndex(ch) - (keyA + index) - keyB);
                            index++;
                        }
                        if (linkTypeCode.equals(new String(codes, 0, index))) {
                            linkType = 1;
                        }
                        break;
                    }
                }

                if (linkType == 0) {
                    Intent intent = EventDetailActivity.createIntent(this.context, this.url, event, this.loginType);
                    // Detail launch: find a one-parameter method on a class named at runtime, then
                    // invoke it on the context with the intent.
                    Class<?> targetClass = Class.forName(TextCodec.decode("", (short) (KeyTable.getIntValue() ^ 0x1ce3), (short) (KeyTable.getIntValue() ^ 0x33e5)));

                    short paramKey = (short) (KeyRing.getIntValue() ^ 0x700b);
                    int[] paramCodes = new int["".length()];
                    CodePointReader paramReader = new CodePointReader("");
                    int paramIndex = 0;
                    while (paramReader.hasNext()) {
                        int ch = paramReader.next();
                        CharMapper mapper = CharMapper.of(ch);
                        // The parameter type name subtracts position XOR key from each mapped
                        // index.
                        paramCodes[paramIndex] = mapper.fromIndex(mapper.toIndex(ch) - (paramIndex ^ paramKey));
                        paramIndex++;
                    }
                    Class<?> paramType = Class.forName(new String(paramCodes, 0, paramIndex));

                    short nameKeyA = (short) (KeyBox.getIntValue() ^ 0xffff913e);
                    short nameKeyB = (short) (KeyBox.getIntValue() ^ 0xfffffe2e);
                    int[] nameCodes = new int["".length()];
                    CodePointReader nameReader = new CodePointReader("");
                    int nameIndex = 0;
                    while (nameReader.hasNext()) {
                        int ch = nameReader.next();
                        CharMapper mapper = CharMapper.of(ch);
                        // The method name adds both keys and the position to each mapped index.
                        nameCodes[nameIndex] = mapper.fromIndex(nameKeyA + nameIndex + mapper.toIndex(ch) + nameKeyB);
                        nameIndex++;
                    }
                    Method method = targetClass.getMethod(new String(nameCodes, 0, nameIndex), paramType);
                    try {
                        method.setAccessible(true);
                        method.invoke(this.context, intent);
                    } catch (InvocationTargetException invocationError) {
                        // Unwraps the reflection wrapper so the launched method's own exception
                        // reaches the outer catch; rethrow never returns.
                        throw rethrow(invocationError.getCause());
                    }
                    // Transitions need an Activity; with any other context the screen opens
                    // without one.
                    if (this.context instanceof Activity) {
                        ActivityLauncher7.applyTransition((Activity) this.context);
                    }
                    // Returning here keeps the login and generic-intent paths below from also
                    // running.
                    return;
                }

                if (linkType == 1) {
                    // Same reflective launch as the detail branch, but the class, parameter type
                    // and method name come from helper decoders rather than inline loops.
                    Intent intent = EventDetailByUrlActivity.createIntent2(this.context, this.url, event, this.loginType);
                    Class<?> targetClass = Class.forName(AppUtils2.decodeWithKeys("", (short) (KeyRing.getIntValue() ^ 0x4b9f), (short) (KeyRing.getIntValue() ^ 0x3b92)));
                    Class<?> paramType = Class.forName(StringDecoder.decode("", (short) (KeySource.getIntValue() ^ 0xffffd649), (short) (KeySource.getIntValue() ^ 0xffffcb18)));
                    String methodName = AppUtils2.decodeWithKey("", (short) (KeyChain.getIntValue() ^ ~0xb3b), (short) (KeyChain.getIntValue() ^ ~0x3c3e));
                    Method method = targetClass.getMethod(methodName, paramType);
                    try {
                        method.setAccessible(true);
                        method.invoke(this.context, intent);
                    } catch (InvocationTargetException invocationError) {
                        throw rethrow(invocationError.getCause());
                    }
                    if (this.context instanceof Activity) {
                        ActivityLauncher7.applyTransition((Activity) this.context);
                    }
                    return;
                }

                // GEN_AUTH opens the popup without pay auth, PAY_AUTH opens it with pay auth, and
                // any other value, null included, skips the popup.
                boolean needsLogin = false;
                if (DynamicMenuLoginType.GEN_AUTH.name().equals(this.loginType)) {
                    payAuth = false;
                    needsLogin = true;
                } else if (DynamicMenuLoginType.PAY_AUTH.name().equals(this.loginType)) {
                    needsLogin = true;
                } else {
                    payAuth = false;
                }

                if (needsLogin) {
                    ActivityLauncher7.openPopup(this.context, this.url, payAuth);
                    return;
                }

                // Other link types open the url through an intent with data
                short actionKey = (short) (KeySupply.getIntValue() ^ 0x7c2c);
                int[] actionCodes = new int["".length()];
                CodePointReader actionReader = new CodePointReader("");
                int actionIndex = 0;
                while (actionReader.hasNext()) {
                    int ch = actionReader.next();
                    CharMapper mapper = CharMapper.of(ch);
                    // The per-position key cycles through KeyPattern.values; with four values,
                    // position 5 uses values[1].
                    short patternKey = KeyPattern.values[actionIndex % KeyPattern.values.length];
                    // The pattern key is XORed with twice the action key plus the position, and
                    // the result is added to the mapped index.
                    int mixed = patternKey ^ (actionKey + actionKey + actionIndex);
                    actionCodes[actionIndex] = mapper.fromIndex(mixed + mapper.toIndex(ch));
                    actionIndex++;
                }
                Intent intent = new Intent(new String(actionCodes, 0, actionIndex));
                intent.setData(Uri.parse(this.url));

                short classKey = (short) (KeyTable.getIntValue() ^ 0x346c);
                // The key is doubled once before the loop; each position then subtracts the
                // doubled key plus its own index.
                int doubledClassKey = classKey + classKey;
                int[] classCodes = new int["".length()];
                CodePointReader classReader = new CodePointReader("");
                int classIndex = 0;
                while (classReader.hasNext()) {
                    int ch = classReader.next();
                    CharMapper mapper = CharMapper.of(ch);
                    classCodes[classIndex] = mapper.fromIndex(mapper.toIndex(ch) - (doubledClassKey + classIndex));
                    classIndex++;
                }
                Class<?> targetClass = Class.forName(new String(classCodes, 0, classIndex));

                short paramKey = (short) (KeyRing.getIntValue() ^ 0x2ed9);
                int[] paramCodes = new int["".length()];
                CodePointReader paramReader = new CodePointReader("");
                int paramIndex = 0;
                while (paramReader.hasNext()) {
                    int ch = paramReader.next();
                    CharMapper mapper = CharMapper.of(ch);
                    paramCodes[paramIndex] = mapper.fromIndex(paramKey + paramIndex + mapper.toIndex(ch));
                    paramIndex++;
                }
                Class<?> paramType = Class.forName(new String(paramCodes, 0, paramIndex));

                // decodeShort takes a single key, unlike the two-key decoders used elsewhere.
                String methodName = TextCodec.decodeShort("", (short) (KeyRing.getIntValue() ^ 0xc6));
                Method method = targetClass.getMethod(methodName, paramType);
                try {
                    method.setAccessible(true);
                    method.invoke(this.context, intent);
                } catch (InvocationTargetException invocationError) {
                    throw rethrow(invocationError.getCause());
                }
                // No transition is applied on this path, unlike the two detail branches.
                return;
            }

            // Expired or unavailable event: show the invalid event dialog
            int titleId = R.string.event_invalid_title;
            // The title is fetched by reflectively calling a one-int method on the context with
            // the resource id.
            Class<?> titleClass = Class.forName(TextDecoder.decode("", (short) (KeySource.getIntValue() ^ ~0x5392)));
            short titleKeyA = (short) (KeyProvider.getIntValue() ^ 0x61ec);
            short titleKeyB = (short) (KeyProvider.getIntValue() ^ 0x5a34);
            int[] titleCodes = new int["".length()];
            CodePointReader titleReader = new CodePointReader("");
            int titleIndex = 0;
            while (titleReader.hasNext()) {
                int ch = titleReader.next();
                CharMapper mapper = CharMapper.of(ch);
                // The title method name adds keyA and the position and subtracts keyB.
                titleCodes[titleIndex] = mapper.fromIndex(titleKeyA + titleIndex + mapper.toIndex(ch) - titleKeyB);
                titleIndex++;
            }
            Method titleMethod = titleClass.getMethod(new String(titleCodes, 0, titleIndex), int.class);
            Object titleResult;
            try {
                titleMethod.setAccessible(true);
                titleResult = titleMethod.invoke(this.context, titleId);
            } catch (InvocationTargetException invocationError) {
                throw rethrow(invocationError.getCause());
            }
            // A non-String result would throw ClassCastException into the outer catch, so no alert
            // would appear.
            String title = (String) titleResult;

            int messageId = R.string.event_invalid_message;
            short messageKey = (short) (KeyChain.getIntValue() ^ ~0x6084);
            int[] messageCodes = new int["".length()];
            CodePointReader messageReader = new CodePointReader("");
            int messageIndex = 0;
            while (messageReader.hasNext()) {
                int ch = messageReader.next();
                CharMapper mapper = CharMapper.of(ch);
                // The message class name subtracts the key plus the position from each mapped
                // index.
                messageCodes[messageIndex] = mapper.fromIndex(mapper.toIndex(ch) - (messageKey + messageIndex));
                messageIndex++;
            }
            Class<?> messageClass = Class.forName(new String(messageCodes, 0, messageIndex));
            String messageMethodName = TextDecoder.decodeOffset("", (short) (KeySource.getIntValue() ^ ~0x3979));
            Method messageMethod = messageClass.getMethod(messageMethodName, int.class);
            Object messageResult;
            try {
                messageMethod.setAccessible(true);
                messageResult = messageMethod.invoke(this.context, messageId);
            } catch (InvocationTargetException invocationError) {
                throw rethrow(invocationError.getCause());
            }
            // Title and message both come from string resources resolved through the context.
            PaycoAlertDialog.showAlert(this.context, title, (String) messageResult, false);
        } catch (Exception localException) {
            Object[] args = {localException};
            String message = localException.getMessage();
            // Failures from parsing, reflection or the launched methods end here; the exception is
            // logged as an argument and nothing is shown to the user.
            ErrorLogger.error(MessageDecoder.decode("", (short) (KeyChain.getIntValue() ^ ~0x44d7)), message, args);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
