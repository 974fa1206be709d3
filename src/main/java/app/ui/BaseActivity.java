/*
 * Subclasses name their binding and view model as the first and second type arguments, and
 * onCreate reads them through TypeArguments. So a screen must extend BaseActivity directly with
 * concrete classes, not through another generic subclass. Messages posted to the view model's
 * messageLiveData appear as a custom toast, delivered only while the screen is at least started.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.bmicalculator.bmiindex.lossweight.R;
import com.mobile.bmi.base.viewmodel.BaseViewModel;
import com.mobile.bmi.data.model.MessageVM;
import com.mobile.bmi.databinding.ToastLayoutBinding;

import ads.BannerAds;
import app.base.AppActivityBase;

/**
 * A screen with its ViewBinding B as content and its view model VM, which observes the screen's
 * lifecycle. Fragments of the screen get the same VM from the activity's ViewModelProvider.
 */
public abstract class BaseActivity<B extends ViewBinding, VM extends BaseViewModel> extends AppActivityBase implements View.OnClickListener {

    protected B binding;
    protected VM viewModel;

    // The banner of the screen; released in onDestroy.
    protected BannerAds adManager = new BannerAds();

    protected abstract void initViews();

    // Runs before initViews.
    protected abstract void initData();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws IllegalStateException if B has no static inflate(LayoutInflater, ViewGroup,
        // boolean).
        binding = TypeArguments.inflate(this, 0, getLayoutInflater(), null);
        setContentView(binding.getRoot());
        // Scoped to this activity, so a rotation gets back the same view model instance.
        viewModel = new ViewModelProvider(this).get((Class<VM>) TypeArguments.get(this, 1));
        getLifecycle().addObserver(viewModel);
        viewModel.messageLiveData.observe(this, this::showMessage);
        initData();
        initViews();
    }

    private void showMessage(MessageVM message) {
        ToastLayoutBinding toastBinding = ToastLayoutBinding.inflate(getLayoutInflater());
        ((TextView) toastBinding.getRoot().findViewById(R.id.toast_text)).setText(message.message);
        Toast toast = new Toast(this);
        toast.setView(toastBinding.getRoot());
        toast.show();
    }

    /**
     * With addToBackStack the entry is named by the fragment's class name and back returns to the
     * previous fragment. commit runs later, not at once, and throws if the activity's state was
     * already saved.
     */
    public void replaceFragment(Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(getContainerId(), fragment);
        if (addToBackStack) {
            transaction.addToBackStack(fragment.getClass().getName());
        }
        transaction.commit();
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    protected void onDestroy() {
        adManager.destroy();
        super.onDestroy();
    }
}
