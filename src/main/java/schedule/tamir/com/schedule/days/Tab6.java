/*
 * A DayTab fixed to section 5, so its hours live under day5.
 */
package schedule.tamir.com.schedule.days;

public class Tab6 extends DayTab {
    public Tab6() {
        super(5);
    }
}
