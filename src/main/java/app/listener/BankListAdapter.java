/*
 * Sectioned list adapter for bank entries with two item layouts: header rows show an initial, and
 * normal rows show a bank's name and code.
 */
package app.listener;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalrivio.module.earning.R;
import com.alroto.ozo.libozocommon.bean.WithdrawBankItemData;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;

public final class BankListAdapter extends BaseSectionQuickAdapter {
    public BankListAdapter() {
        // Starts with a null data list; items must be supplied later.
        super(R.layout.item_earning_bank_list_head, R.layout.item_earning_bank_list_normal, null);
    }

	@Override
	public void convert(BaseViewHolder baseViewHolder, Object obj) {
		WithdrawBankItemData item = (WithdrawBankItemData) obj;
		baseViewHolder.setText(R.id.name_value, item.getBank_name());
		baseViewHolder.setText(R.id.code_value, item.getBank_code());
	}

	@Override
	public void convertHeader(BaseViewHolder baseViewHolder, SectionEntity sectionItem) {
		// Header entries must also be WithdrawBankItemData; any other section entity type throws
		// ClassCastException here.
		WithdrawBankItemData item = (WithdrawBankItemData) sectionItem;
		baseViewHolder.setText(R.id.head_name, item.getInitial());
	}
}
