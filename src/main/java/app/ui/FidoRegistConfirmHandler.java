/*
 * One-argument Kotlin callback that takes a Boolean. When the login client reports a registered
 * fingerprint for the activity and the Boolean is false, it stores a true flag in settings, keyed
 * by a decoded prefix plus the position name, and then shows a confirm/cancel bottom sheet holding
 * a FIDO registration proposal view. If either condition fails it returns early with no side
 * effects, and every path returns null.
 */
package app.ui;

import android.app.Activity;

import com.milevo.payapp.menu.fido.FidoRegistProposeDialogView;

import kotlin.jvm.functions.Function1;

/**
 * 조건이 맞으면 표시 위치를 기록하고 FIDO 등록 제안 바텀시트를 띄우는 Function1 콜백.
 */
public final class FidoRegistConfirmHandler implements Function1 {

    public final ResultCallbackAdapter3 presenter;
    public final PaycoLoginClient fidoChecker;
    public final Activity activity;
    public final BottomSheetController2.CheckPostion position;

    public FidoRegistConfirmHandler(ResultCallbackAdapter3 presenter, PaycoLoginClient fidoChecker,
                                    Activity activity, BottomSheetController2.CheckPostion position) {
        this.presenter = presenter;
        this.fidoChecker = fidoChecker;
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final Object invoke(Object userData) {
        return confirmFidoRegistration(503993, userData);
    }

    private Object confirmFidoRegistration(int selector,Object... args)
    {
        switch (selector % (0x586C8949 ^ MersenneRandom.nextInt()))
        {
            case 6663:
        {
                Object result = (Object)args[0];
                ResultCallbackAdapter3 presenter = this.presenter;
                PaycoLoginClient fido = fidoChecker;
                Activity activity = this.activity;
                BottomSheetController2.CheckPostion position = this.position;
                // The argument is cast to Boolean, so a non-Boolean value throws
                // ClassCastException.
                Boolean pass = (Boolean)result;

                // The fingerprint check runs first; pass is unboxed only when that check succeeds,
                // so a null argument throws NullPointerException only in that case.
                if (!fido.isFingerprintRegistered(activity) || pass) {
                    return null;
                }
                PaycoSettings settings = PaycoSettings.getInstance();
                String positionName = position.name();
                int seedA;
                int seedB;
                // The key is the decoded prefix followed by position.name(), so each CheckPostion
                // value gets its own flag, written before the sheet is shown. Both short keys are
                // a SessionSeed value XORed with a constant.
                settings.putBoolean(new StringBuilder(Sha256Util.decodeString("",
                        (short) (((seedA = SessionSeed.current()) | 0xffffbb7d) & (~seedA | ~-17539)),
                        (short) (~-3168 & (seedB = SessionSeed.current()) | ~seedB & ~0xc5f))).append(positionName).toString(), true);
                // The dialog callback gets the controller held by the presenter adapter, not the
                // adapter itself.
                BottomSheetController2 bottomSheetController = presenter.presenter;
                FidoRegistProposeDialogView dialogView = new FidoRegistProposeDialogView(activity);

                // The confirm and cancel labels come from string resources, and the proposal view
                // is built on the same activity that hosts the sheet.
                BottomSheetDialogFactory.createBottomSheetDefault(
                        activity,
                        new DialogOptions(
                                DialogType2.DIALOG_TYPE.CONFIRM,
                                activity.getString(ResourceIds6.string.sendmoney_regist_fido_dialog_confirm),
                                activity.getString(ResourceIds6.string.sendmoney_regist_fido_dialog_cancel)),
                        new BottomSheetDialogCallback2(bottomSheetController, activity),
                        dialogView);

                return null;
        }
            default: return null;
        }
    }

    public Object dispatch(int selector, Object... args) {
        return confirmFidoRegistration(selector, args);
    }
}
