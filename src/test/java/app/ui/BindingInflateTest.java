package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View.MeasureSpec;

import com.milevo.payapp.widget.CustomFontButton;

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

    // the keypad button's measure runs through its dispatch seed (0xa00ffc5f's) and sizes it square
    @Test
    public void keypadButtonMeasuresSquare() {
        CustomFontButton button = new CustomFontButton(RuntimeEnvironment.getApplication());
        button.measure(MeasureSpec.makeMeasureSpec(120, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        assertEquals(120, button.getMeasuredHeight());
    }
}
