package app.settlement.ui

import com.alroto.ozo.libozocommon.bean.SalaryRecordItemData
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrivio.module.earning.R

/**
 * The settlement list: the header that carries the next settlement date (itemType 1), then a row
 * a settled period (itemType 0): its dates, golds, the dollars (base, reward, total), the status
 * and when it was paid.
 */
class SettlementRecordAdapter : BaseMultiItemQuickAdapter<SalaryRecordItemData, BaseViewHolder>() {

    /**
     * Item types must match the itemType values on the data: 0 for a settled period row, 1 for the
     * header.
     */
    init {
        addItemType(0, R.layout.item_settlement_record)
        addItemType(1, R.layout.item_settlement_header)
    }

    override fun convert(holder: BaseViewHolder, item: SalaryRecordItemData) {
        // Any itemType other than 1 is filled as a period row.
        if (item.itemType == 1) {
            holder.setText(R.id.tv_next_salary_date, context.getString(R.string.settlement_next_date, item.salary_date))
        } else {
            holder.setText(R.id.tv_salary_period, "${item.start_date} - ${item.end_date}")
            holder.setText(R.id.tv_salary_golds, item.golds)
            // Shown as base + reward = total, e.g. "5 + 2 = 7". The total is taken from the item,
            // not summed here.
            holder.setText(R.id.tv_salary_dollar, "${item.dollar} + ${item.reward_dollar} = ${item.total_dollar}")
            holder.setText(R.id.tv_salary_status, item.status_text)
            holder.setText(R.id.tv_salary_pay_time, item.pay_time)
        }
    }
}
