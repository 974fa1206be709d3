/*
 * addFragments appends fragments and tells the pager that every page changed; createFragment hands
 * back the stored instance for a position rather than building a new one.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a ViewPager2, one fragment each, in the order they are added.
 */
public class PagerFragmentAdapter extends FragmentStateAdapter {

    private final List<Fragment> fragments = new ArrayList<>();

    public PagerFragmentAdapter(@NonNull FragmentActivity activity) {
        super(activity);
    }

    public void addFragments(List<Fragment> newFragments) {
        // Nothing removes entries, so pages only grow, and item ids stay the default positions.
        fragments.addAll(newFragments);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
