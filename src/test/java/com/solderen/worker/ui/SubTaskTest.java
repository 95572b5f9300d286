/*
 * Checks SubTaskActivity's pole list for a work order, and the photo folder paths that it and
 * FeedBackActivity derive from the work number and task name. The first test submits pole 301's
 * photos through HttpApi so its status changes. It then compares the list online and offline and
 * follows a tapped pole into TaskInfoActivity's extras. The second test feeds work numbers with
 * three, four and five dash-separated parts. Both screens must take the month and the order suffix
 * from the right parts.
 */
package com.solderen.worker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.model.Response;
import com.solderen.baselib.bean.BaseBean;
import com.solderen.baselib.bean.StaffSubTaskBean;
import com.solderen.baselib.net.DialogCallBack;
import com.solderen.baselib.net.HttpApi;
import com.solderen.baselib.utils.DateTimeUtil;
import com.solderen.worker.AppHarness;
import com.solderen.worker.R;
import com.solderen.worker.adapter.SubTaskAdapter;
import com.solderen.worker.database.DataManager;
import com.solderen.worker.ui.accepttask.AcceptTaskActivity;
import com.solderen.worker.ui.feedback.FeedBackActivity;
import com.solderen.worker.ui.subtask.SubTaskActivity;
import com.solderen.worker.ui.taskinfo.TaskInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** The poles of a task and the folder rule of SubTaskActivity and FeedBackActivity. */
@RunWith(RobolectricTestRunner.class)
public class SubTaskTest extends AppHarness {
    /**
     * The current month in sf3's format, matching the month part of the generated work numbers.
     */
    private static final String MONTH = DateTimeUtil.sf3.format(new Date());

    /**
     * Builds a launch intent with the id fixed at 3; the two screens use different key names for
     * the id and the work number, so callers pass the keys.
     */
    private static Intent task(String idKey, String noKey, String taskNo, String taskName) {
        return new Intent().putExtra(idKey, 3).putExtra(noKey, taskNo).putExtra("taskName", taskName);
    }

    /**
     * Turns each adapter row into its pole label and status, so order and states are compared in
     * one assertion.
     */
    private static List<String> shown(SubTaskActivity activity) {
        List<String> rows = new ArrayList<>();
        for (StaffSubTaskBean s : ((SubTaskAdapter) ((RecyclerView) activity.findViewById(R.id.mRv)).getAdapter()).getData()) {
            rows.add(s.getPole() + " " + s.getStatus());
        }
        return rows;
    }

    @Test
    public void listsPolesOnlineAndOfflineAndOpensOneWithItsFolders() {
        login();
        // Opening the accepted list stores the work orders locally, which the offline check at the
        // end reads back.
        start(AcceptTaskActivity.class, new Intent());
        // An empty image list is submitted for pole 301 so its server status changes to the one
        // the third expected row shows; settle lets the call finish before the list loads.
        HttpApi.submitSubTaskImgs(app(), 301, "[]", new DialogCallBack<BaseBean>(app(), false) {
            @Override
            public void onSuccess(Response<BaseBean> response) {
            }
        });
        settle();
        Intent intent = task("workId", "taskNo", "XJ-" + MONTH + "-003", "35kV南山线巡视");
        SubTaskActivity activity = start(SubTaskActivity.class, intent);
        List<String> expected = List.of("001 待验收", "002 待验收", "003 已完成");
        assertEquals(expected, shown(activity));
        // Loading the list also writes the new status into the local task record for 301.
        assertEquals("待验收", DataManager.getInstance().getTaskInfo(301).getStatus());

        // Tapping the second row opens pole 302 with a folder of month/line/task name plus
        // suffix/pole label; the line segment is the task name up to its first dash, or all of it
        // when there is none, so 35kV南山线巡视 is kept whole.
        WaitTaskTest.tapItem(activity, 1);
        Intent info = nextStarted(activity);
        assertEquals(TaskInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals(302, info.getIntExtra("taskId", 0));
        assertEquals("35kV南山线-002", info.getStringExtra("taskName"));
        assertEquals(MONTH + "/35kV南山线巡视/35kV南山线巡视-003/002", info.getStringExtra("folderName"));
        assertEquals(MONTH, info.getStringExtra("monthFolder"));

        // Offline the list comes from local storage and must match the online rows exactly.
        goOffline();
        assertEquals(expected, shown(start(SubTaskActivity.class, intent)));
    }

    @Test
    public void longWorkNumbersTakeMonthAndSuffixFromTheirLastParts() {
        login();
        // Five parts, GD-XL-01-202612-007: the month is the second-last part and the suffix the
        // last, giving 202612 and 007, and 南山-巡视 gives the line segment 南山.
        SubTaskActivity poles = start(SubTaskActivity.class,
                task("workId", "taskNo", "GD-XL-01-202612-007", "南山-巡视"));
        WaitTaskTest.tapItem(poles, 0);
        Intent info = nextStarted(poles);
        assertEquals("202612/南山/南山-巡视-007/001", info.getStringExtra("folderName"));
        assertEquals("202612", info.getStringExtra("monthFolder"));
        // Four parts, XJ-202612-007-1: the month and suffix are the second and third parts, so the
        // trailing 1 is ignored and the path matches the five-part case.
        SubTaskActivity fourParts = start(SubTaskActivity.class, task("workId", "taskNo", "XJ-202612-007-1", "南山-巡视"));
        WaitTaskTest.tapItem(fourParts, 0);
        assertEquals("202612/南山/南山-巡视-007/001", nextStarted(fourParts).getStringExtra("folderName"));

        // FeedBackActivity is checked offline; its folder ends in the fixed 问题反馈 segment instead
        // of a pole label, and its local image folder is the month under electricImage.
        goOffline();
        FeedBackActivity shortNo = start(FeedBackActivity.class,
                task("id", "taskId", "XJ-202611-001", "南山-巡视"));
        // Three parts, XJ-202611-001, give month 202611 and suffix 001.
        assertEquals("202611/南山/南山-巡视-001/问题反馈", ReflectionHelpers.getField(shortNo, "folderName"));
        assertTrue(ReflectionHelpers.<String>getField(shortNo, "localImgFolder").endsWith("/electricImage/202611"));
        FeedBackActivity longNo = start(FeedBackActivity.class,
                task("id", "taskId", "GD-XL-01-202612-007", "南山-巡视"));
        assertEquals("202612/南山/南山-巡视-007/问题反馈", ReflectionHelpers.getField(longNo, "folderName"));
        assertTrue(ReflectionHelpers.<String>getField(longNo, "localImgFolder").endsWith("/electricImage/202612"));
        FeedBackActivity fourNo = start(FeedBackActivity.class, task("id", "taskId", "XJ-202612-007-1", "南山-巡视"));
        assertEquals("202612/南山/南山-巡视-007/问题反馈", ReflectionHelpers.getField(fourNo, "folderName"));
    }
}
