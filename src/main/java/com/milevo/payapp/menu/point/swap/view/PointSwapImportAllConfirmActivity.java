/*
 * Shows the confirmation step before a bulk point import. The activity reads a list of
 * PointInfoList from its Intent, asks SwapConfirmPresenter to load a SwapInfo, renders one row per
 * item plus a total, and binds submit to that info. After payment authentication, the FIDO or
 * password callback builds a request from the stored swapInfo and hands it to the presenter. The
 * request-import body shows a non-cancelable progress dialog while the presenter fetches the
 * status, and the result body opens PointSwapImportAllCompleteActivity. Each override forwards an
 * id to dispatchInternal, which reduces it by a seed-derived modulus, so swapInfo must be set
 * before any authentication body runs.
 */
package com.milevo.payapp.menu.point.swap.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.R;
import com.milevo.payapp.base.BaseActivity;
import com.milevo.payapp.base.mvp.view.MvpBasePaymentAuthSubGnbActivity;
import com.milevo.payapp.menu.gnb.SubGnbPaymentAuthActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.menu.point.charge.giftcard.model.FidoData;
import com.milevo.payapp.menu.point.swap.model.entity.PointImportAllReqeustStatusResult;
import com.milevo.payapp.menu.point.swap.model.entity.PointInfoList;
import com.milevo.payapp.menu.point.swap.widget.PointImportAllConfirmItemView;

import java.util.ArrayList;
import java.util.List;

import app.ui.BackClickListener;
import app.ui.SubmitClickListener;
import app.ui.FidoAuthRequest;
import app.ui.SeedProvider;
import app.ui.DialogUtils;
import app.ui.SwapConfirmPresenter;
import app.ui.StringDecoder;
import app.ui.ActivityNavigator;
import app.ui.SwapItem;
import app.ui.SwapInfo;
import app.ui.CloseClickListener;
import app.ui.IntMath;
import app.ui.KeyProvider;
import app.ui.AuxSeedProvider;
import app.ui.SeedProvider2;
import app.ui.KeyProvider2;
import app.ui.IntMath2;
import app.ui.SecretKeys;
import app.ui.ProgressDialogFragment;
import app.ui.StringUnmasker;
import app.ui.DispatchSeedProvider;
import app.ui.StringDecoder2;
import app.ui.AmountFormatter;
import app.ui.PasswordAuthRequest;
import app.ui.SwapConfirmView;

public class PointSwapImportAllConfirmActivity extends MvpBasePaymentAuthSubGnbActivity implements SwapConfirmView {
    /**
     * SCREEN_KEY and EXTRA_KEY are computed in the static initializer from seed providers.
     */
    public static final String SCREEN_KEY;
    public static final String EXTRA_KEY;
    public ArrayList<PointInfoList> pointInfoList;
    public LinearLayout itemContainer;
    public TextView totalAmountText;
    public CheckBox agreeCheckBox;
    public View backButton;
    public View closeButton;
    public View submitButton;
    /**
     * Created in the creation body with this activity as its view; every later presenter call
     * relies on that.
     */
    public SwapConfirmPresenter presenter;
    /**
     * Set only when swap info is shown; the authentication and status bodies read its orderList
     * and serviceCode.
     */
    public SwapInfo swapInfo;
    /**
     * Set to true only on the FIDO path, and passed to the complete screen as its boolean flag.
     */
    public boolean authInProgress;
    /**
     * Created by the request-import body; the hide-progress body dismisses it if it is present.
     */
    public ProgressDialogFragment progressDialog;

