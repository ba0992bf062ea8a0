/*
 * Shows a flattened tree of days, folders, tasks and recurring items in a RecyclerView, with one
 * extra bottom-margin row after the last element. The list is ordered so that children follow
 * their parent, linked by parentId, and the holders work out from that order whether children are
 * expanded and each item's nested index. Holder clicks go to a Listener as adapter positions,
 * unless selection mode is on, in which case clicks on non-day holders toggle their selection.
 * Callers change the data through the notify-style methods so that the list, the selection and
 * RecyclerView's notifications stay in step.
 */
package com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.domain.entities.with_full_children.DayWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.ElemWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.FolderWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.TaskWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task.RecurringFolderTemplateWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task.RecurringFolderWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task.RecurringSubtaskTemplateWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task.RecurringSubtaskWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task.RecurringTaskTemplateWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task.RecurringTaskWithFullChildren
import com.evvolin.my_daily_planner.exceptions.UndefineElemTypeException
import com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.holders.BottomMarginHolder
import com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.holders.CommonHolder
import com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.holders.DayHolder
import com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.holders.ElemHolder
import com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.holders.ElemHolderTypes
import com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.holders.FolderHolder
import com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.holders.HoldersSettings
import com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.holders.RecurringFolderHolder
import com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.holders.RecurringFolderTemplateHolder
import com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.holders.RecurringSubtaskHolder
import com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.holders.RecurringSubtaskTemplateHolder
import com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.holders.RecurringTaskHolder
import com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.holders.RecurringTaskTemplateHolder
import com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.holders.TaskHolder

import java.util.LinkedList

/**
 * basicHolderBackground and holderElevation are read only when a holder is created, so changing
 * them later affects only holders created after the change.
 */
