package com.mobile.bmi.base.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import task.AsyncTask;

@RunWith(RobolectricTestRunner.class)
public class BaseViewModelTest {

    @Test
    public void workRunsInTheBackgroundAndResultsComeBackOnTheMainThread() throws Exception {
        List<Object> results = new ArrayList<>();
        List<Thread> workThreads = new CopyOnWriteArrayList<>();
        List<Thread> resultThreads = new ArrayList<>();
        BaseViewModel viewModel = new BaseViewModel();
        for (String value : new String[]{"done", null}) {
            viewModel.execute(new AsyncTask<String>() {
                @Override
                public String doInBackground() {
                    workThreads.add(Thread.currentThread());
                    return value;
                }

                @Override
                public void onNext(String result) {
                    resultThreads.add(Thread.currentThread());
                    results.add(result);
                }

                @Override
                public void onError(Throwable throwable) {
                    results.add(throwable);
                }
            });
        }
        for (int i = 0; i < 100 && results.size() < 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Thread main = Looper.getMainLooper().getThread();
        assertEquals(2, results.size());
        assertNotSame(main, workThreads.get(0));
        assertNotSame(main, workThreads.get(1));
        assertEquals(main, resultThreads.get(0));
        assertEquals(main, resultThreads.get(1));
        assertTrue(results.contains("done") && results.contains(null));
    }
}
