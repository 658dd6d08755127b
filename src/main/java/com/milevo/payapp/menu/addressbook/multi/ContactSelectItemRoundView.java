/*
 * Displays one selected contact as a round item: either a circular thumbnail or the first letter
 * of the name, with the full name and a delete button. Each constructor calls init, which goes
 * through handle to inflate the layout, bind the child views and give the delete button a
 * ContactSelectClickListener2 that holds this item. setContact fills the item, and setThumbnail
 * goes through the static dispatchStatic. That method gets a ContentResolver by reflection, loads
 * the image from MediaStore and sets it as a RoundBitmapDrawable background. Both dispatchers
 * reduce request numbers by the same key-derived modulus.
 */
package com.milevo.payapp.menu.addressbook.multi;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.menu.addressbook.Contact;

import app.AppResources5;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.ContactDeleteListener;
import app.ui.ContactSelectClickListener2;
import app.ui.KeyProvider2;
import app.ui.RoundBitmapDrawable;
import app.ui.SeedProvider;
import app.ui.SeedProvider2;
import app.ui.SeedProviderQ;
import app.ui.StringDecoderM;
import app.ui.StringDecoderU;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ContactSelectItemRoundView extends LinearLayout {
    public static final String TAG;

    public TextView nameText;
    public TextView firstNameText;
    /**
     * Stored by setDeleteBtnClickListener through handle; the delete button's own click handler is
     * the ContactSelectClickListener2 created when the layout is bound.
     */
    public ContactDeleteListener deleteListener;
    public View deleteBtn;
    public View imgWrap;
    public View txtWrap;
    public ImageView thumbnailImageView;
    public View rootView;

    static {
        int seed = KeyProvider2.key();
        int mask = seed ^ 0xa79362cb;
        // The offset comes from SeedProvider2.seed() XOR a constant bit expression.
        short offset = (short) (SeedProvider2.seed() ^ ((~244804499 & 0x38b65a2b | ~951474731 & 0xe976b93) ^ 0xc9deebee));
        int seed2 = SeedProvider2.seed();
        short key = (short) (seed2 ^ mask);
        int[] codes = new int["".length()];
        CodePointIterator it = new CodePointIterator("");
        int count = 0;
        while (it.hasNext()) {
            int cp = it.next();
            CharCodec codec = CharCodec.of(cp);
            // Each code point is shifted by offset plus its index, minus key.
            codes[count] = codec.encode(offset + count + codec.decode(cp) - key);
            count++;
        }
        TAG = new String(codes, 0, count);
    }

    public ContactSelectItemRoundView(Context context) throws Throwable {
        super(context);
        init();
    }

    public ContactSelectItemRoundView(Context context, AttributeSet attrs, int defStyle) throws Throwable {
        super(context, attrs, defStyle);
        init();
    }

    public ContactSelectItemRoundView(Context context, AttributeSet attrs) throws Throwable {
        super(context, attrs);
        init();
    }

    private void init() throws Throwable {
        handle(994669);
    }

    /**
     * <br/>전체 데이터를 초기화 해서 항목을 추가 또는 업데이트 한다.<br/>
     *
     * @param contact 전화번호부 연락처
     */
    public void setContact(final Contact contact) throws Throwable {
        handle(1103832, contact);
    }

    public void setDeleteBtnClickListener(final ContactDeleteListener deleteListener) throws Throwable {
        handle(72783, deleteListener);
    }

    /**
     * 화면링크 주소록 이미지 설정
     *
     * @param imageUri 주소록 이미지 주소
     */
    public static void setThumbnail(final ContactSelectItemRoundView contactItemRoundView, final String imageUri) throws Throwable {
        // Static so the horizontal list can load thumbnails into items it creates; the Throwable
        // from reflection or image loading reaches the caller.
        dispatchStatic(121310, contactItemRoundView, imageUri);
    }

    public void setNameText(final CharSequence charText) throws Throwable {
        handle(642894, charText);
    }

    /**
     * Returns the text currently shown in nameText, converted to a String.
     */
    public String getNameText() throws Throwable {
        return (String) handle(861231, new Object[0]);
    }

    public static Object dispatchStatic(int i, Object... objArr) throws Throwable {
        // Uses the same divisor as handle; unmatched remainders return null.
        switch (i % (0x586c8949 ^ KeyProvider2.key())) {
            case 10: {
                ContactSelectItemRoundView contactSelectItemRoundView = (ContactSelectItemRoundView) objArr[0];
                // The thumbnail URI string is parsed as is; the image lookup below relies on it.
                Uri uri = Uri.parse((String) objArr[1]);
                Context context = contactSelectItemRoundView.getContext();
                Context resolverContext = contactSelectItemRoundView.getContext();
                // ContentResolver 를 리플렉션으로 얻는다
                String className = StringDecoderM.decodeText("",
                        (short) (SeedProviderQ.seed() ^ 0xffffc1d8));
                Class<?> contextClass = Class.forName(className);
                int seed = SeedProvider.seed();
                String methodName = StringDecoderU.decode("", (short) (seed ^ 0xffffa8a8));
                RoundBitmapDrawable roundBitmapDrawable;
                try {
                    Method method = contextClass.getMethod(methodName);
                    Object resolver;
                    try {
                        method.setAccessible(true);
                        resolver = method.invoke(resolverContext);
                    }
                    catch (InvocationTargetException e) {
                        // Unwrapping rethrows the invoked method's own exception instead of the
                        // reflection wrapper.
                        throw e.getCause();
                    }
                    // MediaStore.Images.Media.getBitmap decodes the full image; an IOException is
                    // printed and the method returns without changing the image view.
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap((ContentResolver) resolver, uri);
                    roundBitmapDrawable = new RoundBitmapDrawable(context, bitmap, 54);
                }
                catch (IOException e) {
                    e.printStackTrace();
                    return null;
                }
                // The round drawable becomes the view's background, not its image content.
                contactSelectItemRoundView.thumbnailImageView.setBackgroundDrawable(roundBitmapDrawable);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objectArr) throws Throwable {
        return handle(i, objectArr);
    }

    private Object handle(int i, Object... objArr) throws Throwable {
        // Request numbers are reduced by the key-derived divisor, and the remainder picks the
        // branch.
        switch (i % (0x586c8949 ^ KeyProvider2.key())) {
            case 1:
                String text = nameText.getText()
                        .toString();
                return text;
            // Fills the item the same way as the horizontal list's loop: first letter or
            // thumbnail, full name, and the Contact as tag.
            case 2: {
                Contact contact = (Contact) objArr[0];
                final String thumbNailUri = contact.getThumbNailUri();
                if (TextUtils.isEmpty(thumbNailUri)) {
                    imgWrap.setVisibility(View.GONE);
                    txtWrap.setVisibility(View.VISIBLE);
                    String firstname = contact.name;
                    if (!TextUtils.isEmpty(firstname) && firstname.length() > 0) {
                        firstname = firstname.substring(0, 1);
                    }
                    firstNameText.setText(firstname);
                }
                else {
                    imgWrap.setVisibility(View.VISIBLE);
                    txtWrap.setVisibility(View.GONE);
                    setThumbnail(this, thumbNailUri);
                }
                nameText.setText(contact.name);
                setTag(contact);
                return null;
            }
            case 3:
                deleteListener = (ContactDeleteListener) objArr[0];
                return null;
            case 4:
                nameText.setText((CharSequence) objArr[0]);
                return null;
            // Binds child views after inflating into this item; each later branch depends on these
            // fields being set here.
            case 9: {
                View inflate = inflate(getContext(), AppResources5.
                        layout.
                                widget_contact_select_item_round_view, this);
                rootView = inflate;
                thumbnailImageView = (ImageView) inflate.findViewById(AppResources5.
                        id.
                                thumbnailImageView);
                deleteBtn = rootView.findViewById(AppResources5.
                        id.
                                deleteBtn);
                nameText = (TextView) rootView.findViewById(AppResources5.
                        id.
                                nameText);
                imgWrap = rootView.findViewById(AppResources5.
                        id.
                                imgWrap);
                txtWrap = rootView.findViewById(AppResources5.
                        id.
                                txtWrap);
                firstNameText = (TextView) rootView.findViewById(AppResources5.
                        id.
                                firstNameTxt);
                // The click listener holds this item so a tap can be tied back to its tagged
                // Contact.
                deleteBtn.setOnClickListener(new ContactSelectClickListener2(this));
                return null;
            }
            default:
                return null;
        }
    }
}
