/*
 * Reports a finished delete by posting the list position captured at construction, ignoring the
 * deleted data.
 */
package com.jalrivio.module.greet.list

import com.alroto.ozo.libozocommon.bean.OzoBaseData

class DataDeleteCallback(private val viewModel: GreetListViewModel, private val adapterPosition: Int) : (OzoBaseData) -> Unit {
    override fun invoke(it: OzoBaseData) {
        viewModel.deletePosition.postValue(adapterPosition)
    }
}
