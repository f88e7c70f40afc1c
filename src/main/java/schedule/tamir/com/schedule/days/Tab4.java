/*
 * A DayTab fixed to section 3, so its hours live under day3.
 */
package schedule.tamir.com.schedule.days;

public class Tab4 extends DayTab {
    public Tab4() {
        super(3);
    }
}
