/*
 * Turns the server's grouped task data into one flat list of display rows, and claims a task's
 * award. getTaskListData fetches the data for a type and passes it, through one of two callback
 * classes, to buildTaskItems. buildTaskItems posts any notice to a shared keyed LiveData, flattens
 * every group into rows tagged with an itemType, and posts the result to taskList.
 * receiveTaskAward sends the claim for one task and, on success, posts the position it was given
 * to awardPosition. Both request methods need RetrofitHolder.retrofit to be set first, because
 * checkNotNull throws IllegalStateException when it is null.
 */
package com.alroto.ozo.module.main.mine.task

import androidx.lifecycle.MutableLiveData
import app.ozo.api.OzoApi
import app.pay.callbacks.KeyedLiveDataStore
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.task.TaskAllDataOzo
import com.alroto.ozo.libozocommon.bean.task.TaskGroup
import com.alroto.ozo.libozocommon.bean.task.TaskItem
import app.network.RetrofitHolder

class OzoTaskFilterViewModel : OzoBaseVM() {
    /**
     * Holds the rows built by buildTaskItems. Each load replaces the whole list rather than
     * appending to it, and an empty list is still posted when no rows survive.
     */
    val taskList = MutableLiveData<MutableList<TaskItem>>()

    /**
     * Carries the position passed to receiveTaskAward once that claim succeeds. The value is the
     * caller's index and is not checked against taskList.
     */
    val awardPosition = MutableLiveData<Int>()

