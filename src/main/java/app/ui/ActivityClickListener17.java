/*
 * Opens a URL when a view is clicked. onClick treats the adapter's context as the host Activity
 * and rebuilds the target string with a key drawn from MersenneRandom. It then hands the host and
 * the target to UrlHandler.handleUrl, and dispatch can reach onClick by a numeric id.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

public final class ActivityClickListener17 implements View.OnClickListener {
    public final WalletPaymentAdapter owner;

    public ActivityClickListener17(WalletPaymentAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // The cast throws ClassCastException if the adapter's context is not an Activity, for
        // example an application context.
        Activity host = (Activity) this.owner.context;
        // decode the obfuscated target
        int seed = MersenneRandom.nextInt();
        // The random value is mixed with constants, and only its low 16 bits survive the cast to
        // short.
        short key = (short) (~-13820 & seed | ~seed & ~0x35fb);
        int[] decoded = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            // Each code point is measured by its own strategy, shifted down by the key plus its
            // position, and mapped back; index counts the entries written, so only that prefix
            // becomes the String.
            decoded[index] = strategy.transform(strategy.measure(codePoint) - (key + index));
            index++;
        }
        String target = new String(decoded, 0, index);
        UrlHandler.handleUrl(host, null, target);
    }

    // Routes an operation id to the matching member
    public Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
