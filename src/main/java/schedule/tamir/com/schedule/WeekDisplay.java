/*
 * Screen that shows the activity_week_display layout and adds no behaviour of its own beyond that.
 */
package schedule.tamir.com.schedule;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class WeekDisplay extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_week_display);
    }
}
