/*
 * Exposes IdentDao through RxJava: reads pass the DAO's Single or Maybe straight through, and
 * writes are wrapped in Completable.fromAction, so they run only once subscribed.
 */
package app.data

import app.model.ElemId
import app.data3.IdentDao
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

class ElemIdRepository(private val elemIdDao: IdentDao) {

  fun observeElemIds(id: Long?): Single<List<ElemId>> = elemIdDao.findByParentId(id)
  fun observeElemId(id: Long?): Maybe<ElemId> = elemIdDao.findById(id)
  fun countElemIds(id: Long?): Single<Int> = elemIdDao.countByParentId(id)
  fun insertElemIdAsync(elemId: ElemId) = Completable.fromAction { elemIdDao.insert(elemId) }
  /**
   * Writes the DAO's returned id back onto elemId.
   */
  fun assignElemIdAsync(elemId: ElemId) = Completable.fromAction {
      val newId = elemIdDao.insert(elemId)
      elemId.setId(newId)
  }
  fun deleteElemIdAsync(elemId: ElemId) = Completable.fromAction { elemIdDao.delete(elemId) }
}
