/*
 * Opens one of two coupon box screens when a menu intent is launched. launchMenuIntent routes
 * through a keyed switch that reads a Serializable extra from the intent. CouponBoxOldActivity
 * opens when the extra is CouponUsableType.OLD. CouponBoxUsableActivity opens otherwise, including
 * when the extra is missing or of another type. The extra's name is assembled from character codes
 * at runtime.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

import com.milevo.payapp.menu.coupon.renewal.box.old.CouponBoxOldActivity;
import com.milevo.payapp.menu.coupon.renewal.box.usable.CouponBoxUsableActivity;
import com.milevo.payapp.menu.coupon.renewal.types.CouponUsableType;

import java.io.Serializable;

/**
 * Navigator for Coupon Box intent
 */
public class CouponBoxNavigator implements MenuIntentListener {
    public final MenuHost navigator;

    public CouponBoxNavigator(MenuHost navigator) {
        this.navigator = navigator;
    }

    @Override
    public void launchMenuIntent(Activity currentActivity, Intent intent, MenuHost.MenuIntentTypeExt menuIntentTypeExt) {
        route(472403, currentActivity, intent, menuIntentTypeExt);
    }

    private Object route(int methodId, Object... args) {
        // The case is picked by the key's remainder modulo a value from MersenneRandom.nextInt();
        // other remainders do nothing and return null.
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 11463:
                Activity currentActivity = (Activity) args[0];
                Intent intent = (Intent) args[1];

                int seed = SecureSeed.randomInt();
                // ~31791 & seed | ~seed & 0x7c2f is seed XOR 0x7c2f, since 31791 is 0x7c2f; the
                // same pattern gives factor from seed1 and 0x31df.
                short key = (short) (~31791 & seed | ~seed & 0x7c2f);
                int seed1 = SecureSeed.randomInt();
                short factor = (short) (~12767 & seed1 | ~seed1 & 0x31df);
                int[] codes = new int["".length()];
                StringCrypt reader = new StringCrypt("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCode charCode = CharCode.forCode(codePoint);
                    int value = charCode.getValue(codePoint);
                    // Each output value is the input's value plus the ByteTable entry XORed with
                    // 2*key + index*factor, because (key & key) + (key | key) is key + key.
                    // CharCode converts between code point and value in both directions.
                    codes[index] = charCode.fromValue((ByteTable.table[index % ByteTable.table.length] ^ (key & key) + (key | key) + index * factor) + value);
                    index++;
                }
                Serializable serializable = intent.getSerializableExtra(new String(codes, 0, index));
                // instanceof already rejects null, so a missing extra and a wrong type both fall
                // back to the usable box.
                if (serializable == null || !(serializable instanceof CouponUsableType)) {
                    CouponBoxUsableActivity.Companion.start(currentActivity, true);
                    break;
                }

                CouponUsableType type = (CouponUsableType) serializable;
                if (type == CouponUsableType.OLD) {
                    CouponBoxOldActivity.Companion.start(currentActivity);
                } else {
                    CouponBoxUsableActivity.Companion.start(currentActivity, true);
                }
                break;

            default:
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return route(methodId, args);
    }
}
