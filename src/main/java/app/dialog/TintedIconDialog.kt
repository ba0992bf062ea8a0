/*
 * Shows tinted_icon_dialog in a ContentDialog and recolors its icon with a fixed tint before
 * display. The class is open, so subclasses share the same tinted icon.
 */
package app.dialog

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import app.ui.DrawableUtils
import app.databinding.TintedIconDialogBinding

open class TintedIconDialog(context: Context) : ContentDialog(context) {
    private lateinit var ui: TintedIconDialogBinding

    override fun createView(): View {
        ui = DataBindingUtil.inflate(layoutInflater, R.layout.tinted_icon_dialog, null, false)
        ui.apply {
            // Requires the layout's icon to have a drawable; otherwise this throws a
            // NullPointerException.
            val drawable = icon.drawable!!

            DrawableUtils.tintDrawable(drawable, 0x90ECECEC.toInt())

            icon.setImageDrawable(drawable)
        }
        return ui.root
    }

    override fun getOkButton(): View {
        return ui.okButton
    }

}
