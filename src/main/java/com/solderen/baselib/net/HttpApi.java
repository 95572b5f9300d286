/*
 * Wraps each server endpoint, for both the manage and staff groups, in a static method that builds
 * an asynchronous OkGo POST and hands the parsed reply to the caller's DialogCallBack. Endpoint
 * URLs are static strings joined to HostUrl when the class loads. Every method tags its request
 * with the passed Context, so the caller can cancel all pending requests for that tag through
 * OkGo. Most calls attach a Cookie header from getHeader, which reads the session id saved in
 * shared preferences, so they carry a session only after one has been saved under that key. The
 * password reset and registration calls take the session id as an argument instead, and the login,
 * SMS code and organisation list calls send no cookie at all.
 */
package com.solderen.baselib.net;

import android.content.Context;

import com.blankj.utilcode.util.SPUtils;
import com.solderen.baselib.BuildConfig;
import com.solderen.baselib.bean.AcceptTaskBean;
import com.solderen.baselib.bean.BaseBean;
import com.solderen.baselib.bean.CodeBean;
import com.solderen.baselib.bean.FeedBackBean;
import com.solderen.baselib.bean.FormData;
import com.solderen.baselib.bean.LineBean;
import com.solderen.baselib.bean.LoginBean;
import com.solderen.baselib.bean.MissionIssuedBean;
import com.solderen.baselib.bean.OrgBean;
import com.solderen.baselib.bean.SeeTaskBean;
import com.solderen.baselib.bean.SingleTaskAuditBean;
import com.solderen.baselib.bean.StaffSubTaskBean;
import com.solderen.baselib.bean.SubTaskBean;
import com.solderen.baselib.bean.TaskCountBean;
import com.solderen.baselib.bean.TaskInfoBean;
import com.solderen.baselib.bean.TeamGroupBean;
import com.solderen.baselib.bean.WaitTaskBean;
import com.solderen.baselib.bean.WorkOrderBean;
import com.solderen.baselib.bean.WorkTaskDetailBean;
import com.solderen.baselib.bean.WorkerBean;
import com.solderen.baselib.bean.repair.MissionInfoBean;
import com.solderen.baselib.common.Constans;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;

/**
 * Has no instance state: all members are static and every method returns void, so results arrive
 * only through the callback passed in. The endpoint strings are private and not final, so only
 * code inside this class can read or change them.
 */
public class HttpApi {
    /**
     * Every endpoint field below is built by string concatenation when the class initialises, so
     * reassigning HostUrl afterwards does not change any of them. The system property "worker.host"
     * decides the host when set, otherwise BuildConfig.DEBUG decides it once per build type.
     */
    private static String HostUrl = System.getProperty("worker.host", BuildConfig.DEBUG ? "https://api-test.example" : "https://203.0.113.10");

    /**
     * Public and non-final, unlike the endpoint fields, so other classes read this value directly
     * and can replace it at run time.
     */
    public static String bucket = "YOUR_BUCKET-YOUR_APPID";

    /**
     * Posted by getOrgList without any session cookie, so it can be called before anyone has
     * logged in.
     */
    private static String getOrgList = HostUrl + "/api/common/getTeamGroup";

    /**
     * Also posted without a cookie; getPhoneCode sends the mobile number and an integer type as
     * given.
     */
    private static String getPhoneCode = HostUrl + "/api/common/sendSms";

    /**
     * The login endpoints are the only authenticated-area URLs that are posted without a session
     * header.
     */
    private static String manageLogin = HostUrl + "/api/login/loginUser";

    /**
     * Posted with the stored session cookie so the server can tell which session to end.
     */
    private static String manageLoout = HostUrl + "/api/login/logoutUser";

    /**
     * Takes four filters from checkTask and returns a list of SeeTaskBean.
     */
    private static String checkTask = HostUrl + "/api/user_work/checkWork";

    private static String lineList = HostUrl + "/api/user_work/getTaskList";

    private static String getStaffList = HostUrl + "/api/user_work/getStaffList";

    /**
     * Receives the form built by createTask, including the team group id under team_group_id.
     */
    private static String createTask = HostUrl + "/api/user_work/newWork";

    private static String getSubTaskList = HostUrl + "/api/user_work/getSubTaskList";

