/*
 * Pairs a list of NewProfileItemList entries with a role string, as an OzoBaseData subtype.
 */
package com.alroto.ozo.libozocommon.bean.newprofile

import com.alroto.ozo.libozocommon.bean.OzoBaseData

data class NewProfileOneList(var list: List<NewProfileItemList> , var role : String ) : OzoBaseData()
