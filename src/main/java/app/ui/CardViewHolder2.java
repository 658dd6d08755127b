/*
 * View holder that only passes its view to ItemViewHolder57 and adds a static label decoded once
 * when the class loads.
 */
package app.ui;

import android.view.View;

public class CardViewHolder2 extends ItemViewHolder57
{
    public static final String label = ByteUtils2.decodeWithShift("", (short) (RandomGenerator.getSeedInt() ^ (0x52799b9c ^ 0xad866b6c)));

    public CardViewHolder2(View v)
    {
        super(v);
    }
}
