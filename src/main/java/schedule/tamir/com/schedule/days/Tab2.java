/*
 * A DayTab fixed to section 1, so its hours live under day1.
 */
package schedule.tamir.com.schedule.days;

public class Tab2 extends DayTab {
    public Tab2() {
        super(1);
    }
}
