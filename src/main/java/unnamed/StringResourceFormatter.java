/*
 * Function that formats an Integer into a string resource through the stored Application, with the
 * resource chosen by the mode byte.
 */
package unnamed;

import android.app.Application;

import kotlin.jvm.functions.Function1;

public final class StringResourceFormatter implements Function1 {
    public final byte mode;
    public final Application application;

    public StringResourceFormatter(Application application, byte b) { mode = b; this.application = application; }

    @Override
    public final Object invoke(Object obj) {
        Application app = application;
        Integer i = (Integer) obj;
        switch (mode) {
            case 0:
            default: {
                // Modes 0 and 2 and unknown values use resource 2132019250 with String.valueOf(i),
                // so a null Integer is formatted as "null".
                String s = app.getString(2132019250, String.valueOf(i));
                return s;
            }
            case 1: {
                // Mode 1 unboxes with intValue, so a null Integer throws NullPointerException
                // here; 7 is formatted as "7".
                String s = app.getString(de.dralelia.multiplication.table.R.string.streak_goal_days, String.valueOf(i.intValue()));
                return s;
            }
            case 2: {
                String s = app.getString(2132019250, String.valueOf(i));
                return s;
            }
        }
    }
}
