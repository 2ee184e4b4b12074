/*
 * Handles the clicks on a chat screen's controls, with the kind fixed at construction choosing one
 * action on the bound OzoChatFragment. The actions are: toggling the input panel, opening the
 * gallery picker behind an account check, switching emoticon input, showing the custom or gift
 * board, routing to the video waiting screen, or opening the user detail page. Both board branches
 * share one board container and hold only one board in it at a time. They drive the fragment
 * extension view model's extensionBoardState and inputModeLiveData, and every branch reports the
 * click to Sensors auto-tracking as its last step.
 */
package chat.observer

import android.view.View

import com.alroto.ozo.libozocommon.base.OzoBaseApplication
import com.alroto.ozo.libozocommon.manager.OzoAccountManager
import com.alroto.ozo.libozocommon.manager.OzoRequestErrorCodeManager
import com.alroto.ozo.module.main.R
import com.alroto.ozo.module.main.chat.fragment.OzoChatFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import app.util.ToastUtils

import io.rong.imkit.conversation.extension.InputMode

import com.alibaba.android.arouter.launcher.ARouter

class ChatClickHandler(val fragment: OzoChatFragment, val kind: Int) : View.OnClickListener {

    /**
     * Kind values 0 through 5 pick specific actions, and any other value, such as 6 or -1, falls
     * to the detail-page branch.
     */
    override fun onClick(view: View) {
        val chat = fragment
        when (kind) {
            0 -> {
                chat.inputPanel?.onClickToggleBtn()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            1 -> {
                // The soft keyboard and the extension board are both closed before the gallery
                // branch decides whether to open the picker, so they close even when the check
                // below blocks it.
                chat.fragmentExtensionViewModel?.setSoftInputKeyBoard(false)
                chat.fragmentExtensionViewModel?.extensionBoardState?.setValue(false)
                // The verification check applies only when gender is "2" and the conversation is
                // not a group. In that case, a verification of 0 reports error 2057 with the
                // certification string instead of opening the picker, and every other combination
                // opens the picker directly.
                if (OzoAccountManager.getInstance().gender == "2" && chat.conversationType != "group") {
                    if (OzoAccountManager.getInstance().verification == 0) {
                        OzoRequestErrorCodeManager.getInstance().reportError(2057, chat.getString(R.string.no_complete_real_person_certification))
                    } else {
                        chat.openGalleryPicker()
                    }
                } else {
                    chat.openGalleryPicker()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            2 -> {
                val vs = chat.boardView
                // Visibility 0 is View.VISIBLE. If boardView or its root is null, the comparison
                // is false and the add button keeps its current image.
                val isPanelShowing = vs?.root?.visibility == 0
                if (isPanelShowing) {
                    chat.addButton?.setImageResource(R.mipmap.btn_add_open_com)
                }
                chat.fragmentExtensionViewModel?.apply {
                    // Only EmoticonMode with the board open switches back to TextInput. A null
                    // mode, any other mode, or EmoticonMode with extensionBoardState false or null
                    // all set EmoticonMode.
                    if (inputModeLiveData.value != null) {
                        val mode = inputModeLiveData.value
                        if (mode == InputMode.EmoticonMode && extensionBoardState.value == true) {
                            inputModeLiveData.setValue(InputMode.TextInput)
                        } else {
                            inputModeLiveData.setValue(InputMode.EmoticonMode)
                        }
                    } else {
                        inputModeLiveData.setValue(InputMode.EmoticonMode)
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            3 -> {
                val vs = chat.boardView
                val isPanelShowing = vs?.root?.visibility == 0
                if (isPanelShowing) {
                    chat.addButton?.setImageResource(R.mipmap.btn_add_open_com)
                }
                chat.fragmentExtensionViewModel?.setSoftInputKeyBoard(false)
                val container = chat.boardContainer
                if (container != null) {
                    val board = chat.customBoard
                    val boardView = board?.rootView
                    if (boardView != null) {
                        // A second click on the custom board while it is shown in a visible
                        // container only sets extensionBoardState to false and leaves the
                        // container's children as they are.
                        if (container.visibility == 0 && container.indexOfChild(boardView) != -1) {
                            chat.fragmentExtensionViewModel?.extensionBoardState?.setValue(false)
                        } else {
                            val exists = container.indexOfChild(boardView) != -1
                            // When the custom board is not yet a child, the container is cleared
                            // first, which drops whatever board it held, such as the gift board,
                            // before adding this one.
                            if (!exists) {
                                container.removeAllViews()
                                container.addView(boardView)
                                container.visibility = 0
                            } else {
                                container.visibility = 0
                            }
                            // The mode is set to Other before the board state turns true.
                            chat.fragmentExtensionViewModel?.inputModeLiveData?.setValue(InputMode.Other)
                            chat.fragmentExtensionViewModel?.extensionBoardState?.setValue(true)
                        }
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            4 -> {
                // Navigation to the waiting route with the target uid runs only when isForeground
                // is false; when it is true, the rc_voip_occupying toast is shown instead.
                if (!OzoBaseApplication.getInstance().isForeground) {
                    ARouter.getInstance().build("/video/waiting").withString("uid", chat.targetId)
                        .withString("type", "from").withString("method", "2").withString("scenario", "4")
                        .navigation()
                } else {
                    ToastUtils.showResourceText(R.string.rc_voip_occupying)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            5 -> {
                // The gift board is not offered in group conversations
                if (chat.conversationType != "group") {
                    val vs = chat.boardView
                    val isPanelShowing = vs?.root?.visibility == 0
                    if (isPanelShowing) {
                        chat.addButton?.setImageResource(R.mipmap.btn_add_open_com)
                    }
                    if (!chat.isGiftDisabled) {
                        chat.fragmentExtensionViewModel?.setSoftInputKeyBoard(false)
                        val container = chat.boardContainer
                        if (container != null) {
                            val giftBoard = chat.giftPluginBoard
                            val giftView = giftBoard?.rootView
                            if (giftView != null) {
                                if (container.visibility == 0 && container.indexOfChild(giftView) != -1) {
                                    chat.fragmentExtensionViewModel?.extensionBoardState?.setValue(false)
                                } else {
                                    // Gift data is reloaded on every opening of the gift board,
                                    // but not when a click closes it.
                                    chat.giftPluginBoard?.viewModel?.loadGiftData()
                                    val exists = container.indexOfChild(giftView) != -1
                                    if (!exists) {
                                        container.removeAllViews()
                                        container.addView(giftView)
                                        container.visibility = 0
                                    } else {
                                        container.visibility = 0
                                    }
                                    chat.fragmentExtensionViewModel?.inputModeLiveData?.setValue(InputMode.Other)
                                    chat.fragmentExtensionViewModel?.extensionBoardState?.setValue(true)
                                }
                            }
                        }
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            else -> {
                // A fixed literal is stored in the application's userNick before routing to the
                // detail page for targetId.
                OzoBaseApplication.getInstance().userNick = "聊天页面大头像"
                ARouter.getInstance().build("/main/detail").withString("uid", chat.targetId).navigation()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }
}
