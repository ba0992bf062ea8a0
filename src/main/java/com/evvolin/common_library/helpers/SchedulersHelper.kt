package com.evvolin.common_library.helpers

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

object SchedulersHelper {

    // single thread scheduler for database operations
    fun db(): Scheduler {
        // This is one shared thread, so database tasks run one at a time, in submission order.
        val scheduler = Schedulers.single()

        return scheduler
    }


}
