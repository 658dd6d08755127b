/*
 * When a feature banner is long-pressed, the listener shows the banner view's log area and fills
 * its text with the banner's gaCategory, gaAction and gaLabel. Those values are framed by a
 * derived header, two derived separators and a trailer. onLongClick and dispatch share one private
 * switch.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.milevo.payapp.widget.common.banner.featurebanner.FeatureBannerView;
import com.ixdatro.payco.entity.banner.FeatureBanner;

public class FeatureBannerLongClickListener implements View.OnLongClickListener {
    public final FeatureBannerView bannerView;

    public FeatureBannerLongClickListener(FeatureBannerView view) {
        bannerView = view;
    }

    private Object dispatchLongClick(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8176:
                View view = (View) args[0];
                // Each view is checked on its own. The scroll view is revealed even when there is
                // no banner data or text view to fill.
                if (bannerView.logScrollView != null) {
                    bannerView.logScrollView.setVisibility(View.VISIBLE);
                }
                if (bannerView.featureBanner != null) {
                    if (bannerView.logTextView != null) {
                        TextView textView = bannerView.logTextView;
                        FeatureBanner banner = bannerView.featureBanner;

                        // The header key and step are XOR results cut to 16 bits, computed from
                        // MersenneRandom values and constants.
                        short headerKey = (short) (MersenneRandom.nextInt() ^ 0xffff9a5c);
                        int headerStepBase = MersenneRandom.nextInt();
                        short headerStep = (short) ((headerStepBase | 0xffff9445) & (~headerStepBase | ~-27579));
                        int[] headerCodes = new int["".length()];
                        CodePointReader headerReader = new CodePointReader("");
                        int headerIndex = 0;
                        while (headerReader.hasNext()) {
                            int codePoint = headerReader.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            // Each code point drops by (position × step) XOR key. With step 2 and
                            // key 1, position 3 subtracts 6 ^ 1 = 7, so 100 becomes 93.
                            headerCodes[headerIndex] = codec.encode(codec.decode(codePoint) - (headerIndex * headerStep ^ headerKey));
                            headerIndex++;
                        }

                        // The text is built in a fixed order: header, gaCategory, separator,
                        // gaAction, separator, gaLabel, trailer. Any banner field that is null is
                        // appended as the text "null".
                        StringBuilder sb = new StringBuilder(new String(headerCodes, 0, headerIndex));
                        sb.append(banner.gaCategory);
                        int actionBase = BaseKey.value();
                        int actionSeed = BaseKey.value();
                        // Both shorts use the (x | y) & (~x | ~y) XOR form on separate BaseKey
                        // values.
                        sb.append(Sha256Util.decodeString("",
                                (short) ((actionBase | 0x1bef) & (~actionBase | ~7151)),
                                (short) ((actionSeed | 0x7cbf) & (~actionSeed | ~31935))));
                        sb.append(banner.gaAction);
                        int labelBase = OffsetKey.value();
                        // ~5200 & b | ~b & 0x1450 is the XOR of b with that constant, cut to 16
                        // bits.
                        sb.append(ByteUtils4.decodeTextAlt("", (short) (~5200 & labelBase | ~labelBase & 0x1450)));
                        sb.append(banner.gaLabel);

                        int trailerBase = ShiftKey.value();
                        // The trailer key is ShiftKey XOR a constant, written in the (x | y) & (~x
                        // | ~y) form.
                        short trailerKey = (short) ((trailerBase | 0xffffe5d4) & (~trailerBase | ~-6700));
                        int[] trailerCodes = new int["".length()];
                        CodePointReader trailerReader = new CodePointReader("");
                        int trailerIndex = 0;
                        while (trailerReader.hasNext()) {
                            int codePoint = trailerReader.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            int decoded = codec.decode(codePoint);
                            // Positions past the end of KeyTable.values wrap back to its start
                            // through the modulo.
                            short tableKey = KeyTable.values[trailerIndex % KeyTable.values.length];
                            // This adds the table entry XORed with (2 × trailerKey + position).
                            // With entry 6, key 1 and position 0, it adds 6 ^ 2 = 4.
                            trailerCodes[trailerIndex] = codec.encode((tableKey ^ (trailerKey + trailerKey + trailerIndex)) + decoded);
                            trailerIndex++;
                        }
                        sb.append(new String(trailerCodes, 0, trailerIndex));
                        textView.setText(sb.toString());
                    }
                }
                // Returning true tells Android the long press was handled, so it is not passed on
                // any further.
                return true;
            default:
                // Ids whose remainder hits no case return null.
                return null;
        }
    }


    @Override
    public boolean onLongClick(View v) {
        return (boolean) dispatchLongClick(930056, v);
    }


    public Object dispatch(int id, Object... args) {
        return dispatchLongClick(id, args);
    }

}
