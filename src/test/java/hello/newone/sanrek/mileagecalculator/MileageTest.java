/*
 * Robolectric tests that drive the mileage form: fill its three text fields, click a button chosen
 * by child position, then check whether the form finishes, starts a result activity or shows a
 * toast. The button is found as a sibling of a known field, so these tests depend on the layout's
 * child order.
 */
package hello.newone.sanrek.mileagecalculator;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MileageTest {
    // Fills the form and clicks child button (3 Submit, 4 Back).
    static Activity form(String d, String m, String c, int button) {
        Activity a = Robolectric.setupActivity(NewActivity.class);
        ((TextView) a.findViewById(R.id.distance_blank)).setText(d);
        ((TextView) a.findViewById(R.id.mileage_blank)).setText(m);
        ((TextView) a.findViewById(R.id.cost_blank)).setText(c);
        return click(a, R.id.cost_blank, button);
    }

    /**
     * The index counts children of the view's parent; an out-of-range index gives null from
     * getChildAt, and the click then throws.
     */
    static Activity click(Activity a, int id, int index) {
        ((ViewGroup) a.findViewById(id).getParent()).getChildAt(index).performClick();
        return a;
    }

    @Test public void submitShowsCost() {
        Activity a = form("120", "15", "100", 3);
        assertTrue(a.isFinishing());
        // Builds the result screen from the intent the form started.
        Activity r = Robolectric.buildActivity(submit_successful.class, shadowOf(a).getNextStartedActivity()).setup().get();
        // The expected 800.00 equals 120 ÷ 15 × 100.
        assertEquals("Rs 800.00", ((TextView) r.findViewById(R.id.display_value)).getText().toString());
        // Child 1 beside the displayed value must close the result screen.
        assertTrue(click(r, R.id.display_value, 1).isFinishing());
    }

    @Test public void emptyFieldWarns() {
        Activity a = form("120", "", "100", 3);
        assertEquals("Please fill all the fields", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());
        // A lone "." must not submit.
        assertFalse(form(".", "15", "100", 3).isFinishing());
        // Back closes the form even with empty fields.
        assertTrue(form("", "", "", 4).isFinishing());
    }
}
