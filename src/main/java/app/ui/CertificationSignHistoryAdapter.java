/*
 * Lists certificate sign-history entries. Each entry is a SignDataInfo whose block-chain sign
 * records appear in a nested list with its own CertificationBlockChainAdapter. The RecyclerView
 * callbacks and the item factories share one keyed dispatcher whose branches bind a
 * BlockChainViewHolder, inflate one, or clear the list, and other remainders go to super.call.
 * Rows live in the inherited items list, which replaceItems and appendItems change in place before
 * notifying the view.
 */
package app.ui;

import app.AppResources5;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.util.date.DateFormat;

import java.util.List;

public class CertificationSignHistoryAdapter extends ItemListAdapter5 {

    public Context context;
    public CertificationApi helper;
    public LoadingCallback itemClickListener;

    public CertificationSignHistoryAdapter(Context context) {
        this.context = context;
        // The CertificationApi helper is built from the same context that the adapter later uses
        // for the nested layout managers.
        helper = new CertificationApi(context);
    }

    @Override
    public void bindItem(SimpleViewHolder2 viewHolder, int position) {
        dispatchCall(339675, viewHolder, position);
    }

    public void bindSignHistoryItem(BlockChainViewHolder viewHolder, int position) {
        dispatchCall(958309, viewHolder, position);
    }

    @Override
    public SimpleViewHolder2 createItem(ViewGroup parent, int viewType) {
        return (SimpleViewHolder2) dispatchCall(873396, parent, viewType);
    }

    public void clearItems() {
        dispatchCall(169858);
    }

