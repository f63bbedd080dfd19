package app;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void runs() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("com.vast.listenlightsafetyapp", app.getPackageName());
        assertEquals(com.vast.listenlightsafetyapp.R.layout.select_dialog, app.getResources().getIdentifier("select_dialog", "layout", app.getPackageName()));
    }
}
