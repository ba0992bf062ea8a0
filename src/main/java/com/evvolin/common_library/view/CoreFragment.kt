/*
 * Base fragment that stores the Application in onCreate and shows view-model messages as snackbars
 * on its host activity.
 */
package com.evvolin.common_library.view

import android.app.Application
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.evvolin.common_library.helpers.SnackBarHelper
import com.evvolin.common_library.viewmodel.CoreViewModel

open class CoreFragment : Fragment() {
  protected lateinit var application: Application

  fun observeToMessageEvent(viewModel: CoreViewModel) {
    viewModel.messageManager.observe(this, object : Observer<String> {
      override fun onChanged(t: String?) {
        showBottomMessage(t!!)
      }
    })
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // application can be used only from onCreate on; reading the lateinit field earlier throws.
    application = context?.applicationContext as Application
  }

  fun showBottomMessage(@StringRes messageResId: Int) {
    val message = getString(messageResId)
    showBottomMessage(message)
  }

  fun showBottomMessage(message: String) {
    // The fragment must be attached, because activity!! throws when there is no host activity.
    SnackBarHelper.showSnackBar(activity!!, message)
  }
}
