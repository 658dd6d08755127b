/*
 * Recycler view holder for a sign history row whose block-chain detail section toggles open and
 * shut. The constructor binds the row's views, starts the arrow unrotated with the detail hidden,
 * and registers itself as the click listener of the button area. onClick sends the view to handle,
 * which flips the section, and getMonthView reads the month text view through handleStatic.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.milevo.payapp.base.BaseRecyclerView;

public class BlockChainViewHolder extends SimpleViewHolder2 implements View.OnClickListener {
    public final CertificationSignHistoryAdapter owner;
    public TextView monthView;
    public ImageView blockChainArrow;
    public TextView titleView;
    public TextView messageView;
    public TextView dateView;
    public View blockChainWrap;
    public View blockChainButtonWrap;
    public BaseRecyclerView recyclerView;

    public BlockChainViewHolder(CertificationSignHistoryAdapter owner, View itemView) {
        super(itemView);
        this.owner = owner;
        this.monthView = (TextView)itemView.findViewById(ResourceIds6.id.month_text_view);
        this.titleView = (TextView)itemView.findViewById(ResourceIds6.id.title_view);
        this.messageView = (TextView)itemView.findViewById(ResourceIds6.id.message_view);
        this.dateView = (TextView)itemView.findViewById(ResourceIds6.id.date_text_view);
        this.blockChainButtonWrap = itemView.findViewById(ResourceIds6.id.block_chain_button_wrap);
        this.blockChainArrow = (ImageView)itemView.findViewById(ResourceIds6.id.block_chain_arrow_view);
        this.blockChainWrap = itemView.findViewById(ResourceIds6.id.block_chain_wrap);
        this.recyclerView = (BaseRecyclerView)itemView.findViewById(ResourceIds6.id.recycler_view);
        // Rotation 0 together with the GONE wrap below is the collapsed start state that the
        // toggle in handle tests against.
        this.blockChainArrow.setRotation(0.0F);
        ImageView arrow = this.blockChainArrow;
        int seed0 = RandomGenerator.getSeedInt();
        int seed1 = RandomGenerator.getSeedInt();
        // The arrow's accessibility description comes from a decoder call whose two keys mix
        // RandomGenerator seeds with fixed constants.
        arrow.setContentDescription(ByteUtils2.decodeWithKey("", (short)(~-27209 & seed0 | ~seed0 & ~0x6A48), (short)((seed1 | 0xFFFF8D35) & (~seed1 | ~-29387))));
        this.blockChainButtonWrap.setOnClickListener(this);
        // 8 is View.GONE, so the detail section stays hidden until the first tap on the button
        // area.
        this.blockChainWrap.setVisibility(8);
    }

    private Object handle(int i, Object... args) {
        // The branch is chosen by the remainder of i against a divisor formed from
        // MersenneRandom.nextInt() and a constant, so the passed code and that value together
        // decide which case runs.
        switch(i % (0x586C8949 ^ MersenneRandom.nextInt())) {
        case 7872:
            View view = (View)args[0];
            // 0 is View.VISIBLE. An open section is closed by turning the arrow back to 0 degrees
            // and collapsing the wrap; otherwise the arrow turns to 180 and the wrap expands.
            if (this.blockChainWrap.getVisibility() == 0) {
                this.blockChainArrow.setRotation(0.0F);
                ImageView arrow = this.blockChainArrow;
                short key = (short)(SeedProviderT.getValue() ^ 0xFFFFBF16);
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int count = 0;

                while(cursor.hasNext()) {
                    int code = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                    // (key | count) & (~key | ~count) equals key ^ count, so each code point is
                    // shifted down by the key mixed with its position before being stored.
                    chars[count] = strategy.transform(strategy.measure(code) - ((key | count) & (~key | ~count)));

                    // adds one to count without the + operator
                    int carry = 1;
                    while (carry != 0) {
                        int sum = count ^ carry;
                        carry = (count & carry) << 1;
                        count = sum;
                    }
                }

                // Only the first count entries were filled, so the string is built from that
                // prefix.
                arrow.setContentDescription(new String(chars, 0, count));
                ViewVisibility.collapse(this.blockChainWrap);
            } else {
                this.blockChainArrow.setRotation(180.0F);
                ImageView arrow = this.blockChainArrow;
                int seed = KeyTable.getIntValue();
                arrow.setContentDescription(ReflectionHelper.decodeString("", (short)((seed | 0x2582) & (~seed | ~9602)), (short)(KeyTable.getIntValue() ^ 0x1031)));
                ViewVisibility.expand(this.blockChainWrap);
            }
            return null;
        default:
            return null;
        }
    }

    public static TextView getMonthView(BlockChainViewHolder holder) {
        return (TextView)handleStatic(970443, holder);
    }

    /**
     * Static entry for outside field reads: case 43 returns the holder's monthView, and every
     * other remainder returns null.
     */
    public static Object handleStatic(int i, Object... args) {
        switch (i % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 43:
                return ((BlockChainViewHolder)args[0]).monthView;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

    @Override
    public void onClick(View v) {
        handle(165562, v);
    }
}