    /**
     * The position is stored in the callback object, so it refers to the row as it stood when the
     * claim was sent.
     */
    fun receiveTaskAward(taskId: String, position: Int) {
        requestShowFailed(
            applyLoading(checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java).receiveTaskId(taskId)),
            OzoTaskFilterViewModelReceiveTaskAward2(this, position)
        )
    }

    /**
     * Loads the tasks of the given type; a pull-to-refresh reload goes without the loading view.
     */
    fun getTaskListData(type: String, isRefresh: Boolean) {
        val source = checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java).getTaskAll(type)
        // The request source is built once and only its wrapper differs: applyIoMain for a refresh
        // and applyLoading otherwise. Both paths end in buildTaskItems.
        if (isRefresh) {
            requestShowFailed(applyIoMain(source), OzoTaskFilterViewModelGetTaskListData1(this))
        } else {
            requestShowFailed(applyLoading(source), OzoTaskFilterViewModelGetTaskListData2(this))
        }
    }

    companion object {
        @JvmStatic
        fun buildTaskItems(model:OzoTaskFilterViewModel,taskAllData: TaskAllDataOzo) {
            // The notice is posted only when it is non-empty, so observers of that key keep their
            // previous value otherwise.
            if(!taskAllData.notice.isNullOrEmpty()) KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("liveDataBusTaskNotice").postValue(taskAllData.notice)
            // A null group list is treated as empty, which still leads to an empty taskList being
            // posted.
            val groups = taskAllData.list ?: emptyList()
            val items = mutableListOf<TaskItem>()

            for (element in groups) {
                val group = element as TaskGroup
                // Groups with a null or empty content list add no rows.
                if (group.content.isNullOrEmpty()) continue

                items.size
                for (task in group.content) {
                    // Methods 1 to 3 keep the task as one row with itemType equal to the method.
                    // Method 4 is split by step state, and methods 5 and 6 expand into one row per
                    // step. Method 7 becomes a single row of itemType 5, and any other method a
                    // single row of itemType 6.
                    when (task.method) {
                        "1" -> {
                            task.itemType = 1
                            items += task
                        }

                        "2" -> {
                            task.itemType = 2
                            items += task
                        }

                        "3" -> {
                            task.itemType = 3
                            items += task
                        }

                        "4" -> {
                            task.itemType = 4
                            // 核心逻辑：找到当前步骤并停止
                            val steps = task.msg_reply_req
                            // Inside the when, continue moves to the next task, so a method-4 task
                            // without steps yields no row at all.
                            if (steps.isNullOrEmpty()) continue
                            val slices = mutableListOf<TaskItem>()
                            for ((index, step) in steps.withIndex()) {
                                // The first step in state 1 to 4 marks where the task stands. The
                                // whole task becomes one row with currentStep at that index, and
                                // the break leaves any slices gathered for earlier steps unused.
                                if (step.step_state in arrayOf("1", "2", "3", "4")) {
                                    task.currentStep = index
                                    items += task
                                    break
                                } else if (step.step_state == "5") {
                                    val taskItem = TaskItem(
                                        mutableListOf(),
                                        mutableListOf(),
                                        mutableListOf(),
                                        0,
                                        task.id,
                                        task.account_type,
                                        step.button_text,
                                        step.content,
                                        task.countdown_timestamp,
                                        task.currency_content,
                                        task.jump,
                                        task.jump_type,
                                        task.max,
                                        task.method,
                                        task.min,
                                        task.name,
                                        task.state,
                                        task.unit,
                                        task.new_comer_type,
                                        task.itemType
                                    )
                                    taskItem.currentStep = 0
                                    taskItem.min = step.step_limit
                                    taskItem.msg_reply_req = mutableListOf(step)
                                    slices += taskItem
                                }
                            }
                            // Slices are kept only when every step was in state 5. Example: states
                            // [5, 5] give two rows, [5, 2] give one whole-task row with
                            // currentStep 1, and [5, 6] give nothing.
                            if (slices.size == steps.size) items.addAll(slices)
                        }

                        "5" -> {
                            // Each step becomes its own row of itemType 5. Per-step values such as
                            // account_type, min, max, state, unit and currency_content come from
                            // the step rather than the task.
                            val steps = task.long_relation_req
                            if (steps.isNullOrEmpty()) continue
                            for (step in steps) {
                                val taskItem = TaskItem(
                                    mutableListOf(),
                                    mutableListOf(),
                                    mutableListOf(),
                                    step.step,
                                    task.id,
                                    step.account_type,
                                    step.button_text,
                                    step.content,
                                    task.countdown_timestamp,
                                    step.currency_content,
                                    task.jump,
                                    task.jump_type,
                                    step.max,
                                    task.method,
                                    step.min,
                                    task.name,
                                    step.state,
                                    step.unit,
                                    task.new_comer_type,
                                    5
                                )

                                items += taskItem
                            }
                        }

                        "6" -> {
                            // Common steps likewise become one row each with itemType 5. Here
                            // name, step_state, step_limit and step_min come from the step, while
                            // account_type and unit stay the task's.
                            val steps = task.common_step_req
                            if (steps.isNullOrEmpty()) continue
                            for (step in steps) {
                                val taskItem = TaskItem(
                                    mutableListOf(),
                                    mutableListOf(),
                                    mutableListOf(),
                                    step.step,
                                    task.id,
                                    task.account_type,
                                    step.button_text,
                                    step.content,
                                    task.countdown_timestamp,
                                    step.step_currency,
                                    task.jump,
                                    task.jump_type,
                                    step.step_limit,
                                    task.method,
                                    step.step_min,
                                    step.name,
                                    step.step_state,
                                    task.unit,
                                    task.new_comer_type,
                                    5
                                )
                                items += taskItem
                            }
                        }

                        "7" -> {
                            // Method 7 shares itemType 5 with the expanded step rows of methods 5
                            // and 6.
                            task.itemType = 5
                            items += task
                        }

                        else -> {
                            task.itemType = 6
                            items += task
                        }
                    }
                }

                if (items.isNotEmpty()) items.size
            }
            // postValue lets this run off the main thread. If several posts happen before the main
            // thread runs, LiveData delivers only the latest one.
            model.taskList.postValue(items)
        }
    }


}
