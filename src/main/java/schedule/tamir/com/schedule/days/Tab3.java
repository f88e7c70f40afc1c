/*
 * A DayTab fixed to section 2, so its hours live under day2.
 */
package schedule.tamir.com.schedule.days;

public class Tab3 extends DayTab {
    public Tab3() {
        super(2);
    }
}
