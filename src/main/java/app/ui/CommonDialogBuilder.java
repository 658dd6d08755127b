/*
 * Mutable builder whose public fields start at NONE, empty strings, false and 0, and which build
 * copies into a new CommonDialogInfo. Only gravity has a fluent setter; the other fields are set
 * directly.
 */
package app.ui;

/**
 * @deprecated 이 컴포넌트는 더이상 사용하지 않습니다. PDS 모듈의 PaycoBottomSheetDialog를 사용하세요.
 */
@Deprecated(since = "이 컴포넌트는 더이상 사용하지 않습니다. PDS 모듈의 PaycoBottomSheetDialog를 사용하세요.")
public class CommonDialogBuilder {

    public DialogType2.DIALOG_TYPE dialogType = DialogType2.DIALOG_TYPE.NONE;
    public String title = "";
    public String message = "";
    public String confirmText = "";
    public String cancelText = "";
    public boolean cancelable = false;
    public int iconResId = 0;
    public int gravity = 0;

    public CommonDialogBuilder() {}

    public CommonDialogBuilder setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public CommonDialogInfo build() {
        return new CommonDialogInfo(dialogType, title, message, confirmText, cancelText, cancelable, iconResId, gravity);
    }
}
