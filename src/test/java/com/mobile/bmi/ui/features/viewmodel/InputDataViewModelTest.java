package com.mobile.bmi.ui.features.viewmodel;

import static com.mobile.bmi.ui.features.viewmodel.MainViewModelTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.MutableLiveData;

import com.mobile.bmi.data.db.DatabaseHelper;
import com.mobile.bmi.data.model.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import session.UserSession;
import utils.DateUtils;

@RunWith(RobolectricTestRunner.class)
public class InputDataViewModelTest {

    private String warningFor(InputDataViewModel viewModel, String age, String height, String weight, String target) {
        viewModel.messageLiveData.setValue(null);
        viewModel.saveUser(age, height, weight, target, "MALE", user -> {
            throw new AssertionError("saved " + user);
        });
        assertFalse(viewModel.messageLiveData.getValue().isSuccess);
        return viewModel.messageLiveData.getValue().message;
    }

    @Test
    public void eachBadFieldGetsItsWarningAndNothingIsSaved() {
        InputDataViewModel viewModel = new InputDataViewModel();
        viewModel.onCreate(() -> null);
        UserSession.getInstance().setUser(null);

        assertEquals("Please fill in every field.", warningFor(viewModel, "30", "", "70", "65"));
        assertEquals("The age must be 7 years or more.", warningFor(viewModel, "6", "170", "70", "65"));
        assertEquals("The height must be more than 50 cm.", warningFor(viewModel, "30", "50", "70", "65"));
        assertEquals("The weights must be more than 10 kg.", warningFor(viewModel, "30", "170", "70", "10"));
        assertNull(UserSession.getInstance().getUser());
    }

    @Test
    public void aValidProfileIsSavedWithTodaysWeight() throws Exception {
        InputDataViewModel viewModel = new InputDataViewModel();
        viewModel.onCreate(() -> null);
        MutableLiveData<User> saved = new MutableLiveData<>();
        UserSession.getInstance().userUpdated.setValue(false);

        viewModel.saveUser("30", "170", "72.5", "65", "FEMALE", saved::setValue);

        User user = await(saved);
        assertEquals(user, UserSession.getInstance().getUser());
        assertFalse(user.male);
        assertEquals(170f, user.height, 0f);
        assertTrue(UserSession.getInstance().userUpdated.getValue());
        assertEquals(72.5f, new DatabaseHelper(RuntimeEnvironment.getApplication()).getWeight(DateUtils.getCurrentDate()), 0.001f);
    }
}
