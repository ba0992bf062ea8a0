package app.liveevent

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import java.util.LinkedList

/**
 * Класс, представляющий список подписчиков события.
 * Каждый подписчик получает событие через собственный SingleLiveEvent.
 */
class EventObserverList<T> {
    /**
     * Список подписчиков.
     */
    private val subsribers = LinkedList<SingleLiveEvent<T>>()

    /**
     * Разослать всем подписчикам пустое событие. Это значит, что мы оповещаем просто о факте события.
     * Неактивные подписчики при этом удаляются из списка.
     */
    fun notifyEmpty() {
        // Removal goes through the iterator, because removing from the list itself inside this
        // loop would throw ConcurrentModificationException.
        val iterator = subsribers.iterator()

        while (iterator.hasNext()) {
            val observer = iterator.next()

            // A dropped entry never comes back, since each SingleLiveEvent is created in observe
            // and is held only by this list.
            if (!observer.h())
                iterator.remove()
            else
                observer.o(null)
        }
    }

    /**
     *  Подписать наблюдателя на событие с привязкой к жизненному циклу владельца.
     */
    fun observe(owner: LifecycleOwner, observer: Observer<T>) {
        //Создаем ожидатель события, чтобы поймать его, когда его вдруг кто-то пошлёт.
        val event = SingleLiveEvent<T>()
        //Забиндим обсервер события.
        event.observe(owner, observer)
        //добавляем полученый обсервер в список подписчиков.
        subsribers.add(event)
    }

    /**
     * Отправить событие всем подписчикам.
     * Неактивные подписчики при этом удаляются из списка.
     */
    fun dispatch(value: T) {
        // Same single pass as notifyEmpty: entries failing h() are removed, and the rest receive
        // the value.
        val iterator = subsribers.iterator()

        while (iterator.hasNext()) {
            val observer = iterator.next()

            if (!observer.h())
                iterator.remove()
            else
                observer.o(value)
        }
    }
}
