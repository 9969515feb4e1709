/*
 * Runnable that advances a DialogQueue by one step: in show mode it displays at most one queued
 * item, preferring the plain fragment queue over the bottom-sheet queue, and records it on the
 * manager; in dismiss mode it closes whichever recorded dialog and sheet are visible. The manager
 * holds all shared state, meaning its two queues plus the shown fragment and pending sheet, and
 * show mode reads both records first so nothing new appears while either is visible. Each shown
 * item gets a dismiss callback from the manager, and exceptions are caught and passed to logError.
 */
package app.dialog

import androidx.fragment.app.FragmentActivity
import app.permission3.BaseBottomSheetFragment
import app.permission3.BaseDialogFragment
import logger.Logger2
import logging.LoggerFactory

class DialogDisplayTask private constructor(
    // 0: 대기 중인 다음 다이얼로그 표시, 그 외: 표시 중인 다이얼로그 닫기
    private val mode: Int,
    private val manager: DialogQueue,
    private val addToBackStack: Boolean
) : Runnable {

    /**
     * Putting the manager first builds a show task (mode 0); the argument order alone selects the
     * mode.
     */
    constructor(manager: DialogQueue, addToBackStack: Boolean) : this(0, manager, addToBackStack)

    /**
     * Putting the flag first builds a dismiss task (mode 1), and dismissShown never reads
     * addToBackStack.
     */
    constructor(addToBackStack: Boolean, manager: DialogQueue) : this(1, manager, addToBackStack)

    override fun run() {
        when (mode) {
            0 -> showNext()
            else -> dismissShown()
        }
    }

    private fun showNext() {
        // 일반 다이얼로그 처리
        try {
            // 안전하게 현재 다이얼로그 상태 확인
            val current = manager.getShownFragment()
            val currentDialog = current?.dialog
            // A recorded fragment whose dialog is null or hidden does not block; the next queued
            // item simply replaces it below.
            if (current != null && currentDialog != null && currentDialog.isShowing) {
                return
            }

            // 현재 바텀 시트 상태 확인
            val currentSheet = manager.getPendingSheet()
            val currentSheetDialog = currentSheet?.dialog
            if (currentSheet != null && currentSheetDialog != null && currentSheetDialog.isShowing) {
                return
            }

            val queue = manager.getFragmentQueue()
            val queueSize = queue.size
            // The context must be a FragmentActivity; otherwise the cast below throws, the outer
            // catch logs it, and the already-polled item is not put back.
            val context = manager.context

            // The sheet queue is only consulted when this queue is empty, so plain dialogs always
            // go first.
            if (queueSize > 0) {
                // 안전하게 프래그먼트 가져오기
                val fragment = queue.poll() ?: return

                // 리스너 설정
                if (fragment is BaseDialogFragment<*>) {
                    fragment.dismissListener = app.dialog.DismissCallback(manager, 0)
                }

                // 프래그먼트 표시
                val fm = (context as FragmentActivity).supportFragmentManager

                try {
                    // Container id 0 adds the fragment without a view parent, tagged by its simple
                    // class name; true allows the commit after state is saved, while false uses
                    // commitNow, which throws in that case.
                    if (addToBackStack) {
                        fm.beginTransaction()
                            .add(0, fragment, fragment.javaClass.simpleName)
                            .commitNowAllowingStateLoss()
                    } else {
                        fm.beginTransaction()
                            .add(0, fragment, fragment.javaClass.simpleName)
                            .commitNow()
                    }
                } catch (e: Exception) {
                    // A failed commit is only logged; the fragment is still recorded as shown.
                    logError(e)
                }

                // 현재 표시 중인 프래그먼트 설정
                manager.setShownFragment(fragment)
                return
            }

            // 바텀 시트 처리
            val sheetQueue = manager.getSheetQueue()
            if (sheetQueue.size > 0) {
                val sheet = sheetQueue.poll() ?: return

                // 리스너 설정
                if (sheet is BaseBottomSheetFragment<*>) {
                    sheet.dismissListener = manager.SheetDismissCallback()
                }

                // 바텀 시트 표시
                try {
                    val fm = (context as FragmentActivity).supportFragmentManager
                    sheet.show(fm, sheet.javaClass.simpleName)
                } catch (e: Exception) {
                    logError(e)
                }

                // 현재 표시 중인 시트로 설정
                manager.setPendingSheet(sheet)
            }
        } catch (e: Exception) {
            // 예외 처리
            logError(e)
        }
    }

    private fun dismissShown() {
        try {
            // 표시 중인 다이얼로그 닫기
            val current = manager.getShownFragment()
            val currentDialog = current?.dialog
            // Dialog and sheet are both closed in one run when both are visible.
            if (current != null && currentDialog != null && currentDialog.isShowing) {
                manager.getShownFragment()?.dismiss()
            }

            // 표시 중인 바텀 시트 닫기
            val sheet = manager.getPendingSheet()
            val sheetDialog = sheet?.dialog
            if (sheet != null && sheetDialog != null && sheetDialog.isShowing) {
                manager.getPendingSheet()?.dismiss()
            }
        } catch (e: Exception) {
            logError(e)
        }
    }

    private fun logError(e: Exception) {
        LoggerFactory.tag("sampleapp.DialogManager")
        e.message
        Logger2.error()
    }
}
