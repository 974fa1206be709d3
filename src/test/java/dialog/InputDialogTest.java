package dialog;

import static com.mobile.bmi.ui.features.viewmodel.MainViewModelTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.NumberPicker;

import com.bmicalculator.bmiindex.lossweight.R;
import com.mobile.bmi.data.db.DatabaseHelper;
import com.mobile.bmi.data.model.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import session.UserSession;
import utils.DateUtils;

@RunWith(RobolectricTestRunner.class)
public class InputDialogTest {

    @Test
    public void todaysWeightIsSavedAsTheCurrentWeightAndTheTabsAreTold() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UserSession session = UserSession.getInstance();
        session.setUser(new User(30, 170, 70.5f, 65));
        session.userUpdated.setValue(null);

        InputDialog dialog = new InputDialog(activity);
        dialog.show();
        NumberPicker kilograms = dialog.findViewById(R.id.weight);
        NumberPicker tenths = dialog.findViewById(R.id.sub_weight);
        assertEquals(70, kilograms.getValue());
        assertEquals(5, tenths.getValue());
        kilograms.setValue(72);
        tenths.setValue(3);
        dialog.findViewById(R.id.btn_submit).performClick();

        assertTrue(await(session.userUpdated));
        assertFalse(dialog.isShowing());
        assertEquals(72.3f, session.getUser().currentWeight, 0.001f);
        assertEquals(72.3f, new DatabaseHelper(activity).getWeight(DateUtils.getCurrentDate()), 0.001f);
    }
}
