/*
 * Loads the user's BMI bands, weight history and period statistics, and publishes them through
 * LiveData fields that the UI observes. Background reads go through execute with an AsyncTask, and
 * each task's onNext pushes its result. loadBmiList chains into updatePieChart, which uses
 * buildPieModel to turn the bands into chart slices and a rotation that points at the current BMI.
 * The text getters read the database or user session synchronously on the caller's thread. All
 * database access needs the helper that onCreate creates and onCleared drops, so these calls only
 * work between those two callbacks.
 */
package com.mobile.bmi.ui.features.viewmodel;

import android.annotation.SuppressLint;
import android.content.res.TypedArray;

import androidx.lifecycle.LifecycleOwner;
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
import com.mobile.bmi.data.db.DatabaseHelper;
import com.mobile.bmi.data.model.BMI;
import com.mobile.bmi.data.model.PieModel;
import com.mobile.bmi.data.model.User;
import com.mobile.bmi.data.model.Weight;
import com.mobile.bmi.ui.features.tabs.statistic.Statistic;

import task.AsyncTask;
import task.ResultCallback;

import java.util.ArrayList;
import java.util.List;

public class MainViewModel extends BaseViewModel {
  /**
   * Created in onCreate and set to null in onCleared; every method that reads weights depends on
   * it being set.
   */
  private DatabaseHelper databaseHelper;
  /**
   * Filled by loadWeights with the full weight history.
   */
  public MutableLiveData<List<Weight>> weightsLiveData = new MutableLiveData<>();
  /**
   * Set only when buildPieModel returns a model, so an empty band list or a zero BMI keeps the
   * previous value.
   */
  public MutableLiveData<PieModel> pieModelLiveData = new MutableLiveData<>();
  /**
   * Filled by loadBmiList; an empty list means no user or an age of 6 or under.
   */
  public MutableLiveData<List<BMI>> bmiListLiveData = new MutableLiveData<>();
  /**
   * Filled by loadStatistics with the weights for the requested period.
   */
  public MutableLiveData<List<Weight>> statisticLiveData = new MutableLiveData<>();

  /**
   * Runs in the background and builds one slice per band, sized by the width of the band's range,
   * with the band's own color.
   */
  private void updatePieChart(final List<BMI> bmis) {
    execute(new AsyncTask<PieModel>() {
      @Override
      public PieModel doInBackground() {
        List<PieEntry> resultArray = new ArrayList<>();
        if (InputValidator.isNotEmpty(bmis)) {
          // Convert 2 array ~ prepare for create pie data
          String[] resultValues = new String[bmis.size()];
          int[] colors = new int[bmis.size()];
          for (int i = 0; i < bmis.size(); i++) {
            if (bmis.get(i) != null && bmis.get(i).value != null) {
              // Band values are ranges joined by an en dash, not a hyphen; a value without one
              // gives a single element.
              String[] values = bmis.get(i).value.split("–");
              float resultValue = 1f;
              if (values.length > 1) {
                // A band such as "18.5 – 24.9" gets a slice of 24.9 - 18.5 = 6.4. An open-ended
                // band with no dash keeps the default size of 1.
                resultValue = Float.parseFloat(values[1].trim()) - Float.parseFloat(values[0].trim());
              }
              resultArray.add(new PieEntry(resultValue));
              colors[i] = bmis.get(i).color;
              resultValues[i] = bmis.get(i).value;
            }
          }
          PieDataSet dataSet = new PieDataSet(resultArray, "");
          dataSet.setSliceSpace(0.0f);         // Space between slices
          dataSet.setDrawValues(false);        // Values are not drawn on slices
          dataSet.setSelectionShift(5f);       // Hightlight property
          dataSet.setColors(colors);           // colors
          PieData data = new PieData(dataSet);
          data.setValueFormatter(new PercentFormatter());
          // The raw band strings go along so that buildPieModel can read the chart's lower and
          // upper ends.
          return buildPieModel(data, resultValues);
        }
        // An empty or null band list yields null, which onNext ignores.
        return null;
      }

      @Override
      public void onNext(PieModel pieModel) {
        if (pieModel != null) {
          pieModelLiveData.setValue(pieModel);
        }
      }

      @Override
      public void onError(Throwable throwable) {

      }
    });
  }

