/*
 * Walks the daily bonus through a fixed clock in which NOW is day 20000. The asserts expect
 * GetBonusCount to give -1 on the same day as the last SetBonusCount, and the running count once a
 * day has passed, with the state surviving a relaunch.
 */
package com.jalvalin.crash;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BonusTest
{
    private static final long HOUR = 3600 * 1000L;
    private static final long DAY = 24 * HOUR;
    // noon of a day, in milliseconds
    private static final long NOW = 20000 * DAY + 12 * HOUR;

    @Test
    public void bonusComesOncePerDayAndIsKept()
    {
        MainActivity activity = Launcher.launch();
        assertEquals(0, activity.internalGetBonusCount());
        assertEquals(0, MainActivity.GetBonusCount(NOW));
        assertEquals(-1, activity.internalGetBonusAlreadyGet());

        MainActivity.SetBonusCount(NOW);
        // After claiming at NOW, NOW+HOUR falls on the same day and gives -1, while NOW+DAY gives
        // 1.
        assertEquals(-1, MainActivity.GetBonusCount(NOW + HOUR));
        assertEquals(1, MainActivity.GetBonusCount(NOW + DAY));
        MainActivity.SetBonusCount(NOW + HOUR);
        assertEquals(0, activity.internalGetBonusAlreadyGet());

        activity = Launcher.launch();
        assertEquals(0, activity.internalGetBonusAlreadyGet());
        assertEquals(-1, MainActivity.GetBonusCount(NOW + HOUR));
        MainActivity.SetBonusCount(NOW + DAY);
        assertEquals(1, activity.internalGetBonusAlreadyGet());
        assertEquals(2, MainActivity.GetBonusCount(NOW + 2 * DAY));
    }
}
