/*
 * Success callback for receiveTaskAward, which ignores the response body and posts the stored row
 * position to awardPosition.
 */
package com.alroto.ozo.module.main.mine.task

import com.alroto.ozo.libozocommon.bean.OzoBaseData

class OzoTaskFilterViewModelReceiveTaskAward2(
    private val model: OzoTaskFilterViewModel,
    private val position: Int
) :
    (OzoBaseData) -> Unit {
  override fun invoke(it: OzoBaseData) {
      model.awardPosition.postValue(position)
  }
}