    private static String setWorkStatus = HostUrl + "/api/user_work/setWorkStatus";

    private static String setWorkStaff = HostUrl + "/api/user_work/setWorkStaff";

    /**
     * Manage-side counterpart of getStaffSubTaskDetail: both receive a subTaskId field and both
     * replies are parsed as TaskInfoBean, but the paths differ between user_work and staff_work.
     */
    private static String getSubTaskDetail = HostUrl + "/api/user_work/getSubTaskDetail";

    private static String manageChangePwd = HostUrl + "/api/login/resetUserPassword";

    private static String regManage = HostUrl + "/api/register/registerUser";

    /**
     * Shared by both setSubTask overloads, which differ only in how many fields they post.
     */
    private static String setSubTask = HostUrl + "/api/user_work/setSubTask";

    /**
     * Manage-side feedback list; staffFeedBackList is the staff_work counterpart, and both are
     * queried with a workId field.
     */
    private static String manageFeedBackList = HostUrl + "/api/user_work/getDangerList";

    private static String changeInfo = HostUrl + "/api/user_work/editInfo";

    private static String changeOverTime = HostUrl + "/api/user_work/setWorkFinishTime";

    private static String getTeamGroup = HostUrl + "/api/examin_list/teamGroup";//获取团队数据

    private static String repairAuditList = HostUrl + "/api/examin_list/wokOrderList";//工单审核列表

    private static String auditDetailInfo = HostUrl + "/api/examin_log/Loglist";//工单审核列表详情

    private static String taskExamine = HostUrl + "/api/examine/taskExamine";//审核任务

    private static String workOrderExamine = HostUrl + "/api/examine/workOrderExamine";//审核工单

    private static String dispachOrderList = HostUrl + "/api/examin_list/dispatchOrderList";//派工列表

    private static String formDetails = HostUrl + "/api/examin_log/formDetails";//获取工单明细

    private static String submitMission = HostUrl + "/api/user_work/dispatch";//提交派工

    /**
     * Same path as repairAuditList, so getTaskOrderList and getWorkOrderList post identical fields
     * to one endpoint and parse the reply into the same WorkOrderBean.
     */
    private static String taskOrderListData = HostUrl + "/api/examin_list/wokOrderList";//任务工单审核

    /**
     * Paged like the other list endpoints, but filtered by form_id instead of team_group_id.
     */
    private static String singleTaskOrderListData = HostUrl + "/api/examin_list/taskList";//单个任务工单审核

    /**
     * 判断是否登陆
     */
    private static String isSessionValid = HostUrl + "/api/index/isSessionValid";

    /**
     * 工人登陆
     */
    private static String loginStaff = HostUrl + "/api/login/loginStaff";

    /**
     * 工人登出
     */
    private static String staffLoout = HostUrl + "/api/login/logoutStaff";

    /**
     * 获取未领取的任务数目
     */
    private static String getBacklogCount = HostUrl + "/api/staff_work/getBacklogCount";

    /**
     * 获取未领取的任务列表
     */
    private static String getBacklogList = HostUrl + "/api/staff_work/getBacklogList";

    /**
     * 领取任务
     */
    private static String acceptWork = HostUrl + "/api/staff_work/acceptWork";

    /**
     * 提交延迟领取的原因
     */
    private static String submitPostpone = HostUrl + "/api/staff_work/submitPostpone";

    /**
     * 获取已领取的任务
     */
    private static String getAcceptList = HostUrl + "/api/staff_work/getAcceptList";

    /**
     * 获取任务列表
     */
    private static String getStaffSubTaskList = HostUrl + "/api/staff_work/getSubTaskList";

    /**
     * 获取单个子任务详情
     */
    private static String getStaffSubTaskDetail = HostUrl + "/api/staff_work/getSubTaskDetail";

    /**
     * 提交子任务的图片信息
     */
    private static String submitSubTaskImgs = HostUrl + "/api/staff_work/submitSubTaskImgs";

    /**
     * 用户修改密码
     */
    private static String staffChangePwd = HostUrl + "/api/login/resetStaffPassword";

    /**
     * 用户注册
     */
    private static String regStaff = HostUrl + "/api/register/registerStaff";

