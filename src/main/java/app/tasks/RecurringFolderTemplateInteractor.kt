/*
 * Stores recurring folder templates in RoomCache, converting between RecurringFolderTemplate and
 * DataLayerRecurringFolderTemplate through DataMapper and relying on FolderManagerBase for the
 * shared flow. Observing a template combines the base class stream with a result from
 * RecurringTemplateLookup that applies to one reserved id. Writes stamp the modification time
 * before handing off, and the delete methods call the cache directly without mapping.
 */
package app.tasks

import app.cache.ChangeDispatcher
import app.cache.room.RoomCache
import app.domain.common.ElemIdInteractor
import app.domain.common.FolderManagerBase
import app.domain.recurring.RecurringFolderTemplate
import app.mapper.DataMapper
import app.data.DataLayerRecurringFolderTemplate
import app.lookup.RecurringTemplateLookup
import w5.a_2
import w5.f_2
import w5.o_2
import java.util.Date

class RecurringFolderTemplateInteractor(
        private val folderRepository: RoomCache,
        elemIdInteractor: ElemIdInteractor,
        mainCacheRepository: ChangeDispatcher
) : FolderManagerBase<RecurringFolderTemplate, DataLayerRecurringFolderTemplate>(elemIdInteractor, mainCacheRepository) {

    override fun observeFolders(l: Long?): f_2<RecurringFolderTemplate> {
        // The base observation for l is combined with resolveRootTemplate(l);
        // RecurringFolderInteractor.attachTemplate reads templates through this method.
        return super.observeFolders(l)
                .u(resolveRootTemplate(l))
    }

    // Only the id -100 falls back to the template from the lookup.
    private fun resolveRootTemplate(l: Long?): f_2<RecurringFolderTemplate> {
        // A null id, like every id other than -100L, takes the else branch.
        return if (l != null && l == -100L) {
            RecurringTemplateLookup.loadTemplate(this).t()
        } else f_2.f()
    }

    override fun toFolderModel(dataLayerRecurringFolderTemplate: DataLayerRecurringFolderTemplate): RecurringFolderTemplate {
        return DataMapper.toDomainFolderTemplate(dataLayerRecurringFolderTemplate)
    }

    fun saveTemplate(elem: RecurringFolderTemplate): a_2 {
        // The stamp is epoch milliseconds from Date().time, set on the domain object before the
        // base class receives it.
        elem.lastModificationTime = Date().time
        return super.removeFolder(elem)
    }

    override fun insertFolderRecord(elem: DataLayerRecurringFolderTemplate): a_2 {
        return folderRepository.insert(elem)
    }

    override fun updateFolderRecord(elem: DataLayerRecurringFolderTemplate): a_2 {
        return folderRepository.update(elem)
    }

    fun updateTemplate(elem: RecurringFolderTemplate): a_2 {
        // The time is set before toDataLayerFolder, so the mapped record is built from the new
        // value.
        elem.lastModificationTime = Date().time
        return updateFolderRecord(toDataLayerFolder(elem))
    }

    override fun toDataLayerFolder(folder: RecurringFolderTemplate): DataLayerRecurringFolderTemplate {
        return DataMapper.toDataFolderTemplate(folder)
    }

    /**
     * The delete variants go straight to RoomCache with the caller's arguments, skipping the
     * mapper and the modification stamp.
     */
    fun deleteTemplateById(l: Long?, updateTimestamp: Int): a_2 {
        return folderRepository.deleteById(l, updateTimestamp)
    }

    fun deleteTemplateRange(l: Long?, t: Int, updateTimestamp: Int): a_2 {
        return folderRepository.deleteRange(l, t, updateTimestamp)
    }

    fun deleteTemplateBatch(l: Long?, t: Int, updateTimestamp: Int): a_2 {
        return folderRepository.deleteBatch(l, t, updateTimestamp)
    }

    override fun loadFolders(l: Long?): o_2<List<DataLayerRecurringFolderTemplate>> {
        return folderRepository.loadAll(l)
    }

    override fun loadFoldersFlow(l: Long?): f_2<DataLayerRecurringFolderTemplate> {
        return folderRepository.findById(l)
    }
}
