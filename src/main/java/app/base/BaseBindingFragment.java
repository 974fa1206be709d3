/*
 * Fragment base that inflates its layout through data binding. onCreateView first runs
 * AppFragment's setup, inflates getLayoutId into binding, calls setupBinding and returns the
 * binding's root; initViews runs once the view exists. The binding is unbound when the view is
 * destroyed and again in onDestroy.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseBindingFragment<T extends ViewDataBinding> extends AppFragment {

    protected T binding;

    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void setupBinding();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        setupBinding();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    @Override
    public void onDestroy() {
        if (binding != null) {
            binding.unbind();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        if (binding != null) {
            binding.unbind();
        }
        super.onDestroyView();
    }
}
