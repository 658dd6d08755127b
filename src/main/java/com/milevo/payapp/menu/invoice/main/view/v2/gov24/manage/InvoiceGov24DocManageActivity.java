/*
 * Runs the screen for managing a registered document address. onCreate starts a presenter and asks
 * it to load the address, tagged MY_ADDRESS. The presenter answers through showResult, which
 * reveals the result area and arms the QR button, or through showQrCode, which renders the code as
 * a bitmap with ZXing. Menu rows open the state, submit-history and package screens, and a long
 * press on the delete row asks for confirmation before a DeleteConfirmListener takes over. onRetry
 * replays whichever presenter call a retry type names. A static label string is computed once when
 * the class loads.
 */
package com.milevo.payapp.menu.invoice.main.view.v2.gov24.manage;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.milevo.payapp.R;
import com.milevo.payapp.menu.invoice.main.view.v2.gov24.InvoiceGov24BaseActivity;
import com.milevo.payapp.menu.invoice.main.view.v2.gov24.manage.state.InvoiceGov24RegisterStateActivity;
import com.milevo.payapp.menu.invoice.main.view.v2.gov24.manage.submithistory.InvoiceGov24SubmitHistoryActivity;
import com.milevo.payapp.menu.invoice.main.view.v2.gov24.register.packages.manage.InvoiceGov24PackageManageActivity;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import app.ui.AlertDismissListener;
import app.ui.AppLogger;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.CopyItemClickListener;
import app.ui.DeleteConfirmListener;
import app.ui.DeleteItemLongClickListener;
import app.ui.PaycoAlertDialog;
import app.ui.DismissDialogListeners;
import app.ui.DocManagePresenter;
import app.ui.DocManagePresenterImpl;
import app.ui.DocManageView;
import app.ui.HistoryItemClickListener;
import app.ui.IntArithmetic;
import app.ui.IntMath;
import app.ui.MaskProvider;
import app.ui.PackageItemClickListener;
import app.ui.QrButtonClickListener;
import app.ui.RetryTypeHolder;
import app.ui.SaltProvider;
import app.ui.SeedMixer;
import app.ui.SeedProvider;
import app.ui.StateItemClickListener;
import app.ui.StringDecoder;

public class InvoiceGov24DocManageActivity extends InvoiceGov24BaseActivity implements DocManageView {

    public PaycoAppBar appBar;
    public TextView codeTextView;
    public ImageView qrImageView;
    public View resultView;
    public View loadingView;
    public View qrButtonView;
    public View packageItemView;
    public View deleteItemView;
    public View stateItemView;
    public View historyItemView;
    public View copyItemView;
    public DocManagePresenter presenter;

    /**
     * Assigned exactly once, in the static initializer below, when the class is first loaded.
     */
    public static final String labelText;

