/*
 * Adapts ItemDao to RxJava for ElementRecord: lookups by id, parent id and name return the DAO's
 * streams unchanged, and every write or update call runs inside Completable.fromAction, deferred
 * until subscription on whatever scheduler the caller picks.
 */
package app.data

import app.model.ElementRecord
import app.data3.ItemDao
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

class ElementRecordRepository(private val elementRecordDao: ItemDao) {

  fun observeElementRecords(id: Long?): Single<List<ElementRecord>> = elementRecordDao.findByParentId(id)
  fun observeElementRecord(id: Long?): Maybe<ElementRecord> = elementRecordDao.findById(id)
  fun saveElementRecord(elem: ElementRecord) = Completable.fromAction { elementRecordDao.insert(elem) }
  fun searchElementRecords(searchText: String): Single<List<ElementRecord>> = elementRecordDao.findByName(searchText)
  fun removeElementRecord(elem: ElementRecord) = Completable.fromAction { elementRecordDao.update(elem) }
  fun setElementRecordStatus(id: Long?, status: Int): Completable = Completable.fromAction { elementRecordDao.countState(id, status) }
  /**
   * Any value the DAO call returns is dropped; the Completable only signals completion or the
   * thrown error.
   */
  fun setElementRecordRange(id: Long?, min: Int, max: Int): Completable = Completable.fromAction { elementRecordDao.updateLevel(id, min, max) }
  fun setElementRecordFlags(id: Long?, mask: Int, value: Int): Completable = Completable.fromAction { elementRecordDao.updateState(id, mask, value) }
}
