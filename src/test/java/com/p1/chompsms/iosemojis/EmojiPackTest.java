/*
 * Checks under Robolectric that every drawable the pack declares resolves back to its own entry
 * name and loads, that there are 1616 of them, and that lookup by name finds a known emoji and
 * misses an absent one. A second test reads the installed package's application info and checks
 * its label, its icon and that it is flagged as having no code.
 */
package com.p1.chompsms.iosemojis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EmojiPackTest {
    private static final String PACKAGE = "com.p1.chompsms.iosemojis";

    @Test
    public void servesEveryDrawableByIdAndByName() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        int count = 0;
        // Reflection visits every public field of R.drawable, so the count includes app_icon as
        // well as the emoji drawables.
        for (Field field : R.drawable.class.getFields()) {
            int id = field.getInt(null);
            assertEquals(field.getName(), resources.getResourceEntryName(id));
            assertNotNull(field.getName(), resources.getDrawable(id, null));
            count++;
        }
        assertEquals(1616, count);
        assertEquals(R.drawable.emoji_u1f600, resources.getIdentifier("emoji_u1f600", "drawable", PACKAGE));
        assertEquals(0, resources.getIdentifier("emoji_uffff", "drawable", PACKAGE));
    }

    @Test
    public void installedPackShowsItsNameAndIcon() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PackageManager packageManager = context.getPackageManager();
        ApplicationInfo info = packageManager.getApplicationInfo(PACKAGE, 0);
        assertEquals(context.getString(R.string.app_name), info.loadLabel(packageManager).toString());
        assertEquals(R.drawable.app_icon, info.icon);
        // The masked result is 0 only when FLAG_HAS_CODE is clear, meaning the package declares no
        // code of its own.
        assertEquals(0, info.flags & ApplicationInfo.FLAG_HAS_CODE);
    }
}
