/*
 * RecyclerView adapter that lists selectable payment banks as radio rows, binding each
 * EasyPaymentInfo3 to a SelectableBankViewHolder. Selection is tracked only by selectedIndex;
 * binding the row at that index shows it as on and writes its PG sequence into the shared
 * AppConfig2, so that config value is updated only when the selected row binds. Each row gets a
 * RadioItemClickListener carrying its position and that config. The TAG constant is built once in
 * the static initializer.
 */
package app.ui;

import app.AppResources5;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SelectableBankAdapter extends RecyclerView.Adapter {

    public static final String TAG;
    /**
     * Starts as an empty list, so getItemCount reports zero until items are supplied.
     */
    public List<EasyPaymentInfo3> items = new ArrayList<>();
    /**
     * Defaults to 0, so the first row is shown as selected without any click.
     */
    public int selectedIndex = 0;
    public Context context;

    static {
        int seed = 0x1b952da1 ^ 0x7ce36541;
        // (a | b) & (~a | ~b) is a ^ b, so mask is seed XOR a constant, and offset below is key
        // XOR mask.
        int mask = (seed | 0x677622ed) & (~seed | ~1735795437);
        short shift = (short) (SeedSource.value() ^ (0x1f4dd33 ^ 0x1f4812d));
        int key = SeedSource.value();
        short offset = (short) (~mask & key | ~key & mask);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            // adds shift and index without the + operator
            int sum = shift;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Each character becomes shift + index + decoded - offset, so the shift grows by one
            // per position.
            codePoints[index] = codec.encode(sum + decoded - offset);
            index++;
        }
        TAG = new String(codePoints, 0, index);
    }

    public SelectableBankAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(AppResources5.layout.selectable_bank_item, parent, false);
        // Every row uses the same layout, so viewType is not used.
        return new SelectableBankViewHolder(this, view, null);
    }

    public void bindItem(final OwnerViewHolder holder, int position) {
        // Position -1 (RecyclerView.NO_POSITION), a null list and a null element all leave the
        // holder unchanged.
        if (position == -1) return;
        if (items == null) return;

        EasyPaymentInfo3 item = items.get(position);

        if (item == null) return;

        ((SelectableBankViewHolder)holder).pgSeq = item.getEasyPaymentPgSeq();
        AppConfig2 payConfig = AppConfig2.getInstance();

        // Radio state is reset on every bind because holders are recycled; without the off branch,
        // a reused holder would keep another row's on image.
        if (((SelectableBankViewHolder)holder).adapter.selectedIndex == position) {
            ((SelectableBankViewHolder)holder).radioButton.setImageResource(AppResources5.drawable.radiobtn_on);
            // Only the row at selectedIndex writes selectedPgSeq; other rows leave the shared
            // value as it is.
            payConfig.selectedPgSeq = String.valueOf(((SelectableBankViewHolder) holder).pgSeq);
        } else {
            ((SelectableBankViewHolder)holder).radioButton.setImageResource(AppResources5.drawable.radiobtn_off);
        }

        // GONE rather than INVISIBLE collapses the space of a missing logo, name or event image so
        // the row shrinks.
        if (!StringUtils2.isEmpty(item.biImageUrl)) {
            ((SelectableBankViewHolder)holder).biImageView.setVisibility(View.VISIBLE);
            ImageLoader2.getInstance().loadImage(
                ((SelectableBankViewHolder)holder).adapter.context, ((SelectableBankViewHolder)holder).biImageView
                , item.biImageUrl);
        } else {
            ((SelectableBankViewHolder)holder).biImageView.setVisibility(View.GONE);
        }

        if (!StringUtils2.isEmpty(item.payMethodName)) {
            ((SelectableBankViewHolder)holder).name.setVisibility(View.VISIBLE);
            ((SelectableBankViewHolder)holder).name.setText(item.payMethodName);
        } else {
            ((SelectableBankViewHolder)holder).name.setVisibility(View.GONE);
        }

        if (!StringUtils2.isEmpty(item.eventImageUrl)) {
            ((SelectableBankViewHolder)holder).eventImageView.setVisibility(View.VISIBLE);
            ImageLoader2.getInstance().displayImage(
                ((SelectableBankViewHolder)holder).eventImageView, item.eventImageUrl);
        } else {
            ((SelectableBankViewHolder)holder).eventImageView.setVisibility(View.GONE);
        }

        ((SelectableBankViewHolder)holder).itemLayout.setOnClickListener(new RadioItemClickListener(((SelectableBankViewHolder)holder), position, payConfig));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((OwnerViewHolder) holder, position);
    }

    public Object dispatch(int opcode, Object... args) {
        // Remainders map to getItemCount, view creation and binding; both 22 and 34 bind an item,
        // and unknown remainders return null.
        return switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 5 -> items.size();
            case 22 -> {
                bindItem((OwnerViewHolder) args[0], (Integer) args[1]);
                yield null;
            }
            case 24 -> onCreateViewHolder((ViewGroup) args[0], (Integer) args[1]);
            case 34 -> {
                bindItem((OwnerViewHolder) args[0], (Integer) args[1]);
                yield null;
            }
            default -> null;
        };
    }
}