    /**
     * 用户查看反馈日志
     */
    private static String staffFeedBackList = HostUrl + "/api/staff_work/getDangerList";

    /**
     * 用户提交反馈信息
     */
    private static String submitDanger = HostUrl + "/api/staff_work/submitDanger";

    /**
     * Posted with a snake_case task_id field, unlike the user_work and staff_work endpoints, which
     * use camelCase ids such as workId.
     */
    private static String taskDetailUrl = HostUrl + "/api/examin_log/taskDetails";//工单详情

    /**
     * Builds a new HttpHeaders object per request and reads the session from the Constans.SP_NAME
     * preferences file on every call. Because nothing is cached, a session saved or replaced after
     * login takes effect on the very next request.
     */
    private static HttpHeaders getHeader() {
        HttpHeaders header = new HttpHeaders();
        // The stored value becomes a PHP session cookie: a saved id of abc123 yields the header
        // Cookie: PHPSESSID=abc123.
        header.put("Cookie", "PHPSESSID=" + SPUtils.getInstance(Constans.SP_NAME).getString(Constans.USER_SESSION));
        return header;
    }

    /**
     * 管理登陆
     */
    public static void getManageLogin(Context mContext, String account, String pwd, DialogCallBack<BaseBean<LoginBean>> login) {
        // Sends no cookie because logging in is what creates a session; the account string goes
        // out under the field name username.
        OkGo.<BaseBean<LoginBean>>post(manageLogin).tag(mContext)
                .params("username", account)
                .params("password", pwd)
                .execute(login);
    }

    /**
     * 管理登出
     */
    public static void getManageLoout(Context mContext, DialogCallBack<BaseBean> callBack) {
        // Only sends the stored cookie. This method does not remove the saved session, so clearing
        // it is left to the callback.
        OkGo.<BaseBean>post(manageLoout).tag(mContext).headers(getHeader())
                .execute(callBack);
    }

    /**
     * 根据各个条件查看相应的任务
     *
     * @param mContext 上下文
     * @param date     任务日期
     * @param line     线路名称
     * @param status   任务状态
     */
    public static void checkTask(Context mContext, String staffId, String date,
                                 String line, String status, DialogCallBack<BaseBean<ArrayList<SeeTaskBean>>> callBack) {
        // The line argument is sent under the field name task, and staffId goes out as staff_id,
        // whereas createTask uses staffId. All four values are passed through as given, with no
        // check for null or empty strings.
        OkGo.<BaseBean<ArrayList<SeeTaskBean>>>post(checkTask).tag(mContext).headers(getHeader())
                .params("date", date).params("task", line).params("status", status)
                .params("staff_id", staffId)
                .execute(callBack);
    }

    /**
     * 获取所有的线路信息
     *
     * @param mContext 上下文
     */
    public static void getLineList(Context mContext, DialogCallBack<BaseBean<ArrayList<LineBean>>> callBack) {
        // Sends no form fields, only the session cookie.
        OkGo.<BaseBean<ArrayList<LineBean>>>post(lineList).tag(mContext).headers(getHeader())
                .execute(callBack);
    }

    /**
     * 获取所有的员工信息
     *
     * @param mContext 上下文
     */
    public static void getWorkerList(Context mContext, DialogCallBack<BaseBean<ArrayList<WorkerBean>>> callBack) {
        // Sends no form fields; the reply is parsed as a list of WorkerBean.
        OkGo.<BaseBean<ArrayList<WorkerBean>>>post(getStaffList).tag(mContext).headers(getHeader())
                .execute(callBack);
    }

    /**
     * 新建任务
     *
     * @param mContext     上下文
     * @param taskId       任务编号
     * @param workType     工种类型
     * @param subTask      子项
     * @param staffId      工人编号
     * @param sendWorkDate 下达任务日期
     * @param finishDate   完成任务日期
     */
    public static void createTask(Context mContext, int groupId, int taskId,
                                  String workType, String subTask, int staffId,
                                  String sendWorkDate, String finishDate,
                                  String taskConfig, DialogCallBack<BaseBean> callBack) {
        // groupId is the first argument but is sent last, as team_group_id. The two dates and
        // taskConfig are raw strings, so their format is whatever the caller builds.
        OkGo.<BaseBean>post(createTask).tag(mContext).headers(getHeader())
                .params("taskId", taskId)
                .params("workType", workType)
                .params("subTask", subTask)
                .params("staffId", staffId)
                .params("sendWorkDate", sendWorkDate)
                .params("finishDate", finishDate)
                .params("taskConfig", taskConfig)
                .params("team_group_id", groupId)
                .execute(callBack);
    }

