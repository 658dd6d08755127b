/*
 * Holds the settings for a dialog. DialogOptions takes the type and the optional title and
 * message, and this class adds the button labels, a cancelable flag and an optional size. The
 * constructors differ only in what they pass on, and width and height stay 0 unless the
 * eight-argument constructor or the setters set them. The class is marked deprecated in favour of
 * a bottom sheet dialog from another module.
 */
package app.ui;

@Deprecated(since = "이 컴포넌트는 더이상 사용하지 않습니다. PDS 모듈의 PaycoBottomSheetDialog를 사용하세요.")
public class DialogInfo extends DialogOptions {
    /**
     * Width and height hold Java's default of 0 when no size is given.
     */
    public int width;
    public int height;
    public String positiveText;
    public String negativeText;
    public boolean cancelable;

    public DialogInfo(DialogType2.DIALOG_TYPE dialogType, String title, String msg, String positiveBtnText, String negativeBtnText, boolean bCancelable) {
        super(dialogType, title, msg);

        this.positiveText = positiveBtnText;
        this.negativeText = negativeBtnText;
        this.cancelable = bCancelable;
    }

    public DialogInfo(DialogType2.DIALOG_TYPE dialogType, String title, String msg, String positiveBtnText, String negativeBtnText, boolean bCancelable, int width, int height) {
        super(dialogType, title, msg);

        this.positiveText = positiveBtnText;
        this.negativeText = negativeBtnText;
        this.cancelable = bCancelable;

        this.width = width;
        this.height = height;
    }

    /**
     * Passes no title, so DialogOptions decides what the title holds.
     */
    public DialogInfo(DialogType2.DIALOG_TYPE dialogType, String msg, String positiveBtnText, String negativeBtnText, boolean bCancelable) {
        super(dialogType, msg);

        this.positiveText = positiveBtnText;
        this.negativeText = negativeBtnText;
        this.cancelable = bCancelable;
    }

    /**
     * Passes only the type on, leaving both title and message to DialogOptions.
     */
    public DialogInfo(DialogType2.DIALOG_TYPE dialogType, String positiveBtnText, String negativeBtnText, boolean bCancelable) {
        super(dialogType);

        this.positiveText = positiveBtnText;
        this.negativeText = negativeBtnText;
        this.cancelable = bCancelable;
    }

    /**
     * With no type given, the NONE dialog type is used.
     */
    public DialogInfo(String positiveBtnText, String negativeBtnText, boolean bCancelable) {
        super(DialogType2.DIALOG_TYPE.NONE);

        this.positiveText = positiveBtnText;
        this.negativeText = negativeBtnText;
        this.cancelable = bCancelable;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setPositiveText(String positiveText) {
        this.positiveText = positiveText;
    }

    public void setNegativeText(String negativeText) {
        this.negativeText = negativeText;
    }

    // Dispatches a call by its method code.
    public Object invoke(int i, Object... objArr) {
        // Each case calls one setter with its first argument unboxed. An argument of the wrong
        // type throws ClassCastException, and any other code returns null.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                setNegativeText((String) objArr[0]);
                return null;
            case 2:
                setHeight(((Integer) objArr[0]).intValue());
                return null;
            case 3:
                setPositiveText((String) objArr[0]);
                return null;
            case 4:
                setWidth(((Integer) objArr[0]).intValue());
                return null;
            case 5:
                setCancelable(((Boolean) objArr[0]).booleanValue());
                return null;
            default:
                return null;
        }
    }
}
