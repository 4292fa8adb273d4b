/*
 * Clickable text span that opens a mail composer through an ACTION_SENDTO mailto: intent addressed
 * to the app's R.string.email address.
 */
package app.task;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import com.bestsleeptrack.clockapp.R;

import kotlin.jvm.internal.Intrinsics;

public final class EmailSpan extends ClickableSpan {
    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Any exception, such as ActivityNotFoundException when no app handles mailto:, is printed
        // and swallowed, so the tap does nothing.
        try {
            Uri uriParse = Uri.parse("mailto:" + context.getString(R.string.email));
            Intent intent = new Intent("android.intent.action.SENDTO", uriParse);
            intent.putExtra("android.intent.extra.EMAIL", uriParse);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
