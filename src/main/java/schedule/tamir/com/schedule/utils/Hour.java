/*
 * Plain data holder pairing an hour's name with its time text. It is serialized to and from JSON
 * by SharedPreference and displayed by ListViewAdpter.
 */
package schedule.tamir.com.schedule.utils;

public class Hour {

    private String hourName;
    private String hourTime;

    /**
     * The no-argument constructor leaves both fields null until the setters are called.
     */
    public Hour(){}

    public Hour(String hourName, String hourTime) {
        this.hourName = hourName;
        this.hourTime = hourTime;
    }

    public String getHourTime() {
        return hourTime;
    }

    public void setHourTime(String hourTime) {
        this.hourTime = hourTime;
    }

    public String getHourName() {
        return hourName;
    }

    public void setHourName(String hourName) {
        this.hourName = hourName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass())
            return false;
        Hour other = (Hour) obj;

        // Either field may be null. Two nulls count as equal, so new Hour() equals another new
        // Hour().
        return (hourName == null ? other.hourName == null : hourName.equals(other.hourName))
                && (hourTime == null ? other.hourTime == null : hourTime.equals(other.hourTime));
    }
}
