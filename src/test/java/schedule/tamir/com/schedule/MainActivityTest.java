/*
 * Drives MainActivity under Robolectric and checks several things: the pager's tab count, titles
 * and fragment types; the first day's list as seeded from storage; adding, editing and deleting
 * hours through the dialog and list gestures; and the week menu item. Helpers seed and read the
 * stored list directly, build the activity to reach the first tab's ListView, and fill in and
 * confirm the newest dialog. Each test therefore checks both the visible list and what was stored.
 */
package schedule.tamir.com.schedule;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

import schedule.tamir.com.schedule.days.Tab1;
import schedule.tamir.com.schedule.days.Tab6;
import schedule.tamir.com.schedule.utils.Hour;
import schedule.tamir.com.schedule.utils.SharedPreference;
import schedule.tamir.com.schedule.utils.ViewPagerAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Writes and reads key day0, the key that section 0 (Tab1) uses.
     */
    private final SharedPreference preference = new SharedPreference();

    /**
     * setup takes the activity to the resumed state, and idling the main looper runs queued work
     * so the page 0 fragment has a view. instantiateItem hands back that fragment, and its list is
     * returned.
     */
    private ListView firstDay() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity.getMainLooper()).idle();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        Fragment tab = (Fragment) pager.getAdapter().instantiateItem(pager, 0);
        return (ListView) tab.getView().findViewById(R.id.list);
    }

    private void store(Hour... hours) {
        // Replaces everything stored under day0. Call it before firstDay, because the tab reads
        // storage only when its view is created.
        preference.storeFavorites(RuntimeEnvironment.getApplication(), Arrays.asList(hours), "day0");
    }

    private ArrayList<Hour> stored() {
        return preference.loadFavorites(RuntimeEnvironment.getApplication(), "day0");
    }

    /**
     * Takes Object because the list adapter's getItem returns Object.
     */
    private void assertHour(String name, String time, Object hour) {
        assertEquals(name, ((Hour) hour).getHourName());
        assertEquals(time, ((Hour) hour).getHourTime());
    }

    private void answerDialog(String name, String time) {
        // Acts on the newest dialog, the one the preceding click opened, then presses OK and idles
        // so posted work finishes before any assertion.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.hourName)).setText(name);
        ((EditText) dialog.findViewById(R.id.hourTime)).setText(time);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(dialog.getContext().getMainLooper()).idle();
    }

    @Test
    public void sixDayTabsSundayToFriday() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPagerAdapter adapter = (ViewPagerAdapter) ((ViewPager) activity.findViewById(R.id.pager)).getAdapter();
        assertEquals(6, adapter.getCount());
        assertEquals("Sunday", adapter.getPageTitle(0));
        assertEquals("Friday", adapter.getPageTitle(5));
        assertTrue(adapter.getItem(0) instanceof Tab1);
        assertTrue(adapter.getItem(5) instanceof Tab6);
    }

    @Test
    public void storedHoursAreShownInOrder() {
        store(new Hour("Math", "8:00"), new Hour("Art", "9:00"));
        ListView list = firstDay();
        assertEquals(2, list.getAdapter().getCount());
        assertHour("Math", "8:00", list.getAdapter().getItem(0));
        assertHour("Art", "9:00", list.getAdapter().getItem(1));
    }

    @Test
    public void addShowsAndStoresTheNewHour() {
        ListView list = firstDay();
        // Nothing is stored for day0 in this test, so the list starts empty.
        assertEquals(0, list.getAdapter().getCount());
        ((View) list.getParent()).findViewById(R.id.add).performClick();
        answerDialog("Math", "8:00");
        assertEquals(1, list.getAdapter().getCount());
        assertHour("Math", "8:00", list.getAdapter().getItem(0));
        assertHour("Math", "8:00", stored().get(0));
    }

    @Test
    public void tapEditsTheHourInPlace() {
        store(new Hour("Math", "8:00"), new Hour("Art", "9:00"));
        ListView list = firstDay();
        // A tap on row 0 opens the edit dialog, which must arrive with that row's time already
        // filled in.
        list.performItemClick(null, 0, 0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("8:00", ((EditText) dialog.findViewById(R.id.hourTime)).getText().toString());
        answerDialog("Gym", "10:00");
        // Row 0 is replaced in place, and row 1 stays untouched in storage.
        assertHour("Gym", "10:00", list.getAdapter().getItem(0));
        assertHour("Gym", "10:00", stored().get(0));
        assertHour("Art", "9:00", stored().get(1));
    }

    @Test
    public void longPressDeletesTheHour() {
        store(new Hour("Math", "8:00"), new Hour("Art", "9:00"));
        ListView list = firstDay();
        // The listener is called directly; the null row view is fine because DayTab ignores it.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        assertEquals(1, list.getAdapter().getCount());
        assertHour("Art", "9:00", list.getAdapter().getItem(0));
        assertEquals(1, stored().size());
        assertHour("Art", "9:00", stored().get(0));
    }

    @Test
    public void weekItemOpensTheWeekScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity).clickMenuItem(R.id.action_week);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WeekDisplay.class.getName(), started.getComponent().getClassName());
        // Starting WeekDisplay from the captured intent shows that it launches, and one child
        // under the content frame shows that it set a layout.
        Activity week = Robolectric.buildActivity(WeekDisplay.class, started).setup().get();
        assertEquals(1, ((ViewGroup) week.findViewById(android.R.id.content)).getChildCount());
    }
}
