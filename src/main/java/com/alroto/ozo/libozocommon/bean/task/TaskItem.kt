/*
 * Holds one task's steps, relations, reply steps, display texts and status as a MultiItemEntity,
 * so a multi-type list adapter picks its row layout from itemType. Being Serializable, it can
 * travel with its parent TaskGroup. The fields state, min, countdown_timestamp, currentStep,
 * msg_reply_req and itemType are var, so an item can be changed in place. The companion factory
 * builds header rows for a flattened list of groups.
 */
package com.alroto.ozo.libozocommon.bean.task

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * 任务内部item 数据类型
 */

data class TaskItem(
    val common_step_req: MutableList<TaskStepItem>,
    val long_relation_req: MutableList<TaskRelationItem>,
    var msg_reply_req: MutableList<TaskStepItem>,
    var currentStep: Int,
    val id: String,
    val account_type: String,

    val button_text: String,
    val content: String,

    var countdown_timestamp: String,
    val currency_content: String,
    val jump: String,
    val jump_type: String,
    val max: String,
    val method: String,
    var min: String,
    val name: String,
    var state: String,
    val unit: String,
    val new_comer_type: String,
    override var itemType: Int
) : MultiItemEntity, Serializable {
    /**
     * taskGroup gives view type 0, currentStep 0, empty step, relation and reply lists and empty
     * strings everywhere except content, so header rows share one view type with any real item
     * whose itemType is also 0.
     */
    companion object {
        // Group header item: only the content carries the group's type name
        fun taskGroup(typeName: String): TaskItem =
            TaskItem(
                emptyList<TaskStepItem>() as MutableList<TaskStepItem>, emptyList<TaskRelationItem>() as MutableList<TaskRelationItem>, emptyList<TaskStepItem>() as MutableList<TaskStepItem>,
                0,
                "",
                "",
                "",
                typeName,
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                0
            )
    }
}
