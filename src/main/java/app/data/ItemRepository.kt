/*
 * Adapts DayDao to RxJava for Item; writes run in Completable.fromAction only once subscribed.
 */
package app.data

import app.model.Item
import app.data3.DayDao
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

class ItemRepository(private val itemDao: DayDao) {

  fun observeItems(): Single<List<Item>> = itemDao.getAll()
  fun observeItemById(id: Long): Maybe<Item> = itemDao.findById(id)
  /**
   * Same findById call as observeItemById, but this overload accepts a null id.
   */
  fun observeItem(id: Long?): Maybe<Item> = itemDao.findById(id)
  fun saveItem(elem: Item) = Completable.fromAction { itemDao.insert(elem) }
  fun removeItem(elem: Item) = Completable.fromAction { itemDao.update(elem) }
}
