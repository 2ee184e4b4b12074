/*
 * Holds the payee and bank account details for a withdrawal as read-only strings, extending
 * OzoBaseData.
 */
package com.alroto.ozo.libozocommon.bean

data class WithdrawBankInfoDataOzo(
    val payment_type: String,
    val first_name: String,
    val middle_name: String,
    val last_name: String,
    val bank_code: String,
    val account_no: String,
    val address: String,
    val email: String,
    val phone: String,
    val account_type: String,
    val document_id: String,
    val bank_branch: String,
    val check_digit: String
) : OzoBaseData()
