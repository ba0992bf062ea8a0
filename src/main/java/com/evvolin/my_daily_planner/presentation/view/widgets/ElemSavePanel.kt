/*
 * A compound view that inflates its binding in initLayout. Because ui is private, owners reach the
 * colour swatch, the save button state and the three click targets only through these methods.
 */
package com.evvolin.my_daily_planner.presentation.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.evvolin.common_library.util.Sf
import com.evvolin.common_library.view.widgets.CustomLinearLayout
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.databinding.ElemSavePanelBinding

/**
 * Bottom panel of the element screens: the element's colour, cancel and save.
 */
class ElemSavePanel(context: Context, attrs: AttributeSet?) : CustomLinearLayout(context, attrs) {

    private lateinit var ui: ElemSavePanelBinding

    override fun initLayout() {
        // Attached to this layout. ui must exist before any other method runs.
        ui = ElemSavePanelBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * The colour is applied as a tint over the swatch image.
     */
    fun setColor(color: Int) = ui.imageViewColor.setColorFilter(color)

    fun setSaveButtonEnable(enable: Boolean) {
        ui.textViewSave.isEnabled = enable
        // Enabled state and text colour change together, so a disabled save button both ignores
        // taps and looks disabled.
        ui.textViewSave.setTextColor(Sf.getColorFromAttr(context,
            if (enable) R.attr.text_color_accent else R.attr.disable_color))
    }

    fun saveButtonSetOnClickedListener(listener: View.OnClickListener) =
        ui.textViewSave.setOnClickListener(listener)

    fun cancelButtonSetOnClickedListener(listener: View.OnClickListener) =
        ui.textViewCancel.setOnClickListener(listener)

    fun colorButtonSetOnClickListener(listener: View.OnClickListener) =
        ui.linearLayoutColor.setOnClickListener(listener)
}
