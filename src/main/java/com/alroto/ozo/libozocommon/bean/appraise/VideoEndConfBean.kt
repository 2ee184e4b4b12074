package com.alroto.ozo.libozocommon.bean.appraise

import com.alroto.ozo.libozocommon.bean.OzoBaseData

/**
 * 获取视频结束配置 数据
 */
data class VideoEndConfBean(var list:VideoOzoEndListBean) : OzoBaseData() {
}
