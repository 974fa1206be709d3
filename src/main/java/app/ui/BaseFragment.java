package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.mobile.bmi.base.viewmodel.BaseViewModel;

/**
 * A fragment with its ViewBinding B and its own view model VM, which observes the fragment's
 * lifecycle.
 */
public abstract class BaseFragment<B extends ViewBinding, VM extends BaseViewModel> extends Fragment implements View.OnClickListener {

    protected B binding;
    protected VM viewModel;

    /**
     * Reset in onDestroy, so an instance reused after destruction runs onFirstResume again.
     */
    private boolean resumedOnce;

    // Called once the view exists.
    protected abstract void initView();

    // Called on the first onResume of each lifecycle: a pager may add this fragment again after
    // destroying it, and observers bound to the old lifecycle are gone.
    protected abstract void onFirstResume();

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated against the container but not attached; the fragment manager adds the returned
        // root.
        binding = TypeArguments.inflate(this, 0, inflater, container);
        // Scoped to this fragment, not the activity, so each fragment gets its own view model.
        viewModel = new ViewModelProvider(this).get((Class<VM>) TypeArguments.get(this, 1));
        getLifecycle().addObserver(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!resumedOnce) {
            resumedOnce = true;
            onFirstResume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        resumedOnce = false;
    }

    @Override
    public void onClick(View view) {
    }
}
