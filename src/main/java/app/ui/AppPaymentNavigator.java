/*
 * Bridges payment actions to point auto-charge requests. A started action registers an auto charge
 * and a finished action modifies it. A result code triggers deletion of the insufficient-balance
 * auto charge, with the code as issuer key. Each request gets a callback bound to this navigator
 * and the calling context. A private helper opens ARSCallActivity for a result, with the phone
 * number, the REQUEST_ARS step and the ARS value as extras.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.milevo.payapp.menu.common.ARSCallActivity;
import com.milevo.payapp.menu.common.ARSStepKindEnum;

public class AppPaymentNavigator implements ContextActionListener
{
    /**
     * Shared, mutable request code used by launchArsCall; the ARS call result comes back under
     * whatever value this holds at launch.
     */
    public static int requestCode = 10002;

    public static final String decodedConstant;

    public Context context;
    public ActivityNavigator4 navigator;

    public AutoChargeRequester dialogHelper;

    static
    {
        short mask = (short) (MaskKey.value() ^ 0xffffcdf6);
        short step = (short) (MaskKey.value() ^ 0xffffee6e);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext())
        {
            int codePoint = reader.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            // Per-position key: a cycled KeyTable entry XORed with twice the mask plus index times
            // step, then added to the code point. The result is fixed once, at class load.
            int key = KeyTable.keys[length % KeyTable.keys.length] ^ (mask + mask + length * step);
            codes[length] = codec.encode(key + codec.decode(codePoint));
            length++;
        }
        decodedConstant = new String(codes, 0, length);
    }

    public AppPaymentNavigator(Context context, ActivityNavigator4 navigator)
    {
        this.context = context;
        this.navigator = navigator;

        this.dialogHelper = new AutoChargeRequester();
    }

    // ====================

    /**
     * navigate to arsCallActivity
     * */
    private void launchArsCall(final Activity activity, String telNo, final String ars) {
        Intent arsCallIntent = new Intent(activity, ARSCallActivity.class);
        // With CLEAR_TOP, an ARSCallActivity already in the task is reused and the activities
        // above it are cleared, instead of a second copy being stacked.
        arsCallIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        short telNoKeyMask = (short) (ShiftKey.value() ^ -4153);
        int[] telNoKeyCodes = new int["".length()];
        CodePointReader telNoKeyReader = new CodePointReader("");
        int telNoKeyLength = 0;
        while (telNoKeyReader.hasNext()) {
            int codePoint = telNoKeyReader.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            // Each key character is its code point minus the mask XOR its index.
            telNoKeyCodes[telNoKeyLength] = codec.encode(codec.decode(codePoint) - (telNoKeyMask ^ telNoKeyLength));
            telNoKeyLength++;
        }
        arsCallIntent.putExtra(new String(telNoKeyCodes, 0, telNoKeyLength), telNo);

        short stepKeyMask = (short) (OffsetKey.value() ^ 0x597a);
        short stepKeyOffset = (short) (OffsetKey.value() ^ 0x6adc);
        int[] stepKeyCodes = new int["".length()];
        CodePointReader stepKeyReader = new CodePointReader("");
        int stepKeyLength = 0;
        while (stepKeyReader.hasNext()) {
            int codePoint = stepKeyReader.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            // Each key character is its code point plus the mask, the offset and its index.
            stepKeyCodes[stepKeyLength] = codec.encode(stepKeyMask + stepKeyLength + codec.decode(codePoint) + stepKeyOffset);
            stepKeyLength++;
        }
        arsCallIntent.putExtra(new String(stepKeyCodes, 0, stepKeyLength), ARSStepKindEnum.REQUEST_ARS);

        arsCallIntent.putExtra(StringDecoder.decode("", (short) (MaskKey.value() ^ 0xffffb325)), ars);

        // The outcome reaches the activity's onActivityResult with requestCode.
        activity.startActivityForResult(arsCallIntent, requestCode);
        // Passing 0 for both enter and exit disables the transition animations.
        activity.overridePendingTransition(0, 0);
    }

    @Override
    public void onActionStarted(Context context, EasyPaymentRequest result)
    {
        AutoChargeRequester autoChargeRequester = dialogHelper;
        // PaymentDialogCallbackA receives this navigator and the context to handle the
        // registration result.
        PointAutoChargeRequests.registerAutoCharge(context, result, new PaymentDialogCallbackA(this, context));
    }

    @Override
    public void onActionFinished(Context context, EasyPaymentRequest result)
    {
        AutoChargeRequester autoChargeRequester2 = dialogHelper;
        // Modification results go to PointAutoChargeHandler, bound the same way as the
        // registration callback.
        PointAutoChargeRequests.modifyAutoCharge(context, result, new PointAutoChargeHandler(this, context));
    }

    @Override
    public void onActionCode(Context context, int resultCode)
    {
        // The INSUFFICIENT charge type and the result code as decimal text are sent; for example,
        // code 5 becomes "5".
        String insufficient = BaseResponse2.CHARGE_TYPE.INSUFFICIENT.getType(), issuerKey = Integer.toString(resultCode);
        BaseResultHandler resultHandler = new BaseResultHandler(this, context);
        short firstKey = (short) (MixKey.value() ^ 0x733d);
        short secondKey = (short) (MixKey.value() ^ 0x1f02);
        PointAutoChargeRequests.deleteAutoChargeInsufficient(context, StringDecoder2.decodeWithKeyB("", firstKey, secondKey), insufficient, issuerKey,
                resultHandler);
    }
}
