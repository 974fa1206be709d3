/*
 * Shows the more-apps entries as rows: setData replaces the list, and each bound row gets the
 * entry's title and its icon loaded by Glide.
 */
package adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.calmeren.ads.databinding.ItemListMoreAppBinding;
import com.calmeren.app.data.mode.MoreAppModel;

import java.util.List;

import app.ui.BaseRecyclerAdapter;

/**
 * The apps of the config's more-apps list: icon and name of each.
 */
public class MoreAppAdapter extends BaseRecyclerAdapter<MoreAppModel, ItemListMoreAppBinding> {

    /**
     * The base adapter's onCreateViewHolder overwrites this context with the parent's before any
     * row is bound.
     */
    public MoreAppAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<MoreAppModel> data) {
        setItems(data);
    }

    @Override
    protected void bindItem(ItemListMoreAppBinding binding, MoreAppModel item, int position) {
        binding.title.setText(item.title);
        Glide.with(context).load(item.icon).into(binding.icon);
    }
}
