/*
 * Starts a send-money flow. startSendMoney goes through a numeric dispatcher whose handled branch
 * shows a loading dialog and calls BankRequestClient.requestBank with the SendMoneyBankType.SC
 * bank code. The reply goes to an AtmPasswordRequestHandler that holds this launcher, the callback
 * and the activity.
 */
package app.ui;

import android.app.Activity;

public class SendMoneyLauncher {
    /**
     * Set once at class load from ApkCertLoader.decodeString, keyed by a seed mixed with a
     * MersenneRandom draw.
     */
    public static final String label;

    static {
        int seed = SeedProviderT.getSeed();
        int j = 0x3466d498 | 0xd4b49003;
        int k = (~879154328) | (~-726364157);
        int mask = j & k;
        int part1 = seed & (~mask);
        int part2 = (~seed) & mask;
        int value = part1 | part2;
        int p = MersenneRandom.nextInt();
        label = ApkCertLoader.decodeString("", (short) (p ^ value));
    }

    public void startSendMoney(Activity activity, AsyncCallback cb) {
        dispatchSendMoney(181951, activity, cb);
    }

    private Object dispatchSendMoney(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                Activity activity = (Activity) args[0];
                AsyncCallback cb = (AsyncCallback) args[1];
                ProgressDialogs.showLoading(activity, false);
                BankRequestClient.requestBank(activity, BankTypes.SendMoneyBankType.SC.bankCode,
                        new AtmPasswordRequestHandler(this, cb, activity));
                return null;
            }
            default:
                return null;
        }
    }

    public Object invokeDispatch(int op, Object... args) {
        return dispatchSendMoney(op, args);
    }
}
