/*
 * Gathers unrelated helpers behind one class with five shared instances. Static methods build
 * process details for the running processes that share the app's uid, and convert between type
 * descriptor strings and descriptor objects in both directions. They also decide whether a text
 * view holds sensitive input. isSensitiveField runs a fixed chain of input-type, transformation,
 * card-number and email checks and stops at the first match; each check is wrapped so that a
 * failure counts as no match and is passed to CrashShield. The instance methods close a response
 * body and return a default value through the implemented interfaces.
 */
package app.scan;

import analytics.Analytics;

import android.app.ActivityManager;
import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import builder.DetailsBuilder;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import com.google.android.gms.internal.measurement.zzon;

import conversion.BodyConverter;

import kotlin.Unit;

import crash.CrashShield;

import descriptors.ArrayTypeDescriptor;
import descriptors.ObjectTypeDescriptor;
import descriptors.PermissionButtonListener;
import descriptors.PermissionCancelListener;

import handlers.SharedHandler;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import measurement.DefaultSupplier;
import measurement.FlagDefaults;

import okhttp3.ResponseBody;

import primitives.PrimitiveKind;

import providers.InstanceProvider;

import report.ProcessDetails;

import kotlin.text.StringsKt;

public final class InputFieldUtils implements InstanceProvider, BodyConverter, DefaultSupplier, SharedHandler {

    /**
     * Five distinct instances; isSensitiveField uses INSTANCE_A both to run isCardNumber and as
     * the key for its CrashShield checks.
     */
    public static final InputFieldUtils INSTANCE_A = new InputFieldUtils();
    public static final InputFieldUtils INSTANCE_B = new InputFieldUtils();
    public static final InputFieldUtils INSTANCE_C = new InputFieldUtils();
    public static final InputFieldUtils INSTANCE_D = new InputFieldUtils();
    public static final InputFieldUtils INSTANCE_E = new InputFieldUtils();

    // --- static utility methods ---

    public static ProcessDetails buildProcessInfo(String processName, int pid, int importance, int mask) {
        // When mask & 2 is set, pid becomes 0, and when mask & 4 is set, importance becomes 0. For
        // example, mask 6 with pid 1234 and importance 100 yields 0 and 0, while mask 0 keeps both
        // values.
        int resolvedPid = (mask & 2) != 0 ? 0 : pid;
        int resolvedImportance = (mask & 4) != 0 ? 0 : importance;
        DetailsBuilder builder = new DetailsBuilder(7);
        builder.processName = processName;
        builder.pid = resolvedPid;
        builder.importance = resolvedImportance;
        // Always marked as not the default process, unlike getSameUidProcesses, which decides this
        // by comparing process names.
        builder.defaultProcess = false;
        return builder.build();
    }

    /**
     * Parses a descriptor string from its first character. A primitive match wins. Next, 'V' gives
     * a PermissionButtonListener with no primitive, and '[' recurses on the rest into an
     * ArrayTypeDescriptor. Anything else drops the first and last characters into an
     * ObjectTypeDescriptor. An empty string throws at charAt(0). toDescriptor performs the
     * reverse.
     */
    public static PermissionCancelListener parseDescriptor(String representation) {
        PermissionCancelListener result;
        Intrinsics.checkNotNullParameter(representation, "representation");
        char charAt = representation.charAt(0);
        PrimitiveKind[] values = PrimitiveKind.values();
        int length = values.length;
        int index = 0;
        PrimitiveKind primitive;
        // Linear search of PrimitiveKind values in declaration order; the first kind whose
        // descriptor starts with the same character is taken. This runs before the 'V', '[' and
        // 'L' checks, so a kind sharing one of those leading characters would take precedence.
        while (true) {
            if (index >= length) {
                primitive = null;
                break;
            }
            primitive = values[index];
            if (primitive.getDescriptor().charAt(0) == charAt) {
                break;
            }
            index++;
        }
        if (primitive != null) {
            return new PermissionButtonListener(primitive);
        }
        if (charAt == 'V') {
            result = new PermissionButtonListener(null);
        } else {
            if (charAt == '[') {
                // Example: "[[Ljava/lang/String;" recurses twice and wraps an ObjectTypeDescriptor
                // for java/lang/String in two ArrayTypeDescriptor layers.
                String substring = representation.substring(1);
                Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
                return new ArrayTypeDescriptor(parseDescriptor(substring));
            }
            if (charAt == 'L' && representation.length() > 0) {
                char charAt2 = representation.charAt(StringsKt.getLastIndex(representation));
                Analytics.charEquals(charAt2, ';', false);
            }
            // Reached for 'L' and for any other unmatched character, and the first and last
            // characters are removed without being checked. So "Ljava/lang/String;" gives
            // java/lang/String, while a one-character string throws because the end index is below
            // the start.
            String substring2 = representation.substring(1, representation.length() - 1);
            Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String…ing(startIndex, endIndex)");
            result = new ObjectTypeDescriptor(substring2);
        }
        return result;
    }