    public void replaceItems(List<SignDataInfo> items) {
        // The list is cleared before the null check. Passing null therefore empties the items but
        // returns without calling notifyDataSetChanged.
        this.items.clear();
        if (items == null) {
            return;
        }
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public BlockChainViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return (BlockChainViewHolder) dispatchCall(109210, parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        dispatchCall(97062, holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder) dispatchCall(169844, parent, viewType);
    }

    public void appendItems(List<SignDataInfo> items) {
        // A null list leaves both the items and the view as they were.
        if (items == null) {
            return;
        }
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    private Object dispatchAdapter(int key, Object... args) {
        // The branch is the key modulo (0x586c8949 XOR MersenneRandom.nextInt()). The bind and
        // create branches come in pairs that do the same work for two holder types.
        int index = key % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (index) {
            case 22:
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) args[0];
                int position = (Integer) args[1];
                // The holder must be a BlockChainViewHolder, such as the inflate branch returns,
                // or the cast throws.
                bindSignHistoryItem((BlockChainViewHolder) viewHolder, position);
                break;
            case 24:
                ViewGroup parent = (ViewGroup) args[0];
                int viewType = (Integer) args[1];
                return createItemViewHolder(parent, viewType);
            case 35:
                SimpleViewHolder2 viewHolder2 = (SimpleViewHolder2) args[0];
                int position2 = (Integer) args[1];
                bindSignHistoryItem((BlockChainViewHolder) viewHolder2, position2);
                break;
            case 36:
                ViewGroup parent2 = (ViewGroup) args[0];
                int viewType2 = (Integer) args[1];
                return createItemViewHolder(parent2, viewType2);
            case 38:
                this.items.clear();
                notifyDataSetChanged();
                break;
            case 39:
                BlockChainViewHolder blockChainHolder = (BlockChainViewHolder) args[0];
                int position3 = (Integer) args[1];
                SignDataInfo signDataInfo = (SignDataInfo) getItem(position3);
                // A month header appears on row 0 and on any row whose registration month differs
                // from the row above. This lets entries from one month share a single header, and
                // row 0 has no earlier row to compare.
                if (position3 == 0) {
                    BlockChainViewHolder.getMonthView(blockChainHolder).setVisibility(View.VISIBLE);
                    blockChainHolder.monthView.setText(signDataInfo.getRegistrationYmdt());
                } else {
                    SignDataInfo prevSignDataInfo = (SignDataInfo) getItem(position3 - 1);
                    if (prevSignDataInfo.getRegistrationMonth() != signDataInfo.getRegistrationMonth()) {
                        BlockChainViewHolder.getMonthView(blockChainHolder).setVisibility(View.VISIBLE);
                        blockChainHolder.monthView.setText(signDataInfo.getRegistrationYmdt());
                    } else {
                        // The header is hidden explicitly because a recycled holder may still show
                        // one from an earlier row.
                        BlockChainViewHolder.getMonthView(blockChainHolder).setVisibility(View.GONE);
                    }
                }
                int key2 = SeedGenerator.getCachedInt();
                // key2 & ~18954 | ~key2 & 18954 is key2 XOR 18954.
                short key3 = (short) (key2 & ~18954 | ~key2 & 18954);
                String data = "";
                int[] state = new int[data.length()];
                CodePointIterator iterator = new CodePointIterator(data);
                int i = 0;
                while (iterator.hasNext()) {
                    int nextChar = iterator.nextChar();
                    CharCodec codec = CharCodec.forCode(nextChar);
                    // Each code point is lowered by (i + key3) XOR a ShortTable entry picked
                    // cyclically by index.
                    int transformed = codec.measure(nextChar) - (i + key3 ^ ShortTable.values[i % ShortTable.values.length]);
                    state[i] = codec.transform(transformed);
                    int j = 1;
                    // Adds 1 to i using XOR and carry. Starting from i = 3, j = 1, it goes to i =
                    // 2, j = 2, then i = 0, j = 4, then i = 4, j = 0.
                    while (j != 0) {
                        int temp = i ^ j;
                        j = (i & j) << 1;
                        i = temp;
                    }
                }
                String decryptedString = new String(state, 0, i);
                // The stored date is reformatted from the YYYY_MM_DDTHH_mm_ss_SSS pattern to
                // YYYY_M_D_HH_MM and placed after the decoded prefix.
                blockChainHolder.dateView.setText(decryptedString + DateParser.formatDate(signDataInfo.registrationDate, DateFormat.YYYY_MM_DDTHH_mm_ss_SSS, DateFormat.YYYY_M_D_HH_MM));
                blockChainHolder.titleView.setText(signDataInfo.certificateClientName);
                blockChainHolder.messageView.setText(signDataInfo.title);
                blockChainHolder.recyclerView.setDefaultLinearLayoutManager(context);
                // A new nested adapter is made on each bind. Its listener gets this adapter, the
                // entry and the nested adapter, and the records go in together with
                // isSignDataRemained.
                CertificationBlockChainAdapter blockChainAdapter = new CertificationBlockChainAdapter();
                blockChainHolder.recyclerView.setAdapter(blockChainAdapter);
                blockChainAdapter.listener = new PaymentRequestListener(this, signDataInfo, blockChainAdapter);
                blockChainAdapter.setItemsWithFooter(signDataInfo.signDataList, signDataInfo.isSignDataRemained);
                // The block-chain area and its button hide when there are no records, or when the
                // single record has an empty message. Otherwise the button shows, and its arrow is
                // reset to rotation 0 so a recycled holder does not keep an earlier rotation.
                if (signDataInfo.signDataList.size() == 0) {
                    blockChainHolder.blockChainWrap.setVisibility(View.GONE);
                    blockChainHolder.blockChainButtonWrap.setVisibility(View.GONE);
                    break;
                } else if (signDataInfo.signDataList.size() != 1 || !StringUtils2.isEmpty(signDataInfo.signDataList.get(0).message)) {
                    blockChainHolder.blockChainButtonWrap.setVisibility(View.VISIBLE);
                    blockChainHolder.blockChainArrow.setRotation(0);
                    ImageView imageView = blockChainHolder.blockChainArrow;
                    short key4 = (short) (SeedProviderT.nextSeed() ^ 0xfffff9c9);
                    int key5 = SeedProviderT.nextSeed();
                    // The first key is the seed XOR 0xfffff9c9. The second is key5 XOR -15155, the
                    // value of 0xffffc4cd.
                    imageView.setContentDescription(StringDecoder2.decodeWithKeyB("", key4,
                            (short) ((key5 | 0xffffc4cd) & (~key5 | ~-15155))));
                    break;
                } else {
                    blockChainHolder.blockChainWrap.setVisibility(View.GONE);
                    blockChainHolder.blockChainButtonWrap.setVisibility(View.GONE);
                    break;
                }
            case 40:
                ViewGroup parent3 = (ViewGroup) args[0];
                int viewType3 = (Integer) args[1];
                // Inflated with attachToRoot false, because RecyclerView adds the row to the
                // parent itself.
                View view = LayoutInflater.from(parent3.getContext()).inflate(AppResources5.layout.certification_sign_history_item,
                        parent3, false);
                return new BlockChainViewHolder(this, view);
            default:
                // Unmatched remainders go to the superclass with the computed index.
                return super.call(index, args);
        }
        return null;
    }

    public Object dispatchCall(int key, Object... data) {
        return dispatchAdapter(key, data);
    }
}
