/*
 * Result handler for a point card user status request made from an activity. On success it hides
 * the progress dialog and opens the welfare point card status screen, with the status and inflow
 * path as extras. On error it hides progress and uses the error code to choose a dialog: a network
 * retry, a notice, a point-detail offer or a server-defined action. Dialog texts come from the
 * Bundle.
 */
package app.ui;

import app.AppResources5;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.milevo.payapp.menu.welfarepoint.card.issuance.status.WelfarePointCardUserStatusActivity;
import com.milevo.payapp.model.point.card.PaycoPointCardInflowPath;
import com.milevo.payapp.model.point.card.issuance.PaycoPointCardUserStatus;
import com.milevo.payapp.webview.content.PaycoContentWebViewActivity;

public class PointCardInflowLauncher implements ResultCallback33 {
    public final Activity activity;
    /**
     * Where the user came from; it is passed to the status screen and to network retries, and it
     * decides the launch flags.
     */
    public final PaycoPointCardInflowPath inflowPath;

    public PointCardInflowLauncher(Activity activity, PaycoPointCardInflowPath inflowPath) {
        this.activity = activity;
        this.inflowPath = inflowPath;
    }

    @Override
    public void onSuccess(Object o) {
        PaycoPointCardUserStatus result = (PaycoPointCardUserStatus) o;
        // Progress is hidden first on both paths, before any screen or dialog appears.
        ProgressDialogs.hideProgress();

        Intent intent = new Intent(this.activity, WelfarePointCardUserStatusActivity.class);
        int seed = PcgRandom.seedInt();
        short key = (short) (~-22050 & seed | ~seed & ~0x5621);
        int[] decoded = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int measured = strategy.measure(codePoint);
            short mask = ShortTable.values[index % ShortTable.values.length];
            // Extra key: each character is its measured code minus (mask XOR (key+index)), with
            // the mask cycling through ShortTable.
            int offset = key;
            int carry = index;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            decoded[index] = strategy.transform(measured - (mask ^ offset));
            int increment = 1;
            while (increment != 0) {
                int sum = index ^ increment;
                increment = (index & increment) << 1;
                index = sum;
            }
        }
        intent.putExtra(new String(decoded, 0, index), result);

        int firstSeed = SeedProvider.getSeed();
        short firstKey = (short) (~-6521 & firstSeed | ~firstSeed & ~0x1978);
        int secondSeed = SeedProvider.getSeed();
        short secondKey = (short) (~-10440 & secondSeed | ~secondSeed & ~0x28c7);
        int[] pathDecoded = new int["".length()];
        StringCursor pathCursor = new StringCursor("");
        int pathIndex = 0;
        while (pathCursor.hasNext()) {
            int codePoint = pathCursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            // This key uses no table mask: each character is its measured code plus firstKey plus
            // index minus secondKey.
            pathDecoded[pathIndex] = strategy.transform(firstKey + pathIndex + strategy.measure(codePoint) - secondKey);
            pathIndex++;
        }
        intent.putExtra(new String(pathDecoded, 0, pathIndex), inflowPath);

        // New-task and multiple-task flags are added only for the APPLY path when not launched
        // from the content web view. Otherwise the screen opens in the current task.
        if (!(activity instanceof PaycoContentWebViewActivity) && inflowPath == PaycoPointCardInflowPath.APPLY) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        }

        activity.startActivity(intent);
        // Passing 0 and 0 turns off the enter and exit transition animations.
        activity.overridePendingTransition(0, 0);
    }

    @Override
    public void onError(int code, String errorResult, Bundle bundle) {
        ProgressDialogs.hideProgress();

        // Code -1 shows a network error whose retry listener gets the activity and inflow path,
        // and returns before any Bundle read.
        if (code == -1) {
            AuthCardNavigator.showNetworkError(activity, new NoOpClickListener10(), new CardStatusClickListener(activity, inflowPath));
            return;
        }

        int seed = MersenneRandom.nextInt();
        short key = (short) ((seed | 0xffffac78) & (~seed | ~-21384));
        int[] decoded = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            // (key|index)&(~key|~index) is key XOR index, and it is subtracted from each measured
            // code. For example, key 6 and index 3 give 7&~2 = 5 = 6^3.
            decoded[index] = strategy.transform(strategy.measure(codePoint) - ((key | index) & (~key | ~index)));
            index = (index & 1) + (index | 1);
        }
        String messageKey = new String(decoded, 0, index);

        // 1301 shows a notice whose title comes from the Bundle, or an empty title if that entry
        // is missing.
        if (code == 1301) {
            AuthCardNavigator.showNotice(activity, bundle.getString(messageKey, ""), errorResult, new NoticeConfirmListener());
        } else if (code == 14003 || code == 14007) {
            String title = bundle.getString(messageKey, "");
            NoOpClickListener3 cancelListener = new NoOpClickListener3();
            PaycoAlertDialog.createFull(activity, title, errorResult, true,
                    activity.getString(AppResources5.string.point_card_common_go_point_detail),
                    activity.getString(AppResources5.string.cancel), null,
                    new ClearTopLaunchAction(activity), new ViewClickRunnable(cancelListener, activity));
        } else {
            int firstSeed = SecureSeed.randomInt();
            int secondSeed = SecureSeed.randomInt();
            // Any other code reads an ErrorActionInfo from the Bundle. Without one, only a simple
            // alert with the error text appears.
            ErrorActionInfo actionInfo = (ErrorActionInfo) bundle.getSerializable(TextUnmasker.unmask("",
                    (short) (~5214 & firstSeed | ~firstSeed & 0x145e), (short) (~26584 & secondSeed | ~secondSeed & 0x67d8)));
            // No default is given here, unlike the branches above, so a missing title is null.
            String title = bundle.getString(messageKey);
            if (actionInfo == null) {
                PaycoAlertDialog.showSimple(activity, errorResult);
                return;
            }
            ErrorCancelListener cancelListener = new ErrorCancelListener();
            ErrorActionListener actionListener = new ErrorActionListener(activity, actionInfo);
            // The action button's label comes from actionInfo.buttonText, and its click goes to
            // ErrorActionListener with the activity and actionInfo.
            PaycoAlertDialog.createFull(activity, title, errorResult, false, actionInfo.buttonText,
                    activity.getString(AppResources5.string.cancel), null,
                    new PositiveButtonRunnable(actionListener, activity), new NegativeButtonRunnable(cancelListener, activity));
        }
    }

    @Override
    public Object dispatch(int _arg_count, Object... args) {
        switch (_arg_count % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8493:
                onSuccess(args[0]);
                return null;
            case 6149:
                onError((Integer) args[0], (String) args[1], (Bundle) args[2]);
                return null;
            default:
                return null;
        }
    }
}
