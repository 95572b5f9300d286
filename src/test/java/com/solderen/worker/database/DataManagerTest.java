/*
 * Checks DataManager.addAcceptTask as repeated server lists arrive. The first save stores two
 * tasks with their subtasks and photos. A later save keeps a photo added locally through addImg
 * while taking the server's status for the photos it also sends. getStaffsubTask and
 * updateTaskInfo then read and patch the stored subtasks. Row counts in the ObjectBox boxes show
 * that saving again updates rows instead of adding copies.
 */
package com.solderen.worker.database;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solderen.baselib.bean.AcceptTaskBean;
import com.solderen.baselib.bean.ImgBean;
import com.solderen.baselib.bean.StaffSubTaskBean;
import com.solderen.baselib.bean.TaskInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** DataManager's accepted-task merge: stored data, kept local photos, subtasks read back. */
@RunWith(RobolectricTestRunner.class)
public class DataManagerTest {

    /**
     * Builds the server list: task 3 with subtasks 301 and 302, and task 5 with subtask 501; only
     * 301 carries the given img_list JSON. Gson's lenient reading accepts the unquoted keys and
     * single quotes.
     */
    private static List<AcceptTaskBean> server(String imgsOf301) {
        return new Gson().fromJson("[{id:3,work_name:'南山',subTask:[{id:301,task_name:'南山-001',img_list:" + imgsOf301
                + "},{id:302,task_name:'南山-002'}]},{id:5,work_name:'河口',subTask:[{id:501,task_name:'河口-A1'}]}]",
                new TypeToken<ArrayList<AcceptTaskBean>>() { }.getType());
    }

    private static String photos(TaskInfoBean task) {
        StringBuilder s = new StringBuilder();
        // Each photo becomes its fileName, status and isUpLoad run together; for example, a.jpg
        // with status 0 and isUpLoad 1 gives "a.jpg01".
        for (ImgBean img : task.getImg_list()) s.append(img.getFileName()).append(img.getStatus()).append(img.getIsUpLoad()).append(' ');
        return s.toString().trim();
    }

    @Test
    public void laterSavesKeepLocalPhotosAndTakeServerStatus() {
        DataManager dm = DataManager.getInstance();
        dm.addAcceptTask(server("[{fileName:'a.jpg',status:0,isUpLoad:1}]"));
        List<AcceptTaskBean> stored = dm.getAcceptTask();
        assertEquals(2, stored.size());
        assertEquals(2, stored.get(0).getSubTask().size());
        assertEquals("a.jpg01", photos(stored.get(0).getSubTask().get(0)));

        ImgBean local = new ImgBean();
        local.setFileName("b.jpg");
        local.setIsUpLoad(0);
        dm.addImg(301, local);
        dm.addAcceptTask(server("[{fileName:'a.jpg',status:1,isUpLoad:1}]"));
        stored = dm.getAcceptTask();
        assertEquals(2, stored.size());
        // The local b.jpg, set to isUpLoad 0, is expected back with status 0 and isUpLoad 3, after
        // the server's a.jpg, which is now at status 1.
        assertEquals("a.jpg11 b.jpg03", photos(stored.get(0).getSubTask().get(0)));
        // Two saves leave three subtask rows (301, 302, 501) and two photo rows (a.jpg, b.jpg).
        assertEquals(3, dm.boxStore.boxFor(TaskInfoBean.class).count());
        assertEquals(2, dm.boxStore.boxFor(ImgBean.class).count());

        List<String> poles = new ArrayList<>();
        for (StaffSubTaskBean sub : dm.getStaffsubTask(3)) poles.add(sub.getPole());
        for (StaffSubTaskBean sub : dm.getStaffsubTask(5)) poles.add(sub.getPole());
        // Each pole is expected to be the part of task_name after the hyphen, in subtask order;
        // for example, the name ending in -A1 gives A1. An unknown task id such as 4 gives an
        // empty list.
        assertEquals(List.of("001", "002", "A1"), poles);
        assertEquals(0, dm.getStaffsubTask(4).size());

        dm.addAcceptTask(server("[{fileName:'a.jpg',status:1,isUpLoad:1},{fileName:'c.jpg',status:0,isUpLoad:1}]"));
        assertEquals("a.jpg11 b.jpg03 c.jpg01", photos(dm.getAcceptTask().get(0).getSubTask().get(0)));
        // The update names only c.jpg, with status 1 and no isUpLoad. The expected "c.jpg11" shows
        // the status changes while the stored isUpLoad 1 is kept, and a.jpg and b.jpg stay as they
        // were.
        dm.updateTaskInfo(new Gson().fromJson("{id:301,status:'待验收',img_list:[{fileName:'c.jpg',status:1}]}", TaskInfoBean.class));
        assertEquals("a.jpg11 b.jpg03 c.jpg11", photos(dm.getTaskInfo(301)));
    }
}
