/*
 * Checks DataManager's feedback entries per task. initFeedBackData seeds a task from the backend
 * list only the first time. addFeedBack stores a local entry and its photos. updateFeedBack and
 * deleteFeedBack change or remove entries together with their photo rows, and
 * deleteFeedBackOverLimitTime purges entries by creation time. Photo rows are counted in the
 * FeedBackImgBean box to check that photos are stored and removed with their entry.
 */
package com.solderen.worker.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.solderen.baselib.bean.FeedBackBean;
import com.solderen.baselib.bean.FeedBackImgBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/** DataManager's feedback rules (seed once, add/update/delete, purge by age). */
@RunWith(RobolectricTestRunner.class)
public class FeedBackStoreTest {
    private final DataManager store = DataManager.getInstance();

    /**
     * Builds an entry for task 7 with its photos in getImages(); callers of addFeedBack copy them
     * into getToManyImg() as well, as the tests below do.
     */
    private static FeedBackBean entry(String pole, Date created, String... photos) {
        FeedBackBean entry = new FeedBackBean();
        entry.setTaskId(7);
        entry.setPole(pole);
        entry.setCreateTime(created);
        for (String name : photos) {
            FeedBackImgBean img = new FeedBackImgBean();
            img.setFileName(name);
            entry.getImages().add(img);
        }
        return entry;
    }

    private static ArrayList<FeedBackBean> list(FeedBackBean... entries) {
        return new ArrayList<>(Arrays.asList(entries));
    }

    private long photoRows() {
        return store.boxStore.boxFor(FeedBackImgBean.class).count();
    }

    @Test
    public void backendListSeedsATaskOnceThenEntriesAreAddedUpdatedAndDeletedWithTheirPhotos() {
        store.initFeedBackData(7, list(entry("001", null, "a.jpg")));
        // The second list for task 7 is expected to be ignored because the task is already seeded;
        // task 8 is seeded separately.
        store.initFeedBackData(7, list(entry("002", null), entry("003", null)));
        store.initFeedBackData(8, list(entry("004", null)));
        List<FeedBackBean> seeded = store.getFeedBackData(7);
        assertEquals(1, seeded.size());
        assertEquals("001", seeded.get(0).getPole());
        // Seeded entries are expected to count as uploaded (isUpload 1) and to have a creation
        // time, although none was set.
        assertEquals(1, seeded.get(0).getIsUpload());
        assertNotNull(seeded.get(0).getCreateTime());
        assertEquals("a.jpg", seeded.get(0).getImages().get(0).getFileName());
        assertEquals("004", store.getFeedBackData(8).get(0).getPole());

        FeedBackBean added = entry("005", new Date(), "b.jpg", "c.jpg");
        added.getToManyImg().addAll(added.getImages());
        store.addFeedBack(added);
        ArrayList<FeedBackBean> shown = new ArrayList<>(store.getFeedBackData(7));
        // A locally added entry starts unsent (isUpload 0) and is listed after the seeded one, at
        // index 1.
        assertEquals(0, shown.get(1).getIsUpload());
        assertEquals(2, shown.get(1).getImages().size());
        shown.get(1).setIsUpload(1);
        store.updateFeedBack(shown);
        assertEquals(1, store.getFeedBackData(7).get(1).getIsUpload());
        // Three photo rows: a.jpg from the seed, plus b.jpg and c.jpg.
        assertEquals(3, photoRows());

        store.deleteFeedBack(7, store.getFeedBackData(7).get(1));
        assertEquals(1, store.getFeedBackData(7).size());
        // Deleting the added entry also removes its two photos, leaving only a.jpg.
        assertEquals(1, photoRows());
    }

    @Test
    public void purgeRemovesEntriesCreatedUpToTheLimitWithTheirPhotosAndKeepsNewerOnes() {
        // The limit is 60 days before now; the three entries lie 1 s before it, exactly on it and
        // 1 s after it.
        Date limit = new Date(System.currentTimeMillis() - 60L * 24 * 3600 * 1000);
        for (FeedBackBean entry : list(entry("old", new Date(limit.getTime() - 1000), "a.jpg"),
                entry("limit", limit, "b.jpg"), entry("new", new Date(limit.getTime() + 1000), "c.jpg"))) {
            entry.getToManyImg().addAll(entry.getImages());
            store.addFeedBack(entry);
        }
        store.deleteFeedBackOverLimitTime(limit);
        List<FeedBackBean> kept = store.getFeedBackData(7);
        // Only the entry newer than the limit survives, so an entry created exactly at the limit
        // is purged too, along with its photo.
        assertEquals(1, kept.size());
        assertEquals("new", kept.get(0).getPole());
        assertEquals(1, photoRows());
    }
}
