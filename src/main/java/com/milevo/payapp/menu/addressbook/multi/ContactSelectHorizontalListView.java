/*
 * Shows the currently selected contacts as a horizontally scrolling strip of round items. Each
 * constructor calls init, which goes through handle to inflate the layout into this view and bind
 * scrollView and listWrap. setContacts clears listWrap and adds one ContactSelectItemRoundView per
 * contact, tagged with that contact and given a SelectedContactClickListener that holds this strip
 * and the item. The delete callback is stored through handle, and TAG is decoded once when the
 * class loads.
 */
package com.milevo.payapp.menu.addressbook.multi;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.menu.addressbook.Contact;

import app.AppResources5;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.ContactAction;
import app.ui.KeyProvider2;
import app.ui.KeyTable;
import app.ui.SeedProvider2;
import app.ui.SelectedContactClickListener;

import java.util.ArrayList;

public class ContactSelectHorizontalListView extends LinearLayout {
    public static final String TAG;
    /**
     * Set through handle by setDeleteBtnClickListener; the per-item click listeners receive this
     * strip.
     */
    public ContactAction deleteListener;
    public LinearLayout listWrap;
    public HorizontalScrollView scrollView;
    public View rootView;
    /**
     * Loaded from PaycoApplication.instance when each view is created, so the application object
     * must already exist.
     */
    public final Animation fadeOutAnimation = AnimationUtils.loadAnimation(PaycoApplication.instance, AppResources5.
            anim.
                    fade_out_long);

    static {
        // A mask built from constants is combined with SeedProvider2.seed() to form the decoding
        // key.
        int mask = ~-755151493 & 0x2d02f7a9 | ~755169193 & 0xd2fd4d7b;
        int seed = SeedProvider2.seed();
        short key = (short) (seed ^ mask);
        int[] codes = new int["".length()];
        CodePointIterator it = new CodePointIterator("");
        int count = 0;
        while (it.hasNext()) {
            int cp = it.next();
            CharCodec codec = CharCodec.of(cp);
            short tableKey = KeyTable.KEYS[count % KeyTable.KEYS.length];
            // Each code point is shifted down by a cycling table key XOR (key + index).
            codes[count] = codec.encode(codec.decode(cp) - (tableKey ^ (key + count)));
            count++;
        }
        TAG = new String(codes, 0, count);
    }

    public ContactSelectHorizontalListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public ContactSelectHorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ContactSelectHorizontalListView(Context context) {
        super(context);
        init();
    }

    /**
     * Must run before setContacts, because listWrap stays null until the layout is inflated and
     * bound.
     */
    private void init() {
        handle(1031057);
    }

    /**
     * 선택된 주소록 설정하기
     *
     * @param tempList
     */
    public void setContacts(final ArrayList<Contact> tempList) throws Throwable {
        // 기존 항목을 모두 지우고 다시 추가한다
        listWrap.removeAllViews();

        // Items are added in list order; an empty list leaves the strip empty, and a null list
        // throws NullPointerException.
        for (final Contact contact : tempList) {
            final ContactSelectItemRoundView itemView = new ContactSelectItemRoundView(getContext());
            final String thumbNailUri = contact.getThumbNailUri();
            // Without a thumbnail, the item shows the first character of the name instead of an
            // image; for example, "Kim" shows "K".
            if (TextUtils.isEmpty(thumbNailUri)) {
                itemView.imgWrap.setVisibility(View.GONE);
                itemView.txtWrap.setVisibility(View.VISIBLE);
                String firstname = contact.name;
                if (!TextUtils.isEmpty(firstname) && firstname.length() > 0) {
                    firstname = firstname.substring(0, 1);
                }
                itemView.firstNameText.setText(firstname);
            }
            else {
                itemView.imgWrap.setVisibility(View.VISIBLE);
                itemView.txtWrap.setVisibility(View.GONE);
                // Loading the thumbnail can throw, and setContacts passes that on, leaving any
                // items already added in place.
                ContactSelectItemRoundView.setThumbnail(itemView, thumbNailUri);
            }
            itemView.nameText.setText(contact.name);
            // The tag carries the Contact so a click handler can tell which item was tapped.
            itemView.setTag(contact);
            itemView.deleteListener = new SelectedContactClickListener(this, itemView);
            listWrap.addView(itemView);
        }
    }

    public void setDeleteBtnClickListener(final ContactAction deleteListener) {
        handle(400292, deleteListener);
    }

    public Object dispatch(int i, Object... objectArr) {
        return handle(i, objectArr);
    }

    private Object handle(int i, Object... objArr) {
        // The remainder of a key-derived divisor picks the branch; any other remainder does
        // nothing and returns null.
        switch (i % (0x586c8949 ^ KeyProvider2.key())) {
            case 2:
                deleteListener = (ContactAction) objArr[0];
                break;
            case 7:
                // Inflating with this view as root attaches the layout to it and returns this
                // view, so rootView refers to the strip itself.
                View inflate = inflate(getContext(), AppResources5.
                        layout.
                                widget_contact_select_horizontal_list_view, this);
                rootView = inflate;
                scrollView = (HorizontalScrollView) inflate.findViewById(AppResources5.
                        id.
                                horizontalScrollView);
                listWrap = (LinearLayout) rootView.findViewById(AppResources5.
                        id.
                                listWrap);
                break;
            default:
                return null;
        }
        return null;
    }
}
