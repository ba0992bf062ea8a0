/*
 * Keeps recurring folders in the item cache. DataMapper turns domain RecurringFolder objects into
 * BookmarkEvent records on the way in and back on the way out, and FolderManagerBase supplies the
 * shared folder logic around the overridden hooks. Saves and updates stamp the modification time,
 * map the folder and hand the record to the cache, while the delete methods pass their arguments
 * straight through. Reads convert each stored record and then resolve its template through
 * RecurringFolderTemplateInteractor, keyed by the folder's templateId.
 */
package app.tasks

import app.cache.ChangeDispatcher
import app.cache.room.ItemCache
import app.domain.common.ElemIdInteractor
import app.domain.common.FolderManagerBase
import app.domain.recurring.RecurringFolder
import app.domain.recurring.RecurringFolderTemplate
import app.mapper.DataMapper
import app.data.BookmarkEvent
import w5.a_2
import w5.f_2
import w5.o_2
import java.util.Date

class RecurringFolderInteractor(
        private val folderRepository: ItemCache,
        private val templateInteractor: RecurringFolderTemplateInteractor,
        elemIdInteractor: ElemIdInteractor,
        mainCacheRepository: ChangeDispatcher
) : FolderManagerBase<RecurringFolder, BookmarkEvent>(elemIdInteractor, mainCacheRepository) {

    /**
     * Resolves a folder's template info.
     */
    protected override fun attachTemplate(folder: RecurringFolder): o_2<RecurringFolder> {
        // The lambda returns the same folder instance it received, with its template set when the
        // lookup yields a non-null value; a folder with a null templateId comes back unchanged.
        return o_2.m {
            if (folder.templateId != null) {
                templateInteractor.observeFolders(folder.templateId).b()?.let { folder.template = it }
            }
            folder
        }
    }

    fun saveFolder(elem: RecurringFolder): a_2 {
        // The time is stamped in epoch milliseconds before mapping, so toDataLayerFolder builds
        // the record from the new time; updateFolder follows the same order.
        elem.lastModificationTime = Date().time
        return insertFolderRecord(toDataLayerFolder(elem))
    }

    override fun toFolderModel(dataLayerRecurringFolder: BookmarkEvent): RecurringFolder {
        return DataMapper.toDomainFolder(dataLayerRecurringFolder)
    }

    override fun insertFolderRecord(elem: BookmarkEvent): a_2 {
        return folderRepository.insert(elem)
    }

    /**
     * Asynchronously updates the given folder
     */
    override fun updateFolderRecord(elem: BookmarkEvent): a_2 {
        return folderRepository.update(elem)
    }

    fun updateFolder(elem: RecurringFolder): a_2 {
        elem.lastModificationTime = Date().time
        return updateFolderRecord(toDataLayerFolder(elem))
    }

    override fun toDataLayerFolder(folder: RecurringFolder): BookmarkEvent {
        return DataMapper.toDataFolder(folder)
    }

    /**
     * Deletes skip mapping and leave lastModificationTime alone, and the caller's updateTimestamp
     * goes to the cache as is.
     */
    fun deleteFolderById(l: Long?, updateTimestamp: Int): a_2 {
        return folderRepository.deleteById(l, updateTimestamp)
    }

    fun deleteFolderRange(l: Long?, t: Int, updateTimestamp: Int): a_2 {
        return folderRepository.deleteRange(l, t, updateTimestamp)
    }

    fun deleteFolderBatch(l: Long?, t: Int, updateTimestamp: Int): a_2 {
        return folderRepository.deleteBatch(l, t, updateTimestamp)
    }

    override fun loadFolders(l: Long?): o_2<List<BookmarkEvent>> {
        return folderRepository.loadAll(l)
    }

    override fun loadFoldersFlow(l: Long?): f_2<BookmarkEvent> {
        return folderRepository.findById(l)
    }

    override fun searchFoldersData(searchText: String): o_2<List<BookmarkEvent>> {
        return folderRepository.search(searchText)
    }

    fun getFolders2(l: Long?): o_2<List<RecurringFolder>> {
        // Each record read for l goes through toFolderModel and then attachTemplate in the lambdas
        // below, so every folder in the list has had its template lookup attempted.
        return folderRepository.getItems(l)
                .u()
                .p { it }
                .v { toFolderModel(it) }
                .s { attachTemplate(it) }
                .C()
    }

    fun getFoldersFlow(l: Long?, l2: Long?): f_2<RecurringFolder> {
        // Each record found for the two ids gets the same conversion and template step as in
        // getFolders2.
        return folderRepository.find(l, l2)
                .n { toFolderModel(it) }
                .i { attachTemplate(it).t() }
    }

    companion object {

        fun createFolderFromTemplate(template: RecurringFolderTemplate): RecurringFolder {
            // The id, name, color and autoMove are copied from the template, and the template
            // object itself is attached below so callers need no separate lookup.
            val folder = RecurringFolder(
                    templateId = template.id,
                    name = template.name,
                    color = template.color,
                    autoMove = template.autoMove
            )
            folder.template = template
            return folder
        }
    }
}
