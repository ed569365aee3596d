/*
 * Runs each static helper of app.util.Strings under Robolectric, which supplies working Parcel,
 * Binder and EditText classes, and compares the result with a fixed expected value. Only the
 * binder test depends on call order, through the Parcel pool.
 */
package com.edu.pranit.a2ndclassmath;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.Spannable;
import android.text.style.StyleSpan;
import android.widget.EditText;

import java.io.StringReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import app.util.Strings;

/** app.util.Strings does what its docs say. */
@RunWith(RobolectricTestRunner.class)
public class StringsTest {

    @Test
    public void lengthPlusCountsNullAsFourCharacters() {
        // Null is expected to count like the four-letter text "null": 4 + 2 = 6, while "abc" gives
        // 3 + 2 = 5.
        assertEquals(6, Strings.lengthPlus(null, 2));
        assertEquals(5, Strings.lengthPlus("abc", 2));
    }

    @Test
    public void logRemoteErrorReturnsABareExceptionWithoutThrowing() {
        RemoteException error = Strings.logRemoteError("failed", new IllegalStateException("cause"));
        // Neither the message nor the cause reaches the returned exception.
        assertNull(error.getMessage());
        assertNull(error.getCause());
    }

    @Test
    public void readBinderReadsTheBinderThenRecyclesTheParcel() {
        IBinder binder = new Binder();
        Parcel parcel = Parcel.obtain();
        parcel.writeStrongBinder(binder);
        // Rewinds to the start so the read sees the binder just written rather than the end of the
        // data.
        parcel.setDataPosition(0);
        // A Binder read back in the same process is the same object, so assertSame holds.
        assertSame(binder, Strings.readBinder(parcel).asBinder());
        // A recycled parcel goes back to the pool, so the next one obtained is the same object.
        assertSame(parcel, Parcel.obtain());

        Parcel empty = Parcel.obtain();
        empty.writeStrongBinder(null);
        empty.setDataPosition(0);
        assertNull(Strings.readBinder(empty));
    }

    @Test
    public void resetTextKeepsTheCharactersAndDropsTheSpans() {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.setText("42");
        // The span covers all of "42", so the later getSpans over 0..2 would find it had it
        // survived.
        field.getText().setSpan(new StyleSpan(0), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        Strings.resetText(field);
        assertEquals("42", field.getText().toString());
        assertEquals(0, field.getText().getSpans(0, 2, StyleSpan.class).length);
    }

    @Test
    public void concatAndJoinHelpers() throws Exception {
        // The leading int does not appear in any of these results: concatMixed(1, "a", 1, "b", 2)
        // gives "a" + 1 + "b" + 2 = "a1b2".
        assertEquals("ab3", Strings.concatWithInt(1, "ab", 3));
        assertEquals("a1b2", Strings.concatMixed(1, "a", 1, "b", 2));
        assertEquals("ab", Strings.joinStrings(1, "a", "b"));
        assertEquals("abc", Strings.joinThreeStrings(1, "a", "b", "c"));
        assertEquals("ab", Strings.concatPair("a", "b"));
        assertEquals("abc", Strings.concatTriple("a", "b", "c"));
        assertEquals("start", Strings.newBuilderFrom("start").toString());
        assertEquals("abcdefgh", Strings.buildFourStrings(1, "ab", "cd", "ef", "gh").toString());

        XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
        parser.setInput(new StringReader("<a/>"));
        parser.next();
        StringBuilder builder = new StringBuilder("at ");
        // The expected text uses the parser's own description, so only the order "at " +
        // description + "." is checked, not its wording.
        assertEquals("at " + parser.getPositionDescription() + ".", Strings.appendPosition(parser, builder, "."));
    }
}