    /**
     * 获取子任务列表
     *
     * @param mContext 上下文
     * @param workId   任务编号
     */
    public static void getSubTaskList(Context mContext, int workId,
                                      DialogCallBack<BaseBean<ArrayList<SubTaskBean>>> callBack) {
        // The int workId is sent unchanged as the workId field.
        OkGo.<BaseBean<ArrayList<SubTaskBean>>>post(getSubTaskList).tag(mContext).headers(getHeader())
                .params("workId", workId)
                .execute(callBack);
    }

    /**
     * 设置任务的状态
     *
     * @param mContext 上下文
     * @param id       任务Id
     * @param status   状态
     */
    public static void setWorkStatus(Context mContext, int id,
                                     String status, DialogCallBack<BaseBean> callBack) {
        // Here status is a String, while taskExamine and wordkOrderExamine send an int status.
        OkGo.<BaseBean>post(setWorkStatus).tag(mContext).headers(getHeader())
                .params("workId", id)
                .params("status", status)
                .execute(callBack);
    }

    /**
     * 更换任务的工人
     */
    public static void setWorkStaff(Context mContext, int workId, int staffId,
                                    DialogCallBack<BaseBean> callBack) {
        // Both ids are sent as ints under camelCase keys, workId and staffId.
        OkGo.<BaseBean>post(setWorkStaff).tag(mContext).headers(getHeader())
                .params("workId", workId)
                .params("staffId", staffId)
                .execute(callBack);
    }

    /**
     * 工人登陆
     */
    public static void getStaffLogin(Context mContext, String account, String pwd,
                                     DialogCallBack<BaseBean<LoginBean>> login) {
        // Posts the same username and password fields as getManageLogin, but to the staff login
        // endpoint, and also sends no cookie.
        OkGo.<BaseBean<LoginBean>>post(loginStaff).tag(mContext)
                .params("username", account)
                .params("password", pwd)
                .execute(login);
    }

    /**
     * 工人登出
     */
    public static void getStaffLoout(Context mContext, DialogCallBack<BaseBean> callBack) {
        // Ends the staff session using the stored cookie; as with getManageLoout, the saved
        // session is left untouched.
        OkGo.<BaseBean>post(staffLoout).tag(mContext).headers(getHeader())
                .execute(callBack);
    }


    /**
     * 获取未领取的任务的数目
     */
    public static void getBackCount(Context mContext, DialogCallBack<BaseBean<TaskCountBean>> callBack) {
        // No form fields; the count comes back in a TaskCountBean.
        OkGo.<BaseBean<TaskCountBean>>post(getBacklogCount).tag(mContext).headers(getHeader())
                .execute(callBack);
    }

    /**
     * 获取未领取的任务列表
     */
    public static void getBacklogList(Context mContext, DialogCallBack<BaseBean<ArrayList<WaitTaskBean>>> callBack) {
        // No form fields; the reply is parsed as a list of WaitTaskBean.
        OkGo.<BaseBean<ArrayList<WaitTaskBean>>>post(getBacklogList).tag(mContext).headers(getHeader())
                .execute(callBack);
    }

    /**
     * 根据任务Id领取任务
     */
    public static void acceptWork(Context mContext, int workId, DialogCallBack<BaseBean> callBack) {
        // The work id is the only field sent.
        OkGo.<BaseBean>post(acceptWork).tag(mContext).headers(getHeader())
                .params("workId", workId)
                .execute(callBack);
    }

    /**
     * 提交延迟领取的原因
     */
    public static void submitReason(Context mContext, int id, String text, DialogCallBack<BaseBean> callBack) {
        // id goes out as workId and text as reason.
        OkGo.<BaseBean>post(submitPostpone).tag(mContext).headers(getHeader())
                .params("workId", id).params("reason", text)
                .execute(callBack);
    }

