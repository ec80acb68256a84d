/*
 * Robolectric tests of small helpers: DateUtils formatting and parsing, dp and sp conversions on
 * an hdpi display, and the load/then coroutine pair. The coroutine test uses idle to pump the main
 * looper until a result arrives. It checks that then delivers on the main thread and that
 * destroying the owner cancels a pending load so its callback never runs.
 */
package com.template.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import com.template.common.ext.CoroutineExtKt;
import com.template.common.ext.UnitExtKt;
import com.template.common.utils.DateUtils;
import java.text.ParseException;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import kotlinx.coroutines.Deferred;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    @Test
    public void datesFormatParseAndTransform() {
        // Parsing then formatting yyyy-MM-dd gives the same string back, while transformFormat
        // drops the leading zeros of month and day.
        assertEquals("2026-03-05", DateUtils.INSTANCE.formatYYYYMMDD(DateUtils.INSTANCE.parseDate("2026-03-05")));
        assertEquals("2026-3-5", DateUtils.INSTANCE.transformFormat("2026-03-05"));
        // Only the shape is checked, because the value changes: a four-digit year, then two digits
        // each for month, day, hour and minute.
        assertTrue(DateUtils.INSTANCE.getCurrDate().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        assertThrows(ParseException.class, () -> DateUtils.INSTANCE.parseDate("05.03.2026"));
    }

    @Test
    @Config(qualifiers = "hdpi")
    public void unitsFollowTheSystemDisplayMetrics() {
        assertEquals(3.75f, UnitExtKt.getDp(2.5f), 0.001f);
        assertEquals(4, UnitExtKt.getDp(3));
        assertEquals(3.75f, UnitExtKt.getSp(2.5f), 0.001f);
        assertEquals(4, UnitExtKt.getSp(3));
    }

    /**
     * Runs main-looper tasks up to times rounds, sleeping 10 ms before each, and stops once until
     * is set. The sleep gives load's background work real time to finish.
     */
    private static void idle(int times, AtomicReference<Object> until) throws InterruptedException {
        for (int i = 0; i < times && until.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void loadThenDeliversOnTheMainThreadUnlessTheOwnerIsDestroyed() throws Exception {
        // A real activity gives load a lifecycle owner, and setup leaves it resumed.
        ActivityController<FragmentActivity> owner = Robolectric.buildActivity(FragmentActivity.class).setup();
        AtomicReference<Object> seen = new AtomicReference<>();
        // Records the value only if the callback runs on the main looper, and otherwise a marker
        // string that fails the assert.
        CoroutineExtKt.then(CoroutineExtKt.load(owner.get(), 0L, () -> "rows"), rows -> {
            seen.set(Looper.myLooper() == Looper.getMainLooper() ? rows : "off the main thread");
            return Unit.INSTANCE;
        });
        idle(200, seen);
        assertEquals("rows", seen.get());

        AtomicReference<Object> late = new AtomicReference<>();
        Deferred<String> deferred = CoroutineExtKt.load(owner.get(), 0L, () -> "late");
        CoroutineExtKt.then(deferred, rows -> {
            late.set(rows);
            return Unit.INSTANCE;
        });
        // The owner is destroyed before the looper is idled, so the pending load must be cancelled
        // and its callback skipped.
        owner.pause().stop().destroy();
        // With late expected to stay null, this runs all 20 rounds, about 200 ms, giving a stray
        // callback time to show up.
        idle(20, late);
        assertTrue(deferred.isCancelled());
        assertNull(late.get());
    }
}
