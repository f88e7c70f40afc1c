/*
 * Checks SharedPreference's three storage pairs against the application context: hour lists,
 * string lists and single strings. Each test reads an unused key first, then stores a value and
 * reads it back. The list tests store again to show that the new list replaces the old one rather
 * than adding to it.
 */
package schedule.tamir.com.schedule;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import schedule.tamir.com.schedule.utils.Hour;
import schedule.tamir.com.schedule.utils.SharedPreference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SharedPreferenceTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreference preference = new SharedPreference();

    @Test
    public void hoursComeBackInOrderAndAStoreReplacesTheLast() {
        // A key that was never stored gives an empty list, whereas getValue below gives null.
        assertTrue(preference.loadFavorites(context, "day3").isEmpty());
        preference.storeFavorites(context, Arrays.asList(new Hour("Math", "8:00"), new Hour("Art", "9:00")), "day3");
        ArrayList<Hour> hours = preference.loadFavorites(context, "day3");
        assertEquals(2, hours.size());
        assertEquals("Math", hours.get(0).getHourName());
        assertEquals("9:00", hours.get(1).getHourTime());
        // indexOf relies on Hour equality matching both fields, so the same name with a different
        // time is not found.
        assertEquals(1, hours.indexOf(new Hour("Art", "9:00")));
        assertEquals(-1, hours.indexOf(new Hour("Art", "8:00")));

        preference.storeFavorites(context, Arrays.asList(new Hour("Gym", "10:00")), "day3");
        hours = preference.loadFavorites(context, "day3");
        assertEquals(1, hours.size());
        assertEquals("Gym", hours.get(0).getHourName());
    }

    @Test
    public void stringsComeBackInOrderAndAStoreReplacesTheLast() {
        assertTrue(preference.loadStringFavorites(context, "names").isEmpty());
        preference.storeStringFavorites(context, Arrays.asList("a", "b"), "names");
        assertEquals(Arrays.asList("a", "b"), preference.loadStringFavorites(context, "names"));
        preference.storeStringFavorites(context, Arrays.asList("c"), "names");
        assertEquals(Arrays.asList("c"), preference.loadStringFavorites(context, "names"));
    }

    @Test
    public void savedTextComesBackAndAMissingKeyGivesNull() {
        // save and getValue take the value before the key.
        assertNull(preference.getValue(context, "note"));
        preference.save(context, "hello", "note");
        assertEquals("hello", preference.getValue(context, "note"));
    }
}