    /**
     * 获取已领取的任务列表
     */
    public static void getAcceptList(Context mContext, DialogCallBack<BaseBean<ArrayList<AcceptTaskBean>>> callBack) {
        // No form fields; the reply is parsed as a list of AcceptTaskBean.
        OkGo.<BaseBean<ArrayList<AcceptTaskBean>>>post(getAcceptList).tag(mContext).headers(getHeader())
                .execute(callBack);
    }

    /**
     * 获取子任务列表
     *
     * @param id 任务id
     */
    public static void getStaffSubTaskList(Context mContext, int id, DialogCallBack<BaseBean<ArrayList<StaffSubTaskBean>>> subTaskListCallBack) {
        // Uses the same workId key as getSubTaskList, but posts to the staff_work path and parses
        // the reply into StaffSubTaskBean.
        OkGo.<BaseBean<ArrayList<StaffSubTaskBean>>>post(getStaffSubTaskList).tag(mContext).headers(getHeader())
                .params("workId", id)
                .execute(subTaskListCallBack);
    }

    /**
     * 根据子任务Id查看子任务详情
     */
    public static void getStaffTaskInfo(Context mContext, int taskId, DialogCallBack<BaseBean<TaskInfoBean>> callBack) {
        // taskId is a sub-task id and is sent as subTaskId.
        OkGo.<BaseBean<TaskInfoBean>>post(getStaffSubTaskDetail).tag(mContext).headers(getHeader())
                .params("subTaskId", taskId)
                .execute(callBack);
    }

    /**
     * 工人根据子任务提交相应的图片信息
     */
    public static void submitSubTaskImgs(Context mContext, int subTaskId, String imgs, DialogCallBack<BaseBean> callBack) {
        // All images travel in the single imgs string, so the caller must already have joined or
        // encoded them.
        OkGo.<BaseBean>post(submitSubTaskImgs).tag(mContext).headers(getHeader())
                .params("subTaskId", subTaskId).params("imgs", imgs)
                .execute(callBack);
    }

    /**
     * 管理员查看子任务的详情
     */
    public static void getUserSubTaskDetail(Context mContext, int taskId, DialogCallBack<BaseBean<TaskInfoBean>> callBack) {
        // Sends the same subTaskId field as getStaffTaskInfo, but to the user_work path.
        OkGo.<BaseBean<TaskInfoBean>>post(getSubTaskDetail).tag(mContext).headers(getHeader())
                .params("subTaskId", taskId)
                .execute(callBack);
    }

    /**
     * 获取短信验证码
     *
     * @param mContext 上下文
     * @param mobile   手机号
     * @param type     类型
     * @param callBack 回调
     */
    public static void getPhoneCode(Context mContext, String mobile, int type, DialogCallBack<BaseBean<CodeBean>> callBack) {
        // Sends no cookie, so it works before any session has been stored.
        OkGo.<BaseBean<CodeBean>>post(getPhoneCode).tag(mContext)
                .params("mobile", mobile)
                .params("type", type)
                .execute(callBack);

    }

    /**
     * 获取机构编码
     *
     * @param mContext 上下文
     * @param callBack 回调
     */
    public static void getOrgList(Context mContext, DialogCallBack<BaseBean<ArrayList<OrgBean>>> callBack) {
        // Sends no cookie and no fields.
        OkGo.<BaseBean<ArrayList<OrgBean>>>post(getOrgList).tag(mContext)
                .execute(callBack);

    }

    /**
     * 管理端修改密码
     *
     * @param mContext 上下文
     * @param phone    手机号
     * @param pwd      密码
     * @param code     验证码
     * @param callBack 回调
     */
    public static void manageChangePwd(Context mContext, String phone, String pwd, String code, String sessionId, DialogCallBack<BaseBean> callBack) {
        // Builds the Cookie from the sessionId argument rather than from preferences. The phone
        // number is sent as username, together with the new password and the verification code.
        OkGo.<BaseBean>post(manageChangePwd).tag(mContext).headers("Cookie", "PHPSESSID=" + sessionId)
                .params("username", phone)
                .params("password", pwd)
                .params("code", code)
                .execute(callBack);

    }

