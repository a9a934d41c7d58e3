/*
 * Binds a list of DoctorData records to list rows, one row per record in list order. getCount and
 * getItem read straight from the list passed to the constructor, and getItemId returns the
 * position itself. getView fills each row with the doctor's name, title, skill and department, and
 * shows either a flagged avatar loaded from a URL or a placeholder.
 */
package com.wellebex.scdjysylzx.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellebex.medclientengine.object.DoctorData;
import com.wellebex.scdjysylzx.R;
import com.wellebex.scdjysylzx.fragment.FlagImageView;
import com.wellebex.scdjysylzx.util.ViewHolder;
import com.medutilities.ImageUtils;

import java.util.List;

public class DoctorListAdapter extends BaseAdapter {
	Context context;
   private LayoutInflater mInflater;
   List<DoctorData> data;

   public DoctorListAdapter(Context context, List<DoctorData> data) {
      this.mInflater = LayoutInflater.from(context);
      this.context = context;
      this.data = data;
   }

   public int getCount() {
       return data.size();
   }

   public Object getItem(int position) {
       return data.get(position);
   }

   public long getItemId(int position) {
       return position;
   }

   /**
    * Inflates a fresh row on every call and ignores any recycled convertView. It also builds a new
    * holder that is not stored as the row's tag, so the views are looked up again on each call.
    */
   public View getView(int position, View convertView, ViewGroup parent) {
	   convertView= LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false);
		ViewHolder holder = new ViewHolder();
		holder.label1 = (TextView) convertView.findViewById(R.id.doc_name);
		holder.label2 = (TextView) convertView.findViewById(R.id.doc_title);
		holder.label3 = (TextView) convertView.findViewById(R.id.doc_skill);
		holder.label4 = (TextView) convertView.findViewById(R.id.dept_name);
		holder.image1 = (ImageView) convertView.findViewById(R.id.avatar);
		DoctorData doc=data.get(position);
		// Skill, department and title are set only when they are non-empty; otherwise the text
		// from the layout stays as inflated.
		if(!TextUtils.isEmpty(doc.getGoogAt())){
			holder.label3.setText(doc.getGoogAt());
		}
		if(!TextUtils.isEmpty(doc.getDepName())){
			holder.label4.setText(doc.getDepName());
		}
		holder.label1.setText(doc.getName());
		String title =doc.getTitle();
		if(!TextUtils.isEmpty(title)){
			holder.label2.setText(title);
		}
		// When an image URL is present, the avatar view must be a FlagImageView or this cast
		// throws. Its flag is on when getExpert is non-zero, and the image is loaded through
		// ImageUtils. Without a URL, a placeholder background is set instead.
		if(!TextUtils.isEmpty(doc.getImage())){
			FlagImageView img =(FlagImageView) holder.image1;
			img.setFlag(doc.getExpert()!=0);
			ImageUtils.loadImage(context, doc.getImage(),5, img);
		}else{
			holder.image1.setBackgroundResource(R.drawable.img_header_null);
		}
       return convertView;
   }
}
