package jp.co.bradevik.digitalinspect;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import java.util.ArrayList;

public class BuildingOutDataSelectWoodActivity extends AppCompatActivity {

    private ArrayList<BuildingCheckedStatus> checkedStatuses;

    ProgressDialog mDialog = null; //処理中ダイアログ
    private class AsyncCreatePcDataTask extends AsyncTask<String, Integer, Long> {

        @Override
        protected Long doInBackground(String... strings) {

            return 0L;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
        }

        @Override
        protected void onPostExecute(Long result) {
            // mDialog must be set before the task finishes, or this call fails on null.
            mDialog.dismiss();
        }

        // Rethrows any throwable without declaring it as checked
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

    }

    class BuildingCheckboxAdapter extends RecyclerView.Adapter<BuildingCheckboxAdapter.BlViewHolder> {

        ArrayList<BuildingCheckedStatus> checkedStatuses;

        /**
         * Keeps the given list itself, so checkbox toggles change the caller's entries.
         */
        BuildingCheckboxAdapter(ArrayList<BuildingCheckedStatus> checkedStatuses){
            this.checkedStatuses = checkedStatuses;
        }

        @Override
        public BlViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // attachToRoot is false because RecyclerView adds the row to the parent itself.
            final View v = getLayoutInflater().inflate(R.layout.building_checkbox_row, parent, false);
            BlViewHolder vh = new BlViewHolder(v);

            return vh;
        }

        @Override
        public void onBindViewHolder(final BlViewHolder holder, int position) {

            holder.mBuildingID = checkedStatuses.get(position).getId();
            holder.mBuildingName.setText(checkedStatuses.get(position).getName());
            // Detach the listener of a recycled row so setChecked does not toggle its previous item
            holder.mCheckBox.setOnCheckedChangeListener(null);
            holder.mCheckBox.setChecked(checkedStatuses.get(position).isChecked());
            holder.mCheckBox.setTag(position);

            holder.mCheckBox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The position comes from the tag rather than the bind argument, since
                    // onBindViewHolder refreshes the tag each time the row is reused.
                    Integer pos = (Integer)holder.mCheckBox.getTag();
                    // This flips the stored flag instead of copying isChecked. It stays in step
                    // only because the box fires this listener on real changes, and the bind sets
                    // the box while no listener is attached.
                    if(checkedStatuses.get(pos).isChecked())
                        checkedStatuses.get(pos).setChecked(false);
                    else
                        checkedStatuses.get(pos).setChecked(true);
                }
            });

        }

        @Override
        public int getItemCount() {
            return checkedStatuses.size();
        }


        class BlViewHolder extends RecyclerView.ViewHolder {

            TextView mBuildingName;
            CheckBox mCheckBox;
            int mBuildingID;

            BlViewHolder(View itemView) {
                super(itemView);

                mBuildingName = itemView.findViewById(R.id.building_checkbox_buildingname);
                mCheckBox = itemView.findViewById(R.id.building_checkbox);
            }
        }
    }

}
