/*
 * Keeps one day's list of hours, loaded from storage under a key built from the section, and lets
 * the user add, edit or delete them. onCreateView loads the list, wraps it in the adapter and
 * wires up the row tap, the long press and the add button. Add and edit both go through the
 * dialog, which hands the new Hour and the key to the adapter. Delete removes the hour from the
 * list here and stores the list back. The list and adapter are set only in onCreateView, so every
 * handler depends on that having run.
 */
package schedule.tamir.com.schedule.days;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;

import schedule.tamir.com.schedule.R;
import schedule.tamir.com.schedule.utils.EditHour;
import schedule.tamir.com.schedule.utils.Hour;
import schedule.tamir.com.schedule.utils.ListViewAdpter;
import schedule.tamir.com.schedule.utils.SharedPreference;

/**
 * One day's tab: its hours are stored under "day" + section. Tap a row to edit it, long-press
 * to delete it.
 */
public class DayTab extends Fragment implements EditHour {
    /**
     * Set once by a TabN subclass; each subclass supplies the no-argument constructor Android
     * needs to recreate a fragment.
     */
    private final int section;
    private ArrayList<Hour> hours;
    private ListViewAdpter adapter;
    private SharedPreference sharedPreference = new SharedPreference();

    public DayTab(int section) {
        this.section = section;
    }

    /**
     * Section 3, for example, gives the key "day3".
     */
    private static String key(int section) {
        return "day" + section;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_day, container, false);
        // Read afresh each time the view is built, so a recreated tab shows whatever was last
        // stored.
        hours = sharedPreference.loadFavorites(getActivity(), key(section));
        adapter = new ListViewAdpter(getActivity(), hours);

        ListView list = (ListView) view.findViewById(R.id.list);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                showInputDialog(getString(R.string.edit), hours.get(position).getHourName(), position);
            }
        });
        list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View v, int position, long id) {
                // Deletes at once without asking; returning true consumes the press so no tap
                // follows it.
                deleteHour(section, position);
                return true;
            }
        });

        Button add = (Button) view.findViewById(R.id.add);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInputDialog(getString(R.string.add), "");
            }
        });
        return view;
    }

    @Override
    public void deleteHour(final int section, final int position) {
        // Removing before storing keeps storage equal to the list: deleting position 0 of Math,
        // Art stores just Art. The key comes from the section argument, not the field.
        hours.remove(position);
        sharedPreference.storeFavorites(getActivity(), hours, key(section));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showInputDialog(String title, final String txt) {
        showInputDialog(title, txt, -1);
    }

    // position -1 adds a new hour; otherwise the dialog edits the hour at position.
    private void showInputDialog(String title, String txt, final int position) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_hour, null);
        final EditText name = (EditText) view.findViewById(R.id.hourName);
        final EditText time = (EditText) view.findViewById(R.id.hourTime);
        name.setText(txt);
        // Only an edit prefills the time; an add, with position -1, opens with both fields empty
        // because txt is "".
        if (position >= 0)
            time.setText(hours.get(position).getHourTime());

        new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setView(view)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The Hour is built from the text in the fields at the moment OK is
                        // pressed.
                        Hour hour = new Hour(name.getText().toString(), time.getText().toString());
                        if (position < 0)
                            adapter.addToList(hour, key(section));
                        else
                            adapter.edit(hour, position, key(section));
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
