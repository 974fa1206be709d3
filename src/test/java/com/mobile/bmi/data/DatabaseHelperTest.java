/*
 * Checks the weight store on a Robolectric application. It covers three cases: a second weight on
 * the same day replaces the first, period filters keep only days after each cut-off, and several
 * threads read at once. Each test gets a new helper in setUp and inserts weights dated relative to
 * today through daysAgo. It then reads them back by day, by period or in full.
 */
package com.mobile.bmi.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mobile.bmi.data.db.DatabaseHelper;
import com.mobile.bmi.data.model.Weight;
import com.mobile.bmi.ui.features.tabs.statistic.Statistic;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    private DatabaseHelper db;

    @Before
    public void setUp() {
        db = new DatabaseHelper(RuntimeEnvironment.getApplication());
    }

    /**
     * Gives today minus the given number of days as a yyyy-MM-dd string, the form used for both
     * inserting and looking up; daysAgo(0) is today, so the tests do not depend on the run date.
     */
    private static String daysAgo(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, -days);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime());
    }

    @Test
    public void sameDayIsUpdatedNotAdded() {
        // The two inserts for today should leave one row holding the second weight, 71.5; a day
        // with no row reads back as -1.
        db.insertWeight(new Weight(daysAgo(0), 70f));
        db.insertWeight(new Weight(daysAgo(0), 71.5f));
        List<Weight> all = db.getWeights();
        assertEquals(1, all.size());
        assertEquals(71.5f, all.get(0).weight, 0.001f);
        assertEquals(71.5f, db.getWeight(daysAgo(0)), 0.001f);
        assertEquals(-1f, db.getWeight(daysAgo(1)), 0f);
    }

    @Test
    public void periodsKeepOnlyDaysAfterTheCutOff() {
        // The rows are at 400, 100, 20, 14 and 2 days ago. Two weeks keeps only day 2, because day
        // 14 sits on the cut-off. One and three months keep days 20, 14 and 2, and a year adds day
        // 100. ALL returns all five with the oldest first.
        db.insertWeight(new Weight(daysAgo(400), 90f));
        db.insertWeight(new Weight(daysAgo(100), 85f));
        db.insertWeight(new Weight(daysAgo(20), 80f));
        db.insertWeight(new Weight(daysAgo(14), 79f));
        db.insertWeight(new Weight(daysAgo(2), 78f));
        assertEquals(1, db.getWeights(Statistic.TWO_WEEK).size());
        assertEquals(3, db.getWeights(Statistic.ONE_MONTH).size());
        assertEquals(3, db.getWeights(Statistic.THREE_MONTH).size());
        assertEquals(4, db.getWeights(Statistic.ONE_YEAR).size());
        List<Weight> all = db.getWeights(Statistic.ALL);
        assertEquals(5, all.size());
        assertEquals(90f, all.get(0).weight, 0.001f);
    }

    @Test
    public void readersOnSeveralThreadsAllGetTheRows() throws Exception {
        // The main screen reloads its lists in the background while the weight tab reads.
        db.insertWeight(new Weight(daysAgo(1), 80f));
        db.insertWeight(new Weight(daysAgo(0), 75f));
        // Each of forty reads on four threads must see two rows, 75 as the newest weight and 80 as
        // the start weight; a false result, or an exception thrown in a reader, fails at
        // read.get().
        ExecutorService pool = Executors.newFixedThreadPool(4);
        List<Future<Boolean>> reads = new ArrayList<>();
        for (int i = 0; i < 40; i++) {
            reads.add(pool.submit(() -> db.getWeights(Statistic.ALL).size() == 2 && db.getWeight() == 75f && db.getStartWeight() == 80f));
        }
        for (Future<Boolean> read : reads) {
            assertTrue(read.get());
        }
        pool.shutdown();
    }
}
