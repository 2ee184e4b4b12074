/*
 * Wraps a mutable list of agent award rows on an OzoBaseData base.
 */
package com.alroto.ozo.libozocommon.bean

data class AgentAwardBean(var list: MutableList<AgentAwardListItemBean>) : OzoBaseData()
