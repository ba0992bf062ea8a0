/*
 * Title-less dialog that lists strings in a vertical RecyclerView and reports the tapped row to a
 * Listener before closing. onCreate inflates the layout from getDialogLayoutResId, then applies
 * the width, the optional toolbar title, the list and the optional OK row. Width, title, bold
 * state and OK visibility are read only there, so they must be set before show. The inner adapter
 * and holder send creation and binding back through overridable methods (createViewHolder,
 * bindViewHolder, getHolderLayoutResId), so subclasses can swap row layouts or add views to each
 * row.
 */
package com.evvolin.common_library.view.widgets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvolin.common_library.R;
import com.evvolin.common_library.util.Sf;

import java.util.List;

// This class displays a list of items given to it by an activity.
// Initialize it as follows:
//    ListDialog dialog = new ListDialog(mContext, list, listener);
//    dialog.show();


public class ListDialog extends Dialog {

    // Layout
    protected RecyclerView mRecyclerView;

    // Fields
    protected List<String> mItems;
    /**
     * Stays null with the two-argument constructor. processHolderClicked checks for that, so a tap
     * then just dismisses.
     */
    protected Listener mListener = null;
    protected boolean mFirstItemBoldState = false;
    /**
     * Either a LayoutParams constant such as the default MATCH_PARENT or the value stored by
     * setDpWidth. initWidth applies it to the root LinearLayout.
     */
    protected int mWidth = ViewGroup.LayoutParams.MATCH_PARENT;
    /**
     * Null hides the toolbar in initToolbar.
     */
    protected String titleText = null;
    /**
     * Public flag read only in initOkBlock, so set it before show.
     */
    public boolean okBlockVisibility = false;

    // Constructor ==================================================================================

    public ListDialog(Context context, List<String> items, Listener listener){
        super(context);
        mItems = items;
        mListener = listener;
    }

    public ListDialog(Context context, List<String> items){
        super(context);
        mItems = items;
    }

    // Initialization ================================================================================

    private void initWidth(){
        LinearLayout linearLayout = findViewById(R.id.mainLinearLayout);
        ViewGroup.LayoutParams params = linearLayout.getLayoutParams();
        params.width = mWidth;
        linearLayout.setLayoutParams(params);
    }

    // Holder Initialization ===================================================

    protected void bindViewHolder(RecyclerViewHolder holder, int position){
        // Sets only the text and style. Subclasses extend this to add state to each row, as the
        // radio-button variant does with its checked item.
        holder.initTextView();
    }

    protected RecyclerViewHolder createViewHolder(ViewGroup parent, int viewType){
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int resId = getHolderLayoutResId(parent, viewType);
        // attachToRoot is false so RecyclerView can add the row itself while the row still uses
        // the parent's layout params.
        return new RecyclerViewHolder(inflater.inflate(resId, parent, false));
    }

    protected int getDialogLayoutResId(){
        return R.layout.list_dialog;
    }

    protected int getHolderLayoutResId(ViewGroup parent, int viewType){
        return R.layout.list_dialog_item;
    }

    public String getTitleText(){
        return titleText;
    }

    protected void initOkBlock(){
        View okBlock = findViewById(R.id.linearLayoutOk);
        // Layouts without an OK row skip this step, so a subclass layout may leave it out.
        if(okBlock == null){
            return;
        }
        if(okBlockVisibility){
            okBlock.setVisibility(View.VISIBLE);
        }else{
            okBlock.setVisibility(View.GONE);
        }

        TextView okButton = findViewById(R.id.textViewOk);
        if(okButton == null){
            return;
        }
        // OK only dismisses and tells no listener.
        okButton.setOnClickListener(view -> dismiss());
    }

    // Initialization ===========================================================

    protected void initRecyclerView(){
        mRecyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),
                RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(new RecyclerViewAdapter());
    }

    protected void initToolbar(){

        LinearLayout linearLayout = findViewById(R.id.dialogToolbar);
        // Lets layouts without a toolbar work.
        if(linearLayout == null){
            return;
        }

        // Hide if no title
        if(titleText == null){
            linearLayout.setVisibility(View.GONE);
        }else{
            linearLayout.setVisibility(View.VISIBLE);
            TextView title = findViewById(R.id.dialogToolbarTextView);
            if(title != null) {
                title.setText(titleText);
            }
        }
    }

    // Handler ===================================================================================

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getDialogLayoutResId());

        // Initialize UI
        initWidth();
        initToolbar();
        initRecyclerView();
        initOkBlock();
        super.onCreate(savedInstanceState);
    }

    // Util ==============================================================================================

    protected void processHolderClicked(View view, int adapterPosition){
        // Disabling the row during the 100 ms delay stops repeated taps on it from calling the
        // listener again.
        view.setEnabled(false);
        view.postDelayed(() -> {
            if(mListener != null) {
                mListener.itemClicked(adapterPosition, mItems.get(adapterPosition));
            }
            // Dismisses whether or not a listener is set, which fires any OnDismissListener, such
            // as the one in ListDialogActivity that finishes the activity.
            dismiss();
        }, 100);
    }

    // Setters ===================================================================================

    public void setDpWidth(int dpWidth){
        // Takes effect only if called before show, since initWidth runs once in onCreate.
        mWidth = Sf.INSTANCE.dpToPx(getContext(), dpWidth);
    }

    public void setFirstItemBoldState(boolean firstItemBoldState){
        mFirstItemBoldState = firstItemBoldState;
    }

    public void setTitleText(String text){
        titleText = text;
    }

    // Internal Classes ==========================================================================

    class RecyclerViewHolder extends RecyclerView.ViewHolder {


        // UI
        private TextView mTextView;
        private Typeface mDefaultTypeface;


        // Constructor ===============================================================================

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            LinearLayout linearLayout = itemView.findViewById(R.id.itemViewLinearLayout);
            linearLayout.setOnClickListener(view -> {
                // The position is read at tap time, not at bind time, so a recycled holder reports
                // its current row.
                processHolderClicked(view, getAdapterPosition());
            });
            mTextView = itemView.findViewById(R.id.textViewItem);
            // The layout's typeface is saved once so a reused holder can drop bold when it shows a
            // row other than the first.
            mDefaultTypeface = mTextView.getTypeface();
        }

        // Initializers ==========================================================================

        public void initTextView(){
            int position = getAdapterPosition();
            String item = mItems.get(position);
            mTextView.setText(item);

            // Bold is turned on here for the first row only; other rows get the layout's typeface back.
            if(mFirstItemBoldState){
                if(position == 0){
                    mTextView.setTypeface(mDefaultTypeface, Typeface.BOLD);
                }else{
                    mTextView.setTypeface(mDefaultTypeface);
                }
            }
        }

    }

    class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {

        @Override
        public int getItemCount() {
            return mItems.size();
        }

        @Override
        public void onBindViewHolder(RecyclerViewHolder holder, int position) {
            // Delegates to the outer dialog so subclasses override binding there instead of
            // replacing the adapter.
            ListDialog.this.bindViewHolder(holder, position);
        }

        @Override
        public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return ListDialog.this.createViewHolder(parent, viewType);
        }
    }

    public interface Listener {
        /**
         * The default empty body lets a caller pass a Listener that overrides nothing.
         */
        default void itemClicked(int which, String item){}
    }
}
