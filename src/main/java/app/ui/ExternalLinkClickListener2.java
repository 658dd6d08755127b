/*
 * Click handler for an external link in the point-trade list that opens the stored URL.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

public class ExternalLinkClickListener2 implements View.OnClickListener
{
    public final PointTradeAdapter2 adapter;
    public final ViewGroup          container;
    public final String             url;

    public ExternalLinkClickListener2(PointTradeAdapter2 adapter, ViewGroup container, String str)
    {
        this.adapter = adapter;
        this.container = container;
        this.url = str;
    }

    @Override
    public void onClick(View view)
    {
        // The clicked view is ignored; the container captured at creation supplies the context.
        ActivityLauncher7.openUrl2(this.container.getContext(), this.url);
    }
}
