/*
 * Shows a recommendation template list. onCreateView inflates the layout, finds the list, empty
 * and placeholder views, writes a log entry, and starts a TemplateLoader that reports back through
 * the TemplateListView methods. The adapter exists only after retryLoad runs initAdapter, so
 * showTemplates drops data until then. retryLoad also wires the empty view's retry button before
 * asking the loader to reload, and setLoading acts only when hosted by a PaycoCompatActivity.
 */
package app.ui;

import com.milevo.payapp.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;
import com.milevo.payapp.model.common.collection.ViewTemplateBase;
import com.milevo.payapp.widget.common.placeholder.PaycoMainLifePlaceHolderListView;

import java.util.List;

public class LifeRecommendFragment extends AnimatedFragment implements ActionTarget, TemplateListView {

    /**
     * Computed once, at class load, by StringDecoder from two masked shorts.
     */
    public static final String DECODED_TEXT = StringDecoder.decode("",
            (short) (CipherKey.get() ^ 0xc9a7),
            (short) (CipherKey.get() ^ 0x92d2));

    public View rootView;

    public TemplateLoader locator;
    public TemplateListAdapter adapter;

    public RecyclerView recyclerView;
    public EmptyFactoryView emptyView;
    public PaycoMainLifePlaceHolderListView placeHolderView;

    /**
     * Both listeners hold this fragment; the retry handler is attached to the empty view in
     * retryLoad and the item listener is given to each adapter that initAdapter builds.
     */
    public EmptyStatusHandler retryListener = new EmptyStatusListener(this);
    public FragmentBase itemListener = new HomeBannerClickListener(this);

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        // Without a host activity no view is created and the loader never starts.
        if (getActivity() == null) return null;

        rootView = inflater.inflate(R.layout.fragment_life_recommend, container, false);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        emptyView = (EmptyFactoryView) rootView.findViewById(R.id.empty_view);
        placeHolderView = (PaycoMainLifePlaceHolderListView) rootView.findViewById(R.id.place_holder_view);

        // Decode the log tag with the runtime key
        short tagKey = (short) (CipherMask.get() ^ ~0x42a);
        // Each code point is turned into a value by its codec, has the key XORed with its position
        // added, and is turned back; only the first tagLength slots form the string.
        int[] tagCodes = new int["".length()];
        CodePointReader tagReader = new CodePointReader("");
        int tagLength = 0;
        while (tagReader.hasNext()) {
            int codePoint = tagReader.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            tagCodes[tagLength] = codec.fromValue((tagKey ^ tagLength) + value);
            tagLength++;
        }
        String logTag = new String(tagCodes, 0, tagLength);

        // Decode the log message with the runtime key and key table
        short messageKey = (short) (CipherSeed.get() ^ 0x684c);
        int[] messageCodes = new int["".length()];
        CodePointReader messageReader = new CodePointReader("");
        int messageLength = 0;
        while (messageReader.hasNext()) {
            int codePoint = messageReader.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // The table key cycles by position modulo the table length and is XORed with twice the
            // message key plus the position before being added to the value.
            short tableKey = CipherTable.values[messageLength % CipherTable.values.length];
            messageCodes[messageLength] = codec.fromValue(((messageKey + messageKey + messageLength) ^ tableKey) + value);
            messageLength++;
        }

        ErrorLogger.info(logTag, new String(messageCodes, 0, messageLength));


        // The loader gets this fragment as its view and starts at once; its results arrive through
        // showTemplates or showEmptyState.
        locator = new TemplateLoader(getActivity(), this);
        locator.start();

        return rootView;
    }

    @Override
    public void setLocator(final Object locator) {
        this.locator = (TemplateLoader) locator;
    }

    @Override
    public void showTemplates(List<ViewTemplateBase> pListModel) {

        ViewVisibility.setVisible(emptyView, false);

        // Before initAdapter has run there is no adapter, so the list is dropped even though the
        // empty view has just been hidden.
        if (adapter == null) return;

        adapter.items = pListModel;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showEmptyState(final EmptyFactoryView.EmptyStatus emptyStatus) {
        ViewVisibility.setVisible(emptyView, true);
        emptyView.setStatus(emptyStatus);
    }

    private void initAdapter() {

        // Skips when detached or in an invalid state; a null recycler view also leaves the adapter
        // unset.
        if (getActivity() == null || isInvalidState()) return;

        if (recyclerView != null) {

            // Each call makes a fresh adapter and swaps it onto the recycler view, so earlier
            // items disappear until the next showTemplates.
            adapter = new TemplateListAdapter(getActivity());
            adapter.itemListener = itemListener;

            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void refresh() {

        // Before the view exists there is nothing to scroll; otherwise refresh only scrolls back
        // to the top.
        if (recyclerView == null) return;

        recyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void hideEmptyState() {

        ViewVisibility.setVisible(emptyView, false);
    }

    @Override
    public void setLoading(final boolean isLoading) {

        // The placeholder is hidden only when loading ends; starting a load shows the progress
        // dialog but does not bring the placeholder back.
        if (isInvalidState()) return;

        if (getActivity() instanceof PaycoCompatActivity) {

            if (isLoading) {
                ((PaycoCompatActivity) getActivity()).showProgressDialog(false, true);
            } else {
                placeHolderView.setVisibility(View.GONE);
                ((PaycoCompatActivity) getActivity()).dismissProgressDialog();
            }
        }
    }

    @Override
    public void showTitle(final String broadCastMessage) {

    }

    @Override
    public void showMessage(final String message) {

    }


    @Override
    public void retryLoad() {

        // Needs the loader created in onCreateView; the adapter is built before reload so the
        // reloaded results have somewhere to go.
        if (locator == null) return;

        emptyView.setOnRetryBtnClickListener(retryListener);

        initAdapter();

        locator.reload();
    }
}
