/*
 * Builds the band lists for the BMI, body fat and waist-to-height screens from resource arrays,
 * plus a pie chart model with a needle angle. Each list loader runs through execute as an
 * AsyncTask and pairs parallel arrays of labels, values and colours, chosen by the user's age and
 * sex, into BMI items by index. The finished list goes to the caller's callback; onError does
 * nothing, so a failed load never reaches the callback. loadPieChart publishes to pieLiveData
 * instead, combining a band list with the user's own BMI. getWeightRange turns the healthy band
 * into kilograms.
 */
package com.mobile.bmi.ui.features.viewmodel;

import android.content.res.Resources;
import android.content.res.TypedArray;

import androidx.lifecycle.MutableLiveData;

import utils.BmiArrayProvider;
import utils.FloatFormatter;
import utils.InputValidator;

import com.bmicalculator.bmiindex.lossweight.R;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.mobile.bmi.base.viewmodel.BaseViewModel;
import com.mobile.bmi.data.model.BMI;
import com.mobile.bmi.data.model.PieModel;
import com.mobile.bmi.data.model.User;

import task.AsyncTask;
import task.ResultCallback;

import java.util.ArrayList;
import java.util.List;

public class BMIViewModel extends BaseViewModel {
    /**
     * Set only when buildPieModel returns a model. An empty band list or a BMI of 0 leaves the
     * previous value in place.
     */
    public MutableLiveData<PieModel> pieLiveData = new MutableLiveData<>();

    // ===== BMI index list =====

    public void loadBmiIndexList(User currentUser, ResultCallback<List<BMI>> callback) {
        execute(new AsyncTask<List<BMI>>() {
            @Override
            public List<BMI> doInBackground() {
                List<BMI> list = new ArrayList<>();
                if (currentUser != null) {
                    String[] infoBmi = new String[0];
                    String[] valueBmi = new String[0];
                    int[] colorBmi = new int[0];
                    TypedArray imgBmi = null;

                    // An age over 18 uses the fixed adult arrays. Ages 7 to 18 take their values
                    // from BmiArrayProvider by age and sex; for example, 12 takes this second
                    // branch. Under 7, every array stays empty and the list comes back empty.
                    if (currentUser.age > 18) {
                        infoBmi = getContext().getResources().getStringArray(R.array.list_info_bmi_than_19);
                        valueBmi = getContext().getResources().getStringArray(R.array.value_bmi_than_19);
                        colorBmi = getContext().getResources().getIntArray(R.array.list_color_bmi_than_19);
                        imgBmi = getContext().getResources().obtainTypedArray(R.array.list_img_bmi_than_19);
                    } else if (currentUser.age < 19 && currentUser.age > 6) {
                        valueBmi = BmiArrayProvider.getBmiValues(getContext(), currentUser.age, currentUser.male);
                        infoBmi = getContext().getResources().getStringArray(R.array.list_info_bmi_less_19);
                        colorBmi = getContext().getResources().getIntArray(R.array.list_color_bmi_less_19);
                        imgBmi = getContext().getResources().obtainTypedArray(R.array.list_img_bmi_less_19);
                    }

                    // Colours, labels and images are read at each value index, so each of those
                    // arrays must have at least as many entries as valueBmi.
                    if (valueBmi != null && valueBmi.length > 0) {
                        for (int i = 0; i < valueBmi.length; i++) {
                            list.add(new BMI(i, colorBmi[i], infoBmi[i], valueBmi[i], imgBmi.getResourceId(i, 0)));
                        }
                    }
                    if (imgBmi != null) {
                        // The TypedArray is recycled only after every resource id has been read
                        // from it.
                        imgBmi.recycle();
                    }
                }
                return list;
            }

            @Override
            public void onNext(List<BMI> bmis) {
                callback.onResult(bmis);
            }

            @Override
            public void onError(Throwable e) {}
        });
    }

    // ===== Fat --- BMI (BMR) =====

