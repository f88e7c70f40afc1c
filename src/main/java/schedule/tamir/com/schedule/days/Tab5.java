/*
 * A DayTab fixed to section 4, so its hours live under day4.
 */
package schedule.tamir.com.schedule.days;

public class Tab5 extends DayTab {
    public Tab5() {
        super(4);
    }
}
