/*
 * Drives AcceptTaskActivity after a real login; its list comes from the tasks stored in
 * DataManager. Tapping a row opens a menu whose four entries start SubTaskActivity, a
 * postponement-reason dialog, FeedBackActivity and TaskDetailActivity, and a postponement is sent
 * only with a reason. An overdue row skips the menu and only offers postponement. Offline, the
 * stored list still shows, but that tap is refused with a toast.
 */
package com.solderen.worker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.OkGo;
import com.solderen.baselib.bean.AcceptTaskBean;
import com.solderen.baselib.bean.TaskInfoBean;
import com.solderen.baselib.utils.DateTimeUtil;
import com.solderen.worker.AppHarness;
import com.solderen.worker.R;
import com.solderen.worker.database.DataManager;
import com.solderen.worker.ui.accepttask.AcceptTaskActivity;
import com.solderen.worker.ui.feedback.FeedBackActivity;
import com.solderen.worker.ui.subtask.SubTaskActivity;
import com.solderen.worker.ui.taskinfo.TaskDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.Date;
import java.util.List;

/** Accepted tasks: the stored list, the menu's four entries, postponement checks, overdue offline. */
@RunWith(RobolectricTestRunner.class)
public class AcceptTaskTest extends AppHarness {
    /**
     * Expected task number: the current date formatted by DateTimeUtil.sf3, between the prefix and
     * the suffix -003.
     */
    private static final String TASK_NO = "XJ-" + DateTimeUtil.sf3.format(new Date()) + "-003";

    /**
     * Taps row 0 through WaitTaskTest.tapItem and picks the menu entry. It then returns the newest
     * alert dialog: the one the entry opened, or the menu itself if the entry opened none.
     */
    private static AlertDialog menu(AcceptTaskActivity activity, int entry) {
        WaitTaskTest.tapItem(activity, 0);
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(menu).clickOnItem(entry);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void postpone(AlertDialog dialog, String reason) {
        ((EditText) ReflectionHelpers.getField(ReflectionHelpers.getField(dialog, "mAlert"), "mView")).setText(reason);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void listsStoredTasksAndOpensEachMenuEntry() {
        login();
        AcceptTaskActivity activity = start(AcceptTaskActivity.class, new Intent());
        // Login stores three tasks; the first has three subtasks, and its second subtask carries
        // the photo 302-1.jpg from the server.
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.mRv)).getAdapter().getItemCount());
        List<AcceptTaskBean> stored = DataManager.getInstance().getAcceptTask();
        assertEquals(3, stored.size());
        TaskInfoBean pole2 = stored.get(0).getSubTask().get(1);
        assertEquals(3, stored.get(0).getSubTask().size());
        assertEquals("302-1.jpg", pole2.getImg_list().get(0).getFileName());

        menu(activity, 0);
        Intent work = nextStarted(activity);
        assertEquals(SubTaskActivity.class.getName(), work.getComponent().getClassName());
        // Entry 0 passes the task's id, number and name as workId, taskNo and taskName. Entry 2
        // passes the same values as id, taskId and taskName, and entry 3 passes only taskId.
        assertEquals(3, work.getIntExtra("workId", -1));
        assertEquals(TASK_NO, work.getStringExtra("taskNo"));
        assertEquals("35kV南山线巡视", work.getStringExtra("taskName"));
        menu(activity, 2);
        Intent feedback = nextStarted(activity);
        assertEquals(FeedBackActivity.class.getName(), feedback.getComponent().getClassName());
        assertEquals(3, feedback.getIntExtra("id", 0));
        assertEquals(TASK_NO, feedback.getStringExtra("taskId"));
        assertEquals("35kV南山线巡视", feedback.getStringExtra("taskName"));
        menu(activity, 3);
        Intent detail = nextStarted(activity);
        assertEquals(TaskDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(3, detail.getIntExtra("taskId", -1));

        AlertDialog reason = menu(activity, 1);
        // The same reason dialog is used twice. An empty reason gives a toast and leaves OkGo with
        // no call; then a filled reason is sent, and settle() waits for its success toast.
        postpone(reason, "");
        assertEquals("原因不能为空", toast());
        assertEquals(0, OkGo.getInstance().calls.size());
        postpone(reason, "等待停电");
        settle();
        assertEquals("提交成功", toast());
    }

    @Test
    public void overdueTaskOffersPostponementOnlyAndOnlyOnline() {
        login();
        AcceptTaskActivity activity = start(AcceptTaskActivity.class, new Intent());
        // Row 2 is the overdue task: instead of the menu it shows a question, and its positive
        // button opens the same reason dialog.
        WaitTaskTest.tapItem(activity, 2);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("超期工单无法继续操作，是否要申请延期？", shadowOf(ask).getMessage().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        postpone(ShadowAlertDialog.getLatestAlertDialog(), "设备故障");
        settle();
        assertEquals("提交成功", toast());

        goOffline();
        activity = start(AcceptTaskActivity.class, new Intent());
        // Offline, the list is still built from the three stored tasks.
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.mRv)).getAdapter().getItemCount());
        // reset() clears earlier dialogs, so the null check proves that this tap opened none.
        ShadowAlertDialog.reset();
        WaitTaskTest.tapItem(activity, 2);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("该操作需要联网", toast());
    }
}
