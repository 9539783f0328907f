/*
 * Static helpers that join values into strings and builders, or build animators, toasts, log lines
 * and bundles. Every method keeps no state. Methods that take a StringBuilder append to the
 * caller's builder and return its whole contents, while the rest start a fresh builder on each
 * call. Several take a view or argument only to pass it to a Kotlin null check, whose second
 * argument names that value in the thrown message.
 */
package app.helpers;

import android.animation.ObjectAnimator;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.Property;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.taskplatform.view.activity.ReleaseTaskActivity;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;

import org.xmlpull.v1.XmlPullParser;

public class StringHelper {

    /**
     * Java concatenation writes value in decimal and a null prefix or suffix as "null". For
     * example, ("n=", 5, "!") gives "n=5!".
     */
    public static String joinWithInt(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String joinWithLong(String prefix, long value) {
        return prefix + value;
    }

    public static float scaleAndOffset(float value, float dx, float sx, float offset) {
        // Shift before scaling, e.g. (10 - 2) * 3 + 1 = 25.
        float result = (value - dx) * sx + offset;
        return result;
    }

    public static int sumInts(int a, int b, int c, int d) {
        // Overflow wraps silently, e.g. Integer.MAX_VALUE + 1 gives Integer.MIN_VALUE.
        return a + b + c + d;
    }

    /**
     * A null argument is written as "null", e.g. "uri=null".
     */
    public static String concatUri(String prefix, Uri uri) {
        return prefix + uri;
    }

    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static String concat(String prefix, String suffix) {
        return prefix + suffix;
    }

    public static String concatThree(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * Writes t.toString(), which for a Throwable is its class name followed by ": " and the
     * message when it has one. For example, prefix "err " and an IOException with message "x" give
     * "err java.io.IOException: x".
     */
    public static String concatError(String prefix, Throwable t) {
        return prefix + t;
    }

    public static String concatType(String prefix, Type type) {
        return prefix + type;
    }

    /**
     * Appends to the caller's builder and returns a snapshot; the builder keeps its contents, so
     * repeated calls accumulate.
     */
    public static String appendIntAndString(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendTwoStrings(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    /**
     * getPositionDescription gives the parser's current location as text, and suffix follows it on
     * the same builder.
     */
    public static String appendParserPosition(XmlPullParser parser, StringBuilder sb, String suffix) {
        sb.append(parser.getPositionDescription());
        sb.append(suffix);
        return sb.toString();
    }

    public static StringBuilder newBuilderWithInt(int value) {
        // append(int) writes the decimal digits, e.g. 42 becomes "42", not the character with that
        // code.
        return new StringBuilder().append(value);
    }

    public static ObjectAnimator createFloatAnimator(View target, Property prop, float[] values, String suffix, long durationMs) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(target, prop, values);
        // Throws IllegalStateException, using suffix as the expression name, if ofFloat returned
        // null. This happens before any duration is set.
        Intrinsics.checkExpressionValueIsNotNull(anim, suffix);
        // Returned unstarted; the caller must call start().
        anim.setDuration(durationMs);
        return anim;
    }

    public static StringBuilder appendChar(TextView tv, String tag, char value) {
        Intrinsics.checkExpressionValueIsNotNull(tv, tag);
        // Appends the character itself, not its numeric code; the view and tag only reach the null check.
        return new StringBuilder().append(value);
    }

    public static StringBuilder appendText(TextView tv, String tag, String text) {
        // tag only names tv in the exception thrown when tv is null. text is appended as given,
        // and a null text becomes "null".
        Intrinsics.checkExpressionValueIsNotNull(tv, tag);
        return new StringBuilder().append(text);
    }

    public static StringBuilder newBuilderWithString(String value) {
        return new StringBuilder().append(value);
    }

    public static StringBuilder buildWithInt(String prefix, int value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    public static StringBuilder buildTwoStrings(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    public static StringBuilder buildThreeStrings(String a, String b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    public static void showToast(ReleaseTaskActivity activity, String tag, String category, String subject,
                                 ReleaseTaskActivity context, String text, int duration, String message) {
        // Throws when activity is null, using tag as the parameter name. activity is used for
        // nothing else after this check.
        Intrinsics.checkParameterIsNotNull(activity, tag);
        // Only category is checked here, and subject is just the name used in the message. The
        // toast itself is made from context, not activity.
        Intrinsics.checkParameterIsNotNull(category, subject);
        Toast toast = Toast.makeText(context, text, duration);
        // The message replaces the text given to makeText, so only the message is ever shown; the
        // toast is shown only after both null checks return.
        toast.setText(message);
        toast.show();
    }

    /**
     * The fragment's toString goes onto the caller's builder and stays there. The whole builder,
     * including anything appended earlier, is logged at debug level.
     */
    public static void logFragment(StringBuilder sb, Fragment fragment, String tag) {
        sb.append(fragment);
        Log.d(tag, sb.toString());
    }

    public static Bundle createBundle(String key, String value) {
        Bundle bundle = new Bundle();
        // Returns a fresh Bundle holding one entry; a null value is stored as a null string under
        // key.
        bundle.putString(key, value);
        return bundle;
    }

    public static String appendElapsedTime(long start, StringBuilder sb) {
        // Expects a start from System.currentTimeMillis(), e.g. start 1000 and now 1250 appends
        // "250"; a wall-clock change can make it negative.
        sb.append(System.currentTimeMillis() - start);
        return sb.toString();
    }

    public static String appendExceptionLabel(RecyclerView rv, StringBuilder sb) {
        // RecyclerView.exceptionLabel() is package-private; this builds the same label.
        sb.append(" " + rv + ", adapter:" + rv.getAdapter() + ", layout:" + rv.getLayoutManager() + ", context:" + rv.getContext());
        return sb.toString();
    }

    /**
     * The same simple name is written on both sides of the separator, e.g. String.class with "#"
     * and ")" appends "String#String)".
     */
    public static String appendSimpleNames(Class clazz, StringBuilder sb, String separator, String suffix) {
        sb.append(clazz.getSimpleName());
        sb.append(separator);
        sb.append(clazz.getSimpleName());
        sb.append(suffix);
        return sb.toString();
    }

    public static String concatWithInt(String prefix, int value) {
        return prefix + value;
    }
}
