/*
 * Holds the views of one gift row in a RecyclerView list and binds a Gift to them. The constructor
 * finds each child view once and attaches a delete listener built from this holder. setGift shows
 * the delete button only when the gift's removable flag matches a decoded value, loads the product
 * image through the adapter's context, formats the sender line by a reflective call on that
 * context, and hides the bottom border on the last item. Any failure during binding is rethrown
 * unchecked.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.giftshop.Gift;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GiftViewHolder2 extends RecyclerView.ViewHolder {
    public ImageView productImageView;
    public TextView brandNameTextView;
    public TextView productNameTextView;
    public TextView senderTextView;
    public View deleteButton;
    public ImageView ticketStateTagImageView;

    public View bottomBorder;


    public Gift gift;
    /**
     * Supplies the context for image loading and string formatting, and the item list used to find
     * the last row.
     */
    public final PastGiftAdapter adapter;

    public GiftViewHolder2(PastGiftAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;

        // Lookups run on the item view passed in. A missing delete_button id would leave the field
        // null and throw at setOnClickListener below.
        this.deleteButton = itemView.findViewById(R.id.delete_button);
        this.productImageView = itemView.findViewById(R.id.product_image_view);
        this.ticketStateTagImageView = (ImageView)itemView.findViewById(R.id.ticket_state_tag_image_view);
        this.brandNameTextView = (TextView)itemView.findViewById(R.id.brand_name_text_view);
        this.productNameTextView = (TextView)itemView.findViewById(R.id.product_name_text_view);
        this.senderTextView = (TextView)itemView.findViewById(R.id.sender_text_view);
        this.bottomBorder = itemView.findViewById(R.id.bottom_border);

        // deleteClickListener is set by a field initializer, which Java runs after super(itemView)
        // and before this body, so it is already assigned here.
        this.deleteButton.setOnClickListener(this.deleteClickListener);
    }

    public Gift getGift() {
        return gift;
    }

    public void setGift(Gift gift) {
        try {
            // The gift is stored first, so getGift returns it even if a later step throws.
            this.gift = gift;

            // decodes the value that marks a removable gift
            int removableSeed = CipherSeed.value();
            // Each code point is reduced by the cycling XorTable key XORed with the key plus the
            // index. The carry loop adds the index to the key bitwise.
            short removableKey = (short) (~3817 & removableSeed | ~removableSeed & 0xee9);
            int[] removableChars = new int["".length()];
            CodePointReader removableReader = new CodePointReader("");
            int removableLength = 0;
            while (removableReader.hasNext()) {
                int codePoint = removableReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                short tableKey = XorTable.keys[removableLength % XorTable.keys.length];
                int shifted = removableKey;
                int carry = removableLength;
                while (carry != 0) {
                    int sum = shifted ^ carry;
                    carry = (shifted & carry) << 1;
                    shifted = sum;
                }
                removableChars[removableLength] = codec.fromValue(value - (~shifted & tableKey | ~tableKey & shifted));
                removableLength = (removableLength & 1) + (removableLength | 1);
            }

            // The decoded value is the receiver of equals, so a null mRemovableYn hides the button
            // instead of throwing.
            if (new String(removableChars, 0, removableLength).equals(this.gift.mRemovableYn)) {
                this.deleteButton.setVisibility(View.VISIBLE);
            } else {
                this.deleteButton.setVisibility(View.GONE);
            }

            ImageLoader2.getInstance().loadImage(this.adapter.context, this.productImageView, this.gift.mProductImgUrl);

            // A value of -1 from getStateTagImageRes means no tag, so the image view is hidden
            // rather than given an invalid resource.
            if (this.gift.getStateTagImageRes() == -1) {
                this.ticketStateTagImageView.setVisibility(View.GONE);
            } else {
                this.ticketStateTagImageView.setVisibility(View.VISIBLE);
                this.ticketStateTagImageView.setImageResource(this.gift.getStateTagImageRes());
            }

            this.brandNameTextView.setText(this.gift.mBrandCode);
            this.productNameTextView.setText(this.gift.getProductName());

            // the sender text is formatted through a reflective call on the adapter's context
            Context context = this.adapter.context;
            int senderNameResId = R.string.gift_shop_hold_gift_sender_name;
            Object[] formatArgs = { this.gift.getSenderName() };
            // Decodes the class name by adding the key plus the index to each code point and
            // subtracting an offset derived from a second KeyTable value.
            short classKey = (short) (KeyTable.getIntValue() ^ 0x4c15);
            int classSeed = KeyTable.getIntValue();
            short classOffset = (short) (~29597 & classSeed | ~classSeed & 0x739d);
            int[] classChars = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                classChars[classLength] = codec.fromValue(classKey + classLength + codec.toValue(codePoint) - classOffset);
                classLength++;
            }
            Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
            // The lookup targets a method taking an int resource id and an Object array, so the
            // sender name travels inside formatArgs as the single format argument.
            Class[] parameterTypes = { int.class, Object[].class };
            Object[] arguments = { senderNameResId, formatArgs };
            int nameSeed = DispatchSeed.value();
            short nameKey = (short) (~-10025 & nameSeed | ~nameSeed & ~0x2728);
            int[] nameChars = new int["".length()];
            CodePointReader nameReader = new CodePointReader("");
            int nameLength = 0;
            while (nameReader.hasNext()) {
                int codePoint = nameReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                nameChars[nameLength] = codec.fromValue(codec.toValue(codePoint) - ((nameKey & nameLength) + (nameKey | nameLength)));
                nameLength = (nameLength & 1) + (nameLength | 1);
            }
            Method method = targetClass.getMethod(new String(nameChars, 0, nameLength), parameterTypes);
            Object result;
            try {
                method.setAccessible(true);
                // Invoked on the adapter's context, with a thrown cause unwrapped. The result is
                // cast to String, so a non-String return would throw ClassCastException.
                result = method.invoke(context, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            this.senderTextView.setText((String) result);

            // -1 means the holder has no adapter position, and the border is then left as it was.
            // With 5 items, only position 4 hides the border.
            int adapterPosition = getAdapterPosition();
            if (adapterPosition != -1) {
                if (adapterPosition == (this.adapter.items.size() - 1)) {
                    this.bottomBorder.setVisibility(View.GONE);
                } else {
                    this.bottomBorder.setVisibility(View.VISIBLE);
                }
            }
        } catch (Throwable throwable) {
            // Checked throwables from reflection pass through sneakyThrow unchanged, since setGift
            // declares none.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Created during construction with a reference to this holder, before the constructor body
     * runs.
     */
    public View.OnClickListener deleteClickListener = new GiftDeleteClickListener(this);

    // Routes an encoded call code to the matching member.
    public Object dispatch(int code, Object... args) {
        // Remainder 43 returns the bound gift and 44 binds args[0]; any other remainder returns
        // null.
        switch (code % (0x586c8949 ^ DispatchSeed.value())) {
            case 43:
                return getGift();
            case 44:
                setGift((Gift) args[0]);
                return null;
            default:
                return null;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates with its own
        // type. The return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
