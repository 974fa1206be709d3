/*
 * Binds drawer menu rows of three kinds, chosen from each item's fields, and shows one selected
 * entry in bold. getItemViewType picks the kind, and bindItem styles the shared item layout for
 * that kind. setSelectedMenu stores the new selection and rebinds every row.
 */
package app.menu;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import com.bmicalculator.bmiindex.lossweight.R;
import com.mobile.bmi.data.model.MenuItem;
import com.mobile.bmi.databinding.ItemMenuDrawerBinding;
import com.mobile.bmi.ui.features.menu.drawer.MenuID;

import app.ui.BaseRecyclerAdapter;

public class MenuAdapter extends BaseRecyclerAdapter<MenuItem, ItemMenuDrawerBinding> {

    private MenuID selectedMenu = MenuID.HOME;

    public MenuAdapter() {
    }

    private int getDimen(int iSizeRes) {
        return context.getResources().getDimensionPixelSize(iSizeRes);
    }

    /**
     * An item without a title is 2, a separator line; a titled item without an id is 0, a section
     * heading; any other item is 1, a selectable entry. The title is checked first, so an item
     * with neither title nor id is a separator.
     */
    @Override
    public int getItemViewType(int position) {
        MenuItem item = getItem(position);
        if (item.title == null) {
            return 2;
        }

        if (item.id == null) {
            return 0;
        }

        return 1;
    }

    @Override
    protected void bindItem(ItemMenuDrawerBinding binding, MenuItem item, int position) {
        binding.title.setText(item.title == null ? "" : item.title);
        binding.icon.setImageResource(item.icon);

        switch (this.getItemViewType(position)) {
            case 0: {
                // Headings lose the title's start margin and get bold type, plus top and bottom
                // padding from the px_16 and px_6 dimensions.
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.title.getLayoutParams();
                params.setMarginStart(0);
                binding.title.setLayoutParams(params);

                binding.title.setTypeface(binding.title.getTypeface(), Typeface.BOLD);
                binding.mainItem.setPadding(
                        0,
                        getDimen(R.dimen.px_16),
                        0,
                        getDimen(R.dimen.px_6)
                );

                break;
            }
            case 1: {
                // The selected entry is bold, the others regular.
                if (item.id == selectedMenu) {
                    binding.title.setCustomFont(context, Typeface.BOLD);
                } else {
                    binding.title.setCustomFont(context, Typeface.NORMAL);
                }
                break;
            }
            case 2: {
                binding.title.setVisibility(View.GONE);
                binding.icon.setVisibility(View.GONE);
                binding.viewLine.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    public void setSelectedMenu(MenuID id) {
        selectedMenu = id;
        // Rebinds all rows, so the old selection returns to normal weight and the new one turns
        // bold.
        notifyItemRangeChanged(0, items.size());
    }
}
