/*
 * Base view model for recurring folder templates: it loads the tree path to one fixed template and
 * builds templates from the shared title, depth and progress values. The lookup runs on the
 * SingletonProvider scheduler, and the path reaches applyPath on the a_2 scheduler.
 */
package app.backup

import android.app.Application
import app.adapter.basic.TreeNode
import app.domain.recurring.RecurringFolderTemplate
import app.exporter.BaseViewModel
import app.ui.SingletonProvider
import helper.ElemHelper
import helper.PathHelper
import java.util.LinkedList
import y5.a_2

abstract class BaseTaskViewModel(
    application: Application,
    pathHelper: PathHelper,
    elemHelper: ElemHelper
) : BaseViewModel(application, pathHelper, elemHelper) {

    override fun loadPath() {
        // The template id -100 is fixed here; queryChildren runs on the template the lookup emits.
        elemHelper.templateSource.findById(-100L)
            .flatMapSingle(::queryChildren)
            .subscribeOn(SingletonProvider.instance.getDefinition())
            .observeOn(a_2.a())
            .subscribe(::onItemsLoaded, ::handleLoadError)
    }

    private fun queryChildren(template: RecurringFolderTemplate) = pathHelper.findPath(template.id!!)

    private fun onItemsLoaded(list: LinkedList<TreeNode>) {
        applyPath(list)
    }

    /**
     * applyPath is not called on failure, so whatever path was applied before stays as it is.
     */
    private fun handleLoadError(e: Throwable) {
        e.printStackTrace()
    }

    fun createTask() = RecurringFolderTemplate(
        name = title.value!!,
        color = depth.value!!,
        autoMove = progress.value!!
    )
}
