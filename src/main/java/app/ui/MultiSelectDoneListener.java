/*
 * Done-button listener for MultiSelectContactActivity. It finds the MultiSelectContactFragment2 by
 * tag in the support FragmentManager, takes the selected contacts from its adapter and puts them
 * in a result Intent as a parcelable array list. It then sets the result and finishes. onClick and
 * dispatch both enter onDoneClick, which acts only when the selector modulo a runtime value equals
 * 7872.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.milevo.payapp.menu.addressbook.Contact;
import com.milevo.payapp.menu.addressbook.multi.MultiSelectContactActivity;

import java.util.ArrayList;

public class MultiSelectDoneListener implements View.OnClickListener {
    public final MultiSelectContactActivity activity;

    
    public MultiSelectDoneListener(MultiSelectContactActivity activity) {
        this.activity = activity;
    }

    
    private Object onDoneClick(int clarity, Object... args) {
        switch (clarity % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];

                FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
                // If no fragment has the tag, reading contactAdapter throws NullPointerException;
                // a fragment of another type throws ClassCastException at the cast.
                ArrayList<Contact> selectedContacts = ((MultiSelectContactFragment2) supportFragmentManager.findFragmentByTag(PayloadCodec.decodeString("", (short) (SeedProviderT.getSeed() ^ (-5785))))).contactAdapter.getSelectedContacts();
                Intent intent = new Intent();
                short key = (short) (RegisterBank.computeIntHash() ^ 32378);
                short step = (short) (RegisterBank.computeIntHash() ^ 29307);
                int[] codePoints = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;

                while (cursor.hasNext()) {
                    int codePoint = cursor.nextChar();
                    ShiftStrategy factory = ShiftStrategy.forCode(codePoint);
                    int measure = factory.measure(codePoint);
                    // The expression (shift | key) & (~shift | ~key) equals shift ^ key, so each
                    // code point is offset by key XOR (index times step).
                    int shift = length * step;

                    codePoints[length] = factory.transform(measure - ((shift | key) & ((~shift) | (~key))));
                    length++;
                }
                intent.putParcelableArrayListExtra(new String(codePoints, 0, length), selectedContacts);
                // -1 is Activity.RESULT_OK, so the calling activity gets a success result together
                // with the contact list.
                this.activity.setResult(-1, intent);
                this.activity.finish();
                return null;
        }
        return null;
    }


    @Override
    public void onClick(View view) {
        onDoneClick(177692, view);
    }


    public Object dispatch(int clarity, Object... args) {
        return onDoneClick(clarity, args);
    }
}
