/*
 * Adds to the elem view model an autoMove flag for folder screens, starting false until a subclass
 * sets it from defaults, the parent or a stored folder.
 */
package com.evvolin.my_daily_planner.presentation.viewmodel.elem.folder

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.evvolin.my_daily_planner.helpers.ElemHelper
import com.evvolin.my_daily_planner.helpers.PathHelper
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.ElemViewModel

abstract class CommonFolderViewModel(application: Application, pathHelper: PathHelper, elemHelper: ElemHelper): ElemViewModel(application, pathHelper, elemHelper) {
    var autoMove = MutableLiveData<Boolean>().also {
        it.value = false
    }
}
