package fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.bmicalculator.bmiindex.lossweight.R;
import com.mobile.bmi.databinding.FragmentStep1Binding;
import com.mobile.bmi.databinding.FragmentStep2Binding;
import com.mobile.bmi.ui.features.input.InputDataActivity;
import com.mobile.bmi.ui.features.viewmodel.EmptyViewModel;

import app.ui.BaseFragment;

/**
 * Onboarding: the start step, then the choice of sex, which opens the profile screen with the sex
 * under String's class name ("MALE" or "FEMALE"); the extra also tells it that this is the first
 * run.
 */
public class StartFragment extends BaseFragment<FragmentStep1Binding, EmptyViewModel> {

    @Override
    protected void initView() {
        // The fragment handles both steps' clicks, and onClick tells them apart by view id.
        binding.start.setOnClickListener(this);
    }

    @Override
    protected void onFirstResume() {
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.start) {
            showSexChoice();
        } else {
            // Any id other than start and img_male counts as FEMALE.
            openInputData(view.getId() == R.id.img_male ? "MALE" : "FEMALE");
        }
    }

    // The second step takes the place of the first in the same root.
    private void showSexChoice() {
        ViewGroup root = (ViewGroup) binding.getRoot();
        // binding still refers to the removed step-1 views; only its root stays on screen.
        root.removeAllViews();
        FragmentStep2Binding step2 = FragmentStep2Binding.inflate(getLayoutInflater(), root, true);
        step2.imgMale.setOnClickListener(this);
        step2.imgFemale.setOnClickListener(this);
    }

    private void openInputData(String sex) {
        Intent intent = new Intent(requireContext(), InputDataActivity.class);
        // The profile screen has to read the sex with this same key, String's class name.
        intent.putExtra(String.class.getName(), sex);
        startActivity(intent);
    }
}
