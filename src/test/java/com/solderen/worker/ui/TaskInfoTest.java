/*
 * Tests TaskInfoActivity, the per-pole inspection screen, and provides helpers shared with the
 * other screen tests. item lays out a RecyclerView to find a row, and photo writes a white JPEG
 * into this month's camera folder. shoot taps an add tile and hands the file to PictureSelector's
 * result listener, while stepUntil runs the main looper one task at a time. Photo rows carry the
 * upload flags 3 for taken but unsent, 1 for uploaded and 2 for failed, which states lists as
 * name:flag. The tests cover stamping, local storage, deletion, upload with a leave confirmation,
 * failure and retry, a lost session, and removals during an upload.
 */
package com.solderen.worker.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.solderen.baselib.bean.ImgBean;
import com.solderen.baselib.common.Constans;
import com.solderen.worker.AppHarness;
import com.solderen.worker.R;
import com.solderen.worker.adapter.ImageMultAdapter;
import com.solderen.worker.database.DataManager;
import com.solderen.worker.ui.accepttask.AcceptTaskActivity;
import com.solderen.worker.ui.subtask.SubTaskActivity;
import com.solderen.worker.ui.taskinfo.TaskInfoActivity;
import com.solderen.worker.ui.taskinfo.TaskInfoPresenter;
import com.solderen.worker.utils.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Pole inspection (photos taken, stamped, stored, deleted, uploaded, reported; failure and retry). */
@RunWith(RobolectricTestRunner.class)
public class TaskInfoTest extends AppHarness {
    /**
     * The month in yyyyMM form, matching the work number and the folder that photo writes into.
     */
    private static final String MONTH = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyyMM"));

    /** Stores the accepted list through its screen, then opens pole 35kV南山线-001 from the task's pole list. */
    private TaskInfoActivity openPole() {
        login();
        start(AcceptTaskActivity.class, null);
        SubTaskActivity poles = start(SubTaskActivity.class, new Intent().putExtra("workId", 3)
                .putExtra("taskNo", "XJ-" + MONTH + "-003").putExtra("taskName", "35kV南山线巡视"));
        // The intent started by this tap carries the folder and month extras that SubTaskActivity
        // computes, so TaskInfoActivity receives them as in normal use.
        item(poles.findViewById(R.id.mRv), 0).performClick();
        return start(TaskInfoActivity.class, nextStarted(poles));
    }

    /**
     * The list is measured and laid out at 1080 by 4000 pixels so the layout manager has rows
     * bound for the visible positions; a position that was not laid out gives null.
     */
    static View item(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.getLayoutManager().findViewByPosition(position);
    }

