/*
 * Keeps the worker's task data in ObjectBox: waiting tasks, accepted tasks with their subtasks and
 * images, and feedback entries with their images. The single shared instance must get init()
 * before any other call, because every method opens its boxes from boxStore. Relations live twice
 * on the beans: plain lists such as subTask, img_list and images that come from the server or
 * screens, and ObjectBox to-many relations that are stored. Writers copy the plain lists into the
 * relations before put, and readers copy the relations back into the plain lists after loading.
 * Stored subtasks are found by their server id and images are matched by file name, never by
 * database id.
 */
package com.solderen.worker.database;

import com.blankj.utilcode.util.TimeUtils;
import com.solderen.baselib.bean.AcceptTaskBean;
import com.solderen.baselib.bean.AcceptTaskBean_;
import com.solderen.baselib.bean.FeedBackBean;
import com.solderen.baselib.bean.FeedBackBean_;
import com.solderen.baselib.bean.FeedBackImgBean;
import com.solderen.baselib.bean.ImgBean;
import com.solderen.baselib.bean.StaffSubTaskBean;
import com.solderen.baselib.bean.TaskInfoBean;
import com.solderen.baselib.bean.TaskInfoBean_;
import com.solderen.baselib.bean.WaitTaskBean;
import com.solderen.worker.WorkerApplicaiton;

