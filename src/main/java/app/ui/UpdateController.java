/*
 * Decides whether the running app must or may update by comparing its current version against the
 * forced and optional versions in the given update information, then shows the matching alert.
 * checkUpdate parses all three versions before comparing; any parse failure shows a restart
 * notice, reports the failure and stops. Dialog callbacks are built with this controller and the
 * context, and handleUpdate and handleLateUpdate either finish an Activity and launch screens or
 * hand off to the listener set earlier. dispatch reaches the same members by a numeric id, and any
 * throwable from checkUpdate leaves it unchecked through rethrow.
 */
package app.ui;

import com.milevo.payapp.R;
import android.app.Activity;
import android.content.Context;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.model.UpdatableInformation;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class UpdateController {
    /**
     * Built once during class initialization from seed-derived keys; every instance shares the
     * same value.
     */
    public static final String TAG;

    /**
     * Fallback target for handleUpdate and handleLateUpdate when the context is not an Activity;
     * it may be null, and then those calls do nothing.
     */
    public UpdateListener listener;
    public Context context;

    static {
        // the tag is kept masked and decoded once
        int mask = SeedSource.get() ^ 0xe0d247f7;
        // Each seed is mixed with a constant and narrowed to a short; the loop then adds three
        // times this key plus the index to each value, so equal source characters come out
        // differently at each position.
        short key = (short) (SeedProvider.get() ^ mask);
        // Sized to the source string's length, which bounds how many entries the loop can fill;
        // index counts the entries actually written.
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            codePoints[index] = codec.fromValue(key + key + key + index + value);
            index++;
        }
        // Only the first index entries become the string, so unused trailing slots are ignored.
        TAG = new String(codePoints, 0, index);
    }

    /**
     * update controller 에 listener 를 셋팅한다.
     */
    public void setListener(UpdateListener listener){
        this.listener = listener;
    }

    /**
     * Does nothing when updatableInformation is null. Otherwise the forced check wins: if the
     * current version orders before the forced one, the forced dialog appears and the optional
     * version is never compared; only when current is not below forced but is below optional does
     * the optional dialog appear, and when it is at or above both, no dialog is shown.
     */
    public void checkUpdate(Context context, UpdatableInformation updatableInformation){
        // Catches every Throwable, including checked ones from class lookup and reflective calls,
        // and rethrows it unchanged so callers need no throws clause.
        try {
            // tag under which version check failures are reported
            short tagKey = (short) (SeedHolder.get() ^ -10070);
            short tagOffset = (short) (SeedHolder.get() ^ -20442);
            // Each character subtracts the key plus its index and then adds the offset back.
            int[] tagCodePoints = new int["".length()];
            CodePointReader tagReader = new CodePointReader("");
            int tagLength = 0;
            while (tagReader.hasNext()) {
                int codePoint = tagReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                tagCodePoints[tagLength] = codec.fromValue(codec.toValue(codePoint) - (tagKey + tagLength) + tagOffset);
                tagLength++;
            }
            // The tag is built before the null check, so it is computed even when no update
            // information is given.
            String logTag = new String(tagCodePoints, 0, tagLength);
            if (updatableInformation != null) {
                // Read before any version is parsed and used unchanged as the body text of both
                // the forced and optional dialogs.
                String updateMessage = updatableInformation.getUpdateMessage();
                // 현재 버전을 구한다.
                Version currentVersion;
                try {
                    // If the Version constructor throws here, the method reports and returns
                    // without reading the forced or optional versions.
                    currentVersion = new Version(UserAgentProvider.getDebugInfo());
                } catch (Exception e1) {
                    // 버전 비교 실패
                    // the localized text is looked up through reflection
                    Class<?> resourcesClass = Class.forName(CipherStrings.decode("",
                            (short) (SeedStore.get() ^ -11032), (short) (SeedStore.get() ^ -15143)));
                    // Each character of the method name subtracts a table shift XORed with index
                    // times step plus key, cycling through ShiftTable.shifts by index modulo its
                    // length.
                    short nameKey = (short) (SeedStore.get() ^ -23802);
                    short nameStep = (short) (SeedStore.get() ^ -13378);
                    int[] nameCodePoints = new int["".length()];
                    CodePointReader nameReader = new CodePointReader("");
                    int nameLength = 0;
                    while (nameReader.hasNext()) {
                        int codePoint = nameReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        short shift = ShiftTable.shifts[nameLength % ShiftTable.shifts.length];
                        nameCodePoints[nameLength] = codec.fromValue(value - (shift ^ (nameLength * nameStep + nameKey)));
                        nameLength++;
                    }
                    // Resolved with one int parameter and called on the context with a string
                    // resource id; every dialog text in this method is fetched through this same
                    // pattern.
                    Method getText = resourcesClass.getMethod(new String(nameCodePoints, 0, nameLength), int.class);
                    Object text;
                    try {
                        // setAccessible is called before each invoke so a non-public method can
                        // also be reached.
                        getText.setAccessible(true);
                        text = getText.invoke(context, R.string.gift_shop_restart_cause_version_check);
                    } catch (InvocationTargetException e) {
                        // Unwraps the reflective wrapper so the outer catch rethrows the lookup's
                        // own exception rather than InvocationTargetException.
                        throw e.getCause();
                    }
                    // The restart notice takes no button callbacks, unlike the update dialogs.
                    PaycoAlertDialog.showWithCancelable(context, (String) text, true);
                    // The report message is a prefix followed by the parse exception's message; a
                    // null message is concatenated as the text null.
                    ErrorLogger.reportSimple(logTag, NeloThrowableEnum.VERSION_CHECK_FAIL,
                            ShiftedStrings.decode("", (short) (SeedSource.get() ^ 0xffffafc3),
                                    (short) (SeedSource.get() ^ 0xffffbd92)) + e1.getMessage());
                    // Returning here keeps the comparisons from running with a version that failed
                    // to parse.
                    return;
                }
                // 강제 업데이트 버전을 구한다.
                Version forceUpdateVersion;
                try {
                    // A parse failure here takes the same notice-and-report path as the current
                    // version, with its own class lookup and report prefix.
                    forceUpdateVersion = new Version(updatableInformation.mForceUpdateVersion);
                } catch (Exception e1) {
                    // 버전 비교 실패
                    short classKey = (short) (SeedProvider.get() ^ -12184);
                    int[] classCodePoints = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classLength = 0;
                    while (classReader.hasNext()) {
                        int codePoint = classReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        classCodePoints[classLength] = codec.fromValue(classKey + classLength + value);
                        classLength++;
                    }
                    Class<?> resourcesClass = Class.forName(new String(classCodePoints, 0, classLength));
                    Method getText = resourcesClass.getMethod(ShiftedStrings.decodeVariant("",
                            (short) (SeedSource.get() ^ 0xffffc5d7)), int.class);
                    Object text;
                    try {
                        getText.setAccessible(true);
                        text = getText.invoke(context, R.string.gift_shop_restart_cause_version_check);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    PaycoAlertDialog.showWithCancelable(context, (String) text, true);
                    // Report prefix built with the same transform as the log tag, subtract key
                    // plus index and add the offset, but from other seeds.
                    short prefixKey = (short) (SeedTable.get() ^ 5612);
                    short prefixOffset = (short) (SeedTable.get() ^ 31007);
                    int[] prefixCodePoints = new int["".length()];
                    CodePointReader prefixReader = new CodePointReader("");
                    int prefixLength = 0;
                    while (prefixReader.hasNext()) {
                        int codePoint = prefixReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        prefixCodePoints[prefixLength] = codec.fromValue(value - (prefixKey + prefixLength) + prefixOffset);
                        prefixLength++;
                    }
                    ErrorLogger.reportSimple(logTag, NeloThrowableEnum.VERSION_CHECK_FAIL,
                            new String(prefixCodePoints, 0, prefixLength) + e1.getMessage());
                    return;
                }
                // 선택 업데이트 버전을 구한다.
                Version optionalUpdateVersion;
                try {
                    // Parsed even when the forced check will decide, because all three parses
                    // finish before any comparison.
                    optionalUpdateVersion = new Version(updatableInformation.mOptionalUpdateVersion);
                } catch (Exception e1) {
                    // 버전 비교 실패
                    Class<?> resourcesClass = Class.forName(RotatedStrings.decode("",
                            (short) (SeedValue.get() ^ 0x6938)));
                    Method getText = resourcesClass.getMethod(MaskedStrings.decode("",
                            (short) (SeedStore.get() ^ -16688)), int.class);
                    Object text;
                    try {
                        getText.setAccessible(true);
                        text = getText.invoke(context, R.string.gift_shop_restart_cause_version_check);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    PaycoAlertDialog.showWithCancelable(context, (String) text, true);
                    ErrorLogger.reportSimple(logTag, NeloThrowableEnum.VERSION_CHECK_FAIL,
                            EncodedStrings.decode("", (short) (SeedProvider.get() ^ -22493)) + e1.getMessage());
                    return;
                }
                // Example: if the current version orders before both the forced and the optional
                // version, only the forced dialog is shown.
                if (currentVersion.compareTo(forceUpdateVersion) < 0){
                    // 강제 업데이트
                    short titleKey = (short) (SeedRegistry.get() ^ 18724);
                    short titleStep = (short) (SeedRegistry.get() ^ 27995);
                    int[] titleCodePoints = new int["".length()];
                    CodePointReader titleReader = new CodePointReader("");
                    int titleLength = 0;
                    while (titleReader.hasNext()) {
                        int codePoint = titleReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        // Each character adds index times step, XORed with the key.
                        titleCodePoints[titleLength] = codec.fromValue(((titleLength * titleStep) ^ titleKey) + value);
                        titleLength++;
                    }
                    Class<?> titleClass = Class.forName(new String(titleCodePoints, 0, titleLength));
                    Method titleMethod = titleClass.getMethod(ScrambledStrings.decode("",
                            (short) (SeedValue.get() ^ 20494), (short) (SeedValue.get() ^ 0x201c)), int.class);
                    Object titleResult;
                    try {
                        titleMethod.setAccessible(true);
                        // Title, update button and later button texts are each fetched from their
                        // own resource id before the dialog is built.
                        titleResult = titleMethod.invoke(context, R.string.app_update_dialog_title);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    String title = (String) titleResult;

                    Class<?> updateClass = Class.forName(ShiftedStrings.decode("",
                            (short) (SeedStore.get() ^ -10102), (short) (SeedStore.get() ^ 0xffff82fc)));
                    short updateKey = (short) (SeedFactory.get() ^ 23235);
                    int[] updateCodePoints = new int["".length()];
                    CodePointReader updateReader = new CodePointReader("");
                    int updateLength = 0;
                    while (updateReader.hasNext()) {
                        int codePoint = updateReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Subtracts the key XORed with the index from each character.
                        updateCodePoints[updateLength] = codec.fromValue(codec.toValue(codePoint) - (updateKey ^ updateLength));
                        updateLength++;
                    }
                    Method updateMethod = updateClass.getMethod(new String(updateCodePoints, 0, updateLength), int.class);
                    Object updateResult;
                    try {
                        updateMethod.setAccessible(true);
                        updateResult = updateMethod.invoke(context, R.string.gift_shop_update);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    String updateText = (String) updateResult;

                    Class<?> laterClass = Class.forName(HiddenStrings.decode("",
                            (short) (SeedRegistry.get() ^ 23154), (short) (SeedRegistry.get() ^ 18973)));
                    Method laterMethod = laterClass.getMethod(CodedStrings.decode("",
                            (short) (SeedValue.get() ^ 17067)), int.class);
                    Object laterResult;
                    try {
                        laterMethod.setAccessible(true);
                        laterResult = laterMethod.invoke(context, R.string.gift_shop_update_later);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The forced dialog gets two callbacks, both bound to this controller and the
                    // context, where the optional dialog supplies only one.
                    PaycoAlertDialog.createFull(context,
                            title,
                            updateMessage,
                            false,
                            updateText,
                            (String) laterResult, null,
                            new WalletContextFunction(this, context),
                            new ContextAction(this, context));
                    return;
                } else if (currentVersion.compareTo(optionalUpdateVersion) < 0) {
                    // 선택 업데이트
                    Class<?> titleClass = Class.forName(CipherStrings.decodeVariant("",
                            (short) (SeedRegistry.get() ^ 20095), (short) (SeedRegistry.get() ^ 3115)));
                    Method titleMethod = titleClass.getMethod(SealedStrings.decode("",
                            (short) (SeedRegistry.get() ^ 0x5d54)), int.class);
                    Object titleResult;
                    try {
                        titleMethod.setAccessible(true);
                        titleResult = titleMethod.invoke(context, R.string.app_update_dialog_title);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    String title = (String) titleResult;

                    Class<?> updateClass = Class.forName(CodedStrings.decodeVariant("",
                            (short) (SeedSource.get() ^ 0xffffac28)));
                    short updateKey = (short) (SeedTable.get() ^ 31326);
                    int[] updateCodePoints = new int["".length()];
                    CodePointReader updateReader = new CodePointReader("");
                    int updateLength = 0;
                    while (updateReader.hasNext()) {
                        int codePoint = updateReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        // Adds twice the key plus the index to each character.
                        updateCodePoints[updateLength] = codec.fromValue(updateKey + updateKey + updateLength + value);
                        updateLength++;
                    }
                    Method updateMethod = updateClass.getMethod(new String(updateCodePoints, 0, updateLength), int.class);
                    Object updateResult;
                    try {
                        updateMethod.setAccessible(true);
                        updateResult = updateMethod.invoke(context, R.string.gift_shop_update);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    String updateText = (String) updateResult;

                    short laterClassKey = (short) (SeedProvider.get() ^ 0xffffe698);
                    short laterClassStep = (short) (SeedProvider.get() ^ -9656);
                    int[] laterClassCodePoints = new int["".length()];
                    CodePointReader laterClassReader = new CodePointReader("");
                    int laterClassLength = 0;
                    while (laterClassReader.hasNext()) {
                        int codePoint = laterClassReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        // Subtracts the key XORed with index times step.
                        laterClassCodePoints[laterClassLength] = codec.fromValue(value - (laterClassKey ^ (laterClassLength * laterClassStep)));
                        laterClassLength++;
                    }
                    Class<?> laterClass = Class.forName(new String(laterClassCodePoints, 0, laterClassLength));
                    short laterNameKey = (short) (SeedStore.get() ^ -27598);
                    short laterNameOffset = (short) (SeedStore.get() ^ -32476);
                    int[] laterNameCodePoints = new int["".length()];
                    CodePointReader laterNameReader = new CodePointReader("");
                    int laterNameLength = 0;
                    while (laterNameReader.hasNext()) {
                        int codePoint = laterNameReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Subtracts the key plus index and then the offset, unlike the log tag,
                        // which adds its offset back.
                        laterNameCodePoints[laterNameLength] = codec.fromValue(codec.toValue(codePoint) - (laterNameKey + laterNameLength) - laterNameOffset);
                        laterNameLength++;
                    }
                    Method laterMethod = laterClass.getMethod(new String(laterNameCodePoints, 0, laterNameLength), int.class);
                    Object laterResult;
                    try {
                        laterMethod.setAccessible(true);
                        laterResult = laterMethod.invoke(context, R.string.gift_shop_update_later);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The optional dialog binds a single callback to this controller and the
                    // context and passes null in the last slot.
                    PaycoAlertDialog.createFull(context,
                            title,
                            updateMessage,
                            false,
                            updateText,
                            (String) laterResult, null,
                            new LateUpdateAction(this, context), null);
                }
            }
        } catch (Throwable thrown) {
            // Written as a throw so the compiler sees this path end; rethrow itself never returns
            // normally.
            throw rethrow(thrown);
        }
    }

    /**
     * An Activity context is finished and used to open the card list; any other context defers to
     * the listener's late-update hook, and a null listener makes the call a no-op.
     */
    public void handleLateUpdate(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.finish();
            ActivityLauncher.openCardList(activity);
            return;
        }
        // Read once into a local so the null check and the call use the same reference even if the
        // field is reassigned in between.
        UpdateListener listener = this.listener;
        if (listener != null) {
            listener.doLateUpdateByForceUpdate();
        }
    }

    /**
     * Same split as handleLateUpdate, but the Activity path also opens the main menu after the
     * card list.
     */
    public void handleUpdate(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.finish();
            ActivityLauncher.openCardList(activity);
            ActivityLauncher.openMainMenu(context);
            return;
        }
        UpdateListener listener = this.listener;
        if (listener != null) {
            listener.doUpdate();
        }
    }

    public UpdateListener getListener() {
        return listener;
    }

    // routes a call to one of the members above by its numeric id
    public Object dispatch(int id, Object... args) {
        // The id is reduced modulo a seed-derived value before matching, so ids that differ by
        // that value reach the same member; a negative id leaves a negative remainder and falls to
        // default. Cases 1 to 5 reach checkUpdate, handleLateUpdate, handleUpdate, getListener and
        // setListener, and only getListener returns a value. Arguments are cast unchecked, so too
        // few or wrongly typed args throw.
        switch (id % (0x586c8949 ^ SeedHolder.get())) {
            case 1:
                checkUpdate((Context) args[0], (UpdatableInformation) args[1]);
                return null;
            case 2:
                handleLateUpdate((Context) args[0]);
                return null;
            case 3:
                handleUpdate((Context) args[0]);
                return null;
            case 4:
                return getListener();
            case 5:
                setListener((UpdateListener) args[0]);
                return null;
            default:
                return null;
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is, without
        // wrapping, whatever type T is inferred to be.
        throw (T) thrown;
    }
}
