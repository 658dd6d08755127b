/*
 * Captures ApiResponse3<OverdueStateSummary> as a full generic Type for Gson, because a type
 * argument survives erasure only in a subclass's superclass signature.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.creditinfo.state.OverdueStateSummary;

public class OverdueStateTypeToken extends TypeToken<ApiResponse3<OverdueStateSummary>>
{
    public final CreditStateCallback owner;

    public OverdueStateTypeToken(CreditStateCallback owner)
    {
        this.owner = owner;
    }
}
