/*
 * Checks StringUtils under Robolectric with fixed samples: two accepted mobile numbers, one
 * rejected for its prefix, one a digit short and one a digit long, plus a mask that keeps the
 * first three and last four digits.
 */
package com.syletro.mylibrary.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The phone-number rule that the volunteer, mutual-help and skill-order forms check before they send. */
@RunWith(RobolectricTestRunner.class)
public class StringUtilsTest {

    @Test
    public void mobileNeedsAKnownPrefixAndElevenDigits() {
        assertTrue(StringUtils.isMobile("13812345678"));
        assertTrue(StringUtils.isMobile("16612345678"));
        assertFalse(StringUtils.isMobile("12012345678"));
        assertFalse(StringUtils.isMobile("1381234567"));
        assertFalse(StringUtils.isMobile("138123456789"));
    }

    @Test
    public void phoneIsMaskedInTheMiddle() {
        assertEquals("138****5678", StringUtils.getPhone("13812345678"));
    }
}
