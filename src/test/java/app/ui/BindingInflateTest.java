package app.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    // an existing binding: its inflate runs through the dispatch seed and finds the views by id
    @Test
    public void dispatchedBindingInflatesItsLayout() {
        CouponCategoryTabBinding binding = CouponCategoryTabBinding.inflate(inflater);
        assertSame(binding.rootView, binding.getRoot());
        assertNotNull(binding.badgeImage);
        assertNotNull(binding.categoryName);
    }

    // a binding written from its layout: every bound view is found
    @Test
    public void writtenBindingFindsItsViews() {
        ItemRecentUsedBinding binding = ItemRecentUsedBinding.inflate(inflater);
        assertSame(binding.rootView, binding.getRoot());
        assertNotNull(binding.amountText);
        assertNotNull(binding.bankLogo);
        assertNotNull(binding.phoneGroup);
        assertNotNull(binding.receiverNameText);
    }
}
