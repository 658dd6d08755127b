/*
 * Loads the selectable account images for the image-change screen, dismissing the progress dialog
 * first on both outcomes. On success it parses the body into ApiResponse8. When images are
 * present, it logs their count and fills the screen's image list with an ImageChangeHandler as the
 * selection handler. A server error code shows the response message, exceptions show a generic
 * server error, and transport errors show a connection error.
 */
package app.ui;

import com.milevo.payapp.R;
import com.google.gson.GsonBuilder;
import com.milevo.payapp.menu.scbank.setting.ImageSelectDialogListView;
import com.milevo.payapp.menu.scbank.setting.ScBankAccountImageChangeActivity;

public class ScBankImageListCallback extends ResultCallback9 {

    public final ScBankAccountImageChangeActivity activity;

    public ScBankImageListCallback(ScBankAccountImageChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ApiResponse27 result) {
        ProgressDialogHelper2.dismissProgress();

        DialogHelper6.showWithCancelFlags(activity, activity.getString(R.string.network_not_connect_error), null, true, false);
    }

    @Override
    public void onSuccess(ApiResponse27 result) {
        ProgressDialogHelper2.dismissProgress();

        try {
            ApiResponse8 response = new GsonBuilder()
                    .create()
                    .fromJson(result.body, ApiResponse8.class);

            // Success needs code 0 and a non-null result, otherwise response.message is shown. A
            // null parse result throws here and lands in the generic error dialog.
            if (response.code == 0 && response.result != null) {
                ImageSelectData imageSelectData = response.result;
                ImageSelectDialogListView listView = activity.imageSelectListView;

                ImageChangeHandler handler = new ImageChangeHandler(activity);

                // A null or empty image list leaves the list view as it was and shows no dialog.
                if (imageSelectData.images != null && imageSelectData.images.size() > 0) {
                    int tagKey = RotatingKey.current();
                    int tagKey2 = RotatingKey.current();
                    String tag = AppUtils2.decodeWithKey("",
                            (short) (tagKey ^ 0x7983), (short) (tagKey2 ^ 0x7fe4));

                    // decode the log format string
                    short base = (short) (MaskKey.current() ^ 0x6f52);
                    // Each code point's offset gains KeyTable[index mod length] XOR (2*base +
                    // index*step), so the added amount changes with position. The decoded text is
                    // the format that receives the image count.
                    short step = (short) (MaskKey.current() ^ 0x204e);
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        int offset = codec.toOffset(codePoint);
                        short key = KeyTable.KEYS[index % KeyTable.KEYS.length];
                        int mixed = (base + base + index * step) ^ key;
                        codePoints[index] = codec.fromOffset(mixed + offset);
                        index++;
                    }
                    String format = new String(codePoints, 0, index);

                    ErrorLogger.warnf(tag, format, new Object[]{imageSelectData.images.size()});

                    // The handler is installed before the items are set, and notifyDataSetChanged
                    // then redraws the list with the new images.
                    listView.selection = handler;
                    listView.adapter.setItems(imageSelectData.images);
                    listView.adapter.notifyDataSetChanged();
                }
            } else {
                DialogHelper6.showWithCancelFlags(activity, response.message, null, true, false);
            }
        } catch (Exception e) {
            // Catches parse failures, a null response and any error while filling the list.
            DialogHelper6.showWithCancelFlags(activity, activity.getString(R.string.payco_tmoney_error_server), null, true, false);
        }
    }

    // Dispatches by call code
    @Override
    public Object dispatch(int subcode, Object... args) {
        // Remainders 1 and 2 of the seed-derived modulus select onError and onSuccess. Other
        // remainders return null.
        switch (subcode % (0x586c8949 ^ SeedGenerator.getCachedInt())) {
            case 1:
                this.onError((ApiResponse27) args[0]);
                return null;
            case 2:
                this.onSuccess((ApiResponse27) args[0]);
                return null;
            default:
                return null;
        }
    }

}