    /** Runs the main looper one task at a time until the condition holds, so a passing state is seen. */
    static void stepUntil(BooleanSupplier condition) throws InterruptedException {
        // A fifteen-second limit turns a condition that never arrives into a failed assertion
        // instead of a hang.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("condition not met in time", System.currentTimeMillis() < end);
            // An idle looper may still be waiting on background threads, so the loop sleeps
            // briefly instead of spinning; otherwise it runs exactly one task.
            if (shadowOf(Looper.getMainLooper()).isIdle()) Thread.sleep(5);
            else shadowOf(Looper.getMainLooper()).runOneTask();
        }
    }

    static List<ImgBean> grid(TaskInfoActivity a) {
        return ((ImageMultAdapter) ((RecyclerView) a.findViewById(R.id.mRv)).getAdapter()).getData();
    }

    /** A small white JPEG where the camera would put it. */
    static File photo(android.content.Context c, String name) throws Exception {
        File f = new File(FileUtils.getLocalPath(c) + "/electricImage/" + MONTH, name);
        f.getParentFile().mkdirs();
        Bitmap b = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // A quality-100 JPEG of a plain white 200 by 150 bitmap, so any drawing the screen
            // adds changes the bytes.
            b.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return f;
    }

    /**
     * Time of the last tap made by shoot, shared by every call in the process.
     */
    private static long lastTap;

    /** Taps a tile that opens the camera, then hands the photo to the screen as the camera does. */
    static void shoot(View tile, File f) throws InterruptedException {
        // Cleared first so that the later onResult call fails with a NullPointerException if the
        // tap did not register a new listener.
        PictureSelectionConfig.listener = null;
        Thread.sleep(Math.max(0, lastTap + 850 - System.currentTimeMillis()));// PictureSelector drops taps within 800 ms
        tile.performClick();
        // Recorded after the click so the next shoot measures its wait from this tap.
        lastTap = System.currentTimeMillis();
        LocalMedia media = new LocalMedia();
        media.setPath(f.getPath());
        media.setFileName(f.getName());
        List<LocalMedia> result = new ArrayList<>();
        result.add(media);
        // Calls the listener the tap registered, as the picker does when the camera returns one
        // photo.
        PictureSelectionConfig.listener.onResult(result);
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private void take(TaskInfoActivity a, String... names) throws Exception {
        for (String name : names) {
            // Each photo is shot from the grid's last row, the add tile, then the grid grows by
            // one.
            shoot(item(a.findViewById(R.id.mRv), grid(a).size() - 1).findViewById(R.id.fiv), photo(a, name));
        }
    }

    private static void submit(TaskInfoActivity a) {
        a.findViewById(R.id.btnSubmit).performClick();
        // Accepts the confirmation dialog that submit opens.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    private static String[] states(List<ImgBean> imgs) {
        List<String> s = new ArrayList<>();
        for (ImgBean i : imgs) {
            // Rows of other types, such as the add tile of type 0, are skipped.
            if (i.getItemType() == 1) s.add(i.getFileName() + ":" + i.getIsUpLoad());
        }
        return s.toArray(new String[0]);
    }

    @Test
    public void photosAreTakenStampedStoredDeletedUploadedAndReported() throws Exception {
        TaskInfoActivity a = openPole();
        assertEquals("任务名称：35kV南山线-001", text(a.getWindow().getDecorView(), R.id.mTxtTaskName));
        assertEquals("1、塔型：直线塔", text(a.getWindow().getDecorView(), R.id.mTxtTaxing));
        assertEquals("6、通道：通道畅通", text(a.getWindow().getDecorView(), R.id.mTxttongdao));
        assertEquals("8、其他：无", text(a.getWindow().getDecorView(), R.id.mTxtother));
        submit(a);// no photo yet
        settle();
        // With no photos taken, the confirmed submit just reports that every image is uploaded.
        assertEquals("图片都已上传", toast());

        // p0.jpg only supplies the bytes of an unstamped photo and is never added to the grid.
        byte[] unstamped = Files.readAllBytes(photo(a, "p0.jpg").toPath());
        take(a, "p1.jpg", "p2.jpg", "p3.jpg");
        // Three new photos all carry flag 3, and the fourth row is the add tile.
        assertArrayEquals(new String[]{"p1.jpg:3", "p2.jpg:3", "p3.jpg:3"}, states(grid(a)));
        assertEquals(0, grid(a).get(3).getItemType());
        // The grid photo differs from an identical freshly written JPEG, so the screen rewrote the
        // image.
        assertFalse(Arrays.equals(unstamped, Files.readAllBytes(new File(grid(a).get(0).getPath()).toPath())));// time stamped
        assertNull(grid(a).get(0).getLatitude());// no location fix here
        // Deleting the second photo and confirming removes p2 from both the grid and stored task
        // 301.
        item(a.findViewById(R.id.mRv), 1).findViewById(R.id.iv_del).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertArrayEquals(new String[]{"p1.jpg:3", "p3.jpg:3"}, states(DataManager.getInstance().getTaskInfo(301).getImg_list()));

        submit(a);
        // stepUntil stops while the button is disabled, so the progress label can be read before
        // the upload ends; (0/2) means none of two are done yet.
        stepUntil(() -> !a.findViewById(R.id.btnSubmit).isEnabled());
        assertEquals("上传图片中(0/2)", text(a.getWindow().getDecorView(), R.id.btnSubmit));
        shadowOf(a).clickMenuItem(android.R.id.home);// leaving while uploading asks first
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("图片上传中，退出页面会中断上传，确认要退出？", shadowOf(ask).getMessage().toString());
        // Declining keeps the screen and lets the upload go on.
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        a.onBackPressed();// so does back
        assertFalse(a.isFinishing());
        // Back during the upload opens a new dialog rather than reusing the first one.
        assertNotSame(ask, ShadowAlertDialog.getLatestAlertDialog());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // The button is enabled again only once the uploads have ended, and the label then returns
        // to submit.
        waitFor(() -> a.findViewById(R.id.btnSubmit).isEnabled());
        settle();
        assertEquals("提交", text(a.getWindow().getDecorView(), R.id.btnSubmit));
        assertFalse(a.isFinishing());
        assertArrayEquals(new String[]{"p1.jpg:1", "p3.jpg:1"}, states(DataManager.getInstance().getTaskInfo(301).getImg_list()));
        for (ImgBean img : grid(a).subList(0, 2)) {
            // Downloads each uploaded URL and compares it byte for byte with the local stamped
            // file; each URL ends in the pole-label folder and file name.
            byte[] stored = new OkHttpClient().newCall(new Request.Builder().url(img.getUrl()).build()).execute().body().bytes();
            assertArrayEquals(Files.readAllBytes(new File(img.getPath()).toPath()), stored);
            assertTrue(img.getUrl().endsWith("/001/" + img.getFileName()));
        }
        shadowOf(a).clickMenuItem(android.R.id.home);
        assertTrue(a.isFinishing());

        assertTrue(new File(grid(a).get(0).getPath()).delete());// as the start's clean-up of old months does
        // Reopening with the same intent must still show both uploaded photos although one local
        // file is gone, loading the first from its remote URL with a 100 by 100 thumbnail query.
        TaskInfoActivity again = start(TaskInfoActivity.class, a.getIntent());
        assertEquals("待验收", DataManager.getInstance().getTaskInfo(301).getStatus());
        assertArrayEquals(new String[]{"p1.jpg:1", "p3.jpg:1"}, states(grid(again)));
        // Glide keeps its request target in this view tag, and the target's model field holds the
        // address the thumbnail was loaded from.
        Object thumbnail = item(again.findViewById(R.id.mRv), 0).findViewById(R.id.fiv).getTag(R.id.glide_custom_view_target_tag);
        assertEquals(grid(again).get(0).getUrl() + "?imageView2/1/w/100/h/100", ReflectionHelpers.getField(thumbnail, "model"));
    }

    @Test
    public void failedUploadIsCountedReportedAndRetried() throws Exception {
        TaskInfoActivity a = openPole();
        take(a, "ok.jpg", "gone.jpg");
        // The second photo's file is deleted after it is taken, so its upload fails while ok.jpg
        // succeeds.
        File gone = new File(grid(a).get(1).getPath());
        assertTrue(gone.delete());
        submit(a);
        stepUntil(() -> !a.findViewById(R.id.btnSubmit).isEnabled());
        waitFor(() -> a.findViewById(R.id.btnSubmit).isEnabled());
        settle();
        assertEquals("存在图片上传上传失败，请重新提交", toast());
        assertArrayEquals(new String[]{"ok.jpg:1", "gone.jpg:2"}, states(grid(a)));
        // The failed tile shows its failure in the loading text.
        assertEquals("上传失败", text(item(a.findViewById(R.id.mRv), 1), R.id.mTxtLoading));

        photo(a, "gone.jpg");
        submit(a);// only the failed photo goes again
        stepUntil(() -> !a.findViewById(R.id.btnSubmit).isEnabled());
        // (0/1) confirms that only one photo is queued for the retry.
        assertEquals("上传图片中(0/1)", text(a.getWindow().getDecorView(), R.id.btnSubmit));
        waitFor(() -> a.findViewById(R.id.btnSubmit).isEnabled());
        settle();
        assertArrayEquals(new String[]{"ok.jpg:1", "gone.jpg:1"}, states(DataManager.getInstance().getTaskInfo(301).getImg_list()));

        take(a, "late.jpg");
        // Replaces the stored session with a value the server does not accept.
        SPUtils.getInstance(Constans.SP_NAME).put(Constans.USER_SESSION, "stale");
        submit(a);// the session check fails: back to the start, nothing uploaded
        settle();
        assertTrue(a.isFinishing());
        // The earlier photos keep flag 1, and the new one stays unsent at flag 3.
        assertArrayEquals(new String[]{"ok.jpg:1", "gone.jpg:1", "late.jpg:3"}, states(grid(a)));
    }

    @Test
    public void photosRemovedWhileAnotherIsUploadedAndReportedLeaveItReported() throws Exception {
        TaskInfoActivity a = openPole();
        take(a, "x.jpg", "y.jpg", "ok.jpg");
        // The presenter is read by reflection so rows can be removed directly while an upload
        // runs.
        TaskInfoPresenter p = ReflectionHelpers.getField(a, "mPresenter");
        ImgBean ok = grid(a).get(2);
        // Index 2 is ok.jpg's position at the time of the call; the two removals that follow shift
        // it to 0, and the stored result must still belong to ok.jpg.
        a.uploadImg(ok.getPath(), ok.getFileName(), 2);// as a retry does
        p.removeImg(0);// while it is uploaded
        stepUntil(() -> ok.getIsUpLoad() == 1);
        p.removeImg(0);// while it is reported
        settle();
        // Only ok.jpg remains in stored task 301, marked uploaded, even though both rows before it
        // were removed during its upload and report.
        assertArrayEquals(new String[]{"ok.jpg:1"}, states(DataManager.getInstance().getTaskInfo(301).getImg_list()));
    }
}
