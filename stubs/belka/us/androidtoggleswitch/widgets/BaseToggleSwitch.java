/*
 * Stand-in for the toggle-switch library (belka.us.androidtoggleswitch), which no registry
 * serves: the base of ToggleSwitch and the listener the app hands it.
 */
package belka.us.androidtoggleswitch.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public abstract class BaseToggleSwitch extends LinearLayout {

    public interface OnToggleSwitchChangeListener {
        /** Called when a tap checks the position. */
        void onToggleSwitchChangeListener(int position, boolean isChecked);
    }

    public BaseToggleSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
