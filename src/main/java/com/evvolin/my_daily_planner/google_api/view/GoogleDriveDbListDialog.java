/*
 * Shows a list of Google Drive files in a titleless dialog, each row with its name and
 * last-modified date, and hands the tapped file to Listener. The adapter and holders read the list
 * passed to the constructor directly. Tapping a row calls fileSelected with that row's file and
 * then dismisses the dialog. The close view dismisses the dialog without a selection.
 */
package com.evvolin.my_daily_planner.google_api.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.api.services.drive.model.File;
import com.evvolin.common_library.util.Sf;
import com.evvolin.my_daily_planner.R;

import java.util.Date;
import java.util.List;

public class GoogleDriveDbListDialog extends Dialog {

    public interface Listener {
        void fileSelected(File file);
    }

    private List<File> mFiles;
    private Listener mListener;

    public GoogleDriveDbListDialog(Context context, List<File> files, Listener listener) {
        super(context);
        // The list reference is stored as given, so the adapter always reads this same list.
        mFiles=files;mListener=listener;
    }

    private void initButtonClose(){
        findViewById(R.id.viewClose).setOnClickListener(v -> dismiss());
    }

    private void initRecyclerView() {
        RecyclerView recyclerView=(RecyclerView)findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        recyclerView.setAdapter(new GoogleDriveDbListAdapter());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because requesting a window feature after the content
        // is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.google_drive_db_list);

        initRecyclerView();
        initButtonClose();
    }

    private class GoogleDriveDbListAdapter extends RecyclerView.Adapter<GoogleDriveDbListHolder>{

        @Override
        public int getItemCount() {
            return mFiles.size();
        }

        @Override
        public void onBindViewHolder(GoogleDriveDbListHolder holder, int position) {
            // position indexes mFiles directly, so the rows appear in the list's own order.
            File file=mFiles.get(position);
            holder.bind(file);
        }

        @Override
        public GoogleDriveDbListHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            LayoutInflater layoutInflater=LayoutInflater.from(getContext());
            View view=layoutInflater.inflate(R.layout.google_drive_db_list_holder, viewGroup, false);
            return new GoogleDriveDbListHolder(view);
        }
    }
    private class GoogleDriveDbListHolder extends  RecyclerView.ViewHolder {

        private TextView mTextViewFileName;
        private TextView mTextViewFileDate;
        private File mFile;

        public GoogleDriveDbListHolder(View itemView) {
            super(itemView);
            mTextViewFileName=(TextView) itemView.findViewById(R.id.textViewFileName);
            mTextViewFileDate=(TextView) itemView.findViewById(R.id.textViewDate);
            // The listener is attached once per holder but reads mFile at tap time, so a recycled
            // holder reports whichever file it was last bound to.
            itemView.setOnClickListener(v -> {
                mListener.fileSelected(mFile);
                dismiss();
            });
        }

        private void initUi(){
            mTextViewFileName.setText(mFile.getName());
            // Requires each File to carry its modifiedTime; getValue gives milliseconds since the
            // epoch, which Date accepts directly before Sf.INSTANCE.toLongStrDateAndTime turns it
            // into the shown text.
            long date=mFile.getModifiedTime().getValue();
            Date d = new Date(date);
            String df=  Sf.INSTANCE.toLongStrDateAndTime(getContext(), d);
            mTextViewFileDate.setText(df);
        }
        public void bind(File file) {
            // mFile must be set before initUi, which reads it, and the click listener reads it
            // again later.
            mFile=file;
            initUi();
        }
    }
}
