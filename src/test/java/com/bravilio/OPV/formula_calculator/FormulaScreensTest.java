/*
 * Robolectric tests drive the two formula screens as a user would: launch a screen from its
 * launcher entry, fill its input fields, click OK, then check the result text, its colour, toasts
 * and log output. The run helper holds that shared sequence and view only narrows a found view to
 * TextView. Each run call builds a fresh activity, so one test can check several inputs
 * independently.
 */
package com.bravilio.OPV.formula_calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "de") // a comma decimal separator
public class FormulaScreensTest {
    // Opens the screen from its launcher entry, types the values and presses the button.
    private <T extends Activity> T run(Class<T> screen, String... values) {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Fails unless the screen is declared as a launcher activity in the app's manifest.
        assertTrue(app.getPackageManager().queryIntentActivities(launcher, 0).stream()
                .anyMatch((ResolveInfo entry) -> entry.activityInfo.name.equals(screen.getName())));
        // setup() takes the activity through create, start and resume, so its views exist before
        // text is typed.
        T activity = Robolectric.buildActivity(screen, launcher.setClass(app, screen)).setup().get();
        // Values fill these fields in order; passing more than two values throws
        // ArrayIndexOutOfBoundsException.
        int[] fields = {R.id.editTextF_Name, R.id.editTextF_secondName};
        for (int i = 0; i < values.length; i++) {
            ((EditText) activity.findViewById(fields[i])).setText(values[i]);
        }
        activity.findViewById(R.id.btnok).performClick();
        return activity;
    }

    private TextView view(Activity activity, int id) {
        return activity.findViewById(id);
    }

    @Test
    public void firstScreenShowsValueTimesRateAndItsTwentieth() {
        FirstFarmula activity = run(FirstFarmula.class, "7");
        // Even under the German locale the results are expected with a dot separator.
        assertEquals("7.77", view(activity, R.id.textViewresult).getText().toString());
        assertEquals("0.39", view(activity, R.id.textViewresult2).getText().toString());
        // A lone "." is not a number, so the screen leaves the result empty.
        assertEquals("", view(run(FirstFarmula.class, "."), R.id.textViewresult).getText().toString());
    }

    @Test
    public void secondScreenShowsChangeAboveTenInRedThenTriesTheAd() {
        SecondFarmula activity = run(SecondFarmula.class, "300", "254");
        // Both second-screen values match (first − second) / first × 100, e.g. (300 − 254) / 300 ×
        // 100 = 15.333.
        assertEquals("15.333", view(activity, R.id.textViewresult).getText().toString());
        assertEquals(ContextCompat.getColor(activity, R.color.colorred), view(activity, R.id.textViewresult).getCurrentTextColor());
        // One successful calculation is expected to write exactly one log entry under the tag
        // "TAG".
        assertEquals(1, ShadowLog.getLogsForTag("TAG").size());
    }

    @Test
    public void secondScreenShowsTenOrLessInGreen() {
        SecondFarmula activity = run(SecondFarmula.class, "100", "90");
        // Exactly 10.0 shows green, so red is kept for values strictly above ten.
        assertEquals("10.0", view(activity, R.id.textViewresult).getText().toString());
        assertEquals(ContextCompat.getColor(activity, R.color.colorgreen), view(activity, R.id.textViewresult).getCurrentTextColor());
    }

    @Test
    public void secondScreenWarnsOnEmptyFieldWithoutResultOrAd() {
        SecondFarmula activity = run(SecondFarmula.class, "100", "");
        assertEquals("Please Fill Both Fields Must", ShadowToast.getTextOfLatestToast());
        assertEquals("", view(activity, R.id.textViewresult).getText().toString());
        // No entry under "TAG" means nothing past the empty-field check ran.
        assertTrue(ShadowLog.getLogsForTag("TAG").isEmpty());
        assertEquals("", view(run(SecondFarmula.class, ".", "5"), R.id.textViewresult).getText().toString());
        // A zero first value also leaves the result empty.
        assertEquals("", view(run(SecondFarmula.class, "0", "5"), R.id.textViewresult).getText().toString());
    }
}
