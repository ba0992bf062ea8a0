package com.evvolin.common_library.live_event

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Класс лайфдаты, представляющий события, требующие получения только один раз.
 */

class SingleLiveEvent<T> : MutableLiveData<T>() {
    /**
     * Состояние ожидания
     */
    private val mPending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

        if (hasObservers()) {
            Log.w("SingleLiveEvent", "Not allowed to have multiple observers");
            return
        }

        // compareAndSet reads and clears the flag in one step, so each value set through setValue reaches
        // the observer at most once.
        super.observe(owner, Observer { t ->
            // Проверим, участвует ли в данный момент ожидание
            if (mPending.compareAndSet(true, false)) {
                // Если да - передаём новое значение наблюдателю
                observer.onChanged(t)
            }
        });
    }


    /**
     * The flag is raised before super.setValue so that the wrapper already sees it on delivery.
     */
    override fun setValue(t: T?) {
        // Включаем состояние ожидания события
        mPending.set(true)
        super.setValue(t)
    }
}
