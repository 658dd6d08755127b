/*
 * Runs a company search screen: the user types a query, submits it, and results arrive in a
 * vertical RecyclerView list. onCreate binds the views, animates the search bar, detaches the
 * close view and arranges the result container. It then wires the listeners and focuses the input.
 * search posts the query as a single form parameter and records it in lastQuery, which
 * setEmptyState later places in its no-result message. swapBottomView moves the cancel button,
 * search bar and close view in and out of the result container.
 */
package com.milevo.payapp.menu.coupon.bizcompany;
import app.ui.SoftInputHelper;

import com.milevo.payapp.network.RequestMethod;
import app.ui.ProgressDialogs;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nhn.sdk_kica.R;
import com.milevo.payapp.base.BaseActivity;
import com.milevo.payapp.base.BaseRecyclerView;
import com.milevo.payapp.widget.ClearEditText;

import java.util.HashMap;
import java.util.Map;

import app.ui.AnimationUtil;
import app.ui.ApiEndpoint;
import app.ui.BizCompanyAdapter;
import app.ui.BizCompanyItemClickListener;
import app.ui.BizCompanySearchListener;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.RequestParams3;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.KeyProvider2;
import app.ui.SearchCancelClickListener;
import app.ui.SearchCloseClickListener;
import app.ui.SearchEditorActionListener;
import app.ui.SearchFocusListener;
import app.ui.SearchKeyboardRunnable;
import app.ui.SearchTouchListener;
import app.ui.SeedProvider;
import app.ui.StringUtils2;

