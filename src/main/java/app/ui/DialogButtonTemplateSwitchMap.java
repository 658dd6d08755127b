/*
 * Builds a table indexed by each TemplateDialog.DialogButtonTemplate ordinal that gives CAPTCHA,
 * CANCEL, CONFIRM and CONFIRM_CANCEL the numbers 1 to 4. Other ordinals stay 0.
 */
package app.ui;

public class DialogButtonTemplateSwitchMap {
    public static final int[] $SwitchMap$cq$TemplateDialog$DialogButtonTemplate = new int[TemplateDialog.DialogButtonTemplate.values().length];

    static {
        // Each NoSuchFieldError is swallowed, so a constant absent at run time leaves its entry at
        // 0 instead of failing the class's static setup.
        try {
            $SwitchMap$cq$TemplateDialog$DialogButtonTemplate[TemplateDialog.DialogButtonTemplate.CAPTCHA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$cq$TemplateDialog$DialogButtonTemplate[TemplateDialog.DialogButtonTemplate.CANCEL.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            $SwitchMap$cq$TemplateDialog$DialogButtonTemplate[TemplateDialog.DialogButtonTemplate.CONFIRM.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            $SwitchMap$cq$TemplateDialog$DialogButtonTemplate[TemplateDialog.DialogButtonTemplate.CONFIRM_CANCEL.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
    }
}
