/*
 * Backs a ListView with a list of Hour items, one two-line row per item. It keeps the caller's
 * list by reference, so the adapter's changes show up in that same list. Every add or edit
 * rewrites the whole list to storage under the given day key.
 */
package schedule.tamir.com.schedule.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import schedule.tamir.com.schedule.R;

public class ListViewAdpter extends BaseAdapter {
    private Context context;

    ArrayList<Hour> postHour;
    private class ViewHolder {
        TextView txtTitle;
        TextView txtSubTitle;
    }
    SharedPreference sharedPreference;

    public ListViewAdpter(Context context, ArrayList<Hour> postHour) {
        this.context = context;
        this.postHour = postHour;
        sharedPreference=new SharedPreference();
    }

    @Override
    public int getCount() {
        return postHour.size();
    }

    @Override
    public Object getItem(int position) {
        return postHour.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // This uses the view-holder pattern. A recycled convertView already carries its holder in
        // its tag, so findViewById runs only when a new row is inflated.
        ViewHolder holder = null;
        if (convertView == null) {
            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = mInflater.inflate(R.layout.colmn_row, parent, false);
            holder = new ViewHolder();


            holder.txtTitle = (TextView) convertView.findViewById(R.id.TextFirst);
            holder.txtSubTitle = (TextView) convertView.findViewById(R.id.TextSecond);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The title row shows the hour's name and the subtitle shows its time. A null field sets
        // null text.
        Hour p = (Hour) getItem(position);
        holder.txtTitle.setText(p.getHourName());
        holder.txtSubTitle.setText(p.getHourTime());

        return convertView;

    }
    public void addToList(Hour hour,String day){

        postHour.add(hour);
        // The whole list, not just the new item, is saved as JSON under the day key. This replaces
        // whatever list that day had before.
        sharedPreference.storeFavorites(context,postHour,day);
        notifyDataSetChanged();

    }

    /**
     * Replaces the item at index i in place, keeping order. An index i outside 0 to size-1 throws
     * from remove before anything changes.
     */
    public void edit(Hour hour, int i,String day){
        postHour.remove(i);
        postHour.add(i, hour);
        notifyDataSetChanged();
        sharedPreference.storeFavorites(context,postHour,day);
    }
}
