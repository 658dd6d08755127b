/*
 * Click listener for GiftShopMainActivity that logs the click, tells AppSession that the user's
 * gift shop is opening, starts GiftShopMyRenewalActivity and then calls
 * ActivityLauncher7.closeAndGoBack on the same activity. onClick and dispatch both enter
 * onRenewClick, which acts only when the selector modulo a runtime value equals 7872.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.giftshop.home.GiftShopMainActivity;
import com.milevo.payapp.menu.giftshop.renewal.my.GiftShopMyRenewalActivity;

public final class GiftShopMainRenewalClickListener implements View.OnClickListener {
    public final GiftShopMainActivity activity;

    
    public GiftShopMainRenewalClickListener(GiftShopMainActivity giftShopMainActivity) {
        this.activity = giftShopMainActivity;
    }

    
    private Object onRenewClick(int clarity, Object... args) {
        switch (clarity % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];

                // key and offset come from SeedGenerator.getCachedInt() XORed with constants and
                // shift every code point read from the cursor, building the text that ClickLogger
                // receives.
                short key = (short) (SeedGenerator.getCachedInt() ^ 2451);
                short offset = (short) (SeedGenerator.getCachedInt() ^ 23582);
                // The array has one slot per source character, and the loop writes one code point
                // per character read.
                int[] codePoints = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;

                while (cursor.hasNext()) {
                    int codePoint = cursor.nextChar();
                    ShiftStrategy factory = ShiftStrategy.forCode(codePoint);
                    int measure = factory.measure(codePoint);
                    // shift = key + length, built with a carry-add loop
                    int shift = key;
                    int carry = length;

                    // Adds carry into shift with XOR for the sum and AND shifted left for the
                    // carry: shift 5 and carry 3 go to 6 and 2, then 4 and 4, then 0 and 8, and
                    // end at shift 8.
                    while (carry != 0) {
                        int sum = shift ^ carry;

                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    codePoints[length] = factory.transform(measure - shift - offset);

                    int step = 1;

                    // The same carry technique adds one to length, which serves as both the write
                    // index and the final code point count.
                    while (step != 0) {
                        int next = length ^ step;

                        step = (length & step) << 1;
                        length = next;
                    }
                }
                ClickLogger.log(new String(codePoints, 0, length));
                AppSession.getInstance().onMyGiftShopOpen();
                // The renewal activity is started before closeAndGoBack runs on this activity.
                this.activity.startActivity(GiftShopMyRenewalActivity.createIntent(this.activity));
                ActivityLauncher7.closeAndGoBack(this.activity);
                return null;
        }
        return null;
    }


    @Override
    public final void onClick(View view) {
        onRenewClick(844842, view);
    }


    public Object dispatch(int clarity, Object... args) {
        return onRenewClick(clarity, args);
    }
}
