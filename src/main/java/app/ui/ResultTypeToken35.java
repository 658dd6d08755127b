package app.ui;

import com.google.gson.reflect.TypeToken;

/**
 * <p>
 * Gson type token for an {@link ApiResponse3} holding an {@link ItemListResponse3}.
 * </p>
 */
public class ResultTypeToken35 extends TypeToken<ApiResponse3<ItemListResponse3>> {
    /**
     * Subclassing TypeToken lets Gson keep the full generic type at runtime.
     */
    public final EventListPresenter presenter;

    public ResultTypeToken35(EventListPresenter presenter) {
        this.presenter = presenter;
    }

}
