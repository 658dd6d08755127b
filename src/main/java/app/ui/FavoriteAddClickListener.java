/*
 * Handles a tap on the add-favourite-account screen by logging an info entry and then asking the
 * activity to reset itself.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.sendmoney.favorite.view.FavoriteAddAccountActivity;

public class FavoriteAddClickListener implements View.OnClickListener {
    public final FavoriteAddAccountActivity activity;

    public FavoriteAddClickListener(FavoriteAddAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The tag is built by adding (index * step) XOR key to each code point, with key and step
        // drawn from the generator.
        short key = (short) (ShiftGenerator.nextInt() ^ 0x2c5e);
        short step = (short) (ShiftGenerator.nextInt() ^ 0x13d6);
        int[] codes = new int["".length()];
        CharIterator chars = new CharIterator("");
        int length = 0;
        while (chars.hasNext()) {
            int c = chars.next();
            CharMapper mapper = CharMapper.of(c);
            codes[length] = mapper.fromCode(((length * step) ^ key) + mapper.toCode(c));
            length++;
        }
        String tag = new String(codes, 0, length);

        ErrorLogger.info(tag, StringDecoder.decode("",
                (short) (MersenneRandom.nextInt() ^ 0xffff9b7c), (short) (MersenneRandom.nextInt() ^ 0xffffc14b)));

        // The reset runs on every click, after the log call.
        FavoriteAddAccountActivity.resetActivity(this.activity);
    }

    // Dispatches a call by its method code.
    public Object invoke(int i, Object... objArr) {
        // Only code 7872, after the modulus, reaches onClick. Any other code does nothing and
        // returns null.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                onClick((View) objArr[0]);
                return null;
            default:
                return null;
        }
    }
}
