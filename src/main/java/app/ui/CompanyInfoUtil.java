/*
 * Fills and toggles the company information section of a screen, and builds URLs with extra query
 * parameters. bindCompanyInfo loads a CompanyInfo3 for the activity, attaches a click listener to
 * the company frame and copies six fields into text views. The two toggle methods use the detail
 * frame's visibility as their only state and keep the arrow image's selected flag in step with it.
 * resetBizDetailViews collapses both detail frames. The URL builders and some labels take their
 * text from character loops keyed by seed values read at runtime, and dispatch routes a numeric
 * code to one of the public methods.
 */
package app.ui;

import com.milevo.payapp.R;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

public class CompanyInfoUtil {

    /**
     * Set once in the static initializer below, so its value depends on the seed sources at the
     * moment the class is loaded.
     */
    public static final String DECODED_VALUE;

    static {
        // Decode the embedded constant string
        int key = SeedGenerator.getCachedInt();
        // mask comes from constants only; the pattern ~a & b | ~b & a used here and below is a
        // bitwise XOR of a and b.
        int mask = ~-1889289945 & 0x56703f6f | ~1450196847 & 0x8f63b927;
        int mixed = ~mask & key | ~key & mask;
        int key2 = MersenneRandom.nextInt();
        // shift is (key XOR mask) XOR key2, cut to its low 16 bits, so it can be negative.
        short shift = (short) (~mixed & key2 | ~key2 & mixed);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i = 0;
        // Each character picks a ShiftStrategy, is measured, has shift plus its position i added,
        // and is turned back into a code point; i is both the position offset and the output
        // length.
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            codes[i] = strategy.transform(shift + i + strategy.measure(ch));
            i++;
        }
        // Only the first i slots of codes are filled, so the string is built from exactly those.
        DECODED_VALUE = new String(codes, 0, i);
    }

    /**
     * The listener is attached before the null check, so the company frame stays clickable even
     * when no CompanyInfo3 loads.
     */
    public static void bindCompanyInfo(Activity _activity, NestedScrollView _scrollView, View _rootView) {
        CompanyInfo3 companyInfo = CompanyInfo3.load(_activity);
        _rootView.findViewById(R.id.frame_ocb_company_info).setOnClickListener(new CompanyInfoClickListener(_activity, _scrollView, _rootView));
        // On null the six text views keep whatever text the layout already gave them.
        if (companyInfo != null) {

            TextView txtOcbCompanyName = (TextView) _rootView.findViewById(R.id.txt_ocb_company);
            txtOcbCompanyName.setText(companyInfo.companyName);

            TextView txtOcbCompanyCeo = (TextView) _rootView.findViewById(R.id.txt_ocb_ceo);
            txtOcbCompanyCeo.setText(companyInfo.ceoName);

            TextView txtOcbCompanyAddr = (TextView) _rootView.findViewById(R.id.txt_ocb_addr);
            txtOcbCompanyAddr.setText(companyInfo.address);

            TextView txtOcbCompanyTel = (TextView) _rootView.findViewById(R.id.txt_ocb_tel);
            txtOcbCompanyTel.setText(companyInfo.telephone);

            TextView txtOcbCompanyRegNo = (TextView) _rootView.findViewById(R.id.txt_ocb_reg_no);
            txtOcbCompanyRegNo.setText(companyInfo.registrationNumber);

            TextView rtnOcbCompanyRegNo = (TextView) _rootView.findViewById(R.id.txt_ocb_retail_no);
            rtnOcbCompanyRegNo.setText(companyInfo.retailNumber);
        }
    }

    /**
     * The frame's current visibility decides the direction: VISIBLE becomes GONE and deselects the
     * arrow; anything else (GONE or INVISIBLE) opens it and selects the arrow.
     */
    public static void toggleBizDetailArrow(Activity _activity, NestedScrollView _scrollView, View _rootView, View _txtCompanyBizInfo) {
        View bizInfoDetail = _rootView.findViewById(R.id.frame_ocb_company_biz_detail);
        ImageView bizInfoOpenCloseImage = (ImageView) _rootView.findViewById(R.id.img_ocb_company_biz_info_open_close);
        if (bizInfoDetail.getVisibility() == View.VISIBLE) {
            bizInfoDetail.setVisibility(View.GONE);
            bizInfoOpenCloseImage.setSelected(false);
        } else {
            bizInfoDetail.setVisibility(View.VISIBLE);
            bizInfoOpenCloseImage.setSelected(true);
            // The scroll is posted 100 ms later rather than run now, so it happens after the view
            // has had a chance to lay out the frame it just showed.
            _scrollView.postDelayed(new ScrollToBottomTask5(_scrollView), 100);
        }
    }

    /**
     * Unlike the toggles, this closes both the ocb detail frame and the company detail frame
     * whatever their state, and it never scrolls.
     */
    public static void resetBizDetailViews(View _rootView) {
        View bizInfoDetail = _rootView.findViewById(R.id.frame_ocb_company_biz_detail);
        ImageView bizInfoOpenCloseImage = (ImageView) _rootView.findViewById(R.id.img_ocb_company_biz_info_open_close);
        bizInfoDetail.setVisibility(View.GONE);
        bizInfoOpenCloseImage.setSelected(false);

        View companyBizInfo = _rootView.findViewById(R.id.frame_company_biz_detail);
        TextView companyBizOpenClose = (TextView) _rootView.findViewById(R.id.txt_company_biz_info_open_close);
        ImageView companyBizOpenCloseImage = (ImageView) _rootView.findViewById(R.id.img_company_biz_info_open_close);
        companyBizInfo.setVisibility(View.GONE);

        // Label text is decoded at runtime
        short key = (short) (StaticFlagHolder.getFlag() ^ 0xffffb8f3);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            // This loop subtracts 3 * key + i from each measured character, while the static
            // initializer adds shift + i.
            codes[i] = strategy.transform(strategy.measure(ch) - (key + key + key + i));
            i++;
        }
        companyBizOpenClose.setText(new String(codes, 0, i));
        companyBizOpenCloseImage.setSelected(false);
    }

    /**
     * Same steps as toggleBizDetailArrow, for callers that have no fourth view to pass.
     */
    public static void toggleBizDetail(Activity _activity, NestedScrollView _scrollView, View _rootView) {
        View bizInfoDetail = _rootView.findViewById(R.id.frame_ocb_company_biz_detail);
        ImageView bizInfoOpenCloseImage = (ImageView) _rootView.findViewById(R.id.img_ocb_company_biz_info_open_close);
        if (bizInfoDetail.getVisibility() == View.VISIBLE) {
            bizInfoDetail.setVisibility(View.GONE);
            bizInfoOpenCloseImage.setSelected(false);
        } else {
            bizInfoDetail.setVisibility(View.VISIBLE);
            bizInfoOpenCloseImage.setSelected(true);
            _scrollView.postDelayed(new ScrollToBottomTask5(_scrollView), 100);
        }
    }

    @Deprecated
    public static void bindCompanyInfoLegacy(Activity _activity, ScrollView _scrollView, View _rootView) {
    }

    /**
     * Returns urlString unchanged if parsing or building throws. Otherwise it returns the URL with
     * one parameter added, whose name is built at runtime and whose value is param.
     */
    public static String buildUrlWithQuery(final String urlString, final String param) {
        String newUrl = urlString;

        try {
            Uri.Builder uriBuilder = Uri.parse(urlString).buildUpon();
            int key = SeedProviderT.getValue();
            // (key | 0x2c93) & (~key | ~11411) is key XOR 0x2c93, because 11411 equals 0x2c93.
            String queryString = ByteUtils2.decodeWithShift("", (short) ((key | 0x2c93) & (~key | ~11411)));
            // newUrl is replaced only after build() succeeds, so a failure part way leaves the
            // original URL.
            newUrl = uriBuilder.appendQueryParameter(queryString, param).build().toString();
        } catch (Exception e) {
            String message = e.getMessage();
            int key = KeyTable.getIntValue();
            // -17437 is 0xffffbbe3 as an int, so shift is key XOR 0xffffbbe3 cut to 16 bits;
            // offset below is key2 XOR 0xffffdca3 in the same way.
            short shift = (short) ((key | 0xffffbbe3) & (~key | ~-17437));
            int key2 = KeyTable.getIntValue();
            short offset = (short) ((key2 | 0xffffdca3) & (~key2 | ~-9053));
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                // Each character becomes its measure minus (shift + i) plus offset; for example,
                // with shift 5, offset 2 and i 1, a measure of 100 gives 96.
                codes[i] = strategy.transform(strategy.measure(ch) - (shift + i) + offset);
                i++;
            }
            // The log format string is built at runtime; the exception's message and the exception
            // itself are passed as its arguments.
            ErrorLogger.warnf(new String(codes, 0, i), message, new Object[] {e});
        }

        return newUrl;
    }

    /**
     * Appends four parameters in order: param under the first runtime-built name, then three fixed
     * name and value pairs. newUrl is assigned only at the final build, so an exception at any
     * step returns the input URL with none of them added.
     */
    public static String buildUrl(final String urlString, final String param) {
        String newUrl = urlString;

        try {
            Uri.Builder uriBuilder = Uri.parse(urlString).buildUpon();

            // Query names and values are decoded at runtime
            short firstShift = (short) (PcgRandom.seedInt() ^ 0xffffecbd);
            short firstStep = (short) (PcgRandom.seedInt() ^ 0xffffbdeb);
            int[] firstCodes = new int["".length()];
            StringCursor firstCursor = new StringCursor("");
            int i = 0;
            while (firstCursor.hasNext()) {
                int ch = firstCursor.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                int measured = strategy.measure(ch);
                // Multiplication binds tighter than XOR, so the added amount is (i * firstStep)
                // XOR firstShift; with i 2, step 3 and shift 5 that is 6 XOR 5 = 3.
                firstCodes[i] = strategy.transform((i * firstStep ^ firstShift) + measured);
                i++;
            }
            String firstName = new String(firstCodes, 0, i);
            uriBuilder = uriBuilder.appendQueryParameter(firstName, param);

            int key = SeedGenerator.getCachedInt();
            // 29392 is 0x72d0, so secondShift is key XOR 0x72d0 cut to 16 bits.
            short secondShift = (short) (~29392 & key | ~key & 0x72d0);
            short secondStep = (short) (SeedGenerator.getCachedInt() ^ 0x51ea);
            int[] secondCodes = new int["".length()];
            StringCursor secondCursor = new StringCursor("");
            int j = 0;
            while (secondCursor.hasNext()) {
                int ch = secondCursor.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                int measured = strategy.measure(ch);
                // ShortTable values are reused cyclically by position, using j modulo the table
                // length.
                short tableValue = ShortTable.values[j % ShortTable.values.length];
                int offset = j * secondStep + secondShift;
                // Subtracts the table value XOR (j * secondStep + secondShift); for example, with
                // table value 4 and offset 1, 4 XOR 1 = 5 is subtracted.
                secondCodes[j] = strategy.transform(measured - (tableValue ^ offset));
                j++;
            }
            String secondName = new String(secondCodes, 0, j);
            short secondValueKey = (short) (SeedGenerator.getCachedInt() ^ 0x7ff2);
            int key2 = SeedGenerator.getCachedInt();
            // 20048 is 0x4e50, so the second key is key2 XOR 0x4e50.
            String secondValue = ByteUtils2.decodeWithKey("", secondValueKey, (short) (~20048 & key2 | ~key2 & 0x4e50));
            uriBuilder = uriBuilder.appendQueryParameter(secondName, secondValue);

            int key3 = PcgRandom.seedInt();
            // -28526 is 0xffff9092 as an int, so thirdShift is key3 XOR 0xffff9092 cut to 16 bits.
            short thirdShift = (short) ((key3 | 0xffff9092) & (~key3 | ~-28526));
            int[] thirdCodes = new int["".length()];
            StringCursor thirdCursor = new StringCursor("");
            int k = 0;
            while (thirdCursor.hasNext()) {
                int ch = thirdCursor.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                // Subtracts the position XOR thirdShift; position 0 subtracts thirdShift itself.
                thirdCodes[k] = strategy.transform(strategy.measure(ch) - (k ^ thirdShift));
                k++;
            }
            String thirdName = new String(thirdCodes, 0, k);
            short thirdValueKey = (short) (SeedGeneratorImpl.currentValue() ^ 0x61ce);
            int key4 = SeedGeneratorImpl.currentValue();
            // 11350 is 0x2c56, so the second key is key4 XOR 0x2c56.
            String thirdValue = StringResources3.decodeStringC("", thirdValueKey, (short) ((key4 | 0x2c56) & (~key4 | ~11350)));
            uriBuilder = uriBuilder.appendQueryParameter(thirdName, thirdValue);

            int key5 = SeedGeneratorImpl.currentValue();
            String fourthName = StringFragments.decodeString("", (short) (~9207 & key5 | ~key5 & 0x23f7));
            int key6 = StaticFlagHolder.getFlag();
            String fourthValue = StringAtoms.decodeStringWithKey("",
                    (short) ((key6 | 0xffffafe1) & (~key6 | ~-20511)), (short) (StaticFlagHolder.getFlag() ^ 0xffffcaf1));
            newUrl = uriBuilder.appendQueryParameter(fourthName, fourthValue).build().toString();
        } catch (Exception e) {
            String message = e.getMessage();
            int key = MersenneRandom.nextInt();
            // -8123 is 0xffffe045, so the decoder key is key XOR 0xffffe045.
            ErrorLogger.warnf(StringDecoderADV.decode("", (short) ((key | 0xffffe045) & (~key | ~-8123))), message,
                    new Object[] {e});
        }

        return newUrl;
    }

    /**
     * Shows a progress indicator first, then opens the target through ActivityRouter with empty
     * RequestParams3; TermsCallback gets both the caller's callback and the context.
     */
    public static void showTermsDialog(Context context, final StringCallback2 callback) {
        ProgressDialogs.showContextProgress(context, "", false, 1291845632);
        ActivityRouter.open(context, new RequestParams3(), new TermsCallback(callback, context));
    }

    /**
     * The case taken is code modulo (0x586c8949 XOR MersenneRandom.nextInt()), so it depends on
     * that runtime value. Arguments are cast by position and a wrong type throws
     * ClassCastException; unmatched codes return null.
     */
    public static Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3:
                showTermsDialog((Context) args[0], (StringCallback2) args[1]);
                return null;
            case 4:
                bindCompanyInfoLegacy((Activity) args[0], (ScrollView) args[1], (View) args[2]);
                return null;
            case 5:
                bindCompanyInfo((Activity) args[0], (NestedScrollView) args[1], (View) args[2]);
                return null;
            case 6:
                toggleBizDetailArrow((Activity) args[0], (NestedScrollView) args[1], (View) args[2], (View) args[3]);
                return null;
            case 7:
                return buildUrlWithQuery((String) args[0], (String) args[1]);
            case 8:
                return buildUrl((String) args[0], (String) args[1]);
            case 9:
                resetBizDetailViews((View) args[0]);
                return null;
            case 10:
                toggleBizDetail((Activity) args[0], (NestedScrollView) args[1], (View) args[2]);
                return null;
            default:
                return null;
        }
    }
}
