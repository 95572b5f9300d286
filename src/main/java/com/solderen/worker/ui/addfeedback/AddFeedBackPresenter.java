/*
 * Holds the state behind the feedback screen and turns it into a stored feedback record. It keeps
 * the pole and issue-type choice lists, the subsets the user picked, and the attached photos. The
 * view's adapters are built from the objects its getters return. Each selection dialog gets the
 * full choice list, and its callback rebuilds the picked list from the beans' isSelect() flags,
 * then asks the view to refresh. submit validates the picks, joins them into comma-separated
 * strings, saves a FeedBackBean through DataManager and tells the view it succeeded.
 */
package com.solderen.worker.ui.addfeedback;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.solderen.baselib.bean.FeedBackBean;
import com.solderen.baselib.bean.FeedBackImgBean;
import com.solderen.baselib.bean.MatterBean;
import com.solderen.baselib.bean.PoleBean;
import com.solderen.baselib.bean.StaffSubTaskBean;
import com.solderen.baselib.mvp.BasePresenter;
import com.solderen.baselib.utils.ToastUtil;
import com.solderen.baselib.widget.PoleSelectDialog;
import com.solderen.worker.database.DataManager;
import com.solderen.worker.widget.MatterSelectDialog;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;

public class AddFeedBackPresenter extends BasePresenter<IAddFeedBackView> {

    /**
     * The activity passes itself here, and the dialogs are built with it.
     */
    Context mContext;

    /**
     * poleDatas holds every pole of the task; selectPole holds the chosen ones as the same
     * PoleBean objects.
     */
    ArrayList<PoleBean> poleDatas = new ArrayList<>();
    ArrayList<PoleBean> selectPole = new ArrayList<>();

    public ArrayList<MatterBean> getSelectMatter() {
        return selectMatter;
    }

    public ArrayList<PoleBean> getSelectPole() {
        return selectPole;
    }

    public ArrayList<FeedBackImgBean> getImgDatas() {
        return imgDatas;
    }

    /**
     * matterDatas is filled with fixed issue types on the first selectMatter call; selectMatter
     * keeps the chosen ones.
     */
    ArrayList<MatterBean> matterDatas = new ArrayList<>();
    ArrayList<MatterBean> selectMatter = new ArrayList<>();
    int workId;

    /**
     * Photos attached by the activity's photo callback; stored on the record at submit.
     */
    ArrayList<FeedBackImgBean> imgDatas = new ArrayList<>();

    public AddFeedBackPresenter(Context context) {
        this.mContext = context;
    }

    /**
     * Makes one PoleBean per local subtask of the task, using only its pole name; clearing first
     * keeps repeated loads from adding duplicates. Two subtasks on the same pole give two beans
     * with the same name.
     */
    public void getTaskDataLocal(int myWorkId) {
        this.workId = myWorkId;
        ArrayList<StaffSubTaskBean> datas = DataManager.getInstance().getStaffsubTask(workId);
        poleDatas.clear();
        for (StaffSubTaskBean subTaskBean : datas) {
            PoleBean poleBean = new PoleBean();
            poleBean.setPoleName(subTaskBean.getPole());
            poleDatas.add(poleBean);
        }
    }

    public void selectGan() {
        // The same poleDatas beans are passed on every opening, so flags set earlier are still
        // present next time.
        PoleSelectDialog poleSelectDialog = new PoleSelectDialog(mContext, true, poleDatas);
        poleSelectDialog.setOnPoleSelectListener(new PoleSelectDialog.OnPoleSelectListener() {
            @Override
            public void onSelect() {
                // Rebuilt from scratch from the flags, so deselected poles drop out.
                selectPole.clear();
                for (PoleBean poleBean : poleDatas) {
                    if (poleBean.isSelect()) {
                        selectPole.add(poleBean);
                    }
                }
                mViewRef.get().refreshSelectPole();
            }
        });
        new XPopup.Builder(mContext)
                .moveUpToKeyboard(false)
                .isDestroyOnDismiss(true)
                .asCustom(poleSelectDialog)
                .show();
    }

