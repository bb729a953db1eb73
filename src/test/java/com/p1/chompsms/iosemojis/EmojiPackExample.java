/*
 * Opens the installed emoji pack through a package context and prints its label and its icon's
 * resource name. Then, for each code sequence in the emoji system property, it looks up the
 * matching drawable by name and prints its resource id and intrinsic size, or a line saying it is
 * not in the pack.
 */
package com.p1.chompsms.iosemojis;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Does the messaging app's part: opens the installed pack and draws emojis from it by resource name.
 * Run with: mvn -q test -Dtest=EmojiPackExample -Demoji=1f600,1f1ec-1f1e7,23-20e3,ffff
 */
@RunWith(RobolectricTestRunner.class)
public class EmojiPackExample {
    private static final String PACKAGE = "com.p1.chompsms.iosemojis";

    @Test
    public void drawEmojis() throws Exception {
        Context pack = RuntimeEnvironment.getApplication().getApplicationContext().createPackageContext(PACKAGE, 0);
        Resources resources = pack.getResources();
        ApplicationInfo info = pack.getApplicationInfo();
        System.out.println("label: " + info.loadLabel(pack.getPackageManager()));
        System.out.println("icon: " + resources.getResourceEntryName(info.icon));
        for (String emoji : System.getProperty("emoji", "").split(",")) {
            // Each hyphen starts a new code point, so 1f1ec-1f1e7 becomes emoji_u1f1ec_u1f1e7 and
            // 23-20e3 becomes emoji_u23_u20e3.
            String name = "emoji_u" + emoji.replace("-", "_u");
            int id = resources.getIdentifier(name, "drawable", PACKAGE);
            // getIdentifier returns 0 when no drawable has that name, as with ffff, so the lookup
            // is skipped rather than loading id 0.
            if (id == 0) {
                System.out.println(name + ": not in pack");
                continue;
            }
            Drawable drawable = resources.getDrawable(id, null);
            // Prints the id zero-padded to eight hex digits, followed by the width and height the
            // drawable reports.
            System.out.printf("%s: 0x%08x %dx%d%n", name, id, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }
}
