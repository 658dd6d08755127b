/*
 * Click listener for a MultiSelectContactFragment that returns a typed phone number as a Contact
 * result. The click branch cleans the text from the host's inputPhoneText and wraps it in a new
 * Contact. It puts the Contact into an Intent under a decoded extra key, sets result code 20001 on
 * the host's activity and finishes it.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.milevo.payapp.menu.addressbook.Contact;

public class ContactSelectClickListener implements View.OnClickListener {
    public final MultiSelectContactFragment host;

    public ContactSelectClickListener(MultiSelectContactFragment host) {
        this.host = host;
    }

    private Object handleCall(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                {
                    View view = (View) args[0];
                    // PhoneFormatter.cleanNumber runs on the raw field text before it is stored,
                    // so the Contact holds the cleaned form.
                    String cleanNumber = PhoneFormatter.cleanNumber(this.host.inputPhoneText.getText().toString());
                    Contact contact = new Contact();
                    contact.setPhoneNumber(cleanNumber);
                    Intent intent = new Intent();
                    short offset = (short) (RegisterBank.computeIntHash() ^ 0x250d);
                    short shift = (short) (RegisterBank.computeIntHash() ^ 0x1719);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        // Each code point becomes its mapped code plus offset, its index and
                        // shift, so the amount added rises by one per position. At index 3 the
                        // value is offset + 3 + code + shift.
                        int sum = offset + index + mapper.toCode(codePoint);
                        codes[index] = mapper.fromCode(sum + shift);
                        index++;
                    }
                    intent.putExtra(new String(codes, 0, index), contact);
                    // setResult comes before finish so the caller receives code 20001 with the
                    // contact extra. getActivity() is used twice without a null check.
                    this.host.getActivity().setResult(20001, intent);
                    this.host.getActivity().finish();
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        handleCall(383902, view);
    }

    public Object dispatch(int id, Object... args) {
        return handleCall(id, args);
    }
}
