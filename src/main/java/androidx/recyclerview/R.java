package androidx.recyclerview;

public final class R {
  private R() {}

  public static final class attr {
    public static final int fastScrollEnabled = 2130903450;

    public static final int fastScrollHorizontalThumbDrawable = 2130903451;

    public static final int fastScrollHorizontalTrackDrawable = 2130903452;

    public static final int fastScrollVerticalThumbDrawable = 2130903453;

    public static final int fastScrollVerticalTrackDrawable = 2130903454;

    public static final int layoutManager = 2130903597;

    public static final int recyclerViewStyle = 2130903907;

    public static final int reverseLayout = 2130903912;

    public static final int spanCount = 2130903958;

    public static final int stackFromEnd = 2130904030;

    private attr() {}
  }

  public static final class dimen {
    public static final int fastscroll_default_thickness = 2131099800;

    public static final int fastscroll_margin = 2131099801;

    public static final int fastscroll_minimum_range = 2131099802;

    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131099810;

    public static final int item_touch_helper_swipe_escape_max_velocity = 2131099811;

    public static final int item_touch_helper_swipe_escape_velocity = 2131099812;

    private dimen() {}
  }

  public static final class id {
    public static final int item_touch_helper_previous_elevation = 2131231041;

    private id() {}
  }

  public static final class styleable {
    public static final int RecyclerView_android_clipToPadding = 1;

    public static final int RecyclerView_android_descendantFocusability = 2;

    public static final int RecyclerView_android_orientation = 0;

    public static final int RecyclerView_fastScrollEnabled = 3;

    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;

    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;

    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;

    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;

    public static final int RecyclerView_layoutManager = 8;

    public static final int RecyclerView_reverseLayout = 9;

    public static final int RecyclerView_spanCount = 10;

    public static final int RecyclerView_stackFromEnd = 11;

    public static final int[] RecyclerView = new int[] {
      16842948, 16842987, 16842993, 2130903450, 2130903451, 2130903452, 2130903453, 2130903454, 2130903597, 2130903912, 2130903958, 2130904030
    };

    private styleable() {}
  }
}