    private String[] getBmrValues(User user) {
        // Picks the body fat band values by exact age and sex. For example, a 16-year-old female
        // gets women_16_18 from the 14–16 branch, and ages 17 and 18 reach the same array from the
        // next branch. Males aged 11 to 13 share one array.
        Resources res = getContext().getResources();
        int age = user.age;

        if (age == 7) return res.getStringArray(user.male ? R.array.value_bmr_men_7 : R.array.value_bmr_women_7);
        if (age == 8) return res.getStringArray(user.male ? R.array.value_bmr_men_8 : R.array.value_bmr_women_8);
        if (age == 9) return res.getStringArray(user.male ? R.array.value_bmr_men_9 : R.array.value_bmr_women_9);
        if (age >= 10 && age <= 13) {
            return user.male
                    ? (age == 10 ? res.getStringArray(R.array.value_bmr_men_10) : res.getStringArray(R.array.value_bmr_men_11_13))
                    : (age <= 12 ? res.getStringArray(R.array.value_bmr_women_10_12) : res.getStringArray(R.array.value_bmr_women_13));
        }
        if (age >= 14 && age <= 16) {
            return user.male
                    ? res.getStringArray(R.array.value_bmr_men_14_16)
                    : (age == 14 ? res.getStringArray(R.array.value_bmr_women_14)
                    : (age == 15 ? res.getStringArray(R.array.value_bmr_women_15) : res.getStringArray(R.array.value_bmr_women_16_18)));
        }
        if (age >= 17 && age <= 19) {
            return user.male
                    ? (age == 17 ? res.getStringArray(R.array.value_bmr_men_17)
                    : (age == 18 ? res.getStringArray(R.array.value_bmr_men_18) : res.getStringArray(R.array.value_bmr_men_19)))
                    : (age == 19 ? res.getStringArray(R.array.value_bmr_women_19) : res.getStringArray(R.array.value_bmr_women_16_18));
        }
        if (age >= 20 && age <= 39) return res.getStringArray(user.male ? R.array.value_bmr_men_20_39 : R.array.value_bmr_women_20_39);
        if (age >= 40 && age <= 59) return res.getStringArray(user.male ? R.array.value_bmr_men_40_59 : R.array.value_bmr_women_40_59);
        if (age >= 60) return res.getStringArray(user.male ? R.array.value_bmr_men_60 : R.array.value_bmr_women_60);
        // Ages under 7, including negative ones, get no values, and the caller then builds an
        // empty list.
        return new String[0];
    }

    public void loadFatBmiList(User currentUser, ResultCallback<List<BMI>> callback) {
        execute(new AsyncTask<List<BMI>>() {
            @Override
            public List<BMI> doInBackground() {
                List<BMI> list = new ArrayList<>();
                if (currentUser != null) {
                    String[] infoBmi = new String[0];
                    String[] valueBmi = new String[0];
                    int[] colorBmi = new int[0];

                    if (currentUser.age >= 7) {
                        infoBmi = getContext().getResources().getStringArray(R.array.fat_bmi);
                        colorBmi = getContext().getResources().getIntArray(R.array.list_color_bmr);
                        valueBmi = getBmrValues(currentUser);
                    }

                    if (valueBmi != null && valueBmi.length > 0) {
                        for (int i = 0; i < valueBmi.length; i++) {
                            BMI bmi = new BMI(i, colorBmi[i], infoBmi[i], valueBmi[i], 0);
                            // Body fat items carry no image id and are flagged with isFat.
                            bmi.isFat = true;
                            list.add(bmi);
                        }
                    }
                }
                return list;
            }

            @Override
            public void onNext(List<BMI> bmis) {
                callback.onResult(bmis);
            }

            @Override
            public void onError(Throwable e) {}
        });
    }

    // ===== Waist --- Height =====

    public void loadWaistList(User currentUser, ResultCallback<List<BMI>> callback) {
        execute(new AsyncTask<List<BMI>>() {
            @Override
            public List<BMI> doInBackground() {
                List<BMI> list = new ArrayList<>();
                if (currentUser != null) {
                    String[] infoBmi = new String[0];
                    String[] valueBmi = new String[0];
                    int[] colorBmi = new int[0];

                    if (currentUser.age >= 7) {
                        infoBmi = getContext().getResources().getStringArray(R.array.waist_bmi);
                        // Only the value array depends on sex; the labels and colours are shared
                        // by both.
                        valueBmi = getContext().getResources().getStringArray(
                                currentUser.male ? R.array.value_waist_to_height_male : R.array.value_waist_to_height_female);
                        colorBmi = getContext().getResources().getIntArray(R.array.list_color_waist);
                    }

                    if (valueBmi != null && valueBmi.length > 0) {
                        for (int i = 0; i < valueBmi.length; i++) {
                            list.add(new BMI(i, colorBmi[i], infoBmi[i], valueBmi[i], 0));
                        }
                    }
                }
                return list;
            }

            @Override
            public void onNext(List<BMI> bmis) {
                callback.onResult(bmis);
            }

            @Override
            public void onError(Throwable e) {}
        });
    }

