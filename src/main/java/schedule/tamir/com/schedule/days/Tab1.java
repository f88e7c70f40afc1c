/*
 * A DayTab fixed to section 0, so its hours live under day0.
 */
package schedule.tamir.com.schedule.days;

public class Tab1 extends DayTab {
    public Tab1() {
        super(0);
    }
}