    static {
        int i = SeedProvider.get() ^ IntMath2.mix(1373228323, -1487635120);
        SCREEN_KEY = IntMath.decode("", (short) (DispatchSeedProvider.get() ^ i));
        int seed = AuxSeedProvider.get();
        int mask = IntMath2.mix(418413422, -426501299);
        EXTRA_KEY = StringUnmasker.decode("",
                (short) (SecretKeys.get() ^ (~mask & seed | ~seed & mask)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatchInternal(476201, savedInstanceState);
    }

    @Override
    public int getNoFragmentResId() {
        // The cast unboxes whatever the dispatcher returns, so the matched body must yield an
        // Integer; a null result would throw.
        return (Integer) dispatchInternal(560653);
    }

    @Override
    public SubGnbType getSubGnbType() {
        return (SubGnbType) dispatchInternal(545294);
    }

    private void setupViews() {
        dispatchInternal(483879);
    }

    public static void launchConfirm(Activity fromActivity, ArrayList<PointInfoList> infoList, int requestCode) {
        // requestCode is boxed for the varargs and comes back to the caller through
        // startActivityForResult.
        dispatchStatic(107560, fromActivity, infoList, Integer.valueOf(requestCode));
    }

    @Override
    public void showSwapInfo(SwapInfo swapInfo) {
        dispatchInternal(591726, swapInfo);
    }

    @Override
    public void hideProgress() {
        dispatchInternal(184959);
    }

    @Override
    public void requestImportAll() {
        dispatchInternal(231082);
    }

    @Override
    public void showError(String t) {
        dispatchInternal(115222, t);
    }

    @Override
    public void onAuthReset() {
        dispatchInternal(469492);
    }

    @Override
    public void onAuthClosed() {
        dispatchInternal(660488);
    }

    @Override
    public void showImportAllResult(PointImportAllReqeustStatusResult requestResult) {
        dispatchInternal(577200, requestResult);
    }

    @Override
    public void onAuthTimeout() {
        dispatchInternal(30743);
    }

    @Override
    public void onAuthError(int reqCode, String json) {
        dispatchInternal(192033, Integer.valueOf(reqCode), json);
    }

    @Override
    public void onPasswordAuthenticated(SubGnbPaymentAuthActivity activity, long amount, String password) {
        dispatchInternal(230432, activity, Long.valueOf(amount), password);
    }

    @Override
    public void onAuthCanceled() {
        dispatchInternal(706581);
    }

    @Override
    public void onAuthStarted() {
        dispatchInternal(345607);
    }

    @Override
    public void onFidoAuthenticated(String extensionData, String encFidoOperationUuid, String encSignData, long amount) {
        dispatchInternal(698904, extensionData, encFidoOperationUuid, encSignData, Long.valueOf(amount));
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchInternal(i, args);
    }

    // Routes each call id to its body; unknown ids go to the superclass.
    private Object dispatchInternal(int i, Object... args) {
        Object result = null;
        // result stays null for every body that does not set it, which is what the void entry
        // points expect.
        int caseId = i % (0xa00ffc5f ^ DispatchSeedProvider.get());
        switch (caseId) {
            // These ids are accepted and ignored.
            case 7:
            case 21:
            case 23:
            case 1012:
                break;
            case 8:
                closePaymentAuth();
                break;
            case 13:
                // The layout resource is returned as an Integer for getNoFragmentResId.
                result = R.layout.fragment_point_swap_import_all_confirm;
                break;
            case 14:
                result = SubGnbType.NONE;
                break;
            case 22:
                DialogUtils.showMessage(this, (String) args[0], true);
                break;
            case 24:
                {
                    String extensionData = (String) args[0];
                    String encFidoOperationUuid = (String) args[1];
                    String encSignData = (String) args[2];
                    long amount = (Long) args[3];
                    // Marks the FIDO path before the request, so the later complete screen
                    // receives true.
                    authInProgress = true;
                    FidoData fidoData = new FidoData();
                    fidoData.extensionData = extensionData;
                    fidoData.encFidoOperationUuid = encFidoOperationUuid;
                    fidoData.encSignData = encSignData;
                    FidoAuthRequest fidoAuthRequest = new FidoAuthRequest();
                    // Reads swapInfo, so this path needs the show-info body to have run; the FIDO
                    // fields travel inside FidoData.
                    fidoAuthRequest.orderList = swapInfo.orderList;
                    fidoAuthRequest.serviceCode = swapInfo.serviceCode;
                    fidoAuthRequest.amount = amount;
                    fidoAuthRequest.fidoData = fidoData;
                    presenter.requestSwap(this, fidoAuthRequest);
                    break;
                }
            case 32:
                {
                    // Password path: it sends the same orderList, serviceCode and amount as the
                    // FIDO path, but through the auth activity passed in, and it leaves
                    // authInProgress unchanged.
                    SubGnbPaymentAuthActivity subGnbPaymentAuthActivity = (SubGnbPaymentAuthActivity) args[0];
                    long longValue = (Long) args[1];
                    String password = (String) args[2];
                    PasswordAuthRequest passwordAuthRequest = new PasswordAuthRequest();
                    passwordAuthRequest.orderList = swapInfo.orderList;
                    passwordAuthRequest.serviceCode = swapInfo.serviceCode;
                    passwordAuthRequest.amount = longValue;
                    passwordAuthRequest.password = password;
                    presenter.requestSwap(subGnbPaymentAuthActivity, passwordAuthRequest);
                    break;
                }
            case 33:
                {
                    ((Integer) args[0]).intValue();
                    // The error code is unboxed and dropped; only the text is shown, with true as
                    // the final showMessage argument.
                    DialogUtils.showMessage(this, (String) args[1], true);
                    break;
                }
            // Re-applies listeners and default state: submit stays disabled and the agree box
            // stays cleared until the user acts.
            case 39:
                setNeedAnimationForFinish(true, BaseActivity.AnimationType.Vertical);
                hideDisplayTitleMenu();
                closeButton.setOnClickListener(new CloseClickListener(this));
                submitButton.setEnabled(false);
                agreeCheckBox.setChecked(false);
                backButton.setOnClickListener(new BackClickListener(this));
                break;
            case 41:
                // Creation body: reads the info list under a key rebuilt from SeedProvider2, binds
                // the views, resets the controls, then starts loading swap info through a new
                // presenter.
                super.onCreate((Bundle) args[0]);
                pointInfoList = getIntent()
                        .getParcelableArrayListExtra(StringDecoder.decodeWithKeys("",
                        (short) IntMath2.mix(SeedProvider2.get(), 6993), (short) IntMath.mix(SeedProvider2.get(), 17380)));
                itemContainer = (LinearLayout) findViewById(R.id.list_import_all_confirm);
                totalAmountText = (TextView) findViewById(R.id.text_full_amount);
                closeButton = findViewById(R.id.close_img);
                backButton = findViewById(R.id.text_pre);
                agreeCheckBox = (CheckBox) findViewById(R.id.check_agree);
                submitButton = findViewById(R.id.btn_submit);
                setNeedAnimationForFinish(true, BaseActivity.AnimationType.Vertical);
                hideDisplayTitleMenu();
                closeButton.setOnClickListener(new CloseClickListener(this));
                submitButton.setEnabled(false);
                agreeCheckBox.setChecked(false);
                backButton.setOnClickListener(new BackClickListener(this));
                presenter = new SwapConfirmPresenter(this);
                presenter.loadSwapInfo(getBaseContext(), pointInfoList);
                break;
            case 366:
                {
                    SwapInfo info = (SwapInfo) args[0];
                    List<SwapItem> list = info.items;
                    // size is taken once, so every row gets true only when the list has exactly
                    // one item.
                    int size = list.size();
                    // Clearing the rows and replacing swapInfo before adding rows makes a second
                    // call redraw the list instead of appending to it.
                    itemContainer.removeAllViewsInLayout();
                    swapInfo = info;
                    int total = 0;
                    for (SwapItem swapItem : list) {
                        PointImportAllConfirmItemView pointImportAllConfirmItemView = new PointImportAllConfirmItemView(getBaseContext());
                        long amount = swapItem.amount;
                        // Each long amount is added and then narrowed to int per item; e.g.
                        // 2,000,000,000 plus 500,000,000 wraps to -1,794,967,296.
                        total = (int) (total + amount);
                        if (StringDecoder2.add(size, -1) == 0) {
                            pointImportAllConfirmItemView.setText(swapItem.pointTypeName, amount, true);
                        } else {
                            pointImportAllConfirmItemView.setText(swapItem.pointTypeName, amount, false);
                        }
                        itemContainer.addView(pointImportAllConfirmItemView);
                    }
                    int seed = KeyProvider2.get();
                    // ~-10904 is 0x2a97, so the prefix key is the complement of seed XOR 0x2a97;
                    // the formatted total follows the prefix.
                    totalAmountText.setText(StringDecoder2.decode("", (short) (~-10904 & seed | ~seed & ~0x2a97)) + AmountFormatter.formatObject(total));
                    // The listener holds this info object, so submit acts on the info that was
                    // shown, not on a later one.
                    submitButton.setOnClickListener(new SubmitClickListener(this, info));
                    break;
                }
            case 639:
                {
                    // Copying to a local and checking for null makes this a no-op before any
                    // dialog has been created.
                    ProgressDialogFragment dialog = progressDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    break;
                }
            case 682:
                progressDialog = new ProgressDialogFragment();
                // Made non-cancelable so the user cannot dismiss it while the status request is
                // outstanding.
                progressDialog.setCancelable(false);
                progressDialog.show(getFragmentManager(), "");
                // Uses the orderList of the most recently shown swapInfo.
                presenter.requestImportAllStatus(getBaseContext(), swapInfo.orderList);
                break;
            case 1200:
                // Forwards the status result and whether the FIDO path ran.
                PointSwapImportAllCompleteActivity.launchComplete(this, (PointImportAllReqeustStatusResult) args[0], authInProgress);
                break;
            default:
                return super.dispatch(caseId, args);
        }
        return result;
    }

    public static Object dispatchStatic(int i, Object... args) {
        // Uses the same modulus as the instance dispatcher; only one launch body exists, and any
        // other id returns null.
        switch (i % (0xa00ffc5f ^ DispatchSeedProvider.get())) {
            case 40:
                {
                    Activity activity = (Activity) args[0];
                    ArrayList arrayList = (ArrayList) args[1];
                    int intValue = (Integer) args[2];
                    Intent intent = new Intent(activity, PointSwapImportAllConfirmActivity.class);
                    // The list is stored under a key rebuilt from KeyProvider on each call.
                    intent.putParcelableArrayListExtra(IntMath.decode("", (short) StringDecoder.mix(KeyProvider.get(), 30014)),
                            arrayList);
                    // startActivityForResult lets the caller receive this screen's result under
                    // requestCode.
                    activity.startActivityForResult(intent, intValue);
                    ActivityNavigator.applyStartTransition(activity);
                    return null;
                }
            default:
                return null;
        }
    }
}
