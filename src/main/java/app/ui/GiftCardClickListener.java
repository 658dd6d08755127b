/*
 * Routes a click on a stored link either to an in-app dynamic menu or to a URL opener, depending
 * on whether the link starts with a prefix computed at click time. The click handler and the
 * public invoke method both pass an int selector to one private dispatcher, which acts only when
 * the selector's remainder matches its single case and returns null in every path.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.coupon.meal.giftcard.MealGiftCardDetailActivity;
import com.milevo.payapp.model.cms.DynamicMenuType;

public class GiftCardClickListener implements View.OnClickListener {
    public final MealGiftCardDetailActivity activity;
    public final String link;

    public GiftCardClickListener(MealGiftCardDetailActivity activity, String link) {
        this.activity = activity;
        this.link = link;
    }

    @Override
    public void onClick(View view) {
        handle(662892, view);
    }

    private Object handle(int n, Object... in) {
        // The divisor XORs a constant with a generator value, so which case runs depends on that
        // value; a remainder matching no case skips straight to returning null.
        switch (n % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) in[0];
                String target = link;
                int prefixSeed = SecureSeed.randomInt();
                int keySeed = SecureSeed.randomInt();
                String prefix = AppUtils2.decodeWithOffset("", (short) ((prefixSeed | 0x5190) & (~prefixSeed | ~20880)), (short) ((keySeed | 0x226b) & (~keySeed | ~8811)));

                // Matching links open as an APP_CUSTOM dynamic menu with placement None, two blank
                // strings and a null last argument; all others go to the URL opener.
                if (target.startsWith(prefix)) {
                    DynamicMenuLauncher.launch(
                            activity,
                            DynamicMenuLauncher.Where.None,
                            DynamicMenuType.APP_CUSTOM,
                            link,
                            "",
                            "",
                            null
                    );
                } else {
                    ActivityLauncher7.openUrl2(activity, link);
                }

        }
        return null;
    }

    public Object invoke(int i, Object... params) {
        return handle(i, params);
    }
}
