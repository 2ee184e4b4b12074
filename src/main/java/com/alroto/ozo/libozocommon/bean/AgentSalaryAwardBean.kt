/*
 * Wraps a mutable list of agent salary rows on an OzoBaseData base.
 */
package com.alroto.ozo.libozocommon.bean

data class AgentSalaryAwardBean(var list: MutableList<AgentSalaryItemBean>) : OzoBaseData()
