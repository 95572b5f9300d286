/*
 * Exercises TaskDetailActivity for work order 4, using TaskInfoTest's helpers to lay out list
 * rows, write JPEGs and pass them through the camera callback. One test checks the shown fields
 * and audit history, previews a photo and is refused submission without new photos. It then adds
 * two photos and submits; reopening must show three photos, a new history line and no submit row.
 * The other test deletes one photo's file before submitting, so its upload fails. It checks that
 * the screen stays open and enabled, then recreates the file and retries.
 */
package com.solderen.worker.ui;

import static com.solderen.worker.ui.TaskInfoTest.item;
import static com.solderen.worker.ui.TaskInfoTest.photo;
import static com.solderen.worker.ui.TaskInfoTest.shoot;
import static com.solderen.worker.ui.TaskInfoTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solderen.baselib.bean.ImgBean;
import com.solderen.worker.AppHarness;
import com.solderen.worker.R;
import com.solderen.worker.ui.taskinfo.TaskDetailActivity;
import com.solderen.worker.ui.taskinfo.adapter.ImageUploadAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

/** Task detail (shown, audited photo previewed, more photos taken, uploaded and submitted; failed upload). */
@RunWith(RobolectricTestRunner.class)
public class TaskDetailTest extends AppHarness {

    /** Opens work order 4, whose photos the backend sent back (examine_sort 2), as AcceptTaskActivity does. */
    private TaskDetailActivity open() {
        return start(TaskDetailActivity.class, new Intent().putExtra("taskId", 4));
    }

    private static RecyclerView list(TaskDetailActivity a, int id) {
        return a.findViewById(id);
    }

    /**
     * The upload grid's adapter data; its last entry is the add tile that opens the camera.
     */
    private static List<ImgBean> uploads(TaskDetailActivity a) {
        return ((ImageUploadAdapter) list(a, R.id.uoload_recycler).getAdapter()).getData();
    }

    private static void take(TaskDetailActivity a, File... photos) throws Exception {
        for (File f : photos) {
            // Each photo is taken from the current last tile, the add tile, so the grid grows by
            // one per photo.
            shoot(item(list(a, R.id.uoload_recycler), uploads(a).size() - 1).findViewById(R.id.upload_iv), f);
        }
    }

    @Test
    public void detailShowsAndMorePhotosAreUploadedAndSubmitted() throws Exception {
        login();
        TaskDetailActivity a = open();
        assertEquals("110kV北郊线巡视", text(a.getWindow().getDecorView(), R.id.task_name_tv));
        assertEquals("审核退回，需补充照片", text(a.getWindow().getDecorView(), R.id.task_steps_tv));
        assertTrue(text(a.getWindow().getDecorView(), R.id.task_time_tv).contains("至"));
        // One photo came back from the backend, and the history list's second row holds the audit
        // note.
        assertEquals(1, list(a, R.id.pic_recycler).getAdapter().getItemCount());
        assertEquals("审核：请补充杆塔全景照片", text(item(list(a, R.id.machine_recycler), 1), R.id.process_tv));
        assertEquals(View.VISIBLE, a.findViewById(R.id.submit_item).getVisibility());
        item(list(a, R.id.pic_recycler), 0).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());// preview
        ShadowDialog.getLatestDialog().dismiss();

        a.findViewById(R.id.submit).performClick();// no photo yet
        // Submitting with only the add tile is refused with a toast, and the screen stays.
        assertEquals("请重新拍照上传图片", toast());
        take(a, photo(a, "d1.jpg"), photo(a, "d2.jpg"));
        // Two photos plus the add tile.
        assertEquals(3, uploads(a).size());
        a.findViewById(R.id.submit).performClick();
        waitFor(a::isFinishing);

        TaskDetailActivity again = open();
        // The reopened order lists the earlier photo plus the two new ones, has a history line for
        // two added photos, and hides the submit row.
        assertEquals(3, list(again, R.id.pic_recycler).getAdapter().getItemCount());
        assertEquals("补充照片2张", text(item(list(again, R.id.machine_recycler), 2), R.id.process_tv));
        assertEquals(View.GONE, again.findViewById(R.id.submit_item).getVisibility());
    }

    @Test
    public void failedUploadKeepsTheScreenUntilRetried() throws Exception {
        login();
        TaskDetailActivity a = open();
        File gone = photo(a, "gone.jpg");
        take(a, photo(a, "ok.jpg"), gone);
        // The file is deleted after it joined the grid, so its upload fails while the first
        // succeeds.
        assertTrue(gone.delete());
        a.findViewById(R.id.submit).performClick();
        // Waits until the first photo carries upload flag 1, then settles so the second photo's
        // failure toast can appear.
        waitFor(() -> uploads(a).get(0).getIsUpLoad() == 1);
        settle();
        waitFor(() -> "存在图片上传失败，请重新提交".equals(toast()));
        assertTrue(a.findViewById(R.id.submit).isEnabled());
        assertFalse(a.isFinishing());

        // Recreating the file under the same name lets the retry upload it, and a fully successful
        // retry finishes the screen.
        photo(a, "gone.jpg");
        a.findViewById(R.id.submit).performClick();
        waitFor(a::isFinishing);
        assertEquals(3, list(open(), R.id.pic_recycler).getAdapter().getItemCount());
    }
}
