/*
 * Response holding a list of RecordItemData; the list reference is stored and returned as given,
 * null included.
 */
package com.alroto.ozo.libozocommon.bean;

import java.util.List;

public final class WalletRecordDataOzo extends OzoBaseData {

    private List<RecordItemData> list;

    public WalletRecordDataOzo(List<RecordItemData> list) {
        this.list = list;
    }

    public final List<RecordItemData> getList() {
        return this.list;
    }

    public final void setList(List<RecordItemData> list) {
        this.list = list;
    }
}
