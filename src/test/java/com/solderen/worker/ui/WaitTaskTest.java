/*
 * Drives the waiting-task screen under Robolectric, starting with the device offline so the list
 * is empty, then restoring a Wi-Fi connection and triggering a refresh. It accepts the first row
 * and checks the screen and the lists held by DataManager. It then confirms the postponement
 * question on the remaining row, enters a reason and submits it. Last, it fetches that task's log
 * through HttpApi to check that the reason arrived.
 */
package com.solderen.worker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lzy.okgo.model.Response;
import com.solderen.baselib.bean.BaseBean;
import com.solderen.baselib.bean.WaitTaskBean;
import com.solderen.baselib.bean.WorkTaskDetailBean;
import com.solderen.baselib.bean.repair.LogData;
import com.solderen.baselib.net.DialogCallBack;
import com.solderen.baselib.net.HttpApi;
import com.solderen.worker.AppHarness;
import com.solderen.worker.R;
import com.solderen.worker.database.DataManager;
import com.solderen.worker.ui.waittask.WaitTaskActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/** Tasks to take, with the overdue rule: pull to refresh, accept a task, postpone an overdue one. */
@RunWith(RobolectricTestRunner.class)
public class WaitTaskTest extends AppHarness {

    /** Taps a row of the screen's list as a finger would (also used by AcceptTaskTest and SubTaskTest). */
    static void tapItem(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.mRv);
        // Robolectric gives the list no size until it is measured and laid out, so no row would
        // have a view holder and findViewHolderForAdapterPosition would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Only rows that fit in the 1080x1920 layout area get a holder, so a position further down
        // would throw a NullPointerException here.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Taps an item, checks the question asked, confirms it and returns the next dialog. */
    private static AlertDialog tapAndConfirm(Activity activity, int position, String question) {
        tapItem(activity, position);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(question, shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work the positive click posted to the main looper, so a dialog it opens already
        // exists on the next line; if none opens, the confirmed dialog is returned again.
        ShadowLooper.idleMainLooper();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void acceptsATaskAndAsksPostponementForAnOverdueOne() {
        login();
        goOffline();
        WaitTaskActivity activity = start(WaitTaskActivity.class, new Intent());
        RecyclerView list = activity.findViewById(R.id.mRv);
        // Nothing is listed while offline, before any refresh.
        assertEquals(0, list.getAdapter().getItemCount());
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // From here on, any code asking ConnectivityManager for the active network sees a
        // connected Wi-Fi link.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipeLayout);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
        settle();
        assertEquals(2, list.getAdapter().getItemCount());

        tapAndConfirm(activity, 0, "接受任务？");
        settle();
        // Accepting removes the row from the screen, leaving one.
        assertEquals(1, list.getAdapter().getItemCount());
        List<String> waiting = new ArrayList<>();
        for (WaitTaskBean task : DataManager.getInstance().getWaitTaskList()) waiting.add(task.getWork_name());
        assertEquals(List.of("10kV城西线巡视"), waiting);
        // The accepted task is now also counted in DataManager's accepted list.
        assertEquals(4, DataManager.getInstance().getAcceptTask().size());

        // After the accept, row 0 is the remaining task, which asks about postponement instead of
        // acceptance; confirming it returns the dialog that takes the reason.
        AlertDialog reason = tapAndConfirm(activity, 0, "超期工单无法继续操作，是否要申请延期？");
        ((EditText) ReflectionHelpers.getField(ReflectionHelpers.getField(reason, "mAlert"), "mView")).setText("道路施工");
        reason.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("提交成功", toast());
        List<String> log = new ArrayList<>();
        // Fetches the detail of task 2 straight from HttpApi, so the check reads what the server
        // stored rather than what the screen shows.
        HttpApi.getTaskDetailInfo(app(), 2, new DialogCallBack<BaseBean<WorkTaskDetailBean>>(app(), false) {
            @Override
            public void onSuccess(Response<BaseBean<WorkTaskDetailBean>> response) {
                for (LogData l : response.body().getData().getLog()) log.add(l.getProcess_name());
            }
        });
        settle();
        // The server logs the request as the fixed postponement prefix followed by the reason
        // typed above.
        assertTrue(log.contains("延期申请：道路施工"));
    }
}