    /**
     * 工人修改密码
     *
     * @param mContext 上下文
     * @param phone    手机号
     * @param pwd      密码
     * @param code     验证码
     * @param callBack 回调
     */
    public static void staffChangePwd(Context mContext, String phone, String pwd, String code, String sessionId, DialogCallBack<BaseBean> callBack) {
        // Same fields and cookie handling as manageChangePwd, posted to the staff password
        // endpoint.
        OkGo.<BaseBean>post(staffChangePwd).tag(mContext).headers("Cookie", "PHPSESSID=" + sessionId)
                .params("username", phone)
                .params("password", pwd)
                .params("code", code)
                .execute(callBack);

    }

    /**
     * 管理端注册
     *
     * @param mContext 上下文
     * @param name     名字
     * @param sex      性别
     * @param orgId    机构编码
     * @param phone    手机号码
     * @param pwd      密码
     * @param code     验证码
     * @param callBack 回调
     */
    public static void regManage(Context mContext, String name, String idcard, int sex, int orgId, String phone, String pwd, String code, String sessionId, DialogCallBack<BaseBean> callBack) {
        // sex is sent as gender and orgId as team_group. orgId is an int here, while regStaff
        // takes a String for the same field.
        OkGo.<BaseBean>post(regManage).tag(mContext).headers("Cookie", "PHPSESSID=" + sessionId)
                .params("name", name)
                .params("idcard", idcard)
                .params("gender", sex)
                .params("username", phone)
                .params("team_group", orgId)
                .params("password", pwd)
                .params("code", code)
                .execute(callBack);

    }

    /**
     * 工人注册
     *
     * @param mContext 上下文
     * @param name     名字
     * @param sex      性别
     * @param orgId    机构编码
     * @param phone    手机号码
     * @param pwd      密码
     * @param code     验证码
     * @param callBack 回调
     */
    public static void regStaff(Context mContext, String name, String idcard, int sex, String orgId, String phone, String pwd, String code, String sessionId, DialogCallBack<BaseBean> callBack) {
        // Mirrors regManage field for field; only the endpoint and the String type of orgId
        // differ.
        OkGo.<BaseBean>post(regStaff).tag(mContext).headers("Cookie", "PHPSESSID=" + sessionId)
                .params("name", name)
                .params("idcard", idcard)
                .params("gender", sex)
                .params("username", phone)
                .params("team_group", orgId)
                .params("password", pwd)
                .params("code", code)
                .execute(callBack);

    }

    /**
     * 设置子任务状态及图片
     */
    public static void setSubTask(Context mContext, String status, int subTaskId, String img, DialogCallBack<BaseBean> callBack) {
        // Status comes before subTaskId here, the reverse of the longer overload. The two
        // overloads differ in argument count, so the compiler picks one by arity, and the image
        // string goes out as img_list.
        OkGo.<BaseBean>post(setSubTask).tag(mContext).headers(getHeader())
                .params("subTaskId", subTaskId).params("status", status).params("img_list", img)
                .execute(callBack);
    }

    /**
     * 设置子任务提交反馈信息
     */
    public static void setSubTask(Context mContext, int subTaskId, String status, String tower_style_data,
                                  String tower_textue_data, String insulation_data, String gongta_data,
                                  String auxiliary_facility_data, String aisle_data, String basics_data,
                                  String other, String img, DialogCallBack<BaseBean> callBack) {
        // Posts to the same endpoint as the shorter overload and adds eight free-text sections.
        // Each key is sent exactly as spelled here, so renaming a key changes what the server
        // receives.
        OkGo.<BaseBean>post(setSubTask).tag(mContext).headers(getHeader())
                .params("subTaskId", subTaskId)
                .params("status", status)
                .params("tower_style_data", tower_style_data)
                .params("tower_textue_data", tower_textue_data)
                .params("insulation_data", insulation_data)
                .params("gongta_data", gongta_data)
                .params("auxiliary_facility_data", auxiliary_facility_data)
                .params("aisle_data", aisle_data)
                .params("basics_data", basics_data)
                .params("other", other)
                .params("img_list", img)
                .execute(callBack);
    }

