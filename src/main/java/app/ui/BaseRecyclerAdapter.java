/*
 * Holds items in its own list: setItems copies the given list's elements, so later changes to the
 * caller's list are not seen, and both setItems and clear redraw every row. onCreateViewHolder
 * inflates the binding named by the second type argument and keeps the parent's context.
 * onBindViewHolder then calls bindItem and sets the row's click to report the item with its
 * current position.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of items, each row bound by the subclass through the ViewBinding B.
 */
public abstract class BaseRecyclerAdapter<T, B extends ViewBinding> extends RecyclerView.Adapter<BaseRecyclerAdapter.BindingHolder> {

    public interface OnItemClickListener<T> {
        void onItemClick(T item, int position);
    }

    protected List<T> items = new ArrayList<>();

    // The context of the list; set before the first bindItem.
    protected Context context;

    private OnItemClickListener<T> onItemClickListener;

    protected abstract void bindItem(B binding, T item, int position);

    public T getItem(int position) {
        return items.get(position);
    }

    public void setItems(List<T> newItems) {
        items.clear();
        // A null list leaves the adapter empty rather than failing.
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        onItemClickListener = listener;
    }

    @NonNull
    @Override
    public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new BindingHolder(TypeArguments.inflate(this, 1, LayoutInflater.from(context), parent));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
        T item = items.get(position);
        bindItem((B) holder.binding, item, position);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The item is the one captured at bind time, but the position is read at click
                // time and can be NO_POSITION (-1) while the list is changing.
                onItemClickListener.onItemClick(item, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {
        final ViewBinding binding;

        BindingHolder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