    // ===== Pie chart + ring model =====

    public void loadPieChart(final User user, final List<BMI> bmiList) {
        execute(new AsyncTask<PieModel>() {
            @Override
            public PieModel doInBackground() {
                String[] rangeArray;
                int[] colorBmi;
                List<PieEntry> entries = new ArrayList<>();

                // With no bands, the task returns null and onNext publishes nothing.
                if (InputValidator.isNotEmpty(bmiList)) {
                    rangeArray = new String[bmiList.size()];
                    colorBmi = new int[bmiList.size()];

                    for (int i = 0; i < bmiList.size(); i++) {
                        // Null items or items with a null value are skipped. Their colour stays 0
                        // and their range stays null at that index, so the arrays keep the band
                        // order.
                        if (bmiList.get(i) != null && bmiList.get(i).value != null) {
                            // Values are split on an en dash, not a hyphen. For example, "18.5 –
                            // 24.9" gives a slice of 6.4. A value with no en dash gets a slice of
                            // weight 1.
                            String[] parts = bmiList.get(i).value.split("–");
                            if (parts.length > 1) {
                                entries.add(new PieEntry(Float.parseFloat(parts[1].trim()) - Float.parseFloat(parts[0].trim())));
                            } else {
                                entries.add(new PieEntry(1));
                            }
                            colorBmi[i] = bmiList.get(i).color;
                            rangeArray[i] = bmiList.get(i).value;
                        }
                    }

                    PieDataSet dataSet = new PieDataSet(entries, "");
                    dataSet.setSliceSpace(0f);
                    dataSet.setDrawValues(false);
                    dataSet.setSelectionShift(5f);
                    // Slice colours follow the band order, so each slice takes its band's colour.
                    dataSet.setColors(colorBmi);
                    PieData pieData = new PieData(dataSet);
                    pieData.setValueFormatter(new PercentFormatter());

                    return buildPieModel(user, pieData, rangeArray);
                }
                return null;
            }

            @Override
            public void onNext(PieModel pieModel) {
                if (pieModel != null) {
                    pieLiveData.setValue(pieModel);
                }
            }

            @Override
            public void onError(Throwable e) {}
        });
    }

    // Maps the BMI onto a needle rotation between -135 and 135 degrees across the range.
    private PieModel buildPieModel(User mUser, PieData data, String[] rangeArray) {
        data.getDataSet().getSelectionShift();
        float bmi = mUser.getBMI();

        // A BMI of 0 yields no model, so loadPieChart publishes nothing for a user without a BMI.
        if (bmi == 0) return null;

        PieModel pieModel = new PieModel(data);
        // The first and last range strings are parsed as plain numbers, so the end bands must each
        // hold a single number. The span is widened by 1 on each side.
        float maxRange = Float.parseFloat(rangeArray[rangeArray.length - 1]) + 1;
        float minRange = Float.parseFloat(rangeArray[0]) - 1;
        float halfRange = (maxRange - minRange) / 2f;
        float rotateDegree = 270 / 2f;
        // For example, end values 16 and 40 give minRange 15, maxRange 41, halfRange 13 and a
        // centre of 28. A BMI of 22 then gives (22 − 28) × 135 / 13 ≈ −62.3 degrees, and a BMI of
        // 10 is clamped to −135.
        float degreePer = (bmi - (halfRange + minRange)) * rotateDegree / halfRange;

        if (bmi < minRange) {
            pieModel.rotation = -rotateDegree;
        } else if (bmi > maxRange) {
            pieModel.rotation = rotateDegree;
        } else {
            pieModel.rotation = degreePer;
        }
        return pieModel;
    }

    // ===== Weight range helpers =====

    public String getWeightRange(List<BMI> bmiList) {
        User mUser = userSession.getUser();
        String range = "";
        // The healthy band is item 1 of the 4-band list and item 3 of the 8-band list; any other
        // size, or no profile, returns an empty string.
        if (mUser == null) {
            return range;
        }
        if (bmiList.size() == 4) {
            // The healthy band must hold both bounds separated by an en dash, because values[1] is
            // read.
            String[] values = bmiList.get(1).value.split("–");
            // Each bound converts as bmi × height² / 10000 with the height in centimetres. For
            // example, 18.5 at a height of 160 gives 18.5 × 25600 / 10000 = 47.36 kg.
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
