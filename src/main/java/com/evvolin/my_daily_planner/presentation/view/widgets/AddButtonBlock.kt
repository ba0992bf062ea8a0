/*
 * A floating add control with a main button and two hidden buttons, one for a task and one for a
 * folder. Its only state is their visibility. Open means both buttons and the listener's blocked
 * view are visible. Each task, folder or main action closes the block before calling the listener,
 * so no action leaves it open. Without a listener, main-button taps do nothing.
 */
package com.evvolin.my_daily_planner.presentation.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.evvolin.common_library.view.widgets.CustomLinearLayout
import com.evvolin.my_daily_planner.R

/**
 * The add button of the lists. A tap on the main button adds a task when the parent only holds
 * tasks; otherwise it opens the task and folder buttons over the screen's blocked view, which
 * closes them again when tapped.
 */
class AddButtonBlock : CustomLinearLayout {

    /**
     * Implemented by the owning screen. isOnlyMainButton decides whether a tap acts at once, and
     * getFullBlockedBlock supplies the overlay shown while open.
     */
    interface ButtonsListener {
        fun isOnlyMainButton(): Boolean
        fun taskAddButtonClicked(view: View)
        fun onMainButtonClicked(view: View)
        fun onMainButtonLongClicked(view: View)
        fun folderAddButtonClicked(view: View)
        fun getFullBlockedBlock(): View
    }

    /**
     * Null until setButtonsListener is called.
     */
    private var buttonsListener: ButtonsListener? = null
    /**
     * Set in initLayout; close and isOpened need both views to be set.
     */
    private lateinit var taskButtonBlock: View
    private lateinit var folderButtonBlock: View

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun initLayout() {
        orientation = VERTICAL
        gravity = Gravity.END
        LayoutInflater.from(context).inflate(R.layout.add_button_block, this, true)
        taskButtonBlock = findViewById(R.id.taskButtonBlock)
        folderButtonBlock = findViewById(R.id.folderButtonBlock)
        findViewById<View>(R.id.mainButton).apply {
            setOnClickListener { processMainButtonClicked(it) }
            setOnLongClickListener {
                close()
                buttonsListener?.onMainButtonLongClicked(it)
                true
            }
        }
        findViewById<View>(R.id.taskAddButton).setOnClickListener {
            close()
            buttonsListener?.taskAddButtonClicked(it)
        }
        findViewById<View>(R.id.folderAddButton).setOnClickListener {
            close()
            buttonsListener?.folderAddButtonClicked(it)
        }
    }

    /**
     * Only the task block is checked, because the two blocks are always shown and hidden together.
     */
    private fun isOpened() = taskButtonBlock.visibility == View.VISIBLE

    private fun processMainButtonClicked(view: View) {
        val listener = buttonsListener ?: return
        // Example: in a parent that also holds folders, the first tap opens the buttons. A second
        // tap closes them and calls onMainButtonClicked.
        if (listener.isOnlyMainButton() || isOpened()) {
            close()
            listener.onMainButtonClicked(view)
        } else {
            taskButtonBlock.visibility = View.VISIBLE
            folderButtonBlock.visibility = View.VISIBLE
            listener.getFullBlockedBlock().apply {
                visibility = View.VISIBLE
                // A tap outside the buttons lands on the overlay and closes the block. This
                // listener is set again each time the block opens.
                setOnClickListener { close() }
            }
        }
    }

    private fun close() {
        taskButtonBlock.visibility = View.GONE
        folderButtonBlock.visibility = View.GONE
        // With no listener, only the two button blocks are hidden.
        buttonsListener?.getFullBlockedBlock()?.visibility = View.GONE
    }

    fun setButtonsListener(listener: ButtonsListener) {
        buttonsListener = listener
    }

    /**
     * Called by the list that has just become current: starts closed.
     */
    fun init() {
        close()
    }
}
