package com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.holders

import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout

import com.evvolin.my_daily_planner.presentation.view.helps.HelpSettings
import com.evvolin.my_daily_planner.presentation.view.helps.HowToCompleteTaskWithSwipeHelpDialog

abstract class CommonTaskHolder(
    basicBackground: Int,
    itemView: View,
) : ElemHolder(basicBackground, itemView) {

    /**
     * Устанавливает на checkbox и его обертку обработчик нажатия на checkbox
     */
    fun setOnCheckedClickListener(listener: View.OnClickListener) {
        // A tap on the wrapper goes the same way, so the larger area acts like the checkbox.
        linearLayoutCheckbox.setOnClickListener { view ->
            processCheckBoxOnChecked(view, listener)
        }
        // Only presses by the user pass through, so calling setChecked while binding neither fires
        // the listener nor shows the help dialog.
        checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                processCheckBoxOnChecked(buttonView, listener)
            }
        }
    }

    /**
     * Вызывает listener и если пользователь пытается выполнить задачу впервые (т.е. ему еще не
     * показывали подсказку по выполнению задачи с помощью swipe'а) то тут же показывает ему такой
     * диалог
     */
    private fun processCheckBoxOnChecked(view: View, listener: View.OnClickListener) {
        // The help flag is saved before the dialog opens, so every later tap skips it and goes
        // straight to the listener.
        val context = itemView.context

        /*
        Если пользователь пытается выполнить задачу впервые, то показываем ему диалог
        с подсказкой как это сделать через swipe
         */
        if (!HelpSettings.getHowToCompleteTaskWithSwipeHelpDialogState(context)) {
            //Устанавливаем значение показанности диалога на true что бы он вновь не показывался
            HelpSettings.setHowToCompleteTaskWithSwipeHelpDialogState(context, true)

            //Создаем непосредственно сам диалог
            val dialog = HowToCompleteTaskWithSwipeHelpDialog(context)
            //Отображаем его пользователю
            dialog.show()
        }

        //Вызываем непосредственно listener
        listener.onClick(view)
    }

    /**
     * Возвращает переключатель выполнения задачи, что бы на него были установлены обработчики
     */
    abstract val checkbox: CheckBox

    /**
     * Возвращает обертку checkBox'а, что бы на нее был установлен обработчик
     */
    abstract val linearLayoutCheckbox: LinearLayout

}
