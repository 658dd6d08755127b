/*
 * Lists franchises near the user for an overseas payment type, with a presenter pushing results
 * through the NearFranchiseView callbacks. start() stores the payment type as a serializable
 * extra. initData() reads it back, defaulting to LINE_PAY, sets the app bar title, and wires the
 * adapter, confirm view and list. Without location permission, requestLocationPermission shows a
 * confirm dialog carrying a message string; with it, a GPS request starts with loading shown.
 * start() pairs an enter transition with the exit transition applied in finish().
 */
package com.milevo.payapp.menu.payment.overseas.linepay.franchise.near;
import app.ui.ProgressDialogs;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.R;
import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.model.payment.overseas.OverseasPaymentType;
import com.milevo.payapp.util.location.GpsServiceHelper;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import java.util.ArrayList;

import app.ui.ActivityNavigator;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.ConfirmClickListener;
import app.ui.ConfirmDialogFragment;
import app.ui.ConfirmDialogListener;
import app.ui.PaycoAlertDialog;
import app.ui.DispatchSeed;
import app.ui.FranchiseListAdapter;
import app.ui.FranchiseListAdapterListener;
import app.ui.FranchiseListResponse;
import app.ui.KeyDecoder;
import app.ui.KeySeed;
import app.ui.LabelDecoder;
import app.ui.NameDecoder;
import app.ui.NearFranchisePresenter;
import app.ui.NearFranchisePresenterImpl;
import app.ui.NearFranchiseView;
import app.ui.NearLocationCallback;
import app.ui.OffsetSeed;
import app.ui.PaymentItemModel;
import app.ui.SearchLauncher;
import app.ui.TextDecoder;
import app.ui.ValueDecoder;

public class OverseasPaymentLinepayNearFranchiseActivity extends PaycoCompatActivity implements NearFranchiseView {
    public PaycoAppBar appBar;
    public View confirmView;
    public TextView titleText;
    public RecyclerView recyclerView;
    public FranchiseListAdapter adapter;
    public NearFranchisePresenter presenter;

    /**
     * Never null after initData, which falls back to LINE_PAY.
     */
    public OverseasPaymentType paymentType;

    /**
     * Opens this screen for the given payment type and then applies the list enter transition.
     */
    public static void start(Activity activity, OverseasPaymentType paymentType) {
        Intent intent = new Intent(activity, OverseasPaymentLinepayNearFranchiseActivity.class);

        // The extra key is obfuscated and decoded at runtime
        int typeSeed = KeySeed.value();
        short typeKey = (short) (typeSeed ^ 0xffffbfc9);
        int[] typeChars = new int["".length()];
        CodePointIterator typeIterator = new CodePointIterator("");
        int typeLength = 0;
        while (typeIterator.hasNext()) {
            int codePoint = typeIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // The offset depends only on typeKey, so the index is added separately to vary the
            // shift by position: for example, offset 4 at index 3 lowers value 30 to 23.
            int offset = NameDecoder.mix(typeKey, typeKey);
            typeChars[typeLength] = codec.fromValue(value - (offset + typeLength));
            // The write index is advanced through TextDecoder.mix rather than by a plain
            // increment.
            typeLength = TextDecoder.mix(typeLength, 1);
        }
        // The payment type travels as a Serializable extra and is read back with
        // getSerializableExtra in initData.
        intent.putExtra(new String(typeChars, 0, typeLength), paymentType);

        activity.startActivity(intent);
        ActivityNavigator.applyListEnterTransition(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131494663);
        // The presenter gets the base context and this view, and starts at once.
        presenter = new NearFranchisePresenterImpl(getBaseContext(), this);
        presenter.start();
    }

    @Override
    public void initViews() {
        // These views must be bound before initData, which uses appBar, confirmView and
        // recyclerView.
        appBar = findViewById(R.id.app_bar);
        confirmView = findViewById(R.id.confirm_view);
        titleText = findViewById(R.id.title_text);
        recyclerView = findViewById(R.id.recycler_view);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // The key is decoded here from OffsetSeed, while start() builds it from KeySeed; both
            // must give the same string or the extra is not found.
            paymentType = (OverseasPaymentType) intent.getSerializableExtra(NameDecoder.decode("",
                    (short) LabelDecoder.mix(OffsetSeed.value(), -24023)));
        }
        // A missing Intent, a missing extra or a null value all fall back to LINE_PAY.
        if (paymentType == null) {
            paymentType = OverseasPaymentType.LINE_PAY;
        }