  /**
   * Maps the current BMI onto a rotation between -135 and 135 degrees across the band range. The
   * first and last band strings must parse as plain floats; each end is widened by 1.
   */
  private PieModel buildPieModel(final PieData data, final String[] values) {
    data.getDataSet().getSelectionShift();
    float bmiResult = getCurrentBmi();
    // No user gives a BMI of 0, so no model is produced and the chart is not updated.
    if (bmiResult == 0) {
      return null;
    }
    PieModel model = new PieModel(data);
    float maxValue, minValue, centerView, rotationPie;
    maxValue = Float.parseFloat(values[values.length - 1]) + 1;
    minValue = Float.parseFloat(values[0]) - 1;
    centerView = minValue + (maxValue - minValue) / 2;
    // With a first band of 16 and a last band of 40, min = 15, max = 41, center = 28 and
    // half-range = 13. A BMI of 22 gives (22 - 28) * 135 / 13 ≈ -62.3 degrees.
    rotationPie = (bmiResult - centerView) * 135 / ((maxValue - minValue) / 2);
    // Values outside the widened range are pinned to the ends so the pointer never turns past 135
    // degrees.
    if (bmiResult < minValue) {
      // thinner skinny
      model.rotation = -135f;
    } else if (bmiResult > maxValue) {
      // obesity
      model.rotation = 135f;
    } else {
      model.rotation = rotationPie;
    }
    return model;
  }

  //<func> Get average weight value from weight database
  public void fetchAverageWeight(final ResultCallback<String> callback) {
    // The average is read off the main thread. onError is empty, so on failure the callback is
    // never invoked.
    execute(new AsyncTask<Float>() {
      @Override
      public Float doInBackground() {
        return databaseHelper.getAVGWeight();
      }

      @Override
      public void onNext(Float average) {
        callback.onResult(FloatFormatter.format(average));
      }

      @Override
      public void onError(Throwable throwable) {

      }
    });
  }

  //<func> Get current BMI of the user
  public float getCurrentBmi() {
    // Returns 0 when there is no user, and buildPieModel treats that 0 as "no chart".
    return userSession.getUser() != null ? userSession.getUser().getBMI() : 0;
  }

  //<func> Get weight change from the start weight to the current weight
  public String getWeightChangeText() {
    // Current weight minus start weight, both taken through the text getters and parsed back. For
    // example, 68 current and 72 start gives -4, a loss.
    return FloatFormatter.format(Float.parseFloat(getCurrentWeightText()) - Float.parseFloat(getStartWeightText()));
  }

  //<func> Using for drawing weight chart
  public void loadWeights() {
    execute(new AsyncTask<List<Weight>>() {
      @Override
      public List<Weight> doInBackground() {
        return databaseHelper.getWeights();
      }

      @Override
      public void onNext(List<Weight> weightList) {
        weightsLiveData.setValue(weightList);
      }

      @Override
      public void onError(Throwable throwable) {

      }
    });
  }

