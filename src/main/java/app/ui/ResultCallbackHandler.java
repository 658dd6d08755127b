package app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.milevo.payapp.menu.welfarepoint.card.issuance.signed.address.WelfarePointCardSignedUserInputAddressActivity;
import com.milevo.payapp.menu.welfarepoint.card.upgrade.password.WelfarePointCardUpgradePaymentPasswordActivity;
import com.milevo.payapp.model.point.card.PaycoPointCardInflowPath;
import com.milevo.payapp.model.point.card.upgrade.PaycoPointCardUpgradeResult;

public class ResultCallbackHandler implements ResultCallback33
{
    public final PaymentPasswordListener owner;
    public final String cardId;
    public final long amount;
    
    public ResultCallbackHandler(PaymentPasswordListener owner, String cardId, long amount) {
        this.owner = owner;
        this.cardId = cardId;
        this.amount = amount;
    }
    
    private Object handleResult(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6149: {
                int resultCode = (int) args[0];
                String message = (String) args[1];
                Bundle data = (Bundle) args[2];
                ResultCallbackHandler.this.owner.activity.dismissProgressDialog();
                if (resultCode == Activity.RESULT_OK) {
                    PaymentPasswordListener tempOwner = ResultCallbackHandler.this.owner;
                    WelfarePointCardUpgradePaymentPasswordActivity tempActivity = tempOwner.activity;
                    CloseClickListener closeClickListener = new CloseClickListener(ResultCallbackHandler.this);
                    String tempCardId = ResultCallbackHandler.this.cardId;
                    long tempAmount = ResultCallbackHandler.this.amount;
                    ItemClickListener9 authClickListener = new ItemClickListener9(ResultCallbackHandler.this, tempCardId, tempAmount);
                    AuthCardNavigator.navigate(tempActivity, closeClickListener, authClickListener);
                } else if (resultCode == 4702) {
                    int seed2 = SeedGenerator.getCachedInt();
                    int seed3 = SeedGenerator.getCachedInt();
                    int count = data.getInt(TextDecoder.decode("", (short) ((seed2 | 0x284b) & (~seed2 | ~10315)),
                            (short) (~9858 & seed3 | ~seed3 & 0x2682)));
                    short cksum2 = (short) (RegisterBank.computeIntHash() ^ 0x19ad);
                    int[] chars2 = new int["".length()];
                    StringCursor sc2 = new StringCursor("");
                    int i2 = 0;
                    while (sc2.hasNext()) {
                        int curChar2 = sc2.nextChar();
                        ShiftStrategy strategy2 = ShiftStrategy.forCode(curChar2);
                        int charIdx2 = strategy2.measure(curChar2);
                        short tableKey2 = KeyTable.keys[i2 % KeyTable.keys.length];
                        int keyVal2 = (cksum2 & i2) + (cksum2 | i2);
                        chars2[i2] = strategy2.convert(charIdx2 - ((tableKey2 | keyVal2) & (~tableKey2 | ~keyVal2)));
                        i2++;
                    }
                    String maxCountKey = new String(chars2, 0, i2);
                    int maxCount = data.getInt(maxCountKey);
                    CharSequence countText = String.valueOf(count);
                    if (count >= maxCount) {
                        int stringId = ResourceIds6.string.invalid_passcode5_dialog_title;
                        String title = ResultCallbackHandler.this.owner.activity.getString(stringId, countText);
                        int stringId2 = ResourceIds6.string.invalid_passcode5_dialog_desc;
                        String desc = ResultCallbackHandler.this.owner.activity.getString(stringId2);
                        CharSequence title2 = StringUtils2.wrap(title);
                        CharSequence message2 = StringUtils2.wrap(desc);
                        DelegateInvoker delegateinvoker = new DelegateInvoker(ResultCallbackHandler.this);
                        DialogHelper6.createWithCallbacks(ResultCallbackHandler.this.owner.activity, title2, message2, false, null, null, delegateinvoker);
                    } else {
                        WelfarePointCardUpgradePaymentPasswordActivity tempActivity = ResultCallbackHandler.this.owner.activity;
                        ResultCallbackHandler.this.owner.activity.upgradeHelper.onPasswordFailed(tempActivity, count, maxCount);
                    }
                } else if (resultCode == 4703) {
                    Toast toast = Toast.makeText(ResultCallbackHandler.this.owner.activity, message, Toast.LENGTH_SHORT);
                    toast.show();
                    ActivityLauncher7.openHelp2(ResultCallbackHandler.this.owner.activity);
                    ResultCallbackHandler.this.owner.activity.finish();
                } else {
                    PaymentPasswordListener tempOwner = ResultCallbackHandler.this.owner;
                    WelfarePointCardUpgradePaymentPasswordActivity tempActivity = tempOwner.activity;
                    DialogHelper6.showWithCancelable(tempActivity, message, true);
                }
                break;
            }
            case 8493: {
                PaycoPointCardUpgradeResult callbackResult = null;
                callbackResult = (PaycoPointCardUpgradeResult) args[0];
                ResultCallbackHandler.this.owner.activity.dismissProgressDialog();
                PaymentPasswordListener tempOwner = ResultCallbackHandler.this.owner;
                WelfarePointCardUpgradePaymentPasswordActivity tempActivity = tempOwner.activity;
                PaymentPasswordListener tempOwner2 = ResultCallbackHandler.this.owner;
                PaycoPointCardInflowPath inflowPath = tempOwner2.activity.inflowPath;
                int seed = RandomGenerator.getSeedInt();
                int seed6 = RandomGenerator.getSeedInt();
                String state = StringCipher.decode("", (short) (~-29558 & seed | ~seed & ~0x7375),
                        (short) ((seed6 | 0xffff850f) & (~seed6 | ~-31473)));
                WelfarePointCardSignedUserInputAddressActivity.launch(tempActivity, inflowPath, state, false);
                ResultCallbackHandler.this.owner.activity.finish();
                ResultCallbackHandler.this.owner.activity.overridePendingTransition(ResourceIds6.anim.slide_in_from_right_short, 0);
                break;
            }
            default:
                return null;
        }
        return null;
    }
    
    @Override
    public void onError(int code, String message, Bundle data) { handleResult(782469, code, message, data); }
    
    @Override
    public void onSuccess(Object result) { handleResult(178313, result); }
    
    @Override
    public Object dispatch(int selector, Object... args) { return handleResult(selector, args); }
}
