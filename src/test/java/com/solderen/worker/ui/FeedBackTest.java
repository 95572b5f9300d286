/*
 * Covers the hazard list of work order 3 and its add screen. openList logs in, opens the
 * accepted-task menu on the row whose id is 3, and starts FeedBackActivity from the intent
 * produced by that menu's third entry. Entries are then placed in DataManager the way the add
 * screen stores them, and result code 5 makes the list reload. Submitting uploads photos to the
 * storage host and sends the entries, which backendList reads back over HttpApi; a lost photo file
 * stops the submit. The add screen's pole and problem dialogs, text field and photo listener are
 * driven directly, and the stored entry is checked field by field.
 */
package com.solderen.worker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Response;
import com.solderen.baselib.bean.AcceptTaskBean;
import com.solderen.baselib.bean.BaseBean;
import com.solderen.baselib.bean.FeedBackBean;
import com.solderen.baselib.bean.FeedBackImgBean;
import com.solderen.baselib.net.DialogCallBack;
import com.solderen.baselib.net.HttpApi;
import com.solderen.baselib.utils.DateTimeUtil;
import com.solderen.worker.AppHarness;
import com.solderen.worker.R;
import com.solderen.worker.database.DataManager;
import com.solderen.worker.ui.accepttask.AcceptTaskActivity;
import com.solderen.worker.ui.addfeedback.AddFeedBackActivity;
import com.solderen.worker.ui.feedback.FeedBackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/** The hazard list of work order 3 (delete, upload, submit) and adding a hazard. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackTest extends AppHarness {

    /** Opens the hazard list of work order 3 from the accepted-task menu ("问题反馈"). */
    private FeedBackActivity openList() {
        login();
        AcceptTaskActivity tasks = start(AcceptTaskActivity.class, new Intent(app(), AcceptTaskActivity.class));
        RecyclerView rv = tasks.findViewById(R.id.mRv);
        List<?> works = ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
        int pos = 0;
        while (((AcceptTaskBean) works.get(pos)).getId() != 3) pos++;
        row(rv, pos).performClick();
        // Item 2 of the row menu opens the hazard list; the intent it started is used to start the
        // activity under test.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        return start(FeedBackActivity.class, nextStarted(tasks));
    }

    private static View row(RecyclerView rv, int pos) {
        // Exact 480 by 4000 specs give the list enough height to bind every row used here, so a
        // view holder exists for the position.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    @SuppressWarnings("unchecked")
    private static List<FeedBackBean> shown(FeedBackActivity list) {
        RecyclerView rv = list.findViewById(R.id.mRv);
        return ((BaseQuickAdapter<FeedBackBean, ?>) rv.getAdapter()).getData();
    }

    private static void confirm() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private File photo(String name) throws IOException {
        return photo(app().getCacheDir(), name);
    }

    private static File photo(File dir, String name) throws IOException {
        File file = new File(dir, name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes a small real JPEG, 40 by 30 pixels at quality 90, so an upload has a readable
            // image file.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** Stores an unsent entry as AddFeedBackPresenter does. */
    private static void addUnsent(String pole, File photo) {
        FeedBackImgBean img = new FeedBackImgBean();
        // isUpLoad 3 marks a local photo not yet uploaded, the same value the add test expects the
        // add screen to store.
        img.setIsUpLoad(3);
        img.setFileName(photo.getName());
        img.setPath(photo.getPath());
        FeedBackBean entry = new FeedBackBean();
        entry.setTaskId(3);
        entry.setPole(pole);
        entry.setFaq("鸟窝/蜂窝");
        entry.setCreateTime(new Date());
        entry.setImages(new ArrayList<>(Arrays.asList(img)));
        // The photo also goes into getToManyImg so that it is kept as a row linked to the entry.
        entry.getToManyImg().add(img);
        DataManager.getInstance().addFeedBack(entry);
    }

    /** Opens the add screen and returns from it (result 5), as after it saved entries. */
    private static void backFromAddScreen(FeedBackActivity list) {
        list.findViewById(R.id.mTxtAdd).performClick();
        // Clicking add records the start intent; answering it with result code 5 makes the list
        // read the store again, as the later size checks show.
        shadowOf(list).receiveResult(nextStarted(list), 5, null);
    }

    private List<FeedBackBean> backendList() {
        List<FeedBackBean> out = new ArrayList<>();
        HttpApi.getFeedList(app(), 3, new DialogCallBack<BaseBean<ArrayList<FeedBackBean>>>(app(), false) {
            @Override
            public void onSuccess(Response<BaseBean<ArrayList<FeedBackBean>>> response) {
                // Reads the entries the backend now holds for task 3, to compare with what the
                // list submitted.
                out.addAll(response.body().getData());
            }
        });
        settle();
        return out;
    }

    @Test
    public void hazardListDeletesAnUnsentEntryAndSubmitsTheOthersWithTheirPhotos() throws IOException {
        FeedBackActivity list = openList();
        // The backend already holds one entry for task 3, shown first; three local entries bring
        // the list to four.
        assertEquals(1, shown(list).size());
        assertEquals("树障隐患", shown(list).get(0).getHidden_danger());
        addUnsent("001", photo("a"));
        addUnsent("002", photo("b"));
        addUnsent("003", photo("c"));
        backFromAddScreen(list);
        assertEquals(4, shown(list).size());

        RecyclerView rv = list.findViewById(R.id.mRv);
        // The delete button is hidden on the backend's entry at row 0. Row 3, the unsent entry for
        // pole 003, is deleted after the confirm dialog.
        assertEquals(View.GONE, row(rv, 0).findViewById(R.id.mBtnDel).getVisibility());
        row(rv, 3).findViewById(R.id.mBtnDel).performClick();
        confirm();
        assertEquals(3, DataManager.getInstance().getFeedBackData(3).size());

        // Submit asks for confirmation, then finishes in the background; waitFor polls toasts
        // until the success message appears or 15 s pass.
        list.findViewById(R.id.btnSubmit).performClick();
        confirm();
        waitFor(() -> "提交反馈成功".equals(toast()));
        for (FeedBackBean entry : DataManager.getInstance().getFeedBackData(3)) {
            // After the submit, every stored entry counts as uploaded, and each photo has isUpLoad
            // 1 and a URL on the storage host.
            assertEquals(1, entry.getIsUpload());
            for (FeedBackImgBean img : entry.getImages()) {
                assertEquals(1, img.getIsUpLoad());
                assertTrue(img.getUrl().startsWith(System.getProperty("worker.cos.host")));
            }
        }
        List<FeedBackBean> sent = backendList();
        assertEquals(3, sent.size());
        // Index 2 of the backend list is the entry for pole 002, after the original entry and the
        // entry for 001.
        assertEquals("002", sent.get(2).getPole());
        String month = DateTimeUtil.sf3.format(new Date());
        // The URL is decoded because its path holds non-ASCII text. It must end with the formatted
        // current date, the task name, the task name with -003, a fixed folder and the file name
        // b.jpg.
        assertTrue(URLDecoder.decode(sent.get(2).getImages().get(0).getUrl(), "UTF-8")
                .endsWith("/" + month + "/35kV南山线巡视/35kV南山线巡视-003/问题反馈/b.jpg"));
    }

    @Test
    public void failedPhotoUploadStopsTheSubmitAndOfflineTheStoreIsShown() throws IOException {
        FeedBackActivity list = openList();
        File lost = photo("lost");
        addUnsent("001", lost);
        // The file is deleted after the entry is stored, so the entry points to a path whose
        // upload has to fail.
        lost.delete();
        backFromAddScreen(list);
        TextView submit = list.findViewById(R.id.btnSubmit);
        submit.performClick();
        confirm();
        waitFor(() -> "存在图片上传失败，请重新提交".equals(toast()));
        // After the failed upload the button shows its idle text and is enabled again. The photo
        // is marked 2, the entry stays unsent, and the backend still holds only its own entry.
        assertEquals("提交", submit.getText().toString());
        assertTrue(submit.isEnabled());
        assertEquals(2, shown(list).get(1).getImages().get(0).getIsUpLoad());
        assertEquals(0, DataManager.getInstance().getFeedBackData(3).get(1).getIsUpload());
        assertEquals(1, backendList().size());

        // Recreating the file at the same path lets the next submit upload it and send the entry,
        // bringing the backend to two entries.
        photo("lost");
        submit.performClick();
        confirm();
        waitFor(() -> "提交反馈成功".equals(toast()));
        assertEquals(2, backendList().size());
        submit.performClick();
        confirm();
        // With nothing left unsent, the confirmed submit reports that all data is already
        // uploaded.
        assertEquals("数据都已经上传", toast());
        goOffline();
        submit.performClick();
        // Offline, the submit is refused with a toast, and a newly started list still shows both
        // stored entries.
        assertEquals("该操作需要联网", toast());
        assertEquals(2, shown(start(FeedBackActivity.class, list.getIntent())).size());
    }

    /** Opens the add screen of work order 3 from its hazard list. */
    private AddFeedBackActivity openAdd(FeedBackActivity list) {
        list.findViewById(R.id.mTxtAdd).performClick();
        return start(AddFeedBackActivity.class, nextStarted(list));
    }

    /** Ticks the given rows of the pole or problem dialog the button opens, then confirms. */
    private static void choose(AddFeedBackActivity add, int button, int... rows) {
        // Each tick goes through the row's checkbox, and mBtnYes closes the dialog and applies the
        // ticks to the add screen.
        add.findViewById(button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView rv = dialog.findViewById(R.id.mRv);
        for (int r : rows) row(rv, r).findViewById(R.id.checkbox).performClick();
        dialog.findViewById(R.id.mBtnYes).performClick();
    }

    /** Takes photos: the camera's result goes to the listener the photo button handed to PictureSelector. */
    private static void takePhotos(AddFeedBackActivity add, String... paths) {
        add.findViewById(R.id.mBtnPhoto).performClick();
        List<LocalMedia> result = new ArrayList<>();
        for (String path : paths) {
            // Each LocalMedia gets the path and its file name; an empty path is what the refusal
            // test sends.
            LocalMedia media = new LocalMedia();
            media.setPath(path);
            media.setFileName(new File(path).getName());
            result.add(media);
        }
        PictureSelectionConfig.listener.onResult(result);
    }

    private static int count(AddFeedBackActivity add, int list) {
        return ((RecyclerView) add.findViewById(list)).getAdapter().getItemCount();
    }

    @Test
    public void addHazardSavesChosenPolesProblemsTextAndPhotos() throws IOException {
        FeedBackActivity list = openList();
        AddFeedBackActivity add = openAdd(list);
        choose(add, R.id.mTxtAddGan, 0, 2);
        choose(add, R.id.mTxtAddMatter, 0, 2);
        ((TextView) add.findViewById(R.id.mEdit)).setText(" 导线断股 ");
        // The photos are written into the folder the add screen received in its localImgFolder
        // extra.
        File folder = new File(add.getIntent().getStringExtra("localImgFolder"));
        File p1 = photo(folder, "p1"), p2 = photo(folder, "p2");
        takePhotos(add, p1.getPath(), p2.getPath());
        assertEquals(2, count(add, R.id.mRvPhoto));
        // Submitting saves the entry and finishes with result code 5, the code the list reloads
        // on.
        add.findViewById(R.id.mBtnSubmit).performClick();
        assertTrue(add.isFinishing());
        assertEquals(5, shadowOf(add).getResultCode());

        // Passing the result back makes the list reload; the new entry comes after the backend's
        // entry, at index 1.
        shadowOf(list).receiveResult(add.getIntent(), 5, null);
        FeedBackBean saved = shown(list).get(1);
        // Rows 0 and 2 give poles 001 and 003 joined by a comma. The problems are joined the same
        // way, and the text is stored trimmed.
        assertEquals("001,003", saved.getPole());
        assertEquals("树障隐患,鸟窝/蜂窝", saved.getFaq());
        assertEquals("导线断股", saved.getHidden_danger());
        assertEquals(0, saved.getIsUpload());
        assertEquals(2, saved.getImages().size());
        assertEquals(p2.getPath(), saved.getImages().get(1).getPath());
        // Photos keep their order and local path and are stored as not yet uploaded, with isUpLoad
        // 3.
        assertEquals(3, saved.getImages().get(1).getIsUpLoad());
    }

    @Test
    public void addHazardRefusesMissingPoleOrProblemAThirdPoleAndAPhotoWithoutPath() {
        FeedBackActivity list = openList();
        AddFeedBackActivity add = openAdd(list);
        // The checks run pole first, then problem: with no pole chosen, the pole message shows.
        add.findViewById(R.id.mBtnSubmit).performClick();
        assertEquals("请至少选择一个问题杆塔", toast());
        choose(add, R.id.mTxtAddGan, 0, 1, 2);
        // A third ticked pole is refused with a toast, and only two stay selected.
        assertEquals("最多只能选两个", toast());
        assertEquals(2, count(add, R.id.mRvSelectGan));
        add.findViewById(R.id.mBtnSubmit).performClick();
        assertEquals("问题不能为空", toast());
        ((TextView) add.findViewById(R.id.mEdit)).setText("   ");
        add.findViewById(R.id.mBtnSubmit).performClick();
        assertEquals("问题不能为空", toast());
        // A photo result with an empty path is refused with a toast and adds nothing to the photo
        // list.
        takePhotos(add, "");
        assertEquals("获取相册图片失败！", toast());
        assertEquals(0, count(add, R.id.mRvPhoto));
        assertFalse(add.isFinishing());
        // Nothing was saved: the screen stays open, and the store still holds only the backend's
        // entry.
        assertEquals(1, DataManager.getInstance().getFeedBackData(3).size());
    }
}
