/*
 * Robolectric tests of JsonDataManager's asset-backed readers and of two Parcelable data classes.
 * Paged readers go through pages with a page size of 2. The list readers are checked for item
 * count, field values and for closing every asset stream they open. LoanTemplate and Data1 are
 * each written to a Parcel and must read back equal.
 */
package com.template.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Parcel;
import android.os.Parcelable;
import com.template.common.data.json.Data1;
import com.template.common.data.json.LoanTemplate;
import com.template.common.manager.JsonDataManager;
import java.lang.reflect.Field;
import java.util.List;
import java.util.function.IntFunction;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataTest {
    /**
     * The Robolectric application supplies the assets the manager reads.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** Three items in the file, two a page: a full page, the last short page, then none. */
    private static void pages(IntFunction<List<?>> page) {
        assertEquals(2, page.apply(0).size());
        assertEquals(1, page.apply(1).size());
        // The trailing comma in "id=3," keeps ids such as 30 from matching. It also shows that
        // page 1 starts at the third item, so pages count from 0.
        assertTrue(page.apply(1).get(0).toString().contains("id=3,"));
        assertTrue(page.apply(2).isEmpty());
    }

    @Test
    public void templatesAndNewsComePageByPage() {
        pages(page -> JsonDataManager.INSTANCE.getLoadTemplates(context, page, 2));
        pages(page -> JsonDataManager.INSTANCE.getLoadNews(context, page, 2));
    }

    @Test
    public void dataAndAnliReturnTheFilesItems() throws Exception {
        Field refs = AssetManager.class.getDeclaredField("mNumRefs"); // one more for each open asset
        refs.setAccessible(true);
        // The counter is read before and after both reads, so any stream left open would leave it
        // higher.
        Object before = refs.get(context.getAssets());
        List<Data1> data = JsonDataManager.INSTANCE.getData(context);
        assertEquals(2, data.size());
        assertEquals("021-87654321", data.get(1).getPhone());
        assertEquals("https://example.com/a2", JsonDataManager.INSTANCE.getAnli(context).get(1).getUrl());
        assertEquals("asset streams closed", before, refs.get(context.getAssets()));
    }

    private static Object roundTrip(Parcelable value) {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(value, 0);
        // Rewinds to the start so the read sees what was just written.
        parcel.setDataPosition(0);
        return parcel.readParcelable(DataTest.class.getClassLoader());
    }

    @Test
    public void parcelablesSurviveAParcel() {
        LoanTemplate template = new LoanTemplate(7, "t", "a.pdf", 3, "2026-01-05");
        assertEquals(template, roundTrip(template));
        Data1 data = new Data1("t", "u", "d", "g", "a", "p");
        assertEquals(data, roundTrip(data));
    }
}
