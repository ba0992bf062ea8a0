/*
 * Controls drag and swipe gestures on the element list rows: it decides per holder type which
 * drags and swipes are allowed, passes reorder, swipe and move-mode events to a Listener, and
 * paints a colored background with an icon behind a row being swiped sideways. getMovementFlags
 * gates each gesture. onSelectedChanged and clearView bracket an interaction with start and finish
 * move-mode calls. onChildDraw takes its drawables from getSwipeBackground and getSwipeDrawable,
 * which create them on first use and keep them in lateinit fields. The no-argument constructor
 * leaves listener unset, so it must be assigned before any move, swipe or right-swipe draw reaches
 * it.
 */
package com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.evvolin.common_library.helpers.MyDrawableCompat
import com.evvolin.common_library.util.Sf
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.domain.entities.with_full_children.ElemWithFullChildren
import com.evvolin.my_daily_planner.helpers.ElemHelper
import com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.holders.CommonHolder
import com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.holders.DayHolder
import com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.holders.ElemHolder
import com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.holders.FolderHolder
import com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.holders.RecurringFolderHolder
import com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.holders.RecurringFolderTemplateHolder
import com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.holders.RecurringSubtaskHolder
import com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.holders.RecurringSubtaskTemplateHolder
import com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.holders.RecurringTaskHolder
import com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.holders.RecurringTaskTemplateHolder
import com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.holders.TaskHolder

class ElemListRecyclerViewItemTouchHelperCallback() : ItemTouchHelper.Callback() {
    /**
     * Gap between the icon and the row edge it sits against; it is converted to pixels on every
     * draw, so it follows the current screen density.
     */
    private val iconMarginDp = 12

    /**
     * Created on first swipe in each direction and reused afterwards; only the check background is
     * recolored on later draws.
     */
    lateinit var checkSwipeBackground: Drawable
    lateinit var deleteSwipeBackground: Drawable

    /**
     * Loaded once from resources and tinted white, then reused for every swipe.
     */
    lateinit var checkSwipeDrawable: Drawable
    lateinit var deleteSwipeDrawable: Drawable

    lateinit var listener: Listener

    /**
     * Convenience constructor that sets the listener right away.
     */
    constructor(listener: Listener) : this() {
        this.listener = listener
    }

