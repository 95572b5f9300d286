/*
 * Renders pending work orders. Each row shows the work name, number and a date range with its day
 * count, and its background turns red when DateTimeUtil.isBeforeDate reports the finish time as
 * passed. Both dates are parsed from the bean's strings with DateTimeUtil.sf.
 */
package com.solderen.worker.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.solderen.baselib.bean.WaitTaskBean;
import com.solderen.baselib.utils.DateTimeUtil;
import com.solderen.worker.R;
import com.solderen.worker.databinding.ItemWaittaskBinding;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

public class WaitTaskAdapter extends BaseQuickAdapter<WaitTaskBean, BaseDataBindingHolder<ItemWaittaskBinding>> {
    public WaitTaskAdapter(List<WaitTaskBean> data) {
        this(R.layout.item_waittask, data);
    }

    public WaitTaskAdapter(int layoutResId, @Nullable List<WaitTaskBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemWaittaskBinding> itemWaittaskBindingBaseDataBindingHolder, WaitTaskBean waitTaskBean) {
        ItemWaittaskBinding itemWaittaskBinding = itemWaittaskBindingBaseDataBindingHolder.getDataBinding();
        // Both dates start null so they stay defined if parsing throws. A failure on the first
        // parse also skips the second, leaving both null, and they are still passed to getGapCount
        // and trsDateWord below.
        Date startDate=null,endDate =null;
        try {
             startDate = DateTimeUtil.sf.parse(waitTaskBean.getSend_work_time());
             endDate = DateTimeUtil.sf.parse(waitTaskBean.getFinish_time());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int days = DateTimeUtil.getGapCount(startDate, endDate);
        // The overdue test reads the raw finish-time string, not the parsed Date, so it does not
        // depend on the parse above.
        if(DateTimeUtil.isBeforeDate(waitTaskBean.getFinish_time())){
            itemWaittaskBinding.bg.setBackgroundColor(getContext().getResources().getColor(R.color.red));
            // The text is start "~" end followed by "(共" days "天)", and the overdue branch appends
            // "(已超期)". For a gap of 5 the suffix reads "(共5天)(已超期)".
            itemWaittaskBinding.txtOvertime.setText(DateTimeUtil.trsDateWord(startDate) + "~" + DateTimeUtil.trsDateWord(endDate) +  "(共" + days + "天)"+"(已超期)");
        }else{
            itemWaittaskBinding.bg.setBackgroundColor(getContext().getResources().getColor(R.color.mainColor));
            itemWaittaskBinding.txtOvertime.setText(DateTimeUtil.trsDateWord(startDate) + "~" + DateTimeUtil.trsDateWord(endDate) +  "(共" + days + "天)");
        }
        itemWaittaskBinding.mTxtTaskName.setText(waitTaskBean.getWork_name());
        itemWaittaskBinding.mTxtTaskNo.setText("工单编号："+waitTaskBean.getWork_id());
    }
}
