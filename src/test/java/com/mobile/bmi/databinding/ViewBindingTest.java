package com.mobile.bmi.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bmicalculator.bmiindex.lossweight.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewBindingTest {

    @Test
    public void bindTakesTheLayoutViewsAndNamesAMissingOne() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.item_calendar, null);
        ItemCalendarBinding binding = ItemCalendarBinding.bind(root);
        assertSame(root.findViewById(R.id.tv1Y), binding.oneYear);

        ((ViewGroup) binding.oneYear.getParent()).removeView(binding.oneYear);
        try {
            ItemCalendarBinding.bind(root);
            fail();
        } catch (NullPointerException e) {
            assertEquals("Missing required view with ID: com.bmicalculator.bmiindex.lossweight:id/tv1Y", e.getMessage());
        }
    }
}
