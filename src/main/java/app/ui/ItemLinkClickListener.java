/*
 * On a click, it logs the terms item's name as an error event and then opens the item's URL
 * through the controller's activity.
 */
package app.ui;

import android.view.View;

public class ItemLinkClickListener implements View.OnClickListener {
    public final TermsResponseItem item;
    public final ClickActionController controller;

    public ItemLinkClickListener(ClickActionController controller, TermsResponseItem item) {
        this.controller = controller;
        this.item = item;
    }

    @Override
    public void onClick(View v) {

        // The logged text is this prefix followed by the item name, with every match of the
        // pattern below removed.
        String prefix = KeyedDecoder.decode("", (short) (SeedKey.get() ^ 0x2175));
        short shift = (short) (MaskKey.get() ^ 0x23ca);
        short offset = (short) (MaskKey.get() ^ 0xb86);
        // 항목 이름에서 지울 패턴을 푼다.
        int[] codes = new int["\f".length()];
        CodePointReader reader = new CodePointReader("\f");
        int index = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CharMapper mapper = CharMapper.of(c);
            // Each code point is shifted back by shift plus its index and then forward by offset.
            codes[index] = mapper.fromValue(mapper.toValue(c) - (shift + index) + offset);
            index++;
        }
        String pattern = new String(codes, 0, index);

        // replaceAll reads the pattern as a regular expression, and item.name must be non-null
        // here.
        String logStr = new StringBuilder(prefix).append(
                this.item.name.replaceAll(pattern, "")).toString();

        GaTracker.trackError(new GaEventData("", "", logStr));

        // Runs after tracking, so an exception thrown while tracking also stops the navigation.
        UrlHandler.handleUrl(this.controller.getActivity(), null, this.item.url);
    }
}