  //<func> Load data and mapping item bmi to pie chart
  public void loadBmiList() {
    execute(new AsyncTask<List<BMI>>() {
      @SuppressLint("Recycle")
      @Override
      public List<BMI> doInBackground() {
        // Built in the background from resource arrays chosen by the user's age and sex.
        List<BMI> bmiList = new ArrayList<>();
        User user = userSession.getUser();
        if (user != null) {
          String[] listInfo = new String[0];
          String[] values = new String[0];
          int[] colors = new int[0];
          TypedArray iconTypedArray = null;
          int age = user.age;
          // Ages 19 and over use the adult bands. Ages 7 to 18 use bands chosen by age and sex.
          // Ages 6 or under match neither branch and produce an empty list.
          if (age > 18) {
            listInfo = getContext().getResources().getStringArray(R.array.list_info_bmi_than_19);
            values = getContext().getResources().getStringArray(R.array.value_bmi_than_19);
            colors = getContext().getResources().getIntArray(R.array.list_color_bmi_than_19);
            iconTypedArray = getContext().getResources().obtainTypedArray(R.array.list_img_bmi_than_19);
          } else if (age > 6) {
            values = BmiArrayProvider.getBmiValues(getContext(), age, user.male);
            listInfo = getContext().getResources().getStringArray(R.array.list_info_bmi_less_19);
            colors = getContext().getResources().getIntArray(R.array.list_color_bmi_less_19);
            iconTypedArray = getContext().getResources().obtainTypedArray(R.array.list_img_bmi_less_19);
          }
          // Bands are indexed by the values array, so the info, color and icon arrays must hold at
          // least as many entries. A missing icon resource id comes back as 0.
          if (iconTypedArray != null && values != null && values.length > 0) {
            for (int i = 0; i < values.length; i++) {
              int resourceId = iconTypedArray.getResourceId(i, 0);
              bmiList.add(new BMI(i, colors[i], listInfo[i], values[i], resourceId));
            }
          }
          // The TypedArray is recycled after use on both age branches. It stays null when neither
          // branch matched.
          if (iconTypedArray != null) {
            iconTypedArray.recycle();
          }
        }
        return bmiList;
      }

      @Override
      public void onNext(List<BMI> bmiList) {
        bmiListLiveData.setValue(bmiList);
        // The chart is rebuilt only after the band list is published; this starts a second
        // background task with the same list.
        updatePieChart(bmiList);
      }

      @Override
      public void onError(Throwable throwable) {

      }
    });
  }

  //<func> Get value is result after minus target weight to current weight.
  public float getRemainingWeight() {
    // Target minus current, so a positive result means weight still to gain and a negative one
    // weight to lose. For example, 65 target and 70 current gives -5.
    return Float.parseFloat(getTargetWeightText()) - Float.parseFloat(getCurrentWeightText());
  }

  //<func> Get text weight the start time user input to record their weight
  public String getStartWeightText() {
    // Reads the database on the caller's thread, unlike the load methods.
    return FloatFormatter.format(databaseHelper.getStartWeight());
  }

  //<func> Get text bmi by calculate
  public String getBmiText() {
    // Returns "0" when there is no user, matching getCurrentBmi.
    return userSession.getUser() != null ? FloatFormatter.format(userSession.getUser().getBMI()) : "0";
  }

  //<func> Get text target weight user input at the first time
  public String getTargetWeightText() {
    // Returns "0" when there is no user, so getRemainingWeight then gives 0 minus the current
    // weight.
    return userSession.getUser() != null ? FloatFormatter.format(userSession.getUser().targetWeight) : "0";
  }

  //<func> Get list weight value
  public List<Float> extractWeightValues(List<Weight> weightList) {
    // Keeps the list's order. The list must not be null, because the for-each loop would throw.
    List<Float> weightValues = new ArrayList<>();
    for (Weight weight : weightList) {
      weightValues.add(weight.weight);
    }
    return weightValues;
  }

  //<func> Get weight value from database
  public float getWeightByDate(String date) {
    // Synchronous lookup on the caller's thread.
    return this.databaseHelper.getWeight(date);
  }

  //<func> Get value of weight at the input of the day
  public String getCurrentWeightText() {
    // Synchronous; the database helper decides which day's weight counts as current.
    return FloatFormatter.format(databaseHelper.getWeight());
  }

  public void loadStatistics(final Statistic statistic) {
    // The period is passed straight to the helper's filtered query, and the result replaces
    // statisticLiveData.
    execute(new AsyncTask<List<Weight>>() {
      @Override
      public List<Weight> doInBackground() {
        return databaseHelper.getWeights(statistic);
      }

      @Override
      public void onNext(List<Weight> weightList) {
        statisticLiveData.setValue(weightList);
      }

      @Override
      public void onError(Throwable throwable) {

      }
    });
  }

  @Override
  public void onCreate(LifecycleOwner owner) {
    super.onCreate(owner);
    // The helper must exist before the three loads below, because their background work reads it.
    databaseHelper = new DatabaseHelper(getContext());
    loadBmiList();
    // The statistics view starts on the two-week period; later calls to loadStatistics replace it.
    loadStatistics(Statistic.TWO_WEEK);
    loadWeights();
  }

  @Override
  protected void onCleared() {
    super.onCleared();
    // After this, any database-reading call on this instance fails on the null helper.
    databaseHelper = null;
  }
}