    static {
        // decodes the obfuscated constant
        int mask = MaskProvider.mask();
        // (mask | C) & (~mask | ~C) with C = 0x9d15cfe8 (as int -1659514904) equals mask XOR C;
        // that value is mixed with the seed and truncated to a short key.
        short key = (short) IntArithmetic.mix(SeedProvider.seed(), (mask | 0x9d15cfe8) & (~mask | ~-1659514904));
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int charValue = codec.toInt(codePoint);
            int sum = key;
            int offset = length;
            // Two carry-addition loops: the first adds the index to the key and the second adds
            // the char value, so each output char = key + index + charValue.
            while (offset != 0) {
                int partial = sum ^ offset;
                offset = (sum & offset) << 1;
                sum = partial;
            }
            while (charValue != 0) {
                int partial = sum ^ charValue;
                charValue = (sum & charValue) << 1;
                sum = partial;
            }
            codes[length] = codec.toChar(sum);
            // Equivalent to length + 1, since (n & 1) + (n | 1) == n + 1 for every n.
            length = (length & 1) + (length | 1);
        }
        labelText = new String(codes, 0, length);
    }

    /**
     * Has the (dialog, which) shape of a dialog click callback. It ignores which and skips the
     * dismiss when dialog is null.
     */
    public static void dismissDialog(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(2131494171);

        (this.presenter = new DocManagePresenterImpl(this)).start();
        // Using MY_ADDRESS here lets a later onRetry with the same type repeat this exact load.
        this.presenter.loadAddress(this, RetryTypeHolder.RETRY_TYPE.MY_ADDRESS);
    }

    @Override
    public void onRetry(RetryTypeHolder.RETRY_TYPE retryType) {
        // Only REMOVE_ADDRESS and MY_ADDRESS are handled; any other retry type falls through with
        // no action.
        switch (retryType) {
            case REMOVE_ADDRESS: {
                this.presenter.removeAddress(this, retryType);
                break;
            } case MY_ADDRESS: {
                this.presenter.loadAddress(this, retryType);
                break;
            }
        }
    }

    @Override
    public void showAlert() {
        PaycoAlertDialog.showAlert(this, getString(2131822517), null, false, 2131821241, new AlertDismissListener(this));
    }

    @Override
    public void showResult(String result) {
        // The result string is captured by the QR button listener, so each call replaces the
        // previous listener with one holding the new result.
        resultView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        qrButtonView.setOnClickListener(new QrButtonClickListener(this, result));
    }

    @Override
    public void showQrCode(String code) {

        // Both the loading and result views are hidden before drawing, so only the QR area and
        // code text remain visible.
        loadingView.setVisibility(View.GONE);
        resultView.setVisibility(View.GONE);
        codeTextView.setText(code);

        QRCodeWriter writer = new QRCodeWriter();

        try {
            // Asks for a 600x600 QR matrix. The bitmap size is then taken from the matrix itself
            // rather than assumed.
            BitMatrix bitMatrix = writer.encode(code, BarcodeFormat.QR_CODE, 600, 600);
            int width = bitMatrix.getWidth();
            int height = bitMatrix.getHeight();
            // RGB_565 has no alpha channel, which is enough for pure black and white pixels.
            Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            for (int x = 0; x < width; x++) {
                for (int y = 0; y < height; y++) {
                    // One setPixel call per module: a set bit is black and a clear bit is white,
                    // which comes to 360,000 calls for a 600x600 matrix.
                    bmp.setPixel(x, y, bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            qrImageView.setImageBitmap(bmp);

        } catch (WriterException e) {
            // On encode failure the image view keeps whatever it showed before, and only a log
            // entry is written.
            short messageKey = (short) IntMath.combine(SaltProvider.salt(), -28401);
            int salt = SaltProvider.salt();
            // The log message is a decoded prefix followed by the code that failed to encode.
            String message = StringDecoder.decode("", messageKey,
                    (short) (~-16847 & salt | ~salt & ~0x41ce)) + code;
            // decodes the obfuscated log tag
            short tagKey = (short) SeedMixer.mix(SeedProvider.seed(), -67);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Each tag char = its value minus (2 * tagKey + index), computed with the helper
                // add calls.
                codes[length] = codec.toChar(codec.toInt(codePoint) - IntArithmetic.add(IntArithmetic.add(tagKey, tagKey), length));
                length = StringDecoder.add(length, 1);
            }
            // Logs under the built tag with the exception attached; the failure is not rethrown.
            AppLogger.logError(new String(codes, 0, length), message, e);
        }
    }

    @Override
    public void findView() {
        this.appBar = (PaycoAppBar) findViewById(R.id.invoice_gov24_manage_activity_appbar);
        this.deleteItemView = findViewById(R.id.invoice_gov24_manage_activity_delete_address_item_view);
        this.codeTextView = (TextView) findViewById(R.id.invoice_gov24_manage_activity_code_text_view);
        this.qrImageView = (ImageView) findViewById(R.id.invoice_gov24_manage_activity_qr_image_view);
        this.historyItemView = findViewById(R.id.invoice_gov24_manage_activity_state_history_item_view);
        this.packageItemView = findViewById(R.id.invoice_gov24_manage_activity_package_manage_item_view);
        this.copyItemView = findViewById(R.id.invoice_gov24_manage_activity_copy_item_view);
        this.stateItemView = findViewById(R.id.invoice_gov24_manage_activity_state_item_view);
        this.resultView = findViewById(R.id.invoice_gov24_manage_activity_result_view);
        this.qrButtonView = findViewById(R.id.invoice_gov24_manage_activity_qr_button_view);
        this.loadingView = findViewById(R.id.invoice_gov24_manage_activity_loading_view);
    }

    @Override
    public void initConfig() {
        // Unlike the issue screen, this app bar also sets a title from a string resource.
        appBar.setBackButtonListener(null).setTitleText(getString(2131822504)).setTheme(2131100374, 2131100230);
        deleteItemView.setOnLongClickListener(new DeleteItemLongClickListener(this));
        stateItemView.setOnClickListener(new StateItemClickListener(this));
        historyItemView.setOnClickListener(new HistoryItemClickListener(this));
        packageItemView.setOnClickListener(new PackageItemClickListener(this));
        copyItemView.setOnClickListener(new CopyItemClickListener(this));
    }

    /**
     * Shows a two-button confirmation dialog. The negative action uses the shared dismiss
     * listener, and the positive action hands this activity to DeleteConfirmListener.
     */
    public void onDeleteItemLongClick(View view) {

        PaycoAlertDialog.showDialog(this, getString(2131822516), null, true, 2131820990, 2131821241,
        DismissDialogListeners.dismissListener,        new DeleteConfirmListener(this));
    }

    public void onStateItemClick(View view) {
        // Each menu row opens its screen with a bare explicit intent that carries no extras.
        startActivity(new Intent(this, InvoiceGov24RegisterStateActivity.class));
    }

    public void onHistoryItemClick(View view) {
        startActivity(new Intent(this, InvoiceGov24SubmitHistoryActivity.class));
    }

    public void onPackageItemClick(View view) {
        startActivity(new Intent(this, InvoiceGov24PackageManageActivity.class));
    }
}
