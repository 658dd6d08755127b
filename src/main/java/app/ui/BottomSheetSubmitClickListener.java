/*
 * Describes a non-cancelable SUBMIT dialog whose title and both button labels are built at runtime
 * by three different string helpers. It shows that dialog as a bottom sheet on the activity's
 * hostContext, with the activity passed as well, and then disables the sheet's confirm button. The
 * sheet therefore opens with submission switched off.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.test.BottomSheetTestActivity;

public class BottomSheetSubmitClickListener implements View.OnClickListener {

    public final BottomSheetTestActivity activity;

    public BottomSheetSubmitClickListener(BottomSheetTestActivity bottomSheetTestActivity) {
        this.activity = bottomSheetTestActivity;
    }

    @Override
    public void onClick(View view) {
        PaycoDialogBuilder builder = new PaycoDialogBuilder();
        builder.dialogType = PaycoDialog.DIALOG_TYPE.SUBMIT;
        int seed = SecureSeed.randomInt();
        // (seed | 0x67d7) & (~seed | ~0x67d7) is seed XOR 0x67d7, since 26583 is 0x67d7. The same
        // pattern with 0x77c2 and 0x26c7 produces the masks for the two button labels.
        builder.title = CertificateUtil.decodeStringA("", (short) ((seed | 0x67d7) & (~seed | ~26583)));
        int cachedSeed = SeedGenerator.getCachedInt();
        builder.confirmText = ReflectionHelper.decodeString("",
                (short) ((cachedSeed | 0x77c2) & (~cachedSeed | ~30658)), (short) (SeedGenerator.getCachedInt() ^ 0x2f45));
        int cancelSeed = SecureSeed.randomInt();
        builder.cancelText = PayloadParser.transformStringWithTable("",
                (short) ((cancelSeed | 0x26c7) & (~cancelSeed | ~9927)));
        builder.cancelable = false;
        DialogInfo build = builder.build();
        BottomSheetFacade createBottomSheet = BottomSheetDialogFactory.createBottomSheet(this.activity.hostContext, build, this.activity, true);
        // Runs after createBottomSheet has returned the facade, so the button it disables already
        // exists.
        createBottomSheet.getConfirmButton().setEnabled(false);
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ KeyTable.getIntValue())) {
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
