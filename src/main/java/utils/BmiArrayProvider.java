package utils;

import android.content.Context;
import android.content.res.TypedArray;

import com.bmicalculator.bmiindex.lossweight.R;

public class BmiArrayProvider {

    /**
     * The four BMI bands of a child of 7 to 18 years by age and sex, in the order of
     * list_info_bmi_less_19: underweight, healthy, overweight, obese. The first and last are plain
     * bounds, the middle ones "low–high" with an en dash.
     */
    public static String[] getBmiValues(Context context, int age, boolean male) {
        TypedArray ages = context.getResources().obtainTypedArray(male ? R.array.value_bmi_less_19_male : R.array.value_bmi_less_19_female);
        // Age 7 is index 0 and age 18 index 11. Any other age falls back to 0, which names no
        // resource, and getStringArray fails.
        int valuesId = ages.getResourceId(age - 7, 0);
        // Recycled as soon as the id is read; valuesId is a plain int and outlives it.
        ages.recycle();
        return context.getResources().getStringArray(valuesId);
    }
}
