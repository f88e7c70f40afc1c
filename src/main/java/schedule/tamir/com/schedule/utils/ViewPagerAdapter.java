package schedule.tamir.com.schedule.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import schedule.tamir.com.schedule.days.Tab1;
import schedule.tamir.com.schedule.days.Tab2;
import schedule.tamir.com.schedule.days.Tab3;
import schedule.tamir.com.schedule.days.Tab4;
import schedule.tamir.com.schedule.days.Tab5;
import schedule.tamir.com.schedule.days.Tab6;

/**
 * Titles must hold at least NumbOfTabs entries, because getPageTitle indexes it directly by
 * position.
 */
public class ViewPagerAdapter extends FragmentStatePagerAdapter {

    CharSequence Titles[]; // This will Store the Titles of the Tabs which are Going to be passed when ViewPagerAdapter is created
    int NumbOfTabs; // Store the number of tabs, this will also be passed when the ViewPagerAdapter is created


    public ViewPagerAdapter(FragmentManager fm, CharSequence mTitles[], int mNumbOfTabs) {
        super(fm);

        this.Titles = mTitles;
        this.NumbOfTabs = mNumbOfTabs;

    }


    @Override
    public Fragment getItem(int position) {
        Fragment fragment;

        // Positions 0 to 4 map to Tab1 through Tab5, and every other position, 5 or higher, gets
        // Tab6. Each call creates a new fragment.
        if(position == 0)
            fragment = new Tab1();
        else if(position == 1)
            fragment = new Tab2();
        else if(position == 2)
            fragment = new Tab3();
        else if(position == 3)
            fragment = new Tab4();
        else if(position == 4)
            fragment = new Tab5();
        else
            fragment = new Tab6();

        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return Titles[position];
    }


    @Override
    public int getCount() {
        return NumbOfTabs;
    }
}
