/*
 * Wraps a Folder together with its children and exposes the folder's name, color and auto-move
 * flag.
 */
package com.evvolin.my_daily_planner.domain.entities.with_children

import com.evvolin.my_daily_planner.domain.entities.basic.Elem
import com.evvolin.my_daily_planner.domain.entities.basic.Folder

class FolderWithChildren(
    folder: Folder
): ElemWithChildren(folder) {
    /**
     * Assigning this field directly does not change the base elem; only updateElem sets both.
     */
    var folder: Folder = folder

    fun getName(): String = folder.name

    fun getColor(): Int = folder.color

    fun getAutoMove() = folder.autoMove


    override fun getClone(): ElemWithChildren {
        val clone = FolderWithChildren(folder.copy())
        initClone(clone)
        return clone
    }

    override fun updateElem(elem: Elem) {
        if(elem is Folder) {
            super.updateElem(elem)
            folder = elem
        }
    }
}
