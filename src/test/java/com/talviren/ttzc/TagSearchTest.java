/*
 * Drives the tag search screen through Robolectric against the server that the inherited support
 * class stops and restarts. The first test waits for the home list, taps a #街拍 tag in its second
 * position and follows the started intent into ItemActivity. It then checks the title, the two
 * tags split from the first result, and a second search reached by tapping another tag. The second
 * test checks two cases, a label with no matches and a stopped server, and in each the first page
 * leaves a single row, the empty view. Tapping that row after a restart loads a full page.
 */
package com.talviren.ttzc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.talviren.ttzc.activity.ItemActivity;
import com.talviren.ttzc.activity.MainActivity;
import com.talviren.ttzc.bean.ItemBean;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

public class TagSearchTest extends AppTestSupport {

    /**
     * Opens ItemActivity directly with the label as its "name" extra, skipping the main screen.
     */
    private static ItemActivity search(String label) {
        Intent intent = new Intent().putExtra("name", label);
        return Robolectric.buildActivity(ItemActivity.class, intent).setup().get();
    }

    @Test
    public void tappingATagListsTheEntriesThatCarryIt() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final View home = main.findViewById(R.id.rcl_jiaodian);
        // Rows exist only once the adapter holds data, so the test waits for the first home page
        // before reading position 1.
        waitFor(() -> adapterOf(home).getData().size() > 0);
        viewWithText(row(home, 1), "#街拍").performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ItemActivity.class.getName(), intent.getComponent().getClassName());

        ItemActivity activity = Robolectric.buildActivity(ItemActivity.class, intent).setup().get();
        final View list = activity.findViewById(R.id.rcl_item);
        assertEquals(Arrays.asList("街拍"), texts(activity.findViewById(R.id.tv_basetitle)));
        // Tag searches come back 20 to a page, so a size of 20 means the first page has been
        // bound.
        waitFor(() -> adapterOf(list).getData().size() == 20);
        // the served "街拍,春夏" shows as two tags
        View first = row(list, 0);
        assertEquals(Arrays.asList("#街拍", "#春夏"), texts(first.findViewById(R.id.tag_item_jiaodain)));

        viewWithText(first, "#春夏").performClick();
        assertEquals(Arrays.asList("春夏"), texts(activity.findViewById(R.id.tv_basetitle)));
        // The tap reloads in place rather than starting a new activity. The same activity's title
        // changes, and its list drops to the 11 entries tagged 春夏, each of which is checked to
        // carry that tag.
        waitFor(() -> adapterOf(list).getData().size() == 11);
        for (Object item : adapterOf(list).getData()) {
            assertTrue(((ItemBean.ContentsBean.DataBean) item).getDics().contains("春夏"));
        }
    }

    @Test
    public void anEmptyOrFailedFirstPageShowsTheEmptyViewWhichReloads() throws Exception {
        // A label that no entry carries gives an empty first page, which shows as one row holding
        // the empty view.
        final View nothing = search("无此标签").findViewById(R.id.rcl_item);
        waitFor(() -> adapterOf(nothing).getItemCount() == 1);
        assertEquals(Arrays.asList("暂无内容，点击重新加载"), texts(row(nothing, 0)));

        // With the server stopped the request fails, and that failure must show the same empty
        // view as an empty answer.
        server.stop();
        final View list = search("街拍").findViewById(R.id.rcl_item);
        waitFor(() -> adapterOf(list).getItemCount() == 1);
        assertEquals(Arrays.asList("暂无内容，点击重新加载"), texts(row(list, 0)));

        // After the restart the empty row's first child is clicked, and the list then refills to a
        // full page of 20.
        restartServer();
        ((ViewGroup) row(list, 0)).getChildAt(0).performClick();
        waitFor(() -> adapterOf(list).getData().size() == 20);

        // a tag that now lists nothing replaces the shown entries with the empty view
        ((ItemBean.ContentsBean.DataBean) adapterOf(list).getData().get(0)).setDics("无此标签");
        // Rebinding row 0 makes its tag view show the edited tag, so the click below finds
        // "#无此标签".
        adapterOf(list).notifyItemChanged(0);
        viewWithText(row(list, 0), "#无此标签").performClick();
        waitFor(() -> adapterOf(list).getItemCount() == 1);
        assertEquals(Arrays.asList("暂无内容，点击重新加载"), texts(row(list, 0)));
    }
}
