package com.alroto.ozo.libozocommon.base

import router.Router

object NavigateToMainAction : () -> Unit {
    /**
     * from_register is false because this path is for existing or skipped sessions.
     */
    override fun invoke() {
        Router.getInstance().build("/main/main")
            .withBoolean("from_register", false)
            .navigation()
    }
}
