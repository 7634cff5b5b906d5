/*
 * Dialog button listener that does one of two things, fixed by which constructor built it. The
 * constructor taking Long times sets mode 0: a click builds an edit intent on the calendar events
 * URI carrying the title, location, description and optional begin and end times, and hands it to
 * launcherProvider.c.a. The constructor taking a b22 sets mode 1: a click passes a new a22, built
 * from the client, the strings, the handler and the activity, to BuildersKt.d on client.d. The
 * generic fields hold different types in each mode, so each branch casts them back.
 */
package unnamed;

import ads_mobile_sdk.a22;
import ads_mobile_sdk.b02;
import ads_mobile_sdk.b22;
import ads_mobile_sdk.s41;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.CalendarContract;

import kotlinx.coroutines.BuildersKt;

public final class ClickActionListener implements DialogInterface.OnClickListener {

    public final byte mode;
    /**
     * Holds the begin time in mode 0 and the b22 client in mode 1; the activity and payload fields
     * are shared between the modes in the same way.
     */
    public final Object holder;
    public final String title;
    public final String location;
    public final String description;
    public final Object activity;
    public final Object payload;

    public ClickActionListener(
            String title,
            String location,
            String description,
            Long begin,
            Long end,
            b02 launcherProvider) {
        this.mode = 0;

        this.title = title;
        this.location = location;
        this.description = description;
        this.holder = begin;
        this.activity = end;
        this.payload = launcherProvider;

    }

    public @Override void onClick(DialogInterface dialogInterface, int i) {
        byte m = this.mode;
        Object payload = this.payload;
        Object activity = this.activity;
        Object holder = this.holder;
        switch(m) {
            case 0:
                {
                    Number begin = (Long) holder;
                    Long end = (Long) activity;
                    b02 launcherProvider = (b02) payload;

                    Uri uri = CalendarContract.Events.CONTENT_URI;
                    Intent intent = (new Intent("android.intent.action.EDIT")).setData(uri);

                    intent.putExtra("title", this.title);
                    intent.putExtra("eventLocation", this.location);
                    intent.putExtra("description", this.description);

                    // A null begin or end time leaves that extra out of the intent instead of
                    // failing on unboxing.
                    if (begin != null) intent.putExtra("beginTime", begin.longValue());
                    if (end != null) intent.putExtra("endTime", end.longValue());

                    // Android requires this flag when an activity is started from a context that
                    // is not itself an activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    // Opens the calendar editor for the event
                    launcherProvider.c.a(intent);
                    return;
                }
            default:
                {
                    b22 client = (b22) holder;
                    Activity hostActivity = (Activity) activity;
                    s41 handler = (s41) payload;
                    BuildersKt.d(client.d, null, null, new a22(
                            client, this.title, handler, this.location, this.description,
                            hostActivity, null), 3);
                    return;
                }}
    }

    public ClickActionListener(
            b22 adWebViewClient,
            String eventName,
            String eventLocation,
            String timeZoneString,
            Activity activity,
            s41 gmsgHandler) {
        this.mode = 1;

        this.holder = adWebViewClient;
        this.title = eventName;
        this.location = eventLocation;
        // The time zone string is stored in the description field, which mode 1 passes to a22 in
        // the description position.
        this.description = timeZoneString;
        this.activity = activity;
        this.payload = gmsgHandler;
    }


}
