/*
 * Response holding a list of WithdrawRecordItemData; the reference is stored and returned as
 * given, and @NotNull on the constructor is an annotation that nothing here checks.
 */
package com.alroto.ozo.libozocommon.bean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class WithdrawRecordDataOzo extends OzoBaseData {
    private List<WithdrawRecordItemData> list;

    public WithdrawRecordDataOzo(@NotNull List<WithdrawRecordItemData> list) {
        this.list = list;
    }

    public final List<WithdrawRecordItemData> getList() {
        return this.list;
    }

    public final void setList(List<WithdrawRecordItemData> list) {
        this.list = list;
    }
}