    /**
     * 获取反馈日志
     */
    public static void getFeedList(Context mContext, int id, DialogCallBack<BaseBean<ArrayList<FeedBackBean>>> callBack) {
        // Posts to the staff_work feedback path with the task id as workId.
        OkGo.<BaseBean<ArrayList<FeedBackBean>>>post(staffFeedBackList).tag(mContext).headers(getHeader())
                .params("workId", id)
                .execute(callBack);
    }

    /**
     * 管理端获取反馈列表
     *
     * @param id 任务id
     */
    public static void getManageFeedList(Context mContext, int id, DialogCallBack<BaseBean<ArrayList<FeedBackBean>>> callBack) {
        // Same field and reply type as getFeedList, but posted to the user_work feedback path.
        OkGo.<BaseBean<ArrayList<FeedBackBean>>>post(manageFeedBackList).tag(mContext).headers(getHeader())
                .params("workId", id)
                .execute(callBack);
    }

    /**
     * 提交反馈信息
     */
    public static void submitDanger(Context mContext, String datas, DialogCallBack<BaseBean> callBack) {
        // Everything goes in one datas string. Setting headers before tag here has no effect on
        // the outcome, since both only configure the request before execute sends it.
        OkGo.<BaseBean>post(submitDanger).headers(getHeader()).tag(mContext)
                .params("datas", datas)
                .execute(callBack);
    }


    /********************************工单查看详情******************************************/

    /**
     * 获取工单详情
     */
    public static void getTaskDetailInfo(Context mContext, int taskId, DialogCallBack<BaseBean<WorkTaskDetailBean>> callBack) {
        // The task id is sent as task_id, and the reply is parsed into WorkTaskDetailBean.
        OkGo.<BaseBean<WorkTaskDetailBean>>post(taskDetailUrl).headers(getHeader()).tag(mContext)
                .params("task_id", taskId)
                .execute(callBack);
    }


    /**
     * 个人信息编辑
     */
    public static void changeInfo(Context mContext, String name, int teamGroup, String idcard, DialogCallBack<BaseBean> callBack) {
        // The team is sent as teamGroup, not as team_group or team_group_id as in the registration
        // and list calls.
        OkGo.<BaseBean>post(changeInfo).tag(mContext).headers(getHeader())
                .params("name", name)
                .params("teamGroup", teamGroup)
                .params("idcard", idcard)
                .execute(callBack);
    }

    /**
     * 修改任务完成时间
     */
    public static void changeOverTime(Context mContext, int workId, String date, DialogCallBack<BaseBean> callBack) {
        // date is a raw string sent as given.
        OkGo.<BaseBean>post(changeOverTime).tag(mContext).headers(getHeader())
                .params("workId", workId)
                .params("date", date)
                .execute(callBack);
    }


    /**
     * 根据Session判断是否失效
     */
    public static void isSessionValid(Context mContext, DialogCallBack<BaseBean> callBack) {
        // The reply reflects whichever session id getHeader read at the moment of this call.
        OkGo.<BaseBean>post(isSessionValid).tag(mContext).headers(getHeader())
                .execute(callBack);
    }


    /**
     * 获取团队数据
     *
     * @param mContext 上下文
     * @param callBack 回调
     */
    public static void getTeamGroupData(Context mContext, DialogCallBack<BaseBean<ArrayList<TeamGroupBean>>> callBack) {
        // Sends no fields; the reply is parsed as a list of TeamGroupBean.
        OkGo.<BaseBean<ArrayList<TeamGroupBean>>>post(getTeamGroup).tag(mContext).headers(getHeader())
                .execute(callBack);

    }

    /**
     * 任务工单审核
     */
    public static void getTaskOrderList(Context mContext, int groupId, int page, int size, DialogCallBack<BaseBean<WorkOrderBean>> callBack) {
        // page, size and groupId reach the server as given, with no bounds check; for example,
        // page 0 or a negative size is still sent.
        OkGo.<BaseBean<WorkOrderBean>>post(taskOrderListData).tag(mContext).headers(getHeader())
                .params("page", page)
                .params("size", size)
                .params("team_group_id", groupId)
                .execute(callBack);
    }

    /**
     * 单个任务的派工列表
     */
    public static void getSingleTaskOrderList(Context mContext, int formId, int page, int size, DialogCallBack<BaseBean<SingleTaskAuditBean>> callBack) {
        // formId goes out as form_id together with the same page and size fields as the other
        // paged lists.
        OkGo.<BaseBean<SingleTaskAuditBean>>post(singleTaskOrderListData).tag(mContext).headers(getHeader())
                .params("page", page).params("size", size).params("form_id", formId)
                .execute(callBack);
    }

