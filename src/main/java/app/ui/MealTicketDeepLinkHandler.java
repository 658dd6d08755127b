package app.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.milevo.payapp.menu.mealticket.deliverable.view.MealTicketPointDeliveryMainActivity;

/**
 * 식권 포인트 지급 화면 딥링크 처리
 */
public class MealTicketDeepLinkHandler implements ActivityInterceptor {
    private Object handleUri(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 10885:
                Activity activity = (Activity) args[0];
                String url = (String) args[1];
                Bundle bundle = (Bundle) args[2];
                Uri parse = Uri.parse(url);
                String value = parse.getQueryParameter(StringDecoder2.decodeWithKeyA("", (short) (0x1a74 ^ KeyTable.getIntValue()), (short) (0x1681 ^ KeyTable.getIntValue())));
                activity.startActivity(MealTicketPointDeliveryMainActivity.createIntent(activity, parse.getQueryParameter(AppUtils2.decodeWithKey("", (short) (0x39e9 ^ SeedGenerator.getCachedInt()), (short) (0xbbe ^ SeedGenerator.getCachedInt()))), value));
                return true;
        }
        return null;
    }

    @Override
    public boolean intercept(Activity activity, String str, Bundle bundle) {
        return (boolean) handleUri(762945, activity, str, bundle);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handleUri(opcode, args);
    }
}
