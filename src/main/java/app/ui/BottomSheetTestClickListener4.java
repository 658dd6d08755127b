/*
 * Click handler for the bottom sheet test screen that builds and shows a PaycoAlertDialog with a
 * single filled confirm button. onClick forwards to dispatch, whose working case assembles the
 * button style, then a title and message from keyed string decoders, and shows the dialog over the
 * activity.
 */
package app.ui;

import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar;

import android.view.View;

import com.milevo.payapp.menu.test.BottomSheetTestActivity;

/**
 * BottomSheet 테스트 화면에서 PaycoAlertDialog를 띄우는 클릭 리스너.
 */
public final class BottomSheetTestClickListener4
        implements View.OnClickListener {

    public final BottomSheetTestActivity activity;

    public BottomSheetTestClickListener4(BottomSheetTestActivity activity) {
        this.activity = activity;
    }

    @Override public final void onClick(View v) { dispatch(505202, v); }

    public Object dispatch(int op, Object... args) {
        // Remainder 7872 builds and shows the dialog; any other remainder does nothing.
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: { View v = (View) args[0];
                BottomSheetTestActivity activity = this.activity;
                Object companion = PaycoAlertDialog.Companion;
                BottomActionButtonBar.TYPE type = BottomActionButtonBar.TYPE.CONFIRM_ONLY;
                BottomActionButtonBar.BACKGROUND_TYPE backgroundType = BottomActionButtonBar.BACKGROUND_TYPE.FILLED;
                // The button callback gets the same activity that hosts the dialog.
                BottomSheetTestListener buttonListener = new BottomSheetTestListener(activity);
                int firstKey = KeyTable.getIntValue();
                int secondKey = KeyTable.getIntValue();
                String buttonText = StringDecoder2.decodeWithKeyB("", (short) ((firstKey | 0x562d) & (~firstKey | ~22061)), (short) (~32154 & secondKey | ~secondKey & 0x7d9a));
                int seed = SeedProviderT.nextSeed();
                String buttonSubText = CertificateUtil.decodeStringB("", (short) (~-9975 & seed | ~seed & ~0x26f6));
                // The two true flags are passed by position to BannerStyle, together with the
                // decoded button texts and the listener.
                BannerStyle style = new BannerStyle(type, buttonText, buttonSubText, true, true, backgroundType, buttonListener);
                int shiftKey = ShiftKey.value();
                short key = (short) ((shiftKey | 0x1574) & (~shiftKey | ~5492));
                // 제목 문자열 복원
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int count = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Each code point is shifted down by three times key plus its index.
                    codes[count] = mapper.fromIndex(mapper.toIndex(codePoint) - (key + key + key + count));
                    count++;
                }
                String title = new String(codes, 0, count);
                String message = PayloadCodec.decodeString("", (short) (RandomGenerator.getSeedInt() ^ 0xffffe19d));
                // The fourth constructor argument is passed as null; the style carries the confirm
                // button.
                new PaycoAlertDialog(activity, title, message, null, style).show();
                return null; }
            default: return null;
        }
    }


}
