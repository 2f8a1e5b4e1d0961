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

public class BuildingOutDataSelectRebarActivity extends AppCompatActivity {

	class BuildingCheckboxAdapter extends
			RecyclerView.Adapter<BuildingCheckboxAdapter.BlViewHolder> {
		class BlViewHolder extends RecyclerView.ViewHolder {
			int mBuildingID;
			TextView mBuildingName;
			CheckBox mCheckBox;

			BlViewHolder(View itemView) {
				super(itemView);
				mBuildingName = (TextView) itemView
						.findViewById(R.id.building_checkbox_buildingname);
				mCheckBox = (CheckBox) itemView
						.findViewById(R.id.building_checkbox);
			}
		}

		/**
		 * Keeps the caller's list itself, so toggles are visible to the activity.
		 */
		ArrayList<BuildingCheckedStatus> checkedStatuses;

		BuildingCheckboxAdapter(
				ArrayList<BuildingCheckedStatus> checkedStatuses) {
			this.checkedStatuses = checkedStatuses;
		}

		@Override
		public BlViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			View v = getLayoutInflater().inflate(R.layout.building_checkbox_row,
					parent, false);
			BlViewHolder vh = new BlViewHolder(v);
			return vh;
		}

		@Override
		public void onBindViewHolder(BlViewHolder holder, final int position) {
			final BlViewHolder boundHolder = holder;
			holder.mBuildingID = checkedStatuses.get(position).getId();
			holder.mBuildingName.setText(checkedStatuses.get(position)
					.getName());
			// Detach the listener of a recycled row so setting the state does not toggle another item
			holder.mCheckBox.setOnCheckedChangeListener(null);
			holder.mCheckBox.setChecked(checkedStatuses.get(position)
					.isChecked());
			holder.mCheckBox.setTag(position);
			holder.mCheckBox
					.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

						@Override
						public void onCheckedChanged(CompoundButton buttonView,
								boolean ischecked) {
							// Read the index from the tag set at bind time, so the listener acts
							// on the row this holder shows now.
							final int position = (Integer) boundHolder.mCheckBox
									.getTag();
							// Flips the stored flag instead of reading ischecked; this stays in
							// step because the listener is detached while binding sets the box.
							if (checkedStatuses.get(position).isChecked()) {
								checkedStatuses.get(position).setChecked(false);
							} else {
								checkedStatuses.get(position).setChecked(true);
							}
						}
					});
		}

		@Override
		public int getItemCount() {
			return checkedStatuses.size();
		}
	}

	ProgressDialog mDialog = null;
	private ArrayList<BuildingCheckedStatus> checkedStatuses;

	private class AsyncCreatePcDataTask extends
			AsyncTask<String, Integer, Long> {

		@Override
		protected void onProgressUpdate(Integer... values) {
		}

		@Override
		protected Long doInBackground(String... params) {
			// Exports checked buildings in list order; params[0] must be present. An exception
			// skips only that building.
			for (BuildingCheckedStatus checkedStatus : checkedStatuses) {
				if (checkedStatus.isChecked()) {
					try {
						Common.out_pc_rebar(BuildingOutDataSelectRebarActivity.this,
								checkedStatus.getId(), params[0]);
					} catch (Exception e) {
					}
				}
			}
			return Long.valueOf(0);

		}

		@Override
		protected void onPostExecute(Long result) {
			// mDialog must be set before the task starts.
			mDialog.dismiss();
		}

		// Throws a checked exception without declaring it
		@SuppressWarnings("unchecked")
		private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}
}
