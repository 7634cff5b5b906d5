/*
 * Applies window insets to a view as padding, and provides static helpers that build and throw
 * exceptions, plus two unchecked casts to AutofillId and ImageDecoder.Source. The insets listener
 * takes all four sides from one getInsets call and returns WindowInsetsCompat.CONSUMED, so the
 * insets stop at this view.
 */
package unnamed;

import android.graphics.ImageDecoder;
import android.view.View;
import android.view.autofill.AutofillId;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import java.io.EOFException;

/**
 * The window-insets listener and static throw helpers; the SDK callbacks the class also served
 * are left out.
 */
public final class MultiPurposeAdapter implements OnApplyWindowInsetsListener {
    public final byte mode;

    public MultiPurposeAdapter(byte mode) {
        this.mode = mode;
    }

    /**
     * Appends value to the caller's builder, so the builder is changed before the throw; for
     * example, a builder holding "size=" with value 3 gives the message size=3.
     */
    public static void throwWithAppendedValue(int value, StringBuilder sb) {
        sb.append(value);
        String message = sb.toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwAssertionError(Object obj) {
        throw new AssertionError(obj);
    }

    /**
     * Throws a plain checked Exception, so callers must declare or catch it.
     */
    public static void throwCheckedException(String str) throws Exception {
        throw new Exception(str);
    }

    public static void throwEofException() {
        // sneakyThrow throws the EOFException itself; the outer throw is never reached and only
        // lets this method end in a throw.
        throw sneakyThrow(new EOFException());
    }

    public static void throwIllegalArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static void throwIllegalArgumentForValue(Object obj) {
        // The message is obj.toString(), so a null obj raises NullPointerException instead.
        throw new IllegalArgumentException(obj.toString());
    }

    public static void throwIllegalState(String str) {
        throw new IllegalStateException(str);
    }

    public static void throwIllegalStateWithPrefix(Object obj, String str) {
        // The prefix comes first: str "bad: " with obj 7 gives "bad: 7", and a null obj is
        // appended as "null".
        String string = new StringBuilder(str).append(obj).toString();
        throw new IllegalStateException(string.toString());
    }

    public static void throwNotFoundWithLimit(long limit, Object obj) {
        // Both limit and obj's string form are built into the EOFException message.
        throw sneakyThrow(new EOFException("\\n not found: limit=" + limit + " content=" + obj + "…"));
    }

    public static AutofillId toAutofillId(Object obj) {
        // Unchecked cast: a non-AutofillId throws ClassCastException, while null passes through.
        return (AutofillId) obj;
    }

    public static ImageDecoder.Source toImageDecoderSource(Object obj) {
        return (ImageDecoder.Source) obj;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Mode 5 and every other mode do exactly the same thing.
        switch (this.mode) {
            case 5: {
                view.getClass();
                Insets insets = windowInsetsCompat.getInsets(647);
                insets.getClass();
                // The inset sizes replace any padding the view already had, so padding set in the
                // layout is lost.
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                // Returning CONSUMED keeps child views from receiving these insets.
                return WindowInsetsCompat.CONSUMED;
            }
            default: {
                view.getClass();
                Insets insets = windowInsetsCompat.getInsets(647);
                insets.getClass();
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return WindowInsetsCompat.CONSUMED;
            }
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
