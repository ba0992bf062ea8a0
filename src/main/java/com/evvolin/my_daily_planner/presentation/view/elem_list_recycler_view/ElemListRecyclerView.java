/*
 * Wraps a RecyclerView and a centred ProgressBar in one FrameLayout and routes events outward
 * through a single Listener. Events from the adapter, from the item touch helper callback and from
 * scrolling all end in that Listener, and each is guarded so nothing is sent while it is null. The
 * touch helper callback also reads elements back from the adapter's list by position or by id.
 * Inbound calls delegate to the adapter or the layout manager. The two that hand over a list,
 * updateData and notifyItemsInserted, also end the loading state started by showProgressBar.
 */
package com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvolin.common_library.util.Sf;
import com.evvolin.my_daily_planner.R;
import com.evvolin.my_daily_planner.domain.entities.with_full_children.ElemWithFullChildren;

import java.util.LinkedList;
import java.util.List;

/**
 * The element list of the list screens: a RecyclerView over ElemListRecyclerViewAdapter with
 * ElemListRecyclerViewItemTouchHelperCallback for swipe and drag, and a progress bar shown while a
 * new list loads. Positions are adapter positions; the screen's view model tells this view about
 * every change through the notify and update methods.
 */
public class ElemListRecyclerView extends FrameLayout {

    /**
     * Callbacks use adapter positions. onMovedHolder's result becomes the touch helper callback's
     * onMove result. onCheckedHolder can come either from the adapter or from the touch helper's
     * onChecked.
     */
    public interface Listener {
        void onClickedHolder(int position);
        void onClickedHolderMenu(int position);
        void onDeletedHolder(int position);
        void onStartMoveMode();
        void onFinishMoveMode();
        boolean onMovedHolder(int lastPosition, int newPosition);
        void onScrolledToTop();
        void onScrolledToBottom();
        void onScrolled(int firstVisiblePosition, int lastVisiblePosition);
        void onShowChildren(int position, boolean allShow);
        void onHideChildren(int position);
        void onCheckedHolder(int position);
    }

    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    private final ProgressBar progressBar;
    private final ElemListRecyclerViewAdapter adapter;
    /**
     * Null until setListener is called. While it is null, forwarded events are dropped and onMove
     * answers false.
     */
    private Listener listener;

    public ElemListRecyclerView(Context context) {
        this(context, null);
    }

