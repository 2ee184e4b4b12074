/*
 * A Serializable id, title and name item; VideoEndConfBeanV2 carries a list of these.
 */
package com.alroto.ozo.libozocommon.bean.appraise

import java.io.Serializable

data class OzoVideoEndConfItem(var id:String, var title:String,var name:String):Serializable {
}
