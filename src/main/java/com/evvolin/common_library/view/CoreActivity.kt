/*
 * Base activity that wraps the fragment, keyboard, snackbar and toast helpers, reads typed extras
 * from intents, and applies the chosen language to its base context and configuration. Results
 * come back through onActivityResult: a speech reply matching micInputLastRequestCode is passed to
 * processMicInputtedText. A result carrying RESTART_FLAG_EXTRA makes this activity forward the
 * flag to its own caller and restart itself, so a restart can pass down a stack of CoreActivity
 * screens. Subclasses can run code before super.onCreate by overriding onBeforeOnCreate.
 */
package com.evvolin.common_library.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.res.Configuration
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.View
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.evvolin.common_library.helpers.FragmentManagerHelper
import com.evvolin.common_library.helpers.KeyboardHelper
import com.evvolin.common_library.helpers.SnackBarHelper
import com.evvolin.common_library.language.LanguageManager
import com.evvolin.common_library.viewmodel.CoreViewModel

abstract class CoreActivity : AppCompatActivity() {
  /**
   * Request code of the pending speech request, or -1 when none is pending; startMicInput sets it
   * and onActivityResult clears it when the matching result arrives.
   */
  var micInputLastRequestCode = -1

  companion object {
    const val ERROR_MESSAGE_EXTRA = "ERROR_MESSAGE_EXTRA"
    /**
     * getLongFromIntent returns this when the key is absent, so callers cannot store -1000 as a
     * real value and tell it apart.
     */
    const val LONG_ERROR_VALUE = -1000L

    const val RESTART_FLAG_EXTRA = "RESTART_FLAG_EXTRA"
    const val RESTARTED_FLAG_EXTRA = "RESTARTED_FLAG_EXTRA"

    fun restartActivity(activity: Activity) {
      activity.startActivity(Intent(activity, activity.javaClass))
      activity.finish()
    }

    /**
     * Each name becomes a boolean extra set to true; for example, restartActivity(a,
     * RESTARTED_FLAG_EXTRA) lets the new instance find that flag with getBooleanFromIntent.
     */
    fun restartActivity(activity: Activity, vararg flagNames: String) {
      val intent = Intent(activity, activity.javaClass)
      flagNames.forEach { flag ->
        intent.putExtra(flag, true)
      }
      activity.startActivity(intent)
      activity.finish()
    }
  }

  /**
   * Returns defaultValue when the activity's intent, its extras or the key is missing; a present
   * key is read with Bundle.getInt, which gives 0 if the stored value is not an Int.
   */
  open fun getIntFromIntent(key: String, defaultValue: Int = -1): Int {
    var value = defaultValue
    val intent = intent
    if (keyIsExists(intent, key)) {
      value = intent!!.extras!!.getInt(key)
    }
    return value
  }

  open fun addFragment(@IdRes containerViewId: Int, fragment: Fragment?, addedFragmentTag: String) {
    FragmentManagerHelper.addFragment(
      supportFragmentManager, containerViewId, fragment, addedFragmentTag
    )
  }

  open fun addHideFragment(@IdRes containerViewId: Int, fragment: Fragment?, addedFragmentTag: String) {
    FragmentManagerHelper.addHideFragment(
      supportFragmentManager, containerViewId, fragment, addedFragmentTag
    )
  }

