/*
 * Robolectric tests that drive the app's screens: the launcher's list, a row tap that opens the
 * detail screen, pull-to-refresh, and the back button. Both tests first pass the screen to rows,
 * which waits for the list to fill, checks it against ROWS and hands back the RecyclerView. Only
 * then do they act on the screen.
 */
package com.syrifen.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syrifen.template.ui.home.ZhiShiActivity;
import com.syrifen.template.ui.home.ZhiShiDetailActivity;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Titles expected in list order. The tap test relies on index 1 and the description check on
     * index 2.
     */
    private static final String[] ROWS = {"力美健", "一兆韦德", "威尔士", "乐刻运动"};

    private static CommonTitleBar titleBar(Activity activity) {
        return activity.findViewById(R.id.titleBar);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Waits for load{}.then{} to fill the list, then checks that it shows every row of d2.json. */
    private static RecyclerView rows(Activity activity) throws Exception {
        // Every screen passed in must show this title, which confirms the right screen was built
        // before its list is read.
        assertEquals("健身房排名", titleBar(activity).getCenterTextView().getText());
        RecyclerView list = activity.findViewById(R.id.mRecyclerView);
        // Polls up to 200 times, sleeping 10 ms and then running queued main-looper tasks, so the
        // load gets about two seconds of real time. The loop stops early once all four rows are
        // laid out.
        for (int i = 0; i < 200 && list.getChildCount() < ROWS.length; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(ROWS.length, list.getChildCount());
        for (int i = 0; i < ROWS.length; i++) assertEquals(ROWS[i], text(list.getChildAt(i), R.id.tvTitle));
        assertEquals("泳池团课", text(list.getChildAt(2), R.id.tvDesc));
        return list;
    }

    private static void back(Activity activity) {
        titleBar(activity).getLeftImageButton().performClick();
        // isFinishing turns true as soon as finish() is called, with no further lifecycle step
        // needed.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void launcherShowsTheFragmentAndARowTapOpensItsDetail() throws Exception {
        // The launcher is looked up from the manifest rather than named, so the test builds
        // whichever activity the package launches.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.syrifen.template");
        Class<? extends Activity> main = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume. Clicking the second row
        // should then start the detail activity.
        rows(Robolectric.buildActivity(main, launch).setup().get()).getChildAt(1).performClick();

        // Robolectric records started activities instead of launching them, so the recorded Intent
        // is built into a detail activity here, which also checks that its extra arrives intact.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity detail = Robolectric.buildActivity(ZhiShiDetailActivity.class, started).setup().get();
        assertEquals(ROWS[1], titleBar(detail).getCenterTextView().getText());
        // tvDesc is found from the decor view because text needs a View rather than an Activity.
        assertEquals("24小时营业", text(detail.getWindow().getDecorView(), R.id.tvDesc));
        back(detail);
    }

    @Test
    public void rankingScreenShowsRowsRefreshesAndGoesBack() throws Exception {
        Activity activity = Robolectric.buildActivity(ZhiShiActivity.class).setup().get();
        rows(activity);
        SmartRefreshLayout refresh = activity.findViewById(R.id.mRefreshLayout);
        refresh.autoRefresh();
        // Advances the looper clock in 10 ms steps, at most 100 of them, until the refresh reports
        // it has started.
        for (int i = 0; i < 100 && !refresh.isRefreshing(); i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        // After 450 ms more the refresh must still be running, and two seconds later it must have
        // ended.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(450));
        assertTrue(refresh.isRefreshing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(!refresh.isRefreshing());
        back(activity);
    }
}