public class BizCompanySearchActivity extends BaseActivity {
    public static String defaultText = IntMath2.decode("", (short) (SeedProvider.value() ^ 0x5395));
    public ClearEditText searchInput;
    public View rootView;
    public View cancelButton;
    public View closeView;
    public View searchBar;
    public LinearLayout resultContainer;
    public BizCompanyAdapter adapter;
    public BaseRecyclerView resultList;
    public View progressView;
    public TextView emptyText;
    public View headerView;
    /**
     * Written by search before the request is sent and read by setEmptyState to build the
     * empty-result message.
     */
    public String lastQuery;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492934);
        rootView = findViewById(2131302676);
        searchInput = findViewById(2131302772);
        cancelButton = findViewById(R.id.cancel_button);
        closeView = findViewById(2131304288);
        searchBar = findViewById(2131302763);
        resultContainer = findViewById(2131302773);
        headerView = findViewById(2131296925);
        progressView = findViewById(2131296923);
        emptyText = findViewById(2131301122);
        resultList = findViewById(2131296924);

        AnimationUtil.applyFocusBackground(searchInput, 2131233214);
        AnimationUtil.animate(searchBar, 400);

        adapter = new BizCompanyAdapter(this);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        resultList.setLayoutManager(layoutManager);
        resultList.setAdapter(adapter);
        // addView throws IllegalStateException for a view that already has a parent. The close
        // view is detached here so that swapBottomView(false) can insert it later.
        resultContainer.removeView(closeView);

        // Starts in the close arrangement: the cancel button is appended and the search bar takes
        // the first slot.
        swapBottomView(this, true);

        attachTouchListeners(rootView);
        attachListeners();
        focusInput();
    }

    /**
     * The runnable is posted on the main looper 100 ms after focus is requested, so it runs after
     * onCreate returns.
     */
    private void focusInput() {
        searchInput.requestFocus();
        Handler handler = new Handler();
        handler.postDelayed(new SearchKeyboardRunnable(this), 100);
    }

    /**
     * Same depth-first walk as the other screen: every non-EditText view in the tree gets a touch
     * listener.
     */
    private void attachTouchListeners(View view) {
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new SearchTouchListener(this));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                attachTouchListeners(child);
            }
        }
    }

    private void attachListeners() {
        searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));
        searchInput.setOnFocusChangeListener(new SearchFocusListener(this));
        closeView.setOnClickListener(new SearchCloseClickListener(this));
        cancelButton.setOnClickListener(new SearchCancelClickListener(this));
        // Set as a field on the adapter rather than through a view listener.
        adapter.itemClickListener = new BizCompanyItemClickListener(this);
    }

    /**
     * Does nothing until both the container and the cancel button are bound. In either branch the
     * view at index 0 is removed, whatever it is, and replaced.
     */
    public static void swapBottomView(BizCompanySearchActivity activity, boolean isClose) {
        if (activity.resultContainer == null || activity.cancelButton == null) {
            return;
        }
        if (isClose) {
            // Three or more children is treated as already arranged, so the cancel button is never
            // appended twice.
            if (activity.resultContainer.getChildCount() >= 3) {
                return;
            }
            activity.resultContainer.addView(activity.cancelButton);
            activity.resultContainer.removeViewAt(0);
            activity.resultContainer.addView(activity.searchBar, 0);
        } else {
            // Removes the cancel button and replaces the first child with the close view, which
            // must have no parent at this point.
            activity.resultContainer.removeView(activity.cancelButton);
            activity.resultContainer.removeViewAt(0);
            activity.resultContainer.addView(activity.closeView, 0);
        }
    }

    /**
     * Sends the query text to the search endpoint as a POST, with BizCompanySearchListener
     * receiving the response.
     */
    public static void search(BizCompanySearchActivity activity) {
        String query = activity.searchInput.getText().toString();
        // An empty or whitespace-only query sends nothing and shows no loading indicator.
        if (query.trim().isEmpty()) {
            return;
        }
        ProgressDialogs.showLoading(activity, false);
        hideKeyboard(activity);
        // Stored before the request so the empty-state message names the query that was actually
        // sent.
        activity.lastQuery = query;
        RequestParams3 loader = new RequestParams3();
        BizCompanySearchListener listener = new BizCompanySearchListener(activity);
        Map<String, String> params = new HashMap<>();
        // the parameter name is kept encoded and rebuilt code point by code point
        short offset = (short) IntMath.mix(KeyProvider2.value(), -12745);
        short shift = (short) (KeyProvider2.value() ^ 0xffffbb13);
        int[] keyChars = new int["".length()];
        CodePointIterator keyIterator = new CodePointIterator("");
        int keyLength = 0;
        while (keyIterator.hasNext()) {
            int codePoint = keyIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            keyChars[keyLength] = codec.intToChar(offset + keyLength + codec.charToInt(codePoint) - shift);
            keyLength++;
        }
        String key = new String(keyChars, 0, keyLength);
        // The single parameter carries the query untrimmed, so surrounding spaces are sent as
        // typed.
        params.put(key, query);
        loader.sendRequest(activity, RequestMethod.POST, ApiEndpoint.BIZ_COMPANY_URL.BIZ_COMPANY_SEARCH.getURL(), params, "", listener);
    }

    /**
     * Example: true clears the text, shows the progress view and hides the message. False hides
     * the progress view and shows the formatted message instead.
     */
    public static void setEmptyState(BizCompanySearchActivity activity, boolean isLoading) {
        if (isLoading) {
            activity.emptyText.setText("");
            activity.progressView.setVisibility(View.VISIBLE);
            activity.emptyText.setVisibility(View.GONE);
        } else {
            // Formats the string resource with lastQuery and passes the result through
            // StringUtils2.toStyledText before display.
            String emptyMsg = activity.getBaseContext()
                    .getString(2131821930, activity.lastQuery);
            activity.emptyText.setText(StringUtils2.toStyledText(emptyMsg));
            activity.progressView.setVisibility(View.GONE);
            activity.emptyText.setVisibility(View.VISIBLE);
        }
    }

    public static void hideKeyboard(BizCompanySearchActivity activity) {
        SoftInputHelper.hideKeyboardForView(activity.searchInput);
        // Focus moves to the root view so the search input no longer holds it once the keyboard is
        // hidden.
        activity.rootView.requestFocus();
    }
}
