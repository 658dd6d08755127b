/*
 * Reacts to the outcomes of cancelling a welfare card loss report, acting on the presenter's
 * activity. Each listener callback passes a fixed identifier and its arguments to one handler,
 * which picks a case modulo a value mixed from MersenneRandom.nextInt(). Every case first hides
 * the progress dialog. It then opens the completion screen, resets the input screen and shows a
 * message, or picks an error dialog by result code. Any throwable, checked ones included, leaves
 * through rethrow without being wrapped.
 */
package app.ui;

import com.milevo.payapp.menu.welfarepoint.card.configuration.menu.WelfareReportCancelCompleteActivity;
import com.milevo.payapp.menu.welfarepoint.card.configuration.menu.WelfareReportCardLostCancelActivity;
import com.milevo.payapp.menu.welfarepoint.card.configuration.model.WelfarePointCardLoseReportInfo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class WelfareCardLostPresenterCallback implements WelfarePointCardLoseReportListener {
    /**
     * Only presenter.activity is used; every UI change goes to that activity's keypad, two input
     * fields, bottom button bar and dialogs.
     */
    public final CardLostCancelCallback presenter;

    public WelfareCardLostPresenterCallback(CardLostCancelCallback presenter) {
        this.presenter = presenter;
    }

    private Object handleEvent(int event, Object... args) {
        try {
            switch (event % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 707:
                    WelfarePointCardLoseReportInfo result = (WelfarePointCardLoseReportInfo) args[0];
                    ProgressDialogs.hideProgress();
                    WelfareReportCancelCompleteActivity.launch(this.presenter.activity, result);
                    break;
                case 1069:
                    String successMessage = (String) args[0];
                    ProgressDialogs.hideProgress();
                    CardLostCancelCallback cardLostCancelCallback = this.presenter;
                    // Success and failure treat the screen alike: keypad reset, both inputs
                    // cleared and the positive button disabled before the message is shown.
                    cardLostCancelCallback.activity.keypad.reset();
                    this.presenter.activity.firstInputField.clear();
                    this.presenter.activity.secondInputField.clear();
                    this.presenter.activity.bottomButtonBar.setPositiveButtonEnable(false);
                    DialogHelper6.showSimple(this.presenter.activity, successMessage);
                    break;
                case 2345:
                    String failureMessage = (String) args[0];
                    ProgressDialogs.hideProgress();
                    this.presenter.activity.keypad.reset();
                    this.presenter.activity.firstInputField.clear();
                    this.presenter.activity.secondInputField.clear();
                    this.presenter.activity.bottomButtonBar.setPositiveButtonEnable(false);
                    DialogHelper6.showSimple(this.presenter.activity, failureMessage);
                    break;
                case 7090:
                    // args[0] must be a boxed Integer; onReportResult supplies one, but a dispatch
                    // caller passing anything else gets a ClassCastException.
                    int errorCode = ((Integer) args[0]).intValue();
                    String errorTitle = (String) args[1];
                    String errorMessage = (String) args[2];
                    String errorUrl = (String) args[3];
                    // Unlike the success and failure cases, this case clears the input fields but
                    // leaves the keypad as it is.
                    ProgressDialogs.hideProgress();
                    this.presenter.activity.firstInputField.clear();
                    this.presenter.activity.secondInputField.clear();
                    this.presenter.activity.bottomButtonBar.setPositiveButtonEnable(false);
                    // Two result codes get a two-button dialog whose extra button acts on errorUrl
                    // through a listener built with this callback; other codes fall back to plain
                    // dialogs.
                    if (errorCode == 14001) {
                        WelfareReportCardLostCancelActivity welfareReportCardLostCancelActivity = this.presenter.activity;
                        CardLostClickListener cardLostClickListener = new CardLostClickListener(this, errorUrl);
                        int labelSeed = MaskSeed.value();
                        short labelKey = (short) (~-20155 & labelSeed | ~labelSeed & ~0x4eba);
                        int[] labelChars = new int["".length()];
                        StringCursor labelCursor = new StringCursor("");
                        int labelLength = 0;
                        while (labelCursor.hasNext()) {
                            int ch = labelCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            int measured = strategy.measure(ch);
                            // The shift is three times the key plus the index, added to the
                            // measured character: key 2 at index 1 gives 6 + 1 = 7.
                            int tripled = labelKey + labelKey + labelKey;
                            int offset = (tripled & labelLength) + (tripled | labelLength);
                            labelChars[labelLength] = strategy.transform((offset & measured) + (offset | measured));
                            // This carry loop increments labelLength by one: from 3, the passes
                            // give sum 2 and carry 2, then sum 0 and carry 4, then sum 4 and carry
                            // 0.
                            int carry = 1;
                            while (carry != 0) {
                                int sum = labelLength ^ carry;
                                carry = (labelLength & carry) << 1;
                                labelLength = sum;
                            }
                        }
                        ContextDialogs.showTwoButtonDialog(welfareReportCardLostCancelActivity, errorTitle, errorMessage, new String(labelChars, 0, labelLength), cardLostClickListener);
                        break;
                    } else if (errorCode == 14002) {
                        WelfareReportCardLostCancelActivity welfareReportCardLostCancelActivity2 = this.presenter.activity;
                        UrlOpenClickListener urlOpenClickListener = new UrlOpenClickListener(this, errorUrl);
                        short baseKey = (short) (MaskSeed.value() ^ 0xfffffb87);
                        int addSeed = MaskSeed.value();
                        short addKey = (short) (~-28152 & addSeed | ~addSeed & ~0x6df7);
                        int[] labelChars = new int["".length()];
                        StringCursor labelCursor = new StringCursor("");
                        int labelLength = 0;
                        while (labelCursor.hasNext()) {
                            int ch = labelCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            // baseKey + index is subtracted first and addKey is added back by the
                            // carry loop, so each character moves by addKey - baseKey - index.
                            int shifted = strategy.measure(ch) - (baseKey + labelLength);
                            int carry = addKey;
                            while (carry != 0) {
                                int sum = shifted ^ carry;
                                carry = (shifted & carry) << 1;
                                shifted = sum;
                            }
                            labelChars[labelLength] = strategy.transform(shifted);
                            labelLength++;
                        }
                        ContextDialogs.showTwoButtonDialog(welfareReportCardLostCancelActivity2, errorTitle, errorMessage, new String(labelChars, 0, labelLength), urlOpenClickListener);
                        break;
                    } else {
                        // Title and message together give a dialog with both cancel flags false; a
                        // lone title or a lone message is shown as a simple dialog.
                        if (!StringUtils2.isEmpty(errorTitle) && !StringUtils2.isEmpty(errorMessage)) {
                            DialogHelper6.showWithCancelFlags(this.presenter.activity, errorTitle, StringUtils2.toCharSequence(errorMessage), false, false);
                            break;
                        } else if (!StringUtils2.isEmpty(errorTitle)) {
                            DialogHelper6.showSimple(this.presenter.activity, errorTitle);
                            break;
                        } else if (!StringUtils2.isEmpty(errorMessage)) {
                            DialogHelper6.showSimple(this.presenter.activity, errorMessage);
                            break;
                        } else {
                            // With neither text available, a fallback string is fetched from the
                            // activity itself using the empty_error resource id.
                            WelfareReportCardLostCancelActivity welfareReportCardLostCancelActivity3 = this.presenter.activity;
                            int emptyError = ResourceIds6.string.empty_error;
                            short classKey = (short) (CipherSeed.value() ^ 0x2695);
                            int classSeed = CipherSeed.value();
                            Class<?> cls = Class.forName(DualKeyCodec.decode("",
                                    classKey, (short) ((classSeed | 0x1c3b) & (~classSeed | ~7227))));
                            // The method looked up must take exactly one int parameter, matched by
                            // Integer.TYPE rather than Integer.
                            Class[] clsArr = {Integer.TYPE};
                            Object[] invokeArgs = {emptyError};
                            int nameSeed = StringSeed.value();
                            short nameKey = (short) (~25584 & nameSeed | ~nameSeed & 0x63f0);
                            int stepSeed = StringSeed.value();
                            short stepKey = (short) (~17046 & stepSeed | ~stepSeed & 0x4296);
                            int[] nameChars = new int["".length()];
                            StringCursor nameCursor = new StringCursor("");
                            int nameLength = 0;
                            while (nameCursor.hasNext()) {
                                int ch = nameCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                int measured = strategy.measure(ch);
                                short tableValue = ShortTable.values[nameLength % ShortTable.values.length];
                                int step = nameLength * stepKey;
                                int mixed = (step & nameKey) + (step | nameKey);
                                // At each position, nameKey plus index times stepKey is XORed with
                                // a ShortTable entry chosen by index modulo the table length, and
                                // the result is subtracted.
                                nameChars[nameLength] = strategy.transform(measured - (~mixed & tableValue | ~tableValue & mixed));
                                nameLength++;
                            }
                            // Resolves the error text reflectively from the activity's resources
                            Method declaredMethod = cls.getMethod(new String(nameChars, 0, nameLength), clsArr);
                            Object emptyErrorText;
                            try {
                                declaredMethod.setAccessible(true);
                                emptyErrorText = declaredMethod.invoke(welfareReportCardLostCancelActivity3, invokeArgs);
                            } catch (InvocationTargetException e) {
                                // Throwing the cause hands the caller the exception raised inside
                                // the invoked method rather than the reflective wrapper.
                                throw e.getCause();
                            }
                            // The invoked method's return value is cast to String before it is
                            // shown.
                            DialogHelper6.showSimple(welfareReportCardLostCancelActivity3, (String) emptyErrorText);
                            break;
                        }
                    }
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw is never reached; it lets the method compile
            // without declaring the checked reflective exceptions.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onReportInfoLoaded(WelfarePointCardLoseReportInfo reportInfo) {
        handleEvent(328217, reportInfo);
    }

    @Override
    public void onSuccess(String message) {
        handleEvent(1201939, message);
    }

    @Override
    public void onFailure(String message) {
        handleEvent(2345, message);
    }

    @Override
    public void onReportResult(int code, String title, String message, String url) {
        // The code is boxed so all four values travel through the shared Object array.
        handleEvent(916840, Integer.valueOf(code), title, message, url);
    }

    @Override
    public Object dispatch(int fid, Object... args) {
        // Exposes the same handler to outside callers, so any case can be reached with whatever
        // arguments are passed, bypassing the named listener methods.
        return handleEvent(fid, args);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
