/*
 * Uses Robolectric and a MockWebServer to check three cases: MainActivity ends on IDLE after a
 * successful blog fetch, MainViewModel ends on ERROR after an HTTP error, a false success flag or
 * an unreachable host, and a set blog position is kept. The network tests wait in settle because
 * callbacks are posted to a main looper that Robolectric only runs when it is idled.
 */
package com.brirotix.app.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.brirotix.app.ui.viewmodel.MainViewModel;

import java.util.function.Supplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final MockWebServer server = new MockWebServer();

    // Runs what OkHttp posts to the main looper while the state is LOADING.
    private static void settle(Supplier<Object> state) throws Exception {
        // The loop stops after 500 rounds of 10 ms, about five seconds, so a stuck request fails
        // the assertion instead of hanging.
        for (int i = 0; i < 500 && "LOADING".equals(state.get().toString()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void startShowsIdle() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\": true}"));
        System.setProperty("api.url", server.url("/").toString());
        TextView stateView = (TextView) shadowOf(Robolectric.setupActivity(MainActivity.class)).getContentView();
        settle(stateView::getText);
        assertEquals("IDLE", stateView.getText().toString());
        assertEquals("/blog?language=" + java.util.Locale.getDefault().getLanguage(), server.takeRequest().getPath());
    }

    @Test
    public void errorPathsEndInError() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setBody("{\"success\": false}"));
        String url = server.url("/").toString();
        // The first two URLs get the 500 and then the false body, in queue order. Port 1 gives a
        // connection failure.
        for (String baseUrl : new String[] {url, url, "http://localhost:1/"}) {
            System.setProperty("api.url", baseUrl);
            MainViewModel viewModel = new MainViewModel();
            assertSame(viewModel.getBlogResponse(), viewModel.getBlogResponse());
            settle(viewModel.getUIState()::getValue);
            assertEquals("ERROR", viewModel.getUIState().getValue().name());
            assertNull(viewModel.getBlogResponse().getValue());
        }
        // Exactly two requests reached the server, so repeated getBlogResponse calls sent no extra
        // ones.
        assertEquals(2, server.getRequestCount());
    }

    @Test
    public void positionSetIsHeld() {
        MainViewModel viewModel = new MainViewModel();
        viewModel.setBlogPosition(2);
        assertEquals((Integer) 2, viewModel.getBlogPosition().getValue());
    }
}
