/*
 * Stateless static helpers that concatenate strings and ints, append a parser's position text,
 * refresh an EditText, set an interstitial ad unit and unwrap a binder from a Parcel.
 */
package app.util;

import android.os.Parcel;
import android.os.RemoteException;
import android.widget.EditText;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import d.c.b.a.b.k.d_2;

import org.xmlpull.v1.XmlPullParser;

public class Strings {
	/**
	 * String.valueOf turns null into "null", so lengthPlus(null, 2) returns 4 + 2 = 6 instead of
	 * throwing.
	 */
	public static int lengthPlus(String value, int increment) {
		return String.valueOf(value).length() + increment;
	}

	/**
	 * Passes both arguments to d_2.c1, then returns a new RemoteException carrying neither the
	 * message nor the error.
	 */
	public static RemoteException logRemoteError(String message, Throwable error) {
		d_2.c1(message, error);
		return new RemoteException();
	}

	/**
	 * Mutates the caller's builder and returns its whole content, not only the appended part.
	 */
	public static String appendPosition(XmlPullParser parser, StringBuilder builder, String end) {
		builder.append(parser.getPositionDescription());
		builder.append(end);
		return builder.toString();
	}

	/**
	 * In these size-taking helpers the size is only initial capacity and never changes output,
	 * e.g. concatWithInt(1, "n=", 5) gives "n=5".
	 */
	public static StringBuilder buildFourStrings(int size, String first, String second, String third, String fourth) {
		return new StringBuilder(size).append(first).append(second).append(third).append(fourth);
	}

	public static StringBuilder newBuilderFrom(String start) {
		return new StringBuilder().append(start);
	}

	public static void resetText(EditText field) {
		field.setText(field.getText().toString());
	}

	public static AdRequest.Builder setAdUnitAndNewRequest(InterstitialAd interstitialAd, String adUnitId) {
		interstitialAd.setAdUnitId(adUnitId);
		return new AdRequest.Builder();
	}

	/**
	 * The parcel is recycled after reading, so the caller must not use it afterwards.
	 */
	public static d.c.b.a.c.a readBinder(Parcel parcel) {
		d.c.b.a.c.a wrapper = d.c.b.a.c.a.a_2.z0(parcel.readStrongBinder());
		parcel.recycle();
		return wrapper;
	}

	public static String concatWithInt(int size, String start, int value) {
		return new StringBuilder(size).append(start).append(value).toString();
	}

	public static String concatMixed(int size, String first, int valueA, String second, int valueB) {
		return new StringBuilder(size).append(first).append(valueA).append(second).append(valueB).toString();
	}

	public static String joinStrings(int size, String left, String right) {
		return new StringBuilder(size).append(left).append(right).toString();
	}

	public static String joinThreeStrings(int size, String a, String b, String c) {
		return new StringBuilder(size).append(a).append(b).append(c).toString();
	}

	public static String concatPair(String a, String b) {
		return a + b;
	}

	public static String concatTriple(String a, String b, String c) {
		return a + b + c;
	}

}
