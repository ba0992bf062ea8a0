package com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.holders

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.evvolin.common_library.util.Sf
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.domain.entities.with_full_children.ElemWithFullChildren

/**
 * Общий класс для всех типов наших холдеров (т.е. тех которые используются для
 * вывода информации о самом элементе, например папка, повторяющаяся папка, и тд.
 * Этот холдер создан, для того, что бы все классы наших холдеров имели один класс предок и тогда
 * можно было б работать с любыми нашими холдерами как с одним например для обновления бэкграунда с
 * помощью метода [updateBackground]. При этом этот холдер является дочерним классом холдера
 * [CommonHolder]
 */

abstract class ElemHolder(
    /**
     * Фон, который был изначально
     */
    val basicBackground: Int,

    /**
     * Корневое view холдера
     */
    itemView: View,
) : CommonHolder(itemView) {

    /**
     * Both lateinit fields throw if read before the first bind; initShowHideChildrenView and
     * initLeftPadding read them.
     */
    lateinit var elem: ElemWithFullChildren
    lateinit var positions: IntArray
    var childrenIsOpen: Boolean = false

    /**
     * The fields must be assigned before the two init calls, which read them. Holders are reused,
     * so every bind resets visibility and padding.
     */
    open fun bind(elem: ElemWithFullChildren, childrenIsOpen: Boolean, positions: IntArray) {
        this.elem = elem
        this.positions = positions
        this.childrenIsOpen = childrenIsOpen

        initShowHideChildrenView()
        initLeftPadding()
    }

    /**
     * Устанавливает слушатель нажатия на view меню элемента
     */
    open fun setOnMenuClickListener(listener: View.OnClickListener) {
        menuView.setOnClickListener(listener)
    }

    /**
     * Устанавливает слушатель на нажатие на данные холдера
     */
    open fun setOnHolderDataClickListener(listener: View.OnClickListener) {
        holderDataView.setOnClickListener(listener)
        //Нажатие на само наименование тоже передается listener'у
        textViewName.setOnClickListener(listener)
    }

    fun setOnShowChildrenClickListener(listener: View.OnClickListener) {
        // The buttons swap at once, before the listener runs, so the row looks right without
        // waiting for a rebind.
        showChildrenView.setOnClickListener {
            /*
            По логике, нужно показывать скрывать дочерние элементы, если их нет, но так как у
            нас когда кнопка hide не доступна, то она полностью исчезает (гоне), то логически
            мы всё равно не сможем зайти сюда с этой кнопкой
             */
            showChildrenView.visibility = View.GONE
            hideChildrenView.visibility = View.VISIBLE
            listener.onClick(it)
        }
    }

    /**
     * Move-mode hooks do nothing here; subclasses override them to change their look while
     * dragging.
     */
    open fun onStartMoveMode() {

    }

    open fun onFinishMoveMode() {

    }

    fun setOnShowChildrenLongClickListener(listener: View.OnLongClickListener) {
        showChildrenView.setOnLongClickListener {
            /*
            По логике, нужно показывать скрывать дочерние элементы, если их нет, но так как у
            нас когда кнопка hide не доступна, то она полностью исчезает (гоне), то логически
            мы всё равно не сможем зайти сюда с этой кнопкой
             */
            showChildrenView.visibility = View.GONE
            hideChildrenView.visibility = View.VISIBLE
            listener.onLongClick(it)
        }
    }

    fun setOnHideChildrenClickListener(listener: View.OnClickListener) {
        hideChildrenView.setOnClickListener {
            /*
            По логике, нужно показывать скрывать дочерние элементы, если их нет, но так как у
            нас когда кнопка hide не доступна, то она полностью исчезает (гоне), то логически
            мы всё равно не сможем зайти сюда с этой кнопкой
             */
            hideChildrenView.visibility = View.GONE
            showChildrenView.visibility = View.VISIBLE
            listener.onClick(it)
        }
    }

    /**
     * Устанавливает новую тень для [mainLinearLayout] путем указания новой тени (в дп)
     */
    fun setElevation(elevation: Int) {
        // The value is in dp and is converted to pixels, because View.elevation is in pixels.
        mainLinearLayout.elevation = Sf.dpToPx(itemView.context, elevation).toFloat()
    }

    /**
     * Обновляет фон элемента (при выделении и удалении выделения)
     */
    fun updateBackground(isSelected: Boolean) {
        val context = itemView.context
        if (isSelected) {
            val selectedColor = Sf.getColorFromAttr(
                context,
                R.attr.holder_selected_background_color
            )
            holderDataView.background = ColorDrawable(selectedColor)
        } else {
            // basicBackground is a drawable resource id, so deselecting restores the original
            // drawable rather than leaving a plain color.
            holderDataView.background = context.getDrawable(basicBackground)
        }
    }

    /**
     * Возвращает view данных элемента, на которое устанавливаются клики по холдеру и его фон
     */
    abstract val holderDataView: View

    /**
     * Возвращает view, на которое устанавливается слушатель нажатия меню
     */
    abstract val menuView: View

    /**
     * The layout whose elevation setElevation changes.
     */
    abstract val mainLinearLayout: LinearLayout

    abstract val showChildrenView: View
    abstract val hideChildrenView: View

    /**
     * Возвращает textView наименования элемента
     */
    abstract val textViewName: TextView

    /**
     * Устанавливает кнопку открытия дочерних элементов и кнопку их закрытия в зависимости от
     * того открыты они или нет. Если дочерних элементов нет, обе кнопки скрываются
     */
    protected open fun initShowHideChildrenView() {
        // With no children both buttons are hidden, so the show and hide handlers can only run on
        // rows that have children.
        if (elem.childCount() > 0) {
            if (childrenIsOpen) {
                hideChildrenView.visibility = View.VISIBLE
                showChildrenView.visibility = View.GONE
            } else {
                hideChildrenView.visibility = View.GONE
                showChildrenView.visibility = View.VISIBLE
            }
        } else {
            hideChildrenView.visibility = View.GONE
            showChildrenView.visibility = View.GONE
        }
    }

    /**
     * Создает отступ слева элемента в зависимости от [positions] его иерархии.
     * Это позволяет увидеть пользователю его место в иерархии папок
     */
    protected open fun initLeftPadding() {
        // 18 per nesting level below the top level: one position gives 0, three positions give 36.
        val paddingLeft = 9 * 2 * positions.size - 9 * 2
        Sf.updatePaddingLeft(
            holderDataView,
            paddingLeft,
        )
    }

    /**
     * Выводит номер элемента по его позициям в иерархии
     */
    protected open fun initPosition(
        textViewPosition: TextView,
        positions: IntArray,
    ) {
        /*
        Строка именно, что бы если вдруг, что-то пошло не так, то задать текст нужно было именно
        с помощью строки, что бы не вывел цифру, что создаст путаницу
         */
        textViewPosition.text = ""
        // Each position is zero-based and is shown plus one, so [0, 2] becomes "1.3." and an empty
        // array leaves the text empty.
        for (position in positions) {
            textViewPosition.text =
                textViewPosition.text.toString() +
                        (position + 1) + "."
        }

    }
}
