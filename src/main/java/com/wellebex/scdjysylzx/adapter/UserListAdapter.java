/*
 * Lists UserMode entries as rows showing the patient name and a head icon chosen by sex. A null
 * list counts as empty. getView reuses recycled rows and sets the icon background through
 * whichever background setter the running platform version offers, using the same three-way choice
 * in both paths.
 */
package com.wellebex.scdjysylzx.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellebex.scdjysylzx.R;
import com.wellebex.scdjysylzx.activity.healthdoctor.UserMode;

import java.util.List;

public class UserListAdapter extends BaseAdapter {
    LayoutInflater inflater;
    Context mContext;
    List<UserMode> usersList;

    public UserListAdapter(Context mContext, List<UserMode> usersList) {
        this.mContext = mContext;
        this.usersList = usersList;
        inflater = LayoutInflater.from(mContext);
    }
    @Override
    public int getCount() {
        // A null list reports zero rows, so the list shows nothing rather than throwing here.
        return usersList == null ? 0 : usersList.size();
    }
    @Override
    public UserMode getItem(int position) {
        return usersList.get(position);
    }
    @Override
    public long getItemId(int position) {
        // Every row reports ID 0, so item IDs cannot tell rows apart.
        return 0;
    }
    @SuppressLint("NewApi")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The row is inflated without a parent, so layout params on the root of
            // list_item_userinfo are not applied by the inflater.
            convertView = inflater.inflate(R.layout.list_item_userinfo, null);
        }
        // These views are looked up again on every call, since no holder is cached in the row.
        TextView nameTextView = (TextView) convertView.findViewById(R.id.tv_name);
        ImageView headIcon = (ImageView) convertView.findViewById(R.id.iv_head_icon);

        UserMode mode = usersList.get(position);
        nameTextView.setText(mode.getPatientName());

        // setBackground exists only from API 16 (Jelly Bean), and this check guards its use, which
        // is what the NewApi suppression relies on. Older versions take the setBackgroundDrawable
        // branch below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // getSex() must not be null here. "0" picks the female icon and "1" the male; any
            // other value clears the background a recycled row may still hold.
            if (mode.getSex().equals("0")) {
                headIcon.setBackground(mContext.getResources().getDrawable(R.drawable.user_list_female));
            } else if (mode.getSex().equals("1")) {
                headIcon.setBackground(mContext.getResources().getDrawable(R.drawable.user_list_male));
            } else {
                headIcon.setBackground(null);
            }
        } else {
            // Applies the same "0", "1" and other-value mapping as the branch above, with the same
            // need for a non-null getSex().
            if (mode.getSex().equals("0")) {
                headIcon.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.user_list_female));
            } else if (mode.getSex().equals("1")) {
                headIcon.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.user_list_male));
            } else {
                headIcon.setBackgroundDrawable(null);
            }
        }
        return convertView;
    }
}