    /**
     * 工单审核列表
     */
    public static void getWorkOrderList(Context mContext, int groupId, int page, int size, DialogCallBack<BaseBean<WorkOrderBean>> callBack) {
        // Sends the same three fields to the same URL as getTaskOrderList.
        OkGo.<BaseBean<WorkOrderBean>>post(repairAuditList).tag(mContext).headers(getHeader())
                .params("page", page)
                .params("size", size)
                .params("team_group_id", groupId)
                .execute(callBack);
    }


    /**
     * 获取任务审核详情
     */
    public static void getAuditDetailData(Context mContext, int runId, int page, int size, DialogCallBack<BaseBean<MissionInfoBean>> callBack) {
        // runId is sent as run_id, alongside page and size.
        OkGo.<BaseBean<MissionInfoBean>>post(auditDetailInfo).tag(mContext).headers(getHeader())
                .params("page", page).params("size", size).params("run_id", runId)
                .execute(callBack);

    }


    /**
     * 审核任务（单个任务），意见为空时不提交
     */
    public static void taskExamine(Context context, int formId, int taskId, int status, String op, String type, DialogCallBack<BaseBean> callBack) {
        // Built as separate statements rather than one chain so the opinion field can be added
        // only when needed.
        PostRequest<BaseBean> request = OkGo.<BaseBean>post(taskExamine).tag(context).headers(getHeader());
        request.params("form_id", formId);
        request.params("task_id", taskId);
        request.params("status", status);
        // op must not be null, because isEmpty is called on it directly. An empty string leaves
        // the opinion field out of the form instead of sending it blank.
        if (!op.isEmpty()) {
            request.params("opinion", op);
        }
        request.params("type", type);
        request.execute(callBack);
    }

    /**
     * 审核工单，意见为空时不提交
     */
    public static void wordkOrderExamine(Context context, int formId, int status, String op, String type, DialogCallBack<BaseBean> callBack) {
        // Same conditional-opinion pattern as taskExamine, without the task_id field, since the
        // whole form is examined.
        PostRequest<BaseBean> request = OkGo.<BaseBean>post(workOrderExamine).tag(context).headers(getHeader());
        request.params("form_id", formId);
        request.params("status", status);
        // As in taskExamine, a null op throws here, while an empty op simply omits opinion.
        if (!op.isEmpty()) {
            request.params("opinion", op);
        }
        request.params("type", type);
        request.execute(callBack);
    }

    /**
     * 派工列表
     */
    public static void getDispatchList(Context mContext, int groupId, int page, int size, DialogCallBack<BaseBean<MissionIssuedBean>> callBack) {
        // Paged by page and size and filtered by team_group_id, like the order lists, but parsed
        // into MissionIssuedBean.
        OkGo.<BaseBean<MissionIssuedBean>>post(dispachOrderList).tag(mContext).headers(getHeader())
                .params("page", page)
                .params("size", size)
                .params("team_group_id", groupId)
                .execute(callBack);
    }


    /**
     * 获取工单的详情
     */
    public static void getFormDetailsData(Context context, int id, DialogCallBack<BaseBean<FormData>> callBack) {
        // The id is sent as form_id, and the reply is parsed into FormData.
        OkGo.<BaseBean<FormData>>post(formDetails).tag(context).headers(getHeader())
                .params("form_id", id)
                .execute(callBack);
    }


    /**
     * 提交派工
     */
    public static void submitMission(Context context, int formId, int staffId, String sendWorkTime, String finishTime, DialogCallBack<BaseBean> callBack) {
        // Written as separate statements like the examine calls, although here all four fields are
        // always sent. Both times are strings in whatever format the caller provides.
        PostRequest<BaseBean> request = OkGo.<BaseBean>post(submitMission).tag(context).headers(getHeader());
        request.params("form_id", formId);
        request.params("staff_id", staffId);
        request.params("send_work_time", sendWorkTime);
        request.params("finish_time", finishTime);
        request.execute(callBack);
    }
}
