/*
 * Maps this module's data-binding layouts to their binding classes. A layout resource id is first
 * turned into a private number through INTERNAL_LAYOUT_ID_LOOKUP; then the root view's tag is
 * checked against the one exact tag string for that layout before the matching binding class is
 * constructed. getLayoutId works in the reverse direction, from tag string to resource id, through
 * a separate table, and convertBrIdToString resolves the single BR id. The constants, both tables
 * and the switch all list the same 22 layouts and must change together; any layout outside them
 * yields null or 0 here.
 */
package com.solderen.worker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solderen.worker.databinding.ActivityAcceptTaskBindingImpl;
import com.solderen.worker.databinding.ActivityAddFeedBackBindingImpl;
import com.solderen.worker.databinding.ActivityChangePwdBindingImpl;
import com.solderen.worker.databinding.ActivityFeedBackBindingImpl;
import com.solderen.worker.databinding.ActivityLoginBindingImpl;
import com.solderen.worker.databinding.ActivityMainBindingImpl;
import com.solderen.worker.databinding.ActivityRegisterBindingImpl;
import com.solderen.worker.databinding.ActivitySubTaskBindingImpl;
import com.solderen.worker.databinding.ActivityTaskDetailBindingImpl;
import com.solderen.worker.databinding.ActivityTaskInfoBindingImpl;
import com.solderen.worker.databinding.ActivityWaitTaskBindingImpl;
import com.solderen.worker.databinding.ItemAddimgBindingImpl;
import com.solderen.worker.databinding.ItemFeedaddimgBindingImpl;
import com.solderen.worker.databinding.ItemFeedbackBindingImpl;
import com.solderen.worker.databinding.ItemFeedimgBindingImpl;
import com.solderen.worker.databinding.ItemImgBindingImpl;
import com.solderen.worker.databinding.ItemImgUploadBindingImpl;
import com.solderen.worker.databinding.ItemMachineInfoBindingImpl;
import com.solderen.worker.databinding.ItemMissionPicBindingImpl;
import com.solderen.worker.databinding.ItemSelectmatterBindingImpl;
import com.solderen.worker.databinding.ItemSubtaskBindingImpl;
import com.solderen.worker.databinding.ItemWaittaskBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private numbers 1 to 22 identify the layouts inside this class only. Starting at 1 matters
   * because SparseIntArray.get returns 0 for an absent key, which getDataBinder treats as a layout
   * it does not handle.
   */
  private static final int LAYOUT_ACTIVITYACCEPTTASK = 1;

  private static final int LAYOUT_ACTIVITYADDFEEDBACK = 2;

  private static final int LAYOUT_ACTIVITYCHANGEPWD = 3;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 4;

  private static final int LAYOUT_ACTIVITYLOGIN = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYREGISTER = 7;

  private static final int LAYOUT_ACTIVITYSUBTASK = 8;

  private static final int LAYOUT_ACTIVITYTASKDETAIL = 9;

  private static final int LAYOUT_ACTIVITYTASKINFO = 10;

  private static final int LAYOUT_ACTIVITYWAITTASK = 11;

  private static final int LAYOUT_ITEMADDIMG = 12;

  private static final int LAYOUT_ITEMFEEDADDIMG = 13;

  private static final int LAYOUT_ITEMFEEDBACK = 14;

  private static final int LAYOUT_ITEMFEEDIMG = 15;

  private static final int LAYOUT_ITEMIMG = 16;

  private static final int LAYOUT_ITEMIMGUPLOAD = 17;

  private static final int LAYOUT_ITEMMACHINEINFO = 18;

  private static final int LAYOUT_ITEMMISSIONPIC = 19;

  private static final int LAYOUT_ITEMSELECTMATTER = 20;

  private static final int LAYOUT_ITEMSUBTASK = 21;

  private static final int LAYOUT_ITEMWAITTASK = 22;

  /**
   * Keyed by R.layout resource id and valued by the private numbers above; the initial capacity of
   * 22 matches the 22 entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Each R.layout id must appear here once, as a case in getDataBinder and as a tag in
    // InnerLayoutIdLookup. A layout put here without a switch case falls out of the switch and
    // gets null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_accept_task, LAYOUT_ACTIVITYACCEPTTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_feed_back, LAYOUT_ACTIVITYADDFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_pwd, LAYOUT_ACTIVITYCHANGEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_task, LAYOUT_ACTIVITYSUBTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_detail, LAYOUT_ACTIVITYTASKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_info, LAYOUT_ACTIVITYTASKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wait_task, LAYOUT_ACTIVITYWAITTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_addimg, LAYOUT_ITEMADDIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedaddimg, LAYOUT_ITEMFEEDADDIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback, LAYOUT_ITEMFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedimg, LAYOUT_ITEMFEEDIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_img, LAYOUT_ITEMIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_img_upload, LAYOUT_ITEMIMGUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_machine_info, LAYOUT_ITEMMACHINEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mission_pic, LAYOUT_ITEMMISSIONPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selectmatter, LAYOUT_ITEMSELECTMATTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subtask, LAYOUT_ITEMSUBTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_waittask, LAYOUT_ITEMWAITTASK);
  }

  /**
   * Builds the binding for a single-root layout. It returns null when layoutId is not in the table
   * above, and throws when the id is known but the view's tag is missing or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId, meaning any id not put in the static block above, yields 0 here and
    // skips straight to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag check runs only for known layouts, so views of other layouts may be untagged
      // without error here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root carries no tag fails with RuntimeException rather than
        // IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, compared with equals. Any other value, even one
      // differing only in the trailing _0, throws IllegalArgumentException naming the layout and
      // the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCEPTTASK: {
          // Example: R.layout.activity_accept_task maps to 1, and a root tagged
          // "layout/activity_accept_task_0" gets an ActivityAcceptTaskBindingImpl built on the
          // given component and view.
          if ("layout/activity_accept_task_0".equals(tag)) {
            return new ActivityAcceptTaskBindingImpl(component, view);
          }
          // The message concatenates the tag, so a non-String tag appears through its toString.
          throw new IllegalArgumentException("The tag for activity_accept_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDFEEDBACK: {
          if ("layout/activity_add_feed_back_0".equals(tag)) {
            return new ActivityAddFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPWD: {
          if ("layout/activity_change_pwd_0".equals(tag)) {
            return new ActivityChangePwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feed_back_0".equals(tag)) {
            return new ActivityFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBTASK: {
          if ("layout/activity_sub_task_0".equals(tag)) {
            return new ActivitySubTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTASKDETAIL: {
          if ("layout/activity_task_detail_0".equals(tag)) {
            return new ActivityTaskDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTASKINFO: {
          if ("layout/activity_task_info_0".equals(tag)) {
            return new ActivityTaskInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWAITTASK: {
          if ("layout/activity_wait_task_0".equals(tag)) {
            return new ActivityWaitTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wait_task is invalid. Received: " + tag);
        }
        // Item layouts, numbered from 12 on, follow the same tag-then-construct rule as the
        // activity layouts above.
        case  LAYOUT_ITEMADDIMG: {
          if ("layout/item_addimg_0".equals(tag)) {
            return new ItemAddimgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_addimg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDADDIMG: {
          if ("layout/item_feedaddimg_0".equals(tag)) {
            return new ItemFeedaddimgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feedaddimg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDBACK: {
          if ("layout/item_feedback_0".equals(tag)) {
            return new ItemFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDIMG: {
          if ("layout/item_feedimg_0".equals(tag)) {
            return new ItemFeedimgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feedimg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMG: {
          if ("layout/item_img_0".equals(tag)) {
            return new ItemImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMGUPLOAD: {
          if ("layout/item_img_upload_0".equals(tag)) {
            return new ItemImgUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_img_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMACHINEINFO: {
          if ("layout/item_machine_info_0".equals(tag)) {
            return new ItemMachineInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_machine_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMISSIONPIC: {
          if ("layout/item_mission_pic_0".equals(tag)) {
            return new ItemMissionPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mission_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTMATTER: {
          if ("layout/item_selectmatter_0".equals(tag)) {
            return new ItemSelectmatterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selectmatter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBTASK: {
          if ("layout/item_subtask_0".equals(tag)) {
            return new ItemSubtaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subtask is invalid. Received: " + tag);
        }
        // This is the last case, number 22. A new layout needs a new constant, a lookup entry, a
        // case like this and a tag entry.
        case  LAYOUT_ITEMWAITTASK: {
          if ("layout/item_waittask_0".equals(tag)) {
            return new ItemWaittaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_waittask is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP, since every known
    // number has a case that either returns or throws.
    return null;
  }

  /**
   * Multi-view variant. It has no switch, so it returns null for every input; its only other
   * outcome is the exception when layoutId is known and the first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the remaining views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to the R.layout id; for example, "layout/item_img_0" gives
   * R.layout.item_img.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the table, so this path does not initialize
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // First access loads InnerLayoutIdLookup and runs its static block. An unknown tag gives null,
    // which is mapped to 0, so the int return never unboxes a null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Resolves a BR id to its variable name: 0 gives "_all", and any other id gives null because
   * SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of modules this one depends on; every call builds a new list with three new
   * instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.solderen.baselib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built on first use by convertBrIdToString, not when
   * DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Mirrors BR._all, the only id BR declares.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-resource table, loaded on first use by getLayoutId; its keys must equal
   * the tag strings tested in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 22 rounds up to 32 buckets, whose 0.75 load-factor threshold of 24 holds all 22
     * tags without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // Each key is the exact string compared in the matching getDataBinder case; this one belongs
      // to case 1.
      sKeys.put("layout/activity_accept_task_0", R.layout.activity_accept_task);
      sKeys.put("layout/activity_add_feed_back_0", R.layout.activity_add_feed_back);
      sKeys.put("layout/activity_change_pwd_0", R.layout.activity_change_pwd);
      sKeys.put("layout/activity_feed_back_0", R.layout.activity_feed_back);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_sub_task_0", R.layout.activity_sub_task);
      sKeys.put("layout/activity_task_detail_0", R.layout.activity_task_detail);
      sKeys.put("layout/activity_task_info_0", R.layout.activity_task_info);
      sKeys.put("layout/activity_wait_task_0", R.layout.activity_wait_task);
      sKeys.put("layout/item_addimg_0", R.layout.item_addimg);
      sKeys.put("layout/item_feedaddimg_0", R.layout.item_feedaddimg);
      sKeys.put("layout/item_feedback_0", R.layout.item_feedback);
      sKeys.put("layout/item_feedimg_0", R.layout.item_feedimg);
      sKeys.put("layout/item_img_0", R.layout.item_img);
      sKeys.put("layout/item_img_upload_0", R.layout.item_img_upload);
      sKeys.put("layout/item_machine_info_0", R.layout.item_machine_info);
      sKeys.put("layout/item_mission_pic_0", R.layout.item_mission_pic);
      sKeys.put("layout/item_selectmatter_0", R.layout.item_selectmatter);
      sKeys.put("layout/item_subtask_0", R.layout.item_subtask);
      sKeys.put("layout/item_waittask_0", R.layout.item_waittask);
    }
  }
}