    public ElemListRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The adapter gets the drawable resolved from the theme attribute
        // selectable_item_accent_background.
        adapter = new ElemListRecyclerViewAdapter(
                Sf.INSTANCE.getDrawableResIdFromAttr(context, R.attr.selectable_item_accent_background), 2);
        layoutManager = new LinearLayoutManager(context);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        progressBar = new ProgressBar(context);
        progressBar.setVisibility(GONE);
        // Added after the RecyclerView, so the FrameLayout draws it on top, centred over the list.
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        initAdapterListener();
        initScrollListener();
        new ItemTouchHelper(createItemTouchHelperCallback()).attachToRecyclerView(recyclerView);
    }

    private void initAdapterListener() {
        adapter.setListener(new ElemListRecyclerViewAdapter.Listener() {
            @Override public void onClickedHolder(int position) {
                if (listener != null) listener.onClickedHolder(position);
            }
            @Override public void onClickedHolderMenu(int position) {
                if (listener != null) listener.onClickedHolderMenu(position);
            }
            @Override public void onHideChildren(int position) {
                if (listener != null) listener.onHideChildren(position);
            }
            @Override public void onShowChildren(int position, boolean showAll) {
                if (listener != null) listener.onShowChildren(position, showAll);
            }
            @Override public void onCheckedHolder(int position) {
                if (listener != null) listener.onCheckedHolder(position);
            }
        });
    }

    /**
     * Reaching an edge while scrolling towards it asks for more rows there.
     */
    private void initScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                if (listener == null) return;
                // Reported on every scroll event. Both find methods give RecyclerView.NO_POSITION,
                // which is -1, when no row is visible.
                listener.onScrolled(layoutManager.findFirstVisibleItemPosition(),
                        layoutManager.findLastVisibleItemPosition());
                // A negative dy is an upward scroll. At dy = -12 with the list already at its top,
                // canScrollVertically(-1) is false, so onScrolledToTop fires. A dy of 0, which
                // RecyclerView also reports after a layout pass, updates the visible range but
                // passes neither edge check.
                if (dy < 0 && !view.canScrollVertically(-1)) {
                    listener.onScrolledToTop();
                } else if (dy > 0 && !view.canScrollVertically(1)) {
                    // Mirrors the top case for a downward scroll that can go no further.
                    listener.onScrolledToBottom();
                }
            }
        });
    }

    /**
     * The callback's listener forwards move mode, delete, check and move events to the Listener.
     * It also lets the callback look up elements in the adapter's list by position or by id.
     */
    private ElemListRecyclerViewItemTouchHelperCallback createItemTouchHelperCallback() {
        return new ElemListRecyclerViewItemTouchHelperCallback(new ElemListRecyclerViewItemTouchHelperCallback.Listener() {
            @Override public void onFinishMoveMode() {
                if (listener != null) listener.onFinishMoveMode();
            }
            @Override public void onStartMoveMode() {
                if (listener != null) listener.onStartMoveMode();
            }
            @Override public void onDelete(int position) {
                if (listener != null) listener.onDeletedHolder(position);
            }
            @Override public void onChecked(int position) {
                // Forwarded first; the rebind below runs even when no Listener is set.
                if (listener != null) listener.onCheckedHolder(position);
                // The swiped row comes back; the check shows once the element is updated.
                adapter.notifyItemChanged(position);
            }
            @Override public boolean onMove(int lastPosition, int newPosition) {
                // With no Listener, the move is refused.
                return listener != null && listener.onMovedHolder(lastPosition, newPosition);
            }
            @Override public ElemWithFullChildren getElem(int position) {
                LinkedList<ElemWithFullChildren> elements = adapter.getElements();
                // Out-of-range positions give null. For example, -1 or 3 with a list of 3 elements
                // both return null.
                return position >= 0 && position < elements.size() ? elements.get(position) : null;
            }
            @Override public ElemWithFullChildren getElemById(Long id) {
                // A linear scan that returns the first element with an equal id. equals compares
                // values, so boxed ids outside the small Long cache still match; a null id matches
                // nothing.
                for (ElemWithFullChildren elem : adapter.getElements()) {
                    if (id != null && id.equals(elem.getId())) return elem;
                }
                return null;
            }
        });
    }

    private void hideProgressBar() {
        progressBar.setVisibility(GONE);
        recyclerView.setVisibility(VISIBLE);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setHolderElevation(int elevationDp) {
        adapter.setHolderElevation(elevationDp);
    }

    public void setBasicHolderBackground(int drawableResId) {
        adapter.setBasicHolderBackground(drawableResId);
    }

    public LinkedList<ElemWithFullChildren> getSelectedElems() {
        return adapter.getSelectedElements();
    }

    public void selectAll() {
        adapter.selectAll();
    }

    public void deselectAll() {
        adapter.deselectAll();
    }

    public void selectHolder(int position) {
        adapter.selectHolder(position);
    }

    public void notifyItemAppended(int position, ElemWithFullChildren elem) {
        adapter.elemIsAppended(position, elem);
    }

    public void notifyItemDeleted(int position) {
        adapter.elemIsDeleted(position);
    }

    public void notifyItemMoved(int lastPosition, int newPosition) {
        adapter.elemIsMoved(lastPosition, newPosition);
    }

    /**
     * The cast only retypes the list under erasure; no element is copied or checked.
     */
    public void notifyItemsInserted(int position, List<? extends ElemWithFullChildren> elems) {
        adapter.elemsIsInserted(position, (List<ElemWithFullChildren>) elems);
        // An insert counts as the arrival of a list and ends the loading state.
        hideProgressBar();
    }

    public void notifyAboutRangeInserted(int position, LinkedList<ElemWithFullChildren> elems) {
        // Unlike notifyItemsInserted, this leaves the progress bar as it is.
        adapter.notifyAboutRangeInserted(position, elems);
    }

    public void notifyAboutRangeDeleted(int position, int count) {
        adapter.notifyAboutRangeDeleted(position, count);
    }

    public void updateData(LinkedList<ElemWithFullChildren> elems) {
        // Hands the whole list to the adapter, then ends any loading state.
        adapter.updateData(elems);
        hideProgressBar();
    }

    public void updateItem(ElemWithFullChildren elem, int position) {
        // Passes the element itself to the adapter, whereas fullUpdateItem below only rebinds the
        // row at a position.
        adapter.updateItem(elem, position);
    }

    /**
     * Rebinds the row, which also brings back a row left swiped aside.
     */
    public void fullUpdateItem(int position) {
        adapter.notifyItemChanged(position);
    }

    public void scrollToPosition(int position) {
        recyclerView.scrollToPosition(position);
    }

    public void scrollToPositionWithOffset(int position) {
        // Puts the row's top at the list's top edge, an offset of 0 pixels. For position 5, row 5
        // ends up first on screen if enough rows follow it.
        layoutManager.scrollToPositionWithOffset(position, 0);
    }

    public int getFirstVisibleHolderPosition() {
        // Returns RecyclerView.NO_POSITION, which is -1, when no row is visible.
        return layoutManager.findFirstVisibleItemPosition();
    }

    public boolean isEmpty() {
        // Checks the adapter's list, not the screen, so it stays false while rows are hidden
        // behind the progress bar.
        return adapter.getElements().isEmpty();
    }

    /**
     * Hides the rows until the next list arrives through updateData or notifyItemsInserted.
     */
    public void showProgressBar() {
        // INVISIBLE rather than GONE keeps the list's size in the layout while it is hidden.
        recyclerView.setVisibility(INVISIBLE);
        progressBar.setVisibility(VISIBLE);
    }
}
