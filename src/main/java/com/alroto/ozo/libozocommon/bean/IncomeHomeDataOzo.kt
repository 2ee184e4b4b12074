/*
 * Carries the income home values: diamond, gold and wallet amounts with dollar figures, today's
 * report item, agent contact details, a token and exchange data.
 */
package com.alroto.ozo.libozocommon.bean

/**
 * Every amount is a String, so callers must parse it before doing any arithmetic.
 */
data class IncomeHomeDataOzo(val diamonds: String, val diamonds_dollar: String, val golds: String,
                             val golds_dollar: String, val wallet_dollar: String,
                             val today_data: DailyReportItem, val agent_name: String, val agent_phone: String , val token: String,val contact:String,
                             val exchange_text:ExchangeData) : OzoBaseData()
