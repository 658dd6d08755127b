package app.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.milevo.payapp.menu.mealticket.deliverable.view.MealTicketDeliveryHistoryActivity;

public class DeliveryHistoryLauncher implements ActivityInterceptor {
    // routes a call id to its handler
    private Object handleCall(int callId, Object... args) {
        switch (callId % (0x586c8949 ^ SeedProviderX.nextInt())) {
            case 10885:
                {
                    Activity activity = (Activity) args[0];
                    String link = (String) args[1];
                    Bundle extras = (Bundle) args[2];
                    Uri uri = Uri.parse(link);
                    int seed1 = SeedProviderW.randomInt();
                    int seed2 = SeedProviderW.randomInt();
                    short partA = (short) ((seed1 | 0x57c8) & (~seed1 | ~22472));
                    short partB = (short) (~28605 & seed2 | ~seed2 & 0x6fbd);
                    String statementId = uri.getQueryParameter(StringDecoderN.decodeWithOffset("", partA, partB));
                    MealTicketDeliveryHistoryActivity.start(activity, statementId);
                    return true;
                }
            default:
                return null;
        }
    }

    @Override
    public boolean handleLink(Activity activity, String link, Bundle extras) {
        return (Boolean) handleCall(605255, activity, link, extras);
    }

    @Override
    public Object dispatch(int callId, Object... args) {
        return handleCall(callId, args);
    }
}
