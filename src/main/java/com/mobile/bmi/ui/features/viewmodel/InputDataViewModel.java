/*
 * Validates the typed profile fields and saves a new user. saveUser rejects empty fields, ages
 * under 7, heights of 50 or less and weights of 10 or less, each with its own warning in
 * messageLiveData. It then records the current weight with today's date on a background task. Only
 * when that insert reports true does the user become the session user, go back through the
 * callback and trigger a userUpdated post. The database helper exists from onCreate until
 * onCleared, so saveUser relies on onCreate having run first.
 */
package com.mobile.bmi.ui.features.viewmodel;

import androidx.lifecycle.LifecycleOwner;

import utils.DateUtils;
import utils.InputValidator;

import com.bmicalculator.bmiindex.lossweight.R;
import com.mobile.bmi.base.viewmodel.BaseViewModel;
import com.mobile.bmi.data.db.DatabaseHelper;
import com.mobile.bmi.data.model.MessageVM;
import com.mobile.bmi.data.model.User;
import com.mobile.bmi.data.model.Weight;

import task.AsyncTask;
import task.ResultCallback;

import session.UserSession;

public class InputDataViewModel extends BaseViewModel {
    private DatabaseHelper databaseHelper;

    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        databaseHelper = new DatabaseHelper(getContext());
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        databaseHelper = null;
    }

    public void saveUser(String age, String height, String currentWeight, String targetWeight, String strSex, final ResultCallback<User> callback) {
        if (InputValidator.isEmpty(age) || InputValidator.isEmpty(height) || InputValidator.isEmpty(currentWeight) || InputValidator.isEmpty(targetWeight)) {
            messageLiveData.setValue(new MessageVM(false, getContext().getString(R.string.text_message_warning_input)));
            return;
        }

        // The checks run in order and stop at the first failure, so at most one warning is shown
        // per call.
        if (Integer.parseInt(age) < 7) {
            messageLiveData.setValue(new MessageVM(false, getContext().getString(R.string.text_message_warning_age)));
            return;
        }
        if (Float.parseFloat(height) <= 50) {
            messageLiveData.setValue(new MessageVM(false, getContext().getString(R.string.text_message_warning_height)));
            return;
        }
        // Both weights must exceed 10. For example, a target of 10 gets the weight warning even
        // when the current weight is 70.
        if (Float.parseFloat(currentWeight) <= 10 || Float.parseFloat(targetWeight) <= 10) {
            messageLiveData.setValue(new MessageVM(false, getContext().getString(R.string.text_message_warning_weight)));
            return;
        }

        final User user = new User(Integer.parseInt(age), Float.parseFloat(height), Float.parseFloat(currentWeight), Float.parseFloat(targetWeight));
        if (strSex != null) {
            // Any text other than "MALE" sets male to false; a null value leaves the User's
            // default.
            user.male = "MALE".equals(strSex);
        }

        execute(new AsyncTask<Boolean>() {
            @Override
            public Boolean doInBackground() {
                Weight weightRecord = new Weight(DateUtils.getCurrentDate(), user.currentWeight);
                return databaseHelper.insertWeight(weightRecord);
            }

            @Override
            public void onNext(Boolean saved) {
                // When the insert reports false, nothing changes: the session is kept and the
                // callback is not called.
                if (saved) {
                    UserSession.getInstance().setUser(user);
                    callback.onResult(user);
                    UserSession.getInstance().userUpdated.postValue(true);
                }
            }

            @Override
            public void onError(Throwable ex) {}
        });
    }
}