        PaycoAppBar bar = appBar.setNavigationListener(null);
        // The title is obfuscated and decoded at runtime
        short titleKey = (short) ValueDecoder.mix(KeySeed.value(), -20740);
        int[] titleChars = new int["".length()];
        CodePointIterator titleIterator = new CodePointIterator("");
        int titleLength = 0;
        while (titleIterator.hasNext()) {
            int codePoint = titleIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int offset = ValueDecoder.blend(titleKey + titleKey, titleKey);
            // Unlike the other loops, this one adds the offset and the index to the value instead
            // of subtracting them.
            titleChars[titleLength] = codec.fromValue(offset + titleLength + value);
            titleLength++;
        }
        PaycoAppBar titledBar = bar.setTitleText(new String(titleChars, 0, titleLength));
        // The title view is made visible explicitly after its text is set.
        titledBar.titleView.setVisibility(View.VISIBLE);
        titledBar.setTheme(2131100374, 2131099687);

        adapter = new FranchiseListAdapter(this);
        adapter.listener = new FranchiseListAdapterListener(this);
        confirmView.setOnClickListener(new ConfirmClickListener(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setHeaderText(String text) {
        // The header text goes to a separate TextView, not into the adapter.
        titleText.setText(text);
    }

    @Override
    public void setPresenter(Object presenter) {
        this.presenter = (NearFranchisePresenter) presenter;
    }

    @Override
    public void setLoading(boolean loading) {
        if (loading) {
            ProgressDialogs.showLoading(this, false);
            return;
        }
        ProgressDialogs.hideProgress();
    }

    @Override
    public void showNearFranchiseList(FranchiseListResponse response) {
        // A null list becomes an empty one, so the adapter never gets null items.
        adapter.items = response.franchises == null ? new ArrayList<PaymentItemModel>() : response.franchises;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void requestLocationPermission() {
        // When permission is already held, the dialog is skipped and the location flow starts at
        // once.
        if (SearchLauncher.hasLocationPermission(this)) {
            onLocationPermissionGranted();
            return;
        }
        ConfirmDialogFragment dialog = new ConfirmDialogFragment();
        Bundle bundle = new Bundle();
        // The dialog's message comes from a string resource and is stored in the arguments under a
        // computed key.
        String message = getString(2131822776);

        // The argument key and the fragment tag are obfuscated and decoded at runtime
        short messageKey = (short) KeyDecoder.mix(DispatchSeed.get(), 17978);
        short messageSalt = (short) (DispatchSeed.get() ^ 0x41f7);
        int[] messageChars = new int["".length()];
        CodePointIterator messageIterator = new CodePointIterator("");
        int messageLength = 0;
        while (messageIterator.hasNext()) {
            int codePoint = messageIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            messageChars[messageLength] = codec.fromValue(
                    TextDecoder.mix(TextDecoder.mix(NameDecoder.mix(messageKey, messageLength), value), messageSalt));
            messageLength++;
        }
        bundle.putSerializable(new String(messageChars, 0, messageLength), message);
        dialog.setArguments(bundle);
        // ConfirmDialogListener links the dialog's response back to this activity.
        dialog.listener = new ConfirmDialogListener(this);

        FragmentManager fragmentManager = getFragmentManager();
        short tagKey = (short) (OffsetSeed.value() ^ 0xffff8b05);
        int[] tagChars = new int["".length()];
        CodePointIterator tagIterator = new CodePointIterator("");
        int tagLength = 0;
        while (tagIterator.hasNext()) {
            int codePoint = tagIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // The offset is three times tagKey plus the position, so each later character is
            // shifted one more.
            int offset = tagKey + tagKey + tagKey + tagLength;
            tagChars[tagLength] = codec.fromValue(value - offset);
            tagLength = NameDecoder.mix(tagLength, 1);
        }
        // The dialog is shown through the platform FragmentManager under the computed tag.
        dialog.show(fragmentManager, new String(tagChars, 0, tagLength));
    }

    @Override
    public void onLocationPermissionGranted() {
        setLoading(true);
        // Loading is turned on before the GPS request, whose result goes to NearLocationCallback.
        new GpsServiceHelper().startLocationRequest(this, new NearLocationCallback(this));
    }

    @Override
    public void showErrorMessage(String message) {
        PaycoAlertDialog.showMessage(this, message);
    }

    @Override
    public void showErrorDialog(String message) {
        PaycoAlertDialog.showAlert(this, message, true);
    }

    @Override
    public void finish() {
        super.finish();
        // The exit transition is applied after super.finish, matching the enter transition applied
        // in start().
        ActivityNavigator.applyExitTransition(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 100:
                if (SearchLauncher.hasLocationPermission(this)) {
                    onLocationPermissionGranted();
                } else {
                    // On denial, the presenter is still asked for nearby franchises for
                    // paymentType, with two empty strings as the last two arguments.
                    presenter.requestNearFranchises(paymentType, "", "");
                }
                break;

            default:
                break;
        }
    }
}