    /**
     * Wraps the internal name as given, with no checks; toDescriptor renders it as 'L' + name +
     * ';'.
     */
    public static ObjectTypeDescriptor objectTypeOf(String internalName) {
        Intrinsics.checkNotNullParameter(internalName, "internalName");
        return new ObjectTypeDescriptor(internalName);
    }

    /**
     * Lists the running processes whose uid equals this app's uid as ProcessDetails. The one whose
     * name equals the app's configured process name is marked as default. Returns an empty list
     * when the activity service is unavailable or reports no processes.
     */
    public static ArrayList getSameUidProcesses(Context context) {
        ActivityManager activityManager;
        Intrinsics.checkNotNullParameter(context, "context");
        int uid = context.getApplicationInfo().uid;
        String processName = context.getApplicationInfo().processName;
        Object systemService = context.getSystemService("activity");
        if (systemService instanceof ActivityManager) {
            activityManager = (ActivityManager) systemService;
        } else {
            activityManager = null;
        }
        // A missing or non-ActivityManager service and a null process list both end up as an empty
        // list rather than an exception.
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager != null ? activityManager.getRunningAppProcesses() : null;
        ArrayList allProcesses = CollectionsKt.toMutableList((Iterable) (processes == null ? EmptyList.INSTANCE : processes));
        ArrayList sameUid = new ArrayList();
        for (Object obj : allProcesses) {
            if (((ActivityManager.RunningAppProcessInfo) obj).uid == uid) {
                sameUid.add(obj);
            }
        }
        ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(sameUid));
        for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : (Iterable<ActivityManager.RunningAppProcessInfo>) sameUid) {
            DetailsBuilder builder = new DetailsBuilder(7);
            String name = runningAppProcessInfo.processName;
            // A process entry without a name aborts the whole call with NullPointerException, and
            // no partial list is returned.
            if (name == null) {
                throw new NullPointerException("Null processName");
            }
            builder.processName = name;
            builder.pid = runningAppProcessInfo.pid;
            builder.importance = runningAppProcessInfo.importance;
            // areEqual accepts null on either side, so a null app process name never matches a
            // named process.
            builder.defaultProcess = Intrinsics.areEqual(runningAppProcessInfo.processName, processName);
            result.add(builder.build());
        }
        return result;
    }

    /**
     * Returns true for a TextView whose input looks sensitive. Checks run in order: password, card
     * number, input types 96, 112 and 3, then type 32 or email-shaped text, and the first true
     * check returns. A non-TextView, CrashShield reporting the class as crashing, or any throwable
     * escaping to the outer catch gives false.
     */
    public static final boolean isSensitiveField(View view) {
        boolean sensitive = false;
        if (CrashShield.isCrashing(InputFieldUtils.class)) {
            return false;
        }
        try {
            if (!(view instanceof TextView)) {
                return false;
            }
            boolean matched = false;
            InputFieldUtils utils = INSTANCE_A;
            TextView textView = (TextView) view;
            // Each sub-check is keyed on INSTANCE_A in CrashShield. When CrashShield reports
            // crashing, the check counts as no match; a throwable inside a check is handed to
            // handleThrowable and also counts as no match.
            if (CrashShield.isCrashing(utils)) {
                sensitive = false;
            } else {
                try {
                    // Compares the whole input type, so only exactly 128 matches and a value with
                    // extra bits set does not. A view masked by a PasswordTransformationMethod
                    // matches whatever its input type.
                    sensitive = textView.getInputType() == 128
                            ? true
                            : textView.getTransformationMethod() instanceof PasswordTransformationMethod;
                } catch (Throwable e) {
                    CrashShield.handleThrowable(utils, e);
                    sensitive = matched;
                }
            }
            if (sensitive || INSTANCE_A.isCardNumber((TextView) view)) {
                return true;
            }
            TextView textView2 = (TextView) view;
            // Reaching here means every earlier check was false, so sensitive is reset and matched
            // is still false; a throwable in the next check leaves it false.
            sensitive = false;
            if (CrashShield.isCrashing(utils)) {
                matched = sensitive;
            } else {
                try {
                    matched = textView2.getInputType() == 96
                            ? true
                            : sensitive;
                } catch (Throwable e) {
                    CrashShield.handleThrowable(utils, e);
                }
            }
            if (matched) {
                return true;
            }
            TextView textView3 = (TextView) view;
            sensitive = false;
            if (CrashShield.isCrashing(utils)) {
                matched = sensitive;
            } else {
                try {
                    matched = textView3.getInputType() == 112
                            ? true
                            : sensitive;
                } catch (Throwable e) {
                    CrashShield.handleThrowable(utils, e);
                }
            }
            if (matched) {
                return true;
            }
            TextView textView4 = (TextView) view;
            sensitive = false;
            if (CrashShield.isCrashing(utils)) {
                matched = sensitive;
            } else {
                try {
                    matched = textView4.getInputType() == 3
                            ? true
                            : sensitive;
                } catch (Throwable e) {
                    CrashShield.handleThrowable(utils, e);
                }
            }
            if (matched) {
                return true;
            }
            TextView textView5 = (TextView) view;
            sensitive = false;
            if (CrashShield.isCrashing(utils)) {
                matched = sensitive;
            } else {
                try {
                    if (textView5.getInputType() == 32) {
                        matched = true;
                    } else {
                        String text = ViewTextReader.readText(textView5);
                        if (text != null && text.length() != 0) {
                            matched = Patterns.EMAIL_ADDRESS.matcher(text).matches();
                        }
                    }
                } catch (Throwable e) {
                    CrashShield.handleThrowable(utils, e);
                }
            }
            return matched ? true : matched;
        } catch (Throwable e) {
            CrashShield.handleThrowable(InputFieldUtils.class, e);
            return false;
        }
    }

    /**
     * Renders a descriptor object back to a string. An array becomes '[' plus its element's
     * descriptor, applied recursively, so an array of java/lang/String gives
     * "[Ljava/lang/String;". A PermissionButtonListener gives its primitive's descriptor, or "V"
     * when the primitive or its descriptor is null. An ObjectTypeDescriptor gives 'L' + internal
     * name + ';'. Any other subtype throws.
     */
    public static String toDescriptor(PermissionCancelListener type) {
        Intrinsics.checkNotNullParameter(type, "type");
        if (type instanceof ArrayTypeDescriptor) {
            StringBuilder builder = new StringBuilder("[");
            builder.append(toDescriptor(((ArrayTypeDescriptor) type).elementType));
            return builder.toString();
        }
        if (type instanceof PermissionButtonListener) {
            PrimitiveKind primitive = ((PermissionButtonListener) type).primitive;
            if (primitive != null) {
                String descriptor = primitive.getDescriptor();
                if (descriptor != null) {
                    return descriptor;
                }
            }
            return "V";
        }
        if (type instanceof ObjectTypeDescriptor) {
            StringBuilder builder = new StringBuilder("L");
            builder.append(((ObjectTypeDescriptor) type).internalName);
            builder.append(';');
            return builder.toString();
        }
        throw new androidx.fragment.app.u((Object) null);
    }

    /**
     * Treats the view's text as a card number when, with all whitespace removed, it has 12 to 19
     * characters, all digits, and passes the checksum. A null text fails the not-null check and,
     * like any throwable, ends as false after CrashShield handles it.
     */
    public boolean isCardNumber(TextView view) {
        if (CrashShield.isCrashing(this)) {
            return false;
        }
        try {
            String text = ViewTextReader.readText(view);
            // Compiled on every call. \s strips spaces, tabs and line breaks, so "4111 1111 1111
            // 1111" becomes 16 characters.
            Pattern pattern = Pattern.compile("\\s");
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
            Intrinsics.checkNotNullParameter(text, "input");
            String digits = pattern.matcher(text).replaceAll("");
            Intrinsics.checkNotNullExpressionValue(digits, "replaceAll(...)");
            int length = digits.length();
            // Length is tested before content, so "12-34" fails here while a 16-character string
            // containing a dash fails inside the loop.
            if (length < 12 || length > 19) {
                return false;
            }
            int index = length - 1;
            int sum = 0;
            // doubleDigit starts false, so the last digit is added as is and every second digit to
            // its left is doubled.
            boolean doubleDigit = false;
            if (index >= 0) {
                int total = 0;
                // Luhn checksum, walking from the last digit
                do {
                    int current = index;
                    index--;
                    char charAt = digits.charAt(current);
                    if (!Character.isDigit(charAt)) {
                        return false;
                    }
                    int digit = Character.digit(charAt, 10);
                    if (digit < 0) {
                        throw new IllegalArgumentException("Char " + charAt + " is not a decimal digit");
                    }
                    if (doubleDigit) {
                        digit *= 2;
                        if (digit > 9) {
                            // Doubled values from 10 to 18 are reduced to their digit sum: 7
                            // doubles to 14 and becomes 4 + 1 = 5.
                            digit = (digit % 10) + 1;
                        }
                    }
                    total += digit;
                    doubleDigit = !doubleDigit;
                } while (index >= 0);
                sum = total;
            }
            // Worked example: 4111111111111111 gives seven doubled ones (14), plus the leading 4
            // doubled (8), plus eight plain ones (8), for a total of 30, so it passes. Changing
            // the last digit to 2 gives 31, which fails.
            return sum % 10 == 0;
        } catch (Throwable e) {
            CrashShield.handleThrowable(this, e);
            return false;
        }
    }

    /**
     * Closes the ResponseBody passed in, and any other argument type throws ClassCastException.
     * Returns Unit.INSTANCE as a no-value result.
     */
    @Override
    public Object closeResponse(Object obj) {
        ((ResponseBody) obj).close();
        return Unit.INSTANCE;
    }

    /**
     * Returns whatever zzon.zze() supplies as the default.
     */
    @Override
    public Object getDefaultPolicy() {
        List defaults = FlagDefaults.VALUES;
        return zzon.zze();
    }

}