    public void selectMatter() {
        // Filled only while empty, so the six options are added once per presenter.
        if (matterDatas.size() == 0) {
            matterDatas.add(new MatterBean("树障隐患"));
            matterDatas.add(new MatterBean("外破隐患"));
            matterDatas.add(new MatterBean("鸟窝/蜂窝"));
            matterDatas.add(new MatterBean("杆号牌/警示牌缺失"));
            matterDatas.add(new MatterBean("绝缘子隐患"));
            matterDatas.add(new MatterBean("拉线、地线、挡鸟板"));
        }
        MatterSelectDialog matterSelectDialog = new MatterSelectDialog(mContext, matterDatas);
        // Uses PoleSelectDialog's listener type; the picked issues are rebuilt from the
        // matterDatas flags, as for poles.
        matterSelectDialog.setOnPoleSelectListener(new PoleSelectDialog.OnPoleSelectListener() {
            @Override
            public void onSelect() {
                selectMatter.clear();
                for (MatterBean matterBean : matterDatas) {
                    if (matterBean.isSelect()) {
                        selectMatter.add(matterBean);
                    }
                }
                mViewRef.get().refreshSelectMatter();
            }
        });
        new XPopup.Builder(mContext)
                .moveUpToKeyboard(false)
                .isDestroyOnDismiss(true)
                .asCustom(matterSelectDialog)
                .show();
    }

    public void submit() {
        // A pole is required; the issue check comes after the pole string is built.
        if (selectPole.size() == 0) {
            ToastUtil.showShort("请至少选择一个问题杆塔");
            return;
        }
        String pole = "";
        // Joins names with commas: poles P1 and P2 give P1,P2.
        for (PoleBean poleBean : selectPole) {
            if (StringUtils.isEmpty(pole)) {
                pole = poleBean.getPoleName();
            } else {
                pole += "," + poleBean.getPoleName();
            }
        }

        String other = mViewRef.get().getOtherText();

        // Needs at least one issue type or non-empty text; either alone is enough, so faq can end
        // up empty.
        if (selectMatter.size() == 0 && StringUtils.isEmpty(other)) {
            ToastUtil.showShort("问题不能为空");
            return;
        }

        String faq = "";
        for (MatterBean matterBean : selectMatter) {
            if (StringUtils.isEmpty(faq)) {
                faq = matterBean.getMatter();
            } else {
                faq += "," + matterBean.getMatter();
            }
        }

        // hidden_danger carries only the typed text, which getOtherText has already trimmed.
        String hidden_danger = "";

        if (!StringUtils.isEmpty(other)) {
            if (StringUtils.isEmpty(hidden_danger)) {
                hidden_danger = other;
            } else {
                hidden_danger += "," + other;
            }
        }

        // The record gets the current time and upload flag 0; the photo list is set as images and
        // its beans are also added to getToManyImg.
        FeedBackBean feedBackBean = new FeedBackBean();
        feedBackBean.setTaskId(workId);
        feedBackBean.setFaq(faq);
        feedBackBean.setHidden_danger(hidden_danger);
        feedBackBean.setImages(imgDatas);
        feedBackBean.setPole(pole);
        feedBackBean.setCreateTime(TimeUtils.getNowDate());
        feedBackBean.setIsUpload(0);
        feedBackBean.getToManyImg().addAll(imgDatas);

        // Saved locally before the view is told; submitSuccess then closes the screen.
        DataManager.getInstance().addFeedBack(feedBackBean);

        mViewRef.get().submitSuccess();
    }

    /**
     * Removes by position in imgDatas, so an out-of-range position throws
     * IndexOutOfBoundsException; then refreshes the photo grid.
     */
    public void removeImg(int itemPosition) {
        getImgDatas().remove(itemPosition);
        mViewRef.get().refreshImg();
    }
}
