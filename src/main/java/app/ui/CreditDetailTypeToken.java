/*
 * A Gson TypeToken subclass that captures ApiResponse3 of CreditInfoStateDetail as a generic type
 * and also holds a reference to a CreditInfoLoader2.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.creditinfo.state.CreditInfoStateDetail;

public class CreditDetailTypeToken extends TypeToken<ApiResponse3<CreditInfoStateDetail>>
{
    public final CreditInfoLoader2 owner;

    public CreditDetailTypeToken(CreditInfoLoader2 owner)
    {
        this.owner = owner;
    }
}
