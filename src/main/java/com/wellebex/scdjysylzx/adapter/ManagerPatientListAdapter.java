/*
 * Shows PatientDataNew records as rows holding the patient name, a card-name label, the hospital
 * card number, and a marker image when the psv flag is "Y". Rows are recycled through a holder
 * kept in each row's tag. delItem removes an entry from the same list the adapter reads but does
 * not notify the view, so the removal appears only after the list is refreshed.
 */
package com.wellebex.scdjysylzx.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellebex.medclientengine.object.PatientDataNew;
import com.wellebex.scdjysylzx.R;
import com.wellebex.scdjysylzx.util.ViewHolder;

import java.util.List;

public class ManagerPatientListAdapter extends BaseAdapter {

	private List<PatientDataNew> patientList;

	/**
	 * The list is kept by reference and getCount dereferences it without a check, so it must not
	 * be null.
	 */
	public ManagerPatientListAdapter(List<PatientDataNew> patientList) {

		this.patientList = patientList;
	}

	@Override
	public int getCount() {

		return patientList.size();
	}

	@Override
	public PatientDataNew getItem(int position) {
		return patientList.get(position);
	}

	@Override
	public long getItemId(int id) {
		return id;
	}

	public void delItem(int position) {
		// An index outside 0 to size-1 throws IndexOutOfBoundsException.
		if (patientList != null)
			patientList.remove(position);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		ViewHolder holder = null;

		// A new row gets a holder stored as its tag, and a recycled row gets its holder back from
		// that tag.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_manager_patient_list_item, null);

			holder.label1 = (TextView) convertView.findViewById(R.id.manager_patient_name);
			holder.label2 = (TextView) convertView.findViewById(R.id.manager_patient_card);
			holder.label3 = (TextView) convertView.findViewById(R.id.manager_patient_card_text);

            holder.image1=(ImageView) convertView.findViewById(R.id.manager_patient_confirm_imaage);
			holder.view = convertView;
			convertView.setTag(holder);
		} else {

			holder = (ViewHolder) convertView.getTag();
		}
		PatientDataNew data = getItem(position);
		// A null record leaves whatever a recycled row showed before.
		if (data != null) {
			holder.label1.setText(data.getPatientName());
			// A null card name gives an empty label; otherwise a full-width colon is appended, so
			// "Card" becomes "Card：".
			holder.label2.setText(data.getCardName() == null ? "" : (data.getCardName() + "："));
			holder.label3.setText(data.getHosPatCardNo());
			// Both branches set visibility, so a recycled row never keeps the previous row's
			// marker.
			if ("Y".equals(data.getPsvFlag())) {
				holder.image1.setVisibility(View.VISIBLE);
			} else {
				holder.image1.setVisibility(View.GONE);
			}
		}

		return convertView;
	}

}