  /**
   * Puts the locale from LanguageManager into the override configuration before it is applied; a
   * null configuration is passed on unchanged.
   */
  override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
    overrideConfiguration?.setLocale(LanguageManager.getCurrentLocale(this))
    super.applyOverrideConfiguration(overrideConfiguration)
  }

  /**
   * Swaps in the context returned by LanguageManager.initCurrentLang before onCreate runs, so
   * later resource lookups go through it.
   */
  override fun attachBaseContext(base: Context) {
    super.attachBaseContext(LanguageManager.initCurrentLang(base))
  }

  /**
   * Called for every result that has data; when the child set RESTART_FLAG_EXTRA, this activity
   * sets the same flag on its own result and restarts.
   */
  open fun checkRestartFlag(data: Intent) {
    if (getBooleanFromIntent(data, RESTART_FLAG_EXTRA, false)) {
      restartWithFinishWithRestartFlag()
    }
  }

  open fun findFragmentByTag(tag: String): Fragment? =
    FragmentManagerHelper.findFragmentByTag(supportFragmentManager, tag)

  /**
   * Finish activity with result: RESULT_OK and restart flag
   */
  open fun finishWithRestartFlag() {
    setResultIntentWithRestartFlag()
    finish()
  }

  /**
   * Finish activity with result: RESULT_CANCELED
   */
  open fun finishWithResultCanceled() {
    setResult(Activity.RESULT_CANCELED)
    finish()
  }

  /**
   * Finish activity with result: RESULT_CANCELED and error message
   *
   */
  open fun finishWithResultCanceled(@StringRes errorMessageResId: Int) {
    val errorMessage = getString(errorMessageResId)
    finishWithResultCanceled(errorMessage)
  }

  /**
   * Finish activity with result: RESULT_CANCELED and error message
   *
   * @param errorMessage - fill error message to be sent to the source activity over the Intent
   */
  open fun finishWithResultCanceled(errorMessage: String) {
    val resultIntent = Intent()
    resultIntent.putExtra(ERROR_MESSAGE_EXTRA, errorMessage)
    setResult(Activity.RESULT_CANCELED, resultIntent)
    finish()
  }

  /**
   * Finish activity with result: RESULT_OK
   */
  open fun finishWithResultOk() {
    setResult(Activity.RESULT_OK)
    finish()
  }

  /**
   * Finish activity with result: RESULT_OK and data
   */
  open fun finishWithResultOk(data: Intent) {
    setResult(Activity.RESULT_OK, data)
    finish()
  }

  open fun getBooleanFromIntent(
    intent: Intent, key: String, defaultValue: Boolean
  ): Boolean {
    var value = defaultValue
    if (keyIsExists(intent, key)) {
      value = intent.extras!!.getBoolean(key, value)
    }
    return value
  }

  /**
   * A missing key gives LONG_ERROR_VALUE instead of 0, so callers can tell absence apart from a
   * stored zero.
   */
  open fun getLongFromIntent(key: String): Long {
    val value = if (!keyIsExists(intent, key)) {
      LONG_ERROR_VALUE
    } else {
      intent!!.extras!!.getLong(key)
    }
    return value
  }

  open fun getStringFromIntent(key: String): String? = getStringFromIntent(key, intent)

  open fun getStringFromIntent(key: String, intent: Intent): String? {
    val value = if (keyIsExists(intent, key)) {
      intent.extras!!.getString(key)
    } else {
      null
    }
    return value
  }

  open fun hideAndRemoveFragmentIfExists(fragmentTag: String) {
    FragmentManagerHelper.hideAndRemoveFragmentIfExists(supportFragmentManager, fragmentTag)
  }

  open fun hideFragment(hideFragment: Fragment?) {
    FragmentManagerHelper.hideFragment(supportFragmentManager, hideFragment)
  }

  open fun hideKeyboard() {
    KeyboardHelper.hideKeyboard(this)
  }

  /**
   * Every getter checks this first, so the !! on intent and extras after the check cannot fail on
   * a missing bundle.
   */
  open fun keyIsExists(intent: Intent?, key: String): Boolean = when {
    intent == null -> false
    intent.extras == null -> false
    else -> (intent.extras!!).containsKey(key)
  }

  open fun onBeforeOnCreate() {
    // do nothing
  }

  /**
   * The hook runs before super.onCreate, which is where a theme must already be set to take
   * effect.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    onBeforeOnCreate()
    super.onCreate(savedInstanceState)
  }

  /**
   * Each message the view model's messageManager emits is shown as a snackbar.
   */
  open fun observeToMessageEvent(viewModel: CoreViewModel) {
    viewModel.messageManager.observe(this, object : Observer<String> {
      override fun onChanged(t: String?) {
        showBottomMessage(t!!)
      }
    })
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    // A result without data is ignored completely, including any restart flag.
    if (data == null) {
      return
    }

    when (requestCode) {
      // Only the latest startMicInput request matches, and the code is reset first so the same
      // request is not handled twice; only the top recognition candidate is forwarded.
      micInputLastRequestCode -> {
        micInputLastRequestCode = -1
        when (resultCode) {
          Activity.RESULT_OK -> {
            val result: ArrayList<String> =
              data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)!!

            if (result.isNotEmpty()) {
              processMicInputtedText(requestCode, result[0])
            }
          }
        }
      }
    }

    // Runs for every result with data, speech results included.
    checkRestartFlag(data)
  }

  open fun processMicInputtedText(inputterRequestCode: Int, inputtedStr: String) {
    // do nothing
  }

  open fun replaceFragment(newFragment: Fragment, hideFragment: Fragment?) {
    FragmentManagerHelper.replaceFragment(
      supportFragmentManager, newFragment, hideFragment
    )
  }

  /**
   * Restart current activity
   */
  open fun restart() {
    startActivity(Intent(this, javaClass))
    finish()
  }

  /**
   * Restart current activity with finish and RESULT_OK and restart flag
   */
  open fun restartWithFinishWithRestartFlag() {
    // The result is set before restart() finishes this instance, so the caller gets RESULT_OK with
    // the flag and can restart in turn.
    setResultIntentWithRestartFlag()
    restart()
  }

  open fun setResultIntentWithRestartFlag() {
    val data = Intent()
    data.putExtra(RESTART_FLAG_EXTRA, true)
    setResult(Activity.RESULT_OK, data)
  }

  open fun showBottomMessage(@StringRes messageResId: Int) {
    val message = getString(messageResId)
    showBottomMessage(message)
  }

  open fun showBottomMessage(message: String) {
    SnackBarHelper.showSnackBar(this, message)
  }

  open fun showKeyboard(view: View) {
    KeyboardHelper.showKeyboard(this, view)
  }

  open fun showToast(@StringRes messageResId: Int) {
    val message = getString(messageResId)
    showToast(message)
  }

  open fun showToast(message: String) {
    Toast.makeText(this.applicationContext, message, Toast.LENGTH_SHORT).show()
  }

  /**
   * Starts recognition only when some activity handles ACTION_RECOGNIZE_SPEECH; otherwise nothing
   * happens and micInputLastRequestCode keeps its previous value.
   */
  open fun startMicInput(requestCode: Int) {
    val packageManager: PackageManager = packageManager
    val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
    val listOfActivities: List<ResolveInfo> = packageManager.queryIntentActivities(intent, 0)
    if (listOfActivities.isNotEmpty()) {
      micInputLastRequestCode = requestCode
      val speechRecognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
      speechRecognizerIntent.putExtra(
        RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
      )
      startActivityForResult(speechRecognizerIntent, requestCode)
    }
  }
}
