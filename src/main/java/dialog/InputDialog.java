/*
 * Dialog for picking a weight on two number pickers and saving it as the entry for today's date.
 * The constructor fills the pickers from the session user. The submit button hands the combined
 * value to saveWeight, which writes it to the database off the main thread. Only a true result
 * raises the session signal, and the dialog then closes.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.mobile.bmi.data.db.DatabaseHelper;
import com.mobile.bmi.data.model.User;
import com.mobile.bmi.data.model.Weight;
import com.mobile.bmi.databinding.InputDataDialogBinding;

import session.UserSession;
import task.TaskCallback;
import task.TaskRunner;
import utils.DateUtils;

/**
 * Today's weight: whole kilograms and tenths on two pickers, starting at the user's current
 * weight. Saving stores the day's weight and raises userUpdated, so that the tabs reload.
 */
public class InputDialog extends Dialog {

    private final InputDataDialogBinding binding;
    private final String today = DateUtils.getCurrentDate();

    public InputDialog(Context context) {
        super(context);
        binding = InputDataDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        User user = UserSession.getInstance().getUser();
        // With no user the start weight is 0, which is below the picker's range of 11 to 250.
        float weight = user != null ? user.currentWeight : 0;
        binding.date.setText(today);
        // Weights of 10 kg or less are refused on the profile screen too.
        binding.weight.setMinValue(11);
        binding.weight.setMaxValue(250);
        binding.weight.setValue((int) weight);
        binding.subWeight.setMinValue(0);
        binding.subWeight.setMaxValue(9);
        // Tenths digit: 72.46 gives round(4.6) = 5; 72.96 gives round(9.6) = 10, and % 10 turns
        // that into 0, keeping the digit within 0..9.
        binding.subWeight.setValue(Math.round((weight - (int) weight) * 10) % 10);

        binding.btnSubmitCancel.setOnClickListener(v -> dismiss());
        // For example, pickers at 72 and 5 give 72 + 0.5 = 72.5 kg.
        binding.btnSubmit.setOnClickListener(v -> saveWeight(binding.weight.getValue() + binding.subWeight.getValue() / 10f));
    }

    private void saveWeight(final float weight) {
        final Context context = getContext().getApplicationContext();
        TaskRunner.execute(new TaskCallback<Boolean>() {
            @Override
            public Boolean doInBackground() {
                return new DatabaseHelper(context).insertWeight(new Weight(today, weight));
            }

            @Override
            public void onPostExecute(Boolean saved) {
                if (Boolean.TRUE.equals(saved)) {
                    UserSession.getInstance().userUpdated.setValue(true);
                }
                // The dialog also closes when insertWeight returns false or null; only the update
                // signal is skipped.
                dismiss();
            }
        });
    }
}
