/*
 * Keeps one dialog's settings in final public fields, all set once by the constructor: type,
 * title, message, button labels, whether it may be cancelled, an icon resource and a gravity
 * value.
 */
package app.ui;

/**
 * CommonDialogBuilder가 만든 공통 다이얼로그의 설정값
 *
 * @deprecated 이 컴포넌트는 더이상 사용하지 않습니다. PDS 모듈의 PaycoBottomSheetDialog를 사용하세요.
 */
@Deprecated
public class CommonDialogInfo {
    public final DialogType2.DIALOG_TYPE dialogType;
    public final String title;
    public final String message;
    public final String confirmText;
    public final String cancelText;
    public final boolean cancelable;
    public final int iconResId;
    public final int gravity;

    /**
     * Stores every argument as given, with no checks, so null strings or a zero icon id pass
     * straight through.
     */
    public CommonDialogInfo(DialogType2.DIALOG_TYPE dialogType, String title, String message, String confirmText,
                            String cancelText, boolean cancelable, int iconResId, int gravity) {
        this.dialogType = dialogType;
        this.title = title;
        this.message = message;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.cancelable = cancelable;
        this.iconResId = iconResId;
        this.gravity = gravity;
    }
}
