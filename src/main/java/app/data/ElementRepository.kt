/*
 * Adapts NotificationQueryDao to RxJava for Element: lookups by task id, id and search text return
 * the DAO's streams as-is, and the remaining calls run inside Completable.fromAction, deferred
 * until subscription.
 */
package app.data

import app.model.Element
import app.data3.NotificationQueryDao
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

class ElementRepository(private val elementDao: NotificationQueryDao) {

  fun observeElements(id: Long?): Single<List<Element>> = elementDao.findByTaskId(id)
  fun observeElement(id: Long?): Maybe<Element> = elementDao.findById(id)
  fun saveElement(elem: Element) = Completable.fromAction { elementDao.insert(elem) }
  fun searchElements(searchText: String): Single<List<Element>> = elementDao.findBySoundCode(searchText)
  fun removeElement(elem: Element) = Completable.fromAction { elementDao.delete(elem) }
  /**
   * Any value these DAO calls return is discarded; subscribers only learn of completion or the
   * thrown error.
   */
  fun setElementStatus(id: Long?, status: Int): Completable = Completable.fromAction { elementDao.countByState(id, status) }
  fun setElementRange(id: Long?, min: Int, max: Int): Completable = Completable.fromAction { elementDao.countActiveBetween(id, min, max) }
  fun setElementFlags(id: Long?, mask: Int, value: Int): Completable = Completable.fromAction { elementDao.countBetween(id, mask, value) }
}
