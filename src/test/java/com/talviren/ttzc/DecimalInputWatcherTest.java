/*
 * Feeds sample strings into an EditText that carries DecimalInputWatcher and checks the text left
 * after each one.
 */
package com.talviren.ttzc;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.talviren.ssczlib.module.chongzhi.decimal.DecimalInputWatcher;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class DecimalInputWatcherTest extends AppTestSupport {

    @Test
    public void keepsTwoDecimalsAndOneLeadingZero() {
        EditText edit = new EditText(RuntimeEnvironment.getApplication());
        DecimalInputWatcher.addDecimalLimit(edit);
        // Each pair is the input and then the expected text: a lone dot gains a leading zero, 05
        // is cut to 0, and a third decimal is dropped. The input doubles as the assertion message.
        String[][] cases = {{"1.234", "1.23"}, {".", "0."}, {"05", "0"}, {"0.56", "0.56"}};
        for (String[] c : cases) {
            edit.setText(c[0]);
            assertEquals(c[0], c[1], edit.getText().toString());
        }
    }
}
