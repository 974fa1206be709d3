package history;

import android.content.Context;

import androidx.lifecycle.ViewModelProviders;

import com.mobile.bmi.data.model.Weight;
import com.mobile.bmi.databinding.FragmentHistoryBinding;
import com.mobile.bmi.databinding.ItemHistoryBinding;
import com.mobile.bmi.ui.features.viewmodel.HistoryViewModel;
import com.mobile.bmi.ui.features.viewmodel.MainViewModel;

import app.ui.BaseFragment;
import app.ui.BaseRecyclerAdapter;
import utils.FloatFormatter;

/**
 * History tab: the saved weights, newest first, each with its date and the change since the
 * entry before it.
 */
public class HistoryFragment extends BaseFragment<FragmentHistoryBinding, HistoryViewModel> {

    private final HistoryAdapter adapter = new HistoryAdapter();
    private MainViewModel mainViewModel;

    @Override
    protected void initView() {
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onFirstResume() {
        // Rows come from the activity's MainViewModel, so they update whenever its weight list
        // does.
        mainViewModel.weightsLiveData.observe(this, adapter::setItems);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Activity-scoped and set on attach, so it exists before the view is built and is shared
        // with the other tabs.
        mainViewModel = ViewModelProviders.of(requireActivity()).get(MainViewModel.class);
    }

    static class HistoryAdapter extends BaseRecyclerAdapter<Weight, ItemHistoryBinding> {

        /**
         * The list is newest first, so the entry before a row is the next one; the oldest row has
         * no change.
         */
        @Override
        protected void bindItem(ItemHistoryBinding binding, Weight item, int position) {
            binding.date.setText(item.time);
            binding.weight.setText(String.format("%s kg", FloatFormatter.format(item.weight)));
            // Example with rows 70.5 then 71.0: the change is 70.5 - 71.0 = -0.5. A negative
            // change carries its own sign; only a positive one gets '+'.
            if (position + 1 < items.size()) {
                float change = item.weight - items.get(position + 1).weight;
                binding.diffWeight.setText(String.format(change > 0 ? "+%s kg" : "%s kg", FloatFormatter.format(change)));
            } else {
                // Cleared because a reused row may still hold an earlier change.
                binding.diffWeight.setText("");
            }
        }
    }
}
