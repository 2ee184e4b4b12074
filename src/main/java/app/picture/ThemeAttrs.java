/*
 * Reads one theme attribute of a given kind (pixel dimension, drawable, color, color state list or
 * boolean) from the context's styled attributes. Each static method follows the same steps: wrap
 * the attribute id in a one-element array, read index 0, recycle the TypedArray, and on any
 * exception print the stack trace. Failures return a default value (0, false or null). The
 * drawable lookup instead falls back to a drawable resource. The methods share no state.
 */
package app.picture;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

public class ThemeAttrs {
	/**
	 * getDimensionPixelSize turns the attribute into whole pixels and yields 0 when the theme does
	 * not define it.
	 */
	public static int getDimensionPixelSizeAttr(Context context, int value) {
		int dimensionPixelSize = 0;
		try {
			TypedValue typedValue = new TypedValue();
			int[] attrArray = {value};
			// The style argument is the resourceId of a freshly created TypedValue that nothing
			// fills in first, so only the theme's own values apply.
			TypedArray array = context.obtainStyledAttributes(typedValue.resourceId, attrArray);
			dimensionPixelSize = array.getDimensionPixelSize(0, 0);
			array.recycle();
			return dimensionPixelSize;
		} catch (Exception e) {
			e.printStackTrace();
			return dimensionPixelSize;
		}
	}

	/**
	 * Returns the theme drawable when there is one, otherwise the drawable with resource id id.
	 */
	public static Drawable getDrawableAttr(Context context, int value, int id) {
		Drawable attrValue = null;
		try {
			TypedValue typedValue = new TypedValue();
			int[] ts = {value};
			TypedArray array = context.obtainStyledAttributes(typedValue.resourceId, ts);
			attrValue = array.getDrawable(0);
			array.recycle();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Both a missing attribute and an exception leave attrValue null, so either case falls
		// back to ContextCompat.
		return attrValue == null ? ContextCompat.getDrawable(context, id) : attrValue;
	}

	public static int getColorAttr(Context context, int value) {
		int color = 0;
		try {
			TypedValue typedValue = new TypedValue();
			int[] attrValue = {value};
			TypedArray array = context.obtainStyledAttributes(typedValue.resourceId, attrValue);
			color = array.getColor(0, 0);
			array.recycle();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return color;
	}

	public static ColorStateList getColorStateListAttr(Context context, int value) {
		ColorStateList colorStateList = null;
		try {
			TypedValue typedValue = new TypedValue();
			int[] attrValue = {value};
			TypedArray ta = context.obtainStyledAttributes(typedValue.resourceId, attrValue);
			// Stays null when the attribute has no value, so callers must handle a null result.
			colorStateList = ta.getColorStateList(0);
			ta.recycle();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return colorStateList;
	}

	public static boolean getBooleanAttr(Context context, int value) {
		boolean attributeResourceValue = false;
		try {
			TypedValue typedValue = new TypedValue();
			int[] attrValue = {value};
			TypedArray a = context.obtainStyledAttributes(typedValue.resourceId, attrValue);
			attributeResourceValue = a.getBoolean(0, false);
			a.recycle();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return attributeResourceValue;
	}
}
