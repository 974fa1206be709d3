/*
 * Turns a BMI band list into a healthy weight range for the session user. It takes band 1 of a
 * 4-band list or band 3 of an 8-band list; any other size returns an empty string. It splits the
 * band's value on an en dash and converts each bound with bmi × height² / 10000.
 */
package com.mobile.bmi.ui.features.viewmodel;

import utils.FloatFormatter;

import com.mobile.bmi.base.viewmodel.BaseViewModel;
import com.mobile.bmi.data.model.BMI;
import com.mobile.bmi.data.model.User;

import java.util.List;

public class HomeViewModel extends BaseViewModel {
    public String getWeightRange(List<BMI> bmiList) {
        User mUser = userSession.getUser();
        String range = "";
        if (bmiList.size() == 4) {
            String[] values = bmiList.get(1).value.split("–");
            // For example, a bound of 18.5 at a height of 170 gives 18.5 × 28900 / 10000 = 53.465
            // kg before formatting.
            float min = Float.parseFloat(values[0].trim()) * mUser.height * mUser.height / 10000;
            float max = Float.parseFloat(values[1].trim()) * mUser.height * mUser.height / 10000;
            range = String.format("%s - %s kg", FloatFormatter.format(min), FloatFormatter.format(max));
        } else if (bmiList.size() == 8) {
            String[] values = bmiList.get(3).value.split("–");
            float min = Float.parseFloat(values[0].trim()) * mUser.height * mUser.height / 10000;
            float max = Float.parseFloat(values[1].trim()) * mUser.height * mUser.height / 10000;
            range = String.format("%s - %s kg", FloatFormatter.format(min), FloatFormatter.format(max));
        }
        return range;
    }
}
