/*
 * Callback contract for deleting an hour entry and prompting for text.
 */
package schedule.tamir.com.schedule.utils;

public interface EditHour {
    void deleteHour(final int section, final int position);

    void showInputDialog(String title, final String txt);
}
