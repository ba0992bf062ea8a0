/*
 * Wraps a FolderWithChildren and forwards name, color and auto-move to it. Cloning copies the
 * wrapped folder, wraps the copy, and then fills its local children through initClone.
 */
package com.evvolin.my_daily_planner.domain.entities.with_full_children

import com.evvolin.my_daily_planner.domain.entities.with_children.FolderWithChildren

class FolderWithFullChildren(
    val folderWithChildren: FolderWithChildren
) : ElemWithFullChildren(folderWithChildren) {

    fun getName(): String {
        return folderWithChildren.getName()
    }

    fun getColor(): Int {
        return folderWithChildren.getColor()
    }

    override fun getClone(): ElemWithFullChildren {
        val clone = folderWithChildren.getClone() as FolderWithChildren
        val folder = FolderWithFullChildren(clone)
        initClone(folder)
        return folder
    }

    override fun getAutoMove(): Boolean {
        return folderWithChildren.getAutoMove()
    }

}
