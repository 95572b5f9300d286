/*
 * Checks that SplashActivity's start-up purge removes month photo folders and stored feedback
 * older than a stored limit, then moves the limit forward. The limit is set three months back.
 * Folders for two months ago, last month and this month are created under both local photo roots,
 * and two feedback entries sit on either side of the limit. After the splash finishes, only the
 * oldest month folder must be gone and only the newer feedback must remain. The limit must then
 * read the first day of the current month.
 */
package com.solderen.worker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.solderen.baselib.bean.FeedBackBean;
import com.solderen.baselib.common.Constans;
import com.solderen.baselib.utils.DateTimeUtil;
import com.solderen.worker.AppHarness;
import com.solderen.worker.database.DataManager;
import com.solderen.worker.ui.splash.SplashActivity;
import com.solderen.worker.utils.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/** At start, photo folders and stored feedback older than the last two months are removed. */
@RunWith(RobolectricTestRunner.class)
public class StartPurgeTest extends AppHarness {

    /**
     * Stores one feedback entry under task id 3 with the given pole label and creation time, so
     * getFeedBackData(3) finds it later.
     */
    private static void storeFeedBack(String pole, Date created) {
        FeedBackBean entry = new FeedBackBean();
        entry.setTaskId(3);
        entry.setPole(pole);
        entry.setCreateTime(created);
        DataManager.getInstance().addFeedBack(entry);
    }

    @Test
    public void startDeletesOldMonthFoldersAndFeedBackOnceTheLimitIsTwoMonthsOld() throws IOException {
        // All five permissions are granted first so the splash does not stop at a permission
        // request before its purge.
        shadowOf((Application) app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        Calendar month = Calendar.getInstance();
        month.add(Calendar.MONTH, -3);
        Date limit = month.getTime();
        // The limit is stored as text in this date-time pattern under the key the purge reads.
        SPUtils.getInstance(Constans.SP_NAME).put(Constans.LIMITTIME, TimeUtils.date2String(limit, "yyyy-MM-dd HH:mm:ss"));
        // One second before the limit, so this entry must be purged; the one created now must
        // stay.
        storeFeedBack("old", new Date(limit.getTime() - 1000));
        storeFeedBack("new", new Date());

        File[] roots = {new File(FileUtils.getPreLocalPath(app()), "electricImage"),
                new File(FileUtils.getLocalPath(app()), "electricImage")};
        // The calendar starts three months back and is advanced once per loop, so starting from
        // month m-3 the folders are m-2, m-1 and m in sf3's format.
        String[] months = new String[3];// two months ago, last month, this month
        for (int i = 0; i < 3; i++) {
            month.add(Calendar.MONTH, 1);
            months[i] = DateTimeUtil.sf3.format(month.getTime());
            for (File root : roots) {
                File folder = new File(root, months[i]);
                // Each folder gets one file, so a kept folder is told apart from a removed one by
                // that file still existing.
                assertTrue(folder.mkdirs() && new File(folder, "p.jpg").createNewFile());
            }
        }

        SplashActivity splash = start(SplashActivity.class, new Intent(app(), SplashActivity.class));
        // The checks rely on the purge being done by the time the splash is finishing.
        waitFor(splash::isFinishing);
        for (File root : roots) {
            assertFalse(new File(root, months[0]).exists());
            assertTrue(new File(root, months[1] + "/p.jpg").exists());
            assertTrue(new File(root, months[2] + "/p.jpg").exists());
        }
        List<FeedBackBean> kept = DataManager.getInstance().getFeedBackData(3);
        assertEquals(1, kept.size());
        assertEquals("new", kept.get(0).getPole());
        // Only the first ten characters, the date part, are compared; they must be the first day
        // of the current month.
        assertEquals(TimeUtils.date2String(new Date(), "yyyy-MM-01"),
                SPUtils.getInstance(Constans.SP_NAME).getString(Constans.LIMITTIME).substring(0, 10));
    }
}
