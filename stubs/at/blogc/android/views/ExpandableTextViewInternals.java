// Stands in for the private fields of at.blogc expandabletextview's ExpandableTextView that the ui.expand
// animation listeners write and read (expanded, animating, maxLines); they are reached by reflection.
package at.blogc.android.views;

import java.lang.reflect.Field;

public final class ExpandableTextViewInternals {
    public static void setExpanded(ExpandableTextView view, boolean expanded) {
        write(view, "expanded", expanded);
    }

    public static void setAnimating(ExpandableTextView view, boolean animating) {
        write(view, "animating", animating);
    }

    public static int getMaxLines(ExpandableTextView view) {
        try {
            return field("maxLines").getInt(view);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(ExpandableTextView view, String name, boolean value) {
        try {
            field(name).setBoolean(view, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(String name) {
        try {
            Field field = ExpandableTextView.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }
}