class ElemListRecyclerViewAdapter(
    var basicHolderBackground: Int,
    var holderElevation: Int) : RecyclerView.Adapter<CommonHolder>() {
    
    /**
     * Every callback gets the holder's current adapter position, which is also the index into
     * elements, because the bottom-margin row comes after the last element.
     */
    interface Listener{
        fun onClickedHolder(position: Int)
        fun onClickedHolderMenu(position: Int)
        fun onHideChildren(position: Int)
        fun onShowChildren(position: Int, showAll: Boolean)
        fun onCheckedHolder(position: Int)
    }
    
    /**
     * The setter copies the given items into the existing list instead of keeping the caller's
     * list, so later changes to the caller's list don't reach the adapter.
     */
    var elements: LinkedList<ElemWithFullChildren> = LinkedList()
        set(value){
            field.clear()
            field.addAll(value)
        }

    /**
     * Holds element objects, not positions, so a selection follows its element when rows are
     * inserted, moved or removed. Any non-empty content means selection mode.
     */
    val selectedElements: LinkedList<ElemWithFullChildren> = LinkedList()

    /**
     * Handed to BottomMarginHolder only when that holder is created, so a later change applies
     * only to a newly created margin row.
     */
    public var bottomMargin = 92

    var listener: Listener? = null

    /**
     * Same as the primary constructor but sets the listener at once.
     */
    constructor(
        listener: Listener, 
        basicHolderBackground: Int, 
        elevation: Int): this(basicHolderBackground, elevation) {
            this.listener = listener
    }

    /**
     * Children count as shown when the row right after the parent has the parent's id as its
     * parentId. A parent in the last row, or one whose next row is a sibling, reports false. The
     * index is found with indexOf, so it goes by equals and not by the bound position.
     */
    private fun childrenIsShowed(parent: ElemWithFullChildren): Boolean{
        val elemPosition = elements.indexOf(parent)
        val firstChild = if(elemPosition + 1 < elements.size) {
            elements[elemPosition + 1]
        } else return false
        return parent.id == firstChild.parentId
    }
    /**
     * Each create method inflates the row layout without attaching it, then wires the shared
     * listeners and the elevation. Day and folder holders get no check listener.
     */
    private fun createDayHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): DayHolder {
        val listItemLayout: View = inflater.inflate(
            R.layout.elem_list_recycler_view_day_item, parent, false
        )
        val holder = DayHolder(basicHolderBackground, listItemLayout)
        setCommonListeners(holder)
        holder.setElevation(holderElevation)
        return holder
    }
    private fun createFolderHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): FolderHolder{
        val listItemLayout: View = inflater.inflate(
            R.layout.elem_list_recycler_view_folder_item, parent, false
        )
        val holder = FolderHolder(basicHolderBackground, listItemLayout)
        setCommonListeners(holder)
        holder.setElevation(holderElevation)
        return holder
    }
    private fun createRecurringFolderHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecurringFolderHolder{
        val listItemLayout: View = inflater.inflate(
            R.layout.elem_list_recycler_view_recurring_folder_item, parent, false
        )
        val holder = RecurringFolderHolder(basicHolderBackground, listItemLayout)
        setCommonListeners(holder)
        holder.setElevation(holderElevation)
        return holder
    }
    private fun createRecurringFolderTemplateHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecurringFolderTemplateHolder{
        // Reuses the plain folder row layout rather than the recurring-folder one.
        val listItemLayout: View = inflater.inflate(
            R.layout.elem_list_recycler_view_folder_item, parent, false
        )
        val holder = RecurringFolderTemplateHolder(basicHolderBackground, listItemLayout)
        setCommonListeners(holder)
        holder.setElevation(holderElevation)
        return holder
    }

    private fun createRecurringSubtaskHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecurringSubtaskHolder{
        val listItemLayout: View = inflater.inflate(
            R.layout.elem_list_recycler_view_recurring_task_item, parent, false
        )
        val holder = RecurringSubtaskHolder(basicHolderBackground, listItemLayout)
        setCommonListeners(holder)
        holder.setElevation(holderElevation)
        // Only the task-like holders get a check listener, and it reports onCheckedHolder with the
        // position at click time.
        holder.setOnCheckedClickListener {
            holder.atPosition { listener?.onCheckedHolder(it) }
        }
        return holder
    }
    private fun createRecurringSubtaskTemplateHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecurringSubtaskTemplateHolder{
        // Reuses the plain task row layout rather than the recurring-task one.
        val listItemLayout: View = inflater.inflate(
            R.layout.elem_list_recycler_view_task_item, parent, false
        )
        val holder = RecurringSubtaskTemplateHolder(basicHolderBackground, listItemLayout)
        setCommonListeners(holder)
        holder.setElevation(holderElevation)
        holder.setOnCheckedClickListener {
            holder.atPosition { listener?.onCheckedHolder(it) }
        }
        return holder
    }
    private fun createRecurringTaskHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecurringTaskHolder{
        val listItemLayout: View = inflater.inflate(
            R.layout.elem_list_recycler_view_recurring_task_item, parent, false
        )
        val holder = RecurringTaskHolder(basicHolderBackground, listItemLayout)
        setCommonListeners(holder)
        holder.setElevation(holderElevation)
        holder.setOnCheckedClickListener {
            holder.atPosition { listener?.onCheckedHolder(it) }
        }
        return holder
    }
    private fun createRecurringTaskTemplateHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecurringTaskTemplateHolder{
        val listItemLayout: View = inflater.inflate(
            R.layout.elem_list_recycler_view_recurring_task_template_item, parent, false
        )
        val holder = RecurringTaskTemplateHolder(basicHolderBackground, listItemLayout)
        setCommonListeners(holder)
        holder.setElevation(holderElevation)
        holder.setOnCheckedClickListener {
            holder.atPosition { listener?.onCheckedHolder(it) }
        }
        return holder
    }

    private fun createTaskHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
        ): TaskHolder {
        val listItemLayout: View = inflater.inflate(
            R.layout.elem_list_recycler_view_task_item, parent, false
        )
        val holder = TaskHolder(basicHolderBackground, listItemLayout)
        setCommonListeners(holder)
        holder.setElevation(holderElevation)
        holder.setOnCheckedClickListener {
            holder.atPosition { listener?.onCheckedHolder(it) }
        }
        return holder
    }
    /**
     * In selection mode a click on any listed holder type toggles its selection and does not reach
     * the listener. DayHolder is not listed, so clicking a day always calls onClickedHolder, even
     * in selection mode. Outside selection mode every holder type reports onClickedHolder.
     */
    private fun processOnClickedHolder(holder: ElemHolder) = if(
        isSelectedMode() &&
                (holder is TaskHolder ||
                holder is FolderHolder ||
                holder is RecurringTaskTemplateHolder ||
                holder is RecurringTaskHolder ||
                holder is RecurringSubtaskTemplateHolder ||
                holder is RecurringSubtaskHolder ||
                holder is RecurringFolderTemplateHolder ||
                holder is RecurringFolderHolder)
    ) {
        holder.atPosition { selectHolder(it) }
    }
    else holder.atPosition { listener?.onClickedHolder(it) }
    /**
     * adapterPosition is read at click time rather than at creation, because recycled holders move
     * between positions. It can be RecyclerView.NO_POSITION while a holder is being removed, and
     * such a click is ignored.
     */
    private fun RecyclerView.ViewHolder.atPosition(action: (Int) -> Unit) {
        if (adapterPosition != RecyclerView.NO_POSITION) action(adapterPosition)
    }

    /**
     * Wires the click handlers every holder type shares. Each handler looks up the position only
     * when it fires.
     */
    private fun setCommonListeners(holder: ElemHolder) {
        holder.setOnHolderDataClickListener {
            processOnClickedHolder(holder)
        }
        holder.setOnMenuClickListener {
            holder.atPosition { listener?.onClickedHolderMenu(it) }
        }
        holder.setOnShowChildrenClickListener {
            // The setting is read on every click, so a changed preference takes effect without
            // recreating holders.
            val showAll = HoldersSettings.getShowAllAfterClickOnHolderShowIcon(
                holder.itemView.context
            )
            holder.atPosition { listener?.onShowChildren(it, showAll) }
        }
        holder.setOnShowChildrenLongClickListener {
            val showAll = HoldersSettings.getShowAllAfterLongClickOnHolderShowIcon(
                holder.itemView.context
            )
            holder.atPosition { listener?.onShowChildren(it, showAll) }
            // Returning true consumes the long click, so no ordinary click follows it.
            true
        }
        holder.setOnHideChildrenClickListener {
            holder.atPosition { listener?.onHideChildren(it) }
        }
    }

    /**
     * The range is inclusive at both ends. For example, start 3 and end 5 rebind 3 rows. The true
     * payload goes to the payload overload, which does a full bind anyway. Rows after an edit need
     * rebinding because definePositions gives them new indexes.
     */
    private fun updateHolderPositions(
        startPosition: Int, endPosition:Int
    ) = notifyItemRangeChanged(
        startPosition,
        endPosition - startPosition + 1,
        true
    )

    // Index among siblings for the element, then for each of its non-day ancestors
    fun definePositions(position: Int) : LinkedList<Int>{
        // Scans backward from the row before this one. Each earlier row with the same parentId is
        // one sibling ahead of it. A sibling's own descendants have a different parentId and are
        // not counted. For example, with Day(1), Folder(2, parent 1), Task(3, parent 2), Task(4,
        // parent 2), position 3 counts one sibling, finds the folder at index 1 and recurses,
        // which gives [1, 0].
        val thisElem = elements[position]
        var positionInFolder = 0
        var holderLocationInParent: Int? = null
        for(i in position - 1 downTo  0){
            val localElem = elements[i]
            if(localElem.id == thisElem.parentId){
                // When the parent is a Day, the loop does not break. It keeps scanning to index 0,
                // still counting earlier rows that share the parentId, and records no ancestor, so
                // the recursion stops at the day level.
                if(localElem !is DayWithFullChildren){
                    holderLocationInParent = i
                    break
                }
            } else if(localElem.parentId == thisElem.parentId){
                positionInFolder++
            }
        }
        val positions = LinkedList<Int>()
        positions.add(positionInFolder)
        // Ancestor indexes are appended after this element's own index, so the list runs from
        // innermost to outermost. onBindViewHolder reverses it.
        if(holderLocationInParent != null)
            positions.addAll(definePositions(holderLocationInParent))
        return positions
    }
    /**
     * Rebinds every row so each holder drops its selected background.
     */
    public fun deselectAll(){
        selectedElements.clear()
        notifyDataSetChanged()
    }
    public fun elemIsAppended(position: Int, elem: ElemWithFullChildren){
        elements.add(position, elem)
        notifyItemInserted(position)
        // Rows after the insertion point shift down, and their nested indexes may change, so
        // everything from the next row to the end is rebound.
        updateHolderPositions(
            position + 1,
            elements.size - 1
        )
    }
    /**
     * The removed element also leaves the selection. Then every row from the freed index to the
     * end is rebound. Removing the last element gives an empty range.
     */
    public fun elemIsDeleted(position: Int) = elements.removeAt(position).let{
        selectedElements.remove(it)
        notifyItemRemoved(position)
        updateHolderPositions(
            position,
            elements.size - 1
        )
    }
    /**
     * Only rows between the old and the new position change their index, so only that inclusive
     * span is rebound. Equal positions rebind nothing.
     */
    public fun elemIsMoved(lastPosition: Int, newPosition: Int){
        val movedElem = elements[lastPosition]
        elements.removeAt(lastPosition)
        elements.add(newPosition, movedElem)
        notifyItemMoved(lastPosition, newPosition)
        if(lastPosition > newPosition)
            updateHolderPositions(newPosition, lastPosition)
        else if(newPosition > lastPosition)
            updateHolderPositions(lastPosition, newPosition)
    }
    /**
     * No fine-grained notification here; the whole list is rebound.
     */
    public fun elemsIsInserted(position: Int, elems: List<ElemWithFullChildren>){
        elements.addAll(position, elems)
        notifyDataSetChanged()
    }
    public fun isSelectedHolder(elem: ElemWithFullChildren) =
        selectedElements.contains(elem)
    public fun isSelectedMode() = selectedElements.isNotEmpty()
    /**
     * Removes at the same index count times, because each removal shifts the next item into that
     * index. Each removed element also leaves the selection. A count of 0 removes nothing but
     * still refreshes everything.
     */
    public fun notifyAboutRangeDeleted(position: Int, count: Int){
        for (i in 1..count){
            elements.removeAt(position).let{
                selectedElements.remove(it)
            }
        }
        notifyDataSetChanged()
    }
    public fun notifyAboutRangeInserted(position: Int, elems: LinkedList<ElemWithFullChildren>){
        elements.addAll(position, elems)
        notifyDataSetChanged()
    }
    /**
     * The extra item is the bottom-margin row, so the count is never below 1, even with no
     * elements.
     */
    override fun getItemCount() = elements.size + 1;

    override fun getItemViewType(position: Int): Int {
        // The index just past the last element is the bottom-margin row, and elements is not read
        // for it.
        if(position == elements.size)
            return ElemHolderTypes.BottomMargin.ordinal
        val elem = elements[position]
        // The view type is the ordinal of ElemHolderTypes, and onCreateViewHolder compares against
        // the same ordinals. Any element class not listed here throws UndefineElemTypeException.
        return when(elem){
            is DayWithFullChildren ->
                ElemHolderTypes.Day.ordinal
            is FolderWithFullChildren ->
                ElemHolderTypes.Folder.ordinal
            is TaskWithFullChildren ->
                ElemHolderTypes.Task.ordinal
            is RecurringTaskTemplateWithFullChildren ->
                ElemHolderTypes.RecurringTaskTemplate.ordinal
            is RecurringTaskWithFullChildren ->
                ElemHolderTypes.RecurringTask.ordinal
            is RecurringSubtaskTemplateWithFullChildren ->
                ElemHolderTypes.RecurringSubtaskTemplate.ordinal
            is RecurringSubtaskWithFullChildren ->
                ElemHolderTypes.RecurringSubtask.ordinal
            is RecurringFolderTemplateWithFullChildren ->
                ElemHolderTypes.RecurringFolderTemplate.ordinal
            is RecurringFolderWithFullChildren ->
                ElemHolderTypes.RecurringFolder.ordinal
            else -> throw UndefineElemTypeException()
        }
    }

    /**
     * Only ElemHolder instances are bound here. Any other holder, such as the one made for the
     * bottom-margin row, is left as created.
     */
    override fun onBindViewHolder(holder: CommonHolder, position: Int) {
        
        when(holder) {
        	is ElemHolder -> {
                val elemData = elements[position]
                // The nested index list is reversed so the outermost ancestor comes first. With
                // the earlier example, [1, 0] becomes [0, 1].
                holder.bind(elemData, childrenIsShowed(elemData), definePositions(position).toIntArray().reversedArray())
                holder.updateBackground(isSelectedHolder(elemData))
            }
        }
    }

    /**
     * Payloads are ignored, so the partial notifications in this adapter still end in a full bind.
     */
    override fun onBindViewHolder(holder: CommonHolder, position: Int, payloads: MutableList<Any>) {
        onBindViewHolder(holder, position)
    }
    
    /**
     * Maps each view-type ordinal back to its holder factory. An ordinal with no branch throws
     * UndefineElemTypeException.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup, 
        viewType: Int): CommonHolder {
        
        val inflater = LayoutInflater.from(parent.context)
        return if(viewType == ElemHolderTypes.Day.ordinal)
            createDayHolder(inflater, parent)
        else if(viewType == ElemHolderTypes.Folder.ordinal)
            createFolderHolder(inflater, parent)
        else if(viewType == ElemHolderTypes.Task.ordinal)
            createTaskHolder(inflater, parent)
        else if(viewType == ElemHolderTypes.RecurringTaskTemplate.ordinal)
            createRecurringTaskTemplateHolder(inflater, parent)
        else if(viewType == ElemHolderTypes.RecurringTask.ordinal)
            createRecurringTaskHolder(inflater, parent)
        else if(viewType == ElemHolderTypes.RecurringSubtaskTemplate.ordinal)
            createRecurringSubtaskTemplateHolder(inflater, parent)
        else if(viewType == ElemHolderTypes.RecurringSubtask.ordinal)
            createRecurringSubtaskHolder(inflater, parent)
        else if(viewType == ElemHolderTypes.RecurringFolder.ordinal)
            createRecurringFolderHolder(inflater, parent)
        else if(viewType == ElemHolderTypes.RecurringFolderTemplate.ordinal)
            createRecurringFolderTemplateHolder(inflater, parent)
        else if(viewType == ElemHolderTypes.BottomMargin.ordinal)
            BottomMarginHolder(parent.context, bottomMargin)
        else
            throw UndefineElemTypeException()
    }

    /**
     * Selects every element, days included, though clicking a day never toggles it.
     */
    public fun selectAll(){
        selectedElements.clear()
        selectedElements.addAll(elements)
        notifyDataSetChanged()
    }
    /**
     * Toggles by element identity as decided by contains, then rebinds only that row so its
     * background is updated.
     */
    public fun selectHolder(position: Int) {
        val selectedElem = elements[position]
        if(isSelectedHolder(selectedElem))
            selectedElements.remove(selectedElem)
        else selectedElements.add(selectedElem)
        notifyItemChanged(position, false)
    }

    /**
     * Replacing the data clears the selection, since the old elements may no longer be present.
     */
    public fun updateData(elems: LinkedList<ElemWithFullChildren>){
        elements = elems
        selectedElements.clear()
        notifyDataSetChanged()
    }
    /**
     * The selection keeps whatever object it already held. Whether the new element still counts as
     * selected depends on its equals.
     */
    public fun updateItem(elem: ElemWithFullChildren, position: Int){
        elements[position] = elem
        notifyItemChanged(position, true)
    }
}
