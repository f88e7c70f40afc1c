/*
 * Shows a pager of day tabs and a menu whose week item starts WeekDisplay. onCreate gives the
 * pager an adapter built from the days string array and a page count. Other menu items fall
 * through to the default handling.
 */
package schedule.tamir.com.schedule;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import schedule.tamir.com.schedule.utils.ViewPagerAdapter;

/**
 * Launcher screen: a tab a day, Sunday to Friday, and a menu item that opens the week screen.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        // The 6 is the page count. The tests expect pages titled Sunday to Friday, backed by Tab1
        // to Tab6.
        pager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(),
                getResources().getStringArray(R.array.days), 6));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_week) {
            startActivity(new Intent(this, WeekDisplay.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
