/*
 * Checks under Robolectric that generated resource ids map back to the expected resource type and
 * entry name, and that two raw resources open as streams with the expected content; a shared
 * helper compares both names for each id.
 */
package com.velrolia.puzzles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import java.io.InputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    /**
     * Read when each test instance is built, after the Robolectric runner has set up the
     * application.
     */
    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    /**
     * Comparing the type as well as the entry name makes an id that points at a same-named entry
     * of another type fail.
     */
    private void assertNames(int id, String type, String name) {
        assertEquals(type, res.getResourceTypeName(id));
        assertEquals(name, res.getResourceEntryName(id));
    }

    @Test
    public void drawableIdsNameTheirDrawables() {
        assertNames(R.drawable.banner, "drawable", "banner");
        assertNames(R.drawable.icon, "drawable", "icon");
        assertNames(R.drawable.ic_maps_indicator_current_position_anim3, "drawable", "ic_maps_indicator_current_position_anim3");
    }

    @Test
    public void rawIdsOpenTheirFiles() throws Exception {
        assertNames(R.raw.corona_map_view, "raw", "corona_map_view");
        assertNames(R.raw.corona_asset_widget_theme_ios, "raw", "corona_asset_widget_theme_ios");
        // Try-with-resources closes each stream even when an assertion inside throws.
        try (InputStream in = res.openRawResource(R.raw.corona_map_view)) {
            // Reads the whole file in the platform default charset and checks only for the
            // substring.
            assertTrue(new String(in.readAllBytes()).contains("map view"));
        }
        try (InputStream in = res.openRawResource(R.raw.corona_asset_widget_theme_ios)) {
            // Checks only the first byte; on an empty file read returns -1, so the comparison
            // fails.
            assertEquals(0x89, in.read());
        }
    }
}
