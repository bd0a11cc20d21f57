/*
 * Robolectric test checking that SettingsItem reads its label, description and arrow visibility
 * from XML attributes, that its setters change them afterwards, including a string resource for
 * the description, and which defaults apply when only a label is given.
 */
package com.obsato.android.widgets;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SettingsItemTest {

    @Test
    public void labelDescriptionAndArrowFromXmlAndSetters() {
        SettingsItem item = new SettingsItem(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet()
                        .addAttribute(R.attr.label, "版本")
                        .addAttribute(R.attr.description, "1.0")
                        .addAttribute(R.attr.arrow, "false")
                        .build());
        View arrow = item.findViewById(R.id.imgArrow);
        assertEquals("版本", item.getLabel().toString());
        assertEquals("1.0", item.getDescription().toString());
        // arrow="false" in XML hides the arrow.
        assertEquals(View.GONE, arrow.getVisibility());

        item.setLabel("清除缓存");
        item.setDescription(R.string.drCommon_yuan);
        item.setArrowVisible(true);
        assertEquals("清除缓存", item.getLabel().toString());
        assertEquals("元", item.getDescription().toString());
        assertEquals(View.VISIBLE, arrow.getVisibility());

        SettingsItem plain = new SettingsItem(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(R.attr.label, "关于").build());
        // Defaults with only a label: the arrow is shown and the description is empty, not null.
        assertEquals(View.VISIBLE, plain.findViewById(R.id.imgArrow).getVisibility());
        assertEquals("", plain.getDescription().toString());
    }
}
