/*
 * Creates a note under the last path element using the base class's createTaskFromFields, and sets
 * the depth default when the first path is accepted. saveNote inserts the note through the
 * repository for that parent and posts finishedEvent on success.
 */
package app.viewmodel

import android.app.Application
import app.adapter.basic.TreeNode
import app.checklist.BaseItem
import app.helper.ElemHelper
import app.helper.PathHelper
import java.util.LinkedList

class NoteViewModel(app: Application, pathHelper: PathHelper, elemHelper: ElemHelper) : app.viewmodel.BaseTaskViewModel2(app, pathHelper, elemHelper) {

    override fun createItem(): BaseItem {
        return createTaskFromFields()
    }

    fun saveNote() {
        // Returns silently when no parent is known yet.
        val parent = lastPathItem ?: return
        val note = createTaskFromFields()
        repository.forNode(parent).insert(parent, note)
            .s(app.ui.SingletonProvider.definition)
            .n(y5.a_2.a())
            .q(this::notifySaved, this::handleSaveError)
    }

    override fun isPathValid(path: LinkedList<TreeNode>): Boolean {
        // Read before super so only the first accepted path sets the depth; later paths keep the
        // user's choice.
        val wasEmpty = pathList.isEmpty()
        if (!super.isPathValid(path)) {
            return false
        }
        if (wasEmpty) {
            val parent = lastPathItem!!
            depthLiveData.o(ElemHelper.defaultDepth(parent.element))
        }
        return true
    }
    private fun notifySaved() {
        finishedEvent.post()
    }

    private fun handleSaveError(t: Throwable) {
        t.printStackTrace()
    }
}
