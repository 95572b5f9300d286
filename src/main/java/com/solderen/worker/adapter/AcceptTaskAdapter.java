/*
 * Binds each accepted-task bean into an item_waittask row through data binding. convert parses the
 * bean's send-work and finish time strings with DateTimeUtil.sf and asks DateTimeUtil for the day
 * gap between them. It then writes a "start~end(共N天)" span using trsDateWord for both dates. The
 * row background is red, with an extra "(已超期)" suffix, when DateTimeUtil.isBeforeDate reports the
 * finish time; otherwise it is mainColor. Task name and task number are set in both cases.
 */
package com.solderen.worker.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.solderen.baselib.bean.AcceptTaskBean;
import com.solderen.baselib.utils.DateTimeUtil;
import com.solderen.worker.R;
import com.solderen.worker.databinding.ItemWaittaskBinding;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

public class AcceptTaskAdapter extends BaseQuickAdapter<AcceptTaskBean, BaseDataBindingHolder<ItemWaittaskBinding>> {

    /**
     * Uses the item_waittask layout by default; the second constructor lets a caller supply
     * another layout that binds to the same ItemWaittaskBinding.
     */
    public AcceptTaskAdapter(List<AcceptTaskBean> data) {
        this(R.layout.item_waittask, data);
    }

    public AcceptTaskAdapter(int layoutResId, List<AcceptTaskBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemWaittaskBinding> itemAcceptTaskBindingBaseDataBindingHolder, AcceptTaskBean acceptTaskBean) {
        ItemWaittaskBinding itemWaittaskBinding=itemAcceptTaskBindingBaseDataBindingHolder.getDataBinding();

        Date startDate=null;
        Date endDate=null;
        // Both parses share one try, so if the start time fails the end time is never parsed. Any
        // date that was not parsed reaches getGapCount and trsDateWord as null, and the exception
        // is only printed.
        try {
            startDate=DateTimeUtil.sf.parse(acceptTaskBean.getSend_work_time());
             endDate=DateTimeUtil.sf.parse(acceptTaskBean.getFinish_time());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // One day count feeds both label variants below; for example, a gap of 3 returned here
        // yields "(共3天)" with or without the overdue suffix.
        int days =DateTimeUtil.getGapCount(startDate,endDate);

        if(DateTimeUtil.isBeforeDate(acceptTaskBean.getFinish_time())){
            itemWaittaskBinding.bg.setBackgroundColor(getContext().getResources().getColor(R.color.red));
            itemWaittaskBinding.txtOvertime.setText(DateTimeUtil.trsDateWord(startDate)+"~"+DateTimeUtil.trsDateWord(endDate)+"(共"+days+"天)(已超期)");
        }else {
            itemWaittaskBinding.bg.setBackgroundColor(getContext().getResources().getColor(R.color.mainColor));
            itemWaittaskBinding.txtOvertime.setText(DateTimeUtil.trsDateWord(startDate)+"~"+DateTimeUtil.trsDateWord(endDate)+"(共"+days+"天)");
        }
        itemWaittaskBinding.mTxtTaskName.setText(acceptTaskBean.getWork_name());
        itemWaittaskBinding.mTxtTaskNo.setText("工单编号："+acceptTaskBean.getWork_id());
    }
}
