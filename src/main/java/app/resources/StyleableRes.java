/*
 * Pairs each attribute array with int index constants that pick positions in it. Each array lists
 * its entries in ascending value order, and each index equals that entry's position. Reordering an
 * array without renumbering its indices would make an index name the wrong attribute. The arrays
 * are not compile-time constants, so unlike the indices they are read at run time.
 */
package app.resources;

public final class StyleableRes {

    public static final int[] BaseRecyclerView = new int[]{2130968697, 2130968698, 2130968699, 2130968700};
    public static final int BaseRecyclerView_brv_color_loading = 0;
    public static final int BaseRecyclerView_brv_fixed_size = 1;
    public static final int BaseRecyclerView_brv_move_scroll = 2;
    public static final int BaseRecyclerView_brv_refresh = 3;
    /**
     * Index 0, android_gravity, holds 16842927, the smallest value, which keeps the array
     * ascending.
     */
    public static final int[] ExtensiblePageIndicator = new int[]{16842927, 2130969093, 2130969097, 2130969100, 2130969101};
    public static final int ExtensiblePageIndicator_android_gravity = 0;
    public static final int ExtensiblePageIndicator_indicatorActiveColor = 1;
    public static final int ExtensiblePageIndicator_indicatorInactiveColor = 2;
    public static final int ExtensiblePageIndicator_indicatorPadding = 3;
    public static final int ExtensiblePageIndicator_indicatorRadius = 4;
    public static final int[] ShimmerLayout = new int[]{2130969476, 2130969477, 2130969478, 2130969479, 2130969480, 2130969481, 2130969482};
    public static final int ShimmerLayout_shimmer_angle = 0;
    public static final int ShimmerLayout_shimmer_animation_duration = 1;
    public static final int ShimmerLayout_shimmer_auto_start = 2;
    /**
     * For example, ShimmerLayout_shimmer_color is 3, selecting the fourth entry, ShimmerLayout[3]
     * = 2130969479.
     */
    public static final int ShimmerLayout_shimmer_color = 3;
    public static final int ShimmerLayout_shimmer_gradient_center_color_width = 4;
    public static final int ShimmerLayout_shimmer_mask_width = 5;
    public static final int ShimmerLayout_shimmer_reverse_animation = 6;
    public static final int[] TemplateView = new int[]{2130969049};
    public static final int TemplateView_gnt_template_type = 0;
}