import io.objectbox.Box;
import io.objectbox.BoxStore;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DataManager {

    /**
     * Created lazily on the first getInstance call.
     */
    private static DataManager dataManager;

    /**
     * synchronized, so concurrent first calls still build a single instance.
     */
    public static synchronized DataManager getInstance() {
        if (dataManager == null) {

            dataManager = new DataManager();

        }

        return dataManager;

    }

    /**
     * Null until init runs; every other method dereferences it.
     */
    public BoxStore boxStore;

    public void init(WorkerApplicaiton demoApplication) {
        boxStore = demoApplication.getBoxStore();
    }

    /**
     * Adds the list without clearing what is stored, unlike replaceWaitTaskList.
     */
    public void addWaitTaskList(ArrayList<WaitTaskBean> datas) {
        Box<WaitTaskBean> waitTaskDataBox = boxStore.boxFor(WaitTaskBean.class);
        waitTaskDataBox.put(datas);
    }


    public List<WaitTaskBean> getWaitTaskList() {
        Box<WaitTaskBean> waitTaskDataBox = boxStore.boxFor(WaitTaskBean.class);
        return waitTaskDataBox.getAll();
    }

    public int getWaitTaskCount() {
        Box<WaitTaskBean> waitTaskDataBox = boxStore.boxFor(WaitTaskBean.class);
        // The box count is a long and is narrowed to int here.
        return (int) waitTaskDataBox.count();
    }

    /**
     * removeAll before put leaves the box holding only datas.
     */
    public void replaceWaitTaskList(ArrayList<WaitTaskBean> datas) {
        Box<WaitTaskBean> waitTaskDataBox = boxStore.boxFor(WaitTaskBean.class);
        waitTaskDataBox.removeAll();
        waitTaskDataBox.put(datas);
    }

    /**
     * Saves accepted tasks sent by the server. With an empty box they are stored as given;
     * otherwise each known subtask's stored images are merged with the server's, all three boxes
     * are cleared and the tasks are stored again, so tasks and subtasks the server no longer sends
     * are dropped.
     */
    public void addAcceptTask(List<AcceptTaskBean> acceptTaskBeans) {
        Box<AcceptTaskBean> acceptTaskBeanBox = boxStore.boxFor(AcceptTaskBean.class);
        Box<TaskInfoBean> taskInfoBeanBox = boxStore.boxFor(TaskInfoBean.class);
        Box<ImgBean> imgBeanBox = boxStore.boxFor(ImgBean.class);

        // An empty box means a first load with nothing local to merge.
        if (acceptTaskBeanBox.getAll().size() == 0) {
            for (AcceptTaskBean acceptTaskBean : acceptTaskBeans) {
                for (TaskInfoBean taskInfoBean : acceptTaskBean.getSubTask()) {
                    for (ImgBean imgBean : taskInfoBean.getImg_list()) {
                        // Database id 0 makes ObjectBox insert the image as a new row instead of
                        // updating a row with that id.
                        imgBean.setDatabaseId(0);
                        taskInfoBean.getToManyImg().add(imgBean);
                    }
                }
                // The relation, not the plain subTask list, is what ObjectBox writes with the task
                // on put.
                acceptTaskBean.getToManySubTask().addAll(acceptTaskBean.getSubTask());
            }
            acceptTaskBeanBox.put(acceptTaskBeans);
        } else {//数据库有数据，刷本地数据
            for (AcceptTaskBean acceptTaskBean : acceptTaskBeans) {
                for (TaskInfoBean taskInfoBean : acceptTaskBean.getSubTask()) {
                    // Looks up the stored copy of this subtask by its server id to recover images
                    // captured on the device.
                    TaskInfoBean taskInfoLocal = taskInfoBeanBox.query().equal(TaskInfoBean_.id, taskInfoBean.getId()).build().findFirst();
                    if (taskInfoLocal != null) {//存在子任务
                        // Local images are kept even when the server no longer lists them, and
                        // server images not stored yet are added. For example, with local a.jpg
                        // and b.jpg and server a.jpg and c.jpg, a.jpg takes the server's status
                        // and isUpLoad, b.jpg stays at 3, and c.jpg is added as the server has it.
                        ArrayList<ImgBean> serverOnly = new ArrayList<>(taskInfoBean.getImg_list());
                        for (ImgBean imgBean : taskInfoLocal.getToManyImg()) {
                            //本地图片先设为 3，同名图片以服务器状态为准
                            imgBean.setIsUpLoad(3);
                            for (ImgBean imgBean1 : taskInfoBean.getImg_list()) {
                                if (imgBean.getFileName().equals(imgBean1.getFileName())) {
                                    imgBean.setStatus(imgBean1.getStatus());
                                    imgBean.setIsUpLoad(imgBean1.getIsUpLoad());
                                    // The matched server image is the same object copied into
                                    // serverOnly, so removing it leaves only names with no local
                                    // copy.
                                    serverOnly.remove(imgBean1);
                                    // Only the first server image with a given name is applied.
                                    break;
                                }
                            }
                            // Reset because every image row is deleted below and then inserted
                            // again as new.
                            imgBean.setDatabaseId(0);
                            taskInfoBean.getToManyImg().add(imgBean);
                        }
                        for (ImgBean imgBean : serverOnly) {
                            imgBean.setDatabaseId(0);
                            taskInfoBean.getToManyImg().add(imgBean);
                        }
                    } else {//子任务不存在
                        // A subtask not stored before takes the server's images unchanged.
                        for (ImgBean imgBean : taskInfoBean.getImg_list()) {
                            imgBean.setDatabaseId(0);
                            taskInfoBean.getToManyImg().add(imgBean);
                        }

                    }

                }
                acceptTaskBean.getToManySubTask().addAll(acceptTaskBean.getSubTask());
            }
            //全部删除
            imgBeanBox.removeAll();
            taskInfoBeanBox.removeAll();
            acceptTaskBeanBox.removeAll();
            //重新存入
            acceptTaskBeanBox.put(acceptTaskBeans);
        }
    }

    /**
     * Copies each stored relation into its plain list so callers can read subTask and img_list as
     * server data looks.
     */
    public List<AcceptTaskBean> getAcceptTask() {
        Box<AcceptTaskBean> acceptTaskBeanBox = boxStore.boxFor(AcceptTaskBean.class);
        List<AcceptTaskBean> datas = acceptTaskBeanBox.getAll();
        for (AcceptTaskBean acceptTaskBean : datas) {
            for (TaskInfoBean taskInfoBean : acceptTaskBean.getToManySubTask()) {
                taskInfoBean.getImg_list().addAll(taskInfoBean.getToManyImg());
            }
            acceptTaskBean.getSubTask().addAll(acceptTaskBean.getToManySubTask());
        }
        return datas;
    }

    /**
     * Builds summary rows for the subtasks of the accepted task with this id; an unknown id gives
     * an empty list.
     */
    public ArrayList<StaffSubTaskBean> getStaffsubTask(int workId) {
        ArrayList<StaffSubTaskBean> subTaskBeans = new ArrayList<>();
        Box<AcceptTaskBean> acceptTaskBeanBox = boxStore.boxFor(AcceptTaskBean.class);
        AcceptTaskBean acceptTaskBean = acceptTaskBeanBox.query().equal(AcceptTaskBean_.id, workId).build().findUnique();
        if (acceptTaskBean != null) {
            for (TaskInfoBean taskInfoBean : acceptTaskBean.getToManySubTask()) {
                StaffSubTaskBean sub = new StaffSubTaskBean();
                sub.setId(taskInfoBean.getId());
                sub.setTask_name(taskInfoBean.getTask_name());
                sub.setStatus(taskInfoBean.getStatus());
                // task_name must contain at least one "-"; the pole is the text between the first
                // and second dash, e.g. "L1-07-A" gives "07".
                sub.setPole(taskInfoBean.getTask_name().split("-")[1]);
                subTaskBeans.add(sub);
            }
        }
        return subTaskBeans;
    }

    /**
     * Only status is copied; entries whose id matches no stored subtask are skipped.
     */
    public void updateSubTask(ArrayList<StaffSubTaskBean> data) {
        Box<TaskInfoBean> taskInfoBeanBox = boxStore.boxFor(TaskInfoBean.class);
        for (StaffSubTaskBean subTaskBean : data) {
            TaskInfoBean taskInfoBean = taskInfoBeanBox.query().equal(TaskInfoBean_.id, subTaskBean.getId()).build().findUnique();
            if (taskInfoBean != null) {
                taskInfoBean.setStatus(subTaskBean.getStatus());
                taskInfoBeanBox.put(taskInfoBean);
            }
        }
    }


    /**
     * Returns null for an unknown id; otherwise the stored images are appended to img_list.
     */
    public TaskInfoBean getTaskInfo(int taskId) {
        Box<TaskInfoBean> taskInfoBeanBox = boxStore.boxFor(TaskInfoBean.class);
        TaskInfoBean taskInfoBean = taskInfoBeanBox.query().equal(TaskInfoBean_.id, taskId).build().findUnique();
        if (taskInfoBean != null)
            taskInfoBean.getImg_list().addAll(taskInfoBean.getToManyImg());
        return taskInfoBean;
    }

    public void updateTaskInfo(TaskInfoBean taskInfoBean) {
        Box<TaskInfoBean> taskInfoBeanBox = boxStore.boxFor(TaskInfoBean.class);
        // Image statuses are matched by file name. Local images whose name is absent from
        // taskInfoBean keep their status. Putting the task does not put images already stored,
        // so the images are put themselves.
        TaskInfoBean taskInfoLocal = taskInfoBeanBox.query().equal(TaskInfoBean_.id, taskInfoBean.getId()).build().findFirst();
        // If the subtask is not stored, nothing is written.
        if (taskInfoLocal != null) {
            for (ImgBean img : taskInfoBean.getImg_list()) {
                for (ImgBean localimg : taskInfoLocal.getToManyImg()) {
                    // There is no break, so every local image with that name takes the new status.
                    if (img.getFileName().equals(localimg.getFileName()))
                        localimg.setStatus(img.getStatus());
                }
            }
            // The subtask's own status is taken from the argument as well.
            taskInfoLocal.setStatus(taskInfoBean.getStatus());
            taskInfoBeanBox.put(taskInfoLocal);
            boxStore.boxFor(ImgBean.class).put(taskInfoLocal.getToManyImg());
        }
    }

    //添加本地图片
    public void addImg(int taskId, ImgBean imgBean) {
        // Appends imgBean to the stored subtask's image relation, which ObjectBox writes when the
        // task is put; an unknown taskId does nothing.
        Box<TaskInfoBean> taskInfoBeanBox = boxStore.boxFor(TaskInfoBean.class);
        TaskInfoBean taskInfoBean = taskInfoBeanBox.query().equal(TaskInfoBean_.id, taskId).build().findUnique();
        if (taskInfoBean != null) {
            taskInfoBean.getToManyImg().add(imgBean);
            taskInfoBeanBox.put(taskInfoBean);
        }
    }

    //更新图片
    public void updateImage(ImgBean imgBean) {
        // put updates the row when imgBean carries a stored database id and inserts it otherwise.
        Box<ImgBean> imgBeanBox = boxStore.boxFor(ImgBean.class);
        imgBeanBox.put(imgBean);
    }

    //删除本地图片
    public void deleteImg(int taskId, int itemPosition) {
        // itemPosition indexes the relation's order; -1 means nothing to remove.
        Box<TaskInfoBean> taskInfoBeanBox = boxStore.boxFor(TaskInfoBean.class);
        TaskInfoBean taskInfoBean = taskInfoBeanBox.query().equal(TaskInfoBean_.id, taskId).build().findUnique();
        if (taskInfoBean != null)
            if (itemPosition != -1) {
                taskInfoBean.getToManyImg().remove(itemPosition);
                taskInfoBeanBox.put(taskInfoBean);
            }
    }

    /**
     * Seeds feedback for one task only when none is stored for it, so later calls with the same id
     * leave data unstored.
     */
    public void initFeedBackData(int id, ArrayList<FeedBackBean> data) {
        Box<FeedBackBean> feedBackBeanBox = boxStore.boxFor(FeedBackBean.class);
        List<FeedBackBean> feedBackBeanList = feedBackBeanBox.query().equal(FeedBackBean_.taskId, id).build().find();
        if (feedBackBeanList.size() == 0) {//数据库无数据
            for (FeedBackBean feedBackBean : data) {
                feedBackBean.setIsUpload(1);
                feedBackBean.setTaskId(id);
                // createTime set here is the value deleteFeedBackOverLimitTime ages entries by.
                feedBackBean.setCreateTime(TimeUtils.getNowDate());
                feedBackBean.getToManyImg().addAll(feedBackBean.getImages());
            }
            //数据库存入
            feedBackBeanBox.put(data);
        }
    }

    /**
     * Appends each entry's stored images to its images list before returning.
     */
    public List<FeedBackBean> getFeedBackData(int id) {
        Box<FeedBackBean> feedBackBeanBox = boxStore.boxFor(FeedBackBean.class);
        List<FeedBackBean> feedBackBeans = feedBackBeanBox.query().equal(FeedBackBean_.taskId, id).build().find();
        for (FeedBackBean feedBackBean : feedBackBeans) {
            feedBackBean.getImages().addAll(feedBackBean.getToManyImg());
        }
        return feedBackBeans;
    }

    public void addFeedBack(FeedBackBean feedBackBean) {
        Box<FeedBackBean> feedBackBeanBox = boxStore.boxFor(FeedBackBean.class);
        feedBackBeanBox.put(feedBackBean);
    }

    //删除反馈中的文件
    public void deleteFeedBack(int id, FeedBackBean feedBackBean) {
        // Images are removed through the images list, so it must hold the stored image beans, e.g.
        // as loaded by getFeedBackData; the entry itself is removed last.
        Box<FeedBackBean> feedBackBeanBox = boxStore.boxFor(FeedBackBean.class);
        Box<FeedBackImgBean> feedBackImgBeanBox = boxStore.boxFor(FeedBackImgBean.class);
        feedBackImgBeanBox.remove(feedBackBean.getImages());
        feedBackBeanBox.remove(feedBackBean);
    }

    /**
     * Writes a single feedback image, updating its row when it already has a database id.
     */
    public void updateFeedImg(FeedBackImgBean imgBean) {
        Box<FeedBackImgBean> feedBackImgBeanBox = boxStore.boxFor(FeedBackImgBean.class);
        feedBackImgBeanBox.put(imgBean);
    }

    public void updateFeedBack(ArrayList<FeedBackBean> feedDatas) {
        Box<FeedBackBean> feedBackBeanBox = boxStore.boxFor(FeedBackBean.class);
        feedBackBeanBox.put(feedDatas);
    }

    /**
     * Removes entries created at or before limitTime, their images first; an entry created exactly
     * at limitTime is also removed.
     */
    public void deleteFeedBackOverLimitTime(Date limitTime) {
        Box<FeedBackBean> feedBackBeanBox = boxStore.boxFor(FeedBackBean.class);
        Box<FeedBackImgBean> feedBackImgBeanBox = boxStore.boxFor(FeedBackImgBean.class);
        List<FeedBackBean> feedBackBeans = feedBackBeanBox.query().lessOrEqual(FeedBackBean_.createTime, limitTime).build().find();
        for (FeedBackBean feedBackBean : feedBackBeans) {
            feedBackImgBeanBox.remove(feedBackBean.getToManyImg());
        }
        feedBackBeanBox.remove(feedBackBeans);
    }
}