    /**
     * START swipes map to delete and END swipes to check in onSwiped. Day holders and unknown
     * holder types get no gestures at all.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val dragFlags: Int
        val swipeFlags: Int

        when (viewHolder) {
            is DayHolder -> {
                dragFlags = 0
                swipeFlags = 0
            }
            is FolderHolder -> {
                dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
                swipeFlags = ItemTouchHelper.START
            }
            is TaskHolder -> {
                dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN

                // A task can be checked by swiping to the end only when its holder allows it;
                // otherwise only the delete swipe is offered.
                swipeFlags = if (viewHolder.isAccessSwipingToRight) {
                    ItemTouchHelper.START or ItemTouchHelper.END
                }
                else {
                    ItemTouchHelper.START
                }
            }
            is RecurringSubtaskTemplateHolder, is RecurringFolderTemplateHolder, is RecurringFolderHolder -> {
                dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
                swipeFlags = ItemTouchHelper.START
            }
            is RecurringTaskTemplateHolder -> {
                dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
                swipeFlags = ItemTouchHelper.START or ItemTouchHelper.END
            }
            is RecurringTaskHolder, is RecurringSubtaskHolder -> {
                // The two holder types share this branch, so the flag has to be read through an
                // explicit type check on each side.
                val isSwipingToRight = if (viewHolder is RecurringTaskHolder) {
                    viewHolder.isAccessSwipingToRight
                }
                else {
                    (viewHolder as RecurringSubtaskHolder).isAccessSwipingToRight
                }

                dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN

                swipeFlags = if (isSwipingToRight) {
                    ItemTouchHelper.START or ItemTouchHelper.END
                }
                else {
                    ItemTouchHelper.START
                }
            }
            else -> {
                dragFlags = 0
                swipeFlags = 0
            }
        }

        return makeMovementFlags(dragFlags, swipeFlags)
    }

    /**
     * A move happens only if both the dragged row and the row it passes over allow moving. The
     * listener's return value decides whether ItemTouchHelper treats the swap as done. Every
     * holder reaching here is cast to CommonHolder and ElemHolder.
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        return if ((viewHolder as CommonHolder).isAccessMoving && (target as CommonHolder).isAccessMoving) {
            listener.onMove((viewHolder as ElemHolder).adapterPosition, (target as ElemHolder).adapterPosition)
        } else {
            false
        }
    }

    /**
     * Runs when any interaction with a row ends, swipes included, so holder and listener get the
     * finish call even when no drag started.
     */
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as ElemHolder).onFinishMoveMode()
        listener.onFinishMoveMode()
        super.clearView(recyclerView, viewHolder)
    }

    /**
     * Only a drag starts move mode. viewHolder is null when the state returns to idle, which the
     * safe call covers.
     */
    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            (viewHolder as ElemHolder?)?.onStartMoveMode()
            listener.onStartMoveMode()
        }

        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        val position = viewHolder.adapterPosition
        // A row without an adapter position, for example one being removed, gets nothing drawn for
        // this frame, not even the default translation.
        if (position == RecyclerView.NO_POSITION) return

        // Any vertical offset means a drag, and a zero dX reveals nothing, so both fall back to
        // the default drawing.
        val isMovingVertically = dY > 0 || dY < 0
        val isSwipeToRight = dX > 0

        // Background and icon are drawn only for a pure horizontal swipe
        if (isMovingVertically || dX == 0f) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            return
        }

        val context = recyclerView.context
        val view = viewHolder.itemView
        val iconMarginPx = Sf.dpToPx(context, iconMarginDp)

        val swipeBackground = getSwipeBackground(context, isSwipeToRight, position)
        // The background fills the whole row; super then shifts the row by dX, so only the
        // uncovered strip stays visible.
        swipeBackground.setBounds(view.left, view.top, view.right, view.bottom)
        swipeBackground.draw(c)

        val viewHeight = view.bottom - view.top

        val iconDrawable = getSwipeDrawable(context, isSwipeToRight)
        val iconIntrinsicWidth = iconDrawable.intrinsicWidth
        val iconIntrinsicHeight = iconDrawable.intrinsicHeight

        // Centers the icon vertically; a 100 px tall row and a 24 px icon give iconTop = view.top
        // + 38.
        val iconTop = view.top + (viewHeight - iconIntrinsicHeight) / 2
        val iconBottom = iconTop + iconIntrinsicHeight

        val iconLeft: Int
        val iconRight: Int

        // The icon sits at the edge the swipe uncovers. For a left swipe with a 24 px margin, a 48
        // px icon and view.right at 1080, it spans 1008 to 1056.
        if (isSwipeToRight) {
            iconLeft = view.left + iconMarginPx
            iconRight = view.left + iconMarginPx + iconIntrinsicWidth
        }
        else {
            iconLeft = view.right - iconMarginPx - iconIntrinsicWidth
            iconRight = view.right - iconMarginPx
        }
        iconDrawable.setBounds(iconLeft, iconTop, iconRight, iconBottom)
        iconDrawable.draw(c)

        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }

    /**
     * A right swipe uses the element's own color, falling back to the theme attribute when the
     * listener returns null or the element has no color. A left swipe always uses the theme's
     * delete color.
     */
    private fun getSwipeBackground(context: Context, isSwipeToRight: Boolean, position: Int): Drawable {
        if (isSwipeToRight) {
            // The element's own color is used when it has one (-1 means none)
            var backgroundColor = listener.getElem(position)?.let { ElemHelper.getElemColor(it.elem) } ?: -1
            if (backgroundColor == -1) {
                backgroundColor = Sf.getColorFromAttr(context, R.attr.holder_to_right_swipe_color)
            }

            // The first right swipe builds the drawable with that color. Later swipes recolor the
            // same drawable through a color filter, so each row shows its own color.
            return if (this::checkSwipeBackground.isInitialized == false) {
                checkSwipeBackground = ColorDrawable(backgroundColor)
                checkSwipeBackground
            }
            else {
                MyDrawableCompat.setColorFilter(checkSwipeBackground, backgroundColor)
                checkSwipeBackground
            }
        }
        else {
            // The delete background is created once with the theme color and never changed
            // afterwards.
            if (this::deleteSwipeBackground.isInitialized == false) {
                val backgroundColor = Sf.getColorFromAttr(context, R.attr.holder_to_left_swipe_color)
                deleteSwipeBackground = ColorDrawable(backgroundColor)
            }
            return deleteSwipeBackground
        }
    }

    /**
     * Each icon is loaded on first use and kept; the non-null assertion throws if the resource
     * cannot be loaded.
     */
    private fun getSwipeDrawable(context: Context, isSwipeToRight: Boolean): Drawable {
        return if (isSwipeToRight) {
            if (this::checkSwipeDrawable.isInitialized == false) {
                val checkDrawable = context.getDrawable(R.drawable.ic_check)!!
                MyDrawableCompat.setColorFilter(checkDrawable, Color.WHITE)

                checkSwipeDrawable = checkDrawable
            }

            checkSwipeDrawable
        }
        else {
            if (this::deleteSwipeDrawable.isInitialized == false) {
                val deleteDrawable = context.getDrawable(R.drawable.ic_delete)!!
                MyDrawableCompat.setColorFilter(deleteDrawable, Color.WHITE)

                deleteSwipeDrawable = deleteDrawable
            }

            deleteSwipeDrawable
        }
    }

    /**
     * Only START and END are acted on; any other direction value is ignored.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.adapterPosition

        when (direction) {
            ItemTouchHelper.START -> listener.onDelete(position)
            ItemTouchHelper.END -> listener.onChecked(position)
        }
    }

    /**
     * Implemented by the list owner, which holds the data behind each adapter position.
     */
    interface Listener {
        fun onFinishMoveMode()
        fun onStartMoveMode()

        fun onDelete(position: Int)
        fun onChecked(position: Int)

        /**
         * Returns whether the element moved; that value becomes the result of onMove.
         */
        fun onMove(lastPosition: Int, newPosition: Int): Boolean

        /**
         * May return null, in which case the right-swipe background uses the theme color.
         */
        fun getElem(position: Int): ElemWithFullChildren?
        fun getElemById(id: Long?): ElemWithFullChildren?
    }
}
