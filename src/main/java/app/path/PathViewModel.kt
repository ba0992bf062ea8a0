/*
 * Keeps the navigation path of tree nodes leading to currentElem, exposes it as LiveData text, and
 * reloads it when any element on it changes. On creation it subscribes to the elem subjects of
 * nine helpers. A change whose id matches a path node triggers loadPath, which resolves today's
 * day, fetches the path to it off the main thread and hands it to applyPath. openElem follows the
 * same route for a given id. applyPath stores a path only if isPathValid accepts it; otherwise it
 * posts a message and keeps the old path.
 */
package app.path

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.adapter.basic.TreeNode
import app.checklist.BaseItem
import app.helpers.ElemHelper
import app.helpers.PathHelper
import app.liveevent.EventObserverList
import app.ui.SingletonProvider
import app.viewmodels.MessageViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.Date
import java.util.LinkedList

abstract class PathViewModel(
    application: Application,
    protected val pathHelper: PathHelper,
    protected val elemHelper: ElemHelper,
): MessageViewModel(application) {
    private val titleText = MutableLiveData<String>()
    private var pathStack = LinkedList<TreeNode>()
    private val pathTextLive = MutableLiveData<String>()
    val navigateEvent = EventObserverList<Unit>()

    private val depthLive = MutableLiveData<Int>()

    private val treeDisposables = CompositeDisposable()

    abstract val currentElem: BaseItem

    val title: MutableLiveData<String>
        get() = titleText

    val lastPathItem: TreeNode?
        get() = if (pathStack.isEmpty()) null else pathStack.last()

    val lastPathId: Long?
        get() {
            return lastPathItem?.id
        }

    /**
     * Returns the stored list itself, so callers that mutate it change pathStack.
     */
    val path: LinkedList<TreeNode>
        get() {
            return pathStack
        }

    open fun hasPath(): Boolean {
        return !pathStack.isEmpty()
    }

    val pathText: MutableLiveData<String>
        get() {
            return pathTextLive
        }

    val depth: MutableLiveData<Int>
        get() {
            return depthLive
        }

    val appContext: Application
        get() {
            return getApplication<Application>()
        }

    init {
        // No code in this class later changes depth or title.
        depthLive.value = -1
        titleText.value = ""
        observeElemTrees()
    }

    private fun observeElemTrees() {
        observeTree(elemHelper.dayHelper.observeElem())
        observeTree(elemHelper.folderHelper.observeElem())
        observeTree(elemHelper.noteHelper.observeElem())
        observeTree(elemHelper.taskHelper.observeElem())
        observeTree(elemHelper.habitHelper.observeElem())
        observeTree(elemHelper.planHelper.observeElem())
        observeTree(elemHelper.goalHelper.observeElem())
        observeTree(elemHelper.eventHelper.observeElem())
        observeTree(elemHelper.journalHelper.observeElem())
    }

    private fun observeTree(observeElem: PublishSubject<BaseItem>) {
        // Results are delivered on the main thread, so refreshIfInPath reads pathStack on the same
        // thread where applyPath writes it.
        treeDisposables.add(observeElem
            .observeOn(AndroidSchedulers.mainThread())
            .`subscribe`(
                { refreshIfInPath(it) },
                { it.printStackTrace()
                }))
    }

    override fun onCleared() {
        // Disposes all helper subscriptions so the subjects stop calling refreshIfInPath on a
        // cleared view model.
        treeDisposables.clear()
        super.onCleared()
    }

    // Reloads the path when a changed element is one of its nodes.
    private fun refreshIfInPath(elem: BaseItem) {
        for (node in pathStack) {
            if (node.id == elem.id) {
                // One reload covers the whole path, so the scan stops at the first match.
                loadPath()
                return
            }
        }
    }

    // A path is valid when it does not already contain the current element
    // and ends at an element matching it.
    private fun isPathValid(navPath: LinkedList<TreeNode>): Boolean {
        // navPath.last() below throws on an empty list, so callers must pass a non-empty path.
        val activeElem = currentElem

        if (pathHelper.containsId(activeElem.id, navPath)) {
            return false
        }

        else if (!ElemHelper.isSameElem(navPath.last().element, activeElem)) {
            return false
        }

        return true
    }

    protected open fun loadPath() {
        // Uses the current date, so the path reloaded is the one to today's day. A null day id
        // throws inside the chain and reaches the error handler.
        elemHelper.dayHelper.getDayAt(Date())
            .flatMap { dayElem ->
                pathHelper
                    .getPathTo(dayElem.id!!)
            }
            .`subscribeOn`(SingletonProvider.definition)
            .`observeOn`(AndroidSchedulers.mainThread())
            .`subscribe`(
                { applyPath(it) },
                { it.printStackTrace() }
            )
    }

    protected open fun applyPath(path: LinkedList<TreeNode>): Boolean {
        if (!isPathValid(path)) {
            postMessageResource(R.string.path_not_valid)

            return false
        }

        // Replaces the reference rather than copying it, so the list returned by path is the same
        // one the caller of applyPath passed in.
        pathStack = path
        pathTextLive.value = pathHelper.toPathText(path)

        return true
    }

    fun openElem(id: Long) {
        pathHelper.getPathTo(id)
            .`subscribeOn`(SingletonProvider.definition)
            .`observeOn`(AndroidSchedulers.mainThread())
            .`subscribe`(
                {
                    applyPath(it)
                },
                { it.printStackTrace() }
            )
    }
}
