/*
 * Permission callback for the meal-ticket QR screen. When all permissions are granted it lays out
 * the activity and binds its views. It then wires click listeners, attaches a QrScanHandler2 and
 * starts the camera preview. If any permission is denied it finishes the activity. A failure
 * during setup is logged with a tag built at runtime and does not stop the app.
 */
package app.ui;

import android.widget.TextView;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.milevo.payapp.menu.mealticket.qr.MealTicketQrActivity;
import com.milevo.payapp.widget.button.CloseButton;

public class MealTicketQrPermissionHandler implements PermissionCallback6 {
    public final MealTicketQrActivity activity;

    public MealTicketQrPermissionHandler(MealTicketQrActivity mealTicketQrActivity) {
        this.activity = mealTicketQrActivity;
    }

    @Override
    public void onAllPermissionGranted() {
        initQrReader(687041, new Object[0]);
    }

    @Override
    public void onPermissionDenied(String[] strArr) {
        initQrReader(44648, new Object[]{strArr});
    }

    private Object initQrReader(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7761:
                try {
                    // setContentView must run first, because the findViewById lookups below only
                    // find views in the inflated layout.
                    this.activity.setContentView(ResourceIds6.layout.activity_meal_ticket_qr);
                    this.activity.qrReaderView = (QRCodeReaderView) this.activity.findViewById(ResourceIds6.id.qr_code_reader_view);
                    this.activity.descriptionText = (TextView) this.activity.findViewById(ResourceIds6.id.guide_text);
                    this.activity.titleText = (TextView) this.activity.findViewById(ResourceIds6.id.title_text_view);
                    this.activity.closeButton = (CloseButton) this.activity.findViewById(ResourceIds6.id.close_button);
                    this.activity.rootView = this.activity.findViewById(ResourceIds6.id.barcode_payment_button);
                    // The scan handler is built after qrReaderView has been assigned, because it
                    // takes that view as an argument.
                    this.activity.loginHelper = new QrScanHandler2(this.activity, this.activity.qrReaderView);
                    this.activity.titleText.setText(this.activity.getString(ResourceIds6.string.meal_ticket_qr_title));
                    this.activity.descriptionText.setText(StringUtils2.toDisplayText(this.activity.getString(ResourceIds6.string.meal_ticket_qr_guide_text)));
                    this.activity.closeButton.setOnClickListener(new MealTicketQrClickListener3(this.activity));
                    this.activity.rootView.setOnClickListener(new MealTicketBarcodeClickListener(this.activity));
                    this.activity.qrReaderView.setOnClickListener(new MealTicketQrClickListener2(this.activity));
                    // The activity is registered as the scan listener before the preview starts,
                    // so early results have a receiver.
                    this.activity.loginHelper.listener = this.activity;
                    this.activity.qrReaderView.getCameraManager().startPreview();
                } catch (Exception e) {
                    // Decodes the log tag at runtime.
                    int seed = MersenneRandom.nextInt();
                    // base is the seed XOR a fixed constant, truncated to a short.
                    short base = (short) (~-13770 & seed | ~seed & ~0x35c9);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int index = mapper.toIndex(codePoint);
                        // The shift is three times base plus the position; (a & b) + (a | b)
                        // equals a + b.
                        int tripled = base + base + base;
                        int shift = (tripled & length) + (tripled | length);
                        codes[length] = mapper.fromIndex((shift & index) + (shift | index));
                        // (length & 1) + (length | 1) is length + 1. For example, 2 gives 0 + 3 =
                        // 3.
                        length = (length & 1) + (length | 1);
                    }
                    // Any exception in setup, including one from startPreview, is logged with its
                    // message and the screen stays open.
                    ErrorLogger.logError(new String(codes, 0, length), e.getMessage(), e);
                }
                return null;
            case 8258:
                // The denied path ignores which permissions were refused and closes the screen.
                this.activity.finish();
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return initQrReader(i, args);
    }
}
