/*
 * Casts a loaded Elem to CommonTask. Any other Elem type throws ClassCastException, which fails
 * the surrounding stream.
 */
package com.evvolin.my_daily_planner.presentation.notifications

import com.evvolin.my_daily_planner.domain.entities.basic.CommonTask
import com.evvolin.my_daily_planner.domain.entities.basic.Elem
import io.reactivex.functions.Function

object ToTaskEntityMapper : Function<Elem, CommonTask> {
    override fun apply(t: Elem): CommonTask {
        return t as CommonTask
    }
}
