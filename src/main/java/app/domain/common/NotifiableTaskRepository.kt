/*
 * Converts between domain tasks and a data-layer form through abstract hooks, and builds loading,
 * searching, saving, updating and deleting on top of them. Save and update first stamp the task's
 * time with the current clock, then chain the base class's prepare step, the data-layer write and
 * an inserted or updated hook. An update fetches the stored task by id, so both versions reach the
 * update hook and updateEvents.
 */
package app.domain.common

import app.cache.ChangeDispatcher
import app.checklist.BaseItem
import app.checklist.NotifiedItem
import app.checklist.Task
import w5.f_2
import w5.o_2
import java.util.Date

abstract class NotifiableTaskRepository<TTask, TDataLayerTask>(
        notificationInteractor: NotificationInteractor,
        elemIdInteractor: ElemIdInteractor,
        mainCacheRepository: ChangeDispatcher
) : BaseTaskRepository(notificationInteractor, elemIdInteractor, mainCacheRepository) {

    val elemEvents: Q5.a_2<BaseItem> = Q5.a_2.F()
    /**
     * updateElemWithLast passes each update here as a pair of the new task and the stored one.
     */
    val updateEvents: Q5.a_2<ExtendedUpdateEventData> = Q5.a_2.F()
    val changes: Q5.a_2<Unit> = Q5.a_2.F()

    abstract fun loadAllDataTasks(itemId: Long?): o_2<List<TDataLayerTask>>

    abstract fun toDataTask(task: TTask): TDataLayerTask

    abstract fun observeDataTasks(itemId: Long?): f_2<TDataLayerTask>

    protected abstract fun searchDataTasks(searchText: String): o_2<List<TDataLayerTask>>

    protected abstract fun updateDataTask(task: TDataLayerTask): w5.a_2

    abstract fun insertDataTask(task: TDataLayerTask): w5.a_2

    abstract fun toTask(dataTask: TDataLayerTask): TTask

    /**
     * TTask must be a NotifiedItem or this cast throws ClassCastException; the cast back to TTask
     * is unchecked because TTask is erased.
     */
    protected open fun mapToTask(task: TTask): o_2<TTask> =
            fillNotifications(task as NotifiedItem).o { it as TTask }

    fun loadTasks(itemId: Long?): f_2<TTask> = observeDataTasks(itemId)
            .n { toTask(it) }
            .i { mapToTask(it).t() }


    fun saveTask(task: Task) = task.let {
        // Epoch milliseconds, set before preparation so the stored task carries the save moment.
        it.time = Date().time
        prepareNewElem(it)
                .c(w5.a_2.f { insertDataTask(toDataTask(it as TTask)) })
                .c(w5.a_2.f { onElemInserted(it) })
    }.h { changes.b(Unit) }

    fun searchTasks(searchText: String)
            : o_2<List<TTask>> = searchDataTasks(searchText)
            .u()
            .p { it }
            .v { d -> toTask(d) }
            .C()

    /**
     * Time is stamped before preparation, as in saveTask, then the stored task is fetched with
     * loadTasks using elem.id.
     */
    fun saveElem(elem: Task): w5.a_2 {
        elem.time = Date().time
        // the stored version is loaded so the update can report both old and new state
        return prepareUpdatedElem(elem)
                .w { true }
                .k { loadTasks(elem.id) }
                .j { updateElemWithLast(elem, it as Task) }
    }

    /**
     * Writes through buildUpdateCompletable, then hands elem to elemEvents, both versions to
     * updateEvents and Unit to changes.
     */
    protected open fun updateElemWithLast(elem: Task, lastElem: Task): w5.a_2 {
        return buildUpdateCompletable(elem as TTask, lastElem as TTask).h {
            elemEvents.b(elem)
            updateEvents.b(ExtendedUpdateEventData(elem, lastElem))
            changes.b(Unit)
        }
    }

    private fun buildUpdateCompletable(task: TTask, lastTask: TTask): w5.a_2 =
            updateDataTask(toDataTask(task))
                    .c(w5.a_2.f { onElemUpdated(task as NotifiedItem, lastTask as NotifiedItem) })

    /**
     * Uses the base class deleteElem, then onElemDeleted, then signals changes with Unit.
     */
    fun deleteTask(task: Task): w5.a_2 {
        return deleteElem(task)
                .c(w5.a_2.f { onElemDeleted(task) })
                .h { changes.b(Unit) }
    }

    data class ExtendedUpdateEventData(
            val updatedElem: BaseItem,
            val lastElem: BaseItem
    )

    /**
     * Unlike searchTasks, each converted task also passes through mapToTask; itemId defaults to
     * null.
     */
    fun getAll(itemId: Long? = null): o_2<MutableList<TTask>> = loadAllDataTasks(itemId)
            .u()
            .p { it }
            .v { d -> toTask(d) }
            .s { v -> mapToTask(v) }
            .C()

    /**
     * Each task is cast to BaseItem, so TTask must be one.
     */
    fun getAllElems(itemId: Long?): o_2<List<BaseItem>> = getAll(itemId).u().p { it }
            .v { x -> x as BaseItem }.C()

}
