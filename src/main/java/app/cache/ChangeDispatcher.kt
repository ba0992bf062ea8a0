/*
 * Keeps a set of in-memory keyed lists and indexes consistent when an element changes. onEvent
 * maps the incoming domain object through DataMapper, and route then removes the cached entries
 * keyed by that element's id from each list its branch names. Each removal goes through reroute,
 * whose listener feeds every entry grouped under the removed id back into route. Deleting a parent
 * therefore cascades down through its descendants across lists. Branches that carry a notification
 * id end by dropping a marker; unmapped input and unrouted types are ignored.
 */
package app.cache

import app.mapping.DataMapper
import app.checklist.Day
import app.checklist.ElemId
import app.checklist.Folder
import app.checklist.Note
import app.checklist.TaskNotification
import app.data2.DataLayerDay
import app.data2.DataLayerElemId
import app.data2.DataLayerFolder
import app.data2.DataLayerNotification
import app.data2.DataLayerTask
import app.domain.recurring.Event
import app.domain.recurring.RecurringFolder
import app.domain.recurring.RecurringFolderTemplate
import app.domain.recurring.RepeatRule
import app.recurringdata.BookmarkEvent
import app.recurringdata.DataLayerRecurringFolderTemplate
import app.recurringdata.DataLayerRecurringTask
import app.recurringdata.DataLayerRecurringTaskTemplate
import app.recurringdata.EntityEntryRow
import app.recurringdata.RoomTask
import app.index.BookmarkIndex
import app.index.EventIndex
import app.index.KeyIndex
import app.index.NoteIndex
import app.index.PointIndex
import app.index.RangeIndex

class ChangeDispatcher {

    val sessions = SessionList()
    val tracks = PointList()
    val segments = SegmentList()
    val events = EventIndex()
    val keys = KeyIndex()
    val points = PointIndex()
    val ranges = RangeIndex()
    val bookmarks = BookmarkIndex()
    val notes = NoteIndex()
    /**
     * markers is only touched at the end of route, with no listener, so removing a marker never
     * cascades further.
     */
    val markers = MarkerList()
    val hints = TrackList()

    private fun route(event: Any) {

        // Set only by the branches that fall through to the marker cleanup; branches that return
        // never reach it.
        val notificationId: Long?

        when (event) {
            is DataLayerTask -> {
                // Drops the task keyed by this id, and through the listener routes every session
                // whose parentId is this id.
                reroute(this.sessions, event.id)
                notificationId = event.id
            }
            is DataLayerFolder -> {
                reroute(this.sessions, event.id)
                reroute(this.tracks, event.id)
                return
            }
            is DataLayerDay -> {
                // Each reroute may recurse into route, so later lists in this branch may already
                // have lost entries by the time they are visited.
                reroute(this.segments, event.id)
                reroute(this.sessions, event.id)
                reroute(this.tracks, event.id)
                reroute(this.events, event.id)
                reroute(this.bookmarks, event.id)
                return
            }
            is DataLayerElemId -> {
                reroute(this.hints, event.id)
                return
            }
            is DataLayerNotification -> notificationId = event.id
            is RoomTask -> {
                reroute(this.events, event.id)
                reroute(this.points, event.id)
                notificationId = event.id
            }
            is EntityEntryRow -> {
                reroute(this.keys, event.id)
                reroute(this.ranges, event.id)
                notificationId = event.id
            }
            is DataLayerRecurringTask -> {
                reroute(this.points, event.id)
                notificationId = event.id
            }
            is DataLayerRecurringTaskTemplate -> {
                reroute(this.ranges, event.id)
                notificationId = event.id
            }
            is BookmarkEvent -> {
                reroute(this.bookmarks, event.id)
                reroute(this.events, event.id)
                return
            }
            is DataLayerRecurringFolderTemplate -> {
                reroute(this.notes, event.id)
                reroute(this.keys, event.id)
                return
            }
            else -> return
        }

        // MarkerList ignores the null listener and removes only the marker whose own id equals
        // notificationId, plus that id in its ids. A DataLayerTask with id 9 removes marker 9, not
        // markers whose taskId is 9.
        this.markers.removeByKey(notificationId, null)
    }

    /**
     * For each child grouped under elementId, the listener calls route on that child. Where the
     * child's type has a branch naming this list, the recursion takes the child out of the list
     * and then clears its own children, which lets removeByKey keep its index.
     */
    private fun <T> reroute(list: KeyedList<T>, elementId: Long?) {
        list.removeByKey(elementId, object : KeyedList.RemovalListener<T> {
            override fun onRemoved(item: T) {
                route(item as Any)
            }
        })
    }

    /**
     * Only the listed domain types are mapped; any other object returns without touching the
     * caches.
     */
    fun onEvent(elem: Any) {
        val parsedObject: Any =
            when (elem) {
                is Note -> DataMapper.mapNote(elem)
                is Folder -> DataMapper.mapFolder(elem)
                is Day -> DataMapper.mapDay(elem)
                is ElemId -> DataMapper.mapElemId(elem)
                is TaskNotification -> DataMapper.mapNotification(elem)
                is app.domain.recurring.Task -> DataMapper.mapTask(elem)
                is RepeatRule -> DataMapper.mapRepeatRule(elem)
                is Event -> DataMapper.mapEvent(elem)
                is app.domain.recurring.Folder -> DataMapper.mapDomainFolder(elem)
                is RecurringFolder -> DataMapper.mapRecurringFolder(elem)
                is RecurringFolderTemplate -> DataMapper.mapRecurringFolderTemplate(elem)
                else -> return
            }
        // route tests the type of the mapped object, so a mapped result whose type route does not
        // list is ignored.
        route(parsedObject)
    }
}
